// Stands in for the app's data server: POST /api/app_data answers from appdata.json beside this file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

/** Loopback only. An app id the file holds gets {"data": its entry}; any other gets {}. */
public final class DataServer {
    public static final String DATA_FILE = "stubs/server/appdata.json";
    private static HttpServer server;

    private DataServer() {
    }

    /** Runs the server on the given port (args[0]) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]));
        System.out.println("Data server on http://127.0.0.1:" + port + "/api/");
    }

    /** Starts the server (port 0: any free port) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        String apps = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/app_data", exchange -> answer(exchange, apps));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, String apps) throws IOException {
        int status = 200;
        JSONObject response = new JSONObject();
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String app = new JSONObject(body).optString("app");
                JSONObject data = new JSONObject(apps).optJSONObject(app);
                if (data != null) {
                    response.put("data", data);
                }
            } catch (JSONException e) {
                status = 400;
            }
        }
        byte[] bytes = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
