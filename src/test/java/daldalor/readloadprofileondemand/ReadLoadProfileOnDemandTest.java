/*
 * Each test deploys BPEL_BIN on a fresh engine, delivers one request and checks the reply's
 * elements in the echelon namespace. The invoke's endpoint is set through a system property: a
 * local command provider for the reply, a port with nothing bound for the remote fault, and none
 * at all for the generic fault, whose request never reaches the invoke. The property is cleared
 * after every test so that one test's endpoint does not carry over into the next.
 */
package daldalor.readloadprofileondemand;

import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeInstance;
import com.sun.net.httpserver.HttpServer;
import commandprovider.CommandProvider;
import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Element;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The process's reply, remote-fault and generic-fault paths, run through BPEL_BIN on the engine
 * stand-in.
 */
public class ReadLoadProfileOnDemandTest
{
    private static final String ECHELON = "http://xmlns.oracle.com/ouaf/echelon";
    /**
     * BPEL1InvokeNode looks up its endpoint as the partner link name plus ".endpoint", so this key
     * only takes effect for an invoke on the BPELPerformCommand partner link.
     */
    private static final String ENDPOINT = "BPELPerformCommand.endpoint";

    @After
    public void clearEndpoint()
    {
        // System properties last for the whole JVM, so without this a later test could post to an
        // endpoint left over from an earlier one.
        System.clearProperty(ENDPOINT);
    }

    private static Element deliver(String request) throws Exception
    {
        // A new engine per delivery runs buildMaps again, so no instance state or cached template
        // is shared between tests.
        return new CubeEngine(new BPEL_BIN())
            .deliver("ReadLoadProfileOnDemandService", "ReadLoadProfileOnDemand", CubeInstance.parse(request));
    }

    private static String sample() throws Exception
    {
        // The path is resolved against the working directory, so the tests expect to run from the
        // project root.
        return Files.readString(Path.of("samples/request.xml"));
    }

    private static String text(Element element, String name)
    {
        // This takes the first matching element at any depth. If there is none, item(0) gives null
        // and the call fails with a NullPointerException instead of an assertion error.
        return element.getElementsByTagNameNS(ECHELON, name).item(0).getTextContent();
    }

    @Test
    public void replyReturnsWhatTheCommandProviderAnswers() throws Exception
    {
        // Port 0 lets the system pick a free port, and the next line reads the chosen port back.
        HttpServer provider = CommandProvider.start(0);
        try {
            System.setProperty(ENDPOINT, "http://localhost:" + provider.getAddress().getPort() + "/");
            Element reply = deliver(sample());
            Element returns = (Element) reply.getElementsByTagNameNS(ECHELON, "returns").item(0);
            assertEquals("MTR-20417", text(returns, "meterId"));
            assertEquals("2026-12-01T00:00:00", text(returns, "startDateTime"));
            assertEquals("2026-12-08T00:00:00", text(returns, "endDateTime"));
            assertEquals(0, reply.getElementsByTagNameNS(ECHELON, "fault").getLength());
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges to finish.
            provider.stop(0);
        }
    }

    @Test
    public void unreachableCommandProviderGetsTheRemoteFaultReply() throws Exception
    {
        int closedPort;
        // Binding to port 0 on loopback and closing the socket straight away gives a port that was
        // free a moment ago and now has no listener, so the invoke's connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ENDPOINT, "http://localhost:" + closedPort + "/");
        Element reply = deliver(sample());
        // remoteFault puts the exception's class name in the code part and summary plus ": " plus
        // the exception in the detail part; these expected strings match those two parts.
        assertEquals("java.net.ConnectException", text(reply, "faultCode"));
        assertEquals("Could not invoke PerformCommand at http://localhost:" + closedPort + "/: java.net.ConnectException",
            text(reply, "text"));
        assertEquals(0, reply.getElementsByTagNameNS(ECHELON, "returns").getLength());
    }

    @Test
    public void requestThatIsNotAPerformCommandGetsTheGenericFaultReply() throws Exception
    {
        // The root is meterReading, not a PerformCommand request, and no endpoint is set. The
        // expected text names selectionFailure, not a remote fault.
        Element reply = deliver("<meterReading xmlns=\"" + ECHELON + "\"><meterId>MTR-20417</meterId></meterReading>");
        assertEquals("1", text(reply, "faultCode"));
        // The actual text is passed as the assertion message, so a failure shows what the reply
        // held.
        assertTrue(text(reply, "text"), text(reply, "text").contains("selectionFailure"));
    }
}
