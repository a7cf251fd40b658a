/*
 * Callback contract for annotation sets being selected, modified or removed, and for the selection
 * being cleared.
 */
package app.annotation;

import com.soldebex.pdf.Annot;

import java.util.Set;

public interface AnnotationSetListener {
    void onAnnotationsSelected(Set<? extends Annot> annotations);

    void onSelectionCleared();

    void onAnnotationsModified(Set<? extends Annot> annotations);

    void onAnnotationsRemoved(Set<? extends Annot> annotations);
}
