package com.oracle.aconex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.dashboard.issues.ExportOptionsActivity;
import com.oracle.aconex.dashboard.issues.IssuesExportActivity;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.issues.IssuesDetailActivity;
import com.oracle.aconex.issues.IssueListFilterAndSortActivity;
import com.oracle.aconex.search.SearchActivity;
import com.oracle.aconex.issues.IssuesListActivity;

import com.oracle.aconex.search.AconexSearchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import com.google.gson.JsonObject;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
     * On North Tower's home screen the issues tile opens the list of the project's issues from the server;
     * tapping one opens its detail screen, which shows its title.
     */
    @Test
    public void issueListShowsTheProjectsIssuesAndATappedIssueOpensWithItsTitle() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent openIssues = HomeScreen.openModule(server, "NT", R.string.issues);
        assertEquals(IssuesListActivity.class.getName(), openIssues.getComponent().getClassName());
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.recycler_view);
            return texts(r).contains("Missing fixing on partition") ? r : null;
        });
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Paint damage by the entrance") && shown.contains("Trip hazard"));
        assertFalse(shown.toString(), shown.contains("Deck bearing corrosion"));

        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Missing fixing on partition").performClick();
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
     * On North Tower's issue list the filter screen is opened from the toolbar, only the Closed status is ticked
     * and the filter applied; the list asks the server again with that filter and shows only the closed issue.
     */
    @Test
    public void filteredByStatusTheListShowsOnlyMatchingIssues() throws Exception {
        IssuesListActivity list = openIssueList();
        IssueListFilterAndSortActivity screen = openFilterAndSort(list);
        for (int id : new int[] {R.id.open_check_box, R.id.ready_to_inspect_check_box, R.id.work_done_check_box,
                R.id.in_dispute_check_box}) {
            ((CheckBox) screen.findViewById(id)).setChecked(false);
        }
        ((CheckBox) screen.findViewById(R.id.closed_check_box)).setChecked(true);
        applyFilterAndSort(list, screen);

        List<String> shown = waitFor(() -> {
            List<String> rows = texts(list.findViewById(R.id.recycler_view));
            return rows.contains("Open cable tray") && !rows.contains("Trip hazard") ? rows : null;
        });
        assertFalse(shown.toString(), shown.contains("Paint damage by the entrance") || shown.contains("Missing fixing on partition"));
    }

    /**
     * On North Tower's filter and sort screen every status is ticked and the Location sort chosen; the list asks
     * the server again and shows its issues in the order of their locations (Level 1 / Lobby, Level 1 / Plant room,
     * Level 2 / Open office), no longer by number.
     */
    @Test
    public void sortedByLocationTheListShowsIssuesInLocationOrder() throws Exception {
        IssuesListActivity list = openIssueList();
        IssueListFilterAndSortActivity screen = openFilterAndSort(list);
        for (int id : new int[] {R.id.open_check_box, R.id.ready_to_inspect_check_box, R.id.work_done_check_box,
                R.id.in_dispute_check_box, R.id.closed_check_box}) {
            ((CheckBox) screen.findViewById(id)).setChecked(true);
        }
        View location = waitFor(() -> screen.findViewById(R.id.rl_location));
        location.performClick();
        applyFilterAndSort(list, screen);

        // the list as it stood showed them by number; it is redrawn in location order
        List<String> byLocation = List.of("Paint damage by the entrance", "Trip hazard", "Open cable tray",
                "Missing fixing on partition");
        waitFor(() -> {
            List<String> order = new java.util.ArrayList<>(texts(list.findViewById(R.id.recycler_view)));
            order.retainAll(byLocation);
            return order.equals(byLocation) ? order : null;
        });
    }

    /**
     * From North Tower's issue list the search screen is opened from the toolbar and "paint" searched; the server
     * is asked for the keyword and the results show only the issue whose description holds it.
     */
    @Test
    public void searchedByKeywordTheResultsShowOnlyMatchingIssues() throws Exception {
        IssuesListActivity list = openIssueList();
        shadowOf(list).clearNextStartedActivities();
        list.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
        assertEquals(SearchActivity.class.getName(), opened.intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened.intent).setup().get();
        EditText query = ((AconexSearchView) waitFor(() -> search.findViewById(R.id.search_view))).searchViewBinding.searchTextView;
        query.setText("paint");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        List<String> found = waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Paint damage by the entrance") ? texts(r) : null;
        });
        assertFalse(found.toString(), found.contains("Trip hazard") || found.contains("Missing fixing on partition"));
    }

    /**
     * On North Tower's issue list Open office is picked as the location; the export item opens the export options,
     * where comments are switched on, and whose done item starts the export: the server makes the PDF of the location's
     * issues with their comments, and the export screen shows it with its share items.
     */
    @Test
    public void issueListOfALocationIsExportedAsPdf() throws Exception {
        JsonObject comment = new JsonObject();
        comment.addProperty("issueId", "6002");
        comment.addProperty("participantId", "5001");
        comment.addProperty("id", "9311");
        comment.addProperty("content", "Fixings ordered from the supplier");
        comment.addProperty("capturedAt", "2026-01-05T09:00:00.000Z");
        comment.addProperty("authorId", "1001");
        server.addRecord("2001", "issueComments", comment);
        IssuesExportActivity exportScreen = exportOpenOfficeIssues(true);

        java.io.File pdf = waitFor(exportScreen::getExportFile);
        try (org.apache.pdfbox.pdmodel.PDDocument report = org.apache.pdfbox.pdmodel.PDDocument.load(pdf)) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(report);
            assertTrue(text, text.contains("Level 2 / Open office") && text.contains("Missing fixing on partition")
                    && text.contains("Fixings ordered from the supplier"));
            assertFalse(text, text.contains("Trip hazard") || text.contains("Paint damage by the entrance"));
        }
        Toolbar exportToolbar = ((app.ui.binding.ToolbarBinding2) exportScreen.getBinding().child4).toolbar;
        assertTrue(exportToolbar.getMenu().findItem(R.id.share_button).isVisible());
    }

    /**
     * The exported PDF's share item starts the system's share (ACTION_SEND) with the exported file as a content
     * uri of the app's file provider and the PDF type.
     */
    @Test
    public void exportedPdfIsSharedThroughTheShareSheet() throws Exception {
        IssuesExportActivity exportScreen = exportOpenOfficeIssues(false);
        java.io.File pdf = waitFor(exportScreen::getExportFile);
        Toolbar exportToolbar = ((app.ui.binding.ToolbarBinding2) exportScreen.getBinding().child4).toolbar;
        shadowOf(exportScreen).clearNextStartedActivities();
        exportToolbar.getMenu().performIdentifierAction(R.id.share_button, 0);
        Intent share = waitFor(() -> shadowOf(exportScreen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(uri.toString(), "content", uri.getScheme());
        assertEquals(uri.toString(), exportScreen.getPackageName() + ".provider", uri.getAuthority());
        assertEquals(uri.toString(), pdf.getName(), uri.getLastPathSegment());
    }

    /**
     * On North Tower's issue list Open office is picked as the location and its issues are exported as a PDF, with their
     * comments when asked.
     */
    private static IssuesExportActivity exportOpenOfficeIssues(boolean withComments) throws Exception {
        IssuesListActivity list = openIssueList();
        shadowOf(list).clearNextStartedActivities();
        list.getListFragment().getIssuesListBinding().location.rootLayout.performClick();
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class, picker.intent).setup().get();
        RecyclerView tree = waitFor(() -> {
            RecyclerView r = locations.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Open office") ? r : null;
        });
        rowOf(tree, "Open office").performClick();
        waitFor(() -> locations.isFinishing() ? locations : null);
        shadowOf(list).receiveResult(picker.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
        waitFor(() -> texts(list.findViewById(R.id.recycler_view)).contains("Trip hazard") ? null : list);

        Toolbar toolbar = list.getLayoutActivityListBinding().toolbarLayout.toolbar;
        shadowOf(list).clearNextStartedActivities();
        toolbar.getMenu().performIdentifierAction(R.id.action_export, 0);
        ShadowActivity.IntentForResult options = waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
        assertEquals(ExportOptionsActivity.class.getName(), options.intent.getComponent().getClassName());
        ExportOptionsActivity optionsScreen = Robolectric.buildActivity(ExportOptionsActivity.class, options.intent).setup().get();
        ((androidx.appcompat.widget.SwitchCompat) optionsScreen.findViewById(R.id.include_comments_switch)).setChecked(withComments);
        Toolbar optionsToolbar = HomeScreen.toolbarWith(optionsScreen.getWindow().getDecorView(), R.id.action_filter);
        optionsToolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        ShadowActivity.IntentForResult export = waitFor(() -> shadowOf(optionsScreen).getNextStartedActivityForResult());
        assertEquals(IssuesExportActivity.class.getName(), export.intent.getComponent().getClassName());
        return Robolectric.buildActivity(IssuesExportActivity.class, export.intent).setup().get();
    }

    /**
     * North Tower's issue "Missing fixing on partition" is pinned on drawing NT-A-102; its detail screen asks the
     * server where the issue is pinned and shows that drawing's number, title and a thumbnail downloaded from the server;
     * tapping it opens the pin's screen, which downloads the drawing and shows it in the viewer under its number.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void pinnedIssueShowsTheDrawingItIsPinnedOn() throws Exception {
        IssuesDetailActivity issue = openIssue("Missing fixing on partition");
        TextView number = waitFor(() -> {
            TextView t = issue.findViewById(R.id.document_number);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("NT-A-102", number.getText().toString());
        assertEquals("Level 2 floor plan", ((TextView) issue.findViewById(R.id.document_title)).getText().toString());
        android.widget.ImageView drawing = issue.findViewById(R.id.location_drawing_divider);
        waitFor(() -> drawing.getDrawable() instanceof android.graphics.drawable.BitmapDrawable ? drawing : null);

        issue.findViewById(R.id.issue_location_detail_container).performClick();
        com.oracle.aconex.issues.IssuePinDetailFragment pin = waitFor(() -> {
            androidx.fragment.app.Fragment f = issue.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
            return f instanceof com.oracle.aconex.issues.IssuePinDetailFragment && f.getView() != null
                    ? (com.oracle.aconex.issues.IssuePinDetailFragment) f : null;
        });
        com.soldebex.pdf.PDFViewCtrl viewer = waitFor(() -> {
            android.widget.FrameLayout c = pin.getThumbnailContainer();
            View v = c == null || c.getChildCount() == 0 ? null : c.getChildAt(0);
            return v instanceof com.soldebex.pdf.PDFViewCtrl && ((com.soldebex.pdf.PDFViewCtrl) v).getPageCount() > 0
                    ? (com.soldebex.pdf.PDFViewCtrl) v : null;
        });
        assertEquals("NT-A-102", ((Toolbar) pin.getView().findViewById(R.id.thumbnail_detail_toolbar)).getTitle().toString());
        waitFor(() -> pin.getPinViewer().getAnnotationStore().getItems().size() == 1 && viewer.getChildCount() > 0 ? viewer : null);
    }

    /** Taps the list's filter item and starts the filter and sort screen it opens, its stored filter and counts shown. */
    private static IssueListFilterAndSortActivity openFilterAndSort(IssuesListActivity list) throws Exception {
        shadowOf(list).clearNextStartedActivities();
        list.getLayoutActivityListBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
        assertEquals(IssueListFilterAndSortActivity.class.getName(), opened.intent.getComponent().getClassName());
        IssueListFilterAndSortActivity screen = Robolectric.buildActivity(IssueListFilterAndSortActivity.class, opened.intent)
                .setup().get();
        // the stored filter shown: the screen ticks its boxes once it has read it, and then shows each status's count
        // (a box ticked before the read is set back to the stored filter)
        waitFor(() -> {
            CheckBox c = screen.findViewById(R.id.closed_check_box);
            TextView count = screen.findViewById(R.id.closed_count_label);
            return c != null && c.isShown() && count != null && count.getText().length() > 0 ? c : null;
        });
        return screen;
    }

    /** Taps the screen's apply item; once it has closed, its result goes back to the list. */
    private static void applyFilterAndSort(IssuesListActivity list, IssueListFilterAndSortActivity screen) throws Exception {
        ((Toolbar) screen.getToolbarBinding().filterTabs).getMenu().performIdentifierAction(R.id.action_filter, 0);
        waitFor(() -> screen.isFinishing() ? screen : null);
        shadowOf(list).receiveResult(new Intent(list, IssueListFilterAndSortActivity.class),
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Opens North Tower's issue list and taps the issue with that description; returns its detail screen. */
    private static IssuesDetailActivity openIssue(String description) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        IssuesListActivity list = openIssueList();
        shadowOf(app).clearNextStartedActivities();
        rowOf(list.findViewById(R.id.recycler_view), description).performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        return Robolectric.buildActivity(IssuesDetailActivity.class, detail).setup().get();
    }

    private static IssuesListActivity openIssueList() throws Exception {
        HomeScreen.online();
        Intent openIssues = HomeScreen.openModule(server, "NT", R.string.issues);
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class, openIssues).setup().get();
        waitFor(() -> texts(list.findViewById(R.id.recycler_view)).contains("Trip hazard") ? list : null);
        return list;
    }
}
