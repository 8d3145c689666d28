// Stand-in for the app's REST API server (not here): serves, under /api/, every route the Retrofit
// interfaces ApiEvents, ApiService and ApiProducts declare, answering from a JSON data file that is
// re-read whenever it changes, and serves generated placeholder PNGs under /images/.
package apiserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/**
 * Start: {@code java -cp <classes>:<jackson jars> apiserver.ApiServer <data.json> [port]} (port 8080
 * by default), bound to 127.0.0.1; the app's base URL is then http://127.0.0.1:<port>/api/.
 * The data file holds the top-level arrays "events", "news", "contributors", "categories",
 * "products" (each with its "category_id") and "points". Subscriptions are kept in memory while it
 * runs; each received e-mail is printed and appended to <data file>.emails.log.
 */
public class ApiServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final List<String> PAGED = Arrays.asList("events", "news", "contributors", "categories");
    private static final List<String> SINGLE = Arrays.asList("events", "news", "contributors", "categories", "points");

    private final File data;
    private final File emailLog;
    private final HttpServer server;
    private JsonNode root;
    private long loadedModified;
    private long loadedLength;
    // event id -> (phone id -> created)
    private final Map<String, Map<String, String>> subscriptions = new HashMap<>();
    private final List<JsonNode> emails = new ArrayList<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private ApiServer(File data, int port) throws IOException {
        this.data = data;
        this.emailLog = new File(data.getPath() + ".emails.log");
        data();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/images/", this::handleImage);
        server.start();
    }

    /** Starts serving the data file on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(File data, int port) throws IOException {
        return new ApiServer(data, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The e-mail bodies received so far, in order. */
    public synchronized List<JsonNode> emails() {
        return new ArrayList<>(emails);
    }

    /** The phone ids subscribed to the event. */
    public synchronized Set<String> subscribers(String eventId) {
        Map<String, String> phones = subscriptions.get(eventId);
        return phones == null ? new HashSet<String>() : new HashSet<>(phones.keySet());
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: apiserver.ApiServer <data.json> [port]");
            System.exit(2);
        }
        ApiServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("API at http://127.0.0.1:" + s.port() + "/api/ from " + args[0]
                + "; received e-mails go to " + s.emailLog);
    }

    private void handleApi(HttpExchange ex) throws IOException {
        int status = 200;
        JsonNode answer;
        try {
            answer = route(ex);
        } catch (Failure f) {
            status = f.status;
            answer = JSON.createObjectNode().put("error", f.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = JSON.createObjectNode().put("error", e.toString());
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        byte[] body = null;
        if (answer != null) {
            // The data names its images by a path ("/images/x.png"); as the port varies, such paths
            // are made absolute here, on this server's own address.
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            body = JSON.writeValueAsString(answer).replace("\"/images/", "\"" + base + "/images/")
                    .getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, body, body == null ? null : "application/json;charset=UTF-8");
    }

    private synchronized JsonNode route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String[] p = path.split("/");
        JsonNode root = data();
        if (method.equals("POST") && path.equals("email")) {
            return email(readBody(ex));
        }
        if (method.equals("POST") && path.equals("events/subscriptions")) {
            return subscribe(root, readBody(ex));
        }
        if (method.equals("DELETE") && p.length == 4 && p[0].equals("events") && p[2].equals("subscriptions")) {
            return unsubscribe(p[1], p[3]);
        }
        if (method.equals("GET")) {
            String query = ex.getRequestURI().getRawQuery();
            if (p.length == 4 && p[0].equals("events") && p[2].equals("is-subscribed")) {
                find(root, "events", p[1]);
                return JSON.createArrayNode().add(subscription(p[3], joined(p[1], p[3])));
            }
            if (p.length == 3 && p[0].equals("categories") && p[2].equals("products")) {
                find(root, "categories", p[1]);
                List<JsonNode> products = new ArrayList<>();
                for (JsonNode product : root.path("products")) {
                    if (product.path("category_id").asText().equals(p[1])) {
                        products.add(product);
                    }
                }
                return page(products, query);
            }
            if (p.length == 1 && PAGED.contains(p[0])) {
                List<JsonNode> items = new ArrayList<>();
                root.path(p[0]).forEach(items::add);
                return page(items, query);
            }
            if (p.length == 2 && SINGLE.contains(p[0])) {
                return find(root, p[0], p[1]);
            }
        }
        throw new Failure(404, "no route " + method + " /api/" + path);
    }

    private JsonNode data() throws IOException {
        long modified = data.lastModified();
        long length = data.length();
        if (root == null || modified != loadedModified || length != loadedLength) {
            root = JSON.readTree(data);
            loadedModified = modified;
            loadedLength = length;
        }
        return root;
    }

    private static JsonNode find(JsonNode root, String list, String id) throws Failure {
        for (JsonNode item : root.path(list)) {
            if (item.path("id").asText().equals(id)) {
                return item;
            }
        }
        throw new Failure(404, list + " has no id " + id);
    }

    private static JsonNode page(List<JsonNode> items, String query) throws Failure {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception e) {
                    throw new Failure(400, "bad query " + query);
                }
            }
        }
        int page = number(params, "page", 1);
        int size = number(params, "size", 10);
        int from = (int) Math.min((long) (page - 1) * size, items.size());
        int to = (int) Math.min((long) from + size, items.size());
        ObjectNode answer = JSON.createObjectNode();
        answer.putArray("resources").addAll(items.subList(from, to));
        ObjectNode pagination = answer.putObject("pagination");
        pagination.put("total_items", items.size());
        pagination.put("items_per_page", size);
        pagination.put("totalPages", (items.size() + size - 1) / size);
        pagination.put("current_page", page);
        return answer;
    }

    private static int number(Map<String, String> params, String name, int byDefault) throws Failure {
        String value = params.get(name);
        try {
            int n = value == null ? byDefault : Integer.parseInt(value);
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Failure(400, name + " must be a number from 1");
    }

    private JsonNode subscribe(JsonNode root, JsonNode body) throws Failure {
        String phoneId = text(body, "phoneId");
        String eventId = text(body, "eventId");
        find(root, "events", eventId);
        Map<String, String> phones = subscriptions.get(eventId);
        if (phones == null) {
            phones = new LinkedHashMap<>();
            subscriptions.put(eventId, phones);
        }
        if (!phones.containsKey(phoneId)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+0000'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            phones.put(phoneId, format.format(new Date()));
        }
        return subscription(phoneId, phones.get(phoneId));
    }

    private JsonNode unsubscribe(String eventId, String phoneId) throws Failure {
        String created = joined(eventId, phoneId);
        subscriptions.get(eventId).remove(phoneId);
        return subscription(phoneId, created);
    }

    /** When this phone joined the event; 404 when it has not. */
    private String joined(String eventId, String phoneId) throws Failure {
        Map<String, String> phones = subscriptions.get(eventId);
        if (phones == null || !phones.containsKey(phoneId)) {
            throw new Failure(404, "not subscribed");
        }
        return phones.get(phoneId);
    }

    private static JsonNode subscription(String phoneId, String created) {
        return JSON.createObjectNode().put("phone_id", phoneId).put("created", created);
    }

    private JsonNode email(JsonNode body) throws Failure, IOException {
        String text = "--- e-mail received " + new Date() + "\nFrom: " + text(body, "fromEmail")
                + "\nTo: " + text(body, "toEmail") + "\nSubject: " + text(body, "subject")
                + "\n\n" + text(body, "body") + "\n";
        emails.add(body);
        System.out.print(text);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(emailLog, true), StandardCharsets.UTF_8)) {
            out.write(text);
        }
        return null;
    }

    /** The field's text; a missing, non-text or empty field makes the body malformed. */
    private static String text(JsonNode body, String field) throws Failure {
        JsonNode value = body.get(field);
        if (value == null || !value.isValueNode() || value.isNull() || value.asText().isEmpty()) {
            throw new Failure(400, "body needs " + field);
        }
        return value.asText();
    }

    private static JsonNode readBody(HttpExchange ex) throws Failure {
        try {
            JsonNode body = JSON.readTree(ex.getRequestBody());
            if (body != null && body.isObject()) {
                return body;
            }
        } catch (IOException e) {
            // answered below
        }
        throw new Failure(400, "body must be a JSON object");
    }

    /** A solid-colour PNG whose colour follows from its name. */
    private void handleImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        if (!ex.getRequestMethod().equals("GET") || !name.endsWith(".png")) {
            send(ex, 404, null, null);
            return;
        }
        int width = 320;
        int height = 200;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, 200, png.toByteArray(), "image/png");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    private static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
