// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.lang.ref.WeakReference;

/** Shows the progress of a document conversion; busy while a conversion step runs. */
public class ConversionHandler extends Handler {
    public final WeakReference<View> viewRef;
    public boolean busy;
    public boolean progressShown;

    public ConversionHandler(View view) {
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void showProgress() {
        progressShown = true;
    }
}
