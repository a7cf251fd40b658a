// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the PreviewCache the view keeps. */
public class PreviewRenderer {
    public static class PreviewCache {
        public android.graphics.Bitmap bitmap;
    }
}
