package com.oracle.aconex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import com.oracle.aconex.issues.IssuesDetailActivity;
import com.oracle.aconex.issues.IssuesListActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import static com.oracle.aconex.HomeScreen.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncProbe {
    private static StubServer server;
    @BeforeClass public static void s() throws Exception { server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm(); }
    @AfterClass public static void e() { server.close(); }

    @Test
    public void probe() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.workManagerOfThisApplication();
        HomeScreen.online();
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, HomeScreen.openModule(server, "NT", R.string.issues)).setup().get();
        RecyclerView rows = waitFor(() -> { RecyclerView r = list.findViewById(R.id.recycler_view); return r != null && texts(r).contains("Trip hazard") ? r : null; });
        System.out.println("PROBE subs=" + app.getSyncScheduler().getResponseFlow().getSubscriptionCount().getValue());
        System.out.println("PROBE evsubs=" + app.getMainPresenter().getEventFlow().getSubscriptionCount().getValue());
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Trip hazard").performClick();
        IssuesDetailActivity screen = Robolectric.buildActivity(IssuesDetailActivity.class, waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        IssueDetailPageFragment page = waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            TextView status = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_status_value);
            return status != null && status.getText().length() > 0 ? (IssueDetailPageFragment) f : null;
        });
        System.out.println("PROBE evsubs2=" + app.getMainPresenter().getEventFlow().getSubscriptionCount().getValue());
        app.getMainPresenter().setFilterKey("probe");
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, "Trip hazard by the loading bay door");
        Toolbar toolbar = waitFor(() -> { Toolbar ed = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar); return ed.getVisibility() == View.VISIBLE ? ed : null; });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
        }
        System.out.println("PROBE filterKey=" + app.getMainPresenter().getFilterKey());
        for (com.google.gson.JsonElement el : server.records("2001", "issues")) System.out.println("PROBE issue " + el.getAsJsonObject().get("description"));
    }
}
