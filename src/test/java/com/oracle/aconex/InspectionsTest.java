package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;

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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's inspections from the home screen's tile, and the templates a new inspection is started from. */
@RunWith(RobolectricTestRunner.class)
public class InspectionsTest {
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
     * J1, J5: the Inspections tile lists the inspections of the project's first area (and the areas under it); the
     * create button opens the template list, which shows the project's published templates.
     */
    @Test
    public void inspectionsTileListsTheAreasInspectionsAndANewOneStartsFromTheProjectsTemplates() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent opened = inspectionsOf("NT");
        assertEquals(InspectionListActivity.class.getName(), opened.getComponent().getClassName());

        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class, opened).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Lobby ceiling close-up") && !shown.contains("Fire door check"));

        shadowOf(app).clearNextStartedActivities();
        View create = waitFor(() -> {
            View fab = inspections.findViewById(R.id.fabCreate);
            return fab != null && fab.isShown() ? fab : null;
        });
        create.performClick();
        Intent chooser = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ChecklistTemplatesScreen.class.getName(), chooser.getComponent().getClassName());

        ChecklistTemplatesScreen templates = Robolectric.buildActivity(ChecklistTemplatesScreen.class, chooser).setup().get();
        ExpandableListView choices = waitFor(() -> {
            ExpandableListView v = templates.findViewById(R.id.templates_list);
            return v != null && v.getExpandableListAdapter() != null && v.getExpandableListAdapter().getGroupCount() > 0 ? v : null;
        });
        List<String> offered = new ArrayList<>();
        for (int g = 0; g < choices.getExpandableListAdapter().getGroupCount(); g++) {
            offered.addAll(texts(choices.getExpandableListAdapter().getGroupView(g, true, null, choices)));
            for (int c = 0; c < choices.getExpandableListAdapter().getChildrenCount(g); c++) {
                offered.addAll(texts(choices.getExpandableListAdapter().getChildView(g, c, c == 0, null, choices)));
            }
        }
        assertTrue(offered.toString(), offered.contains("Pre-pour inspection") && offered.contains("Ceiling close-up")
                && offered.contains("Fire door check"));
        assertFalse(offered.toString(), offered.contains("Handover walk"));
    }

    // ---- the app's own steps ----

    /** Signs alice in, selects the project, opens its home screen and presses the Inspections tile. */
    private static Intent inspectionsOf(String project) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        RecyclerView projects = waitFor(() -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && texts(r).contains(project) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(projects, project).performClick();
        Intent homeIntent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(HomeScreenActivity.class.getName(), homeIntent.getComponent().getClassName());

        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup().get();
        RecyclerView tiles = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.registers);
            return r != null && texts(r).contains(app.getString(R.string.inspections)) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, app.getString(R.string.inspections)).findViewById(R.id.layout_menutab).performClick();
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

    /** The texts of the visible views of a view tree (the tree of a list row need not be on screen yet). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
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
