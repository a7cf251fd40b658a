/*
 * Single shared state object for the pen annotation tool.
 */
package app.markup3;

public final class PenToolState extends AnnotationToolBase {
    public static final PenToolState INSTANCE = new PenToolState();
}
