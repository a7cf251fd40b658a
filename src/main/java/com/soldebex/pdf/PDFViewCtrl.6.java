package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.Matrix2D;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    public static boolean debugLogging = false;

    public ThumbnailManager thumbnailManager;
    public float previewZoom;
    public float previewFocusX;
    public float previewFocusY;
    public float previewCanvasX;
    public float previewCanvasY;
    public float previewPageX;
    public float previewPageY;
    public boolean scaleInProgress;
    public PdfFilterSource filterSource;
    public int previewPage;
    public ExternalAnnotManager annotManager;
    public int previewPageCount;
    public boolean doubleTapEnabled;
    public float touchStartX;
    public float touchStartY;
    public float touchLastX;
    public float touchLastY;
    public MotionEvent currentMotionEvent;
    public int touchPage;
    public float touchPageX;
    public float touchPageY;
    public boolean scrollingEnabled;
    public int touchSlop;
    public PointF touchDownPoint;
    public PageViewMode pageViewMode;
    public boolean touchDown;
    public CopyOnWriteArrayList<ViewListener> listeners;
    public final ReentrantLock thumbnailLock;
    public final PointF mousePosition;
    public final ReentrantLock mousePositionLock;
    public int displayCutoutTop;
    public int displayCutoutBottom;
    public final SparseArray<android.graphics.Rect> pageBitmapRects;
    public int viewWidth;
    public int viewHeight;
    public int layoutWidth;
    public int layoutHeight;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public final RectF viewRect;
    public final RectF previewRect;
    public final SparseArray<RectF> visiblePageRects;
    public final ReentrantLock layoutLock;
    public boolean layoutPending;
    public boolean directionalLockEnabled;
    public boolean multiCanvasMode;
    public final RenderHandler renderHandler;
    public final OutOfMemoryHandler outOfMemoryHandler;
    public final AnimationHandler animationHandler;
    public final ActionHandler actionHandler;
    public final UpdateHandler updateHandler;
    public final SearchHandler searchHandler;
    public final DocumentDownloadHandler downloadHandler;
    public final IdleHandler idleHandler;
    public final CustomEventHandler customEventHandler;
    public final DialogDismissHandler dialogDismissHandler;
    public final LongPressHandler longPressHandler;
    public final PageHandler pageHandler;
    public final SingleTapHandler singleTapHandler;
    public final DoubleTapHandler doubleTapHandler;
    public final ScrollHandler scrollHandler;
    public final boolean trackPageWhileScrolling;
    public boolean rendering;
    public boolean layoutChanged;
    public boolean zoomInProgress;
    public int pendingPage;
    public double minZoomFactor;
    public double maxZoomFactor;
    public ZoomLimitMode zoomLimitMode;
    public double minRefZoom;
    public double maxRefZoom;
    public double viewModeMinRefZoom;
    public double viewModeMaxRefZoom;
    public PageViewMode zoomLimitViewMode;
    public PageLayoutMode presentationMode;
    public final Paint pagePaint;
    public int clientBackgroundColor;
    public PDFDoc document;
    public final Containers.PageMap thumbnails;
    public final OverScroller scroller;
    public final OverScroller flingScroller;
    public final OverScroller snapScroller;
    public final Matrix drawMatrix;
    public boolean flinging;
    public boolean pageTransitionEnabled;
    public boolean animating;
    public final PageTransition pageTransition;
    public int scrollState;
    public boolean rightToLeft;
    public long nativeView;

    public enum PageLayoutMode {

        /**
         * Value 1
         */
        SINGLE(1),

        /**
         * Value 2
         */
        SINGLE_CONT(2),

        /**
         * Value 3
         */
        FACING(3),

        /**
         * Value 4
         */
        FACING_CONT(4),

        /**
         * Value 5
         */
        FACING_COVER(5),

        /**
         * Value 6
         */
        FACING_COVER_CONT(6),

        /**
         * Value 7
         */
        SINGLE_VERT(7),

        /**
         * Value 8
         */
        FACING_VERT(8),

        /**
         * Value 9
         */
        FACING_COVER_VERT(9);

        PageLayoutMode(int value) {
            this.value = value;
        }

        /**
         * Get the int value of this enum
         *
         * @return the int value of this enum
         */
        public final int getValue() {
            return value;
        }

        /**
         * Get the enum from the given int value
         *
         * @param value the int value of the enum
         * @return the enum represented by the given int value
         */
        public static PageLayoutMode fromValue(int value) {
            // Returns null for an int with no matching constant.
            return valueMap.get(value);
        }

        private final int value;

        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<PageLayoutMode>(values().length);

        static {
            // The map is filled once, after all constants exist.
            for (PageLayoutMode type : PageLayoutMode.values()) {
                valueMap.put(type.getValue(), type);
            }
        }
    }

    public enum ZoomLimitMode {

        /**
         *  Value 1
         */
        ABSOLUTE(1),

        /**
         * Value 2
         */
        RELATIVE(2),

        /**
         * Value 3
         */
        NONE(3);

        private final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    public enum PageViewMode {

        /**
         * Value 0
         */
        FIT_PAGE(0),

        /**
         * Value 1
         */
        FIT_WIDTH(1),

        /**
         * Value 2
         */
        FIT_HEIGHT(2),

        /**
         * Value 3
         */
        ZOOM(3),

        /**
         * Special page view mode value
         */
        NOT_DEFINED(-1);

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Get the int value of this enum
         *
         * @return the int value of this enum
         */
        public final int getValue() {
            return value;
        }

        /**
         * Get the enum from the given int value
         *
         * @param value the int value of the enum
         * @return the enum represented by the given int value
         */
        public static PageViewMode fromValue(int value) {
            // Returns null for an unknown int. -1 maps to NOT_DEFINED.
            return valueMap.get(value);
        }

        private final int value;

        private static SparseArray<PageViewMode> valueMap = new SparseArray<PageViewMode>(values().length);

        static {
            for (PageViewMode type : PageViewMode.values()) {
                valueMap.put(type.getValue(), type);
            }
        }
    }

    // JumpToAnnot with annotUID
    public final void jumpToAnnotation(String annotUID) {
        ExternalAnnotManager annotManager = this.annotManager;
        if (annotManager == null) {
            return;
        }
        try { // find the annot with the given UID
            long jumpAnnot = ExternalAnnotManager.JumpToAnnotWithID(annotManager.impl, annotUID);
            Rect mAnnotBBox;

            if (jumpAnnot != 0L) {
                mAnnotBBox = new Rect(jumpAnnot);
            }

            refreshPages();
            scrollTo(getHScrollPos(), getPageOffsetY());
        } catch (Exception e) {

        }
    }

    public final void updateView(boolean force) throws PDFNetException {
        Update(nativeView, force);
    }

    /**
     * Returns 0 when info is null or has fewer than five entries. Otherwise the page is read from
     * index 4.
     */
    public final int getPageFromPointInfo(double[] info) {
        if (info != null && info.length >= 5) {
            int page = (int) info[4];
            if (info.length > 5) {
                boolean rightToLeft = this.rightToLeft;
                // a second candidate page follows; the reading direction decides between them
                if (!rightToLeft && info[3] < info[8] || rightToLeft && info[3] > info[8]) {
                    page = (int) info[9];
                }
            }
            return page;
        }
        return 0;
    }

    /**
     * Recomputes the preview rectangle relative to the view rectangle. The scale is the current
     * zoom over the zoom the preview was captured at. With zoom 2, previewZoom 1, focusX 100 and x
     * 300, left = 300 - 2*100 = 100.
     */
    public final void updatePreviewRects() {
        float zoom = (float) getZoom();
        float scaledX = previewCanvasX * zoom;
        float scaledY = previewCanvasY * zoom;
        float[] screenOrigin = {0.0F, 0.0F};
        float scrollX = getScrollX();
        float scrollY = getScrollY();
        // Only the scroll axis of the layout carries a canvas offset: Y for vertical modes, X
        // otherwise.
        if (usesCanvasOffset()) {
            if (isVerticalMode(presentationMode)) {
                if (multiCanvasMode) {
                    canvasOffsetY = getCanvasOffset(getCurCanvasId());
                }
                scrollY -= (float) canvasOffsetY;
            } else {
                if (multiCanvasMode) {
                    canvasOffsetX = getCanvasOffset(getCurCanvasId());
                }
                scrollX -= (float) canvasOffsetX;
            }
        }
        float shiftX = 0.0F;
        // at the top or left edge the canvas may start inside the screen
        if (scrollX <= 0.0F || scrollY <= 0.0F) {
            double[] origin = ConvCanvasPtToScreenPt(nativeView, 0.0, 0.0);
            float originX = (float) origin[0];
            float originY = (float) origin[1];
            if (scrollX <= 0.0F && originX > 0.0F) {
                screenOrigin[0] = originX;
            }
            if (scrollY <= 0.0F && originY > 0.0F) {
                screenOrigin[1] = originY;
            }
        }
        float x = scaledX + screenOrigin[0];
        float y = scaledY + screenOrigin[1];
        float scale = zoom / previewZoom;
        float focusX = previewFocusX;
        float left = x - scale * focusX;
        float focusY = previewFocusY;
        float top = y - scale * focusY;
        float right = androidx.emoji2.text.h_2.a(viewWidth, focusX, scale, x);
        float bottom = androidx.emoji2.text.h_2.a(viewHeight, focusY, scale, y);
        float shiftY;
        // In continuous layouts with several pages, the preview is shifted by how far its anchor
        // page point has moved on the canvas since capture.
        if (previewPageCount > 1 && isContinuousMode(presentationMode)) {
            double[] canvasPt = pagePtToCanvasPt(previewPageX, previewPageY, previewPage);
            shiftX = (previewCanvasX - (float) canvasPt[0]) * zoom;
            shiftY = (previewCanvasY - (float) canvasPt[1]) * zoom;
        } else {
            shiftY = 0.0F;
        }
        viewRect.set(getScrollX(), getScrollY(), getScrollX() + viewWidth, getScrollY() + viewHeight);
        previewRect.set(left - shiftX, top - shiftY, right - shiftX, bottom - shiftY);
    }

    /**
     * Only the fit modes have their own reference zoom. ZOOM and NOT_DEFINED fall back to the page
     * reference view mode.
     */
    public final double getLimitRefZoom() {
        PageViewMode mode = zoomLimitViewMode;
        return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT
                ? GetRefZoom(nativeView, getPageRefViewMode().getValue()) : GetRefZoom(nativeView, mode.getValue());
    }

    /**
     * After the native layout changes, cached crop boxes are dropped and reloaded, and zoom is
     * clamped to the new relative limits. The thumbnail lock is taken before the document read
     * lock.
     */
    public final void updatePageLayout() throws PDFNetException {
        Containers.PageMap pageMap = thumbnails;
        UpdatePageLayout(nativeView);
        refreshPages();
        this.layoutChanged = true;
        requestLayout();
        ReentrantLock lock = this.thumbnailLock;
        lock.lock();
        boolean finished = false;
        try {
            int[] pages = pageMap.keys();
            // Crop boxes are cleared first, so none survives from the old layout. With page box 1
            // they stay null.
            for (int page : pages) {
                ((ThumbnailManager.Entry) ((SparseArray) pageMap.entries).get(page)).cropBox = null;
            }
            int pageBox = getPageBox();
            if (pageBox != 1) {
                boolean locked = false;
                try {
                    docLockRead();
                    locked = true;
                    PDFDoc doc = getDoc();
                    for (int pageNum : pages) {
                        // Keys outside 1..page count keep a null crop box.
                        if (pageNum > 0 && pageNum <= getPageCount()) {
                            ThumbnailManager.Entry entry =
                                    (ThumbnailManager.Entry) ((SparseArray) pageMap.entries).get(pageNum);
                            Page page = doc.getPage(pageNum);
                            if (page != null) {
                                entry.cropBox = page.getBox(pageBox);
                            }
                        }
                    }
                } catch (PDFNetException e) {
                    e.printStackTrace();
                } finally {
                    // The read lock is released only if it was actually taken.
                    if (locked) {
                        docUnlockRead();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        if (document != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            try {
                // finished starts false, so a failed query counts as still rendering and rendering
                // is requested again below.
                finished = IsFinishedRendering(nativeView, false);
            } catch (Exception e) {}
            boolean wasRendering = !finished;
            double zoom = getZoom();
            cancelRendering();
            // minRefZoom is assigned inside the call, so maxRefZoom is derived from the new value.
            maxRefZoom = toMaxRefZoom(minRefZoom = getLimitRefZoom());
            this.viewModeMaxRefZoom = toMaxRefZoom(viewModeMinRefZoom = getViewModeRefZoom());
            if (multiCanvasMode) {
                setPageViewMode(pageViewMode);
            }
            double minZoom;
            double maxZoom;
            // Multi-canvas mode clamps against the view-mode reference zooms instead of the limit
            // ones.
            if (multiCanvasMode) {
                minZoom = minZoomFactor * viewModeMinRefZoom;
                maxZoom = maxZoomFactor * viewModeMaxRefZoom;
            } else {
                minZoom = minZoomFactor * minRefZoom;
                maxZoom = maxZoomFactor * maxRefZoom;
            }
            // The minimum is checked before the maximum. If the limits cross, the maximum is
            // applied last and wins.
            if (zoom < minZoom) {
                applyZoom(minZoom);
            }
            if (zoom > maxZoom) {
                applyZoom(maxZoom);
            }
            if (wasRendering) {
                requestRendering();
            }
        }
    }

    /**
     * Crops the page's thumbnail to its crop box and turns it to the view rotation. The fractional
     * pixels left over by the crop are written into margins, in screen orientation. Returns null
     * when the page has no entry or the entry has no bitmap. If building the new bitmap fails, the
     * stored bitmap is returned unchanged.
     */
    public final Bitmap getCroppedThumbnail(RectF margins, int page) {
        ThumbnailManager.Entry entry = (ThumbnailManager.Entry) ((SparseArray) thumbnails.entries).get(page);
        Bitmap result = null;
        if (entry != null) {
            Bitmap bitmap = entry.bitmap;
            Rect mediaBox = entry.mediaBox;
            Rect cropBox = entry.cropBox;
            if (bitmap != null) {
                int pageRotation = getPageRotation();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int srcX = 0;
                int srcY = 0;
                boolean locked = false;
                try {
                    docLockRead();
                    locked = true;
                    if (GetPageBox(nativeView) != 1 && mediaBox != null && cropBox != null) {
                        if (mediaBox.getHeight() > 0.0 && cropBox.getWidth() > 0.0) {
                            // crop margins as fractions of the full page
                            double left = (cropBox.getX1() - mediaBox.getX1()) / mediaBox.getWidth();
                            double right = (mediaBox.getX2() - cropBox.getX2()) / mediaBox.getWidth();
                            double top = (mediaBox.getY2() - cropBox.getY2()) / mediaBox.getHeight();
                            double bottom = (cropBox.getY1() - mediaBox.getY1()) / mediaBox.getHeight();
                            int rotation = document.getPage(page).getRotation();
                            // turn the margins along with the page's own rotation
                            if (rotation == 1 || rotation == 2) {
                                double tmp = top;
                                top = bottom;
                                bottom = tmp;
                                tmp = left;
                                left = right;
                                right = tmp;
                            }
                            // Rotations 1 and 3 add a quarter turn, so rotation 1 ends as half
                            // plus quarter and rotation 3 as a quarter.
                            if (rotation == 1 || rotation == 3) {
                                double tmp = right;
                                right = bottom;
                                bottom = left;
                                left = top;
                                top = tmp;
                            }
                            double bitmapWidth = width;
                            double leftPx = left * bitmapWidth;
                            double rightPx = (1.0 - right) * bitmapWidth;
                            double bitmapHeight = height;
                            double topPx = top * bitmapHeight;
                            double bottomPx = (1.0 - bottom) * bitmapHeight;
                            // The start is floored and the far edge is ceiled, so the cut always
                            // covers the whole crop box. The leftover fractions go into margins:
                            // leftPx 30.4 gives srcX 30 and a left margin of 0.4.
                            srcX = (int) leftPx;
                            int rightEdge = (int) Math.ceil(rightPx);
                            srcY = (int) topPx;
                            int bottomEdge = (int) Math.ceil(bottomPx);
                            margins.set((float) (leftPx - srcX), (float) (topPx - srcY), (float) (rightEdge - rightPx),
                                    (float) (bottomEdge - bottomPx));
                            width = rightEdge - srcX;
                            height = bottomEdge - srcY;
                        }
                    } else {
                        // With page box 1, or no media or crop box, the full bitmap is used from
                        // its origin.
                        margins.set(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                } catch (Exception e) {
                    srcX = 0;
                    srcY = 0;
                    margins.set(0.0F, 0.0F, 0.0F, 0.0F);
                } finally {
                    if (locked) {
                        docUnlockRead();
                    }
                }
                // The margins are rotated by the view's own page rotation, which is separate from
                // the document page's rotation used above. That keeps them matching the bitmap
                // after the matrix turns it by the same degrees.
                float degrees = 0.0F;
                if (pageRotation == 1) {
                    float left = margins.left;
                    margins.left = margins.bottom;
                    margins.bottom = margins.right;
                    margins.right = margins.top;
                    margins.top = left;
                    degrees = 90.0F;
                } else if (pageRotation == 2) {
                    float left = margins.left;
                    margins.left = margins.right;
                    margins.right = left;
                    float top = margins.top;
                    margins.top = margins.bottom;
                    margins.bottom = top;
                    degrees = 180.0F;
                } else if (pageRotation == 3) {
                    float left = margins.left;
                    margins.left = margins.top;
                    margins.top = margins.right;
                    margins.right = margins.bottom;
                    margins.bottom = left;
                    degrees = 270.0F;
                }
                try {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degrees);
                    return Bitmap.createBitmap(bitmap, srcX, srcY, width, height, matrix, true);
                } catch (Exception e) {
                } catch (OutOfMemoryError e) {
                    if (debugLogging) {
                        logMessage(4, androidx.fragment.app.n_2.f("Rotate thumbnail for page ", page, " ran out of memory"),
                                debugInfo(true));
                    }
                    // Falls through to the unrotated, uncropped bitmap after reporting the memory
                    // shortage.
                    this.outOfMemoryHandler.onOutOfMemory();
                }
                result = bitmap;
            }
            return result;
        }
        return null;
    }

    public final void updateVisiblePageRects(int offsetY) {
        SparseArray<RectF> rects = visiblePageRects;
        rects.clear();
        int rangeTop = getScrollY() - offsetY;
        int height = viewHeight;
        // pages up to five screen heights above and below the viewport
        double[] pageRects = getPageRectsInRange(0.0, rangeTop - height * 5, layoutWidth, height * 6 + rangeTop);
        // Each record holds five doubles: page number, left, top, right, bottom.
        int count = pageRects.length / 5;
        int shiftY;
        int shiftX;
        if (isVerticalMode(presentationMode)) {
            if (multiCanvasMode) {
                canvasOffsetY = getCanvasOffset(getCurCanvasId());
            }
            if (usesCanvasOffset()) {
                shiftY = canvasOffsetY;
                shiftX = 0;
            } else {
                shiftX = 0;
                shiftY = 0;
            }
        } else {
            if (multiCanvasMode) {
                canvasOffsetX = getCanvasOffset(getCurCanvasId());
            }
            if (usesCanvasOffset()) {
                shiftX = canvasOffsetX;
                shiftY = 0;
            } else {
                shiftX = 0;
                shiftY = 0;
            }
        }
        for (int i = 0; i < count; i++) {
            int index = i * 5;
            int page = (int) pageRects[index];
            float left = (float) pageRects[index + 1];
            float top = (float) pageRects[index + 2];
            float right = (float) pageRects[index + 3];
            float bottom = (float) pageRects[index + 4];
            float dx = shiftX;
            float dy = shiftY;
            // Rects are stored per page in view coordinates, scroll removed and canvas offset
            // added. The map is cleared first, so pages out of range disappear.
            rects.put(page,
                    new RectF(left - getScrollX() + dx, top - getScrollY() + dy, right - getScrollX() + dx,
                    bottom - getScrollY() + dy));
        }
    }

    /**
     * Returns 1.0 for any mode that is not a fit mode.
     */
    public final double getViewModeRefZoom() {
        PageViewMode pageViewMode = this.pageViewMode;
        return pageViewMode != PageViewMode.FIT_PAGE && pageViewMode != PageViewMode.FIT_WIDTH
                && pageViewMode != PageViewMode.FIT_HEIGHT ? 1.0 : GetRefZoom(nativeView, pageViewMode.getValue());
    }

    /**
     * Returns false when the query throws, just as when nothing was prepared.
     */
    public final boolean wereAnnotsForMousePrepared(int page) {
        try {
            return WereAnnotsForMousePrepared(nativeView, page);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Native resources are released when the object is finalized.
        super.finalize();
        cleanup();
    }

    /**
     * When no page lies under the point, the current page is used. The point is still converted
     * into that page's coordinates even if it falls outside it.
     */
    public final void updateTouchPagePoint(float x, float y) {
        double screenX = x;
        double screenY = y;
        if ((touchPage = findPageAtScreenPt(screenX, screenY)) <= 0) {
            touchPage = getCurrentPage();
        }
        double[] pagePt = screenPtToPagePt(screenX, screenY, touchPage);
        touchPageX = (float) pagePt[0];
        touchPageY = (float) pagePt[1];
    }

    /**
     * A null token removes every pending callback and message on each handler.
     */
    public final void removeAllHandlerCallbacks() {
        renderHandler.removeCallbacksAndMessages(null);
        actionHandler.removeCallbacksAndMessages(null);
        downloadHandler.removeCallbacksAndMessages(null);
        searchHandler.removeCallbacksAndMessages(null);
        updateHandler.removeCallbacksAndMessages(null);
        idleHandler.removeCallbacksAndMessages(null);
        customEventHandler.removeCallbacksAndMessages(null);
        scrollHandler.removeCallbacksAndMessages(null);
        dialogDismissHandler.removeCallbacksAndMessages(null);
        longPressHandler.removeCallbacksAndMessages(null);
        animationHandler.removeCallbacksAndMessages(null);
        pageHandler.removeCallbacksAndMessages(null);
        singleTapHandler.removeCallbacksAndMessages(null);
        doubleTapHandler.removeCallbacksAndMessages(null);
    }

    public final boolean wereWordsPrepared(int page) {
        try {
            return WereWordsPrepared(nativeView, page);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public long[] getAllCanvasPixelSizes() {
        return GetAllCanvasPixelSizes(nativeView);
    }

    public double getCanvasHeight() {
        return GetCanvasHeight(nativeView);
    }

    public double getCanvasWidth() {
        return GetCanvasWidth(nativeView);
    }

    public int getClientBackgroundColor() {
        return clientBackgroundColor;
    }

    public int getColorPostProcessMode() throws PDFNetException {
        return GetColorPostProcessMode(nativeView);
    }

    public int getCurCanvasId() {
        return GetCurCanvasId(nativeView);
    }

    /**
     * Returns a copy taken under the lock, so later moves do not change what the caller holds.
     */
    public PointF getCurrentMousePosition() {
        ReentrantLock lock = mousePositionLock;
        lock.lock();
        PointF position;
        PointF copy = new PointF((position = mousePosition).x, position.y);
        lock.unlock();
        return copy;
    }

    public int getCurrentPage() {
        PDFDoc doc = document;
        if (doc != null) {
            // During a page transition the page being moved to counts as current.
            if (this.pageTransitionEnabled) {
                PageTransition transition = pageTransition;
                if (transition.running) {
                    return transition.targetPage;
                }
            }
            // While the scroller is still moving and tracking is on, the page is worked out from
            // the layout. Single, non-continuous modes still ask the native view.
            if (!scroller.isFinished() && trackPageWhileScrolling) {
                if (!isContinuousMode(presentationMode)) {
                    PageLayoutMode mode = presentationMode;
                    boolean facing = mode == PageLayoutMode.FACING || mode == PageLayoutMode.FACING_CONT
                            || mode == PageLayoutMode.FACING_COVER || mode == PageLayoutMode.FACING_COVER_CONT
                            || mode == PageLayoutMode.FACING_VERT || mode == PageLayoutMode.FACING_COVER_VERT;
                    if (!facing) {
                        return GetCurrentPage(nativeView);
                    }
                }
                int scrollX = getScrollX();
                int scrollY = getScrollY();
                double viewLeft = scrollX;
                double viewTop = scrollY;
                double[] pageRects = getPageRectsInRange(viewLeft, viewTop, viewWidth + scrollX, viewHeight + scrollY);
                if (pageRects != null && pageRects.length != 0) {
                    int count = pageRects.length / 5;
                    int bestPage = 0;
                    double bestArea = 0.0;
                    // the page covering the largest part of the viewport wins
                    for (int i = 0; i < count; i++) {
                        int index = i * 5;
                        double left = pageRects[index + 1];
                        double top = pageRects[index + 2];
                        double right = pageRects[index + 3];
                        double bottom = pageRects[index + 4];
                        if (left < viewLeft) {
                            left = viewLeft;
                        }
                        if (top < viewTop) {
                            top = viewTop;
                        }
                        double viewRight = viewWidth + scrollX;
                        if (right > viewRight) {
                            right = viewRight;
                        }
                        double viewBottom = viewHeight + scrollY;
                        if (bottom > viewBottom) {
                            bottom = viewBottom;
                        }
                        double area = (bottom - top) * (right - left);
                        if (area < 0.0) {
                            area = -area;
                        }
                        if (area > bestArea) {
                            bestPage = (int) pageRects[index];
                            bestArea = area;
                        }
                    }
                    // The result is capped at the page count. It stays 0 if no page covered any
                    // area.
                    return bestPage > getPageCount() ? getPageCount() : bestPage;
                }
            }
            return GetCurrentPage(nativeView);
        }
        // Without a document there is no current page.
        return 0;
    }

    public Matrix2D getDeviceTransform() {
        long matrix = GetDeviceTransform(nativeView, -1);
        return new Matrix2D(matrix);
    }

    public boolean getDirectionalLockEnabled() {
        return directionalLockEnabled;
    }

    public int getDisplayCutoutBottom() {
        return displayCutoutBottom;
    }

    public int getDisplayCutoutTop() {
        return displayCutoutTop;
    }

    public PDFDoc getDoc() {
        return document;
    }
}
