package com.oracle.aconex;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.di18.NewLoginCoroutineKt;
import app.instance.InstanceInfo;
import app.projects.usecase.ProjectsTask;
import attachment.dialog.AppComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1, I6: the project's issues, listed from the home tile and opened on their detail screen. */
@RunWith(RobolectricTestRunner.class)
public class IssuesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm().logRequests(true);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** I1, I6: the list shows the selected project's issues from the server; a tapped issue opens with its title. */
    @Test
    public void issueListShowsTheProjectsIssuesAndOpensOne() throws Exception {
        AconexApplication app = signedInWithProject("2001");

        Intent openIssues = new Intent(app, IssuesListActivity.class);
        openIssues.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        openIssues.putExtra("isFromUnsavedTasks", false);
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains("Missing fixing on partition"); i++) {
            idle(100);
            shown = texts(rows);
        }
        assertTrue(shown.toString(), shown.contains("Paint damage by the entrance"));
        assertTrue(shown.toString(), shown.contains("Missing fixing on partition"));

        { io.realm.Realm r = io.realm.Realm.getDefaultInstance(); System.err.println("DBG q " + r.where(com.oracle.aconex.data.issues.issuesmodel.Issue.class).equalTo("issueId", "6002", io.realm.Case.SENSITIVE).findFirst() + " task=" + app.getApplicationComponent().issuesTask().findIssue("6002")); System.err.println("DBG stored " + r.where(com.oracle.aconex.data.issues.issuesmodel.Issue.class).findAll().size()); for (com.oracle.aconex.data.issues.issuesmodel.Issue x : r.where(com.oracle.aconex.data.issues.issuesmodel.Issue.class).findAll()) System.err.println("DBG id " + x.getIssueId()); }
        View row = rowWithText(rows, "Missing fixing on partition");
        row.performClick();
        idle(100);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(IssuesDetailActivity.class.getName(), detail.getComponent().getClassName());
        System.err.println("DBG extras " + detail.getExtras());

        IssuesDetailActivity issue = Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
        View screen = issue.findViewById(android.R.id.content);
        List<String> onScreen = new ArrayList<>();
        for (int i = 0; i < 100 && !onScreen.contains("Missing fixing on partition"); i++) {
            idle(100);
            onScreen = texts(screen);
        }
        System.err.println("DBG detail " + onScreen);
        assertTrue(onScreen.toString(), onScreen.contains("Missing fixing on partition"));
    }

    /** The host as a protected phone, the app pointed at the stub server, alice signed in, the project selected. */
    private static AconexApplication signedInWithProject(String projectId) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        AppComponent c = app.getApplicationComponent();
        c.urlProvider().setBaseUrl(server.hostAndPort());
        InstanceInfo instance = new InstanceInfo("Local", "local1", server.hostAndPort(), 0, false, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> NewLoginCoroutineKt.newLogin(
                c.loginTask(), "alice", "alice-pass-1".getBytes(StandardCharsets.UTF_8), instance, app, done));
        ProjectsTask projects = new ProjectsTask(c.getCurrentContext(), c.getEventPublisher(),
                c.getDataDeletionManager(), c.getAuthRepository());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> projects.updateSelectedProject(projectId, done));
        return app;
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(50);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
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
