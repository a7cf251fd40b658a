// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** The views laid over the pages; they are placed again when the canvas changes size or a pinch starts. */
public class OverlayManager {
    public boolean placementStale;

    public void onCanvasSizeChanged() {
        placementStale = true;
    }

    public void onScaleBegin() {
        placementStale = true;
    }

    public void reset() {
        placementStale = false;
    }
}
