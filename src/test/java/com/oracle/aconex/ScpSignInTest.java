package com.oracle.aconex;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.support.customtabs.ICustomTabsService;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.auth.login.scp.SCPLoginActivity;
import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.splash.LobbyMigrationBannerActivity;
import com.oracle.aconex.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lobby.ScpInstanceDto;
import io.realm.Realm;
import model.SessionCache;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user signs in from the splash's sign-in screen with the cloud identity of a self-named instance. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScpSignInTest {

    private static final String BROWSER = "org.example.browser";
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
     * On the sign-in screen the user picks the other instance, types its address and goes on; the app opens
     * the instance's authorize page in a Custom Tab, the user signs in there as alice, the browser hands the redirect
     * to the app, which exchanges the code (PKCE) and signs in: alice's session is stored and, with two projects,
     * the project selection opens.
     */
    @Test
    public void aNewUserSignsInWithTheCloudIdentityOfAnotherInstance() throws Exception {
        AconexApplication app = phoneWithABrowser();
        signInInTheCustomTab(app, "alice", "alice-pass-1");

        await(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && ProjectLobbyUserSelectionActivity.class.getName().equals(started.getComponent().getClassName())
                    ? started : null;
        });
        Token token = SessionCache.INSTANCE.loadToken();
        assertNotNull(token);
        assertEquals("alice", token.getUserName());
        assertNotNull(token.getAccessToken());
        // the next start talks to the instance alice signed in at
        assertEquals(server.baseUrl(), app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("instance", null));
    }

    /** A disabled account gets its cloud identity token, but the server refuses the sign-in: the app says so and stores no session. */
    @Test
    public void aDisabledAccountIsToldSoAndGetsNoSession() throws Exception {
        AconexApplication app = phoneWithABrowser();
        signInInTheCustomTab(app, "dana", "dana-pass-4");

        AlertDialog alert = await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : null;
        });
        TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.account_disabled_title), title.getText().toString());
        assertNull(SessionCache.INSTANCE.loadToken());
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(ProjectLobbyUserSelectionActivity.class.getName(), String.valueOf(started.getComponent()));
        }
    }

    /**
     * Alice's email holds two accounts ("hats"), so the project selection after her cloud identity sign-in offers
     * the accounts row; tapping it opens the cloud identity again (a hat switch), where the other account of the same
     * email is chosen; the app signs in as that account and its session replaces alice's.
     */
    @Test
    public void aUserWithTwoAccountsSwitchesToTheOtherFromTheProjectSelection() throws Exception {
        AconexApplication app = phoneWithABrowser();
        Intent selectionIntent = projectSelectionOfAlice(app);
        ProjectLobbyUserSelectionActivity selection = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, selectionIntent).setup().get();
        TextView accounts = await(() -> {
            TextView shown = selection.findViewById(R.id.lobby_accounts_text);
            return shown != null && shown.getVisibility() == View.VISIBLE ? shown : null;
        });
        accounts.performClick();

        signInAgainInTheCustomTab(selection, "alice.s", "alice-pass-1");

        Token token = await(() -> {
            Token stored = SessionCache.INSTANCE.loadToken();
            return stored != null && "alice.s".equals(stored.getUserName()) ? stored : null;
        });
        assertNotNull(token.getAccessToken());
    }

    /**
     * Alice, signed in through the cloud identity with two accounts on her email, opens a project's home screen
     * (which offers no lobby migration banner); its Settings page offers the account switch; tapping it opens
     * the cloud identity again, the other account is chosen there and its session replaces alice's.
     */
    @Test
    public void aUserWithTwoAccountsSwitchesToTheOtherFromTheSettings() throws Exception {
        AconexApplication app = phoneWithABrowser();
        Intent selectionIntent = projectSelectionOfAlice(app);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class,
                HomeScreen.select(HomeScreen.projectList(selectionIntent), "NT")).setup().get();
        home.findViewById(R.id.action_settings).performClick();
        View hatSwitch = await(() -> {
            View shown = home.findViewById(R.id.hatSwitchView);
            return shown != null && shown.isShown() && shown.hasOnClickListeners() ? shown : null;
        });
        // the lobby migration banner is for sessions the old lobby signed in, not for a cloud identity one
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(LobbyMigrationBannerActivity.class.getName(), started.getComponent().getClassName());
        }
        hatSwitch.performClick();
        // nothing unsynced: the switch asks to confirm without a discard warning
        AlertDialog confirm = await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : null;
        });
        assertEquals(app.getString(R.string.switch_user_no_local_changes_warning),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        signInAgainInTheCustomTab(home, "alice.s", "alice-pass-1");

        Token token = await(() -> {
            Token stored = SessionCache.INSTANCE.loadToken();
            return stored != null && "alice.s".equals(stored.getUserName()) ? stored : null;
        });
        assertNotNull(token.getAccessToken());
    }

    /**
     * Alice signed in through the cloud identity; her session ends on the server, so the home screen's next call
     * is refused: the app opens the sign-in screen told the session expired, on her instance; she signs in again in
     * the Custom Tab and goes on with a new session as the same account.
     */
    @Test
    public void anExpiredCloudIdentitySessionIsRenewedBySigningInAgain() throws Exception {
        AconexApplication app = phoneWithABrowser();
        Intent selectionIntent = projectSelectionOfAlice(app);
        Intent homeIntent = HomeScreen.select(HomeScreen.projectList(selectionIntent), "NT");
        String expired = SessionCache.INSTANCE.loadToken().getAccessToken();
        server.expireAccessTokens();
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup();

        Intent reauth = await(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && LobbyDiscoveryActivity.class.getName().equals(started.getComponent().getClassName())
                    ? started : null;
        });
        assertTrue(reauth.getBooleanExtra("hasSessionExpired", false));
        LobbyDiscoveryActivity signIn = Robolectric.buildActivity(LobbyDiscoveryActivity.class, reauth).setup().get();
        idle();
        AlertDialog told = await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : null;
        });
        assertEquals(app.getString(R.string.session_expiry_message), ((TextView) told.findViewById(android.R.id.message)).getText().toString());
        told.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        signIn.findViewById(R.id.next_button).performClick();
        signInAgainInTheCustomTab(signIn, "alice", "alice-pass-1");

        // a renewed session of the same account: the sign-in screen closes, back to where she was
        await(() -> signIn.isFinishing() ? true : null);
        Token token = SessionCache.INSTANCE.loadToken();
        assertEquals("alice", token.getUserName());
        assertNotEquals(expired, token.getAccessToken());
    }

    /**
     * On the sign-in screen the user picks the early-access instance; when the screen is built again (as after a
     * rotation) the instance choice still shows early access, not the commercial instance.
     */
    @Test
    public void theEarlyAccessInstancePickedOnTheSignInScreenStaysPickedWhenTheScreenIsBuiltAgain() throws Exception {
        AconexApplication app = phoneWithABrowser();
        app.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE).edit()
                .putBoolean("LICENSE_AGREEMENT", true).commit();
        ActivityController<LobbyDiscoveryActivity> controller = Robolectric.buildActivity(LobbyDiscoveryActivity.class, screenAfterSplash(app)).setup();
        idle();
        controller.get().findViewById(R.id.other_options_container).performClick();
        idle();
        AutoCompleteTextView instances = controller.get().findViewById(R.id.scp_instance_selection);
        String earlyAccess = app.getString(R.string.scp_instance_early_access);
        int row = -1;
        for (int i = 0; i < instances.getAdapter().getCount(); i++) {
            if (earlyAccess.equals(((ScpInstanceDto) instances.getAdapter().getItem(i)).getInstanceString())) {
                row = i;
            }
        }
        assertTrue("no early-access row in the instance choice", row >= 0);
        instances.getAdapter().getView(row, null, new FrameLayout(controller.get())).performClick();
        idle();

        controller.recreate();
        idle();
        AutoCompleteTextView rebuilt = controller.get().findViewById(R.id.scp_instance_selection);
        assertEquals(earlyAccess, rebuilt.getText().toString());
    }

    /**
     * From the program's start to the cloud identity's redirect: the splash (licence accepted) opens the sign-in
     * screen; there the other instance is picked and the stand-in server's address typed; the app's Custom Tab page is
     * signed in with the credentials, and the redirect is handed back as the OS would. Returns the sign-in screen.
     */
    private static LobbyDiscoveryActivity signInInTheCustomTab(AconexApplication app, String user, String password) throws Exception {
        app.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE).edit()
                .putBoolean("LICENSE_AGREEMENT", true).commit();
        Intent signInIntent = screenAfterSplash(app);
        LobbyDiscoveryActivity signIn = Robolectric.buildActivity(LobbyDiscoveryActivity.class, signInIntent).setup().get();
        idle();

        // other options -> instance choice -> "other" -> its address
        signIn.findViewById(R.id.other_options_container).performClick();
        idle();
        AutoCompleteTextView instances = signIn.findViewById(R.id.scp_instance_selection);
        String other = app.getString(R.string.scp_instance_other);
        int row = 0;
        while (!other.equals(((ScpInstanceDto) instances.getAdapter().getItem(row)).getInstanceString())) {
            row++;
        }
        instances.getAdapter().getView(row, null, new FrameLayout(signIn)).performClick();
        idle();
        assertEquals(View.VISIBLE, ((View) signIn.findViewById(R.id.lobby_advanced_base_url_text_inputlayout)).getVisibility());
        ((EditText) signIn.findViewById(R.id.lobby_advanced_base_url_text_inputedittext)).setText(server.hostAndPort());
        signIn.findViewById(R.id.next_button).performClick();

        ShadowActivity.IntentForResult tabRequest = await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(signIn).getNextStartedActivityForResult();
            return started != null && SCPLoginActivity.class.getName().equals(started.intent.getComponent().getClassName())
                    ? started : null;
        });
        ActivityController<SCPLoginActivity> scp = Robolectric.buildActivity(SCPLoginActivity.class, tabRequest.intent).setup();
        Intent tab = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(BROWSER, tab.getPackage());

        // the browser: the authorize page, its form posted with the credentials, the redirect it is sent to
        String redirect = signInOnThePage(tab.getData().toString(), user, password);
        Intent callback = new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app.getPackageManager().resolveActivity(callback, 0);
        assertNotNull(handler);
        assertEquals(SCPLoginActivity.class.getName(), handler.activityInfo.name);
        scp.newIntent(callback);
        idle();
        SCPLoginActivity scpActivity = scp.get();
        assertTrue(scpActivity.isFinishing());
        shadowOf(signIn).receiveResult(tabRequest.intent, shadowOf(scpActivity).getResultCode(), shadowOf(scpActivity).getResultIntent());
        return signIn;
    }

    /**
     * The app's calls carry the cloud identity's token, which it renews itself: when the token alice signed in
     * with is due (fetched 40 minutes ago, it lasts an hour), the next call first renews it with the refresh token and
     * signs the session in again, then goes through with the new token.
     */
    @Test
    public void aCloudIdentityTokenDueForRenewalIsRenewedBeforeTheNextCall() throws Exception {
        AconexApplication app = phoneWithABrowser();
        Intent selectionIntent = projectSelectionOfAlice(app);
        Token before = SessionCache.INSTANCE.loadToken();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                SCPRelatedInfo info = r.where(SCPRelatedInfo.class).findFirst();
                info.setIat(info.getIat() - 40 * 60);
            });
        }

        // picking the project fetches its data from the server
        Intent home = HomeScreen.select(HomeScreen.projectList(selectionIntent), "NT");
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        Token after = SessionCache.INSTANCE.loadToken();
        assertEquals("alice", after.getUserName());
        assertNotEquals(before.getAccessToken(), after.getAccessToken());
        assertNotEquals(before.getRefreshToken(), after.getRefreshToken());
    }

    /** The project selection the sign-in of alice (two accounts on her email) through the cloud identity opens. */
    private static Intent projectSelectionOfAlice(AconexApplication app) throws Exception {
        signInInTheCustomTab(app, "alice", "alice-pass-1");
        return await(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && ProjectLobbyUserSelectionActivity.class.getName().equals(started.getComponent().getClassName())
                    ? started : null;
        });
    }

    /**
     * The cloud identity opened again from a screen of the app (a switch or a renewal): the Custom Tab screen the
     * screen starts, its page signed in with the credentials, the redirect handed back and its result returned.
     */
    private static void signInAgainInTheCustomTab(android.app.Activity from, String user, String password) throws Exception {
        ShadowActivity.IntentForResult tabRequest = await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            return started != null && SCPLoginActivity.class.getName().equals(started.intent.getComponent().getClassName())
                    ? started : null;
        });
        ActivityController<SCPLoginActivity> scp = Robolectric.buildActivity(SCPLoginActivity.class, tabRequest.intent).setup();
        Intent tab = await(() -> {
            Intent started = shadowOf(from.getApplication()).getNextStartedActivity();
            return started != null && BROWSER.equals(started.getPackage()) ? started : null;
        });
        String redirect = signInOnThePage(tab.getData().toString(), user, password);
        scp.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE));
        idle();
        shadowOf(from).receiveResult(tabRequest.intent, shadowOf(scp.get()).getResultCode(), shadowOf(scp.get()).getResultIntent());
    }

    /** The host as a protected phone with a browser that offers Custom Tabs. */
    private static AconexApplication phoneWithABrowser() {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = BROWSER;
        browser.activityInfo.name = BROWSER + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = BROWSER;
        tabs.serviceInfo.name = BROWSER + ".Tabs";
        Intent tabsService = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(BROWSER);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(tabsService, tabs);
        Binder service = new Binder();
        service.attachInterface(new ICustomTabsService.Default(), ICustomTabsService.DESCRIPTOR);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tabsService, new ComponentName(BROWSER, BROWSER + ".Tabs"), service);
        return app;
    }

    /** What the browser does: opens the page, posts its form with the credentials, and returns where it is sent. */
    private static String signInOnThePage(String url, String user, String password) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        String page = read(get.getInputStream());
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\"").matcher(page);
        form.find();
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(page);
        while (hidden.find()) {
            fields.put(unescape(hidden.group(1)), unescape(hidden.group(2)));
        }
        fields.put("username", user);
        fields.put("password", password);
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(url), form.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }

    private static String unescape(String html) {
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (the app's own background work runs on its threads) until what is asked for appears. */
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found = what.get();
            if (found == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(found);
        return found;
    }

    /** Starts the splash and returns the screen it starts next. */
    private static Intent screenAfterSplash(AconexApplication app) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LobbyDiscoveryActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
