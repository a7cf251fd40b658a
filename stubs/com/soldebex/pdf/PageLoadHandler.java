// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.lang.ref.WeakReference;

/** Posts page loads of a document being downloaded. Holds the view weakly, so queued messages do not keep it alive. */
public class PageLoadHandler extends Handler {
    public final WeakReference<View> viewRef;

    public PageLoadHandler(View view) {
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
    }
}
