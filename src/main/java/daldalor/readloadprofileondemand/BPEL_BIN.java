/*
 * Defines the ReadLoadProfileOnDemand process for the cube engine. It has one two-way operation:
 * it receives a request, reshapes it with an XSLT, passes it as a string to the PerformCommand
 * partner, transforms that partner's reply and returns it to the caller. initRootScope declares,
 * through ProcessSetup, the partner links and variables that the map's nodes name as strings.
 * buildMaps builds one BPELCubeMap of blocks and nodes, linked by id through entry and exit
 * tokens, and registers it under "process", the method name set on the root block. A try block
 * sends remote faults to one handler and every other fault to a catch-all; both reply with a fault
 * document and then terminate the instance.
 */
package daldalor.readloadprofileondemand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchAllBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchFaultBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1TerminateNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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

        // Left empty because receiveInput, the only receive node in the map, creates the instance,
        // so no receive waits in mid-process.
        setMidProcessReceives( new HashSet(1) );

    }

    //
    //- INIT-INFOS
    //-

    private static InitiationInfo[] initiationInfos =
        new InitiationInfo[ 1 ];

    static {

        // The single entry point. It pairs the ReadLoadProfileOnDemand operation with the
        // ReadLoadProfileOnDemandService partner link and passes the same QName twice; these match
        // the operation, partner link and port type set on receiveInput.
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
        // Returns the one shared static array itself, so every call and every instance sees the
        // same one-element array.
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
        // initVariables is given this process because it builds every part's initial XML value
        // with the process's getCachedDOMElement.
        ProcessSetup.initVariables( scope, cubeContext, this);
        // ProcessSetup declares no correlation sets, so this call adds nothing to the scope.
        ProcessSetup.initCorrelationSets( scope, cubeContext );

         // The alias set is declared in the scope under __correlationAliases and then passed to
         // initPropertyAliases, which adds nothing to it, so it stays empty.
         HashSet aliases = new HashSet (); scope.declareAndSet("__correlationAliases", aliases);

          ProcessSetup.initPropertyAliases(scope, cubeContext, aliases);


    } // End of method initRootScope

    /**
     * Builds the map for this process: a BPELCubeMap tied to this process is filled by
     * addMaps$process, wrapped by CubeMapFactory and stored in mMethods under "process", the same
     * name the root block gets from setMethodName.
     */
    protected void buildMaps(ICubeContext theContext)
        throws CubeException
    {
        // The map receives nineteen entries below, one per block and node added with m.add, which
        // matches this argument.
        BPELCubeMap aMap = new BPELCubeMap(19);
        aMap.setCubeProcess(this);
        addMaps$process(aMap, theContext);
        mMethods.put("process", CubeMapFactory.create(aMap, theContext));

    }

    /**
     * Delegates to addMaps$process$0, which adds every block, node and assign operation of the
     * process to m.
     */
    static void addMaps$process(BPELCubeMap m,ICubeContext context) throws CubeException {
        addMaps$process$0(m, context);
    }

    /**
     * Each element follows one pattern: create it, set its id, name its enclosing block with
     * setParentBlockId, add it to m, then set its own fields. Control passes by id. A block's
     * entry token names its first child, each child's exit token names the next sibling, and the
     * last child's exit token names its parent, which closes that block. Location strings extend
     * the parent's by one letter; for example main is AE and its children run from AEA to AEF.
     */
    static void addMaps$process$0(BPELCubeMap m,ICubeContext context) throws CubeException {
        BPELProcessBlock cmBpPrc0;
        cmBpPrc0 = new BPELProcessBlock();
        // Ids are the tokens that entry lists, exit lists and catch transitions use to find
        // blocks, so renaming one means changing every list that names it.
        cmBpPrc0.setId("BpPrc0");
        m.add(cmBpPrc0);
        cmBpPrc0.setLineNumber(26);
        cmBpPrc0.setLocation("A");
        cmBpPrc0.setName("ReadLoadProfileOnDemand");
        // These prefixes resolve the names inside the XPath expressions and queries below (bpws,
        // ora, ns2, client). client, ns1 and ns2 are bound to one namespace, so
        // /ns2:responseDetail and /client:command name elements in that same namespace.
        cmBpPrc0.registerNSPrefix("","http://schemas.xmlsoap.org/ws/2003/03/business-process/");
        cmBpPrc0.registerNSPrefix("xref","http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions");
        cmBpPrc0.registerNSPrefix("bpws","http://schemas.xmlsoap.org/ws/2003/03/business-process/");
        cmBpPrc0.registerNSPrefix("bpel2","http://docs.oasis-open.org/wsbpel/2.0/process/executable");
        cmBpPrc0.registerNSPrefix("ns2","http://xmlns.oracle.com/ouaf/echelon");
        cmBpPrc0.registerNSPrefix("ns1","http://xmlns.oracle.com/ouaf/echelon");
        cmBpPrc0.registerNSPrefix("xp20","http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20");
        cmBpPrc0.registerNSPrefix("ldap","http://schemas.oracle.com/xpath/extension/ldap");
        cmBpPrc0.registerNSPrefix("client","http://xmlns.oracle.com/ouaf/echelon");
        cmBpPrc0.registerNSPrefix("bpelx","http://schemas.oracle.com/bpel/extension");
        cmBpPrc0.registerNSPrefix("dvm","http://www.oracle.com/XSL/Transform/java/oracle.tip.dvm.LookupValue");
        cmBpPrc0.registerNSPrefix("oraext","http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc");
        cmBpPrc0.registerNSPrefix("xdk","http://schemas.oracle.com/bpel/extension/xpath/function/xdk");
        cmBpPrc0.registerNSPrefix("ora","http://schemas.oracle.com/xpath/extension");
        // The process block's only entry is the try block, so every activity runs inside its fault
        // handling.
        cmBpPrc0.setEntryTokensVA(new String[]{"BpTry0"});
        cmBpPrc0.setMethodName("process");
        cmBpPrc0.setTransactionType("not-supported");
        BPELTryBlock cmBpTry0;
        cmBpTry0 = new BPELTryBlock();
        cmBpTry0.setId("BpTry0");
        // The try block is the process block's child; the two handlers below also name BpPrc0 as
        // their parent, not BpTry0.
        cmBpTry0.setParentBlockId("BpPrc0");
        m.add(cmBpTry0);
        cmBpTry0.setLineNumber(26);
        // Lists both handlers next to the process block: a caught fault leads to BpCFt0 or BpCAl0,
        // and normal completion returns to BpPrc0.
        cmBpTry0.setExitTokensVA(new String[]{"BpCFt0","BpCAl0","BpPrc0"});
        cmBpTry0.setEntryTokensVA(new String[]{"BpSeq2"});
        cmBpTry0.setHasEventHandlers(false);
        // A fault named REMOTE_FAULT_QNAME that carries a RUNTIME_FAULT_MESSAGE_QNAME message goes
        // to the remote-fault handler BpCFt0, which stores it in RemoteFault.
        cmBpTry0.addCatchTransition(ProcessNames.REMOTE_FAULT_QNAME, ProcessNames.RUNTIME_FAULT_MESSAGE_QNAME, "BpCFt0");
        // A null fault name and a null message type make this the catch-all: under BPEL catch
        // rules, any fault the transition above does not match goes to BpCAl0.
        cmBpTry0.addCatchTransition(null, null, "BpCAl0");
        BPELSequenceBlock cmBpSeq2;
        cmBpSeq2 = new BPELSequenceBlock();
        cmBpSeq2.setId("BpSeq2");
        cmBpSeq2.setParentBlockId("BpTry0");
        m.add(cmBpSeq2);
        cmBpSeq2.setLineNumber(153);
        cmBpSeq2.setLocation("AE");
        cmBpSeq2.setName("main");
        cmBpSeq2.setExitTokensVA(new String[]{"BpTry0"});
        // main starts with receiveInput. Its chain then runs transformReqXml, assignReqXml_string,
        // InvokePerformCommand, Transform_performCommand_output and replyOutput, each exit token
        // naming the next step.
        cmBpSeq2.setEntryTokensVA(new String[]{"BpRcv0"});
        BPEL1ReceiveNode cmBpRcv0;
        cmBpRcv0 = new BPEL1ReceiveNode();
        cmBpRcv0.setId("BpRcv0");
        cmBpRcv0.setParentBlockId("BpSeq2");
        m.add(cmBpRcv0);
        cmBpRcv0.setLineNumber(159);
        cmBpRcv0.setLocation("AEA");
        cmBpRcv0.setName("receiveInput");
        cmBpRcv0.setExitTokensVA(new String[]{"BpAss2"});
        // This receive creates the process instance. Because it is two-way, the caller waits for a
        // reply on the same operation, either from replyOutput or from one of the two fault
        // handlers.
        cmBpRcv0.setIsCreateInstance(true);
        cmBpRcv0.setPartnerLinkName("ReadLoadProfileOnDemandService");
        cmBpRcv0.setOperationName("ReadLoadProfileOnDemand");
        cmBpRcv0.setVariableName("readLoadProfileOnDemand_inputVariable");
        cmBpRcv0.setIsTwoWay(true);
        cmBpRcv0.setInputMessageType(ProcessNames.READ_LOAD_PROFILE_REQUEST_MESSAGE_QNAME);
        cmBpRcv0.setPortType(ProcessNames.READ_LOAD_PROFILE_ON_DEMAND_QNAME);
        cmBpRcv0.setMyRole("ReadLoadProfileOnDemandProvider");
        // Marked read-only; transformReqXml is the only step that reads this variable, and it also
        // lists it for early purge.
        cmBpRcv0.setIsVariableReadOnly(true);
        BPEL1AssignNode cmBpAss2;
        cmBpAss2 = new BPEL1AssignNode();
        cmBpAss2.setId("BpAss2");
        cmBpAss2.setParentBlockId("BpSeq2");
        m.add(cmBpAss2);
        cmBpAss2.setLineNumber(162);
        cmBpAss2.setLocation("AEB");
        cmBpAss2.setName("transformReqXml");
        cmBpAss2.setExitTokensVA(new String[]{"BpAss3"});
        // The input variable is listed for early purge here because no later step reads it.
        cmBpAss2.setEarlyPurgeVariables(new String[]{"readLoadProfileOnDemand_inputVariable"});
        List operations7 = new ArrayList(1);
        CXAssignFromToOp cmCXAssignFromToOp8;
        cmCXAssignFromToOp8 = new CXAssignFromToOp();
        cmCXAssignFromToOp8.setLineNumber(166);
        cmCXAssignFromToOp8.setLocation("AEBB");
        cmCXAssignFromToOp8.setParentContext(cmBpAss2);
        cmCXAssignFromToOp8.setOperation(0);
        CXFrom cmCXFrom9;
        cmCXFrom9 = new CXFrom();
        cmCXFrom9.setLineNumber(167);
        cmCXFrom9.setLocation("AEBBA");
        // Runs ProcessInput.xsl over the request payload. The target names no query, so the result
        // replaces the whole payload of formatted_PerfCommandRequest.
        cmCXFrom9.setExpression("ora:processXSLT(\'Transformations/ProcessInput.xsl\',bpws:getVariableData(\'readLoadProfileOnDemand_inputVariable\',\'payload\'))");
        cmCXFrom9.setExpressionLanguageURI("xpath");
        cmCXFrom9.setParentContext(cmBpAss2);
        cmCXAssignFromToOp8.setFrom(cmCXFrom9);
        cmCXAssignFromToOp8.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp8.setInsertMissingToData(0);
        cmCXAssignFromToOp8.setCopyQName(false);
        CXTo cmCXTo10;
        cmCXTo10 = new CXTo();
        cmCXTo10.setLineNumber(168);
        cmCXTo10.setLocation("AEBBB");
        cmCXTo10.setPart("payload");
        cmCXTo10.setVariable("formatted_PerfCommandRequest");
        cmCXTo10.setContiguousXPath(false);
        cmCXAssignFromToOp8.setTo(cmCXTo10);
        cmCXTo10.setParentContext(cmCXAssignFromToOp8);
        operations7.add(cmCXAssignFromToOp8);
        cmBpAss2.setOperations(operations7);
        BPEL1AssignNode cmBpAss3;
        cmBpAss3 = new BPEL1AssignNode();
        cmBpAss3.setId("BpAss3");
        cmBpAss3.setParentBlockId("BpSeq2");
        m.add(cmBpAss3);
        cmBpAss3.setLineNumber(171);
        cmBpAss3.setLocation("AEC");
        cmBpAss3.setName("assignReqXml_string");
        cmBpAss3.setExitTokensVA(new String[]{"BpInv0"});
        // formatted_PerfCommandRequest is read by this step only, so it is listed for early purge
        // here.
        cmBpAss3.setEarlyPurgeVariables(new String[]{"formatted_PerfCommandRequest"});
        List operations11 = new ArrayList(1);
        CXAssignFromToOp cmCXAssignFromToOp12;
        cmCXAssignFromToOp12 = new CXAssignFromToOp();
        cmCXAssignFromToOp12.setLineNumber(172);
        cmCXAssignFromToOp12.setLocation("AECA");
        cmCXAssignFromToOp12.setParentContext(cmBpAss3);
        cmCXAssignFromToOp12.setOperation(0);
        CXFrom cmCXFrom13;
        cmCXFrom13 = new CXFrom();
        cmCXFrom13.setLineNumber(173);
        cmCXFrom13.setLocation("AECAA");
        // Serializes the transformed command document to text, so the partner receives the XML as
        // a string inside command/input rather than as nested elements.
        cmCXFrom13.setExpression("ora:getContentAsString(bpws:getVariableData(\'formatted_PerfCommandRequest\',\'payload\'))");
        cmCXFrom13.setExpressionLanguageURI("xpath");
        cmCXFrom13.setParentContext(cmBpAss3);
        cmCXAssignFromToOp12.setFrom(cmCXFrom13);
        cmCXAssignFromToOp12.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp12.setInsertMissingToData(0);
        cmCXAssignFromToOp12.setCopyQName(false);
        CXTo cmCXTo14;
        cmCXTo14 = new CXTo();
        cmCXTo14.setLineNumber(175);
        cmCXTo14.setLocation("AECAB");
        cmCXTo14.setPart("payload");
        // Writes into the empty input child that ProcessSetup.initVariables puts in the initial
        // payload of InvokePerformCommand_InputVariable.
        cmCXTo14.setQuery("/client:command/client:input");
        cmCXTo14.setVariable("InvokePerformCommand_InputVariable");
        cmCXTo14.setContiguousXPath(false);
        cmCXAssignFromToOp12.setTo(cmCXTo14);
        cmCXTo14.setParentContext(cmCXAssignFromToOp12);
        operations11.add(cmCXAssignFromToOp12);
        cmBpAss3.setOperations(operations11);
        BPEL1InvokeNode cmBpInv0;
        cmBpInv0 = new BPEL1InvokeNode();
        cmBpInv0.setId("BpInv0");
        cmBpInv0.setParentBlockId("BpSeq2");
        m.add(cmBpInv0);
        cmBpInv0.setLineNumber(182);
        cmBpInv0.setLocation("AED");
        cmBpInv0.setName("InvokePerformCommand");
        cmBpInv0.setExitTokensVA(new String[]{"BpAss4"});
        cmBpInv0.setEarlyPurgeVariables(new String[]{"InvokePerformCommand_InputVariable"});
        // A request-response call to PerformCommand through the BPELPerformCommand partner link.
        // Both an input and an output variable are set, so the reply lands in
        // InvokePerformCommand_OutputVariable before Transform_performCommand_output runs.
        cmBpInv0.setPartnerLinkName("BPELPerformCommand");
        cmBpInv0.setOperationName("PerformCommand");
        cmBpInv0.setInputVariableName("InvokePerformCommand_InputVariable");
        cmBpInv0.setInputMessageType(ProcessNames.BPEL_PERF_COMMAND_REQUEST_MESSAGE_QNAME);
        cmBpInv0.setOutputVariableName("InvokePerformCommand_OutputVariable");
        cmBpInv0.setOutputMessageType(ProcessNames.BPEL_PERF_COMMAND_RESPONSE_MESSAGE_QNAME);
        BPEL1AssignNode cmBpAss4;
        cmBpAss4 = new BPEL1AssignNode();
        cmBpAss4.setId("BpAss4");
        cmBpAss4.setParentBlockId("BpSeq2");
        m.add(cmBpAss4);
        cmBpAss4.setLineNumber(183);
        cmBpAss4.setLocation("AEE");
        cmBpAss4.setName("Transform_performCommand_output");
        cmBpAss4.setExitTokensVA(new String[]{"BpRpl2"});
        cmBpAss4.setEarlyPurgeVariables(new String[]{"InvokePerformCommand_OutputVariable"});
        List operations17 = new ArrayList(1);
        CXAssignFromToOp cmCXAssignFromToOp18;
        cmCXAssignFromToOp18 = new CXAssignFromToOp();
        cmCXAssignFromToOp18.setLineNumber(187);
        cmCXAssignFromToOp18.setLocation("AEEB");
        cmCXAssignFromToOp18.setParentContext(cmBpAss4);
        cmCXAssignFromToOp18.setOperation(0);
        CXFrom cmCXFrom19;
        cmCXFrom19 = new CXFrom();
        cmCXFrom19.setLineNumber(188);
        cmCXFrom19.setLocation("AEEBA");
        // Runs Transformation_performCommand_output.xsl over the partner's reply. The result
        // replaces the whole response payload, including the skeleton returns and fault elements
        // it started with.
        cmCXFrom19.setExpression("ora:processXSLT(\'Transformations/Transformation_performCommand_output.xsl\',bpws:getVariableData(\'InvokePerformCommand_OutputVariable\',\'payload\'))");
        cmCXFrom19.setExpressionLanguageURI("xpath");
        cmCXFrom19.setParentContext(cmBpAss4);
        cmCXAssignFromToOp18.setFrom(cmCXFrom19);
        cmCXAssignFromToOp18.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp18.setInsertMissingToData(0);
        cmCXAssignFromToOp18.setCopyQName(false);
        CXTo cmCXTo20;
        cmCXTo20 = new CXTo();
        cmCXTo20.setLineNumber(189);
        cmCXTo20.setLocation("AEEBB");
        cmCXTo20.setPart("payload");
        cmCXTo20.setVariable("readLoadProfileOnDemand_outputVariable");
        cmCXTo20.setContiguousXPath(false);
        cmCXAssignFromToOp18.setTo(cmCXTo20);
        cmCXTo20.setParentContext(cmCXAssignFromToOp18);
        operations17.add(cmCXAssignFromToOp18);
        cmBpAss4.setOperations(operations17);
        BPEL1ReplyNode cmBpRpl2;
        cmBpRpl2 = new BPEL1ReplyNode();
        cmBpRpl2.setId("BpRpl2");
        cmBpRpl2.setParentBlockId("BpSeq2");
        m.add(cmBpRpl2);
        cmBpRpl2.setLineNumber(195);
        cmBpRpl2.setLocation("AEF");
        cmBpRpl2.setName("replyOutput");
        // replyOutput ends main: its exit token returns control to BpSeq2, which in turn exits to
        // BpTry0 and then the process.
        cmBpRpl2.setExitTokensVA(new String[]{"BpSeq2"});
        cmBpRpl2.setVariableName("readLoadProfileOnDemand_outputVariable");
        cmBpRpl2.setOperationName("ReadLoadProfileOnDemand");
        cmBpRpl2.setPartnerLinkName("ReadLoadProfileOnDemandService");
        // All three replies share this operation, partner link, variable and message type, so
        // success and failure differ only in the payload content.
        cmBpRpl2.setMessageType(ProcessNames.READ_LOAD_PROFILE_RESPONSE_MESSAGE_QNAME);
        BPELCatchFaultBlock cmBpCFt0;
        cmBpCFt0 = new BPELCatchFaultBlock();
        cmBpCFt0.setId("BpCFt0");
        cmBpCFt0.setParentBlockId("BpPrc0");
        m.add(cmBpCFt0);
        cmBpCFt0.setLineNumber(70);
        cmBpCFt0.setLocation("ADA");
        // Both handlers exit straight to the process block; each one terminates the instance
        // before that exit is reached.
        cmBpCFt0.setExitTokensVA(new String[]{"BpPrc0"});
        cmBpCFt0.setEarlyPurgeVariables(new String[]{"RemoteFault"});
        cmBpCFt0.setEntryTokensVA(new String[]{"BpSeq0"});
        // The caught fault's data is stored in RemoteFault, whose code, summary and detail parts
        // ProcessSetup declares.
        cmBpCFt0.setFaultVariableName("RemoteFault");
        BPELSequenceBlock cmBpSeq0;
        cmBpSeq0 = new BPELSequenceBlock();
        cmBpSeq0.setId("BpSeq0");
        cmBpSeq0.setParentBlockId("BpCFt0");
        m.add(cmBpSeq0);
        cmBpSeq0.setLineNumber(71);
        cmBpSeq0.setLocation("ADAA");
        cmBpSeq0.setName("remoteFaultSequence");
        cmBpSeq0.setExitTokensVA(new String[]{"BpCFt0"});
        cmBpSeq0.setEntryTokensVA(new String[]{"BpAss0"});
        BPEL1AssignNode cmBpAss0;
        cmBpAss0 = new BPEL1AssignNode();
        cmBpAss0.setId("BpAss0");
        cmBpAss0.setParentBlockId("BpSeq0");
        m.add(cmBpAss0);
        cmBpAss0.setLineNumber(72);
        cmBpAss0.setLocation("ADAAA");
        cmBpAss0.setName("assignRemoteFault");
        cmBpAss0.setExitTokensVA(new String[]{"BpRpl0"});
        // Three copies run in list order. The literal replaces the whole responseDetail first, and
        // then detail and code are written into it; copying them before the literal would lose
        // them.
        List operations27 = new ArrayList(3);
        CXAssignFromToOp cmCXAssignFromToOp28;
        cmCXAssignFromToOp28 = new CXAssignFromToOp();
        cmCXAssignFromToOp28.setLineNumber(73);
        cmCXAssignFromToOp28.setLocation("ADAAAA");
        cmCXAssignFromToOp28.setParentContext(cmBpAss0);
        cmCXAssignFromToOp28.setOperation(0);
        CXFrom cmCXFrom29;
        cmCXFrom29 = new CXFrom();
        cmCXFrom29.setLineNumber(74);
        cmCXFrom29.setLocation("ADAAAAA");
        // Template fault document with faultCode 1 and faultActor remoteFault. The copies below
        // fill reason/text and overwrite faultCode, while faultString stays empty. The returns
        // element from the initial payload is gone because the whole responseDetail is replaced.
        cmCXFrom29.setLiteralValue("<responseDetail xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                <fault>\n                  <faultCode>1</faultCode>\n                  <faultString/>\n                  <faultActor>remoteFault</faultActor>\n                  <detail>\n                    <reason>\n                      <text/>\n                    </reason>\n                  </detail>\n                </fault>\n              </responseDetail>\n");
        cmCXFrom29.setParentContext(cmBpAss0);
        cmCXAssignFromToOp28.setFrom(cmCXFrom29);
        cmCXAssignFromToOp28.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp28.setInsertMissingToData(0);
        cmCXAssignFromToOp28.setCopyQName(false);
        CXTo cmCXTo30;
        cmCXTo30 = new CXTo();
        cmCXTo30.setLineNumber(89);
        cmCXTo30.setLocation("ADAAAAB");
        cmCXTo30.setPart("payload");
        cmCXTo30.setQuery("/ns2:responseDetail");
        cmCXTo30.setVariable("readLoadProfileOnDemand_outputVariable");
        cmCXTo30.setContiguousXPath(false);
        cmCXAssignFromToOp28.setTo(cmCXTo30);
        cmCXTo30.setParentContext(cmCXAssignFromToOp28);
        operations27.add(cmCXAssignFromToOp28);
        CXAssignFromToOp cmCXAssignFromToOp31;
        cmCXAssignFromToOp31 = new CXAssignFromToOp();
        cmCXAssignFromToOp31.setLineNumber(91);
        cmCXAssignFromToOp31.setLocation("ADAAAB");
        cmCXAssignFromToOp31.setParentContext(cmBpAss0);
        cmCXAssignFromToOp31.setOperation(0);
        CXFrom cmCXFrom32;
        cmCXFrom32 = new CXFrom();
        cmCXFrom32.setLineNumber(92);
        cmCXFrom32.setLocation("ADAAABA");
        // The detail part of the caught fault becomes the reason text.
        cmCXFrom32.setPart("detail");
        cmCXFrom32.setVariable("RemoteFault");
        cmCXFrom32.setParentContext(cmBpAss0);
        cmCXAssignFromToOp31.setFrom(cmCXFrom32);
        cmCXAssignFromToOp31.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp31.setInsertMissingToData(0);
        cmCXAssignFromToOp31.setCopyQName(false);
        CXTo cmCXTo33;
        cmCXTo33 = new CXTo();
        cmCXTo33.setLineNumber(94);
        cmCXTo33.setLocation("ADAAABB");
        cmCXTo33.setPart("payload");
        cmCXTo33.setQuery("/ns2:responseDetail/ns2:fault/ns2:detail/ns2:reason/ns2:text");
        cmCXTo33.setVariable("readLoadProfileOnDemand_outputVariable");
        cmCXTo33.setContiguousXPath(false);
        cmCXAssignFromToOp31.setTo(cmCXTo33);
        cmCXTo33.setParentContext(cmCXAssignFromToOp31);
        operations27.add(cmCXAssignFromToOp31);
        CXAssignFromToOp cmCXAssignFromToOp34;
        cmCXAssignFromToOp34 = new CXAssignFromToOp();
        cmCXAssignFromToOp34.setLineNumber(96);
        cmCXAssignFromToOp34.setLocation("ADAAAC");
        cmCXAssignFromToOp34.setParentContext(cmBpAss0);
        cmCXAssignFromToOp34.setOperation(0);
        CXFrom cmCXFrom35;
        cmCXFrom35 = new CXFrom();
        cmCXFrom35.setLineNumber(97);
        cmCXFrom35.setLocation("ADAAACA");
        // The fault's code part replaces the template's faultCode of 1.
        cmCXFrom35.setPart("code");
        cmCXFrom35.setVariable("RemoteFault");
        cmCXFrom35.setParentContext(cmBpAss0);
        cmCXAssignFromToOp34.setFrom(cmCXFrom35);
        cmCXAssignFromToOp34.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp34.setInsertMissingToData(0);
        cmCXAssignFromToOp34.setCopyQName(false);
        CXTo cmCXTo36;
        cmCXTo36 = new CXTo();
        cmCXTo36.setLineNumber(99);
        cmCXTo36.setLocation("ADAAACB");
        cmCXTo36.setPart("payload");
        cmCXTo36.setQuery("/ns2:responseDetail/ns2:fault/ns2:faultCode");
        cmCXTo36.setVariable("readLoadProfileOnDemand_outputVariable");
        cmCXTo36.setContiguousXPath(false);
        cmCXAssignFromToOp34.setTo(cmCXTo36);
        cmCXTo36.setParentContext(cmCXAssignFromToOp34);
        operations27.add(cmCXAssignFromToOp34);
        cmBpAss0.setOperations(operations27);
        BPEL1ReplyNode cmBpRpl0;
        cmBpRpl0 = new BPEL1ReplyNode();
        cmBpRpl0.setId("BpRpl0");
        cmBpRpl0.setParentBlockId("BpSeq0");
        m.add(cmBpRpl0);
        cmBpRpl0.setLineNumber(106);
        cmBpRpl0.setLocation("ADAAB");
        cmBpRpl0.setName("replyRemoteFault");
        // After replying, the handler terminates the instance instead of returning to the process
        // block.
        cmBpRpl0.setExitTokensVA(new String[]{"BpTer0"});
        cmBpRpl0.setVariableName("readLoadProfileOnDemand_outputVariable");
        cmBpRpl0.setOperationName("ReadLoadProfileOnDemand");
        cmBpRpl0.setPartnerLinkName("ReadLoadProfileOnDemandService");
        cmBpRpl0.setMessageType(ProcessNames.READ_LOAD_PROFILE_RESPONSE_MESSAGE_QNAME);
        BPEL1TerminateNode cmBpTer0;
        cmBpTer0 = new BPEL1TerminateNode();
        cmBpTer0.setId("BpTer0");
        cmBpTer0.setParentBlockId("BpSeq0");
        m.add(cmBpTer0);
        cmBpTer0.setLineNumber(107);
        cmBpTer0.setLocation("ADAAC");
        cmBpTer0.setName("Terminate");
        cmBpTer0.setExitTokensVA(new String[]{"BpSeq0"});
        BPELCatchAllBlock cmBpCAl0;
        cmBpCAl0 = new BPELCatchAllBlock();
        cmBpCAl0.setId("BpCAl0");
        cmBpCAl0.setParentBlockId("BpPrc0");
        m.add(cmBpCAl0);
        cmBpCAl0.setLineNumber(110);
        cmBpCAl0.setLocation("ADB");
        cmBpCAl0.setExitTokensVA(new String[]{"BpPrc0"});
        // The catch-all has no fault variable, so its assign reads the fault through an XPath
        // function rather than from a stored message.
        cmBpCAl0.setEntryTokensVA(new String[]{"BpSeq1"});
        BPELSequenceBlock cmBpSeq1;
        cmBpSeq1 = new BPELSequenceBlock();
        cmBpSeq1.setId("BpSeq1");
        cmBpSeq1.setParentBlockId("BpCAl0");
        m.add(cmBpSeq1);
        cmBpSeq1.setLineNumber(111);
        cmBpSeq1.setLocation("ADBA");
        cmBpSeq1.setName("GenericFaultSequence");
        cmBpSeq1.setExitTokensVA(new String[]{"BpCAl0"});
        cmBpSeq1.setEntryTokensVA(new String[]{"BpAss1"});
        BPEL1AssignNode cmBpAss1;
        cmBpAss1 = new BPEL1AssignNode();
        cmBpAss1.setId("BpAss1");
        cmBpAss1.setParentBlockId("BpSeq1");
        m.add(cmBpAss1);
        cmBpAss1.setLineNumber(112);
        cmBpAss1.setLocation("ADBAA");
        cmBpAss1.setName("assignFault");
        cmBpAss1.setExitTokensVA(new String[]{"BpRpl1"});
        // Two copies in list order: the literal template replaces responseDetail, then the fault
        // text fills reason/text.
        List operations45 = new ArrayList(2);
        CXAssignFromToOp cmCXAssignFromToOp46;
        cmCXAssignFromToOp46 = new CXAssignFromToOp();
        cmCXAssignFromToOp46.setLineNumber(113);
        cmCXAssignFromToOp46.setLocation("ADBAAA");
        cmCXAssignFromToOp46.setParentContext(cmBpAss1);
        cmCXAssignFromToOp46.setOperation(0);
        CXFrom cmCXFrom47;
        cmCXFrom47 = new CXFrom();
        cmCXFrom47.setLineNumber(114);
        cmCXFrom47.setLocation("ADBAAAA");
        // The same template as the remote-fault handler. Here nothing overwrites faultCode or
        // faultActor, so the reply keeps faultCode 1 and faultActor remoteFault whatever fault was
        // caught.
        cmCXFrom47.setLiteralValue("<responseDetail xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                <fault>\n                  <faultCode>1</faultCode>\n                  <faultString/>\n                  <faultActor>remoteFault</faultActor>\n                  <detail>\n                    <reason>\n                      <text/>\n                    </reason>\n                  </detail>\n                </fault>\n              </responseDetail>\n");
        cmCXFrom47.setParentContext(cmBpAss1);
        cmCXAssignFromToOp46.setFrom(cmCXFrom47);
        cmCXAssignFromToOp46.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp46.setInsertMissingToData(0);
        cmCXAssignFromToOp46.setCopyQName(false);
        CXTo cmCXTo48;
        cmCXTo48 = new CXTo();
        cmCXTo48.setLineNumber(129);
        cmCXTo48.setLocation("ADBAAAB");
        cmCXTo48.setPart("payload");
        cmCXTo48.setQuery("/ns2:responseDetail");
        cmCXTo48.setVariable("readLoadProfileOnDemand_outputVariable");
        cmCXTo48.setContiguousXPath(false);
        cmCXAssignFromToOp46.setTo(cmCXTo48);
        cmCXTo48.setParentContext(cmCXAssignFromToOp46);
        operations45.add(cmCXAssignFromToOp46);
        CXAssignFromToOp cmCXAssignFromToOp49;
        cmCXAssignFromToOp49 = new CXAssignFromToOp();
        cmCXAssignFromToOp49.setLineNumber(131);
        cmCXAssignFromToOp49.setLocation("ADBAAB");
        cmCXAssignFromToOp49.setParentContext(cmBpAss1);
        cmCXAssignFromToOp49.setOperation(0);
        CXFrom cmCXFrom50;
        cmCXFrom50 = new CXFrom();
        cmCXFrom50.setLineNumber(132);
        cmCXFrom50.setLocation("ADBAABA");
        // Puts the current fault, rendered as a string, into reason/text.
        cmCXFrom50.setExpression("ora:getFaultAsString()");
        cmCXFrom50.setExpressionLanguageURI("xpath");
        cmCXFrom50.setParentContext(cmBpAss1);
        cmCXAssignFromToOp49.setFrom(cmCXFrom50);
        cmCXAssignFromToOp49.setIgnoreMissingFromData(false);
        cmCXAssignFromToOp49.setInsertMissingToData(0);
        cmCXAssignFromToOp49.setCopyQName(false);
        CXTo cmCXTo51;
        cmCXTo51 = new CXTo();
        cmCXTo51.setLineNumber(134);
        cmCXTo51.setLocation("ADBAABB");
        cmCXTo51.setPart("payload");
        cmCXTo51.setQuery("/ns2:responseDetail/ns2:fault/ns2:detail/ns2:reason/ns2:text");
        cmCXTo51.setVariable("readLoadProfileOnDemand_outputVariable");
        cmCXTo51.setContiguousXPath(false);
        cmCXAssignFromToOp49.setTo(cmCXTo51);
        cmCXTo51.setParentContext(cmCXAssignFromToOp49);
        operations45.add(cmCXAssignFromToOp49);
        cmBpAss1.setOperations(operations45);
        BPEL1ReplyNode cmBpRpl1;
        cmBpRpl1 = new BPEL1ReplyNode();
        cmBpRpl1.setId("BpRpl1");
        cmBpRpl1.setParentBlockId("BpSeq1");
        m.add(cmBpRpl1);
        cmBpRpl1.setLineNumber(141);
        cmBpRpl1.setLocation("ADBAB");
        cmBpRpl1.setName("replyFault");
        cmBpRpl1.setExitTokensVA(new String[]{"BpTer1"});
        // Unlike replyRemoteFault, this reply lists the output variable for early purge; only
        // Terminate follows it.
        cmBpRpl1.setEarlyPurgeVariables(new String[]{"readLoadProfileOnDemand_outputVariable"});
        cmBpRpl1.setVariableName("readLoadProfileOnDemand_outputVariable");
        cmBpRpl1.setOperationName("ReadLoadProfileOnDemand");
        cmBpRpl1.setPartnerLinkName("ReadLoadProfileOnDemandService");
        cmBpRpl1.setMessageType(ProcessNames.READ_LOAD_PROFILE_RESPONSE_MESSAGE_QNAME);
        BPEL1TerminateNode cmBpTer1;
        cmBpTer1 = new BPEL1TerminateNode();
        cmBpTer1.setId("BpTer1");
        cmBpTer1.setParentBlockId("BpSeq1");
        m.add(cmBpTer1);
        cmBpTer1.setLineNumber(142);
        cmBpTer1.setLocation("ADBAC");
        cmBpTer1.setName("Terminate");
        // Terminate's exit token points back to its sequence, like every last child, although
        // terminating ends the instance.
        cmBpTer1.setExitTokensVA(new String[]{"BpSeq1"});
    }

} // End of class BPEL_BIN
