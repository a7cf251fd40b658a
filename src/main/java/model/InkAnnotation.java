package model;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Free-hand ink: one point array per gesture (stroke), in page coordinates.
 */
public class InkAnnotation extends Annotation {

    public ArrayList<PointF[]> gestures;
}
