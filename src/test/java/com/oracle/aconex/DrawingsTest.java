package com.oracle.aconex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.document.DocumentPropertiesActivity;
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity;
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity;
import com.oracle.aconex.drawing.DrawingActivity;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.drawing.DrawingsListActivity;
import com.oracle.aconex.mail.activities.SolvaTroActivity;
import com.oracle.aconex.mvviewer.MVMenuItem;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.search.SearchActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.annotation.sync.PdfViewController;
import app.documents.repository.DocumentsRepository;
import app.markup2.MarkupViewer;
import app.markup2.MarkupViewerFragment;
import app.drawings.DrawingsListFragment;
import app.drawings.coroutines.OfflineDownloadService;
import document.model.DocumentRecord;
import io.realm.Realm;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.offline.DocumentQueries;
import app.upload.DocumentUploadFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.utils.queue.DownloadStatus;
import com.soldebex.pdf.ShadowPDFViewCtrl;
import com.soldebex.pdf.tools.ToolManager;
import document.dto.DocumentDto;
import document.dto.MarkedDocumentAttachmentForMailDto;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drawings from the home tile: the current set listed and one opened on the drawing screen; search; a
 * drawing's properties; a discipline filter; a drawing kept on the device and removed; the kept drawings listed and opened offline; a kept drawing brought
 * to its new revision by the on-device list's refresh; a rectangle marked up on a drawing and saved; the
 * marked-up drawing saved into a picked folder, superseded, attached to mail and shared.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingsTest {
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
     * The phone's WorkManager works for this test's Application. Robolectric keeps static state between the tests of a
     * class, so the start-up provider finds WorkManager started already, for an earlier test's Application (whose
     * workers would keep files in that test's folders); a phone starts it with each process.
     */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * The FileProvider's roots are this test's Application's folders: the provider keeps the roots it read first for
     * the process, and Robolectric keeps that static between the tests of a class while each test's Application has
     * folders of its own (the share of a marked-up drawing after its attach to mail was refused its file's uri).
     */
    @Before
    public void fileProviderRootsOfThisApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /**
     * The drawings tile lists the project's current set from the server; a tap opens the drawing screen on
     * that drawing, which fetches its file from the server and shows it in the PDF viewer.
     */
    @Test
    public void drawingsTileListsTheCurrentSetAndOpensADrawing() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent tile = HomeScreen.openModule(server, "NT", R.string.drawings);
        assertEquals(DrawingsListActivity.class.getName(), tile.getComponent().getClassName());
        DrawingsListActivity list = Robolectric.buildActivity(DrawingsListActivity.class, tile).setup().visible().get();
        // the list page of the screen's pager (page 0: the server's current set; page 1: the drawings on the device)
        RecyclerView rows = list.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
        for (int i = 0; i < 100 && drawingsShown(rows) < 3; i++) {
            idle();
        }
        assertEquals(3, drawingsShown(rows));
        DocumentDto first = (DocumentDto) ((app.drawings2.DrawingsListAdapter) rows.getAdapter()).getItems().iterator().next();

        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = SignIn.nextScreen(app, 50);
        assertNotNull(open);
        assertEquals(DrawingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getTrackingId(), open.getStringExtra("trackingId"));

        // the drawing screen started with it loads that drawing from the project's current set
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class, open).setup().visible().get();
        DrawingPdfFragment viewer = null;
        for (int i = 0; i < 100 && (viewer == null || viewer.getDocument() == null); i++) {
            idle();
            Fragment shown = drawing.getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            viewer = shown instanceof DrawingPdfFragment ? (DrawingPdfFragment) shown : null;
        }
        assertNotNull(viewer);
        assertNotNull("the drawing screen loaded no drawing", viewer.getDocument());
        assertEquals(first.getDocumentId(), viewer.getDocument().getDocumentId());
        assertEquals(first.getTitle(), viewer.getFragmentDrawingContainerBinding().toolbarLayoutContainer.toolbarTitle.getText().toString());

        // opening it fetches its file from the server and hands it to the PDF viewer, which shows that drawing
        PdfViewController pdf = viewer.getPdfViewer().getListener();
        for (int i = 0; i < 100 && pdf.getDoc() == null; i++) {
            idle();
        }
        assertNotNull("the drawing's file was not opened in the viewer", pdf.getDoc());
        assertEquals(first.getDocumentId() + ".pdf", new File(pdf.getDoc().fileName).getName());
        assertTrue(new PDFTextStripper().getText(pdf.getDoc().document).contains(first.getTitle()));
    }

    /**
     * The list's search item opens the drawing search; the words typed find the current-set drawings whose number
     * or title holds them, and only those are listed.
     */
    @Test
    public void searchFindsTheDrawingsWhoseTitleHoldsTheWords() throws Exception {
        DrawingsListActivity list = openList();
        shadowOf(list).clearNextStartedActivities();
        assertTrue(list.getToolbarMenu().performIdentifierAction(R.id.action_search, 0));
        Intent searching = HomeScreen.waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(SearchActivity.class.getName(), searching.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searching).setup().visible().get();
        EditText query = ((AconexSearchView) HomeScreen.waitFor(() -> search.findViewById(R.id.search_view))).searchViewBinding.searchTextView;
        query.setText("floor plan");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> titles = HomeScreen.waitFor(() -> {
            List<String> t = titlesShown(((DrawingsListFragment) search.searchableFragment).getBinding().itemsRecycler);
            return t.size() == 2 ? t : null;
        });
        assertTrue(titles.toString(), titles.contains("Level 1 floor plan") && titles.contains("Level 2 floor plan"));
    }

    /**
     * A drawing's revert reported to the drawing search, as the drawing screen reports it there, goes back to the list
     * when the search is closed with its back button: the reverted id and the id it takes again, each under its key.
     */
    @Test
    public void aRevertReportedToTheDrawingSearchReachesTheListWithBothIds() throws Exception {
        DrawingsListActivity list = openList();
        shadowOf(list).clearNextStartedActivities();
        assertTrue(list.getToolbarMenu().performIdentifierAction(R.id.action_search, 0));
        Intent searching = HomeScreen.waitFor(() -> shadowOf(list).getNextStartedActivity());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searching).setup().visible().get();
        AconexSearchView view = HomeScreen.waitFor(() -> search.findViewById(R.id.search_view));
        search.onFilterApplied("-1502", "1502");
        view.searchViewBinding.backButton.performClick();
        assertEquals("-1502", shadowOf(search).getResultIntent().getStringExtra("revert_document_id"));
        assertEquals("1502", shadowOf(search).getResultIntent().getStringExtra("old_document_id"));
    }

    /**
     * Once the drawing screen has its drawing's properties from the server, its info icon opens the properties
     * screen, which lists the drawing's register fields as the server holds them.
     */
    @Test
    public void theInfoIconShowsTheDrawingsProperties() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        DrawingPdfFragment viewer = openFirstDrawing(openList());
        View info = HomeScreen.waitFor(() -> viewer.getDrawingInfoIcon() != null && viewer.getDrawingInfoIcon().isEnabled()
                ? viewer.getDrawingInfoIcon() : null);
        shadowOf(app).clearNextStartedActivities();
        info.performClick();
        Intent open = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DocumentPropertiesActivity.class.getName(), open.getComponent().getClassName());
        DocumentPropertiesActivity properties = Robolectric.buildActivity(DocumentPropertiesActivity.class, open).setup().visible().get();
        List<String> shown = HomeScreen.waitFor(() -> {
            RecyclerView r = properties.findViewById(R.id.documentPropertiesList);
            List<String> t = r == null ? List.of() : texts(r);
            return t.contains("For Construction") ? t : null;
        });
        assertTrue(shown.toString(), shown.contains("NT-A-101") && shown.contains("Level 1 floor plan") && shown.contains("Architectural"));
    }

    /**
     * On the drawing screen the download item keeps the drawing on the device (the download worker fetches it and the
     * drawing is stored as downloaded; the item then offers more options); its remove-from-device option takes it off the
     * device again (stored as not downloaded, the item offering the download again).
     */
    @Test
    public void aDrawingIsKeptOnTheDeviceAndRemovedFromIt() throws Exception {
        DrawingPdfFragment viewer = openFirstDrawing(openList());
        DocumentDto drawing = viewer.getDocument();
        MVMenuItem download = keepOnDevice(viewer);
        assertEquals(DownloadStatus.DOWNLOADED, viewer.getDrawingPdfViewModel().getDrawingRepository().getDownloadStatus(drawing));

        download.performClick();
        PopupMenu more = HomeScreen.waitFor(ShadowPopupMenu::getLatestPopupMenu);
        assertTrue(more.getMenu().performIdentifierAction(R.id.drawing_menu_remove_from_device, 0));
        HomeScreen.waitFor(() -> "DOWNLOAD".equals(download.title) ? download : null);
        assertEquals(DownloadStatus.NOT_DOWNLOADED, viewer.getDrawingPdfViewModel().getDrawingRepository().getDownloadStatus(drawing));
    }

    /**
     * A kept drawing removed from the device by a caller on its own thread: its record leaves the store, and the Realm
     * the removal used is closed, so that thread holds none open afterwards.
     */
    @Test
    public void aKeptDrawingRemovedFromTheCallersThreadLeavesNoRealmOpenThere() throws Exception {
        DrawingsListActivity list = openList();
        DrawingPdfFragment viewer = openFirstDrawing(list);
        DocumentDto drawing = viewer.getDocument();
        keepOnDevice(viewer);
        OfflineDownloadService service = ((DrawingsListFragment) list.getPagerAdapter().fragments.get(0)).getViewModel().networkStore;
        FutureTask<Boolean> caller = new FutureTask<>(() -> {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.removeFromDevice(drawing, c));
            Realm realm = Realm.getDefaultInstance();
            realm.close();
            return realm.isClosed();
        });
        new Thread(caller).start();
        assertTrue(caller.get(60, TimeUnit.SECONDS));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(DocumentRecord.class).equalTo("documentId", drawing.getDocumentId()).count());
        }
    }

    /**
     * A drawing kept on the device is listed on the list's on-device tab, and with the device offline it opens from
     * there on the drawing screen, which shows its file.
     */
    @Test
    public void aKeptDrawingIsListedOnTheDeviceAndOpensOffline() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        DrawingsListActivity list = openList();
        DrawingPdfFragment viewer = openFirstDrawing(list);
        DocumentDto kept = viewer.getDocument();
        keepOnDevice(viewer);

        offline();
        list.getDrawingsActivityListBinding().tabs.getTabAt(1).select();
        RecyclerView onDevice = HomeScreen.waitFor(() -> {
            RecyclerView r = list.getPagerAdapter().fragments.get(1).getView() == null ? null
                    : list.getPagerAdapter().fragments.get(1).requireView().findViewById(R.id.drawing_list_recycler_view);
            return r != null && texts(r).contains(kept.getTitle()) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        View row = HomeScreen.rowOf(onDevice, kept.getTitle());
        View open = row.findViewById(R.id.drawing_list_item_button_more).isShown()
                ? row.findViewById(R.id.drawing_list_item_button_more) : row.findViewById(R.id.drawing_list_item_idle_state);
        open.performClick();
        Intent opened = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DrawingActivity.class.getName(), opened.getComponent().getClassName());
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class, opened).setup().visible().get();
        DrawingPdfFragment offlineViewer = HomeScreen.waitFor(() -> {
            Fragment shown = drawing.getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof DrawingPdfFragment && ((DrawingPdfFragment) shown).getDocument() != null ? (DrawingPdfFragment) shown : null;
        });
        assertEquals(kept.getDocumentId(), offlineViewer.getDocument().getDocumentId());
        PdfViewController pdf = offlineViewer.getPdfViewer().getListener();
        HomeScreen.waitFor(() -> pdf.getDoc());
        assertTrue(new PDFTextStripper().getText(pdf.getDoc().document).contains(kept.getTitle()));
    }

    /**
     * A drawing kept on the device whose newer revision reaches the server is brought up to date when the
     * on-device list loads afresh: the refresh worker asks the server which kept drawings have changed, fetches the
     * new revision's record and file, and the device keeps the new revision in place of the old; back on the list (the
     * screen stopped and resumed, as on return from another screen), the kept drawing's row shows the new revision.
     */
    @Test
    public void theOnDeviceListsRefreshKeepsTheNewRevisionOfAKeptDrawing() throws Exception {
        ActivityController<DrawingsListActivity> screen = listScreen();
        DrawingsListActivity list = screen.get();
        DrawingPdfFragment viewer = openFirstDrawing(list);
        DocumentDto kept = viewer.getDocument();
        keepOnDevice(viewer);

        JsonObject revision = null;
        for (JsonElement record : server.records("2001", "drawings")) {
            if (kept.getTrackingId().equals(record.getAsJsonObject().get("trackingId").getAsString())) {
                revision = record.getAsJsonObject();
            }
        }
        String newId = kept.getDocumentId() + "1";
        revision.addProperty("documentId", newId);
        revision.addProperty("revision", "Z");
        server.supersede("2001", "drawings", revision);
        list.getDrawingsActivityListBinding().tabs.getTabAt(1).select();
        app.ondevice.drawings.DrawingsListFragment onDevice = (app.ondevice.drawings.DrawingsListFragment) list.getPagerAdapter().fragments.get(1);
        // the list's swipe to refresh, once its first load is done
        HomeScreen.waitFor(() -> onDevice.getView() != null && !onDevice.getOnDeviceDrawingsListPresenter().isLoading() ? onDevice : null);
        onDevice.onRefresh();
        DocumentResponse stored = HomeScreen.waitFor(() -> {
            DocumentResponse entry = DocumentQueries.findDocumentEntry(kept.getTrackingId());
            return entry != null && newId.equals(entry.getDocumentId()) ? entry : null;
        });
        assertEquals("Z", stored.getRevision());
        assertEquals(DownloadStatus.DOWNLOADED, DocumentsRepository.getDownloadStatus(newId));

        RecyclerView rows = onDevice.requireView().findViewById(R.id.drawing_list_recycler_view);
        String newRevision = String.format(list.getString(R.string.revision), "Z");
        screen.pause().stop();
        screen.restart().start().resume();
        HomeScreen.waitFor(() -> texts(HomeScreen.rowOf(rows, kept.getTitle())).contains(newRevision) ? rows : null);
    }

    /**
     * The list's filter item opens the filter and sort screen on drawings; a discipline chosen there and applied
     * reloads the current set with that filter, and only the drawings of that discipline are listed.
     */
    @Test
    public void aDisciplineFilterNarrowsTheDrawings() throws Exception {
        DrawingsListActivity list = openList();
        shadowOf(list).clearNextStartedActivities();
        assertTrue(list.getToolbarMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent filtering = HomeScreen.waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(DocumentsListFilterAndSortActivity.class.getName(), filtering.getComponent().getClassName());
        DocumentsListFilterAndSortActivity filter = Robolectric.buildActivity(DocumentsListFilterAndSortActivity.class, filtering).setup().visible().get();
        RecyclerView fields = HomeScreen.waitFor(() -> {
            RecyclerView r = filter.findViewById(R.id.documentAllMetadataFilterRecyclerView);
            return r != null && texts(r).contains("Discipline") ? r : null;
        });
        // the discipline field lists the register's disciplines; Architectural is ticked and confirmed
        HomeScreen.rowOf(fields, "Discipline").performClick();
        RecyclerView options = HomeScreen.waitFor(() -> {
            Fragment shown = filter.getSupportFragmentManager().findFragmentByTag("DocumentsFilterDrillDownOptionSelectionFragment");
            RecyclerView r = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.filterList);
            return r != null && texts(r).contains("Architectural") ? r : null;
        });
        // a finger's tap: the box is pressed while it is clicked (the list reads only pressed changes as the user's)
        View box = HomeScreen.rowOf(options, "Architectural").findViewById(R.id.checkbox);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        Toolbar select = HomeScreen.waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.metadata_single_select_check_mark));
        select.getMenu().performIdentifierAction(R.id.metadata_single_select_check_mark, 0);
        // applied: the filter screen answers the list with the chosen filters, and the current set reloads with them
        Toolbar apply = HomeScreen.waitFor(() -> HomeScreen.toolbarWith(filter.getWindow().getDecorView(), R.id.action_filter));
        assertTrue(apply.getMenu().performIdentifierAction(R.id.action_filter, 0));
        assertEquals(200, shadowOf(filter).getResultCode());
        shadowOf(list).receiveResult(filtering, 200, shadowOf(filter).getResultIntent());
        RecyclerView rows = list.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
        List<String> titles = HomeScreen.waitFor(() -> {
            List<String> t = titlesShown(rows);
            return t.size() == 2 ? t : null;
        });
        assertTrue(titles.toString(), titles.contains("Level 1 floor plan") && titles.contains("Level 2 floor plan"));
    }

    /** The drawings the list shows (its rows less any loading row). */
    private static int drawingsShown(RecyclerView rows) {
        int n = 0;
        if (rows.getAdapter() != null) {
            for (Object item : ((app.drawings2.DrawingsListAdapter) rows.getAdapter()).getItems()) {
                n += item instanceof DocumentDto ? 1 : 0;
            }
        }
        return n;
    }

    /** The titles of the drawings the list holds. */
    private static List<String> titlesShown(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        if (rows.getAdapter() != null) {
            for (Object item : ((app.drawings2.DrawingsListAdapter) rows.getAdapter()).getItems()) {
                if (item instanceof DocumentDto) {
                    out.add(((DocumentDto) item).getTitle());
                }
            }
        }
        return out;
    }

    /**
     * The markup's save option "save to files" opens the system's folder picker; in the folder picked, the app
     * makes its own folder and writes there a PDF of the drawing with the rectangle.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void theMarkupsSaveToFilesOptionWritesTheMarkedUpPdfIntoThePickedFolder() throws Exception {
        MarkupViewerFragment markupScreen = aRectangleMarkedUpAndSaved();
        AlertDialog options = saveOptions(markupScreen);
        shadowOf(markupScreen.requireActivity()).clearNextStartedActivities();
        options.getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = HomeScreen.waitFor(() -> shadowOf(markupScreen.requireActivity()).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri downloads = PickedFolders.tree("Download");
        shadowOf(markupScreen.requireActivity()).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(downloads));

        File written = HomeScreen.waitFor(() -> {
            PickedFolders.Entry folder = PickedFolders.child("Download", "ACONEX");
            PickedFolders.Entry pdf = folder == null ? null : PickedFolders.onlyChildOf(folder);
            return pdf != null && pdf.file.length() > 0 ? pdf.file : null;
        });
        try (PDDocument copy = PDDocument.load(written)) {
            assertEquals("Square", copy.getPage(0).getAnnotations().get(0).getSubtype());
        }
    }

    /**
     * The markup's save option "supersede" opens the supersede form for the drawing with the marked-up PDF as its
     * file, filled from the server; a new revision sent with the check mark reaches the server with the rectangle.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void theMarkupsSupersedeOptionSendsTheMarkedUpPdfAsANewRevision() throws Exception {
        MarkupViewerFragment markupScreen = aRectangleMarkedUpAndSaved();
        DocumentDto drawing = markupScreen.getDocument();
        AlertDialog options = saveOptions(markupScreen);
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        options.getListView().performItemClick(null, 1, 1);
        Intent opened = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SelectDocumentFileFromDeviceActivity.class.getName(), opened.getComponent().getClassName());
        SelectDocumentFileFromDeviceActivity chooser = Robolectric.buildActivity(SelectDocumentFileFromDeviceActivity.class, opened).setup().get();
        DocumentUploadFragment form = HomeScreen.waitFor(() -> {
            Fragment f = chooser.getSupportFragmentManager().findFragmentByTag("UploadAndUpdateFormFragment");
            return f != null && f.getView() != null ? (DocumentUploadFragment) f : null;
        });
        assertEquals("document_supersede", form.getScreenType());
        assertEquals(drawing.getDocumentId(), form.getDocumentId());
        RecyclerView fields = HomeScreen.waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(form.requireView());
            return r != null && texts(r).contains(drawing.getTitle()) ? r : null;
        });
        assertEquals(drawing.getFileName(), form.getDeviceFileNameWithExtensionText().getText().toString());
        HomeScreen.online();
        ((EditText) HomeScreen.rowOf(fields, "Revision").findViewById(R.id.documentPropertiesEditText)).setText("M");
        Toolbar bar = chooser.findViewById(R.id.doc_create_properties_toolbar);
        bar.getMenu().performIdentifierAction(R.id.doc_metadata_check_mark, 0);

        JsonObject revision = HomeScreen.waitFor(() -> {
            for (JsonElement record : server.records("2001", "drawings")) {
                JsonObject r = record.getAsJsonObject();
                if (drawing.getTrackingId().equals(r.get("trackingId").getAsString()) && "M".equals(r.get("revision").getAsString())) {
                    return r;
                }
            }
            return null;
        });
        try (PDDocument sent = PDDocument.load(java.util.Base64.getDecoder().decode(revision.get("fileContent").getAsString()))) {
            assertEquals("Square", sent.getPage(0).getAnnotations().get(0).getSubtype());
        }
    }

    /**
     * The markup's save option "attach to mail" opens the mail composer with the marked-up PDF of the drawing as
     * its attachment.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void theMarkupsAttachToMailOptionOpensTheComposerWithTheMarkedUpPdf() throws Exception {
        MarkupViewerFragment markupScreen = aRectangleMarkedUpAndSaved();
        AlertDialog options = saveOptions(markupScreen);
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        options.getListView().performItemClick(null, 2, 2);
        Intent composeIntent = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SolvaTroActivity.class.getName(), composeIntent.getComponent().getClassName());
        MarkedDocumentAttachmentForMailDto attached = composeIntent.getParcelableExtra("MAIL_ATTACHMENT_DOCUMENT");
        assertEquals(markupScreen.getDocument().getDocumentId(), attached.getAttachmentId());
        assertEquals(markupScreen.getDocument().getFileName(), attached.getFileName());
        try (PDDocument pdf = PDDocument.load(new File(attached.getLocalFilePath()))) {
            assertEquals("Square", pdf.getPage(0).getAnnotations().get(0).getSubtype());
        }
        SolvaTroActivity compose = Robolectric.buildActivity(SolvaTroActivity.class, composeIntent).setup().get();
        String attachedOne = app.getString(R.string.create_mail_attachment) + " (1)";
        HomeScreen.waitFor(() -> texts(compose.getWindow().getDecorView()).contains(attachedOne) ? compose : null);
    }

    /**
     * The system's documents provider as the folder picker hands out a folder: a tree of folders and files kept in a
     * temporary directory, whose entries are listed with their name and type, made on request and opened by their ids.
     */
    public static final class PickedFolders extends android.content.ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";
        private static final java.util.Map<String, Entry> ENTRIES = new java.util.LinkedHashMap<>();

        /** A folder or file of the tree, under its parent's id. */
        static final class Entry {
            final String id;
            final String parent;
            final String name;
            final String mimeType;
            final File file;

            Entry(String id, String parent, String name, String mimeType, File file) {
                this.id = id;
                this.parent = parent;
                this.name = name;
                this.mimeType = mimeType;
                this.file = file;
            }
        }

        /** The tree URI of a new empty folder of that name, as the picker answers with it. */
        static Uri tree(String folder) throws java.io.IOException {
            ENTRIES.clear();
            ENTRIES.put(folder, new Entry(folder, null, folder, DocumentsContract.Document.MIME_TYPE_DIR,
                    java.nio.file.Files.createTempDirectory("picked-folder").toFile()));
            Robolectric.setupContentProvider(PickedFolders.class, AUTHORITY);
            return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder);
        }

        /** The entry of that name in the folder of that id; null when it has none. */
        static Entry child(String parentId, String name) {
            for (Entry e : new ArrayList<>(ENTRIES.values())) {
                if (parentId.equals(e.parent) && name.equals(e.name)) {
                    return e;
                }
            }
            return null;
        }

        /** The one entry in the folder; null when it holds none or more. */
        static Entry onlyChildOf(Entry folder) {
            List<Entry> in = new ArrayList<>();
            for (Entry e : new ArrayList<>(ENTRIES.values())) {
                if (folder.id.equals(e.parent)) {
                    in.add(e);
                }
            }
            return in.size() == 1 ? in.get(0) : null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String id = DocumentsContract.getDocumentId(uri);
            List<Entry> rows = new ArrayList<>();
            if ("children".equals(uri.getLastPathSegment())) {
                for (Entry e : ENTRIES.values()) {
                    if (id.equals(e.parent)) {
                        rows.add(e);
                    }
                }
            } else if (ENTRIES.containsKey(id)) {
                rows.add(ENTRIES.get(id));
            }
            String[] names = projection != null ? projection : new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(names);
            for (Entry e : rows) {
                java.util.Map<String, Object> columns = new java.util.HashMap<>();
                columns.put(DocumentsContract.Document.COLUMN_DOCUMENT_ID, e.id);
                columns.put(DocumentsContract.Document.COLUMN_DISPLAY_NAME, e.name);
                columns.put(DocumentsContract.Document.COLUMN_MIME_TYPE, e.mimeType);
                columns.put(DocumentsContract.Document.COLUMN_SIZE, e.file.length());
                Object[] row = new Object[names.length];
                for (int i = 0; i < names.length; i++) {
                    row[i] = columns.get(names[i]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** The documents provider's create call: a folder or an empty file in the parent folder. */
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            if (!"android:createDocument".equals(method)) {
                return null;
            }
            Uri parentUri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Entry parent = ENTRIES.get(DocumentsContract.getDocumentId(parentUri));
            String id = parent.id + "/" + ENTRIES.size();
            String mimeType = extras.getString(DocumentsContract.Document.COLUMN_MIME_TYPE);
            File file = new File(parent.file, String.valueOf(ENTRIES.size()));
            try {
                boolean made = DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) ? file.mkdir() : file.createNewFile();
                assertTrue(made);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            ENTRIES.put(id, new Entry(id, parent.id, extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME), mimeType, file));
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parentUri, id));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            Entry e = ENTRIES.get(DocumentsContract.getDocumentId(uri));
            return e == null ? null : e.mimeType;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(ENTRIES.get(DocumentsContract.getDocumentId(uri)).file,
                    android.os.ParcelFileDescriptor.parseMode(mode));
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
     * The drawing screen's mark-up item opens the markup viewer on the drawing; a rectangle drawn with the
     * viewer's rectangle tool lands on the page, turns the save on, and the save keeps the marked-up copy of the file and
     * offers the save options.
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void aRectangleMarkedUpOnADrawingIsInItsSavedCopy() throws Exception {
        MarkupViewerFragment markupScreen = aRectangleMarkedUpAndSaved();
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp_" + markupScreen.pdfViewer.sourceFile.getName());
        try (PDDocument copy = PDDocument.load(saved)) {
            assertEquals("Square", copy.getPage(0).getAnnotations().get(0).getSubtype());
        }
        // with the copy saved, the save options are offered
        saveOptions(markupScreen);
    }

    /**
     * The markup's save option "share" hands the share sheet a PDF of the drawing with the rectangle (it opened the
     * mail composer, and "attach to mail" the share sheet).
     */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void theMarkupsShareOptionHandsTheShareSheetTheMarkedUpPdf() throws Exception {
        MarkupViewerFragment markupScreen = aRectangleMarkedUpAndSaved();
        AlertDialog options = saveOptions(markupScreen);
        assertEquals(markupScreen.getString(R.string.mu_share), options.getListView().getAdapter().getItem(3).toString());
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        options.getListView().performItemClick(null, 3, 3);

        Intent chooser = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.getContentResolver().openInputStream(stream); PDDocument shared = PDDocument.load(in)) {
            assertEquals("Square", shared.getPage(0).getAnnotations().get(0).getSubtype());
        }
    }

    /**
     * Step by step: the drawing screen's mark-up item opens the markup viewer; a drag with its rectangle tool puts a Square
     * on the page and turns the save on; the save is tapped.
     */
    private static MarkupViewerFragment aRectangleMarkedUpAndSaved() throws Exception {
        DrawingPdfFragment viewer = openFirstDrawing(openList());
        MVMenuItem markup = viewer.getMvToolbar().getMenuItem(R.id.mv_menu_markup);
        HomeScreen.waitFor(() -> viewer.getPdfViewer().getListener().getDoc());
        markup.performClick();
        MarkupViewerFragment markupScreen = HomeScreen.waitFor(() -> {
            Fragment shown = viewer.requireActivity().getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof MarkupViewerFragment ? (MarkupViewerFragment) shown : null;
        });
        MarkupViewer pdf = HomeScreen.waitFor(() -> markupScreen.pdfViewer.toolManager != null ? markupScreen.pdfViewer : null);
        Toolbar bar = (Toolbar) markupScreen.getViewBindind().toolbarMarkup.getRoot();
        assertTrue(!bar.getMenu().findItem(R.id.action_done).isEnabled());

        // a drag with the rectangle tool, from (100, 100) to (300, 200) on the view
        ToolManager tools = pdf.toolManager;
        tools.setTool(tools.createTool(ToolManager.ToolMode.RECT_CREATE, tools.getTool()));
        tools.onDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        tools.onUp(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300, 200, 0), null);
        assertEquals("Square", pdf.doc.getPage(1).getAnnot(0).dict.getNameAsString("Subtype"));
        assertTrue(bar.getMenu().findItem(R.id.action_done).isEnabled());

        bar.getMenu().performIdentifierAction(R.id.action_done, 0);
        return markupScreen;
    }

    /** Waits for the save options dialog, which lists "save to files" first. */
    private static AlertDialog saveOptions(MarkupViewerFragment markupScreen) throws Exception {
        String saveToFiles = markupScreen.getString(R.string.mu_save_to_files);
        return HomeScreen.waitFor(() -> markupScreen.getDiscardDialog() != null && markupScreen.getDiscardDialog().getDialog() != null
                && texts(markupScreen.getDiscardDialog().getDialog().getWindow().getDecorView()).contains(saveToFiles)
                ? (AlertDialog) markupScreen.getDiscardDialog().getDialog() : null);
    }

    /** Taps the drawing screen's download item once the drawing shows, and waits until the drawing is kept on the device. */
    private static MVMenuItem keepOnDevice(DrawingPdfFragment viewer) throws Exception {
        MVMenuItem download = viewer.getMvToolbar().getMenuItem(R.id.mv_menu_download);
        PdfViewController pdf = viewer.getPdfViewer().getListener();
        HomeScreen.waitFor(() -> pdf.getDoc() != null && "DOWNLOAD".equals(download.title) ? download : null);
        HomeScreen.online();
        // the phone's data partition has room (8 GB of 16 GB free; the download worker checks the free space)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        download.performClick();
        return HomeScreen.waitFor(() -> "MORE".equals(download.title) ? download : null);
    }

    /** Taps the list's first drawing and waits for the drawing screen to load it. */
    private static DrawingPdfFragment openFirstDrawing(DrawingsListActivity list) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        RecyclerView rows = list.getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = HomeScreen.waitFor(() -> shadowOf(app).getNextStartedActivity());
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class, open).setup().visible().get();
        return HomeScreen.waitFor(() -> {
            Fragment shown = drawing.getSupportFragmentManager().findFragmentById(R.id.drawing_fragment_container);
            return shown instanceof DrawingPdfFragment && ((DrawingPdfFragment) shown).getDocument() != null ? (DrawingPdfFragment) shown : null;
        });
    }

    /** Signs alice in, opens North Tower's drawings from the home tile and waits for the current set. */
    private static DrawingsListActivity openList() throws Exception {
        return listScreen().get();
    }

    /** openList's screen under its controller, which stops and resumes it. */
    private static ActivityController<DrawingsListActivity> listScreen() throws Exception {
        Intent tile = HomeScreen.openModule(server, "NT", R.string.drawings);
        ActivityController<DrawingsListActivity> screen = Robolectric.buildActivity(DrawingsListActivity.class, tile).setup().visible();
        RecyclerView rows = screen.get().getPagerAdapter().fragments.get(0).requireView().findViewById(R.id.items_recycler);
        HomeScreen.waitFor(() -> drawingsShown(rows) == 3 ? rows : null);
        return screen;
    }

    /** The device without a network: no active network. */
    private static void offline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setDefaultNetworkActive(false);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }
}
