// Stands in for the app's backend server and its identity providers (stubs/stubserver): a plain sign-in service on the
// same local server, so the app's three identity-provider sign-ins run to the end with a user of the data file:
//  - SSO (WebView): POST /mobile/auth/idp -> SsoResponse whose idp page /sso/login signs in and redirects with
//    ?state=<uuid>&code=<code>; POST /mobile/auth/idp/login {host, code, uuid, region} -> AuthResponse.
//  - the cloud identity platform (OAuth 2 code flow with PKCE S256): GET/POST /auth/authorize -> redirect_uri?code=;
//    POST /auth/token (form) -> {access_token (a signed JWT), token_type, expires_in, refresh_token};
//    POST /mobile/auth/oauth/login {scpAccessToken, scpAccessTokenTtl} -> AuthResponse.
//  - lobby discovery: GET /discovery/noauthrest/mobile?email= -> {clientId, idcsUrl, requestCookies, requestHeaders};
//    GET/POST /oauth2/v1/authorize (implicit flow) -> redirect_uri#access_token=&expires_in=&token_type=;
//    GET /mobile/user/linkedusers -> {linkedUsers}; POST /mobile/auth/lobby/login {lobbyToken, userId, ...} -> AuthResponse.
// It is not an identity provider: one HTML form checks the user name (or email) and password of the data file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.State.bool;
import static stubserver.State.str;

final class IdentityApi {
    private final State state;
    private final StubServer server;

    IdentityApi(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(Http.Router router) {
        router.add("POST", "/mobile/auth/idp", this::ssoStart)
                .add("GET", "/sso/login", call -> signInPage(call, "/sso/login", null))
                .add("POST", "/sso/login", this::ssoSignIn)
                .add("POST", "/mobile/auth/idp/login", this::ssoLogin)
                .add("GET", "/auth/authorize", call -> signInPage(call, "/auth/authorize", null))
                .add("POST", "/auth/authorize", this::oauthSignIn)
                .add("POST", "/auth/token", this::oauthToken)
                .add("POST", "/mobile/auth/oauth/login", this::oauthLogin)
                .add("GET", "/discovery/noauthrest/mobile", this::discovery)
                .add("GET", "/oauth2/v1/authorize", call -> signInPage(call, "/oauth2/v1/authorize", null))
                .add("POST", "/oauth2/v1/authorize", this::lobbySignIn)
                .add("GET", "/mobile/user/linkedusers", this::linkedUsers)
                .add("POST", "/mobile/auth/lobby/login", this::lobbyLogin);
    }

    // ---- the one sign-in form ----

    /** A small HTML form that posts user name and password back with every query parameter it was opened with. */
    private Http.Reply signInPage(Http.Call call, String action, String message) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>Sign in (local stand-in)</title></head><body>")
                .append("<p>Local stand-in sign-in service. It is not the real identity provider.</p>");
        if (message != null) {
            page.append("<p id=\"error\">").append(Http.escapeHtml(message)).append("</p>");
        }
        page.append("<form method=\"post\" action=\"").append(action).append("\">");
        Map<String, String> carried = new LinkedHashMap<>(call.query);
        if ("POST".equals(call.method())) {
            carried.putAll(call.form());
        }
        carried.remove("password");
        String hint = carried.containsKey("username") ? carried.remove("username") : carried.get("login_hint");
        for (Map.Entry<String, String> e : carried.entrySet()) {
            page.append("<input type=\"hidden\" name=\"").append(Http.escapeHtml(e.getKey())).append("\" value=\"")
                    .append(Http.escapeHtml(e.getValue())).append("\">");
        }
        page.append("<label>User name or email <input name=\"username\" value=\"").append(Http.escapeHtml(hint)).append("\"></label>")
                .append("<label>Password <input type=\"password\" name=\"password\"></label>")
                .append("<button type=\"submit\">Sign in</button></form></body></html>");
        return Http.html(message == null ? 200 : 401, page.toString());
    }

    /** The user the form's user name (or email) and password name, or null. */
    private JsonObject checkForm(Map<String, String> form) {
        String name = form.get("username");
        String password = form.get("password");
        JsonObject user = state.userByName(name);
        if (user == null) {
            List<JsonObject> byEmail = state.usersByEmail(name);
            user = byEmail.isEmpty() ? null : byEmail.get(0);
        }
        return user != null && password != null && password.equals(str(user, "password")) ? user : null;
    }

    private static String withParams(String uri, char separator, Map<String, String> params) {
        StringBuilder out = new StringBuilder(uri);
        char sep = uri.indexOf(separator) >= 0 ? '&' : separator;
        for (Map.Entry<String, String> e : params.entrySet()) {
            out.append(sep).append(Http.encode(e.getKey())).append('=').append(Http.encode(e.getValue()));
            sep = '&';
        }
        return out.toString();
    }

    // ---- SSO (WebView) ----

    /** POST /mobile/auth/idp with SsoRequestBody {email, uuid, region}: where the WebView signs in. */
    private Http.Reply ssoStart(Http.Call call) {
        JsonObject body = call.json();
        String email = str(body, "email");
        String uuid = str(body, "uuid");
        List<JsonObject> users = state.usersByEmail(email);
        if (uuid == null || users.stream().noneMatch(u -> bool(u, "sso", false))) {
            // 410 is the status the app reads as "SSO is not enabled"
            throw Http.fail(410, "SSO_NOT_ENABLED", "Single sign-on is not enabled for this email.");
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("state", uuid);
        params.put("login_hint", email);
        params.put("redirect_uri", state.setting("ssoRedirectUri", "examplemobile://localhost/Logon"));
        JsonObject out = new JsonObject();
        out.addProperty("idp", withParams(server.baseUrl() + "/sso/login", '?', params));
        out.addProperty("uuid", uuid);
        out.addProperty("host", server.hostAndPort());
        out.addProperty("key", state.newToken());
        out.addProperty("region", str(body, "region") != null ? str(body, "region") : state.setting("region", "local"));
        return Http.ok(out);
    }

    /** POST /sso/login: the form; on success a redirect carrying state and a one-time code. */
    private Http.Reply ssoSignIn(Http.Call call) {
        Map<String, String> form = call.form();
        JsonObject user = checkForm(form);
        if (user == null || !bool(user, "sso", false)) {
            return signInPage(call, "/sso/login", "The user name or password is incorrect.");
        }
        String state0 = form.getOrDefault("state", "");
        String code = state.newCode(str(user, "userId"), Map.of("uuid", state0));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("state", state0);
        params.put("code", code);
        return Http.redirect(withParams(form.getOrDefault("redirect_uri", state.setting("ssoRedirectUri", "")), '?', params));
    }

    /** POST /mobile/auth/idp/login with SsoLoginRequestBody {host, code, uuid, region}. */
    private Http.Reply ssoLogin(Http.Call call) {
        JsonObject body = call.json();
        State.Grant grant = state.takeCode(str(body, "code"));
        if (grant == null || !grant.bound.get("uuid").equals(str(body, "uuid"))) {
            throw Http.fail(401, "AUTHENTICATION_FAILED", "The sign-in code is not valid.");
        }
        JsonObject user = state.users.get(grant.userId);
        AuthApi.checkEnabled(user);
        return Http.ok(AuthApi.authResponse(state, state.openSession(grant.userId, "SSO")));
    }

    // ---- cloud identity platform: OAuth 2 authorization code with PKCE ----

    /** POST /auth/authorize: the form; on success redirect_uri?code=[&state=]. */
    private Http.Reply oauthSignIn(Http.Call call) {
        Map<String, String> form = call.form();
        JsonObject user = checkForm(form);
        if (user == null) {
            return signInPage(call, "/auth/authorize", "The user name or password is incorrect.");
        }
        String redirect = form.get("redirect_uri");
        String challenge = form.get("code_challenge");
        // In this stub, any of these checks failing gives a plain 400 HTML page. An OAuth 2
        // authorization server instead sends a bad request that carries an acceptable redirect_uri
        // back to that URI with error=invalid_request, and shows its own error page only when the
        // redirect URI is missing or invalid.
        if (redirect == null || challenge == null || !"S256".equals(form.get("code_challenge_method"))
                || !"code".equals(form.get("response_type"))) {
            return Http.html(400, "<p>invalid_request: response_type=code, redirect_uri and an S256 code_challenge are required</p>");
        }
        Map<String, String> bound = new LinkedHashMap<>();
        bound.put("redirect_uri", redirect);
        bound.put("code_challenge", challenge);
        bound.put("client_id", form.getOrDefault("client_id", ""));
        bound.put("scope", form.getOrDefault("scope", ""));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", state.newCode(str(user, "userId"), bound));
        if (form.containsKey("state")) {
            params.put("state", form.get("state"));
        }
        return Http.redirect(withParams(redirect, '?', params));
    }

    /** POST /auth/token, form-urlencoded: grant_type authorization_code (with code_verifier) or refresh_token. */
    private Http.Reply oauthToken(Http.Call call) {
        Map<String, String> form = call.form();
        String userId;
        String clientId = form.getOrDefault("client_id", "");
        String scope;
        if ("authorization_code".equals(form.get("grant_type"))) {
            State.Grant grant = state.takeCode(form.get("code"));
            if (grant == null) {
                return oauthError("invalid_grant", "The authorization code is not valid or has expired.");
            }
            if (!grant.bound.get("redirect_uri").equals(form.get("redirect_uri"))) {
                return oauthError("invalid_grant", "redirect_uri does not match the authorization request.");
            }
            String verifier = form.get("code_verifier");
            if (verifier == null || !grant.bound.get("code_challenge").equals(s256(verifier))) {
                return oauthError("invalid_grant", "code_verifier does not match the code_challenge.");
            }
            // The client_id bound to the code when it was issued is never compared with the
            // client_id sent here, so any client_id is accepted. An OAuth 2 token endpoint checks
            // that the authorization code was issued to the client now redeeming it.
            userId = grant.userId;
            scope = grant.bound.get("scope");
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            State.Grant grant = state.takeCode(form.get("refresh_token"));
            if (grant == null || !"refresh".equals(grant.bound.get("kind"))) {
                return oauthError("invalid_grant", "The refresh token is not valid or has expired.");
            }
            userId = grant.userId;
            scope = grant.bound.get("scope");
        } else {
            return oauthError("unsupported_grant_type", "grant_type must be authorization_code or refresh_token.");
        }
        // an account the server has disabled still gets its token here; the sign-in with it answers USER_ACCOUNT_DISABLED
        JsonObject user = state.users.get(userId);
        if (user == null) {
            return oauthError("invalid_grant", "No such user.");
        }
        long ttl = state.seconds("accessTokenSeconds", 3600);
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", str(user, "email") != null ? str(user, "email") : str(user, "userName"));
        claims.addProperty("user_id", Long.parseLong(userId));
        claims.addProperty("user_site", server.baseUrl());
        claims.addProperty("user_hat", str(user, "organizationId"));
        // the accounts ("hats") that share the user's email; a user without an email has only its own
        claims.addProperty("hat_count", str(user, "email") == null ? 1 : state.usersByEmail(str(user, "email")).size());
        JsonArray amr = new JsonArray();
        amr.add("pwd");
        claims.add("amr", amr);
        claims.addProperty("iss", server.baseUrl() + "/auth");
        claims.addProperty("client_id", clientId);
        claims.addProperty("scope", scope);
        claims.addProperty("idcs_access_token", state.newToken());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ttl);
        Map<String, String> refreshBound = new LinkedHashMap<>();
        refreshBound.put("kind", "refresh");
        refreshBound.put("scope", scope == null ? "" : scope);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", signJwt(claims));
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", ttl);
        out.addProperty("refresh_token", state.newCode(userId, refreshBound, state.seconds("refreshTokenSeconds", 86400)));
        return Http.ok(out);
    }

    private static Http.Reply oauthError(String error, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("error_description", description);
        out.addProperty("error_uri", "");
        return Http.json(400, out);
    }

    /** POST /mobile/auth/oauth/login with SCPLoginRequest {scpAccessToken, scpAccessTokenTtl}. */
    private Http.Reply oauthLogin(Http.Call call) {
        JsonObject claims = verifyJwt(str(call.json(), "scpAccessToken"));
        if (claims == null) {
            throw Http.fail(401, "TOKEN_INVALID", "The access token is not valid.");
        }
        if (claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            throw Http.fail(401, "TOKEN_EXPIRE", "The access token has expired.");
        }
        String userId = claims.get("user_id").getAsString();
        JsonObject user = state.users.get(userId);
        if (user == null) {
            throw Http.fail(401, "AUTHENTICATION_FAILED", "No such user.");
        }
        AuthApi.checkEnabled(user);
        return Http.ok(AuthApi.authResponse(state, state.openSession(userId, "SCP")));
    }

    private String signJwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(Http.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(hmac(head + "." + body));
    }

    /** The claims of a JWT this server signed, or null when it is malformed or the signature is wrong. */
    private JsonObject verifyJwt(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        byte[] expected = hmac(parts[0] + "." + parts[1]);
        try {
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(state.signingKey, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String s256(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lobby discovery ----

    /** GET /discovery/noauthrest/mobile?email=&usecustomlogin=true: where an email signs in. */
    private Http.Reply discovery(Http.Call call) {
        String email = call.query("email");
        if (email == null || state.usersByEmail(email).isEmpty()) {
            throw Http.fail(404, "USER_NOT_FOUND", "No account uses this email.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("clientId", state.setting("lobbyClientId", "local-lobby-client"));
        out.addProperty("idcsUrl", server.baseUrl());
        out.add("requestCookies", new JsonObject());
        out.add("requestHeaders", new JsonObject());
        return Http.ok(out);
    }

    /** POST /oauth2/v1/authorize (implicit flow): redirect_uri#access_token=&expires_in=&token_type=. */
    private Http.Reply lobbySignIn(Http.Call call) {
        Map<String, String> form = call.form();
        JsonObject user = checkForm(form);
        if (user == null || str(user, "email") == null) {
            return signInPage(call, "/oauth2/v1/authorize", "The user name or password is incorrect.");
        }
        String redirect = form.get("redirect_uri");
        if (redirect == null || !"token".equals(form.get("response_type"))) {
            return Http.html(400, "<p>invalid_request: response_type=token and redirect_uri are required</p>");
        }
        long ttl = state.seconds("accessTokenSeconds", 3600);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", state.newLobbyToken(str(user, "email"), System.currentTimeMillis() + ttl * 1000));
        params.put("expires_in", String.valueOf(ttl));
        params.put("token_type", "Bearer");
        // The fragment this stub builds carries only access_token, expires_in and token_type, even
        // when the form posted a state value. An OAuth 2 implicit-flow provider returns,
        // unchanged, any state it received in the authorization request.
        return Http.redirect(withParams(redirect, '#', params));
    }

    private String requireLobbyEmail(String token) {
        String email = state.lobbyEmail(token);
        if (email == null) {
            throw Http.fail(401, "TOKEN_INVALID", "The lobby token is not valid or has expired.");
        }
        return email;
    }

    /** GET /mobile/user/linkedusers?app=: the accounts of the lobby token's email (Authorization: Bearer <token>). */
    private Http.Reply linkedUsers(Http.Call call) {
        String email = requireLobbyEmail(call.bearer() != null ? call.bearer() : call.query("access_token"));
        JsonArray linked = new JsonArray();
        for (JsonObject user : state.usersByEmail(email)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("hostname", server.hostAndPort());
            entry.addProperty("orgName", str(state.publicUser(user), "organizationName"));
            entry.addProperty("region", state.setting("region", "local"));
            entry.addProperty("userId", str(user, "userId"));
            entry.addProperty("userName", str(user, "userName"));
            linked.add(entry);
        }
        JsonObject out = new JsonObject();
        out.add("linkedUsers", linked);
        return Http.ok(out);
    }

    /** POST /mobile/auth/lobby/login with LobbyLoginApiRequest {lobbyToken, userId, userName, region, expiry, lobbyHeaders}. */
    private Http.Reply lobbyLogin(Http.Call call) {
        JsonObject body = call.json();
        String email = requireLobbyEmail(str(body, "lobbyToken"));
        JsonObject user = state.users.get(String.valueOf(str(body, "userId")));
        if (user == null || !email.equalsIgnoreCase(str(user, "email"))) {
            throw Http.fail(403, "USER_NOT_LINKED", "This account is not linked to the signed-in email.");
        }
        AuthApi.checkEnabled(user);
        return Http.ok(AuthApi.authResponse(state, state.openSession(str(user, "userId"), "LOBBY")));
    }
}
