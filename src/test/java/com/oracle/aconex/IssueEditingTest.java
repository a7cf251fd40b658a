package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.issues.IssueCreationFragment;
import com.oracle.aconex.issues.IssueCreationPageFragment;
import com.oracle.aconex.issues.IssueErrorListActivity;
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
import org.robolectric.shadows.ShadowActivity;

import app.assignee.IssueStatusDialog;
import app.common.IntentExtra;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import io.realm.Realm;
import app.ui2.CommentFragment;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issues made and changed on the device: queued, sent to the server by the upload queue's work, shown in the list. */
@RunWith(RobolectricTestRunner.class)
public class IssueEditingTest {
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
     * I7: from North Tower's issue list a new issue (type, description, location) is saved; the upload queue's work
     * creates it on the server and the list shows it.
     */
    @Test
    public void newIssueIsSentToTheServerAndListed() throws Exception {
        IssuesListActivity list = openIssueList();
        saveNewIssue(list, "Loose handrail on stair 2", "3002", "Lobby");

        JsonObject created = waitFor(() -> issueOnServer("2001", "Loose handrail on stair 2"));
        assertEquals("4001", created.get("issueTypeId").getAsString());
        assertEquals("3002", created.get("areaId").getAsString());
        // pulled down, the list reloads from the server and shows it
        list.getListFragment().onRefresh();
        waitFor(() -> texts(list.findViewById(R.id.recycler_view)).contains("Loose handrail on stair 2") ? list : null);
    }

    /**
     * I17: a new issue whose location the server does not have in the project is refused by the server when the
     * upload queue's work sends it; it waits on the device as a record that failed to sync, shown on the home page's
     * sync bar, in the unsaved records page's issues and in the issue error list, whose row opens it.
     */
    @Test
    public void aNewIssueTheServerRefusesIsListedAmongTheIssuesThatFailedToSync() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        IssuesListActivity list = openIssueList();
        saveNewIssue(list, "Cracked tile in the plant room", "3999", "Basement");
        Issue refused = waitFor(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Issue i = realm.where(Issue.class).equalTo("description", "Cracked tile in the plant room").findFirst();
                return i != null && i.getSyncStatus() != null
                        && i.getSyncStatus() == SyncStatus.NON_TRANSIENT_ERROR.getStatus() ? realm.copyFromRealm(i) : null;
            }
        });
        assertEquals(null, issueOnServer("2001", "Cracked tile in the plant room"));
        assertEquals("No area 3999 in this project.", refused.getErrorMessage());

        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        shadowOf(app).clearNextStartedActivities();
        rowOf(modules, app.getString(R.string.issues)).findViewById(R.id.unsaved_record_module_name).performClick();
        Intent errors = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IssueErrorListActivity.class.getName(), errors.getComponent().getClassName());

        IssueErrorListActivity errorList = Robolectric.buildActivity(IssueErrorListActivity.class, errors).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = errorList.findViewById(R.id.issueErrorListRecyclerview);
            return r != null && texts(r).contains("Cracked tile in the plant room") ? r : null;
        });
        shadowOf(errorList).clearNextStartedActivities();
        rowOf(rows, "Cracked tile in the plant room").performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(errorList).getNextStartedActivityForResult());
        assertEquals(IssuesDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(refused.getIssueId(), opened.intent.getStringExtra(IntentExtra.ISSUE_ID.getValue()));
        // opened, the issue shows that it was not saved
        IssuesDetailActivity screen = Robolectric.buildActivity(IssuesDetailActivity.class, opened.intent).setup().get();
        waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            View error = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issueErrorText);
            return error != null && error.isShown() ? error : null;
        });
    }

    /**
     * I8: on North Tower's list the row of an issue is swiped to the right; the copy form opens with the issue's type,
     * location and assignee; a new description is typed and the copy saved; the upload queue's work creates it on the
     * server as a new issue beside the one it was copied from.
     */
    @Test
    public void anIssueSwipedRightIsCopiedAsANewIssue() throws Exception {
        IssuesListActivity list = openIssueList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        swipeRight(rows, rowOf(rows, "Trip hazard"));
        IssueCreationPageFragment copy = waitFor(() -> {
            Fragment f = list.getListFragment().getChildFragmentManager().findFragmentByTag("IssueCloneFragment");
            TextView type = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.creation_issue_type_value);
            return type != null && "Safety".contentEquals(type.getText()) ? (IssueCreationPageFragment) f : null;
        });

        copy.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(copy, "Trip hazard by the lift door");
        Toolbar toolbar = copy.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        JsonObject created = waitFor(() -> issueOnServer("2001", "Trip hazard by the lift door"));
        assertEquals("4002", created.get("issueTypeId").getAsString());
        assertEquals("3002", created.get("areaId").getAsString());
        assertEquals("1002", created.get("assignedToUserId").getAsString());
        assertEquals("6004", issueOnServer("2001", "Trip hazard").get("id").getAsString());
    }

    /**
     * I10: on an issue's detail screen its status is changed to Work done with a comment and the change saved; the
     * upload queue's work sends it and the server holds the new status and the comment.
     */
    @Test
    public void statusChangedWithACommentIsSentToTheServer() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        IssuesListActivity list = openIssueList();
        shadowOf(app).clearNextStartedActivities();
        rowOf(list.findViewById(R.id.recycler_view), "Paint damage by the entrance").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        IssuesDetailActivity screen = Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
        IssueDetailPageFragment page = waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            TextView status = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_status_value);
            return status != null && status.getText().length() > 0 ? (IssueDetailPageFragment) f : null;
        });

        page.getView().findViewById(R.id.issue_status_value).performClick();
        IssueStatusDialog dialog = waitFor(() -> {
            Fragment f = page.getChildFragmentManager().findFragmentByTag("DialogFragment");
            return f instanceof IssueStatusDialog && f.getView() != null ? (IssueStatusDialog) f : null;
        });
        RecyclerView statuses = waitFor(() -> {
            RecyclerView r = dialog.getView().findViewById(R.id.issue_status_recycler_view);
            return texts(r).contains(app.getString(R.string.issue_filter_work_done)) ? r : null;
        });
        rowOf(statuses, app.getString(R.string.issue_filter_work_done)).performClick();
        // a new status opens the comment field
        EditText comment = waitFor(() -> {
            EditText c = dialog.getView().findViewById(R.id.comments_edittext);
            return c.isShown() ? c : null;
        });
        comment.setText("Repainted, two coats");
        Toolbar dialogToolbar = dialog.getView().findViewById(R.id.toolbar);
        dialogToolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        JsonObject changed = waitFor(() -> {
            JsonObject issue = issueOnServer("2001", "Paint damage by the entrance");
            return "WorkDone".equals(issue.get("status").getAsString()) ? issue : null;
        });
        assertEquals("Repainted, two coats", changed.getAsJsonObject("comment").get("content").getAsString());
    }

    /**
     * I11: an issue opened from North Tower's list shows on its detail page the comments the server holds for it.
     */
    @Test
    public void issueCommentsFromTheServerAreShown() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        IssuesListActivity list = openIssueList();
        shadowOf(app).clearNextStartedActivities();
        rowOf(list.findViewById(R.id.recycler_view), "Paint damage by the entrance").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        IssuesDetailActivity screen = Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
        CommentFragment comments = waitFor(() -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            Fragment f = page == null ? null : page.getChildFragmentManager().findFragmentById(R.id.comments_container_issue);
            return f instanceof CommentFragment && f.getView() != null ? (CommentFragment) f : null;
        });
        waitFor(() -> {
            List<String> shown = texts(comments.getView().findViewById(R.id.conversation_list));
            return shown.contains("Touch-up paint ordered") && shown.contains("Scaffold needed first, booked for Monday")
                    ? shown : null;
        });
    }

    /**
     * I11: on an opened issue's detail page a comment is typed, sent and the issue saved; the upload queue's work posts
     * it and the server holds it in the issue's comments, by alice.
     */
    @Test
    public void commentAddedOnAnIssueReachesTheServer() throws Exception {
        IssueDetailPageFragment page = openIssue("Missing fixing on partition");
        waitFor(() -> {
            Fragment comments = page.getChildFragmentManager().findFragmentById(R.id.comments_container_issue);
            return comments instanceof CommentFragment && comments.getView() != null ? comments : null;
        });

        ((EditText) page.getView().findViewById(R.id.editField)).setText("Second coat booked for Friday");
        page.getView().findViewById(R.id.actionButton).performClick();
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        JsonObject comment = waitFor(() -> {
            for (JsonElement e : server.records("2001", "issueComments")) {
                JsonObject c = e.getAsJsonObject();
                if ("6002".equals(c.get("issueId").getAsString())
                        && "Second coat booked for Friday".equals(c.get("content").getAsString())) {
                    return c;
                }
            }
            return null;
        });
        assertEquals("1001", comment.get("authorId").getAsString());
    }

    /**
     * I9: on an opened issue's detail page the description is tapped, a new one typed in its editor and the issue
     * saved; the upload queue's work sends the update and the server holds the new description.
     */
    @Test
    public void editedDescriptionIsSentToTheServer() throws Exception {
        IssueDetailPageFragment page = openIssue("Trip hazard");
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, "Trip hazard by the loading bay door");
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        JsonObject edited = waitFor(() -> issueOnServer("2001", "Trip hazard by the loading bay door"));
        assertEquals("6004", edited.get("id").getAsString());
    }

    /**
     * On the list, opens the new issue form, fills in a Defect with the description and a location (the location
     * picker answers as it does when that area is tapped) and saves it.
     */
    private static void saveNewIssue(IssuesListActivity list, String description, String areaId, String areaName)
            throws Exception {
        list.findViewById(R.id.floating_action_button).performClick();
        IssueCreationFragment form = waitFor(() -> {
            Fragment f = list.getListFragment().getChildFragmentManager().findFragmentByTag("IssueCreationFragment");
            return f instanceof IssueCreationFragment && f.getView() != null
                    && ((IssueCreationFragment) f).currentIssue() != null ? (IssueCreationFragment) f : null;
        });

        form.getView().findViewById(R.id.creation_issue_type_value).performClick();
        HomeScreen.pick(form, "Defect");
        form.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(form, description);
        shadowOf(list).clearNextStartedActivities();
        form.getView().findViewById(R.id.issue_location_value).performClick();
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
        assertEquals(LocationsActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(picker.intent, 995,
                new Intent().putExtra("areaId", areaId).putExtra("areaName", areaName).putExtra("areaPath", "Level 1"));

        Toolbar toolbar = form.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
    }

    /** Swipes the row to the right across the list, as a finger does. */
    private static void swipeRight(RecyclerView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        float from = 5;
        float to = list.getWidth() - 5;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** Opens the issue from North Tower's list and returns its detail page once its fields are shown. */
    private static IssueDetailPageFragment openIssue(String description) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        IssuesListActivity list = openIssueList();
        shadowOf(app).clearNextStartedActivities();
        rowOf(list.findViewById(R.id.recycler_view), description).performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        IssuesDetailActivity screen = Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
        return waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            TextView status = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_status_value);
            return status != null && status.getText().length() > 0 ? (IssueDetailPageFragment) f : null;
        });
    }

    private static IssuesListActivity openIssueList() throws Exception {
        HomeScreen.online();
        Intent openIssues = HomeScreen.openModule(server, "NT", R.string.issues);
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        waitFor(() -> texts(list.findViewById(R.id.recycler_view)).contains("Paint damage by the entrance") ? list : null);
        return list;
    }

    private static JsonObject issueOnServer(String projectId, String description) {
        for (JsonElement e : server.records(projectId, "issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (issue.has("description") && description.equals(issue.get("description").getAsString())) {
                return issue;
            }
        }
        return null;
    }
}
