/*
 * Pairs a Path with the Paint used to draw it; both are fixed at construction.
 */
package app.markup.tasks;

import android.graphics.Paint;
import android.graphics.Path;

public final class PathPaint {
    public final Path path;
    public final Paint paint;

    public PathPaint(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
