// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.Bitmap;

/** The page thumbnails the view keeps, with the page boxes they were drawn from. */
public class ThumbnailManager {
    public static class Entry {
        public Bitmap bitmap;
        public Rect mediaBox;
        public Rect cropBox;
    }
}
