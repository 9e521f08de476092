// Stand-in for the riddle API at https://cn.apihz.cn/, which can't be reached from here: a small
// HTTP server on 127.0.0.1 that answers GET /api/zici/miyu.php?id=..&key=.. with the next riddle
// of its own data file (miyu.txt beside this file) in the shape of the app's Riddle bean
// {code, mimian, midi, tishi}, and refuses a request without id or key (code 400).
// ApiHzRetrofitHolder reads its base URL from the system property "riddles.url" (start() sets it).
package server.riddles;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiddleServer {
    private static HttpServer server;
    private static final List<String[]> riddles = new ArrayList<>();
    private static int next;

    /** Starts the server on 127.0.0.1 (port 0 takes a free one) and points the app at it. */
    public static synchronized String start(int port) throws IOException {
        stop();
        riddles.clear();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("riddles.data", "stubs/server/riddles/miyu.txt")), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (!line.startsWith("#") && fields.length == 3) {
                riddles.add(fields);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", RiddleServer::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("riddles.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8392));
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject reply = new JsonObject();
        int status = 200;
        if (!exchange.getRequestURI().getPath().equals("/api/zici/miyu.php")) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "not found");
        } else if (isEmpty(query.get("id")) || isEmpty(query.get("key"))) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "id and key are required");
        } else {
            String[] riddle;
            synchronized (RiddleServer.class) {
                riddle = riddles.get(next);
                next = (next + 1) % riddles.size();
            }
            reply.addProperty("code", 200);
            reply.addProperty("mimian", riddle[0]);
            reply.addProperty("midi", riddle[1]);
            reply.addProperty("tishi", riddle[2]);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
