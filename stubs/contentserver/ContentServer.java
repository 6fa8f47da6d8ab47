package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's content host, which can't be had here: serves the project's files on
 * 127.0.0.1, among them stubs/content (the content JSON, its images and its page).
 */
public class ContentServer {
    public static final String BASE = "http://127.0.0.1:8765/";
    private static HttpServer server;

    /** Starts serving once per class loader and returns the address of the content JSON. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
            server.createContext("/", exchange -> {
                Path file = Paths.get("." + exchange.getRequestURI().getPath());
                if (!Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = Files.readAllBytes(file);
                    String name = file.toString();
                    exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                            : name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            });
            server.start();
        }
        return BASE + "stubs/content/content.json";
    }
}
