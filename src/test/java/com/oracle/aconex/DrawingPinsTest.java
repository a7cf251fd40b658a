package com.oracle.aconex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.oracle.aconex.drawing.DrawingActivity;
import com.oracle.aconex.drawing.DrawingIssueFilterActivity;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.drawing.DrawingsListActivity;
import com.oracle.aconex.issues.IssueCreationFragment;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import com.oracle.aconex.mvviewer.MVMenuItem;
import com.soldebex.pdf.ShadowPDFViewCtrl;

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
import org.robolectric.shadows.ShadowStatFs;

import java.util.Set;
import java.util.TreeSet;

import app.annotation.AnnotationBadgeTool;
import document.dto.DocumentDto;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue pins on a drawing, from the drawings tile: the pins of the drawing's issues shown and narrowed by the issue
 * filter, and shown offline from the device on a drawing kept there; an issue raised on a new pin, an issue
 * edited from its pin, each sent to the server by the upload queue; a pin dragged to another place and its issue saved
 * is moved on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPDFViewCtrl.class)
public class DrawingPinsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
        // two more issues pinned on Level 2 floor plan (9102) beside the seed pin of issue 6002 (Work Done, alice):
        // 6001 (Open, alice) and 6004 (Open, Bruno)
        server.addRecord("2001", "pins", pin("9802", "6001", "9102", 0.5, 0.5));
        server.addRecord("2001", "pins", pin("9803", "6004", "9102", 0.75, 0.25));
        // issue 6001 pinned on Level 1 floor plan (9101) too
        server.addRecord("2001", "pins", pin("9804", "6001", "9101", 0.4, 0.4));
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * A drawing opened from the list shows a pin for each issue the server has pinned on it, asked of the server
     * once; the issue filter's Open status with "only me" narrows them to the open issue assigned to alice, asked again
     * once.
     */
    @Test
    public void theDrawingsIssuePinsShowAndTheFilterNarrowsThem() throws Exception {
        // Level 2 floor plan's pins (its tracking id 9002)
        String pins = "/mobile/rest/pins/2001/entities/9002";
        int asked = server.served("GET", pins);
        DrawingPdfFragment viewer = openDrawing("Level 2 floor plan");
        assertEquals(Set.of("9801", "9802", "9803"), HomeScreen.waitFor(() -> {
            Set<String> shown = pinsShown(viewer);
            return shown.size() == 3 ? shown : null;
        }));

        DrawingActivity drawing = (DrawingActivity) viewer.requireActivity();
        shadowOf(drawing).clearNextStartedActivities();
        viewer.getMvToolbar().getMenuItem(R.id.mv_menu_filter).performClick();
        Intent filtering = HomeScreen.waitFor(() -> shadowOf(drawing).getNextStartedActivity());
        assertEquals(DrawingIssueFilterActivity.class.getName(), filtering.getComponent().getClassName());
        DrawingIssueFilterActivity filter = Robolectric.buildActivity(DrawingIssueFilterActivity.class, filtering).setup().visible().get();
        // the screen shows the stored filter once it is read (its headings then get their spoken names)
        HomeScreen.waitFor(() -> filter.findViewById(R.id.open_status_header).getContentDescription());
        filter.findViewById(R.id.open_status_check_box).performClick();
        filter.findViewById(R.id.only_me_switch).performClick();
        // "only me" takes the signed-in user's id
        HomeScreen.waitFor(() -> filter.issuesFilterPresenter.getIssuesFilter().getOnlyMeId().isEmpty() ? null : filter);
        assertTrue(filter.activityDrawingIssueFilterBinding.toolbar.rootView.getMenu().performIdentifierAction(R.id.action_filter, 0));
        // applied: the filter is stored and the screen answers the drawing with it
        HomeScreen.waitFor(() -> filter.isFinishing() ? filter : null);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(drawing).receiveResult(filtering, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals(Set.of("9802"), HomeScreen.waitFor(() -> {
            Set<String> shown = pinsShown(viewer);
            return shown.size() == 1 ? shown : null;
        }));
        assertEquals(2, server.served("GET", pins) - asked);
    }

    /**
     * Offline: a drawing kept on the device shows, with the device offline, the pins it showed online, as the device
     * stored them (a pin added on the server meanwhile is not among them); a pin tapped there opens its issue's page,
     * which shows the issue's description as the device stored it with the pin.
     */
    @Test
    public void aKeptDrawingShowsItsPinsOffline() throws Exception {
        DrawingPdfFragment viewer = openDrawing("Level 1 floor plan");
        HomeScreen.waitFor(() -> pinsShown(viewer).size() == 1 ? viewer : null);
        MVMenuItem download = viewer.getMvToolbar().getMenuItem(R.id.mv_menu_download);
        HomeScreen.waitFor(() -> "DOWNLOAD".equals(download.title) ? download : null);
        HomeScreen.online();
        // the phone's data partition has room (the download worker checks the free space)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        download.performClick();
        HomeScreen.waitFor(() -> "MORE".equals(download.title) ? download : null);

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        server.addRecord("2001", "pins", pin("9805", "6003", "9101", 0.6, 0.6));
        Intent again = viewer.requireActivity().getIntent();
        DrawingActivity offline = Robolectric.buildActivity(DrawingActivity.class, again).setup().visible().get();
        DrawingPdfFragment offlineViewer = HomeScreen.waitFor(() -> {
            Fragment shown = offline.getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof DrawingPdfFragment && ((DrawingPdfFragment) shown).getDocument() != null ? (DrawingPdfFragment) shown : null;
        });
        assertEquals(Set.of("9804"), HomeScreen.waitFor(() -> {
            Set<String> shown = pinsShown(offlineViewer);
            return shown.isEmpty() ? null : shown;
        }));
        // its pin tapped (never opened online), the issue's page shows the issue as the device stored it with the pin
        AnnotationBadgeTool paint = offlineViewer.getPdfViewer().getAnnotationStore().getItems().get(0);
        long now = SystemClock.uptimeMillis();
        paint.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        paint.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        HomeScreen.waitFor(() -> {
            Fragment f = offlineViewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            TextView description = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_description_value);
            return description != null && "Paint damage by the entrance".contentEquals(description.getText()) ? f : null;
        });
    }

    /**
     * On a drawing the issue item drops a new pin in the middle of the page and opens the new issue form below
     * it; the issue saved there is pinned on the drawing, and the upload queue's work creates the pin with its issue
     * on the server.
     */
    @Test
    public void anIssueRaisedOnANewPinIsCreatedOnTheServer() throws Exception {
        HomeScreen.online();
        DrawingPdfFragment viewer = openDrawing("Level 1 floor plan");
        // the pins the server has (another test of this class may have added one on this drawing)
        Set<String> serverPins = new TreeSet<>();
        for (com.google.gson.JsonElement e : server.records("2001", "pins")) {
            serverPins.add(e.getAsJsonObject().get("pinId").getAsString());
        }
        // the drawing shows the server's pins, as on a phone before the user's tap
        int shown = HomeScreen.waitFor(() -> pinsShown(viewer).isEmpty() ? null : pinsShown(viewer).size());
        MVMenuItem issue = HomeScreen.waitFor(() -> {
            MVMenuItem item = viewer.getMvToolbar().getMenuItem(R.id.mv_menu_issue);
            return item != null && item.getVisibility() == android.view.View.VISIBLE ? item : null;
        });
        issue.performClick();
        IssueCreationFragment form = HomeScreen.waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            return f instanceof IssueCreationFragment && f.getView() != null
                    && ((IssueCreationFragment) f).currentIssue() != null ? (IssueCreationFragment) f : null;
        });
        HomeScreen.waitFor(() -> pinsShown(viewer).size() == shown + 1 ? viewer : null);
        form.getView().findViewById(R.id.creation_issue_type_value).performClick();
        HomeScreen.pick(form, "Defect");
        form.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(form, "Missing fire stopping at riser");
        DrawingActivity drawing = (DrawingActivity) viewer.requireActivity();
        shadowOf(drawing).clearNextStartedActivities();
        form.getView().findViewById(R.id.issue_location_value).performClick();
        ShadowActivity.IntentForResult picker = HomeScreen.waitFor(() -> shadowOf(drawing).getNextStartedActivityForResult());
        shadowOf(drawing).receiveResult(picker.intent, 995,
                new Intent().putExtra("areaId", "3002").putExtra("areaName", "Lobby").putExtra("areaPath", "Level 1"));
        Toolbar toolbar = form.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        // the new pin on Level 1 floor plan and its issue, as the form saved it
        JsonObject created = HomeScreen.waitFor(() -> {
            for (com.google.gson.JsonElement e : server.records("2001", "pins")) {
                JsonObject pin = e.getAsJsonObject();
                if ("9101".equals(pin.get("documentId").getAsString()) && !serverPins.contains(pin.get("pinId").getAsString())) {
                    return pin;
                }
            }
            return null;
        });
        JsonObject pinned = null;
        for (com.google.gson.JsonElement e : server.records("2001", "issues")) {
            if (created.get("issueId").getAsString().equals(e.getAsJsonObject().get("id").getAsString())) {
                pinned = e.getAsJsonObject();
            }
        }
        assertEquals("Missing fire stopping at riser", pinned.get("description").getAsString());
        assertEquals("4001", pinned.get("issueTypeId").getAsString());
        assertEquals("3002", pinned.get("areaId").getAsString());
    }

    /**
     * A tap on a pin of the drawing opens its issue below the drawing; its description edited there and saved is
     * queued as an update of the pin, which the upload queue's work sends: the server's issue has the new description;
     * edited again once that is sent, the second update is sent too.
     */
    @Test
    public void anIssueEditedFromItsPinIsUpdatedOnTheServer() throws Exception {
        HomeScreen.online();
        DrawingPdfFragment viewer = openDrawing("Level 2 floor plan");
        HomeScreen.waitFor(() -> pinsShown(viewer).size() == 3 ? viewer : null);
        AnnotationBadgeTool trip = null;
        for (AnnotationBadgeTool pin : viewer.getPdfViewer().getAnnotationStore().getItems()) {
            if ("9803".equals(pin.getId())) {
                trip = pin;
            }
        }
        long now = SystemClock.uptimeMillis();
        trip.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        trip.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        IssueDetailPageFragment page = HomeScreen.waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            TextView description = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_description_value);
            return description != null && "Trip hazard".contentEquals(description.getText()) ? (IssueDetailPageFragment) f : null;
        });
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, "Trip hazard by the stair core");
        Toolbar toolbar = HomeScreen.waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == android.view.View.VISIBLE ? edit : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        HomeScreen.waitFor(() -> issueDescribed("6004", "Trip hazard by the stair core"));

        // edited a second time once the first update is on the server: the second update is queued and sent too
        AnnotationBadgeTool tapped = trip;
        now = SystemClock.uptimeMillis();
        tapped.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        tapped.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        IssueDetailPageFragment again = HomeScreen.waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            TextView description = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_description_value);
            return f != page && description != null && "Trip hazard by the stair core".contentEquals(description.getText())
                    ? (IssueDetailPageFragment) f : null;
        });
        again.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(again, "Trip hazard by the stair core, taped off");
        Toolbar done = HomeScreen.waitFor(() -> {
            Toolbar edit = again.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == android.view.View.VISIBLE ? edit : null;
        });
        done.getMenu().performIdentifierAction(R.id.action_done, 0);
        HomeScreen.waitFor(() -> issueDescribed("6004", "Trip hazard by the stair core, taped off"));
    }

    /** The server's issue once it has the description; null until then. */
    private static JsonObject issueDescribed(String id, String description) {
        for (com.google.gson.JsonElement e : server.records("2001", "issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (id.equals(issue.get("id").getAsString()) && description.equals(issue.get("description").getAsString())) {
                return issue;
            }
        }
        return null;
    }

    /**
     * A pin moved on the drawing: its issue opened from a tap and edited, the pin dragged to another place and the issue
     * saved; the save's pin update carries the pin's new place, and the server's pin is there.
     */
    @Test
    public void aPinDraggedOnTheDrawingIsMovedOnTheServer() throws Exception {
        // an open issue alice raised, pinned on Foundation layout (9103) in the middle of the page
        server.addRecord("2001", "issues", com.google.gson.JsonParser.parseString("{id: '6009', issueNumber: '9', projectId: '2001',"
                + " areaId: '3002', issueTypeId: '4001', status: 'Open', description: 'Rebar exposed', assignedToUserId: '1002',"
                + " assignedToOrganizationId: '5002', metaData: {issueId: '6009', createdBy: {id: '1001'}}}").getAsJsonObject());
        server.addRecord("2001", "pins", pin("9806", "6009", "9103", 0.5, 0.5));
        HomeScreen.online();
        DrawingPdfFragment viewer = openDrawing("Foundation layout");
        AnnotationBadgeTool rebar = HomeScreen.waitFor(() -> {
            for (AnnotationBadgeTool pin : viewer.getPdfViewer().getAnnotationStore().getItems()) {
                if ("9806".equals(pin.getId())) {
                    return pin;
                }
            }
            return null;
        });
        long now = SystemClock.uptimeMillis();
        rebar.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        rebar.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        IssueDetailPageFragment page = HomeScreen.waitFor(() -> {
            Fragment f = viewer.getChildFragmentManager().findFragmentById(R.id.record_container);
            TextView description = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.issue_description_value);
            return description != null && "Rebar exposed".contentEquals(description.getText()) ? (IssueDetailPageFragment) f : null;
        });
        page.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(page, "Rebar exposed at the pile cap");
        Toolbar toolbar = HomeScreen.waitFor(() -> {
            Toolbar edit = page.getView().findViewById(R.id.editToolbar).findViewById(R.id.toolbar);
            return edit.getVisibility() == android.view.View.VISIBLE ? edit : null;
        });
        // the pin of the opened issue as the drawing now shows it (the selected pin, which can be moved), dragged 60 px
        // right and 40 px down
        android.view.View view = viewer.getSelectedPin().getView();
        assertTrue(view.isAttachedToWindow());
        float x = view.getX();
        float y = view.getY();
        app.annotation.PagePoint before = ((app.annotation.PinView) view).getRelativePoint();
        now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 34, 24, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 64, 44, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 64, 44, 0));
        assertEquals(x + 60, view.getX(), 0.01);
        assertEquals(y + 40, view.getY(), 0.01);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.annotation.PagePoint moved = ((app.annotation.PinView) view).getRelativePoint();
        assertTrue(moved.x != before.x && moved.y != before.y);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        JsonObject pin = HomeScreen.waitFor(() -> {
            for (com.google.gson.JsonElement e : server.records("2001", "pins")) {
                JsonObject p = e.getAsJsonObject();
                if ("9806".equals(p.get("pinId").getAsString()) && p.get("x").getAsDouble() != 0.5 && p.get("y").getAsDouble() != 0.5) {
                    return p;
                }
            }
            return null;
        });
        assertEquals(moved.x, pin.get("x").getAsDouble(), 0.001);
        assertEquals(moved.y, pin.get("y").getAsDouble(), 0.001);
    }

    /** The ids of the pins the drawing shows. */
    private static Set<String> pinsShown(DrawingPdfFragment viewer) {
        Set<String> ids = new TreeSet<>();
        if (viewer.getPdfViewer() != null && viewer.getPdfViewer().getAnnotationStore() != null) {
            for (AnnotationBadgeTool pin : viewer.getPdfViewer().getAnnotationStore().getItems()) {
                ids.add(pin.getId());
            }
        }
        return ids;
    }

    /** Signs alice in, opens North Tower's drawings from the home tile and the drawing of that title on the drawing screen. */
    private static DrawingPdfFragment openDrawing(String title) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent tile = HomeScreen.openModule(server, "NT", R.string.drawings);
        DrawingsListActivity list = Robolectric.buildActivity(DrawingsListActivity.class, tile).setup().visible().get();
        RecyclerView rows = list.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
        android.view.View row = HomeScreen.waitFor(() -> {
            if (rows.getAdapter() == null) {
                return null;
            }
            int i = 0;
            for (Object item : ((app.drawings2.DrawingsListAdapter) rows.getAdapter()).getItems()) {
                if (item instanceof DocumentDto && title.equals(((DocumentDto) item).getTitle())) {
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                    if (holder == null) {
                        // a row below the screen's end is shown first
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
        Intent open = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class, open).setup().visible().get();
        return HomeScreen.waitFor(() -> {
            Fragment shown = drawing.getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof DrawingPdfFragment && ((DrawingPdfFragment) shown).getDocument() != null ? (DrawingPdfFragment) shown : null;
        });
    }

    /** A pin record of the server: the issue pinned on the drawing (its document id) at x, y (fractions of the page). */
    private static JsonObject pin(String pinId, String issueId, String documentId, double x, double y) {
        JsonObject pin = new JsonObject();
        pin.addProperty("pinId", pinId);
        pin.addProperty("issueId", issueId);
        pin.addProperty("documentId", documentId);
        pin.addProperty("x", x);
        pin.addProperty("y", y);
        return pin;
    }
}
