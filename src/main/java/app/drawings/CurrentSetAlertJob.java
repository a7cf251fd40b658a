package app.drawings;

import android.app.AlertDialog;
import android.app.Dialog;

import com.oracle.aconex.R;

import app.base.DialogClickListener;

/**
 * Tells the user the current set has changed and offers an update. The filter is turned off before
 * the alert is built.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListFragment$displayAlertForCurrentSet$1", f = "DrawingsListFragment.kt", l = {}, m = "invokeSuspend")
public final class CurrentSetAlertJob extends go.i_2 implements mo.p_2 {
    public final DrawingsListFragment fragment;
    public CurrentSetAlertJob(DrawingsListFragment fragment, eo.d<? super CurrentSetAlertJob> continuation) {
        super(2, (eo.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<ao.k_2>) (eo.d) new CurrentSetAlertJob(this.fragment, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurrentSetAlertJob) (Object) create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        DrawingsListFragment fragment = this.fragment;
        fragment.setFilterActive(false);
        // A new builder replaces any earlier one on every run, so settings from a previous alert
        // do not carry over.
        fragment.dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        Dialog dialog = fragment.dialog;
        // An alert still on screen is dismissed first, so the earlier one closes before a new one
        // appears.
        if (dialog != null && dialog.isShowing()) {
            String tag = fragment.tag;
            Dialog dialog2 = fragment.dialog;
            Boolean isShowing = dialog2 != null ? Boolean.valueOf(dialog2.isShowing()) : null;
            Dialog dialog3 = fragment.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
        AlertDialog.Builder builder = fragment.dialogBuilder;
        if (builder != null) {
            builder.setMessage(R.string.drawing_currentset_changed);
        }
        AlertDialog.Builder builder2 = fragment.dialogBuilder;
        if (builder2 != null) {
            // Back presses and outside taps do not close the alert, which leaves the Update button
            // as the way out.
            builder2.setCancelable(false);
        }
        AlertDialog.Builder builder3 = fragment.dialogBuilder;
        if (builder3 != null) {
            builder3.setPositiveButton(R.string.update, new DialogClickListener(fragment, 5));
        }
        AlertDialog.Builder builder4 = fragment.dialogBuilder;
        fragment.dialog = builder4 != null ? builder4.create() : null;
        AlertDialog.Builder builder5 = fragment.dialogBuilder;
        if (builder5 != null) {
            builder5.show();
        }
        return ao.k_2.a;
    }
}
