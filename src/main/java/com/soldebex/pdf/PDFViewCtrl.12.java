package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import com.soldebex.sdf.Obj;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class is the central controller for the PDF viewer.
 * It controls document display, and handles page layout and
 * user interaction.
 */
public class PDFViewCtrl extends ViewGroup
{
    /**
     * When true, drawPage also outlines every destination rectangle of a drawn bitmap with
     * debugRectPaint.
     */
    public static boolean debugEnabled;
    public ArrayList<TextSearchListener> mLayoutListeners;
    public CopyOnWriteArrayList<CompletionListener> mLayoutChangeListeners;
    public ActionCompletedListener actionCompletedListener;
    public float fitZoom;
    public PdfFilterSource pdfFilter;
    public boolean isPaginated;
    public ExternalAnnotManager annotManager;
    public boolean isPageLoaded;
    public float canvasOffsetY;
    public float minScale;
    public float maxScale;
    // thread started together with an asynchronous text search
    public Thread renderThread;
    public Bitmap pageBitmap;
    public float fitHeightZoom;
    public int firstVisiblePage;
    public boolean isScrollingUp;
    public int pageMode;
    public PointF lastTouchPoint;
    public boolean isAnimating;
    public boolean isDrawingPaused;
    public CopyOnWriteArrayList<CanvasSizeListener> canvasSizeListeners;
    public int canvasWidth;
    public int canvasHeight;
    public int rotatedPageMode;
    public final ReentrantLock cacheLock;
    public boolean isPaused;
    public boolean isContinuous;
    /**
     * drawPage reads these per canvas with Integer.MIN_VALUE as the "not stored" marker, so that
     * value can never be stored as a real offset.
     */
    public final SparseIntArray pageOffsetsX;
    public final SparseIntArray pageOffsetsY;
    public boolean undoRedoEnabled;
    public final android.graphics.Rect clipBounds;
    public final RectF pageRectF;
    public final PageHandler pageHandler;
    public final GestureHandler gestureHandler;
    public final ScrollHandler scrollHandler;
    public final AnimationHandler animationHandler;
    public final UpdateHandler updateHandler;
    public final boolean canScroll;
    public boolean isScrolling;
    public boolean flinging;
    public boolean doubleTapEnabled;
    public boolean isLongPressing;
    // page rectangles per canvas, five values per page: page number, left, top, right, bottom
    public final SparseArray<double[]> canvasRects;
    public boolean documentReady;
    public boolean isFlinging;
    public boolean hadDoubleTap;
    public TextSearchListener textSearchListener;
    /**
     * Only changed inside synchronized (this).
     */
    public int activeSearches;
    public boolean isLayoutLocked;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double fitWidthZoom;
    public double fitPageZoom;
    public double baseZoomMin;
    public double baseZoomMax;
    public PageLayoutMode presentationMode;
    public final Paint pagePaint;
    public final Paint debugTextPaint;
    public final Paint emptyPagePaint;
    public final Paint debugGreenPaint;
    public final Paint debugChangedPaint;
    public final Paint borderPaint;
    public final Paint debugRectPaint;
    public final Paint cursorPaint;
    public final Paint highlightPaint;
    public PDFDoc doc;
    public final OverScroller horizontalScroller;
    public final OverScroller verticalScroller;
    public final Matrix drawMatrix;
    public final RectF bitmapSourceRect;
    public final RectF destRect;
    public boolean toPerformScroll;
    public boolean presetMinMaxZoom;
    public final LayoutInfo annotCacheState;
    public boolean isRightToLeft;
    public final TrackedPage trackedPage;
    public long nativePtr;

    /**
     * This enumeration has all of the layout modes used by PDFViewCtrl.
     */
    public enum PageLayoutMode
    {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6),
        SINGLE_VERT(7),
        FACING_VERT(8),
        FACING_COVER_VERT(9);

        /**
         * fromValue returns null for any int outside 1..9, because SparseArray.get yields null for
         * missing keys.
         */
        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<PageLayoutMode>(9);
        private final int value;

        static {
            for (PageLayoutMode mode : PageLayoutMode.values()) {
                valueMap.put(mode.value, mode);
            }
        }

        private PageLayoutMode(int value)
        {
            this.value = value;
        }

        /**
         * Retrieves the PageLayoutMode associated with the given int value.
         * @param packed the int value of the PageLayoutMode
         */
        public static PageLayoutMode fromValue(int packed)
        {
            return valueMap.get(packed);
        }

        /**
         * Gets the int value associated with the PageLayoutMode.
         * @return the int value associated with the PageLayoutMode
         */
        public final int getValue()
        {
            return value;
        }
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
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        private final int value;

        private ZoomLimitMode(int value)
        {
            this.value = value;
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

    public interface CompletionListener {
        void onComplete();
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
            fitPageZoom = getZoomForScale(fitWidthZoom);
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
        PageLayoutMode layoutMode = getPagePresentationMode();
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
            if (layoutMode != PageLayoutMode.FACING && layoutMode != PageLayoutMode.FACING_VERT) {
                if (layoutMode != PageLayoutMode.FACING_COVER && layoutMode != PageLayoutMode.FACING_COVER_VERT) {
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
        if (layoutMode != PageLayoutMode.SINGLE && layoutMode != PageLayoutMode.SINGLE_VERT) {
            if (layoutMode == PageLayoutMode.FACING || layoutMode == PageLayoutMode.FACING_VERT) {
                int lastPage = isEvenIndex(getPageCount()) ? getPageCount() : getPageCount() + 1;
                // Vertical modes divide by canvasHeight with no gap. Horizontal modes divide by
                // canvasWidth + pageGap, and the shift applies after the + 1. For example, offset
                // 2100 with width 1000 and gap 20 gives index 2 and page 6, clamped to
                // 2..lastPage.
                pageNum = Math.max(2, Math.min((int) (position / (isVerticalMode ? canvasHeight : canvasWidth + layout.pageGap)) + 1 << 1, lastPage));
            } else if (layoutMode == PageLayoutMode.FACING_COVER || layoutMode == PageLayoutMode.FACING_COVER_VERT) {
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
            if (getPagePresentationMode() == PageLayoutMode.FACING) {
                if (!isEvenIndex(count)) {
                    count++;
                }
                add = 2;
            } else if (getPagePresentationMode() == PageLayoutMode.FACING_COVER && isEvenIndex(count)) {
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
        if (getPagePresentationMode() == PageLayoutMode.SINGLE || getPagePresentationMode() == PageLayoutMode.SINGLE_VERT) {
            actualPageNum = Math.max(1, Math.min(actualPageNum, getPageCount()));
            result.add(actualPageNum);
        } else if (getPagePresentationMode() == PageLayoutMode.FACING || getPagePresentationMode() == PageLayoutMode.FACING_COVER
                || getPagePresentationMode() == PageLayoutMode.FACING_VERT || getPagePresentationMode() == PageLayoutMode.FACING_COVER_VERT) {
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
}
