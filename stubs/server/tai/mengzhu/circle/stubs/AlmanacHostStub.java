package tai.mengzhu.circle.stubs;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the almanac host, which can't be reached here: an HTTP server on 127.0.0.1 that
 * serves /huangli/Y-M-D.html with that day's 宜 and 忌 (computed by cn.6tail's lunar package) in
 * the page structure that the app reads, and 404 for any other path.
 */
public final class AlmanacHostStub {
    private static final Pattern DAY = Pattern.compile("/huangli/(\\d{4})-(\\d{1,2})-(\\d{1,2})\\.html");

    /** Starts the server on a free port and returns its base address. */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/huangli/", exchange -> {
            Matcher m = DAY.matcher(exchange.getRequestURI().getPath());
            byte[] body = (m.matches() ? page(Solar.fromYmd(Integer.parseInt(m.group(1)),
                    Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).getLunar()) : "not found")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(m.matches() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static String page(Lunar lunar) {
        return "<html><body><div class=\"index_content\"><div class=\"index_content_yj\">"
                + list("宜", lunar.getDayYi()) + list("忌", lunar.getDayJi()) + "</div></div></body></html>";
    }

    private static String list(String title, List<String> items) {
        StringBuilder s = new StringBuilder("<h3>" + title + "</h3><ul class=\"index_content_yjright\">");
        for (String item : items) s.append("<li>").append(item).append("</li>");
        return s.append("</ul>").toString();
    }
}
