package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.HomeScreenFragment;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.taskcount.TaskCountFragment;
import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From sign-in to the home screen: project selection, the project's metadata, the home screen's tiles and tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** C1, C3: alice's active projects are listed; picking one fetches and stores its metadata and opens the home screen. */
    @Test
    public void selectingAProjectOpensTheHomeScreen() throws Exception {
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        assertEquals(ProjectLobbyUserSelectionActivity.class.getName(), next.getComponent().getClassName());
        List<String> shown = texts(projectList(next));
        assertTrue(shown.toString(), shown.contains("NT") && shown.contains("HBR") && !shown.contains("OD"));

        Intent home = select(projectList(next), "NT");
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNotNull(realm.where(MailMetaData.class).equalTo("projectId", "2001").findFirst());
        }
    }

    /** D1, D2: the home screen shows a tile for each module the project enables; a tile opens its module's screen. */
    @Test
    public void homeScreenShowsTheProjectsModulesAndATileOpensItsModule() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf("NT")).setup().get();
        RecyclerView tiles = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.registers);
            return r != null && texts(r).contains(app.getString(R.string.documents)) ? r : null;
        });
        // alice's permissions in NT: every module but models (not enabled for BIM); mail has its RFI mail type
        List<String> expected = new ArrayList<>();
        for (int module : new int[]{R.string.drawings, R.string.issues, R.string.inspections, R.string.itp_title,
                R.string.menu_daily_reports, R.string.documents, R.string.mail, R.string.dalvefen}) {
            expected.add(app.getString(module));
        }
        assertEquals(expected, texts(tiles));

        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, app.getString(R.string.inspections)).findViewById(R.id.layout_menutab).performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionListActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("grantedEditChecklists", false));
    }

    /** D4: the bottom navigation switches the home screen between Home, Tasks and Settings. */
    @Test
    public void bottomNavigationSwitchesBetweenHomeTasksAndSettings() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf("NT")).setup().get();
        assertEquals(HomeScreenFragment.class, waitFor(() -> page(home, HomeScreenFragment.class)).getClass());

        home.findViewById(R.id.action_tasks).performClick();
        assertEquals(TaskCountFragment.class, waitFor(() -> page(home, TaskCountFragment.class)).getClass());
        assertNull(page(home, HomeScreenFragment.class));

        home.findViewById(R.id.action_settings).performClick();
        assertEquals(SettingsScreenFragment.class, waitFor(() -> page(home, SettingsScreenFragment.class)).getClass());
        assertNull(page(home, TaskCountFragment.class));

        home.findViewById(R.id.action_home).performClick();
        assertEquals(HomeScreenFragment.class, waitFor(() -> page(home, HomeScreenFragment.class)).getClass());
    }

    // ---- steps ----

    /** The page the home screen shows in its container, when it is of the given type and its view is shown. */
    private static Fragment page(HomeScreenActivity home, Class<? extends Fragment> type) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.home_screen_container && type.isInstance(page) && page.getView() != null
                    && page.getView().isShown()) {
                return page;
            }
        }
        return null;
    }

    /** Signs alice in, selects the project in the list and returns the home screen Intent the app starts. */
    private static Intent homeScreenOf(String project) throws Exception {
        Intent home = select(projectList(SignIn.signIn(server, "alice", "alice-pass-1")), project);
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    /** Starts the project selection screen the sign-in opened and waits for its project list. */
    private static RecyclerView projectList(Intent next) throws InterruptedException {
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        return waitFor(() -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
    }

    /** Taps the project's row and returns the screen the app starts next. */
    private static Intent select(RecyclerView list, String project) throws InterruptedException {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        rowOf(list, project).performClick();
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    private interface Probe<T> {
        T get();
    }

    /** Runs the main looper until the probe answers (at most 10 s). */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The list row that shows the text. */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts shown in a view tree. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
