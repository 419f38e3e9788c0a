/*
 * Stand-in for the command provider on partner link BPELPerformCommand (operation PerformCommand),
 * a server that commands meters, which can't be had here: it commands no meter. It listens on
 * localhost and answers each posted command with a commandResponse holding the child elements of
 * the command written as XML text in its input, so what the caller asked for comes back. A post
 * that it cannot read gets HTTP 400.
 *
 * Start: java -cp target/classes commandprovider.CommandProvider PORT
 */
package commandprovider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class CommandProvider
{
    private static final String ECHELON = "http://xmlns.oracle.com/ouaf/echelon";

    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Command provider stand-in listening on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on a localhost port; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CommandProvider::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException
    {
        int status = 200;
        byte[] body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Element command = builder.parse(exchange.getRequestBody()).getDocumentElement();
            Node input = command.getElementsByTagNameNS(ECHELON, "input").item(0);
            if (!ECHELON.equals(command.getNamespaceURI()) || !"command".equals(command.getLocalName()) || input == null)
                throw new IllegalArgumentException("not a command with an input");
            Element asked = builder.parse(new InputSource(new StringReader(input.getTextContent()))).getDocumentElement();
            Document response = builder.newDocument();
            Element commandResponse = (Element) response.appendChild(response.createElementNS(ECHELON, "commandResponse"));
            for (Node child = asked.getFirstChild(); child != null; child = child.getNextSibling())
                if (child.getNodeType() == Node.ELEMENT_NODE)
                    commandResponse.appendChild(response.importNode(child, true));
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(response), new StreamResult(xml));
            body = xml.toByteArray();
        } catch (Exception e) {
            status = 400;
            body = ("Cannot read the command: " + e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
