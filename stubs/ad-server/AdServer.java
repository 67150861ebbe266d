// Stand-in for the promoted-apps ad server that the exit screen (AdViewExit) talks to: the ad
// service is not rebuilt here. It answers getalladsnew.php with the apps of apps.json ("success":0
// when that list is empty), serves the icons of icons/, and counts each click that
// updatedownloadcount.php reports, printing "click <package> <count>".
// Run from the project's root: java stubs/ad-server/AdServer.java [data folder] [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdServer {

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/ad-server");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        String apps = new String(Files.readAllBytes(dir.resolve("apps.json")), StandardCharsets.UTF_8).trim();
        Map<String, Integer> clicks = new ConcurrentHashMap<>();

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/prank_adservice/getalladsnew.php", exchange -> {
            int success = apps.replaceAll("\\s", "").equals("[]") ? 0 : 1;
            reply(exchange, 200, "application/json", "{\"success\":" + success + ",\"data\":" + apps + "}");
        });
        server.createContext("/prank_adservice/updatedownloadcount.php", exchange -> {
            String clicked = readForm(exchange).get("clickedpackagename");
            if (clicked == null) {
                reply(exchange, 400, "application/json", "{\"success\":0}");
                return;
            }
            int count = clicks.merge(clicked, 1, Integer::sum);
            System.out.println("click " + clicked + " " + count);
            reply(exchange, 200, "application/json", "{\"success\":1}");
        });
        server.createContext("/prank_adservice/icons/", exchange -> {
            Path icon = dir.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (!Files.isRegularFile(icon)) {
                reply(exchange, 404, "text/plain", "not found");
                return;
            }
            send(exchange, 200, "image/png", Files.readAllBytes(icon));
        });
        server.start();
        System.out.println("ad server on " + server.getAddress());
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
