/*
 * Coroutine body that shows a scan-error dialog over a list fragment and finishes in one step
 * without suspending. create builds a fresh instance from the captured fragment, title and message
 * resource ids and file name, and invoke runs create and then invokeSuspend. invokeSuspend
 * inflates a custom layout, fills the title, and fills the message formatted with the file name.
 * It wires the close and learn-more actions, clears the window background and shows the dialog,
 * returning Unit at once if the fragment has no context.
 */
package lorletia;

import app.base.ActionClickListener;
import app.base.BaseReAuthDialogFragment;
import app.base.BaseFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ui4.FragmentUtils;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaListFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaListFragment$handleAvScanErrors$1", f = "LorleTiaListFragment.kt", l = {}, m = "invokeSuspend")
public final class AvScanErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleTiaListFragment fragment;

    public final int titleResId;
    public final int messageResId;
    public final String fileName;

    public AvScanErrorDialogCoroutine(
            LorleTiaListFragment fragment,
            int titleResId,
            int messageResId,
            String fileName,
            Continuation<? super AvScanErrorDialogCoroutine> completion
    ) {
        // The 2 is the lambda's arity, matching its two invoke arguments: scope and continuation.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so the captured values are copied rather than shared
        // between runs.
        return (Continuation<Unit>) (Continuation) new AvScanErrorDialogCoroutine(fragment, titleResId, messageResId, fileName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return  ((AvScanErrorDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any UI work
        // starts.
        ResultKt.throwOnFailure(obj);

        BaseReAuthDialogFragment.Companion.getClass();
        LorleTiaListFragment fragment1 = fragment;
        Dialog dialog = null;
        // A fragment without a context cannot inflate views or build a dialog, so the coroutine
        // ends quietly.
        if (fragment1.getContext() == null) {
            return Unit.INSTANCE;
        }
        View view = LayoutInflater.from((fragment1).getContext()).inflate(R.layout.av_scan_error_dialog_layout, null);
        // The context is fetched again here, and the builder is created only when it is still
        // non-null; otherwise dialog stays null.
        AlertDialog.Builder builder = fragment1.getContext() != null ? new AlertDialog.Builder(fragment1.getContext()) : null;


        if (builder != null) {
            builder.setView(view);
        }
        if (builder != null) {
            dialog = builder.create();
        }

        // Views are looked up in the inflated layout directly, so text and listeners are set even
        // when no dialog was built.
        TextView closeDialog = (TextView) view.findViewById(R.id.close_dialog);
        TextView learnMore = (TextView) view.findViewById(R.id.dialog_learn_more);
        TextView title = (TextView) view.findViewById(R.id.alert_title);
        TextView description = (TextView) view.findViewById(R.id.alert_description);

        // The message resource is formatted with fileName as its argument, while the title uses no
        // arguments.
        HeapInternal.suppress_android_widget_TextView_setText(description, fragment1.getResources().getString(messageResId, fileName));
        HeapInternal.suppress_android_widget_TextView_setText(title, fragment1.getResources().getString(titleResId));
        closeDialog.setOnClickListener(new ActionClickListener(0, dialog, null));
        final AlertDialog learnMoreDialog = (AlertDialog) dialog;
        // The learn-more action passes the dialog, the fragment and the clicked view to the shared
        // help handler.
        learnMore.setOnClickListener(v -> BaseFragment.onAvScanHelpClicked(learnMoreDialog, fragment1, v));

        FragmentUtils.isTablet(fragment1);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only what the inflated layout draws
                // visible.
                window.setBackgroundDrawable(
                        new ColorDrawable(
                                fragment1.getResources().getColor(R.color.transparent)
                        ));
            }
        }

        if (dialog != null) {
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
