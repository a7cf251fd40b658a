/*
 * Routes element text to a target chosen by kind: 1 sets polygon vertices, 0 appends to an
 * AttributeState's values, and any other kind adds an ink gesture.
 */
package annot.parse;

import android.graphics.PointF;

import annotations.xfdf.PointUtils;

import model.InkAnnotation;
import model.PolygonAnnotation;

import java.util.ArrayList;
import java.util.List;

import shared.AttributeState;

public final class ValueHandler implements TextConsumer {

    public final int kind;
    public Object target;

    public ValueHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onText(String text) {
        switch (kind) {
            case 1:
                // The target must be a SquareOrPolygonBuilder whose current annotation is a
                // PolygonAnnotation; each call replaces the vertex array.
                if ((SquareOrPolygonBuilder) target != null) {
                    PointF[] points = PointUtils.parsePoints(text);
                    ((PolygonAnnotation) (((SquareOrPolygonBuilder) target).annotation)).vertices = points;
                }
                break;
            default:
                if ((InkMarker) target != null) {
                    PointF[] points = PointUtils.parsePoints(text);
                    // Null or empty point arrays are dropped. The gesture list is created on the
                    // first non-empty stroke, so ink with no gestures keeps a null list.
                    if (points != null) {
                        InkAnnotation ink = (InkAnnotation) ((InkBuilder) (InkMarker) target).annotation;
                        if (points.length > 0) {
                            if (ink.gestures == null) {
                                ink.gestures = new ArrayList<>();
                            }
                            ink.gestures.add(points);
                        }
                    }
                }
                break;
            // Reached only for kind 0 even though it follows default; each text is appended in
            // document order.
            case 0:
                AttributeState value = (AttributeState) target;
                if (value != null) {
                    ((List) value.values).add(text);
                }
        }
    }
}
