/*
 * Coroutine body that turns the fragment's filter off, dismisses any dialog that is showing, and
 * shows a new non-cancelable alert about the current set with a single update button. It reads and
 * writes the fragment's dialogBuilder and dialog fields directly. Android dialogs must be created
 * and shown on the UI thread, so the scope that launches this job has to dispatch there.
 */
package app.drawings;

import android.app.AlertDialog;
import android.app.Dialog;

import com.oracle.aconex.R;

import app.base.DialogClickListener;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListFragment$displayAlertForCurrentSet$1", f = "DrawingsListFragment.kt", l = {}, m = "invokeSuspend")
public final class CurrentSetAlertJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListFragment fragment;
    public CurrentSetAlertJob(DrawingsListFragment fragment, kotlin.coroutines.Continuation<? super CurrentSetAlertJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CurrentSetAlertJob(this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurrentSetAlertJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DrawingsListFragment fragment = this.fragment;
        fragment.setFilterActive(false);
        // A fresh builder is made on every run, so settings from an earlier alert never carry
        // over. The fragment must be attached so that getActivity supplies a context.
        fragment.dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        Dialog dialog = fragment.dialog;
        // Only a dialog that is currently showing is dismissed. One that exists but is hidden is
        // left alone, and its reference is overwritten below.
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
            // Not cancelable, so back press and outside touches cannot close it; the update button
            // is the only way to leave it.
            builder2.setCancelable(false);
        }
        AlertDialog.Builder builder3 = fragment.dialogBuilder;
        if (builder3 != null) {
            // The fragment and the value 5 go to DialogClickListener, and that listener decides
            // what a click does.
            builder3.setPositiveButton(R.string.update, new DialogClickListener(fragment, 5));
        }
        AlertDialog.Builder builder4 = fragment.dialogBuilder;
        fragment.dialog = builder4 != null ? builder4.create() : null;
        AlertDialog.Builder builder5 = fragment.dialogBuilder;
        if (builder5 != null) {
            // show builds and displays its own dialog from the builder, replacing the one stored
            // just above, so fragment.dialog ends up pointing at the visible alert.
            fragment.dialog = builder5.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
