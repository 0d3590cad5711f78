// Stands in for the image service at https://api.imagegen.example/AIG/: new.php, get.php and a picture drawn from the prompt and style (no AI).
package imageservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ImageService {
    public static HttpsServer server;
    /** id -> {prompt, style, times asked}. */
    public static final Map<String, Object[]> requests = new ConcurrentHashMap<>();

    /**
     * Serves HTTPS on 127.0.0.1:443 with the key in the JVM's trust store (the build makes it).
     * Calling it again, or with the port already served, does nothing.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now: they fail if the host's Conscrypt provider comes first later.
        ssl.createSSLEngine();
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                // RSA key exchange: no ephemeral keys, which the JDK's TLS would make through the host's
                // Conscrypt provider once that comes first, and fail.
                params.setProtocols(new String[]{"TLSv1.2"});
                params.setCipherSuites(new String[]{"TLS_RSA_WITH_AES_128_GCM_SHA256"});
            }
        });
        server.createContext("/AIG/", ImageService::handle);
        server.start();
    }

    public static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String id = query.getOrDefault("id", "");
        Object[] request = requests.get(id);
        String type = "application/json", reply;
        byte[] body = null;
        switch (exchange.getRequestURI().getPath()) {
            case "/AIG/new.php":
                id = Integer.toString(requests.size() + 1);
                requests.put(id, new Object[]{query.getOrDefault("prompt", ""), query.getOrDefault("style", ""), 0});
                reply = "{\"status\":\"success\",\"id\":\"" + id + "\"}";
                break;
            case "/AIG/get.php":
                if (request == null) {
                    reply = "{\"status\":\"error\",\"message\":\"Unknown id\"}";
                } else if ((int) request[2] == 0) {
                    request[2] = 1;
                    reply = "{\"status\":\"processing\",\"id\":\"" + id + "\"}";
                } else {
                    reply = "{\"status\":\"success\",\"id\":\"" + id + "\",\"url\":\"https://api.imagegen.example/AIG/image.php?id=" + id + "\"}";
                }
                break;
            case "/AIG/image.php":
                if (request == null) {
                    reply = "{\"status\":\"error\",\"message\":\"Unknown id\"}";
                    break;
                }
                type = "image/png";
                reply = null;
                body = draw(request[0] + "\n" + request[1]);
                break;
            default:
                reply = "{\"status\":\"error\",\"message\":\"Not found\"}";
        }
        if (body == null) {
            body = reply.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 256x256 PNG: a gradient and five discs whose colours and places come from the text's hash. */
    public static byte[] draw(String text) throws IOException {
        byte[] d;
        try {
            d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, color(d, 0), 256, 256, color(d, 3)));
        g.fillRect(0, 0, 256, 256);
        for (int i = 6; i + 4 < d.length; i += 5) {
            int size = 24 + ((d[i] ^ d[i + 4]) & 0x7F);
            g.setColor(color(d, i));
            g.fillOval((d[i + 3] & 0xFF) - size / 2, (d[i + 4] & 0xFF) - size / 2, size, size);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static Color color(byte[] d, int i) {
        return new Color(d[i] & 0xFF, d[i + 1] & 0xFF, d[i + 2] & 0xFF);
    }
}
