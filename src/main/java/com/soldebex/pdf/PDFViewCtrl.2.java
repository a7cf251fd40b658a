package com.soldebex.pdf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.filters.PdfFilterSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import pool.ObjectPool;

/**
 * A View that displays PDF documents.
 */
public class PDFViewCtrl extends ViewGroup {
    public static boolean debugEnabled;
    public static boolean debugTraceEnabled;
    /**
     * Static default; the constructor can raise it to 3 for all instances when trace debugging is
     * on.
     */
    public static int DefaultPageBuffer = 2;
    public boolean isBusy;
    /**
     * Copy-on-write so that filterCloseListener can remove itself while events are being
     * dispatched.
     */
    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public ArrayList<ScrollListener> scrollListeners;
    public ErrorReportListener errorReportListener;
    public EdgeEffectListener gestureListener;
    public float renderScale;
    public PdfFilterSource pdfFilter;
    public boolean isLongPressing;
    public int pageBufferCount;
    public ExternalAnnotManager annotManager;
    public boolean isScaling;
    public boolean quickScaleUsed;
    public float minScale;
    public float fitPageZoom;
    public float fitHeightZoom;
    public float lastFocusX;
    public float fitZoom2;
    public boolean isLongPressHandled;
    public gesture_state_enum gestureState;
    public float accumulatedScrollY;
    public float accumulatedScrollX;
    public int currentPageNum;
    public float accumulatedScale;
    public float mouseDownPageX;
    public float mouseDownPageY;
    public boolean isDrawingPaused;
    public int viewState;
    public PointF lastTouchPoint;
    public float initialScaleFactor;
    public boolean isScrollingUp;
    public boolean hasZoomLimitX;
    public boolean flinging2;
    public CopyOnWriteArrayList<CanvasSizeListener> canvasSizeListeners;
    public final ReentrantLock bitmapLock;
    public final ReentrantLock contentLock;
    public final PointF focusPoint;
    public final ReentrantLock mLockScroll;
    public int pageRangeStart;
    public int pageRangeEnd;
    public int currentPageIndex;
    public int currentPageIndex2;
    public int currentPageIndex3;
    public final SparseArray<android.graphics.Rect> pageRects;
    public final HashSet hiddenAnnots;
    public int canvasWidth;
    public int canvasHeight;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public int canvasWidth3;
    public int canvasWidth2;
    public int horizontalOffset;
    public int horizontalBase;
    public int canvasHeight3;
    public int facingOffsetY;
    public int verticalOffset;
    public int minPageIndex;
    public final RectF visibleRect;
    public final RectF tempRectF;
    public final SparseArray<RectF> canvasRects2;
    public final SparseArray<RectF> pageRectFCache;
    public double currentZoom;
    public final ReentrantLock renderLock;
    public boolean gesturesEnabled;
    public boolean layoutLocked;
    public boolean directionalLockEnabled;
    public ScrollOrientation scrollOrientation;
    public boolean isContinuous;
    public final SparseIntArray pageToCanvasMap;
    public final SparseIntArray canvasToPageMap;
    public boolean renderingSuspended;
    public boolean layoutPending;
    public boolean drawBackground;
    public int pendingLayoutCount;
    public final android.graphics.Rect clipRect;
    public final android.graphics.Rect clipRect2;
    public final android.graphics.Rect srcRect;
    public final android.graphics.Rect dstRect;
    public final android.graphics.Rect pageBoundsRect;
    public final android.graphics.Rect tileRect;
    public final android.graphics.Rect dirtyRect;
    public final RectF clipRectF;
    public final RectF pageRectF;
    public final RectF destRect;
    public float touchX0;
    public float touchX1;
    public float touchY0;
    public float touchY1;
    public final DocumentLoadListener filterCloseListener;
    public final AtomicInteger pendingRenderCount;
    public final AtomicBoolean refreshRequested;
    public boolean isDestroyed;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public final PeriodicUpdateHandler mRefreshHandler;
    public final RenderHandler renderHandler;
    public final UpdateHandler renderHandler2;
    public final AnimationHandler layoutHandler;
    public final ScrollHandler flingHandler;
    public final DialogDismissHandler annotHandler;
    public final LongPressHandler layoutHandler2;
    public final AnimationHandler2 gestureHandler;
    public final SingleTapHandler doubleTapHandler;
    public final CustomEventHandler flingHandler2;
    public final PageHandler animationHandler;
    public final DocumentDownloadHandler documentDownloadHandler;
    public final IdleHandler cacheHandler;
    public final PagePreparedHandler animHandler;
    public final ActionHandler updateHandler;
    public final SearchHandler searchHandler;
    public boolean layoutReady;
    public final boolean canScroll;
    public boolean isPaused;
    public boolean isWheelScrolling;
    public boolean zoomAnimating;
    public boolean pageSliding;
    public final SparseArray<double[]> canvasRects;
    public boolean allowZoomAnimation;
    public final int longTimeoutMs;
    public final int timeoutMs;
    public boolean doubleTapEnabled;
    public boolean cleared;
    public boolean isScrolling;
    public boolean isPinchActive;
    public boolean zoomInProgress;
    public boolean isZoomLocked;
    public boolean isRenderPaused;
    public boolean flingPending;
    public int scrollState;
    public TextSearchListener textSearchListener;
    public int mTextSearchingPageNumber;
    public boolean searchInProgress;
    public boolean searchCancelled;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int curPage;
    public int prevPage;
    public FV_State mPageState;
    public CopyOnWriteArrayList<RenderingListener> renderingListeners;
    public ThumbnailListener thumbnailListener;
    public ActionCompletedListener actionCompletedListener;
    public boolean actionPending;
    public double minZoom2;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double fitWidthZoom;
    public double fitPageZoom2;
    public double baseZoomMin;
    public double baseZoomMax;
    public PageViewMode pageViewMode;
    public PageViewMode pageRefViewMode;
    public PageLayoutMode presentationMode;
    public final PageRenderCache.Slot[] pageRenderSlots;
    public final ArrayList renderQueue;
    public int mBackgroundColor;
    public int defaultPageColor;
    public final Paint pagePaint;
    public final Paint borderPaint3;
    public boolean longPressEnabled;
    public boolean isDrawingEnabled;
    public int m_curHighlightColor;
    public final Paint highlightPaint;
    // The following paints are only created when debug drawing is enabled.
    public Paint debugBoundsPaint;
    public Paint debugLinePaint;
    public Paint debugFillPaint2;
    public Paint debugChangedPaint;
    public Paint cursorPaint;
    public Paint borderPaint4;
    public Paint debugTextPaint;
    public Paint debugGreenPaint;
    public Paint debugGreenPaint2;
    public Paint borderPaint;
    public Paint borderPaint2;
    public PDFDoc doc;
    public final PageRenderCache pageRenderCache;
    public final ObjectPool renderPool;
    public final OverScroller scroller;
    public final OverScroller horizontalScroller;
    public final OverScroller verticalScroller;
    public final Matrix viewTransform_;
    public final Matrix viewTransformInv_;
    public final android.graphics.Rect tempRect;
    public final android.graphics.Rect tempRect2;
    public final RectF tempRectF2;
    public final RectF tempRectF3;
    public boolean inputEnabled;
    public boolean isScaleLocked;
    public boolean docLoaded2;
    public boolean pageSwipeEnabled;
    public final LayoutInfo annotCacheState;
    public int slide_leading_base;

    /**
     * Sets up gesture handling, paints and the native control. If native creation throws, the
     * constructor returns early and skips the rest of the setup.
     */
    public PDFViewCtrl(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int i = 0;
        bitmapLock = new ReentrantLock();
        contentLock = new ReentrantLock();
        focusPoint = new PointF(0.0F, 0.0F);
        mLockScroll = new ReentrantLock();
        pageRangeStart = 0;
        pageRangeEnd = 0;
        currentPageIndex = 3;
        currentPageIndex2 = 3;
        currentPageIndex3 = 0;
        pageRects = new SparseArray<>();
        hiddenAnnots = new HashSet<>();
        canvasWidth = 0;
        canvasHeight = 0;
        canvasOffsetX = 0;
        canvasOffsetY = 0;
        canvasWidth3 = 0;
        canvasWidth2 = 0;
        horizontalOffset = 0;
        horizontalBase = 0;
        canvasHeight3 = 0;
        facingOffsetY = 0;
        verticalOffset = 0;
        minPageIndex = 0;
        visibleRect = new RectF();
        tempRectF = new RectF();
        canvasRects2 = new SparseArray<>();
        pageRectFCache = new SparseArray<>();
        currentZoom = 1.0;
        renderLock = new ReentrantLock();
        gesturesEnabled = true;
        layoutLocked = false;
        directionalLockEnabled = false;
        scrollOrientation = ScrollOrientation.UNKNOWN;
        isContinuous = false;
        pageToCanvasMap = new SparseIntArray();
        canvasToPageMap = new SparseIntArray();
        renderingSuspended = false;
        layoutPending = false;
        drawBackground = true;
        pendingLayoutCount = 0;
        clipRect = new android.graphics.Rect();
        clipRect2 = new android.graphics.Rect();
        srcRect = new android.graphics.Rect();
        dstRect = new android.graphics.Rect();
        pageBoundsRect = new android.graphics.Rect();
        tileRect = new android.graphics.Rect();
        dirtyRect = new android.graphics.Rect();
        clipRectF = new RectF();
        pageRectF = new RectF();
        destRect = new RectF();
        // Opposite extreme sentinels make the first two-finger move look like the fingers going in
        // opposite directions on both axes. That resets both accumulated scroll totals before any
        // locking decision.
        touchX0 = 1.7014117E38F;
        touchX1 = -1.7014117E38F;
        touchY0 = 1.7014117E38F;
        touchY1 = -1.7014117E38F;
        filterCloseListener = new DocumentLoadListener() {
            // Releases the document filter and unregisters itself on these events.
            @Override
            public final void onDocumentLoadEvent(DocumentLoadEvent event, int value) {
                // Cases follow DocumentLoadEvent's declaration order, so reordering that enum
                // changes which events release the filter. Ordinals 0 and 2 act the same.
                int ordinal = event.ordinal();
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                switch (ordinal) {
                    case 0:
                        {
                            PdfFilterSource filter = ctrl.pdfFilter;
                            if (filter != null) {
                                // The field is nulled after closing, so a later event finds null
                                // and does not close the filter twice.
                                filter.close();
                                ctrl.pdfFilter = null;
                            }
                            CopyOnWriteArrayList<DocumentLoadListener> list = ctrl.documentLoadListeners;
                            if (list != null) {
                                // Removing itself during dispatch is possible because the list is
                                // copy-on-write: an iteration already running keeps its snapshot.
                                list.remove(ctrl.filterCloseListener);
                            }
                            return;
                        }
                    case 2:
                        {
                            PdfFilterSource filter = ctrl.pdfFilter;
                            if (filter != null) {
                                filter.close();
                                ctrl.pdfFilter = null;
                            }
                            CopyOnWriteArrayList<DocumentLoadListener> list = ctrl.documentLoadListeners;
                            if (list != null) {
                                list.remove(ctrl.filterCloseListener);
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
        };
        pendingRenderCount = new AtomicInteger(0);
        refreshRequested = new AtomicBoolean(false);
        isDestroyed = false;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent e) {
                int buttonState = e.getButtonState();
                boolean handled = false;
                // Every callback in this listener ignores secondary-button (right-click) events,
                // so mouse context clicks never pan, zoom or tap.
                if (buttonState == MotionEvent.BUTTON_SECONDARY) {
                    return false;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                if (ctrl.annotCacheState.scrollInProgress) {
                    return true;
                }
                // With quick scale on, the zoom waits for ACTION_UP in onDoubleTapEvent, so a
                // double-tap-and-drag becomes a quick scale instead of a tap zoom.
                if (ctrl.scaleGestureDetector.isQuickScaleEnabled()) {
                    ctrl.lastTouchPoint = new PointF(e.getX(), e.getY());
                } else {
                    ctrl.handleDoubleTap(e);
                    EdgeEffectListener listener = ctrl.gestureListener;
                    if (listener != null) {
                        listener.onDoubleTapEnd(e);
                    }
                    handled = true;
                }
                return handled;
            }

            @Override
            public final boolean onDoubleTapEvent(MotionEvent e) {
                if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return false;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                boolean scrollInProgress = ctrl.annotCacheState.scrollInProgress;
                boolean result = true;
                if (scrollInProgress) {
                    return true;
                }
                EdgeEffectListener listener = ctrl.gestureListener;
                boolean handled;
                if (listener != null) {
                    handled = listener.onDoubleTapEvent(e);
                } else {
                    handled = false;
                }
                if (!handled) {
                    // ACTION_DOWN of the second tap sets isLongPressing, which onScale reads as
                    // "quick scale in progress". ACTION_UP clears it and does the double-tap zoom
                    // only if no scaling happened.
                    int actionMasked = e.getActionMasked();
                    if (actionMasked != MotionEvent.ACTION_DOWN) {
                        if (actionMasked == MotionEvent.ACTION_UP) {
                            ctrl.isLongPressing = false;
                            boolean quickScaleEnabled = ctrl.scaleGestureDetector.isQuickScaleEnabled();
                            if (!ctrl.isScaling && quickScaleEnabled) {
                                ctrl.handleDoubleTap(e);
                                EdgeEffectListener listener1 = ctrl.gestureListener;
                                if (listener1 != null) {
                                    listener1.onDoubleTapEnd(e);
                                }
                                return result;
                            }
                        }
                    } else {
                        ctrl.isLongPressing = true;
                    }
                }
                result = handled;
                return result;
            }

            @Override
            public final boolean onDown(MotionEvent e) {
                if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return false;
                }
                gesture_state_enum unknownState = gesture_state_enum.UNKNOWN;
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                ctrl.gestureState = unknownState;
                ctrl.accumulatedScale = 1.0F;
                ctrl.accumulatedScrollX = 0.0F;
                ctrl.accumulatedScrollY = 0.0F;
                ctrl.isRenderPaused = false;
                OverScroller scroller = ctrl.scroller;
                // Stopping a running fling sets isRenderPaused, which stops onSingleTapConfirmed
                // from reporting a tap that only halted the fling.
                if (!scroller.isFinished()) {
                    ctrl.isRenderPaused = true;
                    scroller.forceFinished(true);
                }
                LayoutInfo state = ctrl.annotCacheState;
                // Realigns the scroll position with the page offset that
                // getHScrollPos2/getPageOffsetY report, measured within the current canvas.
                // Example: verticalOffset 1000 and scrollY 1250 give 250; if getPageOffsetY is
                // 240, this scrolls by 10.
                if (!state.scrollInProgress && ctrl.canScroll && ctrl.doc != null) {
                    int scrollx = ctrl.getScrollX();
                    int scrolly = ctrl.getScrollY();
                    if (isVerticalMode(ctrl.presentationMode)) {
                        if (ctrl.isContinuous) {
                            ctrl.verticalOffset = ctrl.getCanvasOffset(ctrl.getCurCanvasId());
                        }
                        if (scrolly >= ctrl.verticalOffset && ctrl.canScrollPastPage()) {
                            scrolly -= ctrl.verticalOffset;
                        }
                    } else {
                        if (ctrl.isContinuous) {
                            ctrl.horizontalOffset = ctrl.getCanvasOffset(ctrl.getCurCanvasId());
                        }
                        if (scrollx >= ctrl.horizontalOffset && ctrl.canScrollPastPage()) {
                            scrollx -= ctrl.horizontalOffset;
                        }
                    }
                    int dx = scrollx - ctrl.getHScrollPos2();
                    int dy = scrolly - ctrl.getPageOffsetY();
                    if (dx != 0 || dy != 0) {
                        ctrl.scrollBy(dx, dy);
                    }
                }
                ctrl.isDrawingPaused = false;
                // Stores the page-space point under the finger; onScroll converts it back to the
                // screen to compute each drag step.
                ctrl.setMouseDownPagePoint(e.getX(), e.getY());
                EdgeEffectListener listener = ctrl.gestureListener;
                if (listener != null) {
                    listener.onDown(e);
                }
                // In page-slide modes the slide animation is cut short, and the slide tracking
                // starts from this touch. velocityX/Y hold the last touch position, not a speed.
                if (ctrl.doc != null && !isContinuousMode(ctrl.presentationMode)) {
                    OverScroller pageScroller;
                    if (isVerticalMode(ctrl.presentationMode)) {
                        pageScroller = ctrl.verticalScroller;
                    } else {
                        pageScroller = ctrl.horizontalScroller;
                    }
                    if (!pageScroller.isFinished()) {
                        pageScroller.abortAnimation();
                    }
                    state.touchStartX = e.getX();
                    state.touchStartY = e.getY();
                    state.velocityX = e.getX();
                    state.velocityY = e.getY();
                    state.resetState();
                }
                return true;
            }

            @Override
            public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e2.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return false;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                ctrl.doubleTapEnabled = false;
                ctrl.cleared = true;
                return ctrl.onFling2(e2, velocityX, velocityY);
            }

            @Override
            public final void onLongPress(MotionEvent e) {
                if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                if (!ctrl.annotCacheState.scrollInProgress && ctrl.longPressEnabled && !ctrl.isScaling
                        && !ctrl.isLongPressing) {
                    EdgeEffectListener listener = ctrl.gestureListener;
                    if (listener != null) {
                        listener.onLongPress(e);
                    }
                }
            }

            @Override
            public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e2.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return false;
                }
                InputDevice device;
                if (e1 != null) {
                    device = InputDevice.getDevice(e1.getDeviceId());
                } else {
                    device = null;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                // The first event may be null, and a null device counts as non-mouse.
                if (device == null || (device.getSources() & InputDevice.SOURCE_MOUSE) == 0) {
                    ctrl.doubleTapEnabled = true;
                }
                // No scrolling is done while the page animator reports state 1.
                if (ctrl.gestureType.getState() != 1) {
                    LayoutInfo state = ctrl.annotCacheState;
                    // flinging is set when a pinch snaps a slide to a page, and it suppresses
                    // scrolling until onScaleEnd clears it.
                    if (!state.flinging) {
                        // Two-finger scrolling while an annotation is being created.
                        EdgeEffectListener listener = ctrl.gestureListener;
                        if (listener != null && listener.isCreatingAnnotation() && e2.getPointerCount() == 2
                                && !ctrl.isPaused) {
                            if (ctrl.gestureState == gesture_state_enum.UNKNOWN) {
                                // The lock threshold is 16 dp in pixels: densityDpi / 160 * 16, so
                                // 48 px at 480 dpi.
                                float dpiThreshold = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F * 16.0F;
                                ctrl.accumulatedScrollX += distanceX;
                                ctrl.accumulatedScrollY += distanceY;
                                float dx0 = e2.getX(0) - ctrl.touchX0;
                                float dx1 = e2.getX(1) - ctrl.touchX1;
                                float dy0 = e2.getY(0) - ctrl.touchY0;
                                float dy1 = e2.getY(1) - ctrl.touchY1;
                                ctrl.touchX0 = e2.getX(0);
                                ctrl.touchX1 = e2.getX(1);
                                ctrl.touchY0 = e2.getY(0);
                                ctrl.touchY1 = e2.getY(1);
                                // If the fingers move in opposite directions on an axis, or either
                                // one stands still on it, the motion is treated as part of a pinch
                                // and that axis's total restarts at zero.
                                if (dx0 <= 0.0F && dx1 >= 0.0F || dx0 >= 0.0F && dx1 <= 0.0F) {
                                    ctrl.accumulatedScrollX = 0.0F;
                                }
                                if (dy0 <= 0.0F && dy1 >= 0.0F || dy0 >= 0.0F && dy1 <= 0.0F) {
                                    ctrl.accumulatedScrollY = 0.0F;
                                }
                                // Horizontal wins only when its total also exceeds the vertical
                                // one. Once an axis locks, its whole accumulated distance is
                                // applied at once in place of this event's delta.
                                if (Math.abs(ctrl.accumulatedScrollX) > dpiThreshold
                                        && Math.abs(ctrl.accumulatedScrollX) > Math.abs(ctrl.accumulatedScrollY)) {
                                    ctrl.gestureState = gesture_state_enum.HORIZONTAL_SCROLL;
                                    distanceX = ctrl.accumulatedScrollX;
                                } else if (Math.abs(ctrl.accumulatedScrollY) > dpiThreshold) {
                                    ctrl.gestureState = gesture_state_enum.VERTICAL_SCROLL;
                                    distanceY = ctrl.accumulatedScrollY;
                                }
                            }
                            // Only the locked axis may move here; while the state is still UNKNOWN
                            // both deltas are zeroed and scrollBy(0, 0) is a no-op.
                            if (!state.scrollInProgress && ctrl.isEmptyDocument()) {
                                gesture_state_enum currentState = ctrl.gestureState;
                                if (currentState != gesture_state_enum.HORIZONTAL_SCROLL) {
                                    distanceX = 0.0F;
                                }
                                if (currentState != gesture_state_enum.VERTICAL_SCROLL) {
                                    distanceY = 0.0F;
                                }
                                ctrl.scrollBy((int) distanceX, (int) distanceY);
                            }
                        }
                        EdgeEffectListener listener1 = ctrl.gestureListener;
                        // The listener gets first refusal on every move; if it returns true, or no
                        // document is open, nothing below runs.
                        if ((listener1 == null || !listener1.onMove(e1, e2, distanceX, distanceY)) && ctrl.doc != null) {
                            if (ctrl.docLoaded2 && !isContinuousMode(ctrl.presentationMode)) {
                                if (!state.scrollInProgress) {
                                    state.scrollX = !state.needsScrollCorrection && !ctrl.isContinuous ? 0 : ctrl.getScrollX();
                                    state.scrollY = ctrl.getScrollY();
                                    ArrayList<ScrollListener> list = ctrl.scrollListeners;
                                    if (list != null) {
                                        for (ScrollListener scrollListener : list) {
                                            scrollListener.onScrollOffsetChanged(state.scrollX, state.scrollY);
                                        }
                                    }
                                }
                                // Page sliding in non-continuous modes.
                                if (state.gestureEnabled && state.pageCount != 0) {
                                    float currentX = e2.getX();
                                    float currentY = e2.getY();
                                    int scrollx = ctrl.getScrollX();
                                    int scrolly = ctrl.getScrollY();
                                    // deltaPrevious* is the previous position minus the current
                                    // one, so a positive value means the finger moved left/up
                                    // (toward later pages). delta* is the total movement since
                                    // touch down.
                                    float deltaPreviousX = state.velocityX - currentX;
                                    float deltaPreviousY = state.velocityY - currentY;
                                    float deltaX = currentX - state.touchStartX;
                                    float deltaY = currentY - state.touchStartY;
                                    state.velocityX = currentX;
                                    state.velocityY = currentY;
                                    if (ctrl.isContinuous) {
                                        ctrl.updateCurrentCanvas();
                                        if (isVerticalMode(ctrl.presentationMode)) {
                                            ctrl.minPageIndex = ctrl.verticalOffset = ctrl.getCanvasOffset(ctrl.getCurCanvasId());
                                        } else {
                                            ctrl.horizontalBase = ctrl.horizontalOffset = ctrl.getCanvasOffset(ctrl.getCurCanvasId());
                                        }
                                    }
                                    // relative* is the scroll position within the current canvas.
                                    // base* is where the current page starts plus how far the
                                    // slide has already gone. Example: horizontalBase 2000 and
                                    // scrollX 2000 give relativeX 0, the left edge.
                                    int relativeX;
                                    if (state.needsScrollCorrection && !ctrl.isContinuous) {
                                        relativeX = scrollx;
                                    } else {
                                        relativeX = scrollx - ctrl.horizontalBase;
                                    }
                                    int baseX;
                                    if (!state.needsScrollCorrection && !ctrl.isContinuous) {
                                        baseX = ctrl.getScrollX();
                                    } else {
                                        baseX = ctrl.horizontalBase + Math.abs(state.pageOffset);
                                    }
                                    int relativeY;
                                    if (state.needsScrollCorrection && !ctrl.isContinuous) {
                                        relativeY = scrolly;
                                    } else {
                                        relativeY = scrolly - ctrl.minPageIndex;
                                    }
                                    int baseY;
                                    if (!state.needsScrollCorrection && !ctrl.isContinuous) {
                                        baseY = ctrl.getScrollY();
                                    } else {
                                        baseY = ctrl.minPageIndex + Math.abs(state.pageOffset);
                                    }
                                    // A page slide starts only when the drag runs mainly along the
                                    // layout axis, is at least 3 px from touch down, and the page
                                    // is already at its edge that way (1 px tolerance). Otherwise
                                    // the drag pans within the page.
                                    if (!state.scrollInProgress) {
                                        if (!isVerticalMode(ctrl.presentationMode) && Math.abs(deltaX) > Math.abs(deltaY)) {
                                            if (deltaX >= 3.0F) {
                                                if (relativeX <= 1.0F) {
                                                    // Before sliding, the scroll snaps once to the page
                                                    // base. edgeEffectReleased keeps it to a single snap
                                                    // until that flag is cleared.
                                                    if (scrollx != baseX && !ctrl.isContinuous && !state.edgeEffectReleased) {
                                                        state.edgeEffectReleased = true;
                                                        scrollToPosition(ctrl, baseX, 0);
                                                    }
                                                    state.scrollInProgress = true;
                                                }
                                            } else if (deltaX <= -3.0F
                                                    && relativeX + ctrl.canvasWidth >= ctrl.getViewCanvasWidth() - 1.0F) {
                                                if (scrollx != baseX && !ctrl.isContinuous && !state.edgeEffectReleased) {
                                                    state.edgeEffectReleased = true;
                                                    scrollToPosition(ctrl, baseX, 0);
                                                }
                                                state.scrollInProgress = true;
                                            }
                                        } else if (isVerticalMode(ctrl.presentationMode) && Math.abs(deltaY) > Math.abs(deltaX)) {
                                            if (deltaY >= 3.0F) {
                                                if (relativeY <= 1.0F) {
                                                    if (scrolly != baseY && !ctrl.isContinuous && !state.edgeEffectReleased) {
                                                        state.edgeEffectReleased = true;
                                                        scrollToPosition(ctrl, 0, baseY);
                                                    }
                                                    state.scrollInProgress = true;
                                                }
                                            } else if (deltaY <= -3.0F
                                                    && relativeY + ctrl.canvasHeight >= ctrl.getViewCanvasHeight() - 1.0F) {
                                                if (scrolly != baseY && !ctrl.isContinuous && !state.edgeEffectReleased) {
                                                    state.edgeEffectReleased = true;
                                                    scrollToPosition(ctrl, 0, baseY);
                                                }
                                                state.scrollInProgress = true;
                                            }
                                        }
                                    }
                                    boolean moved;
                                    if (state.scrollInProgress) {
                                        // The centre page and its existing neighbours are cached
                                        // first, so both pages can be drawn while the slide is
                                        // partway between them.
                                        state.cachePageBounds(state.centerPage);
                                        if (state.hasPreviousPage(state.currentPage, state.centerPage)) {
                                            state.cachePageBounds(state.previousPage(state.centerPage));
                                        }
                                        if (state.hasNextPage(state.currentPage, state.centerPage)) {
                                            state.cachePageBounds(state.nextPage(state.centerPage));
                                        }
                                        ConversionHandler conversionHandler = ctrl.conversionHandler;
                                        if (isVerticalMode(ctrl.presentationMode)) {
                                            OverScroller verticalScroller = ctrl.verticalScroller;
                                            int endY;
                                            if (deltaPreviousY < 0.0F) {
                                                state.flingUp = false;
                                                // At the start (page 1 or 2), a backward pull only
                                                // feeds the edge effect, as a fraction of one canvas
                                                // height.
                                                if (baseY <= 0) {
                                                    int page = state.currentPage;
                                                    if (page == 1 || page == 2) {
                                                        EdgeEffectListener edgeListener = ctrl.gestureListener;
                                                        if (edgeListener != null) {
                                                            edgeListener.onPullEdgeEffects(-1, Math.abs(deltaPreviousY) / ctrl.canvasHeight);
                                                        }
                                                    }
                                                    endY = 0;
                                                } else {
                                                    // Backward motion is clamped so the offset never
                                                    // goes below zero. Example: baseY 50 with
                                                    // deltaPreviousY -80 gives endY max(-50, -80) = -50.
                                                    endY = Math.max(-baseY, (int) deltaPreviousY);
                                                    state.pageOffset += endY;
                                                }
                                                // Duration 0: the scroller reaches its target on its
                                                // next computation instead of animating.
                                                verticalScroller.startScroll(0, ctrl.getScrollY(), 0, endY, 0);
                                                moved = true;
                                            } else if (!(deltaPreviousY > 0.0F)) {
                                                moved = false;
                                            } else {
                                                state.flingUp = true;
                                                int limit;
                                                int subtract;
                                                if (ctrl.isContinuous) {
                                                    limit = ctrl.canvasHeight3 - ctrl.canvasHeight - (int) state.edgeOffset;
                                                    subtract = ctrl.getScrollY();
                                                } else {
                                                    limit = (state.needsScrollCorrection ? ctrl.facingOffsetY : ctrl.canvasHeight3) - baseY;
                                                    subtract = ctrl.canvasHeight;
                                                }
                                                // Forward room left before the end. Example, not
                                                // isContinuous: canvasHeight3 5000, baseY 3900,
                                                // canvasHeight 1000 give 100, so a 150 px move is
                                                // clamped to 100.
                                                int remaining = limit - subtract;
                                                if (remaining <= 0) {
                                                    // conversionHandler.setBusy is called only when
                                                    // pulling past the last page and a listener exists.
                                                    // The horizontal branch keeps the same rule through
                                                    // its right-to-left swap.
                                                    if (state.currentPage == state.pageCount) {
                                                        EdgeEffectListener edgeListener = ctrl.gestureListener;
                                                        if (edgeListener != null) {
                                                            edgeListener.onPullEdgeEffects(1, Math.abs(deltaPreviousY) / ctrl.canvasHeight);
                                                            conversionHandler.setBusy(true);
                                                        }
                                                    }
                                                    endY = 0;
                                                } else {
                                                    endY = Math.min(remaining, (int) deltaPreviousY);
                                                    state.pageOffset += endY;
                                                }
                                                verticalScroller.startScroll(0, ctrl.getScrollY(), 0, endY, 0);
                                                moved = true;
                                            }
                                            // pageChanged latches once the slide is more than one
                                            // canvas away from the canvas where it began.
                                            if (!state.pageChanged
                                                    && Math.abs(ctrl.getCanvasOffset(state.initialCanvasId) - ctrl.getScrollY()) > ctrl.canvasHeight) {
                                                state.pageChanged = true;
                                            }
                                        } else {
                                            int endX;
                                            if (deltaPreviousX < 0.0F) {
                                                state.flingLeft = false;
                                                if (baseX > 0) {
                                                    endX = Math.max(-baseX, (int) deltaPreviousX);
                                                    state.pageOffset += endX;
                                                } else {
                                                    boolean atEdge;
                                                    // In right-to-left layout the ends swap: backward
                                                    // motion meets the last page, and forward motion
                                                    // meets page 1 or 2.
                                                    if (!ctrl.isRightToLeft) {
                                                        int page = state.currentPage;
                                                        atEdge = page == 1 || page == 2;
                                                    } else {
                                                        atEdge = state.currentPage == state.pageCount;
                                                    }
                                                    if (atEdge) {
                                                        EdgeEffectListener edgeListener = ctrl.gestureListener;
                                                        if (edgeListener != null) {
                                                            edgeListener.onPullEdgeEffects(-1, Math.abs(deltaPreviousX) / ctrl.canvasWidth);
                                                            if (ctrl.isRightToLeft) {
                                                                conversionHandler.setBusy(true);
                                                            }
                                                        }
                                                    }
                                                    endX = 0;
                                                }
                                                ctrl.horizontalScroller.startScroll(ctrl.getScrollX(), 0, endX, 0, 0);
                                                moved = true;
                                            } else if (!(deltaPreviousX > 0.0F)) {
                                                moved = false;
                                            } else {
                                                state.flingLeft = true;
                                                int remaining;
                                                if (ctrl.isContinuous) {
                                                    remaining = ctrl.canvasWidth3 - ctrl.canvasWidth - (int) state.edgeOffset - ctrl.getScrollX();
                                                } else {
                                                    remaining = (state.needsScrollCorrection ? ctrl.canvasWidth2 : ctrl.canvasWidth3) - baseX - ctrl.canvasWidth;
                                                }
                                                if (remaining > 0) {
                                                    endX = Math.min(remaining, (int) deltaPreviousX);
                                                    state.pageOffset += endX;
                                                } else {
                                                    boolean atEdge;
                                                    if (!ctrl.isRightToLeft) {
                                                        atEdge = state.currentPage == state.pageCount;
                                                    } else {
                                                        int page = state.currentPage;
                                                        atEdge = page == 1 || page == 2;
                                                    }
                                                    if (atEdge) {
                                                        EdgeEffectListener edgeListener = ctrl.gestureListener;
                                                        if (edgeListener != null) {
                                                            edgeListener.onPullEdgeEffects(1, Math.abs(deltaPreviousX) / ctrl.canvasWidth);
                                                            if (!ctrl.isRightToLeft) {
                                                                conversionHandler.setBusy(true);
                                                            }
                                                        }
                                                    }
                                                    endX = 0;
                                                }
                                                ctrl.horizontalScroller.startScroll(ctrl.getScrollX(), 0, endX, 0, 0);
                                                moved = true;
                                            }
                                            if (!state.pageChanged
                                                    && Math.abs(ctrl.getCanvasOffset(state.initialCanvasId) - ctrl.getScrollX()) > ctrl.canvasWidth) {
                                                state.pageChanged = true;
                                            }
                                        }
                                        // The first step of a slide posts message 0 once and marks
                                        // the page state BEGIN. removeMessages first keeps at most
                                        // one such message queued.
                                        if (!state.dragEnded) {
                                            ctrl.mPageState = FV_State.BEGIN;
                                            Handler handler = ctrl.flingHandler;
                                            handler.removeMessages(0);
                                            handler.sendEmptyMessage(0);
                                            state.dragEnded = true;
                                        }
                                        // Clamps startPage into 1..pageCount. pageCount is
                                        // non-zero here because of the check that guards this
                                        // block.
                                        if (state.startPage <= 0) {
                                            state.startPage = 1;
                                        }
                                        int startPage = state.startPage;
                                        int pageCount = state.pageCount;
                                        if (startPage > pageCount) {
                                            state.startPage = pageCount;
                                        }
                                    } else {
                                        moved = false;
                                    }
                                    // moved is also true when the clamped step is 0, so an edge
                                    // pull still redraws.
                                    if (moved) {
                                        ctrl.invalidate();
                                    }
                                }
                                if (ctrl.isPageSlideConsumed()) {
                                    return true;
                                }
                            }
                            // After a pinch, onScale sets isDrawingPaused, so the anchor is taken
                            // again under the current finger. Without this the first pan after a
                            // zoom would jump by the zoom-induced shift.
                            if (ctrl.isDrawingPaused) {
                                ctrl.setMouseDownPagePoint(e2.getX(), e2.getY());
                                ctrl.isDrawingPaused = false;
                            }
                            // While an annotation is being drawn with two fingers, the slide flag
                            // is kept and the normal pan is skipped. Every other path clears the
                            // slide flag below.
                            if (state.scrollInProgress) {
                                EdgeEffectListener listener2 = ctrl.gestureListener;
                                if (listener2 != null && listener2.isCreatingAnnotation() && e2.getPointerCount() == 2) {
                                    return true;
                                }
                            }
                            state.scrollInProgress = false;
                            float curX = e2.getX();
                            float curY = e2.getY();
                            // The drag follows the finger exactly. The page point recorded at
                            // touch down is converted back to the screen, and the view scrolls by
                            // the gap between that point and the finger, so rounding in
                            // distanceX/Y never accumulates. Example: the anchor now shows at
                            // (300, 500) with the finger at (280, 520), so scrollBy(20, -20) puts
                            // the anchor back under the finger.
                            double[] screenPt = ctrl.convPagePtToScreenPtUnsafe(ctrl.mouseDownPageX, ctrl.mouseDownPageY, ctrl.currentPageNum);
                            float dx = (float) screenPt[0] - curX;
                            float dy = (float) screenPt[1] - curY;
                            if (ctrl.directionalLockEnabled) {
                                if (ctrl.scrollOrientation == ScrollOrientation.UNKNOWN) {
                                    // The axis is chosen on the first move after orientation is
                                    // reset to UNKNOWN and then kept. Example: distanceX 10 and
                                    // distanceY 15 give 15 > 14, so VERTICAL; near-diagonal moves
                                    // give NONE and neither axis is zeroed.
                                    ctrl.scrollOrientation = Math.abs(distanceY) > Math.abs(distanceX) * 1.4F ? ScrollOrientation.VERTICAL
                                            : Math.abs(distanceX) > Math.abs(distanceY) * 1.4F ? ScrollOrientation.HORIZONTAL : ScrollOrientation.NONE;
                                }
                                switch (ctrl.scrollOrientation) {
                                    case VERTICAL:
                                        dx = 0.0F;
                                        break;
                                    case HORIZONTAL:
                                        dy = 0.0F;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            ctrl.scrollBy((int) dx, (int) dy);
                        }
                    }
                }
                return true;
            }

            @Override
            public final void onShowPress(MotionEvent e) {
                if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return;
                }
                EdgeEffectListener listener = PDFViewCtrl.this.gestureListener;
                if (listener != null) {
                    listener.onShowPress(e);
                }
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent e) {
                if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return false;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                if (ctrl.annotCacheState.scrollInProgress) {
                    return true;
                }
                // isScaleLocked swallows exactly one confirmed tap and then clears itself.
                if (!ctrl.isScaleLocked) {
                    if (!ctrl.isRenderPaused) {
                        EdgeEffectListener listener = ctrl.gestureListener;
                        if (listener != null) {
                            listener.onSingleTapConfirmed(e);
                            // The follow-up message is posted 200 ms later, and only when a
                            // listener received the tap.
                            ctrl.doubleTapHandler.sendEmptyMessageDelayed(0, 200L);
                        }
                    }
                    return false;
                }
                ctrl.isScaleLocked = false;
                return false;
            }

            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                // Unlike the other callbacks, a secondary-button tap-up is reported as consumed.
                if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                    return true;
                }
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                if (ctrl.annotCacheState.scrollInProgress) {
                    return true;
                }
                EdgeEffectListener listener = ctrl.gestureListener;
                if (listener != null) {
                    listener.onSingleTapUp(e);
                }
                return false;
            }
        }, null, true);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                boolean result = false;
                // isPinchActive is false while scale events flow and true once the gesture ends.
                ctrl.isPinchActive = false;
                if (ctrl.gesturesEnabled && ctrl.gestureType.getState() != 1) {
                    LayoutInfo state = ctrl.annotCacheState;
                    int blocked;
                    if (!state.flinging && ctrl.docLoaded2 && !isContinuousMode(ctrl.presentationMode)
                            && state.scrollInProgress && ctrl.doc != null) {
                        // A pinch that starts mid-slide either snaps to the page under the focus,
                        // if the slide moved less than edgeMarginPx and is not animating, or is
                        // consumed without zooming.
                        if (!(Math.abs(state.pageOffset) < state.edgeMarginPx) || state.animating) {
                            blocked = 1;
                        } else {
                            ctrl.goToPage(ctrl.getPageAtPoint(detector.getFocusX(), detector.getFocusY()));
                            state.flinging = true;
                            blocked = 0;
                        }
                    } else {
                        blocked = 0;
                    }
                    if (blocked == 0) {
                        if (!ctrl.isZoomLocked && ctrl.doc != null) {
                            ctrl.isDrawingPaused = true;
                            // fitPageZoom/fitHeightZoom hold the current focus point here, and
                            // lastFocusX/fitZoom2 hold the previous one. A negative previous value
                            // is seeded from the current one, so the first pan step is 0.
                            ctrl.fitPageZoom = detector.getFocusX();
                            float focusY = detector.getFocusY();
                            ctrl.fitHeightZoom = focusY;
                            float lastX = ctrl.lastFocusX;
                            float zero = 0.0F;
                            if (lastX < 0.0F) {
                                ctrl.lastFocusX = ctrl.fitPageZoom;
                            }
                            if (ctrl.fitZoom2 < 0.0F) {
                                ctrl.fitZoom2 = focusY;
                            }
                            float focusX = ctrl.fitPageZoom;
                            // The view pans by the focus movement (previous minus current), so two
                            // fingers moving together drag the page while pinching.
                            float diffX = -focusX + ctrl.lastFocusX;
                            float diffY = -focusY + ctrl.fitZoom2;
                            ctrl.lastFocusX = focusX;
                            ctrl.fitZoom2 = focusY;
                            float scaleFactor = detector.getScaleFactor();
                            if (ctrl.initialScaleFactor < 0.0F) {
                                ctrl.initialScaleFactor = scaleFactor;
                            }
                            // Decide between scaling and two-finger scrolling while creating an annotation.
                            EdgeEffectListener listener = ctrl.gestureListener;
                            if (listener != null && listener.isCreatingAnnotation() && ctrl.gestureState == gesture_state_enum.UNKNOWN) {
                                float scale = ctrl.accumulatedScale * scaleFactor;
                                ctrl.accumulatedScale = scale;
                                gesture_state_enum newState;
                                // A cumulative scale outside 0.5..2, or one step outside
                                // 0.8..1.25, commits to SCALE. Otherwise a span change within
                                // about 10% either way (1.1 and 1/1.1) counts as panning, with a
                                // 32 dp threshold (64 px at 320 dpi).
                                if (!(scale > 2.0F) && !(scale < 0.5F) && !(scaleFactor > 1.25F) && !(scaleFactor < 0.8F)) {
                                    if (detector.getCurrentSpan() < detector.getPreviousSpan() * 1.1
                                            && detector.getCurrentSpan() > detector.getPreviousSpan() * 0.9090909F) {
                                        float dpiThreshold = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F * 32.0F;
                                        float accumulatedX = ctrl.accumulatedScrollX += diffX;
                                        ctrl.accumulatedScrollY += diffY;
                                        if (Math.abs(accumulatedX) > dpiThreshold && Math.abs(ctrl.accumulatedScrollX) > Math.abs(ctrl.accumulatedScrollY)) {
                                            newState = gesture_state_enum.HORIZONTAL_SCROLL;
                                            ctrl.gestureState = newState;
                                        } else if (Math.abs(ctrl.accumulatedScrollY) > dpiThreshold) {
                                            newState = gesture_state_enum.VERTICAL_SCROLL;
                                            ctrl.gestureState = newState;
                                        }
                                    }
                                } else {
                                    newState = gesture_state_enum.SCALE;
                                    ctrl.gestureState = newState;
                                }
                            }
                            // Here only axis-locked panning is applied, never zoom.
                            if (ctrl.isEmptyDocument()) {
                                gesture_state_enum currentState = ctrl.gestureState;
                                ctrl.scrollBy((int) (currentState != gesture_state_enum.HORIZONTAL_SCROLL ? 0.0F : diffX),
                                        (int) (currentState == gesture_state_enum.VERTICAL_SCROLL ? diffY : zero));
                                return true;
                            }
                            ctrl.scrollBy((int) diffX, (int) diffY);
                            boolean quickScale = ctrl.isLongPressing;
                            float factor;
                            // In quick scale the factor may be held at initialScaleFactor
                            // depending on isScrollingUp, hasZoomLimitX and flinging2. The chosen
                            // value is stored back for the next event.
                            if (quickScale) {
                                boolean scrollingUp = ctrl.isScrollingUp;
                                if (scrollingUp && ctrl.hasZoomLimitX) {
                                    factor = ctrl.initialScaleFactor;
                                } else {
                                    factor = scaleFactor;
                                }
                                if (!scrollingUp && ctrl.flinging2) {
                                    factor = ctrl.initialScaleFactor;
                                }
                                ctrl.initialScaleFactor = factor;
                            } else {
                                factor = scaleFactor;
                            }
                            double zoom;
                            if (quickScale) {
                                ctrl.quickScaleUsed = true;
                                zoom = ctrl.minScale * factor;
                            } else {
                                zoom = ctrl.minScale * scaleFactor;
                            }
                            // The target is minScale times the factor, clamped by clampZoom and
                            // then narrowed to float. Changes under 0.01 from the current zoom are
                            // dropped.
                            double newZoom = (float) ctrl.clampZoom(zoom);
                            if (Math.abs(newZoom - ctrl.getZoom()) >= 0.01) {
                                if (ctrl.isLongPressing) {
                                    ctrl.applyZoom(newZoom);
                                } else {
                                    // The focus is rounded to the nearest pixel: 120.6 becomes
                                    // 121.
                                    ctrl.setZoomAtPoint((int) (ctrl.fitPageZoom + 0.5), (int) (ctrl.fitHeightZoom + 0.5), newZoom);
                                }
                                // Re-armed on every zoom step, so message 0 fires only after one
                                // second with no zoom change.
                                Handler handler = ctrl.gestureHandler;
                                handler.removeMessages(0);
                                handler.sendEmptyMessageDelayed(0, 1000L);
                                ctrl.invalidate();
                            }
                        }
                        EdgeEffectListener listener = ctrl.gestureListener;
                        // The return value is true only when the listener's onScale returns true,
                        // or when this event was blocked or skipped above.
                        if (listener == null || !listener.onScale(detector.getFocusX(), detector.getFocusY())) {
                            return result;
                        }
                    }
                }
                return true;
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                ctrl.isScrolling = true;
                ctrl.isLongPressHandled = true;
                ctrl.isZoomLocked = false;
                ctrl.isScaling = true;
                // The detector continues the gesture only if beginPinchZoom returns true.
                return ctrl.beginPinchZoom(detector);
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {
                PDFViewCtrl ctrl = PDFViewCtrl.this;
                int blocked = 1;
                ctrl.isPinchActive = true;
                ctrl.isScaling = false;
                ctrl.isPaused = false;
                // refreshPages runs before the final zoom.
                if (!ctrl.isEmptyDocument()) {
                    ctrl.refreshPages();
                    if (ctrl.gesturesEnabled) {
                        LayoutInfo state = ctrl.annotCacheState;
                        if (!state.flinging && ctrl.docLoaded2 && !isContinuousMode(ctrl.presentationMode)
                                && state.scrollInProgress && ctrl.doc != null) {
                            if (Math.abs(state.pageOffset) < state.edgeMarginPx && !state.animating) {
                                ctrl.goToPage(ctrl.getPageAtPoint(detector.getFocusX(), detector.getFocusY()));
                                state.flinging = true;
                                blocked = 0;
                            }
                        } else {
                            blocked = 0;
                        }
                        if (blocked == 0) {
                            if (!ctrl.isZoomLocked && ctrl.doc != null) {
                                ctrl.fitPageZoom = detector.getFocusX();
                                ctrl.fitHeightZoom = detector.getFocusY();
                                float scaleFactor = detector.getScaleFactor();
                                // The final zoom repeats the onScale formula. quickScaleUsed picks
                                // the stored quick-scale factor and applyZoom; otherwise it uses
                                // setZoomAtPoint at the truncated focus.
                                float newZoom = (float) ctrl.clampZoom(ctrl.quickScaleUsed
                                        ? (double) (ctrl.minScale * ctrl.initialScaleFactor) : ctrl.minScale * scaleFactor);
                                // The pending one-second message is dropped because the final zoom
                                // is applied now.
                                ctrl.gestureHandler.removeMessages(0);
                                if (ctrl.quickScaleUsed) {
                                    ctrl.applyZoom(newZoom);
                                } else {
                                    ctrl.setZoomAtPoint((int) ctrl.fitPageZoom, (int) ctrl.fitHeightZoom, newZoom);
                                }
                            }
                            // Clearing flinging lets onScroll handle moves again.
                            state.flinging = false;
                            ctrl.lastTouchPoint = null;
                            if (ctrl.gestureListener != null && !ctrl.isEmptyDocument()) {
                                ctrl.gestureListener.onScaleEnd(detector.getFocusX(), detector.getFocusY());
                                ctrl.invalidate();
                            }
                            ctrl.invalidate();
                            ctrl.conversionHandler.showProgress();
                        }
                    }
                }
            }
        });
        mRefreshHandler = new PeriodicUpdateHandler(this);
        renderHandler = new RenderHandler(this);
        renderHandler2 = new UpdateHandler(this);
        layoutHandler = new AnimationHandler(this);
        flingHandler = new ScrollHandler(this);
        annotHandler = new DialogDismissHandler(this);
        layoutHandler2 = new LongPressHandler(this);
        gestureHandler = new AnimationHandler2(this);
        doubleTapHandler = new SingleTapHandler(this);
        flingHandler2 = new CustomEventHandler(this);
        animationHandler = new PageHandler(this);
        documentDownloadHandler = new DocumentDownloadHandler(this);
        cacheHandler = new IdleHandler(this);
        animHandler = new PagePreparedHandler(this);
        updateHandler = new ActionHandler(this);
        searchHandler = new SearchHandler(this);
        layoutReady = false;
        canScroll = true;
        isPaused = false;
        isWheelScrolling = false;
        zoomAnimating = false;
        pageSliding = false;
        canvasRects = new SparseArray<>();
        allowZoomAnimation = true;
        longTimeoutMs = 2000;
        timeoutMs = 750;
        doubleTapEnabled = false;
        cleared = false;
        isScrolling = false;
        isPinchActive = false;
        this.zoomInProgress = false;
        isZoomLocked = false;
        isRenderPaused = false;
        flingPending = false;
        scrollState = 0;
        textSearchListener = null;
        mTextSearchingPageNumber = 0;
        searchInProgress = false;
        searchCancelled = false;
        pageChangeListeners = null;
        curPage = 1;
        prevPage = 1;
        mPageState = FV_State.END;
        renderingListeners = null;
        thumbnailListener = null;
        actionCompletedListener = null;
        actionPending = false;
        minZoom2 = 0.0;
        maxZoom = 500000.0;
        zoomLimitMode = ZoomLimitMode.NONE;
        fitWidthZoom = 1.0;
        fitPageZoom2 = 1.0;
        baseZoomMin = 1.0;
        baseZoomMax = 1.0;
        pageViewMode = PageViewMode.FIT_PAGE;
        pageRefViewMode = PageViewMode.NOT_DEFINED;
        presentationMode = PageLayoutMode.SINGLE;
        pageRenderSlots = new PageRenderCache.Slot[2];
        renderQueue = new ArrayList<>(10);
        mBackgroundColor = Color.argb(255, 255, 255, 255);
        defaultPageColor = Color.argb(255, 255, 255, 255);
        pagePaint = new Paint();
        pagePaint.setColor(mBackgroundColor);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setAntiAlias(true);
        pagePaint.setFilterBitmap(false);
        // Copied after pagePaint is fully configured, so it inherits the fill style, antialiasing
        // and colour before MULTIPLY is set.
        borderPaint3 = new Paint(pagePaint);
        borderPaint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        longPressEnabled = true;
        isDrawingEnabled = true;
        m_curHighlightColor = -1709592;
        setBackgroundColor(-1709592);
        highlightPaint = new Paint();
        highlightPaint.setColor(m_curHighlightColor);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setFilterBitmap(false);
        // The flag is read only here. If debugEnabled is turned on after construction, these
        // paints stay null for this instance.
        if (debugEnabled) {
            debugBoundsPaint = new Paint();
            debugBoundsPaint.setColor(Color.argb(50, 240, 177, 114));
            debugBoundsPaint.setStyle(Paint.Style.FILL);
            debugBoundsPaint.setAntiAlias(true);
            debugBoundsPaint.setFilterBitmap(false);
            debugLinePaint = new Paint();
            debugLinePaint.setColor(Color.argb(50, 255, 0, 0));
            debugLinePaint.setStyle(Paint.Style.STROKE);
            debugLinePaint.setAntiAlias(true);
            debugLinePaint.setFilterBitmap(false);
            // These copies inherit fill style and antialiasing from the paint they copy; only the
            // colour changes.
            debugFillPaint2 = new Paint(debugBoundsPaint);
            debugFillPaint2.setColor(Color.argb(50, 10, 186, 181));
            debugChangedPaint = new Paint(debugFillPaint2);
            debugChangedPaint.setColor(Color.argb(50, 255, 198, 123));
            cursorPaint = new Paint();
            cursorPaint.setColor(Color.argb(50, 255, 0, 0));
            cursorPaint.setStyle(Paint.Style.FILL);
            cursorPaint.setAntiAlias(true);
            cursorPaint.setFilterBitmap(false);
            borderPaint4 = new Paint();
            borderPaint4.setColor(Color.argb(50, 0, 0, 255));
            borderPaint4.setStyle(Paint.Style.FILL);
            borderPaint4.setAntiAlias(true);
            borderPaint4.setFilterBitmap(false);
            debugTextPaint = new Paint();
            debugTextPaint.setColor(-16777216);
            debugTextPaint.setStrokeJoin(Paint.Join.ROUND);
            debugTextPaint.setStrokeCap(Paint.Cap.ROUND);
            debugTextPaint.setStyle(Paint.Style.STROKE);
            debugTextPaint.setTextAlign(Paint.Align.LEFT);
            debugTextPaint.setTextSize(30.0F);
            debugGreenPaint = new Paint();
            debugGreenPaint.setColor(Color.argb(100, 0, 255, 0));
            debugGreenPaint.setStyle(Paint.Style.FILL);
            debugGreenPaint.setAntiAlias(true);
            debugGreenPaint.setFilterBitmap(false);
            debugGreenPaint2 = new Paint();
            debugGreenPaint2.setColor(Color.argb(100, 0, 255, 100));
            debugGreenPaint2.setStyle(Paint.Style.FILL);
            debugGreenPaint2.setAntiAlias(true);
            debugGreenPaint2.setFilterBitmap(false);
            borderPaint = new Paint();
            borderPaint.setColor(Color.argb(100, 100, 255, 0));
            borderPaint.setStyle(Paint.Style.FILL);
            borderPaint.setAntiAlias(true);
            borderPaint.setFilterBitmap(false);
            borderPaint2 = new Paint();
            borderPaint2.setColor(Color.argb(100, 100, 255, 100));
            borderPaint2.setStyle(Paint.Style.FILL);
            borderPaint2.setAntiAlias(true);
            borderPaint2.setFilterBitmap(false);
        }
        doc = null;
        pageRenderCache = new PageRenderCache();
        renderPool = new ObjectPool(4);
        scroller = new OverScroller(context);
        horizontalScroller = new OverScroller(context);
        verticalScroller = new OverScroller(context);
        viewTransform_ = new Matrix();
        viewTransformInv_ = new Matrix();
        tempRect = new android.graphics.Rect();
        tempRect2 = new android.graphics.Rect();
        tempRectF2 = new RectF();
        tempRectF3 = new RectF();
        // With long press off, a finger held still and then dragged is still delivered as
        // onScroll.
        gestureDetector.setIsLongpressEnabled(false);
        inputEnabled = true;
        isScaleLocked = false;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        setScrollBarStyle(50331648);
        // A ViewGroup skips onDraw by default; clearing this flag makes it run.
        setWillNotDraw(false);
        docLoaded2 = true;
        pageSwipeEnabled = true;
        // The system animation durations configure the slide state and the page animator.
        int longAnimTime = context.getResources().getInteger(android.R.integer.config_longAnimTime);
        annotCacheState = new LayoutInfo(longAnimTime);
        int shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        gestureType = new PageAnimator(shortAnimTime);
        slide_leading_base = 0;
        slide_trailing_base = 0;
        isRightToLeft = false;
        conversionHandler = new ConversionHandler(this);
        try {
            long[] handles = PDFViewCtrlCreate(new RenderCallback());
            long ptr = nativePtr = handles[0];
            nativeDocPtr = handles[1];
            javaScriptCallback = SetJavaScriptEventCallback(ptr, new DocumentsListView(), null);
            setImageSmoothing(false);
            setCaching(false);
            setOverprint(OverprintMode.PDFX);
            setPageViewMode(pageViewMode);
            setPageRefViewMode(pageViewMode);
            // The field takes the mode the native side reports before SINGLE is applied, so the
            // setter runs with field and native state in agreement.
            PageLayoutMode mode = presentationMode;
            presentationMode = getPagePresentationMode();
            setPagePresentationMode(mode);
            // A quarter of the maximum heap in megabytes, with integer division first: a 256 MB
            // heap gives 64.
            setRenderedContentCacheSize((long) (Runtime.getRuntime().maxMemory() / 1048576L * 0.25));
        } catch (Exception e) {
            // Native setup failed; leave the view uninitialized.
            return;
        }
        // DefaultPageBuffer is static, so raising it to 3 applies to every instance from now on.
        if (debugTraceEnabled && debugInfo(true) == debugInfo(true)) {
            DefaultPageBuffer = 3;
        }
        // Pre-fill the shared rect pool, up to 64 entries and never beyond 4096 in total.
        RenderCache rectPool = RenderCache.TileCacheUtil.instance;
        // Example: pool size 4000 gives 96, capped to 64; size 4050 gives 46. Above 4096 the count
        // is negative and nothing is added.
        int count = 4096 - rectPool.size;
        if (64 <= count) {
            count = 64;
        }
        // i was set to 0 at the top of the constructor and is used only here. An early return
        // after a native failure skips this pre-fill.
        for (; i < count; i++) {
            rectPool.add(new android.graphics.Rect());
        }
    }
}
