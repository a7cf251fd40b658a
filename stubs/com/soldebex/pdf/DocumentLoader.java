// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** A document being loaded progressively: the document, the pages still to come, the bytes read so far. */
public class DocumentLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PDFDoc pendingDoc;
    public final List<Integer> pendingPages = new ArrayList<>();
    public int pageNum = -1;
    public long bytesLoaded;
    public boolean started;
    public boolean finished;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void resume() {
        cancelled = false;
    }
}
