package com.oracle.aconex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;

import app.autocomplete.AutocompleteDialogFragment;
import app.taskcount.UnsavedRecordsFragment;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test support: from sign-in to the project's home screen and its module tiles, as a user goes. */
final class HomeScreen {
    private HomeScreen() {
    }

    /** Signs alice in, selects the project in the list and returns the home screen Intent the app starts. */
    static Intent homeScreenOf(StubServer server, String project) throws Exception {
        Intent home = select(projectList(SignIn.signIn(server, "alice", "alice-pass-1")), project);
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    /** Signs alice in, opens the project's home screen and taps the module's tile; returns the screen it starts. */
    static Intent openModule(StubServer server, String project, int moduleName) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, project))
                .setup().get();
        RecyclerView tiles = tilesWith(home, app.getString(moduleName));
        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, app.getString(moduleName)).findViewById(R.id.layout_menutab).performClick();
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    /**
     * The home page's module tiles once they show the module. The page builds its tiles once, when its own load ends,
     * from the modules enabled then, while the screen's start loads the project's mail metadata (whether mail is
     * enabled) beside it: tiles built before a slow answer lack the mail tile until the page is made again. A user
     * then opens the page again, Tasks and back to Home in the bottom navigation, and so does this step.
     */
    static RecyclerView tilesWith(HomeScreenActivity home, String module) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (true) {
            RecyclerView tiles = waitFor(() -> {
                RecyclerView r = home.findViewById(R.id.registers);
                return r != null && r.getChildCount() > 0 ? r : null;
            });
            if (texts(tiles).contains(module) || System.nanoTime() > end) {
                return tiles;
            }
            home.findViewById(R.id.action_tasks).performClick();
            waitFor(() -> home.findViewById(R.id.registers) == null ? home : null);
            home.findViewById(R.id.action_home).performClick();
        }
    }

    /** Starts the project selection screen the sign-in opened and waits for its project list. */
    static RecyclerView projectList(Intent next) throws InterruptedException {
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        return waitFor(() -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
    }

    /** Taps the project's row and returns the screen the app starts next. */
    static Intent select(RecyclerView list, String project) throws InterruptedException {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        rowOf(list, project).performClick();
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    /**
     * The device online as a phone on a working network is: its active network has validated internet access (the
     * upload queue's work needs a connected network, and WorkManager counts one only when it is validated).
     */
    static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The phone's WorkManager works for this test's Application (Robolectric keeps the one an earlier test's
     * Application started; a phone starts it with each process).
     */
    static void workManagerOfThisApplication() throws ReflectiveOperationException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (WorkManagerImpl.getInstance() != null && WorkManagerImpl.getInstance().getApplicationContext() != app) {
            for (String field : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field instance = WorkManagerImpl.class.getDeclaredField(field);
                instance.setAccessible(true);
                instance.set(null, null);
            }
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
    }

    /** The toolbar in a view tree whose menu holds the item. */
    static Toolbar toolbarWith(View view, int itemId) {
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(itemId) != null) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbarWith(((ViewGroup) view).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    interface Probe<T> {
        T get();
    }

    /** A list's step in a wait: down half a page, or back to the top once at the end (a list loaded again keeps its scroll). */
    static void scrollOn(RecyclerView r) {
        if (r.canScrollVertically(1)) {
            r.scrollBy(0, r.getHeight() / 2);
        } else {
            r.scrollToPosition(0);
        }
    }

    /**
     * Runs the main looper (and lets background work run) until the probe answers (at most 20 s). While background
     * work runs, the main thread keeps running what is due, as a phone's does: were it held for the whole pause, two
     * results that background work hands the main thread in turn (a view model's LiveData.postValue from the main
     * dispatcher, e.g. a list's first page and then its next) would meet there, and the list would get the last only.
     */
    static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            for (int j = 0; j < 50; j++) {
                Thread.sleep(1);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The list row that shows the text. */
    static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts shown in a view tree (all of them in a tree not yet attached, such as an adapter's new view). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && (view.isShown() || !view.isAttachedToWindow())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the row with the text in the picker a form (the new issue form) shows. */
    static void pick(Fragment form, String text) throws InterruptedException {
        View row = waitFor(() -> {
            Fragment f = form.getChildFragmentManager().findFragmentByTag("DialogFragment");
            View root = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f != null ? f.getView() : null;
            RecyclerView r = root == null ? null : listIn(root);
            return r != null && texts(r).contains(text) ? rowOf(r, text) : null;
        });
        row.performClick();
    }

    /** Types the text into the text editor a form (the new issue form) shows and taps its Done item. */
    static void enterText(Fragment form, String text) throws InterruptedException {
        View editor = waitFor(() -> {
            Fragment f = form.getChildFragmentManager().findFragmentByTag("DialogFragment");
            return f instanceof AutocompleteDialogFragment && f.getView() != null ? f.getView() : null;
        });
        ((EditText) editor.findViewById(R.id.suggestionsTextInputEditText)).setText(text);
        ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
    }

    /** The first list in a view tree. */
    static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = listIn(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** An issue of North Tower saved on the device and not yet uploaded. */
    static void unsyncedIssue() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                Issue issue = new Issue();
                issue.setIssueId("local-1");
                issue.setProjectId("2001");
                issue.setDescription("Cracked kerb");
                issue.setSyncStatus(SyncStatus.AWAITING_SYNC.getStatus());
                r.insertOrUpdate(issue);
            });
        }
    }

    /**
     * The unsaved records page opened from the home page's sync bar: once the bar counts one record, its maximize icon
     * opens the page; the page's module list once it is filled.
     */
    static RecyclerView unsavedRecordsFromTheSyncBar(HomeScreenActivity home) throws InterruptedException {
        String oneWaiting = home.getResources().getQuantityString(R.plurals.home_sync_error_count, 1, 1);
        View bar = waitFor(() -> {
            View toolbar = home.findViewById(R.id.drawingToolbar);
            TextView title = toolbar == null ? null : toolbar.findViewById(R.id.titleCenter);
            return title != null && title.isShown() && oneWaiting.contentEquals(title.getText()) ? toolbar : null;
        });
        bar.findViewById(R.id.maximizeIcon).performClick();
        return unsavedRecords(home);
    }

    /** The module list of the unsaved records page, once the home screen shows the page and the list is filled. */
    static RecyclerView unsavedRecords(HomeScreenActivity home) throws InterruptedException {
        UnsavedRecordsFragment page = waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof UnsavedRecordsFragment && f.getView() != null && f.getView().isShown()) {
                    return (UnsavedRecordsFragment) f;
                }
            }
            return null;
        });
        return waitFor(() -> {
            RecyclerView r = page.requireView().findViewById(R.id.unsaved_records_recycler_view);
            return r != null && r.isShown() && r.getChildCount() > 0 ? r : null;
        });
    }

    /** The first list of the id in a view tree that shows the text; null until one does. */
    static RecyclerView listIn(View view, int id, String text) {
        if (view == null) {
            return null;
        }
        if (view.getId() == id && texts(view).contains(text)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
