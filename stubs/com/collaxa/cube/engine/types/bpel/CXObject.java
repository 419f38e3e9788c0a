/*
 * Stand-in for the BPEL process engine (not the real engine): what the pieces of a copy operation
 * set. The variable and part are those that a from or to side names; line, location and parent
 * context have no use in the stand-in.
 */
package com.collaxa.cube.engine.types.bpel;

public class CXObject
{
    String mVariable;
    String mPart;

    public void setVariable(String variable)
    {
        mVariable = variable;
    }

    public void setPart(String part)
    {
        mPart = part;
    }

    public void setLineNumber(int line)
    {
    }

    public void setLocation(String location)
    {
    }

    public void setParentContext(Object context)
    {
    }
}
