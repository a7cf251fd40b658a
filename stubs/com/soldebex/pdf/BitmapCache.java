// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the BitmapPool the view keeps. */
public class BitmapCache {
    public static class BitmapPool {
        public final java.util.ArrayList<android.graphics.Bitmap> bitmaps = new java.util.ArrayList<>();

        public void clear() {
            bitmaps.clear();
        }
    }
}
