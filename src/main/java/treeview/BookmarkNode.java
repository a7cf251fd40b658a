package treeview;

import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.PDFDoc;

/** What a bookmark tree node holds: the bookmark and the document it belongs to. */
public class BookmarkNode {
    public final PDFDoc doc;
    public final Bookmark bookmark;

    public BookmarkNode(PDFDoc doc, Bookmark bookmark) {
        this.doc = doc;
        this.bookmark = bookmark;
    }
}
