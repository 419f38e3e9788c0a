/*
 * Stand-in for the BPEL process engine's API (not the real engine): one copy of an assign. An
 * element copied to a whole part replaces it; an element copied to an element replaces the
 * target's children; a string sets the target's text. A from side that selects nothing, or a
 * query that finds nothing, raises selectionFailure. The copy flags have no use here.
 */
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.namespace.QName;
import java.util.Map;

public class CXAssignFromToOp extends CXObject
{
    private static final QName SELECTION_FAILURE =
        new QName("http://schemas.xmlsoap.org/ws/2003/03/business-process/", "selectionFailure");

    private CXFrom mFrom;
    private CXTo mTo;

    public void setFrom(CXFrom from)
    {
        mFrom = from;
    }

    public void setTo(CXTo to)
    {
        mTo = to;
    }

    public void setOperation(int operation)
    {
    }

    public void setIgnoreMissingFromData(boolean ignore)
    {
    }

    public void setInsertMissingToData(int insert)
    {
    }

    public void setCopyQName(boolean copy)
    {
    }

    public void copy(CubeInstance instance) throws CubeException
    {
        Object value = mFrom.mLiteralValue != null ? CubeInstance.parse(mFrom.mLiteralValue)
            : mFrom.mExpression != null ? instance.evaluate(mFrom.mExpression, null)
            : instance.getPart(mFrom.mVariable, mFrom.mPart);
        if (value == null)
            throw new BPELFault(SELECTION_FAILURE, null, Map.of(), "the from side of a copy to " + mTo.mVariable + " selects nothing");
        CXMessageVariable variable = (CXMessageVariable) instance.get(mTo.mVariable);
        if (mTo.mQuery == null && value instanceof Element) {
            variable.put(mTo.mPart, CubeInstance.asRoot((Element) value));
            return;
        }
        Object target = variable.get(mTo.mPart);
        if (target != null && mTo.mQuery != null)
            target = instance.evaluate(mTo.mQuery, ((Node) target).getOwnerDocument());
        if (!(target instanceof Node))
            throw new BPELFault(SELECTION_FAILURE, null, Map.of(), "the query " + mTo.mQuery + " finds nothing in " + mTo.mVariable);
        Node node = (Node) target;
        if (value instanceof Element) {
            while (node.hasChildNodes())
                node.removeChild(node.getFirstChild());
            for (Node child = ((Element) value).getFirstChild(); child != null; child = child.getNextSibling())
                node.appendChild(node.getOwnerDocument().importNode(child, true));
        } else {
            node.setTextContent(value instanceof Node ? ((Node) value).getTextContent() : (String) value);
        }
    }
}
