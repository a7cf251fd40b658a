package com.oracle.aconex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oracle.aconex.dalvefen.ui.EvsaRiaListingActivity;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import com.oracle.aconex.issues.IssuesDetailActivity;
import com.oracle.aconex.issues.IssuesListActivity;
import app.ui2.CommentFragment;

import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject;
import com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject;
import com.oracle.aconex.data.utils.queue.QueueRequestData;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.dashboard.inspections.AttachmentOptionsDialog;
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity;
import obralor.ObraLorFragment;
import com.oracle.aconex.drawing.DrawingActivity;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.drawing.DrawingsListActivity;
import com.oracle.aconex.splash.SplashActivity;
import com.soldebex.pdf.ShadowPDFViewCtrl;
import app.annotation.AnnotationBadgeTool;
import document.dto.DocumentDto;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;

/**
 * The sync engine's jobs as they run from the program's start: the upload queue holding requests made offline until the
 * device is online, open screens hearing the queue's finished work, the daily cleanup of stale field data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPDFViewCtrl.class)
public class SyncTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The phone's WorkManager works for this test's Application (see HomeScreen.workManagerOfThisApplication). */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * The home screen schedules the daily cleanup of field data; its run deletes a cached image whose time is up
     * and drops its entry, and keeps an image cached recently.
     */
    @Test
    public void theDailyCleanupDeletesCachedImagesWhoseTimeIsUp() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent homeIntent = HomeScreen.homeScreenOf(server, "NT");
        File stale = cachedImage(app, "stale.png");
        File recent = cachedImage(app, "recent.png");
        long now = System.currentTimeMillis();
        // as the issue list stores the thumbnails it fetches: one kept past its time, one fetched today
        PrunableDataObject.Companion.storeImageEntryToDB("doc-stale", "FILE", now - TimeUnit.DAYS.toMillis(1), "THUMBNAIL_IMAGE", stale.getPath());
        PrunableDataObject.Companion.storeImageEntryToDB("doc-recent", "FILE", now + TimeUnit.DAYS.toMillis(41), "THUMBNAIL_IMAGE", recent.getPath());

        Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup();

        waitFor(() -> !stale.exists() && imageEntries(stale) == 0 ? true : null);
        assertTrue(recent.exists());
        assertEquals(1, imageEntries(recent));
    }

    /**
     * Requests of two kinds saved while the device has no network (two comments on an issue, a punch list closed)
     * wait in the upload queue, and nothing reaches the server; back online, the queue's work sends each through its
     * own handler: the server holds the punch list closed and both comments, in the order they were written.
     */
    @Test
    public void requestsQueuedOfflineReachTheServerInOrderOnceOnline() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        Intent home = HomeScreen.homeScreenOf(server, "NT");
        IssuesListActivity issues = Robolectric.buildActivity(IssuesListActivity.class, tile(home, R.string.issues)).setup().get();
        RecyclerView issueRows = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Missing fixing on partition") ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(issueRows, "Missing fixing on partition").performClick();
        IssuesDetailActivity detail = Robolectric.buildActivity(IssuesDetailActivity.class,
                waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        IssueDetailPageFragment page = waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            boolean shown = f != null && f.getView() != null
                    && f.getChildFragmentManager().findFragmentById(R.id.comments_container_issue) instanceof CommentFragment;
            return shown ? (IssueDetailPageFragment) f : null;
        });
        EvsaRiaListingActivity punchLists = Robolectric.buildActivity(EvsaRiaListingActivity.class,
                tile(home, R.string.dalvefen)).setup().get();
        RecyclerView listRows = waitFor(() -> {
            RecyclerView r = punchLists.findViewById(R.id.punch_lists_item_list);
            return r != null && texts(r).contains("Level 1 handover") ? r : null;
        });
        shadowOf(punchLists).clearNextStartedActivities();
        rowOf(listRows, "Level 1 handover").findViewById(R.id.evsaria_row).performClick();
        IssuesListActivity punchList = Robolectric.buildActivity(IssuesListActivity.class,
                waitFor(() -> shadowOf(punchLists).getNextStartedActivity())).setup().get();
        waitFor(() -> {
            RecyclerView r = punchList.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Paint damage by the entrance") ? r : null;
        });

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(network, none);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, none);
        }
        comment(page, "Fixings ordered");
        comment(page, "Fixed and checked");
        punchList.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu()
                .performIdentifierAction(R.id.close_evsaria_menu_item, 0);
        // past the queue's start delays, the server has heard of none of them
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("Open", punchListStatus("8801"));
        assertEquals(Collections.emptyList(), commentsOnServer("6002"));

        try {
            HomeScreen.online();
            NetworkCapabilities back = connectivity.getNetworkCapabilities(network);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(network, back);
            }
            waitFor(() -> "Closed".equals(punchListStatus("8801")) && commentsOnServer("6002").size() == 2 ? true : null);
            assertEquals(Arrays.asList("Fixings ordered", "Fixed and checked"), commentsOnServer("6002"));
        } finally {
            server.setRecordField("2001", "dalvefen", "8801", "status", "Open");
        }
    }

    /**
     * A punch list made while the device has no network waits in the upload queue; back online, the queue's work
     * creates it on the server, and the device keeps the server's copy (synced, with the server's number) in place of
     * its own.
     */
    @Test
    public void aPunchListMadeOfflineIsKeptOnTheDeviceAsTheServerHoldsItOnceSent() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        EvsaRiaListingActivity screen = Robolectric.buildActivity(EvsaRiaListingActivity.class,
                tile(HomeScreen.homeScreenOf(server, "NT"), R.string.dalvefen)).setup().get();
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.punch_list_place_holder);
        View create = waitFor(() -> screen.findViewById(R.id.create_evsaria).isShown() ? screen.findViewById(R.id.create_evsaria) : null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(network, none);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, none);
        }
        create.performClick();
        Fragment form = waitFor(() -> {
            Fragment f = list.getChildFragmentManager().findFragmentByTag("StartEvsariaFragment");
            return f != null && f.getView() != null ? f : null;
        });
        ((EditText) form.getView().findViewById(R.id.edit_evsaria)).setText("Plant rooms");
        form.getView().findViewById(R.id.save_evsaria).performClick();
        waitFor(() -> storedPunchList("Plant rooms", SyncStatus.AWAITING_SYNC));

        HomeScreen.online();
        NetworkCapabilities back = connectivity.getNetworkCapabilities(network);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, back);
        }
        JsonObject created = waitFor(() -> punchListOnServer("Plant rooms"));
        waitFor(() -> {
            com.oracle.aconex.data.dalvefen.model.Evsaria kept = storedPunchList("Plant rooms", SyncStatus.SYNCED);
            return kept != null && created.get("number").getAsString().equals(kept.getNumber()) ? kept : null;
        });
    }

    /**
     * An issue's page stays open while the upload of its edited description runs; when the upload finishes, the
     * page's comments show the conversation as the server holds it, with a comment another member added meanwhile.
     */
    @Test
    public void anOpenIssuePageShowsTheServersCommentsOnceItsUploadFinishes() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        IssuesListActivity issues = Robolectric.buildActivity(IssuesListActivity.class,
                tile(HomeScreen.homeScreenOf(server, "NT"), R.string.issues)).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Loose stair handrail") ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Loose stair handrail").performClick();
        IssuesDetailActivity detail = Robolectric.buildActivity(IssuesDetailActivity.class,
                waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        CommentFragment comments = waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            Fragment c = f == null || f.getView() == null ? null : f.getChildFragmentManager().findFragmentById(R.id.comments_container_issue);
            return c instanceof CommentFragment && c.getView() != null ? (CommentFragment) c : null;
        });
        IssueDetailPageFragment page = (IssueDetailPageFragment) comments.getParentFragment();
        // the page has shown the issue's comments as the server had them (none)
        waitFor(() -> comments.getPresenter().getComments());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        JsonObject other = new JsonObject();
        other.addProperty("issueId", "6005");
        other.addProperty("participantId", "5001");
        other.addProperty("id", "9391");
        other.addProperty("content", "Bracket on order");
        other.addProperty("capturedAt", java.time.Instant.now().toString());
        other.addProperty("authorId", "1003");
        server.addRecord("2001", "issueComments", other);
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, "Loose stair handrail, bracket missing");
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        assertTrue(texts(comments.getView().findViewById(R.id.conversation_list)).isEmpty());
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        waitFor(() -> texts(comments.getView().findViewById(R.id.conversation_list)).contains("Bracket on order") ? comments : null);
        assertEquals("Loose stair handrail, bracket missing", issueOnServer("6005").get("description").getAsString());
    }

    /**
     * Two issues edited from their pins while the device has no network are queued as updates of the pins; the
     * network comes back and the app is opened again from its launcher: the splash takes the signed-in user home and
     * starts the upload queue, whose work sends the first pin's update and, once it has finished, the second's.
     */
    @Test
    public void aPinUpdateQueuedOfflineIsSentWhenTheAppIsOpenedAgain() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        server.addRecord("2001", "issues", com.google.gson.JsonParser.parseString("{id: '6011', issueNumber: '11', projectId: '2001',"
                + " areaId: '3002', issueTypeId: '4001', status: 'Open', description: 'Cracked screed', assignedToUserId: '1002',"
                + " assignedToOrganizationId: '5002', metaData: {issueId: '6011', createdBy: {id: '1001'}}}").getAsJsonObject());
        server.addRecord("2001", "pins", com.google.gson.JsonParser.parseString(
                "{pinId: '9811', issueId: '6011', documentId: '9103', x: 0.5, y: 0.5}").getAsJsonObject());
        server.addRecord("2001", "issues", com.google.gson.JsonParser.parseString("{id: '6013', issueNumber: '13', projectId: '2001',"
                + " areaId: '3002', issueTypeId: '4001', status: 'Open', description: 'Bent rebar', assignedToUserId: '1002',"
                + " assignedToOrganizationId: '5002', metaData: {issueId: '6013', createdBy: {id: '1001'}}}").getAsJsonObject());
        server.addRecord("2001", "pins", com.google.gson.JsonParser.parseString(
                "{pinId: '9813', issueId: '6013', documentId: '9103', x: 0.7, y: 0.7}").getAsJsonObject());
        HomeScreen.online();
        DrawingPdfFragment viewer = openDrawing("Foundation layout");
        // the first pin's issue is opened while online, the second's only once the device has no network; both are
        // edited offline and each update waits in the upload queue's store (the queue takes it in on IO; taken in only
        // once the app is opened again and online, it was not sent)
        IssueDetailPageFragment page = openFromPin(viewer, "9811", "Cracked screed");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(network, none);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, none);
        }
        editDescription(page, "Cracked screed by the lift pit");
        waitFor(() -> pinUpdateStored("9811"));
        editDescription(openFromPin(viewer, "9813", "Bent rebar"), "Bent rebar at the north wall");
        waitFor(() -> pinUpdateStored("9813"));
        // the network is back; the app opened again from its launcher
        HomeScreen.online();
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = SignIn.nextScreen(app, 60);
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        waitFor(() -> "Cracked screed by the lift pit".equals(issueOnServer("6011").get("description").getAsString()) ? true : null);
        waitFor(() -> "Bent rebar at the north wall".equals(issueOnServer("6013").get("description").getAsString()) ? true : null);
    }

    /** Taps the pin on the open drawing; its issue's page once it shows the description. */
    private static IssueDetailPageFragment openFromPin(DrawingPdfFragment viewer, String pinId, String description)
            throws Exception {
        AnnotationBadgeTool pinned = waitFor(() -> {
            for (AnnotationBadgeTool pin : viewer.getPdfViewer().getAnnotationStore().getItems()) {
                if (pinId.equals(pin.getId())) {
                    return pin;
                }
            }
            return null;
        });
        long now = SystemClock.uptimeMillis();
        pinned.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        pinned.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        return waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            TextView shown = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_description_value);
            return shown != null && description.contentEquals(shown.getText()) ? (IssueDetailPageFragment) f : null;
        });
    }

    /** On the issue's page, changes the description to the new one and taps done. */
    private static void editDescription(IssueDetailPageFragment page, String edited) throws Exception {
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, edited);
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
    }

    /**
     * On the attachments screen of an issue opened from the list, "take photo" with location on listens for the
     * device's location while the camera runs; the photo the camera writes is listed tagged in its EXIF with the place
     * the device reported.
     */
    @Test
    public void aPhotoTakenWithTheCameraIsTaggedWithTheDevicesLocation() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        IssuesListActivity issues = Robolectric.buildActivity(IssuesListActivity.class,
                tile(HomeScreen.homeScreenOf(server, "NT"), R.string.issues)).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Paint damage by the entrance") ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Paint damage by the entrance").performClick();
        IssuesDetailActivity detail = Robolectric.buildActivity(IssuesDetailActivity.class,
                waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        IssueDetailPageFragment page = waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            TextView status = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_status_value);
            return status != null && status.getText().length() > 0 ? (IssueDetailPageFragment) f : null;
        });
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(detail).clearNextStartedActivities();
        page.getView().findViewById(R.id.photo_layout).performClick();
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(detail).getNextStartedActivityForResult());
        IssuesAttachmentTabActivity attachments = Robolectric.buildActivity(IssuesAttachmentTabActivity.class, opened.intent)
                .setup().get();
        ObraLorFragment photos = (ObraLorFragment) attachments.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(Looper.getMainLooper()).idle();
        if (attachments.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog") == null) {
            attachments.findViewById(R.id.attach_file).performClick();
        }
        ListView choices = waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog");
            return f instanceof AttachmentOptionsDialog && ((AttachmentOptionsDialog) f).getDialog() != null
                    ? ((android.app.AlertDialog) ((AttachmentOptionsDialog) f).getDialog()).getListView() : null;
        });
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(attachments).getLastRequestedPermission());
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(attachments).clearNextStartedActivities();
        attachments.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        ShadowActivity.IntentForResult shot = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());

        // the device reports where it is while the camera is open; the camera writes the photo
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-33.8568);
        here.setLongitude(151.2153);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        File photo = photos.getTempFile();
        Files.write(photo.toPath(), jpeg());
        shadowOf(attachments).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult markup = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        shadowOf(attachments).receiveResult(markup.intent, Activity.RESULT_OK, new Intent());

        waitFor(() -> {
            RecyclerView r = photos.getView().findViewById(R.id.obraLor);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
        });
        float[] tagged = new float[2];
        assertTrue(new ExifInterface(photo.getPath()).getLatLong(tagged));
        assertEquals(-33.8568, tagged[0], 0.0005);
        assertEquals(151.2153, tagged[1], 0.0005);
    }

    /**
     * After a restart: an issue edited from its pin while the device has no network is queued as an update of the
     * pin; the app's process ends, and a new one starts online over the same stored data: the queue's load at its start
     * finds the stored request, its job reads the edited pin from the store (the new process has no drawing open) and
     * sends it, and the server holds the new description.
     */
    @Test
    public void aPinUpdateQueuedOfflineIsSentByTheNextProcess() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        server.addRecord("2001", "issues", com.google.gson.JsonParser.parseString("{id: '6012', issueNumber: '12', projectId: '2001',"
                + " areaId: '3002', issueTypeId: '4001', status: 'Open', description: 'Chipped kerb', assignedToUserId: '1002',"
                + " assignedToOrganizationId: '5002', metaData: {issueId: '6012', createdBy: {id: '1001'}}}").getAsJsonObject());
        server.addRecord("2001", "pins", com.google.gson.JsonParser.parseString(
                "{pinId: '9812', issueId: '6012', documentId: '9103', x: 0.3, y: 0.3}").getAsJsonObject());
        HomeScreen.online();
        DrawingPdfFragment viewer = openDrawing("Foundation layout");
        AnnotationBadgeTool kerb = waitFor(() -> {
            for (AnnotationBadgeTool pin : viewer.getPdfViewer().getAnnotationStore().getItems()) {
                if ("9812".equals(pin.getId())) {
                    return pin;
                }
            }
            return null;
        });
        long now = SystemClock.uptimeMillis();
        kerb.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        kerb.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        IssueDetailPageFragment page = waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            TextView description = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_description_value);
            return description != null && "Chipped kerb".contentEquals(description.getText()) ? (IssueDetailPageFragment) f : null;
        });
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(network, none);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, none);
        }
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, "Chipped kerb by the gate");
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> pinUpdateStored("9812"));

        // the process ends; a new one starts online over the same stored data and is opened from its launcher
        AconexApplication next = newProcess(app);
        HomeScreen.online();
        shadowOf(next).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeScreenActivity.class.getName(), SignIn.nextScreen(next, 60).getComponent().getClassName());
        waitFor(() -> "Chipped kerb by the gate".equals(issueOnServer("6012").get("description").getAsString()) ? true : null);
    }

    /**
     * A second request made offline for a new issue whose first request waits idle in the upload queue merges its
     * photo into the queued request, which stays queued with both photos.
     */
    @Test
    public void aSecondOfflineRequestForAQueuedIssueKeepsItQueuedWithBothPhotos() {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        app.pin.queue.UploadQueueManager queue = app.getSyncScheduler();
        com.oracle.aconex.data.utils.queue.IssueRequest first = offlineRequest("local-7", "file://first.jpg");
        queue.handlerFor(first).onRequestAdded(first);
        com.oracle.aconex.data.utils.queue.IssueRequest second = offlineRequest("local-7", "file://second.jpg");
        queue.handlerFor(second).onRequestAdded(second);

        List<String> photos = new ArrayList<>();
        for (Object queued : queue.pendingRequests) {
            com.oracle.aconex.data.utils.queue.IssueRequest request = (com.oracle.aconex.data.utils.queue.IssueRequest) queued;
            if ("local-7".equals(request.getIssueId())) {
                request.getPhotoList().forEach(photo -> photos.add(photo.getFileUri()));
            }
        }
        assertEquals(Arrays.asList("file://first.jpg", "file://second.jpg"), photos);
    }

    private static com.oracle.aconex.data.utils.queue.IssueRequest offlineRequest(String issueId, String fileUri) {
        com.oracle.aconex.data.utils.queue.PhotoRequest photo = new com.oracle.aconex.data.utils.queue.PhotoRequest();
        photo.setIssueId(issueId);
        photo.setFileUri(fileUri);
        com.oracle.aconex.data.utils.queue.IssueRequest request = new com.oracle.aconex.data.utils.queue.IssueRequest();
        request.setIssueId(issueId);
        request.setRequestType(com.oracle.aconex.data.utils.queue.IssueRequest.IssueRequestType.CREATE_ISSUE_UQ.getType());
        request.setPhotoList(new io.realm.RealmList<>(photo));
        return request;
    }

    /** True once the upload queue's store holds a request for the pin; null until then. */
    private static Boolean pinUpdateStored(String pinId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            QueueRequestData stored = QueueRequestData.shared(realm);
            return stored != null && stored.getPinRequestList().stream().anyMatch(r -> pinId.equals(r.getPinId())) ? true : null;
        }
    }

    /**
     * As a new process of the app: the old one's network callbacks are gone with it, and a new Application over the
     * same storage (its base context) is the process's application and is created as Android creates one.
     */
    private static AconexApplication newProcess(AconexApplication old) throws Exception {
        ConnectivityManager connectivity = old.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            connectivity.unregisterNetworkCallback(callback);
        }
        AconexApplication app = new AconexApplication();
        java.lang.reflect.Method attach = android.app.Application.class.getDeclaredMethod("attach", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(app, old.getBaseContext());
        java.lang.reflect.Field loadedApk = android.app.Application.class.getDeclaredField("mLoadedApk");
        loadedApk.setAccessible(true);
        Object apk = loadedApk.get(app);
        java.lang.reflect.Field application = apk.getClass().getDeclaredField("mApplication");
        application.setAccessible(true);
        application.set(apk, app);
        Object thread = RuntimeEnvironment.getActivityThread();
        java.lang.reflect.Field initial = thread.getClass().getDeclaredField("mInitialApplication");
        initial.setAccessible(true);
        initial.set(thread, app);
        RuntimeEnvironment.application = app;
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callApplicationOnCreate(app);
        return app;
    }

    /** Signs alice in, opens North Tower's drawings from the home tile and the drawing of that title on the drawing screen. */
    private static DrawingPdfFragment openDrawing(String title) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        DrawingsListActivity list = Robolectric.buildActivity(DrawingsListActivity.class,
                tile(HomeScreen.homeScreenOf(server, "NT"), R.string.drawings)).setup().visible().get();
        RecyclerView rows = list.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
        View row = waitFor(() -> {
            if (rows.getAdapter() == null) {
                return null;
            }
            int i = 0;
            for (Object item : ((app.drawings2.DrawingsListAdapter) rows.getAdapter()).getItems()) {
                if (item instanceof DocumentDto && title.equals(((DocumentDto) item).getTitle())) {
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                    if (holder == null) {
                        rows.scrollToPosition(i);
                    }
                    return holder == null ? null : holder.itemView;
                }
                i++;
            }
            return null;
        });
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class,
                waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().visible().get();
        return waitFor(() -> {
            Fragment shown = drawing.getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof DrawingPdfFragment && ((DrawingPdfFragment) shown).getDocument() != null ? (DrawingPdfFragment) shown : null;
        });
    }

    /** Opens the signed-in user's home screen and taps the module's tile; returns the screen it starts. */
    private static Intent tile(Intent home, int moduleName) throws InterruptedException {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity screen = Robolectric.buildActivity(HomeScreenActivity.class, home).setup().get();
        RecyclerView tiles = waitFor(() -> {
            RecyclerView r = screen.findViewById(R.id.registers);
            return r != null && texts(r).contains(app.getString(moduleName)) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, app.getString(moduleName)).findViewById(R.id.layout_menutab).performClick();
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Types a comment on the issue's page, sends it and saves the issue with the edit toolbar's Done. */
    private static void comment(IssueDetailPageFragment page, String text) throws InterruptedException {
        ((EditText) page.getView().findViewById(R.id.editField)).setText(text);
        page.getView().findViewById(R.id.actionButton).performClick();
        Toolbar toolbar = waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar).getVisibility() != View.VISIBLE ? page : null);
    }

    /** This test's comments as the server holds them on the issue, in the server's order. */
    private static List<String> commentsOnServer(String issueId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.records("2001", "issueComments")) {
            JsonObject c = e.getAsJsonObject();
            String content = c.get("content").getAsString();
            if (issueId.equals(c.get("issueId").getAsString()) && content.startsWith("Fix")) {
                out.add(content);
            }
        }
        return out;
    }

    private static JsonObject issueOnServer(String id) {
        for (JsonElement e : server.records("2001", "issues")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String punchListStatus(String id) {
        for (JsonElement e : server.records("2001", "dalvefen")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    private static JsonObject punchListOnServer(String title) {
        for (JsonElement e : server.records("2001", "dalvefen")) {
            JsonObject record = e.getAsJsonObject();
            if (record.has("title") && title.equals(record.get("title").getAsString())) {
                return record;
            }
        }
        return null;
    }

    /** The device's copy of the punch list of that title in that sync state; null while it holds none. */
    private static com.oracle.aconex.data.dalvefen.model.Evsaria storedPunchList(String title, SyncStatus status) {
        try (Realm realm = Realm.getDefaultInstance()) {
            com.oracle.aconex.data.dalvefen.model.Evsaria stored = realm.where(com.oracle.aconex.data.dalvefen.model.Evsaria.class)
                    .equalTo("title", title).equalTo("syncStatus", status.getStatus()).findFirst();
            return stored == null ? null : realm.copyFromRealm(stored);
        }
    }

    private static File cachedImage(AconexApplication app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }

    private static long imageEntries(File file) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ImageMetadataDBObject.class).equalTo("filePath", file.getPath()).count();
        }
    }

    /** A small JPEG photo of one colour, as a camera writes one. */
    private static byte[] jpeg() throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.GREEN);
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
