/*
 * Replacement backend of the app, for tests and for running the app on this machine (the real
 * server can't be had). A JDK HttpServer on 127.0.0.1 that serves the routes of
 * src/main/java/com/zentetec/app/way/model/http/api/*.java with the JSON the beans read, keeping
 * all its data in memory (Store) and computing every answer from it. sign/timestamp are not checked.
 *
 * Start:  java -cp <test class path> stubserver.StubServer [port]   (port 0 or none = a free port;
 *         prints the base URL). In tests: StubServer s = StubServer.start(0); ... s.stop();
 *
 * Seeded accounts (phone / password, role):
 *   13800000003 / shop123   merchant "3", approved, mini program open (shop 好邻居便利店)
 *   13800000004 / shop123   merchant "3", second shop of the same owner (switch-shop target)
 *   13800000008 / shop123   merchant "3", application submitted, waiting for review (status "0")
 *   13800000009 / shop123   merchant "3", registered, never applied (is_open "0")
 *   13800000006 / shop123   merchant "3" of the sub-delegate 13800000005 (街角咖啡), mini program ends in 10 days
 *   13800000002 / agent123  delegate "2" (clients: shops 3, 4, 8, 9 and sub-delegate 5)
 *   13800000005 / agent123  delegate "2", sub-delegate of 13800000002
 *   13800000007 / cash123   cashier "7" of merchant 13800000003
 *   13800000010 / 123456    cashier "7" of merchant 13800000003 with reset_pwd "1" (must change it)
 *   13800000012 / 123456    staff "7" of merchant 13800000003 in the custom role 店长, reset_pwd "1"
 *   13800000011 / 123456    staff of delegate 13800000002 (role "6")
 * SMS codes are not sent anywhere: each getSms draws a 6-digit code, logs it and keeps it;
 * smsCode(phone) returns the last one sent to a phone.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request goes through serve, which parses the query string and then either a urlencoded or
 * a multipart body into one Req, and runs dispatch while holding the Store's monitor, so no two
 * routes, and no smsCode call, touch the data at once. Requests to the root or to a path ending in
 * /index.php pick a Route by the s= query value, or by g/m/a, lower-cased. Any other path returns
 * one of four things: a stored file; an image from Images.qr for the link of a known table card,
 * card, shop or staff id; an Images.pattern image for any other data/qrcode/ path; or the current
 * update APK. A thrown Fail is sent with status 200 as its code, msg and any data. A null answer
 * gives a 404 and any other exception a 500. Raw answers go out as they are, and everything else
 * as Gson JSON.
 */
public class StubServer {

    /** A route answers a request with a Map/List (sent as JSON) or a Raw body. */
    public interface Route {
        Object handle(Req q) throws Exception;
    }

    /** A non-JSON answer: a page, an image, a download. */
    public static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An answer other than success: sent as {"code": code, "msg": msg}. */
    public static final class Fail extends RuntimeException {
        final String code;
        /** Sent as "data" too when not null (replies whose failure text the app reads from data). */
        final Object data;

        Fail(String code, String msg) {
            this(code, msg, null);
        }

        Fail(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** An uploaded file part. */
    public static final class Upload {
        final String filename;
        final String type;
        final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its text parameters (query, form or multipart text parts) and file parts. */
    public static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        final Store db;
        /** Base URL of this server, ending in "/". */
        final String host;

        Req(Store db, String host) {
            this.db = db;
            this.host = host;
        }

        /** The parameter, or null when it was not sent. */
        String p(String key) {
            return params.get(key);
        }

        /** The first of the keys that was sent (aliases of one field), or "". */
        String any(String... keys) {
            for (String k : keys) {
                if (params.containsKey(k)) return params.get(k);
            }
            return "";
        }

        String p(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The non-empty parameter, else a failure with msg. */
        String need(String key, String msg) {
            String v = params.get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail("error", msg);
            return v.trim();
        }

        /** The account of the sent token; an unknown token fails with Store.TOKEN_INVALID. */
        Store.Rec me() {
            Store.Rec acc = db.session(params.get("token"));
            if (acc == null) throw new Fail(Store.TOKEN_INVALID, "登录已失效，请重新登录");
            return acc;
        }

        /** Absolute URL of a server-relative path ("" stays ""). */
        String abs(String path) {
            return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : host + path;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** Code image paths: table card, VIP card, club card, shop and staff promotion codes, by id. */
    private static final Pattern CODE = Pattern.compile("data/qrcode/(tq|vip|club|shop|staff)_(.+)\\.png");

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store();
        for (Routes group : new Routes[]{new PublicRoutes(store), new PayRoutes(store),
                new MerchantRoutes(store), new AgentRoutes(store), new GoodsRoutes(store),
                new MemberRoutes(store), new CouponRoutes(store), new EmployeeRoutes(store),
                new MinAppRoutes(store)}) {
            group.register(routes);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" — the app's HOST_NAME for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory data, for tests that look at what the app wrote. */
    public Store store() {
        return store;
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastSms(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // HTTP -------------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            Req q = new Req(store, baseUrl());
            String path = ex.getRequestURI().getRawPath();
            parseForm(ex.getRequestURI().getRawQuery(), q.params);
            byte[] body = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(body, ctype, q);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), q.params);
            }
            synchronized (store) {
                answer = dispatch(path, ex.getRequestURI().getRawQuery(), q);
            }
            if (answer == null) {
                status = 404;
                answer = Routes.json("code", "error", "msg", "not found: " + ex.getRequestURI());
            }
        } catch (Fail f) {
            answer = Routes.json("code", f.code, "msg", f.getMessage());
            if (f.data != null) ((Map<String, Object>) answer).put("data", f.data);
        } catch (Exception e) {
            status = 500;
            answer = Routes.json("code", "error", "msg", "server error: " + e);
        }
        byte[] out;
        String type;
        if (answer instanceof Raw) {
            out = ((Raw) answer).body;
            type = ((Raw) answer).type;
        } else {
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(String path, String rawQuery, Req q) throws Exception {
        if (path.endsWith("/index.php") || path.equals("/")) {
            Route r = routes.get(routeKey(rawQuery));
            return r == null ? null : r.handle(q);
        }
        // Stored uploads and generated images: GET HOST + path.
        String rel = path.startsWith("/") ? path.substring(1) : path;
        byte[] file = store.file(rel);
        if (file != null) return new Raw(store.fileType(rel), file);
        Matcher code = CODE.matcher(rel);
        if (code.matches()) {
            String link = codeLink(code.group(1), code.group(2), q);
            return link == null ? null : new Raw("image/png", Images.qr(link));
        }
        if (rel.startsWith("data/qrcode/")) return new Raw("image/png", Images.pattern(rel));
        if (rel.startsWith("download/") && rel.endsWith(".apk") && store.update != null
                && rel.equals(store.update.s("apk_path"))) {
            return new Raw("application/vnd.android.package-archive", Images.apk(store.update.s("versionName")));
        }
        return null;
    }

    /** The link a code image stands for; null when the store holds no such table card, card, shop or staff. */
    private String codeLink(String kind, String id, Req q) {
        switch (kind) {
            case "tq":
                Store.Rec card = Store.find(store.tableCards, "id", id);
                return card == null ? null : MerchantRoutes.payUrl(q, card);
            case "vip":
            case "club":
                Store.Rec c = Store.find(kind.equals("vip") ? store.vipCards : store.clubCards, "card_id", id);
                return c == null ? null : MemberRoutes.cardUrl(q, c);
            case "shop":
                Store.Rec shop = store.account(id);
                return shop == null || !shop.is("role_id", "3") ? null : MinAppRoutes.shopUrl(q, id, "");
            default:
                Store.Rec staff = store.account(id);
                return staff == null || staff.s("mid").isEmpty() ? null : MinAppRoutes.shopUrl(q, staff.s("mid"), id);
        }
    }

    /** Route key from the query: the s= value, or g/m/a, lower-cased ("api/public/login"). */
    static String routeKey(String rawQuery) {
        Map<String, String> qp = new LinkedHashMap<>();
        parseForm(rawQuery, qp);
        String s = qp.get("s");
        if (s != null && !s.isEmpty()) {
            while (s.startsWith("/")) s = s.substring(1);
            return s.toLowerCase(Locale.ROOT);
        }
        return (qp.get("g") + "/" + qp.get("m") + "/" + qp.get("a")).toLowerCase(Locale.ROOT);
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** multipart/form-data: parts with a filename are files, the others text parameters. */
    private static void parseMultipart(byte[] body, String ctype, Req q) {
        String boundary = null;
        for (String piece : ctype.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    q.files.put(name, new Upload(filename, type, data));
                } else {
                    q.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                String v = piece.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
