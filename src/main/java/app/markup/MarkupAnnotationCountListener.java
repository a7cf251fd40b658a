/*
 * Keeps the photo markup activity's edit count in step with annotation changes. Each modified
 * annotation adds one and each removed annotation subtracts one, while selection events change
 * nothing.
 */
package app.markup;

import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity;
import com.soldebex.pdf.Annot;

import app.annotation.AnnotationSetListener;

import java.util.Set;

public final class MarkupAnnotationCountListener implements AnnotationSetListener {
    public final SoldeBexPhotoMarkupActivity activity;

    public MarkupAnnotationCountListener(SoldeBexPhotoMarkupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnnotationsSelected(Set<? extends Annot> annotations) {

    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public void onAnnotationsModified(Set<? extends Annot> annotations) {
        // A null set counts as zero and leaves the count unchanged; a set of three annotations
        // raises it by three.
        activity.setMarkupEdits(activity.getMarkupEdits() + (annotations != null ? annotations.size() : 0));
    }

    @Override
    public void onAnnotationsRemoved(Set<? extends Annot> annotations) {
        // The subtraction happens before the clamp, so 2 edits minus 5 removed gives -3, which is
        // then reset to 0.
        activity.setMarkupEdits(activity.getMarkupEdits() - (annotations != null ? annotations.size() : 0));
        // The edit count never goes below zero
        if (activity.getMarkupEdits() < 0 ) {
            activity.setMarkupEdits(0);
        }
    }
}
