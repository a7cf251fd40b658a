// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import java.util.concurrent.CopyOnWriteArrayList;

/** Runs the waiting tasks once the viewer is ready. */
public class ReadyNotifier {
    public final CopyOnWriteArrayList<Runnable> waiting = new CopyOnWriteArrayList<>();

    public void notifyReady() {
        for (Runnable task : waiting) {
            waiting.remove(task);
            task.run();
        }
    }
}
