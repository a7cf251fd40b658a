// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the PreviewCache the view keeps. */
public class PreviewRenderer {
    public static class PreviewCache {
        public final android.util.SparseArray<android.graphics.Bitmap> previews = new android.util.SparseArray<>();
        public final android.util.SparseArray<Rect[]> boxes = new android.util.SparseArray<>();

        /** Keeps the low-resolution preview of the page with its crop and media boxes. */
        public void addPreview(int page, android.graphics.Bitmap bitmap, Rect cropBox, Rect mediaBox) {
            previews.put(page, bitmap);
            boxes.put(page, new Rect[]{cropBox, mediaBox});
        }
    }
}
