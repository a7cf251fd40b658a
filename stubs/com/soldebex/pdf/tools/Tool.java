// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import android.content.Context;
import android.content.SharedPreferences;

/** A tool of the viewer, in one mode. */
public class Tool implements ToolManager.Tool {
    public final ToolManager toolManager;
    public final ToolManager.ToolMode mode;

    public Tool(ToolManager toolManager, ToolManager.ToolMode mode) {
        this.toolManager = toolManager;
        this.mode = mode;
    }

    @Override
    public ToolManager.ToolMode getToolMode() {
        return mode;
    }

    private float downX;
    private float downY;

    /** A touch went down on the view: the rectangle tool starts its shape at the point. */
    public boolean onDown(android.view.MotionEvent e) {
        downX = e.getX();
        downY = e.getY();
        return mode == ToolManager.ToolMode.RECT_CREATE;
    }

    /**
     * The touch left the view: the rectangle tool puts a red Square annotation, with its appearance, from the down
     * point to this point on the page shown, and tells the tool manager's listeners it was added.
     */
    public boolean onUp(android.view.MotionEvent e) {
        com.soldebex.pdf.PDFViewCtrl ctrl = toolManager.pdfViewCtrl;
        int pageNum = ctrl.getCurrentPage();
        if (mode != ToolManager.ToolMode.RECT_CREATE || ctrl.getDoc() == null || pageNum < 1) {
            return false;
        }
        double[] from = ctrl.d0(downX, downY, pageNum);
        double[] to = ctrl.d0(e.getX(), e.getY(), pageNum);
        try {
            com.soldebex.pdf.Annot annot = new com.soldebex.pdf.Annot(com.soldebex.pdf.Annot.create("Square",
                    new com.soldebex.pdf.Rect(from[0], from[1], to[0], to[1])));
            // drawn as the SDK's tool draws it: in the tool's default colour (red), its appearance made
            org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation shape =
                    org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation.createAnnotation(annot.dict);
            shape.setColor(new org.apache.pdfbox.pdmodel.graphics.color.PDColor(new float[] {1f, 0f, 0f},
                    org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB.INSTANCE));
            shape.constructAppearances(ctrl.getDoc().document);
            com.soldebex.pdf.Page.AnnotPushBack(ctrl.getDoc().getPage(pageNum).a, annot.a);
            toolManager.raiseAnnotationsAddedEvent(java.util.Collections.singletonMap(annot, pageNum));
        } catch (com.soldebex.common.PDFNetException | java.io.IOException ex) {
            return false;
        }
        return true;
    }

    /** The preferences the tools keep their styles in. */
    public static SharedPreferences getToolPreferences(Context context) {
        return context.getSharedPreferences("tool_preferences", Context.MODE_PRIVATE);
    }
}
