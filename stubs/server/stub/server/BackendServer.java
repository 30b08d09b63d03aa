// Stand-in for the app's /wswapi backend (the real server can't be had): in-memory, for tests and local runs.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Reply envelope (every /wswapi reply, HTTP 200): {"code": int, "msg": String, "data": T}.
 * code 200 = success; 400 bad request/refused, 401 missing/unknown token, 403 not allowed, 404 not found.
 * The token travels in header "token". Form bodies (POST) and query strings (GET) are decoded as UTF-8.
 *
 * Request keys no caller in the app sends yet (chosen from the bean field names):
 *   findtopic:          nhid, tagid (0/absent = all tags), keyword (in title or msg), page (1-based), num (default 10)
 *   ctopic:             nhid, tagid, title, msg, from, pics (JSON of Pics), options (comma-separated, 2..20 = poll),
 *                       endtime ("yyyy-MM-dd HH:mm:ss", default +7 days), iowner (0/1)   -> data: new topic id
 *   userApplyKey:       roomId, relation, name
 *   auditApplyKeyInfo:  id (application id), state (1 approve, 2 refuse)
 *   getQiNiuUpToken:    none
 * Pages ("page", "brow") are 1-based; 0 is read as 1.
 * Holding a room (any roleType; seeded holders have 1, an approved application grants 2) lets a user manage
 * that room's keys and open the gateway doors of its neighbourhood; lockUserInit lists all rooms, with
 * userid = the caller's id on the rooms the caller holds and 0 on the others.
 * Files: POST /upload (multipart: token, key, file) -> {"key","hash"}; GET /files/<key> with Range support.
 * Seed: stubs/server/seed.json, looked up from the working dir and its parents, or -Dstub.server.seed=<path>.
 */
public final class BackendServer {

    /** The envelope, written once. */
    static final class Reply {
        final int code; final String msg; final Object data;
        Reply(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    /** A refused call: becomes an envelope with this code and msg. */
    static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    // ---- seed shapes (read by Gson) and in-memory records ----
    static final class Hood { String id, describe, lng, lat; Info info = new Info(); List<Room> rooms = new ArrayList<>();
        List<Lock> locks = new ArrayList<>(); List<Tag> tags = new ArrayList<>(); List<Note> notes = new ArrayList<>(); }
    static final class Info { String title = "", address = "", phone = ""; }
    static final class Room { String id, description, nhid; transient Map<Long, Integer> holders = new LinkedHashMap<>(); }
    static final class Lock { int id, type; String description = "", featuretag = "", gatewayId = "", gatewayNum = "", nhid; }
    static final class Tag { int tagid; String name; }
    static final class Note { int id, type; String title = "", content = "", imgUrl = "", uptime = ""; }
    static final class Apk { int dev, versionCode, forceUpdate, size; String versionName = "", versionDesc = "", apkUrl = ""; }
    static final class SeedUser { long userid; String phone, nickname = ""; int sex; List<String> propertyAdmin = new ArrayList<>();
        List<Grant> rooms = new ArrayList<>(); }
    static final class Grant { String roomId; int roleType; }
    static final class Seed { List<Hood> neighbourhoods = new ArrayList<>(); List<SeedUser> users = new ArrayList<>();
        List<Apk> apk = new ArrayList<>(); }

    static final class User { long id; String phone, nickname = "", profile = "", signature = "", llqbackground = "",
        name = "", ymtoken = ""; int sex; Integer correction; Set<String> propertyAdmin = new HashSet<>();
        LocalDateTime changed = now(); }
    static final class Apply { int id, state; long userid; String roomId, relation, name; }
    static final class Topic { int id, tagid, iowner, voteid; long userid; String nhid, title, msg, from, pics, options;
        LocalDateTime time, end; Set<Long> favs = new HashSet<>(); Map<Long, Integer> votes = new HashMap<>(); }
    static final class Chat { int id, scid, upid; long userid; String msg; LocalDateTime time; }
    static final class Code { String code; long expires; }
    static final class Stored { byte[] bytes; String type; }

    private static final long SMS_TTL_MS = 5 * 60_000L;
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static { // ctopic carries its content in the query: allow request lines far above the JDK's default (~380 KB)
        if (System.getProperty("sun.net.httpserver.maxReqHeaderSize") == null)
            System.setProperty("sun.net.httpserver.maxReqHeaderSize", String.valueOf(16 << 20));
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, Hood> hoods = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<Lock> locks = new ArrayList<>();
    private final Map<Integer, Apk> apks = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final Map<Integer, Topic> topics = new LinkedHashMap<>();
    private final Map<Integer, Chat> chats = new LinkedHashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> openings = new ArrayList<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final Map<String, long[]> upTokens = new HashMap<>(); // token -> {userid, deadline ms}
    private long uploadTtlMs = 3600_000L;
    private boolean ranges = true;
    private long nextUser = 10001;
    private int nextTopic = 1, nextChat = 1, nextApply = 1, nextVote = 1;

    /** One request: its parameters and (for token endpoints) the caller. */
    final class Call {
        final Map<String, String> p; final User me;
        Call(Map<String, String> p, User me) { this.p = p; this.me = me; }
        String str(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k) { String v = str(k); if (v.isEmpty()) throw new Refused(400, "缺少参数 " + k); return v; }
        long num(String k, long def) {
            String v = str(k);
            if (v.isEmpty()) return def;
            try { return Long.parseLong(v); } catch (NumberFormatException e) { throw new Refused(400, "参数 " + k + " 不是数字"); }
        }
        int i(String k, int def) { return (int) num(k, def); }
        Hood hood(String k) { Hood h = hoods.get(need(k)); if (h == null) throw new Refused(404, "小区不存在"); return h; }
    }

    // ---- lifecycle ----

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("BackendServer (stand-in) listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private BackendServer(int port) throws IOException {
        loadSeed();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code issued for this phone number (also printed as "SMS <phone> <code>"), or null. */
    public synchronized String lastSms(String phone) { return lastSms.get(phone); }

    /** The reports received so far (screport), oldest first. */
    public synchronized List<Map<String, Object>> reports() { return new ArrayList<>(reports); }

    /** Lifetime of upload tokens issued from now on (default 3600 s). */
    public synchronized void uploadTokenTtl(long seconds) { uploadTtlMs = seconds * 1000L; }

    /** Whether files answer a Range header with 206 (default) or ignore it and send them whole. */
    public synchronized void ranges(boolean honoured) { ranges = honoured; }

    // ---- seed ----

    private static Path seedPath() {
        String prop = System.getProperty("stub.server.seed");
        if (prop != null) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(f)) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath()
                + " (set -Dstub.server.seed=<path>)");
    }

    private void loadSeed() throws IOException {
        Seed seed;
        try (Reader r = Files.newBufferedReader(seedPath(), StandardCharsets.UTF_8)) { seed = GSON.fromJson(r, Seed.class); }
        for (Hood h : seed.neighbourhoods) {
            hoods.put(h.id, h);
            for (Room r : h.rooms) { r.nhid = h.id; r.holders = new LinkedHashMap<>(); rooms.put(r.id, r); }
            for (Lock l : h.locks) { l.nhid = h.id; locks.add(l); }
        }
        for (SeedUser su : seed.users) {
            User u = newUser(su.phone, su.userid);
            u.nickname = su.nickname; u.sex = su.sex; u.propertyAdmin.addAll(su.propertyAdmin);
            for (Grant g : su.rooms) rooms.get(g.roomId).holders.put(u.id, g.roleType);
        }
        for (Apk a : seed.apk) {
            apks.put(a.dev, a);
            if (a.apkUrl.startsWith("/files/")) { // generated APK bytes, served under /files/
                Stored s = new Stored();
                s.bytes = new byte[a.size];
                new Random(a.versionCode).nextBytes(s.bytes);
                System.arraycopy(new byte[]{'P', 'K', 3, 4}, 0, s.bytes, 0, Math.min(4, a.size));
                s.type = "application/vnd.android.package-archive";
                files.put(a.apkUrl.substring("/files/".length()), s);
            }
        }
    }

    private User newUser(String phone, long id) {
        User u = new User();
        u.id = id > 0 ? id : nextUser;
        nextUser = Math.max(nextUser, u.id + 1);
        u.phone = phone;
        users.put(u.id, u);
        byPhone.put(phone, u);
        return u;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/upload") && method.equals("POST")) upload(ex);
            else if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) serveFile(ex, path.substring(7));
            else api(ex, method, path);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(new Reply(500, "server error: " + e, null)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path) throws IOException {
        Reply reply;
        Function<Call, Object> route = routes.get(method + " " + path);
        if (route == null) {
            reply = new Reply(404, "no such endpoint: " + method + " " + path, null);
        } else {
            Map<String, String> p = new LinkedHashMap<>();
            decodeForm(ex.getRequestURI().getRawQuery(), p);
            if (method.equals("POST")) decodeForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (this) {
                try {
                    User me = null;
                    if (!NO_TOKEN.contains(path)) {
                        Long uid = token == null ? null : tokens.get(token);
                        if (uid == null) throw new Refused(401, "未登录或登录已失效");
                        me = users.get(uid);
                    }
                    reply = new Reply(200, "success", route.apply(new Call(p, me)));
                } catch (Refused r) {
                    reply = new Reply(r.code, r.getMessage(), null);
                }
            }
        }
        send(ex, 200, "application/json; charset=utf-8", json(reply));
    }

    private static final Set<String> NO_TOKEN = Set.of("/wswapi/user/login", "/wswapi/sms/v1.1/getLoginSms", "/wswapi/user/jglogin2",
            "/wswapi/apk/getApkLastVersion"); // the launch screen asks before any login

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] json(Object o) { return GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---- files ----

    private void upload(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        Map<String, String> fields = new HashMap<>();
        Stored file = new Stored();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/form-data") || b < 0) { uploadError(ex, 400, "expected multipart/form-data"); return; }
        String boundary = ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
        if (!parseMultipart(ex.getRequestBody().readAllBytes(), boundary, fields, file)) {
            uploadError(ex, 400, "malformed multipart body"); return;
        }
        String key;
        synchronized (this) {
            long[] t = upTokens.get(fields.getOrDefault("token", ""));
            if (t == null) { uploadError(ex, 401, "bad token"); return; }
            if (System.currentTimeMillis() > t[1]) { uploadError(ex, 401, "expired token"); return; }
            if (file.bytes == null) { uploadError(ex, 400, "file is empty"); return; }
            String hash = hash(file.bytes);
            key = fields.getOrDefault("key", "").isEmpty() ? hash : fields.get("key");
            files.put(key, file);
            send(ex, 200, "application/json; charset=utf-8", json(Map.of("key", key, "hash", hash)));
        }
    }

    private static void uploadError(HttpExchange ex, int status, String msg) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json(Map.of("error", msg)));
    }

    /** Splits a multipart/form-data body: text fields into {@code fields}, the part named "file" into {@code file}. */
    private static boolean parseMultipart(byte[] body, String boundary, Map<String, String> fields, Stored file) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) return false;
        while (true) {
            pos += delim.length;
            if (pos + 2 <= body.length && body[pos] == '-' && body[pos + 1] == '-') return true; // closing delimiter
            pos += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) return false;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) return false;
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = null, type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    int n = lower.indexOf(" name=\"");
                    if (n < 0) n = lower.indexOf(";name=\"");
                    if (n >= 0) name = line.substring(n + 7, line.indexOf('"', n + 7));
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if ("file".equals(name)) { file.bytes = content; file.type = type; }
            else if (name != null) fields.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    private static int indexOf(byte[] a, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String hash(byte[] data) {
        try {
            // Qiniu's hash of a file up to 4 MB is the URL-safe base64 of a 0x16 byte followed by
            // the SHA-1, but this stub returns the bare SHA-1 without padding.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        Stored f;
        boolean honourRanges;
        synchronized (this) { f = files.get(key); honourRanges = ranges; }
        if (f == null) { send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        Headers h = ex.getResponseHeaders();
        h.set("Accept-Ranges", "bytes");
        int len = f.bytes.length;
        String range = ex.getRequestHeaders().getFirst("Range"); // header names are case-insensitive ("RANGE" too)
        java.util.regex.Matcher m = range == null ? null
                : java.util.regex.Pattern.compile("\\s*bytes=(\\d+)-(\\d*)\\s*").matcher(range);
        if (!honourRanges || m == null || !m.matches()) { send(ex, 200, f.type, f.bytes); return; }
        long start = Long.parseLong(m.group(1));
        if (start >= len) {
            h.set("Content-Range", "bytes */" + len);
            send(ex, 416, f.type, new byte[0]);
            return;
        }
        long end = m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
        if (end < start) { send(ex, 200, f.type, f.bytes); return; }
        h.set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        send(ex, 206, f.type, Arrays.copyOfRange(f.bytes, (int) start, (int) end + 1));
    }

    // ---- helpers over the data ----

    private static LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    private static String fmt(LocalDateTime t) { return t == null ? "" : DT.format(t) + ".0"; }

    private static LocalDateTime parseTime(String s, String key) {
        try { return LocalDateTime.parse(s.contains(".") ? s.substring(0, s.indexOf('.')) : s, DT); }
        catch (DateTimeParseException e) { throw new Refused(400, key + " 格式应为 yyyy-MM-dd HH:mm:ss"); }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        size = Math.max(size, 1);
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private boolean holdsIn(User u, String nhid) {
        return rooms.values().stream().anyMatch(r -> r.nhid.equals(nhid) && r.holders.containsKey(u.id));
    }

    private Room room(Call c) { Room r = rooms.get(c.need("roomId")); if (r == null) throw new Refused(404, "房间不存在"); return r; }

    private Room heldRoom(Call c) {
        Room r = room(c);
        if (!r.holders.containsKey(c.me.id)) throw new Refused(403, "你不是该房间的住户");
        return r;
    }

    private void grant(Room r, User u, int roleType) { r.holders.put(u.id, roleType); u.changed = now(); }

    private User userByPhone(String phone) { User u = byPhone.get(phone); return u != null ? u : newUser(phone, 0); }

    private Map<String, Object> loginBean(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        long lockToken = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        return map("token", token, "userid", u.id, "lockToken", lockToken, "nickname", u.nickname, "profile", u.profile,
                "signature", u.signature, "llqbackground", u.llqbackground, "name", u.name, "sex", u.sex, "phone", u.phone);
    }

    private Topic topic(Call c, String key) {
        Topic t = topics.get(c.i(key, 0));
        if (t == null || !t.nhid.equals(c.need("nhid"))) throw new Refused(404, "话题不存在");
        return t;
    }

    private String[] options(Topic t) { return t.options.isEmpty() ? new String[0] : t.options.split(","); }

    private Map<String, Object> topicDetail(Topic t, User me) {
        User a = users.get(t.userid);
        int ulevel = (a.propertyAdmin.contains(t.nhid) ? 1 : 0) + (holdsIn(a, t.nhid) ? 2 : 0);
        Map<String, Object> m = map("id", t.id, "tagid", t.tagid, "nhid", t.nhid, "from", t.from, "msg", t.msg,
                "title", t.title, "alerdfav", t.favs.contains(me.id) ? 1 : 0, "alervote", t.votes.containsKey(me.id) ? 1 : 0,
                "uptime", fmt(t.time), "favoritestotal", t.favs.size(),
                "commenttotal", chats.values().stream().filter(ch -> ch.scid == t.id).count(), "pics", t.pics,
                "ulevel", ulevel, "nickname", a.nickname, "profile", a.profile, "userid", a.id,
                "llqbackground", a.llqbackground, "signature", a.signature, "voteid", t.voteid, "iowner", t.iowner,
                "totalvote", t.votes.size(), "oid", t.votes.getOrDefault(me.id, -1), "endtime", fmt(t.end),
                "options", t.options);
        for (int i = 0; i < 20; i++) {
            final int opt = i;
            m.put("total" + i, t.votes.values().stream().filter(v -> v == opt).count());
        }
        return m;
    }

    private Map<String, Object> zaChat(Chat ch) {
        User a = users.get(ch.userid);
        Chat up = chats.get(ch.upid);
        return map("id", ch.id, "uptime", fmt(ch.time), "nickname", a.nickname, "profile", a.profile, "userid", a.id,
                "llqbackground", a.llqbackground, "signature", a.signature, "msg", ch.msg, "upid", ch.upid,
                "upnickname", up == null ? "" : users.get(up.userid).nickname);
    }

    /** Whose topic or comment a comment answers. */
    private long target(Chat ch) {
        Chat up = chats.get(ch.upid);
        if (up != null) return up.userid;
        Topic t = topics.get(ch.scid);
        return t == null ? -1 : t.userid;
    }

    private Map<String, Object> applyBean(Apply a) {
        User u = users.get(a.userid);
        Room r = rooms.get(a.roomId);
        return map("id", a.id, "userid", a.userid, "name", a.name, "phone", u.phone, "relation", a.relation,
                "neighbourhoodName", hoods.get(r.nhid).describe, "roomName", r.description, "roomId", r.id, "state", a.state);
    }

    // ---- endpoints ----

    private void on(String method, String path, Function<Call, Object> f) { routes.put(method + " /wswapi/" + path, f); }

    private void registerRoutes() {
        // sign-in
        on("GET", "sms/v1.1/getLoginSms", c -> {
            String phone = c.need("phoneNo");
            Code code = new Code();
            code.code = String.format("%04d", random.nextInt(10000));
            code.expires = System.currentTimeMillis() + SMS_TTL_MS;
            smsCodes.put(phone, code);
            lastSms.put(phone, code.code);
            System.out.println("SMS " + phone + " " + code.code);
            return "success";
        });
        on("POST", "user/login", c -> {
            String phone = c.need("phoneNo"), sms = c.str("smsCode");
            Code code = smsCodes.get(phone);
            if (sms.isEmpty() || code == null || System.currentTimeMillis() > code.expires || !code.code.equals(sms))
                throw new Refused(400, "验证码错误或已过期");
            smsCodes.remove(phone);
            return loginBean(userByPhone(phone));
        });
        on("POST", "user/jglogin2", c -> {
            String t = c.str("loginToken");
            if (!t.startsWith("onekey:") || t.length() == 7) throw new Refused(400, "一键登录凭证无效");
            return loginBean(userByPhone(t.substring(7)));
        });
        on("GET", "user/upymtoken", c -> { c.me.ymtoken = c.str("ymtoken"); return "success"; });
        on("GET", "user/smyz", c -> {
            c.me.name = c.need("name");
            return map("name", c.me.name, "state", 1);
        });
        on("GET", "user/upSCinfo", c -> {
            boolean any = false;
            for (String k : List.of("nickname", "profile", "signature", "llqbackground")) {
                if (!c.p.containsKey(k)) continue;
                String v = c.str(k);
                switch (k) {
                    case "nickname" -> c.me.nickname = v;
                    case "profile" -> c.me.profile = v;
                    case "signature" -> c.me.signature = v;
                    default -> c.me.llqbackground = v;
                }
                any = true;
            }
            if (!any) throw new Refused(400, "没有要修改的资料");
            return "success";
        });

        // neighbourhoods, rooms, doors
        on("POST", "user/lockUserInit", c -> {
            if (!c.str("correction").isEmpty()) c.me.correction = c.i("correction", 0);
            Set<String> held = rooms.values().stream().filter(r -> r.holders.containsKey(c.me.id)).map(r -> r.nhid)
                    .collect(Collectors.toCollection(LinkedHashSet::new));
            List<Object> hoodList = new ArrayList<>(), roomList = new ArrayList<>(), lockList = new ArrayList<>();
            for (Hood h : hoods.values()) hoodList.add(map("id", h.id, "describe", h.describe, "lng", h.lng, "lat", h.lat));
            for (Room r : rooms.values())
                roomList.add(map("id", r.id, "neighbourhoodId", r.nhid, "description", r.description,
                        "userid", r.holders.containsKey(c.me.id) ? c.me.id : 0L));
            for (Lock l : locks)
                if (held.contains(l.nhid))
                    lockList.add(map("id", l.id, "type", l.type, "neighbourhoodId", l.nhid, "description", l.description,
                            "featuretag", l.featuretag, "gatewayId", l.gatewayId, "gatewayNum", l.gatewayNum));
            return map("updateTime", fmt(c.me.changed), "premission", held.stream().map(n -> "<" + n + ">").collect(Collectors.joining()),
                    "neighbourhoodList", hoodList, "lockInfoList", lockList, "roomInfoList", roomList);
        });
        on("GET", "user/getCalibrateInfo", c -> c.me.correction == null ? 0 : c.me.correction);
        on("POST", "user/remoteOpenDoor", c -> {
            String gid = c.need("gatewayId"), gnum = c.str("gatewayNum");
            Lock lock = locks.stream().filter(l -> l.type != 1 && l.gatewayId.equals(gid) && (gnum.isEmpty() || l.gatewayNum.equals(gnum)))
                    .findFirst().orElseThrow(() -> new Refused(404, "门禁不存在"));
            if (!holdsIn(c.me, lock.nhid)) throw new Refused(403, "你没有该门禁的权限");
            openings.add(map("userid", c.me.id, "lockId", lock.id, "gatewayId", gid, "gatewayNum", lock.gatewayNum, "time", fmt(now())));
            System.out.println("OPEN " + gid + " " + lock.gatewayNum + " by " + c.me.id);
            return "success";
        });
        on("GET", "com/getHoodInfo", c -> {
            Hood h = c.hood("id");
            return map("title", h.info.title, "address", h.info.address, "phone", h.info.phone);
        });
        on("POST", "com/getNotes", c -> {
            Hood h = c.hood("hoodid");
            int type = c.i("type", 0);
            List<Object> list = h.notes.stream().filter(n -> n.type == type)
                    .sorted(Comparator.comparing((Note n) -> n.uptime).reversed())
                    .map(n -> (Object) map("id", n.id, "title", n.title, "content", n.content, "imgUrl", n.imgUrl,
                            "uptime", n.uptime.isEmpty() ? "" : n.uptime + ".0"))
                    .collect(Collectors.toList());
            return type == 1 ? list : page(list, c.i("page", 1), c.i("num", 10));
        });
        on("POST", "apk/getApkLastVersion", c -> {
            Apk a = apks.get(c.i("dev", 0));
            if (a == null) throw new Refused(404, "没有该平台的版本");
            String url = a.apkUrl.startsWith("/") ? "http://127.0.0.1:" + port() + a.apkUrl : a.apkUrl;
            return map("versionName", a.versionName, "versionCode", a.versionCode, "versionDesc", a.versionDesc,
                    "forceUpdate", a.forceUpdate, "apkUrl", url);
        });
        on("GET", "sc/getQiNiuUpToken", c -> {
            long deadline = System.currentTimeMillis() + uploadTtlMs;
            // shaped as the upload SDK parses it: <access key>:<sign>:<url-safe base64 of {"scope","deadline"}>
            String policy = Base64.getUrlEncoder().encodeToString(json(map("scope", "app", "deadline", deadline / 1000)));
            String t = "up:" + UUID.randomUUID().toString().replace("-", "") + ":" + policy;
            upTokens.put(t, new long[]{c.me.id, deadline});
            return t;
        });

        // keys
        on("POST", "user/userApplyKey", c -> {
            Room r = room(c);
            if (r.holders.containsKey(c.me.id)) throw new Refused(400, "你已是该房间的住户");
            if (applies.stream().anyMatch(a -> a.userid == c.me.id && a.roomId.equals(r.id) && a.state == 0))
                throw new Refused(400, "已提交申请，请等待审核");
            Apply a = new Apply();
            a.id = nextApply++; a.userid = c.me.id; a.roomId = r.id; a.relation = c.str("relation");
            a.name = c.str("name").isEmpty() ? c.me.name : c.str("name");
            applies.add(a);
            return "success";
        });
        on("POST", "user/getApplyKeyInfo", c -> {
            List<Object> list = new ArrayList<>();
            for (int i = applies.size() - 1; i >= 0; i--)
                if (rooms.get(applies.get(i).roomId).holders.containsKey(c.me.id)) list.add(applyBean(applies.get(i)));
            return list;
        });
        on("POST", "user/auditApplyKeyInfo", c -> {
            int id = c.i("id", 0), state = c.i("state", 0);
            Apply a = applies.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Refused(404, "申请不存在"));
            if (!rooms.get(a.roomId).holders.containsKey(c.me.id)) throw new Refused(403, "你不能审核该申请");
            if (state != 1 && state != 2) throw new Refused(400, "state 应为 1（通过）或 2（拒绝）");
            if (a.state != 0) throw new Refused(400, "该申请已审核");
            a.state = state;
            if (state == 1) grant(rooms.get(a.roomId), users.get(a.userid), 2);
            return List.of(String.valueOf(a.id));
        });
        on("POST", "user/userAuthorization", c -> {
            Room r = heldRoom(c);
            String phone = c.need("phoneNo");
            int role = c.i("roleType", 0);
            grant(r, userByPhone(phone), role);
            return "success";
        });
        on("POST", "user/getUserListByRoomId", c -> {
            Room r = heldRoom(c);
            List<Object> list = new ArrayList<>();
            r.holders.forEach((uid, role) -> {
                User u = users.get(uid);
                list.add(map("userid", u.id, "nickname", u.nickname, "phone", u.phone, "roleType", role, "roomId", r.id));
            });
            return list;
        });
        on("POST", "user/cancelUserAuthorization", c -> {
            Room r = heldRoom(c);
            for (String s : c.need("userIds").split(",")) {
                if (s.isBlank()) continue;
                long uid;
                try { uid = Long.parseLong(s.trim()); } catch (NumberFormatException e) { throw new Refused(400, "userIds 应为逗号分隔的用户 id"); }
                if (r.holders.remove(uid) != null) users.get(uid).changed = now();
            }
            return "success";
        });

        // forum
        on("GET", "sc/tags2", c -> c.hood("nhid").tags.stream().map(t -> map("tagid", t.tagid, "name", t.name)).collect(Collectors.toList()));
        on("GET", "sc/findtopic", c -> {
            String nhid = c.hood("nhid").id, kw = c.str("keyword");
            int tagid = c.i("tagid", 0);
            List<Topic> found = new ArrayList<>();
            for (Topic t : topics.values())
                if (t.nhid.equals(nhid) && (tagid == 0 || t.tagid == tagid) && (kw.isEmpty() || t.title.contains(kw) || t.msg.contains(kw)))
                    found.add(0, t);
            return page(found, c.i("page", 1), c.i("num", 10)).stream().map(t -> topicDetail(t, c.me)).collect(Collectors.toList());
        });
        on("GET", "sc/ctopic", c -> {
            Hood h = c.hood("nhid");
            int tagid = c.i("tagid", 0);
            if (h.tags.stream().noneMatch(t -> t.tagid == tagid)) throw new Refused(400, "话题标签不存在");
            Topic t = new Topic();
            t.title = c.str("title"); t.msg = c.str("msg"); t.from = c.str("from"); t.pics = c.str("pics");
            if (t.title.isEmpty() && t.msg.isEmpty()) throw new Refused(400, "内容不能为空");
            if (!t.pics.isEmpty()) {
                try { if (GSON.fromJson(t.pics, JsonObject.class) == null) throw new JsonSyntaxException("empty"); }
                catch (JsonSyntaxException e) { throw new Refused(400, "pics 不是合法的 JSON"); }
            }
            t.options = c.str("options");
            if (!t.options.isEmpty()) {
                int n = options(t).length;
                if (n < 2 || n > 20) throw new Refused(400, "投票选项应为 2 到 20 个");
                t.voteid = nextVote++;
                t.end = c.str("endtime").isEmpty() ? now().plusDays(7) : parseTime(c.str("endtime"), "endtime");
                t.iowner = c.i("iowner", 0);
            }
            t.id = nextTopic++; t.nhid = h.id; t.tagid = tagid; t.userid = c.me.id; t.time = now();
            topics.put(t.id, t);
            return String.valueOf(t.id);
        });
        on("GET", "sc/topicdetail", c -> topicDetail(topic(c, "topicid"), c.me));
        on("GET", "sc/getchats", c -> {
            Topic t = topic(c, "scid");
            List<Chat> all = chats.values().stream().filter(ch -> ch.scid == t.id).collect(Collectors.toList());
            return map("chat", page(all, c.i("brow", 1), c.i("rows", 10)).stream().map(this::zaChat).collect(Collectors.toList()));
        });
        on("GET", "sc/chat", c -> {
            Topic t = topic(c, "scid");
            Chat ch = new Chat();
            ch.msg = c.need("msg");
            ch.upid = c.i("upid", 0);
            if (ch.upid > 0 && (!chats.containsKey(ch.upid) || chats.get(ch.upid).scid != t.id)) throw new Refused(404, "回复的评论不存在");
            ch.id = nextChat++; ch.scid = t.id; ch.userid = c.me.id; ch.time = now();
            chats.put(ch.id, ch);
            return String.valueOf(ch.id);
        });
        on("GET", "sc/del", c -> {
            int id = c.i("id", 0);
            if (c.i("ischat", 0) == 1) {
                Chat ch = chats.get(id);
                if (ch == null) throw new Refused(404, "评论不存在");
                if (ch.userid != c.me.id) throw new Refused(403, "只能删除自己的评论");
                chats.remove(id);
            } else {
                Topic t = topics.get(id);
                if (t == null) throw new Refused(404, "话题不存在");
                if (t.userid != c.me.id) throw new Refused(403, "只能删除自己的话题");
                topics.remove(id);
                chats.values().removeIf(ch -> ch.scid == id);
            }
            return "success";
        });
        on("GET", "sc/favority", c -> {
            if (!topic(c, "scid").favs.add(c.me.id)) throw new Refused(400, "已收藏");
            return "success";
        });
        on("GET", "sc/delfav", c -> {
            if (!topic(c, "scid").favs.remove(c.me.id)) throw new Refused(400, "未收藏");
            return "success";
        });
        on("GET", "sc/vote", c -> {
            String nhid = c.hood("nhid").id;
            int voteid = c.i("voteid", 0), opid = c.i("opid", -1);
            Topic t = topics.values().stream().filter(x -> x.voteid == voteid && voteid > 0 && x.nhid.equals(nhid))
                    .findFirst().orElseThrow(() -> new Refused(404, "投票不存在"));
            if (opid < 0 || opid >= options(t).length) throw new Refused(400, "投票选项不存在");
            if (t.votes.containsKey(c.me.id)) throw new Refused(400, "你已投过票");
            if (now().isAfter(t.end)) throw new Refused(400, "投票已结束");
            t.votes.put(c.me.id, opid);
            return "success";
        });
        on("GET", "sc/screport", c -> {
            Topic t = topic(c, "scid");
            int chatid = c.i("chatid", 0);
            if (chatid > 0 && (!chats.containsKey(chatid) || chats.get(chatid).scid != t.id)) throw new Refused(404, "评论不存在");
            reports.add(map("userid", c.me.id, "scid", t.id, "chatid", chatid, "type", c.i("type", 0), "memo", c.str("memo"), "time", fmt(now())));
            return "success";
        });
        on("GET", "sc/urnum", c -> {
            LocalDateTime since = parseTime(c.need("dtime"), "dtime");
            return (int) chats.values().stream()
                    .filter(ch -> ch.userid != c.me.id && target(ch) == c.me.id && !ch.time.isBefore(since)).count();
        });
        on("GET", "sc/getCommentMessage", c -> {
            String nhid = c.hood("nhid").id;
            List<Object> list = new ArrayList<>();
            for (Chat ch : chats.values()) {
                Chat mine = chats.get(ch.upid);
                Topic t = topics.get(ch.scid);
                if (mine == null || mine.userid != c.me.id || ch.userid == c.me.id || !t.nhid.equals(nhid)) continue;
                User a = users.get(ch.userid);
                list.add(0, map("id", ch.id, "scid", ch.scid, "profile", a.profile, "nickname", a.nickname,
                        "memo", mine.msg, "msg", ch.msg, "uptime", fmt(ch.time), "pics", t.pics));
            }
            return page(list, c.i("brow", 1), c.i("rows", 10));
        });
        on("GET", "sc/mytopics", c -> {
            long uid = c.num("cuserid", c.me.id);
            String nhid = c.hood("nhid").id;
            List<Object> list = new ArrayList<>();
            for (Topic t : topics.values())
                if (t.userid == uid && t.nhid.equals(nhid))
                    list.add(0, map("id", t.id, "uptime", fmt(t.time), "pics", t.pics, "from", t.from, "msg", t.msg,
                            "title", t.title, "flag", t.voteid > 0 ? 1 : 0));
            return page(list, c.i("page", 1), c.i("num", 10));
        });
    }
}
