/*
 * Stand-in for the BPEL process engine (not the real engine): deploys one compiled process and
 * delivers messages to it, each message that a receive of the process starts running a new
 * instance.
 */
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import org.w3c.dom.Element;

public class CubeEngine
{
    private final BaseCubeProcess mProcess;
    private final BPELCubeMap mMap;

    /** Deploys the process: builds its maps once and takes the one under "process". */
    public CubeEngine(BaseCubeProcess process) throws CubeException
    {
        mProcess = process;
        process.buildMaps(new CubeInstance(null, null));
        mMap = (BPELCubeMap) process.mMethods.get("process");
    }

    /**
     * Starts an instance on a message for a partner link and operation that an initiation info of
     * the process names, runs it and returns its reply. A message that none names is refused, and
     * a fault that nothing catches ends the instance with no reply.
     */
    public Element deliver(String partnerLinkName, String operation, Element payload) throws CubeException
    {
        for (InitiationInfo info : mProcess.getInitiationInfos()) {
            if (info.mPartnerLinkName.equals(partnerLinkName) && info.mOperation.equals(operation)) {
                CubeInstance instance = new CubeInstance(mMap, payload);
                mProcess.initRootScope(instance, instance);
                try {
                    instance.run();
                } catch (BPELFault fault) {
                    throw new CubeException("The instance ended with no reply on a fault that nothing caught: " + fault.getMessage(), fault);
                }
                return instance.mReply;
            }
        }
        throw new CubeException("No receive of the process starts an instance on " + partnerLinkName + "/" + operation);
    }
}
