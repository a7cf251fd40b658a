package com.oracle.aconex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.issues.IssuesListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.taskcount.TaskCountFragment;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.homeScreenOf;
import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's Tasks tab: alice's counters as the server counts them; a counter opens its filtered list. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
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
     * On North Tower's home screen the Tasks tab shows alice's counters as the server counts them in the
     * project's first area (Level 1 and the areas under it): her overdue and open issues and checklists and her
     * unread mail; tapping the overdue issues counter opens the issue list showing only her overdue issue.
     */
    @Test
    public void tasksTabShowsTheServersCountersAndACounterOpensItsList() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        home.findViewById(R.id.action_tasks).performClick();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.task_count_recycler_view);
            return r != null && r.isShown() && r.getChildCount() > 0 ? r : null;
        });
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put(app.getString(R.string.task_overdue_issues), "1");
        expected.put(app.getString(R.string.task_overdue_checklist), "1");
        expected.put(app.getString(R.string.task_open_issues), "1");
        expected.put(app.getString(R.string.task_open_checklist), "1");
        expected.put(app.getString(R.string.task_unread_mail_to), "1");
        assertEquals(expected, counters(list));

        shadowOf(app).clearNextStartedActivities();
        rowOf(list, app.getString(R.string.task_overdue_issues)).performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IssuesListActivity.class.getName(), opened.getComponent().getClassName());

        IssuesListActivity issues = Robolectric.buildActivity(IssuesListActivity.class, opened).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Paint damage by the entrance") ? r : null;
        });
        // her open issue not yet due, another's open issue and her closed one are not listed
        List<String> shown = texts(rows);
        assertFalse(shown.toString(), shown.contains("Missing fixing on partition") || shown.contains("Trip hazard")
                || shown.contains("Open cable tray"));
    }

    /**
     * The overdue checklists counter opens the inspection list showing only alice's overdue inspection of the
     * area (not her open one that is not yet due, nor her closed one).
     */
    @Test
    public void overdueChecklistsCounterOpensTheListOfOverdueInspections() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        home.findViewById(R.id.action_tasks).performClick();
        String overdue = app.getString(R.string.task_overdue_checklist);
        RecyclerView list = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.task_count_recycler_view);
            return r != null && r.isShown() && counters(r).containsKey(overdue) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(list, overdue).performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionListActivity.class.getName(), opened.getComponent().getClassName());

        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class, opened).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        List<String> shown = texts(rows);
        assertFalse(shown.toString(), shown.contains("Lobby ceiling close-up") || shown.contains("Fire door check"));
    }

    /** Pulled to refresh, the Tasks tab asks the server again and shows the counters as they now stand (Harbour Bridge, so the other test's counts stay as seeded). */
    @Test
    public void pullingTheTasksTabToRefreshShowsTheServersNewCounts() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "HBR")).setup().get();
        home.findViewById(R.id.action_tasks).performClick();
        String openIssues = app.getString(R.string.task_open_issues);
        RecyclerView list = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.task_count_recycler_view);
            return r != null && r.isShown() && counters(r).containsKey(openIssues) ? r : null;
        });
        assertEquals("1", counters(list).get(openIssues));

        // meanwhile alice is given another open issue on Harbour Bridge's Span A (its first area)
        JsonObject issue = new JsonObject();
        issue.addProperty("id", "6102");
        issue.addProperty("issueNumber", "2");
        issue.addProperty("projectId", "2002");
        issue.addProperty("areaId", "3101");
        issue.addProperty("issueTypeId", "4101");
        issue.addProperty("status", "Open");
        issue.addProperty("description", "Loose expansion joint cover");
        issue.addProperty("assignedToUserId", "1001");
        issue.addProperty("assignedToOrganizationId", "5001");
        issue.addProperty("dueDate", "2030-04-01");
        server.addRecord("2002", "issues", issue);

        TaskCountFragment tasks = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof TaskCountFragment) {
                tasks = (TaskCountFragment) page;
            }
        }
        tasks.onRefresh();
        waitFor(() -> "2".equals(counters(list).get(openIssues)) ? list : null);
    }

    /**
     * An issue saved on the device and not yet uploaded shows as the Tasks tab's unsaved records counter; the
     * counter opens the unsaved records page, which lists the issues module with its one record.
     */
    @Test
    public void anUnsyncedIssueShowsAsUnsavedRecordsListedByModule() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        HomeScreen.unsyncedIssue();
        home.findViewById(R.id.action_tasks).performClick();
        String unsaved = app.getString(R.string.task_unsaved_records);
        RecyclerView list = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.task_count_recycler_view);
            return r != null && r.isShown() && counters(r).containsKey(unsaved) ? r : null;
        });
        assertEquals("1", counters(list).get(unsaved));

        rowOf(list, unsaved).performClick();
        RecyclerView modules = HomeScreen.unsavedRecords(home);
        List<String> shown = texts(rowOf(modules, app.getString(R.string.issues)));
        assertTrue(shown.toString(), shown.contains("1"));
    }

    // ---- steps ----

    /** The counter rows of the list: each row's label and the count it shows (headings have no count). */
    private static Map<String, String> counters(RecyclerView list) {
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.txt_task_label);
            TextView count = row.findViewById(R.id.txt_task_count);
            if (label != null && count != null) {
                out.put(label.getText().toString(), count.getText().toString());
            }
        }
        return out;
    }
}
