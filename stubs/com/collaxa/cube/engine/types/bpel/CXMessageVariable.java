/*
 * Stand-in for the BPEL process engine's API (not the real engine): a message variable, holding
 * an element for each part by the part's name.
 */
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CXMessageVariable
{
    private final Map<String, Element> mValues = new HashMap<>();
    private List mParts;

    public void setName(String name)
    {
    }

    public void setMessageType(QName type)
    {
    }

    public void setParts(List parts)
    {
        mParts = parts;
    }

    public List getParts()
    {
        return mParts;
    }

    public void put(String part, Element value)
    {
        mValues.put(part, value);
    }

    public Element get(String part)
    {
        return mValues.get(part);
    }
}
