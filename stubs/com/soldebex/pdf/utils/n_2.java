// Stands in for the commercial PDF SDK's Tools UI (not served): the viewer helper the app's markup screens call on a
// long press (MarkupViewerFragment, MarkupGestureListener, PhotoMarkupGestureListener), written from those calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.graphics.PointF;

import com.soldebex.pdf.PDFViewCtrl;

public final class n_2 {
    private n_2() {
    }

    /**
     * The SDK's long-press handling at a point (view pixels) on a page of the viewer. What the SDK shows there is
     * drawn by its renderer, which the stand-in does not have, so nothing is done here.
     */
    public static void c(Context context, PDFViewCtrl viewCtrl, int page, PointF point, Object extra) {
    }
}
