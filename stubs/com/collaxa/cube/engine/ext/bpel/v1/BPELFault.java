/*
 * Stand-in for the BPEL process engine (not the real engine): a fault raised by an activity, with
 * its name, message type and parts.
 */
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.util.Map;

public class BPELFault extends CubeException
{
    private final QName mName;
    private final QName mMessageType;
    private final Map<String, Element> mParts;

    public BPELFault(QName name, QName messageType, Map<String, Element> parts, String text)
    {
        super(name + ": " + text);
        mName = name;
        mMessageType = messageType;
        mParts = parts;
    }

    public QName getName()
    {
        return mName;
    }

    public QName getMessageType()
    {
        return mMessageType;
    }

    public Map<String, Element> getParts()
    {
        return mParts;
    }
}
