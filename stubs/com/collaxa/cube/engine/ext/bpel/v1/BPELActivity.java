/*
 * Stand-in for the BPEL process engine (not the real engine): what every block and node of the
 * activity map sets, and the walk of a block. Settings that the stand-in has no use for do
 * nothing.
 */
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;

import javax.xml.namespace.QName;

public class BPELActivity
{
    protected String mId;
    protected String mParentBlockId;
    protected String mName;
    protected String mPartnerLinkName;
    protected String mOperationName;
    protected String mVariableName;
    protected String[] mEntryTokens;
    protected String[] mExitTokens;

    public void setId(String id)
    {
        mId = id;
    }

    public String getId()
    {
        return mId;
    }

    public void setParentBlockId(String id)
    {
        mParentBlockId = id;
    }

    public void setEntryTokensVA(String[] tokens)
    {
        mEntryTokens = tokens;
    }

    public void setExitTokensVA(String[] tokens)
    {
        mExitTokens = tokens;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setPartnerLinkName(String name)
    {
        mPartnerLinkName = name;
    }

    public void setOperationName(String name)
    {
        mOperationName = name;
    }

    public void setVariableName(String name)
    {
        mVariableName = name;
    }

    public void setLineNumber(int line)
    {
    }

    public void setLocation(String location)
    {
    }

    public void setEarlyPurgeVariables(String[] variables)
    {
    }

    public void setMethodName(String name)
    {
    }

    public void setTransactionType(String type)
    {
    }

    public void setHasEventHandlers(boolean has)
    {
    }

    public void setIsCreateInstance(boolean create)
    {
    }

    public void setIsTwoWay(boolean twoWay)
    {
    }

    public void setIsVariableReadOnly(boolean readOnly)
    {
    }

    public void setMyRole(String role)
    {
    }

    public void setPortType(QName portType)
    {
    }

    public void setMessageType(QName type)
    {
    }

    public void setInputMessageType(QName type)
    {
    }

    public void setOutputMessageType(QName type)
    {
    }

    /**
     * Runs the activity and returns the token to go on to, or null when the instance ends. A block
     * enters the activity that its entry token names and follows the exit tokens until one names
     * the parent block of the activity that finished: that finishes the block.
     */
    public String execute(CubeInstance instance) throws CubeException
    {
        BPELActivity activity = instance.getActivity(mEntryTokens[0]);
        String token;
        while ((token = activity.execute(instance)) != null && !token.equals(activity.mParentBlockId))
            activity = instance.getActivity(token);
        return token == null ? null : exit();
    }

    /** The token that a finished activity goes on to; none for the process. */
    protected String exit()
    {
        return mExitTokens == null ? null : mExitTokens[0];
    }
}
