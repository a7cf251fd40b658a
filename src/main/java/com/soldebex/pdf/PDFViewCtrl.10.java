package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.Filter;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    public static boolean sDebug;
    public static boolean sDebugTrace;
    public static boolean sDebugAny;
    public ArrayList<PageListener> pageListeners;
    public ActionCompletedListener actionCompletedListener;
    public ToolManager toolManager;
    public float startSpan;
    public boolean doubleTapHandled;
    public boolean quickScaleAllowed;
    public com.soldebex.filters.StreamSource streamSource;
    public ExternalAnnotManager externalAnnotManager;
    public int pageBorderWidth;
    public float lastScale;
    public float focusX;
    public float focusY;
    public MotionEvent longPressEvent;
    public boolean longPressCancelled;
    public TouchMode touchMode;
    public int gestureCount;
    public Bitmap cacheBitmap;
    public float flingVelocity;
    public boolean scaling;
    public int bufferCount;
    public PointF lastTouchPoint;
    public PageViewMode pageViewMode;
    public boolean scrollingUp;
    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public final PointF lastPointerPosition;
    public final ReentrantLock pointerLock;
    public int pageGap;
    public final SparseArray<android.graphics.Rect> pageRects;
    public int viewWidth;
    public int viewHeight;
    public int tilingRegionWidth;
    public int tilingRegionHeight;
    public int canvasWidth;
    public int startScrollX;
    public int horizontalOffset;
    public int canvasHeight;
    public int verticalOffset;
    public int startScrollY;
    public final ReentrantLock renderLock;
    public boolean paused;
    public boolean directionalLockEnabled;
    public ScrollLock scrollLock;
    public boolean maintainZoom;
    public final SparseIntArray savedScrollX;
    public final SparseIntArray savedScrollY;
    public boolean floatingAnnotTilesEnabled;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public final RenderHandler renderHandler;
    public final LayoutHandler layoutHandler;
    public final PageChangeHandler pageChangeHandler;
    public final LongPressHandler longPressHandler;
    public final UpdateHandler updateHandler;
    public final ScrollEndHandler scrollEndHandler;
    public final ZoomEndHandler zoomEndHandler;
    public final AnimationHandler animationHandler;
    public boolean controlReadyNotified;
    public boolean deferScroll;
    public boolean pendingDocInit;
    public boolean scrollInProgress;
    public boolean flingInProgress;
    public boolean pinchInProgress;
    public boolean scaleChanged;
    public boolean sizeDirty;
    public int pageSlidingDuration;
    public int previousPage;
    public int currentPageNumber;
    public ActionPhase actionPhase;
    public CopyOnWriteArrayList<ScrollChangeListener> scrollChangeListeners;
    public RenderCallback renderCallback;
    public boolean forceRender;
    public double minZoomFactor;
    public double maxZoomFactor;
    public ZoomLimitMode zoomLimitMode;
    public double baseRefZoom;
    public double baseRefZoomScaled;
    public double pageMinRefZoom;
    public double pageMaxRefZoom;
    public PageViewMode pendingViewMode;
    public PageViewMode refViewMode;
    public PageLayoutMode pagePresentationMode;
    public final ArrayList pendingZooms;
    public int pageColor;
    public int defaultPageColor;
    public final Paint pagePaint;
    public final Paint borderPaint;
    public boolean stylusScaleEnabled;
    public int clientBackgroundColor;
    public final Paint shadowPaint;
    public final Paint highlightPaint;
    public final Paint debugPaint;
    public PDFDoc doc;
    public final ViewUtils.Worker worker;
    public final OverScroller scroller;
    public boolean touchEnabled;
    public boolean pageSlidingActive;
    public boolean pageSlidingEnabled;
    public final PageSlidingState pageSlidingState;
    public final ReadyNotifier readyNotifier;
    public long viewHandle;
    public long annotTileHandle;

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

        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<>(9);

        static {
            for (PageLayoutMode mode : PageLayoutMode.values()) {
                valueMap.put(mode.value, mode);
            }
        }

        private final int value;

        PageLayoutMode(int intValue) {
            value = intValue;
        }

        /**
         * Returns null for a value with no matching mode.
         */
        public static PageLayoutMode fromValue(int intValue) {
            return valueMap.get(intValue);
        }

        public final int getValue() {
            return value;
        }
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public enum ActionPhase {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * ONGOING and SILENT share value 0, so the value does not identify a phase.
         */
        SILENT(0);

        private final int value;

        ActionPhase(int intValue) {
            value = intValue;
        }
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        private final int value;

        ZoomLimitMode(int intValue) {
            value = intValue;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        private static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);

        static {
            for (PageViewMode mode : PageViewMode.values()) {
                valueMap.put(mode.value, mode);
            }
        }

        private final int value;

        PageViewMode(int intValue) {
            value = intValue;
        }

        /**
         * -1 maps to NOT_DEFINED. An unknown value gives null.
         */
        public static PageViewMode fromValue(int intValue) {
            return valueMap.get(intValue);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum ScrollLock {
        VERTICAL,
        HORIZONTAL,
        NONE,
        UNKNOWN
    }

    public enum GestureType {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        private final int value;

        GestureType(int intValue) {
            value = intValue;
        }
    }

    public enum TouchMode {
        SCALE,
        VERTICAL_SCROLL,
        HORIZONTAL_SCROLL,
        UNKNOWN
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // The pointer position is stored under the lock before the tool manager sees the event, so
        // it is recorded even when the event is consumed.
        ReentrantLock lock = pointerLock;
        lock.lock();
        PointF position = lastPointerPosition;
        position.x = event.getX();
        position.y = event.getY();
        lock.unlock();
        ToolManager manager = toolManager;
        if (manager != null && manager.onGenericMotionEvent(event)) {
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        ToolManager manager = toolManager;
        // Without a tool manager the key-up is reported as unhandled. It is not passed to the
        // superclass.
        return manager != null ? manager.onKeyUp(keyCode, event) : false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        Handler layout = this.layoutHandler;
        // Same size, a loaded document, no pending init and no dirty size mean only a forced
        // render is needed, so native sizing and scrolling are skipped.
        if (viewWidth == width && viewHeight == height && doc != null && !pendingDocInit && !sizeDirty) {
            if (forceRender) {
                layout.removeMessages(0);
                layout.sendEmptyMessage(0);
            }
            return;
        }
        viewHeight = height;
        viewWidth = width;
        PDFDoc currentDoc = doc;
        // A zero-sized layout with a document leaves sizeDirty untouched, so the next layout with
        // a real size runs OnSize.
        if (currentDoc != null && width > 0 && height > 0) {
            sizeDirty = false;
            try {
                OnSize(viewHandle, width, height, width, false);
            } catch (Exception e) {}
            // Order matters here. Presentation mode goes before view mode, the view resets to the
            // origin, and only then are reference zooms and the current page read from the sized
            // view.
            if (pendingDocInit) {
                pendingDocInit = false;
                setPagePresentationMode(pagePresentationMode);
                setPageViewMode(pendingViewMode);
                scrollTo(0, 0);
                // The raw reference zoom is stored first. The scaled field holds its converted
                // value.
                baseRefZoomScaled = convertZoom(baseRefZoom = computeRefZoom());
                pageMaxRefZoom = convertZoom(pageMinRefZoom = computePageRefZoom());
                previousPage = currentPageNumber = getCurrentPage();
                ToolManager manager = toolManager;
                if (manager != null) {
                    manager.onSetDoc();
                }
            }
            updateCanvasSize();
            scrollTo(getCanvasScrollX(), getCanvasScrollY());
            requestTileUpdate();
        } else if (currentDoc == null) {
            tilingRegionWidth = 0;
            tilingRegionHeight = 0;
            canvasWidth = 0;
            canvasHeight = 0;
        }
        // In relative limit mode a size change moves the bounds, so they are recomputed from the
        // new reference zooms and the current zoom is pulled back inside them.
        if (changed && doc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            double zoom = getZoom();
            baseRefZoomScaled = convertZoom(baseRefZoom = computeRefZoom());
            double pageMaxScaled = pageMaxRefZoom = convertZoom(pageMinRefZoom = computePageRefZoom());
            boolean keepZoom = this.maintainZoom;
            double minZoom;
            double maxZoom;
            // With zoom kept per canvas, the bounds come from the page reference range. Otherwise
            // both come from the base reference zoom.
            if (keepZoom) {
                minZoom = this.minZoomFactor * pageMinRefZoom;
                maxZoom = maxZoomFactor * pageMaxScaled;
            } else {
                double minFactor = this.minZoomFactor;
                minZoom = baseRefZoom * minFactor;
                maxZoom = maxZoomFactor * baseRefZoomScaled;
            }
            if (zoom < minZoom) {
                // Below the lower bound a fit mode is applied again at the view centre. In
                // keep-zoom mode the view then switches to ZOOM so later layouts treat the result
                // as a free zoom.
                if (keepZoom) {
                    PageViewMode mode = this.pageViewMode;
                    if (mode == PageViewMode.FIT_PAGE || mode == PageViewMode.FIT_WIDTH || mode == PageViewMode.FIT_HEIGHT) {
                        setViewModeAt(mode, viewWidth / 2, viewHeight / 2, false);
                        setPageViewMode(PageViewMode.ZOOM);
                    }
                } else {
                    PageViewMode mode = refViewMode;
                    // A non-fit reference mode falls back to the page's own reference fit mode.
                    setViewModeAt(mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT ? getPageRefViewMode() : mode,
                            viewWidth / 2, viewHeight / 2, false);
                }
            }
            // Above the upper bound the zoom is clamped around the view centre.
            if (zoom > maxZoom) {
                setZoomAt(viewWidth / 2, viewHeight / 2, maxZoom, false, false);
            }
            requestTileUpdate();
        }
        if (viewHeight > 0 && viewWidth > 0 && doc != null) {
            layout.removeMessages(0);
            layout.sendEmptyMessage(0);
            ToolManager manager = toolManager;
            // onControlReady fires at most once. readyNotifier is told on every sized layout with
            // a document.
            if (manager != null && !controlReadyNotified) {
                controlReadyNotified = true;
                manager.onControlReady();
            }
            readyNotifier.notifyReady();
        }
        ToolManager manager = toolManager;
        if (manager != null) {
            manager.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The full spec sizes are taken whatever the spec mode. Children get the parent's specs,
        // and GONE children are skipped.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        ToolManager manager = toolManager;
        if (manager != null) {
            manager.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (doc == null) {
            return true;
        }
        if (!touchEnabled) {
            return true;
        }
        // Pending scroll-end and zoom-end messages are run synchronously before this event is
        // handled, so the end-of-gesture work of the last gesture lands before a new one starts.
        Handler scrollEnd = this.scrollEndHandler;
        if (scrollEnd.hasMessages(0)) {
            scrollEnd.removeMessages(0);
            scrollEnd.dispatchMessage(scrollEnd.obtainMessage(0));
        }
        Handler zoomEnd = this.zoomEndHandler;
        if (zoomEnd.hasMessages(0)) {
            zoomEnd.removeMessages(0);
            zoomEnd.dispatchMessage(zoomEnd.obtainMessage(0));
        }
        // stylus input with its vendor-specific pen actions (211 down, 213 move, 212 up)
        if (event.getToolType(0) == 2 && !stylusScaleEnabled) {
            if (event.getAction() == 211) {
                ToolManager manager = toolManager;
                if (manager != null) {
                    manager.onDown(event);
                }
            } else if (event.getAction() == 213) {
                ToolManager manager = toolManager;
                if (manager != null) {
                    manager.onMove(event, event, -1.0F, -1.0F);
                }
            } else if (event.getAction() == 212) {
                ToolManager manager = toolManager;
                if (manager != null) {
                    manager.onUp(event, GestureType.OTHER);
                }
            }
        }
        boolean gestureHandled = gestureDetector.onTouchEvent(event);
        // Move events the gesture detector did not take still reach the tool manager.
        if (!gestureHandled && event.getAction() == 2) {
            ToolManager manager = toolManager;
            if (manager != null) {
                manager.onMove(event, event, -1.0F, -1.0F);
            }
        }
        // Pointer-down is tested on the masked action, since the raw action also carries the
        // pointer index.
        if (event.getPointerCount() > 1 && (event.getAction() & 0xff) == 5) {
            ToolManager manager = toolManager;
            if (manager != null) {
                manager.onPointerDown(event);
            }
        }
        // Reset before the scale detector runs. The check after it decides whether the pending
        // long press is dropped.
        longPressCancelled = false;
        ToolManager manager = toolManager;
        // Quick scale is turned off while the tool manager is creating an annotation. With no tool
        // manager it stays allowed.
        boolean notCreating = manager != null ? !manager.isCreatingAnnotation() : true;
        ScaleGestureDetector scaleDetector = this.scaleGestureDetector;
        scaleDetector.setQuickScaleEnabled(quickScaleAllowed && notCreating);
        // A move upward on screen, with y below the last touch point, marks scrolling up.
        if (event.getAction() == 2 && lastTouchPoint != null) {
            if (event.getY() < lastTouchPoint.y) {
                scrollingUp = true;
            } else {
                scrollingUp = false;
            }
        }
        scaleDetector.setStylusScaleEnabled(stylusScaleEnabled);
        boolean scaleHandled = scaleDetector.onTouchEvent(event);
        int action = event.getAction();
        Handler longPress = this.longPressHandler;
        // A long press is scheduled 500 ms after the down time. It is cancelled on up, when the
        // gesture detector consumes the event, or when a cancel was flagged.
        if (action == 0) {
            longPress.removeMessages(1);
            // The down event is copied because the platform recycles the event passed in. The copy
            // outlives this call.
            longPressEvent = MotionEvent.obtain(event);
            longPress.sendEmptyMessageAtTime(1, event.getDownTime() + 500L);
        } else if (event.getAction() == 1 || gestureHandled || longPressCancelled) {
            longPress.removeMessages(1);
        }
        // Both detectors have already run. This only merges their results.
        boolean handled = gestureHandled | scaleHandled;
        // On up, a scroll reports SCROLLING and a pinch that changed the scale reports PINCH.
        // Otherwise a double tap wins over a fling.
        if (event.getAction() == 1) {
            scrollLock = ScrollLock.UNKNOWN;
            if (scrollInProgress) {
                onTouchUp(event, GestureType.SCROLLING);
                scrollInProgress = false;
            } else {
                if (!pinchInProgress || !scaleChanged) {
                    GestureType gestureType;
                    if (doubleTapHandled) {
                        doubleTapHandled = false;
                        gestureType = GestureType.DOUBLE_TAP;
                    } else {
                        gestureType = flingInProgress ? GestureType.FLING : GestureType.OTHER;
                    }
                    onTouchUp(event, gestureType);
                    return handled;
                }
                onTouchUp(event, GestureType.PINCH);
            }
            pinchInProgress = false;
        }
        return handled;
    }

    public final void docUnlockRead() {
        long handle = viewHandle;
        // A zero handle means no native view, so this does nothing.
        if (handle == 0L) {
            return;
        }
        try {
            DocUnlockRead(handle);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final boolean isViewportFullPage() {
        if (isContinuousMode(pagePresentationMode)) {
            return false;
        }
        // Continuous modes never count as full page. In paged modes a running page slide also
        // counts.
        return viewWidth == tilingRegionWidth && viewHeight == tilingRegionHeight || pageSlidingState.inProgress;
    }

    public final boolean isScrolling() {
        TouchMode mode = this.touchMode;
        return mode == TouchMode.HORIZONTAL_SCROLL || mode == TouchMode.VERTICAL_SCROLL;
    }

    public final void pause() {
        paused = true;
        ToolManager manager = toolManager;
        if (manager != null) {
            manager.onPause();
        }
        stopRendering();
    }

    public final boolean zoomAroundPoint(float x, float y, double zoom) {
        setFocus(x, y);
        // Queued zooms are dropped so they cannot override this one. The focus is truncated to
        // whole pixels.
        pendingZooms.clear();
        double limitedZoom = limitZoom(zoom);
        boolean result = SetZoom(viewHandle, (int) focusX, (int) this.focusY, limitedZoom, false);
        updateCanvasSize();
        scrollTo(getCanvasScrollX(), getCanvasScrollY());
        return result;
    }

    public final double[] getPageRectsOnCanvas(int page) {
        return GetPageRectsOnCanvas(viewHandle, page);
    }

    public final void prepareAnnotsForMouse(int page) {
        float distance = (float) 15.0;
        try {
            double distancePx = dpToPx(distance);
            double minDistancePx = dpToPx((float) 7.0);
            PrepareAnnotsForMouse(viewHandle, page, distancePx, minDistancePx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void requestLayout() {
        super.requestLayout();
    }

    // action: -2 first page, -1 previous page, 0 the given page, 1 next page, 2 last page
    public final boolean turnPage(int action, int pageNum, boolean smooth) {
        // The view must hold a document. Native failures are caught and reported as no change.
        Handler pageChange = this.pageChangeHandler;
        try {
            if (doc == null) {
                return false;
            }
            int currentPage = getCurrentPage();
            boolean paged = !isContinuousMode(pagePresentationMode);
            boolean changed;
            if (action != -2) {
                if (action != -1) {
                    if (action != 0) {
                        if (action != 1) {
                            if (action != 2) {
                                changed = false;
                            } else {
                                changed = GotoLastPage(viewHandle);
                            }
                        } else {
                            changed = GotoNextPage(viewHandle);
                        }
                    } else {
                        changed = SetCurrentPage(viewHandle, pageNum);
                    }
                } else {
                    changed = GotoPreviousPage(viewHandle);
                }
            } else {
                changed = GotoFirstPage(viewHandle);
            }
            if (changed) {
                OverScroller pageScroller = this.scroller;
                if (!pageScroller.isFinished()) {
                    pageScroller.forceFinished(true);
                }
                // In paged modes the tiling region follows the new page. Deferred scrolling also
                // defers the page-change message and tool notification.
                if (paged) {
                    tilingRegionWidth = GetTilingRegionWidth(viewHandle);
                    tilingRegionHeight = GetTilingRegionHeight(viewHandle);
                    if (!deferScroll) {
                        PageSlidingState slidingState = pageSlidingState;
                        // Reference zoom is recomputed only for a real page change when zoom is
                        // not kept per canvas. It is also skipped for a paired turn of exactly one
                        // page in the non-continuous facing modes.
                        if (currentPage != pageNum && !this.maintainZoom && (!slidingState.pairedTurn || getPagePresentationMode() != PageLayoutMode.FACING_COVER
                                && getPagePresentationMode() != PageLayoutMode.FACING
                                && getPagePresentationMode() != PageLayoutMode.FACING_COVER_VERT
                                && getPagePresentationMode() != PageLayoutMode.FACING_VERT || Math.abs(currentPage - pageNum) != 1)) {
                            baseRefZoomScaled = convertZoom(baseRefZoom = computeRefZoom());
                        }
                        actionPhase = ActionPhase.END;
                        pageChange.removeMessages(0);
                        pageChange.sendEmptyMessage(0);
                        slidingState.pending = false;
                        int newPage = getCurrentPage();
                        refreshVisiblePages();
                        ToolManager manager = toolManager;
                        if (manager != null) {
                            manager.onPageTurning(slidingState.startPage, newPage);
                        }
                    }
                }
                int oldCanvasId = pageToCanvasId(currentPage);
                int newCanvasId = pageToCanvasId(pageNum);
                boolean keepZoom = this.maintainZoom;
                SparseIntArray scrollYs = this.savedScrollY;
                SparseIntArray scrollXs = this.savedScrollX;
                // remember the scroll position of the canvas being left
                if (keepZoom && oldCanvasId != newCanvasId) {
                    scrollXs.put(oldCanvasId, getCanvasScrollX());
                    scrollYs.put(oldCanvasId, getCanvasScrollY());
                }
                if (!deferScroll) {
                    // Integer.MIN_VALUE marks a canvas with no saved position. Restoring needs
                    // both coordinates saved.
                    int savedX = scrollXs.get(newCanvasId, Integer.MIN_VALUE);
                    int savedY = scrollYs.get(newCanvasId, Integer.MIN_VALUE);
                    if (paged && this.maintainZoom && newCanvasId != oldCanvasId && savedX != Integer.MIN_VALUE && savedY != Integer.MIN_VALUE) {
                        scrollTo(savedX, savedY);
                    } else if (smooth) {
                        // A smooth turn animates from the current view scroll to the native canvas
                        // scroll.
                        pageScroller.startScroll(getScrollX(), getScrollY(), getCanvasScrollX() - getScrollX(), getCanvasScrollY() - getScrollY());
                    } else {
                        scrollTo(getCanvasScrollX(), getCanvasScrollY());
                    }
                    invalidate();
                }
                // With zoom kept per canvas, the page reference range only widens to include the
                // new page, so bounds from earlier pages stay in force. Otherwise the base
                // reference is recomputed for the new view.
                if (this.maintainZoom) {
                    pageMinRefZoom = Math.min(pageMinRefZoom, getPageRefZoom(pageNum));
                    pageMaxRefZoom = convertZoom(pageMaxRefZoom = Math.max(pageMaxRefZoom, getPageRefZoom(pageNum)));
                } else {
                    baseRefZoomScaled = convertZoom(baseRefZoom = computeRefZoom());
                }
            }
            return changed;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void enableFloatingAnnotTiles() {
        EnableFloatingAnnotTiles(viewHandle, annotTileHandle, 33);
        floatingAnnotTilesEnabled = true;
    }

    public final void prepareWords(int page) {
        try {
            PrepareWords(viewHandle, page);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public final void scrollBy(int x, int y) {
        try {
            OnScroll(viewHandle, x, y, false);
        } catch (Exception e) {}
        if (maintainZoom) {
            if (isVerticalMode(pagePresentationMode)) {
                verticalOffset = getCanvasOffset(getCurCanvasId());
            } else {
                horizontalOffset = getCanvasOffset(getCurCanvasId());
            }
        }
        int scrollX;
        int scrollY;
        // When canvas offsets are on, the view scroll is the canvas scroll plus the offset of the
        // current canvas. The offset is refreshed first in keep-zoom mode.
        if (isCanvasOffsetEnabled()) {
            scrollX = getCanvasScrollX() + horizontalOffset;
            scrollY = getCanvasScrollY() + verticalOffset;
        } else {
            scrollX = getCanvasScrollX();
            scrollY = getCanvasScrollY();
        }
        super.scrollTo(scrollX, scrollY);
        // Tiles are requested only once scrolling settles: scroller finished, no drag in progress,
        // no animation.
        if (scroller.isFinished() && !scrollInProgress && !isAnimating()) {
            requestTileUpdate();
        }
    }

    /**
     * Absolute targets are turned into a delta from the native canvas scroll. The view's scroll is
     * then read back from the native side, so it can differ from (x, y).
     */
    @Override
    public final void scrollTo(int x, int y) {
        try {
            OnScroll(viewHandle, x - getCanvasScrollX(), y - getCanvasScrollY(), false);
        } catch (Exception e) {}
        if (maintainZoom) {
            if (isVerticalMode(pagePresentationMode)) {
                verticalOffset = getCanvasOffset(getCurCanvasId());
            } else {
                horizontalOffset = getCanvasOffset(getCurCanvasId());
            }
        }
        int scrollX;
        int scrollY;
        if (isCanvasOffsetEnabled()) {
            scrollX = getCanvasScrollX() + horizontalOffset;
            scrollY = getCanvasScrollY() + verticalOffset;
        } else {
            scrollX = getCanvasScrollX();
            scrollY = getCanvasScrollY();
        }
        super.scrollTo(scrollX, scrollY);
        // Unlike scrollBy, every scrollTo outside an animation requests tiles.
        if (!isAnimating()) {
            requestTileUpdate();
        }
    }

    public void setActionCompletedListener(ActionCompletedListener listener) {
        actionCompletedListener = listener;
    }

    public void setAntiAliasing(boolean enabled) throws PDFNetException {
        SetAntiAliasing(viewHandle, enabled);
        refresh(true);
    }

    public void setBuiltInPageSlidingAnimationDuration(int duration) {}

    public void setBuiltInPageSlidingEnabled(boolean enabled) {
        // Enabling turns sliding on at once. Later state changes are ignored while it is disabled.
        this.pageSlidingEnabled = enabled;
        pageSlidingActive = enabled;
    }

    public void setBuiltInPageSlidingState(boolean active) {
        if (pageSlidingEnabled) {
            this.pageSlidingActive = active;
        }
    }

    public void setBuiltInPageSlidingThreshSpeed(int speed) {}

    public void setBuiltInZoomAnimationDuration(int duration) {}

    public void setCaching(boolean enabled) throws PDFNetException {
        SetCaching(viewHandle, enabled);
    }

    public void setColorPostProcessMapFile(Filter filter) throws PDFNetException {
        SetColorPostProcessMapFile(viewHandle, filter.handle);
        // Only the drawn page colour changes. defaultPageColor is kept, so mode 0 restores it
        // later.
        pageColor = -5422;
        pagePaint.setColor(-5422);
        refresh(false);
    }

    public void setColorPostProcessMode(int mode) throws PDFNetException {
        // Setting the current mode again does nothing, and no refresh happens.
        if (mode != getColorPostProcessMode()) {
            SetColorPostProcessMode(viewHandle, mode);
            Paint paint = pagePaint;
            int argb;
            if (mode == 3) {
                // inverted colors
                int color = defaultPageColor;
                // Each RGB channel is inverted and alpha kept, for example (240, 230, 200) becomes
                // (15, 25, 55). Modes other than 3 and 0 leave the page colour as it is.
                argb = Color.argb(Color.alpha(color), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
                pageColor = argb;
                paint.setColor(argb);
            } else if (mode == 0) {
                argb = defaultPageColor;
                pageColor = argb;
                paint.setColor(argb);
            }
            refresh(false);
        }
    }

    public void setDebug(boolean debug) {
        PDFViewCtrl.sDebug = debug;
        sDebugTrace = debug;
        // All three flags always take the same value.
        sDebugAny = debug || debug;
    }

    public void setDefaultPageColor(int color) throws PDFNetException {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int argb = Color.argb(Color.alpha(color), red, green, blue);
        // The comparison is against the drawn colour, so after an inversion setting the same
        // default still applies it.
        if (pageColor != argb) {
            // Channels above 127 become negative bytes, for example 200 becomes -56, but the low
            // eight bits are unchanged.
            SetDefaultPageColor(viewHandle, (byte) red, (byte) green, (byte) blue);
            pageColor = argb;
            defaultPageColor = argb;
            pagePaint.setColor(argb);
            refresh(false);
        }
    }

    public void setDirectionalLockEnabled(boolean enabled) {
        this.directionalLockEnabled = enabled;
    }
}
