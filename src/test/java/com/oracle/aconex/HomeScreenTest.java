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

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.data.auth.model.AuthResponse;
import com.oracle.aconex.homescreen.HomeScreenActivity;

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

    // ---- the app's own steps ----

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
