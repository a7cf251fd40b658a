/*
 * Refreshes the annotation list screen of viewer m_2 and runs as an RxJava Action. It first sets
 * the label in K, then calls k0 on the PDFViewCtrl in L. With k0 held, it walks every item in G
 * and calls U0 or V1 on that item's annotation, based on the filter state and annotation set held
 * in R_2, and then calls p0. Last, it sets the visibility of N, I, J and P from the item count of
 * H and the flags y and B.
 */
package app.callbacks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.R;

import filter.FilterState;

import io.reactivex.functions.Action;

import java.util.HashSet;
import java.util.Iterator;

public final class AnnotListRefreshAction implements Action {
    public final com.soldebex.pdf.controls.m_2 viewer;

    public AnnotListRefreshAction(com.soldebex.pdf.controls.m_2 viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void run() throws Exception {
        // The label is set only when K exists. It gets the hidden text only when B is set and H
        // holds zero items, and the indicator text in every other case.
        if (viewer.K != null) {
            if (viewer.B && viewer.H.getItemCount() == 0) {
                HeapInternal.suppress_android_widget_TextView_setText(viewer.K, viewer.getResources().getText(R.string.annotation_filter_hidden));
            } else {
                HeapInternal.suppress_android_widget_TextView_setText(viewer.K, viewer.getResources().getText(R.string.annotation_filter_indicator));
            }
        }

        viewer.A = false;
        viewer.P.setVisibility(View.GONE);
        if (viewer.L != null) {
            PDFViewCtrl _pdfViewCtrl = viewer.L;
            // acquired turns true only after k0 returns, so a throwing k0 never leads to p0, and
            // each successful k0 gets exactly one p0.
            boolean acquired = false;

            try {
                _pdfViewCtrl.k0();
                acquired = true;
                // The filter state is read once for the whole loop, but the annotation set in
                // R_2.b is read again for each item.
                FilterState mModelFilterState = viewer.R_2.a.getValue();

                Iterator<com.soldebex.pdf.controls.m_2.j_2> iterator = viewer.G.iterator();
                while (iterator.hasNext()) {
                    com.soldebex.pdf.controls.m_2.j_2 item = iterator.next();
                    Annot annot = item.e;
                    boolean isShowing = false;

                    HashSet<Annot> modelAnnotationFlags = viewer.R_2.b.getValue();
                    if (modelAnnotationFlags != null) {
                        isShowing = modelAnnotationFlags.contains(annot);
                    }

                    // U0 needs all three conditions: the annotation is in the set, a filter state
                    // exists, and its mode is not ON_LIST_ONLY. For example, an annotation in the
                    // set under ON_LIST_ONLY goes to V1, and so does every annotation when the set
                    // or the state is null.
                    if (isShowing && mModelFilterState != null && !mModelFilterState.mode.equals(FilterState.Mode.ON_LIST_ONLY)) {
                        viewer.L.U0(annot);
                    } else {
                        viewer.L.V1(annot);
                    }
                }

                viewer.L.d2(true);

            } catch (PDFNetException e) {
                // A PDFNetException from any step is printed and swallowed, so the visibility
                // updates below still run.
                e.printStackTrace();
            } finally {
                if (acquired) {
                    viewer.L.p0();
                }
            }
        }
        if (viewer.N != null) {
            // N is shown only when H has items, and a set y then forces it to GONE whatever the
            // count.
            viewer.N.setVisibility(viewer.H.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            if (viewer.y) {
                viewer.N.setVisibility(View.GONE);
            }
            HeapInternal.suppress_android_widget_TextView_setText(viewer.J, R.string.controls_annotation_dialog_empty);
            if (viewer.H.getItemCount() == 0) {
                viewer.I.setVisibility(View.GONE);
            } else {
                viewer.I.setVisibility(View.VISIBLE);
            }
            // J is hidden whenever B is set, even when the list is empty.
            viewer.J.setVisibility(viewer.B ? View.GONE : View.VISIBLE);
            viewer.P.setVisibility(View.GONE);
        }
    }
}
