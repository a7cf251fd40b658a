package com.soldebex.pdf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import com.soldebex.pdf.controls.PageDialogView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface InteractionListener {
        void onModeChanged(InteractionMode mode);

        void onBegin();

        void onEnd();
    }

    /**
     * Every handler here holds the control weakly, so queued messages do not keep a detached view
     * alive. Each handler does nothing once the reference is cleared.
     */
    public static final class DialogDismissHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DialogDismissHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                DialogHost host = ctrl.dialogHost;
                if (host != null) {
                    // A message with what 0 never dismisses anything; only nonzero messages can
                    // close the dialog.
                    if (message.what == 0) {
                        return;
                    }
                    // The host is cast straight to PageDialogView, so any other DialogHost set on
                    // the control would throw ClassCastException here once a message with a
                    // nonzero what arrives.
                    PageDialogView dialogView = (PageDialogView) host;
                    Dialog dialog = dialogView.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        DocumentEventType eventType = dialogView.eventType;
                        // Only page and finished events close the dialog
                        if (eventType == DocumentEventType.PAGE || eventType == DocumentEventType.FINISHED) {
                            dialogView.dialog.dismiss();
                        }
                    }
                }
            }
        }
    }

    public interface DialogHost {}

    public static final class PeriodicUpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PeriodicUpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                PDFViewCtrl.doProgressiveRender(ctrl);
                // The handler reposts itself after each pass, so progressive rendering repeats
                // every refreshDelay milliseconds. It stops rescheduling only when the control has
                // been garbage collected and the weak reference returns null.
                sendEmptyMessageDelayed(0, ctrl.refreshDelay);
            }
        }
    }

    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Repeated calls collapse into one queued message: the pending flag is set every time, but
         * a what-0 message is sent only if none is already waiting.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.updatePending = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // Skip when the native view is gone
            if (ctrl != null && ctrl.nativePtr != 0L) {
                // Rendering under way is cancelled before the view is updated, so the update does
                // not run alongside an earlier render pass.
                ctrl.cancelRendering();
                try {
                    ctrl.updateView(false);
                } catch (PDFNetException e) {}
            }
        }
    }

    public static final class RenderHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                // The zoom state is refreshed for every message. Only what 1 also reports that
                // rendering has finished.
                ctrl.refreshZoomState();
                if (message.what == 1) {
                    RenderingListener listener = ctrl.renderingListener;
                    if (listener != null) {
                        listener.onRenderingFinished();
                    }
                }
            }
        }
    }

    public interface ProgressListener {
        void onConversionStatus(ConversionStatus status, int value);
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * Filled once in the static block below, keyed by each mode's int value. The initial
         * capacity of 5 matches the number of constants.
         */
        private static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
        private final int value;

        static {
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for any value not listed here. NOT_DEFINED maps from -1, so -1 is not a
         * missing value.
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum ScrollOrientation {
        VERTICAL,
        HORIZONTAL,
        NONE,
        UNKNOWN
    }

    public static final class AnimationHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public AnimationHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                CopyOnWriteArrayList<CompletionListener> listeners = ctrl.mLayoutChangeListeners;
                // The flag is cleared before the listeners run, so each time it is set the layout
                // completion is reported once, even if a listener posts another message.
                if (listeners != null && ctrl.documentLoadedFlag) {
                    ctrl.documentLoadedFlag = false;
                    for (CompletionListener listener : listeners) {
                        listener.onComplete();
                    }
                }
                // Progress is shown on every message, whether or not the layout listeners fired.
                ctrl.conversionProgress.showProgress();
            }
        }
    }

    public interface CanvasSizeListener {
        void onCanvasSizeChanged();
    }

    public enum GestureState {
        SCALE,
        VERTICAL_SCROLL,
        HORIZONTAL_SCROLL,
        UNKNOWN
    }

    public interface ScrollListener {
        void onScrollOffsetChanged(int x, int y);
    }

    public interface DocumentListener {
        void onDocumentEvent(DocumentEventType eventType, int value, String info);
    }

    public interface CompletionListener {
        void onComplete();
    }

    public interface PageChangeListener {
        void onPageChanged(int oldPage, int newPage, ActionPhase phase);
    }

    public interface PagePreparedListener {
        void onPagePrepared(int page, int x, int y, int[] data);
    }
    public static boolean sDebug;
    public static boolean sVerbose;
    public static boolean sTraceRendering;
    public static int sDefaultPageBuffer = 2;
    public boolean docLoaded;
    public ArrayList<InteractionListener> interactionListeners;
    public CopyOnWriteArrayList<ProgressListener> conversionListeners;
    public boolean conversionStarted;
    /**
     * A copy-on-write list, so listeners may be added or removed while AnimationHandler iterates
     * over it.
     */
    public CopyOnWriteArrayList<CompletionListener> mLayoutChangeListeners;
    public ArrayList<PagePreparedListener> pagePreparedListeners;
    public ArrayList<ScrollListener> scrollListeners;
    public ActionCompletedListener actionCompletedListener;
    public float touchX0;
    public PromptDialog promptDialog;
    public float touchY0;
    /**
     * Called by RenderHandler only for messages with what 1.
     */
    public RenderingListener renderingListener;
    public int[] visiblePages;
    public float touchX1;
    public float touchY1;
    public float prevTouchX;
    public float prevTouchY;
    public boolean isScaling;
    public float scaleFactor;
    public boolean pageSnapEnabled;
    public PdfFilterSource filterSource;
    public boolean isPinchActive;
    public int activePointerId;
    public ExternalAnnotManager externalAnnotManager;
    public boolean isDrawing;
    public int touchSlop;
    public boolean isAnimating;
    public float focusX;
    public float focusY;
    public float lastFocusX;
    public float lastFocusY;
    public MotionEvent currentMotionEvent;
    public float minScale;
    public boolean isDoubleTapPending;
    public GestureState gestureState;
    public float accumulatedScrollX;
    public float accumulatedScrollY;
    public int scrollState;
    public float zoomScale;
    public Thread renderThread;
    public Bitmap bitmap;
    public float initialScaleFactor;
    public float lastScaleFactor;
    public int backgroundColor;
    public boolean isRightToLeft;
    public int defaultPageColor;
    public PointF scaleFocus;
    public PageViewMode pageViewMode;
    public float currentZoomStep;
    public boolean isZoomLocked;
    public boolean isScaleLocked;
    public boolean hasPendingRender;
    public CopyOnWriteArrayList<CanvasSizeListener> canvasSizeListeners;
    public final ReentrantLock scrollLock;
    public final ReentrantLock contentLock;
    public final PointF scalePivot;
    public final ReentrantLock bitmapLock;
    public int pageCount;
    public int currentPage;
    public int firstVisiblePage;
    public int lastVisiblePage;
    public int pageSpacing;
    public final SparseArray<android.graphics.Rect> pageRects;
    public final HashSet hiddenAnnots;
    public int canvasWidth;
    public int canvasHeight;
    public int viewportWidth;
    public int viewportHeight;
    public int verticalOffset;
    public int horizontalOffset;
    public int facingOffsetX;
    public int facingOffsetY;
    public int verticalBase;
    public int horizontalBase;
    public int canvasSideMargin;
    public int pageGap;
    public final RectF visibleRect;
    public final RectF tempRectF;
    public final SparseArray<RectF> canvasRects;
    public final SparseArray<RectF> pageRectFCache;
    public double zoom;
    public final ReentrantLock cacheLock;
    public boolean isContinuous;
    public boolean isLongPressHandled;
    public boolean isFlinging;
    public ScrollOrientation scrollOrientation;
    public boolean isScrollingVertically;
    public final SparseIntArray pageOffsetsX;
    public final SparseIntArray pageOffsetsY;
    public boolean zoomJustEnded;
    public boolean pinchJustEnded;
    public boolean softKeysVisible;
    public int currentPageIndex;
    public final android.graphics.Rect rectScratch;
    public final android.graphics.Rect canvasBounds;
    public final android.graphics.Rect pageBounds;
    public final android.graphics.Rect clipBounds;
    public final android.graphics.Rect clipRectScratch;
    public final android.graphics.Rect screenRect;
    public final android.graphics.Rect invalidRect;
    public final RectF bitmapSourceRect;
    public final RectF bitmapDestRect;
    public final RectF pageRectF;
    public float velocityX;
    public float velocityY;
    public float flingStartX;
    public float flingStartY;
    public final DocLock docLock;
    public final AtomicInteger docLockCount;
    public final AtomicBoolean docLocked;
    public boolean isRenderPaused;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public final PeriodicUpdateHandler mRefreshHandler;
    public final RenderHandler renderHandler;
    public final UpdateHandler updateHandler;
    public final AnimationHandler animationHandler;
    public final SearchHandler searchHandler;
    public final DialogDismissHandler dialogDismissHandler;
    public final LongPressHandler longPressHandler;
    public final SingleTapHandler singleTapHandler;
    public final DocumentDownloadHandler downloadHandler;
    public final PagePreparedHandler pagePreparedHandler;
    public final IdleHandler idleHandler;
    public final PageHandler pageHandler;
    public final ScrollHandler scrollHandler;
    public final PageLoadHandler pageLoadHandler;
    public final AnnotationHandler annotationHandler;
    public final ConversionHandler conversionHandler;
    public boolean isPageLoaded;
    public final boolean canScroll;
    public boolean directionalLockEnabled;
    public boolean isDrawingEnabled;
    public boolean annotationMode;
    public boolean documentSet;
    public final SparseArray<double[]> pageDimensions;
    public boolean isPaginated;
    public final int tileSize;
    /**
     * Delay in milliseconds between progressive render passes, used by PeriodicUpdateHandler each
     * time it reposts.
     */
    public final int refreshDelay;
    public boolean isDrawingPaused;
    public boolean isLongPressing;
    public boolean flingPending;
    public boolean isScrollStarted;
    public boolean isZooming;
    public boolean isTouchDown;
    public boolean isMultiTouch;
    /**
     * Set by UpdateHandler.scheduleUpdate whenever an update is requested, even when a message is
     * already queued.
     */
    public boolean updatePending;
    public int pageBufferCount;
    public InteractionListener interactionListener;
    public int lastPage;
    public boolean isPageSliderSet;
    public boolean visiblePagesNeedInit;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int oldPageNum;
    public int newPageNum;
    public ActionPhase pageChangePhase;
    public CopyOnWriteArrayList<DocumentListener> documentListeners;
    /**
     * Must be a PageDialogView when DialogDismissHandler receives a nonzero message; see the cast
     * there.
     */
    public DialogHost dialogHost;
    public DocumentLoadListener documentLoadListener;
    /**
     * Consumed by AnimationHandler, which clears it after notifying the layout change listeners.
     */
    public boolean documentLoadedFlag;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double fitPageZoom;
    public double fitWidthZoom;
    public double fitHeightZoom;
    public double baseZoom;
    public PageViewMode defaultPageViewMode;
    public PageViewMode previousPageViewMode;
    public PageLayoutMode pageLayoutMode;
    public final RenderCache.TileRecord[] pageCacheArray;
    public final ArrayList queuedRunnables;
    public int gestureStartX;
    public int gestureStartY;
    public final Paint pagePaint;
    public final Paint backgroundPaint;
    public boolean showAnnotations;
    public boolean thumbnailsEnabled;
    public int highlightColor;
    public final Paint borderPaint;
    public final Paint shadowPaint;
    public final Paint highlightPaint;
    public final Paint selectionPaint;
    public final Paint linkPaint;
    public final Paint fieldPaint;
    public final Paint textPaint;
    public final Paint searchPaint;
    public final Paint gridPaint;
    public final Paint marginPaint;
    public final Paint thumbPaint;
    public final Paint debugPaint;
    public PDFDoc doc;
    public final RenderCache renderCache;
    public final PageLayout.Metrics pageLayoutMetrics;
    public final OverScroller scroller;
    public final OverScroller verticalScroller;
    public final OverScroller horizontalScroller;
    public final Matrix drawMatrix;
    public final Matrix screenTransform;
    public final android.graphics.Rect drawSrcRect;
    public final android.graphics.Rect drawDstRect;
    public final RectF drawSrcRectF;
    public final RectF drawDstRectF;
    public boolean renderingEnabled;
    public boolean isScrolling;
    public boolean isZoomEnabled;
    public boolean isScrollEnabled;
    public final LayoutInfo layoutInfo;
    public final RenderQueue renderQueue;
    public int minPageIndex;
    public int maxPageIndex;
    public boolean viewAttached;
    public final ConversionProgress conversionProgress;
    /**
     * UpdateHandler treats 0 as having no native view and skips updates while it is 0.
     */
    public long nativePtr;
    public long nativeDocPtr;
    public final long nativeListenerPtr;
}
