/*
 * Declares in a process scope the partner links and message variables that the process map refers
 * to by name, giving each variable a message type, its parts and an initial XML value for every
 * part. BPEL_BIN.initRootScope calls the four methods on the root scope; the correlation-set and
 * property-alias methods add nothing. Each object is created, declared under the exact name its
 * nodes use and then configured, so renaming one here also means changing the matching string in
 * BPEL_BIN.
 */
package daldalor.readloadprofileondemand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;

import java.util.ArrayList;
import java.util.Set;

/**
 * This class encapsulates the setup of all the partnerlinks, variables and
 * correlation sets that are declared in the <code>ReadLoadProfileOnDemand</code>
 * business process.
 */
final class ProcessSetup
{

        /**
         * Initializes the partner links as defined in the BPEL process.
         *
         * @param scope  the scope of the partner links
         * @param cubeContext  the cube context
         * @exception com.collaxa.cube.CubeException
         */
    static void initPartnerLinks( IScope scope, ICubeContext cubeContext)
        throws CubeException {

        // ----------------------------
        //   Process partner link setup
        // ----------------------------

        CXPartnerLink ReadLoadProfileOnDemandService = new CXPartnerLink();
        // Declared under the name that receiveInput and all three reply nodes give as their
        // partner link.
        scope.declareAndSet( "ReadLoadProfileOnDemandService",
            ReadLoadProfileOnDemandService );

        ReadLoadProfileOnDemandService.setName(
            "ReadLoadProfileOnDemandService" );

        ReadLoadProfileOnDemandService.setPartnerLinkType(
            ProcessNames.READ_LOAD_PROFILE_ON_DEMAND_QNAME );

        // Only myRole is set: the process itself provides this port type to its callers.
        ReadLoadProfileOnDemandService
            .getMyRole()
            .setName( "ReadLoadProfileOnDemandProvider" );
        ReadLoadProfileOnDemandService
            .getMyRole()
            .setPortType( ProcessNames.READ_LOAD_PROFILE_ON_DEMAND_QNAME );

        // ----------------------------
        //   Process partner link setup
        // ----------------------------

        CXPartnerLink BPELPerformCommand = new CXPartnerLink();
        // Declared under the name the InvokePerformCommand node gives as its partner link.
        scope.declareAndSet( "BPELPerformCommand",
            BPELPerformCommand );

        BPELPerformCommand.setName(
            "BPELPerformCommand" );

        BPELPerformCommand.setPartnerLinkType(
            ProcessNames.BPEL_PERF_COMMAND_QNAME );

        // Only the partner role is set: the process calls this port type and provides none of its
        // own on this link.
        BPELPerformCommand
            .getPartnerRole()
            .setName( "BPELPerfCommandProvider" );
        BPELPerformCommand
            .getPartnerRole()
            .setPortType( ProcessNames.BPEL_PERF_COMMAND_QNAME );


    } // End of method initPartnerLinks

        /**
         * Initialize the variables associated with this process and scope.
         *
         * @param scope  the collection to add the variable to
         * @param cubeContext  the cube context
         * @param aProcess  the process defn that owns this scope
         * @exception com.collaxa.cube.CubeException
         */
    static void initVariables( IScope scope, ICubeContext cubeContext, BaseCubeProcess aProcess)
        throws CubeException {

        // receiveInput stores the incoming request here; its payload part holds a performCommand
        // element.
        CXMessageVariable readLoadProfileOnDemand_inputVariable = new CXMessageVariable();
        scope.declareAndSet("readLoadProfileOnDemand_inputVariable", readLoadProfileOnDemand_inputVariable);

        readLoadProfileOnDemand_inputVariable.setName("readLoadProfileOnDemand_inputVariable");
        readLoadProfileOnDemand_inputVariable.setMessageType(ProcessNames.READ_LOAD_PROFILE_REQUEST_MESSAGE_QNAME);

        readLoadProfileOnDemand_inputVariable.setParts(new ArrayList(1));
        CXPart readLoadProfileOnDemand_inputVariable_payload = new CXPart();
        readLoadProfileOnDemand_inputVariable_payload.setName("payload");
        readLoadProfileOnDemand_inputVariable_payload.setElement(ProcessNames.PERFORM_COMMAND_QNAME);

        readLoadProfileOnDemand_inputVariable.getParts().add(readLoadProfileOnDemand_inputVariable_payload);
        // The initial payload is an empty performCommand element, which is replaced when
        // receiveInput stores the request.
        readLoadProfileOnDemand_inputVariable.put("payload", aProcess.getCachedDOMElement("<performCommand xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));

        CXMessageVariable readLoadProfileOnDemand_outputVariable = new CXMessageVariable();
        scope.declareAndSet("readLoadProfileOnDemand_outputVariable", readLoadProfileOnDemand_outputVariable);

        readLoadProfileOnDemand_outputVariable.setName("readLoadProfileOnDemand_outputVariable");
        readLoadProfileOnDemand_outputVariable.setMessageType(ProcessNames.READ_LOAD_PROFILE_RESPONSE_MESSAGE_QNAME);

        readLoadProfileOnDemand_outputVariable.setParts(new ArrayList(1));
        CXPart readLoadProfileOnDemand_outputVariable_payload = new CXPart();
        readLoadProfileOnDemand_outputVariable_payload.setName("payload");
        readLoadProfileOnDemand_outputVariable_payload.setElement(ProcessNames.RESPONSE_DETAIL_QNAME);

        readLoadProfileOnDemand_outputVariable.getParts().add(readLoadProfileOnDemand_outputVariable_payload);
        // A skeleton response with empty returns and fault elements. On success the transform
        // result replaces the whole payload, and each fault handler replaces responseDetail with
        // its own template, so this shape lasts only until one of them runs.
        readLoadProfileOnDemand_outputVariable.put("payload", aProcess.getCachedDOMElement("<responseDetail xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n   <returns/>\n   <fault>\n      <faultCode/>\n      <detail>\n         <reason>\n            <text/>\n         </reason>\n      </detail>\n   </fault>\n</responseDetail>\n"));

        // The request sent to PerformCommand; its payload is a command element.
        CXMessageVariable InvokePerformCommand_InputVariable = new CXMessageVariable();
        scope.declareAndSet("InvokePerformCommand_InputVariable", InvokePerformCommand_InputVariable);

        InvokePerformCommand_InputVariable.setName("InvokePerformCommand_InputVariable");
        InvokePerformCommand_InputVariable.setMessageType(ProcessNames.BPEL_PERF_COMMAND_REQUEST_MESSAGE_QNAME);

        InvokePerformCommand_InputVariable.setParts(new ArrayList(1));
        CXPart InvokePerformCommand_InputVariable_payload = new CXPart();
        InvokePerformCommand_InputVariable_payload.setName("payload");
        InvokePerformCommand_InputVariable_payload.setElement(ProcessNames.COMMAND_QNAME);

        InvokePerformCommand_InputVariable.getParts().add(InvokePerformCommand_InputVariable_payload);
        // The empty input child is the node assignReqXml_string targets with
        // /client:command/client:input, where the serialized request string goes.
        InvokePerformCommand_InputVariable.put("payload", aProcess.getCachedDOMElement("<command xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n   <input/>\n</command>\n"));

        CXMessageVariable InvokePerformCommand_OutputVariable = new CXMessageVariable();
        scope.declareAndSet("InvokePerformCommand_OutputVariable", InvokePerformCommand_OutputVariable);

        InvokePerformCommand_OutputVariable.setName("InvokePerformCommand_OutputVariable");
        InvokePerformCommand_OutputVariable.setMessageType(ProcessNames.BPEL_PERF_COMMAND_RESPONSE_MESSAGE_QNAME);

        InvokePerformCommand_OutputVariable.setParts(new ArrayList(1));
        CXPart InvokePerformCommand_OutputVariable_payload = new CXPart();
        InvokePerformCommand_OutputVariable_payload.setName("payload");
        InvokePerformCommand_OutputVariable_payload.setElement(ProcessNames.COMMAND_RESPONSE_QNAME);

        InvokePerformCommand_OutputVariable.getParts().add(InvokePerformCommand_OutputVariable_payload);
        // An empty commandResponse element, replaced by the partner's reply when
        // InvokePerformCommand completes.
        InvokePerformCommand_OutputVariable.put("payload", aProcess.getCachedDOMElement("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));

        CXMessageVariable RemoteFault = new CXMessageVariable();
        scope.declareAndSet("RemoteFault", RemoteFault);

        RemoteFault.setName("RemoteFault");
        RemoteFault.setMessageType(ProcessNames.RUNTIME_FAULT_MESSAGE_QNAME);

        // Three string-typed parts match the runtime fault message; the remote-fault handler
        // copies code and detail into the response.
        RemoteFault.setParts(new ArrayList(3));

        CXPart RemoteFault_code = new CXPart();
        RemoteFault_code.setName("code");
        RemoteFault_code.setType(ProcessNames.XSD_STRING_QNAME);

        RemoteFault.getParts().add(RemoteFault_code);

        CXPart RemoteFault_summary = new CXPart();
        RemoteFault_summary.setName("summary");
        RemoteFault_summary.setType(ProcessNames.XSD_STRING_QNAME);

        RemoteFault.getParts().add(RemoteFault_summary);

        CXPart RemoteFault_detail = new CXPart();
        RemoteFault_detail.setName("detail");
        RemoteFault_detail.setType(ProcessNames.XSD_STRING_QNAME);

        RemoteFault.getParts().add(RemoteFault_detail);
        // Each part starts as an empty element marked with xsi:type as an XML Schema string,
        // matching the string type declared for its part above.
        RemoteFault.put("summary", aProcess.getCachedDOMElement("<summary xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        RemoteFault.put("code", aProcess.getCachedDOMElement("<code xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        RemoteFault.put("detail", aProcess.getCachedDOMElement("<detail xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));

        // Holds the XSLT result before it is serialized. It has the same message type as
        // InvokePerformCommand_InputVariable but its own initial payload.
        CXMessageVariable formatted_PerfCommandRequest = new CXMessageVariable();
        scope.declareAndSet("formatted_PerfCommandRequest", formatted_PerfCommandRequest);

        formatted_PerfCommandRequest.setName("formatted_PerfCommandRequest");
        formatted_PerfCommandRequest.setMessageType(ProcessNames.BPEL_PERF_COMMAND_REQUEST_MESSAGE_QNAME);

        formatted_PerfCommandRequest.setParts(new ArrayList(1));
        CXPart formatted_PerfCommandRequest_payload = new CXPart();
        formatted_PerfCommandRequest_payload.setName("payload");
        formatted_PerfCommandRequest_payload.setElement(ProcessNames.COMMAND_QNAME);

        formatted_PerfCommandRequest.getParts().add(formatted_PerfCommandRequest_payload);
        // Starts as an empty command element with no input child, unlike
        // InvokePerformCommand_InputVariable; transformReqXml replaces the whole payload.
        formatted_PerfCommandRequest.put("payload", aProcess.getCachedDOMElement("<command xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));


    } // End of method initVariables

        /**
         * Initialize the correlation sets for the process. This process
         * declares none.
         *
         * @param scope  scope which hosts these correlation sets
         * @param cubeContext  the cube context
         * @exception com.collaxa.cube.CubeException
         */
    static void initCorrelationSets( IScope scope, ICubeContext cubeContext)
        throws CubeException {

     }



        /**
         * Initialize the correlation set property aliases for the process.
         * This process declares none.
         *
         * @param scope  the scope being inited
         * @param cubeContext  the cube context
         * @param theAliases  the set of correlation aliases of the root scope
         * @exception com.collaxa.cube.CubeException
         */
    static void initPropertyAliases( IScope scope, ICubeContext cubeContext, Set theAliases)
        throws CubeException {


    } // End of method initPropertyAliases

} // End of class ProcessSetup
