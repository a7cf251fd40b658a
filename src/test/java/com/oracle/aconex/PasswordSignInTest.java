package com.oracle.aconex;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.data.auth.model.Token;

import app.instance.InstanceInfo;
import app.instance2.InstanceListFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in form that the splash opens: its instance picker, and signing in with user name and password. */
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

    /** The right user name and password store the session's token and open the project selection (two projects). */
    @Test
    public void signingInStoresTheTokenAndOpensTheProjectSelection() throws Exception {
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");

        assertEquals(ProjectLobbyUserSelectionActivity.class.getName(), next.getComponent().getClassName());
        Token token = Token.Companion.getCurrentToken();
        assertNotNull(token);
        assertEquals("alice", token.getUserName());
        assertFalse(token.getAccessToken().isEmpty());
    }

    /** A wrong password shows the server's sign-in error on the form, stores no token and opens nothing. */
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

    /**
     * An instance picked in the sign-in form's instance list is shown on the form, stored as the app's instance
     * (its identifier for the sign-in's region) and becomes the base of the addresses the app calls.
     */
    @Test
    public void anInstancePickedOnTheSignInFormIsStoredAndUsedAsTheBaseUrl() throws Exception {
        LoginActivity login = SignIn.openSignIn(server);
        AconexApplication app = (AconexApplication) login.getApplication();
        String europe = app.getString(R.string.europe) + " (EU1)";
        login.findViewById(R.id.project_location).performClick();
        InstanceListFragment picker = HomeScreen.waitFor(() -> (InstanceListFragment) login.getSupportFragmentManager()
                .findFragmentByTag("ProjectLocationSelectionFragment_tag"));
        ListView instances = HomeScreen.waitFor(() -> picker.getView() == null ? null : (ListView) picker.getView().findViewById(R.id.listofinstances));
        int position = -1;
        for (int i = 0; i < instances.getAdapter().getCount(); i++) {
            if (europe.equals(String.valueOf(instances.getAdapter().getItem(i)))) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        instances.performItemClick(instances.getAdapter().getView(position, null, instances), position, position);

        SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
        HomeScreen.waitFor(() -> "eu1.platform.example".equals(config.getString("instance", "")) ? true : null);
        assertEquals(europe, ((EditText) login.findViewById(R.id.project_location)).getText().toString());
        assertEquals("https://eu1.platform.example/mobile/config", app.getApplicationComponent().urlProvider().getURL("config"));
        // the sign-in sends the stored instance's identifier as its region
        HomeScreen.waitFor(() -> "eu1".equals(storedInstance(app).getIdentifier()) ? true : null);
    }

    /** The instance the app has stored as the user's selection. */
    private static InstanceInfo storedInstance(AconexApplication app) {
        try {
            return (InstanceInfo) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                    app.getApplicationComponent().getInstancesTask().getUserSelectedInstance(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
