/*
 * Stand-in for the BPEL process engine (not the real engine): posts its input variable's payload
 * as XML over HTTP to the partner link's endpoint and puts the answer's root element into part
 * payload of its output variable. The endpoint is the setting <partner link>.endpoint: a system
 * property, else endpoints.properties on the classpath. When the partner can't be reached or
 * fails, it raises remoteFault.
 */
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class BPEL1InvokeNode extends BPELActivity
{
    private static final String BPELX = "http://schemas.oracle.com/bpel/extension";

    private String mInputVariableName;
    private String mOutputVariableName;

    public void setInputVariableName(String name)
    {
        mInputVariableName = name;
    }

    public void setOutputVariableName(String name)
    {
        mOutputVariableName = name;
    }

    public String execute(CubeInstance instance) throws CubeException
    {
        String key = mPartnerLinkName + ".endpoint";
        String endpoint = null;
        HttpResponse<String> answer;
        try (InputStream settings = getClass().getResourceAsStream("/endpoints.properties")) {
            Properties endpoints = new Properties();
            if (settings != null)
                endpoints.load(settings);
            endpoint = System.getProperty(key, endpoints.getProperty(key));
            String input = CubeInstance.toXml(instance.getPart(mInputVariableName, "payload"));
            answer = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(endpoint))
                    .header("Content-Type", "text/xml; charset=UTF-8")
                    .POST(HttpRequest.BodyPublishers.ofString(input)).build(),
                HttpResponse.BodyHandlers.ofString());
            if (answer.statusCode() == 200) {
                ((CXMessageVariable) instance.get(mOutputVariableName)).put("payload", CubeInstance.parse(answer.body()));
                return exit();
            }
        } catch (Exception e) {
            String summary = "Could not invoke " + mOperationName + " at " + endpoint;
            throw remoteFault(e.getClass().getName(), summary, summary + ": " + e);
        }
        throw remoteFault(String.valueOf(answer.statusCode()), mOperationName + " at " + endpoint + " answered HTTP "
            + answer.statusCode(), answer.body());
    }

    private static BPELFault remoteFault(String code, String summary, String detail) throws CubeException
    {
        Map<String, Element> parts = new HashMap<>();
        parts.put("code", stringPart("code", code));
        parts.put("summary", stringPart("summary", summary));
        parts.put("detail", stringPart("detail", detail));
        return new BPELFault(new QName(BPELX, "remoteFault"), new QName(BPELX, "RuntimeFaultMessage"), parts, summary);
    }

    private static Element stringPart(String name, String value) throws CubeException
    {
        Element part = CubeInstance.parse("<" + name + " xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>");
        part.setTextContent(value);
        return part;
    }
}
