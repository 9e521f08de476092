// Stand-in for the rankings API (http://203.0.113.10/, api/bang/maoyan1.php and maoyan2.php), which
// is not reachable from here. A small HTTP server on 127.0.0.1 that answers both paths in the shape
// of ResponseData<MovieData> and ResponseData<TeleplayData>, computing the ranks, shares and rates
// from its own data file of today's figures (rankings.txt beside this file). A request without id
// and key is refused.
// RetrofitHolder reads its base URL from the system property "rankings.url" (start() sets it).
package server.rankings;

import com.google.gson.Gson;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RankingsServer {
    /** Today's movie figures: name, days on release, box office today and to date (10k yuan), shows, viewers, seats. */
    static Object[][] MOVIES;
    /** Today's series figures: name, days online, heat index, playing platform (may be null). */
    static Object[][] SERIES;

    private static HttpServer server;

    /** Starts the server on 127.0.0.1 (port 0 takes a free one) and points the app at it. */
    public static synchronized String start(int port) throws IOException {
        stop();
        List<Object[]> movies = new ArrayList<>(), series = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("rankings.data", "stubs/server/rankings/rankings.txt")), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("movie")) {
                movies.add(new Object[]{f[1], Integer.valueOf(f[2]), Double.valueOf(f[3]), Double.valueOf(f[4]),
                        Integer.valueOf(f[5]), Integer.valueOf(f[6]), Integer.valueOf(f[7])});
            } else if (f[0].equals("series")) {
                series.add(new Object[]{f[1], Integer.valueOf(f[2]), Double.valueOf(f[3]), f.length > 4 ? f[4] : null});
            }
        }
        MOVIES = movies.toArray(new Object[0][]);
        SERIES = series.toArray(new Object[0][]);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/bang/", RankingsServer::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("rankings.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8391));
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        if (!path.equals("/api/bang/maoyan1.php") && !path.equals("/api/bang/maoyan2.php")) {
            status = 404;
            reply.put("code", 404);
            reply.put("msg", "接口不存在");
            reply.put("data", new ArrayList<>());
        } else if (isBlank(query.get("id")) || isBlank(query.get("key"))) {
            reply.put("code", 400);
            reply.put("msg", "缺少参数id或key");
            reply.put("data", new ArrayList<>());
        } else {
            reply.put("code", 200);
            reply.put("msg", "获取成功");
            reply.put("data", path.endsWith("maoyan1.php") ? movies() : series());
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Ranked by today's box office; shares are of today's totals. */
    static List<Map<String, Object>> movies() {
        Object[][] rows = MOVIES.clone();
        Arrays.sort(rows, (a, b) -> Double.compare((Double) b[2], (Double) a[2]));
        double box = 0, shows = 0;
        for (Object[] r : rows) {
            box += (Double) r[2];
            shows += (Integer) r[4];
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Object[] r = rows[i];
            double today = (Double) r[2], sum = (Double) r[3];
            int count = (Integer) r[4], viewers = (Integer) r[5], seats = (Integer) r[6];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("top", i + 1);
            m.put("movieName", r[0]);
            m.put("releaseInfo", "上映" + r[1] + "天");
            m.put("avgSeatView", percent(viewers, seats));
            m.put("avgShowView", String.valueOf(viewers / count));
            m.put("boxRate", percent(today, box));
            m.put("showCount", String.valueOf(count));
            m.put("showCountRate", percent(count, shows));
            m.put("splitBoxRate", percent(today, box));
            m.put("sumBoxDesc", money(sum));
            // the split box office is what is left after the 8.3 % special fund and tax
            m.put("sumSplitBoxDesc", money(sum * 0.917));
            list.add(m);
        }
        return list;
    }

    /** Ranked by heat index. */
    static List<Map<String, Object>> series() {
        Object[][] rows = SERIES.clone();
        Arrays.sort(rows, (a, b) -> Double.compare((Double) b[2], (Double) a[2]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Object[] r = rows[i];
            int days = (Integer) r[1];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("top", i + 1);
            m.put("name", r[0]);
            m.put("releaseInfo", days <= 1 ? "今日上线" : "上线" + days + "天");
            m.put("currHeat", String.format(Locale.ROOT, "%.2f", (Double) r[2]));
            m.put("newSeries", days <= 7 ? "新剧" : "");
            m.put("platformDesc", r[3]);
            list.add(m);
        }
        return list;
    }

    static String percent(double part, double whole) {
        return String.format(Locale.ROOT, "%.1f%%", whole == 0 ? 0 : part * 100 / whole);
    }

    /** Sums in 10k yuan as the API words them: 1.52亿 from 100 million up, else 3862.0万. */
    static String money(double tenThousands) {
        return tenThousands >= 10000
                ? String.format(Locale.ROOT, "%.2f亿", tenThousands / 10000)
                : String.format(Locale.ROOT, "%.1f万", tenThousands);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
