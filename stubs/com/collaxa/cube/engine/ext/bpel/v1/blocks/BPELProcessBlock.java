/*
 * Stand-in for the BPEL process engine (not the real engine): the process block, where an
 * instance starts, with the namespace prefixes that its expressions and queries use.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

import java.util.HashMap;
import java.util.Map;

public class BPELProcessBlock extends BPELActivity
{
    private final Map<String, String> mPrefixes = new HashMap<>();

    public void registerNSPrefix(String prefix, String namespace)
    {
        mPrefixes.put(prefix, namespace);
    }

    public Map<String, String> getNSPrefixes()
    {
        return mPrefixes;
    }
}
