package com.oracle.aconex;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.licensemanagment.LicenseAgreementActivity;
import com.oracle.aconex.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the program from its start to the password sign-in form, and through it. The device is a protected
 * phone, the licence is accepted on its own screen, the app's instance is the server stand-in (stored as the sign-in
 * screen's instance picker stores it), and the last sign-in was the password form ("default_login"), so the splash
 * opens LoginActivity.
 */
public final class SignIn {

    private SignIn() {
    }

    /**
     * From the start through the real sign-in form: types the user name and password, presses the login button and
     * returns the Intent of the screen the app starts next (the project selection or home). Fails if none starts.
     */
    public static Intent signIn(StubServer server, String user, String password) throws Exception {
        LoginActivity login = openSignIn(server);
        submit(login, user, password);
        Intent next = nextScreen((AconexApplication) RuntimeEnvironment.getApplication(), 400);
        assertNotNull("no screen started after signing in; the form shows: " + login.activityLoginBinding.loginPasswordInputLayout.getError(), next);
        return next;
    }

    /** From the start to the sign-in form the splash opens; returns the running LoginActivity. */
    public static LoginActivity openSignIn(StubServer server) throws Exception {
        AconexApplication app = protectedDevice();
        acceptLicence(app);
        useServer(app, server);
        app.getApplicationComponent().getSharedPreferences().edit().putBoolean("default_login", true).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextScreen(app, 60);
        assertNotNull("the splash started no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the form shows the stored instance once the app has read it (on IO); its login and SSO buttons go nowhere before
        EditText instance = login.findViewById(R.id.project_location);
        HomeScreen.waitFor(() -> instance.getText().length() > 0 ? instance : null);
        return login;
    }

    /** Types the user name and password into the form and presses its login button. */
    public static void submit(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /** Runs the main looper (and lets background work run) until the app starts a screen; null if none in time. */
    public static Intent nextScreen(AconexApplication app, int rounds) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < rounds && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        return next;
    }

    /** The host as a protected phone: a secure lock screen and encrypted storage. */
    static AconexApplication protectedDevice() {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        return app;
    }

    /**
     * The licence agreement accepted on its own screen, as a new user does: each button tapped once the screen shows it
     * (the agreement's page is shown by a posted fragment commit).
     */
    static void acceptLicence(AconexApplication app) throws InterruptedException {
        LicenseAgreementActivity licence = Robolectric.buildActivity(LicenseAgreementActivity.class).setup().get();
        licenceButton(app, licence, R.id.terms_to_login_btn).performClick();
        licenceButton(app, licence, R.id.agree_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
    }

    /** The licence screen's button once it shows; fails naming what the screen shows instead. */
    private static View licenceButton(AconexApplication app, LicenseAgreementActivity licence, int id) throws InterruptedException {
        try {
            return HomeScreen.waitFor(() -> {
                View button = licence.findViewById(id);
                return button != null && button.isShown() ? button : null;
            });
        } catch (AssertionError timedOut) {
            Intent started = shadowOf(app).peekNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            throw new AssertionError("the licence screen shows no " + app.getResources().getResourceEntryName(id)
                    + "; it shows " + HomeScreen.texts(licence.getWindow().getDecorView())
                    + ", pages " + licence.getSupportFragmentManager().getFragments()
                    + ", state " + licence.getLifecycle().getCurrentState() + (licence.isFinishing() ? " (finishing)" : "")
                    + ", dialog " + (dialog != null && dialog.isShowing() ? HomeScreen.texts(dialog.getWindow().getDecorView()) : "none")
                    + ", started " + (started == null ? "nothing" : started.getComponent()), timedOut);
        }
    }

    /**
     * The server stand-in as the app's instance: the "instance" of the config preferences and the live base URL, and the
     * selected instance saved as the sign-in screen saves a picked one (its identifier is sent as the region).
     */
    private static void useServer(AconexApplication app, StubServer server) throws InterruptedException {
        String hostAndPort = server.hostAndPort();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("instance", hostAndPort).commit();
        app.getApplicationComponent().urlProvider().setBaseUrl(hostAndPort);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> app.getApplicationComponent()
                .getInstancesTask().saveSelectedInstance(0, hostAndPort, "local", "Local server (LOCAL)", "local", continuation));
    }
}
