package com.soldebex.pdf;

/**
 * Runnable that drains the owning ConversionProgress queue, but only when its view is still
 * reachable.
 */
public final class PDFViewCtrl$ConversionProgress$RefreshTask implements Runnable {

    public final PDFViewCtrl.ConversionProgress outer;

    public PDFViewCtrl$ConversionProgress$RefreshTask(PDFViewCtrl.ConversionProgress outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {

        PDFViewCtrl.ConversionProgress conversionProgress = outer;

        PDFViewCtrl pdfViewCtrl;
        pdfViewCtrl = conversionProgress.viewRef.get();
        // If the referenced view is gone, the task does nothing and the queue stays as it is.
        if (pdfViewCtrl != null) {

            // only proceed while the annotation cache is idle and the view has not been cleared
            if (!pdfViewCtrl.annotCacheState.busy
                    && !pdfViewCtrl.cleared) {
                conversionProgress.processQueue();
            }
        }
    }

}
