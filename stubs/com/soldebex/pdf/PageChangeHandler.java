// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.lang.ref.WeakReference;

/** Posts page changes to the listeners. Holds the view weakly, so queued messages do not keep it alive. */
public class PageChangeHandler extends Handler {
    public final WeakReference<View> viewRef;

    public PageChangeHandler(View view) {
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
    }
}
