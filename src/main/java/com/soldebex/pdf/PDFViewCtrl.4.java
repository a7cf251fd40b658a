package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
	/**
	 * Static, so it applies to every instance.
	 */
	public static boolean debugLogging;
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
	public ExternalAnnotManager externalAnnotManager;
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
	public PointF lastTouchPoint;
	public PageViewMode pageViewMode;
	public boolean scrolling;
	public CopyOnWriteArrayList<CanvasSizeChangeListener> canvasSizeChangeListeners;
	public final ReentrantLock snapshotLock;
	public final PointF focusPoint;
	public final ReentrantLock renderLock;
	public int clipLeft;
	public int clipTop;
	public int clipRight;
	public int clipBottom;
	public final SparseArray<android.graphics.Rect> tileRects;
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
	public final ReentrantLock layoutLock;
	public boolean pageSlidingEnabled;
	public final SparseIntArray savedScrollX;
	public final SparseIntArray savedScrollY;
	public boolean pageOffsetsValid;
	public final UpdateHandler updateHandler;
	public final RenderHandler renderHandler;
	public final GestureHandler gestureHandler;
	public boolean ready;
	public final SparseArray<double[]> canvasRects;
	public boolean drawPending;
	public boolean isPaginated;
	public int snapshotCanvasId;
	public CopyOnWriteArrayList<RenderListener> renderListeners;
	public int downX;
	public int downY;
	public ScrollState scrollState;
	public CopyOnWriteArrayList<ToolEventListener> toolEventListeners;
	public boolean allowPageChange;
	public PageLayoutMode presentationMode;
	public final ArrayList pendingTasks;
	public int postProcessBackground;
	public int postProcessForeground;
	public final Paint postProcessPaint;
	public int backgroundColor;
	public final Paint backgroundPaint;
	public final Paint borderPaint;
	public PDFDoc doc;
	public final CanvasManager canvasManager;
	public final OverScroller horizontalScroller;
	public final OverScroller verticalScroller;
	public boolean suspended;
	public final ScrollController scrollController;
	public boolean rightToLeft;
	public final OverlayManager overlayManager;
	public long nativePtr;
	public long thumbCallbackPtr;

	/**
	 * Type of presentation mode.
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

		private static SparseArray<PageLayoutMode> valueMap = new SparseArray<PageLayoutMode>(PageLayoutMode.values().length);
		static { for (PageLayoutMode entry : PageLayoutMode.values()) { valueMap.put(entry.getValue(), entry); }}

		private final int value;
		PageLayoutMode(int value) {
			this.value = value;
		}

		/**
		 * This method returns the PageLayoutMode type based on the integer type.
		 *
		 * @param i the integer type to be mapped with PageLayoutMode
		 * @return the PageLayoutMode associated with the given integer value
		 */
		public static PageLayoutMode fromValue(int i) {
			// Values without an entry return null.
			return valueMap.get(i);
		}

		/**
		 * This method returns the PageLayoutMode as an integer.
		 *
		 * @return the integer type that corresponds with the PageLayoutMode
		 */
		public final int getValue() { return value; }
	}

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

	public enum PageViewMode {
		FIT_PAGE(0),
		FIT_WIDTH(1),
		FIT_HEIGHT(2),
		ZOOM(3),
		NOT_DEFINED(-1);

		private static SparseArray<PageViewMode> valueMap = new SparseArray<PageViewMode>(5);
		static { for (PageViewMode entry : PageViewMode.values()) { valueMap.put(entry.value, entry); }}

		private final int value;
		PageViewMode(int value) {
			this.value = value;
		}

		public static PageViewMode fromValue(int i) {
			// -1 maps to NOT_DEFINED; other unknown values return null.
			return valueMap.get(i);
		}

		public final int getValue() { return value; }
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
		PageLayoutMode pagePresentationMode = getPagePresentationMode();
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
				if (pagePresentationMode != PageLayoutMode.FACING && pagePresentationMode != PageLayoutMode.FACING_VERT) {
					if (pagePresentationMode == PageLayoutMode.FACING_COVER || pagePresentationMode == PageLayoutMode.FACING_COVER_VERT) {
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
		if (pagePresentationMode == PageLayoutMode.SINGLE) {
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
			if (pagePresentationMode == PageLayoutMode.FACING) {
				int width = viewWidth;
				// Two pages share a row, rounded up. Five pages at width 1000 with spacing 10 give
				// 3 rows and 3020.
				rows = pageCount / 2.0;
				pagesWidth = width * (int) Math.ceil(rows);
				total = (int) (controller.pageSpacing * (int) (Math.ceil(rows) - 1.0) + pagesWidth);
				scrollableWidth = total;
				canvasStartX = getPageOffset(getCurCanvasId());
			} else if (pagePresentationMode != PageLayoutMode.FACING_COVER) {
				int totalHeight;
				if (pagePresentationMode == PageLayoutMode.SINGLE_VERT) {
					float pagesHeight = viewHeight * pageCount;
					float spacing = controller.pageSpacing;
					pageCount--;
					totalHeight = (int) (spacing * pageCount + pagesHeight);
					scrollableHeight = totalHeight;
					canvasStartY = getPageOffset(getCurCanvasId());
				} else {
					double verticalRows;
					float pagesHeight;
					if (pagePresentationMode == PageLayoutMode.FACING_VERT) {
						int height = viewHeight;
						verticalRows = pageCount / 2.0;
						pagesHeight = height * (int) Math.ceil(verticalRows);
						totalHeight = (int) (controller.pageSpacing * (int) (Math.ceil(verticalRows) - 1.0) + pagesHeight);
						scrollableHeight = totalHeight;
						canvasStartY = getPageOffset(getCurCanvasId());
					} else if (pagePresentationMode == PageLayoutMode.FACING_COVER_VERT) {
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
		UpdateHandler handler = this.updateHandler;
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
		PageLayoutMode pagePresentationMode = getPagePresentationMode();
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
			if ((pagePresentationMode != PageLayoutMode.FACING_COVER && pagePresentationMode != PageLayoutMode.FACING_COVER_VERT
					|| !isEven(pageCount))
					&& (pagePresentationMode != PageLayoutMode.FACING && pagePresentationMode != PageLayoutMode.FACING_VERT || isEven(pageCount))) {
				// lastPage gains one for FACING_COVER with an even count and for FACING with an
				// odd count.
				lastPage = pageCount;
			} else {
				lastPage = pageCount + 1;
			}
			int step;
			if (pagePresentationMode != PageLayoutMode.SINGLE && pagePresentationMode != PageLayoutMode.SINGLE_VERT) {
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
				if (pagePresentationMode != PageLayoutMode.FACING && pagePresentationMode != PageLayoutMode.FACING_VERT) {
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
					int last = pagePresentationMode == PageLayoutMode.FACING_COVER ? lastPage - 1 : lastPage;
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
			if (getPagePresentationMode() == PageLayoutMode.FACING) {
				if (!isEven(pageCount)) {
					pageCount++;
				}
				firstIndex = 2;
			} else {
				if (getPagePresentationMode() == PageLayoutMode.FACING_COVER && isEven(pageCount)) {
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
		if (pagePresentationMode != PageLayoutMode.SINGLE && pagePresentationMode != PageLayoutMode.SINGLE_VERT) {
			if (pagePresentationMode != PageLayoutMode.FACING && pagePresentationMode != PageLayoutMode.FACING_VERT) {
				if (pagePresentationMode != PageLayoutMode.FACING_COVER && pagePresentationMode != PageLayoutMode.FACING_COVER_VERT) {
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
}
