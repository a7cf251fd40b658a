/*
 * A PdfViewerHelper whose only difference is that openViewer sets config.e to false for it.
 */
package app.markup2;

public final class DefaultPdfViewer extends PdfViewerHelper {
    public DefaultPdfViewer(android.content.Context context) {
        super(context);
    }
}
