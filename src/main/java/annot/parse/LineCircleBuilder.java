/*
 * Builds a CircleAnnotation for type 0 and a LineAnnotation for any other type; type 1 also reads
 * the line's geometry and endings.
 */
package annot.parse;

import android.graphics.PointF;

import annotations.xfdf.PointUtils;

import model.Annotation;
import model.CircleAnnotation;
import model.LineAnnotation;
import model.LineEnding;

import java.util.Map;

public final class LineCircleBuilder extends AnnotationBuilder {

    public final int type;

    public LineCircleBuilder(int type) {
        this.type = type;
    }

    @Override
    public Annotation create() {
        switch (type) {
            case 0: return new CircleAnnotation();
            default: return new LineAnnotation();
        }
    }

    @Override
    public void fill(Annotation annotation, Map att) {
        // Only type 1 casts to LineAnnotation and, after the base fill, reads start, end, head and
        // tail through PointUtils and LineEnding. Type 0 gets the base fill alone, so a circle
        // keeps only the shared fields.
        switch (type) {
            case 1:
                final LineAnnotation success = (LineAnnotation) annotation;
                super.fill(success, att);
                final PointF start = PointUtils.parsePoint((String) att.get("start"));
                final PointF end = PointUtils.parsePoint((String) att.get("end"));
                final LineEnding head = LineEnding.parse((String) att.get("head"));
                final LineEnding tail = LineEnding.parse((String) att.get("tail"));
                success.start = start;
                success.end = end;
                success.head = head;
                success.tail = tail;
                break;
            default: super.fill(annotation, att);
        }
    }
}
