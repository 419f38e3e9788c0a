/*
 * Stand-in for the BPEL process engine (not the real engine): a handler that puts the caught
 * fault's parts into its fault variable, then runs its activities.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

public class BPELCatchFaultBlock extends BPELActivity
{
    private String mFaultVariableName;

    public void setFaultVariableName(String name)
    {
        mFaultVariableName = name;
    }

    public String execute(CubeInstance instance) throws CubeException
    {
        instance.getFault().getParts().forEach(((CXMessageVariable) instance.get(mFaultVariableName))::put);
        return super.execute(instance);
    }
}
