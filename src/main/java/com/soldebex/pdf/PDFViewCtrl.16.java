package com.soldebex.pdf;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.filters.PdfFilterSource;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;

// Part of PDFViewCtrl: state fields, nested listener and enum types, and the render callbacks
// that receive tiles, annotation bitmaps, text search and action events from the native side.
// Members not declared here are declared in the other parts of this class.
public class PDFViewCtrl extends ViewGroup {
    public static boolean DEBUG_LOGS;
    public static boolean DEBUG_MEMORY;
    public boolean isPageSnapEnabled;
    public ArrayList<TextSearchListener> mLayoutListeners;
    public EdgeEffectListener gestureListener;
    public float fZoom;
    public PdfFilterSource pdfFilter;
    public ExternalAnnotManager annotManager;
    public float fitPageZoom;
    public float maxZoom;
    public int firstVisiblePage2;
    public int currentPage2;
    public boolean isFlinging;
    public final ReentrantLock bitmapLock;
    public final ReentrantLock contentLock;
    public final SparseArray<android.graphics.Rect> pageRects;
    public boolean needsRender;
    public final RenderHandler renderHandler;
    public final UpdateHandler renderHandler2;
    public final AnimationHandler layoutHandler;
    public final PageHandler animationHandler;
    public final IdleHandler cacheHandler;
    public final ActionHandler updateHandler;
    public final boolean isDirectRendering;
    // Set when rendering ran out of memory; incoming tiles are ignored while it is set
    public boolean isPaginated;
    public TextSearchListener textSearchListener;
    public double fBaseZoomMin;
    public double baseZoomMax;
    public final ArrayList mPageList;
    public int gotoPageNumber;
    public final Paint borderPaint;
    public final Paint innerPaint;
    public PDFDoc doc;
    public final RenderCache tileManager;
    public final PreviewRenderer.PreviewCache previewCache;
    public final OverScroller horizontalScroller;
    public final OverScroller verticalScroller;
    public final Matrix drawMatrix;
    public boolean isAntialiasingEnabledWhenScrolling;
    public final LayoutInfo annotCacheState;
    public final PageAnimator gestureType;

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

        /**
         * fromValue returns null for any value not listed, because SparseArray.get yields null for
         * an absent key.
         */
        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<PageLayoutMode>(9);
        private final int value;
        static {
            for (PageLayoutMode type : PageLayoutMode.values())
                valueMap.put(type.getValue(), type);
        }

        PageLayoutMode(int value)
        {
            this.value = value;
        }

        public static PageLayoutMode fromValue(int value)
        {
            return valueMap.get(value);
        }

        public final int getValue()
        {
            return value;
        }
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface TextSearchListener {
        void onEndSearch(SearchResult result);

        void onStartSearch();

        void onPageEnd();
    }

    public enum ActionPhase
    {
        /**
         * SILENT and ONGOING share the value 0.
         */
        BEGIN(-1), ONGOING(0), END(1), SILENT(0);

        private final int value;

        private ActionPhase(int value)
        {
            this.value = value;
        }
    }

    public interface CanvasSizeChangeListener {
        void onCanvasSizeChanged();
    }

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

    public enum ConversionStatus
    {
        FINISHED(0), PROGRESS(1), FAILED(2);

        private final int value;

        private ConversionStatus(int value)
        {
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

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        private final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        private static SparseArray<PageViewMode> valueMap = new SparseArray<PageViewMode>(5);
        private final int value;
        static {
            for (PageViewMode type : PageViewMode.values())
                valueMap.put(type.getValue(), type);
        }

        PageViewMode(int value)
        {
            this.value = value;
        }

        /**
         * NOT_DEFINED (-1) is in the map too, so fromValue(-1) returns it rather than null.
         */
        public static PageViewMode fromValue(int value)
        {
            return valueMap.get(value);
        }

        public final int getValue()
        {
            return value;
        }
    }

    /**
     * This receives rendered tiles, annotation bitmaps, and search, error and action events. Cache
     * changes are made under bitmapLock, and page bookkeeping under contentLock.
     */
    public class RenderCallback
    {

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
                            androidx.fragment.app.n_2.e("Can't create bitmap due to out of memory:", tileId),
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
                    RenderCache.TileRecord currentTile = (RenderCache.TileRecord) renderCache.tileContainers.get(containerKey);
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
                                    androidx.fragment.app.n_2.e("Can't create bitmap due to out of memory:", annotationIndex),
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

}
