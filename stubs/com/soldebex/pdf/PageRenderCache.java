// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the Slot the view keeps. */
public class PageRenderCache {
    public static class Slot {
        public int page;
        public android.graphics.Bitmap bitmap;
    }
}
