// Stand-in for SpigotMC's update API; arguments: <port> <id>=<version>...
package host;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class updateapi {
    public static void main(String[] args) throws Exception {
        Map<String, String> versions = new HashMap<>();
        for (String arg : args) if (arg.contains("=")) versions.put("resource=" + arg.split("=")[0], arg.split("=")[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String version = versions.get(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(version == null ? 404 : 200, version == null ? -1 : version.length());
            if (version != null) exchange.getResponseBody().write(version.getBytes());
            exchange.close();
        });
        server.start();
    }
}
