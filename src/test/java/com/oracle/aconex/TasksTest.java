package com.oracle.aconex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Map;

import app.common.IntentExtra;
import app.common.IssueListType;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.homeScreenOf;
import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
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
     * E1, E2: on North Tower's home screen the Tasks tab shows alice's counters as the server counts them in the
     * project's first area (Level 1 and the areas under it): her overdue and open issues and checklists and her
     * unread mail; tapping the open issues counter opens the issue list filtered to open issues.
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
        rowOf(list, app.getString(R.string.task_open_issues)).performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IssuesListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(IssueListType.OPEN_ISSUE.getValue(), opened.getStringExtra(IntentExtra.ISSUE_VARIANT_TYPE.getValue()));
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
