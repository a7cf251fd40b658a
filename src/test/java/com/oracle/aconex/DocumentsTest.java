package com.oracle.aconex;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import app.documents.adapter.DocumentsListAdapter;
import app.documents.repository.DocumentsRepository;
import app.documents.task.DocumentTask;
import app.documents.task.FetchDocumentPropertiesCoroutine;
import app.documents.task.TrackingIdDocumentCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.data.utils.queue.DownloadStatus;
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity;
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity;
import com.oracle.aconex.document.DocumentActivity;
import com.oracle.aconex.document.DocumentDetailFragment;
import com.oracle.aconex.document.DocumentPropertiesActivity;
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity;
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity;
import app.upload.DocumentUploadFragment;
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment;
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment;
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity;
import com.google.android.material.tabs.TabLayout;
import document.dto.DocumentDto;
import ondevice.documents.ui.OnDeviceDocumentsListAdapter;
import ondevice.documents.ui.OnDeviceDocumentsListFragment;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.ShadowPDFViewCtrl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.documents.model.DocumentsListResponse;
import io.realm.RealmList;
import java.util.ArrayList;

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's documents from the home screen's tile: the register listed from the server, one opened, searched, a saved search run, one kept on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class DocumentsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The documents tile opens the project's register, listed from the server (documents, not drawings). */
    @Test
    public void theDocumentsTileListsTheProjectsDocuments() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-GEN-001"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("NT-SPC-014") && shown.contains("NT-RPT-007")
                && shown.contains("Site safety plan") && !shown.contains("NT-A-101"));
    }

    /** A tap on a listed document opens its screen, which fetches its record and file from the server and hands the file to the viewer. */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void aListedDocumentOpensWithItsFileFromTheServerInTheViewer() throws Exception {
        // a phone with 8 GB of storage, half of it free: the list checks room for the file before opening it
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000);
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-SPC-014"));
        shadowOf(documents).clearNextStartedActivities();
        rowOf(list, "NT-SPC-014").performClick();
        Intent open = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        assertEquals(DocumentActivity.class.getName(), open.getComponent().getClassName());
        DocumentActivity screen = Robolectric.buildActivity(DocumentActivity.class, open).setup().get();
        DocumentDetailFragment detail = (DocumentDetailFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.document_fragment_container);
        File file = waitFor(() -> detail.documentPath == null ? null : new File(detail.documentPath));

        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(new String(bytes, 0, 5, StandardCharsets.US_ASCII).equals("%PDF-"));
        assertTrue(texts(detail.requireView()).contains("Concrete specification"));
        assertEquals(1, detail.binding.documentLayout.pdfContainer.getChildCount());
        PDFViewCtrl viewer = detail.pdfViewer.getListener().getViewer();
        assertEquals(file.getAbsolutePath(), viewer.getDoc().fileName);
        assertEquals(1, viewer.getPageCount());
    }

    /** The document screen's info icon opens the properties screen, which lists the document's register fields from the server. */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void theInfoIconShowsTheDocumentsProperties() throws Exception {
        DocumentDetailFragment detail = openDocument("NT-SPC-014");
        waitFor(() -> detail.documentPath);
        // once the screen has stored the properties it fetched with the record
        waitFor(() -> {
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                com.oracle.aconex.data.documents.model.DocumentResponse stored = realm.where(com.oracle.aconex.data.documents.model.DocumentResponse.class)
                        .equalTo("documentId", detail.document.getDocumentId()).findFirst();
                return stored != null && stored.getProperties() != null && !stored.getProperties().isEmpty() ? stored : null;
            }
        });
        shadowOf(detail.requireActivity()).clearNextStartedActivities();
        detail.getToolbar().findViewById(R.id.drawing_info_icon).performClick();
        Intent open = waitFor(() -> shadowOf(detail.requireActivity()).getNextStartedActivity());
        assertEquals(DocumentPropertiesActivity.class.getName(), open.getComponent().getClassName());
        DocumentPropertiesActivity properties = Robolectric.buildActivity(DocumentPropertiesActivity.class, open).setup().visible().get();
        List<String> shown = waitFor(() -> {
            RecyclerView r = properties.findViewById(R.id.documentPropertiesList);
            List<String> t = r == null ? List.of() : texts(r);
return t.contains("Concrete specification") ? t : null;
        });
        assertTrue(shown.toString(), shown.contains("NT-SPC-014"));
    }

    /**
     * An opened document looked up by its tracking id from a caller's own thread is found, and the Realm the lookup
     * used is closed: that thread holds none open afterwards.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void aLookupByTrackingIdLeavesNoRealmOpenOnTheCallersThread() throws Exception {
        DocumentDetailFragment detail = openDocument("NT-SPC-014");
        waitFor(() -> detail.documentPath);
        DocumentTask task = detail.getViewModel().getRepository();
        String trackingId = detail.document.getTrackingId();
        waitFor(() -> {
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                return realm.where(DocumentResponse.class).equalTo("trackingId", trackingId).findFirst();
            }
        });
        FutureTask<Object[]> caller = new FutureTask<>(() -> {
            DocumentDto found = (DocumentDto) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new TrackingIdDocumentCoroutine(task, trackingId).run(c));
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.close();
            return new Object[]{found, realm.isClosed()};
        });
        new Thread(caller).start();
        Object[] result = caller.get(60, TimeUnit.SECONDS);
        assertEquals(detail.document.getDocumentId(), ((DocumentDto) result[0]).getDocumentId());
        assertTrue((Boolean) result[1]);
    }

    /**
     * An opened document's properties fetched from a caller's own thread come back from the server, and the Realm the
     * fetch used is closed: that thread holds none open afterwards.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void aPropertiesFetchLeavesNoRealmOpenOnTheCallersThread() throws Exception {
        DocumentDetailFragment detail = openDocument("NT-SPC-014");
        waitFor(() -> detail.documentPath);
        DocumentTask task = detail.getViewModel().getRepository();
        String documentId = detail.document.getDocumentId();
        FutureTask<Object[]> caller = new FutureTask<>(() -> {
            Object fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new FetchDocumentPropertiesCoroutine(task, documentId).run(c));
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.close();
            return new Object[]{fetched, realm.isClosed()};
        });
        new Thread(caller).start();
        Object[] result = caller.get(60, TimeUnit.SECONDS);
        assertTrue(result[0] != null);
        assertTrue((Boolean) result[1]);
    }

    /** A document the server refused to take is counted on the list's unsaved banner. */
    @Test
    public void aDocumentThatFailedToUploadIsCountedOnTheUnsavedBanner() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        waitFor(() -> listShowing(documents, "NT-GEN-001"));
        firstLoadOver(documents);
        app.ui.binding.ItemViewBinding banner = (app.ui.binding.ItemViewBinding) documents.documentActivityListBinding.erredBanner;
        // none yet: the banner is hidden
        waitFor(() -> banner.getContainer().getVisibility() == View.GONE ? banner : null);
        storeRefusedDocument();
        // the list pulled down to refresh (the page is its pull-down's refresh listener)
        ((com.oracle.aconex.dashboard.documents.DocumentsListFragment) documents.getPagerAdapter().fragments.get(0)).onRefresh();
        String one = documents.getResources().getQuantityString(R.plurals.document_unsaved_items_online_title, 1, 1);
        waitFor(() -> banner.getContainer().getVisibility() == View.VISIBLE && one.contentEquals(banner.getTitle().getText()) ? banner : null);
    }

    /** A document the server refused to take is listed on the erred documents screen, which the list's title opens. */
    @Test
    public void aDocumentThatFailedToUploadIsListedOnTheErredDocumentsScreen() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        waitFor(() -> listShowing(documents, "NT-GEN-001"));
        storeRefusedDocument();
        shadowOf(documents).clearNextStartedActivities();
        documents.onToolbarTitleClick();
        Intent opened = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentOfflineUploadAndSupersedeErrorActivity erred = Robolectric.buildActivity(DocumentOfflineUploadAndSupersedeErrorActivity.class, opened).setup().get();
        waitFor(() -> HomeScreen.listIn(erred.getWindow().getDecorView(), R.id.erredDocumentListRecyclerView, "NT-RPT-009"));
    }

    /** A new document the server refused, as the upload queue leaves it on the device. */
    private static void storeRefusedDocument() {
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                com.oracle.aconex.data.documents.model.DocumentResponse refused = new com.oracle.aconex.data.documents.model.DocumentResponse();
                refused.setProjectId("2001");
                refused.setTrackingId("local-doc-1");
                refused.setDocumentId("-1");
                refused.setDocumentNumber("NT-RPT-009");
                refused.setTitle("Level 4 pour record");
                refused.setSyncedToServer(com.oracle.aconex.data.documents.model.DocSyncStatus.ServerError.getDbVal());
                r.insertOrUpdate(refused);
            });
        }
    }

    /** A tap on a document with less free storage than its file needs shows the storage error and opens nothing. */
    @Test
    public void aDocumentTooBigForTheFreeStorageShowsTheStorageError() throws Exception {
        // 1 MB free: the 0.7 MB file and the 2 MB the list keeps spare do not fit
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 256, 256);
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-SPC-014"));
        shadowOf(documents).clearNextStartedActivities();
        rowOf(list, "NT-SPC-014").performClick();
        DialogFragment error = waitFor(() -> (DialogFragment) documents.getSupportFragmentManager().findFragmentByTag("Download Error"));
        List<String> shown = texts(error.requireDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(documents.getString(R.string.error_dialog_not_enough_space_title)));
        assertNull(shadowOf(documents).getNextStartedActivity());
    }

    /** The list's search finds the documents whose number or title holds the words typed, and only those. */
    @Test
    public void searchFindsTheDocumentsWhoseNumberOrTitleHoldsTheWords() throws Exception {
        DocumentsSavedSearchActivity search = savedSearches();
        EditText query = search.getSearchEditText();
        query.setText("concrete");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = waitFor(() -> shadowOf(search).getNextStartedActivity());
        DSSDetailActivity found = Robolectric.buildActivity(DSSDetailActivity.class, results).setup().get();
        RecyclerView list = waitFor(() -> HomeScreen.listIn(found.getWindow().getDecorView(), R.id.documentsRecyclerView, "NT-SPC-014"));
        assertFalse(texts(list).toString(), texts(list).contains("NT-GEN-001") || texts(list).contains("NT-RPT-007"));
    }

    /** The search screen lists the saved searches the user may run under their groups; one opened lists its documents. */
    @Test
    public void theSavedSearchesAreListedAndOneOpensItsDocuments() throws Exception {
        DocumentsSavedSearchActivity search = savedSearches();
        RecyclerView searches = search.findViewById(R.id.dss_rv);
        List<String> shown = texts(searches);
        assertTrue(shown.toString(), shown.contains(search.getString(R.string.my_search)) && shown.contains("Specifications")
                && !shown.contains("Safety documents") && !shown.contains("Consultant issues"));
        rowOf(searches, "Reports to review").performClick();
        Intent results = waitFor(() -> shadowOf(search).getNextStartedActivity());
        DSSDetailActivity found = Robolectric.buildActivity(DSSDetailActivity.class, results).setup().get();
        RecyclerView list = waitFor(() -> HomeScreen.listIn(found.getWindow().getDecorView(), R.id.documentsRecyclerView, "NT-RPT-007"));
        assertFalse(texts(list).toString(), texts(list).contains("NT-GEN-001") || texts(list).contains("NT-SPC-014"));
    }

    /** A saved search run from the search screen lists its results under its name; a tap on a result opens that document. */
    @Test
    public void aSavedSearchsResultOpensItsDocument() throws Exception {
        // room for the file: the list checks the free storage before opening a document
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000);
        DocumentsSavedSearchActivity search = savedSearches();
        RecyclerView searches = search.findViewById(R.id.dss_rv);
        rowOf(searches, "Reports to review").performClick();
        Intent results = waitFor(() -> shadowOf(search).getNextStartedActivity());
        DSSDetailActivity found = Robolectric.buildActivity(DSSDetailActivity.class, results).setup().get();
        RecyclerView list = waitFor(() -> HomeScreen.listIn(found.getWindow().getDecorView(), R.id.documentsRecyclerView, "NT-RPT-007"));
        assertTrue(texts(list).toString(), texts(list).contains("Reports to review"));

        shadowOf(found).clearNextStartedActivities();
        rowOf(list, "NT-RPT-007").performClick();
        Intent open = waitFor(() -> shadowOf(found).getNextStartedActivity());
        assertEquals(DocumentActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The row's download button keeps the document on the device: the download worker fetches its file and the row then offers its menu. */
    @Test
    public void theDownloadButtonKeepsADocumentOnTheDevice() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-SPC-014"));
        HomeScreen.online();
        // the phone's data partition has room (8 GB of 16 GB free; the download worker checks the free space)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        rowOf(list, "NT-SPC-014").findViewById(R.id.document_list_item_button_download).performClick();
        // the row as shown now: the list rebinds its rows when its items change (no stable ids), so a row view taken
        // before may show another document by then
        View row = waitFor(() -> {
            View shown = rowOf(list, "NT-SPC-014");
            return shown.findViewById(R.id.document_list_item_button_more).getVisibility() == View.VISIBLE
                    && DocumentsRepository.getDownloadStatus((String) shown.getTag()) == DownloadStatus.DOWNLOADED ? shown : null;
        });
        assertEquals(DownloadStatus.DOWNLOADED, DocumentsRepository.getDownloadStatus((String) row.getTag()));
    }

    /** The remove-from-device item of a kept document's row menu takes the document off the device (stored as not downloaded). */
    @Test
    public void theRowMenusRemoveItemTakesAKeptDocumentOffTheDevice() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-SPC-014"));
        HomeScreen.online();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        rowOf(list, "NT-SPC-014").findViewById(R.id.document_list_item_button_download).performClick();
        View row = waitFor(() -> {
            View shown = rowOf(list, "NT-SPC-014");
            return shown.findViewById(R.id.document_list_item_button_more).getVisibility() == View.VISIBLE
                    && DocumentsRepository.getDownloadStatus((String) shown.getTag()) == DownloadStatus.DOWNLOADED ? shown : null;
        });
        String documentId = (String) row.getTag();
        row.findViewById(R.id.document_list_item_button_more).performClick();
        PopupMenu more = waitFor(ShadowPopupMenu::getLatestPopupMenu);
        assertTrue(more.getMenu().performIdentifierAction(R.id.document_menu_remove_from_device, 0));
        waitFor(() -> DocumentsRepository.getDownloadStatus(documentId) == DownloadStatus.NOT_DOWNLOADED ? documentId : null);
    }

    /**
     * The list's filter item opens the filter and sort screen; on its sort tab Document No is picked from the
     * register's sortable fields, Z to A, and applied: the list reloads from the server sorted by number, highest first.
     */
    @Test
    public void sortingByDocumentNumberZToAListsTheHighestNumberFirst() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-GEN-001"));
        List<String> before = waitFor(() -> documentNumbers(list).size() == 3 ? documentNumbers(list) : null);
        assertEquals(List.of("NT-GEN-001", "NT-SPC-014", "NT-RPT-007"), before);
        firstLoadOver(documents);
        shadowOf(documents).clearNextStartedActivities();
        Toolbar toolbar = documents.findViewById(R.id.dashboard_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent filtering = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentsListFilterAndSortActivity filter = Robolectric.buildActivity(DocumentsListFilterAndSortActivity.class, filtering).setup().visible().get();
        ((TabLayout) filter.findViewById(R.id.filter_tabs)).getTabAt(1).select();
        DocumentSortDisplayFragment sort = (DocumentSortDisplayFragment) filter.getPagerAdapter().getItem(1);
        waitFor(() -> sort.getView()).findViewById(R.id.sortable_fields_list).performClick();
        RecyclerView fields = waitFor(() -> {
            Fragment shown = filter.getSupportFragmentManager().findFragmentByTag("DocumentSortWithMetadataFieldsFragment");
            RecyclerView r = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.sortable_fields_list);
            return r != null && texts(r).contains("Document No") ? r : null;
        });
        rowOf(fields, "Document No").findViewById(R.id.documentSortRadioButton).performClick();
        DocumentSortWithMetadataFieldsFragment byField = (DocumentSortWithMetadataFieldsFragment)
                filter.getSupportFragmentManager().findFragmentByTag("DocumentSortWithMetadataFieldsFragment");
        byField.getBinding().sortOrderByOption2.performClick();
        assertTrue(byField.getBinding().toolbar.getMenu().performIdentifierAction(R.id.doc_metadata_check_mark, 0));
        Toolbar apply = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(apply.getMenu().performIdentifierAction(R.id.action_filter, 0));
        assertEquals(200, shadowOf(filter).getResultCode());
        // the screen closes once it has stored the choices the list reloads with; its result reaches the list then
        waitFor(() -> filter.isFinishing() ? filter : null);
        shadowOf(documents).receiveResult(filtering, 200, shadowOf(filter).getResultIntent());
        List<String> numbers = waitFor(() -> {
            List<String> shown = documentNumbers(list);
            return shown.size() == 3 && !shown.equals(before) ? shown : null;
        });
        assertEquals(List.of("NT-SPC-014", "NT-RPT-007", "NT-GEN-001"), numbers);
    }

    /**
     * On the filter screen's filter tab a document type is ticked from the register's Type field and applied: the
     * list reloads from the server with only the documents of that type.
     */
    @Test
    public void aTypeFilterListsOnlyTheDocumentsOfThatType() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-GEN-001"));
        firstLoadOver(documents);
        shadowOf(documents).clearNextStartedActivities();
        Toolbar toolbar = documents.findViewById(R.id.dashboard_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent filtering = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentsListFilterAndSortActivity filter = Robolectric.buildActivity(DocumentsListFilterAndSortActivity.class, filtering).setup().visible().get();
        RecyclerView fields = waitFor(() -> {
            RecyclerView r = filter.findViewById(R.id.documentAllMetadataFilterRecyclerView);
            return r != null && texts(r).contains("Type") ? r : null;
        });
        rowOf(fields, "Type").performClick();
        RecyclerView options = waitFor(() -> {
            Fragment shown = filter.getSupportFragmentManager().findFragmentByTag("DocumentsFilterDrillDownOptionSelectionFragment");
            RecyclerView r = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.filterList);
            return r != null && texts(r).contains("Report") ? r : null;
        });
        // a finger's tap: the box is pressed while it is clicked (the list reads only pressed changes as the user's)
        View box = rowOf(options, "Report").findViewById(R.id.checkbox);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        Toolbar select = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.metadata_single_select_check_mark));
        select.getMenu().performIdentifierAction(R.id.metadata_single_select_check_mark, 0);
        Toolbar apply = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(apply.getMenu().performIdentifierAction(R.id.action_filter, 0));
        assertEquals(200, shadowOf(filter).getResultCode());
        // the screen closes once it has stored the choices the list reloads with; its result reaches the list then
        waitFor(() -> filter.isFinishing() ? filter : null);
        shadowOf(documents).receiveResult(filtering, 200, shadowOf(filter).getResultIntent());
        List<String> numbers = waitFor(() -> {
            List<String> shown = documentNumbers(list);
            return shown.size() == 1 ? shown : null;
        });
        assertEquals(List.of("NT-RPT-007"), numbers);
    }

    /** A document kept on the device is listed on the list's on-device tab (and no other), and a tap there opens it. */
    @Test
    public void aKeptDocumentIsListedOnTheDeviceTabAndOpens() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-SPC-014"));
        firstLoadOver(documents);
        HomeScreen.online();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        rowOf(list, "NT-SPC-014").findViewById(R.id.document_list_item_button_download).performClick();
        waitFor(() -> DocumentsRepository.getDownloadStatus((String) rowOf(list, "NT-SPC-014").getTag()) == DownloadStatus.DOWNLOADED ? list : null);

        ((TabLayout) documents.documentActivityListBinding.tabs).getTabAt(1).select();
        RecyclerView onDevice = waitFor(() -> {
            // the window's next layout pass, as a phone's system asks for one: the pager swaps in a fresh on-device
            // page when its tab is picked, and under the test host the window's views can stay marked for a layout
            // that no pass is pending for, so the page's list would never be laid out
            documents.getWindow().getDecorView().requestLayout();
            View page = documents.getPagerAdapter().fragments.get(1).getView();
            RecyclerView r = page == null ? null : page.findViewById(R.id.document_list_recycler_view);
            return r != null && texts(r).contains("NT-SPC-014") ? r : null;
        });
        assertFalse(texts(onDevice).toString(), texts(onDevice).contains("NT-GEN-001"));
        shadowOf(documents).clearNextStartedActivities();
        rowOf(onDevice, "NT-SPC-014").performClick();
        Intent open = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        assertEquals(DocumentActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The on-device tab listing its one kept document, less than a page, ends its list there rather than showing a page still loading. */
    @Test
    public void theDeviceTabWithOneKeptDocumentEndsItsList() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-SPC-014"));
        firstLoadOver(documents);
        HomeScreen.online();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        rowOf(list, "NT-SPC-014").findViewById(R.id.document_list_item_button_download).performClick();
        waitFor(() -> DocumentsRepository.getDownloadStatus((String) rowOf(list, "NT-SPC-014").getTag()) == DownloadStatus.DOWNLOADED ? list : null);

        ((TabLayout) documents.documentActivityListBinding.tabs).getTabAt(1).select();
        OnDeviceDocumentsListFragment page = waitFor(() -> {
            documents.getWindow().getDecorView().requestLayout();
            Fragment f = documents.getPagerAdapter().fragments.get(1);
            RecyclerView r = f.getView() == null ? null : f.requireView().findViewById(R.id.document_list_recycler_view);
            return r != null && texts(r).contains("NT-SPC-014") ? (OnDeviceDocumentsListFragment) f : null;
        });
        waitFor(() -> page.getOnDeviceDocumentsListAdapter().getFooterState() == OnDeviceDocumentsListAdapter.FooterState.END ? page : null);
    }

    /**
     * Offline: with the device offline, the Type of id 1 ticked on the filter screen and applied lists only the kept
     * document of that type, not the one of type 10 (whose computed "doctype_10" holds the "1").
     */
    @Test
    public void offlineATypeFilterListsOnlyTheKeptDocumentsOfThatType() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-GEN-001"));
        firstLoadOver(documents);
        // two documents kept on the device, stored as the app stores fetched ones: of types 1 (Drawing) and 10
        DocumentsListResponse kept = new DocumentsListResponse();
        kept.setDocuments(new ArrayList<>());
        for (String[] d : new String[][] {{"9511", "NT-DWG-021", "1", "Drawing"}, {"9512", "NT-RFI-010", "10", "Request for Information"}}) {
            DocumentResponse document = new DocumentResponse();
            document.setProjectId("2001");
            document.setTrackingId(d[0]);
            document.setDocumentId(d[0]);
            document.setDocumentNumber(d[1]);
            document.setStatus(DownloadStatus.DOWNLOADED.ordinal());
            document.setProperties(new RealmList<>(new DocumentProperties(
                    "Type", "Type", d[3], 1, "STRING", "doctype", "DocumentTypeId", d[2], null, null)));
            kept.getDocuments().add(document);
        }
        DocumentsRepository.storeDocuments(kept);
        // offline: no active network
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(documents).clearNextStartedActivities();
        Toolbar toolbar = documents.findViewById(R.id.dashboard_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent filtering = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentsListFilterAndSortActivity filter = Robolectric.buildActivity(DocumentsListFilterAndSortActivity.class, filtering).setup().visible().get();
        RecyclerView fields = waitFor(() -> {
            RecyclerView r = filter.findViewById(R.id.documentAllMetadataFilterRecyclerView);
            return r != null && texts(r).contains("Type") ? r : null;
        });
        rowOf(fields, "Type").performClick();
        RecyclerView options = waitFor(() -> {
            Fragment shown = filter.getSupportFragmentManager().findFragmentByTag("DocumentsFilterDrillDownOptionSelectionFragment");
            RecyclerView r = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.filterList);
            return r != null && texts(r).contains("Drawing") ? r : null;
        });
        // a finger's tap on Drawing, the register's Type of id 1
        View box = rowOf(options, "Drawing").findViewById(R.id.checkbox);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        Toolbar select = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.metadata_single_select_check_mark));
        select.getMenu().performIdentifierAction(R.id.metadata_single_select_check_mark, 0);
        Toolbar apply = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(apply.getMenu().performIdentifierAction(R.id.action_filter, 0));
        waitFor(() -> filter.isFinishing() ? filter : null);
        shadowOf(documents).receiveResult(filtering, 200, shadowOf(filter).getResultIntent());
        // the list reloaded from the device
        List<String> numbers = waitFor(() -> {
            List<String> shown = documentNumbers(list);
            return shown.contains("NT-DWG-021") && !shown.contains("NT-GEN-001") ? shown : null;
        });
        assertEquals(List.of("NT-DWG-021"), numbers);
    }

    /**
     * Offline: with the device offline, Revision date picked on the sort tab (oldest first) and applied sorts the
     * kept documents from the device by their revision date, the one with none after those that have one.
     */
    @Test
    public void offlineSortingByRevisionDateListsTheKeptDocumentWithoutOneAfterTheDated() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-GEN-001"));
        firstLoadOver(documents);
        // three documents kept on the device, stored as the app stores fetched ones: the second has no revision date
        DocumentsListResponse kept = new DocumentsListResponse();
        kept.setDocuments(new ArrayList<>());
        for (String[] d : new String[][] {{"9521", "NT-SUB-031", "2025-11-03"}, {"9522", "NT-SUB-032", null}, {"9523", "NT-SUB-033", "2025-10-01"}}) {
            DocumentResponse document = new DocumentResponse();
            document.setProjectId("2001");
            document.setTrackingId(d[0]);
            document.setDocumentId(d[0]);
            document.setDocumentNumber(d[1]);
            document.setStatus(DownloadStatus.DOWNLOADED.ordinal());
            document.setProperties(new RealmList<>(new DocumentProperties(
                    "Type", "Type", "Submittal", 1, "STRING", "doctype", "DocumentTypeId", "5", null, null)));
            if (d[2] != null) {
                document.getProperties().add(new DocumentProperties(
                        "Revision date", "Revision date", d[2], 2, "DATE", "revisiondate", null, null, null, null));
            }
            kept.getDocuments().add(document);
        }
        DocumentsRepository.storeDocuments(kept);
        // offline: no active network
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(documents).clearNextStartedActivities();
        Toolbar toolbar = documents.findViewById(R.id.dashboard_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent filtering = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentsListFilterAndSortActivity filter = Robolectric.buildActivity(DocumentsListFilterAndSortActivity.class, filtering).setup().visible().get();
        ((TabLayout) filter.findViewById(R.id.filter_tabs)).getTabAt(1).select();
        DocumentSortDisplayFragment sort = (DocumentSortDisplayFragment) filter.getPagerAdapter().getItem(1);
        waitFor(() -> sort.getView()).findViewById(R.id.sortable_fields_list).performClick();
        RecyclerView fields = waitFor(() -> {
            Fragment shown = filter.getSupportFragmentManager().findFragmentByTag("DocumentSortWithMetadataFieldsFragment");
            RecyclerView r = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.sortable_fields_list);
            return r != null && texts(r).contains("Revision date") ? r : null;
        });
        rowOf(fields, "Revision date").findViewById(R.id.documentSortRadioButton).performClick();
        DocumentSortWithMetadataFieldsFragment byField = (DocumentSortWithMetadataFieldsFragment)
                filter.getSupportFragmentManager().findFragmentByTag("DocumentSortWithMetadataFieldsFragment");
        byField.getBinding().sortOrderByOption1.performClick();
        assertTrue(byField.getBinding().toolbar.getMenu().performIdentifierAction(R.id.doc_metadata_check_mark, 0));
        Toolbar apply = waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(apply.getMenu().performIdentifierAction(R.id.action_filter, 0));
        waitFor(() -> filter.isFinishing() ? filter : null);
        shadowOf(documents).receiveResult(filtering, 200, shadowOf(filter).getResultIntent());
        // the list reloaded from the device, sorted there: the dated ones first, oldest first
        List<String> numbers = waitFor(() -> {
            List<String> shown = documentNumbers(list);
            return shown.size() > 2 && shown.get(0).equals("NT-SUB-033") ? shown : null;
        });
        assertEquals(numbers.toString(), List.of("NT-SUB-033", "NT-SUB-031"), numbers.subList(0, 2));
        assertTrue(numbers.toString(), numbers.contains("NT-SUB-032"));
    }

    /**
     * Once the register's last page is listed, the list's upload button opens the file chooser; a file picked
     * from the device opens the upload form with the register's create fields, filled and sent with its check mark:
     * the upload queue registers the new document, and the server holds it with its number, title, revision, type
     * and status, and the picked file's name and bytes.
     */
    @Test
    public void aFileFromTheDeviceIsUploadedAsANewDocument() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        DocumentsListActivity documents = openDocuments("NT");
        waitFor(() -> listShowing(documents, "NT-GEN-001"));
        HomeScreen.online();
        View upload = waitFor(() -> {
            View b = documents.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.uploadImageFabBtn);
            return b.getVisibility() == View.VISIBLE ? b : null;
        });
        shadowOf(documents).clearNextStartedActivities();
        upload.performClick();
        Intent opened = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        SelectDocumentFileFromDeviceActivity chooser = Robolectric.buildActivity(SelectDocumentFileFromDeviceActivity.class, opened).setup().get();
        DialogFragment choices = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("SelectDocumentFileFromDeviceFragment");
        choices.requireView().findViewById(R.id.selectFromMyDeviceTxt).performClick();
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(chooser).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(chooser).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(InspectionsTest.DeviceFiles.add("pour-record.txt", "Pour record, level 3")));
        DocumentUploadFragment form = waitFor(() -> {
            Fragment f = chooser.getSupportFragmentManager().findFragmentByTag("UploadAndUpdateFormFragment");
            return f != null && f.getView() != null ? (DocumentUploadFragment) f : null;
        });
        RecyclerView fields = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(form.requireView());
            return r != null && texts(r).contains("Title") && texts(r).contains("Type") ? r : null;
        });
        // the type first: a type picked sets the number field's kind anew (numbered by hand here) and clears it
        choose(chooser, fields, "Type", "Report");
        choose(chooser, fields, "Status", "For Construction");
        type(fields, "Document No", "NT-RPT-008");
        type(fields, "Title", "Level 3 pour record");
        type(fields, "Revision", "A");
        Toolbar bar = chooser.findViewById(R.id.doc_create_properties_toolbar);
        assertTrue(bar.getMenu().findItem(R.id.doc_metadata_check_mark).isEnabled());
        bar.getMenu().performIdentifierAction(R.id.doc_metadata_check_mark, 0);

        com.google.gson.JsonObject held = waitFor(() -> {
            for (com.google.gson.JsonElement e : server.records("2001", "documents")) {
                if ("NT-RPT-008".equals(e.getAsJsonObject().has("documentNumber") ? e.getAsJsonObject().get("documentNumber").getAsString() : null)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals("Level 3 pour record", held.get("title").getAsString());
        assertEquals("A", held.get("revision").getAsString());
        assertEquals("Report", held.get("documentType").getAsString());
        assertEquals("For Construction", held.get("documentStatus").getAsString());
        assertEquals("pour-record.txt", held.get("fileName").getAsString());
        assertEquals("Pour record, level 3", new String(java.util.Base64.getDecoder().decode(held.get("fileContent").getAsString()), java.nio.charset.StandardCharsets.UTF_8));
        // the register as the other tests of this class list it
        server.removeRecords("2001", "documents", "documentNumber", "NT-RPT-008");
    }

    /** Types the text into the upload form's field of that label. */
    private static void type(RecyclerView fields, String label, String text) {
        ((EditText) rowOf(fields, label).findViewById(R.id.documentPropertiesEditText)).setText(text);
    }

    /** Opens the upload form's select field of that label and picks the option. */
    private static void choose(SelectDocumentFileFromDeviceActivity screen, RecyclerView fields, String label, String option) throws Exception {
        rowOf(fields, label).performClick();
        RecyclerView options = waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("DocumentUploadSupersedeDrillDownOptionSelectionFragment");
            RecyclerView r = f == null || f.getView() == null ? null : f.requireView().findViewById(R.id.filter_recycler_view);
            return r != null && texts(r).contains(option) ? r : null;
        });
        // a finger's tap: the box is pressed while it is clicked (the list reads only pressed changes as the user's)
        View box = rowOf(options, option).findViewById(R.id.checkbox);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("DocumentUploadSupersedeDrillDownOptionSelectionFragment") == null
                && texts(fields).contains(option) ? fields : null);
    }

    /**
     * The document screen's supersede item opens the file chooser to replace that document's file; a file picked
     * from the device opens the supersede form for that document, filled with its fields from the server; a new
     * revision sent with the check mark reaches the server as the document's new revision, with the picked file.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void theSupersedeItemSendsANewRevisionOfTheDocument() throws Exception {
        HomeScreen.workManagerOfThisApplication();
        com.google.gson.JsonObject before = held("NT-SPC-014");
        DocumentDetailFragment detail = openDocument("NT-SPC-014");
        waitFor(() -> detail.documentPath);
        shadowOf(detail.requireActivity()).clearNextStartedActivities();
        assertTrue(detail.getToolbar().getMenu().performIdentifierAction(R.id.supersedeMenuOption, 0));
        Intent opened = waitFor(() -> shadowOf(detail.requireActivity()).getNextStartedActivity());
        SelectDocumentFileFromDeviceActivity chooser = Robolectric.buildActivity(SelectDocumentFileFromDeviceActivity.class, opened).setup().get();
        DialogFragment choices = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("SelectDocumentFileFromDeviceFragment");
        assertTrue(texts(choices.requireView()).contains(chooser.getString(R.string.document_supersede_file_replace_text)));
        choices.requireView().findViewById(R.id.selectFromMyDeviceTxt).performClick();
        ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(chooser).getNextStartedActivityForResult());
        shadowOf(chooser).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(InspectionsTest.DeviceFiles.add("concrete-spec-b.txt", "Concrete specification, revision B")));
        DocumentUploadFragment form = waitFor(() -> {
            Fragment f = chooser.getSupportFragmentManager().findFragmentByTag("UploadAndUpdateFormFragment");
            return f != null && f.getView() != null ? (DocumentUploadFragment) f : null;
        });
        assertEquals("document_supersede", form.getScreenType());
        assertEquals(detail.document.getDocumentId(), form.getDocumentId());
        RecyclerView fields = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(form.requireView());
            return r != null && texts(r).contains("Concrete specification") && texts(r).contains("Specification") ? r : null;
        });
        HomeScreen.online();
        type(fields, "Revision", "B");
        Toolbar bar = chooser.findViewById(R.id.doc_create_properties_toolbar);
        assertTrue(bar.getMenu().findItem(R.id.doc_metadata_check_mark).isEnabled());
        bar.getMenu().performIdentifierAction(R.id.doc_metadata_check_mark, 0);

        com.google.gson.JsonObject revision = waitFor(() -> {
            com.google.gson.JsonObject r = held("NT-SPC-014");
            return "B".equals(r.get("revision").getAsString()) ? r : null;
        });
        // the register as the other tests of this class list it
        server.supersede("2001", "documents", before);
        assertEquals(before.get("trackingId"), revision.get("trackingId"));
        assertFalse(before.get("documentId").equals(revision.get("documentId")));
        assertEquals("Concrete specification", revision.get("title").getAsString());
        assertEquals("Specification", revision.get("documentType").getAsString());
        assertEquals("Concrete specification, revision B", new String(java.util.Base64.getDecoder().decode(revision.get("fileContent").getAsString()), StandardCharsets.UTF_8));
    }

    /** The server's record of the document of that number in North Tower. */
    private static com.google.gson.JsonObject held(String number) {
        for (com.google.gson.JsonElement e : server.records("2001", "documents")) {
            if (e.getAsJsonObject().has("documentNumber") && number.equals(e.getAsJsonObject().get("documentNumber").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- the app's own steps ----

    /** Signs alice in, selects the project in the app's list and presses the home screen's documents tile. */
    private static DocumentsListActivity openDocuments(String project) throws Exception {
        Intent opened = HomeScreen.openModule(server, project, R.string.documents);
        assertEquals(DocumentsListActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(DocumentsListActivity.class, opened).setup().get();
    }

    /** Opens North Tower's documents and taps the document of that number: its screen, as the list starts it. */
    private static DocumentDetailFragment openDocument(String number) throws Exception {
        // a phone with 8 GB of storage, half of it free: the list checks room for the file before opening it
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000);
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, number));
        shadowOf(documents).clearNextStartedActivities();
        rowOf(list, number).performClick();
        Intent open = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentActivity screen = Robolectric.buildActivity(DocumentActivity.class, open).setup().get();
        return (DocumentDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.document_fragment_container);
    }

    /** From North Tower's documents tile, the toolbar's search item opens the search screen; once its saved searches show. */
    private static DocumentsSavedSearchActivity savedSearches() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        waitFor(() -> listShowing(documents, "NT-GEN-001"));
        shadowOf(documents).clearNextStartedActivities();
        Toolbar toolbar = documents.findViewById(R.id.dashboard_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        Intent searching = waitFor(() -> shadowOf(documents).getNextStartedActivity());
        DocumentsSavedSearchActivity search = Robolectric.buildActivity(DocumentsSavedSearchActivity.class, searching).setup().get();
        RecyclerView searches = waitFor(() -> {
            RecyclerView r = search.findViewById(R.id.dss_rv);
            return r != null && texts(r).contains("Reports to review") ? r : null;
        });
        return search;
    }

    /** Once the list page's first load has ended: the list drops a reload asked for while a request runs, as its rule has it. */
    private static void firstLoadOver(DocumentsListActivity documents) throws Exception {
        waitFor(() -> {
            Fragment page = documents.getPagerAdapter().fragments.get(0);
            return page instanceof com.oracle.aconex.dashboard.documents.DocumentsListFragment
                    && !((com.oracle.aconex.dashboard.documents.DocumentsListFragment) page).getDocumentsListViewModel().isRequestInFlight() ? page : null;
        });
    }

    /**
     * The document list of the screen's list page once it shows the text; null until then. The page in the pager
     * now: the screen swaps in a fresh list page (with its own view model and load) when the pager first selects it,
     * so a list seen before may belong to the page it dropped.
     */
    private static RecyclerView listShowing(DocumentsListActivity screen, String text) {
        View page = screen.getPagerAdapter().fragments.get(0).getView();
        return page == null ? null : HomeScreen.listIn(page, R.id.documentsRecyclerView, text);
    }

    /** The numbers of the documents the list holds, in its order. */
    private static List<String> documentNumbers(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        if (list != null && list.getAdapter() != null) {
            for (Object item : ((DocumentsListAdapter) list.getAdapter()).getItems()) {
                if (item instanceof DocumentDto) {
                    out.add(((DocumentDto) item).getDocumentNumber());
                }
            }
        }
        return out;
    }
}
