package com.oracle.aconex;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.data.auth.model.AuthResponse;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.HomeScreenFragment;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.di18.NewLoginCoroutineKt;
import app.taskcount.TaskCountFragment;
import app.instance.InstanceInfo;
import app.scp.selection.SelectionOrigin;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From sign-in to the home screen: project selection, the project's metadata, the home screen's tiles and tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static StubServer server;
    static android.app.Activity lastActivity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm().logRequests(true);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** C1, C3: alice's active projects are listed; picking one fetches its metadata and opens the home screen. */
    @Test
    public void selectingAProjectOpensTheHomeScreen() throws Exception {
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        assertEquals(ProjectLobbyUserSelectionActivity.class.getName(), next.getComponent().getClassName());
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        lastActivity = lobby;
        RecyclerView list = waitFor(() -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && texts(r).contains("NT") ? r : null;
        });
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("NT") && shown.contains("HBR") && !shown.contains("OD"));

        shadowOf(app).clearNextStartedActivities();
        rowOf(list, "NT").performClick();
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
    }

    /** D1, D2: the home screen shows a tile for each module the project enables; a tile opens its module's screen. */
    @Test
    public void homeScreenShowsTheProjectsModulesAndATileOpensItsModule() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf("NT")).setup().get();
        lastActivity = home;
        for (int i = 0; i < 60; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
        com.oracle.aconex.homescreen.HomeScreenFragment hf = (com.oracle.aconex.homescreen.HomeScreenFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_screen_container);
        System.out.println("DBG hf " + hf + " adapter " + (hf == null ? null : hf.getAdapter()) + " count " + (hf == null || hf.getAdapter() == null ? -1 : hf.getAdapter().getItemCount()));
        if (hf != null && hf.getViewModel() != null) System.out.println("DBG registers " + hf.getViewModel().getRegistersResult().getValue() + " rv adapter " + ((RecyclerView) home.findViewById(R.id.registers)).getAdapter());
        RecyclerView tiles = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.registers);
            return r != null && texts(r).contains(app.getString(R.string.documents)) ? r : null;
        });
        List<String> shown = texts(tiles);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.drawings))
                && shown.contains(app.getString(R.string.inspections))
                && shown.contains(app.getString(R.string.menu_daily_reports))
                && !shown.contains(app.getString(R.string.models)));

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
        lastActivity = home;
        assertEquals(HomeScreenFragment.class, waitFor(() -> page(home, HomeScreenFragment.class)).getClass());

        home.findViewById(R.id.action_tasks).performClick();
        assertEquals(TaskCountFragment.class, waitFor(() -> page(home, TaskCountFragment.class)).getClass());

        home.findViewById(R.id.action_settings).performClick();
        assertEquals(SettingsScreenFragment.class, waitFor(() -> page(home, SettingsScreenFragment.class)).getClass());

        home.findViewById(R.id.action_home).performClick();
        assertEquals(HomeScreenFragment.class, waitFor(() -> page(home, HomeScreenFragment.class)).getClass());
    }

    // ---- the app's own steps ----

    /** The page the home screen shows, when it is of the given type and its view is shown. */
    private static Fragment page(HomeScreenActivity home, Class<? extends Fragment> type) {
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.home_screen_container);
        return type.isInstance(page) && page.getView() != null && page.getView().isShown() ? page : null;
    }

    /** Signs alice in, selects the project in the list and returns the home screen Intent the app starts. */
    private static Intent homeScreenOf(String project) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && texts(r).contains(project) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(list, project).performClick();
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        return home;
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
        if (lastActivity != null) dump(lastActivity.getWindow().getDecorView(), "");
        throw new AssertionError("timed out");
    }

    private static void dump(View v, String ind) { System.out.println("DBG " + ind + v + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")); if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  "); }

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
