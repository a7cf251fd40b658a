// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the RequestQueue the view keeps. */
public class ThumbnailCache {
    public static class RequestQueue {
        public final java.util.ArrayDeque<Integer> pages = new java.util.ArrayDeque<>();

        public void clear() {
            pages.clear();
        }
    }
}
