package daldalor.readloadprofileondemand;

import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeInstance;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Does the host's part on the engine stand-in: deploys the process, delivers the request file
 * named on the command line on ReadLoadProfileOnDemandService / ReadLoadProfileOnDemand, and
 * prints the reply as XML.
 */
public final class Example
{
    public static void main(String[] args) throws Exception
    {
        CubeEngine engine = new CubeEngine(new BPEL_BIN());
        System.out.println(CubeInstance.toXml(engine.deliver("ReadLoadProfileOnDemandService", "ReadLoadProfileOnDemand",
            CubeInstance.parse(Files.readString(Path.of(args[0]))))));
    }
}
