package daldalor.readloadprofileondemand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;

/**
 * BPEL implementation of the <code>ReadLoadProfileOnDemand</code> process.
 *
 * @see com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process
 */
public final class BPEL_BIN extends BPEL1Process
{
    //
    //- CONSTRUCTORS
    //-

    /**
     * Sets up the process flavor, compiler version and mid-process receives.
     */
    public BPEL_BIN()
    {
        setFlavor( 0 );
        setCompilerVersion( "v12.2.2" );

        setMidProcessReceives( new HashSet(1) );

    }

    //
    //- INIT-INFOS
    //-

    private static InitiationInfo[] initiationInfos =
        new InitiationInfo[ 1 ];

    static {

        // The second name equals the partner link declared in ProcessSetup.initPartnerLinks, so
        // rename both together.
        initiationInfos[ 0 ] =
            new InitiationInfo(
                "ReadLoadProfileOnDemand",
                "ReadLoadProfileOnDemandService",
                ProcessNames.READ_LOAD_PROFILE_ON_DEMAND_QNAME,
                ProcessNames.READ_LOAD_PROFILE_ON_DEMAND_QNAME);
    }

    /**
     * Return the initial receive activities used by the process.
     *
     * @return array of <code>InitiationInfo</code>
     */
    public InitiationInfo[] getInitiationInfos()
    {
        // This returns the shared static array itself, so a change made by a caller is seen by
        // every instance.
        return initiationInfos;
    } // End of method getInitiationInfos


    //
    //- INIT-ROOT-SCOPE
    //-

    /**
     * Initialize the root scope of the process.
     *
     * @param scope  the scope of the process
     * @param cubeContext  the cube context
     * @throws CubeException
     */
    public void initRootScope(IScope scope, ICubeContext cubeContext)
        throws CubeException {

        ProcessSetup.initPartnerLinks( scope, cubeContext );
        // Variables need this process to build their starting payloads from cached DOM templates.
        ProcessSetup.initVariables( scope, cubeContext, this);
        ProcessSetup.initCorrelationSets( scope, cubeContext );

         // The alias set is stored in the scope under "__correlationAliases" and then handed to
         // initPropertyAliases. This process declares no aliases, so the set stays empty.
         HashSet aliases = new HashSet (); scope.declareAndSet("__correlationAliases", aliases);

          ProcessSetup.initPropertyAliases(scope, cubeContext, aliases);


    } // End of method initRootScope

    protected void buildMaps(ICubeContext theContext)
        throws CubeException
    {
        BPELCubeMap aMap = new BPELCubeMap(19);
        aMap.setCubeProcess(this);
        BIN0.addMaps$process(aMap, theContext);
        mMethods.put("process", CubeMapFactory.create(aMap, theContext));

    }

} // End of class BPEL_BIN
