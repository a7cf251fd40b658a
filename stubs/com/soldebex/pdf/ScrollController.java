// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Scroll state of the viewer: current and previous page, offsets, what the fingers are doing, a scroll to restore. */
public class ScrollController {
    public int currentPage;
    public int previousPage;
    public int requestedPage;
    public int requestedOffset;
    public float pageSpacing;
    public int offsetX;
    public int offsetY;
    public int scrollDelta;
    public int slidingCanvasId;
    public boolean isPageSliding;
    public boolean flingActive;
    public boolean scaleActive;
    public boolean dragActive;
    public boolean snapActive;
    public boolean touchActive;
    public boolean edgeReachedX;
    public boolean edgeReachedY;
    public boolean layoutPending;
    public boolean restoreScroll;
    public int restoreCanvas;
    public int restoreScrollX;
    public int restoreScrollY;
}
