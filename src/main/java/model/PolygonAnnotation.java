package model;

import android.graphics.PointF;

/**
 * A closed polygon (also a cloud) through its vertices, in page coordinates.
 */
public class PolygonAnnotation extends Annotation {

    public PointF[] vertices;
}
