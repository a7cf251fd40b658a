package com.soldebex.pdf;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    public boolean openingDoc;
    public ArrayList<ChangeListener> changeListeners;
    public ArrayList<ScrollListener> scrollListeners;
    public StatusListener statusListener;
    public float touchStartX;
    public ProgressListener progressListener;
    public float touchStartY;
    public ViewListener viewListener;
    public float lastTouchX;
    public float lastTouchY;
    public float pinchFocusX;
    public float pinchFocusY;
    public boolean doubleTapped;
    public float pinchStartSpan;
    public boolean scaleBegun;
    public com.soldebex.filters.PdfFilterSource pdfFilter;
    public boolean scrolling;
    public int touchSlop;
    public ExternalAnnotManager annotManager;
    public boolean scaling;
    public int flingVelocityMin;
    public boolean longPressed;
    public float pinchCurrentSpan;
    public float pinchScale;
    public float scrollDistX;
    public float scrollDistY;
    public Thread findTextThread;
    public boolean touchDown;
    public int touchPointerCount;
    public PointF lastTouchPoint;
    public final ReentrantLock renderLock;
    public final ReentrantLock layoutLock;
    public final PointF pivotPoint;
    public final ReentrantLock scrollLock;
    public int pageSpacingHorizontal;
    public int pageSpacingAbove;
    public int pageSpacingBelow;
    public final SparseArray<android.graphics.Rect> pageRects;
    public final HashSet hiddenAnnots;
    public int viewWidth;
    public int viewHeight;
    public int canvasWidth;
    public int canvasHeight;
    public int totalCanvasWidth;
    public int singleCanvasWidth;
    public int canvasOffsetX;
    public int totalCanvasHeight;
    public int singleCanvasHeight;
    public int canvasOffsetY;
    public int lastScrollOffset;
    public final RectF visibleRect;
    public final RectF tempRectF;
    public final SparseArray<RectF> canvasRects2;
    public final SparseArray<RectF> pageRectFCache;
    public double minZoomFactor;
    public final ReentrantLock docLock;
    public boolean isContinuous;
    public boolean localAnnotHiding;
    public int docVersion;
    public final RenderHandler renderHandler;
    public final ThumbHandler thumbHandler;
    public final FindTextHandler findTextHandler;
    public boolean layoutLocked;
    public final boolean snapScrolling;
    public boolean isAnimating;
    public boolean pageChangeOnTap;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public boolean scrollStarted;
    public boolean isFlinging;
    public boolean imageSmoothing;
    public boolean pinchEnabled;
    public boolean relayoutPending;
    public boolean renderingPaused;
    public int findTextCount;
    public boolean findTextCancelled;
    public CopyOnWriteArrayList<DocumentListener> documentListeners;
    public RenderingListener renderingListener;
    public TextSearchListener textSearchListener;
    public boolean pageSpacingLocked;
    public double zoomLimitMin;
    public double zoomLimitMax;
    public ZoomLimitMode zoomLimitMode;
    public PageViewMode pageViewMode;
    public PageViewMode zoomRefViewMode;
    public PageLayoutMode presentationMode;
    public final ArrayList mPageList;
    public boolean highlightFields;
    public boolean zoomOnDoubleTap;
    public int backgroundColor;
    public final Paint cursorPaint;
    public PDFDoc doc;
    public final RenderCache renderCache;
    public final ThumbnailCache.RequestQueue thumbQueue;
    public final OverScroller scroller;
    public final OverScroller horizontalScroller;
    public final OverScroller verticalScroller;
    public boolean pageBorderVisible;
    public boolean drawPending;
    public boolean pagedScrollRange;
    public boolean rightToLeft;
    public final LayoutInfo layoutInfo;
    public final PageAnimator gestureType;
    public final DocumentLoader docLoader;
    /**
     * Zero means the native view is not initialized; see isInitialized.
     */
    public long nativePtr;

    /**
     * The page presentation mode of the document view.
     */
    public enum PageLayoutMode {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6),
        SINGLE_VERT(7),
        FACING_VERT(8),
        FACING_COVER_VERT(9);

        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<>(PageLayoutMode.values().length);

        static {
            for (PageLayoutMode type : PageLayoutMode.values()) {
                valueMap.put(type.getValue(), type);
            }
        }

        private final int value;

        PageLayoutMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for an integer that matches no mode.
         */
        static public PageLayoutMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * The zoom limit mode of the document view.
     */
    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        private final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    /**
     * The page view mode of the document view.
     */
    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        private static SparseArray<PageViewMode> valueMap = new SparseArray<>(PageViewMode.values().length);

        static {
            for (PageViewMode type : PageViewMode.values()) {
                valueMap.put(type.getValue(), type);
            }
        }

        private final int value;

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for an integer that matches no mode, including values other than -1 to 3.
         */
        static public PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public interface ScrollListener {
        void onScrollOffsetChanged(int dx, int dy);
    }

    /**
     * A document event listener.
     */
    public interface DocumentListener {
        /**
         * Called when an event occurs in the document.
         * @param event The type of the event.
         * @param data Extra data associated with the event.
         * @param message Any relevant message associated with the event.
         */
        void onDocumentEvent(DocumentEventType event, int data, String message);
    }

    /**
     * The type of a document event.
     */
    public enum DocumentEventType {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        private static SparseArray<DocumentEventType> valueMap = new SparseArray<>(DocumentEventType.values().length);

        static {
            for (DocumentEventType type : DocumentEventType.values()) {
                valueMap.put(type.value, type);
            }
        }

        private final int value;

        DocumentEventType(int value) {
            this.value = value;
        }

        /**
         * Returns null for an integer that matches no event type.
         */
        static public DocumentEventType fromValue(int value) {
            return valueMap.get(value);
        }
    }

    /**
     * Retrieves the appropriate zoom factor given the view mode.
     * Note that this may be different from the "current" zoom.
     *
     * @param viewMode The page view mode.
     * @return The zoom factor.
     * @throws PDFNetException If the view mode is not FIT_PAGE, FIT_WIDTH or FIT_HEIGHT.
     */
    public final double getZoomForViewMode(PageViewMode viewMode) throws PDFNetException {
        // A null mode also fails these comparisons and throws before getValue is reached.
        if (viewMode != PageViewMode.FIT_PAGE && viewMode != PageViewMode.FIT_WIDTH &&
                viewMode != PageViewMode.FIT_HEIGHT) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "getZoomForViewMode",
                    "viewMode must be one of PageViewMode.FIT_PAGE, PageViewMode.FIT_WIDTH, or PageViewMode.FIT_HEIGHT");
        }
        return GetRefZoom(nativePtr, viewMode.getValue());
    }

    /**
     * Sets the spacing between pages. Ignored while page spacing is locked.
     *
     * @param horizontalSpacing The horizontal spacing between pages, in pixels
     * @param topSpacing        The spacing above pages, in pixels
     * @param bottomSpacing     The spacing below pages, in pixels
     * @param verticalSpacing   The vertical spacing between pages, in pixels
     */
    public final void setPageSpacing(int horizontalSpacing, int topSpacing, int bottomSpacing, int verticalSpacing) {
        // While locked, the whole call is ignored, including the native update.
        if (pageSpacingLocked) {
            return;
        }
        this.pageSpacingHorizontal = horizontalSpacing;
        this.pageSpacingAbove = topSpacing;
        this.pageSpacingBelow = bottomSpacing;
        // Vertical spacing is not kept in a field; only the native view receives it.
        SetPageSpacing(nativePtr, horizontalSpacing, topSpacing, bottomSpacing, verticalSpacing);
    }

    /**
     * Maps a page to the id of the canvas that shows it. In FACING and FACING_VERT, pages for
     * which isEvenIndex is false take the next page number as id. In the two cover modes, pages
     * for which it is true do. Every other mode returns the page itself.
     */
    public final int getCanvasIdForPage(int pageNum) {
        PageLayoutMode pageLayoutMode = getPagePresentationMode();
        boolean nextCanvas;
        if (pageLayoutMode == PageLayoutMode.FACING || pageLayoutMode == PageLayoutMode.FACING_VERT) {
            nextCanvas = !isEvenIndex(pageNum);
        } else {
            // cover mode shifts the pairing by one page
            nextCanvas = (pageLayoutMode == PageLayoutMode.FACING_COVER
                    || pageLayoutMode == PageLayoutMode.FACING_COVER_VERT) && isEvenIndex(pageNum);
        }
        return nextCanvas ? pageNum + 1 : pageNum;
    }

    /**
     * Without animation the mode is applied directly. With animation, the pivot and canvas offset
     * are taken in the layout before setPageViewMode. The target rectangles are read after it and
     * handed to the animator.
     */
    public final void setPageViewModeAt(PageViewMode pageViewMode, int pivotX, int pivotY, boolean animate) {
        if (!animate) {
            setPageViewMode(pageViewMode);
            return;
        }
        PageAnimator animator = gestureType;
        animator.zooming = true;
        if (isContinuous) {
            if (isVerticalMode(presentationMode)) {
                canvasOffsetY = getCanvasOffset(getCurCanvasId());
            } else {
                canvasOffsetX = getCanvasOffset(getCurCanvasId());
            }
        }

        updateCanvasRects(canvasOffsetY);

        float x = pivotX;
        float y = pivotY;
        setScrollAnchor(x, y);
        setZoomPivot(x, y);

        // The page list is emptied before the mode change, so the new layout starts from no cached
        // pages.
        mPageList.clear();

        setPageViewMode(pageViewMode);
        scrollToCurrentPage();
        applyCanvasOffset(canvasOffsetY);

        updateVisibleRects();
        boolean combinedLayout = isContinuousMode(presentationMode);
        boolean vertMode = isVerticalMode(presentationMode);

        SparseArray<RectF> toPageRects = pageRectFCache;
        RectF toCanvasRect = tempRectF;

        // Outside continuous modes the target rectangles are moved by the current scroll, on the
        // layout axis only: y when vertical, x otherwise. The shared tempRectF and pageRectFCache
        // are changed in place.
        if (!combinedLayout) {
            if (vertMode) {
                toCanvasRect.top += getScrollY();
                toCanvasRect.bottom += getScrollY();
            } else {
                toCanvasRect.left += getScrollX();
                toCanvasRect.right += getScrollX();
            }
            for (int i = 0; i < toPageRects.size(); ++i) {
                RectF pageRect = toPageRects.valueAt(i);
                if (vertMode) {
                    pageRect.top += getScrollY();
                    pageRect.bottom += getScrollY();
                } else {
                    pageRect.left += getScrollX();
                    pageRect.right += getScrollX();
                }
            }
        }
        ViewListener listener = viewListener;
        if (listener != null) {
            listener.onDoubleTapZoomAnimationBegin();
        }

        animator.animateZoom(visibleRect, toCanvasRect, canvasRects2, toPageRects);

        // Set only after animateZoom has been called, so it stays false if no animation was
        // started.
        isAnimating = true;
    }

    /**
     * Determine if there is a redo available.
     *
     * @return True if there is a redo operation to perform; otherwise, false.
     * @throws PDFNetException Accesses the current document.
     */
    public final boolean canRedo() throws PDFNetException {
        return CanRedo(nativePtr);
    }

    public final void invalidateView() {
        postInvalidateOnAnimation();
    }

    /**
     * Applies the given zoom factor to the view.
     *
     * @param zoom The zoom factor is restricted by the maximum and minimum zoom factors.
     */
    public final void applyZoom(double zoom) {
        // Clamps before the native call. After the refresh, the view's scroll position is set from
        // the native positions so both agree.
        double clamped = clampZoom(zoom);
        SetZoom(nativePtr, clamped, false);
        refreshPages();
        scrollTo(getHScrollPos2(), getPageOffsetY());
    }

    /**
     * Determine if there is an undo available.
     *
     * @return True if there is an undo operation to perform; otherwise, false.
     * @throws PDFNetException Accesses the current document.
     */
    public final boolean canUndo() throws PDFNetException {
        return CanUndo(nativePtr);
    }

    /**
     * The double tap is marked even when the listener consumes it. Default handling needs an open
     * document.
     */
    public final void handleDoubleTap(MotionEvent event) {
        doubleTapped = true;
        ViewListener listener = viewListener;
        if ((listener == null || !listener.onDoubleTap(event)) && doc != null) {
            cancelRendering();
            double zoom = getZoom();
            // away from the reference zoom: go back to the view mode; otherwise zoom in twice
            if (Math.abs(zoom - getFitWidthZoom()) > 0.01f) {
                resetToPageViewMode(pageViewMode, true);
            } else {
                // Doubles the current zoom within the limits, e.g. 1.5 becomes 3.0 unless the
                // maximum is lower.
                double newZoom = clampZoom(zoom * 2.0);
                zoomAt(event.getX(), event.getY(), newZoom);
            }
        }
    }

    /**
     * keepPosition false uses setZoomAtPoint, true uses zoomAt. With animate, the animation only
     * starts when the zoom call reports a change.
     */
    public final void zoomTo(int x, int y, double zoom, boolean keepPosition, boolean animate) {
        if (!animate) {
            if (!keepPosition) {
                setZoomAtPoint(x, y, zoom);
            } else {
                zoomAt(x, y, zoom);
            }
            return;
        }
        PageAnimator animator = gestureType;
        animator.zooming = true;
        if (isContinuous) {
            if (isVerticalMode(presentationMode)) {
                canvasOffsetY = getCanvasOffset(getCurCanvasId());
            } else {
                canvasOffsetX = getCanvasOffset(getCurCanvasId());
            }
        }
        updateCanvasRects(canvasOffsetY);
        float pivotX = x;
        float pivotY = y;
        setScrollAnchor(pivotX, pivotY);
        setZoomPivot(pivotX, pivotY);
        boolean changed = !keepPosition ? setZoomAtPoint(x, y, zoom) : zoomAt(pivotX, pivotY, zoom);
        if (changed) {
            scrollToCurrentPage();
            applyCanvasOffset(canvasOffsetY);
            updateVisibleRects();
            boolean combinedLayout = isContinuousMode(presentationMode);
            RectF toCanvasRect = tempRectF;
            SparseArray<RectF> toPageRects = pageRectFCache;
            // Unlike setPageViewModeAt, both axes are moved here, by the canvas offsets rather
            // than by the scroll position.
            if (!combinedLayout) {
                float offsetX = canvasOffsetX;
                toCanvasRect.left += offsetX;
                toCanvasRect.right += offsetX;
                float offsetY = canvasOffsetY;
                toCanvasRect.top += offsetY;
                toCanvasRect.bottom += offsetY;
                for (int i = 0; i < toPageRects.size(); ++i) {
                    RectF pageRect = toPageRects.valueAt(i);
                    float pageOffsetX = canvasOffsetX;
                    pageRect.left += pageOffsetX;
                    pageRect.right += pageOffsetX;
                    float pageOffsetY = canvasOffsetY;
                    pageRect.top += pageOffsetY;
                    pageRect.bottom += pageOffsetY;
                }
            }
            ViewListener listener = viewListener;
            if (listener != null) {
                listener.onDoubleTapZoomAnimationBegin();
            }
            animator.animateZoom(visibleRect, toCanvasRect, canvasRects2, toPageRects);
            isAnimating = true;
        }
    }

    public final void cancelAllThumbRequests() throws PDFNetException {
        // Skips the native call when the view has no native pointer.
        long ptr = nativePtr;
        if (ptr != 0L) {
            CancelAllThumbRequests(ptr);
        }
    }

    public final boolean hasSelection() {
        return HasSelection(nativePtr);
    }

    /**
     * Sets the zoom factor of the current view around the given point.
     *
     * @param canvasX The x component of the zoom point.
     * @param canvasY The y component of the zoom point.
     * @param zoom The zoom factor to apply; it is restricted by the zoom limits.
     * @return The result of the native zoom call.
     */
    public final boolean setZoomAtPoint(int canvasX, int canvasY, double zoom) {
        // Returns the native result, but the refresh and scroll run even when it is false.
        double clamped = clampZoom(zoom);
        boolean ret = SetZoom(nativePtr, canvasX, canvasY, clamped, false);
        refreshPages();
        scrollTo(getHScrollPos2(), getPageOffsetY());
        return ret;
    }

    /**
     * Acts only while a search is counted as running. It interrupts the search thread, drops
     * queued messages with what 0, cancels natively and marks the search as cancelled, all under
     * the instance lock.
     */
    public final void cancelFindText() {
        synchronized (this) {
            if (findTextCount > 0) {
                Thread thread = this.findTextThread;
                if (thread != null) {
                    thread.interrupt();
                }
                findTextHandler.removeMessages(0);
                CancelFindText(nativePtr);
                findTextCancelled = true;
            }
        }
    }

    public final boolean hasSelectionOnPage(int pageNum) {
        return HasSelectionOnPage(nativePtr, pageNum);
    }

    /**
     * Whatever mode is passed, the reference view mode becomes NOT_DEFINED and the limits become
     * 1.0 and 20.0.
     */
    public final void setZoomLimitMode(ZoomLimitMode zoomLimitMode) throws PDFNetException {
        this.zoomLimitMode = zoomLimitMode;
        zoomRefViewMode = PageViewMode.NOT_DEFINED;
        ZoomLimitMode relativeMode = ZoomLimitMode.RELATIVE;
        zoomLimitMin = 1.0;
        zoomLimitMax = 20.0;
    }

    /**
     * Queued messages with what 0 are removed before the native cancel. The native call is skipped
     * when the pointer is 0, and its exceptions are discarded so callers carry on.
     */
    public final void cancelRendering() {
        renderHandler.removeMessages(0);
        long ptr = nativePtr;
        if (ptr != 0L) {
            try {
                CancelRendering(ptr);
            } catch (Exception e) {}
        }
    }

    /**
     * With local hiding, the annotation is kept in a set and the view redrawn. Hiding it twice has
     * no further effect. Otherwise the native view hides it.
     */
    public final void hideAnnotation(Annot annot) {
        if (localAnnotHiding) {
            hiddenAnnots.add(annot.impl);
            invalidate();
            return;
        }
        HideAnnotation(nativePtr, annot.impl);
    }

    /**
     * Rendering is cancelled and queued thumbnail requests are cleared before the native setup.
     * Then a message with what 0 is sent to start thumbnail handling.
     */
    public final void setupThumbnails(boolean thumbFromEmbedded, boolean thumbFromPage, boolean async,
                                      int thumbLongSide, long nightModeColor, double gamma) throws PDFNetException {
        cancelRendering();
        thumbQueue.clear();
        SetupThumbnails(nativePtr, thumbFromEmbedded, thumbFromPage, async, thumbLongSide, nightModeColor, gamma);
        thumbHandler.sendEmptyMessage(0);
    }

    /**
     * Same order as cancelRendering, but calls the asynchronous native cancel.
     */
    public final void cancelRenderingAsync() {
        renderHandler.removeMessages(0);
        long ptr = nativePtr;
        if (ptr != 0L) {
            try {
                CancelRenderingAsync(ptr);
            } catch (Exception e) {}
        }
    }

    /**
     * With local hiding, removing an annotation that was never hidden changes nothing but still
     * redraws.
     */
    public final void showAnnotation(Annot annot) {
        if (localAnnotHiding) {
            hiddenAnnots.remove(annot.impl);
            invalidate();
            return;
        }
        ShowAnnotation(nativePtr, annot.impl);
    }

    /**
     * Clears any selection on the current page.
     */
    public final void clearSelection() {
        ClearSelection(nativePtr);
    }

    /**
     * Returns false both when the native call declines and when it throws. In either case the zoom
     * state is refreshed and the scroll position is left alone.
     */
    public final boolean smartZoom(int x, int y) {
        cancelRendering();
        boolean zoomed = false;
        try {
            zoomed = SmartZoom(nativePtr, x, y);
            if (zoomed) {
                refreshPages();
                scrollTo(getHScrollPos2(), getPageOffsetY());
            } else {
                refreshZoomState();
            }
        } catch (Exception e) {
            refreshZoomState();
        }
        return zoomed;
    }

    public final void closeDoc() throws PDFNetException {
        ReentrantLock lock = this.docLock;
        lock.lock();
        try {
            PDFDoc currentDoc = doc;
            DocumentLoader loader = docLoader;
            // Does nothing when there is neither an open nor a pending document.
            if (currentDoc != null || loader.pendingDoc != null) {
                // abortAll runs both before the native close and after doc is cleared. Listeners
                // and state are reset on both sides of the close.
                abortAll();
                // Lock order is docLock, then renderLock. Taking them in the other order elsewhere
                // could deadlock against this method.
                ReentrantLock lockRender = this.renderLock;
                lockRender.lock();
                try {
                    renderCache.reset(2);
                    thumbQueue.clear();
                } finally {
                    lockRender.unlock();
                }
                CloseDoc(nativePtr);
                // Increases by one on every close that passes the check above.
                docVersion++;
                // Every loader field is reset so the next open starts with no page, no pending
                // pages and zero bytes loaded.
                loader.cancel();
                loader.pageNum = -1;
                loader.started = false;
                loader.pendingDoc = null;
                loader.pendingPages.clear();
                loader.bytesLoaded = 0L;
                loader.finished = false;
                loader.handler.removeCallbacksAndMessages(null);
                doc = null;
                abortAll();
                if (doc != null) {
                    relayoutPending = true;
                    requestLayout();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public final boolean isOnCurrentCanvas(int pageNum) {
        return layoutInfo.currentCanvasId == getCanvasIdForPage(pageNum);
    }

    public final PointF snapToNearestInDoc(double x, double y) {
        double[] pt = SnapToNearestInDoc(nativePtr, x, y);
        return new PointF((float) pt[0], (float) pt[1]);
    }

    public final void notifyClose() {
        ViewListener listener = viewListener;
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * True only when the fling scroller sits away from 0,0 on some axis and a fling delta is
     * non-zero on some axis.
     */
    public final boolean hasPendingScroll() {
        OverScroller flingScroller = this.scroller;
        if (flingScroller.getCurrX() != 0 || flingScroller.getCurrY() != 0) {
            LayoutInfo info = layoutInfo;
            if (info.flingDeltaX != 0 || info.flingDeltaY != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With an external annotation manager, its snapshot result is returned. Otherwise the native
     * snapshot is taken and null is returned.
     */
    public final String takeSnapshot(String snapshotName) throws PDFNetException {
        ExternalAnnotManager manager = annotManager;
        if (manager != null) {
            return ExternalAnnotManager.TakeSnapshot(manager.impl, snapshotName);
        }
        TakeSnapshot(nativePtr, snapshotName);
        return null;
    }

    public final double[] convPagePtToCanvasPt(double pagePtX, double pagePtY, int pageNum) {
        return ConvPagePtToCanvasPt(nativePtr, pagePtX, pagePtY, pageNum);
    }

    public final boolean isLayoutChangePending() {
        LayoutInfo info = layoutInfo;
        // Only a paged layout can report a pending change.
        return info.pagedLayout && (info.rotationChanged || info.contentChanged || info.canvasChanged);
    }

    /**
     * Routed to the external annotation manager when one is set, otherwise to the native view.
     */
    public final String undo() throws PDFNetException {
        ExternalAnnotManager manager = annotManager;
        if (manager != null) {
            return ExternalAnnotManager.Undo(manager.impl);
        }
        return Undo(nativePtr);
    }

    /**
     * Converts to scroll coordinates by adding the scroll position to the screen point. In a
     * paged, non-continuous layout, the layout axis uses the offset of the page's own canvas
     * instead.
     */
    public final double[] convPagePtToScrollPt(double pagePtX, double pagePtY, int pageNum) {
        int canvasId = getCanvasIdForPage(pageNum);
        double[] pt = convPagePtToScreenPt(pagePtX, pagePtY, pageNum);
        if (!isContinuousMode(presentationMode)) {
            boolean vertMode = isVerticalMode(presentationMode);
            LayoutInfo info = layoutInfo;
            boolean adjusted;
            if (vertMode) {
                if (viewHeight == canvasHeight || info.pagedLayout) {
                    pt[0] += (double) getScrollX();
                    pt[1] += (double) getCanvasOffset(canvasId);
                    adjusted = true;
                } else {
                    adjusted = false;
                }
            } else if (viewWidth == canvasWidth || info.pagedLayout) {
                pt[0] += (double) getCanvasOffset(canvasId);
                pt[1] += (double) getScrollY();
                adjusted = true;
            } else {
                adjusted = false;
            }
            if (!adjusted) {
                pt[0] += (double) getScrollX();
                pt[1] += (double) getScrollY();
            }
        } else {
            pt[0] += (double) getScrollX();
            pt[1] += (double) getScrollY();
        }
        return pt;
    }

    /**
     * Determine if there is text in a rectangle.
     *
     * @return True if the rectangle contains text; false otherwise or on error.
     */
    public final boolean isThereTextInRect(double x1, double x2, double y1, double y2) {
        // Arguments are x1, x2, y1, y2, in that order. Any exception is printed and reported as
        // false.
        try {
            return IsThereTextInRect(nativePtr, x1, x2, y1, y2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void updateAnnot(Annot annot, int pageNum) throws PDFNetException {
        Update(nativePtr, annot.impl, pageNum);
    }

    /**
     * Applies only the lower bound; larger values pass through unchanged.
     */
    public final double clampMinZoom(double zoom) {
        double minZoom = this.minZoomFactor;
        if (zoom < minZoom) {
            return minZoom;
        }
        return zoom;
    }

    public final double[] convPagePtToScreenPt(double pagePtX, double pagePtY, int pageNum) {
        return ConvPagePtToScreenPt(nativePtr, pagePtX, pagePtY, pageNum);
    }

    public final boolean isInitialized() {
        return nativePtr != 0L;
    }

    public final void updateField(Field field) throws PDFNetException {
        UpdateField(nativePtr, field.impl);
    }

    /**
     * Scales by display density, e.g. 8 dp at density 2.0 gives 16 px.
     */
    public final float convDpToPix(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Converts a point specified in screen coordinates to PDF coordinates.
     *
     * @param screenPtX The x component of the point in screen coordinates.
     * @param screenPtY The y component of the point in screen coordinates.
     * @return The point in PDF coordinates.
     */
    public final double[] convScreenPtToPagePt(double screenPtX, double screenPtY) {
        // Passes -1 as the page number, where convScreenPtToPagePtAt passes the caller's page.
        return ConvScreenPtToPagePt(nativePtr, screenPtX, screenPtY, -1);
    }

    /**
     * If a document is still opening, each document listener gets FAILED with data 0 and the
     * message "cancelled" before the native close. Any exception ends the method quietly and skips
     * the remaining steps.
     */
    public final void abortAll() {
        try {
            if (openingDoc) {
                CopyOnWriteArrayList<DocumentListener> listeners = documentListeners;
                if (listeners != null) {
                    for (DocumentListener listener : listeners) {
                        listener.onDocumentEvent(DocumentEventType.FAILED, 0, "cancelled");
                    }
                }
                CloseDoc(nativePtr);
                openingDoc = false;
            }
            cancelAllThumbRequests();
            cancelRendering();
            cancelFindText();
            notifyClose();
            resetState();
        } catch (Exception e) {}
    }

    public final void updateRect(Rect rect) throws PDFNetException {
        Update(nativePtr, rect.impl);
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        int offset = computeHorizontalScrollOffset();
        if (offset != 1) {
            return super.canScrollHorizontally(direction);
        }
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 1;
        }
        return offset < range - 1;
    }

    /**
     * Continuous layouts report the total width. A paged single-canvas layout reports one canvas
     * width when pagedScrollRange is set.
     */
    @Override
    public final int computeHorizontalScrollRange() {
        if (isContinuous) {
            return totalCanvasWidth;
        }
        if (pagedScrollRange && !isContinuousMode(presentationMode) && (viewWidth == canvasWidth || layoutInfo.pagedLayout)) {
            return singleCanvasWidth;
        }
        return canvasWidth;
    }

    @Override
    public final void computeScroll() {
        OverScroller hScroller = horizontalScroller;
        boolean hScrolling = hScroller.computeScrollOffset();
        OverScroller vScroller = verticalScroller;
        boolean finished = true;
        LayoutInfo info = layoutInfo;
        // The fling scroller is consulted only once both page scrollers are idle. Because of
        // short-circuit evaluation, the vertical scroller is not advanced in a frame where the
        // horizontal one is still running.
        if (!hScrolling && !vScroller.computeScrollOffset()) {
            // A pending page (anything but -1) has its saved offset restored before any fling step
            // is applied.
            if (info.pendingPage != -1) {
                restoreOffset(info.pendingOffset);
            }
            OverScroller flingScroller = this.scroller;
            if (!snapScrolling) {
                if (flingScroller.computeScrollOffset()) {
                    int dx = flingScroller.getCurrX() - getScrollX();
                    int dy = flingScroller.getCurrY() - getScrollY();
                    if (dx != 0 || dy != 0) {
                        scrollBy(dx, dy);
                    }
                    finished = false;
                }
            } else if (flingScroller.computeScrollOffset()) {
                int offsetY;
                int offsetX;
                if (canScrollPastPage()) {
                    if (isVerticalMode(presentationMode)) {
                        if (isContinuous) {
                            canvasOffsetY = getCanvasOffset(getCurCanvasId());
                        }
                        offsetY = canvasOffsetY;
                        offsetX = 0;
                    } else {
                        if (isContinuous) {
                            canvasOffsetX = getCanvasOffset(getCurCanvasId());
                        }
                        offsetX = canvasOffsetX;
                        offsetY = 0;
                    }
                } else {
                    offsetX = 0;
                    offsetY = 0;
                }
                // Scroll listeners get the stored offsets from layoutInfo, not the new scroll
                // position, and are told before super.scrollTo runs.
                ArrayList<ScrollListener> listeners = scrollListeners;
                if (listeners != null) {
                    for (ScrollListener listener : listeners) {
                        listener.onScrollOffsetChanged(info.scrollOffsetX, info.scrollOffsetY);
                    }
                }
                super.scrollTo(flingScroller.getCurrX() + offsetX, flingScroller.getCurrY() + offsetY);
                postInvalidateOnAnimation();
                finished = false;
            }
            // a fling that just ended
            if (isFlinging && finished) {
                isFlinging = false;
                if (!info.pagedLayout) {
                    docLoader.resume();
                }
                ViewListener listener = viewListener;
                if (listener != null) {
                    listener.onFlingStop();
                }
                info.flingDeltaX = 0;
                info.flingDeltaY = 0;
                ArrayList<ScrollListener> listeners = scrollListeners;
                if (listeners != null) {
                    for (ScrollListener scrollListener : listeners) {
                        scrollListener.onScrollOffsetChanged(info.scrollOffsetX, info.scrollOffsetY);
                    }
                }
            }
            return;
        }
        // page scrolling: track the page under the view center
        OverScroller active;
        if (isVerticalMode(presentationMode)) {
            active = vScroller;
        } else {
            active = hScroller;
        }
        // Picks the page under the view center along the scrolling axis. With viewWidth 1080 and
        // currX 2000, the page at position 2540 is looked up.
        if (active == hScroller) {
            int currX = hScroller.getCurrX();
            info.scrollPageNum = getPageAtScrollPos(viewWidth / 2 + currX);
        } else if (active == vScroller) {
            int currY = vScroller.getCurrY();
            info.scrollPageNum = getPageAtScrollPos(viewHeight / 2 + currY);
        }
        int page;
        // Only when the spread is larger than the view on that axis is the page snapped to the
        // start or end of its spread, as set by the alignment flag.
        if (isVerticalMode(presentationMode)) {
            if (canvasHeight > viewHeight) {
                if (!info.vAlignStart) {
                    page = LayoutInfo.snapToSpreadStart(info, info.scrollPageNum);
                } else {
                    page = LayoutInfo.snapToSpreadEnd(info, info.scrollPageNum);
                }
                info.scrollPageNum = page;
            }
        } else if (canvasWidth > viewWidth) {
            if (!info.hAlignStart) {
                page = LayoutInfo.snapToSpreadStart(info, info.scrollPageNum);
            } else {
                page = LayoutInfo.snapToSpreadEnd(info, info.scrollPageNum);
            }
            info.scrollPageNum = page;
        }
        // Clamps the page to 1..getPageCount(). With 10 pages, a center position before the first
        // page giving 0 becomes 1, and 12 becomes 10.
        int clampedPage = Math.max(1, Math.min(info.scrollPageNum, getPageCount()));
        info.scrollPageNum = clampedPage;
        // The native current page changes only when tracking and page change are both enabled, and
        // either the page is not fixed or it differs from the current canvas id.
        if (info.trackPageOnScroll && (!info.pageFixed || clampedPage != info.currentCanvasId) && info.pageChangeEnabled) {
            SetCurrentPage(nativePtr, clampedPage);
            refreshZoomState();
        }
        super.scrollTo(active.getCurrX(), active.getCurrY());
        postInvalidateOnAnimation();
    }

    /**
     * In a paged horizontal layout the vertical range is the view height.
     */
    @Override
    public final int computeVerticalScrollRange() {
        if (isContinuous) {
            return totalCanvasHeight;
        }
        if (pagedScrollRange && !isContinuousMode(presentationMode)) {
            boolean vertMode = isVerticalMode(presentationMode);
            LayoutInfo info = layoutInfo;
            if (vertMode) {
                if (viewHeight == canvasHeight || info.pagedLayout) {
                    return singleCanvasHeight;
                }
            } else if (info.pagedLayout) {
                return viewHeight;
            }
        }
        return canvasHeight;
    }

    /**
     * Converts a point specified in screen coordinates to PDF coordinates on the given page.
     *
     * @param screenPtX The x component of the point in screen coordinates.
     * @param screenPtY The y component of the point in screen coordinates.
     * @param pageNumber The page number.
     * @return The point in PDF coordinates.
     */
    public final double[] convScreenPtToPagePtAt(double screenPtX, double screenPtY, int pageNumber) {
        return ConvScreenPtToPagePt(nativePtr, screenPtX, screenPtY, pageNumber);
    }
}
