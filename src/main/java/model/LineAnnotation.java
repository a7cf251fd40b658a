package model;

import android.graphics.PointF;

/**
 * A straight line (or arrow) from start to end with the ending drawn at each end.
 */
public class LineAnnotation extends Annotation {

    public PointF start;
    public PointF end;
    public LineEnding head;
    public LineEnding tail;
}
