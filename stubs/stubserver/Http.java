// Stands in for the app's backend server (stubs/stubserver): the request and reply plumbing and the path router of the
// local replacement server. Nothing here is the real server's code; it is written from what the app's client sends.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** One incoming request: method, path parameters of the matched route, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query;
        private final byte[] body;

        Call(HttpExchange exchange, Map<String, String> path, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            this.query = parsePairs(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String method() {
            return exchange.getRequestMethod();
        }

        String param(String name) {
            return path.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The token of an "Authorization: Bearer x" header, or null. */
        String bearer() {
            String value = header("Authorization");
            if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            String token = value.substring(7).trim();
            return token.isEmpty() || token.equals("null") ? null : token;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body's bytes as sent (a multipart upload's parts are read from these). */
        byte[] bytes() {
            return body;
        }

        /** The body as a JSON object; a missing or malformed body is a 400. */
        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // falls through to the 400 below
            }
            throw fail(400, "FIELD_ERROR", "The request body is not a JSON object.");
        }

        /** The body as application/x-www-form-urlencoded pairs. */
        Map<String, String> form() {
            return parsePairs(text());
        }
    }

    /** What a handler answers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by a handler to answer with an error reply. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super("HTTP " + reply.status);
            this.reply = reply;
        }
    }

    interface Handler {
        /** The reply; null when the call is not this route's (the next route of the path answers it). */
        Reply handle(Call call) throws IOException;
    }

    static Reply json(int status, JsonElement element) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(JsonElement element) {
        return json(200, element);
    }

    static Reply html(int status, String page) {
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Reply redirect(String location) {
        return new Reply(302, "text/plain; charset=utf-8", new byte[0]).header("Location", location);
    }

    /**
     * The error body the app reads (HttpErrorBody / GenericMobileApiError): errorCode is the status as text (the
     * login screen looks for "403"), and the session-expiry handling reads all five fields.
     */
    static Reply error(int status, String errorKey, String message) {
        return json(status, errorBody(status, errorKey, message));
    }

    private static JsonObject errorBody(int status, String errorKey, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("requestId", UUID.randomUUID().toString());
        body.addProperty("errorCode", String.valueOf(status));
        body.addProperty("errorKey", errorKey);
        body.addProperty("errorType", status >= 500 ? "FATAL" : "ERROR");
        body.addProperty("errorMessage", message);
        return body;
    }

    static Failure fail(int status, String errorKey, String message) {
        return new Failure(error(status, errorKey, message));
    }

    /** An error reply whose body also carries the fields it names (errorFields: code, message, ...). */
    static Failure fail(int status, String errorKey, String message, JsonArray errorFields) {
        JsonObject body = errorBody(status, errorKey, message);
        body.add("errorFields", errorFields);
        return new Failure(json(status, body));
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.putIfAbsent(decode(name), decode(value));
        }
        return pairs;
    }

    static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    static String encode(String value) {
        return java.net.URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    static String escapeHtml(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Routes by method and path template ("/mobile/rest/projects/{projectId}"); first match wins. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();
        private volatile boolean log;
        /** How many requests each "METHOD path" was asked (the path without its query). */
        final Map<String, Integer> served = new java.util.concurrent.ConcurrentHashMap<>();

        void log(boolean on) {
            log = on;
        }

        Router add(String method, String template, Handler handler) {
            StringBuilder regex = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{([A-Za-z_]+)}").matcher(template);
            int at = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(at, m.start())));
                regex.append("(?<").append(m.group(1).replace("_", "")).append(">[^/]+)");
                at = m.end();
            }
            regex.append(Pattern.quote(template.substring(at))).append("/?$");
            routes.add(new Object[]{method, Pattern.compile(regex.toString()), handler, template});
            return this;
        }

        void serve(HttpExchange exchange) throws IOException {
            Reply reply;
            served.merge(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath(), 1, Integer::sum);
            try (InputStream in = exchange.getRequestBody()) {
                byte[] body = in.readAllBytes();
                reply = dispatch(exchange, body);
            } catch (Failure f) {
                reply = f.reply;
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(500, "INTERNAL_ERROR", String.valueOf(e));
            }
            if (log) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }

        private Reply dispatch(HttpExchange exchange, byte[] body) throws IOException {
            String path = exchange.getRequestURI().getRawPath();
            boolean pathKnown = false;
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!((String) route[0]).equalsIgnoreCase(exchange.getRequestMethod())) {
                    continue;
                }
                Map<String, String> params = new LinkedHashMap<>();
                Matcher names = Pattern.compile("\\{([A-Za-z_]+)}").matcher((String) route[3]);
                while (names.find()) {
                    String name = names.group(1).replace("_", "");
                    params.put(names.group(1), decode(m.group(name)));
                }
                Reply reply = ((Handler) route[2]).handle(new Call(exchange, params, body));
                if (reply != null) {
                    return reply;
                }
            }
            return pathKnown ? error(405, "METHOD_NOT_ALLOWED", "Method not allowed here.")
                    : error(404, "NOT_FOUND", "No such endpoint: " + path);
        }
    }
}
