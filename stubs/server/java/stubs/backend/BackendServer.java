/*
 * Stand-in for the app's backend (the REST API behind network/intefaces/ApiInterface.kt).
 * A small working replacement that runs on loopback only: JDK HttpServer + Gson, in-memory State
 * loaded from stubs/server/resources/backend-seed.json. Every answer is computed from that state
 * and the request.
 *
 * Envelope: success is HTTP 200 with {"data": ..., "message": "...", "tutorial": null}
 * (data is an object for BaseResponse, a list for BaseArrayResponse, a scalar for BaseResponse2);
 * failure is HTTP 4xx with {"message": "...", "error": "..." or an object}.
 * The session is the access_token handed out by auth/login, auth/loginGuest or register, sent back
 * as "Authorization: Bearer <token>" (a bare token is accepted too).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A route handler: returns the envelope's data (or a Raw body). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed call: HTTP status, message and the "error" member of the error body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object error;

        Fail(int status, String message) {
            this(status, message, message);
        }

        Fail(int status, String message, Object error) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    /** A body sent as it is, without the envelope (nuestras-marcas, v-2-landing-recets). */
    static final class Raw {
        final Object body;
        final String type;

        Raw(Object body) {
            this(body, "application/json; charset=utf-8");
        }

        Raw(Object body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    /** One request: path, last path segment for {id} routes, body, query and session. */
    static final class Req {
        String method;
        String path;
        String param;
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, String> query = new HashMap<>();
        State.Session session;
        String token;
        String host;
        String message = "OK";

        State.Account user() {
            if (session == null || !session.active) throw new Fail(401, "Sesión no válida, inicie sesión de nuevo");
            return session.user;
        }

        State.Account member() {
            State.Account a = user();
            if (a.guest) throw new Fail(403, "Inicie sesión para continuar");
            return a;
        }

        Object get(String k) {
            return body.get(k);
        }

        String s(String k) {
            Object v = body.get(k);
            if (v == null) return null;
            if (v instanceof Double && ((Double) v) == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
            return v.toString();
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw new Fail(400, "Falta el dato " + k);
            return v;
        }

        /** An identity document number without its mask's dashes and spaces. */
        String doc(String k) {
            return need(k).replaceAll("[\\s-]", "");
        }

        double n(String k, double def) {
            Object v = body.get(k);
            if (v instanceof Number) return ((Number) v).doubleValue();
            try {
                return v == null ? def : Double.parseDouble(v.toString());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean b(String k) {
            Object v = body.get(k);
            return v instanceof Boolean ? (Boolean) v : v != null && Boolean.parseBoolean(v.toString());
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> map(String k) {
            Object v = body.get(k);
            return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
        }

        @SuppressWarnings("unchecked")
        List<Object> list(String k) {
            Object v = body.get(k);
            return v instanceof List ? (List<Object>) v : new ArrayList<>();
        }
    }

    final State state;
    final Map<String, Handler> routes = new HashMap<>();

    BackendServer(State state) {
        this.state = state;
        AuthRoutes.register(this);
        ShopRoutes.register(this);
        AccountRoutes.register(this);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with a fresh state from the seed. */
    public static HttpServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(State.load());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        backend.state.url = url(server);
        current = backend;
        return server;
    }

    /** The base URL of a started server, ending in "/". */
    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static volatile BackendServer current;

    /** The one-time code last sent for a document (stands in for the SMS/e-mail channel). */
    public static String lastSentCode(String document) {
        return current == null ? null : current.state.sentCodes.get(document);
    }

    /** The password-recovery token last sent to an e-mail (stands in for the recovery e-mail link). */
    public static String lastRecoveryToken(String email) {
        return current == null ? null : current.state.recoveryTokens.get(email.toLowerCase());
    }

    /** The push tokens the devices of open sessions registered (user/setFirebaseToken), as the push sender reads them. */
    public static List<Object> pushTokens() {
        List<Object> out = new ArrayList<>();
        if (current != null) for (State.Session s : current.state.sessions.values()) if (s.device.get("token") != null) out.add(s.device.get("token"));
        return out;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + url(server));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (raw.startsWith("{")) r.body = GSON.fromJson(raw, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            r.host = ex.getRequestHeaders().getFirst("Host");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                r.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
                r.session = state.sessions.get(r.token);
            }
            Handler h = find(ex.getRequestURI().getPath(), r);
            if (h == null) throw new Fail(404, "Ruta no encontrada: " + ex.getRequestURI().getPath());
            Object data;
            synchronized (state) {
                data = h.handle(r);
            }
            if (data instanceof Raw) {
                out = ((Raw) data).body;
                type = ((Raw) data).type;
            } else {
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("data", data);
                env.put("message", r.message);
                env.put("tutorial", null);
                out = env;
            }
        } catch (Fail f) {
            status = f.status;
            out = State.m("message", f.getMessage(), "error", f.error);
        } catch (Exception e) {
            status = 500;
            out = State.m("message", String.valueOf(e), "error", String.valueOf(e));
        }
        byte[] bytes = out instanceof String ? ((String) out).getBytes(StandardCharsets.ISO_8859_1) : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The route for a path: the full path, else with leading segments of a base path dropped
     * (e.g. "prod-app/"), else without its last segment, which becomes the {id} parameter.
     */
    private Handler find(String uriPath, Req r) {
        String p = uriPath.replaceAll("^/+|/+$", "");
        while (true) {
            if (routes.containsKey(p)) {
                r.path = p;
                return routes.get(p);
            }
            int last = p.lastIndexOf('/');
            if (last > 0 && routes.containsKey(p.substring(0, last))) {
                r.path = p.substring(0, last);
                r.param = URLDecoder.decode(p.substring(last + 1), StandardCharsets.UTF_8);
                return routes.get(r.path);
            }
            int first = p.indexOf('/');
            if (first < 0) return null;
            p = p.substring(first + 1);
        }
    }
}
