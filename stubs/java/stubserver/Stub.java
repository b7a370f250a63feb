// Stand-in plumbing shared by the stand-ins for the app's backend and the membership server:
// a loopback HTTP server that parses form or JSON requests and writes JSON or PNG answers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Stub {
    static final Gson GSON = new Gson();

    /** Answers a request: a JsonElement (JSON), a byte[] (PNG) or null (404). */
    interface Route {
        Object answer(String path, Map<String, String> form, String body) throws IOException;
    }

    private Stub() {
    }

    static HttpServer serve(Route route) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? form(body) : new HashMap<>();
                Object answer;
                int status = 200;
                try {
                    answer = route.answer(exchange.getRequestURI().getPath().substring(1), form, body);
                } catch (RuntimeException e) {
                    answer = message("Message", "Bad request");
                    status = 400;
                }
                if (answer == null) {
                    answer = message("Message", "Not found");
                    status = 404;
                }
                byte[] out = answer instanceof byte[] ? (byte[]) answer
                        : GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type",
                        answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
                send(exchange, status, out);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static JsonObject message(String key, String text) {
        JsonObject o = new JsonObject();
        o.addProperty(key, text);
        return o;
    }

    /** {"Message":"Success", key: list} */
    static JsonObject list(String key, JsonElement list) {
        JsonObject o = message("Message", "Success");
        o.add(key, list == null ? new JsonArray() : list.deepCopy());
        return o;
    }

    static int number(Map<String, String> form, String key) {
        return Integer.parseInt(form.get(key).trim());
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, byte[] out) throws IOException {
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
