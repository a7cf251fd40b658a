// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import com.soldebex.pdf.model.b_2;

/** The tool that erases ink. */
public class Eraser extends Tool {
    public enum EraserType {
        INK_ERASER, ANNOTATION_ERASER, HYBRID_ERASER
    }

    public Eraser(ToolManager toolManager) {
        super(toolManager, ToolManager.ToolMode.INK_ERASER);
    }

    /** The style the eraser draws its trace with. */
    public b_2 style;

    public void setupAnnotProperty(b_2 style) {
        this.style = style;
    }
}
