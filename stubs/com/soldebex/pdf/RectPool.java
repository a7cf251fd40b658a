// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.Rect;
import java.util.ArrayDeque;

/** Rectangles kept for reuse while drawing. */
public class RectPool {
    public static final class Holder {
        public static final RectPool INSTANCE = new RectPool();
    }

    private final ArrayDeque<Rect> free = new ArrayDeque<>();

    public synchronized Rect obtain() {
        Rect rect = free.poll();
        return rect != null ? rect : new Rect();
    }

    public synchronized void recycle(Rect rect) {
        if (rect != null) {
            rect.setEmpty();
            free.push(rect);
        }
    }

    public void release(Rect rect) {
        recycle(rect);
    }

    public synchronized int size() {
        return free.size();
    }
}
