// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** What the view does when rendering runs out of memory: it frees the shared bitmaps and caches. */
public class OutOfMemoryHandler {
    public void onOutOfMemory() {
        BitmapPool.Holder.INSTANCE.clear();
        MemoryCache.Holder.INSTANCE.clear();
    }
}
