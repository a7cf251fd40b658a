/*
 * A markup viewer for photos that builds its annotate and insert toolbars, exports a page as a
 * JPEG, and deletes a file on release. release runs the parent cleanup first. It then starts the
 * deletion on an IO coroutine scope, so the caller does not wait for the file to be removed. Each
 * toolbar lists its tool buttons first, then undo and redo. Exceptions from the document calls are
 * rethrown as they are through sneakyThrow.
 */
package app.markup2;

import app.toolbar.builder.ToolbarPresetState;
import app.toolbar.ToolbarButtons.ToolbarActionId;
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
            super.release();
            PDFDoc currentDoc = this.doc;
            // With no open document the name is null, and nothing is deleted.
            String fileName = currentDoc != null ? currentDoc.h() : null;
            boolean isBlank = fileName == null || kotlin.text.StringsKt.isBlank(fileName);
            if (!isBlank) {
                // A new IO scope is made on every release, and EmptyCoroutineContext adds nothing
                // to it. The coroutine starts at once, and release returns without waiting for the
                // delete.
                kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileCoroutine(fileName, null));
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both pass through unchanged, with no wrapping
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tool buttons are added first; undo and redo come last.
     */
    @Override
    public final ToolbarPresetState createAnnotateToolbar() {
        ToolbarPresetState builder = ToolbarPresetState.create("Default Annotate Toolbar");
        builder.addButton(ToolbarButtonType.FREE_TEXT, ToolbarActionId.FREE_TEXT.id());
        builder.addButton(ToolbarButtonType.FREE_HIGHLIGHT, ToolbarActionId.FREE_HIGHLIGHT.id());
        builder.addButton(ToolbarButtonType.CALLOUT, ToolbarActionId.CALLOUT.id());
        builder.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
        builder.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());
        return builder;
    }

    @Override
    public final ToolbarPresetState createInsertToolbar() {
        // The insert toolbar holds image and signature tools, then undo and redo.
        ToolbarPresetState builder = ToolbarPresetState.create("Insert Toolbar");
        builder.addButton(ToolbarButtonType.IMAGE, ToolbarActionId.IMAGE.id());
        builder.addButton(ToolbarButtonType.SIGNATURE, ToolbarActionId.SIGNATURE.id());
        builder.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
        builder.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());
        return builder;
    }

    @Override
    public final void saveDocumentTo(Context context, File file) {
        try {
            PDFDraw draw = new PDFDraw();
            PDFDoc currentDoc = this.doc;
            Page page = currentDoc != null ? currentDoc.i(1) : null;

            try {
                PDFDraw.Export(draw.d, page.a, file.getAbsolutePath(), "JPEG", 0L);
            } catch (Exception e) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions from PDFNet calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so this throws the original object without the
        // compiler requiring a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(...) so that the branch ends.
        throw (T) thrown;
    }
}
