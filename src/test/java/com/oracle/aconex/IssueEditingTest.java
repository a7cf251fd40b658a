package com.oracle.aconex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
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
import com.oracle.aconex.dashboard.inspections.AttachmentOptionsDialog;
import com.oracle.aconex.dashboard.issues.IssueAttachmentDetailActivity;
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import app.issues.ui.IssueFileAttachmentFragment;
import obralor.ObraLorFragment;
import com.oracle.aconex.photodetail.ImageDetailActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.issues.IssueCreationFragment;
import com.oracle.aconex.issues.IssueCreationPageFragment;
import com.oracle.aconex.issues.IssueErrorListActivity;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import com.oracle.aconex.issues.IssuesDetailActivity;
import com.oracle.aconex.issues.IssuesListActivity;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity;
import app.markup2.MarkupViewer;
import com.soldebex.pdf.tools.ToolManager;

import org.junit.AfterClass;
import org.junit.Before;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
     * The phone's WorkManager works for this test's Application (see HomeScreen.workManagerOfThisApplication): an
     * earlier test's one, still running that test's queue work for its gone Application, now and then kept a save's
     * work from reaching the server.
     */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * The FileProvider's roots are this test's Application's folders: the provider keeps the roots it read first for
     * the process, and Robolectric keeps that static between the tests of a class while each test's Application has
     * folders of its own (a second test that took a photo was refused its camera file's uri).
     */
    @Before
    public void fileProviderRootsOfThisApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** A new issue form left untouched closes with its toolbar's close button (it did nothing without edits). */
    @Test
    public void anUntouchedNewIssueFormClosesWithItsCloseButton() throws Exception {
        IssuesListActivity list = openIssueList();
        IssueCreationFragment form = openNewIssueForm(list);
        Toolbar toolbar = form.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        View close = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton
                    && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                close = child;
            }
        }
        close.performClick();
        waitFor(() -> list.getListFragment().getChildFragmentManager().findFragmentByTag("IssueCreationFragment") == null
                ? list : null);
    }

    /**
     * From North Tower's issue list a new issue (type, description, location) is saved; the upload queue's work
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
     * The required description: on the new issue form a type is picked and the description left empty; the form
     * marks the description as required and keeps its Done disabled, so Done saves nothing: the form stays open and
     * the server gets no new issue.
     */
    @Test
    public void aNewIssueWithoutADescriptionIsNotSaved() throws Exception {
        IssuesListActivity list = openIssueList();
        int onServer = server.records("2001", "issues").size();
        IssueCreationFragment form = openNewIssueForm(list);
        form.getView().findViewById(R.id.creation_issue_type_value).performClick();
        HomeScreen.pick(form, "Defect");
        waitFor(() -> {
            View mark = form.getView().findViewById(R.id.issue_description_value_mandatory);
            return mark != null && mark.isShown() ? mark : null;
        });

        Toolbar toolbar = form.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.action_done).isEnabled());
        assertFalse(toolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(form.isAdded() && form.getView().isShown());
        assertEquals(onServer, server.records("2001", "issues").size());
    }

    /**
     * A new issue whose location the server does not have in the project is refused by the server when the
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
     * On North Tower's list the row of an issue is swiped to the right; the copy form opens with the issue's type,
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
     * On an issue's detail screen its status is changed to Work done with a comment and the change saved; the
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
     * An issue opened from North Tower's list shows on its detail page the comments the server holds for it.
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
     * On an opened issue's detail page a comment is typed, sent and the issue saved; the upload queue's work posts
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
     * On an opened issue's detail page the description is tapped, a new one typed in its editor and the issue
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
     * On an opened issue's detail page the photo section opens the attachments screen, which offers the
     * ways to add an attachment (at once for an issue without any); "your device" opens the system's document picker, whose
     * answer (a text file of the device) comes back as its result; the file's details are saved with a comment and the file is
     * listed on the files tab; tapped, it opens on its own screen, whose properties item shows its kind, size, who attached it
     * and its comment.
     */
    @Test
    public void aFileFromTheDeviceIsAttachedToAnIssueAndItsPropertiesShown() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Uri picked = DeviceFiles.add("site-survey.txt", "Survey of the entrance paintwork");
        IssueDetailPageFragment page = openIssue("Loose stair handrail");
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        assertEquals(IssuesAttachmentTabActivity.class.getName(), opened.intent.getComponent().getClassName());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, opened.intent)
                .setup().get();

        ListView choices = ((android.app.AlertDialog) waysToAdd(attachments).getDialog()).getListView();
        View device = choices.getAdapter().getView(2, null, choices);
        assertTrue(texts(device).toString(), texts(device).contains(app.getString(R.string.your_device)));
        shadowOf(attachments).clearNextStartedActivities();
        choices.performItemClick(device, 2, 2);
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(attachments).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        IssueFileAttachmentFragment files = (IssueFileAttachmentFragment) attachments.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        Fragment details = waitFor(() -> {
            Fragment f = files.getChildFragmentManager().findFragmentByTag("LorleTiaDetailsFragment");
            return f != null && f.getView() != null ? f : null;
        });
        ((EditText) details.getView().findViewById(R.id.comment_value)).setText("Survey for the repaint");
        HomeScreen.toolbarWith(details.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = files.getView().findViewById(R.id.fileRecyclerView);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        shadowOf(attachments).clearNextStartedActivities();
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult properties = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        assertEquals(IssueAttachmentDetailActivity.class.getName(), properties.intent.getComponent().getClassName());
        IssueAttachmentDetailActivity detail = Robolectric.buildActivity(IssueAttachmentDetailActivity.class, properties.intent)
                .setup().get();
        Toolbar toolbar = waitFor(() -> HomeScreen.toolbarWith(detail.getWindow().getDecorView(), R.id.action_attachment_property));
        toolbar.getMenu().performIdentifierAction(R.id.action_attachment_property, 0);
        // the file's properties: its kind, its size, who attached it and the comment saved with it
        List<String> shown = waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag("LorleTiaPropertiesFragment");
            return f != null && f.getView() != null ? texts(f.getView()) : null;
        });
        assertTrue(shown.toString(), shown.contains("document") && shown.contains("32 B")
                && shown.contains("Alice Archer - Northbuild Contractors") && shown.contains("Survey for the repaint"));
    }


    /**
     * On the attachments screen "take photo", the permissions granted and location on, starts the system camera
     * with the file the photo is to be written to (EXTRA_OUTPUT); the camera writes it and answers OK, the photo's
     * markup screen answers OK, and the photo is listed; saved, it reaches the server as the issue's attachment.
     */
    @Test
    public void aPhotoTakenWithTheCameraIsAddedToAnIssueAndUploaded() throws Exception {
        int onServer = attachmentsOnServer("Loose stair handrail");
        IssueDetailPageFragment page = openIssue("Loose stair handrail");
        PhotoTab tab = new PhotoTab();
        ShadowActivity.IntentForResult markup = photoTakenWithTheCamera(page, tab);
        shadowOf(tab.screen).receiveResult(markup.intent, Activity.RESULT_OK, new Intent());

        listed(tab);
        saveFromThePhotoTab(page, tab);
        waitFor(() -> attachmentsOnServer("Loose stair handrail") == onServer + 1 ? page : null);
    }

    /**
     * A photo on an issue's photos tab, tapped, opens full screen: the photo itself, and which of the issue's photos
     * it is.
     */
    @Test
    public void anIssuePhotoTappedOpensFullScreen() throws Exception {
        IssueDetailPageFragment page = openIssue("Loose stair handrail");
        PhotoTab tab = photosPickedFromTheGallery(page);
        shadowOf(tab.screen).clearNextStartedActivities();
        tab.list.getChildAt(0).findViewById(R.id.photo_view).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(tab.screen).getNextStartedActivityForResult());
        assertEquals(ImageDetailActivity.class.getName(), opened.intent.getComponent().getClassName());

        ImageDetailActivity full = Robolectric.buildActivity(ImageDetailActivity.class, opened.intent).setup().get();
        View photo = waitFor(() -> {
            View image = full.findViewById(R.id.image_detail);
            return image instanceof android.widget.ImageView && image.isShown()
                    && ((android.widget.ImageView) image).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    ? image : null;
        });
        assertEquals(full.getString(R.string.issue_image_content_description), photo.getContentDescription());
        TextView count = full.findViewById(R.id.tv_photos_count);
        assertEquals("1 " + full.getString(R.string.of) + " " + tab.count, count.getText().toString());
    }

    /**
     * A photo the server holds (added from the gallery and uploaded), tapped on the issue's photos tab, opens full
     * screen with its full-size file fetched from the server.
     */
    @Test
    public void aSyncedIssuePhotoOpensFullScreenWithItsFullSizeFile() throws Exception {
        // an issue of its own on the server, which no other test of the class changes
        JsonObject issue = issueOnServer("2001", "Loose stair handrail").deepCopy();
        issue.remove("attachments");
        issue.addProperty("id", "6006");
        issue.addProperty("issueNumber", "6");
        issue.addProperty("description", "Scuffed lift door panel");
        issue.getAsJsonObject("metaData").addProperty("issueId", "6006");
        server.addRecord("2001", "issues", issue);
        IssueDetailPageFragment page = openIssue("Scuffed lift door panel");
        PhotoTab tab = photosPickedFromTheGallery(page);
        saveFromThePhotoTab(page, tab);
        waitFor(() -> attachmentsOnServer("Scuffed lift door panel") == 2 ? page : null);

        shadowOf(page.requireActivity()).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, opened.intent)
                .setup().get();
        RecyclerView rows = waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentById(R.id.container);
            RecyclerView r = f instanceof ObraLorFragment && f.getView() != null ? f.getView().findViewById(R.id.obraLor) : null;
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == tab.count && r.getChildCount() > 0
                    && ((ObraLorFragment) f).getImagePhotos().stream().allMatch(p -> p.getFull() != null
                            && p.getSyncStatus() == SyncStatus.SYNCED.getStatus()) ? r : null;
        });
        shadowOf(attachments).clearNextStartedActivities();
        rows.getChildAt(0).findViewById(R.id.photo_view).performClick();
        ShadowActivity.IntentForResult tapped = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        ImageDetailActivity full = Robolectric.buildActivity(ImageDetailActivity.class, tapped.intent).setup().get();
        View photo = waitFor(() -> {
            View image = full.findViewById(R.id.image_detail);
            return image instanceof android.widget.ImageView
                    && ((android.widget.ImageView) image).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    ? image : null;
        });
        assertEquals(full.getString(R.string.issue_image_content_description), photo.getContentDescription());
    }

    /** A photo listed after a file on the server opens full screen with its own status, not the file's. */
    @Test
    public void aPhotoHeldAfterAFileOpensFullScreenWithItsOwnStatus() throws Exception {
        JsonObject issue = issueOnServer("2001", "Open cable tray").deepCopy();
        com.google.gson.JsonArray held = issue.getAsJsonArray("attachments");
        JsonObject file = held.get(2).getAsJsonObject();
        file.addProperty("issueStatus", "Open");
        JsonObject photo = held.get(0).getAsJsonObject();
        photo.remove("avScanStatus");
        issue.add("attachments", new com.google.gson.JsonArray());
        issue.getAsJsonArray("attachments").add(file);
        issue.getAsJsonArray("attachments").add(photo);
        issue.addProperty("id", "6009");
        issue.addProperty("issueNumber", "9");
        issue.addProperty("description", "Frayed cable at the riser");
        issue.getAsJsonObject("metaData").addProperty("issueId", "6009");
        server.addRecord("2001", "issues", issue);
        IssueDetailPageFragment page = openIssue("Frayed cable at the riser");

        page.getView().findViewById(R.id.photo_layout).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, opened.intent)
                .setup().get();
        RecyclerView rows = waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentById(R.id.container);
            RecyclerView r = f instanceof ObraLorFragment && f.getView() != null ? f.getView().findViewById(R.id.obraLor) : null;
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        shadowOf(attachments).clearNextStartedActivities();
        rows.getChildAt(0).findViewById(R.id.photo_view).performClick();
        ShadowActivity.IntentForResult tapped = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        ImageDetailActivity full = Robolectric.buildActivity(ImageDetailActivity.class, tapped.intent).setup().get();
        TextView status = waitFor(() -> {
            TextView t = full.findViewById(R.id.status_issue);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals(full.getString(R.string.issue_filter_closed), status.getText().toString());
    }

    /**
     * Photos picked from the gallery on the issue's attachments screen (the photo section's "choose photo",
     * the permissions granted, the chooser's answer) are listed; added while the device's network gives no internet
     * access, they wait in the upload queue; once the network works, the queue's work sends them in the background and
     * the server holds them.
     */
    @Test
    public void photosAddedWithoutInternetAreUploadedOnceOnline() throws Exception {
        int onServer = attachmentsOnServer("Loose stair handrail");
        IssueDetailPageFragment page = openIssue("Loose stair handrail");
        PhotoTab tab = photosPickedFromTheGallery(page);
        offline();
        saveFromThePhotoTab(page, tab);
        // queued on the device past the queue's start delay; the server has not had them
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(onServer, attachmentsOnServer("Loose stair handrail"));

        HomeScreen.online();
        waitFor(() -> attachmentsOnServer("Loose stair handrail") == onServer + 2 ? page : null);
    }

    /**
     * An issue's photos whose virus scan the server has not finished, or which it found infected, show their scan
     * state on the photos tab (the server answers their files so); a quarantined photo, tapped, says so; a file still
     * being scanned, opened from the files tab, says so on its screen.
     */
    @Test
    public void photosShowTheirVirusScanStateAndAQuarantinedOneSaysSo() throws Exception {
        IssueDetailPageFragment page = openIssue("Open cable tray");
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, opened.intent)
                .setup().get();
        RecyclerView rows = waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentById(R.id.container);
            RecyclerView r = f instanceof ObraLorFragment && f.getView() != null ? f.getView().findViewById(R.id.obraLor) : null;
            return r != null && r.getChildCount() == 2 ? r : null;
        });
        View scanning = waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View icon = rows.getChildAt(i).findViewById(R.id.scan_in_progress_icon);
                if (icon.getVisibility() == View.VISIBLE) {
                    return icon;
                }
            }
            return null;
        });
        View quarantined = waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View icon = rows.getChildAt(i).findViewById(R.id.quarantined_view);
                if (icon.getVisibility() == View.VISIBLE) {
                    return icon;
                }
            }
            return null;
        });
        assertTrue(scanning.getParent() != quarantined.getParent());

        quarantined.performClick();
        android.app.Dialog alert = waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
        List<String> shown = texts(alert.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(attachments.getString(R.string.file_quarantined_title)));
        alert.dismiss();

        // a file still being scanned, opened from the files tab, says so on its own screen
        ((com.google.android.material.tabs.TabLayout) attachments.findViewById(R.id.issues_attachment_tabs)).getTabAt(1).select();
        RecyclerView files = waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentById(R.id.container);
            RecyclerView r = f instanceof IssueFileAttachmentFragment && f.getView() != null ? f.getView().findViewById(R.id.fileRecyclerView) : null;
            return r != null && texts(r).contains("cable-schedule.pdf") ? r : null;
        });
        shadowOf(attachments).clearNextStartedActivities();
        rowOf(files, "cable-schedule.pdf").performClick();
        ShadowActivity.IntentForResult file = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        IssueAttachmentDetailActivity detail = Robolectric.buildActivity(IssueAttachmentDetailActivity.class, file.intent)
                .setup().get();
        TextView title = waitFor(() -> {
            TextView t = detail.findViewById(R.id.alert_title);
            return t != null && t.isShown() && t.getText().length() > 0 ? t : null;
        });
        assertEquals(detail.getString(R.string.scan_in_progress_title), title.getText().toString());
    }

    /**
     * A photo taken with the camera opens in the photo markup screen; a rectangle drawn with the markup viewer's
     * rectangle tool is an edit of the markup and, saved, is drawn into the photo, whose copy as taken is kept as the
     * backup; the marked-up photo is listed and, the issue saved, reaches the server.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aPhotoMarkedUpWithARectangleKeepsABackupAndIsUploaded() throws Exception {
        int onServer = attachmentsOnServer("Loose stair handrail");
        IssueDetailPageFragment page = openIssue("Loose stair handrail");
        PhotoTab tab = new PhotoTab();
        ShadowActivity.IntentForResult markup = photoTakenWithTheCamera(page, tab);
        assertEquals(SoldeBexPhotoMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        java.io.File photo = new java.io.File(markup.intent.getStringExtra("markup_file"));
        byte[] taken = java.nio.file.Files.readAllBytes(photo.toPath());
        SoldeBexPhotoMarkupActivity screen = Robolectric.buildActivity(SoldeBexPhotoMarkupActivity.class, markup.intent)
                .setup().get();
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(screen).getLastRequestedPermission());
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        MarkupViewer viewer = waitFor(() -> screen.getAnnotationHandler() != null
                && screen.getAnnotationHandler().toolManager != null ? screen.getAnnotationHandler() : null);

        // a drag with the rectangle tool, from (8, 8) to (56, 40) on the photo of 64 by 48
        ToolManager tools = viewer.toolManager;
        tools.setTool(tools.createTool(ToolManager.ToolMode.RECT_CREATE, tools.getTool()));
        tools.onDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 8, 0));
        tools.onUp(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 56, 40, 0), null);
        HomeScreen.toolbarWith(screen.getWindow().getDecorView(), R.id.action_done).getMenu()
                .performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> screen.isFinishing() ? screen : null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // the drawn rectangle is an edit of the markup
        assertTrue(result.getBooleanExtra("isMarkupEdited", false));
        // the backup copy holds the photo as taken
        java.io.File backup = new java.io.File(result.getStringExtra("originalFileAbsolutePath"));
        assertEquals("Original_" + photo.getName(), backup.getName());
        org.junit.Assert.assertArrayEquals(taken, java.nio.file.Files.readAllBytes(backup.toPath()));

        shadowOf(tab.screen).receiveResult(markup.intent, shadowOf(screen).getResultCode(), result);
        listed(tab);
        // the listed photo has the rectangle's red edge drawn over the green
        java.awt.image.BufferedImage marked = javax.imageio.ImageIO.read(photo);
        java.awt.Color edge = new java.awt.Color(marked.getRGB(8, 24));
        for (int x = 5; x < 12; x++) {
            java.awt.Color c = new java.awt.Color(marked.getRGB(x, 24));
            edge = c.getRed() > edge.getRed() ? c : edge;
        }
        java.awt.Color inside = new java.awt.Color(marked.getRGB(32, 24));
        assertTrue(edge + " " + inside, edge.getRed() > 96 && inside.getRed() < 32 && inside.getGreen() > 200);
        long markedSize = photo.length();
        saveFromThePhotoTab(page, tab);
        waitFor(() -> attachmentsOnServer("Loose stair handrail") == onServer + 1 ? page : null);
        // the server holds the marked-up photo
        com.google.gson.JsonArray held = issueOnServer("2001", "Loose stair handrail").getAsJsonArray("attachments");
        JsonObject sent = held.get(held.size() - 1).getAsJsonObject();
        assertEquals(photo.getName(), sent.get("name").getAsString());
        assertEquals(markedSize, sent.get("size").getAsLong());
    }

    /**
     * A rectangle drawn on a camera photo in the photo markup screen and then removed leaves the photo unedited:
     * back closes the screen at once, without asking to discard, and says the markup was not edited.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aRectangleDrawnAndRemovedOnAPhotoLeavesItsMarkupUnedited() throws Exception {
        IssueDetailPageFragment page = openIssue("Loose stair handrail");
        ShadowActivity.IntentForResult markup = photoTakenWithTheCamera(page, new PhotoTab());
        SoldeBexPhotoMarkupActivity screen = Robolectric.buildActivity(SoldeBexPhotoMarkupActivity.class, markup.intent)
                .setup().get();
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(screen).getLastRequestedPermission());
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        MarkupViewer viewer = waitFor(() -> screen.getAnnotationHandler() != null
                && screen.getAnnotationHandler().toolManager != null ? screen.getAnnotationHandler() : null);
        ToolManager tools = viewer.toolManager;
        tools.setTool(tools.createTool(ToolManager.ToolMode.RECT_CREATE, tools.getTool()));
        tools.onDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 8, 0));
        tools.onUp(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 56, 40, 0), null);
        // the viewer is told the drawn rectangle was removed, as the SDK's eraser tells it
        viewer.onAnnotationsRemoved(java.util.Collections.singletonMap(
                viewer.annotationChanges.getAddedList().iterator().next(), 1));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("isMarkupEdited", true));
    }

    /** The same on a device PDF in the PDF markup screen: the markup saved says it was not edited. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aRectangleDrawnAndRemovedOnAPdfLeavesItsMarkupUnedited() throws Exception {
        Uri picked = DeviceFiles.add("stair-plan.pdf", pdf());
        ShadowActivity.IntentForResult markup = pdfPickedAndItsDetailsConfirmed(openIssue("Loose stair handrail"),
                new PhotoTab(), picked);
        SoldeBexPDFMarkupActivity screen = Robolectric.buildActivity(SoldeBexPDFMarkupActivity.class, markup.intent)
                .setup().get();
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(screen).getLastRequestedPermission());
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        MarkupViewer viewer = waitFor(() -> screen.getPdfMarkupController() != null
                && screen.getPdfMarkupController().toolManager != null ? screen.getPdfMarkupController() : null);
        ToolManager tools = viewer.toolManager;
        tools.setTool(tools.createTool(ToolManager.ToolMode.RECT_CREATE, tools.getTool()));
        tools.onDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 8, 0));
        tools.onUp(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 56, 40, 0), null);
        viewer.onAnnotationsRemoved(java.util.Collections.singletonMap(
                viewer.annotationChanges.getAddedList().iterator().next(), 1));

        HomeScreen.toolbarWith(screen.getWindow().getDecorView(), R.id.action_done).getMenu()
                .performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> screen.isFinishing() ? screen : null);
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("isMarkupEdited", true));
    }

    /**
     * A PDF picked from the device on the attachments screen, its details confirmed, opens in the PDF markup
     * screen; a rectangle drawn and saved, the marked-up PDF is listed and, the issue saved, reaches the server under
     * the picked file's name.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aPdfFromTheDeviceMarkedUpWithARectangleIsUploaded() throws Exception {
        // an issue of its own on the server: the PDF it is sent with would open other tests' attachments on the files tab
        issueOfItsOwn("6007", "7", "Bent stair nosing");
        Uri picked = DeviceFiles.add("stair-plan.pdf", pdf());
        IssueDetailPageFragment page = openIssue("Bent stair nosing");
        PhotoTab tab = new PhotoTab();
        ShadowActivity.IntentForResult markup = pdfPickedAndItsDetailsConfirmed(page, tab, picked);
        IssueFileAttachmentFragment files = (IssueFileAttachmentFragment) tab.screen.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        int listedBefore = files.getAttachmentAdapter().getItemCount();
        assertEquals(SoldeBexPDFMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        java.io.File copy = new java.io.File(markup.intent.getStringExtra("file_path"));
        SoldeBexPDFMarkupActivity screen = markedUpAndSaved(markup.intent, true);
        shadowOf(tab.screen).receiveResult(markup.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // the marked-up copy is listed, and holds the rectangle
        waitFor(() -> files.getAttachmentAdapter().getItemCount() == listedBefore + 1 ? files : null);
        assertEquals(copy.getAbsolutePath(), files.getAttachmentAdapter().getPhotos().get(listedBefore).getFilePath());
        try (org.apache.pdfbox.pdmodel.PDDocument marked = org.apache.pdfbox.pdmodel.PDDocument.load(copy)) {
            assertEquals("Square", marked.getPage(0).getAnnotations().get(0).getSubtype());
        }
        long markedSize = copy.length();
        saveFromThePhotoTab(page, tab);
        waitFor(() -> attachmentsOnServer("Bent stair nosing") == 1 ? page : null);
        com.google.gson.JsonArray held = issueOnServer("2001", "Bent stair nosing").getAsJsonArray("attachments");
        // the server holds the marked-up copy, under the picked file's name
        JsonObject sent = held.get(held.size() - 1).getAsJsonObject();
        assertEquals(markedSize, sent.get("size").getAsLong());
        assertEquals("stair-plan.pdf", sent.get("name").getAsString());
    }

    /**
     * From the attachment's details screen: a PDF from the device, listed on the files tab unmarked (its first
     * markup saved as it is), opens on its own screen; the screen's markup item asks in its markup dialog, whose
     * Markup opens the PDF markup screen on the attachment's file; a rectangle drawn and saved is in the listed file,
     * which the details screen then shows and the issue's save sends.
     */
    @Test
    // a tall screen: the issue list lays out this issue's row below the other tests' issues
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class, qualifiers = "h1000dp")
    public void aListedPdfMarkedUpFromItsDetailsScreenIsUploaded() throws Exception {
        issueOfItsOwn("6008", "8", "Cracked stair tread");
        Uri picked = DeviceFiles.add("tread-plan.pdf", pdf());
        IssueDetailPageFragment page = openIssue("Cracked stair tread");
        PhotoTab tab = new PhotoTab();
        ShadowActivity.IntentForResult first = pdfPickedAndItsDetailsConfirmed(page, tab, picked);
        SoldeBexPDFMarkupActivity unmarked = markedUpAndSaved(first.intent, false);
        shadowOf(tab.screen).receiveResult(first.intent, shadowOf(unmarked).getResultCode(), shadowOf(unmarked).getResultIntent());
        IssueFileAttachmentFragment files = (IssueFileAttachmentFragment) tab.screen.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = files.getView().findViewById(R.id.fileRecyclerView);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        java.io.File listed = new java.io.File(files.getAttachmentAdapter().getPhotos().get(0).getFilePath());
        shadowOf(tab.screen).clearNextStartedActivities();
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(tab.screen).getNextStartedActivityForResult());
        IssueAttachmentDetailActivity detail = Robolectric.buildActivity(IssueAttachmentDetailActivity.class, opened.intent)
                .setup().get();
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = HomeScreen.toolbarWith(detail.getWindow().getDecorView(), R.id.action_attachment_markup);
            return t != null && t.getMenu().findItem(R.id.action_attachment_markup).isVisible() ? t : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_attachment_markup, 0);
        android.app.Dialog asked = waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag("MarkupDialogFragment");
            return f instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) f).getDialog() : null;
        });
        shadowOf(detail).clearNextStartedActivities();
        ((androidx.appcompat.app.AlertDialog) asked).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        ShadowActivity.IntentForResult markup = waitFor(() -> shadowOf(detail).getNextStartedActivityForResult());
        assertEquals(SoldeBexPDFMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        assertEquals(listed.getAbsolutePath(), markup.intent.getStringExtra("file_path"));
        SoldeBexPDFMarkupActivity marking = markedUpAndSaved(markup.intent, true);
        try (org.apache.pdfbox.pdmodel.PDDocument marked = org.apache.pdfbox.pdmodel.PDDocument.load(listed)) {
            assertEquals("Square", marked.getPage(0).getAnnotations().get(0).getSubtype());
        }
        // back on the details screen, it shows the marked-up PDF
        shadowOf(detail).receiveResult(markup.intent, shadowOf(marking).getResultCode(),
                shadowOf(marking).getResultIntent());
        View shown = detail.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container).getView();
        waitFor(() -> {
            android.view.ViewGroup container = shown.findViewById(R.id.container);
            View viewer = container.getChildCount() > 0 ? container.getChildAt(0) : null;
            com.soldebex.pdf.PDFDoc doc = viewer instanceof com.soldebex.pdf.PDFViewCtrl
                    ? ((com.soldebex.pdf.PDFViewCtrl) viewer).getDoc() : null;
            return doc != null && doc.getPage(1).getNumAnnots() > 0 ? doc : null;
        });
        long markedSize = listed.length();
        detail.onBackPressed();
        saveFromThePhotoTab(page, tab);
        waitFor(() -> attachmentsOnServer("Cracked stair tread") == 1 ? page : null);
        // the server holds the file marked up from its details screen
        com.google.gson.JsonArray held = issueOnServer("2001", "Cracked stair tread").getAsJsonArray("attachments");
        assertEquals(markedSize, held.get(0).getAsJsonObject().get("size").getAsLong());
    }

    /** The attachments screen opened from the issue page, and its photos tab's list. */
    private static final class PhotoTab {
        ShadowActivity.IntentForResult opened;
        IssuesAttachmentTabActivity screen;
        RecyclerView list;
        /** The photos the tab lists with the two picked. */
        int count;
    }

    /**
     * From the issue page's photo section: the attachments screen's "choose photo", the permissions granted, and two
     * photos of the device as the gallery chooser's answer; returns once the photos tab lists them.
     */
    private static PhotoTab photosPickedFromTheGallery(IssueDetailPageFragment page) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Uri first = DeviceFiles.add("stair-1.jpg", jpeg(java.awt.Color.ORANGE));
        Uri second = DeviceFiles.add("stair-2.jpg", jpeg(java.awt.Color.BLUE));
        PhotoTab tab = new PhotoTab();
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        tab.opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, tab.opened.intent)
                .setup().get();
        tab.screen = attachments;
        ObraLorFragment photos = (ObraLorFragment) attachments.getSupportFragmentManager().findFragmentById(R.id.container);
        int before = photos.getImagePhotos() == null ? 0 : photos.getImagePhotos().size();
        ListView choices = ((android.app.AlertDialog) waysToAdd(attachments).getDialog()).getListView();
        View gallery = choices.getAdapter().getView(1, null, choices);
        assertTrue(texts(gallery).toString(), texts(gallery).contains(app.getString(R.string.choose_photo)));
        choices.performItemClick(gallery, 1, 1);
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(attachments).getLastRequestedPermission());
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        shadowOf(attachments).clearNextStartedActivities();
        attachments.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        ShadowActivity.IntentForResult chooser = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        android.content.ClipData picked = new android.content.ClipData("photos", new String[] {"image/jpeg"},
                new android.content.ClipData.Item(first));
        picked.addItem(new android.content.ClipData.Item(second));
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(attachments).receiveResult(chooser.intent, Activity.RESULT_OK, answer);

        tab.count = before + 2;
        tab.list = waitFor(() -> {
            RecyclerView r = photos.getView().findViewById(R.id.obraLor);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == tab.count && r.getChildCount() > 0 ? r : null;
        });
        return tab;
    }

    /**
     * Step by step: from the issue page's photo section, the attachments screen's "take photo", the permissions granted
     * and location on; the system camera writes a green photo to the file it was given and answers OK. Returns the
     * photo's markup screen, which the attachments screen opens next.
     */
    private static ShadowActivity.IntentForResult photoTakenWithTheCamera(IssueDetailPageFragment page, PhotoTab tab)
            throws Exception {
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        tab.opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, tab.opened.intent)
                .setup().get();
        tab.screen = attachments;
        ObraLorFragment photos = (ObraLorFragment) attachments.getSupportFragmentManager().findFragmentById(R.id.container);
        tab.count = (photos.getImagePhotos() == null ? 0 : photos.getImagePhotos().size()) + 1;
        ListView choices = ((android.app.AlertDialog) waysToAdd(attachments).getDialog()).getListView();
        View camera = choices.getAdapter().getView(0, null, choices);
        assertTrue(texts(camera).toString(), texts(camera).contains(RuntimeEnvironment.getApplication().getString(R.string.take_photo)));
        choices.performItemClick(camera, 0, 0);
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(attachments).getLastRequestedPermission());
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        shadowOf(attachments).clearNextStartedActivities();
        attachments.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        ShadowActivity.IntentForResult shot = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File photo = photos.getTempFile();
        assertEquals(output.toString(), attachments.getPackageName() + ".provider", output.getAuthority());
        assertEquals(output.toString(), photo.getName(), output.getLastPathSegment());
        java.nio.file.Files.write(photo.toPath(), jpeg(java.awt.Color.GREEN));
        shadowOf(attachments).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        return waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
    }

    /** An issue of North Tower on the server, as "Loose stair handrail" without its attachments. */
    private static void issueOfItsOwn(String id, String number, String description) {
        JsonObject issue = issueOnServer("2001", "Loose stair handrail").deepCopy();
        issue.remove("attachments");
        issue.addProperty("id", id);
        issue.addProperty("issueNumber", number);
        issue.addProperty("description", description);
        issue.getAsJsonObject("metaData").addProperty("issueId", id);
        server.addRecord("2001", "issues", issue);
    }

    /**
     * From the issue page's photo section, on the attachments screen the device's file picked and its details
     * confirmed; returns the screen then started (for a PDF, the PDF markup screen).
     */
    private static ShadowActivity.IntentForResult pdfPickedAndItsDetailsConfirmed(IssueDetailPageFragment page,
            PhotoTab tab, Uri picked) throws Exception {
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        tab.opened = waitFor(() -> shadowOf(page.requireActivity()).getNextStartedActivityForResult());
        tab.screen = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, tab.opened.intent).setup().get();
        ListView choices = ((android.app.AlertDialog) waysToAdd(tab.screen).getDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(tab.screen).getNextStartedActivityForResult());
        shadowOf(tab.screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IssueFileAttachmentFragment files = (IssueFileAttachmentFragment) tab.screen.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        Fragment details = waitFor(() -> {
            Fragment f = files.getChildFragmentManager().findFragmentByTag("LorleTiaDetailsFragment");
            return f != null && f.getView() != null ? f : null;
        });
        HomeScreen.toolbarWith(details.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        return waitFor(() -> shadowOf(tab.screen).getNextStartedActivityForResult());
    }

    /**
     * The PDF markup screen of the intent, its permission granted; with rectangle, a drag with the rectangle tool from
     * (8, 8) to (56, 40); its Done saves. Returns the finished screen.
     */
    static SoldeBexPDFMarkupActivity markedUpAndSaved(Intent intent, boolean rectangle) throws Exception {
        SoldeBexPDFMarkupActivity screen = Robolectric.buildActivity(SoldeBexPDFMarkupActivity.class, intent)
                .setup().get();
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(screen).getLastRequestedPermission());
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        MarkupViewer viewer = waitFor(() -> screen.getPdfMarkupController() != null
                && screen.getPdfMarkupController().toolManager != null ? screen.getPdfMarkupController() : null);
        if (rectangle) {
            ToolManager tools = viewer.toolManager;
            tools.setTool(tools.createTool(ToolManager.ToolMode.RECT_CREATE, tools.getTool()));
            tools.onDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 8, 0));
            tools.onUp(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 56, 40, 0), null);
        }
        HomeScreen.toolbarWith(screen.getWindow().getDecorView(), R.id.action_done).getMenu()
                .performIdentifierAction(R.id.action_done, 0);
        return waitFor(() -> screen.isFinishing() ? screen : null);
    }

    /** Waits until the photos tab lists the tab's count of photos. */
    private static void listed(PhotoTab tab) throws Exception {
        ObraLorFragment photos = (ObraLorFragment) tab.screen.getSupportFragmentManager().findFragmentById(R.id.container);
        tab.list = waitFor(() -> {
            RecyclerView r = photos.getView().findViewById(R.id.obraLor);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == tab.count ? r : null;
        });
    }

    /**
     * The attachments screen's choice of ways to add an attachment: shown at once for an issue without attachments,
     * else from the screen's add button (earlier tests of the class may have attached some to the issue on the server).
     */
    private static AttachmentOptionsDialog waysToAdd(IssuesAttachmentTabActivity attachments) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        if (attachments.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog") == null) {
            attachments.findViewById(R.id.attach_file).performClick();
        }
        return waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog");
            return f instanceof AttachmentOptionsDialog && ((AttachmentOptionsDialog) f).getDialog() != null
                    ? (AttachmentOptionsDialog) f : null;
        });
    }

    /** Back from the attachments screen to the issue page, whose edit toolbar's Done saves the issue. */
    private static void saveFromThePhotoTab(IssueDetailPageFragment page, PhotoTab tab) throws Exception {
        tab.screen.onBackPressed();
        shadowOf(page.requireActivity()).receiveResult(tab.opened.intent, Activity.RESULT_OK, shadowOf(tab.screen).getResultIntent());
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
    }

    /** How many attachments the issue has on the server. */
    private static int attachmentsOnServer(String description) {
        JsonObject issue = issueOnServer("2001", description);
        return issue.has("attachments") ? issue.getAsJsonArray("attachments").size() : 0;
    }

    /** The device's network up but without internet access (the upload queue's work waits for a validated network). */
    private static void offline() {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** A small JPEG photo of one colour. */
    private static byte[] jpeg(java.awt.Color colour) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** A PDF of one blank page of 64 by 48 points. */
    static byte[] pdf() throws java.io.IOException {
        try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
            doc.addPage(new org.apache.pdfbox.pdmodel.PDPage(new org.apache.pdfbox.pdmodel.common.PDRectangle(64, 48)));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    /**
     * The device's files as the system's document picker hands them out: content URIs of a documents provider that
     * answers their display name, size and type, and opens them for reading.
     */
    public static final class DeviceFiles extends android.content.ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";
        private static final java.util.Map<String, java.io.File> FILES = new java.util.HashMap<>();

        static Uri add(String name, String text) throws java.io.IOException {
            return add(name, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        static Uri add(String name, byte[] content) throws java.io.IOException {
            java.io.File file = java.nio.file.Files.createTempDirectory("device-files").resolve(name).toFile();
            java.nio.file.Files.write(file.toPath(), content);
            FILES.put(name, file);
            Robolectric.setupContentProvider(DeviceFiles.class, AUTHORITY);
            Uri uri = Uri.parse("content://" + AUTHORITY + "/document/" + name);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            java.io.File file = FILES.get(uri.getLastPathSegment());
            java.util.Map<String, Object> columns = new java.util.LinkedHashMap<>();
            columns.put("_display_name", uri.getLastPathSegment());
            columns.put("_size", String.valueOf(file.length()));
            columns.put("mime_type", getType(uri));
            columns.put("flags", 0);
            String[] names = projection != null ? projection : columns.keySet().toArray(new String[0]);
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(names);
            Object[] row = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                row[i] = columns.get(names[i]);
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".pdf") ? "application/pdf" : "text/plain";
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(FILES.get(uri.getLastPathSegment()),
                    android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * On the list, opens the new issue form, fills in a Defect with the description and a location (the location
     * picker answers as it does when that area is tapped) and saves it.
     */
    private static void saveNewIssue(IssuesListActivity list, String description, String areaId, String areaName)
            throws Exception {
        IssueCreationFragment form = openNewIssueForm(list);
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

    /** The list's new issue button opens the form; returns it once it holds its new issue. */
    private static IssueCreationFragment openNewIssueForm(IssuesListActivity list) throws Exception {
        list.findViewById(R.id.floating_action_button).performClick();
        return waitFor(() -> {
            Fragment f = list.getListFragment().getChildFragmentManager().findFragmentByTag("IssueCreationFragment");
            return f instanceof IssueCreationFragment && f.getView() != null
                    && ((IssueCreationFragment) f).currentIssue() != null ? (IssueCreationFragment) f : null;
        });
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
        // an issue listed below the rows the screen shows is scrolled to
        RecyclerView issues = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.recycler_view);
            if (!texts(r).contains(description)) r.scrollToPosition(r.getAdapter().getItemCount() - 1);
            return texts(r).contains(description) ? r : null;
        });
        rowOf(issues, description).performClick();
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
