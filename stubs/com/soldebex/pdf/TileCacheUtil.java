// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Gives the shared rectangle pool. */
public class TileCacheUtil {
    public static final class InstanceHolder {
        public static RectPool getInstance() {
            return RectPool.Holder.INSTANCE;
        }
    }
}
