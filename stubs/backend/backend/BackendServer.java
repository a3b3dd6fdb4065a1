/*
 * Stand-in for the app's own backend server, which can't be had here.
 * Serves exactly what the app's http/ApiManager asks for, with answers
 * computed from a JSON data file and the requests themselves.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import java.util.concurrent.*;

/**
 * Reads the JSON data file once in start, binds an HTTP server to loopback on the given port, and
 * routes each request in handle by matching the method and path together; any other pair gets a
 * plain-text 404. JSON answers go through reply, which wraps them as status, message and data but
 * sends HTTP 200 even when the status field is 400. Each request line and each posted behavior
 * name is appended to the public synchronized lists so callers can inspect them. Red-packet claims
 * are keyed by today's date and the latest node time not after now, so a second claim for the same
 * key returns 400 until the server is rebuilt. The two PNG paths draw a filled rectangle at
 * request time.
 */
public class BackendServer {
    public final List<String> behaviors = Collections.synchronizedList(new ArrayList<>());
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Set<String> claimed = new HashSet<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private BackendServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendServer start(String dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        BackendServer s = new BackendServer(data, port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            requests.add(method + " " + path);
            switch (method + " " + path) {
                case "GET /user/inviteCode" -> ok(ex, inviteCode(base));
                case "GET /user/inviteInfo" -> ok(ex, inviteInfo());
                case "GET /user/otherInvite" -> ok(ex, data.get("otherInvites"));
                case "POST /user/behavior" -> ok(ex, behavior(ex));
                case "GET /home/index" -> ok(ex, home());
                case "GET /hoursreward/info" -> ok(ex, redInfo());
                case "POST /hoursreward/get" -> redGet(ex);
                case "GET /poster.png" -> png(ex, 300, 400, new Color(0xE5, 0x39, 0x35), new Color(0xFF, 0xEB, 0x3B));
                case "GET /avatar.png" -> png(ex, 96, 96, new Color(0x1E, 0x88, 0xE5), Color.WHITE);
                default -> send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private JsonObject inviteCode(String base) {
        String code = data.getAsJsonObject("user").get("code").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("url", base + "invite?code=" + code);
        o.addProperty("imageUrl", base + "poster.png?code=" + code);
        return o;
    }

    private JsonObject inviteInfo() {
        JsonArray tiers = data.getAsJsonArray("inviteTiers");
        JsonArray friends = data.getAsJsonArray("friends");
        int count = friends.size();
        double top = 0, total = 0;
        for (JsonElement f : friends) total += f.getAsJsonObject().get("taskMoney").getAsDouble();
        JsonArray list = tiers == null ? null : new JsonArray();
        for (JsonElement t : tiers == null ? new JsonArray() : tiers) {
            JsonObject tier = t.getAsJsonObject().deepCopy();
            int need = tier.get("inviteNum").getAsInt();
            double max = tier.get("maxGold").getAsDouble();
            top = Math.max(top, max);
            int current = Math.min(count, need);
            boolean reached = count >= need;
            JsonArray avatars = new JsonArray();
            for (int i = 0; i < current; i++) avatars.add(friends.get(i).getAsJsonObject().get("avatar"));
            tier.addProperty("currentNum", current);
            tier.addProperty("taskStatus", reached ? 1 : 0);
            tier.addProperty("userGold", reached ? max : 0);
            tier.add("avatars", avatars);
            list.add(tier);
        }
        JsonObject o = new JsonObject();
        o.add("ruleText", data.get("inviteRule"));
        o.addProperty("comeinMoney", top);
        o.addProperty("totalMoney", Math.round(total * 100) / 100.0);
        o.add("friendList", friends);
        o.add("userInviteList", list);
        return o;
    }

    private JsonElement behavior(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        String name = form.get("behavior");
        behaviors.add(name);
        System.out.println("behavior " + name + " a=" + form.get("a") + " b=" + form.get("b") + " c=" + form.get("c"));
        return JsonNull.INSTANCE;
    }

    private JsonObject home() {
        JsonObject u = data.getAsJsonObject("user");
        JsonObject user = new JsonObject();
        user.add("nickName", u.get("nickName"));
        user.add("headUrl", u.get("headUrl"));
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.add("gameList", data.get("tasks"));
        return o;
    }

    private int currentNode() {
        JsonArray nodes = data.getAsJsonObject("red").getAsJsonArray("nodes");
        LocalTime now = LocalTime.now();
        int index = 0;
        for (int i = 0; i < nodes.size(); i++)
            if (!LocalTime.parse(nodes.get(i).getAsString()).isAfter(now)) index = i;
        return index;
    }

    private JsonObject redInfo() {
        JsonObject red = data.getAsJsonObject("red");
        JsonObject o = new JsonObject();
        o.add("top_title", red.get("topTitle"));
        o.add("rule", red.get("rule"));
        o.add("nodes", red.get("nodes"));
        o.addProperty("index", currentNode());
        return o;
    }

    private void redGet(HttpExchange ex) throws IOException {
        String key = LocalDate.now() + "#" + currentNode();
        boolean fresh;
        synchronized (claimed) {
            fresh = claimed.add(key);
        }
        if (!fresh) {
            reply(ex, 400, "该时段红包已领取", JsonNull.INSTANCE);
            return;
        }
        JsonObject red = data.getAsJsonObject("red");
        double min = red.get("minAmount").getAsDouble(), max = red.get("maxAmount").getAsDouble();
        double amount = min + ThreadLocalRandom.current().nextDouble() * (max - min);
        JsonObject o = new JsonObject();
        o.addProperty("amount", Math.round(amount * 100) / 100.0);
        ok(ex, o);
    }

    private void ok(HttpExchange ex, JsonElement body) throws IOException {
        reply(ex, 200, "ok", body);
    }

    private void reply(HttpExchange ex, int status, String message, JsonElement body) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", body);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void png(HttpExchange ex, int w, int h, Color bg, Color fg) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        g.setColor(fg);
        g.fillRect(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/backend/sample.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8360;
        start(file, port);
        System.out.println("backend on http://127.0.0.1:" + port + "/");
    }
}
