// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.eventdef;

import android.graphics.Bitmap;
import android.graphics.Point;

/** Page-view screenshot store of the SDK; the stand-in keeps and sends nothing. */
public class PageviewScreenshotterPersist {

    public static void a(PageviewScreenshotterPersist persist, Point point, Bitmap bitmap) {
    }
}
