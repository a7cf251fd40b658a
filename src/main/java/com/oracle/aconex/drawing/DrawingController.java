package com.oracle.aconex.drawing;

import annotation.PinAppearance;
import app.annotation.AnnotationBadgeTool;

/**
 * Drives the drawing viewer's pins.
 */
public final class DrawingController {

    /**
     * Gives each pin the appearance it is drawn with.
     */
    public interface AnnotationAppearance {
        PinAppearance createHandler(AnnotationBadgeTool pin);
    }
}
