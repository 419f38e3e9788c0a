/*
 * Stand-in for the BPEL process engine (not the real engine): puts the message's payload into
 * part payload of its variable.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

public class BPEL1ReceiveNode extends BPELActivity
{
    public String execute(CubeInstance instance) throws CubeException
    {
        ((CXMessageVariable) instance.get(mVariableName)).put("payload", CubeInstance.asRoot(instance.getMessage()));
        return exit();
    }
}
