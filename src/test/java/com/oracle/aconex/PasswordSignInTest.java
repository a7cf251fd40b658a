package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;

import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.data.auth.model.Token;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** B2, B4: signing in with user name and password on the sign-in form that the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** B2: the right user name and password store the session's token and open the project selection (two projects). */
    @Test
    public void signingInStoresTheTokenAndOpensTheProjectSelection() throws Exception {
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");

        assertEquals(ProjectLobbyUserSelectionActivity.class.getName(), next.getComponent().getClassName());
        Token token = Token.Companion.getCurrentToken();
        assertNotNull(token);
        assertEquals("alice", token.getUserName());
        assertFalse(token.getAccessToken().isEmpty());
    }

    /** B4: a wrong password shows the server's sign-in error on the form, stores no token and opens nothing. */
    @Test
    public void aWrongPasswordShowsTheSignInError() throws Exception {
        LoginActivity login = SignIn.openSignIn(server);
        SignIn.submit(login, "alice", "not-her-password");

        CharSequence error = null;
        for (int i = 0; i < 100 && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            error = login.activityLoginBinding.loginPasswordInputLayout.getError();
            Thread.sleep(50);
        }
        assertEquals("The user name or password is incorrect.", String.valueOf(error));
        assertNull(Token.Companion.getCurrentToken());
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }
}
