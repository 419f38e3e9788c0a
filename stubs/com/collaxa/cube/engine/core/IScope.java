/*
 * Stand-in for the BPEL process engine's API (not the real engine): a scope holding partner links
 * and variables by name.
 */
package com.collaxa.cube.engine.core;

public interface IScope
{
    void declareAndSet(String name, Object value);

    Object get(String name);
}
