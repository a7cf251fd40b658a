package com.oracle.aconex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.SsoActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.data.auth.model.Token;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Signing in through the company identity provider, whose page the SSO screen shows in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class SsoSignInTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * The work email opens the identity provider's page; its redirect (code and state) comes back through the
     * WebView, the code is exchanged with the server and the user is signed in: with one project, the home screen opens.
     */
    @Test
    public void signingInThroughTheIdentityProviderExchangesTheCodeForASession() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = SignIn.openSignIn(server);
        Intent ssoIntent = openSsoPage(login, "bruno@southsteel.test");
        ActivityController<SsoActivity> controller = Robolectric.buildActivity(SsoActivity.class, ssoIntent).setup();
        SsoActivity sso = controller.get();

        String redirect = identityProviderRedirect(sso, "bruno", "bruno-pass-2");
        playRedirect(controller, redirect);
        assertEquals(Activity.RESULT_OK, shadowOf(sso).getResultCode());
        shadowOf(login).receiveResult(ssoIntent, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());

        Intent next = SignIn.nextScreen(app, 400);
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        Token token = Token.Companion.getCurrentToken();
        assertNotNull(token);
        assertEquals("bruno", token.getUserName());
        assertFalse(token.getAccessToken().isEmpty());
    }

    /** A redirect whose state is not the one the SSO screen was opened with is refused: the screen stays, no result. */
    @Test
    public void aRedirectWithAnotherStateIsRefused() throws Exception {
        LoginActivity login = SignIn.openSignIn(server);
        Intent ssoIntent = openSsoPage(login, "bruno@southsteel.test");
        ActivityController<SsoActivity> controller = Robolectric.buildActivity(SsoActivity.class, ssoIntent).setup();
        SsoActivity sso = controller.get();

        String redirect = identityProviderRedirect(sso, "bruno", "bruno-pass-2");
        playRedirect(controller, redirect.replaceFirst("state=[^&]*", "state=someone-else"));
        assertFalse(sso.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sso).getResultCode());
        assertNull(Token.Companion.getCurrentToken());
    }

    /** On the sign-in form's SSO page, types the work email and continues; returns the intent of the SSO screen. */
    private static Intent openSsoPage(LoginActivity login, String email) throws Exception {
        login.showSsoLogin();
        ((EditText) login.findViewById(R.id.sso_work_email)).setText(email);
        login.activityLoginBinding.ssoContinueButton.performClick();
        Intent next = SignIn.nextScreen((AconexApplication) RuntimeEnvironment.getApplication(), 100);
        assertNotNull("no SSO screen; the form shows: " + login.activityLoginBinding.ssoWorkEmailInputLayout.getError(), next);
        assertEquals(SsoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Plays the user on the identity provider's page the WebView loaded: posts its sign-in form (with the page's
     * state and redirect) and returns where the provider redirects.
     */
    private static String identityProviderRedirect(SsoActivity sso, String user, String password) throws Exception {
        Uri page = Uri.parse(shadowOf(sso.webView).getLastLoadedUrl());
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : Map.of("username", user, "password", password,
                "state", page.getQueryParameter("state"), "redirect_uri", page.getQueryParameter("redirect_uri")).entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(field.getKey()).append('=')
                    .append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        HttpURLConnection post = (HttpURLConnection) new URL(page.buildUpon().clearQuery().build().toString()).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }

    /** Hands the redirect to the WebView's client as the WebView does, and delivers what it starts to the SSO screen. */
    private static void playRedirect(ActivityController<SsoActivity> controller, String redirect) {
        WebView webView = controller.get().webView;
        Uri url = Uri.parse(redirect);
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        assertEquals(true, handled);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(url, view.getData());
        controller.newIntent(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
