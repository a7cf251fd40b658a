package app.gesture;

/**
 * <p>Callback type handed to a ViewerGestureListener; it declares no members.</p>
 */
public interface AnnotationCallback {
}
