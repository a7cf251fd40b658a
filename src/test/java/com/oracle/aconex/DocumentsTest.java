package com.oracle.aconex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity;
import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.document.DocumentActivity;
import com.oracle.aconex.document.DocumentDetailFragment;
import com.oracle.aconex.homescreen.HomeScreenActivity;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's documents from the home screen's tile: the register listed from the server, and one opened. */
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

    /** H1: the documents tile opens the project's register, listed from the server (documents, not drawings). */
    @Test
    public void theDocumentsTileListsTheProjectsDocuments() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        RecyclerView list = waitFor(() -> listShowing(documents, "NT-GEN-001"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("NT-SPC-014") && shown.contains("NT-RPT-007")
                && shown.contains("Site safety plan") && !shown.contains("NT-A-101"));
    }

    /** H7: a listed document's screen fetches its record and file from the server and hands the file to the viewer. */
    @Test
    @Config(shadows = ShadowPDFViewCtrl.class)
    public void aListedDocumentOpensWithItsFileFromTheServerInTheViewer() throws Exception {
        DocumentsListActivity documents = openDocuments("NT");
        waitFor(() -> listShowing(documents, "NT-SPC-014"));
        // the Intent the list builds for a document (DocumentsListActivity.openDocument)
        Intent open = new Intent(documents, DocumentActivity.class).putExtra("trackingId", "9502").putExtra("DocumentId", "9602");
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

    // ---- the app's own steps ----

    /** Signs alice in, selects the project in the app's list and starts the documents screen as the home screen's tile does. */
    private static DocumentsListActivity openDocuments(String project) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent next = SignIn.signIn(server, "alice", "alice-pass-1");
        ProjectLobbyUserSelectionActivity lobby = Robolectric.buildActivity(ProjectLobbyUserSelectionActivity.class, next)
                .setup().get();
        RecyclerView projects = waitFor(() -> {
            RecyclerView r = lobby.findViewById(R.id.project_list_lobby_user_recycler_view);
            return r != null && texts(r).contains(project) ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        rowOf(projects, project).performClick();
        Intent homeIntent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(HomeScreenActivity.class.getName(), homeIntent.getComponent().getClassName());

        // the home screen does not start yet in this tree: the Intent its documents tile builds (openDocuments)
        Intent opened = new Intent(app, DocumentsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(DocumentsListActivity.class, opened).setup().get();
    }

    private interface Probe<T> {
        T get();
    }

    /** Runs the main looper (letting background work run) until the probe answers; fails after 10 s. */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The screen's document list once it shows the text; null until then. */
    private static RecyclerView listShowing(DocumentsListActivity screen, String text) {
        return listIn(screen.getWindow().getDecorView(), text);
    }

    private static RecyclerView listIn(View view, String text) {
        if (view.getId() == R.id.documentsRecyclerView && texts(view).contains(text)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts shown in a view tree. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
