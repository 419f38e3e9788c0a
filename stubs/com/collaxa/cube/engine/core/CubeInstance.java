/*
 * Stand-in for the BPEL process engine (not the real engine): one instance of a process, its
 * scope and context. It walks the activity map from the process block, and evaluates XPath 1.0
 * with the prefixes registered on that block and the engine's functions that the process calls.
 */
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathEvaluationResult.XPathResultType;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CubeInstance implements ICubeContext, IScope
{
    private static final String BPWS = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
    private static final String ORA = "http://schemas.oracle.com/xpath/extension";
    private static final List<String> FUNCTIONS =
        List.of(BPWS + "#getVariableData", ORA + "#processXSLT", ORA + "#getContentAsString", ORA + "#getFaultAsString");

    private final Map<String, Object> mDeclared = new HashMap<>();
    private final BPELCubeMap mMap;
    private final Element mMessage;
    private Map<String, String> mPrefixes;
    private BPELFault mFault;
    Element mReply;

    CubeInstance(BPELCubeMap map, Element message)
    {
        mMap = map;
        mMessage = message;
    }

    public void declareAndSet(String name, Object value)
    {
        mDeclared.put(name, value);
    }

    public Object get(String name)
    {
        return mDeclared.get(name);
    }

    public BPELActivity getActivity(String id)
    {
        return mMap.get(id);
    }

    public Element getMessage()
    {
        return mMessage;
    }

    public void setReply(Element reply)
    {
        mReply = reply;
    }

    /** The fault being handled. */
    public BPELFault getFault()
    {
        return mFault;
    }

    public void setFault(BPELFault fault)
    {
        mFault = fault;
    }

    /** The element of a variable's part, or null. */
    public Element getPart(String variable, String part)
    {
        return ((CXMessageVariable) get(variable)).get(part);
    }

    /** Runs the process block until the process finishes or a terminate ends the instance. */
    void run() throws CubeException
    {
        for (BPELActivity activity : mMap.values()) {
            if (activity instanceof BPELProcessBlock) {
                mPrefixes = ((BPELProcessBlock) activity).getNSPrefixes();
                activity.execute(this);
            }
        }
    }

    /** Evaluates an XPath 1.0 expression: the first node selected, null when none, else a string. */
    public Object evaluate(String expression, Node context) throws CubeException
    {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix)
            {
                return mPrefixes.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
            }

            public String getPrefix(String namespace)
            {
                return null;
            }

            public Iterator<String> getPrefixes(String namespace)
            {
                return null;
            }
        });
        xpath.setXPathFunctionResolver((name, arity) -> {
            String function = name.getNamespaceURI() + "#" + name.getLocalPart();
            return FUNCTIONS.contains(function) ? args -> call(function, args) : null;
        });
        try {
            XPathEvaluationResult<?> result = xpath.evaluateExpression(expression, context, XPathEvaluationResult.class);
            if (result.type() == XPathResultType.NODESET) {
                XPathNodes nodes = (XPathNodes) result.value();
                return nodes.size() == 0 ? null : nodes.get(0);
            }
            return result.type() == XPathResultType.NODE ? result.value() : String.valueOf(result.value());
        } catch (XPathException e) {
            throw new CubeException("Cannot evaluate " + expression + ": " + e, e);
        }
    }

    private Object call(String function, List<?> args) throws XPathFunctionException
    {
        try {
            switch (function) {
                case BPWS + "#getVariableData":
                    // Only the variable and part arguments are read. A third query argument, which
                    // BPEL 1.1's getVariableData applies to the part, is ignored here, so the
                    // whole part element comes back. A call with only a variable name fails on
                    // args.get(1).
                    return nodes(getPart((String) args.get(0), (String) args.get(1)));
                case ORA + "#processXSLT":
                    return transform((String) args.get(0), first(args.get(1)));
                case ORA + "#getContentAsString":
                    return toXml(first(args.get(0)));
                default:
                    return mFault == null ? "" : mFault.getMessage();
            }
        } catch (Exception e) {
            throw new XPathFunctionException(e);
        }
    }

    /** A node set of one node, or none; the XPath evaluator takes a node that a function returns for its children. */
    private static NodeList nodes(Node node)
    {
        return new NodeList() {
            public Node item(int index)
            {
                return index == 0 ? node : null;
            }

            public int getLength()
            {
                return node == null ? 0 : 1;
            }
        };
    }

    private static Node first(Object nodes)
    {
        return nodes instanceof NodeList ? ((NodeList) nodes).item(0) : (Node) nodes;
    }

    /** The root element of what the stylesheet at a classpath path makes of a node; none if it makes nothing. */
    private static NodeList transform(String path, Node node) throws Exception
    {
        URL stylesheet = CubeInstance.class.getClassLoader().getResource(path);
        if (stylesheet == null)
            throw new CubeException("No stylesheet " + path + " on the classpath");
        DOMResult result = new DOMResult();
        TransformerFactory.newInstance().newTransformer(new StreamSource(stylesheet.toString()))
            .transform(new DOMSource(asRoot(node).getOwnerDocument()), result);
        return nodes(((Document) result.getNode()).getDocumentElement());
    }

    private static DocumentBuilder builder() throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    /** Parses XML text, namespace aware, and gives its root element. */
    public static Element parse(String xml) throws CubeException
    {
        try {
            return builder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new CubeException("Cannot read XML: " + e.getMessage(), e);
        }
    }

    /** A copy of an element as the root of a document of its own. */
    public static Element asRoot(Node element) throws CubeException
    {
        try {
            Document document = builder().newDocument();
            document.appendChild(document.importNode(element, true));
            return document.getDocumentElement();
        } catch (Exception e) {
            throw new CubeException("Cannot copy " + element + ": " + e, e);
        }
    }

    /** A node written out as XML text. */
    public static String toXml(Node node) throws CubeException
    {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter text = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(text));
            return text.toString();
        } catch (Exception e) {
            throw new CubeException("Cannot write XML: " + e, e);
        }
    }
}
