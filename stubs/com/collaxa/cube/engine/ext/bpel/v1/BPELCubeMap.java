/*
 * Stand-in for the BPEL process engine's API (not the real engine): a process's activities by id.
 */
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.BaseCubeProcess;

import java.util.HashMap;

public class BPELCubeMap extends HashMap<String, BPELActivity>
{
    public BPELCubeMap(int size)
    {
        super(size);
    }

    public void setCubeProcess(BaseCubeProcess process)
    {
    }

    public void add(BPELActivity activity)
    {
        put(activity.getId(), activity);
    }
}
