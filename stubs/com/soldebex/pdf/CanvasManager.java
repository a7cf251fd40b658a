// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Which canvas (page or page pair) the viewer shows. */
public class CanvasManager {
    public int currentCanvas;

    public void setCurrentCanvas(int canvasId) {
        currentCanvas = canvasId;
    }
}
