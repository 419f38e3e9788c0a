/*
 * Stand-in for the BPEL process engine's API (not the real engine): hands on the activity map
 * that a process builds.
 */
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

public class CubeMapFactory
{
    public static BPELCubeMap create(BPELCubeMap map, ICubeContext context)
    {
        return map;
    }
}
