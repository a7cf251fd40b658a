package com.soldebex.pdf;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.controls.PageDialogView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * PDFViewCtrl is a ViewGroup that displays PDF documents.
 */
public class PDFViewCtrl extends ViewGroup {
    public static boolean DEBUG_LOGS;
    public ArrayList<TextSearchListener> mLayoutListeners;
    public CopyOnWriteArrayList<ProgressListener> documentListeners2;
    public boolean docLoaded;
    public ArrayList<PagePreparedListener> mTileListeners;
    public ActionCompletedListener actionCompletedListener;
    public EdgeEffectListener gestureListener;
    public float fitPageZoom;
    public float minZoom;
    public com.soldebex.filters.PdfFilterSource pdfFilter;
    public int pageIndex;
    public ExternalAnnotManager externalAnnotManager;
    public float currentZoomStep;
    public float dragOffsetX;
    public Thread renderThread;
    public Bitmap pageBitmap;
    public float zoomScale;
    public boolean isDrawingEnabled;
    public PointF lastTouchPoint;
    public boolean isDrawingPaused;
    public final ReentrantLock bitmapLock;
    public int viewWidth;
    public int viewHeight;
    public final HashSet hiddenAnnots;
    public final SparseIntArray pageValueMap;
    public int docVersion;
    public final RenderHandler renderHandler;
    public final SearchProgressHandler searchProgressHandler;
    public boolean isRenderPaused;
    public final int renderDelay;
    public final int mRefreshDelay;
    public boolean docLoaded2;
    public boolean cleared;
    public boolean isFlinging;
    public boolean isScaling;
    public boolean isPaginated;
    public TextSearchListener textSearchListener;
    public int activeSearches;
    public boolean hasPendingRender;
    public boolean isLayoutLocked;
    public CopyOnWriteArrayList<PageChangeListener> mPageRenderListeners;
    public int firstVisiblePage;
    public int lastVisiblePage;
    public ActionPhase mPageState;
    public CopyOnWriteArrayList<DocumentListener> documentListeners;
    public DialogHost dialogHost;
    public PageLayoutMode presentationMode;
    public boolean isLayoutPending;
    public boolean isScrollLocked;
    public PDFDoc doc;
    public final OverScroller scroller;
    public final Matrix drawMatrix;
    public final android.graphics.Rect clipRect;
    public boolean isDrawPending;
    public final LayoutInfo annotCacheState;
    public int downloadedPages;
    public int lastPageCount;
    public final ConversionProgress conversionProgress;
    public long nativePtr;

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

    /**
     * Is called when a page has been prepared.
     */
    public interface PagePreparedListener {
        void onPagePrepared(int pageNum, int first, int second, int[] data);
    }

    /**
     * The PageChangeListener is used to keep track of when the current page changes.
     */
    public interface PageChangeListener {
        void onPageChanged(int oldPageIndex, int newPageIndex, ActionPhase phase);
    }

    public interface UpdateCallback {
        void onUpdate();
    }

    public interface MarkerListener {}

    public interface MarkerHost {}

    public enum GestureType {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        private final int value;

        GestureType(int type) {
            this.value = type;
        }
    }

    /**
     * Used by applications to communicate with PDFViewCtrl about its dialogs.
     */
    public interface DialogHost {
    }

    /**
     * Receives the results of a text search.
     */
    public interface TextSearchListener {
        void onSearchResult(SearchResult result);

        void onSearchStart();

        void onSearchFinish();
    }

    public enum ActionPhase
    {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT shares the value 0 with ONGOING. The handlers compare the constants themselves,
         * so the shared value does not merge the two states.
         */
        SILENT(0);

        private ActionPhase(int typeId) {
            this.value = typeId;
        }

        private final int value;
    }

    /**
     * The {@link PageLayoutMode} enumeration describes the possible modes
     * for laying out a PDF document.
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

        public final int getValue() {
            return value;
        }

        private final int value;
        private static SparseArray<PageLayoutMode> valueMap;

        static {
            // Built once when the enum class loads. fromValue returns null for a value without a
            // mode.
            valueMap = new SparseArray<>(values().length);
            for (PageLayoutMode mode : values())
                valueMap.put(mode.value, mode);
        }

        private PageLayoutMode(int value) {
            this.value = value;
        }

        public static PageLayoutMode fromValue(int value) {
            return valueMap.get(value);
        }
    }

    /**
     * The {@link DocumentEventType} defines the type of a document event.
     */
    public enum DocumentEventType {
        PAGE(0), THUMB(1), NAMED_DESTS(2), OUTLINE(3), FINISHED(4), FAILED(5), OPENED(6);

        private final int value;
        private static SparseArray<DocumentEventType> valueMap;

        static {
            // Same lookup scheme as PageLayoutMode. An unknown code gives null.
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

    public enum ConversionStatus {
        FINISHED(0), PROGRESS(1), FAILED(2);

        private final int value;

        private ConversionStatus(int value) {
            this.value = value;
        }
    }

    public interface ProgressListener {
        void onConversionStatus(ConversionStatus status, int progress);
    }

    /**
     * Callback used for actions.
     */
    public interface ActionCompletedListener {
        /**
         * @param action the completed action.
         */
        public void onActionCompleted(Action action);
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

    public interface DocumentListener {
        void onDocumentEvent(DocumentEventType type, int pageCount, String filePath);
    }

    public static final class PeriodicUpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PeriodicUpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            if (viewCtrl == null) return;

            doProgressiveRender(viewCtrl);
            // Each handled message schedules the next one, so progressive rendering repeats every
            // mRefreshDelay ms until the control is collected.
            sendEmptyMessageDelayed(0, viewCtrl.mRefreshDelay);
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

    public static final class RenderHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            if (viewCtrl == null) return;

            viewCtrl.refreshZoomState();
            // message 1 signals that rendering has finished
            if (message.what == 1 && viewCtrl.gestureListener != null) {
                viewCtrl.gestureListener.onRenderingFinished();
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

    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        public final void scheduleUpdate() {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            if (viewCtrl == null) return;

            // The flag is set on every call, but only one update message is ever queued at a time.
            viewCtrl.isPaginated = true;
            if (!hasMessages(0)) {
                sendEmptyMessage(0);
            }
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            if (viewCtrl == null) return;

            // With no native object there is nothing to release or redraw. Errors from
            // invalidateView are swallowed.
            if (viewCtrl.nativePtr != 0L) {
                viewCtrl.releaseMemory();
                try {
                    viewCtrl.invalidateView(false);
                } catch (PDFNetException ignored) {
                }
            }
        }
    }

    /**
     * Dismisses the host's progress dialog once a page has been loaded or loading has finished.
     */
    public static final class DialogDismissHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DialogDismissHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl viewCtrl = ctrlRef.get();
            if (viewCtrl == null || viewCtrl.dialogHost == null) return;

            // Message 0 is ignored; any other code may close the dialog.
            if (msg.what == 0) {
                return;
            }
            // dialogHost must be a PageDialogView here, or the cast throws.
            PageDialogView dialogView = (PageDialogView) viewCtrl.dialogHost;
            Dialog progressDialog = dialogView.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                DocumentEventType lastEventType = dialogView.lastEventType;
                // The dialog is only dismissed once the last reported event was a loaded page or
                // the end of loading.
                if (lastEventType == DocumentEventType.PAGE || lastEventType == DocumentEventType.FINISHED) {
                    dialogView.progressDialog.dismiss();
                }
            }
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

    public final class PageDataHolder {
        public final long page;

        public PageDataHolder(long page) {
            this.page = page;
        }

        public final double[] getPageData() {
            return PDFViewCtrl.getSelectionQuads(page);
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

    public enum SearchResult {
        NOT_FOUND(0), FOUND(1), CANCELED(-1), INVALID_INPUT(2);

        private final int value;

        private SearchResult(int value) {
            this.value = value;
        }
    }
}
