/*
 * Stand-in for the BPEL process engine (not the real engine): hands its variable's payload to the
 * caller as the reply.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPEL1ReplyNode extends BPELActivity
{
    public String execute(CubeInstance instance)
    {
        instance.setReply(instance.getPart(mVariableName, "payload"));
        return exit();
    }
}
