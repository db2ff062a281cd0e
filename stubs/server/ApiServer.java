/*
 * Stand-in for the app's backend (what app.apiBaseUrl points at; the app's default is
 * http://api.service.example/), which can't be had here. An HTTP server on the JDK's
 * com.sun.net.httpserver, on the test class path only: the app never links it. It serves every path
 * of com.valneria.monkey.api.ApiService in the app's envelope {code, msg, data} (1000 = ok; another
 * code with the reason in msg; HTTP 401 for a user call without a valid Access-Token), computes each
 * answer from its request, its catalogue (data.json beside it) and the state it keeps in memory.
 * Billing stays unpaid: no call of the app makes anyone a member or pays an order; only a test's own
 * call (setMember) does. Settings: -Dapi.smsCode=NNNN fixes the code it texts, -Dapi.version=x.y.z
 * the version it advertises, -Dapi.tokenTtl=seconds how long a login lasts (0: until logout),
 * -Dapi.brokenApk=1 breaks the APK download off half-way; =404 answers it with 404.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class ApiServer {
    private static final int OK = 1000;
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();
    private static ApiServer instance;

    /** One user of the stand-in, created by the first login of a mobile. */
    public static final class User {
        final String mobile;
        final int id;
        String nickname;
        String member = "0";
        String experience = "0";
        long memberEnd;
        int youngStatus;
        String youngPassword = "";
        final List<Integer> history = new ArrayList<>();
        final Set<Integer> readNotices = new HashSet<>();
        final List<JsonObject> trials = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> feedback = new ArrayList<>();

        User(String mobile, int id) {
            this.mobile = mobile;
            this.id = id;
            this.nickname = "玩家" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    private final JsonObject data;
    private final HttpServer http;
    private final String baseUrl;
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Long> issued = new HashMap<>();
    private volatile boolean down;

    private ApiServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                ApiServer.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts the stand-in once per JVM and points app.apiBaseUrl at it, unless a base URL was given
     * on the command line; returns the stand-in's own base URL.
     */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new ApiServer();
                PayServer.start(); // the payment plug-in's pay server beside it
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String given = System.getProperty("app.apiBaseUrl", "");
            if (given.isEmpty() || given.equals(System.getProperty("api.standInUrl"))) {
                System.setProperty("app.apiBaseUrl", instance.baseUrl); // else the one given is used
                System.setProperty("api.standInUrl", instance.baseUrl);
            }
            System.out.println("[api] stand-in server at " + instance.baseUrl);
        }
        return instance.baseUrl;
    }

    public static ApiServer get() {
        start();
        return instance;
    }

    // ---- a test's own calls: the only way to a member, an expired member or a cleared state ----

    /** Makes the user of this mobile a member until endMillis (experience "1" = trial card). */
    public synchronized void setMember(String mobile, long endMillis, String experience) {
        User u = user(mobile);
        u.member = endMillis > System.currentTimeMillis() ? "1" : "0";
        u.experience = experience;
        u.memberEnd = endMillis;
    }

    public synchronized User user(String mobile) {
        return users.computeIfAbsent(mobile, m -> new User(m, 10000 + users.size() + 1));
    }

    public synchronized String lastCode(String mobile) {
        return captchas.get(mobile);
    }

    /** While down, every call is answered HTTP 503, as by a server that does not answer. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public synchronized void reset() {
        users.clear();
        tokens.clear();
        captchas.clear();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        if (down) {
            send(ex, 503, "text/plain", new byte[0]);
            return;
        }
        try {
            if (path.startsWith("files/")) {
                file(ex, path.substring(6));
                return;
            }
            Map<String, List<String>> query = query(ex.getRequestURI().getRawQuery());
            JsonObject body = new JsonObject();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0 && raw[0] == '{') {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String token = ex.getRequestHeaders().getFirst("Access-Token");
            Object answer;
            synchronized (this) {
                long ttl = Long.parseLong(setting("api.tokenTtl", "0")) * 1000;
                if (ttl > 0 && token != null && System.currentTimeMillis() - issued.getOrDefault(token, 0L) > ttl) {
                    tokens.remove(token); // the session ran out
                }
                User user = token == null ? null : users.get(tokens.get(token));
                answer = route(path, query, body, user, token);
            }
            if (answer == UNAUTHORIZED) {
                System.out.println("[api] 401 " + path + " (not logged in)");
                send(ex, 401, "text/plain", "unauthorized".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer instanceof Refusal) {
                System.out.println("[api] " + path + " refused: " + ((Refusal) answer).msg);
            }
            JsonObject envelope = answer instanceof Refusal
                    ? envelope(((Refusal) answer).code, ((Refusal) answer).msg, null)
                    : envelope(OK, "success", GSON.toJsonTree(answer));
            send(ex, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Object UNAUTHORIZED = new Object();

    private static final class Refusal {
        final int code;
        final String msg;

        Refusal(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private Object route(String path, Map<String, List<String>> q, JsonObject b, User user, String token) {
        switch (path) {
            case "app/version": return version();
            case "app/client-info":
                System.out.println("[api] client-info " + b);
                return new JsonObject();
            case "home/find": return find();
            case "product/ranking": return ranking(q);
            case "product/search": return search(q);
            case "product/all-play": return allPlay(b);
            case "product/board": return board(q);
            case "product/tags": return tags();
            case "product/hot": return hot(q);
            case "product/detail": return detail(one(q, "product_id"), user);
            case "product/recommend": return recommend(one(q, "product_id"));
            case "trial/times": return times(one(q, "product_id"), one(q, "date"));
            case "vip/recommend": return vipRecommend();
            case "vip/products": return page(games(), intOf(one(q, "page"), 1), this::item);
            case "vip/config": return data.get("vip");
            case "pay/config": return data.get("pay");
            case "help/list": return helpList();
            case "help/detail": return help(one(q, "id"));
            case "user/captcha": return captcha(str(b, "mobile"));
            case "user/login": return login(str(b, "mobile"), str(b, "captcha"));
            case "user/quick-login": return new Refusal(4003, "一键登录不可用，请使用验证码登录");
            default:
                break;
        }
        if (user == null) {
            return UNAUTHORIZED;
        }
        switch (path) {
            case "user/info": return userInfo(user);
            case "notice/list": return notices(user);
            case "notice/read-all":
                for (JsonElement n : data.getAsJsonArray("notices")) {
                    user.readNotices.add(n.getAsJsonObject().get("id").getAsInt());
                }
                return new JsonObject();
            case "user/history": return page(user.history.stream().map(this::game).collect(Collectors.toList()),
                    intOf(one(q, "page"), 1), this::item);
            case "user/logout":
                tokens.remove(token);
                return new JsonObject();
            case "user/cancel":
                users.remove(user.mobile);
                tokens.values().removeIf(user.mobile::equals);
                System.out.println("[api] account cancelled " + user.mobile);
                return new JsonObject();
            case "user/verification": return new JsonObject();
            case "user/young-password": return youngPassword(user, str(b, "pwd"), str(b, "oldPassword"));
            case "user/young-mode": return youngMode(user, intOf(str(b, "status"), 0), str(b, "pwd"));
            case "feedback/create":
                if (str(b, "content").isEmpty()) {
                    return new Refusal(4001, "请填写反馈内容");
                }
                user.feedback.add(b);
                System.out.println("[api] feedback " + b);
                return new JsonObject();
            case "trial/create": return createTrial(user, str(b, "product_id"), str(b, "time"), intOf(str(b, "hour"), 1));
            case "trial/orders": return trials(user, one(q, "status"));
            case "trial/cancel": return cancelTrial(user, str(b, "order_no"));
            case "order/member": return memberOrder(user, b);
            default:
                return new Refusal(4004, "no such path: " + path);
        }
    }

    // ---- catalogue ----

    private List<JsonObject> games() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("games").forEach(g -> list.add(g.getAsJsonObject()));
        return list;
    }

    private JsonObject game(int id) {
        return games().stream().filter(g -> g.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private String url(String kind) {
        return baseUrl + "files/" + kind;
    }

    private JsonArray tagsOf(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("tags")) {
            for (JsonElement t : data.getAsJsonArray("tags")) {
                if (t.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    out.add(t.deepCopy());
                }
            }
        }
        return out;
    }

    /** A game as the app's list and detail entities read it (ItemEntity, GameDetailEntity). */
    private JsonObject item(JsonObject g) {
        JsonObject o = new JsonObject();
        int id = g.get("id").getAsInt();
        o.addProperty("id", id);
        o.addProperty("product_id", id);
        o.addProperty("game_id", id);
        o.addProperty("name", g.get("name").getAsString());
        o.addProperty("product_name", g.get("name").getAsString());
        o.addProperty("product_key", "p" + id);
        for (String k : new String[] {"description", "summary", "developer", "size", "score", "platform"}) {
            o.add(k, g.get(k));
        }
        o.add("publish_date", g.get("date"));
        o.add("player_count", g.get("heat"));
        o.add("trial_order_num", g.get("heat"));
        o.add("trial_weekly_num", g.get("heat"));
        o.add("source_price", g.get("price"));
        o.add("is_support_cloud_archive", g.get("cloud"));
        o.add("is_support_offline", g.get("offline"));
        o.addProperty("is_show", 1);
        for (String k : new String[] {"list_img", "vertical_img", "cover_img", "background_img", "img_app"}) {
            o.addProperty(k, url("img.png"));
        }
        o.addProperty("url", url("app.apk"));
        JsonArray video = new JsonArray();
        video.add(url("video.mp4"));
        o.add("detail_video", video);
        JsonArray imgs = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject img = new JsonObject();
            img.addProperty("type", "img");
            img.addProperty("url", url("img.png?n=" + i));
            imgs.add(img);
        }
        o.add("detail_img", imgs);
        JsonArray language = new JsonArray();
        language.add("简体中文");
        o.add("language", language);
        JsonObject req = new JsonObject();
        req.add("lowest", g.get("lowest"));
        req.add("recommend", g.get("recommend"));
        o.add("system_requirement", req);
        o.add("tag", tagsOf(g));
        o.add("player_avatar", new JsonArray());
        return o;
    }

    private static JsonObject page(List<JsonObject> all, int page, java.util.function.Function<JsonObject, JsonObject> map) {
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            list.add(map.apply(all.get(i)));
        }
        o.add("data", list);
        return o;
    }

    private static Comparator<JsonObject> byHeat() {
        return Comparator.comparingInt((JsonObject g) -> g.get("heat").getAsInt()).reversed();
    }

    private static Comparator<JsonObject> byDate() {
        return Comparator.comparing((JsonObject g) -> g.get("date").getAsString()).reversed();
    }

    private JsonObject version() {
        JsonObject app = data.getAsJsonObject("version").deepCopy();
        app.addProperty("version", setting("api.version", app.get("version").getAsString()));
        app.addProperty("file_url", url("app.apk"));
        JsonObject o = new JsonObject();
        o.add("app", app);
        return o;
    }

    private JsonObject find() {
        JsonObject o = new JsonObject();
        JsonArray boutiques = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("boutiques")) {
            JsonObject b = c.getAsJsonObject().deepCopy();
            b.addProperty("list_img", url("img.png"));
            boutiques.add(b);
        }
        o.add("boutique_list", boutiques);
        List<JsonObject> games = games();
        o.add("today_list", wrap(games.stream().sorted(byDate()).limit(4)));
        o.add("hot_list", wrap(games.stream().sorted(byHeat()).limit(6)));
        o.add("play_list", wrap(games.stream().filter(g -> g.get("cloud").getAsInt() == 1).limit(4)).get("data"));
        o.add("recommend_list", vipRecommend());
        return o;
    }

    private JsonObject wrap(java.util.stream.Stream<JsonObject> games) {
        JsonArray list = new JsonArray();
        games.forEach(g -> list.add(item(g)));
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private JsonArray vipRecommend() {
        JsonArray out = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("recommend")) {
            JsonObject g = game(id.getAsInt());
            JsonObject r = new JsonObject();
            r.addProperty("game_id", id.getAsInt());
            r.add("game_name", g.get("name"));
            r.addProperty("pos_img", url("img.png?banner=" + id.getAsInt()));
            out.add(r);
        }
        return out;
    }

    private JsonObject ranking(Map<String, List<String>> q) {
        int platform = intOf(one(q, "platform"), 0);
        List<JsonObject> list = games().stream()
                .filter(g -> platform == 0 || g.get("platform").getAsInt() == platform)
                .sorted("new".equals(one(q, "type")) ? byDate() : byHeat())
                .collect(Collectors.toList());
        return page(list, intOf(one(q, "page"), 1), this::item);
    }

    private JsonObject search(Map<String, List<String>> q) {
        String name = one(q, "name").trim();
        List<JsonObject> list = games().stream()
                .filter(g -> !name.isEmpty() && g.get("name").getAsString().contains(name))
                .collect(Collectors.toList());
        return page(list, intOf(one(q, "page"), 1), this::item);
    }

    private JsonObject allPlay(JsonObject b) {
        Set<Integer> except = new HashSet<>();
        if (b.has("except") && b.get("except").isJsonArray()) {
            b.getAsJsonArray("except").forEach(e -> except.add(e.getAsInt()));
        }
        JsonArray products = new JsonArray();
        games().stream().filter(g -> !except.contains(g.get("id").getAsInt())).limit(4)
                .forEach(g -> products.add(item(g)));
        JsonObject o = new JsonObject();
        o.add("products", products);
        return o;
    }

    private JsonObject board(Map<String, List<String>> q) {
        int boutique = intOf(one(q, "boutique_id"), 0);
        List<JsonObject> list = games().stream().filter(g -> g.get("boutique").getAsInt() == boutique)
                .sorted(byHeat()).collect(Collectors.toList());
        return page(list, intOf(one(q, "page"), 1), this::item);
    }

    private JsonObject tags() {
        JsonArray list = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tags")) {
            int id = t.getAsJsonObject().get("id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("tag_id", id);
            o.add("tag_name", t.getAsJsonObject().get("name"));
            o.addProperty("product_num", games().stream().filter(g -> hasTag(g, id)).count());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private static boolean hasTag(JsonObject g, int id) {
        for (JsonElement t : g.getAsJsonArray("tags")) {
            if (t.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private JsonObject hot(Map<String, List<String>> q) {
        List<Integer> tagIds = q.getOrDefault("tag_id[]", List.of()).stream().map(s -> intOf(s, 0)).collect(Collectors.toList());
        boolean cloud = "1".equals(one(q, "is_cloud"));
        boolean offline = "1".equals(one(q, "is_offline"));
        List<JsonObject> list = games().stream()
                .filter(g -> tagIds.stream().allMatch(t -> hasTag(g, t)))
                .filter(g -> !cloud || g.get("cloud").getAsInt() == 1)
                .filter(g -> !offline || g.get("offline").getAsInt() == 1)
                .sorted("new".equals(one(q, "type")) ? byDate() : byHeat())
                .collect(Collectors.toList());
        return page(list, intOf(one(q, "page"), 1), this::item);
    }

    private Object detail(String productId, User user) {
        JsonObject g = game(intOf(productId, -1));
        if (g == null) {
            return new Refusal(4004, "游戏不存在");
        }
        if (user != null) {
            user.history.remove(Integer.valueOf(g.get("id").getAsInt()));
            user.history.add(0, g.get("id").getAsInt());
        }
        return item(g);
    }

    private Object recommend(String productId) {
        JsonObject g = game(intOf(productId, -1));
        if (g == null) {
            return new Refusal(4004, "游戏不存在");
        }
        JsonArray out = new JsonArray();
        games().stream().filter(o -> o != g)
                .filter(o -> g.getAsJsonArray("tags").asList().stream().anyMatch(t -> hasTag(o, t.getAsInt())))
                .limit(6).forEach(o -> out.add(item(o)));
        return out;
    }

    // ---- help, notices ----

    private JsonObject helpEntity(JsonObject h) {
        JsonObject o = h.deepCopy();
        JsonArray content = new JsonArray();
        int i = 1;
        for (JsonElement c : h.getAsJsonArray("content")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", h.get("id").getAsInt() * 10 + i++);
            item.add("cont", c);
            item.addProperty("detail", "");
            item.addProperty("link_id", "");
            item.addProperty("link_type", "");
            content.add(item);
        }
        o.add("content", content);
        return o;
    }

    private JsonObject helpList() {
        JsonArray list = new JsonArray();
        for (JsonElement h : data.getAsJsonArray("help")) {
            list.add(helpEntity(h.getAsJsonObject()));
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    /** A help topic or an agreement article (1, 2, 2600, 2601). */
    private Object help(String id) {
        JsonArray all = data.getAsJsonArray("help").deepCopy();
        all.addAll(data.getAsJsonArray("articles"));
        for (JsonElement h : all) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) {
                return helpEntity(h.getAsJsonObject());
            }
        }
        return new Refusal(4004, "文章不存在");
    }

    private JsonObject notices(User user) {
        JsonArray list = new JsonArray();
        for (JsonElement n : data.getAsJsonArray("notices")) {
            JsonObject o = n.getAsJsonObject().deepCopy();
            o.addProperty("read", user.readNotices.contains(o.get("id").getAsInt()) ? 1 : 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("data", list);
        return o;
    }

    // ---- login, user ----

    private Object captcha(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            return new Refusal(4001, "手机号格式不正确");
        }
        String code = setting("api.smsCode", String.format("%04d", random.nextInt(10000)));
        captchas.put(mobile, code);
        System.out.println("[api] sms " + mobile + " " + code);
        return new JsonObject();
    }

    private Object login(String mobile, String code) {
        String sent = captchas.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return new Refusal(4002, "验证码错误");
        }
        captchas.remove(mobile);
        user(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        issued.put(token, System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private JsonObject userInfo(User u) {
        if ("1".equals(u.member) && u.memberEnd <= System.currentTimeMillis()) {
            u.member = "0"; // the membership ran out
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("account", u.mobile);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", url("img.png?avatar=" + u.id));
        o.addProperty("introduce", "");
        o.addProperty("member", u.member);
        o.addProperty("is_experience_member", u.experience);
        if (u.memberEnd > 0) {
            JsonObject info = new JsonObject();
            info.addProperty("unix_end_at", u.memberEnd);
            info.addProperty("status", "1".equals(u.member) ? 1 : 0);
            info.addProperty("unit", "month");
            o.add("member_info", info);
        }
        o.addProperty("history_nums", String.valueOf(u.history.size()));
        o.addProperty("appointments_nums", String.valueOf(u.trials.stream().filter(t -> status(t) <= 1).count()));
        o.addProperty("young_status", u.youngStatus);
        o.addProperty("young_pass", u.youngPassword.isEmpty() ? 0 : 1);
        return o;
    }

    private Object youngPassword(User u, String pwd, String old) {
        if (!pwd.matches("\\d{4}")) {
            return new Refusal(4001, "请输入4位数字密码");
        }
        if (!u.youngPassword.isEmpty() && !u.youngPassword.equals(old)) {
            return new Refusal(4002, "原密码错误");
        }
        u.youngPassword = pwd;
        return new JsonObject();
    }

    private Object youngMode(User u, int status, String pwd) {
        if (u.youngPassword.isEmpty() || !u.youngPassword.equals(pwd)) {
            return new Refusal(4002, "密码错误");
        }
        u.youngStatus = status;
        return new JsonObject();
    }

    // ---- trials, orders ----

    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    private static long parse(String date) {
        try {
            return new SimpleDateFormat(DATE).parse(date).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    /** 0 booked, 1 ready to play (running now), 2 ended, 3 cancelled. */
    private static int status(JsonObject t) {
        if (t.has("refund_at") && !t.get("refund_at").getAsString().isEmpty()) {
            return 3;
        }
        long now = System.currentTimeMillis();
        long start = t.get("start").getAsLong();
        long end = start + t.get("hours").getAsInt() * 3_600_000L;
        return now < start ? 0 : now < end ? 1 : 2;
    }

    private boolean taken(int productId, long hourStart) {
        for (User u : users.values()) {
            for (JsonObject t : u.trials) {
                long start = t.get("start").getAsLong();
                if (t.get("product_id").getAsInt() == productId && status(t) <= 1
                        && hourStart >= start && hourStart < start + t.get("hours").getAsInt() * 3_600_000L) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object times(String productId, String date) {
        long day = parse(date);
        if (day < 0 || game(intOf(productId, -1)) == null) {
            return new Refusal(4001, "参数错误");
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        JsonArray out = new JsonArray();
        for (int h = 0; h < 24; h++) {
            long at = c.getTimeInMillis() + h * 3_600_000L;
            JsonObject o = new JsonObject();
            o.addProperty("date", new SimpleDateFormat(DATE).format(at));
            o.addProperty("status", at < System.currentTimeMillis() || taken(intOf(productId, -1), at) ? 0 : 1);
            out.add(o);
        }
        return out;
    }

    private Object createTrial(User u, String productId, String time, int hours) {
        JsonObject g = game(intOf(productId, -1));
        long start = parse(time);
        if (g == null || start < 0) {
            return new Refusal(4001, "参数错误");
        }
        userInfo(u); // an ended membership is seen here too
        if (!"1".equals(u.member)) {
            return new Refusal(4005, "开通会员后才可预约试玩");
        }
        for (int h = 0; h < hours; h++) {
            if (taken(g.get("id").getAsInt(), start + h * 3_600_000L)) {
                return new Refusal(4006, "该时段已被预约");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("order_no", "T" + System.nanoTime());
        t.add("product_id", g.get("id"));
        t.addProperty("start", start);
        t.addProperty("hours", hours);
        t.addProperty("refund_at", "");
        u.trials.add(t);
        System.out.println("[api] trial " + u.mobile + " " + g.get("name").getAsString() + " " + time + " " + hours + "h");
        return new JsonObject();
    }

    private JsonObject trials(User u, String status) {
        JsonArray list = new JsonArray();
        boolean ready = false;
        for (JsonObject t : u.trials) {
            int s = status(t);
            ready |= s == 1;
            if (!"null".equals(status) && !status.isEmpty() && Math.min(s, 2) != intOf(status, -1)) {
                continue;
            }
            JsonObject g = game(t.get("product_id").getAsInt());
            long start = t.get("start").getAsLong();
            long end = start + t.get("hours").getAsInt() * 3_600_000L;
            long now = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.add("product_id", t.get("product_id"));
            o.add("product_name", g.get("name"));
            o.addProperty("vertical_img", url("img.png"));
            o.addProperty("start_at", new SimpleDateFormat(DATE).format(start));
            o.add("order_no", t.get("order_no"));
            o.addProperty("remaining_time", s == 0 ? (start - now) / 1000 : s == 1 ? (end - now) / 1000 : 0);
            o.addProperty("account_status", s);
            if (s >= 1) {
                o.addProperty("end_time", new SimpleDateFormat(DATE).format(end));
            }
            o.add("refund_at", t.get("refund_at"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.addProperty("is_trial", ready ? 1 : 0);
        o.add("data", list);
        return o;
    }

    private Object cancelTrial(User u, String orderNo) {
        for (JsonObject t : u.trials) {
            if (t.get("order_no").getAsString().equals(orderNo)) {
                if (status(t) != 0) {
                    return new Refusal(4007, "该预约已不能取消");
                }
                t.addProperty("refund_at", new SimpleDateFormat(DATE).format(System.currentTimeMillis()));
                return new JsonObject();
            }
        }
        return new Refusal(4004, "预约不存在");
    }

    /** Creates the member order, never paid: its pay request is handed to the pay channel. */
    private Object memberOrder(User u, JsonObject b) {
        JsonObject pkg = null;
        for (JsonElement v : data.getAsJsonArray("vip")) {
            if (v.getAsJsonObject().get("id").getAsString().equals(str(b, "id"))) {
                pkg = v.getAsJsonObject();
            }
        }
        if (pkg == null) {
            return new Refusal(4001, "套餐不存在");
        }
        String orderNo = "M" + System.nanoTime();
        JsonObject order = b.deepCopy();
        order.addProperty("order_no", orderNo);
        order.addProperty("paid", false);
        u.orders.add(order);
        userInfo(u); // a member pays the renew price; renewing adds the next period at the renew price
        double renew = pkg.get("renew_price").getAsDouble();
        String amount = String.format("%.2f", ("1".equals(u.member) ? renew : pkg.get("price").getAsDouble())
                + ("1".equals(str(b, "is_renew")) ? renew : 0));
        System.out.println("[api] order " + orderNo + " " + u.mobile + " " + pkg.get("name").getAsString() + " " + amount + " unpaid");
        JsonObject o = new JsonObject();
        o.addProperty("qrcode", "mhtOrderNo=" + orderNo + "&mhtOrderAmt=" + amount.replace(".", "")
                + "&mhtOrderName=" + pkg.get("name").getAsString() + "&payChannelType=" + str(b, "pay_type"));
        return o;
    }

    // ---- placeholder files: one plain file per kind ----

    private void file(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("img.png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(0x4A90E2));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (name.startsWith("video.mp4")) {
            send(ex, 200, "video/mp4", new byte[4096]);
        } else if (name.startsWith("app.apk") && "1".equals(setting("api.brokenApk", ""))) {
            ex.sendResponseHeaders(200, 256 * 1024); // then breaks off half-way: the download fails
            ex.getResponseBody().write(new byte[128 * 1024]);
            ex.getResponseBody().flush();
            ex.close();
        } else if (name.startsWith("app.apk") && !"404".equals(setting("api.brokenApk", ""))) {
            send(ex, 200, "application/vnd.android.package-archive", new byte[256 * 1024]);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- parameters ----

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String one(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    private static String str(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    /** A setting (-Dname=value); empty counts as not given. */
    private static String setting(String name, String fallback) {
        String v = System.getProperty(name, "");
        return v.isEmpty() ? fallback : v;
    }

    private static int intOf(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
