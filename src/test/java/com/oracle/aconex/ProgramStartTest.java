package com.oracle.aconex;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.aconex.dailyReports.ui.DRListActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.data.appconfig.model.AppConfigResponse;
import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.auth.model.LoginType;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import app.common.NetworkMonitor;
import app.common.SessionHelper;
import app.taskcount.TaskCountFragment;
import com.oracle.aconex.licensemanagment.LicenseAgreementActivity;
import com.oracle.aconex.splash.LobbyMigrationBannerActivity;
import com.oracle.aconex.splash.SplashActivity;
import com.oracle.aconex.splash.usbdebugcheck.UsbDebuggingCheckActivity;
import com.oracle.aconex.utils.migrationutils.MigrationWorker;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start as the manifest gives it: the Application, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {
    private static StubServer server;
    private static StubServer hardUpgradeServer;
    private static StubServer moduleUpgradeServer;
    private static StubServer shortSessionServer;

    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
        hardUpgradeServer = serverWithConfig("{\"show\": true, \"type\": \"HARD\"}", "[]");
        moduleUpgradeServer = serverWithConfig("{\"show\": false, \"type\": \"\"}",
                "[{\"show\": true, \"type\": \"SOFT\", \"module\": \"DailyReports\"}]");
        shortSessionServer = serverWithSessionSeconds(600);
    }

    @AfterClass
    public static void stopServers() {
        server.close();
        hardUpgradeServer.close();
        moduleUpgradeServer.close();
        shortSessionServer.close();
    }

    /** The process builds its component and, on a fresh install, queues the one-off data migration. */
    @Test
    public void processStartBuildsTheComponentAndQueuesTheMigration() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getApplicationComponent());
        List<WorkInfo> migrations = WorkManager.getInstance(app).getWorkInfosByTag(MigrationWorker.class.getName()).get();
        assertFalse(migrations.isEmpty());
    }

    /** On a protected device, the splash sends a new user to the licence agreement first. */
    @Test
    public void splashSendsANewUserToTheLicenceAgreement() throws Exception {
        AconexApplication app = protectedDevice();
        Intent next = screenAfterSplash(app);
        assertEquals(LicenseAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getComponent().getPackageName().equals(app.getPackageName()));
    }

    /** The splash's housekeeping deletes a signed-in user's mail attachment files unused for a week and rewrites a legacy region. */
    @Test
    public void splashHousekeepingDeletesStaleMailFilesAndRewritesTheLegacyRegion() throws Exception {
        AconexApplication app = protectedDevice();
        SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
        config.edit().putString("instance", "cn1.legacyasia.example").commit();
        File stale = new File(app.getCacheDir(), "u-1/mail/report.pdf");
        assertTrue(stale.getParentFile().mkdirs() && stale.createNewFile());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                User user = new User();
                user.setUserName("alice");
                user.setUserId("u-1");
                r.insertOrUpdate(user);
                Token token = new Token();
                token.setUserName("alice");
                r.insertOrUpdate(token);
                LocalFileAttachment attachment = new LocalFileAttachment();
                attachment.setAttachmentId("a-1");
                attachment.setPrimaryKey("p-1", "m-1");
                attachment.setLocalFilePath(stale.getAbsolutePath());
                attachment.setLastAccessedTime(System.currentTimeMillis() - Duration.ofDays(8).toMillis());
                r.insert(attachment);
            });
        }

        Robolectric.buildActivity(SplashActivity.class).setup();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (int i = 0; i < 60 && (stale.exists() || realm.where(LocalFileAttachment.class).count() > 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertFalse(stale.exists());
            assertEquals(0, realm.where(LocalFileAttachment.class).count());
        }
        assertEquals("asia1.service.example", config.getString("instance", ""));
    }

    /** With USB debugging on, the splash shows the USB debugging screen instead of going on. */
    @Test
    public void splashStopsAtTheUsbDebuggingScreenWhileDebuggingIsOn() throws Exception {
        AconexApplication app = protectedDevice();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertEquals(UsbDebuggingCheckActivity.class.getName(), screenAfterSplash(app).getComponent().getClassName());
    }

    /**
     * On a device without a secure lock screen the splash goes no further: it names the missing passcode on the
     * blurred screen, whose one button opens the device's security settings.
     */
    @Test
    public void splashRefusesAnUnprotectedDeviceAndOffersTheSecuritySettings() throws Exception {
        AconexApplication app = protectedDevice();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(false);
        Intent refusal = screenAfterSplash(app);
        assertEquals(ScreenBlurActivity.class.getName(), refusal.getComponent().getClassName());
        assertEquals(app.getString(R.string.provide_passcode), refusal.getStringExtra("MESSAGE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());

        ScreenBlurActivity blur = Robolectric.buildActivity(ScreenBlurActivity.class, refusal).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = blur.alertDialog.getDialog().findViewById(R.id.tv_alertmsg);
        assertEquals(app.getString(R.string.provide_passcode), message.getText().toString());
        blur.alertDialog.getDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** Once the licence agreement is accepted on its own screen, the splash sends a user with no session to sign-in. */
    @Test
    public void splashSendsAUserWithNoSessionToSignInAfterTheLicenceIsAccepted() throws Exception {
        AconexApplication app = protectedDevice();
        // each of the licence screen's buttons tapped once the screen shows it
        SignIn.acceptLicence(app);
        assertTrue(app.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                .getBoolean("LICENSE_AGREEMENT", false));

        Intent next = screenAfterSplash(app);
        assertEquals(LobbyDiscoveryActivity.class.getName(), next.getComponent().getClassName());

        LobbyDiscoveryActivity signIn = Robolectric.buildActivity(LobbyDiscoveryActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View userName = signIn.findViewById(R.id.lobby_username_edit_text);
        assertNotNull(userName);
        assertTrue(userName.isShown());
    }

    /**
     * The configuration the server serves is fetched once a project is picked and kept in Realm for that project,
     * and its per-module upgrade rule reaches the module: the Daily reports tile asks for a soft upgrade before
     * opening the module, and Later goes on to it.
     */
    @Test
    public void theFetchedConfigurationIsCachedForTheProjectAndItsModuleRuleReachesTheTile() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, HomeScreen.homeScreenOf(moduleUpgradeServer, "NT")).setup().get();
        try (Realm realm = Realm.getDefaultInstance()) {
            AppConfigResponse cached = realm.where(AppConfigResponse.class).equalTo("projectId", "2001").findFirst();
            assertNotNull(cached);
            assertEquals("22.3.0", cached.getVersion());
            assertTrue(cached.isAppConfigFetchSuccessful());
            assertEquals("DailyReports", cached.getAppUpgradeByModule().get(0).getModule());
        }

        RecyclerView tiles = HomeScreen.waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.registers);
            return r != null && HomeScreen.texts(r).contains(app.getString(R.string.menu_daily_reports)) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        HomeScreen.rowOf(tiles, app.getString(R.string.menu_daily_reports)).findViewById(R.id.layout_menutab).performClick();
        AlertDialog upgrade = HomeScreen.waitFor(() -> shownDialog());
        assertEquals(app.getString(R.string.app_soft_upgrade_message), dialogMessage(upgrade));
        assertNull(shadowOf(app).getNextStartedActivity());
        // a soft upgrade lets the user go on: Later opens the module
        upgrade.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent opened = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DRListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A server whose configuration asks a hard upgrade: the home screen of the picked project shows the upgrade dialog, which cannot be dismissed. */
    @Test
    public void aHardUpgradeAskedByTheConfigurationShowsTheUpgradeDialog() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeScreenActivity.class, HomeScreen.homeScreenOf(hardUpgradeServer, "NT")).setup();
        AlertDialog upgrade = HomeScreen.waitFor(() -> shownDialog());
        assertEquals(app.getString(R.string.app_hard_upgrade_message), dialogMessage(upgrade));
        assertFalse(shadowOf(upgrade).isCancelable());
    }

    /**
     * A call the server answers 401 (the access token expired) sends the user from the home screen to sign in
     * again, told the session expired; the form keeps the signed-in user's name, which cannot be changed.
     */
    @Test
    public void anExpiredSessionSendsTheUserToSignInAgain() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent homeIntent = HomeScreen.homeScreenOf(server, "NT");
        server.expireAccessTokens();
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup();

        Intent next = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hasSessionExpired", false));
        assertEquals("TOKEN_EXPIRE", next.getStringExtra("errorKey"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        EditText userName = login.findViewById(R.id.login_username);
        assertEquals("alice", HomeScreen.waitFor(() -> "alice".contentEquals(userName.getText()) ? "alice" : null));
        assertFalse(userName.isEnabled());
    }

    /**
     * Started again with alice signed in, the app opens North Tower's home and follows the device's network;
     * when connectivity drops, the app's connectivity state goes offline and the Tasks tab, refreshed, shows the
     * counters kept on the device, marked offline.
     */
    @Test
    public void theAppGoesOfflineWhenConnectivityDrops() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.homeScreenOf(server, "NT");
        shadowOf(app).clearNextStartedActivities();
        Intent next = screenAfterSplash(app);
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        home.findViewById(R.id.action_tasks).performClick();
        String openIssues = app.getString(R.string.task_open_issues);
        RecyclerView counters = HomeScreen.waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.task_count_recycler_view);
            return r != null && r.isShown() && HomeScreen.texts(r).contains(openIssues) ? r : null;
        });

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network lost = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(lost);
        }
        assertFalse(app.getApplicationComponent().getNetworkMonitor().getIsNetworkAvailable().getValue());

        TaskCountFragment tasks = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof TaskCountFragment) {
                tasks = (TaskCountFragment) page;
            }
        }
        tasks.onRefresh();
        String offline = app.getString(R.string.offline_text);
        HomeScreen.waitFor(() -> {
            TextView t = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return t != null && t.getText().toString().startsWith(offline) ? t : null;
        });
        assertTrue(HomeScreen.texts(counters).contains(openIssues));
    }

    /**
     * A user whose stored instance is the government instance is told on the home screen, in an alert that
     * cannot be dismissed, to use the government app.
     */
    @Test
    public void aUserOfTheGovernmentInstanceIsToldToUseItsApp() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent homeIntent = HomeScreen.homeScreenOf(server, "NT");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> app.getApplicationComponent().getInstancesTask()
                .saveSelectedInstance(0, "usdod.govvendor.example", "usdod", "US DoD", "usdod", continuation));
        Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup();
        AlertDialog alert = HomeScreen.waitFor(() -> shownDialog());
        assertEquals(app.getString(R.string.usdod_gov_app_hard_alert_message), dialogMessage(alert));
        assertFalse(shadowOf(alert).isCancelable());
    }

    /**
     * With ten minutes of session left after signing in, the sign-in's countdown reaches the home screen, which
     * tells the user the session expires in 10 minutes.
     */
    @Test
    public void theHomeScreenCountsDownTheSessionTimeLeft() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.workManagerOfThisApplication();
        HomeScreen.online();
        // a new process starts with no session marked expired (the expired session test, in this JVM, marks its session expired)
        SessionHelper.sessionExpired = false;
        ActivityController<ProjectLobbyUserSelectionActivity> projects = Robolectric.buildActivity(
                ProjectLobbyUserSelectionActivity.class, SignIn.signIn(shortSessionServer, "alice", "alice-pass-1")).setup();
        Intent homeIntent = HomeScreen.select(HomeScreen.waitFor(() -> {
            RecyclerView r = projects.get().findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && r.getChildCount() > 0 ? r : null;
        }), "NT");
        // as on a phone, the home screen covers the project list, which stops showing the countdown's banners
        projects.pause().stop();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup().get();
        String expected = app.getResources().getQuantityString(R.plurals.session_expires_in_some_minutes, 10, 10);
        // the countdown renews the banner each second, in real time, while the banner's animations run on the test's
        // clock: the banner is the one the screen shows or is about to show
        TextView banner = HomeScreen.waitFor(() -> home.snackbar != null && home.snackbar.isShownOrQueued()
                ? (TextView) home.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text) : null);
        assertEquals(expected, banner.getText().toString());
    }

    /**
     * A user the old lobby signed in (an older version's store, which the lobby's schema migration marks as a
     * LOBBY sign-in) starts the app: the splash opens the home screen, which offers the lobby migration banner; closed,
     * the banner is not offered again when the home screen comes back or the app starts again.
     */
    @Test
    public void aUserTheOldLobbySignedInIsOfferedTheLobbyMigrationBannerOnce() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.homeScreenOf(server, "NT");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.where(User.class).equalTo("userName", "alice").findFirst()
                    .setLoginType(LoginType.LOBBY.getLoginType()));
        }
        shadowOf(app).clearNextStartedActivities();
        Intent next = screenAfterSplash(app);
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeScreenActivity> home = Robolectric.buildActivity(HomeScreenActivity.class, next).setup();
        Intent banner = HomeScreen.waitFor(() -> startedBanner(app));

        home.pause().stop();
        LobbyMigrationBannerActivity shown = Robolectric.buildActivity(LobbyMigrationBannerActivity.class, banner).setup().get();
        shown.findViewById(R.id.btn_close).performClick();
        assertTrue(shown.isFinishing());
        home.restart().resume();
        // the home screen back, then the app started again, each with its tiles loaded: no banner started
        HomeScreen.tilesWith(home.get(), app.getString(R.string.mail));
        assertNull(startedBanner(app));
        Intent again = screenAfterSplash(app);
        assertEquals(HomeScreenActivity.class.getName(), again.getComponent().getClassName());
        HomeScreenActivity restarted = Robolectric.buildActivity(HomeScreenActivity.class, again).setup().get();
        HomeScreen.tilesWith(restarted, app.getString(R.string.mail));
        assertNull(startedBanner(app));
    }

    /** The lobby migration banner among the screens started since the last look; null if none. */
    private static Intent startedBanner(AconexApplication app) {
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            if (LobbyMigrationBannerActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** The server stand-in with the data file's records and the given session length (seconds) for a sign-in. */
    private static StubServer serverWithSessionSeconds(long seconds) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(StubServer.DEFAULT_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("settings").addProperty("refreshTokenSeconds", seconds);
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return StubServer.start(0, file).trustInThisJvm();
    }

    /** The server stand-in with the data file's records and the given upgrade rules in its app configuration. */
    private static StubServer serverWithConfig(String appUpgrade, String appUpgradeByModule) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(StubServer.DEFAULT_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject config = data.getAsJsonObject("config");
        config.add("appUpgrade", JsonParser.parseString(appUpgrade));
        config.add("appUpgradeByModule", JsonParser.parseString(appUpgradeByModule));
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return StubServer.start(0, file).trustInThisJvm();
    }

    private static AlertDialog shownDialog() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    private static String dialogMessage(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The host as a protected phone: a secure lock screen and encrypted storage. */
    private static AconexApplication protectedDevice() {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        return app;
    }

    /** Starts the splash and runs the main looper until it starts the next screen (at most 3 s of its time). */
    private static Intent screenAfterSplash(AconexApplication app) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(next);
        return next;
    }

    /**
     * A new user signed in through the project list, on the home screen without starting the app again, follows
     * the device's network: when connectivity drops (the phone tells its network callbacks and connectivity
     * receivers), the app's connectivity state goes offline.
     */
    @Test
    public void aUserSignedInThroughTheProjectListGoesOfflineWhenConnectivityDrops() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeScreenActivity.class, HomeScreen.homeScreenOf(server, "NT")).setup();
        NetworkMonitor network = app.getApplicationComponent().getNetworkMonitor();
        assertTrue(network.getIsNetworkAvailable().getValue());

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network lost = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(lost);
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        HomeScreen.waitFor(() -> network.getIsNetworkAvailable().getValue() ? null : network);
    }
}
