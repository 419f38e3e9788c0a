/*
 * Stand-in for the BPEL process engine (not the real engine): runs its copy operations in order.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;

import java.util.List;

public class BPEL1AssignNode extends BPELActivity
{
    private List mOperations;

    public void setOperations(List operations)
    {
        mOperations = operations;
    }

    public String execute(CubeInstance instance) throws CubeException
    {
        for (Object operation : mOperations)
            ((CXAssignFromToOp) operation).copy(instance);
        return exit();
    }
}
