package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.ViewGroup;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class PDFViewCtrl extends ViewGroup {
    public static boolean debugLogging;
    public static boolean debugTraceEnabled;
    /**
     * debugInfo also reads this value as its stack-trace depth, so changing it changes which
     * frame's line number gets logged.
     */
    public static int sDefaultPageBuffer = 2;
    public boolean isPaginated;
    public CopyOnWriteArrayList<PageChangeListener> mPageRenderListeners;
    public ArrayList<PagePreparedListener> mTileListeners;
    public float dragOffsetX;
    public ViewListener gestureListener;
    public float flipVelocityX;
    public int canvasWidth;
    public ExternalAnnotManager annotManager;
    public float fitZoom;
    public float initialScaleFactor;
    public Bitmap pageBitmap;
    public float mouseDownPageY;
    public int pageIndex;
    public float currentZoomStep;
    public boolean hasZoomLimitX;
    public boolean flinging2;
    public int currentPageIndex;
    public int currentPage;
    public int lastPage;
    public int minPageIndex;
    public final HashSet hiddenAnnots;
    public int backgroundColor;
    public boolean isPaused;
    public boolean isContinuous;
    public final RenderHandler renderHandler;
    public final PageHandler pageHandler;
    public final AnimationHandler layoutHandler;
    public boolean isCachingEnabled;
    public boolean progressiveRenderingEnabled;
    public boolean isRenderPaused;
    public boolean isFlushCachedBitmapPaused;
    public int backgroundColor2;
    public ViewCallback viewCallback;
    public int pagePadding;
    public boolean hasPendingRender;
    public boolean isLayoutLocked;
    public CopyOnWriteArrayList<ProgressListener> documentListeners2;
    public boolean documentLoadedFlag;
    public double minZoom2;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double fitWidthZoom;
    public double fitPageZoom2;
    public double baseZoomMin;
    public double baseZoomMax;
    public final RenderCache.TileRecord[] pageCacheArray;
    public int canvasHeight;
    public int scrollOffsetX;
    public int scrollOffsetY;
    public final Paint borderPaint;
    public final Paint borderPaint2;
    public final Paint debugGreenPaint2;
    public PDFDoc doc;
    public final RenderCache tileManager;
    public boolean backOnLeft;
    public boolean flippingForward;
    public long nativePtr;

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
         * This map is declared before the static block, so it already exists when the block fills
         * it; enum constants are built before both.
         */
        private static SparseArray<PageLayoutMode> valueMap = new SparseArray<>(9);
        private final int value;

        static {
            PageLayoutMode[] modes = values();
            for (PageLayoutMode mode : modes) {
                valueMap.put(mode.value, mode);
            }
        }

        PageLayoutMode(int value) {
            this.value = value;
        }

        /**
         * An int with no matching mode gives null from the SparseArray rather than an exception.
         */
        public static PageLayoutMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public interface PageChangeListener {
        void onPageChanged(PageChangeState state, int page);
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

    public interface ProgressListener {
        void onStateChange(int current, int total, ProgressState state);
    }

    public interface PagePreparedListener {
        void onPagePrepared(int page, int width, int height, int[] buffer);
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

    public static boolean isContinuousMode(PageLayoutMode pageMode) {
        // Only the three _CONT modes count; the vertical modes are tested separately by
        // isVerticalMode.
        return pageMode == PageLayoutMode.SINGLE_CONT
                || pageMode == PageLayoutMode.FACING_CONT
                || pageMode == PageLayoutMode.FACING_COVER_CONT;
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

    public static boolean isVerticalMode(PageLayoutMode pageMode) {
        return pageMode == PageLayoutMode.SINGLE_VERT
                || pageMode == PageLayoutMode.FACING_VERT
                || pageMode == PageLayoutMode.FACING_COVER_VERT;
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
}
