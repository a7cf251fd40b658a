package com.soldebex.pdf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    public static boolean debugEnabled;
    public boolean docLoaded;
    public ActionCompletedListener actionCompletedListener;
    public EdgeEffectListener gestureListener;
    public float initialScaleFactor;
    public float dragOffsetX;
    public PdfFilterSource pdfFilter;
    public int cacheSize;
    public int backgroundColor;
    public boolean flinging;
    public float fitHeightZoom;
    public float fitPageZoom;
    public float dragOffsetY;
    public float lastFocusX;
    public float fitZoom2;
    public int firstVisiblePage2;
    public boolean isDrawingPaused;
    public int currentPage2;
    public PointF focusPoint;
    public float currentZoomStep;
    public final ReentrantLock bitmapLock;
    public final ReentrantLock contentLock;
    public final PointF lastTouchPoint;
    public final ReentrantLock mLockScroll;
    public final SparseArray<android.graphics.Rect> pageRects;

    /**
     * Current dimensions of the canvas.
     */
    public int canvasWidth;
    public int canvasHeight;
    public int canvasOffsetY;

    /**
     * Current layout offsets of the canvas.
     */
    public int horizontalOffset;
    public int verticalOffset;
    public double minZoom;
    public boolean gesturesEnabled;
    public boolean isFlinging;
    public boolean isContinuous;
    public boolean annotationMode;
    public final android.graphics.Rect pageBounds;
    public final android.graphics.Rect canvasBounds;
    public final ConversionCallback conversionCallback;

    /**
     * Counts number of document locks.
     */
    public final AtomicInteger docLockCount;
    public final AtomicBoolean docLocked;
    public final UpdateHandler updateHandler;
    public final ScrollHandler flingHandler;
    public final AnimationHandler2 gestureHandler;
    public boolean controlReady;
    public final boolean canScroll;
    public boolean isScrolling;
    public boolean documentSet;
    public boolean isDrawing;
    public boolean isPaused;
    public boolean documentReady;
    public boolean isZoomLocked;
    public int cachedPageIndex;
    public CopyOnWriteArrayList<DocumentListener> documentListeners;
    public boolean documentLoadedFlag;

    /**
     * Scale limits for zooming.
     */
    public double minZoom2;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double fitWidthZoom;
    public double fitPageZoom2;
    public double baseZoomMin;
    public double baseZoomMax;
    public PageViewMode pageViewMode;
    public PageLayoutMode presentationMode;
    public int pageIndex;
    public final Paint pagePaint;
    public final Paint borderPaint3;
    public final Paint debugBoundsPaint;
    public final Paint debugLinePaint;
    public final Paint debugFillPaint2;
    public final Paint debugChangedPaint;
    public final Paint cursorPaint;
    public final Paint debugTextPaint;
    public PDFDoc doc;
    public final RenderCache tileManager;
    public final BitmapCache.BitmapPool bitmapPool;
    public final OverScroller scroller;
    public final OverScroller verticalScroller;
    public final Matrix drawMatrix;
    public final android.graphics.Rect clipRect;
    public final android.graphics.Rect clipRect2;
    public final RectF pageRectF;
    public final RectF destRect;
    public boolean docLoaded2;
    public boolean cleared;
    public final LayoutInfo annotCacheState;
    public int downloadedPages;
    public int lastPageCount;
    public final ConversionProgress conversionProgress;
    public long nativePtr;

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        private final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        private static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
        private final int value;

        static {
            for (PageViewMode mode : values()) {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value with no matching mode.
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum GestureType {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        private final int value;

        GestureType(int value) {
            this.value = value;
        }
    }

    /**
     * Object holder which retains a native Dict reference between calls.
     */
    public static final class DictHolder {
        public ObjSet dictSet;
        public Obj dict;

        public DictHolder() {
            // If creation fails, both fields stay null.
            try {
                dictSet = new ObjSet();
                dict = Obj.create(ObjSet.CreateDict(dictSet.handle), dictSet);
            } catch (PDFNetException e) {
                // the holder stays empty
            }
        }
    }

    /**
     * Interface to be implemented by all document listeners.
     */
    public interface DocumentListener {
        /**
         * Called when a document was updated.
         *
         * @param eventType Type of document event
         * @param pageCount Count of pages processed so far
         * @param msg       Progress message sent
         */
        void onDocumentEvent(DocumentEventType eventType, int pageCount, String msg);
    }

    /**
     * Types of events broadcasted by native methods.
     */
    public enum DocumentEventType {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        private static SparseArray<DocumentEventType> valueMap = new SparseArray<>(7);
        private final int value;

        static {
            for (DocumentEventType e : values()) {
                valueMap.put(e.value, e);
            }
        }

        DocumentEventType(int value) {
            this.value = value;
        }

        /**
         * Returns null for an unknown event code.
         */
        public static DocumentEventType fromValue(int value) {
            return valueMap.get(value);
        }
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    /**
     * Render the visible pages into the canvas, either from the page bitmaps or as plain page rectangles.
     */
    public final void drawPageContent(Canvas canvas, int clipLeft, int clipTop, int scrollX, int scrollY, boolean drawBitmaps) {
        try {
            final double[] pageArray = getCanvasRects(scrollX, scrollY, scrollX + canvasWidth, canvasHeight + scrollY);
            if (pageArray == null) {
                return;
            }
            // The array holds five doubles per page: page number, then x1, y1, x2, y2. Any
            // trailing values short of a full group are ignored.
            final int numPages = pageArray.length / 5;

            // Offset of the current canvas when scrolling past the page is possible.
            int offsetX;
            int offsetY;
            // The canvas offset is applied on one axis only: Y in vertical layouts, X otherwise.
            // In continuous mode it is re-read from the current canvas before every draw;
            // otherwise the last stored value is used.
            if (canScrollPastPage()) {
                if (isVerticalMode(presentationMode)) {
                    if (isContinuous) {
                        verticalOffset = getCanvasOffset(getCurCanvasId());
                    }
                    offsetY = verticalOffset;
                    offsetX = 0;
                } else {
                    if (isContinuous) {
                        horizontalOffset = getCanvasOffset(getCurCanvasId());
                    }
                    offsetX = horizontalOffset;
                    offsetY = 0;
                }
            } else {
                offsetX = 0;
                offsetY = 0;
            }

            boolean progressShown = false;
            final ConversionProgress progress = conversionProgress;

            for (int i = 0; i < numPages; i++) {
                int pageInfoIndex = i * 5;
                int pageNumber = (int) pageArray[pageInfoIndex];

                boolean drewBitmap = false;

                if (drawBitmaps) {
                    RectF margins = new RectF();

                    Bitmap bm = getRotatedPageBitmap(margins, pageNumber);

                    if (bm != null) {
                        float bw = bm.getWidth();
                        float bh = bm.getHeight();

                        float pageX1 = (float) pageArray[pageInfoIndex + 1];
                        float pageY1 = (float) pageArray[pageInfoIndex + 2];
                        float pageX2 = (float) pageArray[pageInfoIndex + 3];
                        float pageY2 = (float) pageArray[pageInfoIndex + 4];

                        float apw = pageX2 - pageX1;
                        float aph = pageY2 - pageY1;

                        canvas.save();

                        try {
                            canvas.clipRect(pageX1 + offsetX, pageY1 + offsetY, pageX2 + offsetX, pageY2 + offsetY, Region.Op.INTERSECT);

                            // Extend the page rectangle by the bitmap margins.
                            float ratioX = apw / (bw + margins.left + margins.right);
                            float left = pageX1 - margins.left * ratioX;
                            float right = margins.right * ratioX + pageX2;
                            float ratioY = aph / (bh + margins.top + margins.bottom);
                            float top = pageY1 - margins.top * ratioY;
                            float bottom = margins.bottom * ratioY + pageY2;
                            float fullWidth = right - left;
                            float fullHeight = bottom - top;

                            float visLeft = Math.max(clipLeft, left);
                            float visTop = Math.max(clipTop, top);
                            float visRight = Math.min(canvasWidth + clipLeft, right);
                            float visBottom = Math.min(canvasHeight + clipTop, bottom);

                            // Source rectangle in bitmap pixels covering only the part of the
                            // widened page that lies inside the clip window starting at
                            // clipLeft/clipTop, so a partly visible page draws only its visible
                            // slice.
                            pageRectF.set((visLeft - left) / fullWidth * bw, (visTop - top) / fullHeight * bh,
                                    (visRight - left) / fullWidth * bw, (visBottom - top) / fullHeight * bh);

                            destRect.set(visLeft + offsetX, visTop + offsetY, visRight + offsetX, visBottom + offsetY);

                            drawMatrix.setRectToRect(pageRectF, destRect, Matrix.ScaleToFit.CENTER);

                            // Filtering is turned on only for the scaled bitmap draw and turned
                            // off again, because the same pagePaint later fills plain page
                            // rectangles.
                            pagePaint.setFilterBitmap(true);
                            canvas.drawBitmap(bm, drawMatrix, pagePaint);
                            pagePaint.setFilterBitmap(false);

                            if (debugEnabled) canvas.drawRect(destRect, cursorPaint);
                        } finally {
                            canvas.restore();
                        }

                        drewBitmap = true;
                    }
                }

                if (!drewBitmap) {
                    float left = (float) pageArray[pageInfoIndex + 1] + offsetX;
                    float top = (float) pageArray[pageInfoIndex + 2] + offsetY;
                    float right = (float) pageArray[pageInfoIndex + 3] + offsetX;
                    float bottom = (float) pageArray[pageInfoIndex + 4] + offsetY;

                    canvas.drawRect(left, top, right, bottom, pagePaint);

                    // progress bar position on the page being converted
                    if (pageNumber == progress.currentPage) {
                        progress.setProgressVisible(true);
                        progress.updateRect(left, top, right, bottom);
                        progressShown = true;
                    }
                }
            }

            if (!progressShown) {
                progress.setProgressVisible(false);
            }
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown through rethrow$.
            throw rethrow$(e);
        }
    }

    /**
     * Acquires a read lock on the document.
     */
    public final void acquireDocLockRead() throws PDFNetException {
        // A zero native pointer means the view was destroyed. Taking a lock then throws instead of
        // calling native code.
        long ptr = nativePtr;
        if (ptr == 0L) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "docLockRead",
                    "PDFViewCtrl is destroyed");
        }
        DocLockRead(ptr);
    }

    public final boolean beginPinchZoom(ScaleGestureDetector scaleGestureDetector) {
        isDrawingPaused = false;
        if (!gesturesEnabled) {
            return false;
        }
        boolean blocked = false;
        if (docLoaded2 && !isContinuousMode(presentationMode)) {
            LayoutInfo slideState = annotCacheState;
            if (slideState.enabled && doc != null) {
                // In non-continuous slide mode, pinch is refused while an annotation is being
                // created, while the slide offset has reached the threshold, or while a slide
                // animation runs. Otherwise the page under the focus point is selected first.
                if (annotationMode && gestureListener != null && gestureListener.isCreatingAnnotation()
                        || !(Math.abs(slideState.offset) < slideState.threshold) || slideState.animating) {
                    blocked = true;
                } else {
                    selectPage(getPageAtPoint(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY()));
                    slideState.flinging = true;
                }
            }
        }
        if (blocked) {
            return false;
        }

        conversionProgress.hideProgress();

        // Delegate the pinch zoom gesture to the gesture listener if it is available
        if (gestureListener != null && gestureListener.onScaleBegin(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY())) {
            isZoomLocked = true;
            return true;
        }

        if (doc != null) {
            cancelRenderingAsync();
            firstVisiblePage2 = 1;
            currentPage2 = getPageCount();

            // In non-continuous mode, limit the range to the pages of the current canvas.
            if (!isContinuousMode(presentationMode)) {
                int curCanvasId = GetCurCanvasId(nativePtr);
                double[] array = GetPageRectsOnCanvas(nativePtr, curCanvasId);
                if (array.length > 0) {
                    firstVisiblePage2 = (int) array[0];
                    // Entries come in groups of five, so array[0] is the page number of the first
                    // page on the canvas and array[length - 5] that of the last. An empty result
                    // keeps the full range 1..pageCount.
                    currentPage2 = (int) array[array.length - 5];
                }
            }

            isScrolling = true;

            setZoomPivot(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            // The -1 values mark the per-gesture state as not yet set for this pinch.
            currentZoomStep = -1f;
            flinging = false;
            lastFocusX = -1f;
            fitZoom2 = -1f;

            // Any pending message 0 is dropped before rescheduling, so only one 1000 ms timeout is
            // ever queued.
            gestureHandler.removeMessages(0);
            gestureHandler.sendEmptyMessageDelayed(0, 1000L);
        }

        return true;
    }

    public final void drawPageItem(Canvas canvas, PageItem pageItem, int visLeft, int visTop) {
        android.graphics.Rect canvasBounds = this.canvasBounds;

        // clipRect selects the region of the item's bitmap under the canvas bounds, measured from
        // the item's own origin.
        int tLeft = canvasBounds.left - pageItem.left;
        int tTop = canvasBounds.top - pageItem.top;

        android.graphics.Rect clipRect = this.clipRect;
        clipRect.set(tLeft, tTop, canvasBounds.width() + tLeft, canvasBounds.height() + tTop);

        android.graphics.Rect pageBounds = this.pageBounds;
        int left = pageBounds.left + canvasBounds.left + visLeft;
        int top = pageBounds.top + canvasBounds.top + visTop;
        // Items of type 1 are additionally shifted by their own shiftX/shiftY.
        if (pageItem.type == 1) {
            left += pageItem.shiftX;
            top += pageItem.shiftY;
        }

        android.graphics.Rect dstRect = clipRect2;
        dstRect.set(left, top, canvasBounds.width() + left, canvasBounds.height() + top);

        Paint paint = pagePaint;

        boolean handledContent = false;

        if (pageItem.type == 1) {
            if (pageItem.useSecondaryPaint) paint = borderPaint3;

            // Without a bitmap the item draws its content directly
            if (pageItem.bitmap == null) {
                double mZoom = getZoom();

                int x = pageBounds.left + pageItem.left + visLeft;
                int y = pageBounds.top + pageItem.top + visTop;

                dstRect.set(x, y, pageItem.width + x, pageItem.height + y);

                canvas.save();

                try {
                    canvas.clipRect(dstRect);
                    pageItem.renderer.draw(canvas, x, y, mZoom, mZoom, mZoom, mZoom);
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    canvas.restore();
                }
                handledContent = true;
            }
        }

        if (!handledContent) {
            canvas.drawBitmap(pageItem.bitmap, clipRect, dstRect, paint);
        }

        if (debugEnabled) {
            int type = pageItem.type;
            // Type 0 items get a "-t" label, bounds and a diagonal, then return early.
            if (type == 0) {
                canvas.drawText(String.valueOf(pageItem.id) + "-t", dstRect.left, dstRect.bottom, debugTextPaint);
                canvas.drawRect(dstRect, debugBoundsPaint);
                canvas.drawLine(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom, debugLinePaint);
                canvas.drawRect(dstRect, debugLinePaint);
                return;
            }
            if (type == 1) {
                Paint p = handledContent ? debugChangedPaint : debugFillPaint2;
                canvas.drawRect(dstRect, p);
            }
        }
    }

    public final void runWithDocLock2(ThrowingRunnable action) throws Exception {
        boolean docLock = false;

        try {
            acquireDocLockRead();
            docLock = true;

            action.run();
        } finally {
            // Access is ended only if the read lock was actually taken. An exception from the
            // action still propagates after the release.
            if (docLock) {
                endDocumentAccess();
            }
        }
    }

    /**
     * Dispatch a gesture end event.
     *
     * @param motionEvent Details of motion
     * @param gestureType Type of the gesture to be reported
     */
    public final void dispatchGestureEnd(MotionEvent motionEvent, GestureType gestureType) {
        boolean handledGesture = false;
        // When slide state is enabled, the gesture is always reported as PAGE_SLIDING, so the
        // SCROLLING refresh below cannot run. A listener's answer replaces the slide release
        // result.
        if (annotCacheState.enabled && doc != null) {
            handledGesture = annotCacheState.release(0.f, 0.f);
            gestureType = GestureType.PAGE_SLIDING;
        }

        if (gestureListener != null) {
            handledGesture = gestureListener.onUp(motionEvent, gestureType);
        }

        if (!handledGesture) {
            if (gestureType == GestureType.SCROLLING) {
                refreshZoomState();
            }
        }
    }

    public final void openDocument(PDFDoc doc, boolean docSet) throws PDFNetException {
        // Rendering is cancelled before the caches are cleared under bitmapLock, so no render is
        // in progress while the tile cache and bitmap pool are emptied.
        cancelRendering();
        ReentrantLock lock = bitmapLock;
        lock.lock();
        try {
            tileManager.reset(2);
            bitmapPool.clear();
        } finally {
            lock.unlock();
        }

        // When docSet is true the native view is not told about the document; only the field is
        // set. A failed native set clears the field and redraws before rethrowing.
        if (!docSet) {
            try {
                SetDoc(nativePtr, doc.handle);
                this.doc = doc;
            } catch (final Exception e) {
                this.doc = null;
                invalidate();
                throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", e.getMessage());
            }
        } else {
            this.doc = doc;
        }

        // Reached with a null doc only when docSet is true and a null document was passed.
        if (this.doc == null) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", "PDFDoc is null");
        }

        notifyDocumentClosed();
        if (gestureListener != null) {
            // controlReady is set only when a gesture listener exists to be told.
            controlReady = true;
            gestureListener.onControlReady();
        }
        documentLoadedFlag = true;
        documentSet = true;
        documentReady = true;

        requestLayout();
    }

    public final boolean tryDocLock() throws PDFNetException {
        if (nativePtr == 0L) return false; // Canvas has been disposed.
        if (debugEnabled) Thread.currentThread().getId();
        AtomicInteger lockCount = docLockCount;
        // The count is raised before the native attempt and lowered again if it fails, so it only
        // ever counts held locks. The try waits at most 500.
        lockCount.incrementAndGet();
        boolean locked = DocTryLock(nativePtr, 500);
        if (!locked) {
            lockCount.decrementAndGet();
        } else if (debugEnabled) {
            Thread.currentThread().getId();
        }
        return locked;
    }

    /**
     * Opens a document from the given URI through a universal conversion.
     *
     * @param uri     The document URI to open
     * @param options The conversion options, may be null
     * @return the started conversion, or null if the file does not exist
     * @throws PDFNetException if the document fails to open
     */
    public final DocumentConversion openDocumentFromUri(Uri uri, AdminUndoMode options) throws PDFNetException, FileNotFoundException {
        DocumentConversion conversion;

        // Content URIs are read through a filter kept in pdfFilter. Other URIs are treated as file
        // paths, and a missing file returns null before any conversion starts.
        if ("content".equals(uri.getScheme())) {
            conversion = Convert.convertFromFilter(pdfFilter = new PdfFilterSource(getContext(), uri, 0), options);
        } else {
            String path = uri.getPath();
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }

            long dictPtr;

            if (options != null) {
                switch (options.kind) {
                    case 0:
                        dictPtr = options.dict.handle;
                        break;
                    default:
                        dictPtr = options.dict.handle;
                        break;
                }
            } else {
                // Without options, 0 is passed as the dictionary handle.
                dictPtr = 0L;
            }

            conversion = new DocumentConversion(Convert.UniversalConversion(path, dictPtr));
        }

        openConversion(conversion);
        // The conversion callback is registered only after the conversion has been opened.
        addStateChangeListener(conversionCallback);

        return conversion;
    }

    /**
     * Set active page view mode
     *
     * @param mode        The PageViewMode to set the PDFViewCtrl to
     * @param forceUpdate Refresh the canvas for mode change
     */
    public final void applyPageViewMode(final PageViewMode mode, boolean forceUpdate) {
        // Nothing is done when the mode is unchanged, unless an update is forced.
        if (getPageViewMode() == mode && !forceUpdate) return;

        final OverScroller scroller = PDFViewCtrl.this.scroller;
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);

            // Set logical offsets for x and y, if past page 0.
            if (canScroll && doc != null) {
                int x = getScrollX();
                int y = getScrollY();

                if (isVerticalMode(presentationMode)) {
                    if (isContinuous) {
                        verticalOffset = getCanvasOffset(getCurCanvasId());
                    }
                    // A running scroll is stopped and the scroll position re-synced. The canvas
                    // offset is subtracted only when the position lies at or past it, giving a
                    // position relative to the current canvas.
                    if (y >= verticalOffset && canScrollPastPage()) {
                        y -= verticalOffset;
                    }
                } else {
                    if (isContinuous) {
                        horizontalOffset = getCanvasOffset(getCurCanvasId());
                    }
                    if (x >= horizontalOffset && canScrollPastPage()) {
                        x -= horizontalOffset;
                    }
                }

                int dx = x - getHScrollPos2();
                int dy = y - getPageOffsetY();
                if (dx != 0 || dy != 0) {
                    scrollBy(dx, dy);
                }
            }
        }

        SetPageViewMode(nativePtr, mode.getValue());
        pageViewMode = mode;
        requestLayout();
        if (doc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            double zoomValue = PDFViewCtrl.this.getZoom();
            double minConstraint;
            double maxConstraint;

            // Compute fit width and other cached values
            fitWidthZoom = PDFViewCtrl.this.getFitWidthZoom();
            fitPageZoom2 = PDFViewCtrl.this.getZoomForScale(fitWidthZoom);

            // Relative limits scale the stored multipliers: continuous mode uses
            // baseZoomMin/baseZoomMax, otherwise fit width for the minimum and its derived zoom
            // for the maximum. With minZoom2=0.5 and fitWidthZoom=2 the minimum is 1.0.
            if (isContinuous) {
                minConstraint = minZoom2 * baseZoomMin;
                maxConstraint = maxZoom * baseZoomMax;
            } else {
                minConstraint = minZoom2 * fitWidthZoom;
                maxConstraint = fitPageZoom2 * maxZoom;
            }

            // A clamped zoom is applied and returns early, skipping the page refresh and scroll
            // below.
            if (zoomValue < minConstraint) {
                PDFViewCtrl.this.applyZoom(minConstraint);
                return;
            } else if (zoomValue > maxConstraint) {
                PDFViewCtrl.this.applyZoom(maxConstraint);
                return;
            }
        }

        PDFViewCtrl.this.refreshPages();
        PDFViewCtrl.this.scrollTo(getHScrollPos2(), getPageOffsetY());
    }

    public final boolean tryDocLockRead(int timeout) throws PDFNetException {
        long ptr = nativePtr;
        // Returns false rather than throwing once the view is destroyed. This read lock does not
        // touch docLockCount.
        if (ptr == 0L) return false; // Canvas has been disposed.
        return DocTryLockRead(ptr, timeout);
    }

    /**
     * Opens the given document conversion in this view.
     *
     * @param streamConversion Instance of a DocumentConversion created for the document
     * @throws PDFNetException if the document fails to open
     */
    public final void openConversion(DocumentConversion streamConversion) throws PDFNetException {
        // Download counters are reset before each open, so progress from an earlier document is
        // not carried over.
        downloadedPages = 0;
        lastPageCount = 0;
        checkState();

        try {
            OpenUniversalDocumentNoDoc(nativePtr, streamConversion.handle);
            conversionProgress.conversion = streamConversion;
            docLoaded = true;
        } catch (final Exception e) {
            if (documentListeners != null) {
                for (DocumentListener listener : documentListeners) {
                    listener.onDocumentEvent(DocumentEventType.FAILED, 0, e.getMessage());
                }
            }
        }
        requestLayout();
    }

    public final void unlockDoc() {
        if (nativePtr == 0L) return; // Canvas has been disposed.
        if (debugEnabled) Thread.currentThread().getId();
        try {
            // If the native unlock throws, the lock count is left unchanged and nothing is
            // refreshed.
            DocUnlock(nativePtr);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            boolean locked = docLocked.get();
            int lockCount = docLockCount.decrementAndGet();
            if (debugEnabled) Thread.currentThread().getId();
            // State is refreshed only when the last counted lock is released and docLocked was
            // set; the flag is then cleared.
            if (locked && lockCount == 0) {
                refreshZoomState();
                docLocked.set(false);
                if (debugEnabled) Thread.currentThread().getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a document from a URL in this view.
     *
     * @param url      The document URL to open
     * @param tempPath Passed to the native call; null is passed as an empty string
     * @param password Passed to the native call; null is passed as an empty string
     * @param options  Optional dictionary holder, may be null
     * @throws PDFNetException if the document fails to open
     */
    public final void openUrlDocument(String url, String tempPath, String password, DictHolder options) throws PDFNetException {
        downloadedPages = 0;
        lastPageCount = 0;
        checkState();

        try {
            // A null holder passes 0 as the dictionary handle. Null temp path and password are
            // sent as empty strings.
            final long dict = options == null ? 0L : options.dict.handle;
            if (tempPath == null) {
                tempPath = "";
            }
            if (password == null) {
                password = "";
            }

            OpenURL(nativePtr, url, tempPath, password, dict);
            docLoaded = true;
        } catch (final Exception e) {
            if (documentListeners != null) {
                for (DocumentListener listener : documentListeners) {
                    listener.onDocumentEvent(DocumentEventType.FAILED, 0, e.getMessage());
                }
            }
        }
    }

    /**
     * Propagates the configuration change to the gesture listener.
     *
     * @param newConfig New device configuration
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (gestureListener != null) gestureListener.onConfigurationChanged(newConfig);
    }
}
