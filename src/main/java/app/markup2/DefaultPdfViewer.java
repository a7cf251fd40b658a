package app.markup2;

/**
 * openViewer sets one configuration flag differently for this type.
 */
public final class DefaultPdfViewer extends PdfViewerHelper {
    protected DefaultPdfViewer() {
        super(null);
    }
}
