// Stands in for the app's servers (all hosts, reached through the system property qfc.server):
// one HTTP server on 127.0.0.1 that answers the app's manager.json?businessCode=.. calls (and a few
// plain paths) from an in-memory state seeded from stub-server-data.json (see StubApi), stores the
// VOD uploads (POST /vod/upload?fileName=..&title=..) and picture uploads (POST ../result.htm, multipart) and serves stored files (/files/..) and
// pages (/pages/..) back. Plain JDK (com.sun.net.httpserver) and fastjson only.
package com.midarel.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

public class StubServer {
    static final String DATA = "stub-server-data.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private volatile StubApi api;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileSeq = new AtomicInteger();
    private final Map<String, String> pictures = new ConcurrentHashMap<>();   // a picture upload's imageCode -> its stored file's URL

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JSONObject data = seed();
        JSONObject images = data.getJSONObject("images");
        if (images != null) {
            for (String name : images.keySet()) files.put(name, drawImage(images.getString(name)));
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            System.out.println("[stub-server] listening on " + s.base);
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** E.g. http://127.0.0.1:PORT/ : the value for the system property qfc.server. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seeded state: the data file read anew, no sessions; stored files stay. */
    public void reset() {
        try {
            seed();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JSONObject seed() throws IOException {
        JSONObject data = JSON.parseObject(loadData().replace("${base}", base));
        api = new StubApi(data, pictures);
        return data;
    }

    /** The last SMS code sent to this mobile (the server's SMS gateway stand-in), or null. */
    public String lastSmsCode(String mobile) {
        return api.lastSmsCode(mobile);
    }

    /** Publishes privacy-policy version n (the app ships with 7): the app offers it on its next start. */
    public void publishPrivacy(int n) {
        api.publishPrivacy(n);
    }

    /**
     * Publishes a newer app package, as the release desk does: app.getnewversion answers it from
     * now on, and its bytes are served under files/.
     */
    public void publishVersion(String version, String content) {
        String name = "qfc-" + version + ".apk";
        byte[] bytes = ("release " + version + "\n" + content).getBytes(StandardCharsets.UTF_8);
        files.put(name, bytes);
        api.publishVersion(version, content, bytes.length + "B", base + "files/" + name);
    }

    /** The payment service's paid notice for an order waiting for payment (the cashier page never sends one). */
    public void markPaid(String orderId) {
        api.markPaid(orderId);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if ("POST".equals(method) && path.endsWith("/vod/upload")) {
                String name = fileSeq.incrementAndGet() + "_" + p.getOrDefault("fileName", "upload").replaceAll("[^\\w.-]", "_");
                files.put(name, body);
                System.out.println("[stub-server] stored " + name + " (" + body.length + " bytes, title " + p.get("title") + ")");
                JSONObject r = new JSONObject();
                r.put("url", base + "files/" + name);
                send(ex, 200, "application/json;charset=UTF-8", r.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && path.endsWith("/result.htm")) {
                send(ex, 200, "text/plain;charset=UTF-8", uploadPicture(ex, body).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") || path.startsWith("/pages/")) {
                String name = URLDecoder.decode(path.substring(7), "UTF-8");
                byte[] bytes = path.startsWith("/files/") ? files.get(name) : api.page(name);
                if (bytes == null) {
                    send(ex, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type != null ? type : "application/octet-stream", bytes);
                }
            } else if ("GET".equals(method) && api.page(path.substring(1)) != null) {
                // a web page of the app's H5 host, asked for at its host + path
                send(ex, 200, "text/html;charset=UTF-8", api.page(path.substring(1)));
            } else {
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.contains("x-www-form-urlencoded")) {
                    p.putAll(parseForm(text));
                } else if (type.contains("multipart/form-data")) {
                    readParts(type, body, p);
                } else if (type.contains("json") && text.trim().startsWith("{")) {
                    JSONObject json = JSON.parseObject(text);
                    for (String k : json.keySet()) p.put(k, json.getString(k));
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null) p.put("Authorization", auth);
                String reply = api.call(method, path, p);
                send(ex, reply == null ? 404 : 200, "application/json;charset=UTF-8",
                        (reply == null ? "{\"status\":\"fail\",\"code\":\"not_found\",\"msg\":\"" + path + "\"}" : reply)
                                .getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The picture/voice upload (multipart: fields and a file "Filedata"): the userAuth token must be the DES of
     * "userId|null|app" under the modelCode (padded with zero bytes to 8, as the app's APIDesUtils) for a known user.
     */
    private String uploadPicture(HttpExchange ex, byte[] body) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                fileName = fn.group(1);
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        JSONObject r = new JSONObject();
        String user;
        try {
            byte[] k = String.valueOf(fields.get("modelCode")).getBytes(StandardCharsets.UTF_8);
            Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
            des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(Arrays.copyOf(k, Math.max(8, k.length)))));
            user = new String(des.doFinal(Base64.getDecoder().decode(fields.get("userAuth"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            user = "";
        }
        if (!user.endsWith("|null|app") || !api.knowsUser(user.substring(0, user.indexOf('|'))) || file == null) {
            r.put("code", 1);
            r.put("message", file == null ? "没有文件" : "用户校验失败");
        } else {
            int n = fileSeq.incrementAndGet();
            String name = n + "_" + fileName.replaceAll("[^\\w.-]", "_");
            files.put(name, file);
            System.out.println("[stub-server] stored " + name + " (" + file.length + " bytes, " + fields.get("modelCode") + ")");
            r.put("code", 0);
            // an attachment (a voice note) answers its URL as its code: the app saves that as the voice and plays it from there;
            // a picture its number, kept with its file for the handlers that answer it back
            r.put("imageCode", "true".equals(fields.get("attachFlag")) ? base + "files/" + name : String.valueOf(n));
            pictures.put(String.valueOf(n), base + "files/" + name);
            r.put("file", base + "files/" + name);
        }
        return r.toJSONString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    /**
     * The fields of a multipart body go into p; each file is stored under files/ and p gets its
     * URL under the field's name, and for a picture its main colour under name + ".color".
     */
    private void readParts(String type, byte[] body, Map<String, String> p) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
            if (!file.find()) {
                p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                continue;
            }
            String stored = fileSeq.incrementAndGet() + "_" + file.group(1).replaceAll("[^\\w.-]", "_");
            files.put(stored, value);
            p.put(name.group(1), base + "files/" + stored);
            BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(value));
            if (img != null) p.put(name.group(1) + ".color", mainColor(img));
        }
    }

    /** The most frequent colour of a picture (in steps of 8 per channel), as #rrggbb. */
    static String mainColor(BufferedImage img) {
        Map<Integer, Integer> counts = new HashMap<>();
        int best = 0, bestCount = 0;
        for (int y = 0; y < img.getHeight(); y += 2) {
            for (int x = 0; x < img.getWidth(); x += 2) {
                int rgb = img.getRGB(x, y) & 0xf8f8f8, n = counts.merge(rgb, 1, Integer::sum);
                if (n > bestCount) {
                    best = rgb;
                    bestCount = n;
                }
            }
        }
        return String.format("#%06x", best);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The data file: from the classpath, else from stubs/server/resources under the working directory. */
    private static String loadData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + DATA)) {
            if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(new File("stubs/server/resources/" + DATA).toPath()), StandardCharsets.UTF_8);
    }

    /** A plain PNG for a seeded image entry "WxH #rrggbb". */
    private static byte[] drawImage(String spec) throws IOException {
        String[] s = spec.split("[x ]+");
        int w = Integer.parseInt(s[0]), h = Integer.parseInt(s[1]);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.decode(s[2]);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillRect(0, h * 2 / 3, w, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
