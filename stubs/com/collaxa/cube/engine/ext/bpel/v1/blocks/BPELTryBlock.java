/*
 * Stand-in for the BPEL process engine (not the real engine): a try around its body. A fault
 * raised in the body stops it and goes to the first catch transition whose fault name matches,
 * and whose message type matches where one is given; else to the one whose name and type are
 * null. A fault that no transition takes goes on up.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;

import javax.xml.namespace.QName;
import java.util.ArrayList;
import java.util.List;

public class BPELTryBlock extends BPELActivity
{
    /** Each transition: fault name, message type, handler id. */
    private final List<Object[]> mCatches = new ArrayList<>();

    public void addCatchTransition(QName faultName, QName messageType, String handlerId)
    {
        mCatches.add(new Object[]{faultName, messageType, handlerId});
    }

    public String execute(CubeInstance instance) throws CubeException
    {
        try {
            return super.execute(instance);
        } catch (BPELFault fault) {
            String catchAll = null;
            for (Object[] transition : mCatches) {
                if (transition[0] == null && transition[1] == null) {
                    if (catchAll == null)
                        catchAll = (String) transition[2];
                } else if (fault.getName().equals(transition[0])
                        && (transition[1] == null || transition[1].equals(fault.getMessageType()))) {
                    instance.setFault(fault);
                    return (String) transition[2];
                }
            }
            if (catchAll == null)
                throw fault;
            instance.setFault(fault);
            return catchAll;
        }
    }

    /** Normal completion goes on to the exit token that no catch transition names. */
    protected String exit()
    {
        for (String token : mExitTokens)
            if (mCatches.stream().noneMatch(transition -> token.equals(transition[2])))
                return token;
        return null;
    }
}
