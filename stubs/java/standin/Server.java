// Stand-in for the company's server: the core (HTTP, routes, tokens, seed data, files) that each area's routes join.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Server {
    /** Info of the reply to a missing or ended token: the app goes back to the login screen on it. */
    public static final String EXPIRED = "登录信息已过期";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        /** Returns the reply, or throws {@link Refused} to refuse the request. */
        Reply handle(Request req);
    }

    private static class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> userid
    private final File dataDir = new File(System.getProperty("standin.data", "stubs/data"));
    /** The contents of stubs/data/seed.json: "departments" and "users", changed in memory. */
    public final JsonObject seed = load("seed.json").getAsJsonObject();
    /** Messages to users, oldest first: userid, Title, Content, SendTime, MessageType (0 a page, its URL or HTML in Content; 2 trip, 3 leave, 4 clock patch, 5 overtime), TargetId. */
    public final List<JsonObject> messages = new ArrayList<>();
    /** The approvals: requests, approver groups, leave balances (see its public accessors). */
    public ApprovalRoutes approvals;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        registerAreas();
    }

    /** The areas, one line each: every class registers its own paths. */
    private void registerAreas() {
        LoginRoutes.register(this);
        MineRoutes.register(this);
        MealRoutes.register(this);
        ContactRoutes.register(this);
        approvals = ApprovalRoutes.register(this);
        AttendanceRoutes.register(this);
        ProcessRoutes.register(this);
        DocumentRoutes.register(this);
        NoticeRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("standin server on " + server.url());
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static Server start(int port) throws IOException {
        Server server = new Server(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Adds a POST path, written exactly as in the app's Retrofit interface (e.g. "login/checkLogin"). */
    public void route(String path, boolean needsToken, Handler handler) {
        routes.put(path, new Route(needsToken, handler));
    }

    /** Reads a JSON file of stubs/data (e.g. an area's own seed data). */
    public JsonElement load(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("standin: cannot read " + name, e);
        }
    }

    /** The file served at this path under the server's address (from stubs/data/files). */
    public File served(String path) {
        return new File(new File(dataDir, "files"), path);
    }

    /** The seeded user with this userid, or null. */
    public JsonObject user(String userid) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userid").getAsString().equals(userid)) return user.getAsJsonObject();
        }
        return null;
    }

    /** The seeded user with this account, or null. */
    public JsonObject userByAccount(String account) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("account").getAsString().equals(account)) return user.getAsJsonObject();
        }
        return null;
    }

    /** One page of a list, pages counted from 1; a page past the end is empty. */
    static <T> List<T> page(List<T> list, int page, int rows) {
        int from = Math.max(0, (page - 1) * rows);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + rows));
    }

    /** The seeded department with this id, or null. */
    public JsonObject department(String id) {
        for (JsonElement department : seed.getAsJsonArray("departments")) {
            if (department.getAsJsonObject().get("id").getAsString().equals(id)) return department.getAsJsonObject();
        }
        return null;
    }

    /** Adds a message for a user, sent now. */
    public void message(String userid, String title, String content, int messageType, String targetId) {
        JsonObject message = new JsonObject();
        message.addProperty("userid", userid);
        message.addProperty("Title", title);
        message.addProperty("Content", content);
        message.addProperty("SendTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        message.addProperty("MessageType", messageType);
        message.addProperty("TargetId", targetId);
        messages.add(message);
    }

    public String newToken(String userid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userid);
        return token;
    }

    public void endTokens(String userid) {
        tokens.values().removeIf(userid::equals);
    }

    /** The user whose live token the request carries; refuses with {@link #EXPIRED} otherwise. */
    public JsonObject checkToken(Request req) {
        JsonObject user = req.token == null ? null : user(tokens.get(req.token));
        if (user == null) throw new Refused(401, EXPIRED);
        return user;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path.substring(1));
            if (route != null && exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String remote = exchange.getRemoteAddress().getAddress().getHostAddress();
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(call(route, body, remote).json).getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = served(path);
            if (exchange.getRequestMethod().equals("GET") && file.isFile()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private Reply call(Route route, String body, String remote) {
        try {
            Request req = new Request(body, remote);
            if (route.needsToken) req.user = checkToken(req);
            return route.handler.handle(req);
        } catch (Refused e) {
            return Reply.refused(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.refused(500, "服务器错误: " + e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
