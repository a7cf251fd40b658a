package com.soldebex.pdf;

import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.filters.PdfFilterSource;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {

    public static boolean DEBUG_LOGS;
    public static boolean sSecondaryFlag;
    public boolean isPageSnapEnabled;
    public ArrayList<ScrollListener> scrollListeners;
    public float fitZoom;
    public ViewListener gestureListener;
    public PdfFilterSource pdfFilter;
    public int minPageIndex;
    public ExternalAnnotManager annotManager;
    public float fitHeightZoom;
    public float fitPageZoom;
    public float accumulatedScrollY;
    public boolean isDrawingPaused;
    public int pageIndex;
    public PointF lastTouchPoint;
    public PageViewMode preferredViewMode;
    public boolean flinging2;
    public final ReentrantLock cacheLock;
    public final ReentrantLock mLockScroll;
    public int currentPage2;
    public int canvasWidth;
    public int canvasHeight;
    public int canvasWidth2;
    public int canvasHeight2;
    public int canvasHeight3;
    public int horizontalBase;
    public int canvasOffsetY;
    public final ReentrantLock bitmapLock;
    public boolean isContinuous;
    public final SparseIntArray pageOffsetsX;
    public final SparseIntArray pageOffsetsY;
    public final ScrollHandler flingHandler;
    public final AnimationHandler gestureHandler;
    public boolean isAnimating;
    public final SparseArray<double[]> canvasRects;
    public boolean documentReady;
    public double baseZoomMin;
    public double baseZoomMax;
    public PageLayoutMode presentationMode;
    public int backgroundColor;
    public int defaultPageColor;
    public final Paint cursorPaint;
    public final Paint highlightPaint;
    public PDFDoc doc;
    public final ViewHelper.State viewHelperState;
    public final OverScroller horizontalScroller;
    public final OverScroller verticalScroller;
    public final LayoutInfo annotCacheState;
    public boolean isRightToLeft;

    /**
     * Enumerates the page layout modes that can be set on this viewing window.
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
            for (PageLayoutMode pageLayoutCtrl : PageLayoutMode.values()) {
                valueMap.put(pageLayoutCtrl.getValue(), pageLayoutCtrl);
            }
        }

        private final int value;

        PageLayoutMode(int value) {
            this.value = value;
        }

        /**
         * Maps a integer to the corresponding enum value
         *
         * @param i the integer that represents the enum value
         * @return the enum value
         */
        public static PageLayoutMode fromValue(int i) {
            // An integer with no mode gives null, since SparseArray.get returns null for a missing
            // key.
            return valueMap.get(i);
        }

        /**
         * Returns the integer that is mapped to the enum value
         *
         * @return the integer as defined by the value of the enum
         */
        public final int getValue() {
            return value;
        }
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
                    final PageLayoutMode curPageMode = getPagePresentationMode();
                    // The four facing modes step two pages at a time; every other mode steps one.
                    final int pageNumberIncrement = (curPageMode == PageLayoutMode.FACING
                            || curPageMode == PageLayoutMode.FACING_COVER
                            || curPageMode == PageLayoutMode.FACING_VERT
                            || curPageMode == PageLayoutMode.FACING_COVER_VERT) ? 2 : 1;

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

                PageLayoutMode pageMode = getPagePresentationMode();
                int numPagesMoved = pageMode == PageLayoutMode.FACING
                        || pageMode == PageLayoutMode.FACING_VERT ? 2 : 1;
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
            PageLayoutMode layoutMode = getPagePresentationMode();
            int pageCount = getPageCount();

            if (layoutMode == PageLayoutMode.SINGLE
                    || layoutMode == PageLayoutMode.SINGLE_VERT) {
                if (page < pageCount) {
                    return page += 1;
                }
            } else if (layoutMode == PageLayoutMode.FACING
                    || layoutMode == PageLayoutMode.FACING_VERT) {
                if (page < pageCount) {
                    int adjustPage = (page += 2);
                    return (adjustPage <= pageCount) ? adjustPage :
                            (!isEvenIndex(this.pageCount)) ? (page = pageCount + 1) :
                                    (page = pageCount);
                }

            } else if (layoutMode == PageLayoutMode.FACING_COVER
                    || layoutMode == PageLayoutMode.FACING_COVER_VERT) {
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
            PageLayoutMode layoutMode = getPagePresentationMode();

            if (layoutMode == PageLayoutMode.SINGLE
                    || layoutMode == PageLayoutMode.SINGLE_VERT) {
                if (page > 1) {
                    page -= 1;
                }
            } else if (layoutMode == PageLayoutMode.FACING
                    || layoutMode == PageLayoutMode.FACING_VERT) {
                if (page > 3) {
                    page -= 2;
                }
            } else if (layoutMode == PageLayoutMode.FACING_COVER
                    || layoutMode == PageLayoutMode.FACING_COVER_VERT) {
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
                        PageLayoutMode curMode = getPagePresentationMode();
                        if (curMode == PageLayoutMode.SINGLE
                                || curMode == PageLayoutMode.SINGLE_VERT) {
                            if (lowerLimit != page) {
                                addToCache = false;
                            }
                        } else if (curMode == PageLayoutMode.FACING
                                || curMode == PageLayoutMode.FACING_VERT) {
                            if (lowerLimit > page || lowerLimit < (page - 1)) {
                                addToCache = false;
                            }
                        } else if (curMode == PageLayoutMode.FACING_COVER
                                || curMode == PageLayoutMode.FACING_COVER_VERT) {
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
            PageLayoutMode viewMode = getPagePresentationMode();
            if (viewMode == PageLayoutMode.SINGLE
                    || viewMode == PageLayoutMode.SINGLE_VERT) {
                return currentPage < pageCount;
            } else if (viewMode == PageLayoutMode.FACING
                    || viewMode == PageLayoutMode.FACING_VERT) {
                return pageCount > 2 && centerPage < pageCount;
            } else if (viewMode == PageLayoutMode.FACING_COVER
                    || viewMode == PageLayoutMode.FACING_COVER_VERT) {
                return centerPage < pageCount;
            }
            return false;
        }

        public final boolean hasPreviousPage(int currentPage, int centerPage) {
            // Skip single page
            if (pageCount <= 1) {
                return false;
            }
            PageLayoutMode viewMode = getPagePresentationMode();
            if (viewMode == PageLayoutMode.SINGLE
                    || viewMode == PageLayoutMode.SINGLE_VERT) {
                return currentPage > 1;
            } else if (viewMode == PageLayoutMode.FACING
                    || viewMode == PageLayoutMode.FACING_VERT) {
                // FACING needs centerPage above 2, while the cover modes already allow a previous
                // page from centerPage 2.
                return pageCount > 2 && centerPage > 2;
            } else if (viewMode == PageLayoutMode.FACING_COVER
                    || viewMode == PageLayoutMode.FACING_COVER_VERT) {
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
            PageLayoutMode layoutMode = getPagePresentationMode();
            if (layoutMode == PageLayoutMode.FACING
                    || layoutMode == PageLayoutMode.FACING_VERT) {
                lastPage = (!isEvenIndex(pageCount)) ? pageCount + 1 : pageCount;
            } else if (layoutMode == PageLayoutMode.FACING_COVER
                    || layoutMode == PageLayoutMode.FACING_COVER_VERT) {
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
}
