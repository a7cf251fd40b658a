// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Runs a text search of the view on its own thread. */
public class FindTextRunnable implements Runnable {
    public final PDFViewCtrl ctrl;

    public FindTextRunnable(PDFViewCtrl ctrl) {
        this.ctrl = ctrl;
    }

    @Override
    public void run() {
    }
}
