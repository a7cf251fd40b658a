/*
 * Builds a PolygonAnnotation for type 0 and a SquareAnnotation otherwise; polygon vertices arrive
 * later through ValueHandler.
 */
package annot.parse;

import android.text.TextUtils;

import model.Annotation;
import model.PolygonAnnotation;
import model.SquareAnnotation;
import model.StampStyle;

import java.util.Map;

public final class SquareOrPolygonBuilder extends AnnotationBuilder {

    public final int type;

    public SquareOrPolygonBuilder(int type) {
        this.type = type;
    }

    @Override
    public Annotation create() {
        switch (type) {
            case 0: return new PolygonAnnotation();
            default: return new SquareAnnotation();
        }
    }

    @Override
    public void fill(Annotation annotation, Map att) {
        switch (type) {
            case 0: super.fill((PolygonAnnotation) annotation, att);
                break;
            default:
                super.fill((SquareAnnotation) annotation, att);
                // A square adds intensity only when it is non-empty, and always sets style from
                // StampStyle.parse. It writes through this.annotation, which onStart has just set
                // to the same object passed in.
                final String intensity = (String) att.get("intensity");
                if (!TextUtils.isEmpty(intensity)) {
                    ((SquareAnnotation) (this.annotation)).intensity = Float.valueOf(intensity);
                }
                ((SquareAnnotation) (this.annotation)).style = StampStyle.parse((String)att.get("style"));
        }
    }
}
