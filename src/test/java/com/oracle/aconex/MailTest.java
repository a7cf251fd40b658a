package com.oracle.aconex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.mail.activities.MailListActivity;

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

/** N1: the project's mail from the home screen's mail tile: the mailbox list and another mailbox. */
@RunWith(RobolectricTestRunner.class)
public class MailTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** N1: the mail tile lists the mail alice sent and received (all mail); the sent box lists only what she sent. */
    @Test
    public void mailTileListsTheMailboxAndTheSentBoxListsWhatAliceSent() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent mailIntent = mailListFromHome(app);
        assertEquals(MailListActivity.class.getName(), mailIntent.getComponent().getClassName());

        MailListActivity mail = Robolectric.buildActivity(MailListActivity.class, mailIntent).setup().get();
        RecyclerView list = waitFor(mail, () -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            return r != null && texts(r).contains("Site access next week") ? r : null;
        });
        assertTrue(texts(list).toString(), texts(list).contains("Revised programme"));

        // the mailbox menu under the toolbar's title: the sent box lists only the mail alice sent
        mail.findViewById(R.id.dashboard_toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mail.getMailBoxPopup().getContentView().findViewById(R.id.sent_popup_layout).performClick();
        RecyclerView sent = waitFor(mail, () -> {
            RecyclerView r = mail.findViewById(R.id.mail_list_recycler_view);
            return r != null && texts(r).contains("Concrete pour schedule") ? r : null;
        });
        assertFalse(texts(sent).toString(), texts(sent).contains("Site access next week"));
    }

    // ---- the app's own steps ----

    /** Signs alice in, picks North Tower on the project selection and taps the home screen's mail tile. */
    private static Intent mailListFromHome(AconexApplication app) throws Exception {
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        RecyclerView projects = waitFor(lobby, () -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && texts(r).contains("NT") ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(projects, "NT").performClick();
        Intent home = waitFor(lobby, () -> shadowOf(app).getNextStartedActivity());
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());

        HomeScreenActivity homeScreen = Robolectric.buildActivity(HomeScreenActivity.class, home).setup().get();
        String mailTitle = app.getString(R.string.mail);
        RecyclerView tiles = waitFor(homeScreen, () -> {
            RecyclerView r = homeScreen.findViewById(R.id.registers);
            return r != null && texts(r).contains(mailTitle) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, mailTitle).findViewById(R.id.layout_menutab).performClick();
        return waitFor(homeScreen, () -> shadowOf(app).getNextStartedActivity());
    }

    private interface Probe<T> {
        T get();
    }

    /** Runs the main looper until the probe answers (at most 10 s); on time-out shows the screen's texts. */
    private static <T> T waitFor(Activity screen, Probe<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out on " + screen.getClass().getSimpleName() + " showing "
                + texts(screen.getWindow().getDecorView()));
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
