// Stands in for the app's servers, which can't be had here: the app server (its JSON replies and the upgrade
// check), the object storage the uploads go to, and the file host that downloads read with HTTP Range.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HTTP server on 127.0.0.1. JSON posts to its base URL are answered with the envelope
 * {code: 0, msg, data} whose data is the "reply" of data/content.json; the upgrade path gets its "upgrade"
 * entry; other JSON posts get code 404. PUT (or a non-JSON POST) stores an object at its path; GET serves
 * stored objects, then the files of data/files (a folder: its index.html), whole or by Range.
 */
public class StandInServer {
    public static final String URL_PROPERTY = "standin.url";
    static final String UPGRADE_PATH = "/currency-service-api/api/generalVersionUpgrade/upgrade";
    private static final File DATA = new File("stubs/server/standin/data");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final HttpServer server;
    private final String url;
    /**
     * Stored objects are kept only in memory and are lost when this server stops, unlike the
     * object storage it stands for, which keeps them.
     */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private volatile Integer maxVersion;

    private StandInServer(HttpServer server) {
        this.server = server;
        this.url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::handle);
        PaiApi.register(http);
        http.start();
        System.setProperty(URL_PROPERTY, standIn.url);
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return url;
    }

    /** What it was sent, one "METHOD path body" entry per request (body only for JSON). */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Makes the upgrade reply announce this version instead of the data file's. */
    public void setMaxVersion(int version) {
        maxVersion = version;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            boolean json = type.contains("json");
            received.add(method + " " + exchange.getRequestURI() + (json ? " " + new String(body, StandardCharsets.UTF_8) : ""));
            if (method.equals("PUT") || method.equals("POST") && !json) {
                objects.put(path, body);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                send(exchange, 200, new byte[0]);
            } else if (path.equals(UPGRADE_PATH)) {
                JsonObject upgrade = content().getAsJsonObject("upgrade");
                if (maxVersion != null) {
                    upgrade.addProperty("maxVersion", maxVersion);
                }
                reply(exchange, 200, 0, "", upgrade);
            } else if (method.equals("POST") && path.equals("/")) {
                reply(exchange, 200, 0, "", content().get("reply"));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                serve(exchange, path);
            } else {
                notFound(exchange, path);
            }
        } finally {
            exchange.close();
        }
    }

    private void serve(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = objects.get(path);
        File file = page(new File(DATA, "files" + path));
        if (bytes == null && file.isFile() && file.getCanonicalPath().startsWith(DATA.getCanonicalPath())) {
            bytes = Files.readAllBytes(file.toPath());
        }
        if (bytes == null) {
            notFound(exchange, path);
            return;
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) {
            send(exchange, 200, bytes);
            return;
        }
        long total = bytes.length;
        long start;
        long end;
        if (m.group(1).isEmpty()) {
            start = Math.max(0, total - Long.parseLong(m.group(2)));
            end = total - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? total - 1 : Math.min(Long.parseLong(m.group(2)), total - 1);
        }
        if (start >= total || start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + total);
            send(exchange, 416, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        byte[] part = new byte[(int) (end - start + 1)];
        System.arraycopy(bytes, (int) start, part, 0, part.length);
        send(exchange, 206, part);
    }

    /** A folder's page is its index.html. */
    private static File page(File file) {
        return file.isDirectory() ? new File(file, "index.html") : file;
    }

    private void notFound(HttpExchange exchange, String path) throws IOException {
        JsonObject msg = new JsonObject();
        msg.addProperty("msg", "no such path: " + path);
        reply(exchange, 404, 404, msg.toString(), null);
    }

    private void reply(HttpExchange exchange, int status, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.addProperty("success", code == 0);
        envelope.add("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The data file, with ${standin.url} standing for this server's address. */
    private JsonObject content() throws IOException {
        String text = new String(Files.readAllBytes(new File(DATA, "content.json").toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("${" + URL_PROPERTY + "}", url)).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
