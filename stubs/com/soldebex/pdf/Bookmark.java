// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

/** An entry of the document outline. */
public class Bookmark {
    public final long a;
    public final PDOutlineItem item;

    public Bookmark(PDOutlineItem item) {
        this.item = item;
        this.a = Handles.of(item);
    }

    /** Removes the entry from its parent: its neighbours and the parent link past it. */
    public static void Delete(long bookmark) throws com.soldebex.common.PDFNetException {
        COSDictionary item = ((PDOutlineItem) Handles.get(bookmark)).getCOSObject();
        COSDictionary parent = (COSDictionary) item.getDictionaryObject(COSName.PARENT);
        COSDictionary prev = (COSDictionary) item.getDictionaryObject(COSName.PREV);
        COSDictionary next = (COSDictionary) item.getDictionaryObject(COSName.NEXT);
        if (prev != null) {
            prev.setItem(COSName.NEXT, next);
        }
        if (next != null) {
            next.setItem(COSName.PREV, prev);
        }
        if (parent != null) {
            if (parent.getDictionaryObject(COSName.FIRST) == item) {
                parent.setItem(COSName.FIRST, next);
            }
            if (parent.getDictionaryObject(COSName.LAST) == item) {
                parent.setItem(COSName.LAST, prev);
            }
        }
        Handles.release(bookmark);
    }
}
