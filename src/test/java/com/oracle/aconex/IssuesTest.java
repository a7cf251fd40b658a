package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.projects.usecase.ProjectsTask;
import attachment.dialog.AppComponent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
     * I1, I6: signed in as alice with North Tower selected, the issue list shows the project's issues from the server;
     * tapping one opens its detail screen, which shows its title.
     */
    @Test
    public void issueListShowsTheProjectsIssuesAndATappedIssueOpensWithItsTitle() throws Exception {
        AconexApplication app = signedInWithProject("2001");

        // the Intent HomeScreenActivity.openIssues starts
        Intent openIssues = new Intent(app, IssuesListActivity.class);
        openIssues.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        openIssues.putExtra("isFromUnsavedTasks", false);
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.recycler_view);
            return texts(r).contains("Missing fixing on partition") ? r : null;
        });
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Paint damage by the entrance") && shown.contains("Trip hazard"));
        assertFalse(shown.toString(), shown.contains("Deck bearing corrosion"));

        shadowOf(app).clearNextStartedActivities();
        rowWithText(rows, "Missing fixing on partition").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IssuesDetailActivity.class.getName(), detail.getComponent().getClassName());

        IssuesDetailActivity issue = Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
        TextView title = waitFor(() -> {
            TextView t = issue.findViewById(R.id.issue_description_value);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("Missing fixing on partition", title.getText().toString());
    }

    /**
     * Signs alice in through the sign-in form, then selects the project with the project selection's own step (the
     * ProjectsTask call the selection screen makes).
     */
    private static AconexApplication signedInWithProject(String projectId) throws Exception {
        SignIn.signIn(server, "alice", "alice-pass-1");
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        AppComponent c = app.getApplicationComponent();
        ProjectsTask projects = new ProjectsTask(c.getCurrentContext(), c.getEventPublisher(),
                c.getDataDeletionManager(), c.getAuthRepository());
        assertNotNull(BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, done) -> projects.updateSelectedProject(projectId, done)));
        shadowOf(app).clearNextStartedActivities();
        return app;
    }

    /** Runs the main looper (and lets background work run) until the value is there; at most 10 s. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found = value.get();
            if (found == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(found);
        return found;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static View rowWithText(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
