/*
 * Immutable x and y pair; AnnotationBadgeTool replaces rather than mutates it.
 */
package app.annotation;

public final class PagePoint {

    public final double x;
    public final double y;

    public PagePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
