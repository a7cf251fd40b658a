package app.gesture;

import app.annotation.AnnotationBadgeTool;

/**
 * <p>Callback type handed to a ViewerGestureListener: what the gestures on its pin tell the store.</p>
 */
public interface AnnotationCallback {
    void onTapped(AnnotationBadgeTool pin);

    void onDragged(AnnotationBadgeTool pin);
}
