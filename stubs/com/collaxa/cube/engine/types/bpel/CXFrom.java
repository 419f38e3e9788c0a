/*
 * Stand-in for the BPEL process engine's API (not the real engine): the from side of a copy, a
 * literal (XML), an XPath 1.0 expression, or a variable and part.
 */
package com.collaxa.cube.engine.types.bpel;

public class CXFrom extends CXObject
{
    String mLiteralValue;
    String mExpression;

    public void setLiteralValue(String literal)
    {
        mLiteralValue = literal;
    }

    public void setExpression(String expression)
    {
        mExpression = expression;
    }

    public void setExpressionLanguageURI(String uri)
    {
    }
}
