package com.oracle.aconex;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.issues.IssuesDetailActivity;
import com.oracle.aconex.issues.IssuesListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's issues: listed from the home tile's screen and opened on their detail screen. */
@RunWith(RobolectricTestRunner.class)
public class IssuesTest {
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
     * I1, I6: on North Tower's home screen the issues tile opens the list of the project's issues from the server;
     * tapping one opens its detail screen, which shows its title.
     */
    @Test
    public void issueListShowsTheProjectsIssuesAndATappedIssueOpensWithItsTitle() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent openIssues = HomeScreen.openModule(server, "NT", R.string.issues);
        assertEquals(IssuesListActivity.class.getName(), openIssues.getComponent().getClassName());
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.recycler_view);
            return texts(r).contains("Missing fixing on partition") ? r : null;
        });
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Paint damage by the entrance") && shown.contains("Trip hazard"));
        assertFalse(shown.toString(), shown.contains("Deck bearing corrosion"));

        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Missing fixing on partition").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IssuesDetailActivity.class.getName(), detail.getComponent().getClassName());

        IssuesDetailActivity issue = Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
        TextView title = waitFor(() -> {
            TextView t = issue.findViewById(R.id.issue_description_value);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("Missing fixing on partition", title.getText().toString());
    }
}
