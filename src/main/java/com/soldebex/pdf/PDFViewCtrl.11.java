package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.VideoView;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import com.soldebex.sdf.SecurityHandler;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    public interface ErrorReportListener {

    }

    public interface ConversionView {

    }

    public interface RenderingListener {

    }

    public interface TextSearchListener {
        void onPageStart();

        void onSearchResult(SearchResult resultFound);

        void onPageEnd();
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

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        private final int value;

        private static SparseArray<PageViewMode> valueMap = new SparseArray<>(PageViewMode.values().length);

        static {
            for (PageViewMode mode : PageViewMode.values()) {
                valueMap.put(mode.getValue(), mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value with no matching constant.
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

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


        private final int value;

        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<>(PageLayoutMode.values().length);

        static {
            for (PageLayoutMode mode : PageLayoutMode.values()) {
                valueMap.put(mode.getValue(), mode);
            }
        }

        PageLayoutMode(int value) {
            this.value = value;
        }

        /**
         * Returns null for a value outside 1..9.
         */
        public static PageLayoutMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),

        RELATIVE(2),

        NONE(3);

        private final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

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

    public void setPagePresentationMode(PageLayoutMode mode) {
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

            if (mode == PageLayoutMode.SINGLE_VERT) {
                pageLayoutMode = PageLayoutMode.SINGLE.getValue();
            } else if (mode == PageLayoutMode.FACING_VERT) {
                pageLayoutMode = PageLayoutMode.FACING.getValue();
            } else if (mode == PageLayoutMode.FACING_COVER_VERT) {
                pageLayoutMode = PageLayoutMode.FACING_COVER.getValue();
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

    public static boolean debugLogging;
    public DocumentListener documentListener;
    public PasswordDialog mErrorDialog;
    public EdgeEffectListener toolManager;
    public float mouseDownPageY;
    public boolean isQuickScaleEnabled;
    public PdfFilterSource pdfFilter;
    public int currentCanvasIndex;
    public ExternalAnnotManager annotManager;
    public float dragOffsetX;
    public float dragOffsetY;
    public float focusX;
    /**
     * Purging nulls this under bitmapLock.
     */
    public Bitmap pageBitmap;
    public float focusY;
    public boolean flinging2;
    public int pageIndex;
    public PointF lastTouchPoint;
    public PageViewMode preferredViewMode;
    public boolean isScrolling;
    public final ReentrantLock contentLock;
    public final ReentrantLock bitmapLock;
    public final SparseArray<Rect> canvasRects;

    // Offsets for continuous page presentation modes
    public int canvasOffsetX;
    public int canvasOffsetY;
    public int horizontalOffset;
    public int horizontalBase;
    public int canvasWidth3;
    public int facingOffsetY;
    public int verticalOffset;
    public int canvasHeight3;

    public double minRefZoom;
    public final ReentrantLock cacheLock;
    public boolean zoomEnabled;
    public boolean isLocked;
    /**
     * Set by setMaintainZoomEnabled. While true, the native ref view mode is kept at ZOOM.
     */
    public boolean isContinuous;
    public boolean annotationMode;
    public final UpdateHandler renderHandler;
    public final boolean canScroll;
    public boolean isPaused;
    public boolean isTakingSnapshot;
    public boolean isCachingEnabled;
    public boolean isFlinging;
    public boolean cleared;
    public boolean isPurging;
    public TextSearchListener textSearchListener;
    public RenderingListener renderingListener;
    public ConversionView conversionView;
    public double minZoom2;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double fitWidthZoom;
    public double fitPageZoom2;
    public double baseZoomMin;
    public double baseZoomMax;
    public PageViewMode pageViewMode;
    /**
     * setPagePresentationMode resets the continuous offsets before assigning this.
     */
    public PageLayoutMode presentationMode;
    public boolean longPressEnabled;
    public boolean isDrawingEnabled;
    public final Paint debugLinePaint;
    public PDFDoc doc;
    public final OverScroller scroller;
    public boolean interactionEnabled;
    public boolean documentReady;
    public boolean isDocLoaded;
    public boolean isRightToLeft;
    public long nativePtr;
}
