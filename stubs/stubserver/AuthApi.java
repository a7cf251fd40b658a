// Stands in for the app's backend server (stubs/stubserver): app configuration, ping, password sign-in, token refresh
// and client token of the local replacement server, and the token checks every other endpoint uses. The paths, the
// JSON field names (AuthResponse, LoginRequestBody, AppConfigResponse, the client-token response) and the error bodies
// are those the app's client and its AuthInterceptor use.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.State.bool;
import static stubserver.State.str;

final class AuthApi {
    private final State state;

    AuthApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/config", call -> Http.ok(state.config))
                .add("GET", "/mobile/ping", call -> Http.ok(new com.google.gson.JsonPrimitive("OK")))
                .add("POST", "/mobile/auth/login", this::login)
                .add("POST", "/mobile/rest/auth/token", this::refresh)
                .add("GET", "/mobile/rest/auth/clientToken", this::clientToken);
    }

    // ---- token checks shared by the endpoints ----

    /**
     * The session of a /mobile call: "Authorization: Bearer <accessToken>", as AuthInterceptor sends it. A missing,
     * unknown or expired token is a 401 whose errorKey is one the app treats as an ended session.
     */
    static State.Session requireAccess(State state, Http.Call call) {
        String token = call.bearer();
        if (token == null) {
            throw Http.fail(401, "TOKEN_MISSING", "An access token is required.");
        }
        State.Session session = state.byAccessToken(token);
        if (session == null) {
            throw Http.fail(401, "TOKEN_INVALID", "The access token is not valid.");
        }
        if (session.accessExpiry < System.currentTimeMillis()) {
            throw Http.fail(401, "TOKEN_EXPIRE", "The access token has expired.");
        }
        return session;
    }

    /**
     * The session of a call outside /mobile (file stores, checklists, test plans): AuthInterceptor sends the raw
     * client token (clientTokenField, else clientToken) as the Authorization header there.
     */
    static State.Session requireClientToken(State state, Http.Call call) {
        String token = call.header("Authorization");
        State.Session session = token == null ? null : state.byClientToken(token.trim());
        if (session == null) {
            throw Http.fail(401, "TOKEN_INVALID", "A valid client token is required.");
        }
        if (session.clientTokenExpiry < System.currentTimeMillis()) {
            throw Http.fail(401, "TOKEN_EXPIRE", "The client token has expired.");
        }
        return session;
    }

    /** AuthResponse of the app: the tokens, the user, the user's active projects (or earlyAccessError). */
    static JsonObject authResponse(State state, State.Session session) {
        JsonObject user = state.users.get(session.userId);
        JsonObject out = tokens(session);
        JsonArray projects = new JsonArray();
        for (JsonObject project : state.projectsOf(session.userId)) {
            if (bool(project, "active", true)) {
                projects.add(state.projectFor(project, session.userId));
            }
        }
        out.add("projects", projects);
        JsonObject publicUser = state.publicUser(user);
        publicUser.addProperty("clientToken", session.clientToken);
        out.add("user", publicUser);
        if (projects.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("errorKey", "NO_ACTIVE_PROJECTS");
            error.addProperty("errorMessage", "You have no active projects.");
            out.add("earlyAccessError", error);
        }
        return out;
    }

    static JsonObject tokens(State.Session session) {
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", session.accessToken);
        out.addProperty("tokenType", "Bearer");
        out.addProperty("refreshToken", session.refreshToken);
        out.addProperty("clientToken", session.clientToken);
        out.addProperty("clientTokenField", session.clientTokenField);
        // the seconds the session has left (the app counts its sign-in countdown down from the sign-in time)
        out.addProperty("sessionExpiry", Math.max(0, (session.refreshExpiry - System.currentTimeMillis()) / 1000));
        return out;
    }

    /** Refuses a sign-in for a disabled account; used by every way of signing in. */
    static void checkEnabled(JsonObject user) {
        if (!bool(user, "enabled", true)) {
            throw Http.fail(401, "USER_ACCOUNT_DISABLED", "This account has been disabled.");
        }
    }

    // ---- endpoints ----

    /** POST /mobile/auth/login with LoginRequestBody {username, password, regionIdentifier}. */
    private Http.Reply login(Http.Call call) {
        JsonObject body = call.json();
        String userName = str(body, "username");
        String password = str(body, "password");
        if (userName == null || userName.isBlank() || password == null || password.isEmpty()) {
            throw Http.fail(400, "FIELD_ERROR", "User name and password are required.");
        }
        JsonObject user = state.userByName(userName.trim());
        if (user == null || !password.equals(str(user, "password"))) {
            throw Http.fail(401, "AUTHENTICATION_FAILED", "The user name or password is incorrect.");
        }
        checkEnabled(user);
        if (bool(user, "ssoOnly", false)) {
            throw Http.fail(403, "SSO_REQUIRED_FOR_ACCESS", "This account signs in with single sign-on.");
        }
        if (bool(user, "twoStepRequired", false)) {
            throw Http.fail(403, "TWO_STEP_VERIFICATION_REQUIRED_FOR_ACCESS",
                    "This account requires 2-step verification.");
        }
        State.Session session = state.openSession(str(user, "userId"), "NORMAL");
        return Http.ok(authResponse(state, session));
    }

    /** POST /mobile/rest/auth/token: "Authorization: Bearer <refreshToken>" (or a {refresh_token} body). */
    private Http.Reply refresh(Http.Call call) {
        String token = call.bearer();
        if (token == null && call.text().contains("refresh_token")) {
            token = str(call.json(), "refresh_token");
        }
        if (token == null) {
            throw Http.fail(401, "TOKEN_MISSING", "A refresh token is required.");
        }
        State.Session session = state.byRefreshToken(token);
        if (session == null) {
            throw Http.fail(401, "TOKEN_INVALID", "The refresh token is not valid.");
        }
        if (session.refreshExpiry < System.currentTimeMillis()) {
            throw Http.fail(401, "TOKEN_EXPIRE", "The session has expired; sign in again.");
        }
        state.refresh(session);
        return Http.ok(tokens(session));
    }

    /** GET /mobile/rest/auth/clientToken: a new client token for the session (LobbyASessionIdGeneratorApiResponse). */
    private Http.Reply clientToken(Http.Call call) {
        State.Session session = requireAccess(state, call);
        state.issueClientToken(session);
        JsonObject out = new JsonObject();
        out.addProperty("clientToken", session.clientToken);
        out.addProperty("clientTokenExpiry", session.clientTokenExpiry);
        out.addProperty("clientTokenField", session.clientTokenField);
        return Http.ok(out);
    }
}
