package com.oracle.aconex;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.attachments.AboutFragment;
import app.attachments.EulaFragment;
import io.realm.Realm;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's Settings tab: the signed-in profile, About and its EULA, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
     * The Settings tab shows the signed-in user (name and position); its About row opens About with the
     * app's version, and About's EULA row opens the terms bundled in the app's assets.
     */
    @Test
    public void settingsShowTheSignedInUserAndOpenAboutWithTheEula() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = homeScreenOf("NT");
        SettingsScreenFragment settings = settingsTab(home);
        View page = settings.requireView();
        assertEquals("Alice Archer", waitFor(() -> shownText(page, R.id.userNameView, "Alice Archer")));
        assertEquals("Site Engineer", ((TextView) page.findViewById(R.id.userDetailView)).getText().toString());

        // the row the settings page binds to About once the profile is shown
        waitFor(() -> page.findViewById(R.id.profileRow).hasOnClickListeners() ? true : null);
        page.findViewById(R.id.profileRow).performClick();
        AboutFragment about = waitFor(() -> page(home, AboutFragment.class));
        assertEquals(app.getString(R.string.version_and_build, "25.1.1 BUILD(113)"),
                ((TextView) about.requireView().findViewById(R.id.version_id)).getText().toString());

        about.requireView().findViewById(R.id.eula_menu_id).performClick();
        EulaFragment eula = waitFor(() -> page(home, EulaFragment.class));
        WebView terms = eula.requireView().findViewById(R.id.eula_webview_container);
        assertEquals("file:///android_asset/aconex_terms.html", shadowOf(terms).getLastLoadedUrl());
    }

    /**
     * With nothing unsynced, the logout button asks to confirm; confirming stops the queue, wipes the local data
     * and sends the user to the sign-in screen.
     */
    @Test
    public void logoutConfirmedWipesTheLocalDataAndGoesToSignIn() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = homeScreenOf("NT");
        SettingsScreenFragment settings = settingsTab(home);
        shadowOf(app).clearNextStartedActivities();

        settings.requireView().findViewById(R.id.logoutButton).performClick();
        AlertDialog prompt = waitFor(() -> shownDialog());
        assertEquals(app.getString(R.string.normal_logout_prompt), dialogMessage(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LobbyDiscoveryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(Token.class).count());
        }
        // the upload queue is told the app is no longer active (and stops)
        waitFor(() -> app.getSyncScheduler() == null || !app.getSyncScheduler().appActive ? true : null);
    }

    /**
     * With an unsynced record, the logout button first warns that unsynced data will be discarded; logging out
     * and discarding removes the record and goes to sign-in.
     */
    @Test
    public void logoutWithAnUnsyncedRecordWarnsBeforeDiscardingIt() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = homeScreenOf("NT");
        HomeScreen.unsyncedIssue();
        SettingsScreenFragment settings = settingsTab(home);
        shadowOf(app).clearNextStartedActivities();

        settings.requireView().findViewById(R.id.logoutButton).performClick();
        AlertDialog warning = waitFor(() -> shownDialog());
        assertEquals(app.getString(R.string.logout_prompt_unsynced_only), dialogMessage(warning));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LobbyDiscoveryActivity.class.getName(), next.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(Issue.class).equalTo("issueId", "local-1").count());
        }
    }

    // ---- steps ----

    /** Signs alice in, taps the project's row in the project selection and starts the home screen it opens. */
    private static HomeScreenActivity homeScreenOf(String project) throws Exception {
        return Robolectric.buildActivity(HomeScreenActivity.class, HomeScreen.homeScreenOf(server, project)).setup().get();
    }

    /** Taps the home screen's Settings item and waits for the settings page. */
    private static SettingsScreenFragment settingsTab(HomeScreenActivity home) throws InterruptedException {
        home.findViewById(R.id.action_settings).performClick();
        return waitFor(() -> page(home, SettingsScreenFragment.class));
    }

    /** The page the home screen shows, when it is of the given type and its view is shown. */
    private static <T extends Fragment> T page(HomeScreenActivity home, Class<T> type) {
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.home_screen_container);
        return type.isInstance(page) && page.getView() != null && page.getView().isShown() ? type.cast(page) : null;
    }

    private static String shownText(View root, int id, String expected) {
        TextView view = root.findViewById(id);
        return view != null && expected.contentEquals(view.getText()) ? expected : null;
    }

    private static AlertDialog shownDialog() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    private static String dialogMessage(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
