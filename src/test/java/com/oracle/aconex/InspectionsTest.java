/*
 * Drives the app's inspection screens end to end under Robolectric against one StubServer started
 * for the whole class, then checks what the screens show or what the server's stored JSON records
 * hold. Each test opens the Inspections module through HomeScreen.openModule, builds every
 * activity the app starts from the captured Intent, and polls with waitFor until views or records
 * reach the expected state. The static server is shared, so records that tests add or change stay
 * in it while the class runs. The private helpers near the end open an inspection, read and find
 * form rows, press Done, look up server records, and feed file and photo picker results through
 * DeviceFiles and devicePhoto.
 */
package com.oracle.aconex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.oracle.aconex.dashboard.inspections.InspectionListErrorActivity;
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity;
import com.oracle.aconex.dashboard.inspections.LineItemIssueListActivity;
import com.oracle.aconex.issues.IssueCreationFragment;
import app.inspection.ui.AssigneeSelectionDialog;
import app.inspections.ChangeAssigneeInfoFragment;
import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.projects.model.InspectionProject;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import io.realm.Realm;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.dashboard.inspections.SignatureEditFragment;
import com.oracle.aconex.dashboard.inspections.SignatureMarkup;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.search.SearchActivity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewGroup;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseFragment;
import app.inspections.attachment.LorleTiaNameFactory;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaActivity;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailActivity;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment;
import com.oracle.aconex.dashboard.inspections.InspectionDetailActivity;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.StartChecklistFormFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's inspections from the home screen's tile, and the templates a new inspection is started from. */
@RunWith(RobolectricTestRunner.class)
public class InspectionsTest {
    /**
     * One instance serves every test in the class, so all of them read from and write to the same
     * set of records.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once, before any test, with the default data set; the fixed ids the tests query
        // without adding (project 2001, inspections 7001, 7003, 7009 to 7012 and others) are
        // expected to be in that data.
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        // Closed once, after the last test in the class.
        server.close();
    }

    /**
     * The phone's WorkManager works for this test's Application (see HomeScreen.workManagerOfThisApplication): an
     * earlier test's WorkManager, still tracking the network for its pending work, never hears this test's network
     * change (Robolectric drops the callbacks registered in an earlier test), and would run an edit saved offline.
     */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * The Inspections tile lists the inspections of the project's first area (and the areas under it); the
     * create button opens the template list, which shows the project's published templates.
     */
    @Test
    public void inspectionsTileListsTheAreasInspectionsAndANewOneStartsFromTheProjectsTemplates() throws Exception {
        // The Robolectric application of this test; its shadow records the intents started from
        // it, which is how the test learns which screen a click opened.
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // Taps the Inspections tile on project NT's home screen and returns the intent it started;
        // Robolectric does not launch that activity, so the test builds it from the intent on the
        // next line.
        Intent opened = HomeScreen.openModule(server, "NT", R.string.inspections);
        assertEquals(InspectionListActivity.class.getName(), opened.getComponent().getClassName());

        // setup() runs the activity through create, start and resume, so its list fragment starts
        // loading.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class, opened).setup().get();
        // waitFor is used here and below with a lambda that returns null until its condition
        // holds; this one returns the list only once a row titled "Pre-pour inspection" is bound,
        // which means the download has filled it.
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        List<String> shown = texts(list);
        // One title must be present and another absent; the shown texts become the failure
        // message, so a failure shows what the list held.
        assertTrue(shown.toString(), shown.contains("Lobby ceiling close-up") && !shown.contains("Fire door check"));

        // Drops the intents recorded so far, so the next getNextStartedActivity returns the one
        // the create click starts and not one left over from opening the module.
        shadowOf(app).clearNextStartedActivities();
        // The create button is clicked only once it is actually shown.
        View create = waitFor(() -> {
            View fab = inspections.findViewById(R.id.fabCreate);
            return fab != null && fab.isShown() ? fab : null;
        });
        create.performClick();
        // The create click must start the template list screen, which is then built by hand from
        // this intent.
        Intent chooser = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ChecklistTemplatesScreen.class.getName(), chooser.getComponent().getClassName());

        ChecklistTemplatesScreen templates = Robolectric.buildActivity(ChecklistTemplatesScreen.class, chooser).setup().get();
        // The template adapter fills after the screen loads; a group count above zero means
        // templates have arrived.
        ExpandableListView choices = waitFor(() -> {
            ExpandableListView v = templates.findViewById(R.id.templates_list);
            return v != null && v.getExpandableListAdapter() != null && v.getExpandableListAdapter().getGroupCount() > 0 ? v : null;
        });
        List<String> offered = new ArrayList<>();
        // Each group header and child row is built straight from the adapter rather than read from
        // the screen's children, so templates in collapsed groups are counted too.
        for (int g = 0; g < choices.getExpandableListAdapter().getGroupCount(); g++) {
            offered.addAll(texts(choices.getExpandableListAdapter().getGroupView(g, true, null, choices)));
            for (int c = 0; c < choices.getExpandableListAdapter().getChildrenCount(g); c++) {
                offered.addAll(texts(choices.getExpandableListAdapter().getChildView(g, c, c == 0, null, choices)));
            }
        }
        // All three templates the project publishes must be offered.
        assertTrue(offered.toString(), offered.contains("Pre-pour inspection") && offered.contains("Ceiling close-up")
                && offered.contains("Fire door check"));
        // A template the list must not offer is absent.
        assertFalse(offered.toString(), offered.contains("Handover walk"));
    }

    /** A tapped inspection opens on its detail screen, whose form shows its title, location and items. */
    @Test
    public void aTappedInspectionOpensWithItsForm() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        // Clears the recorded intents so the row click's intent is the next one returned.
        shadowOf(app).clearNextStartedActivities();
        rowOf(list, "Pre-pour inspection").performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The detail screen's form is a RecyclerView; formRows scrolls through every position, so
        // rows below the first screen are read as well.
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, opened).setup().get();
        List<String> form = waitFor(() -> {
            RecyclerView r = detail.findViewById(R.id.recycler);
            List<String> rows = r == null ? null : formRows(r);
            // "Formwork clean" is an item row, so waiting for it means the items have loaded and
            // not just the form's header.
            return rows != null && rows.contains("Formwork clean") ? rows : null;
        });
        // The title, the location's name and a second item must all be among the form's rows.
        assertTrue(form.toString(), form.contains("Pre-pour inspection") && form.contains("Level 1")
                && form.contains("Cover to reinforcement (mm)"));
    }

    /**
     * An inspection filled on its template's PDF form opens on the PDF form, whose info item shows the
     * inspection's properties: its title, status and assignee.
     */
    @Test
    public void aPdfFormInspectionsInfoShowsItsProperties() throws Exception {
        // Puts the device online before the record is added and the list loads.
        HomeScreen.online();
        // Adds a PDF-form checklist (isPdfForm true, with a baseTemplateFile) to project 2001;
        // Gson's JsonParser.parseString is lenient, so the single quotes and unquoted keys in this
        // text are accepted.
        server.addRecord("2001", "checklists", com.google.gson.JsonParser.parseString("{id: '7090', number: 'NT-CL-0090',"
                + " title: 'Riser handover form', status: 'in_progress', dueDate: '2025-10-01T00:00:00.000Z', templateId: '7205',"
                + " templateTitle: 'Riser handover', percentCompleted: '0', isPdfForm: true,"
                + " baseTemplateFile: {id: '7905', path: 'riser-handover.pdf'},"
                + " createdBy: {id: '1003', firstName: 'Chen', lastName: 'Cole', name: 'Chen Cole'},"
                + " area: {id: '3001', name: 'Level 1'}, assignment: {id: '7108', user: {id: '1003'}}}").getAsJsonObject());
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            // A freshly added record may sit beyond the rows on screen, so while it is missing and
            // some rows exist the list is scrolled on before the next poll.
            if (r != null && !texts(r).contains("Riser handover form") && r.getChildCount() > 0) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Riser handover form") ? r : null;
        });
        // Waits until checklist 7090 is stored in the default Realm, so the detail screen opened
        // next can read it; the Realm returned is only a non-null marker, closed by
        // try-with-resources before waitFor receives it.
        waitFor(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Checklist.class).equalTo("id", "7090").findFirst() != null ? realm : null;
            }
        });
        shadowOf(app).clearNextStartedActivities();
        // The row is clicked only after the local copy exists.
        rowOf(list, "Riser handover form").performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        // The extra defaults to false, so an intent without it fails the check.
        assertTrue(opened.getBooleanExtra("is_pdf_inspection", false));

        // The detail activity is built from the intent the row click started.
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, opened).setup().get();
        // Waits for the PDF form fragment in the container with id inpection_fragment_container
        // (spelled as in the resources).
        com.oracle.aconex.dashboard.inspections.InspectionFormFragment form = waitFor(() ->
                (com.oracle.aconex.dashboard.inspections.InspectionFormFragment)
                        detail.getSupportFragmentManager().findFragmentById(R.id.inpection_fragment_container));
        // The info item is in the toolbar only once the form has set its menu up.
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = detail.findViewById(R.id.inspection_edit_toolbar);
            return t != null && t.getMenu().findItem(R.id.info_action) != null ? t : null;
        });
        // performIdentifierAction returns true only when an item with that id handled the action.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.info_action, 0));
        // The info screen is added to the form's child fragment manager under the tag
        // "Inspection_Form_Fragment", so it is looked up there and not in the activity's manager.
        com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment info = waitFor(() ->
                (com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment)
                        form.getChildFragmentManager().findFragmentByTag("Inspection_Form_Fragment"));
        // The info view's texts are read once they include the inspection's title.
        List<String> shown = waitFor(() -> {
            View root = info.getView();
            List<String> t = root == null ? null : texts(root);
            return t != null && t.contains("Riser handover form") ? t : null;
        });
        // The record's status is "in_progress" with percentCompleted "0", and the info is expected
        // to show the creator's name and the not-started status string for it.
        assertTrue(shown.toString(), shown.contains("Chen Cole") && shown.contains(app.getString(R.string.dr_not_started)));
    }

    /**
     * A listed inspection whose creator's organisation has a trading name with a percent sign shows its creator
     * and that trading name on its row (mirrors the record that the PDF form info test adds).
     */
    @Test
    public void aCreatorsTradingNameWithAPercentSignIsShownOnTheRow() throws Exception {
        // Online before the record is added and the list loads.
        HomeScreen.online();
        // Adds checklist 7091 whose creator's organisation has a trading name with a literal
        // percent sign in it.
        server.addRecord("2001", "checklists", com.google.gson.JsonParser.parseString("{id: '7091', number: 'NT-CL-0091',"
                + " title: 'Stair nosing check', status: 'in_progress', dueDate: '2025-10-01T00:00:00.000Z', templateId: '7201',"
                + " templateTitle: 'Pre-pour inspection', percentCompleted: '0',"
                + " createdBy: {id: '1003', firstName: 'Chen', lastName: 'Cole', name: 'Chen Cole',"
                + " organization: {id: '5003', name: 'Full Finish Formwork', tradingName: '100% Formwork'}},"
                + " area: {id: '3001', name: 'Level 1'}, assignment: {id: '7109', user: {id: '1003'}}}").getAsJsonObject());
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The same scroll-on wait as above, for a record that may lie beyond the first rows.
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            if (r != null && !texts(r).contains("Stair nosing check") && r.getChildCount() > 0) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Stair nosing check") ? r : null;
        });
        List<String> row = texts(rowOf(list, "Stair nosing check"));
        // The row must show the creator's name and the trading name joined by " - ", with the
        // percent sign unchanged.
        assertTrue(row.toString(), row.contains("Chen Cole - 100% Formwork"));
    }

    /**
     * The list's filter screen, with Closed ticked and In progress and Not started unticked, narrows the list to the
     * area's closed inspections once applied.
     */
    @Test
    public void theFilterNarrowsTheListToClosedInspections() throws Exception {
        // Opens the list unfiltered.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The unfiltered list must load before the filter is applied, or the later absence checks
        // would prove nothing.
        waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        // The filter is started for a result, so it is read from the list activity's shadow rather
        // than the application's.
        shadowOf(inspections).clearNextStartedActivities();
        Toolbar toolbar = inspections.findViewById(R.id.dashboard_toolbar);
        // The filter action sits on the dashboard toolbar's menu.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(inspections).getNextStartedActivityForResult());
        assertEquals(InspectionsFilterActivity.class.getName(), opened.intent.getComponent().getClassName());

        InspectionsFilterActivity filter = Robolectric.buildActivity(InspectionsFilterActivity.class, opened.intent).setup().get();
        // Waits until the filter screen has inflated its status rows.
        waitFor(() -> filter.findViewById(R.id.closeContainer));
        // These three clicks leave Closed ticked and In progress and Not started unticked, as the
        // test's description sets out.
        filter.findViewById(R.id.closeContainer).performClick();
        filter.findViewById(R.id.inProgressContainer).performClick();
        filter.findViewById(R.id.notStartedContainer).performClick();
        ((Toolbar) filter.findViewById(R.id.inspectionsFilterToolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Done finishes the filter screen; once it is finishing, its result code and result intent
        // are set.
        waitFor(() -> filter.isFinishing() ? filter : null);
        // Robolectric does not pass results between activities the test built itself, so the
        // filter's result is handed to the list by hand through receiveResult.
        shadowOf(inspections).receiveResult(opened.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Waits for a closed inspection to appear in the reloaded list.
        List<String> shown = waitFor(() -> {
            List<String> t = texts(inspections.findViewById(R.id.recycler_view));
            return t.contains("Plant room fire stopping") ? t : null;
        });
        // The area's open inspections must be gone from the filtered list.
        assertFalse(shown.toString(), shown.contains("Pre-pour inspection") || shown.contains("Lobby ceiling close-up"));
    }

    /**
     * A template picked on the template list opens the new inspection's form (its title and location); saved, the
     * upload queue's work creates the inspection on the server (the device online), and the list shows it.
     */
    @Test
    public void aNewInspectionStartedFromATemplateIsCreatedOnTheServerAndListed() throws Exception {
        // Online, so the upload queue's work can create the inspection on the server.
        HomeScreen.online();
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The create button is clicked only once it is shown.
        View create = waitFor(() -> {
            View fab = inspections.findViewById(R.id.fabCreate);
            return fab != null && fab.isShown() ? fab : null;
        });
        // The template screen is started for a result, which the list receives back later in this
        // test.
        shadowOf(inspections).clearNextStartedActivities();
        create.performClick();
        ShadowActivity.IntentForResult chooser = waitFor(() -> shadowOf(inspections).getNextStartedActivityForResult());
        // Built from the intent the create click started.
        ChecklistTemplatesScreen templates = Robolectric.buildActivity(ChecklistTemplatesScreen.class, chooser.intent).setup().get();
        // Waits until the adapter holds at least one group of templates.
        ExpandableListView choices = waitFor(() -> {
            ExpandableListView v = templates.findViewById(R.id.templates_list);
            return v != null && v.getExpandableListAdapter() != null && v.getExpandableListAdapter().getGroupCount() > 0 ? v : null;
        });
        // pick clicks the template's row as a tap would, expanding groups as needed.
        pick(choices, "Fire door check");

        // Picking a template places StartChecklistFormFragment in the template screen's
        // placeholder; a non-null view means it has created its layout.
        StartChecklistFormFragment form = waitFor(() -> {
            Fragment f = templates.getSupportFragmentManager().findFragmentById(R.id.fragment_place_holder);
            return f instanceof StartChecklistFormFragment && f.getView() != null ? (StartChecklistFormFragment) f : null;
        });
        // The new form's rows are read once they show the template's title, which the new
        // inspection takes as its own.
        List<String> rows = waitFor(() -> {
            RecyclerView r = form.getView().findViewById(R.id.recycler);
            List<String> t = r == null ? null : formRows(r);
            return t != null && t.contains("Fire door check") ? t : null;
        });
        // The new inspection's location is expected to be Level 1.
        assertTrue(rows.toString(), rows.contains("Level 1"));
        // Pressing Done saves the new inspection and hands it to the upload queue.
        saveWithDone(form);
        // The template screen finishes once the save has gone through.
        waitFor(() -> templates.isFinishing() ? templates : null);

        // Polls the server's checklists for the new record: template 7202 and title "Fire door
        // check", excluding id 7002 so that existing record, which would otherwise match, is not
        // taken for the new one.
        JsonObject created = waitFor(() -> {
            for (JsonElement e : server.records("2001", "checklists")) {
                if ("7202".equals(e.getAsJsonObject().get("templateId").getAsString())
                        && "Fire door check".equals(e.getAsJsonObject().get("title").getAsString())
                        && !"7002".equals(e.getAsJsonObject().get("id").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        // The new inspection must be filed against area 3001.
        assertEquals("3001", created.getAsJsonObject("area").get("id").getAsString());
        // The number the server gave the new record, used to find its row on the list.
        String number = created.get("number").getAsString();

        // back on the list with the template screen's result, then pulled down: the list reloads from the server
        shadowOf(inspections).receiveResult(chooser.intent, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        // Lets the main looper run the work the result posted, for one simulated second, before
        // the list is refreshed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((InspectionListFragment) inspections.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container)).onRefresh();
        // The new row may be below the first screen, so formRows is used to read every position
        // until both the number and the title show.
        waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            List<String> t = r == null ? null : formRows(r);
            return t != null && t.contains(number) && t.contains("Fire door check") ? r : null;
        });
    }

    /**
     * The list's search, with words of an inspection's title typed, shows the project's inspections whose title
     * holds them, and not the others.
     */
    @Test
    public void theSearchFindsTheInspectionsWhoseTitleHoldsTheWords() throws Exception {
        // Opens the list unfiltered.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The list must load before search is opened.
        waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Pre-pour inspection") ? r : null;
        });
        // The search screen is started for a result, read from the list activity's shadow.
        shadowOf(inspections).clearNextStartedActivities();
        Toolbar toolbar = inspections.findViewById(R.id.dashboard_toolbar);
        // The search action sits on the dashboard toolbar's menu.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(inspections).getNextStartedActivityForResult());
        assertEquals(SearchActivity.class.getName(), opened.intent.getComponent().getClassName());

        // Built from the intent the search action started.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened.intent).setup().get();
        // The EditText inside the app's search view, reached through its view binding.
        EditText query = ((AconexSearchView) waitFor(() -> search.findViewById(R.id.search_view))).searchViewBinding.searchTextView;
        query.setText("fire");
        // onEditorAction with IME_ACTION_SEARCH submits the query as the keyboard's search key
        // does.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "fire" occurs in "Plant room fire stopping", so that row must show once the results
        // load.
        List<String> found = waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.recycler_view);
            List<String> t = r == null ? null : texts(r);
            return t != null && t.contains("Plant room fire stopping") ? t : null;
        });
        // Titles without the word must not be among the results.
        assertFalse(found.toString(), found.contains("Pre-pour inspection") || found.contains("Lobby ceiling close-up"));
    }

    /** The template list's search, with a template's title typed, lists that template. */
    @Test
    public void theTemplateSearchListsTheTemplateWhoseTitleIsTyped() throws Exception {
        // templateSearch returns the search page fragment; its view holds the search box and the
        // result list.
        View search = templateSearch().getView();
        androidx.appcompat.widget.SearchView query = search.findViewById(R.id.checklistTemplateSearchView);
        // submit is false, so only the query text changes; the results must come from the
        // text-change path, not a submitted search.
        query.setQuery("Fire door check", false);
        // Waits for the typed template in the result list.
        waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.searchedTemplateRecyclerView);
            return r != null && texts(r).contains("Fire door check") ? r : null;
        });
    }

    /** The template list's search, with a template's title typed a letter at a time, lists the template of the title. */
    @Test
    public void theTemplateSearchTypedLetterByLetterListsTheTemplateOfTheWholeTitle() throws Exception {
        // Opens the template search page the same way.
        View search = templateSearch().getView();
        androidx.appcompat.widget.SearchView query = search.findViewById(R.id.checklistTemplateSearchView);
        // The title is typed one prefix at a time.
        String title = "Fire door check";
        // Sets the prefixes of length 1 to 15 in turn ("F", "Fi", up to "Fire door check"), so the
        // search runs on each change and the last query is the whole title.
        for (int i = 1; i <= title.length(); i++) {
            query.setQuery(title.substring(0, i), false);
        }
        // Waits for the template of the whole title in the result list.
        waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.searchedTemplateRecyclerView);
            return r != null && texts(r).contains("Fire door check") ? r : null;
        });
    }

    /** Opens the template list from the list's create button, and its search page from its toolbar. */
    private static Fragment templateSearch() throws Exception {
        // Opens the list of project NT's inspections.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The create button is clicked only once it is shown.
        View create = waitFor(() -> {
            View fab = inspections.findViewById(R.id.fabCreate);
            return fab != null && fab.isShown() ? fab : null;
        });
        shadowOf(inspections).clearNextStartedActivities();
        create.performClick();
        // The template screen is started for a result, read from the list activity's shadow.
        ShadowActivity.IntentForResult chooser = waitFor(() -> shadowOf(inspections).getNextStartedActivityForResult());
        ChecklistTemplatesScreen templates = Robolectric.buildActivity(ChecklistTemplatesScreen.class, chooser.intent).setup().get();
        // The template list must load before its search page is opened.
        waitFor(() -> {
            ExpandableListView v = templates.findViewById(R.id.templates_list);
            return v != null && v.getExpandableListAdapter() != null && v.getExpandableListAdapter().getGroupCount() > 0 ? v : null;
        });
        // The secondaryView click opens the search page in the template screen's placeholder.
        templates.findViewById(R.id.secondaryView).performClick();
        return waitFor(() -> {
            Fragment f = templates.getSupportFragmentManager().findFragmentById(R.id.fragment_place_holder);
            // The search fragment is returned only once resumed, so its views are ready for
            // typing.
            return f instanceof app.inspections.ChecklistTemplateSearchFragment && f.isResumed() ? f : null;
        });
    }

    /**
     * On an open inspection's form, an item answered No and a text item filled in, then saved (Done), reach the
     * server through the upload queue's work (the device online).
     */
    @Test
    public void answeredItemsSavedOnTheFormReachTheServer() throws Exception {
        // Online, so the upload queue's work can send the edit.
        HomeScreen.online();
        // openInspection returns the form once it shows the item row "Formwork clean".
        ChecklistFormFragment form = openInspection("Pre-pour inspection", "Formwork clean");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The row's No button answers the item No.
        formRow(rows, "Formwork clean").findViewById(R.id.btn_no).performClick();
        // editTextIn returns the row's first EditText, the item's text field.
        EditText cover = (EditText) editTextIn(formRow(rows, "Cover to reinforcement (mm)"));
        // The field is focused before the text is set, as typing into it would leave it.
        cover.requestFocus();
        cover.setText("45");
        // Done saves the form and queues the upload.
        saveWithDone(form);

        // Polls until the server's copy holds both answers: the first item "No" and the second
        // "45", read by position in the items array.
        JsonObject saved = waitFor(() -> {
            JsonObject c = inspectionOnServer("7001");
            JsonArray items = c.getAsJsonArray("items");
            return "No".equals(str(items.get(0), "responseValue")) && "45".equals(str(items.get(1), "responseValue")) ? c : null;
        });
        // The save must not have changed the title.
        assertEquals("Pre-pour inspection", saved.get("title").getAsString());
    }

    /**
     * On an in progress inspection's form, the status row's dialog closes it; saved (Done), the server holds the
     * inspection closed.
     */
    @Test
    public void theStatusDialogClosesAnInspectionOnTheServer() throws Exception {
        // The application is needed for its string resources.
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // Online, so the upload queue's work can send the change.
        HomeScreen.online();
        ChecklistFormFragment form = openInspection("Slab edge protection", "Edge barriers fixed");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The status row is found by the in-progress status text it shows.
        formRow(rows, app.getString(R.string.dr_status_in_progress)).performClick();
        InspectionStatusFragment dialog = waitFor(() -> {
            // The status dialog is shown from the form's child fragment manager under the tag
            // "DialogFragment".
            Fragment f = form.getChildFragmentManager().findFragmentByTag("DialogFragment");
            return f instanceof InspectionStatusFragment && f.getView() != null ? (InspectionStatusFragment) f : null;
        });
        // Waits until the dialog lists exactly two status choices before picking one.
        RecyclerView statuses = waitFor(() -> {
            RecyclerView r = dialog.getView().findViewById(R.id.status_recycler_view);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 2 ? r : null;
        });
        // The closed choice is found by its shown text.
        formRow(statuses, app.getString(R.string.issue_filter_closed)).performClick();
        // Waits until the dialog's Done is enabled after the pick.
        Toolbar dialogToolbar = waitFor(() -> {
            Toolbar t = dialog.getView().findViewById(R.id.toolbar);
            return t.getMenu().findItem(R.id.action_done).isEnabled() ? t : null;
        });
        // Done in the dialog applies the status to the form.
        assertTrue(dialogToolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
        // Done on the form saves the change.
        saveWithDone(form);

        // equalsIgnoreCase accepts the status in any letter case.
        waitFor(() -> "Closed".equalsIgnoreCase(str(inspectionOnServer("7009"), "status")) ? app : null);
    }

    /** An inspection's title edited on its form and saved (Done) is the inspection's title on the server. */
    @Test
    public void aTitleEditedOnTheFormIsSavedOnTheServer() throws Exception {
        // Online, so the upload queue's work can send the edit.
        HomeScreen.online();
        // Opens the inspection once its item "Ties at 600 mm centres" is shown.
        ChecklistFormFragment form = openInspection("Formwork ties check", "Ties at 600 mm centres");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The title row is found by the current title it shows, and its EditText is the title
        // field.
        EditText title = (EditText) editTextIn(formRow(rows, "Formwork ties check"));
        // Focused first, as typing would leave it.
        title.requestFocus();
        title.setText("Formwork ties check east");
        saveWithDone(form);

        // Polls until the server's title is the edited one.
        waitFor(() -> "Formwork ties check east".equals(str(inspectionOnServer("7010"), "title")) ? form : null);
    }

    /**
     * The list's location tab opens the project's location tree; Lobby picked (under Level 1), the list reloads
     * with Lobby's inspections only.
     */
    @Test
    public void aLocationPickedFromTheListScopesTheInspections() throws Exception {
        // Opens the list unscoped.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // Waits for Lobby's inspection together with one from elsewhere in the area, so the
        // scoping below has something to remove.
        waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            List<String> t = r == null ? null : texts(r);
            return t != null && t.contains("Lobby ceiling close-up") && (t.contains("Slab edge protection") || t.contains("Pre-pour inspection")) ? r : null;
        });
        // The location picker is started for a result, read from the list activity's shadow.
        shadowOf(inspections).clearNextStartedActivities();
        inspections.findViewById(R.id.locationTab).performClick();
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(inspections).getNextStartedActivityForResult());
        assertEquals(LocationsActivity.class.getName(), picker.intent.getComponent().getClassName());

        // Built from the intent the location tab started.
        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class, picker.intent).setup().get();
        // Waits for the tree to show Lobby.
        RecyclerView tree = waitFor(() -> {
            RecyclerView r = locations.findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Lobby") ? r : null;
        });
        // Tapping Lobby picks it and finishes the picker.
        rowOf(tree, "Lobby").performClick();
        // Once the picker is finishing, its result is set.
        waitFor(() -> locations.isFinishing() ? locations : null);
        // Handed to the list by hand, as Robolectric does not pass results between activities the
        // test built itself.
        shadowOf(inspections).receiveResult(picker.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());

        // Waits until Lobby's inspection shows and the two from elsewhere are gone.
        List<String> shown = waitFor(() -> {
            List<String> t = texts(inspections.findViewById(R.id.recycler_view));
            return t.contains("Lobby ceiling close-up") && !t.contains("Slab edge protection") && !t.contains("Pre-pour inspection") ? t : null;
        });
        // A further inspection from outside Lobby must be gone as well.
        assertFalse(shown.toString(), shown.contains("Formwork ties check"));
        // The location tab shows the picked location's name.
        assertTrue(texts(inspections.findViewById(R.id.locationTab)).contains("Lobby"));
    }

    /**
     * On an open inspection's form, a signature item's row opens the signature pad; a name entered and a
     * signature drawn, Done signs the item, and the form saved (Done) puts the signee's name and the drawn image
     * in the item's answer on the server (the device online).
     */
    @Test
    public void aSignatureDrawnOnThePadSignsTheItemOnTheServer() throws Exception {
        // Online, so the upload queue's work can send the signature.
        HomeScreen.online();
        // Opens the inspection once the sign-off item's row is shown.
        ChecklistFormFragment form = openInspection("Pre-pour inspection", "Inspector sign-off");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The row's signature hint opens the signature pad.
        formRow(rows, "Inspector sign-off").findViewById(R.id.hint_signature).performClick();
        // The pad is shown from the form's child fragment manager under the tag
        // "SignatureEditFragment".
        SignatureEditFragment pad = waitFor(() -> {
            Fragment f = form.getChildFragmentManager().findFragmentByTag("SignatureEditFragment");
            return f instanceof SignatureEditFragment && f.getView() != null ? (SignatureEditFragment) f : null;
        });
        // Waits until the pad's toolbar offers Done.
        Toolbar padToolbar = waitFor(() -> {
            Toolbar t = pad.getView().findViewById(R.id.edit_signature_toolbar);
            return t != null && t.getMenu().findItem(R.id.action_done) != null ? t : null;
        });
        ((EditText) pad.getView().findViewById(R.id.edit_signee_name)).setText("Chen Cole");
        // The drawing view that takes the stroke.
        SignatureMarkup canvas = pad.getView().findViewById(R.id.signature_canvas_view);
        // One stroke drawn with a shared down time: down at (20, 20), moves to (80, 60) and (140,
        // 30), up at (140, 30), with event times 20 ms apart and no meta state.
        long at = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 40, MotionEvent.ACTION_MOVE, 140, 30, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 60, MotionEvent.ACTION_UP, 140, 30, 0));
        // the screen draws the canvas with the stroke, as it does after a touch
        canvas.draw(new Canvas(Bitmap.createBitmap(Math.max(canvas.getWidth(), 1), Math.max(canvas.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        // Waits until Done is enabled, once the name and a drawn stroke are in place.
        waitFor(() -> padToolbar.getMenu().findItem(R.id.action_done).isEnabled() ? padToolbar : null);
        // Done on the pad signs the item.
        assertTrue(padToolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
        // The pad is removed from the form after Done, so its tag no longer finds a fragment.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("SignatureEditFragment") == null ? form : null);

        // Done on the form saves the signed item.
        saveWithDone(form);
        // The third item's answer is a JSON string; the poll returns null until it is set, then
        // parses it into an object.
        JsonObject signed = waitFor(() -> {
            String answer = str(inspectionOnServer("7001").getAsJsonArray("items").get(2), "responseValue");
            return answer == null ? null : com.google.gson.JsonParser.parseString(answer).getAsJsonObject();
        });
        // The answer carries the signee name that was entered.
        assertEquals("Chen Cole", signed.get("name").getAsString());
        // The drawn image is stored as a base64 PNG data URI.
        assertTrue(signed.toString(), signed.get("signature").getAsString().startsWith("data:image/png;base64,"));
    }

    /**
     * An inspection the server refused, kept on the device, is counted on the home page's sync bar; the unsaved
     * records page's Inspections row opens the inspections that failed to sync, which list it.
     */
    @Test
    public void aRefusedInspectionIsListedAmongThoseThatFailedToSync() throws Exception {
        // The application is needed for its shadow and strings.
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // Brings up project NT's home screen before the local record is written.
        HomeScreen.homeScreenOf(server, "NT");
        // Writes a checklist straight into the default Realm with the non-transient error sync
        // status and an error message, as a record the server refused would be kept; it has no
        // server id, only "local-7", and belongs to project 2001.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                Checklist checklist = new Checklist();
                checklist.setId("local-7");
                checklist.setChecklistTitle("Handrail check, stair 2");
                InspectionProject project = new InspectionProject();
                project.setProjectId("2001");
                checklist.setProject(project);
                checklist.setSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.getStatus());
                checklist.setErrorMessage("No area 3999 in this project.");
                r.insertOrUpdate(checklist);
            });
        }
        // The home screen is built after the record exists, so its sync bar counts it.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Opens the unsaved records page from the sync bar and returns its list of modules.
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        // Clears the recorded intents so the module click's intent is the next one returned.
        shadowOf(app).clearNextStartedActivities();
        // The click lands on the module name inside the Inspections row.
        rowOf(modules, app.getString(R.string.inspections)).findViewById(R.id.unsaved_record_module_name).performClick();
        Intent errors = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionListErrorActivity.class.getName(), errors.getComponent().getClassName());
        // Built from the intent the row started.
        InspectionListErrorActivity errorList = Robolectric.buildActivity(InspectionListErrorActivity.class, errors).setup().get();
        // The error list must show the refused record's title.
        waitFor(() -> {
            RecyclerView r = errorList.findViewById(R.id.inspectionsErrorRv);
            return r != null && texts(r).contains("Handrail check, stair 2") ? r : null;
        });
    }

    /**
     * From the list: an inspection the server refused, kept on the device, is counted on the inspection list's
     * unsaved banner; the banner's resolve button opens the inspections that failed to sync, which list it.
     */
    @Test
    public void aRefusedInspectionIsCountedOnTheListsUnsavedBannerWhichOpensThoseThatFailed() throws Exception {
        // The application is needed for its shadow.
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // The module is opened before the record is written, so the list activity built afterwards
        // reads it on start.
        Intent opened = HomeScreen.openModule(server, "NT", R.string.inspections);
        // The same kind of refused, locally kept record as in the previous test, with its own id
        // and title.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                Checklist checklist = new Checklist();
                checklist.setId("local-8");
                checklist.setChecklistTitle("Riser door check, level 3");
                InspectionProject project = new InspectionProject();
                project.setProjectId("2001");
                checklist.setProject(project);
                checklist.setSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.getStatus());
                checklist.setErrorMessage("No area 3999 in this project.");
                r.insertOrUpdate(checklist);
            });
        }
        // Built after the record exists, so its banner counts it.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class, opened).setup().get();
        // The singular banner text: quantity 1 and 1 as the format argument.
        String oneUnsaved = inspections.getResources().getQuantityString(R.plurals.inspection_list_unsaved_banner_text, 1, 1);
        // Waits until the banner is shown with exactly that text; contentEquals compares it to the
        // TextView's CharSequence.
        waitFor(() -> {
            View banner = inspections.findViewById(R.id.errorBanner);
            TextView message = inspections.findViewById(R.id.errorMessage);
            return banner != null && banner.isShown() && oneUnsaved.contentEquals(message.getText()) ? banner : null;
        });
        shadowOf(app).clearNextStartedActivities();
        // The banner's resolve button opens the inspections that failed to sync.
        inspections.findViewById(R.id.resolveButton).performClick();
        Intent errors = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionListErrorActivity.class.getName(), errors.getComponent().getClassName());
        // Built from the intent the button started.
        InspectionListErrorActivity errorList = Robolectric.buildActivity(InspectionListErrorActivity.class, errors).setup().get();
        // The error list must show the refused record's title.
        waitFor(() -> {
            RecyclerView r = errorList.findViewById(R.id.inspectionsErrorRv);
            return r != null && texts(r).contains("Riser door check, level 3") ? r : null;
        });
    }

    /**
     * On an open inspection's form, the assignee row offers a change of assignee; the picker's search finds a
     * project member, the assignment info takes a note, and the form saved (Done) puts the new assignee and the note
     * in the inspection's assignment on the server (the device online).
     */
    @Test
    public void anInspectionReassignedWithANoteIsReassignedOnTheServer() throws Exception {
        // Online, so the upload queue's work can send the new assignment.
        HomeScreen.online();
        // The title serves both to find the list row and as the text the form must show.
        ChecklistFormFragment form = openInspection("Lobby ceiling close-up", "Lobby ceiling close-up");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The assignee row is found by the current assignee's name it shows.
        formRow(rows, "Chen Cole").performClick();
        // The row shows an AlertDialog of options; clickOnItem(0) chooses the first, the change of
        // assignee.
        android.app.AlertDialog choice = waitFor(() -> (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(choice).clickOnItem(0);

        // The picker is found by type among the form's child fragments, once it has a view.
        AssigneeSelectionDialog picker = waitFor(() -> {
            for (Fragment f : form.getChildFragmentManager().getFragments()) {
                if (f instanceof AssigneeSelectionDialog && f.getView() != null) {
                    return (AssigneeSelectionDialog) f;
                }
            }
            return null;
        });
        // The picker's toolbar, reached through its view binding.
        Toolbar pickerToolbar = picker.getToolbarBinding().toolbar;
        // The search action shows the picker's search field.
        assertTrue(pickerToolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        ((EditText) picker.getView().findViewById(R.id.searchEditText)).setText("dana");
        // Waits for the search to list the member the typed name matches.
        RecyclerView people = waitFor(() -> {
            RecyclerView r = picker.getView().findViewById(R.id.recycler_view);
            return r != null && texts(r).contains("Dana Dunn") ? r : null;
        });
        // The current assignee must not be offered as a new one.
        assertFalse(texts(people).toString(), texts(people).contains("Chen Cole"));
        // Picking the member opens the assignment info screen.
        rowOf(people, "Dana Dunn").performClick();

        // The info screen is found by type among the form's child fragments, once resumed.
        ChangeAssigneeInfoFragment info = waitFor(() -> {
            for (Fragment f : form.getChildFragmentManager().getFragments()) {
                if (f instanceof ChangeAssigneeInfoFragment && f.isResumed()) {
                    return (ChangeAssigneeInfoFragment) f;
                }
            }
            return null;
        });
        // The info screen shows the picked member.
        assertTrue(texts(info.getView()).contains("Dana Dunn"));
        ((EditText) info.getView().findViewById(R.id.inspection_assignee_note_text_input_edit_text)).setText("Please close up by Friday");
        // The info screen's toolbar; its first menu item confirms the change.
        Toolbar infoToolbar = info.getView().findViewById(R.id.change_assignee_info_toolbar);
        ((androidx.appcompat.view.menu.MenuBuilder) infoToolbar.getMenu()).performItemAction(infoToolbar.getMenu().getItem(0), 0);
        // The form's assignee row now shows the picked member.
        waitFor(() -> formRows(rows).contains("Dana Dunn") ? rows : null);

        // Done on the form saves the reassignment.
        saveWithDone(form);
        // Polls the server's assignments until the first one's user id is 1004, the member
        // expected for the picked name.
        JsonObject assignment = waitFor(() -> {
            JsonArray a = inspectionOnServer("7003").getAsJsonArray("assignments");
            JsonObject first = a == null || a.isEmpty() ? null : a.get(0).getAsJsonObject();
            return first != null && first.has("user") && "1004".equals(str(first.get("user"), "id")) ? first : null;
        });
        // The note typed on the info screen is stored on that assignment.
        assertEquals("Please close up by Friday", str(assignment, "note"));
    }

    /**
     * An open inspection's export item opens the export screen, which loads the PDF the server makes of the
     * inspection (its number and title, and each item with its answer) and keeps it on the device.
     */
    @Test
    public void anInspectionIsExportedAsPdf() throws Exception {
        // Online, so the export screen can fetch the PDF from the server.
        HomeScreen.online();
        // Opens the inspection once its first item is shown.
        ChecklistFormFragment form = openInspection("Pre-pour inspection", "Formwork clean");
        // Waits until the toolbar offers an enabled export item.
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = form.getToolbar();
            return t != null && t.getMenu().findItem(R.id.action_export) != null
                    && t.getMenu().findItem(R.id.action_export).isEnabled() ? t : null;
        });
        // Clears what the form's activity recorded so the export item's intent is the next one
        // returned.
        shadowOf(form.getActivity()).clearNextStartedActivities();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_export, 0));
        // The export item must start the export screen.
        Intent export = waitFor(() -> shadowOf(form.getActivity()).getNextStartedActivity());
        assertEquals(InspectionExportActivity.class.getName(), export.getComponent().getClassName());
        // Built only for its effect: it fetches the PDF and keeps it on the device.
        Robolectric.buildActivity(InspectionExportActivity.class, export).setup();

        // The parent of the files directory is the app's data directory, so the search covers
        // every folder under it, wherever the screen keeps the file.
        java.io.File dataDir = RuntimeEnvironment.getApplication().getFilesDir().getParentFile();
        // Polls the data tree for a non-empty file named "7001+inspection.pdf"; the size check
        // rules out a file still being written empty.
        java.io.File pdf = waitFor(() -> {
            // Files.walk holds open directory handles, so the stream is closed by
            // try-with-resources.
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(dataDir.toPath())) {
                return files.filter(f -> f.getFileName().toString().equals("7001+inspection.pdf") && f.toFile().length() > 0)
                        .map(java.nio.file.Path::toFile).findFirst().orElse(null);
            } catch (java.io.IOException | java.io.UncheckedIOException e) {
                return null;
            }
        });
        // Opened with PDFBox; its extracted text must hold the number and title header and the
        // first item with its answer.
        try (org.apache.pdfbox.pdmodel.PDDocument report = org.apache.pdfbox.pdmodel.PDDocument.load(pdf)) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(report);
            assertTrue(text, text.contains("NT-CL-0001 Pre-pour inspection") && text.contains("Formwork clean: Yes"));
        }
    }

    /**
     * An inspection's title edited and saved (Done) while the device has no network waits in the upload queue;
     * back online, the queue's work puts it on the server.
     */
    @Test
    public void anEditSavedOfflineReachesTheServerOnceOnline() throws Exception {
        // Online at first, so the inspection loads.
        HomeScreen.online();
        // Opens the inspection once its item row is shown.
        ChecklistFormFragment form = openInspection("Scaffold tie inspection", "Ties at every second lift");
        // The shadowed ConnectivityManager; its active network is then given capabilities with
        // nothing set.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        // The empty capabilities are set for the active network, and every registered callback is
        // told of the change, so anything tracking the network sees it as gone.
        shadowOf(connectivity).setNetworkCapabilities(network, none);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, none);
        }

        // The title field is found by the current title it shows.
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        EditText title = (EditText) editTextIn(formRow(rows, "Scaffold tie inspection"));
        // Focused first, as typing would leave it.
        title.requestFocus();
        title.setText("Scaffold tie inspection, west face");
        // Done saves the edit while the network is gone.
        saveWithDone(form);
        // Two simulated seconds of main-looper time and two real seconds, giving any queued work
        // the chance to run; the server must still hold the old title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(2000);
        assertEquals("Scaffold tie inspection", str(inspectionOnServer("7011"), "title"));

        // Back online; the capabilities the manager now reports for the network are passed to
        // every callback, so the queued work sees the network return.
        HomeScreen.online();
        NetworkCapabilities back = connectivity.getNetworkCapabilities(network);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, back);
        }
        // Polls until the queued edit reaches the server.
        waitFor(() -> "Scaffold tie inspection, west face".equals(str(inspectionOnServer("7011"), "title")) ? form : null);
        // The server records who made the edit; the expected name is the signed-in user's.
        assertEquals("Alice Archer", str(inspectionOnServer("7011").get("updatedBy"), "name"));
    }

    /**
     * On an open inspection's form, an item's issue icon opens the new issue form; the issue raised there is
     * counted on the item, and the form saved (Done) creates it on the server against the inspection's item; the
     * item's issue list then lists it.
     */
    @Test
    public void anIssueRaisedOnAnItemIsCreatedOnTheServerAndListedOnTheItem() throws Exception {
        // Online, so the upload queue's work can create the issue.
        HomeScreen.online();
        // Opens the inspection once the item's row is shown.
        ChecklistFormFragment form = openInspection("Stair balustrade check", "Balustrade at 1 m height");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The item's issue icon opens the new issue form.
        formRow(rows, "Balustrade at 1 m height").findViewById(R.id.item_issues).performClick();
        // The form is shown from the form's child fragment manager under the tag
        // "IssueCreationFragment", and is used only once its view and current issue exist.
        IssueCreationFragment raise = waitFor(() -> {
            Fragment f = form.getChildFragmentManager().findFragmentByTag("IssueCreationFragment");
            return f instanceof IssueCreationFragment && f.getView() != null
                    && ((IssueCreationFragment) f).currentIssue() != null
                    ? (IssueCreationFragment) f : null;
        });
        // The type field opens a choice list, from which HomeScreen.pick selects Defect.
        raise.getView().findViewById(R.id.creation_issue_type_value).performClick();
        HomeScreen.pick(raise, "Defect");
        // The description field opens a text entry, which HomeScreen.enterText fills.
        raise.getView().findViewById(R.id.issue_description_value).performClick();
        HomeScreen.enterText(raise, "Balustrade 80 mm low");
        // Done sits on the toolbar nested inside the issue form's edit toolbar.
        Toolbar issueToolbar = raise.getView().findViewById(R.id.issue_edit_toolbar).findViewById(R.id.toolbar);
        issueToolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        // The item's issue count shows 1 once the issue is added to the form.
        waitFor(() -> {
            TextView count = formRow(rows, "Balustrade at 1 m height").findViewById(R.id.item_issues_count);
            return count.isShown() && "1".contentEquals(count.getText()) ? count : null;
        });

        // Done on the inspection saves it with the new issue.
        saveWithDone(form);
        // Polls the server's issues for the one with the typed description.
        JsonObject raised = waitFor(() -> {
            for (JsonElement e : server.records("2001", "issues")) {
                if ("Balustrade 80 mm low".equals(str(e, "description"))) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        // The issue is tied to inspection 7012, its item 7121 and area 3001.
        assertEquals("7012", str(raised, "checklistId"));
        assertEquals("7121", str(raised, "checklistItemId"));
        assertEquals("3001", str(raised, "areaId"));

        // opened again, the item's issue icon opens its issue list, which lists the issue the server holds
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // A new detail activity from the same intent loads the inspection again from scratch.
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, form.getActivity().getIntent()).setup().get();
        // Waits until the reloaded form shows the item.
        RecyclerView items = waitFor(() -> {
            RecyclerView r = detail.findViewById(R.id.recycler);
            return r != null && formRows(r).contains("Balustrade at 1 m height") ? r : null;
        });
        // Clears the application's recorded intents so the icon click's intent is the next one
        // returned.
        shadowOf(app).clearNextStartedActivities();
        // With an issue on it, the item's issue icon now starts the item's issue list.
        formRow(items, "Balustrade at 1 m height").findViewById(R.id.item_issues).performClick();
        Intent listed = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LineItemIssueListActivity.class.getName(), listed.getComponent().getClassName());
        // Built from the intent the icon started.
        LineItemIssueListActivity issues =
                Robolectric.buildActivity(LineItemIssueListActivity.class, listed).setup().get();
        // Waits for the list to show the issue's description.
        List<String> shown = waitFor(() -> {
            RecyclerView r = issues.findViewById(R.id.issuesListRecyclerView);
            return r != null && texts(r).contains("Balustrade 80 mm low") ? texts(r) : null;
        });
        // The issue's number, as the server gave it, shows in the list.
        assertTrue(shown.toString(), shown.contains(str(raised, "issueNumber")));
        // Only this issue is listed for the item.
        assertEquals(1, ((RecyclerView) issues.findViewById(R.id.issuesListRecyclerView)).getAdapter().getItemCount());
    }

    /**
     * On an open inspection's form, an item's photo icon offers the ways to add a photo; the gallery's answer (two
     * photos of the device) comes back as its result, the photos are kept on the item and, the form saved (Done), the
     * server holds them on the inspection's item, and the upload queue's work uploads their files to it.
     */
    @Test
    public void photosPickedFromTheGalleryForAnItemAreSavedOnTheServer() throws Exception {
        // Online, so the upload queue's work can send the photos.
        HomeScreen.online();
        // Opens the inspection once the item's row is shown.
        ChecklistFormFragment form = openInspection("Stair balustrade check", "Balustrade at 1 m height");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The item's photo icon shows an AlertDialog of ways to add a photo.
        formRow(rows, "Balustrade at 1 m height").findViewById(R.id.item_photos).performClick();
        android.app.AlertDialog choice = waitFor(() -> (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        // Clears the activity's recorded intents so the gallery's intent is the next one returned.
        shadowOf(form.requireActivity()).clearNextStartedActivities();
        // The second option, clickOnItem(1), opens the gallery.
        shadowOf(choice).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = waitFor(() -> shadowOf(form.requireActivity()).getNextStartedActivityForResult());
        // The gallery is asked for through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // Two picked photos in one ClipData, the form a gallery's multiple selection comes back
        // in.
        android.content.ClipData picked = new android.content.ClipData("photos", new String[] {"image/jpeg"},
                new android.content.ClipData.Item(devicePhoto("balustrade-1.jpg")));
        picked.addItem(new android.content.ClipData.Item(devicePhoto("balustrade-2.jpg")));
        Intent answer = new Intent();
        answer.setClipData(picked);
        // The result is handed back by hand, as the gallery's answer would be.
        shadowOf(form.requireActivity()).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, answer);
        // The item's photo count shows 2 once both are kept.
        waitFor(() -> {
            TextView count = formRow(rows, "Balustrade at 1 m height").findViewById(R.id.item_photos_count);
            return count.isShown() && "2".contentEquals(count.getText()) ? count : null;
        });

        // Done saves the form with the two photos.
        saveWithDone(form);
        // Polls the first item on the server until it holds exactly two attachments, each with a
        // fileLink ending "/download"; String.valueOf turns a missing link into "null" so the
        // check fails rather than throws.
        JsonArray kept = waitFor(() -> {
            JsonObject item = inspectionOnServer("7012").getAsJsonArray("items").get(0).getAsJsonObject();
            JsonArray photos = item.has("attachments") ? item.getAsJsonArray("attachments") : new JsonArray();
            boolean uploaded = photos.size() == 2;
            for (JsonElement photo : photos) {
                uploaded &= String.valueOf(str(photo, "fileLink")).endsWith("/download");
            }
            return uploaded ? photos : null;
        });
        // Each stored photo keeps its name's pattern, belongs to inspection 7012, and has a size
        // above zero.
        for (JsonElement photo : kept) {
            assertTrue(photo.toString(), str(photo, "filename").startsWith("balustrade-") && str(photo, "filename").endsWith(".jpg"));
            assertEquals("7012", str(photo, "checklistId"));
            assertTrue(photo.toString(), Integer.parseInt(str(photo, "size")) > 0);
        }
    }

    /**
     * On an open inspection's form, an item's photo icon offers the ways to add an attachment; "from the device"
     * asks the system for a file, whose answer (a text file of the device) comes back as its result; named and
     * commented on the details screen, the file is kept on the item and, the form saved (Done), the server holds it on
     * the inspection's item with its comment, and its file (uploaded by the queue's work) with its size.
     */
    @Test
    public void aFileFromTheDeviceIsKeptOnAnItemAndSavedOnTheServer() throws Exception {
        // Online, so the upload queue's work can send the file.
        HomeScreen.online();
        // Opens the inspection once its first item is shown.
        ChecklistFormFragment form = openInspection("Pre-pour inspection", "Formwork clean");
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        // The item's photo icon shows the dialog of ways to add an attachment.
        formRow(rows, "Formwork clean").findViewById(R.id.item_photos).performClick();
        android.app.AlertDialog choice = waitFor(() -> (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        // Clears the activity's recorded intents so the file picker's intent is the next one
        // returned.
        shadowOf(form.requireActivity()).clearNextStartedActivities();
        // The third option, clickOnItem(2), asks the system for a file from the device.
        shadowOf(choice).clickOnItem(2);
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(form.requireActivity()).getNextStartedActivityForResult());
        // The file is asked for through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The answer's data is a content URI served by DeviceFiles, holding the text "Formwork
        // survey, bay 3".
        shadowOf(form.requireActivity()).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(DeviceFiles.add("formwork-survey.txt", "Formwork survey, bay 3")));
        // The details screen is shown from the form's child fragment manager under the tag
        // "LorleTiaDetailsFragment".
        Fragment details = waitFor(() -> {
            Fragment f = form.getChildFragmentManager().findFragmentByTag("LorleTiaDetailsFragment");
            return f != null && f.getView() != null ? f : null;
        });
        ((EditText) details.getView().findViewById(R.id.comment_value)).setText("Survey of bay 3");
        // Done on the details screen keeps the file on the item.
        HomeScreen.toolbarWith(details.getView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        // The item's count shows 1 once the file is kept.
        waitFor(() -> {
            TextView count = formRow(rows, "Formwork clean").findViewById(R.id.item_photos_count);
            return count.isShown() && "1".contentEquals(count.getText()) ? count : null;
        });

        // Done on the form saves it with the file.
        saveWithDone(form);
        // Polls until the first item holds exactly one attachment whose fileLink ends "/download",
        // then returns that attachment.
        JsonObject kept = waitFor(() -> {
            JsonObject item = inspectionOnServer("7001").getAsJsonArray("items").get(0).getAsJsonObject();
            return item.has("attachments") && item.getAsJsonArray("attachments").size() == 1
                    && String.valueOf(str(item.getAsJsonArray("attachments").get(0), "fileLink")).endsWith("/download")
                    ? item.getAsJsonArray("attachments").get(0).getAsJsonObject() : null;
        });
        // The name comes from the provider's DISPLAY_NAME column.
        assertEquals("formwork-survey.txt", str(kept, "filename"));
        assertEquals("Survey of bay 3", str(kept, "comment"));
        // "Formwork survey, bay 3" is 22 characters, all ASCII, so 22 bytes in UTF-8; the stored
        // size must match.
        assertEquals("22", str(kept, "size"));
    }

    /** An inspection's read toolbar counts its attachments, and its attachments item lists them from the server. */
    @Test
    public void anInspectionsAttachmentsOpenFromItsToolbarAsTheirList() throws Exception {
        // Online, so the list loads from the server.
        HomeScreen.online();
        // openAttachments opens the inspection and starts its attachments list.
        LorleTiaActivity list = openAttachments("Lobby ceiling close-up");
        // Waits for a known attachment in the list found in the window's views.
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(list.getWindow().getDecorView());
            return r != null && texts(r).contains("ceiling-void-survey.txt") ? r : null;
        });
        // The inspection has exactly three attachments.
        assertEquals(3, rows.getAdapter().getItemCount());
        // The toolbar's label is the attachments string followed by " (3)".
        assertTrue(texts(list.getWindow().getDecorView()).toString(), texts(list.getWindow().getDecorView()).contains(
                list.getString(R.string.attachments) + " (3)"));
    }

    /** A listed attachment opens on its own screen with its file downloaded, and its properties show who attached it and why. */
    @Test
    public void aListedAttachmentOpensWithItsFileAndItsProperties() throws Exception {
        // Online, so the attachment's file can be downloaded.
        HomeScreen.online();
        LorleTiaActivity list = openAttachments("Lobby ceiling close-up");
        // Opens the attachment from the list; its detail intent must carry id 7801.
        LorleTiaDetailFragment shown = openListedAttachment(list, "ceiling-void-survey.txt", "7801");
        LorleTiaDetailActivity detail = (LorleTiaDetailActivity) shown.requireActivity();
        // The detail fragment's presenter holds the loaded attachment and its provider.
        LorleTiaNameFactory presenter = shown.getPresenter();
        // Polls until the presenter has its attachment and the provider returns the file under the
        // name LorleTiaNameFactory.buildAttachmentFileName builds for it.
        java.io.File file = waitFor(() -> presenter.attachment == null ? null : presenter.provider.fetchAttachmentFromDb(
                LorleTiaNameFactory.buildAttachmentFileName(presenter, presenter.attachment)));
        // The downloaded file's bytes, read as UTF-8, must be the attachment's text.
        assertEquals("Void 3: sprinklers and cable ok.", new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
        // The properties item opens the attachment's properties.
        assertTrue(shown.getToolbar().getMenu().performIdentifierAction(R.id.action_attachment_property, 0));
        // The properties screen is added to the detail activity's manager under the tag
        // "LorleTiaPropertiesFragment".
        Fragment properties = waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("LorleTiaPropertiesFragment"));
        // Waits for the properties to show the reason the attachment was added.
        List<String> props = waitFor(() -> {
            List<String> t = texts(properties.getView());
            return t.contains("Services checked before close-up") ? t : null;
        });
        assertTrue(props.toString(), props.contains("ceiling-void-survey.txt"));
        // A line starting with the creator's name shows who attached it.
        assertTrue(props.toString(), props.stream().anyMatch(t -> t.startsWith("Chen Cole")));
    }

    /** An attachment whose virus scan has not cleared it opens with its scan state instead of its file, and cannot be shared. */
    @Test
    public void anAttachmentNotClearedByTheVirusScanOpensWithItsScanStateAndNoFile() throws Exception {
        // Online, so each attachment's scan state can be fetched.
        HomeScreen.online();
        LorleTiaActivity list = openAttachments("Lobby ceiling close-up");
        // Each case is a file name, the id its detail intent must carry, and the title its scan
        // panel must show: one still being scanned, one quarantined.
        String[][] cases = {
                {"ceiling-grid-sketch.txt", "7802", list.getString(R.string.scan_in_progress_title)},
                {"installer-notes.txt", "7803", list.getString(R.string.file_quarantined_title)}};
        for (String[] c : cases) {
            LorleTiaDetailFragment shown = openListedAttachment(list, c[0], c[1]);
            // Waits until the scan panel is visible with the expected title.
            List<String> alert = waitFor(() -> {
                View panel = shown.getView().findViewById(R.id.quarantine_message_container);
                return panel != null && panel.getVisibility() == View.VISIBLE && texts(panel).contains(c[2]) ? texts(panel) : null;
            });
            // The panel's text names the file.
            assertTrue(alert.toString(), alert.stream().anyMatch(t -> t.contains(c[0])));
            // The share item is hidden for a file the scan has not cleared.
            assertFalse(c[0], shown.getToolbar().getMenu().findItem(R.id.action_share).isVisible());
            LorleTiaNameFactory presenter = shown.getPresenter();
            // The provider is asked for the file under the name built for it; there must be none,
            // or none on disk.
            java.io.File file = presenter.provider.fetchAttachmentFromDb(LorleTiaNameFactory.buildAttachmentFileName(presenter, presenter.attachment));
            assertTrue(c[0], file == null || !file.exists());
        }
    }

    /** Taps the attachment of the name on the attachments list: its detail screen (started with its id), showing its name. */
    private static LorleTiaDetailFragment openListedAttachment(LorleTiaActivity list, String name, String id) throws Exception {
        // Waits until the list shows the named attachment.
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(list.getWindow().getDecorView());
            return r != null && texts(r).contains(name) ? r : null;
        });
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // Clears the recorded intents so the row click's intent is the next one returned.
        shadowOf(app).clearNextStartedActivities();
        rowOf(rows, name).performClick();
        // The row click must start the detail activity with the attachment's id as the
        // "attachmentId" extra.
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LorleTiaDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("attachmentId"));
        LorleTiaDetailActivity detail = Robolectric.buildActivity(LorleTiaDetailActivity.class, opened).setup().get();
        // Returns the detail fragment once its toolbar title is the attachment's name.
        return waitFor(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container);
            return f instanceof LorleTiaDetailFragment && ((LorleTiaDetailFragment) f).getToolbar() != null
                    && name.equals(String.valueOf(((LorleTiaDetailFragment) f).getToolbar().getTitle())) ? (LorleTiaDetailFragment) f : null;
        });
    }

    /** Opens the inspection of the title and taps its read toolbar's attachments item: the attachments list it starts. */
    private static LorleTiaActivity openAttachments(String title) throws Exception {
        // The title serves both to find the list row and as the text the form must show.
        ChecklistFormFragment form = openInspection(title, title);
        // Waits until the read toolbar offers a visible attachments item.
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = form.getToolbar();
            return t != null && t.getMenu().findItem(R.id.attachments) != null && t.getMenu().findItem(R.id.attachments).isVisible() ? t : null;
        });
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // Clears the recorded intents so the attachments item's intent is the next one returned.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.attachments, 0));
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LorleTiaActivity.class.getName(), opened.getComponent().getClassName());
        // The attachments list is built from that intent and returned set up.
        return Robolectric.buildActivity(LorleTiaActivity.class, opened).setup().get();
    }

    /** The device's files as the system's file picker hands them out: content URIs answering their name, size and type. */
    public static final class DeviceFiles extends android.content.ContentProvider {
        /**
         * URIs under this authority are answered by this provider once add has registered it.
         */
        static final String AUTHORITY = "com.android.externalstorage.documents";
        /**
         * File names mapped to temporary files; static, so every add in the JVM shares it, and
         * adding a name again replaces its file.
         */
        private static final java.util.Map<String, java.io.File> FILES = new java.util.HashMap<>();

        static android.net.Uri add(String name, String text) throws java.io.IOException {
            java.io.File file = java.nio.file.Files.createTempDirectory("device-files").resolve(name).toFile();
            java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            FILES.put(name, file);
            Robolectric.setupContentProvider(DeviceFiles.class, AUTHORITY);
            return android.net.Uri.parse("content://" + AUTHORITY + "/document/" + name);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with one row: the URI's last segment as DISPLAY_NAME and that
            // file's length as SIZE; the projection, selection and order are ignored.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(
                    new String[] {android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), FILES.get(uri.getLastPathSegment()).length()});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every file is reported as plain text.
            return "text/plain";
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // The file is opened read-only from the map by the URI's last segment.
            return android.os.ParcelFileDescriptor.open(FILES.get(uri.getLastPathSegment()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Inserts, deletes and updates are not supported; they change nothing.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A photo of the device's gallery, as a file of one colour. */
    private static android.net.Uri devicePhoto(String name) throws java.io.IOException {
        // Writes a blank 64 by 48 bitmap as a JPEG at quality 90 into the cache directory under
        // the given name and returns its file URI.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** Clicks the template's row on the template list, as a tap on it does. */
    private static void pick(ExpandableListView choices, String title) {
        // Walks every group, expanding each one so its children have flat positions on the list.
        for (int g = 0; g < choices.getExpandableListAdapter().getGroupCount(); g++) {
            choices.expandGroup(g);
            for (int c = 0; c < choices.getExpandableListAdapter().getChildrenCount(g); c++) {
                // Child rows are built from the adapter and matched by their text.
                View row = choices.getExpandableListAdapter().getChildView(g, c, false, null, choices);
                if (texts(row).contains(title)) {
                    // The child's packed position is turned into its flat list position, which
                    // performItemClick needs, as a tap would pass.
                    int flat = choices.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    // performItemClick with the row, flat position and child id dispatches the
                    // click to the list's listeners as a tap does.
                    choices.performItemClick(row, flat, choices.getExpandableListAdapter().getChildId(g, c));
                    return;
                }
            }
        }
        // No group held the title.
        throw new AssertionError("no template " + title);
    }

    /** The texts of all rows of a form, each row scrolled into view in turn. */
    private static List<String> formRows(RecyclerView form) {
        // An empty list when the form has no adapter yet, so waitFor simply polls again.
        List<String> out = new ArrayList<>();
        if (form.getAdapter() == null) {
            return out;
        }
        // Each position is scrolled to, then measured and laid out at the form's current size,
        // which binds that position's row now so its holder can be read at once.
        for (int i = 0; i < form.getAdapter().getItemCount(); i++) {
            form.scrollToPosition(i);
            form.measure(View.MeasureSpec.makeMeasureSpec(form.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(form.getHeight(), View.MeasureSpec.EXACTLY));
            form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom());
            RecyclerView.ViewHolder row = form.findViewHolderForAdapterPosition(i);
            // A position with no bound holder is skipped.
            if (row != null) {
                out.addAll(texts(row.itemView));
            }
        }
        return out;
    }

    /** The form's Done, once its toolbar offers it, tapped (the form is saved). */
    private static void saveWithDone(ChecklistFormBaseFragment form) throws Exception {
        // Waits until the form's toolbar offers Done.
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = form.getToolbar();
            return t != null && t.getMenu().findItem(R.id.action_done) != null ? t : null;
        });
        // performIdentifierAction returns true only when Done handled the action.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_done, 0));
    }

    /** Opens the inspection from North Tower's list on its detail screen and returns its form once it shows the text. */
    private static ChecklistFormFragment openInspection(String title, String shown) throws Exception {
        // The application's shadow records the intent the row click starts.
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        // Opens the list of project NT's inspections.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The title may sit beyond the rows on screen, so the list is scrolled on while it is
        // missing and some rows exist.
        RecyclerView list = waitFor(() -> {
            RecyclerView r = inspections.findViewById(R.id.recycler_view);
            if (r != null && !texts(r).contains(title) && r.getChildCount() > 0) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains(title) ? r : null;
        });
        // Clears the recorded intents so the row click's intent is the next one returned.
        shadowOf(app).clearNextStartedActivities();
        rowOf(list, title).performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        // Built from the intent the row click started.
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, opened).setup().get();
        // Waits until the form's rows include the given text, so the form has loaded that far.
        waitFor(() -> {
            RecyclerView r = detail.findViewById(R.id.recycler);
            List<String> rows = r == null ? null : formRows(r);
            return rows != null && rows.contains(shown) ? rows : null;
        });
        // The form fragment in the container with id inpection_fragment_container (spelled as in
        // the resources).
        return (ChecklistFormFragment) detail.getSupportFragmentManager().findFragmentById(R.id.inpection_fragment_container);
    }

    /** The row of the form (or list) that shows the text, scrolled into view. */
    private static View formRow(RecyclerView form, String text) {
        // Same scroll, measure and layout per position as formRows, stopping at the first row
        // whose texts include the text; the adapter must already be set.
        for (int i = 0; i < form.getAdapter().getItemCount(); i++) {
            form.scrollToPosition(i);
            form.measure(View.MeasureSpec.makeMeasureSpec(form.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(form.getHeight(), View.MeasureSpec.EXACTLY));
            form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom());
            RecyclerView.ViewHolder row = form.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(text)) {
                return row.itemView;
            }
        }
        // The failure message lists every row's texts.
        throw new AssertionError("no row " + text + " in " + formRows(form));
    }

    /**
     * Depth-first search of the view and its children, in child order, for the first EditText;
     * null when there is none.
     */
    private static View editTextIn(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The inspection as the server holds it now. */
    private static JsonObject inspectionOnServer(String id) {
        // Searches project 2001's checklists by id.
        for (JsonElement e : server.records("2001", "checklists")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // An unknown id fails at once rather than returning null.
        throw new AssertionError("no inspection " + id);
    }

    /**
     * The value under the key as a string, or null when the key is missing or holds JSON null; the
     * element must be a JSON object.
     */
    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /**
     * A PDF-form template picked on the template list opens its PDF form, fetched from the template's source file;
     * a field filled and Done pressed, the upload queue creates the inspection on the server with the filled form.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aPdfFormInspectionStartedFromItsTemplateReachesTheServerFilled() throws Exception {
        // Online, so the template's file can be fetched and the queue can create the inspection;
        // the test runs with the PDF viewer shadow set in its Config annotation.
        HomeScreen.online();
        // Adds a published PDF-form template 7206 whose form data has one empty field, "Riser
        // tag", and whose source file path points at the stub server's template file route.
        server.addRecord("2001", "checklistTemplates", com.google.gson.JsonParser.parseString("{id: '7206', title: 'Riser sign-off',"
                + " type: 'CHECKLIST', isPublished: true, status: 'PUBLISHED', version: 1, isPdfForm: true,"
                + " category: {id: 7302, name: 'Fire safety'}, formData: '<?xml version=\"1.0\" encoding=\"UTF-8\"?><xfdf xmlns=\"http://ns.adobe.com/xfdf/\""
                + " xml:space=\"preserve\"><fields><field name=\"Riser tag\"><value></value></field></fields><annots /></xfdf>',"
                + " sourceTemplateFile: {id: '7906',"
                + " path: '" + server.baseUrl() + "/mobile/rest/projects/2001/checklists/templates/7206/file'}}").getAsJsonObject());
        // Opens the list of project NT's inspections.
        InspectionListActivity inspections = Robolectric.buildActivity(InspectionListActivity.class,
                HomeScreen.openModule(server, "NT", R.string.inspections)).setup().get();
        // The create button is clicked only once it is shown.
        View create = waitFor(() -> {
            View fab = inspections.findViewById(R.id.fabCreate);
            return fab != null && fab.isShown() ? fab : null;
        });
        shadowOf(inspections).clearNextStartedActivities();
        create.performClick();
        // The template screen is started for a result, read from the list activity's shadow.
        ShadowActivity.IntentForResult chooser = waitFor(() -> shadowOf(inspections).getNextStartedActivityForResult());
        ChecklistTemplatesScreen templates = Robolectric.buildActivity(ChecklistTemplatesScreen.class, chooser.intent).setup().get();
        // Waits until the adapter holds at least one group of templates.
        ExpandableListView choices = waitFor(() -> {
            ExpandableListView v = templates.findViewById(R.id.templates_list);
            return v != null && v.getExpandableListAdapter() != null && v.getExpandableListAdapter().getGroupCount() > 0 ? v : null;
        });
        // Picks the template just added.
        pick(choices, "Riser sign-off");

        // A PDF-form template opens StartPdfInspectionFragment in the template screen's
        // placeholder.
        inspections.pdf.StartPdfInspectionFragment form = waitFor(() -> {
            Fragment f = templates.getSupportFragmentManager().findFragmentById(R.id.fragment_place_holder);
            return f instanceof inspections.pdf.StartPdfInspectionFragment ? (inspections.pdf.StartPdfInspectionFragment) f : null;
        });
        // Polls until the session's document is loaded, then walks the iterator from the
        // document's e() and returns the first element whose h() equals "Riser tag"; a null
        // document gives a null iterator and the loop ends at once, so waitFor tries again.
        com.soldebex.pdf.Field tag = waitFor(() -> {
            com.soldebex.pdf.PDFDoc doc = form.getSessionHandle().getState().getDoc();
            for (java.util.Iterator<com.soldebex.pdf.Field> i = doc == null ? null : doc.e(); i != null && i.hasNext(); ) {
                com.soldebex.pdf.Field f = i.next();
                if ("Riser tag".equals(f.h())) {
                    return f;
                }
            }
            return null;
        });
        // The field is filled with a known value the server record is later checked for.
        form.setFieldValue(tag, "RT-12");
        // Waits until the form's toolbar shows a visible Done.
        Toolbar toolbar = waitFor(() -> {
            Toolbar t = form.getToolbar();
            return t != null && t.getMenu().findItem(R.id.action_done) != null && t.getMenu().findItem(R.id.action_done).isVisible() ? t : null;
        });
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        // The template screen finishes once the form is saved.
        waitFor(() -> templates.isFinishing() ? templates : null);

        // Polls the server's checklists for one made from template 7206.
        JsonObject created = waitFor(() -> {
            for (JsonElement e : server.records("2001", "checklists")) {
                if ("7206".equals(str(e, "templateId"))) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        // The new inspection takes the template's title.
        assertEquals("Riser sign-off", str(created, "title"));
        // The saved form data carries the filled value.
        assertTrue(str(created, "formData"), str(created, "formData").contains("RT-12"));
    }

    /**
     * A PDF form's pdf-info block is put back before the fields of the form data saved on Done, whole and with
     * nothing of the fields copied after its closing tag.
     */
    @Test
    public void aPdfFormsInfoBlockIsKeptWholeInTheSavedFormData() {
        // Form data whose pdf-info block comes before the fields, with one field filled.
        String xfdf = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xfdf xmlns=\"http://ns.adobe.com/xfdf/\" xml:space=\"preserve\">"
                + "<pdf-info version=\"2\" xmlns=\"http://www.soldebex.com/pdfinfo\"><ffield name=\"Riser tag\" /></pdf-info>"
                + "<fields><field name=\"Riser tag\"><value>RT-12</value></field></fields><annots /></xfdf>";
        // mergePdfInfo is given the same text as both of its arguments.
        String merged = new inspections.pdf.StartPdfInspectionFragment().mergePdfInfo(xfdf, xfdf);
        // The block's closing tag must be followed straight by the fields' opening tag, so the
        // block is kept whole and nothing of the fields is copied after it.
        assertTrue(merged, merged.contains("<ffield name=\"Riser tag\" /></pdf-info><fields"));
    }
}
