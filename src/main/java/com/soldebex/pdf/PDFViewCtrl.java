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
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.InputDevice;
import pool.ObjectPool;
import com.soldebex.sdf.Obj;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import com.soldebex.common.Matrix2D;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import java.util.Iterator;
import android.content.res.Configuration;
import android.graphics.Region;
import android.net.Uri;
import com.soldebex.sdf.ObjSet;
import java.io.File;
import java.io.FileNotFoundException;
import com.soldebex.filters.StreamSource;
import android.view.KeyEvent;
import android.view.View;
import com.soldebex.filters.Filter;
import android.graphics.drawable.Drawable;
import android.widget.VideoView;
import com.soldebex.sdf.SecurityHandler;
import java.text.Bidi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.heapanalytics.android.internal.HeapInternal;
import java.util.Vector;
import android.widget.ProgressBar;
import java.util.LinkedList;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.os.Debug;
import com.soldebex.sdf.DictIterator;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * This class is the central controller for the PDF viewer.
 * It controls document display, and handles page layout and
 * user interaction.
 */
public class PDFViewCtrl extends ViewGroup {
    /**
     * Callback used for actions.
     */
    public interface ActionCompletedListener {
        /**
         * @param action the completed action.
         */
        public void onActionCompleted(Action action);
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

    /**
     * Used by applications to communicate with PDFViewCtrl about its dialogs.
     */
    public interface DialogHost {
    }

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

	/**
	 * Releases memory and refreshes the view on the UI thread.
	 */
	public static final class UpdateHandler extends Handler {
		/**
		 * Held weakly so that queued messages do not keep the view reachable.
		 */
		public final WeakReference<PDFViewCtrl> ctrlRef;

		public UpdateHandler(PDFViewCtrl view) {
			ctrlRef = new WeakReference<PDFViewCtrl>(view);
		}

		public final void scheduleUpdate() {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null) {
				// The flag is set on every call, but at most one message 0 is queued, so a burst
				// of requests collapses into one refresh.
				ctrl.isPaginated = true;
				if (!this.hasMessages(0)) {
					this.sendEmptyMessage(0);
				}
			}
		}

		@Override
		public final void handleMessage(Message msg) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl == null) {
				return;
			}
			long nativePtr = ctrl.nativePtr;
			// A zero native pointer means there is no native viewer, and the message is dropped.
			if (nativePtr != 0) {
				ctrl.releaseMemory();
				try {
					ctrl.invalidateView(false);
				} catch (PDFNetException pde) {
					// ignored
				}
			}
		}
	}

    public static final class RenderHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /** Rendering ran out of memory: the view frees what it can. */
        public final void onOutOfMemory() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.releaseMemory();
            }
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
        void onConversionStatus(ConversionStatus action, int totalPages);
        void onStateChange(int current, int total, ProgressState state);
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

    /**
     * Listener interface used to receive notifications when the canvas size changes.
     */
    public interface CanvasSizeListener
    {
        /**
         * The callback fired when the canvas size changes.
         */
        void onCanvasSizeChanged();
    }

    public enum GestureState {
        SCALE,
        VERTICAL_SCROLL,
        HORIZONTAL_SCROLL,
        UNKNOWN
    }

    public interface ScrollListener
    {
        /**
         * This method is called when the PDFViewCtrl has scrolled.
         *
         * @param scrollX the current X offset of the view
         * @param scrollY the current Y offset of the view
         */
        void onScrollOffsetChanged(int scrollX, int scrollY);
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

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Callback for a change in page.
     */
    public interface PageChangeListener {
        /**
         * Invoked when the page changes.
         *
         * @param old_page The previous page.
         * @param cur_page The current page.
         * @param change_state The phase of the page change.
         */
        void onPageChanged(int old_page, int cur_page, ActionPhase change_state);
        void onPageChanged(PageChangeState state, int page);
    }

    public interface PagePreparedListener {
        /**
         * The given thumbnail is ready at the given page number.
         *
         * @param page_num the thumbnail page number.
         * @param width    the width of the thumbnail
         * @param height   the height of the thumbnail
         * @param imagedata the raw image data.
         */
        void onPagePrepared(int page_num, int width, int height, int[] imagedata);
    }
    public static boolean sDebug;
    public static boolean sVerbose;
    public static boolean sTraceRendering;
    /**
     * debugInfo also reads this value as its stack-trace depth, so changing it changes which
     * frame's line number gets logged.
     */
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
	public ScrollState scrollState;
    public float zoomScale;
    // thread started together with an asynchronous text search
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
    public ScrollLock scrollLock;
    public final ReentrantLock contentLock;
    public final PointF scalePivot = new PointF();
    public final ReentrantLock bitmapLock;
    private int pageCount;
    private int currentPage;
    public int firstVisiblePage;
    public int lastVisiblePage;
    public int pageSpacing;
	// cached page rectangles, keyed by page
	public final SparseArray<android.graphics.Rect> pageRects;
	// set of annotations not to render
	public final HashSet hiddenAnnots;

    /**
     * Current dimensions of the canvas.
     */
    public int canvasWidth;
    public int canvasHeight;
    public int viewportWidth;
    public int viewportHeight;
    public int verticalOffset;

    /**
     * Current layout offsets of the canvas.
     */
    public int horizontalOffset;
    public int facingOffsetX;
    public int facingOffsetY;
    public int verticalBase;
    public int horizontalBase;
    public int canvasSideMargin;
    public int pageGap;
    public final RectF visibleRect;
    public final RectF tempRectF;
    // page rectangles per canvas, five values per page: page number, left, top, right, bottom
    public final SparseArray<double[]> canvasRects;
    public final SparseArray<RectF> pageRectFCache;
    public double zoom;
    public final ReentrantLock cacheLock = new ReentrantLock();
    /**
     * Set by setMaintainZoomEnabled. While true, the native ref view mode is kept at ZOOM.
     */
    public boolean isContinuous;
    public boolean isLongPressHandled;
    public boolean isFlinging;
    public ScrollOrientation scrollOrientation;
    public boolean isScrollingVertically;
    /**
     * drawPage reads these per canvas with Integer.MIN_VALUE as the "not stored" marker, so that
     * value can never be stored as a real offset.
     */
    public final SparseIntArray pageOffsetsX = new SparseIntArray();
    public final SparseIntArray pageOffsetsY = new SparseIntArray();
    public boolean zoomJustEnded;
    public boolean pinchJustEnded;
    public boolean softKeysVisible;
    public int currentPageIndex;
	// scratch rectangles used by onDraw to avoid continuous allocation
	public final android.graphics.Rect rectScratch = new android.graphics.Rect();
    public final android.graphics.Rect canvasBounds = new android.graphics.Rect();
    public final android.graphics.Rect pageBounds = new android.graphics.Rect();
    public final android.graphics.Rect clipBounds = new android.graphics.Rect();
    public final android.graphics.Rect clipRectScratch = new android.graphics.Rect();
    public final android.graphics.Rect screenRect = new android.graphics.Rect();
    public final android.graphics.Rect invalidRect = new android.graphics.Rect();
    public final RectF bitmapSourceRect = new RectF();
    public final RectF bitmapDestRect = new RectF();
    public final RectF pageRectF;
    public float velocityX;
    public float velocityY;
    public float flingStartX;
    public float flingStartY;
    public final ReentrantLock docLock = new ReentrantLock();

    /**
     * Counts number of document locks.
     */
    public final AtomicInteger docLockCount = new AtomicInteger();
    public final AtomicBoolean docLocked = new AtomicBoolean();
    public boolean isRenderPaused;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public final PeriodicUpdateHandler mRefreshHandler;
    public final RenderHandler renderHandler;
    public final ActionHandler updateHandler;
    public final PageHandler animationHandler;
    public final SearchHandler searchHandler;
    public final DialogDismissHandler dialogDismissHandler = new DialogDismissHandler(this);
    public final LongPressHandler longPressHandler = new LongPressHandler(this);
    public final SingleTapHandler singleTapHandler = new SingleTapHandler(this);
    public final DocumentDownloadHandler downloadHandler = new DocumentDownloadHandler(this);
    public final PagePreparedHandler pagePreparedHandler = new PagePreparedHandler(this);
    public final IdleHandler idleHandler = new IdleHandler(this);
    public final PageHandler pageHandler = new PageHandler(this);
    public final ScrollHandler scrollHandler = new ScrollHandler(this);
    public final PageLoadHandler pageLoadHandler = new PageLoadHandler(this);
    public final AnnotationHandler annotationHandler = new AnnotationHandler(this);
    public final ConversionHandler conversionHandler;
    public boolean isPageLoaded;
    public final boolean canScroll;
    public boolean directionalLockEnabled;
    public boolean isDrawingEnabled;
    public boolean annotationMode;
    public boolean documentSet;
    public final SparseArray<double[]> pageDimensions = new SparseArray<>();
    // Set when rendering ran out of memory; incoming tiles are ignored while it is set
    public boolean isPaginated;
    public final int tileSize = 0;
    /**
     * Delay in milliseconds between progressive render passes, used by PeriodicUpdateHandler each
     * time it reposts.
     */
    public final int refreshDelay = 0;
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
    public float fitPageZoom;
    public double fitWidthZoom;
    public double fitHeightZoom;
    public double baseZoom;
    public PageViewMode defaultPageViewMode;
    public PageViewMode previousPageViewMode;
    public PagePresentationMode pageLayoutMode;
	/**
	 * onDraw fills at most the first slot, so numRecords is either 0 or 1.
	 */
	public final RenderCache.TileRecord[] pageCacheArray = new RenderCache.TileRecord[2];
    public final ArrayList queuedRunnables = new ArrayList();
    public int gestureStartX;
    public int gestureStartY;
    public final Paint pagePaint;
    public final Paint backgroundPaint = new Paint();
    public boolean showAnnotations;
    public boolean thumbnailsEnabled;
    public int highlightColor;
    public Paint borderPaint;
    public final Paint shadowPaint = new Paint();
    public final Paint highlightPaint;
    public final Paint selectionPaint = new Paint();
    public final Paint linkPaint = new Paint();
    public final Paint fieldPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint searchPaint = new Paint();
    public final Paint gridPaint = new Paint();
    public final Paint marginPaint = new Paint();
    public final Paint thumbPaint = new Paint();
    public final Paint debugPaint = new Paint();
    private PDFDoc doc;
    public final RenderCache renderCache = new RenderCache();
    public final PageLayout.Metrics pageLayoutMetrics = new PageLayout.Metrics();
    public final OverScroller scroller;
    public final OverScroller verticalScroller;
    // Kinetic scrolling
    public final OverScroller horizontalScroller;
    public final Matrix drawMatrix = new Matrix();
    public final Matrix screenTransform = new Matrix();
    public final android.graphics.Rect drawSrcRect = new android.graphics.Rect();
    public final android.graphics.Rect drawDstRect = new android.graphics.Rect();
    public final RectF drawSrcRectF = new RectF();
    public final RectF drawDstRectF = new RectF();
    public boolean renderingEnabled;
    public boolean isScrolling;
    public boolean isZoomEnabled;
    public boolean isScrollEnabled;
    public final LayoutInfo layoutInfo = new LayoutInfo(0);
    public final ArrayList renderQueue;
    public int minPageIndex;
    public int maxPageIndex;
    public boolean viewAttached;
    public final ConversionProgress conversionProgress = new ConversionProgress(this);
    /**
     * UpdateHandler treats 0 as having no native view and skips updates while it is 0.
     */
    public long nativePtr;
    public long nativeDocPtr;
    public final long nativeListenerPtr = 0;
    /**
     * When true, drawPage also outlines every destination rectangle of a drawn bitmap with
     * debugRectPaint.
     */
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
    public ErrorReportListener errorReportListener;
    public EdgeEffectListener gestureListener;
    public float renderScale;
    public com.soldebex.filters.PdfFilterSource pdfFilter;
    public ExternalAnnotManager annotManager;
    public boolean quickScaleUsed;
    public float fitZoom2;
    public int currentPageNum;
    public float accumulatedScale;
    public float mouseDownPageX;
    public float mouseDownPageY;
	public ViewState viewState;
    public PointF lastTouchPoint;
    public boolean isScrollingUp;
    public boolean hasZoomLimitX;
    public boolean flinging2;
    public final PointF focusPoint;
    public final ReentrantLock mLockScroll;
    public int pageRangeStart;
    public int pageRangeEnd;
    public int currentPageIndex2;
    public int currentPageIndex3;

    // Offsets for continuous page presentation modes
    public int canvasOffsetX;
    public int canvasOffsetY;
    public int canvasWidth3;
    public int canvasWidth2;
    public int canvasHeight3;
    public final SparseArray<RectF> canvasRects2;
    public double currentZoom;
    public final ReentrantLock renderLock;
    public boolean gesturesEnabled;
    public boolean layoutLocked;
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
    public final RectF destRect;
    public final DocumentLoadListener filterCloseListener;
    public final AtomicInteger pendingRenderCount;
    public final AtomicBoolean refreshRequested;
    public boolean isDestroyed;
    public final UpdateHandler renderHandler2;
    public final AnimationHandler layoutHandler;
    public final ScrollHandler flingHandler;
    public final DialogDismissHandler annotHandler;
    public final LongPressHandler layoutHandler2;
    public final AnimationHandler2 gestureHandler;
    public final SingleTapHandler doubleTapHandler;
    public final CustomEventHandler flingHandler2;
    public final DocumentDownloadHandler documentDownloadHandler;
    public final IdleHandler cacheHandler;
    public final PagePreparedHandler animHandler;
    public boolean layoutReady;
    public boolean isPaused;
    public boolean isWheelScrolling;
    public boolean zoomAnimating;
    public boolean pageSliding;
    public boolean allowZoomAnimation;
    public final int longTimeoutMs;
    public final int timeoutMs;
    public boolean doubleTapEnabled;
    public boolean cleared;
    public boolean zoomInProgress;
    public TextSearchListener textSearchListener;
    public int mTextSearchingPageNumber;
    public boolean searchInProgress;
    public boolean searchCancelled;
    public int curPage;
    public int prevPage;
    public ActionPhase mPageState;
    public CopyOnWriteArrayList<RenderingListener> renderingListeners;
    public ThumbnailListener thumbnailListener;
    public boolean actionPending;

    /**
     * Scale limits for zooming.
     */
    public double minZoom2;
    public double fitPageZoom2;
    public double baseZoomMin;
    public double baseZoomMax;
    public PageViewMode pageRefViewMode;
    /**
     * setPagePresentationMode resets the continuous offsets before assigning this.
     */
    public PagePresentationMode presentationMode;
    public final PageRenderCache.Slot[] pageRenderSlots;
    public int mBackgroundColor;
    public final Paint borderPaint3;
    public boolean longPressEnabled;
    public int m_curHighlightColor;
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
    public Paint borderPaint2;
    public final PageRenderCache pageRenderCache;
    public final ObjectPool renderPool;
    public final Matrix viewTransform_;
    public final Matrix viewTransformInv_;
    public final android.graphics.Rect tempRect;
    public final android.graphics.Rect tempRect2;
    public final RectF tempRectF2;
    public final RectF tempRectF3;
    public boolean inputEnabled;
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
                GestureState unknownState = GestureState.UNKNOWN;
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
                            if (ctrl.gestureState == GestureState.UNKNOWN) {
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
                                    ctrl.gestureState = GestureState.HORIZONTAL_SCROLL;
                                    distanceX = ctrl.accumulatedScrollX;
                                } else if (Math.abs(ctrl.accumulatedScrollY) > dpiThreshold) {
                                    ctrl.gestureState = GestureState.VERTICAL_SCROLL;
                                    distanceY = ctrl.accumulatedScrollY;
                                }
                            }
                            // Only the locked axis may move here; while the state is still UNKNOWN
                            // both deltas are zeroed and scrollBy(0, 0) is a no-op.
                            if (!state.scrollInProgress && ctrl.isEmptyDocument()) {
                                GestureState currentState = ctrl.gestureState;
                                if (currentState != GestureState.HORIZONTAL_SCROLL) {
                                    distanceX = 0.0F;
                                }
                                if (currentState != GestureState.VERTICAL_SCROLL) {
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
                                            ctrl.mPageState = ActionPhase.BEGIN;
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
                            if (listener != null && listener.isCreatingAnnotation() && ctrl.gestureState == GestureState.UNKNOWN) {
                                float scale = ctrl.accumulatedScale * scaleFactor;
                                ctrl.accumulatedScale = scale;
                                GestureState newState;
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
                                            newState = GestureState.HORIZONTAL_SCROLL;
                                            ctrl.gestureState = newState;
                                        } else if (Math.abs(ctrl.accumulatedScrollY) > dpiThreshold) {
                                            newState = GestureState.VERTICAL_SCROLL;
                                            ctrl.gestureState = newState;
                                        }
                                    }
                                } else {
                                    newState = GestureState.SCALE;
                                    ctrl.gestureState = newState;
                                }
                            }
                            // Here only axis-locked panning is applied, never zoom.
                            if (ctrl.isEmptyDocument()) {
                                GestureState currentState = ctrl.gestureState;
                                ctrl.scrollBy((int) (currentState != GestureState.HORIZONTAL_SCROLL ? 0.0F : diffX),
                                        (int) (currentState == GestureState.VERTICAL_SCROLL ? diffY : zero));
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
        scrollState = ScrollState.ONGOING;
        textSearchListener = null;
        mTextSearchingPageNumber = 0;
        searchInProgress = false;
        searchCancelled = false;
        pageChangeListeners = null;
        curPage = 1;
        prevPage = 1;
        mPageState = ActionPhase.END;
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
        presentationMode = PagePresentationMode.SINGLE;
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
        doc = document = a = null;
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
            long ptr = nativePtr = viewHandle = nativeView = X2 = handles[0];
            nativeDocPtr = handles[1];
            javaScriptCallback = SetJavaScriptEventCallback(ptr, new DocumentsListView(), null);
            setImageSmoothing(false);
            setCaching(false);
            setOverprint(OverprintMode.PDFX);
            setPageViewMode(pageViewMode);
            setPageRefViewMode(pageViewMode);
            // The field takes the mode the native side reports before SINGLE is applied, so the
            // setter runs with field and native state in agreement.
            PagePresentationMode mode = presentationMode;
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
	/**
	 * Static, so it applies to every instance.
	 */
	public static boolean debugLogging;
    public CopyOnWriteArrayList<PageChangeListener> mPageRenderListeners;
    public ArrayList<PagePreparedListener> mTileListeners;
    public float dragOffsetX;
    public float flipVelocityX;
    public float fitZoom;
    /**
     * Purging nulls this under bitmapLock.
     */
    public Bitmap pageBitmap;
    public int pageIndex;
    public boolean isCachingEnabled;
    public boolean progressiveRenderingEnabled;
    public boolean isFlushCachedBitmapPaused;
    public int backgroundColor2;
    public ViewCallback viewCallback;
    public int pagePadding;
    public boolean isLayoutLocked;
    public CopyOnWriteArrayList<ProgressListener> documentListeners2;
    public int scrollOffsetX;
    public int scrollOffsetY;
    public final RenderCache tileManager = renderCache;
    public boolean backOnLeft;
    public boolean flippingForward;

    public enum PagePresentationMode {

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

        PagePresentationMode(int value) {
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
        public static PagePresentationMode fromValue(int value) {
            // Returns null for an int with no matching constant.
            return valueMap.get(value);
        }

        private final int value;

        private static SparseArray<PagePresentationMode> valueMap = new SparseArray<PagePresentationMode>(values().length);

        static {
            // The map is filled once, after all constants exist.
            for (PagePresentationMode type : PagePresentationMode.values()) {
                valueMap.put(type.getValue(), type);
            }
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

    public static class LinkInfo {
        private double mX1 = 0;
        private double mX2 = 0;
        private double mY1 = 0;
        private double mY2 = 0;
        private String mUrl = "";

        /**
         * The constructor is private, so only this class or native code can create instances; the
         * fields keep their zero and empty defaults until filled.
         */
        private LinkInfo() {
        }

        public Rect getRect() {
            // If the Rect cannot be built, getRect returns null rather than throwing.
            try {
                return new Rect(mX1, mY1, mX2, mY2);
            } catch (PDFNetException e) {
                return null;
            }
        }

        public String getURL() {
            return mUrl;
        }
    }

    private static native boolean CanRedo(long pdfViewCtrlPtr);

    private static native boolean CanUndo(long pdfViewCtrlPtr);

    private static native void CancelAllThumbRequests(long pdfViewCtrlPtr);

    private static native void CancelFindText(long pdfViewCtrlPtr);

    private static native void CancelRendering(long pdfViewCtrlPtr);

    private static native void CancelRenderingAsync(long pdfViewCtrlPtr);

    private static native void ClearSelection(long pdfViewCtrlPtr);

    private static native void CloseDoc(long pdfViewCtrlPtr);

    private static native double[] ConvCanvasPtToScreenPt(long pdfViewCtrlPtr, double x, double y);

    private static native double[] ConvPagePtToCanvasPt(long pdfViewCtrlPtr, double x, double y, int pageNum);

    private static native double[] ConvPagePtToScreenPt(long pdfViewCtrlPtr, double x, double y, int pageNum);

    private static native double[] ConvScreenPtToCanvasPt(long pdfViewCtrlPtr, double x, double y);

    private static native double[] ConvScreenPtToPagePt(long pdfViewCtrlPtr, double x, double y, int pageNum);

    public static float findTextProgress(PDFViewCtrl ctrl) {
        // The native progress value is narrowed from double to float.
        return (float) GetFindTextProgress(ctrl.nativePtr);
    }

    private static native void Destroy(long peer);

    private static native void DestroyRenderData(long pdfViewCtrlPtr, long accessThreadPtr, long renderDataPtr, long bmpRef, long bitmapBuffPtr, long tileBitmapPtr, long pageTextPtr);

    private static native void DoProgressiveRender(long pdfViewCtrlPtr);

    private static native void DocLock(long pdfViewCtrlPtr, boolean j_write_lock);

    private static native void DocLockRead(long pdfViewCtrlPtr);

    private static native boolean DocTryLock(long pdfViewCtrlPtr, int millisecond_timeout);

    private static native boolean DocTryLockRead(long pdfViewCtrlPtr, int millisecond_timeout);

    private static native void DocUnlock(long pdfViewCtrlPtr);

    private static native void DocUnlockRead(long pdfViewCtrlPtr);

    private static native void DownloaderFinishedDownload(long pdfViewCtrlPtr, long downloadID);

    private static native boolean DownloaderIsCorrectDoc(long pdfViewCtrlPtr, long downloadID);

    private static native void DownloaderOpened(long pdfViewCtrlPtr, long downloadID);

    private static native void DownloaderUpdateOutline(long pdfViewCtrlPtr, long downloadID);

    private static native boolean DownloaderUpdatePage(long pdfViewCtrlPtr, long downloadID, int pageNumber, int status);

    private static native void DownloaderUpdateThumb(long pdfViewCtrlPtr, long downloadID, int pageNumber, int status);

    private static native void EnableFloatingAnnotTiles(long pdfViewCtrlPtr, long refreshParamsRef, int flag);

    private static native void EnableUndoRedo(long pdfViewCtrlPtr);

    private static native void ExecuteAction(long pdfViewCtrlPtr, long actionRef);

    /**
     * Reads the page number out of a page rect array; when a second entry
     * follows and lies further along, its page number is used instead.
     */
    public static int extractPageNumber(double[] rects) {
        // Fewer than five values, or a null array, falls through to return 0, which callers can
        // tell apart from a real page number.
        if (rects != null && rects.length >= 5) {
            // The value at index 3 is the page number of the first entry; it is truncated toward
            // zero by the int cast.
            int pageNumber = (int) rects[3];
            if (rects.length > 8 - 3 && rects[2] < rects[7])
                pageNumber = (int) rects[8];
            return pageNumber;
        }
        return 0;
    }

    private static native void FindTextAsync(long pdfViewCtrlPtr, String pattern, boolean caseSensitive, boolean wholePage, boolean highlightAll, boolean sort, int startPage);

    private static native long[] GetAllCanvasPixelSizes(long pdfViewCtrlPtr);

    private static native int GetAnnotTypeUnder(long pdfViewCtrlPtr, double x, double y);

    private static native long GetAnnotationAt(long pdfViewCtrlPtr, int x, int y, double max_x_distance, double max_y_distance);

    private static native long[] GetAnnotationListAt(long pdfViewCtrlPtr, int x1, int y1, int x2, int y2);

    private static native long[] GetAnnotationsOnPage(long pdfViewCtrlPtr, int pageno);

    private static native double GetCanvasHeight(long pdfViewCtrlPtr);

    private static native double GetCanvasWidth(long pdfViewCtrlPtr);

    private static native int GetColorPostProcessMode(long pdfViewCtrlPtr);

    private static native int GetCurCanvasId(long pdfViewCtrlPtr);

    private static native int GetCurrentPage(long pdfViewCtrlPtr);

    private static native long GetDeviceTransform(long pdfViewCtrlPtr, int pageNumber);

    private static native long GetExternalAnnotManager(long pdfViewCtrlPtr, String path, int flag);

    private static native double GetFindTextProgress(long pdfViewCtrlPtr);

    private static native double GetHScrollPos(long pdfViewCtrlPtr);

    private static native LinkInfo GetLinkAt(long pdfViewCtrlPtr, int x, int y);

    private static native String GetNextRedoInfo(long pdfViewCtrlPtr);

    private static native String GetNextUndoInfo(long pdfViewCtrlPtr);

    private static native long GetOCGContext(long pdfViewCtrlPtr);

    private static native int GetPageBox(long pdfViewCtrlPtr);

    private static native int GetPageNumberFromScreenPt(long pdfViewCtrlPtr, double x, double y);

    private static native int GetPagePresentationMode(long pdfViewCtrlPtr);

    private static native double[] GetPageRects(long pdfViewCtrlPtr, double pageNum0, double pageNum1, double horizontalMargin_pix, double verticalMargin_pix);

    private static native double[] GetPageRectsOnCanvas(long pdfViewCtrlPtr, int canvasId);

    private static native int GetPageRefViewMode(long pdfViewCtrlPtr);

    private static native int GetPageViewMode(long pdfViewCtrlPtr);

    private static native int GetPagesCount(long pdfViewCtrlPtr);

    private static native long GetPostProcessedColor(long pdfViewCtrlPtr, long colorPtr);

    private static native double GetRefZoom(long pdfViewCtrlPtr, int pageNumber);

    private static native double GetRefZoomForPage(long pdfViewCtrlPtr, int pageNumber, int refPageNum);

    private static native int GetRotation(long pdfViewCtrlPtr);

    private static native long GetScreenRectForAnnot(long pdfViewCtrlPtr, long annotation, int pageNum);

    private static native long GetSelection(long pdfViewCtrlPtr, int pageNumber);

    private static native int GetSelectionBeginPage(long pdfViewCtrlPtr);

    private static native int GetSelectionEndPage(long pdfViewCtrlPtr);

    private static native void GetThumbAsync(long pdfViewCtrlPtr, long asyncCallback, long thumbRequest);

    private static native int GetTilingRegionHeight(long pdfViewCtrlPtr);

    private static native int GetTilingRegionWidth(long pdfViewCtrlPtr);

    private static native double GetVScrollPos(long pdfViewCtrlPtr);

    private static native int[] GetVisiblePages(long pdfViewCtrlPtr);

    private static native double GetZoom(long pdfViewCtrlPtr);

    private static native boolean GotoFirstPage(long pdfViewCtrlPtr);

    private static native boolean GotoLastPage(long pdfViewCtrlPtr);

    private static native boolean GotoNextPage(long pdfViewCtrlPtr);

    private static native boolean GotoPreviousPage(long pdfViewCtrlPtr);

    private static native boolean HasSelection(long pdfViewCtrlPtr);

    private static native boolean HasSelectionOnPage(long pdfViewCtrlPtr, int pageNumber);

    private static native void HideAnnotation(long pdfViewCtrlPtr, long annotRef);

    /**
     * Exceptions from the native downloader call are dropped, so a failed update is silent.
     */
    public static void updateDownloadThumb(PDFViewCtrl ctrl, long docID, int pageNum, int result) {
        try {
            DownloaderUpdateThumb(ctrl.nativePtr, docID, pageNum, result);
        } catch (Exception ignored) {
        }
    }

    private static native boolean IsFinishedRendering(long pdfViewCtrlPtr, boolean animation);

    private static native boolean IsThereTextInRect(long pdfViewCtrlPtr, double x1, double y1, double x2, double y2);

    public static boolean isCorrectDownloadDoc(PDFViewCtrl ctrl, long docID) {
        // Any exception from the native check is reported as false.
        boolean isCorrectDownloadDoc = false;
        try {
            isCorrectDownloadDoc = DownloaderIsCorrectDoc(ctrl.nativePtr, docID);
        } catch (Exception ignored) {
        }
        return isCorrectDownloadDoc;
    }

    public static double[] getSelectionQuads(long selPtr) {
        return SelectionGetQuads(selPtr);
    }

    public static String getSelectionText(long selPtr) {
        return SelectionGetAsUnicode(selPtr);
    }

    private static native void OnScroll(long pdfViewCtrlPtr, int xoffset, int yoffset, boolean forceRendering);

    private static native void OnSize(long pdfViewCtrlPtr, int w, int h, int defaultPageColor, boolean isRenderingCancelled);

    private static native void OpenURL(long pdfViewCtrlPtr, String url, String pdf_doc_dir, String pdf_file_name, long page);

    private static native void OpenUniversalDocumentNoDoc(long pdfViewCtrlPtr, long docId);

    public static void updateDownloadOutline(PDFViewCtrl ctrl, long docID) {
        try {
            DownloaderUpdateOutline(ctrl.nativePtr, docID);
        } catch (Exception ignored) {
        }
    }

    private native long[] PDFViewCtrlCreate(RenderCallback callback);

    private static native void PrepareAnnotsForMouse(long pdfViewCtrlPtr, int pageNumber, double xPos, double yPos);

    private static native void PrepareWords(long pdfViewCtrlPtr, int pageNumber);

    private static native void PurgeMemory(long pdfViewCtrlPtr);

    private static native String Redo(long pdfViewCtrlPtr);

    private static native void RefreshAndUpdate(long pdfViewCtrlPtr, long refreshParamsRef);

    private static native void RequestRender(long pdfViewCtrlPtr);

    private static native void RevertAllChanges(long pdfViewCtrlPtr);

    private static native void RotateClockwise(long pdfViewCtrlPtr);

    private static native void RotateCounterClockwise(long pdfViewCtrlPtr);

    private static native boolean Select(long pdfViewCtrlPtr, double x1, double y1, double x2, double y2);

    private static native boolean SelectByHighlights(long pdfViewCtrlPtr, long highlights);

    private static native boolean SelectByRect(long pdfViewCtrlPtr, double x1, double y1, double x2, double y2);

    private static native boolean SelectBySelection(long pdfViewCtrlPtr, long sel);

    private static native boolean SelectByStructWithSmartSnapping(long pdfViewCtrlPtr, double x1, double y1, double x2, double y2);

    private static native String SelectionGetAsUnicode(long selPtr);

    private static native double[] SelectionGetQuads(long selPtr);

    private static native void SetAntiAliasing(long pdfViewCtrlPtr, boolean greyscale);

    private static native void SetBackgroundColor(long pdfViewCtrlPtr, byte r, byte g, byte b, byte a);

    private static native void SetCaching(long pdfViewCtrlPtr, boolean caching);

    private static native void SetColorPostProcessColors(long pdfViewCtrlPtr, int mColorA, int mColorB);

    private static native void SetColorPostProcessMapFile(long pdfViewCtrlPtr, long mapFilePtr);

    private static native void SetColorPostProcessMode(long pdfViewCtrlPtr, int PDFView_e_ColorPostProcessMode);

    private static native boolean SetCurrentPage(long pdfViewCtrlPtr, int page_number);

    private static native void SetDefaultPageColor(long pdfViewCtrlPtr, byte red, byte green, byte blue);

    private static native void SetDevicePixelDensity(long pdfViewCtrlPtr, double inverse_x_ratio, double inverse_y_ratio);

    private static native void SetDoc(long pdfViewCtrlPtr, long docRef);

    private static native void SetDrawAnnotations(long pdfViewCtrlPtr, boolean on);

    private static native void SetFieldHighlightColor(long pdfViewCtrlPtr, long colorRef);

    private static native void SetGamma(long pdfViewCtrlPtr, double gamma);

    /**
     * Sets whether highlight fields is enabled.
     *
     * @param on A boolean for whether highlight fields is on.
     */
    private static native void SetHighlightFields(long pdfViewCtrlPtr, boolean on);

    private static native void SetHorizontalAlign(long pdfViewCtrlPtr, int PDFView_e_hor_align);

    private static native void SetImageSmoothing(long pdfViewCtrlPtr, boolean smoothing);

    private static native long SetJavaScriptEventCallback(long pdfViewCtrlPtr, JavaScriptEventProc js_callback, Object client_data);

    private static native void SetMemInfo(long pdfViewCtrlPtr, double usageFactor, double maxMemUsage);

    private static native void SetOCGContext(long pdfViewCtrlPtr, long ctxRef);

    private static native void SetOverprint(long pdfViewCtrlPtr, int m_e_op);

    private static native void SetPageBorderVisibility(long pdfViewCtrlPtr, boolean show);

    private static native void SetPageBox(long pdfViewCtrlPtr, int m_e_op);

    private static native void SetPagePresentationMode(long pdfViewCtrlPtr, int m_e_op);

    private static native void SetPageRefViewMode(long pdfViewCtrlPtr, int m_e_op);

    private static native void SetPageSpacing(long pdfViewCtrlPtr, int hor, int vert, int horizontal_dev_pixels, int vertical_dev_pixels);

    private static native void SetPageTransparencyGrid(long pdfViewCtrlPtr, boolean grid_on);

    private static native void SetPageViewMode(long pdfViewCtrlPtr, int m_e_op);

    private static native void SetPathHinting(long pdfViewCtrlPtr, boolean pathHinting);

    private static native void SetRequiredFieldBorderColor(long pdfViewCtrlPtr, long colorRef);

    private static native void SetRightToLeftLanguage(long pdfViewCtrlPtr, boolean isRightToLeft);

    private static native void SetSignatureHighlightColor(long pdfViewCtrlPtr, long colorRef);

    private static native void SetSnappingMode(long pdfViewCtrlPtr, int snapping);

    private static native void SetTextSelectionMode(long pdfViewCtrlPtr, int mode);

    private static native void SetUrlExtraction(long pdfViewCtrlPtr, boolean enabled);

    private static native void SetVerticalAlign(long pdfViewCtrlPtr, int e_ver_align);

    private static native boolean SetZoom(long pdfViewCtrlPtr, double val, boolean ensure_valid_screen_position);

    private static native boolean SetZoom(long pdfViewCtrlPtr, int PagNum, int PagPos, double Zoom_val, boolean ensure_valid_screen_position);

    private static native void SetupThumbnails(long pdfViewCtrlPtr, boolean cacheToDisk, boolean embeddedThumb, boolean blocking, int maxThumbCount, long downloadID, double maxPageCount);

    private static native void ShowAnnotation(long pdfViewCtrlPtr, long annotRef);

    private static native boolean SmartZoom(long pdfViewCtrlPtr, int pageNum, int tag);

    private static native double[] SnapToNearestInDoc(long pdfViewCtrlPtr, double x, double y);

    private static native void TakeSnapshot(long pdfViewCtrlPtr, String fileNamePath);

    private static native String Undo(long pdfViewCtrlPtr);

    private static native void Update(long pdfViewCtrlPtr, long annotationRef);

    private static native void Update(long pdfViewCtrlPtr, long pageRef, int num);

    private static native void Update(long pdfViewCtrlPtr, boolean show_as_action);

    private static native void UpdateField(long pdfViewCtrlPtr, long fieldRef);

    private static native void UpdatePageLayout(long pdfViewCtrlPtr);

    public static boolean isEvenIndex(int offset) {
        // The bit test also works for negative offsets in two's complement: -2 gives true and -3
        // gives false.
        return (offset & 1) == 0;
    }

    public static boolean isContinuousMode(PagePresentationMode pageMode) {
        // Only the three _CONT modes count; the vertical modes are tested separately by
        // isVerticalMode.
        return pageMode == PagePresentationMode.SINGLE_CONT
                || pageMode == PagePresentationMode.FACING_CONT
                || pageMode == PagePresentationMode.FACING_COVER_CONT;
    }

    private static native boolean WereAnnotsForMousePrepared(long pdfViewCtrlPtr, int pageNumber);

    private static native boolean WereWordsPrepared(long pdfViewCtrlPtr, int pageNumber);

    public static void doProgressiveRender(PDFViewCtrl ctrl) {
        try {
            // Progressive rendering is skipped whenever a color post-process mode other than 0 is
            // active.
            if (ctrl.progressiveRenderingEnabled && ctrl.getColorPostProcessMode() == 0) {
                DoProgressiveRender(ctrl.nativePtr);
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError e) {
            if (debugLogging) {
                logMessage(4, "progressive render ran out of memory", debugInfo(true));
            }
            ctrl.renderHandler.onOutOfMemory();
        }
    }

    /**
     * Returns the source line number of a caller further up the stack, for debug logging.
     */
    public static int debugInfo(boolean calledInScript) {
        // When tracing is off, 0 is returned and the stack is never walked.
        if (debugTraceEnabled) {
            int debugTraceOffset = calledInScript ? 0 : 1;
            // Index 0 of this array is getStackTrace itself and index 1 is debugInfo, so position
            // 2 is the direct caller.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // The depth comes from sDefaultPageBuffer, so with its value of 2 an offset of 0
            // reports the direct caller and an offset of 1 reports the caller's caller; changing
            // that field shifts which frame is reported.
            int position = sDefaultPageBuffer + debugTraceOffset;
            // Clamping to the last frame keeps a shallow stack from throwing
            // ArrayIndexOutOfBoundsException.
            if (position >= stackTraceElements.length) {
                position = stackTraceElements.length - 1;
            }
            return stackTraceElements[position].getLineNumber();
        }
        return 0;
    }

    public static void onDownloaderOpened(PDFViewCtrl ctrl, long docID) {
        try {
            DownloaderOpened(ctrl.nativePtr, docID);
        } catch (Exception ignored) {
        }
    }

    public static void logMessage(int level, String message, int line) {
        try {
            // Messages are logged as "WRAPPER - <thread id> - <line>: <message>", and logging
            // failures are swallowed.
            PDFNetInternalTools.LogMessage(level, "WRAPPER - " + android.os.Process.myTid() + " - " + line + ": " + message,
                    "PDFViewCtrl.java", line);
        } catch (Exception ignored) {
        }
    }

    public static void callSuperScrollTo(PDFViewCtrl ctrl, int x, int y) {
        ctrl.superScrollTo(x, y);
    }

    public static void finishDownload(PDFViewCtrl ctrl, long docID) {
        try {
            DownloaderFinishedDownload(ctrl.nativePtr, docID);
        } catch (Exception ignored) {
        }
    }

    public static void updateDownloadPage(PDFViewCtrl ctrl, long docID, int pageNum, int result) {
        try {
            DownloaderUpdatePage(ctrl.nativePtr, docID, pageNum, result);
        } catch (Exception ignored) {
        }
    }

    public static boolean isVerticalMode(PagePresentationMode pageMode) {
        return pageMode == PagePresentationMode.SINGLE_VERT
                || pageMode == PagePresentationMode.FACING_VERT
                || pageMode == PagePresentationMode.FACING_COVER_VERT;
    }

    /**
     * Follows the chain of actions starting at the given object, skipping ones already
     * visited, and reports whether any of them has type 13, 0 or 9.
     */
    public static boolean hasMatchingAction(Obj obj, HashSet visited) {
        // A null object ends the chain and counts as no match.
        if (obj != null) {
            try {
                Long handle = obj.handle;
                // The visited set holds boxed handles, so an action chain whose Next entries loop
                // back stops here instead of recursing forever; a repeated handle counts as no
                // match.
                if (!visited.contains(handle)) {
                    visited.add(handle);
                    Action action = new Action(obj);
                    int type = action.getType();
                    // The short-circuit means the rest of the chain is only walked when this
                    // action's type does not match.
                    return type == 13 || type == 0 || type == 9
                            || hasMatchingAction(Obj.create(Action.GetNext(action.handle), action.ref), visited);
                }
            } catch (PDFNetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String readString(InputStream stream) {
        // A null stream gives an empty string rather than an exception.
        if (stream == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // No charset is passed, so bytes are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so "a\nb" comes back
                // as "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read error, the text read so far is still returned.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The stream is closed directly as well, so it is released even when the reader was
            // never created.
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Subscribes a progress listener for onStateChange callback.
     *
     * @param listener the listener
     */
    public final void addStateChangeListener(ProgressListener listener) {
        // The list is created lazily, and unlike the other add methods this one does not skip
        // duplicates, so adding the same listener twice calls it twice.
        if (documentListeners2 == null) {
            // A copy-on-write list lets listeners be added or removed while callbacks are
            // iterating over it.
            documentListeners2 = new CopyOnWriteArrayList<ProgressListener>();
        }
        documentListeners2.add(listener);
    }

    public final int getAnnotTypeAt(double x, double y) {
        // 28 is what callers get if the native lookup throws.
        int annot_type = 28;
        try {
            annot_type = GetAnnotTypeUnder(nativePtr, x, y);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return annot_type;
    }

    public final void refreshZoomState() {
        // Without a native peer there is nothing to render, so the call is a no-op.
        if (nativePtr == 0) {
            return;
        }
        // While paused no render is requested; resumeView clears the flag first so that its call
        // here goes through.
        if (!isPaused) {

            try {
                RequestRender(nativePtr);
            } catch (Exception e) {
                e.getMessage();

                // On failure, memory is released and the render is retried exactly once; a second
                // failure is swallowed.
                releaseMemory();

                try {
                    RequestRender(nativePtr);
                } catch (Exception e1) {
                    if (e1.getMessage() != null) {
                        e1.getMessage();
                    }
                }
            }

        }
    }

    /**
     * Subscribes a page prepared listener.
     *
     * @param listener the instance of {@link PagePreparedListener}
     */
    public final void addRenderedPageListener(PagePreparedListener listener) {
        // This is a plain ArrayList, so it is only safe to change from the thread that iterates
        // it; duplicate listeners are ignored.
        if (mTileListeners == null) {
            mTileListeners = new ArrayList<PagePreparedListener>();
        }
        if (!mTileListeners.contains(listener)) {
            mTileListeners.add(listener);
        }
    }

    public final Annot getAnnotAt(int x, int y) {
        Annot annot = null;
        // Without a document this returns null, and it also returns null if the native lookup or
        // Annot construction throws.
        if (doc != null) {
            // The hit tolerance is given in dp, 15 across and 7 down, and converted to pixels so
            // it scales with screen density.
            double offset_x = 15;
            double offset_y = 7;
            offset_x = dpToPixels((float) offset_x);
            offset_y = dpToPixels((float) offset_y);
            try {
                long annotHandle = GetAnnotationAt(nativePtr, x, y, offset_x, offset_y);
                annot = new Annot(annotHandle, this);
            } catch (Exception ignored) {
            }
        }

        return annot;
    }

    public final void resumeView() {
        // This must be cleared before refreshZoomState below, which returns early while isPaused
        // is set.
        isPaused = false;

        if (documentLoadedFlag) {
            // A layout pass is requested only once a document has been loaded.
            requestLayout();
        }

        if (nativePtr != 0 && doc != null) {
            refreshZoomState();
        }
        if (gestureListener != null) {
            gestureListener.onResume();
        }
    }

    /**
     * Subscribes a page change listener for onPageChanged callback.
     *
     * @param listener the listener
     */
    public final void addPageTapListener(PageChangeListener listener) {
        if (mPageRenderListeners == null) {
            mPageRenderListeners = new CopyOnWriteArrayList<PageChangeListener>();
        }
        // A listener that is already registered is not added again.
        if (!mPageRenderListeners.contains(listener)) {
            mPageRenderListeners.add(listener);
        }
    }

    public final ArrayList<Annot> getAnnotsInRect(int x1, int y1, int x2, int y2) {
        ArrayList<Annot> annotsList = new ArrayList<Annot>();
        try {
            // Any exception leaves the list empty, so callers always get a non-null list and never
            // null.
            long[] annotHandles = GetAnnotationListAt(nativePtr, x1, y1, x2, y2);
            for (long p : annotHandles) {
                annotsList.add(new Annot(p, this));
            }
        } catch (Exception ignored) {
        }

        return annotsList;
    }

    public final void revertAllChanges() throws PDFNetException {
        RevertAllChanges(nativePtr);
    }

    public final ArrayList<Annot> getAnnotsOnPage(int pageno) {
        ArrayList<Annot> annotsList = new ArrayList<Annot>();
        try {
            // Like getAnnotsInRect, a failure yields an empty list rather than null.
            long[] annotHandles = GetAnnotationsOnPage(nativePtr, pageno);
            for (long p : annotHandles) {
                annotsList.add(new Annot(p, this));
            }
        } catch (Exception ignored) {
        }

        return annotsList;
    }

    public final void rotateClockwise() {
        RotateClockwise(nativePtr);
    }

    public final double clampZoom(double zoom) {
        double min;
        double max;

        // NONE skips clamping entirely and leaves both limit flags as they were on the previous
        // call.
        if (zoomLimitMode == ZoomLimitMode.NONE) {
            return zoom;
        } else if (zoomLimitMode == ZoomLimitMode.RELATIVE) {
            // In RELATIVE mode the stored limits are factors: with minZoom2 = 0.5 and fitWidthZoom
            // = 2.0, a non-continuous view gets min = 1.0, so a requested zoom of 0.8 comes back
            // as 1.0.
            if (isContinuous) {
                min = minZoom2 * baseZoomMin;
                max = this.maxZoom * baseZoomMax;
            } else {
                min = this.minZoom2 * fitWidthZoom;
                max = this.maxZoom * fitPageZoom2;
            }
        } else {
            min = minZoom2;
            max = maxZoom;
        }

        // A negative bound disables that side of the clamp, and the flag is reset on every call,
        // so it reflects only the latest request.
        if (min >= 0 && zoom < min) {
            zoom = min;
            hasZoomLimitX = true;
        } else {
            hasZoomLimitX = false;
        }

        // The max check runs after the min check, so if min > max the result is max and both flags
        // end up true; for example, min 2, max 1 and zoom 0.5 returns 1.
        if (max >= 0 && zoom > max) {
            zoom = max;
            flinging2 = true;
        } else {
            flinging2 = false;
        }

        return zoom;
    }

    public final LinkInfo getLinkAt(int x, int y) throws PDFNetException {
        LinkInfo linkInfo = null;
        // Returns null when no document is loaded.
        if (hasDocument()) {
            linkInfo = GetLinkAt(nativePtr, x, y);
        }
        return linkInfo;
    }
	public boolean snapshotStale;
	public ArrayList<PageEventListener> pageEventListeners;
	public CopyOnWriteArrayList<DocumentEventListener> documentEventListeners;
	public boolean interactionEnabled;
	public CopyOnWriteArrayList<StatusListener> statusListeners;
	public ArrayList<ScrollOffsetListener> scrollOffsetListeners;
	public float scaleStartZoom;
	public float scaleFocusX;
	public int[] pageOffsets;
	public float scaleFocusY;
	public float scaleFocusCanvasX;
	public float scaleFocusCanvasY;
	public float scaleFocusPageX;
	public float scaleFocusPageY;
	public PdfFilterSource filter;
	public int scaleFocusPage;
	public int scaleStartPage;
	public boolean zoomEnabled;
	public float snapshotZoom;
	public float snapshotFocusX;
	public float snapshotFocusY;
	public ThumbnailLoader thumbnailLoader;
	public Bitmap snapshot;
	public float lastScale;
	public int lastScrollX;
	public boolean flinging;
	public int lastScrollY;
	public boolean scrolling;
	public CopyOnWriteArrayList<CanvasSizeChangeListener> canvasSizeChangeListeners;
	public final ReentrantLock snapshotLock = new ReentrantLock();
	public int clipLeft;
	public int clipTop;
	public int clipRight;
	public int clipBottom;
	public final SparseArray<android.graphics.Rect> tileRects = new SparseArray<>();
	public int viewWidth;
	public int viewHeight;
	public int tilingRegionWidth;
	public int tilingRegionHeight;
	public int scrollableWidth;
	public int documentWidth;
	public int canvasStartX;
	public int documentStartX;
	public int scrollableHeight;
	public int documentHeight;
	public int canvasStartY;
	public int documentStartY;
	public double zoomLevel;
	public final ReentrantLock layoutLock = new ReentrantLock();
	public boolean pageSlidingEnabled;
	public final SparseIntArray savedScrollX = new SparseIntArray();
	public final SparseIntArray savedScrollY = new SparseIntArray();
	public boolean pageOffsetsValid;
	public boolean ready;
	public boolean drawPending;
	public int snapshotCanvasId;
	public CopyOnWriteArrayList<RenderListener> renderListeners;
	public int downX;
	public int downY;
	public CopyOnWriteArrayList<ToolEventListener> toolEventListeners;
	public boolean allowPageChange;
	public final ArrayList pendingTasks = new ArrayList();
	public int postProcessBackground;
	public int postProcessForeground;
	public final Paint postProcessPaint = new Paint();
	public final CanvasManager canvasManager = new CanvasManager();
	public boolean suspended;
	public final ScrollController scrollController = new ScrollController();
	public boolean rightToLeft;
	public final OverlayManager overlayManager = new OverlayManager();
	public long thumbCallbackPtr;

	public enum ScrollState {
		BEGIN(-1),
		/**
		 * ONGOING and SILENT share the value 0, so the number does not tell them apart.
		 */
		ONGOING(0),
		END(1),
		SILENT(0);

		private final int value;

		ScrollState(int value) {
			this.value = value;
		}
	}

	public interface CanvasSizeChangeListener {
		void onCanvasSizeChanged();
	}

	public interface ScrollOffsetListener {
		void onScrollOffsetChanged(int x, int y);
	}

	public final class Selection {
		public final long impl;

		public Selection(long impl) {
			this.impl = impl;
		}

		public final double[] getQuads() {
			return PDFViewCtrl.getSelectionQuads(impl);
		}
	}

	public final void rotateCounterClockwise() {
		RotateCounterClockwise(nativePtr);
	}

	public final int getPageNumberFromScreenPt(double x, double y) {
		return GetPageNumberFromScreenPt(nativePtr, x, y);
	}

	/**
	 * Recomputes the scrollable extent and the start offset of the current canvas.
	 */
	public final void updateScrollRanges() {
		boolean vertical = isVerticalMode(presentationMode);
		PagePresentationMode pagePresentationMode = getPagePresentationMode();
		int pageCount = getPageCount();
		boolean pageSliding = this.pageSlidingEnabled;
		int lastPage = 0;
		// When sliding, the extents come from the offset table and the document fields are left
		// unchanged. Nothing is updated while the canvas is locked.
		if (pageSliding) {
			if (!isCanvasLocked()) {
				// The count is padded past the last canvas so that getPageOffset returns its far
				// edge. FACING goes from 4 pages to 6, and from 5 pages to 8.
				pageCount++;
				if (pagePresentationMode != PagePresentationMode.FACING && pagePresentationMode != PagePresentationMode.FACING_VERT) {
					if (pagePresentationMode == PagePresentationMode.FACING_COVER || pagePresentationMode == PagePresentationMode.FACING_COVER_VERT) {
						if (isEven(pageCount)) {
							pageCount++;
						} else {
							pageCount += 2;
						}
						lastPage = -1;
					}
				} else if (!isEven(pageCount)) {
					pageCount++;
				} else {
					pageCount += 2;
				}
				if (vertical) {
					canvasStartY = getPageOffset(getCurCanvasId());
					scrollableHeight = getPageOffset(pageCount);
					return;
				}
				canvasStartX = getPageOffset(getCurCanvasId());
				// Right-to-left reads the offset of page 0 (or -1 for cover modes), which the
				// reversed lookup maps to the end of the table.
				scrollableWidth = !rightToLeft ? getPageOffset(pageCount) : getPageOffset(lastPage);
			}
			return;
		}
		if (vertical) {
			// A tiling region that differs from the view size zeroes the extent and start on that
			// axis and leaves the document fields unchanged.
			if (viewHeight != tilingRegionHeight) {
				scrollableHeight = 0;
				canvasStartY = 0;
				return;
			}
		} else if (viewWidth != tilingRegionWidth) {
			scrollableWidth = 0;
			canvasStartX = 0;
			return;
		}
		ScrollController controller = scrollController;
		int total;
		if (pagePresentationMode == PagePresentationMode.SINGLE) {
			// The extent is n views plus n-1 gaps. Three pages at width 1000 with spacing 10 give
			// 3020.
			float pagesWidth = viewWidth * pageCount;
			float spacing = controller.pageSpacing;
			pageCount--;
			total = (int) (spacing * pageCount + pagesWidth);
			scrollableWidth = total;
			canvasStartX = getPageOffset(getCurCanvasId());
		} else {
			double rows;
			float pagesWidth;
			if (pagePresentationMode == PagePresentationMode.FACING) {
				int width = viewWidth;
				// Two pages share a row, rounded up. Five pages at width 1000 with spacing 10 give
				// 3 rows and 3020.
				rows = pageCount / 2.0;
				pagesWidth = width * (int) Math.ceil(rows);
				total = (int) (controller.pageSpacing * (int) (Math.ceil(rows) - 1.0) + pagesWidth);
				scrollableWidth = total;
				canvasStartX = getPageOffset(getCurCanvasId());
			} else if (pagePresentationMode != PagePresentationMode.FACING_COVER) {
				int totalHeight;
				if (pagePresentationMode == PagePresentationMode.SINGLE_VERT) {
					float pagesHeight = viewHeight * pageCount;
					float spacing = controller.pageSpacing;
					pageCount--;
					totalHeight = (int) (spacing * pageCount + pagesHeight);
					scrollableHeight = totalHeight;
					canvasStartY = getPageOffset(getCurCanvasId());
				} else {
					double verticalRows;
					float pagesHeight;
					if (pagePresentationMode == PagePresentationMode.FACING_VERT) {
						int height = viewHeight;
						verticalRows = pageCount / 2.0;
						pagesHeight = height * (int) Math.ceil(verticalRows);
						totalHeight = (int) (controller.pageSpacing * (int) (Math.ceil(verticalRows) - 1.0) + pagesHeight);
						scrollableHeight = totalHeight;
						canvasStartY = getPageOffset(getCurCanvasId());
					} else if (pagePresentationMode == PagePresentationMode.FACING_COVER_VERT) {
						int height = viewHeight;
						pageCount++;
						verticalRows = pageCount / 2.0;
						pagesHeight = height * (int) Math.ceil(verticalRows);
						totalHeight = (int) (controller.pageSpacing * (int) (Math.ceil(verticalRows) - 1.0) + pagesHeight);
						scrollableHeight = totalHeight;
						canvasStartY = getPageOffset(getCurCanvasId());
					}
				}
			} else {
				int width = viewWidth;
				// The cover page sits alone, so one is added before pairing. Four pages become 5,
				// giving 3 rows.
				pageCount++;
				rows = pageCount / 2.0;
				pagesWidth = width * (int) Math.ceil(rows);
				total = (int) (controller.pageSpacing * (int) (Math.ceil(rows) - 1.0) + pagesWidth);
				scrollableWidth = total;
				canvasStartX = getPageOffset(getCurCanvasId());
			}
		}
		// Only the scrolling axis copies its extent and start into the document fields.
		if (vertical) {
			documentHeight = scrollableHeight;
			documentStartY = canvasStartY;
			return;
		}
		documentWidth = scrollableWidth;
		documentStartX = canvasStartX;
	}

	public final void takeSnapshot(float focusX, float focusY) {
		// Zoom and focus are recorded even when the existing snapshot is reused.
		snapshotZoom = (float) getZoom();
		this.snapshotFocusX = focusX;
		this.snapshotFocusY = focusY;
		boolean stale = snapshotStale;
		SparseArray<android.graphics.Rect> rects = tileRects;
		// A snapshot that is not stale and has tiles is kept as is.
		if (!stale && this.snapshot != null && rects.size() > 0) {
			return;
		}
		UpdateHandler handler = this.renderHandler2;
		ReentrantLock lock = this.snapshotLock;
		try {
			lock.lock();
			try {
				Bitmap current = this.snapshot;
				// The bitmap is replaced only when it is missing or differs from the view size.
				// The old one goes back to the pool, and a new ARGB_8888 bitmap is created if the
				// pool returns none.
				if (current == null || current.getWidth() != viewWidth || this.snapshot.getHeight() != viewHeight) {
					BitmapPool pool = BitmapPool.Holder.instance;
					pool.recycle(this.snapshot);
					Bitmap bitmap = pool.obtain(viewWidth, viewHeight);
					this.snapshot = bitmap == null ? Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888) : bitmap;
				}
				// A failed render leaves the snapshot stale and queues a refresh for a later
				// attempt.
				if (renderSnapshot(this.snapshot)) {
					snapshotStale = false;
					snapshotCanvasId = getCurCanvasId();
					rects.size();
				} else {
					handler.scheduleUpdate();
				}
			} finally {
				lock.unlock();
			}
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
			// On out of memory no new snapshot is made, and a refresh is queued instead.
			if (debugLogging) {
				logMessage(4, "No snapshot due to out of memory", debugInfo(true));
			}
			handler.scheduleUpdate();
		}
	}

	public final Rect getPageRectForAnnot(Annot annot, int page) throws PDFNetException {
		Rect rect = getScreenRectForAnnot(annot, page);
		double[] pt1 = convScreenPtToPagePt(rect.getX1(), rect.getY1(), page);
		double x1 = pt1[0];
		double y1 = pt1[1];
		double[] pt2 = convScreenPtToPagePt(rect.getX2(), rect.getY2(), page);
		double x2 = pt2[0];
		double y2 = pt2[1];
		// The converted corners need not be ordered, so each axis is normalized to its min and
		// max.
		double minX = x1 < x2 ? x1 : x2;
		double maxX = x1 > x2 ? x1 : x2;
		double minY = y1 < y2 ? y1 : y2;
		double maxY = y1 > y2 ? y1 : y2;
		return new Rect(minX, minY, maxX, maxY);
	}

	public final void select(double x1, double y1, double x2, double y2) {
		Select(nativePtr, x1, y1, x2, y2);
	}

	/**
	 * Resets the scrolling state after moving to the given page and restores the saved scroll position.
	 */
	public final void slideToPage(int page) {
		int scrollY = 0;
		changePage(0, page, false);
		ScrollController controller = scrollController;
		controller.requestedPage = page;
		// -1 clears any requested offset so that only the page is targeted.
		controller.requestedOffset = -1;
		PDFViewCtrl ctrl = this;
		OverScroller scroller;
		if (isVerticalMode(ctrl.presentationMode)) {
			scroller = ctrl.verticalScroller;
		} else {
			scroller = ctrl.horizontalScroller;
		}
		// A running fling is stopped first so it cannot keep moving the new page.
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
		controller.isPageSliding = false;
		controller.flingActive = false;
		controller.scaleActive = false;
		controller.dragActive = false;
		controller.snapActive = false;
		controller.touchActive = false;
		controller.edgeReachedY = false;
		controller.edgeReachedX = false;
		controller.offsetX = 0;
		controller.offsetY = 0;
		ArrayList<ScrollOffsetListener> listeners = ctrl.scrollOffsetListeners;
		if (listeners != null) {
			for (ScrollOffsetListener listener : listeners) {
				listener.onScrollOffsetChanged(controller.offsetX, controller.offsetY);
			}
		}
		controller.scrollDelta = 0;
		ctrl.scrollState = ScrollState.END;
		Handler handler = ctrl.renderHandler;
		// Removing before sending leaves exactly one pending render message.
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);
		controller.layoutPending = false;
		ctrl.canvasRects.clear();
		ctrl.overlayManager.reset();
		ctrl.invalidate();
		if (pageSlidingEnabled) {
			int scrollX;
			if (isVerticalMode(presentationMode)) {
				int maxScrollY = tilingRegionHeight - viewHeight;
				int maxScrollX = Math.max(0, getRectWidth(getCanvasRect(controller.currentPage)) - viewWidth);
				int previousPage = controller.previousPage;
				int currentPage = controller.currentPage;
				// Coming from a later page lands at the far end of the new canvas; coming from an
				// earlier page lands at its start. Equal pages keep the current position.
				if (previousPage > currentPage) {
					scrollTo(maxScrollX, maxScrollY);
				} else if (previousPage < currentPage) {
					scrollTo(0, 0);
				}
				// Integer.MIN_VALUE marks a canvas with no saved position.
				scrollX = savedScrollX.get(controller.currentPage, Integer.MIN_VALUE);
				int prevPage = controller.previousPage;
				if (prevPage != controller.currentPage) {
					if (scrollX == Integer.MIN_VALUE) {
						return;
					}
					// With a saved x, the current vertical position is kept.
					scrollY = getVScrollPos();
				} else {
					if (!controller.restoreScroll) {
						return;
					}
					// restoreScroll is one-shot and is cleared once used.
					controller.restoreScroll = false;
					if (scrollX == Integer.MIN_VALUE) {
						int canvasId = getCanvasIdForPage(prevPage);
						// Without a saved x, x goes to the right edge if restoreCanvas is at or
						// past this canvas, and to 0 otherwise. y is restoreScrollY made relative
						// to the page offset.
						scrollTo(controller.restoreCanvas >= canvasId ? maxScrollX : scrollY, controller.restoreScrollY - getPageOffset(controller.previousPage));
						return;
					}
					scrollY = controller.restoreScrollY - getPageOffset(prevPage);
				}
			} else {
				int maxScrollX = tilingRegionWidth - viewWidth;
				int maxScrollY = Math.max(0, getRectHeight(getCanvasRect(controller.currentPage)) - viewHeight);
				// Right-to-left mirrors the horizontal end: moving back starts at x 0, and moving
				// forward starts at the right edge.
				if (rightToLeft) {
					int previousPage = controller.previousPage;
					int currentPage = controller.currentPage;
					if (previousPage > currentPage) {
						scrollTo(0, maxScrollY);
					} else if (previousPage < currentPage) {
						scrollTo(maxScrollX, 0);
					}
				} else {
					int previousPage = controller.previousPage;
					int currentPage = controller.currentPage;
					if (previousPage > currentPage) {
						scrollTo(maxScrollX, maxScrollY);
					} else if (previousPage < currentPage) {
						scrollTo(0, 0);
					}
				}
				int savedY = savedScrollY.get(controller.currentPage, Integer.MIN_VALUE);
				int prevPage = controller.previousPage;
				int targetX;
				if (prevPage != controller.currentPage) {
					if (savedY == Integer.MIN_VALUE) {
						return;
					}
					targetX = getHScrollPos();
					scrollTo(targetX, savedY);
					return;
				}
				if (!controller.restoreScroll) {
					return;
				}
				controller.restoreScroll = false;
				if (savedY != Integer.MIN_VALUE) {
					// x is restoreScrollX made relative to the previous page's offset.
					targetX = controller.restoreScrollX - getPageOffset(prevPage);
					scrollTo(targetX, savedY);
					return;
				}
				int canvasId = getCanvasIdForPage(prevPage);
				// Without a saved y, y goes to the bottom if restoreCanvas is at or past this
				// canvas, and stays 0 otherwise.
				if (controller.restoreCanvas >= canvasId) {
					scrollY = maxScrollY;
				}
				scrollX = controller.restoreScrollX - getPageOffset(controller.previousPage);
			}
			scrollTo(scrollX, scrollY);
		}
	}

	public final ColorPt getPostProcessedColor(ColorPt pt) {
		return new ColorPt(GetPostProcessedColor(nativePtr, pt.impl));
	}

	public final void selectByHighlights(Highlights highlights) {
		if (SelectByHighlights(nativePtr, highlights.impl)) {
			if (!isContinuousMode(presentationMode)) {
				updateScrollRanges();
			}
			scrollTo(getHScrollPos(), getVScrollPos());
			invalidate();
		}
	}

	public final Rect getScreenRectForAnnot(Annot annot, int page) throws PDFNetException {
		return new Rect(GetScreenRectForAnnot(nativePtr, annot.impl, page));
	}

	public final boolean selectByRect(double x1, double y1, double x2, double y2) {
		return SelectByRect(nativePtr, x1, y1, x2, y2);
	}

	/**
	 * Returns the offset of the given page along the scrolling axis.
	 */
	public final int getPageOffset(int page) {
		PagePresentationMode pagePresentationMode = getPagePresentationMode();
		boolean vertical = isVerticalMode(pagePresentationMode);
		int offset = 0;
		int reversed;
		if (!vertical && rightToLeft) {
			reversed = 1;
		} else {
			reversed = 0;
		}
		int pageCount = getPageCount();
		boolean pageSliding = this.pageSlidingEnabled;
		ScrollController controller = scrollController;
		if (pageSliding) {
			int lastPage;
			if ((pagePresentationMode != PagePresentationMode.FACING_COVER && pagePresentationMode != PagePresentationMode.FACING_COVER_VERT
					|| !isEven(pageCount))
					&& (pagePresentationMode != PagePresentationMode.FACING && pagePresentationMode != PagePresentationMode.FACING_VERT || isEven(pageCount))) {
				// lastPage gains one for FACING_COVER with an even count and for FACING with an
				// odd count.
				lastPage = pageCount;
			} else {
				lastPage = pageCount + 1;
			}
			int step;
			if (pagePresentationMode != PagePresentationMode.SINGLE && pagePresentationMode != PagePresentationMode.SINGLE_VERT) {
				step = 2;
			} else {
				step = 1;
			}
			if (!isCanvasLocked() && !pageOffsetsValid) {
				int spacing = (int) controller.pageSpacing;
				long[] allCanvasPixelSizes = getAllCanvasPixelSizes();
				if (allCanvasPixelSizes == null || allCanvasPixelSizes.length == 0) {
					// Without canvas sizes the table is not marked valid, so a later call tries
					// the build again.
					return 0;
				}
				// The offset table is built lazily and then reused until pageOffsetsValid is
				// cleared. While the canvas is locked, the previous table stays in use.
				pageOffsets = new int[pageCount + 2];
				pageOffsets[0] = 0;
				int index;
				if (pagePresentationMode != PagePresentationMode.FACING && pagePresentationMode != PagePresentationMode.FACING_VERT) {
					index = 1;
				} else {
					index = 2;
				}
				int sizeIndex;
				if (reversed == 0) {
					sizeIndex = 1;
				} else {
					// Reversed order starts at the same position within the last triple. For
					// example, 9 entries (three canvases) start at index 7.
					sizeIndex = allCanvasPixelSizes.length - 2;
				}
				// canvas sizes are stored in triples
				int sizeStep = reversed == 0 ? 3 : -3;
				int total = 0;
				while (index <= lastPage) {
					int[] offsets = pageOffsets;
					// Each entry is a running sum of canvas size plus spacing. In SINGLE mode,
					// sizes 800 and 900 with spacing 10 give offsets 0, 810 and 1720. Facing modes
					// fill every second slot.
					total += (int) allCanvasPixelSizes[sizeIndex] + spacing;
					offsets[index] = total;
					index += step;
					sizeIndex += sizeStep;
				}
				pageOffsetsValid = true;
			}
			int[] offsets = pageOffsets;
			if (offsets != null && offsets.length != 0) {
				if (reversed != 0) {
					int last = pagePresentationMode == PagePresentationMode.FACING_COVER ? lastPage - 1 : lastPage;
					// Right-to-left reads the table from the end, at lastPage minus page, clamped
					// to the table.
					return offsets[Math.min(offsets.length - 1, Math.max(0, last - page))];
				}
				// The lookup index is page minus step, clamped to the table. In SINGLE mode, page
				// 1 reads offsets[0] = 0 and page 2 reads 810.
				return offsets[Math.min(offsets.length - 1, Math.max(0, page - step))];
			}
			return 0;
		}
		if (reversed != 0) {
			int firstIndex;
			if (getPagePresentationMode() == PagePresentationMode.FACING) {
				if (!isEven(pageCount)) {
					pageCount++;
				}
				firstIndex = 2;
			} else {
				if (getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEven(pageCount)) {
					pageCount++;
				}
				firstIndex = 1;
			}
			// Right-to-left without sliding mirrors the index. In SINGLE mode with 5 pages, page 5
			// becomes 1 and page 1 becomes 5. FACING first pads an odd count to even, and
			// FACING_COVER pads an even count to odd.
			page = firstIndex + (pageCount - page);
		}
		int slot;
		float pagesSize;
		if (pagePresentationMode != PagePresentationMode.SINGLE && pagePresentationMode != PagePresentationMode.SINGLE_VERT) {
			if (pagePresentationMode != PagePresentationMode.FACING && pagePresentationMode != PagePresentationMode.FACING_VERT) {
				if (pagePresentationMode != PagePresentationMode.FACING_COVER && pagePresentationMode != PagePresentationMode.FACING_COVER_VERT) {
					// Modes other than single, facing and cover, including the continuous ones,
					// return 0.
					return offset;
				}
				int size = vertical ? viewHeight : viewWidth;
				slot = (page + 1) / 2 - 1;
				pagesSize = size * slot;
			} else {
				int size = vertical ? viewHeight : viewWidth;
				slot = page / 2 - 1;
				pagesSize = size * slot;
			}
		} else {
			int size = vertical ? viewHeight : viewWidth;
			slot = page - 1;
			pagesSize = size * slot;
		}
		// The offset is slot times (view size + spacing). In FACING_COVER with width 1000 and
		// spacing 10, page 3 falls in slot 1 at 1010.
		offset = (int) (controller.pageSpacing * slot + pagesSize);
		return offset;
	}

	public final boolean selectByStructWithSmartSnapping(double x1, double y1, double x2, double y2) {
		return SelectByStructWithSmartSnapping(nativePtr, x1, y1, x2, y2);
	}

	public final int getSlidingScrollX(int page) {
		if (pageSlidingEnabled) {
			ScrollController controller = scrollController;
			if (controller.isPageSliding) {
				int slidingCanvasId = controller.slidingCanvasId;
				// Canvases other than the sliding one are shifted by the sliding canvas's offset,
				// so they move together with it.
				return slidingCanvasId == getCanvasIdForPage(page) ? controller.offsetX : controller.offsetX - getPageOffset(slidingCanvasId);
			}
		}
		return 0;
	}

	public final void selectBySelection(Selection selection) {
		SelectBySelection(nativePtr, selection.impl);
	}

	public final double getRefZoomForPage(int page) {
		PageViewMode viewMode = this.pageViewMode;
		// Only fit modes ask native code; ZOOM and NOT_DEFINED use 1.0.
		return viewMode != PageViewMode.FIT_PAGE && viewMode != PageViewMode.FIT_WIDTH && viewMode != PageViewMode.FIT_HEIGHT ? 1.0
				: GetRefZoomForPage(nativePtr, viewMode.getValue(), page);
	}

	public final int getSlidingScrollY(int page) {
		boolean pageSliding = this.pageSlidingEnabled;
		int scrollY = 0;
		if (pageSliding) {
			ScrollController controller = scrollController;
			if (controller.isPageSliding) {
				int slidingCanvasId = controller.slidingCanvasId;
				int canvasId = getCanvasIdForPage(page);
				if (canvasId == slidingCanvasId) {
					scrollY = controller.offsetY;
				} else if (canvasId < slidingCanvasId) {
					double[] canvasRect = canvasRects.get(canvasId);
					if (canvasRect != null) {
						scrollY = Math.max(0, getRectHeight(canvasRect) - viewHeight);
					}
				}
				if (canvasId != slidingCanvasId) {
					int saved = savedScrollY.get(canvasId, Integer.MIN_VALUE);
					if (saved != Integer.MIN_VALUE) {
						scrollY = saved;
					}
				}
			}
		}
		return scrollY;
	}

	public final void setClientBackgroundColor(int r, int g, int b) throws PDFNetException {
		// Alpha is forced to 255, and a color equal to the current one does nothing.
		int argb = Color.argb(255, r, g, b);
		if (backgroundColor != argb) {
			int red = Color.red(argb);
			int green = Color.green(argb);
			int blue = Color.blue(argb);
			int alpha = Color.alpha(argb);
			// Channels from 128 to 255 become negative bytes, but the bit pattern is unchanged.
			SetBackgroundColor(nativePtr, (byte) red, (byte) green, (byte) blue, (byte) alpha);
			backgroundColor = argb;
			setBackgroundColor(argb);
			backgroundPaint.setColor(backgroundColor);
			invalidate();
			invalidateView(false);
		}
	}

	public final Selection getSelection(int page) {
		return new Selection(GetSelection(nativePtr, page));
	}

	public final void setColorPostProcessColors(int backgroundColor, int textColor) throws PDFNetException {
		SetColorPostProcessColors(nativePtr, backgroundColor, textColor);
		// Only the background is mirrored into a field and paint; the text color goes to native
		// code only.
		postProcessBackground = backgroundColor;
		postProcessPaint.setColor(backgroundColor);
		invalidateView(false);
	}

	public final void updateCanvasSize() {
		// Page offsets and saved scroll positions depend on canvas sizes, so they are dropped
		// first.
		pageOffsetsValid = false;
		savedScrollX.clear();
		savedScrollY.clear();
		// The tiling region is read before updateScrollRanges, which compares it with the view
		// size.
		tilingRegionWidth = GetTilingRegionWidth(nativePtr);
		tilingRegionHeight = GetTilingRegionHeight(nativePtr);
		canvasManager.setCurrentCanvas(getCurCanvasId());
		overlayManager.onCanvasSizeChanged();
		// While sliding with a locked canvas, the scroll ranges are left unchanged.
		if (!pageSlidingEnabled || !isCanvasLocked()) {
			updateScrollRanges();
		}
		CopyOnWriteArrayList<CanvasSizeChangeListener> listeners = this.canvasSizeChangeListeners;
		if (listeners != null) {
			for (CanvasSizeChangeListener listener : listeners) {
				listener.onCanvasSizeChanged();
			}
		}
	}

	public final void getThumbAsync(int page) throws PDFNetException {
		// Requests that are not allowed are dropped without notice.
		if (isThumbRequestAllowed()) {
			GetThumbAsync(nativePtr, page, thumbCallbackPtr);
		}
	}

	public final void setDevicePixelDensity(double density, double scaledDensity) {
		SetDevicePixelDensity(nativePtr, density, scaledDensity);
	}

	/**
	 * Records the zoom, page and focus point in screen, canvas and page space when a scale gesture begins.
	 */
	public final void beginScale(float focusX, float focusY) {
		overlayManager.onScaleBegin();
		scaleStartZoom = (float) getZoom();
		scaleFocusX = focusX;
		scaleFocusY = focusY;
		scaleStartPage = getCurrentPage();
		double x = scaleFocusX;
		double y = scaleFocusY;
		// The focus is captured in canvas and page space at the starting zoom.
		double[] canvasPt = ConvScreenPtToCanvasPt(nativePtr, x, y);
		scaleFocusCanvasX = (float) canvasPt[0];
		scaleFocusCanvasY = (float) canvasPt[1];
		// The page point is relative to the page under the focus, which may differ from
		// scaleStartPage.
		int page = scaleFocusPage = getPageNumberFromScreenPt(scaleFocusX, scaleFocusY);
		double[] pagePt = convScreenPtToPagePt(scaleFocusX, scaleFocusY, page);
		scaleFocusPageX = (float) pagePt[0];
		scaleFocusPageY = (float) pagePt[1];
	}
    public boolean openingDoc;
    public ArrayList<ChangeListener> changeListeners;
    public StatusListener statusListener;
    public float touchStartX;
    public ProgressListener progressListener;
    public float touchStartY;
    public EdgeEffectListener viewListener;
    public float lastTouchX;
    public float lastTouchY;
    public float pinchFocusX;
    public float pinchFocusY;
    public boolean doubleTapped;
    public float pinchStartSpan;
    public boolean scaleBegun;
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
    public final PointF pivotPoint = new PointF();
    public int pageSpacingHorizontal;
    public int pageSpacingAbove;
    public int pageSpacingBelow;
    public int totalCanvasWidth;
    public int singleCanvasWidth;
    public int totalCanvasHeight;
    public int singleCanvasHeight;
    public int lastScrollOffset;
    public double minZoomFactor;
    public boolean localAnnotHiding;
    public int docVersion;
    public final ThumbHandler thumbHandler = new ThumbHandler(this);
    public final FindTextHandler findTextHandler = new FindTextHandler(this);
    public final boolean snapScrolling = false;
    public boolean pageChangeOnTap;
    public final int minFlingVelocity = 0;
    public final int maxFlingVelocity = 0;
    public boolean scrollStarted;
    public boolean imageSmoothing;
    public boolean pinchEnabled;
    public boolean relayoutPending;
    public boolean renderingPaused;
    public int findTextCount;
    public boolean findTextCancelled;
    public boolean pageSpacingLocked;
    public double zoomLimitMin;
    public double zoomLimitMax;
    public PageViewMode zoomRefViewMode;
    public final ArrayList mPageList = new ArrayList();
    public boolean highlightFields;
    public boolean zoomOnDoubleTap;
    public final ThumbnailCache.RequestQueue thumbQueue = new ThumbnailCache.RequestQueue();
    public boolean pageBorderVisible;
    public boolean pagedScrollRange;
    public final PageAnimator gestureType;
    public final DocumentLoader docLoader = new DocumentLoader();

    /**
     * The {@link DocumentEventType} defines the type of a document event.
     */
    public enum DocumentEventType {
        PAGE(0), THUMB(1), NAMED_DESTS(2), OUTLINE(3), FINISHED(4), FAILED(5), OPENED(6);

        private final int value;
        private static SparseArray<DocumentEventType> valueMap;

        static {
            // Same lookup scheme as PagePresentationMode. An unknown code gives null.
            valueMap = new SparseArray<>(values().length);
            for (DocumentEventType eventType : values()) {
                valueMap.put(eventType.value, eventType);
            }
        }

        private DocumentEventType(int value) {
            this.value = value;
        }

        public static DocumentEventType fromValue(int value) {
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
        PagePresentationMode pageLayoutMode = getPagePresentationMode();
        boolean nextCanvas;
        if (pageLayoutMode == PagePresentationMode.FACING || pageLayoutMode == PagePresentationMode.FACING_VERT) {
            nextCanvas = !isEvenIndex(pageNum);
        } else {
            // cover mode shifts the pairing by one page
            nextCanvas = (pageLayoutMode == PagePresentationMode.FACING_COVER
                    || pageLayoutMode == PagePresentationMode.FACING_COVER_VERT) && isEvenIndex(pageNum);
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
        EdgeEffectListener listener = viewListener;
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
        EdgeEffectListener listener = viewListener;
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
            EdgeEffectListener listener = viewListener;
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
                doc = document = a = null;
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
        EdgeEffectListener listener = viewListener;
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
                EdgeEffectListener listener = viewListener;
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

    public ThumbnailManager thumbnailManager;
    public float previewZoom;
    public float previewFocusX;
    public float previewFocusY;
    public float previewCanvasX;
    public float previewCanvasY;
    public float previewPageX;
    public float previewPageY;
    public boolean scaleInProgress;
    public int previewPage;
    public int previewPageCount;
    public float touchLastX;
    public float touchLastY;
    public int touchPage;
    public float touchPageX;
    public float touchPageY;
    public boolean scrollingEnabled;
    public PointF touchDownPoint;
    public CopyOnWriteArrayList<EdgeEffectListener> listeners;
    public final ReentrantLock thumbnailLock = new ReentrantLock();
    public final PointF mousePosition = new PointF();
    public final ReentrantLock mousePositionLock = new ReentrantLock();
    public int displayCutoutTop;
    public int displayCutoutBottom;
    public final SparseArray<android.graphics.Rect> pageBitmapRects = new SparseArray<>();
    public int layoutWidth;
    public int layoutHeight;
    public final RectF viewRect = new RectF();
    public final RectF previewRect = new RectF();
    public final SparseArray<RectF> visiblePageRects = new SparseArray<>();
    public boolean multiCanvasMode;
    public final OutOfMemoryHandler outOfMemoryHandler = new OutOfMemoryHandler();
    public final ActionHandler actionHandler = new ActionHandler(this);
    public final CustomEventHandler customEventHandler = new CustomEventHandler(this);
    public final boolean trackPageWhileScrolling = false;
    public boolean rendering;
    public boolean layoutChanged;
    public int pendingPage;
    public double maxZoomFactor;
    public double minRefZoom;
    public double maxRefZoom;
    public double viewModeMinRefZoom;
    public double viewModeMaxRefZoom;
    public PageViewMode zoomLimitViewMode;
    public int clientBackgroundColor;
    public PDFDoc document;
    public final Containers.PageMap thumbnails = new Containers.PageMap();
    public final OverScroller flingScroller = new OverScroller(getContext());
    public final OverScroller snapScroller = new OverScroller(getContext());
    public boolean pageTransitionEnabled;
    public boolean animating;
    public final PageTransition pageTransition = new PageTransition();
    public long nativeView;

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
        float right = x + scale * (viewWidth - focusX);
        float bottom = y + scale * (viewHeight - focusY);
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
                        logMessage(4, "Rotate thumbnail for page " + page + " ran out of memory",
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
                    PagePresentationMode mode = presentationMode;
                    boolean facing = mode == PagePresentationMode.FACING || mode == PagePresentationMode.FACING_CONT
                            || mode == PagePresentationMode.FACING_COVER || mode == PagePresentationMode.FACING_COVER_CONT
                            || mode == PagePresentationMode.FACING_VERT || mode == PagePresentationMode.FACING_COVER_VERT;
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
    public static boolean s3;
    public h0_2 U1;
    public EdgeEffectListener V1;
    public float W0;
    public float Z0;
    public float a1;
    public boolean a2;
    public com.soldebex.filters.PdfFilterSource b;
    public boolean b0;
    public int b1;
    public ExternalAnnotManager c;
    public float d1;
    public float e1;
    public float f1;
    public float g1;
    public MotionEvent h0;
    public float h1;
    public boolean i0;
    public int r1;
    public boolean u1;
    public int v;
    public PointF v1;
    public t_2 v2;
    public boolean z1;
    public final ReentrantLock m = new ReentrantLock();
    public final HashSet P = new HashSet();
    public int E0;
    public int F0;
    public int G0;
    public int H0;
    public int J0;
    public int K0;
    public int L0;
    public int O0;
    public int P0;
    public final SparseArray<RectF> S0 = new SparseArray<>();
    public final SparseArray<RectF> T0 = new SparseArray<>();
    public double o1;
    public final ReentrantLock i2 = new ReentrantLock();
    public boolean k2;
    public boolean l2;
    public boolean s2;
    public final SparseIntArray t2 = new SparseIntArray();
    public final SparseIntArray u2 = new SparseIntArray();
    public final android.graphics.Rect D2 = new android.graphics.Rect();
    public final android.graphics.Rect E2 = new android.graphics.Rect();
    public final android.graphics.Rect F2 = new android.graphics.Rect();
    public final android.graphics.Rect G2 = new android.graphics.Rect();
    public final android.graphics.Rect H2 = new android.graphics.Rect();
    public final android.graphics.Rect I2 = new android.graphics.Rect();
    public final android.graphics.Rect J2 = new android.graphics.Rect();
    public final AtomicInteger S2 = new AtomicInteger();
    public final AtomicBoolean T2 = new AtomicBoolean();
    public final i0_2 e3 = new i0_2();
    public final g0_2 f3 = new g0_2();
    public final v0_2 i3 = new v0_2();
    public final l0_2 l3 = new l0_2();
    public final boolean x = false;
    public final SparseArray<double[]> C2 = new SparseArray<>();
    public boolean Q;
    public boolean i1;
    public boolean F;
    public int A1;
    public double j1;
    public e0_2 l1;
    public double p1;
    public double q1;
    public PagePresentationMode Y1;
    public boolean Z1;
    public final Paint r0 = new Paint();
    public final Paint w0 = new Paint();
    public final Paint z0 = new Paint();
    public PDFDoc a;
    public RenderCache q;
    public final ThumbnailCache.RequestQueue r = thumbQueue;
    public final OverScroller d_3 = new OverScroller(getContext());
    public final OverScroller e = new OverScroller(getContext());
    public final Matrix j0 = new Matrix();
    public final RectF o0 = new RectF();
    public boolean d2;
    public boolean e2;
    public final o0_2 f2 = new o0_2();
    public PageAnimator j;
    public boolean j2;
    public long X2;
    public long Y2;
    public final long W2 = 0;

    public enum u_2 {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);
        private final int a;
        u_2(int value) {
            this.a = value;
        }
    }

    public enum t_2 {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * This maps each native code to its constant. b() returns null for a code not listed.
         */
        private static SparseArray<t_2> b = new SparseArray<>(5);
        private final int a;

        static {
            for (t_2 viewMode : values()) {
                b.put(viewMode.a, viewMode);
            }
        }

        t_2(int value) {
            a = value;
        }

        public static t_2 b(int value) {
            return b.get(value);
        }

        public final int a() {
            return a;
        }
    }

    public final boolean j1(MotionEvent event, final float velocityX, final float velocityY) {
        // A c() result of 1 consumes the fling without scrolling.
        if (this.gestureType.getState() == 1) {
            return true;
        }
        final o0_2 state = this.f2;

        state.M = this.getScrollX();
        state.N = this.getScrollY();

        // While f2.b is set and a document is open, the fling goes to the sliding state instead of
        // the scroller.
        if (state.b && this.a != null) {
            return state.d(velocityX, velocityY);
        }

        // V1 gets the fling first, and a true result from onUp ends handling here.
        if (this.V1 != null) {
            if (this.V1.onUp(event, GestureType.FLING)) {
                return true;
            }
        }

        if (this.a == null) {
            return true;
        }

        if (this.d2 && !W0(this.Y1) && this.p1()) {
            return true;
        }

        final int maxScrollX = this.G0 - this.E0;
        final int maxScrollY = this.H0 - this.F0;
        // The horizontal velocity is dropped unless it is at least 1.5 times the vertical one, and
        // both are then scaled by 0.75. For example, vx=1000 and vy=800 gives 1000 < 1200, so the
        // fling becomes x=0 and y=600.
        final float vx0 = (float) ((Math.abs(velocityX) < Math.abs(velocityY) * 1.5 ? 0.0F : velocityX) * 0.75);
        final float vy = (float) (velocityY * 0.75);

        int startX = this.getScrollX();
        int startY = this.getScrollY();

        // In continuous mode the current canvas offset is refreshed first. The start position is
        // then made relative to that canvas, so the fling bounds apply within it.
        if (v(this.Y1)) {
            if (this.s2) {
                this.O0 = this.J0(this.getCurCanvasId());
            }
            if (startY >= this.O0 && this.i1()) {
                startY -= this.O0;
            }
        }
        else {
            if (this.s2) {
                this.K0 = this.J0(this.getCurCanvasId());
            }
            if (startX >= this.K0 && this.i1()) {
                startX -= this.K0;
            }
        }

        final OverScroller scroller = this.d_3;
        // Velocities are negated because a finger moving down or right must lower the scroll
        // position. The fling is clamped to 0..canvas size minus view size on each axis.
        scroller.fling(startX, startY, -(int)vx0, -(int)vy, 0, maxScrollX, 0, maxScrollY);
        // When x is set, the native view is given the whole fling distance at once, from the
        // scroller's final position minus its start.
        if (this.x) {
            final int deltaX = scroller.getFinalX() - scroller.getStartX();
            final int deltaY = scroller.getFinalY() - scroller.getStartY();
            try {
                OnScroll(this.X2, deltaX, deltaY, false);
            }
            catch (Exception ex) {
            }
            this.A1();
        }
        this.invalidate();
        return true;
    }

    // Caches the page rectangles around the current vertical scroll position.
    public final void h(int offset) {
        this.T0.clear();
        // This fetches rects from 5 view heights above to 6 below the offset position. For
        // example, scrollY=1000, offset=0 and F0=200 gives the range 0..2200.
        final double[] canvasRects = this.x(0.0, this.getScrollY() - offset - this.F0 * 5, this.G0, this.getScrollY() - offset + this.F0 * 6);
        // Results come in groups of 5 doubles: key, left, top, right, bottom. A partial trailing
        // group is ignored by the integer division.
        for (int count = canvasRects.length / 5, i = 0; i < count; ++i) {
            final int n = i * 5;
            final int key = (int)canvasRects[n];
            final float left = (float)canvasRects[n + 1];
            final float top = (float)canvasRects[n + 2];
            final float right = (float)canvasRects[n + 3];
            final float bottom = (float)canvasRects[n + 4];
            this.T0.put(key, new RectF(left, top, right, bottom));
        }
        // Each S0 rect is moved by the current scroll and keeps its width and height.
        for (int j = 0; j < this.S0.size(); ++j) {
            final RectF value = this.S0.valueAt(j);
            value.set(value.left + this.getScrollX(), value.top + this.getScrollY(), value.left + this.getScrollX() + value.width(), value.top + this.getScrollY() + value.height());
        }
    }

    // Releases the tool manager, the document and the native view and render data.
    public final void h0() {
        // Once X2 is zero the view is already torn down, and later calls return here.
        if (this.X2 == 0L) {
            return;
        }
        final MemoryCache queue = MemoryCache.Holder.INSTANCE;
        queue.enabled = false;
        queue.clear();
        BitmapPool.Holder.INSTANCE.clear();
        queue.enabled = true;
        final EdgeEffectListener toolManager = this.V1;
        if (toolManager != null) {
            toolManager.onDestroy();
        }
        // i2 is held for the whole teardown and released in the finally block, even if a step
        // throws.
        final ReentrantLock lock = this.i2;
        lock.lock();
        try {
            final Dialog dialog = this.U1;
            if (dialog != null && dialog.isShowing()) {
                this.U1.dismiss();
            }
        }
        catch (Exception ex) {
        }
        try {
            this.q1();
            final ReentrantLock renderLock = this.m;
            renderLock.lock();
            // The render lock m is held while q and r are cleared.
            try {
                this.tileManager.reset(2);
                this.r.clear();
            }
            finally {
                renderLock.unlock();
            }
            // The document is closed before the native view is destroyed.
            CloseDoc(this.X2);
            this.a = this.doc = this.document = null;
            this.q1();
            final long viewPtr = this.X2;
            if (viewPtr != 0L) {
                try {
                    // X2 is zeroed only after Destroy returns. If Destroy throws, X2 keeps its
                    // value.
                    Destroy(viewPtr);
                    this.X2 = 0L;
                }
                catch (Exception ex) {
                }
            }
            this.g1();
            final long renderData = this.Y2;
            if (renderData != 0L) {
                try {
                    DestroyRenderData(renderData, 0L, 0L, 0L, 0L, 0L, this.W2);
                    // Y2 is likewise zeroed only when DestroyRenderData returns.
                    this.Y2 = 0L;
                }
                catch (Exception ex) {
                }
            }
            final com.soldebex.filters.PdfFilterSource filter = this.pdfFilter;
            if (filter != null) {
                filter.close();
                this.pdfFilter = null;
            }
        }
        catch (Exception ex) {
            // Failures are discarded here, so teardown stops at the failing step but the lock is
            // still released.
            if (ex.getMessage() != null) {
                ex.getMessage();
            }
        }
        finally {
            lock.unlock();
        }
    }

    public final void h1() {
        this.scrollBy(0, (int) ((float) this.b0(this.Z0, this.a1, this.b1)[1] - this.W0));
    }

    public final void j0(final boolean b) throws PDFNetException {
        if (this.X2 == 0L) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "docLock", "PDFViewCtrl is destroyed");
        }
        if (PDFViewCtrl.s3) {
            Thread.currentThread().getId();
        }
        // The count is raised before the native lock and lowered again only if DocLock throws.
        // Each successful call must therefore be paired with o0(), as i0 does.
        this.S2.incrementAndGet();

        boolean b2 = false;
        // Only the first caller that passes true while T2 is unset sends true to DocLock. T2 is
        // not cleared here.
        if (!this.T2.get() && b) {
            this.T2.set(true);
            b2 = true;
        }

        try {
            DocLock(this.X2, b2);
            if (PDFViewCtrl.s3) {
                Thread.currentThread().getId();
            }
        }
        catch (Exception ex) {
            // Other exception types end here after the count is restored, and the call returns
            // normally.
            this.S2.decrementAndGet();
            if (ex instanceof PDFNetException) {
                throw (PDFNetException)ex;
            }
        }
    }

    public PageViewMode getPageViewMode() {
        return PageViewMode.fromValue(GetPageViewMode(this.X2));
    }

    public PageViewMode getPageRefViewMode() {
        return PageViewMode.fromValue(GetPageRefViewMode(this.X2));
    }

    public t_2 getPreferredViewMode() {
        return this.v2;
    }

    public Matrix getPageSlidingCanvasTransform() {
        // The result is a copy, so changing it leaves j0 as it is.
        final Matrix set = new Matrix();
        set.set(this.j0);
        return set;
    }

    public EdgeEffectListener getToolManager() {
        return this.V1;
    }

    public ExternalAnnotManager getExternalAnnotManager() throws PDFNetException, NullPointerException {
        // This throws when no external manager has been set, rather than returning null.
        if (this.c == null) {
            throw new NullPointerException("ExternalAnnotManager is not set");
        }
        return this.c;
    }

    public String getNextUndoInfo() throws PDFNetException {
        // With an external manager set, undo and redo info come from it instead of the view.
        if (this.c != null) {
            return ExternalAnnotManager.GetNextUndoInfo(this.c.a);
        }
        return GetNextUndoInfo(this.X2);
    }

    public String getNextRedoInfo() throws PDFNetException {
        if (this.c != null) {
            return ExternalAnnotManager.GetNextRedoInfo(this.c.a);
        }
        return GetNextRedoInfo(this.X2);
    }

    public com.soldebex.pdf.ocg.Context getOCGContext() throws PDFNetException {
        final long ocgContext = GetOCGContext(this.X2);
        // A zero native handle yields null instead of a context.
        return (ocgContext == 0L) ? null : new com.soldebex.pdf.ocg.Context(ocgContext, this);
    }

    public PagePresentationMode getPagePresentationMode() {
        // The three vertical modes are answered from Y1, and every other mode is read from the
        // native view.
        if (this.Y1 != null && (this.Y1 == PagePresentationMode.SINGLE_VERT || this.Y1 == PagePresentationMode.FACING_VERT || this.Y1 == PagePresentationMode.FACING_COVER_VERT)) {
            return this.Y1;
        }
        return PagePresentationMode.fromValue(GetPagePresentationMode(this.X2));
    }

    public boolean getZoomEnabled() {
        return this.k2;
    }

    public int getPageBox() throws PDFNetException {
        return GetPageBox(this.X2);
    }

    public int getPageRotation() {
        return GetRotation(this.X2);
    }

    public double getZoom() {
        return GetZoom(this.X2);
    }

    public int getPageCount() {
        return GetPagesCount(this.X2);
    }

    public int getSelectionBeginPage() {
        return GetSelectionBeginPage(this.X2);
    }

    public int getSelectionEndPage() {
        return GetSelectionEndPage(this.X2);
    }

    public int[] getVisiblePages() {
        return GetVisiblePages(this.X2);
    }

    public boolean getProgressiveRendering() {
        return this.Q;
    }

    @TargetApi(19)
    public boolean getQuickScaleEnabled() {
        return this.a2;
    }

    public boolean getLongPressEnabled() {
        return this.Z1;
    }

    public int getVScrollPos() {
        // In continuous mode the position comes from v1() and u1() instead of the view scroll.
        if (this.s2) {
            return this.v1();
        }
        return this.getScrollY();
    }

    public int getHScrollPos() {
        if (this.s2) {
            return this.u1();
        }
        return this.getScrollX();
    }

    public int getViewCanvasWidth() {
        return this.G0;
    }

    public int getViewCanvasHeight() {
        return this.H0;
    }

    public int getSlidingScrollX() {
        // This reads 0 unless f2.b is set.
        return this.f2.b ? this.f2.H : 0;
    }

    public int getSlidingScrollY() {
        return this.f2.b ? this.f2.I : 0;
    }

    public boolean getRightToLeftLanguage() {
        return this.j2;
    }

    public int[] getVisiblePagesInTransition() {
        if (this.f2.b) {
            int n;
            // When the view width differs from the canvas width outside continuous mode, L0 stands
            // in for the scroll position. P0 does the same for the vertical axis below.
            if (this.E0 != this.G0 && !this.s2) {
                n = this.L0;
            }
            else {
                n = this.getScrollX();
            }

            int n2;
            if (this.F0 != this.H0 && !this.s2) {
                n2 = this.P0;
            }
            else {
                n2 = this.getScrollY();
            }

            // The reference page is taken along the scroll axis.
            final int n3 = v(this.Y1) ? this.w0(n2) : this.w0(n);

            final int previousPage = this.f2.o(n3);
            final int nextPage = this.f2.r(n3);

            final ArrayList<Integer> list = new ArrayList<Integer>();

            // Pages of the previous, current and next positions are merged in that order, with
            // each page kept once.
            for (final Integer obj : this.z0(previousPage)) {
                if (!list.contains(obj)) {
                    list.add(obj);
                }
            }

            for (final Integer obj2 : this.z0(n3)) {
                if (!list.contains(obj2)) {
                    list.add(obj2);
                }
            }

            for (final Integer obj3 : this.z0(nextPage)) {
                if (!list.contains(obj3)) {
                    list.add(obj3);
                }
            }

            final int[] array = new int[list.size()];

            int n4 = 0;
            final Iterator<Integer> iterator4 = list.iterator();

            while (iterator4.hasNext()) {
                array[n4] = iterator4.next();
                ++n4;
            }
            return array;
        }
        else {
            return GetVisiblePages(this.X2);
        }
    }

    // Runs the task while the document is locked.
    public final void i0(final m_2 throwingRunnable) throws Exception {
        // The lock is taken outside the try, so o0() runs only when j0 succeeded.
        this.j0(true);
        try {
            throwingRunnable.run();
        }
        finally {
            this.o0();
        }
    }

    /**
     * This returns false for W0 modes. Otherwise it returns true while sliding, in continuous
     * mode, or when the view equals the canvas along the scroll axis.
     */
    public final boolean i1() {
        if (W0(this.Y1)) {
            return false;
        }
        if (v(this.Y1)) {
            return this.f2.b || this.s2 || this.F0 == this.H0;
        }
        return this.f2.b || this.s2 || this.E0 == this.G0;
    }

    @Override
    public final boolean isHardwareAccelerated() {
        return super.isHardwareAccelerated();
    }

    // Draws the cached tiles of every page on the given canvas.
    public final void j(final Canvas canvas, final int canvasId) {
        final RenderCache tileManager = this.tileManager;
        final android.graphics.Rect pageBounds = this.F2;
        final android.graphics.Rect rect = this.D2;
        final android.graphics.Rect clipRectScratch = this.G2;
        final android.graphics.Rect rectScratch = this.E2;

        try {
            final int scrollX = this.getScrollX();
            final int scrollY = this.getScrollY();

            // This is the viewport in scroll coordinates, used to cull pages.
            rect.set(scrollX, scrollY, this.E0 + scrollX, this.F0 + scrollY);
            final double[] canvasRects = this.C2.get(canvasId);

            // A canvas with no cached rects draws nothing.
            if (canvasRects == null || canvasRects.length == 0) {
                return;
            }

            final int length = canvasRects.length;
            final boolean verticalMode = v(this.Y1);

            final int offsetX = !verticalMode ? this.J0(canvasId) : 0;
            final int scrollY2 = this.getScrollY();

            final int offsetY = verticalMode ? this.J0(canvasId) : 0;
            final int scrollX2 = this.getScrollX();

            final o0_2 state = this.f2;
            final int slidingCanvasId = state.z;
            int shiftX;
            int shiftY;
            // In continuous mode the canvas being slid uses the sliding offset on the cross axis.
            // Canvases after it are not shifted. Canvases before it are shifted to their far end,
            // meaning extent minus view size, clamped at 0.
            if (this.s2) {
                int baseX;
                int baseY;
                if (canvasId == slidingCanvasId) {
                    if (verticalMode) {
                        baseX = state.H;
                        baseY = 0;
                    }
                    else {
                        baseY = state.I;
                        baseX = 0;
                    }
                }
                else if (canvasId >= slidingCanvasId) {
                    baseX = 0;
                    baseY = 0;
                }
                else if (verticalMode) {
                    baseX = Math.max(0, F(canvasRects) - this.E0);
                    baseY = 0;
                }
                else {
                    baseY = Math.max(0, this.e(canvasRects) - this.F0);
                    baseX = 0;
                }
                if (canvasId != slidingCanvasId) {
                    // Integer.MIN_VALUE marks a canvas with no stored shift, so the computed base
                    // is used instead.
                    shiftX = this.t2.get(canvasId, Integer.MIN_VALUE);
                    shiftY = this.u2.get(canvasId, Integer.MIN_VALUE);
                    if (verticalMode) {
                        if (shiftX == Integer.MIN_VALUE) {
                            shiftX = baseX;
                        }
                        shiftY = baseY;
                    }
                    else {
                        if (shiftY == Integer.MIN_VALUE) {
                            shiftY = baseY;
                        }
                        shiftX = baseX;
                    }
                }
                else {
                    shiftX = baseX;
                    shiftY = baseY;
                }
            }
            else if (!state.B && !state.C && !state.D || canvasId != slidingCanvasId) {
                shiftX = 0;
                shiftY = 0;
            }
            else {
                shiftX = state.H;
                shiftY = state.I;
            }

            final android.graphics.Rect canvasRect = this.I2;
            if (verticalMode) {
                canvasRect.set(scrollX2, offsetY, this.E0 + scrollX2, this.F0 + offsetY);
            }
            else {
                canvasRect.set(offsetX, scrollY2, this.E0 + offsetX, this.F0 + scrollY2);
            }
            for (int i = 0; i < length; i += 5) {
                final int page = (int)canvasRects[i];
                final int left = canvasRect.left;
                final int top = canvasRect.top;
                // Left and top are rounded, while right and bottom are truncated. For example,
                // 10.6..20.6 maps to 11..20, so neighbouring pages never overlap by a pixel.
                rectScratch.set((int)(canvasRects[i + 1] + 0.5) + left - shiftX, (int)(canvasRects[i + 2] + 0.5) + top - shiftY, (int)canvasRects[i + 3] + left - shiftX, (int)canvasRects[i + 4] + top - shiftY);
                pageBounds.set(rectScratch);
                // intersect() shrinks rectScratch to its visible part, while pageBounds keeps the
                // full page for the offset below. Pages outside the viewport are skipped.
                if (!rectScratch.intersect(rect)) {
                    continue;
                }
                // This converts the visible part into page-local coordinates so it can be compared
                // with tile positions.
                clipRectScratch.set(rectScratch.left - pageBounds.left, rectScratch.top - pageBounds.top, rectScratch.right - pageBounds.left, rectScratch.bottom - pageBounds.top);

                final android.graphics.Rect tileBounds = this.H2;
                final Iterator<PageItem> iterator = ((java.util.Map<Object, PageItem>) tileManager.getTiles(page, 0).tiles).values().iterator();
                while (iterator.hasNext()) {
                    final PageItem tile = iterator.next();
                    tileBounds.set(tile.left, tile.top, tile.width + tile.left, tile.height + tile.top);
                    if (tileBounds.intersect(clipRectScratch)) {
                        this.drawPageItem(canvas, tile, 0, 0);
                    }
                }

                // Second-layer tiles whose key is in P are not drawn, whereas first-layer tiles
                // always are.
                for (final PageItem tile2 : ((java.util.Map<Object, PageItem>) tileManager.getTiles(page, 1).tiles).values()) {
                    tileBounds.set(tile2.left, tile2.top, tile2.width + tile2.left, tile2.height + tile2.top);
                    if (!tileBounds.intersect(clipRectScratch) || this.P.contains(tile2.id)) {
                        continue;
                    }
                    this.drawPageItem(canvas, tile2, 0, 0);
                }
            }
            // The strip uncovered by the shift, just before the canvas origin, is filled with r0.
            if (!this.s2) {
                if (shiftX > 0 || shiftY > 0) {
                    final android.graphics.Rect clipBounds = this.J2;
                    if (verticalMode) {
                        clipBounds.set(0, offsetY - shiftY, this.E0, offsetY);
                    }
                    else {
                        clipBounds.set(offsetX - shiftX, 0, offsetX, this.F0);
                    }
                    canvas.drawRect(clipBounds, this.r0);
                }
            }
        }
        catch (Exception ex) {
            ex.toString();
        }
    }

    public interface m_2
    {
        void run() throws Exception;
    }
    public int cacheSize;
    public float dragOffsetY;
    public int firstVisiblePage2;
    public int currentPage2;
    public final ConversionCallback conversionCallback = new ConversionCallback();
    public boolean controlReady;
    public boolean documentReady;
    public int cachedPageIndex;
    public final BitmapCache.BitmapPool bitmapPool = new BitmapCache.BitmapPool();
    public int downloadedPages;
    public int lastPageCount;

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

    /**
     * Object holder which retains a native Dict reference between calls.
     */
    public static final class DictHolder {
        /** Which conversion the options are for. */
        public int kind;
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
                        ConversionProgress.setProgressVisible(progress, true);
                        ConversionProgress.updateRect(progress, left, top, right, bottom);
                        progressShown = true;
                    }
                }
            }

            if (!progressShown) {
                ConversionProgress.setProgressVisible(progress, false);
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
                this.doc = this.document = this.a = doc;
            } catch (final Exception e) {
                this.doc = this.document = this.a = null;
                invalidate();
                throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", e.getMessage());
            }
        } else {
            this.doc = this.document = this.a = doc;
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
        for (i_2 listener : M1) {
            listener.P0();
        }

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
    public final DocumentConversion openDocumentFromUri(Uri uri, DictHolder options) throws PDFNetException, FileNotFoundException {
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
	// draws a colored frame around each cached page bitmap
	public static boolean DEBUG_TILES;

    /**
     * Enables/disables debug mode.
     */
    public static boolean DEBUG_LOGS = false;
	public StreamSource documentFilter;
	public float zoomStep;
	public boolean isOrientationChange;
	public int canvasHeight2;
	public boolean currentLoadCancelled;
	public final android.graphics.Rect rectScratch2 = new android.graphics.Rect();
	public final boolean isFitToRotate = false;
	public boolean isDocLoaded;
	public int canvasId;
	public double prevZoomLevel;
	public final Matrix inverseMatrix = new Matrix();
	public boolean edgeEffectsEnabled;

	public enum EventPhase
	{
		BEGIN(-1),
		ONGOING(0),
		END(1),
		/**
		 * ONGOING and SILENT share the value 0. No lookup map is built from these values.
		 */
		SILENT(0);

		private final int value;

		EventPhase(int value)
		{
			this.value = value;
		}
	}

	/**
	 * Draws the current frame under bitmapLock. The lock is released before the listener's onDraw
	 * runs, and the locked flag lets the finally block unlock only if it is still held. Any
	 * exception is swallowed, so a failed frame leaves the canvas partly drawn instead of crashing
	 * the view.
	 */
	@Override
	public final void onDraw( Canvas canvas )
	{
		android.graphics.Rect tempRect = PDFViewCtrl.this.clipRectScratch;
		Handler renderHandler = PDFViewCtrl.this.flingHandler;
		android.graphics.Rect pageRect = PDFViewCtrl.this.pageBounds;
		PageAnimator state = PDFViewCtrl.this.gestureType;
		android.graphics.Rect clipRect = PDFViewCtrl.this.rectScratch;
		ReentrantLock mutex = PDFViewCtrl.this.bitmapLock;
		android.graphics.Rect tempRect2 = PDFViewCtrl.this.rectScratch2;
		RenderCache tileManager = PDFViewCtrl.this.tileManager;
		LayoutInfo annotCacheState = PDFViewCtrl.this.annotCacheState;
		if ( doc == null )
		{
			return;
		}

		boolean locked = false;
		try
		{
			mutex.lock();
			locked = true;
			boolean vertical = isVerticalMode(PDFViewCtrl.this.presentationMode);
			int currentPage = getCurCanvasId();
			int scrollX = getScrollX();
			int scrollY = getScrollY();

			// When scrolling can pass the page edge, scroll coordinates are made relative to the
			// current canvas. In continuous mode the offset is recomputed on every frame because
			// the current canvas changes as the user scrolls.
			if (canScrollPastPage())
			{
				if (vertical)
				{
					if (isContinuous)
					{
						verticalOffset = getCanvasOffset(currentPage);
					}
					scrollY -= verticalOffset;
				}
				else
				{
					if (isContinuous)
					{
						horizontalOffset = getCanvasOffset(currentPage);
					}
					scrollX -= horizontalOffset;
				}
			}

			int mode = state.getState();
			SparseArray<android.graphics.Rect> pageCacheMap = PDFViewCtrl.this.pageRects;
			ConversionProgress progress = PDFViewCtrl.this.conversionProgress;

			// release the cached rectangles of the listed pages
			if (mode == 2)
			{
				// Rectangles removed here go back to the shared pool so they can be reused by
				// obtain() when pages are cached again.
				progress.showProgress();
				for (Integer page : (ArrayList<Integer>) PDFViewCtrl.this.mPageList)
				{
					int pageId = page;
					android.graphics.Rect r = pageCacheMap.get(pageId, null);
					if (r != null)
					{
						TileCacheUtil.InstanceHolder.getInstance().release(r);
						pageCacheMap.remove(pageId);
					}
				}
			}

			// Only one message 0 is queued at a time, so repeated frames do not flood the handler.
			if (!isScrollingAnimated() && !PDFViewCtrl.this.isDocLoaded && !renderHandler.hasMessages(0))
			{
				renderHandler.sendEmptyMessage(0);
			}

			RenderCache.TileRecord recordTemp = tileManager.records.get(currentPage);
			// In non-continuous modes a record is created on demand for the current canvas, so the
			// loop below has something to draw.
			if (recordTemp == null && !(isContinuousMode(PDFViewCtrl.this.presentationMode)))
			{
				int page = getCurCanvasId();
				RenderCache.TileRecord rec = tileManager.records.get(page);
				if (rec == null)
				{
					tileManager.ensureRecord(page);
				}
				recordTemp = tileManager.records.get(currentPage);
			}
			RenderCache.TileRecord[] recordArray = PDFViewCtrl.this.pageCacheArray;
			int numRecords;
			if (recordTemp != null)
			{
				recordArray[0] = recordTemp;
				numRecords = 1;
			}
			else
			{
				numRecords = 0;
			}

			boolean drewPages = false;
			// While a scroll is in progress, the page at the view centre and its previous and next
			// pages are drawn directly. drewPages is then forced to true, which skips both the
			// tile loop and the fallback content draw below.
			if ( LayoutInfo.isScrollInProgress(annotCacheState))
			{
				int annotCacheId = LayoutInfo.getInitialCanvasId(annotCacheState);
				if (LayoutInfo.isAnimating(annotCacheState)) {
					if (vertical) {
						int offset;
						// In non-continuous mode, a canvas smaller or larger than the view uses
						// its stored base offset instead of the live scroll position.
						if (canvasHeight != canvasHeight2 && !PDFViewCtrl.this.isContinuous) {
							offset = canvasHeight3;
						}
						else
						{
							offset = getScrollY();
						}
						// Picks the page under the view centre. For example, with height 800 and
						// offset 1200, the lookup is at 1600.
						annotCacheId = getPageNumberAtOffset((canvasHeight / 2) + offset);
					}
					else
					{
						int offset;
						if (canvasWidth != canvasWidth2 && !PDFViewCtrl.this.isContinuous) {
							offset = horizontalBase;
						}
						else
						{
							offset = getScrollX();
						}
						annotCacheId = getPageNumberAtOffset((canvasWidth / 2) + offset);
					}
				}
				drewPages |= drawPage(canvas, annotCacheId, !isDocLoaded);
				if (!tileManager.isEmpty()) {
					drawPage(canvas, annotCacheId);
				}
				if (LayoutInfo.hasPreviousPageOf(annotCacheState, annotCacheId, annotCacheId)) {
					int prevPage = LayoutInfo.previousPageOf(annotCacheState, annotCacheId);
					drewPages |= drawPage(canvas, prevPage, !isDocLoaded);
					if (!tileManager.isEmpty()) {
						drawPage(canvas, prevPage);
					}
				}
				if (LayoutInfo.hasNextPageOf(annotCacheState, annotCacheId, annotCacheId)) {
					int nextPage = LayoutInfo.nextPageOf(annotCacheState, annotCacheId);
					drewPages |= drawPage(canvas, nextPage, !isDocLoaded);
					if (!tileManager.isEmpty()) {
						drawPage(canvas, nextPage);
					}
				}
				if (!drewPages)
				{
					ConversionProgress.setProgressVisible(progress, false);
				}
				drewPages = true;
			}

			int offsetX = 0;
			int offsetY = 0;
			if (canScrollPastPage())
			{
				if (isVerticalMode(PDFViewCtrl.this.presentationMode))
				{
					if (isContinuous)
					{
						verticalOffset = getCanvasOffset(currentPage);
					}
					offsetY = verticalOffset;
				}
				else
				{
					if (isContinuous)
					{
						horizontalOffset = getCanvasOffset(currentPage);
					}
					offsetX = horizontalOffset;
				}
			}

			// Once the document is loaded, content is drawn directly, and the cached page
			// rectangles are dropped from the map.
			if (PDFViewCtrl.this.isDocLoaded)
			{
				drawPageContent(canvas, scrollX, scrollY, scrollX, scrollY, false);
				pageCacheMap.clear();
			}

			// In gesture mode 1 the tile records are not drawn; the pending tiles branch further
			// down handles that frame.
			if ( mode == 1 )
			{
				numRecords = 0;
			}

			for (int i = 0; i < numRecords; i++)
			{
				recordTemp = recordArray[i];
				boolean isRecordEmpty = tileManager.isEmpty();
				boolean needsContent = true;
				if (!isRecordEmpty && !drewPages)
				{
					clipRect.set(scrollX, scrollY, canvasWidth + scrollX, canvasHeight + scrollY);
					if (PDFViewCtrl.this.isDocLoaded)
					{
						offsetX = -scrollX;
						offsetY = -scrollY;
					}

					// The result is flat, with five values per page: id, left, top, right, bottom.
					// Coordinates are rounded with +0.5, so 12.6 becomes 13.
					double[] canvasRects = getCanvasRects(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom);
					needsContent = false;
					for (int j = 0, pageRectLen = canvasRects.length; j < pageRectLen; j += 5)
					{
						int pageRectHandle = (int)canvasRects[j];
						tempRect2.set((int)(canvasRects[j + 1] + 0.5), (int)(canvasRects[j + 2] + 0.5),
								(int)(canvasRects[j + 3] + 0.5), (int)(canvasRects[j + 4] + 0.5));
						pageRect.set(tempRect2);
						if (!tempRect2.intersect(clipRect))
						{
							continue;
						}

						int l = tempRect2.left;
						int m = pageRect.left;
						int n = tempRect2.top;
						int p = pageRect.top;
						// This is the visible part of the page in page-local coordinates. For
						// example, a page at left 100 seen from x 150 gives a local left of 50.
						tempRect.set(l - m, n - p, tempRect2.right - m, tempRect2.bottom - p);

						// This is the visible page area, not the area of a single tile. The tiles
						// that touch it add their overlap to visibleArea.
						int tileArea = tempRect2.width() * tempRect2.height();
						int visibleArea = 0;

						Iterator<PageItem> tileIterator = tileManager.getTiles(pageRectHandle, 0).tiles.values().iterator();
						while (tileIterator.hasNext())
						{
							android.graphics.Rect rr = canvasBounds;
							PageItem ti = tileIterator.next();
							int r = ti.x;
							int s = ti.y;
							rr.set(r, s, ti.width + r, ti.height + s);
							if (rr.intersect(tempRect))
							{
								visibleArea = rr.width() * rr.height() + visibleArea;
								drawPageItem(canvas, ti, offsetX, offsetY);
							}
						}

						android.graphics.Rect rr = canvasBounds;
						for (PageItem item : tileManager.getPageItems(pageRectHandle))
						{
							int r = item.x;
							int s = item.y;
							rr.set(r, s, item.width + r, item.height + s);
							// Items whose id is in hiddenAnnots are skipped.
							if (!hiddenAnnots.contains(item.id))
							{
								drawPageItem(canvas, item, offsetX, offsetY);
							}
						}

						// the tiles do not cover the visible part of the page yet
						if (tileArea > visibleArea)
						{
							needsContent = true;
							continue;
						}
						// The page rectangle is stored relative to the clip origin. This is its
						// position inside pageBitmap, which is used later to draw the cached
						// bitmap scaled into the page's new place.
						if (PDFViewCtrl.this.isDocLoaded)
						{
							android.graphics.Rect pageTile = TileCacheUtil.InstanceHolder.getInstance().obtain();
							pageTile.set(pageRect.left - clipRect.left, pageRect.top - clipRect.top, pageRect.right - clipRect.left, pageRect.bottom - clipRect.top);
							pageCacheMap.put(pageRectHandle, pageTile);
						}
					}
				}
				// This is the fallback used when the tiles left part of a visible page uncovered.
				if (!PDFViewCtrl.this.isDocLoaded && needsContent && !drewPages)
				{
					drawPageContent(canvas, scrollX, scrollY, scrollX, scrollY, true);
				}
			}

			if (recordTemp == null)
			{
				drawPageContent(canvas, scrollX, scrollY, scrollX, scrollY, false);
			}

			if (!PDFViewCtrl.this.isDocLoaded)
			{
				if (mode != 1)
				{
					if (isAnimating)
					{
						isAnimating = false;
						// The double-tap zoom end is reported once, on the first frame after the
						// animation flag was set.
						if (PDFViewCtrl.this.gestureListener != null)
						{
							PDFViewCtrl.this.gestureListener.onDoubleTapZoomAnimationEnd();
						}
					}
					contentLock.lock();
					try
					{
						if (pageBitmap != null && pageCacheMap.size() > 0)
						{
							int viewX = getScrollX();
							int viewY = getScrollY();

							RectF viewRect = new RectF(viewX, viewY, canvasWidth + viewX, canvasHeight + viewY);
							int pageOffsetX = 0;
							int pageOffsetY = 0;
							boolean visible = true;
							if (canScrollPastPage())
							{
								if (isVerticalMode(PDFViewCtrl.this.presentationMode))
								{
									pageOffsetY = getCanvasOffset(canvasId);
								}
								else
								{
									pageOffsetX = getCanvasOffset(canvasId);
								}
								visible = RectF.intersects(new RectF(pageOffsetX, pageOffsetY, canvasWidth2 + pageOffsetX, canvasHeight2 + pageOffsetY), viewRect);
							}
							if (visible)
							{
								int scrollX2 = 0;
								int scrollY2 = 0;
								// While pages are drawn during a scroll, the stored scroll amounts
								// are subtracted so the cached bitmap moves with the animated
								// pages.
								if (drewPages && (isContinuous || LayoutInfo.needsScrollCorrection(annotCacheState) || LayoutInfo.hasVerticalOverflow(annotCacheState) || LayoutInfo.hasHorizontalOverflow(annotCacheState))) {
									scrollX2 = LayoutInfo.getScrollX2(annotCacheState) - (isContinuous ? pageOffsetX : 0);
									scrollY2 = LayoutInfo.getScrollY2(annotCacheState) - (isContinuous ? pageOffsetY : 0);
								}

								int left = viewX - pageOffsetX;
								int top = viewY - pageOffsetY;
								double[] canvasRects = getCanvasRects(left, top, left + canvasWidth, top + canvasHeight);
								if (canvasRects != null)
								{
									boolean intersectsCurrent = false;
									int intersectPageId;
									for (int j = 0, pageRectLen = canvasRects.length; j < pageRectLen; j += 5)
									{
										intersectPageId = (int)canvasRects[j];
										android.graphics.Rect bitmapRect = pageCacheMap.get(intersectPageId);
										if (bitmapRect == null)
											continue;

										pageRectF.set(bitmapRect.left, bitmapRect.top, bitmapRect.right, bitmapRect.bottom);
										RectF destRect = this.destRect;
										destRect.set((float)canvasRects[j + 1] + pageOffsetX - scrollX2, (float)canvasRects[j + 2] + pageOffsetY - scrollY2, (float)canvasRects[j + 3] + pageOffsetX - scrollX2,
										             (float)canvasRects[j + 4] + pageOffsetY - scrollY2);
										// CENTER keeps the aspect ratio of the cached rectangle
										// inside the new page rectangle.
										drawMatrix.setRectToRect(pageRectF, destRect, Matrix.ScaleToFit.CENTER);
										canvas.save();
										try
										{
											// The destination is clipped to the current canvas, so
											// the cached bitmap never draws past its edges.
											if (canScrollPastPage())
											{
												RectF canvasRect = new RectF(pageOffsetX, pageOffsetY, canvasWidth2 + pageOffsetX, canvasHeight2 + pageOffsetY);
												destRect.intersect(canvasRect);
											}
											canvas.clipRect(destRect.left, destRect.top, destRect.right, destRect.bottom);
											// contentLock is already held here. ReentrantLock
											// allows the nested lock, and each lock is paired with
											// its own unlock.
											contentLock.lock();
											try {
												Bitmap bitmap = pageBitmap;
												if (bitmap != null) {
													canvas.drawBitmap(bitmap, drawMatrix, pagePaint);
												}
											}
											finally {
												contentLock.unlock();
											}
											if (DEBUG_TILES)
											{
												Paint p = debugGreenPaint;
												// The frame colour cycles with the page id modulo 4.
												// A negative id gives a negative remainder and keeps
												// the default paint.
												if (intersectPageId % 4 == 1)
													p = debugGreenPaint2;
												if (intersectPageId % 4 == 2)
													p = borderPaint;
												if (intersectPageId % 4 == 3)
													p = borderPaint2;
												canvas.drawRect(destRect, p);
											}
										}
										finally {
											canvas.restore();
											// This runs in finally so that visibility is recorded
											// from the clipped destination even when drawing
											// fails.
											intersectsCurrent |= RectF.intersects(viewRect, destRect);
										}
									}
									if (!intersectsCurrent)
									{
										// none of the cached content is visible any more
										pageCacheMap.clear();
									}
								}
							}
						}
					}
					finally
					{
						contentLock.unlock();
					}
				}
				else
				{
					// draw the pending tiles of the current gesture
					contentLock.lock();
					try
					{
						// Filtering is on only while the tiles are scaled into the gesture
						// rectangles, and it is switched off again afterwards.
						pagePaint.setFilterBitmap(true);

						SparseArray<RectF> pendingTiles = state.getPendingTiles();

						for (int location = 0; location < pendingTiles.size(); location++)
						{
							int key = state.getPendingTiles().keyAt(location);
							RectF dest = tempRectF2;
							dest.set(pendingTiles.get(key));
							Bitmap b = getRotatedPageBitmap(bitmapSourceRect, key);
							if (b != null)
							{
								canvas.drawBitmap(b, null, dest, pagePaint);
							}
							else
							{
								// If no rotated bitmap exists for the page yet, a plain rectangle
								// in pagePaint takes its place.
								canvas.drawRect(dest.left, dest.top, dest.right, dest.bottom, pagePaint);
							}
							android.graphics.Rect tempRect3 = pageCacheMap.get(key);
							if (tempRect3 != null)
							{
								RectF location1 = tempRectF3;
								location1.set(tempRect3);

								drawMatrix.setRectToRect(location1, dest, Matrix.ScaleToFit.CENTER);
								canvas.save();
								try
								{
									canvas.clipRect(dest.left, dest.top, dest.right, dest.bottom);
									contentLock.lock();
									try {
										Bitmap bitmap = pageBitmap;
										if (bitmap != null) {
											canvas.drawBitmap(bitmap, drawMatrix, pagePaint);
										}
									} finally {
										contentLock.unlock();
									}

									if (DEBUG_TILES)
									{
										Paint p = debugGreenPaint;
										if (key % 4 == 1)
											p = debugGreenPaint2;
										if (key % 4 == 2)
											p = borderPaint;
										if (key % 4 == 3)
											p = borderPaint2;
										canvas.drawRect(dest, p);
									}
								}
								finally { canvas.restore(); }
							}
						}
						pagePaint.setFilterBitmap(false);

						// Requests another frame so the pending tiles keep following the gesture.
						invalidateView();
					}
					finally { contentLock.unlock(); }
				}
			}

			// Edge effects are drawn only in non-continuous modes. A true return from the listener
			// means the effect is still running and needs another frame.
			if (edgeEffectsEnabled && !isContinuousMode(PDFViewCtrl.this.presentationMode))
			{
				boolean draw;
				if (gestureListener != null)
				{
					if (isVerticalMode(PDFViewCtrl.this.presentationMode))
					{
						draw = gestureListener.onDrawEdgeEffects(canvas, getScrollX(), canvasWidth3);
					}
					else
					{
						draw = gestureListener.onDrawEdgeEffects(canvas, canvasOffsetX, getScrollY());
					}
				}
				else
				{
					draw = false;
				}
				if (draw)
				{
					invalidateView();
				}
			}
			mutex.unlock();
			locked = false;

			if (gestureListener != null)
			{
				// During an animated scroll the listener is not drawn unless the document is
				// loaded.
				if (isScrollingAnimated() && !isDocLoaded)
				{
					return;
				}

				boolean translated = false;
				// The canvas is translated by the negative scroll so the listener draws in content
				// coordinates. It is restored right after.
				if (isDocLoaded)
				{
					canvas.save();
					canvas.translate(-getScrollX(), -getScrollY());
					translated = true;
				}
				gestureListener.onDraw(canvas, inverseMatrix);
				if (translated)
				{
					canvas.restore();
				}
			}
		}
		catch (Exception e)
		{
			if (e.getMessage() != null)
			{
				// The error is logged only when DEBUG_LOGS is set and the exception has a message.
				if (DEBUG_LOGS)
				{
					logMessage(4, "OnDraw Error: " + e.getMessage(), debugInfo(true));
				}
				else
				{
					e.getMessage();
				}
			}
		}
		finally
		{
			if (locked)
			{
				mutex.unlock();
			}
		}
	}
    public static boolean sDebugTrace;
    public static boolean sDebugAny;
    public ArrayList<PageListener> pageListeners;
    public EdgeEffectListener toolManager;
    public float startSpan;
    public boolean doubleTapHandled;
    public boolean quickScaleAllowed;
    public com.soldebex.filters.StreamSource streamSource;
    public int pageBorderWidth;
    public MotionEvent longPressEvent;
    public boolean longPressCancelled;
    public TouchMode touchMode;
    public int gestureCount;
    public Bitmap cacheBitmap;
    public float flingVelocity;
    public int bufferCount;
    public boolean scrollingUp;
    public final PointF lastPointerPosition = new PointF();
    public final ReentrantLock pointerLock = new ReentrantLock();
    public int startScrollX;
    public int startScrollY;
    public boolean paused;
    public boolean maintainZoom;
    public boolean floatingAnnotTilesEnabled;
    public final PageChangeHandler pageChangeHandler = new PageChangeHandler(this);
    public final ScrollEndHandler scrollEndHandler = new ScrollEndHandler(this);
    public final ZoomEndHandler zoomEndHandler = new ZoomEndHandler(this);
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
    public double baseRefZoom;
    public double baseRefZoomScaled;
    public double pageMinRefZoom;
    public double pageMaxRefZoom;
    public PageViewMode pendingViewMode;
    public PageViewMode refViewMode;
    public PagePresentationMode pagePresentationMode;
    public final ArrayList pendingZooms = new ArrayList();
    public int pageColor;
    public boolean stylusScaleEnabled;
    public final ViewUtils.Worker worker = new ViewUtils.Worker();
    public boolean touchEnabled;
    public boolean pageSlidingActive;
    public final PageSlidingState pageSlidingState = new PageSlidingState();
    public final ReadyNotifier readyNotifier = new ReadyNotifier();
    public long viewHandle;
    public long annotTileHandle;

    /**
     * The ActionPhase defines the progress of an action, for use in callback
     * providers.
     */
    public enum ActionPhase {
        /**
         * The action is starting.
         */
        BEGIN(-1),
        /**
         * The action is in progress.
         */
        ONGOING(0),

        /**
         * The action is finished.
         */
        END(1),
        /**
         * The code being sent has no notion of action phase.
         */
        SILENT(0);

        private final int value;

        ActionPhase(int value) {
            this.value = value;
        }
    }

    public enum ScrollLock {
        VERTICAL,
        HORIZONTAL,
        NONE,
        UNKNOWN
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
        EdgeEffectListener manager = toolManager;
        if (manager != null && manager.onGenericMotionEvent(event)) {
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        EdgeEffectListener manager = toolManager;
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
                EdgeEffectListener manager = toolManager;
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
            EdgeEffectListener manager = toolManager;
            // onControlReady fires at most once. readyNotifier is told on every sized layout with
            // a document.
            if (manager != null && !controlReadyNotified) {
                controlReadyNotified = true;
                manager.onControlReady();
            }
            readyNotifier.notifyReady();
        }
        EdgeEffectListener manager = toolManager;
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
        EdgeEffectListener manager = toolManager;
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
                EdgeEffectListener manager = toolManager;
                if (manager != null) {
                    manager.onDown(event);
                }
            } else if (event.getAction() == 213) {
                EdgeEffectListener manager = toolManager;
                if (manager != null) {
                    manager.onMove(event, event, -1.0F, -1.0F);
                }
            } else if (event.getAction() == 212) {
                EdgeEffectListener manager = toolManager;
                if (manager != null) {
                    manager.onUp(event, GestureType.OTHER);
                }
            }
        }
        boolean gestureHandled = gestureDetector.onTouchEvent(event);
        // Move events the gesture detector did not take still reach the tool manager.
        if (!gestureHandled && event.getAction() == 2) {
            EdgeEffectListener manager = toolManager;
            if (manager != null) {
                manager.onMove(event, event, -1.0F, -1.0F);
            }
        }
        // Pointer-down is tested on the masked action, since the raw action also carries the
        // pointer index.
        if (event.getPointerCount() > 1 && (event.getAction() & 0xff) == 5) {
            EdgeEffectListener manager = toolManager;
            if (manager != null) {
                manager.onPointerDown(event);
            }
        }
        // Reset before the scale detector runs. The check after it decides whether the pending
        // long press is dropped.
        longPressCancelled = false;
        EdgeEffectListener manager = toolManager;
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
        EdgeEffectListener manager = toolManager;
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
                        if (currentPage != pageNum && !this.maintainZoom && (!slidingState.pairedTurn || getPagePresentationMode() != PagePresentationMode.FACING_COVER
                                && getPagePresentationMode() != PagePresentationMode.FACING
                                && getPagePresentationMode() != PagePresentationMode.FACING_COVER_VERT
                                && getPagePresentationMode() != PagePresentationMode.FACING_VERT || Math.abs(currentPage - pageNum) != 1)) {
                            baseRefZoomScaled = convertZoom(baseRefZoom = computeRefZoom());
                        }
                        actionPhase = ActionPhase.END;
                        pageChange.removeMessages(0);
                        pageChange.sendEmptyMessage(0);
                        slidingState.pending = false;
                        int newPage = getCurrentPage();
                        refreshVisiblePages();
                        EdgeEffectListener manager = toolManager;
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
    public interface ErrorReportListener {

    }

    public interface ConversionView {

    }

    public interface RenderingListener {
        void onRenderingFinished();
    }

    /**
     * Listener interface used to receive notifications of a text search.
     */
    public interface TextSearchListener {
        /**
         * Called with the status of the search.
         * @param status the search result
         */
        void onSearchResult(SearchResult status);

        /**
         * Called when a text search starts.
         */
        void onPageStart();

        void onPageEnd();

        void onSearchStart();

        void onSearchFinish();
        void onEndSearch(SearchResult result);

        void onStartSearch();
    }

    public enum RegionType {
        STRUCTURAL(0),
        RECTANGULAR(1);

        private final int value;

        RegionType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    };

    public enum OverprintMode {
        OFF(0),

        ON(1),

        PDFX(2);

        private final int value;

        OverprintMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    };

    public enum AdminUndoMode {
        ADMIN_UNDO_OTHERS(1),

        ADMIN_UNDO_OWN(2);

        private final int value;

        private static final SparseArray<AdminUndoMode> valueMap = new SparseArray<>(
                AdminUndoMode.values().length);

        static {
            for (AdminUndoMode admin : AdminUndoMode.values()) {
                valueMap.put(admin.getValue(), admin);
            }
        }

        AdminUndoMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    };

    public void setToolManager(EdgeEffectListener toolManager) {
        this.toolManager = toolManager;
    }

    public void setErrorReportListener(ErrorReportListener errorReportListener) {

    }

    public void setUniversalDocumentProgressIndicatorListener(ConversionView conversionView) {
        this.conversionView = conversionView;
    }

    @Deprecated
    public void setTextSearchListener(TextSearchListener textSearchListener) {
        this.textSearchListener = textSearchListener;
    }

    public void setRenderingListener(RenderingListener renderingListener) {
        this.renderingListener = renderingListener;
    }

    public void setPreferredViewMode(PageViewMode preferredViewMode) {
        this.preferredViewMode = preferredViewMode;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setZoomingInAddingAnnotationEnabled(boolean enabled) {
        this.annotationMode = enabled;
    }

    public void setDoc(final PDFDoc doc) throws PDFNetException {
        checkState();
        // cacheLock is held for the whole document switch. The finally block releases it even when
        // opening or the dialog throws.
        cacheLock.lock();
        try {
            // A null document is accepted and changes nothing.
            if (doc != null) {
                try {
                    // check if the doc is assigned a security handler
                    long leadId = PDFDoc.GetSecurityHandler(doc.impl);
                    SecurityHandler sh = new SecurityHandler(leadId, doc);
                    // A handler whose native pointer is 0 counts as no security handler.
                    SecurityHandler securityHandler = sh.impl != 0L ? sh : null;

                    boolean validPassword = false;

                    if (securityHandler != null) {
                        // check the open permission
                        boolean permission = SecurityHandler.GetPermission(securityHandler.impl, 2);
                        if (permission) {
                            // open the document directly
                            openDocument(doc, false);
                            validPassword = true;
                        }
                    } else {
                        // document is not assigned a security handler, we have to check if the document is encrypted
                        // with an empty password
                        boolean result = PDFDoc.InitSecurityHandler(doc.impl, null);
                        if (result) {
                            // document can be opened without a password
                            openDocument(doc, false);
                            validPassword = true;
                        }
                    }

                    // show the password dialog
                    if (!validPassword) {
                        // One dialog instance is reused for every document. Its attempt counter
                        // restarts at 0 for each new document.
                        if (mErrorDialog == null) {
                            mErrorDialog = new PasswordDialog(getContext(), this);
                        }
                        mErrorDialog.doc = doc;
                        mErrorDialog.attempts = 0;
                        mErrorDialog.show();
                    }
                } catch (Exception e) {
                    // Any failure in the checks, opening or dialog is rethrown as a
                    // PDFNetException carrying only the cause's message.
                    throw new PDFNetException("", 0L, "PDFViewCtrl", "setDoc", e.getMessage());
                }
            }
        } finally {
            cacheLock.unlock();
        }
    }

    public void setLongPressEnabled(boolean enabled) {
        longPressEnabled = enabled;
    }

    /**
     * Any failure while applying the mode is swallowed.
     */
    public void setPageViewMode(PageViewMode pageViewMode) {
        try {
            applyPageViewMode(pageViewMode, false);
        } catch (Exception e) {
        }
    }

    @TargetApi(14)
    public void setVScrollPos(int vScrollPos) {
        setScrollY(vScrollPos);
    }

    @TargetApi(14)
    public void setHScrollPos(int hScrollPos) {
        setScrollX(hScrollPos);
    }

    public void setImageSmoothing(boolean enableSmoothing) throws PDFNetException {
        // Rendering options are followed by invalidateView so the change shows. Setters without
        // that call leave redrawing to the next render.
        SetImageSmoothing(nativePtr, enableSmoothing);
        invalidateView(false);
    }

    @TargetApi(19)
    public void setQuickScaleEnabled(boolean quickScale) {
        this.isQuickScaleEnabled = quickScale;
    }

    @TargetApi(23)
    public void setStylusScaleEnabled(boolean stylusScale) {
        this.isDrawingEnabled = stylusScale;
    }

    public void setProgressiveRendering(boolean progressiveRendering) {
        // Only the Java field is stored; nothing is passed to the native side here.
        this.isCachingEnabled = progressiveRendering;
    }

    /**
     * Takes megabytes; the two 10-bit shifts multiply by 1048576, so 64 becomes 67108864 bytes.
     */
    public void setRenderedContentCacheSize(long sizeMb) throws PDFNetException {
        // megabytes to bytes
        SetMemInfo(nativePtr, 0.0, sizeMb << 10 << 10);
    }

    public void setMaintainZoomEnabled(boolean zoomEnabled) throws PDFNetException {
        // Maintain zoom cannot stay on in a vertical layout, whatever the caller passes.
        if (isVerticalMode(presentationMode)) {
            // when using vertical continuous mode, disabling maintain zoom automatically
            zoomEnabled = false;
        }
        isContinuous = zoomEnabled;
        // With maintain zoom on, the native ref view mode is always ZOOM. Otherwise the current
        // pageViewMode is restored.
        final int value = isContinuous ? PageViewMode.ZOOM.getValue() : pageViewMode.getValue();
        SetPageRefViewMode(nativePtr, value);
    }

    public void setMinimumRefZoomForMaximumZoomLimit(double minRefZoom) {
        this.minRefZoom = minRefZoom;
        // Both limits are recomputed after minRefZoom is stored.
        fitPageZoom2 = getZoomForScale(fitWidthZoom);
        baseZoomMax = getZoomForScale(baseZoomMax);
    }

    public void setInteractionEnabled(boolean newInteractionEnabled) {
        interactionEnabled = newInteractionEnabled;
    }

    public void setPathHinting(boolean hint) throws PDFNetException {
        SetPathHinting(nativePtr, hint);
        invalidateView(true);
    }

    public void setHighlightFields(boolean highlightFields) throws PDFNetException {
        SetHighlightFields(nativePtr, highlightFields);
        invalidateView(true);
    }

    public void setFieldHighlightColor(ColorPt colorPt)  throws PDFNetException {
        SetFieldHighlightColor(nativePtr, colorPt.impl);
        invalidateView(true);
    }

    public void setRequiredFieldBorderColor(ColorPt colorPt) throws PDFNetException {
        SetRequiredFieldBorderColor(nativePtr, colorPt.impl);
        invalidateView(true);
    }

    public void setOverprint(OverprintMode overprint) throws PDFNetException {
        SetOverprint(nativePtr, overprint.getValue());
        invalidateView(true);
    }

    public void setGamma(double exp) throws PDFNetException {
        SetGamma(nativePtr, exp);
        invalidateView(true);
    }

    public void setUrlExtraction(boolean extract) throws PDFNetException {
        SetUrlExtraction(nativePtr, extract);
    }

    public void setDrawAnnotations(boolean draw) throws PDFNetException {
        SetDrawAnnotations(nativePtr, draw);
        invalidateView(true);
    }

    public void setSignatureHighlightColor(ColorPt colorPt) throws PDFNetException {
        SetSignatureHighlightColor(nativePtr, colorPt.impl);
        invalidateView(true);
    }

    public void setOCGContext(com.soldebex.pdf.ocg.Context context) throws PDFNetException {
        long ptr = nativePtr;
        // A null context is passed as pointer 0.
        if (context == null) {
            SetOCGContext(ptr, 0L);
            return;
        }
        SetOCGContext(ptr, context.impl);
    }

    public void setPageBox(int pageBox) throws PDFNetException {
        SetPageBox(nativePtr, pageBox);
    }

    public void setPagePresentationMode(PagePresentationMode mode) {
        // Maintain zoom is switched off before the same-mode check. So asking for a vertical mode
        // always clears it, even when that mode is already active. Any failure here is ignored.
        if (isContinuous && isVerticalMode(mode)) {
            try {
                setMaintainZoomEnabled(false);
            } catch (Exception e) {
                // ignore exception
            }
        }

        try {
            if (mode == presentationMode) {
                return;
            }

            // The mode switch only corrects the scroll position while a fling is running. Stopping
            // the scroller freezes its position so it can be moved into the new layout's
            // coordinates.
            if (!scroller.isFinished()) {
                // stop scroller to capture the current scroller location
                scroller.forceFinished(true);
                if (canScroll && doc != null) {
                    int x = getScrollX();
                    int y = getScrollY();

                    if (isVerticalMode(mode)) {
                        if (isContinuous) {
                            verticalOffset = getCanvasOffset(getCurCanvasId());
                        }

                        // adjust page offset correctly
                        if (y >= verticalOffset && canScrollPastPage()) {
                            y -= verticalOffset;
                        }
                    } else {
                        if (isContinuous) {
                            horizontalOffset = getCanvasOffset(getCurCanvasId());
                        }

                        // adjust page offset correctly
                        if (x >= horizontalOffset && canScrollPastPage()) {
                            x -= horizontalOffset;
                        }
                    }

                    // computed delta value from current location to target location
                    x = x - getHScrollPos2();
                    y = y - getPageOffsetY();

                    if (x != 0 || y != 0) {
                        scrollBy(x, y);
                    }
                }
            }

            // reset offsets
            canvasOffsetX = 0;
            canvasOffsetY = 0;

            horizontalOffset = 0;
            horizontalBase = 0;
            canvasWidth3 = 0;

            facingOffsetY = 0;
            verticalOffset = 0;
            canvasHeight3 = 0;

            presentationMode = mode;
            int pageLayoutMode = mode.getValue();

            if (mode == PagePresentationMode.SINGLE_VERT) {
                pageLayoutMode = PagePresentationMode.SINGLE.getValue();
            } else if (mode == PagePresentationMode.FACING_VERT) {
                pageLayoutMode = PagePresentationMode.FACING.getValue();
            } else if (mode == PagePresentationMode.FACING_COVER_VERT) {
                pageLayoutMode = PagePresentationMode.FACING_COVER.getValue();
            }
            // Vertical layouts are sent to the native side as their non-vertical counterpart:
            // SINGLE_VERT (7) goes as 1, FACING_VERT (8) as 3 and FACING_COVER_VERT (9) as 5. The
            // Java side keeps the real mode in presentationMode.
            SetPagePresentationMode(nativePtr, pageLayoutMode);
            requestLayout();

            // Zoom limits are rechecked only in RELATIVE limit mode and only with a document.
            // Continuous mode bounds zoom by the ref zoom; otherwise it is bounded by the
            // fit-width and fit-page zooms.
            if (doc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
                double zoom = getZoom();
                fitWidthZoom = getFitWidthZoom();
                fitPageZoom2 = getZoomForScale(fitWidthZoom);
                baseZoomMin = getCurrentRefZoom();
                baseZoomMax = getZoomForScale(baseZoomMin);
                double zoomMin, zoomMax;
                if (isContinuous) {
                    zoomMin = baseZoomMin * minZoom2;
                    zoomMax = baseZoomMax * maxZoom;
                } else {
                    zoomMin = fitWidthZoom * minZoom2;
                    zoomMax = fitPageZoom2 * maxZoom;
                }
                if (zoom < zoomMin) {
                    zoom = zoomMin;
                    // When zoom is clamped, the method returns right after applyZoom. The
                    // refreshPages and scrollTo calls below are then skipped.
                    applyZoom(zoom);
                    return;
                } else if (zoom > zoomMax) {
                    zoom = zoomMax;
                    applyZoom(zoom);
                    return;
                }
            }
            // Pages are refreshed before scrolling so that the target position is read from the
            // new layout.
            refreshPages();

            // maintain the current scrolling view properly
            scrollTo(getHScrollPos2(), getPageOffsetY());
        } catch (Exception e) {
        }
    }

    public void setPageTransparencyGrid(boolean drawPageGrid) throws PDFNetException {
        SetPageTransparencyGrid(nativePtr, drawPageGrid);
    }

    public void setPageRefViewMode(PageViewMode pageRefViewMode) throws PDFNetException {
        // Keeps the rule set by setMaintainZoomEnabled: while maintain zoom is on, only ZOOM is
        // accepted.
        if (pageRefViewMode != PageViewMode.ZOOM && isContinuous) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "setPageRefViewMode", "Page Ref View Mode cannot be other than PAGE_VIEW_ZOOM when maintain zoom level feature is enabled.");
        }
        final int value = pageRefViewMode.getValue();
        SetPageRefViewMode(nativePtr, value);
    }

    public void setRightToLeftLanguage(boolean isRightToLeft) throws PDFNetException {
        // Relayout and redraw run only when the direction actually changes.
        if (isRightToLeft != this.isRightToLeft) {
            this.isRightToLeft = isRightToLeft;
            SetRightToLeftLanguage(nativePtr, isRightToLeft);
            refreshLayout();
            invalidateView(true);
        }
    }

    public void setPageBorderVisibility(boolean showShadow) throws PDFNetException {
        SetPageBorderVisibility(nativePtr, showShadow);
    }

    public void setHorizontalAlign(int horizontalAlign) throws PDFNetException {
        SetHorizontalAlign(nativePtr, horizontalAlign);
    }

    public void setVerticalAlign(int verticalAlign) throws PDFNetException {
        SetVerticalAlign(nativePtr, verticalAlign);
    }

    public void setSnappingMode(int snappingMode) {
        SetSnappingMode(nativePtr, snappingMode);
    }

    public void setTextSelectionMode(RegionType mode) {
        SetTextSelectionMode(nativePtr, mode.getValue());
    }

    /**
     * Draws the view into a caller-supplied bitmap. Returns true only if draw completed. An
     * immutable bitmap makes Canvas.setBitmap throw, which ends in the false branch.
     */
    public final boolean takeSnapshot(Bitmap bitmap) {
        int childCount = getChildCount();
        int[] visibilities = null;
        // Visibilities are saved before hiding so the finally block can restore each child's own
        // state. VideoView children are left untouched both ways.
        if (childCount > 0) {
            // hide child views (except videos) while drawing the snapshot
            visibilities = new int[childCount];
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                visibilities[i] = child.getVisibility();
                if (!(child instanceof VideoView)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        Drawable background = getBackground();
        try {
            if (background != null) {
                // The background is removed for the snapshot and put back in finally.
                setBackground(null);
            }
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            // The flag is set only around draw and is always cleared in finally.
            isTakingSnapshot = true;
            draw(canvas);
            return true;
        } catch (Exception e) {
            return false;
        } catch (OutOfMemoryError e) {
            // Out of memory is reported to the render handler rather than thrown.
            if (debugLogging) {
                logMessage(4, "Taking snapshot ran out of memory", debugInfo(true));
            }
            renderHandler.onOutOfMemory();
            return false;
        } finally {
            isTakingSnapshot = false;
            if (background != null) {
                setBackground(background);
            }
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (!(child instanceof VideoView)) {
                    child.setVisibility(visibilities[i]);
                }
            }
        }
    }

    public final ExternalAnnotManager createExternalAnnotManager(String authorId, AdminUndoMode mode) throws PDFNetException {
        // Each call replaces the stored annotManager with a new instance.
        return annotManager = new ExternalAnnotManager(GetExternalAnnotManager(nativePtr, authorId, mode.getValue()));
    }

    public final void purgeMemory() {
        // The shared memory cache is disabled while purging so nothing refills it. The finally
        // block re-enables it.
        isPurging = true;
        MemoryCache cache = MemoryCache.Holder.INSTANCE;
        cache.enabled = false;
        cache.clear();
        BitmapPool.Holder.INSTANCE.clear();
        try {
            stopRendering();
            PurgeMemory(nativePtr);
            // pageBitmap is cleared under bitmapLock, the same lock that guards it elsewhere.
            bitmapLock.lock();
            pageBitmap = null;
            bitmapLock.unlock();
        } finally {
            cache.enabled = true;
            isPurging = false;
        }
    }
    public DocumentListener documentListener;
    public PasswordDialog mErrorDialog;
    public boolean isQuickScaleEnabled;
    public int currentCanvasIndex;
    public PageViewMode preferredViewMode;
    public boolean isLocked;
    public boolean isTakingSnapshot;
    public boolean isPurging;
    public ConversionView conversionView;
    public ArrayList<TextSearchListener> mLayoutListeners;
    public float maxScale;
    public int pageMode;
    public int rotatedPageMode;
    public boolean undoRedoEnabled;
    public boolean hadDoubleTap;
    /**
     * Only changed inside synchronized (this).
     */
    public int activeSearches;
    public final Paint emptyPagePaint = new Paint();
    public final Paint debugRectPaint = new Paint();
    public boolean toPerformScroll;
    public boolean presetMinMaxZoom;
    public final TrackedPage trackedPage = new TrackedPage();

    /**
     * The return status of TextSearch.
     */
    public enum SearchResult
    {
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        /**
         * The result status for invalid input.
         */
        INVALID_INPUT(2);

        private final int value;

        private SearchResult(int value)
        {
            this.value = value;
        }
    }

    /**
     * Draws the pages of the given canvas. Pages without a bitmap are filled with the page paint.
     *
     * @return true if the tracked page was drawn without a bitmap
     */
    public final boolean drawPage(Canvas canvas, int canvasId, boolean render)
    {
        // On any exception the method returns false. The tracked page may then be partly updated.
        TrackedPage tracked = trackedPage;
        LayoutInfo layout = annotCacheState;
        boolean vertical = isVerticalMode(presentationMode);
        boolean drawn = false;
        try {
            int offsetX = vertical ? 0 : getCanvasOffset(canvasId);
            int offsetY = vertical ? getCanvasOffset(canvasId) : 0;
            double[] rects = canvasRects.get(canvasId);
            if (rects == null) {
                return false;
            }
            // Five doubles per page. Any trailing values short of a full group are ignored.
            int rectCount = rects.length / 5;
            int current = layout.initialCanvasId;
            int visibleX;
            int visibleY;
            if (isContinuous) {
                if (vertical) {
                    if (canvasId == current) {
                        visibleX = layout.scrollX;
                        visibleY = layout.pageOffset + layout.scrollY - offsetY;
                    } else if (canvasId < current) {
                        visibleY = layout.pageOffset + layout.scrollY - offsetY;
                        visibleX = 0;
                    } else {
                        visibleX = 0;
                        visibleY = 0;
                    }
                    if (canvasId < current) {
                        // Canvases before the current one are shown scrolled to their right edge.
                        // For example, rects 1500 wide on a 1000-wide canvas give visibleX 500,
                        // and it is never negative.
                        visibleX = Math.max(0, getRectsWidth(rects) - canvasWidth);
                    }
                    if (canvasId != current) {
                        // A stored offset for a non-current canvas overrides both values above.
                        int saved = pageOffsetsX.get(canvasId, Integer.MIN_VALUE);
                        if (saved != Integer.MIN_VALUE) {
                            visibleX = saved;
                        }
                    }
                } else {
                    if (canvasId == current) {
                        visibleX = layout.pageOffset + layout.scrollX - offsetX;
                        visibleY = layout.scrollY;
                    } else if (canvasId < current && !isRightToLeft || canvasId > current && isRightToLeft) {
                        // In right-to-left order the canvases after the current one sit on the
                        // leading side, so they take the current scroll position.
                        visibleX = layout.pageOffset + layout.scrollX - offsetX;
                        visibleY = 0;
                    } else {
                        visibleX = 0;
                        visibleY = 0;
                    }
                    if (canvasId < current) {
                        visibleY = Math.max(0, getRectsHeight(rects) - canvasHeight);
                    }
                    if (canvasId != current) {
                        int saved = pageOffsetsY.get(canvasId, Integer.MIN_VALUE);
                        if (saved != Integer.MIN_VALUE) {
                            visibleY = saved;
                        }
                    }
                }
            } else if (!layout.animating && !layout.verticalOverflow && !layout.horizontalOverflow || canvasId != current) {
                // Non-current canvases, and a current one that is neither animating nor
                // overflowing, are drawn from their origin with no scroll shift.
                visibleY = 0;
                visibleX = 0;
            } else {
                visibleX = layout.scrollX;
                visibleY = layout.scrollY;
            }

            for (int r = 0; r < rectCount; r++) {
                int base = r * 5;
                int pageNum = (int) rects[base];
                Paint paint = pagePaint;
                boolean bitmapDrawn = false;
                if (render) {
                    RectF padding = pageRectF;
                    // The padding rect is filled in by this call and read back below. A null
                    // bitmap falls through to the plain rectangle fill.
                    Bitmap bitmap = getRotatedPageBitmap(padding, pageNum);
                    if (bitmap != null) {
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        float left = (float) rects[base + 1];
                        float top = (float) rects[base + 2];
                        float right = (float) rects[base + 3];
                        float bottom = (float) rects[base + 4];
                        float width = right - left;
                        float height = bottom - top;
                        // Paired with restore in finally, so the clip never leaks into the next
                        // page or the neighbour fill, even if drawing throws.
                        canvas.save();
                        try {
                            float dx = offsetX;
                            float dy = offsetY;
                            boolean continuous = isContinuous;
                            // In continuous mode the canvas offset already positions the page, so
                            // visibleX and visibleY only crop the source region.
                            float shiftX = continuous ? 0 : visibleX;
                            float shiftY = continuous ? 0 : visibleY;
                            canvas.clipRect(left + dx - shiftX, top + dy - shiftY,
                                    right + dx - shiftX, bottom + dy - shiftY,
                                    Region.Op.INTERSECT);
                            // the bitmap carries padding around the page
                            float padLeft = padding.left;
                            float padRight = padding.right;
                            float padTop = padding.top;
                            float padBottom = padding.bottom;
                            // Scale from bitmap pixels, excluding padding, to page units. For
                            // example, a page from 100 to 300 with a 220-pixel bitmap and 10
                            // pixels of padding per side gives scale 1, fullLeft 90 and fullRight
                            // 310. The padding must be smaller than the bitmap.
                            float scaleX = width / (bitmapWidth - padLeft - padRight);
                            float fullLeft = left - padLeft * scaleX;
                            float fullRight = padRight * scaleX + right;
                            float scaleY = height / (bitmapHeight - padTop - padBottom);
                            float fullTop = top - padTop * scaleY;
                            float fullBottom = padBottom * scaleY + bottom;
                            float fullWidth = fullRight - fullLeft;
                            float fullHeight = fullBottom - fullTop;
                            // The padded bitmap area is clipped to the visible window. Continuing
                            // the example with visibleX 0 and canvasWidth 250, visibleLeft is 90
                            // and visibleRight is 250.
                            float visibleLeft = Math.max(visibleX, fullLeft);
                            float visibleTop = Math.max(visibleY, fullTop);
                            float visibleRight = Math.min(canvasWidth + visibleX, fullRight);
                            float visibleBottom = Math.min(canvasHeight + visibleY, fullBottom);
                            RectF source = bitmapSourceRect;
                            // Visible bounds are mapped into bitmap pixels. In the example the
                            // source runs from 0 to (250 - 90) / 220 * 220 = 160.
                            source.set((visibleLeft - fullLeft) / fullWidth * bitmapWidth,
                                    (visibleTop - fullTop) / fullHeight * bitmapHeight,
                                    (visibleRight - fullLeft) / fullWidth * bitmapWidth,
                                    (visibleBottom - fullTop) / fullHeight * bitmapHeight);
                            RectF dest = destRect;
                            dest.set(visibleLeft + dx - shiftX, visibleTop + dy - shiftY,
                                    visibleRight + dx - shiftX, visibleBottom + dy - shiftY);
                            Matrix matrix = drawMatrix;
                            // Returns false for an empty source rect. The page then gets the plain
                            // fill below instead.
                            if (matrix.setRectToRect(source, dest, Matrix.ScaleToFit.CENTER)) {
                                // Filtering is switched on only for this draw, because pagePaint
                                // is shared with the rectangle fills.
                                paint.setFilterBitmap(true);
                                canvas.drawBitmap(bitmap, matrix, paint);
                                paint.setFilterBitmap(false);
                                if (debugEnabled) {
                                    canvas.drawRect(dest, debugRectPaint);
                                }
                                bitmapDrawn = true;
                            }
                        } finally {
                            canvas.restore();
                        }
                    }
                }
                if (!bitmapDrawn) {
                    float dx = offsetX;
                    float dy = offsetY;
                    boolean continuous = isContinuous;
                    float left = (float) rects[base + 1] + dx - (continuous ? 0 : visibleX);
                    float top = (float) rects[base + 2] + dy - (continuous ? 0 : visibleY);
                    float right = (float) rects[base + 3] + dx - (continuous ? 0 : visibleX);
                    float bottom = (float) rects[base + 4] + dy - (continuous ? 0 : visibleY);
                    canvas.drawRect(left, top, right, bottom, paint);
                    // The tracked page's bounds are recorded only when it is filled as a plain
                    // rectangle. A page drawn from a bitmap leaves the tracked state untouched.
                    if (pageNum == tracked.pageNumber) {
                        TrackedPage.setDrawn(tracked, true);
                        TrackedPage.setBounds(tracked, left, top, right, bottom);
                        drawn = true;
                    }
                }
            }

            // fill the space of the neighbouring canvases while the current one is animating
            if (!isContinuous && canvasId == layout.initialCanvasId && layout.animating && !layout.needsScrollCorrection) {
                android.graphics.Rect rect = clipBounds;
                if (vertical) {
                    int h = canvasHeight;
                    // The first rect covers the canvas after this one, the second the canvas
                    // before it. With canvasHeight 800 and offsetY 1600 these are 2400..3200 and
                    // 800..1600.
                    rect.set(0, offsetY + h, canvasWidth, (h << 1) + offsetY);
                } else {
                    int w = canvasWidth;
                    rect.set(offsetX + w, 0, (w << 1) + offsetX, canvasHeight);
                }
                Paint paint = emptyPagePaint;
                canvas.drawRect(rect, paint);
                if (vertical) {
                    rect.set(0, offsetY - canvasHeight, canvasWidth, offsetY);
                } else {
                    rect.set(offsetX - canvasWidth, 0, offsetX, canvasHeight);
                }
                canvas.drawRect(rect, paint);
            }
            return drawn;
        } catch (Exception e) {
            return false;
        }
    }

    public final void enableUndoRedo()
            throws PDFNetException
    {
        EnableUndoRedo(nativePtr);
        // Set only after the native call returns. A thrown PDFNetException leaves the flag
        // unchanged.
        undoRedoEnabled = true;
    }

    /**
     * Current horizontal scroll offset.
     *
     * @return horizontal scroll offset
     */
    public final int getHScrollPos2() {
        // Rounds to nearest for non-negative positions, so 12.5 becomes 13. Negative values
        // truncate toward zero.
        return (int) (GetHScrollPos(nativePtr) + 0.5);
    }

    /**
     * Executes the action and, if it navigates, keeps the zoom and the view position.
     *
     * @param action the action to execute
     */
    public final void executeAction(ActionParameter action)
            throws PDFNetException {
        int currentPage = getCurrentPage();
        Obj obj = action.action.getObj();
        HashSet set = new HashSet();

        // Save state before action execution
        double oldZoom = getZoom();
        ExecuteAction(nativePtr, action.impl);

        // Determine if the action performed a page change or other navigation operation
        if (PDFViewCtrl.containsNavigationAction(obj, set)) {
            double zoom = isContinuous ? oldZoom : getZoom();

            int[] visiblePages = GetVisiblePages(nativePtr);
            // -1 when nothing is visible, which skips both saving and restoring the corner offset.
            int actualPageNum = (visiblePages.length > 0) ? visiblePages[0] : -1;

            // Save view screen corner relative to page coordinates
            double xOffset = 0.0;
            double yOffset = 0.0;
            if (actualPageNum > 0) {
                // The screen's top-left corner in page coordinates. After the zoom change, mapping
                // it back and scrolling by the result keeps the same page point at the corner.
                double[] screenCorner = convScreenPtToPagePtAt(0.0, 0.0, actualPageNum);
                xOffset = screenCorner[0];
                yOffset = screenCorner[1];
            }

            int currentPageNumber = getCurrentPage();
            if (currentPageNumber != currentPage) {
                gotoPage(0, currentPageNumber, false);
            }

            // Clamp to current zoom limits
            double minLimit = (zoomLimitMode == ZoomLimitMode.RELATIVE) ? minZoom * (isContinuous ? baseZoomMin : fitWidthZoom) : minZoom;
            double maxLimit = (zoomLimitMode == ZoomLimitMode.RELATIVE) ? maxZoom * (isContinuous ? baseZoomMax : fitPageZoom) : maxZoom;
            // In RELATIVE mode the limits scale with a base zoom. For example, minZoom 0.5 with
            // fitWidthZoom 2 gives a floor of 1.0. Other modes use minZoom and maxZoom as they
            // are. This clamp uses fitWidthZoom and fitPageZoom from before the refresh at the
            // end.
            zoom = (zoom < minLimit) ? minLimit : ((zoom > maxLimit) ? maxLimit : zoom);
            applyZoom(zoom);

            // Restore original offsets
            if (actualPageNum > 0) {
                double[] screenCorner = convPagePtToScreenPt(xOffset, yOffset, actualPageNum);
                scrollTo(getHScrollPos2() + (int) screenCorner[0], getPageOffsetY() + (int) screenCorner[1]);
            }
            // Recomputed only after the scroll, so later clamps see the new layout.
            fitWidthZoom = getFitWidthZoom();
            fitPageZoom = (float) getZoomForScale(fitWidthZoom);
        }
    }

    /**
     * Current vertical scroll offset.
     *
     * @return vertical scroll offset
     */
    public final int getPageOffsetY() {
        return (int) (GetVScrollPos(nativePtr) + 0.5);
    }

    /**
     * Gets the page number for an offset on the canvas.
     * @param pageOffset the canvas offset
     * @return the page number
     */
    public final int getPageNumberAtOffset(int pageOffset) {
        PagePresentationMode layoutMode = getPagePresentationMode();
        boolean isVerticalMode = isVerticalMode(layoutMode);
        // This local shadows the field. It is always false in vertical modes, so those are never
        // mirrored below.
        boolean isRightToLeft = !isVerticalMode && this.isRightToLeft;
        int pageCount = getPageCount();
        if (isContinuous) {
            int low;
            int incrementBy;
            int baseIncrement;
            int total;
            // Search parameters per mode. The probe page for index m is incrementBy * m +
            // baseIncrement: m + 1 for single pages, 2m + 2 for FACING and 2m + 1 for the cover
            // modes. pageCount is reused as the upper bound.
            if (layoutMode != PagePresentationMode.FACING && layoutMode != PagePresentationMode.FACING_VERT) {
                if (layoutMode != PagePresentationMode.FACING_COVER && layoutMode != PagePresentationMode.FACING_COVER_VERT) {
                    low = 1;
                    incrementBy = 1;
                    baseIncrement = 1;
                    total = pageCount;
                } else {
                    int high = (pageCount + 2) / 2;
                    if (isEvenIndex(pageCount)) {
                        pageCount++;
                    }
                    low = 1;
                    baseIncrement = 1;
                    incrementBy = 2;
                    total = pageCount;
                    pageCount = high;
                }
            } else {
                total = pageCount + 1;
                int high = total / 2;
                if (!isEvenIndex(pageCount)) {
                    total = pageCount;
                }
                low = 1;
                incrementBy = 2;
                baseIncrement = 2;
                pageCount = high;
            }
            // Binary search
            while (low != pageCount) {
                // Finds the last index whose next probe page starts at or before pageOffset, so
                // low ends between 1 and the upper bound.
                int middle = (low + pageCount) / 2;
                int page = incrementBy * middle + baseIncrement;
                if (isRightToLeft) {
                    page = total - page + 1;
                }
                if (getCanvasOffset(page) <= pageOffset) {
                    low = middle + 1;
                } else {
                    pageCount = middle;
                }
            }
            // Turns the index back into a page: low for single, 2 * low for FACING, 2 * low - 1
            // for cover modes. For example, low 3 gives 3, 6 or 5.
            int mappedPage = low * incrementBy - (2 - baseIncrement) * (incrementBy - 1);
            // Mirrors the result, so with total 5 page 2 becomes 4.
            return isRightToLeft ? total - mappedPage + 1 : mappedPage;
        }
        // Adds half a unit so an offset landing on a boundary rounds into the next slot.
        float position = pageOffset + 0.5F;
        int pageNum = getCurCanvasId();
        LayoutInfo layout = annotCacheState;
        if (layoutMode != PagePresentationMode.SINGLE && layoutMode != PagePresentationMode.SINGLE_VERT) {
            if (layoutMode == PagePresentationMode.FACING || layoutMode == PagePresentationMode.FACING_VERT) {
                int lastPage = isEvenIndex(getPageCount()) ? getPageCount() : getPageCount() + 1;
                // Vertical modes divide by canvasHeight with no gap. Horizontal modes divide by
                // canvasWidth + pageGap, and the shift applies after the + 1. For example, offset
                // 2100 with width 1000 and gap 20 gives index 2 and page 6, clamped to
                // 2..lastPage.
                pageNum = Math.max(2, Math.min((int) (position / (isVerticalMode ? canvasHeight : canvasWidth + layout.pageGap)) + 1 << 1, lastPage));
            } else if (layoutMode == PagePresentationMode.FACING_COVER || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                int lastPage = isEvenIndex(getPageCount()) ? getPageCount() + 1 : getPageCount();
                // Same slot arithmetic minus one, so slot 2 gives page 5.
                int page = ((int) (position / (isVerticalMode ? canvasHeight : canvasWidth + layout.pageGap)) + 1 << 1) - 1;
                pageNum = Math.max(1, Math.min(page, lastPage));
            }
        } else {
            int page = (int) (position / (isVerticalMode ? canvasHeight : canvasWidth + layout.pageGap)) + 1;
            pageNum = Math.max(1, Math.min(page, getPageCount()));
        }
        if (isRightToLeft) {
            int count = getPageCount();
            int add = 1;
            if (getPagePresentationMode() == PagePresentationMode.FACING) {
                if (!isEvenIndex(count)) {
                    count++;
                }
                add = 2;
            } else if (getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEvenIndex(count)) {
                count++;
            }
            // For FACING, with count 6, page 2 maps to 6 - 2 + 2 = 6.
            pageNum = count - pageNum + add;
        }
        return pageNum;
    }

    public final double[] getPageRects(double x1, double y1, double x2, double y2)
    {
        return GetPageRects(nativePtr, x1, y1, x2, y2);
    }

    /**
     * Whether scrolling is animated.
     */
    public final boolean isScrollingAnimated() {
        return isScrolling && !isEmptyDocument();
    }

    /**
     * Redo a previously undone modification.
     *
     * @return the string returned by the redo operation
     */
    public final String redoText()
            throws PDFNetException
    {
        // While an ExternalAnnotManager is set, redo goes through it instead of the viewer.
        return annotManager != null ? ExternalAnnotManager.Redo(annotManager.impl)
                : Redo(nativePtr);
    }

    /**
     * Adds a listener if it is not registered yet.
     *
     * @param listener the listener to add
     */
    public final void addPageChangeListener(CompletionListener listener)
    {
        // The list is created lazily. Duplicates by equals are ignored, and the copy-on-write list
        // lets callbacks be removed during notification.
        if (mLayoutChangeListeners == null)
        {
            mLayoutChangeListeners = new CopyOnWriteArrayList<CompletionListener>();
        }
        if (!mLayoutChangeListeners.contains(listener))
        {
            mLayoutChangeListeners.add(listener);
        }
    }

    /**
     * Finds text on the PDF file asynchronously, given a Unicode string that specifies the text
     * pattern that is to be searched for. Registered {@link TextSearchListener} objects
     * receive notifications of the search.
     *
     * @param pattern Text pattern
     * @param match_case Whether the search is case sensitive
     * @param whole_word Whether the search looks for the occurrence of the target as a whole word
     *                      or a substring within a word
     * @param reg_expression Whether the search pattern is a regular expression
     * @param mode search mode flags
     *
     * @see TextSearchListener
     */
    public final void findText(String pattern,
                               boolean match_case,
                               boolean whole_word,
                               boolean reg_expression,
                               int mode)
    {
        StringBuilder sb = new StringBuilder(pattern);
        char[] arrChar = pattern.toCharArray();
        // Mixed-direction patterns are rewritten so each right-to-left run reads in the opposite
        // character order. The order of the runs themselves is kept.
        boolean requires = Bidi.requiresBidi(arrChar, 0, arrChar.length);
        if (requires)
        {
            Bidi bidi = new Bidi(pattern, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);

            sb = new StringBuilder();
            for (int i = 0; i < bidi.getRunCount(); i++)
            {
                int level = bidi.getRunLevel(i);
                String section = pattern.substring(bidi.getRunStart(i), bidi.getRunLimit(i));
                // Odd embedding levels are right-to-left runs.
                if (level % 2 == 1)
                {
                    // RTL
                    section = new StringBuffer(section).reverse().toString();
                }
                sb.append(section);
            }
        }

        String str = sb.toString();

        // Any running search is cancelled first, so at most one started here runs at a time.
        cancelFindText();

        // Without a document no search starts and activeSearches is not touched. Both kinds of
        // listener get INVALID_INPUT.
        if (doc == null)
        {
            if (textSearchListener != null)
            {
                textSearchListener.onSearchResult(SearchResult.INVALID_INPUT);
            }
            if (mLayoutListeners != null)
            {
                for (TextSearchListener listener : mLayoutListeners)
                {
                    listener.onSearchResult(SearchResult.INVALID_INPUT);
                }
            }

            return;
        }

        synchronized (this)
        {
            ++activeSearches;
        }
        if (textSearchListener != null)
        {
            textSearchListener.onPageStart();
        }
        if (mLayoutListeners != null)
        {
            for (TextSearchListener listener : mLayoutListeners)
            {
                listener.onPageStart();
            }
        }

        // The thread is started before the native search is requested.
        renderThread = new Thread(new FindTextRunnable(this));
        renderThread.start();
        try
        {
            FindTextAsync(nativePtr, str, match_case, whole_word, reg_expression, false, mode);
        }
        catch (Exception e)
        {
            // Only the lock flag is reset when the native call throws.
            synchronized (this)
            {
                isLayoutLocked = false;
            }
        }
    }

    /**
     * Refresh and update the view.
     *
     * @param change the changes to apply
     */
    public final void refreshAndUpdate(ViewChangeCollection change)
            throws PDFNetException
    {
        RefreshAndUpdate(nativePtr, change.impl);
    }

    public final void addCanvasSizeListener(CanvasSizeListener listener)
    {
        if (canvasSizeListeners == null)
        {
            canvasSizeListeners = new CopyOnWriteArrayList<CanvasSizeListener>();
        }
        if (!canvasSizeListeners.contains(listener))
        {
            canvasSizeListeners.add(listener);
        }
    }

    /**
     * Gets the page numbers shown together with the given page in the current layout mode.
     * @param actualPageNum the page number
     * @return the page numbers
     */
    public final ArrayList<Integer> getVisiblePageNumbers(int actualPageNum) {
        ArrayList<Integer> result = new ArrayList<>();
        // Single-page modes return just the clamped page. Any other mode, including the continuous
        // ones, returns an empty list.
        if (getPagePresentationMode() == PagePresentationMode.SINGLE || getPagePresentationMode() == PagePresentationMode.SINGLE_VERT) {
            actualPageNum = Math.max(1, Math.min(actualPageNum, getPageCount()));
            result.add(actualPageNum);
        } else if (getPagePresentationMode() == PagePresentationMode.FACING || getPagePresentationMode() == PagePresentationMode.FACING_COVER
                || getPagePresentationMode() == PagePresentationMode.FACING_VERT || getPagePresentationMode() == PagePresentationMode.FACING_COVER_VERT) {
            actualPageNum = Math.max(1, Math.min(actualPageNum, getPageCount()));
            result.add(actualPageNum);

            // The previous page is added in front, so page 5 gives [4, 5] and page 1 gives only
            // [1].
            int actualPageNum2 = Math.max(1, Math.min(actualPageNum - 1, getPageCount()));
            if (actualPageNum2 != actualPageNum) {
                result.add(0, actualPageNum2);
            }
        }
        return result;
    }
    public final SparseIntArray pageValueMap = new SparseIntArray();
    public final SearchProgressHandler searchProgressHandler = new SearchProgressHandler(this);
    public final int renderDelay = 0;
    public final int mRefreshDelay = 0;
    public boolean isLayoutPending;
    public boolean isScrollLocked;
    public boolean isDrawPending;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Throws the given throwable without the compiler asking for it to be declared. The cast
        // to T is unchecked and is removed by erasure, so a checked exception passes through
        // unchanged. The method never returns normally; the RuntimeException return type only lets
        // callers write "throw rethrow(x)".
        throw (T) x;
    }

    /**
     * This interface is used to receive gesture, layout, drawing and lifecycle events
     * from PDFViewCtrl.
     */
    public interface EdgeEffectListener {
        void onClose();

        void onDestroy();

        void onLayout(boolean changed, int left, int top, int right, int bottom);

        void onDraw(Canvas canvas, Matrix matrix);

        void onConfigurationChanged(Configuration newConfig);

        boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        boolean onUp(MotionEvent e, GestureType gestureType);

        boolean onFlingStop();

        boolean onDown(MotionEvent e);

        void onScrollChanged(int l, int t, int oldl, int oldt);

        boolean onScaleBegin(float x, float y);

        boolean onScale(float x, float y);

        boolean onScaleEnd(float x, float y);

        boolean onDrawEdgeEffects(Canvas canvas, int width, int height);

        void onPullEdgeEffects(int effectType, float dY);

        void onReleaseEdgeEffects();

        void onPageTurning(int oldPage, int newPage);

        void onDoubleTapZoomAnimationBegin();

        void onDoubleTapZoomAnimationEnd();

        boolean onSingleTapUp(MotionEvent e);

        boolean onSingleTapConfirmed(MotionEvent e);

        void onPostSingleTapConfirmed();

        boolean onShowPress(MotionEvent e);

        boolean onLongPress(MotionEvent e);

        boolean onDoubleTap(MotionEvent e);

        boolean onDoubleTapEvent(MotionEvent e);

        void onDoubleTapEnd(MotionEvent e);

        boolean onPointerDown(MotionEvent e);

        boolean onGenericMotionEvent(MotionEvent event);

        boolean onKeyUp(int keyCode, KeyEvent event);

        void onSetDoc();

        /**
         * Notifies that the control is ready.
         */
        void onControlReady();

        /**
         * Notifies that rendering is finished.
         */
        void onRenderingFinished();

        void onPause();

        void onResume();

        boolean isCreatingAnnotation();

        /**
         * Callback when the annotation painter is updated.
         * @param pageIndex the page number
         * @param pageHandle the page object handle
         * @param painter the annotation painter
         */
        void onAnnotPainterUpdated(int pageIndex, long pageHandle, AnnotPainter painter);

        /**
         * Callback for when the pointer icon changes.
         *
         * @param pointerIcon the pointer icon
         */
        void onChangePointerIcon(PointerIcon pointerIcon);

        /**
         * A generic message callback that can contain any object
         *
         * @param data a data object
         */
        void onCustomEvent(Object data);

        void onDocumentDownloadEvent(DocumentEventType type, int pageNum, int downloadedPages, int totalPages, String message);
    }

    public interface UpdateCallback {
        void onUpdate();
    }

    public interface MarkerListener {}

    public interface MarkerHost {}

    public enum ConversionStatus {
        FINISHED(0), PROGRESS(1), FAILED(2);

        private final int value;

        private ConversionStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Download events arrive as messages on this handler. The weak reference lets the view be
     * collected while messages are still pending; they are then ignored.
     */
    public static final class DocumentDownloadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentDownloadHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            // The message must carry a Vector of six elements in this order: event code (Integer),
            // page handle (Long), index (Integer), dpi (Integer), file path (String) and document
            // version (Integer). A different element type fails with a ClassCastException.
            if (viewCtrl == null || !(message.obj instanceof Vector)) return;

            Vector data = (Vector) message.obj;
            // fromValue gives null for an unknown code. A null type matches none of the branches
            // below.
            DocumentEventType type = DocumentEventType.fromValue((Integer) data.elementAt(0));
            Long page = (Long) data.elementAt(1);
            Integer index = (Integer) data.elementAt(2);
            Integer dpi = (Integer) data.elementAt(3);
            String filePath = (String) data.elementAt(4);
            int version = (Integer) data.elementAt(5);
            // An event tagged with an older document version is dropped, so late messages from a
            // previous document never touch the current one.
            if (version != viewCtrl.docVersion) return;

            // events of another document are ignored, failures always pass
            boolean correctDoc = type == DocumentEventType.FAILED || isCorrectDownloadDoc(viewCtrl, page);
            if (!correctDoc) return;

            if (type == DocumentEventType.PAGE) {
                viewCtrl.conversionProgress.queue.add(
                        new ConversionProgress.PageEntry(page, index, dpi));

                // Queued page entries are only processed while no scroll is in progress and the
                // control is not cleared. Otherwise they stay in the queue.
                if (!viewCtrl.annotCacheState.scrollInProgress && !viewCtrl.cleared) {
                    viewCtrl.conversionProgress.processQueue();
                }

                // The download count only grows when no conversion is running, and it is clamped
                // to the page count. For example, with lastPageCount 10 and downloadedPages 10,
                // the increment gives 11, which is reset to 10.
                if (viewCtrl.conversionProgress.conversion == null &&
                        ++viewCtrl.downloadedPages > viewCtrl.lastPageCount) {
                    viewCtrl.downloadedPages = viewCtrl.lastPageCount;
                }
            } else if (type == DocumentEventType.THUMB) {
                updateDownloadThumb(viewCtrl, page, index, dpi);
            } else if (type == DocumentEventType.OUTLINE) {
                updateDownloadOutline(viewCtrl, page);
            } else if (type == DocumentEventType.FINISHED) {
                // The finishing page is kept as pending. The conversion is only finished now under
                // the same scroll and cleared conditions as page entries.
                viewCtrl.conversionProgress.pendingPage = page;

                if (!viewCtrl.annotCacheState.scrollInProgress && !viewCtrl.cleared) {
                    viewCtrl.conversionProgress.finishConversion();
                }
            } else if (type == DocumentEventType.FAILED) {
                // Failure is reported to progress listeners only while a conversion exists, always
                // with progress 0.
                if (viewCtrl.conversionProgress.conversion != null) {
                    viewCtrl.conversionProgress.hideProgress();
                    if (viewCtrl.documentListeners2 != null) {
                        for (ProgressListener listener : viewCtrl.documentListeners2) {
                            listener.onConversionStatus(ConversionStatus.FAILED, 0);
                        }
                    }
                }
            } else if (type == DocumentEventType.OPENED) {
                onDownloaderOpened(viewCtrl, page);
                try {
                    // An already set document is reused. Only when there is none is a new one
                    // built from the handle.
                    viewCtrl.openDocument(viewCtrl.doc != null ? viewCtrl.doc : new PDFDoc(page), true);
                    // If the document is still null after opening, the exception below skips the
                    // page count update. It is only logged, so lastPageCount keeps its old value.
                    if (viewCtrl.doc == null) {
                        throw new PDFNetException("Unknown", 0L, "com.soldebex.pdf.PDFViewCtrl", "openURL()", "openURL(): unknow error, missing password?");
                    }
                    viewCtrl.lastPageCount = viewCtrl.getPageCount();
                } catch (PDFNetException e1) {
                    e1.printStackTrace();
                }
            }

            // FINISHED and FAILED are the two terminal events, and both clear docLoaded.
            if (type == DocumentEventType.FINISHED || type == DocumentEventType.FAILED) {
                viewCtrl.docLoaded = false;
            }

            // Document and download listeners hear nothing while a conversion is running. OPENED
            // is never forwarded to them.
            if (viewCtrl.conversionProgress.conversion == null) {
                if (type == DocumentEventType.PAGE || type == DocumentEventType.FINISHED ||
                        type == DocumentEventType.NAMED_DESTS || type == DocumentEventType.THUMB ||
                        type == DocumentEventType.OUTLINE || type == DocumentEventType.FAILED) {

                    if (viewCtrl.documentListeners != null) {
                        for (DocumentListener listener : viewCtrl.documentListeners) {
                            listener.onDocumentEvent(type, viewCtrl.lastPageCount, filePath);
                        }
                    }

                    if (viewCtrl.gestureListener != null) {
                        viewCtrl.gestureListener.onDocumentDownloadEvent(type, index,
                                viewCtrl.downloadedPages, viewCtrl.lastPageCount, filePath);
                    }
                }

                // At most one refresh message is queued; further events within the 200 ms delay
                // reuse it.
                if (!viewCtrl.renderHandler.hasMessages(0)) {
                    viewCtrl.renderHandler.sendEmptyMessageDelayed(0, 200L);
                }
            }
        }
    }

    public static final class PagePreparedHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PagePreparedHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            // The Vector holds the page number, an int[] and two Integers, in that order.
            // Listeners receive the two Integers before the array.
            if (viewCtrl == null || viewCtrl.mTileListeners == null ||
                    !(message.obj instanceof Vector)) return;
            Vector data = (Vector) message.obj;
            int pageNum = (Integer) data.elementAt(0);
            int[] values = (int[]) data.elementAt(1);
            int x = (Integer) data.elementAt(2);
            int y = (Integer) data.elementAt(3);
            for (PagePreparedListener it : viewCtrl.mTileListeners) {
                it.onPagePrepared(pageNum, x, y, values);
            }
        }
    }

    public static final class IdleHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public IdleHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            // no action is taken for this message
        }
    }

    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            // The first element of the Vector must be the completed Action.
            if (viewCtrl == null || viewCtrl.actionCompletedListener == null ||
                    !(message.obj instanceof Vector)) return;

            Vector data = (Vector) message.obj;
            Action action = (Action) data.elementAt(0);
            viewCtrl.actionCompletedListener.onActionCompleted(action);
        }
    }

    public static final class ScrollHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ScrollHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            if (viewCtrl == null || viewCtrl.mPageRenderListeners == null) return;

            int toPage = viewCtrl.getCurrentPage();
            viewCtrl.lastVisiblePage = toPage;
            // don't notify if nothing has changed since the last notify
            if (viewCtrl.firstVisiblePage != toPage || (viewCtrl.mPageState == ActionPhase.BEGIN || viewCtrl.mPageState == ActionPhase.END)) {
                // A page change while SILENT, with no gesture under way, is promoted to END.
                // Listeners then get a single END call for it.
                if (viewCtrl.firstVisiblePage != toPage &&
                        viewCtrl.mPageState == ActionPhase.SILENT) {
                    viewCtrl.mPageState = ActionPhase.END;
                }

                int fromPage = viewCtrl.firstVisiblePage;
                viewCtrl.firstVisiblePage = toPage;
                // BEGIN reports the old page as both source and target, then moves the state to
                // ONGOING.
                if (viewCtrl.mPageState == ActionPhase.BEGIN) {
                    for (PageChangeListener listener : viewCtrl.mPageRenderListeners) {
                        listener.onPageChanged(fromPage, fromPage, ActionPhase.BEGIN);
                    }
                    viewCtrl.mPageState = ActionPhase.ONGOING;
                } else if (viewCtrl.mPageState == ActionPhase.ONGOING) {
                    for (PageChangeListener listener : viewCtrl.mPageRenderListeners) {
                        listener.onPageChanged(fromPage, viewCtrl.lastVisiblePage, ActionPhase.ONGOING);
                    }
                } else if (viewCtrl.mPageState == ActionPhase.END) {
                    // The state goes back to SILENT before listeners are called, so they see the
                    // phase as already closed.
                    viewCtrl.mPageState = ActionPhase.SILENT;
                    for (PageChangeListener listener : viewCtrl.mPageRenderListeners) {
                        listener.onPageChanged(viewCtrl.lastVisiblePage, viewCtrl.lastVisiblePage, ActionPhase.END);
                    }
                }
            }
        }
    }

    public final class PasswordDialog extends AlertDialog {
        public final PDFViewCtrl ctrl;
        public int attempts;
        public PDFDoc doc;
        public final EditText passwordField;

        public PasswordDialog(Context context, PDFViewCtrl ctrl) {
            super(context);
            this.attempts = 0;
            this.doc = null;
            this.ctrl = ctrl;
            setTitle("Password");

            passwordField = new EditText(context);
            passwordField.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            passwordField.setSingleLine();

            // mask password with *'s
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
            passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkPassword(PasswordDialog.this);
                        return true;
                    }
                    return false;
                }

            });

            // show the keyboard when the dialog appears
            setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    InputMethodManager imm = (InputMethodManager) ctrl.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is requested for the control view, then forced visible.
                    imm.showSoftInput(ctrl, 0);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }

            });

            // The field gets an 8-pixel spacing on each side inside the dialog.
            setView(passwordField, 8, 8, 8, 8);

            this.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkPassword(PasswordDialog.this);
                }
            });

            // negative button to cancel
            this.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        // Tries the entered password; gives up after three wrong attempts.
        public static void checkPassword(PasswordDialog dialog) {
            // The count is raised before the check, so the third wrong entry is the one that
            // closes the dialog.
            ++dialog.attempts;
            EditText pwd = dialog.passwordField;
            String pwdStr = pwd.getText().toString();

            try {
                // Without a document to unlock, the dialog just closes.
                if (dialog.doc != null) {
                    if (dialog.doc.unlockWithPassword(pwdStr)) {
                        dialog.dismiss();
                        dialog.ctrl.openDocument(dialog.doc, false);
                    } else {
                        // A wrong password clears the field for the next try.
                        HeapInternal.suppress_android_widget_TextView_setText(pwd, "");
                        if (dialog.attempts == 3) {
                            dialog.dismiss();
                            Toast toast = Toast.makeText(dialog.getContext(),
                                    "Opening document failed - incorrect password.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            } catch (Exception e2) {
                dialog.dismiss();
                Toast toast = Toast.makeText(dialog.getContext(),
                        "Opening document failed - unknown reason.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }

        @Override
        public final void show() {
            // The field is emptied on every show so a previous entry never reappears.
            HeapInternal.suppress_android_widget_TextView_setText(this.passwordField, "");
            super.show();
        }
    }

    /**
     * This wraps a handle; getPageData queries the selection quads again on every call rather than
     * caching them.
     */
    public final class PageDataHolder
    {
        public final long handle;

        public PageDataHolder(long handle)
        {
            this.handle = handle;
        }

        public final double[] getPageData()
        {
            return PDFViewCtrl.getSelectionQuads(handle);
        }
    }

    public static final class PageHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PageHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl == null) return;
            if (!(message.obj instanceof Vector)) return;

            Vector data = (Vector) message.obj;
            final boolean isFound = (Boolean) data.elementAt(0);
            PageDataHolder page = (PageDataHolder) data.elementAt(1);
            boolean canceled = false;
            boolean invalidInput = false;

            // mark the search as finished
            synchronized (ctrlRef.get()) {
                ctrl.activeSearches--;
            }

            // A finished search stops the render thread and drops any queued search progress
            // updates.
            if (ctrl.renderThread != null) {
                ctrl.renderThread.interrupt();
            }
            ctrl.searchProgressHandler.removeMessages(0);

            if (isFound) {
                ctrl.highlightSearchResult(page);
                // In continuous modes no page change is reported here.
                if (!PDFViewCtrl.isContinuousMode(ctrl.presentationMode)) {
                    ctrl.notifyPageChanged();
                }

                ctrl.scrollTo(ctrl.getHScrollPos2(), ctrl.getPageOffsetY());
                ctrl.invalidate();
                if (ctrl.textSearchListener != null) {
                    ctrl.textSearchListener.onSearchResult(SearchResult.FOUND);
                }
                if (ctrl.mLayoutListeners != null) {
                    for (TextSearchListener listener : ctrl.mLayoutListeners) {
                        listener.onSearchResult(SearchResult.FOUND);
                    }
                }
            } else {
                // Both flags are consumed, being reset as they are read, so each is reported for
                // one search only.
                synchronized (this) {
                    if (ctrl.hasPendingRender) {
                        ctrl.hasPendingRender = false;
                        canceled = true;
                    }
                    if (ctrl.isLayoutLocked) {
                        ctrl.isLayoutLocked = false;
                        invalidInput = true;
                    }
                }

                if (ctrl.textSearchListener != null) {
                    // CANCELED wins over INVALID_INPUT, which wins over NOT_FOUND.
                    ctrl.textSearchListener.onSearchResult(canceled ? SearchResult.CANCELED : (invalidInput ? SearchResult.INVALID_INPUT : SearchResult.NOT_FOUND));
                }

                if (ctrl.mLayoutListeners != null) {
                    for (TextSearchListener listener : ctrl.mLayoutListeners) {
                        listener.onSearchResult(canceled ? SearchResult.CANCELED : (invalidInput ? SearchResult.INVALID_INPUT : SearchResult.NOT_FOUND));
                    }
                }
            }
        }
    }

    public final void removePageChangeListener(PageChangeListener listener) {
        // The field is read once into a local so the null check and the removal use the same list.
        CopyOnWriteArrayList<PageChangeListener> listeners = mPageRenderListeners;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
    public float scale;
    public float pinchSpan;
    public float startScale;
    public boolean attached;
    public final EventHandler eventHandler = new EventHandler(this);
    public boolean zooming;
    public int pageNumber;
    public DisplayMode displayMode;
    public final PDFViewCtrlDelegate delegate = new PDFViewCtrlDelegate();
    public final LayoutState layoutState = new LayoutState();

    public static final class ConversionProgress {

        public static final class PageEntry {
            public final long pageHandle;
            public final int pageIndex;
            public final int pageFlags;

            public PageEntry(long pageHandle, int pageIndex, int pageFlags) {
                this.pageHandle = pageHandle;
                this.pageIndex = pageIndex;
                this.pageFlags = pageFlags;
            }
        }

        public DocumentConversion conversion = null;
        public int currentPage = -1;
        public final Handler handler = new Handler();
        public long pendingPage = 0L;
        public boolean running = false;
        public boolean progressVisible = false;
        public boolean busy = false;
        public final LinkedList queue = new LinkedList<>(); // of PageEntry
        /**
         * Held weakly so queued handler tasks do not keep the view alive; every method returns
         * early once it is gone.
         */
        public final WeakReference<PDFViewCtrl> viewRef;
        public final Rect rect;

        public ConversionProgress(PDFViewCtrl view) {
            viewRef = new WeakReference<>(view);
            Rect newRect = null;
            try {
                newRect = new Rect();
            } catch (Exception e) {
                // the rectangle stays null when it cannot be created
            }
            rect = newRect;
        }

        public static void updateRect(ConversionProgress progress, float x1, float y1, float x2, float y2) {
            try {
                // Coordinates are applied only while a ready conversion is running with its bar
                // attached.
                if (progress.isConversionReady() && progress.running) {
                    PDFViewCtrl view = progress.viewRef.get();
                    if (view == null) {
                        return;
                    }

                    progress.rect.setCoordinates(x1, y1, x2, y2);

                    PageDialogView dialogView = (PageDialogView) view.conversionView;
                    dialogView.setProgressBarRect(progress.rect);
                }
            } catch (PDFNetException e) {
            }
        }

        public static void setProgressVisible(ConversionProgress progress, boolean visible) {
            try {
                // Only a real change of visibility touches the view; progressVisible is recorded
                // even when there is no bar.
                if (progress.isConversionReady() && progress.running && visible != progress.progressVisible) {
                    PDFViewCtrl view = progress.viewRef.get();
                    if (view == null) {
                        return;
                    }

                    View progressView = ((PageDialogView) view.conversionView).progressBar;
                    if (progressView != null) {
                        progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                    }

                    progress.progressVisible = visible;
                }
            } catch (PDFNetException e) {
            }
        }

        public final void setBusy(boolean busy) {
            PDFViewCtrl view = this.viewRef.get();
            if (view == null) {
                return;
            }
            try {
                // Becoming busy requires a ready conversion; clearing requires a conversion view,
                // otherwise the flag is left unchanged.
                if (isConversionReady() && busy && !this.busy) {
                    this.busy = true;
                } else if (!busy && this.busy) {
                    ConversionView conversionView = view.conversionView;
                    if (conversionView != null) {
                        this.busy = false;
                    }
                }
            } catch (PDFNetException e) {
            }
        }

        public final void processQueue() {
            LinkedList queue = this.queue;
            if (queue.size() > 0) {
                PDFViewCtrl view = this.viewRef.get();
                if (view == null) {
                    return;
                }

                ConversionProgress progress = view.conversionProgress;

                boolean restartTimer = false;
                boolean locked = false;

                try {
                    // Waits at most 50 ms for the read lock; if it is not taken, no entry is
                    // removed and the finally block skips endDocumentAccess.
                    locked = view.tryDocLockRead(50);

                    if (locked) {
                        int processed = 0;
                        while (queue.size() > 0) {
                            // The 100-page cap applies only while no conversion is attached; with
                            // one attached, the whole queue is drained in this pass.
                            if (processed >= 100 && progress.conversion == null) {
                                // reached limit of pages processed at once, schedule another pass
                                restartTimer = true;
                                break;
                            }

                            // Entries come off the head, so pages are applied in the order they
                            // were queued.
                            PageEntry entry = (PageEntry) queue.remove();
                            PDFViewCtrl.updateDownloadPage(view, entry.pageHandle, entry.pageIndex, entry.pageFlags);
                            ++processed;
                        }
                    }
                } catch (PDFNetException e) {
                    // After a document error no further pass is scheduled, and whatever remains
                    // stays in the queue.
                    restartTimer = false;
                } finally {
                    // ensure endDocumentAccess always gets called if required
                    if (locked) {
                        view.endDocumentAccess();
                    }
                }

                if (restartTimer) {
                    this.handler.postDelayed(new PDFViewCtrl$ConversionProgress$RefreshTask(this), 50L);
                }

                int pageCount = view.getPageCount();
                view.lastPageCount = pageCount;
                CopyOnWriteArrayList<ProgressListener> viewListeners = view.documentListeners2;
                if (viewListeners != null) {
                    for (ProgressListener listener : viewListeners) {
                        listener.onConversionStatus(ConversionStatus.PROGRESS, pageCount);
                    }
                }

                setBusy(false);
                // The next page expected is one past the current count, for example 12 pages gives
                // 13.
                this.currentPage = pageCount + 1;
                view.refreshPages();

                int hscroll = view.getHScrollPos2();
                view.setHScrollPos(hscroll);
                int vscroll = view.getPageOffsetY();
                view.setVScrollPos(vscroll);

                view.fitWidthZoom = view.getFitWidthZoom();
                // Derived from the fit-width zoom just computed, so the two lines must stay in
                // this order.
                view.fitPageZoom2 = view.getZoomForScale(view.fitWidthZoom);

                // Calls hideProgress first, then reattaches the bar hidden, which resets
                // progressVisible to false.
                progress.showProgress();
                view.refreshZoomState();

                // Finishing only on an empty queue keeps a capped pass from ending the download
                // while pages remain.
                if (queue.size() == 0) {
                    finishConversion();
                }

                Handler renderHandler = view.renderHandler;
                // Posts at most one pending render message, so repeated passes within 200 ms do
                // not stack redraws.
                if (!renderHandler.hasMessages(0)) {
                    renderHandler.sendEmptyMessageDelayed(0, 200L);
                }
            }
        }

        public final void showProgress() {
            // Always starts from a detached bar, so each call attaches it anew rather than leaving
            // a second copy.
            hideProgress();
            try {
                PDFViewCtrl view = this.viewRef.get();
                if (view == null) {
                    return;
                }

                if (isConversionReady() && !this.running) {
                    ((PageDialogView) view.conversionView).attachProgressBar();
                    this.running = true;
                    View progressView = ((PageDialogView) view.conversionView).progressBar;
                    if (progressView != null) {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                    this.progressVisible = false;
                }
            } catch (PDFNetException e) {
            }
        }

        public final void hideProgress() {
            PDFViewCtrl view = this.viewRef.get();
            if (view == null) {
                return;
            }

            // When there is no conversion view, running stays true and the bar is left as it is.
            if (this.running) {
                ConversionView conversionView = view.conversionView;
                if (conversionView != null) {
                    PageDialogView dialogView = (PageDialogView) conversionView;
                    ProgressBar progressBar = dialogView.progressBar;
                    if (progressBar != null) {
                        ViewGroup container = dialogView.progressContainer;
                        // The bar is removed only while it is still a child of the container.
                        if (container != null && container.indexOfChild(progressBar) >= 0) {
                            dialogView.progressContainer.removeView(dialogView.progressBar);
                        }
                    }

                    this.running = false;
                    this.progressVisible = false;
                }
            }
        }

        public final void finishConversion() {
            // Zero means no download is pending, so a second call after completion does nothing.
            if (this.pendingPage != 0L) {
                PDFViewCtrl view = this.viewRef.get();
                if (view == null) {
                    return;
                }

                PDFViewCtrl.finishDownload(view, this.pendingPage);
                ConversionProgress progress = view.conversionProgress;
                progress.hideProgress();
                // Cleared after finishDownload so the same pending page is never finished twice.
                this.pendingPage = 0L;
                setBusy(false);
                // FINISHED is reported with a page count of 0, and only while a conversion is
                // attached.
                if (progress.conversion != null) {
                    CopyOnWriteArrayList<ProgressListener> forwardingListeners = view.documentListeners2;
                    if (forwardingListeners != null) {
                        for (ProgressListener listener : forwardingListeners) {
                            listener.onConversionStatus(ConversionStatus.FINISHED, 0);
                        }
                    }
                }
            }
        }

        public final boolean isConversionReady() throws PDFNetException {
            PDFViewCtrl view = this.viewRef.get();
            DocumentConversion conversion = this.conversion;
            // The null check on the conversion comes before the native status call; readiness
            // means status code 1 with a live view and a conversion view.
            return conversion != null
                    && DocumentConversion.GetConversionStatus(conversion.handle) == 1
                    && view != null
                    && view.conversionView != null;
        }
    }
    public static boolean sSecondaryFlag;
    public boolean isPageSnapEnabled;
    public final ViewHelper.State viewHelperState = new ViewHelper.State();

    /**
     * Tracks the page layout state and snaps scrolling to whole pages
     * after a fling or a slow drag.
     */
    public final class LayoutInfo {


        /**
         * Scrolls to the requested page; a negative duration is derived from the distance.
         */
        public final void scrollToPage(int requestedPage, int durationOverride) {
            // The scroll is marked as in progress first, so a resetState during the animation
            // keeps savedCanvasId, initialPage and the scroll baselines instead of replacing them.
            scrollInProgress = true;

            int curCanvasId = getCurCanvasId();

            if (isContinuous && curCanvasId != requestedPage) {
                // Records the scroll position of the canvas being left, keyed by its canvas id.
                // Nothing is recorded when the request is for the current canvas.
                pageOffsetsX.put(curCanvasId, getHScrollPos2());
                pageOffsetsY.put(curCanvasId, getPageOffsetY());
            }

            // targetPage is clamped to 1..lastPage, which in facing modes may be one past
            // pageCount. startPage is clamped to 1..pageCount. For example, pageCount 5 and
            // lastPage 6 turn a request for 9 into targetPage 6 and startPage 5.
            targetPage  = Math.max(1, Math.min(requestedPage, lastPage));
            startPage = Math.max(1, Math.min(requestedPage, pageCount));

            // Scrolling back to the canvas saved at the start of the scroll restores the page
            // recorded then as the start page.
            if (targetPage == savedCanvasId) startPage = initialPage;

            int scrollX = getScrollX();
            int scrollY = getScrollY();

            if (isVerticalMode(presentationMode)) {
                // Start from the current position of a running scroll
                if (verticalScroller.computeScrollOffset()) {
                    scrollY = verticalScroller.getCurrY();
                } else {
                    scrollY = getScrollY();
                }

                targetScrollY = getCanvasOffset(targetPage);
            } else {
                // Start from the current position of a running scroll
                if (horizontalScroller.computeScrollOffset()) {
                    scrollX = horizontalScroller.getCurrX();
                } else {
                    scrollX = getScrollX();
                }

                targetScrollX = getCanvasOffset(targetPage);
            }

            if (!animating) {
                // Set only when no page scroll is animating, so a scroll requested mid-animation
                // keeps the canvas id recorded by the first one.
                pendingScroll = curCanvasId;
            }

            if (isContinuous) {
                // In continuous modes, align to the edge of the neighbouring page when it is closer
                if (centerPage == targetPage) {
                    final PagePresentationMode curPageMode = getPagePresentationMode();
                    // The four facing modes step two pages at a time; every other mode steps one.
                    final int pageNumberIncrement = (curPageMode == PagePresentationMode.FACING
                            || curPageMode == PagePresentationMode.FACING_COVER
                            || curPageMode == PagePresentationMode.FACING_VERT
                            || curPageMode == PagePresentationMode.FACING_COVER_VERT) ? 2 : 1;

                    if (!isVerticalMode(curPageMode)) {
                        // In right-to-left order the neighbour past the right edge of the view has
                        // the lower page number.
                        int checkPageX = isRightToLeft ? centerPage - pageNumberIncrement : centerPage + pageNumberIncrement;
                        int checkPageStartX = getCanvasOffset(checkPageX);

                        int pageX = getCanvasOffset(centerPage);
                        // Compares how far the left edge of the view is from the center page's
                        // start with how far the right edge is from the neighbour's start. For
                        // example, scrollX 900, canvasWidth 1000, center page at 0 and neighbour
                        // at 2000 give 900 against 100, so the target becomes 2000 - 1000 = 1000,
                        // less the margin.
                        if (Math.abs(scrollX - pageX) > Math.abs(scrollX + canvasWidth - checkPageStartX)) {
                            targetScrollX =  checkPageStartX - canvasWidth;
                            targetScrollX -= (int) annotCacheState.fling3;
                        }
                    } else {
                        int checkPageY = centerPage + pageNumberIncrement;
                        int checkPageStartY = getCanvasOffset(checkPageY);
                        int pageY = getCanvasOffset(centerPage);
                        if (Math.abs(scrollY - pageY) > Math.abs(scrollY + canvasHeight - checkPageStartY)) {
                            targetScrollY = checkPageStartY - canvasHeight;
                            targetScrollY -= (int) annotCacheState.fling3;
                        }
                    }
                } else {
                    if (!isVerticalMode(presentationMode)) {
                        // Going back, the view is placed so that it ends where the center page
                        // begins, minus the margin, instead of at the target page's start.
                        if ((centerPage > targetPage && !isRightToLeft) ||
                                (centerPage < targetPage && isRightToLeft)) {
                            targetScrollX = getCanvasOffset(centerPage);
                            targetScrollX -= canvasWidth;
                            targetScrollX -= (int) annotCacheState.fling3;
                        }
                    } else {
                        if (centerPage > targetPage) {
                            targetScrollY = getCanvasOffset(centerPage);
                            targetScrollY -= canvasHeight;
                            targetScrollY -= (int) annotCacheState.fling3;
                        }
                    }
                }
            }

            if (isVerticalMode(presentationMode)) {
                int distance = targetScrollY - scrollY;

                int duration = durationOverride;
                if (duration < 0) {
                    // Duration scales with the distance as a fraction of one view height and is
                    // capped at 1000 ms. For example, 540 px on a 1080 px view with scrollDuration
                    // 400 gives 200 ms. Because the division is in float, a zero height does not
                    // throw: the quotient becomes infinite and the cap gives 1000 ms, or NaN and 0
                    // ms when the distance is also zero.
                    duration = Math.min(1000, (int) ((Math.abs(distance) / (float) (getHeight())) * scrollDuration));
                }
                verticalScroller.startScroll(0, scrollY, 0, distance, duration);
            } else {
                int distance = targetScrollX - scrollX;

                int duration = durationOverride;
                if (duration < 0) {
                    duration = Math.min(1000, (int) ((Math.abs(distance) / (float) (getWidth())) * scrollDuration));
                }

                horizontalScroller.startScroll(scrollX, 0, distance, 0, duration);
            }

            // Set after the pendingScroll check above, so that check sees the state before this
            // call.
            animating = true;

            // Cache the bounds of the target page, the center page and their neighbours.
            cachePageBounds(targetPage);
            if (hasPreviousPage(targetPage, targetPage)) {
                cachePageBounds(previousPage(targetPage));
            }
            if (hasNextPage(targetPage, targetPage)) {
                cachePageBounds(nextPage(targetPage));
            }

            // Neighbours of the page being left are cached too, so bounds exist at both ends of
            // the animation.
            if (centerPage != targetPage) {
                cachePageBounds(targetPage);
                if (hasPreviousPage(centerPage, centerPage)) {
                    cachePageBounds(previousPage(centerPage));
                }
                if (hasNextPage(centerPage, centerPage)) {
                    cachePageBounds(nextPage(centerPage));
                }
            }

            invalidate();
        }

        // Fling movements
        public float touchStartX, touchStartY;
        public boolean flingLeft = false;
        public boolean flingUp = false;
        public int scrollX, scrollY;

        // Page layout
        public int centerPage;
        public int currentPage;
        public int visiblePage;

        public int targetPage = -1;
        public int lastPage;
        public int pageCount;

        public int initialPage;
        public int initialCanvasId;
        public int secondaryCanvasId;

        public int startPage;

        public int targetScrollX;
        public int targetScrollY;

        public int pendingScroll;

        public int pageOffset;

        // Booleans
        public boolean scrollInProgress = false;
        public boolean flinging = false;
        public boolean animating = false;
        public boolean pageChangePending = false;
        public boolean pageChanged;

        public float velocityX, velocityY;

        public int savedCanvasId;
        public boolean dragEnded;
        public boolean gestureHandled = false;
        public boolean gestureEnabled = false;

        // Margin subtracted from the snapped scroll position in continuous modes.
        public final float fling3 = dpToPixels(10.0F);

        public final float flingVelocityThreshold =
                dpToPixels(1000);

        public final int scrollDuration;

        public final float edgeMarginPx;

        public boolean needsScrollCorrection;
        public boolean verticalOverflow;
        public boolean horizontalOverflow;
        public boolean edgeEffectReleased;

        // Layout and sliding state that the other pieces read from this object.
        public boolean pagedLayout;
        public boolean rotationChanged;
        public boolean contentChanged;
        public boolean canvasChanged;
        public boolean hAlignStart;
        public boolean vAlignStart;
        public boolean trackPageOnScroll;
        public boolean pageFixed;
        public boolean pageChangeEnabled;
        public boolean enabled;
        public boolean busy;
        public int currentCanvasId;
        public int flingDeltaX;
        public int flingDeltaY;
        public int pendingPage = -1;
        public int pendingOffset;
        public int scrollOffsetX;
        public int scrollOffsetY;
        public int scrollPageNum;
        public int pageGap;
        public float edgeOffset;
        public float offset;
        public float threshold;

        public static int getInitialCanvasId(LayoutInfo layoutInfo) {
            return layoutInfo.initialCanvasId;
        }

        public static boolean isAnimating(LayoutInfo layoutInfo) {
            return layoutInfo.animating;
        }

        public static boolean needsScrollCorrection(LayoutInfo layoutInfo) {
            return layoutInfo.needsScrollCorrection;
        }

        public static int getScrollX2(LayoutInfo layoutInfo) {
            return layoutInfo.targetScrollX;
        }

        public static int getScrollY2(LayoutInfo layoutInfo) {
            return layoutInfo.targetScrollY;
        }

        /** Whether a page follows the pages laid out on the canvas of the page. */
        public static boolean hasNextPageOf(LayoutInfo layoutInfo, int canvasId, int page) {
            return getMaxPageOnCanvas(layoutInfo, page) < layoutInfo.outerCtrl().getPageCount();
        }

        /** Whether a page comes before the canvas. */
        public static boolean hasPreviousPageOf(LayoutInfo layoutInfo, int canvasId, int page) {
            return Math.min(canvasId, page) > 1;
        }

        /** The first page of the spread that holds the page (facing modes pair pages). */
        public static int snapToSpreadStart(LayoutInfo layoutInfo, int page) {
            PDFViewCtrl ctrl = layoutInfo.outerCtrl();
            int canvas = ctrl.getCanvasIdForPage(page);
            return canvas - 1 >= 1 && ctrl.getCanvasIdForPage(canvas - 1) == canvas ? canvas - 1 : canvas;
        }

        /** The last page of the spread that holds the page. */
        public static int snapToSpreadEnd(LayoutInfo layoutInfo, int page) {
            PDFViewCtrl ctrl = layoutInfo.outerCtrl();
            return Math.min(ctrl.getPageCount(), ctrl.getCanvasIdForPage(page));
        }

        /** Ends a slide with no fling speed. */
        public final boolean release(float velocityX, float velocityY) {
            return onFling3(velocityX, velocityY);
        }

        public LayoutInfo(int defaultScrollDuration) {
            scrollDuration = defaultScrollDuration;
            edgeMarginPx = dpToPixels(30.0F);

            needsScrollCorrection = false;
            verticalOverflow = false;
            horizontalOverflow = false;
            edgeEffectReleased = false;
        }

        public static int previousPageOf(LayoutInfo layoutInfo, int page) {
            return layoutInfo.previousPage(page);
        }

        public static boolean isScrollInProgress(LayoutInfo layoutInfo) {
            return layoutInfo.scrollInProgress;
        }

        public static boolean checkHasPreviousPage(LayoutInfo layoutInfo, int currentPage, int centerPage) {
            return layoutInfo.hasPreviousPage(currentPage, centerPage);
        }

        public static int getSavedCanvasId(LayoutInfo layoutInfo) {
            return layoutInfo.savedCanvasId;
        }

        public static int nextPageOf(LayoutInfo layoutInfo, int page) {
            return layoutInfo.nextPage(page);
        }

        public static boolean checkHasNextPage(LayoutInfo layoutInfo, int currentPage, int centerPage) {
            return layoutInfo.hasNextPage(currentPage, centerPage);
        }

        public static boolean isAnimatingScroll(LayoutInfo layoutInfo) {
            return layoutInfo.animating;
        }

        public static int getScrollXOf(LayoutInfo layoutInfo) {
            return layoutInfo.scrollX;
        }

        public static int getScrollYOf(LayoutInfo layoutInfo) {
            return layoutInfo.scrollY;
        }

        public static boolean isScrollCorrectionNeeded(LayoutInfo layoutInfo) {
            return layoutInfo.needsScrollCorrection;
        }

        /**
         * Returns the lowest page number among the rectangles laid out on the canvas of the page,
         * or the page itself if none is lower.
         */
        public static int getMinPageOnCanvas(LayoutInfo layoutInfo, int page) {
            // Any exception leaves the input page as the result.
            try {
                PDFViewCtrl ctrl = layoutInfo.outerCtrl();
                double[] pageRects = ctrl.getPageRectsOnCanvas(page);
                if (pageRects != null) {
                    int numPages = pageRects.length / 5;
                    for (int idx = 0; idx < numPages; idx++) {
                        int rectPage = (int) pageRects[idx * 5];
                        if (rectPage < page) {
                            page = rectPage;
                        }
                    }
                }
            } catch (Exception ex) {
            }
            return page;
        }

        public static boolean hasVerticalOverflow(LayoutInfo layoutInfo) {
            return layoutInfo.verticalOverflow;
        }

        /**
         * Returns the highest page number among the rectangles laid out on the canvas of the page,
         * or the page itself if none is higher.
         */
        public static int getMaxPageOnCanvas(LayoutInfo layoutInfo, int page) {
            try {
                PDFViewCtrl ctrl = layoutInfo.outerCtrl();
                double[] pageRects = ctrl.getPageRectsOnCanvas(page);
                if (pageRects != null) {
                    int numPages = pageRects.length / 5;
                    for (int idx = 0; idx < numPages; idx++) {
                        int rectPage = (int) pageRects[idx * 5];
                        if (rectPage > page) {
                            page = rectPage;
                        }
                    }
                }
            } catch (Exception ex) {
            }
            return page;
        }

        public static boolean hasHorizontalOverflow(LayoutInfo layoutInfo) {
            return layoutInfo.horizontalOverflow;
        }

        public final boolean onFling3(float velocityX, float velocityY) {

            // Handles one release per gesture: gestureHandled is set at the end, and only
            // resetState clears it and enables gestures again.
            if (!gestureEnabled ||
                    gestureHandled) {
                return false;
            }

            if (gestureListener != null) {
                gestureListener.onReleaseEdgeEffects();
            }

            boolean isVertical = isVerticalMode(presentationMode);

            boolean scrollTo = false;
            // Only velocity along the scroll axis counts. A fast fling across the axis falls
            // through to the drag snap below.
            if (!isVertical && Math.abs(velocityX) > flingVelocityThreshold) {
                // Left fling
                if (velocityX < 0) {
                    flingLeft = true;

                    if (!isRightToLeft) {
                        // Check next page
                        if (hasNextPage(currentPage, centerPage)) {
                            scrollTo = true;
                            targetPage = getNextPage();
                            scrollToPage(targetPage, -1);
                        }
                    } else {
                        // Check previous page
                        if (hasPreviousPage(currentPage, centerPage)) {
                            scrollTo = true;
                            targetPage = getPreviousPage();
                            scrollToPage(targetPage, -1);
                        }
                    }
                } else {
                    flingLeft = false;

                    if (!isRightToLeft) {
                        // Check previous page
                        if (hasPreviousPage(currentPage, centerPage)) {
                            scrollTo = true;
                            targetPage = getPreviousPage();
                            scrollToPage(targetPage, -1);
                        }
                    } else {
                        // Check next page
                        if (hasNextPage(currentPage, centerPage)) {
                            scrollTo = true;
                            targetPage = getNextPage();
                            scrollToPage(targetPage, -1);
                        }
                    }
                }
            } else if (isVertical && Math.abs(velocityY) > flingVelocityThreshold) {
                // Up fling
                if (velocityY < 0) {
                    flingUp = true;

                    // Check next page
                    if (hasNextPage(currentPage, centerPage)) {
                        scrollTo = true;
                        targetPage = getNextPage();
                        scrollToPage(targetPage, -1);
                    }
                } else {
                    flingUp = false;

                    // Check previous page
                    if (hasPreviousPage(currentPage, centerPage)) {
                        scrollTo = true;
                        targetPage = getPreviousPage();
                        scrollToPage(targetPage, -1);
                    }
                }
            }

            // Reached when the fling was too slow or had no page to go to. The page is then chosen
            // by how far the view has been dragged.
            if (!scrollTo) {
                dragEnded = true;

                int width = getWidth();
                int height = getHeight();

                int scrollX = getScrollX();
                int scrollY = getScrollY();

                boolean isVerticalMode = isVerticalMode(presentationMode);

                if (isVerticalMode) {
                    if (verticalScroller.computeScrollOffset()) {
                        scrollY = verticalScroller.getCurrY();
                    } else {
                        scrollY = getScrollY();
                    }
                } else {
                    if (horizontalScroller.computeScrollOffset()) {
                        scrollX = horizontalScroller.getCurrX();
                    } else {
                        scrollX = getScrollX();
                    }
                }

                int pageNumber = this.centerPage;
                if (isVerticalMode) {
                    // Offsets become relative to the start of the center page, and the cross axis
                    // is zeroed. For example, scrollY 2500 with the page starting at 2000 gives
                    // 500.
                    scrollY = scrollY - getCanvasOffset(pageNumber);
                    scrollX = 0;
                } else {
                    scrollX = scrollX - getCanvasOffset(pageNumber);
                    scrollY = 0;
                }

                PagePresentationMode pageMode = getPagePresentationMode();
                int numPagesMoved = pageMode == PagePresentationMode.FACING
                        || pageMode == PagePresentationMode.FACING_VERT ? 2 : 1;
                // FACING and FACING_VERT need centerPage above 2 for a previous spread; every
                // other mode needs above 1. In right-to-left order the two tests swap to the
                // opposite ends of the document.
                boolean hasPrevious = isVerticalMode ? (this.centerPage > numPagesMoved) :
                        !isRightToLeft ? (this.centerPage > numPagesMoved) : (this.centerPage < lastPage);
                boolean hasNext = isVerticalMode ? (this.centerPage < pageCount) :
                        !isRightToLeft ? (this.centerPage < pageCount) :
                                (this.centerPage > numPagesMoved);

                // Move to the neighbouring page once more than half of the view has been dragged.
                LayoutInfo scrollTracker = annotCacheState;
                if (isVerticalMode) {
                    // In continuous modes the forward drag is measured from the scrollY baseline
                    // held in annotCacheState, not from the start of the center page.
                    int measuredHeight = isContinuous ?
                            (getScrollY() - scrollTracker.scrollY) : scrollY;

                    // Moving more than half a view height past the page start goes one page in
                    // that direction; anything less keeps the page. For example, with height 1000,
                    // an offset of -600 goes back and -400 stays.
                    if (scrollY < 0 && hasPrevious && Math.abs(scrollY) > (height / 2)) {
                        pageNumber = previousPage(pageNumber);
                    } else if (scrollY > 0 && hasNext && measuredHeight > (height / 2)) {
                        pageNumber = nextPage(pageNumber);
                    }
                } else {
                    if (scrollX < 0 && hasPrevious &&  Math.abs(scrollX) > (width / 2)) {
                        pageNumber = !isRightToLeft ? previousPage(pageNumber) : nextPage(pageNumber);
                    } else if (scrollX > 0 && hasNext) {
                        int measuredWidth = isContinuous ?
                                (getScrollX() - scrollTracker.scrollX) : scrollX;
                        if (measuredWidth > (width / 2)) {
                            pageNumber = isRightToLeft ? previousPage(pageNumber) : nextPage(pageNumber);
                        }
                    }
                }

                // Runs even when pageNumber is unchanged, so a short drag animates back to the
                // page edge.
                scrollToPage(pageNumber, -1);

            }

            gestureHandled = true;
            return true;
        }


        public final int getNextPage() {
            return nextPage(centerPage);
        }

        public final int nextPage(int page) {
            // Steps one page in single modes and two in facing modes. When a facing step
            // overshoots pageCount, the parity test on the field pageCount picks pageCount or
            // pageCount + 1. A page already at or past pageCount, or any other mode, is returned
            // unchanged.
            PagePresentationMode layoutMode = getPagePresentationMode();
            int pageCount = getPageCount();

            if (layoutMode == PagePresentationMode.SINGLE
                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                if (page < pageCount) {
                    return page += 1;
                }
            } else if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                if (page < pageCount) {
                    int adjustPage = (page += 2);
                    return (adjustPage <= pageCount) ? adjustPage :
                            (!isEvenIndex(this.pageCount)) ? (page = pageCount + 1) :
                                    (page = pageCount);
                }

            } else if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                if (page < pageCount) {
                    int adjustPage = (page += 2);
                    return (adjustPage <= pageCount) ? adjustPage :
                            (isEvenIndex(this.pageCount) ? (page = pageCount + 1) :
                                    (page = pageCount));
                }

            }

            return page;
        }

        public final int getPreviousPage() {
            return previousPage(centerPage);
        }

        public final int previousPage(int page) {
            // Never goes below 1 in single modes. FACING steps back only from page 4 up, so pages
            // 2 and 3 stay put. The cover modes step back from page 3 up: page 5 gives 3, and page
            // 2 stays 2.
            PagePresentationMode layoutMode = getPagePresentationMode();

            if (layoutMode == PagePresentationMode.SINGLE
                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                if (page > 1) {
                    page -= 1;
                }
            } else if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                if (page > 3) {
                    page -= 2;
                }
            } else if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                if (page > 2) {
                    page -= 2;
                }
            }

            return page >= 0 ? page : page;
        }

        public final void cachePageBounds(int page) {
            // Does nothing without a document, for pages outside 1..lastPage, or when bounds for
            // the page are already cached.
            if (doc == null || page <= 0 || page > lastPage ||
                    canvasRects.get(page) != null) {
                return;
            }

            // Cache the page rects only when every rect on the canvas belongs to this page
            // (or to its facing partner).
            try {

                // The result is cached only if every rect belongs to this page; facing modes also
                // accept page - 1. A null result or an exception leaves the cache unchanged, so a
                // later call tries again.
                double[] pageRects = getPageRectsOnCanvas(page);
                if (pageRects != null) {
                    // Rects come as groups of five doubles with the page number first; a trailing
                    // partial group is ignored.
                    int numPages = pageRects.length / 5;
                    boolean addToCache = true;
                    for (int idx = 0; idx < numPages; idx++) {

                        int lowerLimit = (int) pageRects[(idx * 5)];
                        PagePresentationMode curMode = getPagePresentationMode();
                        if (curMode == PagePresentationMode.SINGLE
                                || curMode == PagePresentationMode.SINGLE_VERT) {
                            if (lowerLimit != page) {
                                addToCache = false;
                            }
                        } else if (curMode == PagePresentationMode.FACING
                                || curMode == PagePresentationMode.FACING_VERT) {
                            if (lowerLimit > page || lowerLimit < (page - 1)) {
                                addToCache = false;
                            }
                        } else if (curMode == PagePresentationMode.FACING_COVER
                                || curMode == PagePresentationMode.FACING_COVER_VERT) {
                            if (lowerLimit > page || lowerLimit < (page - 1)) {
                                addToCache = false;
                            }
                        }
                    }

                    if (addToCache) {
                        canvasRects.put(page, pageRects);
                    }
                }
            } catch (Exception ex) {

            }
        }

        public final boolean hasNextPage(int currentPage, int centerPage) {
            // Skip single page
            if (pageCount <= 1) {
                return false;
            }
            // Single modes decide by currentPage, facing modes by centerPage. FACING needs more
            // than two pages before it reports a next page.
            PagePresentationMode viewMode = getPagePresentationMode();
            if (viewMode == PagePresentationMode.SINGLE
                    || viewMode == PagePresentationMode.SINGLE_VERT) {
                return currentPage < pageCount;
            } else if (viewMode == PagePresentationMode.FACING
                    || viewMode == PagePresentationMode.FACING_VERT) {
                return pageCount > 2 && centerPage < pageCount;
            } else if (viewMode == PagePresentationMode.FACING_COVER
                    || viewMode == PagePresentationMode.FACING_COVER_VERT) {
                return centerPage < pageCount;
            }
            return false;
        }

        public final boolean hasPreviousPage(int currentPage, int centerPage) {
            // Skip single page
            if (pageCount <= 1) {
                return false;
            }
            PagePresentationMode viewMode = getPagePresentationMode();
            if (viewMode == PagePresentationMode.SINGLE
                    || viewMode == PagePresentationMode.SINGLE_VERT) {
                return currentPage > 1;
            } else if (viewMode == PagePresentationMode.FACING
                    || viewMode == PagePresentationMode.FACING_VERT) {
                // FACING needs centerPage above 2, while the cover modes already allow a previous
                // page from centerPage 2.
                return pageCount > 2 && centerPage > 2;
            } else if (viewMode == PagePresentationMode.FACING_COVER
                    || viewMode == PagePresentationMode.FACING_COVER_VERT) {
                return centerPage >= 2;
            }
            return false;
        }

        public final void resetState() {
            // Reset various flags
            currentPage = getCurrentPage();
            startPage = currentPage;
            visiblePage = currentPage;
            targetPage = -1;

            pageCount = getPageCount();

            // Captured before anything below changes it. While a page scroll is still running, the
            // start page, saved canvas id and scroll baselines from its start are kept.
            boolean wasScrollInProgress = scrollInProgress;
            if (!wasScrollInProgress) {
                pageChanged = false;
                savedCanvasId = getCurCanvasId();
                initialPage = getCurrentPage();
            }

            // Facing layouts may count one slot past pageCount. Which parity adds the slot is
            // opposite for FACING and the cover modes.
            lastPage = pageCount;
            PagePresentationMode layoutMode = getPagePresentationMode();
            if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                lastPage = (!isEvenIndex(pageCount)) ? pageCount + 1 : pageCount;
            } else if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                lastPage = (isEvenIndex(pageCount)) ? pageCount + 1 : pageCount;
            }

            gestureHandled = false;
            gestureEnabled = true;
            flinging = false;
            dragEnded = false;

            // Release edge effect...
            edgeEffectReleased = false;
            if (gestureListener != null) {
                gestureListener.onReleaseEdgeEffects();
            }

            verticalOverflow = false;
            horizontalOverflow = false;
            // Along the scroll axis, differing canvas sizes set needsScrollCorrection. Only when
            // those match does a difference on the cross axis count as overflow.
            if (isVerticalMode(layoutMode)) {
                if (canvasHeight != canvasHeight2) {
                    needsScrollCorrection = true;
                } else {
                    needsScrollCorrection = false;
                    if (canvasWidth != canvasWidth2) {
                        horizontalOverflow = true;
                    }
                }
            } else {
                if (canvasWidth != canvasWidth2) {
                    needsScrollCorrection = true;
                } else {
                    needsScrollCorrection = false;
                    if (canvasHeight != canvasHeight2) {
                        verticalOverflow = true;
                    }
                }
            }

            // While a page scroll is animating, take the page at the center of the view;
            // otherwise the current canvas.
            int centerUpdate = 0;
            if (animating) {
                pageChangePending = true;
                if (isVerticalMode(layoutMode)) {
                    // While animating, the page under the middle of the view becomes the center
                    // page. Non-continuous modes with differing sizes measure from canvasOffsetY
                    // or horizontalBase instead of the scroll position.
                    int tmpOffset = canvasHeight != canvasHeight2 && !isContinuous ?
                            canvasOffsetY : getScrollY();
                    centerUpdate = getPageNumberAtOffset((canvasHeight / 2) + tmpOffset);
                } else {
                    int tmpOffset = canvasWidth != canvasWidth2 && !isContinuous ?
                            horizontalBase : getScrollX();
                    centerUpdate = getPageNumberAtOffset((canvasWidth / 2) + tmpOffset);
                }

            } else {
                centerUpdate = getCurCanvasId();
            }
            centerPage = centerUpdate;
            // The baselines are recorded and listeners called only when no page scroll is running.
            if (!wasScrollInProgress) {
                if (isVerticalMode(layoutMode)) {
                    scrollX = getScrollX();
                    scrollY = needsScrollCorrection || isContinuous ?
                            0 : getScrollY();
                } else {
                    scrollX = needsScrollCorrection || isContinuous ?
                            getScrollX() : 0;
                    scrollY = getScrollY();
                }

                if (scrollListeners != null) {
                    for (ScrollListener l : scrollListeners) {
                        l.onScrollOffsetChanged(scrollX, scrollY);
                    }
                }
            }
            pageOffset = 0;
        }

        private PDFViewCtrl outerCtrl() {
            return PDFViewCtrl.this;
        }
    }
    public static boolean DEBUG_MEMORY;
    public float fZoom;
    public boolean needsRender;
    public final boolean isDirectRendering = false;
    public double fBaseZoomMin;
    public int gotoPageNumber;
    public final Paint innerPaint = new Paint();
    public final PreviewRenderer.PreviewCache previewCache = new PreviewRenderer.PreviewCache();
    public boolean isAntialiasingEnabledWhenScrolling;

    public enum GestureKind {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        private final int value;

        GestureKind(int value) {
            this.value = value;
        }
    }

    public static final class SearchHandler extends Handler
    {
        public final WeakReference<PDFViewCtrl> reader;

        public SearchHandler(PDFViewCtrl newReader)
        {
            reader = new WeakReference<>(newReader);
        }

        @Override
        public final void handleMessage(Message message)
        {
            // The handler holds the view weakly, so a pending message does not keep the view
            // alive. If the view has been collected, the message is ignored.
            final PDFViewCtrl viewCtrlRef = reader.get();
            if (viewCtrlRef != null)
            {
                TextSearchListener viewCtrlRefTextSearchListener = viewCtrlRef.textSearchListener;

                // The float is truncated toward zero before the sign test. A progress of -0.005
                // gives (int)-0.5 = 0, so it still passes; -0.02 gives -2 and is skipped.
                if(viewCtrlRefTextSearchListener != null && (((int)(findTextProgress(viewCtrlRef) * 100.0F))) >= 0)
                {
                    viewCtrlRefTextSearchListener.onPageEnd();

                }

                ArrayList<TextSearchListener> viewCtrlRefLayoutListenersList =
                    viewCtrlRef.mLayoutListeners;

                // The layout listener list may be null, in which case only the single text search
                // listener is notified.
                if(viewCtrlRefLayoutListenersList != null)
                {
                    Iterator<TextSearchListener> layoutListenerIterator =
                        viewCtrlRefLayoutListenersList.iterator();

                    while(layoutListenerIterator.hasNext())
                    {
                        TextSearchListener currentTextSearchListener = layoutListenerIterator.next();

                        if((((int)(findTextProgress(viewCtrlRef) * 100.0F))) >= 0)
                        {
                            currentTextSearchListener.onPageEnd();
                        }
                    }
                }
            }
        }
    }

    public interface ConversionListener {
        void onConversionEvent(ConversionStatus status, int count);
    }

    /**
     * This receives rendered tiles, annotation bitmaps, and search, error and action events. Cache
     * changes are made under bitmapLock, and page bookkeeping under contentLock.
     */
    public class RenderCallback
    {
        /** Drops a rendered annotation tile (key -1 and page -1: all of them) of the given type. */
        public void removeTileProc(int tileId, long key, int pageIndex, int sequence, int type)
        {
            bitmapLock.lock();
            try
            {
                if (pageIndex == -1)
                {
                    tileManager.reset(type);
                }
                else
                {
                    tileManager.getTiles(pageIndex, type).tiles.remove(key);
                }
            }
            finally
            {
                bitmapLock.unlock();
            }
        }


        private static final int ANNOT_OPERATION_NORMAL_ANNOT_BITMAP = 1;
        private static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP = 2;
        private static final int ANNOT_OPERATION_NORMAL_ANNOT_VECTOR = 3;
        private static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR = 4;

        /**
         * Bit 7 (value 128) marks the bookkeeping operations; values 1 to 4 are render operations
         * carrying pixels or vectors.
         */
        private static final int ANNOT_OPERATION_RESIZE_ANNOT_BITMAP = 1 << 7;
        /**
         * Remove is 128 | 1 = 129, clear-all is 130, renders-complete is 131 and reindex is 132.
         * None of these overlap the render values 1 to 4.
         */
        private static final int ANNOT_OPERATION_REMOVE_ANNOT_BITMAP = 1 << 7 | ANNOT_OPERATION_NORMAL_ANNOT_BITMAP;
        private static final int ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS = 1 << 7 | ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP;
        private static final int ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE = 1 << 7 | ANNOT_OPERATION_NORMAL_ANNOT_VECTOR;
        private static final int ANNOT_OPERATION_REINDEX_ANNOT_BITMAP = 1 << 7 | ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR;

        /**
         * Only TILE_TYPE_FINAL_RENDER triggers message 1 when a batch finishes;
         * TILE_TYPE_LOW_RES_PREVIEW goes to the preview cache instead of the tile containers.
         */
        private static final int TILE_TYPE_FINAL_RENDER = 0;
        private static final int TILE_TYPE_PROGRESSIVE_RENDER = 1;
        private static final int TILE_TYPE_OFFSCREEN_RENDER = 2;
        private static final int TILE_TYPE_LOW_RES_PREVIEW = 3;

        private void CreateTileProc(PDFViewCtrl viewCtrlRef,
            int[] bgra_dataArr, int width, int height, int row_stride,
            int num_components, int nByteCount, long key,
            boolean is_final, boolean is_rendering_annots,
            int tileIndex, boolean is_overlay_clear,
            int defaultBackgroundColor, int pageBox, int canvasWidth,
            int canvasHeight, int pageIndex, int sequence)
        {
        }

        @SuppressLint("DefaultLocale")
        private void DeluxeCreateTileProc(PDFViewCtrl viewCtrlRef,
            int[] bgra_dataArr, int width, int height, int nByteCount,
            int pageNum, long tileOffsetX, long tileOffsetY, int tileId, int tileX, int tileY, int containerKey, int tilesLeft, int tileType, int sequence)
        {
            // Out of memory
            if (isPaginated)
            {
                if (DEBUG_MEMORY)
                {
                    logMessage(4, String.format("Ignore Tile %d due to out of memory", tileId),
                        debugInfo(false));
                    return;
                }
                String.format("Ignore Tile %d due to out of memory", tileId);
                return;
            }

            // ignore rendered tiles when in scrolling animation
            // except for low-res tiles
            if (isScrollingAnimated() && tileType != TILE_TYPE_LOW_RES_PREVIEW)
            {
                if (pageNum >= firstVisiblePage2 && pageNum <= currentPage2)
                {
                    return;
                }
            }

            // An empty or null buffer counts as a memory failure: an update is scheduled and the
            // tile is dropped.
            if (bgra_dataArr == null || bgra_dataArr.length == 0)
            {
                if (DEBUG_MEMORY)
                    logMessage(4, String.format("Null buffer, will invoke purge memory", tileId),
                        debugInfo(false));
                renderHandler2.scheduleUpdate();
                return;
            }

            // A pooled bitmap is reused when one of this size is available. The stride passed to
            // setPixels equals width, so rows are taken as tightly packed.
            Bitmap bmpTemp = BitmapPool.Holder.INSTANCE.obtain(width, height);
            if (bmpTemp == null)
            {
                try
                {
                    bmpTemp = Bitmap.createBitmap(bgra_dataArr, width, height, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e)
                {
                    if (DEBUG_MEMORY)
                        logMessage(4,
                            "Can't create bitmap due to out of memory:" + tileId,
                            debugInfo(false));
                    renderHandler2.scheduleUpdate();
                    return;
                }
            } else
            {
                bmpTemp.setPixels(bgra_dataArr, 0, width, 0, 0, width, height);
            }

            Rect cropBox = null, mediaBox = null;
            if (tileType == TILE_TYPE_LOW_RES_PREVIEW)
            {
                // crop box and media box data are needed for low-res tiles
                boolean didLockDocument = false;
                try
                {
                    cropBox = new Rect();
                    mediaBox = new Rect();
                    acquireDocLockRead();
                    didLockDocument = true;
                    Page page = getDoc().getPage(pageNum);
                    cropBox = page.getCropBox();
                    mediaBox = page.getBox(getPageBox());
                } catch (Exception ignored) {}
                finally
                {
                    if (didLockDocument)
                    {
                        endDocumentAccess();
                    }
                }
            }

            bitmapLock.lock();
            if (DEBUG_LOGS)
            {
                String.format(
                    "Got tile: page %d - id %d - sequence %d",
                    pageNum, tileId, sequence);
            }

            RenderCache renderCache = tileManager;
            if (!renderCache.tileSequenceInitialized)
            {
                renderCache.tileSequenceInitialized = true;
                // On the first tile the stored sequence is set to one below the incoming value, so
                // that first sequence already counts as newer than what is stored.
                renderCache.tileSequence = sequence - 1;
            }
            try
            {
                if (tileType == TILE_TYPE_LOW_RES_PREVIEW)
                {
                    previewCache.addPreview(pageNum, bmpTemp, cropBox, mediaBox);
                }
                else
                {
                    // A tile container is created the first time a key is seen, before the tile is
                    // added to it.
                    RenderCache.TileRecord currentTile = renderCache.tileContainers.get(containerKey);
                    if (currentTile == null)
                    {
                        tileManager.addTileContainer(containerKey);
                    }
                    // Argument 0 marks a page tile. The annotation path passes 1 and its
                    // annotation index instead of -1.
                    tileManager.addTile(tileId, pageNum, tileOffsetX, tileOffsetY, tileX, tileY, width, height, bmpTemp, null, sequence, 0, false, -1);
                }
            } catch (Exception e)
            {
                if (DEBUG_LOGS)
                    e.printStackTrace();
            } catch (OutOfMemoryError oome)
            {
                if (DEBUG_MEMORY)
                    logMessage(4, "Will invoke purge memory when batch of tiles is done",
                        debugInfo(false));
                renderHandler2.scheduleUpdate();
            } finally
            {
                bitmapLock.unlock();
            }

            // A preview only needs a redraw. Page bookkeeping runs only when the last tile of a
            // batch arrives (tilesLeft == 0).
            if (tileType == TILE_TYPE_LOW_RES_PREVIEW)
            {
                postInvalidate();
            }
            else if (tilesLeft == 0)
            {
                contentLock.lock();
                try
                {
                    isPageSnapEnabled = true;
                    android.graphics.Rect r = pageRects.get(pageNum);
                    if (r != null)
                    {
                        // While a gesture is still running the page is only queued
                        if (gestureType != null && !gestureType.finished)
                        {
                            mPageList.add(Integer.valueOf(pageNum));
                        } else
                        {
                            RectPool.Holder.INSTANCE.recycle(r);
                            pageRects.remove(pageNum);
                            if (pageRects.size() == 0)
                            {
                                mPageList.clear();
                            }
                        }
                    }
                } finally
                {
                    contentLock.unlock();
                }
                // Only a final render sends message 1; progressive and offscreen batches only
                // redraw.
                if (tileType == TILE_TYPE_FINAL_RENDER)
                {
                    renderHandler.sendEmptyMessage(1);
                }
                postInvalidate();
            }


            if (DEBUG_MEMORY || DEBUG_LOGS)
            {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) getContext()
                    .getSystemService("activity");
                if (activityManager != null)
                {
                    activityManager.getMemoryInfo(mi);
                    if (DEBUG_MEMORY)
                        logMessage(1, "available memory size: " + mi.availMem / 1048576L
                            + "MB, native heap allocated size: " + Debug.getNativeHeapAllocatedSize() / 1048576L
                            + "MB", debugInfo(false));
                }
                if (DEBUG_LOGS)
                {
                    long availableMb = mi.availMem / 1048576L;
                    long nativeHeapMb = Debug.getNativeHeapAllocatedSize() / 1048576L;
                }
            }
        }

        @SuppressLint("DefaultLocale")
        private void AnnotBitmapProc(PDFViewCtrl viewCtrlRef,
             int operation, int[] bgra_dataArr, int width, int height, int row_stride, int pageIndex, int annotationIndex,
             long key, long x, long y, int offsetX, int offsetY, int reserved, int sequence)
        {
            if (DEBUG_LOGS)
            {
                String.format("w: %d, h: %d, pg: %d", width, height, pageIndex);
                String.format("annot_index %d, key %d, x: %d, y: %d, xOff: %d, yOff: %d", annotationIndex, key, x, y, offsetX, offsetY);
            }

            // Resize changes an existing annotation tile's position and size under bitmapLock
            // without new pixels.
            if(operation == ANNOT_OPERATION_RESIZE_ANNOT_BITMAP)
            {
                // stale operations with an older sequence are dropped
                if(sequence - tileManager.annotSequence >= 0)
                {
                    tileManager.annotSequence = sequence;
                } else
                {
                    return;
                }

                bitmapLock.lock();

                try
                {
                    tileManager.resizeAnnotTile(key, pageIndex, offsetX, offsetY, (int) x, (int) y, width, height);
                }

                catch(Exception e)
                {
                    if(DEBUG_LOGS)
                        e.printStackTrace();
                    return;
                }
                finally
                {
                    bitmapLock.unlock();
                }

                return;
            }

            else if(operation == ANNOT_OPERATION_REINDEX_ANNOT_BITMAP)
            {
                if(sequence - tileManager.annotSequence >= 0)
                {
                    tileManager.annotSequence = sequence;
                } else
                {
                    return;
                }

                bitmapLock.lock();

                try
                {
                    RenderCache renderCache = tileManager;
                    // Reindex only runs for a non-negative page index and key; otherwise only the
                    // sequence is advanced.
                    if (pageIndex >= 0 && key >= 0L)
                    {
                        AnnotTile annotTile = renderCache.findAnnotTile(key, pageIndex, 1);
                        if (annotTile != null)
                        {
                            // For reindex, the width argument carries the new annotation index.
                            // The tile is then put back so the page's map holds the updated
                            // object.
                            annotTile.annotIndex = width;
                            renderCache.getPageTiles(pageIndex, 1).tiles.put(annotTile, annotTile);
                        }
                    }
                }

                catch(Exception e)
                {
                    if(DEBUG_LOGS)
                        e.printStackTrace();
                    return;
                }
                finally
                {
                    bitmapLock.unlock();
                }

                return;
            }
            else if(operation == ANNOT_OPERATION_REMOVE_ANNOT_BITMAP)
            {
                removeTileProc(-1, key, pageIndex, sequence, 1);
                return;
            }

            else if(operation == ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS)
            {
                // Clear-all uses the same call as single removal, with key and page index both -1.
                removeTileProc(-1, -1L, -1, sequence, 1);
                return;
            }

            else if(operation == ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE)
            {
                // Renders-complete sends message 0 and then redraws.
                renderHandler.sendEmptyMessage(0);
                postInvalidate();
                return;
            }

            else
            {
                // Render operations 1 to 4 pass the same out-of-memory and scroll gates as page
                // tiles. Here the scroll gate has no preview exception.
                if (isPaginated)
                {
                    if (DEBUG_MEMORY)
                    {
                        logMessage(4, String.format("Ignore annotation %d due to out of memory", annotationIndex),
                            debugInfo(false));
                        return;
                    }
                    String.format("Ignore annotation %d due to out of memory", annotationIndex);
                    return;
                }

                if (isScrollingAnimated())
                {
                    if (pageIndex >= firstVisiblePage2 && pageIndex <= currentPage2)
                    {
                        return;
                    }
                }

                if (bgra_dataArr == null || bgra_dataArr.length == 0)
                {
                    if (DEBUG_MEMORY)
                        logMessage(4, String.format("Null buffer, will invoke purge memory", annotationIndex),
                            debugInfo(false));
                    renderHandler2.scheduleUpdate();
                    return;
                }

                Bitmap bmpTemp = null;
                AnnotPainter annotSurface = null;
                if(operation == ANNOT_OPERATION_NORMAL_ANNOT_BITMAP || operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP)
                {
                    bmpTemp = BitmapPool.Holder.INSTANCE.obtain(width, height);

                    if (bmpTemp == null) {
                        try {
                            bmpTemp = Bitmap.createBitmap(bgra_dataArr, width, height, Bitmap.Config.ARGB_8888);
                        } catch (OutOfMemoryError e) {
                            if (DEBUG_MEMORY)
                                logMessage(4,
                                    "Can't create bitmap due to out of memory:" + annotationIndex,
                                    debugInfo(false));
                            renderHandler2.scheduleUpdate();
                            return;
                        }
                    } else {
                        bmpTemp.setPixels(bgra_dataArr, 0, width, 0, 0, width, height);
                    }

                    annotSurface = new AnnotPainter(bmpTemp);
                    // The offsets are ints, so adding 0.5 and truncating returns them unchanged.
                    // For example, offsetX 10 and width 20 give left 10 and right 30.
                    annotSurface.g_rect = new android.graphics.Rect((int)(offsetX + 0.5), (int)(offsetY + 0.5), (int)(offsetX + width + 0.5), (int)(offsetY + height + 0.5));
                }

                else if(operation == ANNOT_OPERATION_NORMAL_ANNOT_VECTOR || operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR)
                {
                    // Vector operations get a painter built from the raw data, with no Bitmap, so
                    // bmpTemp stays null for them.
                    annotSurface = new AnnotPainter(bgra_dataArr);
                    annotSurface.setMultiplyBlend(operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR);
                    // For vector data the offsets act as extents. For example, x 100 and offsetX
                    // 50 give left 100 and right 150.
                    annotSurface.g_rect = new android.graphics.Rect((int)x, (int)y, (int)(offsetX + x), (int)(offsetY + y));
                }

                bitmapLock.lock();

                if (DEBUG_LOGS)
                {
                    String.format(
                            "Got tile: page %d - index %d - sequence %d",
                            pageIndex, annotationIndex, sequence);
                }
                try
                {
                    boolean validateMultRender = false;
                    // Both multiply-blend operations (2 and 4) ask addTile to validate the blended
                    // render. Only the vector one sets the flag on the painter.
                    if(operation ==  ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP || operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR)
                    {
                        validateMultRender = true;
                    }

                    try
                    {
                        tileManager.addTile(key, pageIndex, offsetX, offsetY, (int)x, (int)y, width, height, bmpTemp, annotSurface, sequence, 1, validateMultRender, annotationIndex);
                    }
                    catch(Exception e)
                    {
                        if(DEBUG_LOGS)
                            e.printStackTrace();
                    }
                    catch(OutOfMemoryError e)
                    {
                        if(DEBUG_MEMORY)
                            logMessage(4, "Will invoke purge memory when batch of tiles is done", debugInfo(false));
                        renderHandler2.scheduleUpdate();
                    }
                }
                finally
                {
                    bitmapLock.unlock();
                }

                // The listener is called after bitmapLock is released, and is still called if
                // addTile failed.
                if(gestureListener != null)
                {
                    gestureListener.onAnnotPainterUpdated(pageIndex, key, AnnotPainter.snapshot(annotSurface));
                }
            }
        }

        /**
         * This hands the search result to animationHandler's thread. The message holds a Vector
         * with the busy flag at index 0 and the PageDataHolder at index 1, so a consumer must read
         * in that order.
         */
        private void FindTextProcCallback(boolean busy, long pageId)
        {
            Thread.yield();
            Message msg = new Message();
            msg.setTarget(animationHandler);
            PageDataHolder pageDataHolderTemp = new PageDataHolder(pageId);
            Vector vector = new Vector();
            vector.add(Boolean.valueOf(busy));
            vector.add(pageDataHolderTemp);
            msg.obj = vector;
            msg.sendToTarget();
        }

        /**
         * This posts the error string, alone in a Vector, to cacheHandler.
         */
        private void ErrorReportProcCallback(String s)
        {
            Thread.yield();
            Message msg = new Message();
            msg.setTarget(cacheHandler);
            Vector vector = new Vector();
            vector.add(s);
            msg.obj = vector;
            msg.sendToTarget();
        }

        /**
         * This wraps the handle in an Action and posts it, alone in a Vector, to updateHandler.
         */
        private void DoActionCompletedCallback(PDFViewCtrl viewCtrlRef, long actionHandler)
        {
            Thread.yield();

            Action action = new Action(actionHandler, null);
            Message msg = new Message();
            msg.setTarget(updateHandler);
            Vector<Action> vector = new Vector<Action>();
            vector.add(action);
            msg.obj = vector;
            msg.sendToTarget();
        }

    }
    public final int visibleRows = 0;

    /**
     * Performs the HTTP request described by a native request object and stores
     * the result in a native response object.
     */
    public static class PrivateDownloader {
        public static void partDownloadRequested(long request_handle, long response_handle) {
            if (request_handle == 0L || response_handle == 0L) {
                return;
            }

            boolean isReadingContent = false;
            java.net.HttpURLConnection url_conn = null;
            Obj request_obj = Obj.a(request_handle, null);
            Obj response_obj = Obj.a(response_handle, null);
            try {

                Obj url_obj = request_obj.c("url");
                if (url_obj == null) return;

                String urlString = url_obj.e();
                String method = request_obj.c("method").e();
                URL url = new URL(urlString);
                url_conn = (java.net.HttpURLConnection) url.openConnection();

                // HEAD, GET, POST
                if (method.equalsIgnoreCase("head")) {
                    url_conn.setRequestMethod("HEAD");
                } else if (method.equalsIgnoreCase("get")) {
                    url_conn.setRequestMethod("GET");
                    isReadingContent = true;
                } else if (method.equalsIgnoreCase("post")) {
                    url_conn.setRequestMethod("POST");
                    isReadingContent = true;
                    url_conn.setDoOutput(true);
                } else {
                    // only GET, HEAD and POST are supported
                    response_obj.z("message", "Unsupported HTTP Method called");
                    return;
                }

                // Request headers
                Obj headers_obj = request_obj.c("headers");
                if (headers_obj != null) {
                    DictIterator headers_itr = headers_obj.g();
                    while (headers_itr.d()) {
                        String key = headers_itr.e().i();
                        String val = headers_itr.i().e();
                        url_conn.setRequestProperty(key, val);
                        headers_itr.h();
                    }
                }

                // Body
                Obj body_obj = request_obj.c("body");
                if (body_obj != null) {
                    byte[] buffer = Obj.GetBuffer(body_obj.a);

                    url_conn.setFixedLengthStreamingMode(buffer.length);


                    try (OutputStream out = new BufferedOutputStream(url_conn.getOutputStream())) {
                        out.write(buffer);
                        out.flush();
                    }

                }

                int status;

                status = url_conn.getResponseCode();
                response_obj.x("status", status);

                // Response headers
                Obj temp_headers_obj = response_obj.v("headers");
                for (Map.Entry<String, List<String>> header: url_conn.getHeaderFields().entrySet()) {
                    String key = header.getKey();
                    temp_headers_obj.z(key, url_conn.getHeaderField(key));
                }

                // only GET/POST with a 200 or 206 response carry a body to read
                if (isReadingContent && (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_PARTIAL)) {
                    int nbytes;

                    byte[] buffer = null;
                    if ((nbytes = url_conn.getContentLength()) > 0) {
                        buffer = new byte[nbytes];
                        try (DataInputStream in = new DataInputStream(url_conn.getInputStream())) {
                            // the Content-Length header gives the exact buffer size
                            in.readFully(buffer);
                        }
                    } else {
                        // unknown length: read until the end of the stream
                        try (InputStream in = url_conn.getInputStream()) {

                            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                            int bytesRead;
                            byte[] mBuffer = new byte[1024];


                            while ((bytesRead = in.read(mBuffer)) != -1) {
                                byteBuffer.write(mBuffer, 0, bytesRead);
                            }
                            buffer = byteBuffer.toByteArray();
                        }
                    }
                    if (null != buffer) {
                        Obj.PutString(response_obj.a, "response_body", buffer);
                        response_obj.x("response_length", buffer.length);
                    }
                }
            } catch(IOException e){
                String errorContents = "";
                if (url_conn != null) {
                    errorContents = PDFViewCtrl.readStreamToString(url_conn.getErrorStream());

                }
                try {
                    if (errorContents != null && errorContents.length() > 0) {
                        response_obj.x("status", 400.0);
                        response_obj.z("message", errorContents);
                    }
                } catch (Exception e2) {
                    // the response object could not be updated
                }

            } catch(Exception e) {
                String errorMessage = e.getMessage();

                try {
                    if (errorMessage != null && errorMessage.length() > 0) {
                        response_obj.x("status", 400.0);
                        response_obj.z("message", errorMessage);
                    }
                } catch (Exception e2) {
                    // the response object could not be updated
                }
            } finally {
                if (url_conn != null) {
                    url_conn.disconnect();
                }
            }
        }
    }

    // ---- Members the pieces call that none of them declares, written from their callers. ----

    /** Handle of the engine's JavaScript event callback. */
    public long javaScriptCallback;
    /** Where the trailing page of a slide starts. */
    public int slide_trailing_base;

    public final boolean drawPage(Canvas canvas, int canvasId) {
        return drawPage(canvas, canvasId, true);
    }

    /** Width of the flat page records (page, left, top, right, bottom per page): right-most right minus left-most left. */
    public static int getRectsWidth(double[] rects) {
        if (rects == null || rects.length < 5) {
            return 0;
        }
        double left = Double.MAX_VALUE;
        double right = -Double.MAX_VALUE;
        for (int i = 0; i + 4 < rects.length; i += 5) {
            left = Math.min(left, rects[i + 1]);
            right = Math.max(right, rects[i + 3]);
        }
        return (int) (right - left + 0.5);
    }

    /** Height of the flat page records: bottom-most bottom minus top-most top. */
    public static int getRectsHeight(double[] rects) {
        if (rects == null || rects.length < 5) {
            return 0;
        }
        double top = Double.MAX_VALUE;
        double bottom = -Double.MAX_VALUE;
        for (int i = 0; i + 4 < rects.length; i += 5) {
            top = Math.min(top, rects[i + 2]);
            bottom = Math.max(bottom, rects[i + 4]);
        }
        return (int) (bottom - top + 0.5);
    }

    public static int getRectWidth(double[] rect) {
        return getRectsWidth(rect);
    }

    public static int getRectHeight(double[] rect) {
        return getRectsHeight(rect);
    }

    public final int F(double[] rects) {
        return getRectsWidth(rects);
    }

    /** The page records of a canvas, as the native layout gave them. */
    public final double[] getCanvasRect(int canvasId) {
        double[] rect = canvasRects.get(canvasId);
        if (rect == null && nativePtr != 0L) {
            rect = GetPageRectsOnCanvas(nativePtr, canvasId);
            if (rect != null) {
                canvasRects.put(canvasId, rect);
            }
        }
        return rect;
    }

    /** Page records of the pages that meet the rectangle (in canvas coordinates). */
    public final double[] getCanvasRects(double left, double top, double right, double bottom) {
        return nativePtr == 0L ? null : GetPageRects(nativePtr, left, top, right, bottom);
    }

    public final double[] getPageRectsInRange(double left, double top, double right, double bottom) {
        return getCanvasRects(left, top, right, bottom);
    }

    /** Offset of the canvas along the scroll axis in continuous layouts. */
    public final int getCanvasOffset(int canvasId) {
        return getPageOffset(canvasId);
    }

    public final boolean usesCanvasOffset() {
        return isContinuous && !isContinuousMode(presentationMode);
    }

    public final boolean isCanvasOffsetEnabled() {
        return usesCanvasOffset();
    }

    /** Whether scrolling may move past the current canvas into the next one. */
    public final boolean canScrollPastPage() {
        return isContinuous;
    }

    public final boolean isCanvasLocked() {
        return layoutLocked;
    }

    public final int getCanvasScrollX() {
        return nativePtr == 0L ? getScrollX() : (int) (GetHScrollPos(nativePtr) + 0.5);
    }

    public final int getCanvasScrollY() {
        return nativePtr == 0L ? getScrollY() : (int) (GetVScrollPos(nativePtr) + 0.5);
    }

    public final void applyCanvasOffset(float offset) {
        if (isVerticalMode(presentationMode)) {
            canvasOffsetY = (int) offset;
        } else {
            canvasOffsetX = (int) offset;
        }
    }

    public final void updateCanvasRects(float offset) {
        canvasRects.clear();
        applyCanvasOffset(offset);
    }

    public final void updateCurrentCanvas() {
        canvasManager.setCurrentCanvas(getCurCanvasId());
    }

    public final void updateVisibleRects() {
        updateVisiblePageRects(isVerticalMode(presentationMode) ? canvasOffsetY : canvasOffsetX);
    }

    public final int pageToCanvasId(int page) {
        return getCanvasIdForPage(page);
    }

    /** The page under the middle of the view at the given scroll position along the scroll axis. */
    public final int getPageAtScrollPos(int position) {
        return isVerticalMode(presentationMode) ? getPageNumberFromScreenPt(viewWidth / 2.0, position - getScrollY())
                : getPageNumberFromScreenPt(position - getScrollX(), viewHeight / 2.0);
    }

    public final int getPageAtPoint(float x, float y) {
        return getPageNumberFromScreenPt(x, y);
    }

    public final int findPageAtScreenPt(double x, double y) {
        return getPageNumberFromScreenPt(x, y);
    }

    public final double[] screenPtToPagePt(double x, double y, int page) {
        return convScreenPtToPagePtAt(x, y, page);
    }

    public final double[] convPagePtToScreenPtUnsafe(float x, float y, int page) {
        return convPagePtToScreenPt(x, y, page);
    }

    public final double[] pagePtToCanvasPt(float x, float y, int page) {
        return convPagePtToCanvasPt(x, y, page);
    }

    public final void setMouseDownPagePoint(float x, float y) {
        double[] pagePt = convScreenPtToPagePtAt(x, y, currentPageNum);
        if (pagePt != null && pagePt.length >= 2) {
            mouseDownPageX = (float) pagePt[0];
            mouseDownPageY = (float) pagePt[1];
        }
    }

    public final float dpToPixels(float dp) {
        return convDpToPix(dp);
    }

    public final double dpToPx(float dp) {
        return convDpToPix(dp);
    }

    public static boolean isEven(int value) {
        return isEvenIndex(value);
    }

    public final boolean W0(PagePresentationMode mode) {
        return isVerticalMode(mode);
    }

    public final boolean v(PagePresentationMode mode) {
        return isContinuousMode(mode);
    }

    public final boolean hasDocument() {
        return doc != null;
    }

    public final boolean isEmptyDocument() {
        return doc == null || getPageCount() == 0;
    }

    public final void checkState() throws PDFNetException {
        if (nativePtr == 0L) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "checkState", "PDFViewCtrl is destroyed");
        }
    }

    public final void docLockRead() throws PDFNetException {
        acquireDocLockRead();
    }

    public final void endDocumentAccess() {
        docUnlockRead();
    }

    public final void superScrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /** Zoom limits: the reference zooms and the conversions between zoom and scale. */
    public final double computeRefZoom() {
        return getViewModeRefZoom();
    }

    public final double computePageRefZoom() {
        return getRefZoomForPage(getCurrentPage());
    }

    public final double getPageRefZoom(int page) {
        return getRefZoomForPage(page);
    }

    public final double getCurrentRefZoom() {
        return getRefZoomForPage(getCurrentPage());
    }

    public final double getFitWidthZoom() {
        return nativePtr == 0L ? 1.0 : GetRefZoom(nativePtr, PageViewMode.FIT_WIDTH.getValue());
    }

    public final double convertZoom(double refZoom) {
        return refZoom * maxZoom;
    }

    public final double toMaxRefZoom(double refZoom) {
        return convertZoom(refZoom);
    }

    public final double getZoomForScale(double scale) {
        return convertZoom(scale);
    }

    public final double limitZoom(double zoom) {
        return clampZoom(zoom);
    }

    public final void setFocus(float x, float y) {
        focusX = x;
        focusY = y;
    }

    public final void setScrollAnchor(float x, float y) {
        focusPoint.set(x, y);
    }

    public final void setZoomPivot(float x, float y) {
        setFocus(x, y);
    }

    public final boolean zoomAt(float x, float y, double zoom) {
        return zoomAroundPoint(x, y, zoom);
    }

    public final boolean zoomAt(int x, int y, double zoom) {
        return zoomAroundPoint(x, y, zoom);
    }

    public final void setZoomAt(int x, int y, double zoom, boolean keepPosition, boolean animate) {
        zoomTo(x, y, zoom, keepPosition, animate);
    }

    public final void setViewModeAt(PageViewMode mode, int x, int y, boolean animate) {
        setPageViewModeAt(mode, x, y, animate);
    }

    public final void resetToPageViewMode(PageViewMode mode, boolean animate) {
        setPageViewModeAt(mode, viewWidth / 2, viewHeight / 2, animate);
    }

    public final void scrollToCurrentPage() {
        scrollTo(getHScrollPos2(), getPageOffsetY());
    }

    public final boolean changePage(int action, int page, boolean smooth) {
        return turnPage(action, page, smooth);
    }

    public final boolean gotoPage(int action, int page, boolean smooth) {
        return turnPage(action, page, smooth);
    }

    /** Rendering: requests, stops, refreshes. */
    public final void requestRendering() {
        if (nativePtr != 0L) {
            RequestRender(nativePtr);
        }
    }

    public final void requestTileUpdate() {
        if (nativePtr != 0L) {
            OnScroll(nativePtr, getScrollX(), getScrollY(), false);
        }
    }

    public final void stopRendering() {
        cancelRendering();
    }

    public final void refresh(boolean all) throws PDFNetException {
        requestRendering();
        invalidateView(all);
    }

    public final void refreshPages() {
        try {
            refresh(true);
        } catch (PDFNetException ignored) {
        }
    }

    public final void refreshVisiblePages() {
        try {
            refresh(false);
        } catch (PDFNetException ignored) {
        }
    }

    public final void refreshLayout() {
        requestLayout();
    }

    public final void invalidateView(boolean all) throws PDFNetException {
        if (all) {
            invalidate();
        } else {
            invalidateView();
        }
    }

    public final boolean isAnimating() {
        return gestureType != null && !gestureType.finished;
    }

    public final boolean isPageSlideConsumed() {
        return pageSlidingState.inProgress;
    }

    public final boolean isThumbRequestAllowed() {
        return nativePtr != 0L && doc != null;
    }

    public final void releaseMemory() {
        if (nativePtr != 0L) {
            PurgeMemory(nativePtr);
        }
        BitmapPool.Holder.INSTANCE.clear();
    }

    /** Draws the current view into the bitmap; false when there is nothing to draw. */
    public final boolean renderSnapshot(Bitmap bitmap) {
        if (bitmap == null || doc == null) {
            return false;
        }
        draw(new android.graphics.Canvas(bitmap));
        return true;
    }

    public final Bitmap getRotatedPageBitmap(RectF margins, int page) {
        return getCroppedThumbnail(margins, page);
    }

    public final void highlightSearchResult(PageDataHolder page) {
        invalidate();
    }

    public final void notifyPageChanged() {
        turnPage(0, getCurrentPage(), false);
    }

    public final void notifyDocumentClosed() {
        notifyClose();
    }

    /** Back to the state of a view without a document: no pages shown, scrolled to the start. */
    public final void resetState() {
        pageCount = 0;
        currentPage = 0;
        firstVisiblePage = 0;
        lastVisiblePage = 0;
        scrollTo(0, 0);
    }

    public final void cleanup() {
        destroy();
    }

    public final boolean onFling2(MotionEvent event, float velocityX, float velocityY) {
        return j1(event, velocityX, velocityY);
    }

    public final void onTouchUp(MotionEvent event, GestureType gestureType) {
        dispatchGestureEnd(event, gestureType);
    }

    public static boolean containsNavigationAction(Obj action, HashSet visited) {
        return action != null && visited.add(action.a);
    }

    /** The stream's text (UTF-8), as far as it could be read. */
    public static String readStreamToString(java.io.InputStream stream) {
        if (stream == null) {
            return "";
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (java.io.IOException ignored) {
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    public static RuntimeException rethrow$(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }

    // ---- Shrinker-named members the pieces call, joined to the members that do the same. ----

    /** Offset of the canvas along the scroll axis. */
    public final int J0(int canvasId) {
        return getCanvasOffset(canvasId);
    }

    /** The page numbers laid out on the canvas of the page. */
    public final java.util.List<Integer> z0(int page) {
        java.util.List<Integer> pages = new ArrayList<>();
        double[] rects = nativePtr == 0L ? null : getPageRectsOnCanvas(page);
        if (rects != null) {
            for (int i = 0; i + 4 < rects.length; i += 5) {
                pages.add((int) rects[i]);
            }
        }
        if (pages.isEmpty()) {
            pages.add(page);
        }
        return pages;
    }

    public final int w0(int position) {
        return getPageAtScrollPos(position);
    }

    /** Pauses the view: rendering stops and its memory is freed. */
    public final void q1() {
        cancelRendering();
        releaseMemory();
    }

    public final double[] x(double left, int top, int right, int bottom) {
        return getPageRectsInRange(left, top, right, bottom);
    }

    public final int v1() {
        return getCanvasScrollY();
    }

    public final int u1() {
        return getCanvasScrollX();
    }

    public final boolean p1() {
        return isPageSlideConsumed();
    }

    public final void o0() {
        unlockDoc();
    }

    /** Drops the cached page and canvas rectangles. */
    public final void g1() {
        canvasRects.clear();
        pageRects.clear();
    }

    public final int e(double[] rects) {
        return getRectsHeight(rects);
    }

    public final double[] b0(double x, double y, int page) {
        return convPagePtToScreenPt(x, y, page);
    }

    public final void A1() {
        updateVisibleRects();
    }

    public final double[] convScreenPtToPagePt(double x, double y, int page) {
        return convScreenPtToPagePtAt(x, y, page);
    }

    public static void scrollToPosition(PDFViewCtrl ctrl, int x, int y) {
        ctrl.scrollTo(x, y);
    }

    public final boolean goToPage(int page) {
        return turnPage(0, page, false);
    }

    public final boolean selectPage(int page) {
        return goToPage(page);
    }

    /** Scrolls to the offset along the scroll axis. */
    public final void restoreOffset(int offset) {
        if (isVerticalMode(presentationMode)) {
            scrollTo(getScrollX(), offset);
        } else {
            scrollTo(offset, getScrollY());
        }
    }

    public final void destroy() {
        h0();
    }

    // ---- Names the app calls the view by (the shrinker's names of its members and nested types). ----

    /** Told when the view has a document to show. */
    public interface i_2 {
        void P0();
    }

    /** A page-change listener under the shrinker's names: t2 gets each change. */
    public interface p_2 extends PageChangeListener {
        void t2(int oldPage, int newPage, q_2 phase);

        @Override
        default void onPageChanged(int oldPage, int newPage, ActionPhase phase) {
            t2(oldPage, newPage, phase == null ? null : q_2.valueOf(phase.name()));
        }

        @Override
        default void onPageChanged(PageChangeState state, int page) {
        }
    }

    /** The phase of a page change, as the app names it. */
    public enum q_2 {
        BEGIN, ONGOING, END, SILENT
    }

    /** The listeners told when the view has a document (see i_2). */
    public final CopyOnWriteArrayList<i_2> M1 = new CopyOnWriteArrayList<>();

    public final void y(i_2 listener) {
        if (!M1.contains(listener)) {
            M1.add(listener);
        }
    }

    public final void A(PageChangeListener listener) {
        addPageTapListener(listener);
    }

    public final void z1(PageChangeListener listener) {
        removePageChangeListener(listener);
    }

    /** Goes to the page (action 0: to the page itself). */
    public final boolean s(int action, int page, boolean smooth) {
        return turnPage(action, page, smooth);
    }

    public final double[] c0(double x, double y) {
        return convScreenPtToPagePt(x, y);
    }

    public final double[] d0(double x, double y, int page) {
        return convScreenPtToPagePtAt(x, y, page);
    }

    public final int F0(double x, double y) {
        return getPageNumberFromScreenPt(x, y);
    }

    /** Redraws the view: all of it, or what changed. */
    public final void d2(boolean all) throws PDFNetException {
        invalidateView(all);
    }

    public final void C1() {
        cancelRendering();
    }

    public final void k0() throws PDFNetException {
        acquireDocLockRead();
    }

    public final void p0() {
        docUnlockRead();
    }

    /** The annotations on the page: the engine's list, or the document's when the engine gives none. */
    public final ArrayList<Annot> D0(int page) {
        ArrayList<Annot> annots = getAnnotsOnPage(page);
        if (annots.isEmpty() && doc != null && doc.getPage(page) != null) {
            annots.addAll(doc.getPage(page).annots());
        }
        return annots;
    }

    /** Redraws the annotation on its page. */
    public final void a2(Annot annot, int page) throws PDFNetException {
        updateAnnot(annot, page);
    }

    /** The page point in the view's scrolled canvas: where a view laid over the page goes. */
    public final double[] a0(double x, double y, int page) {
        return convPagePtToCanvasPt(x, y, page);
    }

    /** Offset of the canvas that holds the page. */
    public final int L0(int page) {
        return getCanvasOffset(getCanvasIdForPage(page));
    }

    public final void X() throws PDFNetException {
        closeDoc();
    }

    public final void B1() {
        resumeView();
    }

    public final void t1() {
        releaseMemory();
    }

    public final DocumentConversion m1(Uri uri, DictHolder options) throws PDFNetException, java.io.FileNotFoundException {
        return openDocumentFromUri(uri, options);
    }

    public final void U0(Annot annot) {
        showAnnotation(annot);
    }

    public final void V1(Annot annot) {
        hideAnnotation(annot);
    }
}
