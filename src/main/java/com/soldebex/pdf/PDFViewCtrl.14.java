package com.soldebex.pdf;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.PdfFilterSource;
import com.soldebex.pdf.controls.PageDialogView;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public class PDFViewCtrl extends ViewGroup {
    public CopyOnWriteArrayList<ProgressListener> documentListeners2;
    public float scale;
    public PdfFilterSource filterSource;
    public int viewWidth;
    public ExternalAnnotManager externalAnnotManager;
    public int viewHeight;
    public float focusX;
    public float focusY;
    public float pinchSpan;
    public float startScale;
    public boolean scaling;
    public PointF scaleFocus;
    public boolean flinging;
    public final SparseArray<android.graphics.Rect> pageRects;
    public boolean attached;
    public final RenderHandler renderHandler;
    public final EventHandler eventHandler;
    public boolean scrolling;
    public boolean zooming;
    public int pageNumber;
    public ConversionView conversionView;
    public DisplayMode displayMode;
    public double fitWidthZoom;
    public double fitPageZoom2;
    public final Paint pagePaint;
    public final Paint borderPaint;
    public PDFDoc doc;
    public final PDFViewCtrlDelegate delegate;
    public final OverScroller scroller;
    public final OverScroller flingScroller;
    public final RectF visibleRect;
    public final LayoutState layoutState;
    public int lastPageCount;
    public final ConversionProgress conversionProgress;

    public interface ConversionView {}

    public interface ProgressListener {
        void onConversionStatus(ConversionStatus action, int totalPages);
    }

    public enum ConversionStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        private final int value;

        ConversionStatus(final int newValue) {
            value = newValue;
        }
    }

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
                    this.handler.postDelayed(new RefreshTask(this), 50L);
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
}
