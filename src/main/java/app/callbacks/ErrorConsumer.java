/*
 * Handles an error from a stream that feeds viewer m_2. It hides P and N, sets J to the empty-list
 * text and shows the generic error message through y_2.f. It then reports the Throwable to c_2.f,
 * wrapped in a RuntimeException.
 */
package app.callbacks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.tools.R;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final com.soldebex.pdf.controls.m_2 viewer;

    public ErrorConsumer(com.soldebex.pdf.controls.m_2 viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        Throwable t = (Throwable) obj;
        this.viewer.P.setVisibility(View.GONE);
        this.viewer.N.setVisibility(View.GONE);
        HeapInternal.suppress_android_widget_TextView_setText(this.viewer.J, R.string.controls_annotation_dialog_empty);
        com.soldebex.pdf.utils.y_2.f(this.viewer.getActivity(), R.string.error_generic_message, 0);
        com.soldebex.pdf.utils.c_2 crash = com.soldebex.pdf.utils.c_2.b();
        RuntimeException e = new RuntimeException(t);
        crash.getClass();
        com.soldebex.pdf.utils.c_2.f(e);
    }
}
