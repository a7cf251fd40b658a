/*
 * Builder whose create makes an InkAnnotation; ValueHandler adds the gestures later.
 */
package annot.parse;

import model.Annotation;
import model.InkAnnotation;

public final class InkBuilder extends AnnotationBuilder implements InkMarker {

    @Override
    public Annotation create() {
        return new InkAnnotation();
    }
}
