package com.oracle.aconex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.data.documents.model.DocSyncStatus;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.documents.model.DocumentsListResponse;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.drawing.DrawingActivity;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.drawing.DrawingsListActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.HomeScreenFragment;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.recent.AssigneeSelectionDialog;
import app.documents.repository.DocumentsRepository;
import app.taskcount.TaskCountFragment;
import document.dto.DocumentDto;
import io.realm.Realm;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.homeScreenOf;
import static com.oracle.aconex.HomeScreen.projectList;
import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.select;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From sign-in to the home screen: project selection, the project's metadata, the home screen's tiles and tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** Alice's active projects are listed; picking one fetches and stores its metadata and opens the home screen. */
    @Test
    public void selectingAProjectOpensTheHomeScreen() throws Exception {
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        assertEquals(ProjectLobbyUserSelectionActivity.class.getName(), next.getComponent().getClassName());
        List<String> shown = texts(projectList(next));
        assertTrue(shown.toString(), shown.contains("NT") && shown.contains("HBR") && !shown.contains("OD"));

        Intent home = select(projectList(next), "NT");
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNotNull(realm.where(MailMetaData.class).equalTo("projectId", "2001").findFirst());
        }
    }

    /** Text typed in the project selection's search narrows the list to the projects whose code or name holds it; a found project opens. */
    @Test
    public void searchingTheProjectListShowsOnlyTheMatchingProjects() throws Exception {
        RecyclerView list = projectList(SignIn.signIn(server, "alice", "alice-pass-1"));
        EditText search = list.getRootView().findViewById(R.id.project_search_input_edit_text);
        search.setText("bridge");
        waitFor(() -> !texts(list).contains("NT") ? list : null);
        assertTrue(texts(list).toString(), texts(list).contains("HBR"));

        Intent home = select(list, "HBR");
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
    }

    /** The home screen shows a tile for each module the project enables; a tile opens its module's screen. */
    @Test
    public void homeScreenShowsTheProjectsModulesAndATileOpensItsModule() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        // the tiles once they show the mail tile (tiles built before the project's mail metadata answered lack it)
        RecyclerView tiles = HomeScreen.tilesWith(home, app.getString(R.string.mail));
        // alice's permissions in NT: every module but models (not enabled for BIM); mail has its RFI mail type
        List<String> expected = new ArrayList<>();
        for (int module : new int[]{R.string.drawings, R.string.issues, R.string.inspections, R.string.itp_title,
                R.string.menu_daily_reports, R.string.documents, R.string.mail, R.string.dalvefen}) {
            expected.add(app.getString(module));
        }
        assertEquals(expected, texts(tiles));

        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, app.getString(R.string.inspections)).findViewById(R.id.layout_menutab).performClick();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(InspectionListActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("grantedEditChecklists", false));
    }

    /** The home screen's project header opens the project picker; picking another project loads it and the home screen shows it. */
    @Test
    public void theProjectHeaderSwitchesTheHomeScreenToAnotherProject() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        TextView header = waitFor(() -> {
            TextView t = home.findViewById(R.id.project_name_tv);
            return t != null && "NT".contentEquals(t.getText()) ? t : null;
        });
        header.performClick();
        // The tap's request for the picker is posted to the page's state (postValue) while the page's own loads post
        // theirs: one that lands together with it replaces it, no picker comes, and the user taps again (past the header
        // listener's 600 ms window)
        int[] polls = {0};
        RecyclerView projects = waitFor(() -> {
            HomeScreenFragment page = (HomeScreenFragment) page(home, HomeScreenFragment.class);
            Fragment picker = page == null ? null : page.getChildFragmentManager().findFragmentByTag(AssigneeSelectionDialog.class.getSimpleName());
            if (picker == null && ++polls[0] % 20 == 0) {
                header.performClick();
            }
            RecyclerView r = picker == null || picker.getView() == null ? null : picker.getView().findViewById(R.id.assignee_selection_recycler_view);
            return r != null && texts(r).toString().contains("HBR") ? r : null;
        });
        rowOf(projects, "HBR").performClick();

        waitFor(() -> "HBR".contentEquals(header.getText()) ? header : null);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNotNull(realm.where(MailMetaData.class).equalTo("projectId", "2002").findFirst());
        }
    }

    /** The bottom navigation switches the home screen between Home, Tasks and Settings. */
    @Test
    public void bottomNavigationSwitchesBetweenHomeTasksAndSettings() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        assertEquals(HomeScreenFragment.class, waitFor(() -> page(home, HomeScreenFragment.class)).getClass());

        home.findViewById(R.id.action_tasks).performClick();
        assertEquals(TaskCountFragment.class, waitFor(() -> page(home, TaskCountFragment.class)).getClass());
        assertNull(page(home, HomeScreenFragment.class));

        home.findViewById(R.id.action_settings).performClick();
        assertEquals(SettingsScreenFragment.class, waitFor(() -> page(home, SettingsScreenFragment.class)).getClass());
        assertNull(page(home, TaskCountFragment.class));

        home.findViewById(R.id.action_home).performClick();
        assertEquals(HomeScreenFragment.class, waitFor(() -> page(home, HomeScreenFragment.class)).getClass());
    }

    /**
     * An issue saved on the device and not yet uploaded shows on the home page as its unsynced records bar (the
     * count of records waiting to sync); the bar opens the unsaved records page.
     */
    @Test
    public void anUnsyncedIssueShowsOnTheHomePagesSyncBarWhichOpensTheUnsavedRecords() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent intent = homeScreenOf(server, "NT");
        HomeScreen.unsyncedIssue();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        assertTrue(texts(rowOf(modules, app.getString(R.string.issues))).contains("1"));
    }

    /**
     * A document kept on the device for upload in another project (HBR) is not among the open project's unsaved
     * records: the page opened from the sync bar lists the project's issue and no documents.
     */
    @Test
    public void anotherProjectsOfflineUploadIsNotAmongTheUnsavedRecords() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent intent = homeScreenOf(server, "NT");
        HomeScreen.unsyncedIssue();
        // stored as the app stores documents: HBR's, waiting for its offline upload
        DocumentResponse document = new DocumentResponse();
        document.setProjectId("2002");
        document.setTrackingId("9531");
        document.setDocumentId("9531");
        document.setDocumentNumber("HBR-GEN-031");
        document.setSyncedToServer(DocSyncStatus.UploadOffline.getDbVal());
        DocumentsListResponse kept = new DocumentsListResponse();
        kept.setDocuments(new ArrayList<>(List.of(document)));
        DocumentsRepository.storeDocuments(kept);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        assertTrue(texts(rowOf(modules, app.getString(R.string.issues))).contains("1"));
        assertFalse(texts(modules).toString(), texts(modules).contains(app.getString(R.string.document)));
    }

    /**
     * A punch list made on the device in another project (HBR) and not yet uploaded is not among the open project's
     * unsaved records: the page opened from the sync bar lists the project's issue and no punch lists.
     */
    @Test
    public void anotherProjectsUnsyncedPunchListIsNotAmongTheUnsavedRecords() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent intent = homeScreenOf(server, "NT");
        HomeScreen.unsyncedIssue();
        // stored as the app stores a new punch list: HBR's, waiting for its upload
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                com.oracle.aconex.data.dalvefen.model.EvsariaProject project = new com.oracle.aconex.data.dalvefen.model.EvsariaProject();
                project.setProjectId("2002");
                com.oracle.aconex.data.dalvefen.model.Evsaria punchList = new com.oracle.aconex.data.dalvefen.model.Evsaria();
                punchList.setId("local-pl-1");
                punchList.setTitle("Basement pumps");
                punchList.setProject(project);
                punchList.setSyncStatus(SyncStatus.AWAITING_SYNC.getStatus());
                punchList.updatePrimaryKey("2002");
                r.insertOrUpdate(punchList);
            });
        }
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        assertTrue(texts(rowOf(modules, app.getString(R.string.issues))).contains("1"));
        assertFalse(texts(modules).toString(), texts(modules).contains(app.getString(R.string.dalvefen)));
    }

    /**
     * A document of the open project kept on the device for its offline upload is counted with the unsynced issue:
     * the sync bar counts both, and the unsaved records page opened from it heads both and lists the document.
     */
    @Test
    public void theProjectsOfflineUploadIsCountedAmongTheUnsavedRecords() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent intent = homeScreenOf(server, "NT");
        HomeScreen.unsyncedIssue();
        DocumentResponse document = new DocumentResponse();
        document.setProjectId("2001");
        document.setTrackingId("9532");
        document.setDocumentId("9532");
        document.setDocumentNumber("NT-GEN-032");
        document.setSyncedToServer(DocSyncStatus.UploadOffline.getDbVal());
        DocumentsListResponse kept = new DocumentsListResponse();
        kept.setDocuments(new ArrayList<>(List.of(document)));
        DocumentsRepository.storeDocuments(kept);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        String twoWaiting = home.getResources().getQuantityString(R.plurals.home_sync_error_count, 2, 2);
        View bar = waitFor(() -> {
            View toolbar = home.findViewById(R.id.drawingToolbar);
            TextView title = toolbar == null ? null : toolbar.findViewById(R.id.titleCenter);
            return title != null && title.isShown() && twoWaiting.contentEquals(title.getText()) ? toolbar : null;
        });
        bar.findViewById(R.id.maximizeIcon).performClick();
        RecyclerView modules = HomeScreen.unsavedRecords(home);
        assertTrue(texts(rowOf(modules, app.getString(R.string.document))).contains("1"));
        List<String> header = texts(home.findViewById(R.id.unsaved_records_header));
        assertTrue(header.toString(), header.contains(app.getString(R.string.unsaved_records_toolbar_heading, 2)));
    }

    /** A drawing opened from the drawings tile shows under the recently accessed drawings on coming back home; a tap opens it. */
    @Test
    public void anOpenedDrawingShowsUnderRecentsAndOpensFromThere() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        ActivityController<HomeScreenActivity> homeScreen =
                Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup();
        HomeScreenActivity home = homeScreen.get();
        RecyclerView tiles = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.registers);
            return r != null && texts(r).contains(app.getString(R.string.drawings)) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(tiles, app.getString(R.string.drawings)).findViewById(R.id.layout_menutab).performClick();
        Intent tile = waitFor(() -> shadowOf(app).getNextStartedActivity());
        homeScreen.pause().stop();

        // the drawings tile's list: its first drawing opened on the drawing screen
        DrawingsListActivity list = Robolectric.buildActivity(DrawingsListActivity.class, tile).setup().visible().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
            return r.getAdapter() != null && r.getChildCount() > 0
                    && rowsDrawing(r) != null ? r : null;
        });
        DocumentDto opened = rowsDrawing(rows);
        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        ActivityController<DrawingActivity> drawingScreen = Robolectric.buildActivity(DrawingActivity.class, open).setup().visible();
        waitFor(() -> {
            Fragment shown = drawingScreen.get().getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof DrawingPdfFragment && ((DrawingPdfFragment) shown).getDocument() != null ? shown : null;
        });
        drawingScreen.pause().stop().destroy();

        // back home: the drawing is under the recently accessed drawings
        homeScreen.restart().resume();
        ViewPager recents = home.findViewById(R.id.recentlyAccessedView);
        View card = waitFor(() -> {
            for (int i = 0; i < recents.getChildCount(); i++) {
                if (texts(recents.getChildAt(i)).contains(opened.getTitle())) {
                    return recents.getChildAt(i);
                }
            }
            return null;
        });

        shadowOf(app).clearNextStartedActivities();
        card.performClick();
        Intent reopened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DrawingActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(opened.getTrackingId(), reopened.getStringExtra("trackingId"));
    }

    // ---- steps ----

    /** The page the home screen shows in its container, when it is of the given type and its view is shown. */
    private static Fragment page(HomeScreenActivity home, Class<? extends Fragment> type) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.home_screen_container && type.isInstance(page) && page.getView() != null
                    && page.getView().isShown()) {
                return page;
            }
        }
        return null;
    }

    /** The first drawing a drawings list shows, or null while it shows none. */
    private static DocumentDto rowsDrawing(RecyclerView rows) {
        for (Object item : ((app.drawings2.DrawingsListAdapter) rows.getAdapter()).getItems()) {
            if (item instanceof DocumentDto) {
                return (DocumentDto) item;
            }
        }
        return null;
    }

    /**
     * With an issue the server refused kept on the device, the settings page's logout first counts the records
     * not synced, says errors are among them and offers to view them; the unsaved records page opens with the count
     * and lists the issue.
     */
    @Test
    public void logoutWithARefusedIssueCountsItAndOpensTheUnsavedRecords() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                Issue issue = new Issue();
                issue.setIssueId("local-2");
                issue.setProjectId("2001");
                issue.setDescription("Loose handrail");
                issue.setSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.getStatus());
                r.insertOrUpdate(issue);
            });
        }
        home.findViewById(R.id.action_settings).performClick();
        Fragment settings = waitFor(() -> page(home, SettingsScreenFragment.class));

        settings.requireView().findViewById(R.id.logoutButton).performClick();
        AlertDialog warning = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(app.getResources().getQuantityString(R.plurals.settings_unsaved_items, 1, 1) + "\n \n"
                        + app.getString(R.string.logout_prompt_errored_only),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView modules = HomeScreen.unsavedRecords(home);
        assertTrue(texts(rowOf(modules, app.getString(R.string.issues))).contains("1"));
        assertTrue(texts(home.findViewById(R.id.unsaved_records_header))
                .contains(app.getString(R.string.unsaved_records_toolbar_heading, 1)));
    }

    /**
     * Offline, the settings page's row that needs the server (the project row) shows that there is no internet
     * connection instead of asking the server.
     */
    @Test
    public void offlineTheSettingsPagesServerRowSaysThereIsNoInternetConnection() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, homeScreenOf(server, "NT")).setup().get();
        home.findViewById(R.id.action_settings).performClick();
        Fragment settings = waitFor(() -> page(home, SettingsScreenFragment.class));
        View row = waitFor(() -> settings.requireView().findViewById(R.id.aboutRow).hasOnClickListeners()
                ? settings.requireView().findViewById(R.id.aboutRow) : null);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row.performClick();
        DialogFragment notice = waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(app.getString(R.string.encryption));
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing() ? (DialogFragment) f : null;
        });
        assertTrue(texts(notice.getDialog().getWindow().getDecorView()).contains(app.getString(R.string.no_internet_connection)));
    }
}
