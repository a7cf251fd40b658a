/*
 * Selects document or screen coordinates; AnnotationBadgeTool passes it to PinView.
 */
package app.annotation;

public enum CoordinateSpace {
    DOCUMENT,
    SCREEN
}
