// Stand-in for the servers that the app names and that can't be had here: the app's backend
// (http://203.0.113.1/api/ and http://203.0.113.2/api/Datk2/) and the news service (http://v.juhe.cn/toutiao/index).
// It is not the backend: it checks each call's sign and answers with what the call sent, nothing more.
// It listens on 127.0.0.1 at the JVM's http.proxyPort; http.proxyHost=127.0.0.1 points the app at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talsalia.inghaitongvts.entity.Configure;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            int port = Integer.parseInt(System.getProperty("http.proxyPort"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String[] path = uri.getPath().split("/");
        Map<String, String> query = parse(uri.getRawQuery());
        form(exchange, query);
        try {
            if (path.length == 4 && path[1].equals("api")) {
                send(exchange, 200, api(exchange, path[2], path[3], query));
            } else if (uri.getPath().equals("/toutiao/index")) {
                send(exchange, 200, news(query));
            } else {
                send(exchange, 404, new JSONObject().put("msg", "not found"));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static JSONObject api(HttpExchange exchange, String module, String action, Map<String, String> query)
            throws JSONException {
        String loginName = query.get("login_name");
        String sign = loginName != null
                ? md5(action + loginName + Configure.sign_key)
                : md5(action + query.get("phone") + Configure.sign_key + Configure.agent_id);
        if (!sign.equals(query.get("sign"))) {
            return new JSONObject().put("code", 0).put("msg", "sign error");
        }
        return new JSONObject().put("code", 1)
                .put("host", exchange.getRequestHeaders().getFirst("Host"))
                .put("module", module)
                .put("action", action)
                .put("method", exchange.getRequestMethod())
                .put("data", new JSONObject(query));
    }

    private static JSONObject news(Map<String, String> query) throws JSONException {
        if (!Configure.news_app_key.equals(query.get("key"))) {
            return new JSONObject().put("error_code", 10001).put("reason", "wrong key");
        }
        return new JSONObject().put("error_code", 0)
                .put("result", new JSONObject().put("type", query.get("type")));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=", 2);
                    values.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
        return values;
    }

    /** Adds the parts of a multipart/form-data body, as a server reads a form's fields and files, each as text. */
    private static void form(HttpExchange exchange, Map<String, String> values) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data; boundary=")) {
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Pattern part = Pattern.compile("name=\"([^\"]*)\"[^\r]*\r\n(?:[^\r]+\r\n)*\r\n(.*)\r\n", Pattern.DOTALL);
        for (String piece : body.split(Pattern.quote("--" + type.substring(type.indexOf('=') + 1)))) {
            Matcher matcher = part.matcher(piece);
            if (matcher.find()) {
                values.put(matcher.group(1), matcher.group(2));
            }
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
