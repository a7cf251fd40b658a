// Stands in for the app's backend server (stubs/stubserver): the in-memory state of the local replacement server,
// seeded from the data file (users with passwords, organizations, projects with their members, permissions, areas and
// records) plus the sessions, tokens and one-time codes that sign-ins issue. Every call reads or changes this state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    /** Keys of a project entry in the data file that are server-side only, not Project fields of the app. */
    private static final List<String> PROJECT_INTERNAL_KEYS = List.of("permissions", "members", "areas", "issueTypes",
            "issueDescSuggestions", "issueLocationDescSuggestions", "customFields", "records", "mailMetadata",
            "dailyReportTemplates");

    /** A signed-in user's tokens, as AuthResponse hands them out and the app's AuthInterceptor sends them back. */
    static final class Session {
        final String userId;
        final String loginType;
        String accessToken;
        long accessExpiry;
        String refreshToken;
        long refreshExpiry;
        String clientToken;
        String clientTokenField;
        long clientTokenExpiry;

        Session(String userId, String loginType) {
            this.userId = userId;
            this.loginType = loginType;
        }
    }

    /** A one-time authorization code of an identity-provider sign-in (SSO, the cloud identity OAuth). */
    static final class Grant {
        final String userId;
        final long expiry;
        final Map<String, String> bound;

        Grant(String userId, long expiry, Map<String, String> bound) {
            this.userId = userId;
            this.expiry = expiry;
            this.bound = bound;
        }
    }

    final JsonObject settings;
    final JsonObject config;
    final Map<String, JsonObject> organizations = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> projects = new LinkedHashMap<>();

    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Session> byClient = new HashMap<>();
    private final Map<String, Grant> codes = new HashMap<>();
    /** Lobby (identity-domain) access tokens: token -> [email, expiry]. */
    private final Map<String, Object[]> lobbyTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final byte[] signingKey = new byte[32];

    private State(JsonObject seed) {
        random.nextBytes(signingKey);
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (JsonElement e : array(seed, "organizations")) {
            organizations.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "users")) {
            users.put(str(e.getAsJsonObject(), "userId"), e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "projects")) {
            projects.put(str(e.getAsJsonObject(), "projectId"), e.getAsJsonObject());
        }
    }

    static State load(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    // ---- small JSON helpers ----

    static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsBoolean() : fallback;
    }

    long seconds(String key, long fallback) {
        return settings.has(key) ? settings.get(key).getAsLong() : fallback;
    }

    String setting(String key, String fallback) {
        String value = str(settings, key);
        return value != null ? value : fallback;
    }

    String newToken() {
        byte[] bytes = new byte[24];
        synchronized (random) {
            random.nextBytes(bytes);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- users ----

    synchronized JsonObject userByName(String userName) {
        if (userName == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (userName.equalsIgnoreCase(str(user, "userName"))) {
                return user;
            }
        }
        return null;
    }

    synchronized List<JsonObject> usersByEmail(String email) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (email != null && email.equalsIgnoreCase(str(user, "email"))) {
                found.add(user);
            }
        }
        return found;
    }

    /** The user JSON the app stores (its User model): no password or server-side flags. */
    synchronized JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : List.of("userId", "userName", "firstName", "lastName", "position", "organizationId", "email")) {
            if (user.has(key)) {
                out.add(key, user.get(key));
            }
        }
        String first = str(user, "firstName");
        String last = str(user, "lastName");
        out.addProperty("name", ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim());
        JsonObject org = organizations.get(str(user, "organizationId"));
        if (org != null) {
            out.addProperty("organizationName", str(org, "name"));
            out.add("organization", org.deepCopy());
        }
        return out;
    }

    // ---- projects ----

    /** The member entry of a user in a project, or null when the user is not a member. */
    synchronized JsonObject membership(JsonObject project, String userId) {
        for (JsonElement e : array(project, "members")) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The project's permissions for the user: the project's defaults overlaid with the member's own. */
    synchronized JsonObject permissions(JsonObject project, String userId) {
        JsonObject merged = project.has("permissions") ? project.getAsJsonObject("permissions").deepCopy() : new JsonObject();
        JsonObject member = membership(project, userId);
        if (member != null && member.has("permissions")) {
            member.getAsJsonObject("permissions").entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        }
        return merged;
    }

    /** The Project JSON of the app for this user: the project's fields with the user's permission flags. */
    synchronized JsonObject projectFor(JsonObject project, String userId) {
        JsonObject out = new JsonObject();
        project.entrySet().stream().filter(e -> !PROJECT_INTERNAL_KEYS.contains(e.getKey()))
                .forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        permissions(project, userId).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    synchronized List<JsonObject> projectsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject project : projects.values()) {
            if (membership(project, userId) != null) {
                list.add(project);
            }
        }
        return list;
    }

    synchronized JsonArray records(JsonObject project, String kind) {
        JsonObject records = project.has("records") ? project.getAsJsonObject("records") : new JsonObject();
        return array(records, kind);
    }

    // ---- sessions and tokens ----

    synchronized Session openSession(String userId, String loginType) {
        Session session = new Session(userId, loginType);
        session.refreshToken = newToken();
        session.refreshExpiry = System.currentTimeMillis() + seconds("refreshTokenSeconds", 86400) * 1000;
        byRefresh.put(session.refreshToken, session);
        issueAccess(session);
        issueClientToken(session);
        return session;
    }

    private void issueAccess(Session session) {
        byAccess.remove(session.accessToken);
        session.accessToken = newToken();
        session.accessExpiry = System.currentTimeMillis() + seconds("accessTokenSeconds", 3600) * 1000;
        byAccess.put(session.accessToken, session);
    }

    synchronized void issueClientToken(Session session) {
        byClient.remove(session.clientToken);
        byClient.remove(session.clientTokenField);
        session.clientToken = newToken();
        session.clientTokenField = newToken();
        session.clientTokenExpiry = System.currentTimeMillis() + seconds("clientTokenSeconds", 3600) * 1000;
        byClient.put(session.clientToken, session);
        byClient.put(session.clientTokenField, session);
    }

    synchronized Session byAccessToken(String token) {
        return token == null ? null : byAccess.get(token);
    }

    synchronized Session byRefreshToken(String token) {
        return token == null ? null : byRefresh.get(token);
    }

    synchronized Session byClientToken(String token) {
        return token == null ? null : byClient.get(token);
    }

    /** A refresh: a new access token and a new (rotated) refresh token; the old refresh token stops working. */
    synchronized void refresh(Session session) {
        byRefresh.remove(session.refreshToken);
        session.refreshToken = newToken();
        session.refreshExpiry = System.currentTimeMillis() + seconds("refreshTokenSeconds", 86400) * 1000;
        byRefresh.put(session.refreshToken, session);
        issueAccess(session);
    }

    /** Makes every access token expired, so the next authenticated call gets a 401 (for session-expiry runs). */
    synchronized void expireAccessTokens() {
        byAccess.values().forEach(s -> s.accessExpiry = 0);
    }

    // ---- one-time codes and lobby tokens ----

    synchronized String newCode(String userId, Map<String, String> bound) {
        return newCode(userId, bound, seconds("authCodeSeconds", 300));
    }

    synchronized String newCode(String userId, Map<String, String> bound, long ttlSeconds) {
        String code = newToken();
        codes.put(code, new Grant(userId, System.currentTimeMillis() + ttlSeconds * 1000, bound));
        return code;
    }

    /** Takes a code once; an unknown, used or expired code gives null. */
    synchronized Grant takeCode(String code) {
        Grant grant = code == null ? null : codes.remove(code);
        return grant == null || grant.expiry < System.currentTimeMillis() ? null : grant;
    }

    synchronized String newLobbyToken(String email, long expiry) {
        String token = newToken();
        lobbyTokens.put(token, new Object[]{email, expiry});
        return token;
    }

    /** The email a lobby token was issued for, or null when unknown or expired. */
    synchronized String lobbyEmail(String token) {
        Object[] entry = token == null ? null : lobbyTokens.get(token);
        return entry == null || (Long) entry[1] < System.currentTimeMillis() ? null : (String) entry[0];
    }
}
