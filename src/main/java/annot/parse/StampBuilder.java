/*
 * Builds StampAnnotation objects, adding the icon attribute on top of the shared fill.
 */
package annot.parse;

import model.Annotation;
import model.StampAnnotation;

import java.util.Map;

public final class StampBuilder extends AnnotationBuilder {

    @Override
    public Annotation create() {
        return new StampAnnotation();
    }

    @Override
    public void fill(Annotation annotation, Map att) {
        // The base fill runs first; icon is then copied as given, so a missing icon attribute
        // leaves it null.
        super.fill((StampAnnotation) annotation, att);
        ((StampAnnotation) annotation).icon = (String) att.get("icon");
    }
}
