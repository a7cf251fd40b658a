package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.filters.StreamSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup
{
	// draws a colored frame around each cached page bitmap
	public static boolean DEBUG_TILES;
	public static boolean DEBUG_LOGS;
	public ViewListener gestureListener;
	public float currentZoomStep;
	public float fitPageZoom;
	public StreamSource documentFilter;
	public ExternalAnnotManager externalAnnotManager;
	public int pageSpacing;
	public float fitWidthZoom;
	public float fitHeightZoom;
	public float minZoom;
	public float maxZoom;
	public float zoomStep;
	public Bitmap pageBitmap;
	public int viewWidth;
	public int viewHeight;
	public PointF focusPoint;
	public float lastScale;
	public boolean isOrientationChange;
	public CopyOnWriteArrayList<CanvasSizeListener> canvasSizeListeners;
	public final ReentrantLock bitmapLock;
	public final ReentrantLock contentLock;
	// cached page rectangles, keyed by page
	public final SparseArray<android.graphics.Rect> pageRects;
	// set of annotations not to render
	public final HashSet hiddenAnnots;
	public int canvasWidth;
	public int canvasHeight;
	public int canvasWidth2;
	public int canvasHeight2;
	public int canvasOffsetX;
	public int canvasOffsetY;
	public int horizontalOffset;
	public int horizontalBase;
	public int canvasWidth3;
	public int verticalOffset;
	public int canvasHeight3;
	public final RectF visibleRect;
	public final ReentrantLock cacheLock;
	public boolean currentLoadCancelled;
	public boolean isContinuous;
	// scratch rectangles used by onDraw to avoid continuous allocation
	public final android.graphics.Rect rectScratch;
	public final android.graphics.Rect rectScratch2;
	public final android.graphics.Rect pageBounds;
	public final android.graphics.Rect clipRectScratch;
	public final android.graphics.Rect canvasBounds;
	public final RectF bitmapSourceRect;
	public final RectF tempRectF2;
	public final RectF tempRectF3;
	public final UpdateHandler renderHandler2;
	public final AnimationHandler layoutHandler;
	public final ScrollHandler flingHandler;
	public final AnimationHandler2 gestureHandler;
	public final PageHandler animationHandler;
	public final boolean isFitToRotate;
	public boolean isPaused;
	public boolean isDocLoaded;
	public boolean isAnimating;
	public boolean isScrolling;
	public int canvasId;
	public double zoomLevel;
	public ViewState viewState;
	public double prevZoomLevel;
	public PageLayoutMode presentationMode;
	/**
	 * onDraw fills at most the first slot, so numRecords is either 0 or 1.
	 */
	public final RenderCache.TileRecord[] pageCacheArray;
	public final ArrayList mPageList;
	public final Paint pagePaint;
	public final Paint cursorPaint;
	public final Paint borderPaint4;
	public final Paint debugGreenPaint;
	public final Paint debugGreenPaint2;
	public final Paint borderPaint;
	public final Paint borderPaint2;
	public PDFDoc doc;
	public final RenderCache tileManager;
	public final OverScroller horizontalScroller;
	public final OverScroller verticalScroller;
	public final Matrix drawMatrix;
	public final Matrix inverseMatrix;
	public final RectF pageRectF;
	public final RectF destRect;
	public boolean edgeEffectsEnabled;
	public boolean documentReady;
	public final LayoutInfo annotCacheState;
	public final GestureState gestureState;
	public final ConversionProgress conversionProgress;

	/**
	 * Page layout modes.
	 */
	public enum PageLayoutMode
	{
		SINGLE( 1 ),
		SINGLE_CONT( 2 ),
		FACING( 3 ),
		FACING_CONT( 4 ),
		FACING_COVER( 5 ),
		FACING_COVER_CONT( 6 ),
		SINGLE_VERT( 7 ),
		FACING_VERT( 8 ),
		FACING_COVER_VERT( 9 );

		/**
		 * Mapping between page layout mode and integer value.
		 */
		private static SparseArray<PageLayoutMode> valueMap;

		private final int value;

		PageLayoutMode( int value )
		{
			this.value = value;
		}

		public final int getValue()
		{
			return value;
		}

		static
		{
			// Built once when the class loads. The keys are the mode values 1 to 9.
			valueMap = new SparseArray<PDFViewCtrl.PageLayoutMode>( values().length );
			for ( PageLayoutMode s : values() )
			{
				valueMap.put( s.getValue(), s );
			}
		}

		/**
		 * Map from integer value to page layout mode.
		 * @param value Page layout mode integer value.
		 * @return The corresponding page layout mode.
		 */
		public static PageLayoutMode fromValue( int value )
		{
			// SparseArray.get returns null for a value that has no mode.
			return valueMap.get( value );
		}
	}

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
	 * Page view modes.
	 */
	public enum PageViewMode
	{
		FIT_PAGE(0),
		FIT_WIDTH(1),
		FIT_HEIGHT(2),
		ZOOM(3),
		NOT_DEFINED(-1);

		/**
		 * Mapping between page view mode and integer value.
		 */
		private static SparseArray<PageViewMode> valueMap;

		private final int value;

		PageViewMode(int value)
		{
			this.value = value;
		}

		public final int getValue()
		{
			return value;
		}

		static
		{
			valueMap = new SparseArray<PDFViewCtrl.PageViewMode>( values().length );
			for ( PageViewMode s : values() )
			{
				valueMap.put( s.getValue(), s );
			}
		}

		/**
		 * Map from integer value to page view mode.
		 *
		 * @param value Page view mode integer value.
		 * @return The corresponding page view mode.
		 */
		public static PageViewMode fromValue( int value )
		{
			// Returns null for any value outside 0 to 3 and -1.
			return valueMap.get( value );
		}
	}

	public enum GestureType
	{
		SCROLLING(1),
		PINCH(2),
		FLING(3),
		DOUBLE_TAP(4),
		PAGE_SLIDING(5),
		OTHER(0);

		private final int mState;

		GestureType(int state) { mState = state; }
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
		GestureState state = PDFViewCtrl.this.gestureState;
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
						for (PageItem item : (ArrayList<PageItem>) tileManager.getPageItems(pageRectHandle))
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

}
