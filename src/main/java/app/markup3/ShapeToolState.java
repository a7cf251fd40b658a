/*
 * Single shared state object for the shape annotation tool.
 */
package app.markup3;

public final class ShapeToolState extends AnnotationToolBase {
    public static final ShapeToolState INSTANCE = new ShapeToolState();
}
