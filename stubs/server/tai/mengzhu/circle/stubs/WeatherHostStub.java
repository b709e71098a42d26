package tai.mengzhu.circle.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the weather host, which can't be reached here: an HTTP server on 127.0.0.1 that
 * answers GET /wtr-v3/weather/all?locationKey=weathercn:CODE with the current weather of the
 * cities in stubs/server/weather.csv (code, weather code, felt temperature, unit) and 404 for any
 * other city.
 */
public final class WeatherHostStub {
    /** Starts the server on a free port and returns its base address. */
    public static String start() throws IOException {
        Map<String, String[]> cities = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server/weather.csv"))) {
            String[] f = line.split(",");
            cities.put(f[0], f);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wtr-v3/weather/all", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String[] city = null;
            for (String param : query.split("&")) {
                if (param.startsWith("locationKey=weathercn:")) city = cities.get(param.substring(22));
            }
            byte[] body = (city == null ? "{\"message\":\"unknown location\"}"
                    : "{\"current\":{\"weather\":\"" + city[1] + "\",\"feelsLike\":{\"unit\":\"" + city[3]
                    + "\",\"value\":\"" + city[2] + "\"}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
