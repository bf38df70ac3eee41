// Stands in for the remote "more apps" lists and privacy page server the app calls.
package stub.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class MoreAppsServer {
    private static final Map<String, String> FILES = Map.of("/frontscreen", "frontscreen.json",
            "/recommended", "recommended.json", "/youmaylike", "youmaylike.json",
            "/privacy", "privacy.html", "/icon.png", "icon.png");
    private static MoreAppsServer instance;
    private final String base = System.getProperty("server.base.url", "http://127.0.0.1:18089");
    private final Path dir = Paths.get(System.getProperty("stubs.data", "stubs/data"));
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 at the port of server.base.url; later calls return the same one. */
    public static synchronized MoreAppsServer start() {
        try {
            if (instance == null) instance = new MoreAppsServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return instance;
    }

    private MoreAppsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (instance != null) instance.server.stop(0);
        instance = null;
    }

    // Any method: answers the file for a known path, "{base}" replaced in text files; else 404.
    private void handle(HttpExchange ex) throws IOException {
        String name = FILES.get(ex.getRequestURI().getPath());
        byte[] body = name == null ? "not found".getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(dir.resolve(name));
        String type = "text/plain; charset=utf-8";
        if (name != null && name.endsWith(".png")) {
            type = "image/png";
        } else if (name != null) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = (name.endsWith(".json") ? "application/json" : "text/html") + "; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(name == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
