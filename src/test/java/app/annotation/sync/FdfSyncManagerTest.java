package app.annotation.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.ShadowPDFViewCtrl;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * The annotation sync writes what the user added on one document as XFDF, and that XFDF, loaded by
 * the sync of another document, puts the same annotation on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPDFViewCtrl.class)
public class FdfSyncManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File blankPdf(String name) throws Exception {
        File file = folder.newFile(name);
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(file);
        }
        return file;
    }

    @Test
    public void addedAnnotationGoesOutAsXfdfAndIntoAnotherDocument() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FdfSyncManager source = new FdfSyncManager(activity);
        source.getState().openDocument(1, blankPdf("source.pdf").getPath());
        PDFDoc sourceDoc = source.getState().getDoc();
        assertEquals(1, source.getState().getIndex());

        // The user draws a square on page 1: the tool puts it on the page and tells the tool manager.
        Annot square = new Annot(Annot.create("Square", new Rect(72, 72, 216, 144)));
        Page.AnnotPushBack(sourceDoc.getPage(1).a, square.a);
        source.getDocViewHolder().getMToolManager().raiseAnnotationsAddedEvent(Collections.singletonMap(square, 1));
        assertTrue(source.getDocumentInfo().changeTracker.getAddedList().contains(square));

        String xfdf = source.getName();
        assertTrue(xfdf, xfdf.contains("<add>"));
        assertTrue(xfdf, xfdf.contains(square.getUniqueID()));

        FdfSyncManager target = new FdfSyncManager(activity);
        target.getState().openDocument(1, blankPdf("target.pdf").getPath());
        target.setName(xfdf);

        List<Annot> merged = target.getState().getDoc().getPage(1).annots();
        assertEquals(1, merged.size());
        Annot copy = merged.get(0);
        assertEquals(square.getType(), copy.getType());
        assertEquals(square.getUniqueID(), copy.getUniqueID());
        assertEquals(square.getRect().getX1(), copy.getRect().getX1(), 0.01);
        assertEquals(square.getRect().getY2(), copy.getRect().getY2(), 0.01);
        // What was merged is the document's state as loaded: it is not an addition of the target.
        assertTrue(target.getDocumentInfo().changeTracker.getNonModifiedAnnotations().contains(copy));
        assertTrue(target.getDocumentInfo().changeTracker.getAddedList().isEmpty());

        source.close();
        target.close();
    }
}
