/*
 * Holds annotations made by the AnnotationFactory singleton for one group, plus a selected flag
 * that MeasureSelection scans for.
 */
package app.garvovik;

import android.content.Context;

import com.soldebex.pdf.model.b_2;

import java.util.ArrayList;

import app.pdf.AnnotationFactory;

public final class AnnotationList {
    public ArrayList<b_2> annots;
    public boolean selected;

    public final void addAnnotation(
            int pageNumber,
            int amount,
            Context context,
            String label) {
        // annots stays null until the first add, so code reading it must handle null.
        if (annots == null) {
            annots = new ArrayList<>();
        }
        b_2 annot = AnnotationFactory.getInstance()
                .createAnnotation(pageNumber, amount, context, label);
        annots.add(annot);
    }
}
