package com.oracle.aconex;

import android.app.Activity;
import android.app.Dialog;
import app.dto.ChecklistDto;
import app.itp.ui.InspectionAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import com.oracle.aconex.itp.ui.ItpTemplateActivity;
import com.oracle.aconex.itp.ui.ItpAddAttachmentActivity;
import com.oracle.aconex.itp.ui.ItpAttachmentDetailActivity;
import com.oracle.aconex.itp.ui.ItpDocumentActivity;
import com.oracle.aconex.itp.ui.DocumentsListActivityForItpAttachments;
import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.document.DocumentDetailFragment;
import com.soldebex.pdf.ShadowPDFViewCtrl;
import org.robolectric.annotation.Config;
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.oracle.aconex.dashboard.inspections.CreateChecklistActivity;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.StartChecklistFormFragment;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity;
import com.oracle.aconex.dashboard.inspections.InspectionDetailActivity;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.google.android.material.tabs.TabLayout;
import app.itp.ui.ItpSortFragment;
import app.itp.ui.ReopenCommentFragment;
import app.itp.ui.ItpTaskFilterFragment;
import com.oracle.aconex.itp.ui.ItpTaskFilterAndSortActivity;
import com.oracle.aconex.itp.ui.ItpDetailActivity;
import com.oracle.aconex.itp.ui.ItpFilterAndSortActivity;
import com.oracle.aconex.itp.ui.ItpMainActivity;
import com.oracle.aconex.search.AconexSearchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's inspection and test plans: listed from the home tile's screen and opened. */
@RunWith(RobolectricTestRunner.class)
public class ItpTest {
    private static StubServer server;
    /** The activity's screen that addAttachmentScreen opened, and the Intent it started the add screen with. */
    private static ActivityController<ItpActivityDetailsActivity> lastActivityScreen;
    private static Intent lastAddIntent;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * On North Tower's home screen the test plans tile lists the plans of the project's selected location (Level 1
     * and the areas under it) from the server; tapping one opens its detail screen, which shows its number and its
     * sections with their activities.
     */
    @Test
    public void itpTileListsTheProjectsPlansAndATappedPlanOpensWithItsSections() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent openItps = HomeScreen.openModule(server, "NT", R.string.itp_title);
        assertEquals(ItpMainActivity.class.getName(), openItps.getComponent().getClassName());
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Concrete pour level 3") ? r : null;
        });
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Lobby glazing"));
        assertFalse(shown.toString(), shown.contains("Fire stopping level 2") || shown.contains("Deck coating"));

        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Concrete pour level 3").performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpDetailActivity.class.getName(), detail.getComponent().getClassName());

        ItpDetailActivity plan = Robolectric.buildActivity(ItpDetailActivity.class, detail).setup().get();
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = plan.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Check formwork alignment") ? r : null;
        });
        assertTrue(texts(sections).toString(), texts(sections).contains("Formwork"));
        assertEquals("1", ((TextView) plan.findViewById(R.id.number_view)).getText().toString());
        assertEquals(app.getString(R.string.itp_in_progress), ((TextView) plan.findViewById(R.id.status_view)).getText().toString());
        assertEquals("50", ((TextView) plan.findViewById(R.id.progress_view)).getText().toString());

        // Opening the next section folds the first, whose bar then sums up its activities: one in progress, one complete.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(sections).contains("Pour") ? sections : null);
        rowOf(sections, "Pour").performClick();
        waitFor(() -> texts(sections).contains("Slump test on delivery") ? sections : null);
        View formwork = rowOf(sections, "Formwork");
        assertTrue(formwork.findViewById(R.id.itp_details_section_progress_layout).isShown());
        assertTrue(formwork.findViewById(R.id.itp_details_section_progress_inprogress).isShown());
        assertTrue(formwork.findViewById(R.id.itp_details_section_progress_submitted).isShown());
        assertFalse(formwork.findViewById(R.id.itp_details_section_progress_closed).isShown());
    }

    /** The list's search finds the plans whose name holds the words typed, among the location's plans. */
    @Test
    public void searchFindsThePlansWhoseNameHoldsTheWords() throws Exception {
        Intent openItps = HomeScreen.openModule(server, "NT", R.string.itp_title);
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        Toolbar toolbar = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Concrete pour level 3") ? (Toolbar) main.findViewById(R.id.itp_list_toolbar) : null;
        });
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_evsaria_search, 0));
        Fragment search = waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ItpListSearchFragment"));
        AconexSearchView searchView = waitFor(() -> search.getView() == null ? null : search.getView().findViewById(R.id.itp_search_view));

        EditText query = searchView.searchViewBinding.searchTextView;
        query.setText("glazing");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = waitFor(() -> {
            RecyclerView r = search.getView().findViewById(R.id.itp_list);
            return texts(r).contains("Lobby glazing") ? r : null;
        });
        assertFalse(texts(found).toString(), texts(found).contains("Concrete pour level 3"));
    }
    /** Opens the plan from North Tower's list and returns its detail screen once its first section shows the activity. */
    private static ItpDetailActivity openPlan(String name, String activityShown) throws Exception {
        return openPlan(HomeScreen.openModule(server, "NT", R.string.itp_title), name, activityShown);
    }

    /** Opens the plan from the list that the Intent starts and returns its detail screen once it shows the activity. */
    private static ItpDetailActivity openPlan(Intent openItps, String name, String activityShown) throws Exception {
        return planScreen(openItps, name, activityShown).get();
    }

    /** As openPlan, the detail screen's controller (to take the screen through its lifecycle). */
    private static ActivityController<ItpDetailActivity> planScreen(Intent openItps, String name, String activityShown) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            if (r != null && !texts(r).contains(name) && r.getChildCount() > 0) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains(name) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, name).performClick();
        Intent detail = waitFor(() -> shadowOf(app).getNextStartedActivity());
        ActivityController<ItpDetailActivity> plan = Robolectric.buildActivity(ItpDetailActivity.class, detail).setup();
        waitFor(() -> {
            RecyclerView r = plan.get().findViewById(R.id.recycler_view);
            return r != null && texts(r).contains(activityShown) ? r : null;
        });
        return plan;
    }

    /**
     * Tapping an activity in an open plan opens the activity's screen, which loads the activity from the server and
     * shows its number, status and details.
     */
    @Test
    public void aTappedActivityOpensWithItsDetails() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpDetailActivity plan = openPlan("Concrete pour level 3", "Inspect formwork ties");
        RecyclerView sections = plan.findViewById(R.id.recycler_view);
        shadowOf(app).clearNextStartedActivities();
        rowOf(sections, "Inspect formwork ties").performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpActivityDetailsActivity.class.getName(), open.getComponent().getClassName());

        ItpActivityDetailsActivity activity = Robolectric.buildActivity(ItpActivityDetailsActivity.class, open).setup().get();
        RecyclerView overview = waitFor(() -> {
            RecyclerView r = activity.findViewById(R.id.activityOverviewRecyclerView);
            return r != null && texts(r).contains("Inspect formwork ties") ? r : null;
        });
        TextView title = activity.findViewById(R.id.activity_title);
        CollapsingToolbarLayout toolbar = activity.findViewById(R.id.toolbar_layout);
        assertEquals("1.2", title.length() > 0 ? title.getText().toString() : String.valueOf(toolbar.getTitle()));
        assertEquals(app.getString(R.string.itp_in_progress), ((TextView) activity.findViewById(R.id.activity_status)).getText().toString());
        assertTrue(texts(overview).toString(), texts(overview).contains("All ties fixed"));

        overview.scrollToPosition(overview.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(overview).contains("Witness") ? overview : null);
        assertTrue(texts(overview).toString(), texts(overview).contains("Chen Cole - Northbuild"));
    }
    /**
     * On a not started activity's screen, the status button starts the activity: the server records it in progress,
     * the screen shows the new status with the started message and hands the new statuses back to the plan.
     */
    @Test
    public void theStatusButtonStartsANotStartedActivity() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpDetailActivity plan = openPlan("Podium waterproofing", "Prime the deck");
        shadowOf(app).clearNextStartedActivities();
        rowOf(plan.findViewById(R.id.recycler_view), "Prime the deck").performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        ItpActivityDetailsActivity activity = Robolectric.buildActivity(ItpActivityDetailsActivity.class, open).setup().get();
        TextView status = activity.findViewById(R.id.activity_status);
        waitFor(() -> app.getString(R.string.itp_not_started).equals(status.getText().toString()) ? status : null);
        TextView button = activity.findViewById(R.id.activity_status_change_button);
        assertEquals(app.getString(R.string.itp_activity_start), button.getText().toString());

        button.performClick();
        waitFor(() -> app.getString(R.string.itp_in_progress).equals(status.getText().toString()) ? status : null);
        assertEquals("IN_PROGRESS", activityOnServer("7004", "7221").get("status").getAsString());
        assertEquals(app.getString(R.string.itp_activity_started_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.itp_activity_mark_complete), button.getText().toString());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("IN_PROGRESS", result.getStringExtra("activity_status"));
        assertEquals("7221", result.getStringExtra("activityId"));
    }

    /**
     * On a not started plan's screen, the status button starts the plan: the server records it in progress, and the
     * screen shows the new status, offers to close it and hands the new status back to the list.
     */
    @Test
    public void theStatusButtonStartsANotStartedPlan() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpDetailActivity plan = openPlan("Stair pressurisation", "Commission stair fans");
        TextView status = plan.findViewById(R.id.status_view);
        TextView button = plan.findViewById(R.id.status_button);
        assertEquals(app.getString(R.string.itp_not_started), status.getText().toString());
        assertEquals(app.getString(R.string.itp_activity_start), button.getText().toString());

        button.performClick();
        waitFor(() -> app.getString(R.string.itp_in_progress).equals(status.getText().toString()) ? status : null);
        assertEquals("IN_PROGRESS", itpOnServer("7005").get("status").getAsString());
        assertEquals(app.getString(R.string.itp_closed), button.getText().toString());
        Intent result = shadowOf(plan).getResultIntent();
        assertEquals("7005", result.getStringExtra("itp_id"));
        assertEquals("IN_PROGRESS", result.getStringExtra("itp_status"));
    }

    /**
     * A closed plan's status button asks for a justification to reopen it; left blank (spaces only) the dialog's
     * Done stays disabled and nothing is sent, the plan still closed; once written, Done reopens the plan on the server.
     */
    @Test
    public void aClosedPlanIsNotReopenedWithoutAJustification() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class,
                HomeScreen.openModule(server, "NT", R.string.itp_title)).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Lobby glazing") ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, "Lobby glazing").performClick();
        ItpDetailActivity plan = Robolectric.buildActivity(ItpDetailActivity.class,
                waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        TextView button = waitFor(() -> {
            TextView b = plan.findViewById(R.id.status_button);
            return b != null && b.isShown() && app.getString(R.string.itp_reopen).equals(b.getText().toString()) ? b : null;
        });
        button.performClick();
        Fragment details = plan.getSupportFragmentManager().findFragmentById(R.id.container);
        ReopenCommentFragment reopen = waitFor(() -> {
            Fragment f = details.getChildFragmentManager().findFragmentByTag("reopen");
            return f != null && f.getView() != null ? (ReopenCommentFragment) f : null;
        });
        EditText justification = reopen.getBinding().itemJustificationEdit;
        Toolbar toolbar = reopen.getBinding().mainToolbar.toolbar;
        MenuItem done = toolbar.getMenu().findItem(R.id.action_done);
        assertFalse(done.isEnabled());

        justification.setText("   ");
        assertFalse(done.isEnabled());
        assertFalse(toolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(reopen.getDialog().isShowing());
        assertEquals(0, server.served("PUT", "/mobile/rest/projects/2001/itps/7003"));
        assertEquals("CLOSED", itpOnServer("7003").get("status").getAsString());
        assertEquals(app.getString(R.string.itp_closed), ((TextView) plan.findViewById(R.id.status_view)).getText().toString());

        justification.setText("Cracked pane replaced");
        assertTrue(done.isEnabled());
        try {
            assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
            waitFor(() -> "IN_PROGRESS".equals(itpOnServer("7003").get("status").getAsString()) ? itpOnServer("7003") : null);
            waitFor(() -> app.getString(R.string.itp_in_progress).equals(((TextView) plan.findViewById(R.id.status_view)).getText().toString()) ? plan : null);
        } finally {
            // the other tests find the plan closed
            server.setRecordField("2001", "itps", "7003", "status", "CLOSED");
        }
    }

    /**
     * The list's filter screen narrows and orders the plans: with closed plans left out and the plans sorted by
     * number, highest first, the list comes back from the server without the closed plan and in that order.
     */
    @Test
    public void theFilterAndSortLeaveOutAStatusAndOrderThePlansByNumber() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent openItps = HomeScreen.openModule(server, "NT", R.string.itp_title);
        ItpMainActivity main = Robolectric.buildActivity(ItpMainActivity.class, openItps).setup().get();
        Toolbar listToolbar = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Lobby glazing") ? (Toolbar) main.findViewById(R.id.itp_list_toolbar) : null;
        });
        shadowOf(app).clearNextStartedActivities();
        assertTrue(listToolbar.getMenu().performIdentifierAction(R.id.menu_evsaria_filter, 0));
        Intent openFilter = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpFilterAndSortActivity.class.getName(), openFilter.getComponent().getClassName());

        ItpFilterAndSortActivity filter = Robolectric.buildActivity(ItpFilterAndSortActivity.class, openFilter).setup().get();
        CheckBox closed = waitFor(() -> filter.findViewById(R.id.closed_status_check_box));
        if (!closed.isChecked()) {
            closed.performClick();
        }
        closed.performClick();
        assertFalse(closed.isChecked());
        ItpSortFragment sort = waitFor(() -> {
            for (Fragment f : filter.getSupportFragmentManager().getFragments()) {
                if (f instanceof ItpSortFragment && f.getView() != null) {
                    return (ItpSortFragment) f;
                }
            }
            return null;
        });
        sort.getView().findViewById(R.id.select_by).performClick();
        String byNumber = app.getResources().getStringArray(R.array.itp_sort_by_list)[0];
        RecyclerView options = waitFor(() -> {
            Fragment dialog = sort.getChildFragmentManager().findFragmentByTag("AssigneeSelectionDialog");
            View root = dialog == null || !(dialog instanceof DialogFragment) || ((DialogFragment) dialog).getDialog() == null
                    ? null : ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
            RecyclerView list = root == null ? null : HomeScreen.listIn(root);
            return list != null && texts(list).contains(byNumber) ? list : null;
        });
        rowOf(options, byNumber).performClick();
        waitFor(() -> sort.getView().findViewById(R.id.rl_descending).isShown() ? sort : null);
        sort.getView().findViewById(R.id.rl_descending).performClick();
        Toolbar filterToolbar = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(filterToolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        waitFor(() -> filter.isFinishing() ? filter : null);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        shadowOf(main).receiveResult(openFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = main.findViewById(R.id.itp_recycler_view);
            return r != null && !texts(r).contains("Lobby glazing") && texts(r).contains("Concrete pour level 3") ? r : null;
        });
        // Sorted by number, highest first: 5, 4, 1.
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.indexOf("Stair pressurisation") < shown.indexOf("Podium waterproofing")
                && shown.indexOf("Podium waterproofing") < shown.indexOf("Concrete pour level 3"));
    }

    /**
     * With the project's inspections listed once on the device (the records tab counts the inspections stored for
     * the activity), an activity's records tab lists the inspections recorded on it, from the server; a tapped one
     * opens on the inspection's detail screen.
     */
    @Test
    public void anActivitysRecordsListItsInspectionsAndATappedOneOpens() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Slab edge protection") ? r : null;
        });
        // the test plans tile starts the plan list as this Intent does
        ItpActivityDetailsActivity activity = openActivity(new Intent(app, ItpMainActivity.class), "Concrete pour level 3",
                "Inspect formwork ties");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        RecyclerView records = waitFor(() -> {
            RecyclerView r = activity.findViewById(R.id.itpInspectionList);
            return r != null && r.isShown() && texts(r).contains("NT-CL-0006. Formwork ties check") ? r : null;
        });
        assertEquals(1, records.getAdapter().getItemCount());

        shadowOf(app).clearNextStartedActivities();
        rowOf(records, "NT-CL-0006. Formwork ties check").performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7010", opened.getStringExtra("inspection_id"));
    }

    /**
     * On an in-progress activity's records tab, the add button's menu offers an inspection from the activity's
     * templates; the picked template opens the new inspection's form, and saved, the server holds the inspection on the
     * activity, which then lists it among its records.
     */
    @Test
    public void anInspectionAddedFromTheActivitysTemplateIsRecordedOnTheActivity() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        ItpActivityDetailsActivity activity = openActivity(HomeScreen.openModule(server, "NT", R.string.itp_title),
                "Podium waterproofing", "Lay the membrane");
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // no records yet: the records tab offers to add one
        View add = waitFor(() -> {
            View v = activity.findViewById(R.id.actionTextview);
            return v != null && v.isShown() && v.hasOnClickListeners() ? v : null;
        });
        shadowOf(activity).clearNextStartedActivities();
        add.performClick();
        Dialog menu = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        menu.findViewById(R.id.itp_add_inspection_item).performClick();
        ShadowActivity.IntentForResult openTemplates = waitFor(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(ItpTemplateActivity.class.getName(), openTemplates.intent.getComponent().getClassName());

        ItpTemplateActivity templates = Robolectric.buildActivity(ItpTemplateActivity.class, openTemplates.intent).setup().get();
        RecyclerView choices = waitFor(() -> {
            RecyclerView r = templates.findViewById(R.id.itp_recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        shadowOf(templates).clearNextStartedActivities();
        rowOf(choices, "Pre-pour inspection").performClick();
        Intent openForm = waitFor(() -> shadowOf(templates).getNextStartedActivity());
        assertEquals(CreateChecklistActivity.class.getName(), openForm.getComponent().getClassName());

        CreateChecklistActivity create = Robolectric.buildActivity(CreateChecklistActivity.class, openForm).setup().get();
        StartChecklistFormFragment form = waitFor(() -> {
            Fragment f = create.getSupportFragmentManager().findFragmentById(R.id.fragment_place_holder);
            return f instanceof StartChecklistFormFragment && f.getView() != null ? (StartChecklistFormFragment) f : null;
        });
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = form.getToolbar();
            return t != null && t.getMenu().findItem(R.id.action_done) != null ? t : null;
        });
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> create.isFinishing() ? create : null);

        JsonObject created = waitFor(() -> {
            for (JsonElement e : server.records("2001", "checklists")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("activityId") && "7222".equals(c.get("activityId").getAsString())) {
                    return c;
                }
            }
            return null;
        });

        // back through the template screen to the activity, whose records tab now lists the new inspection
        shadowOf(templates).receiveResult(openForm, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        waitFor(() -> templates.isFinishing() ? templates : null);
        shadowOf(activity).receiveResult(openTemplates.intent, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        waitFor(() -> {
            RecyclerView r = activity.findViewById(R.id.itpInspectionList);
            if (r == null || !r.isShown() || !(r.getAdapter() instanceof InspectionAdapter)) {
                return null;
            }
            for (Object listed : ((InspectionAdapter) r.getAdapter()).displayedInspections) {
                if (created.get("id").getAsString().equals(((ChecklistDto) listed).getId())) {
                    return r;
                }
            }
            return null;
        });
    }

    /**
     * On an in-progress activity's records tab, the add button's menu opens the add-attachment screen on the
     * device's file picker; the picked file shows in the screen's list, and saved, the upload queue's work puts it on
     * the activity on the server (the device online), and the screen hands an OK back to the activity.
     */
    @Test
    public void aFilePickedOnTheAddAttachmentScreenIsUploadedToTheActivity() throws Exception {
        HomeScreen.online();
        ItpAddAttachmentActivity attach = addAttachmentScreen("Concrete pour level 3", "Inspect formwork ties");
        pickFile(attach, "pour-record.txt", "slab pour record");

        Toolbar toolbar = HomeScreen.toolbarWith(attach.getWindow().getDecorView(), R.id.action_save);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        JsonObject uploaded = waitFor(() -> attachmentOnServer("7001", "7202", "pour-record"));
        assertEquals("16", uploaded.get("size").getAsString());
        assertEquals("LOCAL", uploaded.get("attachmentType").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(attach).getResultCode());
    }

    /**
     * A file saved on the add-attachment screen while the device has no network waits in the upload queue; back
     * online, the queue's work uploads it to the activity.
     */
    @Test
    public void anAttachmentSavedOfflineIsUploadedOnceOnline() throws Exception {
        HomeScreen.online();
        ItpAddAttachmentActivity attach = addAttachmentScreen("Concrete pour level 3", "Inspect formwork ties");
        pickFile(attach, "tie-layout.txt", "ties at 600 centres");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(network, none);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, none);
        }

        Toolbar toolbar = HomeScreen.toolbarWith(attach.getWindow().getDecorView(), R.id.action_save);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        waitFor(() -> shadowOf(attach).getResultCode() == Activity.RESULT_OK ? attach : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(2000);
        assertEquals(null, attachmentOnServer("7001", "7202", "tie-layout"));

        HomeScreen.online();
        NetworkCapabilities back = connectivity.getNetworkCapabilities(network);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, back);
        }
        JsonObject uploaded = waitFor(() -> attachmentOnServer("7001", "7202", "tie-layout"));
        assertEquals("19", uploaded.get("size").getAsString());
    }

    /**
     * An attachment uploaded from the activity's records tab is listed among the activity's attachments there; a
     * tapped one opens on the attachment's screen.
     */
    @Test
    public void anActivitysAttachmentIsListedAndATappedOneOpens() throws Exception {
        ItpAttachmentDetailActivity detail = attachmentScreen("formwork-check.txt", "formwork checked");
        // the attachment's screen shows it: its name as the title, the file ready to share
        waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.detail_container);
            return f instanceof ItpAttachmentDetailFragment && ((ItpAttachmentDetailFragment) f).getShareItem() != null
                    && ((ItpAttachmentDetailFragment) f).getShareItem().isVisible() ? f : null;
        });
        waitFor(() -> {
            Toolbar t = HomeScreen.toolbarWith(detail.getWindow().getDecorView(), R.id.action_share);
            return t != null && t.getTitle() != null && t.getTitle().toString().startsWith("formwork-check") ? t : null;
        });
    }

    /**
     * On an attachment's screen, a file the app cannot show itself offers its open button; tapped, the app hands the
     * downloaded file to another app: a view intent naming the file's content uri (the app's file provider) and its type.
     */
    @Test
    public void anAttachmentsOpenButtonHandsItsFileToAnotherApp() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpAttachmentDetailActivity detail = attachmentScreen("pour-notes.txt", "pour notes");
        ItpAttachmentDetailFragment fragment = waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.detail_container);
            return f instanceof ItpAttachmentDetailFragment && ((ItpAttachmentDetailFragment) f).getCachedAttachmentId() != null
                    ? (ItpAttachmentDetailFragment) f : null;
        });
        View open = waitFor(() -> {
            View v = detail.findViewById(R.id.openButton);
            return v != null && v.isShown() && v.hasOnClickListeners() ? v : null;
        });
        shadowOf(detail).clearNextStartedActivities();
        open.performClick();
        Intent view = waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the uri names the file downloaded from the server
        File file = new File(fragment.getCachedAttachmentId());
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file), view.getData());
        assertEquals("pour notes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * An activity's overview shows the register documents linked to it (number and title, from the project's
     * register); a tapped one opens on the linked document's screen.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void anActivitysLinkedDocumentOpensOnItsScreen() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // the project's register listed once on the device (the linked document's row reads the listed document)
        DocumentsListActivity documents = Robolectric.buildActivity(DocumentsListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.documents)).setup().get();
        waitFor(() -> HomeScreen.listIn(documents.getWindow().getDecorView(), R.id.documentsRecyclerView, "NT-GEN-001"));
        // the test plans tile starts the plan list as this Intent does
        ItpActivityDetailsActivity activity = openActivity(new Intent(app, ItpMainActivity.class),
                "Concrete pour level 3", "Check formwork alignment");
        final int[] looks = {0};
        View document = waitFor(() -> {
            RecyclerView r = activity.findViewById(R.id.activityOverviewRecyclerView);
            if (r == null || r.getAdapter() == null) {
                return null;
            }
            // each look a row further down the overview (the tile sits among its rows)
            r.scrollToPosition(looks[0]++ / 4 % r.getAdapter().getItemCount());
            return viewWithText(r, "Concrete specification");
        });
        shadowOf(app).clearNextStartedActivities();
        View row = document;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpDocumentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("9602", open.getStringExtra("DocumentId"));
        // the linked document's screen fetches its file from the server and shows it with its title
        ItpDocumentActivity screen = Robolectric.buildActivity(ItpDocumentActivity.class, open).setup().get();
        DocumentDetailFragment detail = (DocumentDetailFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.document_fragment_container);
        File file = waitFor(() -> detail.documentPath == null ? null : new File(detail.documentPath));
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals("%PDF-", new String(bytes, 0, 5, StandardCharsets.US_ASCII));
        assertTrue(texts(detail.requireView()).contains("Concrete specification"));
    }

    /**
     * Uploads a file of the text from the add-attachment screen of North Tower's formwork ties activity, finds it listed
     * on the activity's records tab, taps it and returns the attachment's screen it opens.
     */
    private static ItpAttachmentDetailActivity attachmentScreen(String name, String content) throws Exception {
        String prefix = name.substring(0, name.lastIndexOf('.'));
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        ItpAddAttachmentActivity attach = addAttachmentScreen("Concrete pour level 3", "Inspect formwork ties");
        ActivityController<ItpActivityDetailsActivity> screen = lastActivityScreen;
        ItpActivityDetailsActivity activity = screen.get();
        pickFile(attach, name, content);
        Toolbar toolbar = HomeScreen.toolbarWith(attach.getWindow().getDecorView(), R.id.action_save);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        waitFor(() -> attachmentOnServer("7001", "7202", prefix));
        // the activity's screen comes back to the front with the add screen's result
        screen.restart();
        shadowOf(activity).receiveResult(lastAddIntent, shadowOf(attach).getResultCode(), shadowOf(attach).getResultIntent());
        screen.resume();
        RecyclerView attachments = waitFor(() -> {
            RecyclerView r = activity.findViewById(R.id.itpAttachmentList);
            if (r == null || !r.isShown()) {
                return null;
            }
            for (String shown : texts(r)) {
                if (shown.startsWith(prefix)) {
                    return r;
                }
            }
            return null;
        });

        shadowOf(app).clearNextStartedActivities();
        for (int i = 0; i < attachments.getChildCount(); i++) {
            for (String shown : texts(attachments.getChildAt(i))) {
                if (shown.startsWith(prefix)) {
                    attachments.getChildAt(i).performClick();
                }
            }
        }
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ItpAttachmentDetailActivity.class.getName(), open.getComponent().getClassName());
        ItpAttachmentDetailActivity detail = Robolectric.buildActivity(ItpAttachmentDetailActivity.class, open).setup().get();
        return detail;
    }

    /**
     * Opens the activity of the plan from North Tower's list, and from its records tab's add button the add-attachment
     * screen on the device's files; returns that screen once it has asked for a file.
     */
    private static ItpAddAttachmentActivity addAttachmentScreen(String plan, String activityShown) throws Exception {
        ActivityController<ItpActivityDetailsActivity> screen = activityScreen(HomeScreen.openModule(server, "NT", R.string.itp_title), plan, activityShown);
        ItpActivityDetailsActivity activity = screen.get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // with no records stored on the device the records tab offers its add action, else its add button
        View add = waitFor(() -> {
            for (int id : new int[]{R.id.actionTextview, R.id.add_records}) {
                View v = activity.findViewById(id);
                if (v != null && v.isShown() && v.hasOnClickListeners()) {
                    return v;
                }
            }
            return null;
        });
        shadowOf(activity).clearNextStartedActivities();
        add.performClick();
        Dialog menu = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        menu.findViewById(R.id.itp_add_document_item).performClick();
        ShadowActivity.IntentForResult openAdd = waitFor(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(ItpAddAttachmentActivity.class.getName(), openAdd.intent.getComponent().getClassName());
        lastActivityScreen = screen;
        lastAddIntent = openAdd.intent;
        screen.pause().stop();
        return Robolectric.buildActivity(ItpAddAttachmentActivity.class, openAdd.intent).setup().get();
    }

    /** Answers the add-attachment screen's file request with a file of the text, and waits for the screen to list it. */
    private static void pickFile(ItpAddAttachmentActivity attach, String name, String content) throws Exception {
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(attach).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picked = new File(attach.getCacheDir(), name);
        Files.write(picked.toPath(), content.getBytes(StandardCharsets.UTF_8));
        shadowOf(attach).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> {
            RecyclerView r = attach.findViewById(R.id.itpAttachmentRecyclerView);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 1 ? r : null;
        });
    }

    /** The shown text view in the tree that shows the text; null when there is none. */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity's attachment whose file name starts so, as the server holds it now; null when there is none. */
    private static JsonObject attachmentOnServer(String itpId, String activityId, String fileName) {
        JsonObject activity = activityOnServer(itpId, activityId);
        if (activity.has("attachments")) {
            for (JsonElement e : activity.getAsJsonArray("attachments")) {
                if (e.getAsJsonObject().get("fileName").getAsString().startsWith(fileName)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Opens the plan from the list that the Intent starts, taps the activity and returns the activity's screen. */
    private static ItpActivityDetailsActivity openActivity(Intent openItps, String plan, String activityShown) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpDetailActivity detail = openPlan(openItps, plan, activityShown);
        shadowOf(app).clearNextStartedActivities();
        rowOf(detail.findViewById(R.id.recycler_view), activityShown).performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        return Robolectric.buildActivity(ItpActivityDetailsActivity.class, open).setup().get();
    }

    /** As openActivity, the activity screen's controller (to take the screen through its lifecycle). */
    private static ActivityController<ItpActivityDetailsActivity> activityScreen(Intent openItps, String plan, String activityShown) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ItpDetailActivity detail = openPlan(openItps, plan, activityShown);
        shadowOf(app).clearNextStartedActivities();
        rowOf(detail.findViewById(R.id.recycler_view), activityShown).performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        return Robolectric.buildActivity(ItpActivityDetailsActivity.class, open).setup();
    }

    /** An open plan's properties (toolbar) show the plan's number, name and category, loaded from the device's copy. */
    @Test
    public void thePlansPropertiesShowItsNumberNameAndCategory() throws Exception {
        ItpDetailActivity plan = openPlan("Concrete pour level 3", "Inspect formwork ties");
        Fragment details = plan.getSupportFragmentManager().findFragmentById(R.id.container);
        Toolbar toolbar = details.getView().findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_properties, 0));
        DialogFragment properties = waitFor(() -> (DialogFragment) details.getChildFragmentManager().findFragmentByTag("ItpProperty"));
        List<String> shown = waitFor(() -> {
            RecyclerView r = properties.getView() == null ? null : properties.getView().findViewById(R.id.itp_property_recycler_view);
            List<String> t = r == null ? null : texts(r);
            return t != null && t.contains("Concrete pour level 3") ? t : null;
        });
        assertTrue(shown.toString(), shown.contains("1") && shown.contains("Structural"));
    }

    /**
     * An open plan's activity filter (toolbar) picks an assignee and a reviewer among those of the plan's
     * activities: each dialog lists them, and the ticked one shows as the filter's assignee and reviewer.
     */
    @Test
    public void theActivityFilterPicksAnAssigneeAndAReviewerOfThePlansActivities() throws Exception {
        ItpDetailActivity plan = openPlan("Concrete pour level 3", "Inspect formwork ties");
        Fragment details = plan.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(plan).clearNextStartedActivities();
        assertTrue(((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent openFilter = waitFor(() -> shadowOf(plan).getNextStartedActivity());
        assertEquals(ItpTaskFilterAndSortActivity.class.getName(), openFilter.getComponent().getClassName());

        ItpTaskFilterAndSortActivity filter = Robolectric.buildActivity(ItpTaskFilterAndSortActivity.class, openFilter).setup().get();
        ItpTaskFilterFragment filters = waitFor(() -> {
            for (Fragment f : filter.getSupportFragmentManager().getFragments()) {
                if (f instanceof ItpTaskFilterFragment && f.getView() != null && f.getView().findViewById(R.id.select_assignee).hasOnClickListeners()) {
                    return (ItpTaskFilterFragment) f;
                }
            }
            return null;
        });
        filters.getView().findViewById(R.id.select_assignee).performClick();
        pickIn(filters, "Alice Archer - Northbuild");
        filters.getView().findViewById(R.id.select_reviewer).performClick();
        pickIn(filters, "Chen Cole - Northbuild");

        assertEquals("Alice Archer - Northbuild", ((TextView) filters.getView().findViewById(R.id.selectManagerTextView)).getText().toString());
        assertEquals("Chen Cole - Northbuild", ((TextView) filters.getView().findViewById(R.id.selectReviewerTextView)).getText().toString());
    }

    /**
     * Done on the activity filter's reviewer dialog, then on its assignee dialog, with nothing ticked closes
     * each dialog and leaves the filter's reviewer and assignee as they were.
     */
    @Test
    public void doneWithNothingTickedLeavesTheActivityFiltersReviewerAndAssigneeAsTheyWere() throws Exception {
        ItpDetailActivity plan = openPlan("Concrete pour level 3", "Inspect formwork ties");
        Fragment details = plan.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(plan).clearNextStartedActivities();
        assertTrue(((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent openFilter = waitFor(() -> shadowOf(plan).getNextStartedActivity());
        ItpTaskFilterAndSortActivity filter = Robolectric.buildActivity(ItpTaskFilterAndSortActivity.class, openFilter).setup().get();
        ItpTaskFilterFragment filters = waitFor(() -> {
            for (Fragment f : filter.getSupportFragmentManager().getFragments()) {
                if (f instanceof ItpTaskFilterFragment && f.getView() != null && f.getView().findViewById(R.id.select_assignee).hasOnClickListeners()) {
                    return (ItpTaskFilterFragment) f;
                }
            }
            return null;
        });
        TextView reviewer = filters.getView().findViewById(R.id.selectReviewerTextView);
        TextView assignee = filters.getView().findViewById(R.id.selectManagerTextView);
        String reviewerBefore = reviewer.getText().toString();
        String assigneeBefore = assignee.getText().toString();

        for (int picker : new int[] {R.id.select_reviewer, R.id.select_assignee}) {
            filters.getView().findViewById(picker).performClick();
            DialogFragment dialog = waitFor(() -> {
                Fragment f = filters.getChildFragmentManager().findFragmentByTag("itpManager");
                return f instanceof DialogFragment && f.getView() != null && !f.isRemoving() ? (DialogFragment) f : null;
            });
            waitFor(() -> {
                RecyclerView r = HomeScreen.listIn(dialog.getView());
                return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
            });
            assertTrue(HomeScreen.toolbarWith(dialog.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0));
            waitFor(() -> filters.getChildFragmentManager().findFragmentByTag("itpManager") == null ? filters : null);
        }
        assertEquals(reviewerBefore, reviewer.getText().toString());
        assertEquals(assigneeBefore, assignee.getText().toString());
    }

    /**
     * An open plan's activity filter narrowed to a reviewer, once applied, leaves the plan's activities that the
     * reviewer reviews and drops the others.
     */
    @Test
    public void aReviewerFilterNarrowsThePlansActivities() throws Exception {
        ActivityController<ItpDetailActivity> planScreen = planScreen(HomeScreen.openModule(server, "NT", R.string.itp_title),
                "Concrete pour level 3", "Check formwork alignment");
        ItpDetailActivity plan = planScreen.get();
        Fragment details = plan.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(plan).clearNextStartedActivities();
        assertTrue(((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent openFilter = waitFor(() -> shadowOf(plan).getNextStartedActivity());
        planScreen.pause().stop();
        ItpTaskFilterAndSortActivity filter = Robolectric.buildActivity(ItpTaskFilterAndSortActivity.class, openFilter).setup().get();
        ItpTaskFilterFragment filters = waitFor(() -> {
            for (Fragment f : filter.getSupportFragmentManager().getFragments()) {
                if (f instanceof ItpTaskFilterFragment && f.getView() != null && f.getView().findViewById(R.id.select_reviewer).hasOnClickListeners()) {
                    return (ItpTaskFilterFragment) f;
                }
            }
            return null;
        });
        filters.getView().findViewById(R.id.select_reviewer).performClick();
        pickIn(filters, "Chen Cole - Northbuild");
        Toolbar filterToolbar = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(filterToolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        waitFor(() -> filter.isFinishing() ? filter : null);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // The plan's screen comes back to the front with the filter screen's result.
        planScreen.restart();
        shadowOf(plan).receiveResult(openFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        planScreen.resume();
        waitFor(() -> {
            RecyclerView r = plan.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Inspect formwork ties") && !texts(r).contains("Check formwork alignment") ? r : null;
        });
    }

    /** In the filter's open selection dialog: ticks the row that shows the text, then Done. */
    private static void pickIn(Fragment filters, String row) throws Exception {
        DialogFragment dialog = waitFor(() -> {
            Fragment f = filters.getChildFragmentManager().findFragmentByTag("itpManager");
            return f instanceof DialogFragment && f.getView() != null && !f.isRemoving() ? (DialogFragment) f : null;
        });
        RecyclerView options = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(dialog.getView());
            return r != null && texts(r).contains(row) ? r : null;
        });
        rowOf(options, row).performClick();
        Toolbar toolbar = HomeScreen.toolbarWith(dialog.getView(), R.id.action_done);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> filters.getChildFragmentManager().findFragmentByTag("itpManager") == null ? filters : null);
    }

    /** The plan as the server holds it now. */
    private static JsonObject itpOnServer(String itpId) {
        for (JsonElement itp : server.records("2001", "itps")) {
            if (itpId.equals(itp.getAsJsonObject().get("id").getAsString())) {
                return itp.getAsJsonObject();
            }
        }
        throw new AssertionError("no plan " + itpId);
    }

    /** The activity as the server holds it now. */
    private static JsonObject activityOnServer(String itpId, String activityId) {
        for (JsonElement section : itpOnServer(itpId).getAsJsonArray("sections")) {
            for (JsonElement a : section.getAsJsonObject().getAsJsonArray("activities")) {
                if (activityId.equals(a.getAsJsonObject().get("activityId").getAsString())) {
                    return a.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no activity " + activityId);
    }

    /**
     * On the add-attachment screen the add button's menu offers the project's documents; the picker lists the
     * register, a ticked document is attached and listed on the screen, and saved, the server holds it on the activity as
     * a document attachment (its document id).
     */
    @Test
    public void aProjectDocumentPickedOnTheAddAttachmentScreenIsAttachedToTheActivity() throws Exception {
        HomeScreen.online();
        ItpAddAttachmentActivity attach = addAttachmentScreen("Concrete pour level 3", "Inspect formwork ties");
        // the device's file picker that the records menu asked for is left unanswered
        waitFor(() -> shadowOf(attach).getNextStartedActivityForResult());
        attach.findViewById(R.id.add_records).performClick();
        Dialog menu = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.itp_add_video_item) != null ? d : null;
        });
        menu.findViewById(R.id.itp_add_video_item).performClick();
        ShadowActivity.IntentForResult openPicker = waitFor(() -> shadowOf(attach).getNextStartedActivityForResult());
        assertEquals(DocumentsListActivityForItpAttachments.class.getName(), openPicker.intent.getComponent().getClassName());

        DocumentsListActivityForItpAttachments picker = Robolectric.buildActivity(DocumentsListActivityForItpAttachments.class,
                openPicker.intent).setup().get();
        RecyclerView register = waitFor(() -> {
            View page = picker.getPagerAdapter().fragments.get(0).getView();
            return page == null ? null : HomeScreen.listIn(page, R.id.documentsRecyclerView, "NT-GEN-001");
        });
        rowOf(register, "NT-GEN-001").findViewById(R.id.chk_document).performClick();
        View attachButton = waitFor(() -> {
            View v = picker.getPagerAdapter().fragments.get(0).getView().findViewById(R.id.attachButton);
            return v.isEnabled() ? v : null;
        });
        attachButton.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(attach).receiveResult(openPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> {
            RecyclerView r = attach.findViewById(R.id.itpAttachmentRecyclerView);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 1 ? r : null;
        });

        Toolbar toolbar = HomeScreen.toolbarWith(attach.getWindow().getDecorView(), R.id.action_save);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        JsonObject attached = waitFor(() -> attachmentOnServer("7001", "7202", "NT-GEN-001"));
        assertEquals("DOCUMENTS", attached.get("attachmentType").getAsString());
        assertEquals("9601", attached.get("documentId").getAsString());
    }
}
