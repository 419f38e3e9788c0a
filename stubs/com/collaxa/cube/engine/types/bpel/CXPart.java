/*
 * Stand-in for the BPEL process engine's API (not the real engine): a part of a message type. The
 * stand-in keeps a part's value by name in its variable, so these settings do nothing.
 */
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPart
{
    public void setName(String name)
    {
    }

    public void setElement(QName element)
    {
    }

    public void setType(QName type)
    {
    }
}
