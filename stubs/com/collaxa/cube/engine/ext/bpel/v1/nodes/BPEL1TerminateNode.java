/*
 * Stand-in for the BPEL process engine (not the real engine): ends the instance.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPEL1TerminateNode extends BPELActivity
{
    public String execute(CubeInstance instance)
    {
        return null;
    }
}
