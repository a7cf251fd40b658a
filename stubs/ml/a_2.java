// Stands in for the commercial PDF SDK's viewer builder (not served), under the name the tree's app/markup2/MarkupViewer
// and PdfViewerHelper give it: the document the viewer opens.
package ml;

import android.net.Uri;

/** The document to open: its file and its password (null when it has none). */
public class a_2 {
    public Uri b;
    public String c;
}
