/*
 * Stand-in for the BPEL process engine's API (not the real engine): the base of a compiled
 * process, which the engine deploys and starts instances of.
 */
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import org.w3c.dom.Element;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCubeProcess
{
    /** The maps that buildMaps makes, by method name; the engine runs the one under "process". */
    protected Map<String, Object> mMethods = new HashMap<>();

    private final Map<String, Element> mCachedElements = new HashMap<>();

    public abstract InitiationInfo[] getInitiationInfos();

    public abstract void initRootScope(IScope scope, ICubeContext context) throws CubeException;

    protected abstract void buildMaps(ICubeContext context) throws CubeException;

    /**
     * Parses each XML string once and gives a fresh copy at each call, so that every instance
     * starts from the template.
     */
    public Element getCachedDOMElement(String xml) throws CubeException
    {
        Element cached = mCachedElements.get(xml);
        if (cached == null)
            mCachedElements.put(xml, cached = CubeInstance.parse(xml));
        return CubeInstance.asRoot(cached);
    }
}
