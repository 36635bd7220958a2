/*
 * Stand-in for the app's own backend, which can't be had: a small HTTP server on 127.0.0.1 (port 18089 by default,
 * where res/values/settings.xml points the app's MainApi, ConfigApi, IpApi and TmdbApi) that answers each endpoint
 * the app calls. State and answers are in Backend; each new server starts from the seed (/backend/seed.json).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18089;

    private final int port;
    private final Backend backend;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        this(DEFAULT_PORT);
    }

    public BackendServer(int port) {
        this.port = port;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("not on the class path");
            backend = new Backend(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("backend seed /backend/seed.json not readable", e);
        }
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        try {
            answer = route(exchange);
            if (answer == null) {
                status = 404;
                answer = "{}";
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String route(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        boolean post = exchange.getRequestMethod().equalsIgnoreCase("POST");
        if (post) parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/app_config.php":
                return backend.config();
            case "/ip/json":
                return backend.ip(exchange.getRemoteAddress().getAddress().getHostAddress());
            case "/api/pedidos.php":
                return post ? backend.addPedido(get(p, "nome"), get(p, "tmdb"), get(p, "poster"), get(p, "tipo"),
                        get(p, "year"), get(p, "user_id")) : backend.pedidos(num(p, "page"));
            case "/api/points.php":
                return post ? backend.reward(get(p, "user_id")) : backend.points(get(p, "user_id"));
            case "/requests.php":
                return requests(p);
            default:
                String search = "/tmdb/3/search/";
                return path.startsWith(search) ? backend.tmdb(path.substring(search.length()), get(p, "query"), num(p, "page")) : null;
        }
    }

    // requests.php: by action, else by page
    private String requests(Map<String, String> p) throws JSONException {
        switch (get(p, "action")) {
            case "toggleStatus":
                return backend.toggle(get(p, "t"), get(p, "u"), get(p, "p"));
            case "search":
                return backend.search(get(p, "q"), get(p, "t"));
            case "login":
                return backend.login(get(p, "u"), get(p, "s"));
            case "register":
                return backend.register(get(p, "u"), get(p, "e"), get(p, "s"));
            case "loadMoreEpisodes":
                return p.containsKey("t") ? backend.episodes(get(p, "tmdb"), get(p, "u"), num(p, "t"), num(p, "p"))
                        : backend.latestEpisodes(num(p, "p"));
            default:
                break;
        }
        if (!p.containsKey("page")) return null;
        switch (get(p, "page")) {
            case "home":
                return backend.home();
            case "account":
                return backend.account(get(p, "id"));
            case "itens_account":
                return backend.accountItems(get(p, "id"), get(p, "content"), num(p, "p"));
            case "explore":
                return backend.explore(get(p, "t"), get(p, "f"), num(p, "p"));
            case "genre":
                return backend.genre(get(p, "id"), num(p, "p"));
            case "player":
                return backend.player(get(p, "id"));
            default:
                // the details page, whose name the app hides
                return get(p, "page").equals(Backend.hidden()) ? backend.details(get(p, "id"), num(p, "t"), get(p, "u")) : null;
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String get(Map<String, String> p, String name) {
        return p.getOrDefault(name, "");
    }

    private static int num(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(get(p, name).trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
