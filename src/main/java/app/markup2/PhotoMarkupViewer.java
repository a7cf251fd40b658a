package app.markup2;

import android.content.Context;

import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFDraw;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

import java.io.File;

import app.callbacks.AppUtils;
import kotlinx.coroutines.Dispatchers;

// This is the markup viewer used for viewing photos.
public final class PhotoMarkupViewer extends AnnotateToolbarProvider {
    public PhotoMarkupViewer(Context context) {
        super(context);
    }

    /**
     * Deletes the file corresponding to the markup on close.
     */
    @Override
    public final void release() {
        try {
            // The base release runs first. The file name is read from this.doc afterwards.
            super.release();
            PDFDoc currentDoc = this.doc;
            String fileName = currentDoc != null ? currentDoc.h() : null;
            // Deletion is skipped for a null doc, a null name, or a name for which uo.j_2.i0
            // returns true.
            boolean isBlank = fileName == null || kotlin.text.StringsKt.isBlank(fileName);
            if (!isBlank) {
                // The delete is launched as a coroutine, and release returns without waiting for
                // it.
                kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileCoroutine(fileName, null));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tool buttons go through u; undo and redo go through w.
     */
    @Override
    public final fn.a_2 createAnnotateToolbar() {
        fn.a_2 builder = fn.a_2.E("Default Annotate Toolbar");
        builder.u(ToolbarButtonType.FREE_TEXT, gn.i_2.a_2.FREE_TEXT.a());
        builder.u(ToolbarButtonType.FREE_HIGHLIGHT, gn.i_2.a_2.FREE_HIGHLIGHT.a());
        builder.u(ToolbarButtonType.CALLOUT, gn.i_2.a_2.CALLOUT.a());
        builder.w(ToolbarButtonType.UNDO, gn.i_2.a_2.UNDO.a());
        builder.w(ToolbarButtonType.REDO, gn.i_2.a_2.REDO.a());
        return builder;
    }

    @Override
    public final fn.a_2 createInsertToolbar() {
        fn.a_2 builder = fn.a_2.E("Insert Toolbar");
        builder.u(ToolbarButtonType.IMAGE, gn.i_2.a_2.IMAGE.a());
        builder.u(ToolbarButtonType.SIGNATURE, gn.i_2.a_2.SIGNATURE.a());
        builder.w(ToolbarButtonType.UNDO, gn.i_2.a_2.UNDO.a());
        builder.w(ToolbarButtonType.REDO, gn.i_2.a_2.REDO.a());
        return builder;
    }

    @Override
    public final void saveDocumentTo(Context context, File file) {
        try {
            // Only the page from i(1) is exported, as a JPEG at the file's absolute path.
            PDFDraw draw = new PDFDraw();
            PDFDoc currentDoc = this.doc;
            Page page = currentDoc != null ? currentDoc.i(1) : null;

            // Any exception in the export is caught here, including a null doc reaching page.a,
            // and the method returns normally.
            try {
                PDFDraw.Export(draw.d, page.a, file.getAbsolutePath(), "JPEG", 0L);
            } catch (Exception e) {
            }
        } catch (Throwable thrown) {
            // Checked exceptions from outside the export are rethrown unchanged.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions from PDFNet calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
