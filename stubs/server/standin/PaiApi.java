// Stands in for the PAI SDK's server (chat completions plain and SSE, text-to-image, styles, token,
// user reports and did binding), which can't be had here. Replies use the SDK's envelope
// {code, msg, request_id, data} and are computed from the request and data/pai/styles.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PaiApi {
    private static final File STYLES = new File("stubs/server/standin/data/pai/styles.json");
    /** A token is a CJK character or a run of other non-space characters, with the spaces after it. */
    private static final Pattern TOKEN = Pattern.compile("(\\p{IsHan}|[^\\s\\p{IsHan}]+)\\s*");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong REQUESTS = new AtomicLong();
    private static final Map<String, String> TOKEN_USERS = new ConcurrentHashMap<>();
    private static final Map<String, String> BOUND_DIDS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    private static final List<Map<String, String>> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private PaiApi() {
    }

    public static void register(HttpServer server) {
        server.createContext("/chat/completions", PaiApi::chat);
        server.createContext("/text2image/completions", PaiApi::text2Image);
        server.createContext("/text2image/style_list", PaiApi::styleList);
        server.createContext("/text2image/style_detail", PaiApi::styleDetail);
        server.createContext("/text2image/image/", PaiApi::image);
        server.createContext("/user/token", PaiApi::token);
        server.createContext("/user/action_report", PaiApi::actionReport);
        server.createContext("/user/bind_did", PaiApi::bindDid);
    }

    /** The action reports received so far: action, params, token, did. */
    public static List<Map<String, String>> actionReports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    /** The did bound to a token issued here, or null. */
    public static String boundDid(String token) {
        return BOUND_DIDS.get(token);
    }

    private static void chat(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String rid = requestId();
        JsonArray messages;
        try {
            messages = JsonParser.parseString(p.getOrDefault("messages", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            send(ex, rid, envelope(2, "messages must be a JSON array", rid, null));
            return;
        }
        int promptTokens = 0;
        String lastUser = "";
        for (JsonElement m : messages) {
            JsonObject msg = m.getAsJsonObject();
            String content = string(msg, "content");
            promptTokens += tokens(content).size();
            if ("user".equals(string(msg, "role"))) lastUser = content.trim();
        }
        // The answer only echoes the last user message after "You wrote: ", where a real chat
        // service returns generated text. For example, a last user message of "hi there" gives the
        // pieces "You ", "wrote: ", "hi " and "there", so max_tokens=2 cuts the answer to "You
        // wrote:" and sets finish to "length".
        List<String> pieces = tokens("You wrote: " + (lastUser.isEmpty() ? "(nothing)" : lastUser));
        int max = intParam(p, "max_tokens", Integer.MAX_VALUE);
        String finish = "stop";
        if (max > 0 && pieces.size() > max) {
            pieces = pieces.subList(0, max);
            finish = "length";
        }
        JsonObject usage = usage(promptTokens, pieces.size());
        if (!"true".equals(p.get("stream"))) {
            JsonObject data = new JsonObject();
            data.add("choices", choices(String.join("", pieces).trim(), finish));
            data.add("usage", usage);
            send(ex, rid, envelope(0, "success", rid, data));
            return;
        }
        // SSE: one envelope per token with choices/usage at top level, then "done"; all encrypted
        // with the key derived from the X-Salt header.
        String salt = Long.toHexString(RANDOM.nextLong());
        String key = md5Hex(salt).substring(0, 16);
        ex.getResponseHeaders().add("Content-Type", "text/event-stream");
        ex.getResponseHeaders().add("X-Tt-Logid", rid);
        ex.getResponseHeaders().add("X-Salt", salt);
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < pieces.size(); i++) {
                boolean last = i == pieces.size() - 1;
                JsonObject event = envelope(0, "success", rid, null);
                event.add("choices", choices(pieces.get(i), last ? finish : null));
                if (last) event.add("usage", usage);
                writeEvent(out, encrypt(event.toString(), key));
            }
            writeEvent(out, encrypt("done", key));
        }
    }

    private static void text2Image(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String rid = requestId();
        String prompt = p.getOrDefault("prompt", "");
        if (prompt.trim().isEmpty()) {
            send(ex, rid, envelope(2, "prompt is required", rid, null));
            return;
        }
        int width = Math.max(8, Math.min(1024, intParam(p, "width", 512)));
        int height = Math.max(8, Math.min(1024, intParam(p, "height", 512)));
        int seed = intParam(p, "seed", prompt.hashCode());
        // The picture is only a two-colour gradient worked out from the prompt and seed, not an
        // image drawn from the prompt as a real text-to-image service makes it; the same prompt,
        // seed and size always give the same bytes.
        byte[] png = png(width, height, (prompt + seed).hashCode());
        JsonObject data = new JsonObject();
        data.addProperty("prompt", prompt);
        data.addProperty("width", width);
        data.addProperty("height", height);
        data.addProperty("seed", seed);
        JsonArray images = new JsonArray();
        images.add(Base64.getEncoder().encodeToString(png));
        data.add("binary_data_base_64", images);
        JsonArray urls = new JsonArray();
        if ("true".equals(p.get("return_url"))) {
            String id = UUID.randomUUID().toString().replace("-", "");
            IMAGES.put(id, png);
            urls.add(base(ex) + "/text2image/image/" + id + ".png");
        }
        data.add("return_url", urls);
        data.add("usage", usage(tokens(prompt).size(), 0));
        send(ex, rid, envelope(0, "success", rid, data));
    }

    /** Serves stored results, and a demo image made for each style ("demo_<style>.png"). */
    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/text2image/image/".length()).replace(".png", "");
        byte[] png = name.startsWith("demo_") ? png(64, 64, name.hashCode()) : IMAGES.get(name);
        if (png == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png);
        }
    }

    private static void styleList(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String rid = requestId();
        JsonArray styles = styles(ex);
        int size = Math.max(1, intParam(p, "page_size", 10));
        int page = Math.max(1, intParam(p, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(styles.size(), page * size); i++) list.add(styles.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("has_more", page * size < styles.size());
        data.addProperty("total", styles.size());
        data.add("style_list", list);
        send(ex, rid, envelope(0, "success", rid, data));
    }

    private static void styleDetail(HttpExchange ex) throws IOException {
        String style = params(ex).getOrDefault("style", "");
        String rid = requestId();
        for (JsonElement e : styles(ex)) {
            if (style.equals(string(e.getAsJsonObject(), "style"))) {
                send(ex, rid, envelope(0, "success", rid, e.getAsJsonObject()));
                return;
            }
        }
        send(ex, rid, envelope(3, "style not found: " + style, rid, null));
    }

    private static JsonArray styles(HttpExchange ex) throws IOException {
        JsonArray styles = JsonParser.parseString(new String(Files.readAllBytes(STYLES.toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : styles) {
            JsonArray demo = new JsonArray();
            demo.add(base(ex) + "/text2image/image/demo_" + string(e.getAsJsonObject(), "style") + ".png");
            e.getAsJsonObject().add("demo_url", demo);
        }
        return styles;
    }

    /**
     * Issues a token for the caller: a media user when ouid_params is given, else a device user keyed
     * by sdk_did or the device id. The did answered is the one the token was issued for.
     */
    private static void token(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String rid = requestId();
        String ouid = p.getOrDefault("ouid_params", "");
        String did = p.containsKey("sdk_did") ? p.get("sdk_did") : p.getOrDefault("did", "");
        String key = !ouid.isEmpty() ? "ouid:" + ouid : !did.isEmpty() ? "did:" + did : UUID.randomUUID().toString();
        String userId = "u" + md5Hex(key).substring(0, 12);
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKEN_USERS.put(token, userId);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("user_type", ouid.isEmpty() ? 0 : 1);
        user.addProperty("ouid", ouid);
        user.addProperty("login_type", ouid.isEmpty() ? "device" : "media");
        user.addProperty("recommend_switch", true);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("expire_time", 30L * 24 * 3600);
        data.addProperty("ttl", 7L * 24 * 3600 * 1000);
        data.addProperty("bind_required", "true".equals(p.get("need_bind_user_right")));
        data.addProperty("did", did);
        data.add("user", user);
        send(ex, rid, envelope(0, "success", rid, data));
    }

    private static void actionReport(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String rid = requestId();
        String action = p.getOrDefault("action", "");
        try {
            JsonParser.parseString(p.getOrDefault("params", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            send(ex, rid, envelope(2, "params must be a JSON object", rid, null));
            return;
        }
        if (action.isEmpty()) {
            send(ex, rid, envelope(2, "action is required", rid, null));
            return;
        }
        Map<String, String> report = new HashMap<>();
        report.put("action", action);
        report.put("params", p.get("params"));
        report.put("token", p.get("token"));
        report.put("did", p.get("did"));
        REPORTS.add(report);
        JsonObject data = new JsonObject();
        data.addProperty("accepted", REPORTS.size());
        send(ex, rid, envelope(0, "success", rid, data));
    }

    /** Binds the device id sent in the common headers to the user of the token sent with it. */
    private static void bindDid(HttpExchange ex) throws IOException {
        params(ex);
        String rid = requestId();
        String token = ex.getRequestHeaders().getFirst("token");
        String did = ex.getRequestHeaders().getFirst("did");
        String userId = token == null ? null : TOKEN_USERS.get(token);
        if (userId == null || did == null || did.isEmpty()) {
            send(ex, rid, envelope(4, userId == null ? "invalid token" : "did is required", rid, null));
            return;
        }
        BOUND_DIDS.put(token, did);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("did", did);
        send(ex, rid, envelope(0, "success", rid, data));
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(body);
        parseForm(body.toString(StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String requestId() {
        return "pai" + Long.toHexString(System.currentTimeMillis()) + REQUESTS.incrementAndGet();
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    private static JsonObject envelope(int code, String msg, String rid, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.addProperty("request_id", rid);
        if (data != null) json.add("data", data);
        return json;
    }

    private static void send(HttpExchange ex, String rid, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().add("X-Tt-Logid", rid);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void writeEvent(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static JsonArray choices(String content, String finish) {
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.addProperty("finish_reason", finish);
        choice.add("message", message);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        return choices;
    }

    private static JsonObject usage(int prompt, int completion) {
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", prompt);
        usage.addProperty("completion_tokens", completion);
        usage.addProperty("total_tokens", prompt + completion);
        usage.addProperty("price", (long) (prompt + completion));
        return usage;
    }

    private static List<String> tokens(String text) {
        List<String> list = new ArrayList<>();
        Matcher m = TOKEN.matcher(text == null ? "" : text.trim());
        while (m.find()) list.add(m.group());
        return list;
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intParam(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of a random 16-byte IV followed by the AES/CBC/PKCS5Padding ciphertext. */
    private static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            byte[] ct = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + ct.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(ct, 0, all, 16, ct.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of the given size: a vertical gradient between two colours taken from the seed. */
    private static byte[] png(int width, int height, int seed) throws IOException {
        int top = seed & 0xFFFFFF;
        int bottom = ~seed & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + width * 3];
            for (int y = 0; y < height; y++) {
                for (int c = 0; c < 3; c++) {
                    int shift = 16 - 8 * c;
                    int a = (top >> shift) & 0xFF;
                    int b = (bottom >> shift) & 0xFF;
                    byte v = (byte) (a + (b - a) * y / Math.max(1, height - 1));
                    for (int x = 0; x < width; x++) row[1 + x * 3 + c] = v;
                }
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, width);
        writeInt(ihdr, height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
