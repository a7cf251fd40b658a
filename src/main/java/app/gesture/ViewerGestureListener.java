package app.gesture;

import android.view.GestureDetector;

import app.annotation.AnnotationBadgeTool;

/**
 * Gesture listener of one pin on the viewer; holds the pin and the callback it was made with.
 */
public class ViewerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final AnnotationCallback callback;
    public AnnotationBadgeTool viewerPin;

    public ViewerGestureListener(AnnotationCallback callback) {
        this.callback = callback;
    }
}
