/*
 * Stand-in for the BPEL process engine's API (not the real engine): the to side of a copy, a
 * variable and part with an optional XPath query.
 */
package com.collaxa.cube.engine.types.bpel;

public class CXTo extends CXObject
{
    String mQuery;

    public void setQuery(String query)
    {
        mQuery = query;
    }

    public void setContiguousXPath(boolean contiguous)
    {
    }
}
