// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

/** Bitmaps kept for reuse: obtain gives one of the asked size (a kept one when it fits), recycle keeps one. */
public class BitmapPool {
    public static final class Holder {
        public static final BitmapPool INSTANCE = new BitmapPool();
        public static final BitmapPool instance = INSTANCE;
    }

    private final List<Bitmap> free = new ArrayList<>();

    public synchronized Bitmap obtain(int width, int height) {
        for (int i = 0; i < free.size(); i++) {
            Bitmap bitmap = free.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && !bitmap.isRecycled()) {
                free.remove(i);
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public synchronized void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.isMutable()) {
            free.add(bitmap);
        }
    }

    public synchronized void clear() {
        free.clear();
    }
}
