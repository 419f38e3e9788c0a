/*
 * Holds the names the process uses for XML elements, message types, partner link and port types,
 * and faults: prefixes, namespace strings, local names, and QName constants built from them. Most
 * QNames sit in one shared namespace; the remote-fault name and the runtime fault message type use
 * the extension namespace, and the string type uses the XML Schema namespace. QName equality
 * compares namespace and local part but not the prefix, so choosing client, ns1 or ns2 for a QName
 * here does not change what it matches.
 */
package daldalor.readloadprofileondemand;

import javax.xml.namespace.QName;

/**
 * Constants for namespace prefixes, namespaces and local names, as well as
 * qualified names built from them.
 */
public final class ProcessNames
{

         /**
          * These prefixes are stored inside the QNames only; BPEL_BIN binds its own prefixes for
          * expressions with registerNSPrefix.
          */
         public final static String CLIENT_PREFIX = "client";
         public final static String NS1_PREFIX = "ns1";
         public final static String NS2_PREFIX = "ns2";
         public final static String BPELX_PREFIX = "bpelx";
         public final static String XSD_PREFIX = "xsd";

         /**
          * Every element, message and port-type name shared with the partner service lives in this
          * namespace.
          */
         public final static String ECHELON_NAMESPACE = "http://xmlns.oracle.com/ouaf/echelon";
         public final static String BPELX_NAMESPACE = "http://schemas.oracle.com/bpel/extension";
         public final static String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

         /**
          * BPEL_PERF_COMMAND is the local part of both the partner link type and the port type of
          * the BPELPerformCommand link; READ_LOAD_PROFILE_ON_DEMAND plays the same role for the
          * service link.
          */
         public final static String BPEL_PERF_COMMAND = "BPELPerfCommand";
         public final static String COMMAND = "command";
         public final static String COMMAND_RESPONSE = "commandResponse";
         public final static String PERFORM_COMMAND = "performCommand";
         public final static String READ_LOAD_PROFILE_ON_DEMAND = "ReadLoadProfileOnDemand";
         public final static String RESPONSE_DETAIL = "responseDetail";
         public final static String REMOTE_FAULT = "remoteFault";

         public final static String BPEL_PERF_COMMAND_REQUEST_MESSAGE = "BPELPerfCommandRequestMessage";
         public final static String BPEL_PERF_COMMAND_RESPONSE_MESSAGE = "BPELPerfCommandResponseMessage";
         public final static String READ_LOAD_PROFILE_REQUEST_MESSAGE = "ReadLoadProfileOnDemandRequestMessage";
         public final static String READ_LOAD_PROFILE_RESPONSE_MESSAGE = "ReadLoadProfileOnDemandResponseMessage";
         public final static String RUNTIME_FAULT_MESSAGE = "RuntimeFaultMessage";

         /**
          * The local part of the string type given to each RemoteFault part.
          */
         public final static String XSD_STRING = "string";

         /**
          * Static fields initialize in order, but the strings above are compile-time constants, so
          * these constructors get their values whatever their position.
          */
         public final static QName PERFORM_COMMAND_QNAME = new QName(ECHELON_NAMESPACE, PERFORM_COMMAND, NS2_PREFIX);
         public final static QName BPEL_PERF_COMMAND_RESPONSE_MESSAGE_QNAME = new QName(ECHELON_NAMESPACE, BPEL_PERF_COMMAND_RESPONSE_MESSAGE, NS1_PREFIX);
         public final static QName READ_LOAD_PROFILE_RESPONSE_MESSAGE_QNAME = new QName(ECHELON_NAMESPACE, READ_LOAD_PROFILE_RESPONSE_MESSAGE, CLIENT_PREFIX);
         public final static QName READ_LOAD_PROFILE_REQUEST_MESSAGE_QNAME = new QName(ECHELON_NAMESPACE, READ_LOAD_PROFILE_REQUEST_MESSAGE, CLIENT_PREFIX);
         /**
          * Used together with REMOTE_FAULT_QNAME in the try block's catch transition, and as
          * RemoteFault's message type.
          */
         public final static QName RUNTIME_FAULT_MESSAGE_QNAME = new QName(BPELX_NAMESPACE, RUNTIME_FAULT_MESSAGE, BPELX_PREFIX);
         public final static QName XSD_STRING_QNAME = new QName(XSD_NAMESPACE, XSD_STRING, XSD_PREFIX);
         public final static QName COMMAND_RESPONSE_QNAME = new QName(ECHELON_NAMESPACE, COMMAND_RESPONSE, NS1_PREFIX);
         public final static QName COMMAND_QNAME = new QName(ECHELON_NAMESPACE, COMMAND, NS1_PREFIX);
         public final static QName BPEL_PERF_COMMAND_QNAME = new QName(ECHELON_NAMESPACE, BPEL_PERF_COMMAND, NS2_PREFIX);
         public final static QName RESPONSE_DETAIL_QNAME = new QName(ECHELON_NAMESPACE, RESPONSE_DETAIL, NS2_PREFIX);
         public final static QName REMOTE_FAULT_QNAME = new QName(BPELX_NAMESPACE, REMOTE_FAULT, BPELX_PREFIX);
         public final static QName BPEL_PERF_COMMAND_REQUEST_MESSAGE_QNAME = new QName(ECHELON_NAMESPACE, BPEL_PERF_COMMAND_REQUEST_MESSAGE, NS1_PREFIX);
         /**
          * Used as the service link's partner link type and my-role port type, as receiveInput's
          * port type, and for both QName arguments of the InitiationInfo.
          */
         public final static QName READ_LOAD_PROFILE_ON_DEMAND_QNAME = new QName(ECHELON_NAMESPACE, READ_LOAD_PROFILE_ON_DEMAND, NS2_PREFIX);
}
