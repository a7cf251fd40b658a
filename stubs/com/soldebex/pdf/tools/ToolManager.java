// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.AnnotPainter;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.annots.FileAttachment;
import com.soldebex.pdf.model.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the viewer's current tool, its settings and the listeners told of tool and annotation changes. */
public class ToolManager implements PDFViewCtrl.EdgeEffectListener {
    public enum ToolMode {
        PAN, STAMPER, RECT_CREATE, INK_CREATE, INK_ERASER, ANNOT_EDIT, TEXT_SELECT
    }

    public interface Tool {
        ToolMode getToolMode();
    }

    public interface AnnotationModificationListener {
        void onAnnotationsAdded(Map<Annot, Integer> annots);

        void onAnnotationsPreModify(Map<Annot, Integer> annots);

        void onAnnotationsModified(Map<Annot, Integer> annots, Bundle extra);

        void onAnnotationsPreRemove(Map<Annot, Integer> annots);

        void onAnnotationsRemoved(Map<Annot, Integer> annots);

        void onAnnotationsRemovedOnPage(int pageNum);

        void annotationsCouldNotBeAdded(String errorMessage);
    }

    public interface BasicAnnotationListener {
        void onAnnotationSelected(Annot annot, int pageNum);

        void onAnnotationUnselected();

        boolean onInterceptAnnotationHandling(Annot annot, Bundle extra, ToolMode toolMode);

        boolean onInterceptDialog(AlertDialog dialog);
    }

    public interface AdvancedAnnotationListener {
        enum AnnotAction {
            SCREENSHOT_CREATE, ADD
        }

        void fileCreated(String fileLocation, AnnotAction action);

        void fileAttachmentSelected(FileAttachment attachment);

        void freehandStylusUsedFirstTime();

        void imageStamperSelected(PointF targetPoint);

        void imageSignatureSelected(PointF targetPoint, int targetPage, Long widget);

        void attachFileSelected(PointF targetPoint);

        void freeTextInlineEditingStarted();

        boolean newFileSelectedFromTool(String filePath, int pageNumber);
    }

    public interface PreToolManagerListener {
        boolean onSingleTapConfirmed(MotionEvent e);

        boolean onMove(MotionEvent e1, MotionEvent e2, float x_dist, float y_dist);

        boolean onDown(MotionEvent e);

        boolean onUp(MotionEvent e, PDFViewCtrl.u_2 priorEventMode);

        boolean onScaleBegin(float x, float y);

        boolean onScale(float x, float y);

        boolean onScaleEnd(float x, float y);

        boolean onLongPress(MotionEvent e);

        void onScrollChanged(int l, int t, int oldl, int oldt);

        boolean onDoubleTap(MotionEvent e);

        boolean onKeyUp(int keyCode, android.view.KeyEvent event);
    }

    public interface QuickMenuListener {
        boolean onQuickMenuClicked(QuickMenuItem menuItem);

        boolean onShowQuickMenu(QuickMenu quickMenu, Annot annot);

        void onQuickMenuShown();

        void onQuickMenuDismissed();
    }

    public interface ToolChangedListener {
        void toolChanged(Tool newTool, Tool oldTool);
    }

    public interface ToolSetListener {
        void onToolSet(Tool tool);
    }

    public final PDFViewCtrl pdfViewCtrl;
    private Tool tool;
    private boolean readOnly;
    private boolean disableQuickMenu;
    private boolean autoSelectAnnotation = true;
    private boolean textMarkupAdobeHack;
    private String authorName;
    private String authorId;
    private Eraser.EraserType eraserType;
    private QuickMenuListener quickMenuListener;
    private BasicAnnotationListener basicAnnotationListener;
    private AdvancedAnnotationListener advancedAnnotationListener;
    private PreToolManagerListener preToolManagerListener;
    public final List<c_2> annotStyleProperties = new ArrayList<>();
    private final List<AnnotationModificationListener> annotationListeners = new CopyOnWriteArrayList<>();
    private final List<ToolChangedListener> toolChangedListeners = new CopyOnWriteArrayList<>();
    private final List<ToolSetListener> toolSetListeners = new CopyOnWriteArrayList<>();

    public ToolManager(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
        this.tool = createTool(ToolMode.PAN, null);
    }

    /**
     * This stub makes a Pan for PAN and a plain Tool for every other mode, whose only behaviour is
     * drawing a rectangle in RECT_CREATE, and it ignores the previous tool; the SDK builds each
     * mode's own tool class.
     */
    public Tool createTool(ToolMode mode, Tool previous) {
        return mode == ToolMode.PAN ? new Pan(this) : new com.soldebex.pdf.tools.Tool(this, mode);
    }

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool newTool) {
        Tool old = tool;
        tool = newTool;
        for (ToolSetListener listener : toolSetListeners) {
            listener.onToolSet(newTool);
        }
        if (old != newTool) {
            for (ToolChangedListener listener : toolChangedListeners) {
                listener.toolChanged(newTool, old);
            }
        }
    }

    public void addToolCreatedListener(ToolChangedListener listener) {
        toolChangedListeners.add(listener);
    }

    public void removeToolCreatedListener(ToolChangedListener listener) {
        toolChangedListeners.remove(listener);
    }

    public void addToolSetListener(ToolSetListener listener) {
        toolSetListeners.add(listener);
    }

    public void removeToolSetListener(ToolSetListener listener) {
        toolSetListeners.remove(listener);
    }

    public void addAnnotationModificationListener(AnnotationModificationListener listener) {
        if (!annotationListeners.contains(listener)) {
            annotationListeners.add(listener);
        }
    }

    public void removeAnnotationModificationListener(AnnotationModificationListener listener) {
        annotationListeners.remove(listener);
    }

    /** Tells the listeners that annotations were added (annotation to page number). */
    public void raiseAnnotationsAddedEvent(Map<Annot, Integer> annots) {
        for (AnnotationModificationListener listener : annotationListeners) {
            listener.onAnnotationsAdded(annots);
        }
    }

    public void setBasicAnnotationListener(BasicAnnotationListener listener) {
        basicAnnotationListener = listener;
    }

    public void setAdvancedAnnotationListener(AdvancedAnnotationListener listener) {
        advancedAnnotationListener = listener;
    }

    public void setPreToolManagerListener(PreToolManagerListener listener) {
        preToolManagerListener = listener;
    }

    public void setQuickMenuListener(QuickMenuListener listener) {
        quickMenuListener = listener;
    }

    public void addAnnotStyleProperty(c_2 property) {
        annotStyleProperties.add(property);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isDisableQuickMenu() {
        return disableQuickMenu;
    }

    public void setDisableQuickMenu(boolean disable) {
        disableQuickMenu = disable;
    }

    public void setAutoSelectAnnotation(boolean autoSelect) {
        autoSelectAnnotation = autoSelect;
    }

    public boolean isTextMarkupAdobeHack() {
        return textMarkupAdobeHack;
    }

    /**
     * Stored but never read in this stub, so nothing is authored with it, whereas the SDK writes
     * the name into the annotations its tools create.
     */
    public void setAuthorName(String name) {
        authorName = name;
    }

    public void setAuthorId(String id) {
        authorId = id;
    }

    public void setEraserType(Eraser.EraserType type) {
        eraserType = type;
    }

    public void destroy() {
        annotationListeners.clear();
        toolChangedListeners.clear();
        toolSetListeners.clear();
        preToolManagerListener = null;
        basicAnnotationListener = null;
        quickMenuListener = null;
    }

    // ---- The view's tool interface: touch and key events go to the pre-listener first. ----

    @Override
    public void onClose() {
    }

    @Override
    public void onDestroy() {
        destroy();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Draws nothing in this stub, whereas the SDK draws the current tool's overlay here, such as a
     * selection box.
     */
    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Only the pre-listener sees moves here and the current tool gets none, unlike the SDK, which
     * passes moves on to the tool.
     */
    @Override
    public boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return preToolManagerListener != null && preToolManagerListener.onMove(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onUp(MotionEvent e, PDFViewCtrl.GestureType gestureType) {
        if (tool instanceof com.soldebex.pdf.tools.Tool && ((com.soldebex.pdf.tools.Tool) tool).onUp(e)) {
            return true;
        }
        return preToolManagerListener != null && preToolManagerListener.onUp(e, gestureType == null ? null : PDFViewCtrl.u_2.valueOf(gestureType.name()));
    }

    @Override
    public boolean onFlingStop() {
        return false;
    }

    /**
     * Here the current tool gets the touch before the pre-listener, which is asked only when the
     * tool does not take it; in the SDK the pre-listener sees a gesture before the tool manager
     * handles it.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        if (tool instanceof com.soldebex.pdf.tools.Tool && ((com.soldebex.pdf.tools.Tool) tool).onDown(e)) {
            return true;
        }
        return preToolManagerListener != null && preToolManagerListener.onDown(e);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (preToolManagerListener != null) {
            preToolManagerListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onScaleBegin(float x, float y) {
        return preToolManagerListener != null && preToolManagerListener.onScaleBegin(x, y);
    }

    @Override
    public boolean onScale(float x, float y) {
        return preToolManagerListener != null && preToolManagerListener.onScale(x, y);
    }

    @Override
    public boolean onScaleEnd(float x, float y) {
        return preToolManagerListener != null && preToolManagerListener.onScaleEnd(x, y);
    }

    @Override
    public boolean onDrawEdgeEffects(Canvas canvas, int width, int height) {
        return false;
    }

    @Override
    public void onPullEdgeEffects(int effectType, float dY) {
    }

    @Override
    public void onReleaseEdgeEffects() {
    }

    @Override
    public void onPageTurning(int oldPage, int newPage) {
    }

    @Override
    public void onDoubleTapZoomAnimationBegin() {
    }

    @Override
    public void onDoubleTapZoomAnimationEnd() {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return preToolManagerListener != null && preToolManagerListener.onSingleTapConfirmed(e);
    }

    @Override
    public void onPostSingleTapConfirmed() {
    }

    @Override
    public boolean onShowPress(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent e) {
        return preToolManagerListener != null && preToolManagerListener.onLongPress(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return preToolManagerListener != null && preToolManagerListener.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public void onDoubleTapEnd(MotionEvent e) {
    }

    @Override
    public boolean onPointerDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return preToolManagerListener != null && preToolManagerListener.onKeyUp(keyCode, event);
    }

    @Override
    public void onSetDoc() {
    }

    @Override
    public void onControlReady() {
    }

    @Override
    public void onRenderingFinished() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Fixed to false in this stub, whereas the SDK asks the current tool whether it is creating an
     * annotation.
     */
    @Override
    public boolean isCreatingAnnotation() {
        return false;
    }

    @Override
    public void onAnnotPainterUpdated(int pageIndex, long pageHandle, AnnotPainter painter) {
    }

    @Override
    public void onChangePointerIcon(PointerIcon pointerIcon) {
    }

    @Override
    public void onCustomEvent(Object data) {
    }

    @Override
    public void onDocumentDownloadEvent(PDFViewCtrl.DocumentEventType type, int pageNum, int downloadedPages, int totalPages, String message) {
    }
}
