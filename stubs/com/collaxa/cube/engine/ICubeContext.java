/*
 * Stand-in for the BPEL process engine's API (not the real engine): the context that the engine
 * hands to a process's setup calls.
 */
package com.collaxa.cube.engine;

public interface ICubeContext
{
}
