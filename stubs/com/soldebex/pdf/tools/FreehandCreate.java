// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import com.soldebex.pdf.model.b_2;

/** The freehand (ink) tool: it draws with a style, can erase with another, and commits the stroke in progress. */
public class FreehandCreate extends Tool {
    public b_2 style;
    public b_2 eraserStyle;
    public int committed;

    public FreehandCreate(ToolManager toolManager) {
        super(toolManager, ToolManager.ToolMode.INK_CREATE);
    }

    public void setupEraserProperty(b_2 style) {
        eraserStyle = style;
    }

    /** Ends the stroke in progress as an annotation. */
    public void commitAnnotation() {
        committed++;
    }
}
