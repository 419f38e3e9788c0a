/*
 * Stand-in for the BPEL process engine (not the real engine): a block that runs its activities
 * in turn.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPELSequenceBlock extends BPELActivity
{
}
