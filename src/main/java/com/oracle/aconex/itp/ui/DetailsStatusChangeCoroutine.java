/*
 * Finishes a successful ITP status change on the details screen and refreshes it from the updated
 * Itp. invokeSuspend dismisses the progress dialog and writes the new status into the fragment
 * arguments. It then rebuilds the list-item DTO from those arguments, so the status text,
 * background and progress label reflect the new status. Next it reports the id and status, either
 * to a listener activity on tablets or as an activity result. Last, it shows a toast when the
 * status is CLOSED or IN_PROGRESS.
 */
package com.oracle.aconex.itp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.itp.attachments.ActivityStatus;
import app.itp.attachments.ItpListItemDto;
import com.oracle.aconex.databinding.FragmentItpDetailsBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.data.itp.itpModels.Itp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui4.FragmentUtils;
import app.ui4.ViewUtils;

@DebugMetadata(f = "ItpDetailsFragment.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.itp.ui.ItpDetailsFragment$onStatusChangeSuccess$1")
public final class DetailsStatusChangeCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // The fragment whose arguments, binding and activity are read and updated. Its binding is
    // fetched again and null-checked before each view update, so a null binding just skips that
    // update.
    public final ItpDetailsFragment fragment;
    // Holds the new status and id after the change; its status is read several times here and
    // never changed.
    public final Itp itp;

    public DetailsStatusChangeCoroutine(ItpDetailsFragment fragment, Itp itp, Continuation<? super DetailsStatusChangeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.itp = itp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        // Builds a fresh instance with the same fragment and itp for each start; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new DetailsStatusChangeCoroutine(this.fragment, itp, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object continuation = completion;
        // Creates an instance bound to the given completion and runs its body at once, with Unit
        // as the starting result.
        return ((DetailsStatusChangeCoroutine) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentActivity fragmentActivity;
        // Rethrows when the value passed in is a failure result; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        fragmentActivity = fragment.getActivity();
        // Only a BaseActivity host has a progress dialog to dismiss here; any other activity, or a
        // null one, skips this step.
        BaseActivity baseActivity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
        if (baseActivity != null) {
            baseActivity.dismissProgressDialog();
        }
        String itpStatus = itp.getStatus();
        BaseBundle bundle = fragment.getArguments();
        if (bundle != null) {
            // This must come before createItpFromArguments below, which rebuilds the item from
            // these arguments; with a null bundle the write is skipped.
            bundle.putString("ITP_STATUS", itpStatus);
        }
        fragment.updateStatusButton();
        ItpListItemDto itpDto = fragment.createItpFromArguments();
        FragmentItpDetailsBinding binding = fragment.getBinding();
        TextView statusTextView = binding != null ? binding.statusView : null;
        if (statusTextView != null) {
            ActivityStatus status = itpDto.getActivityStatus();
            Context context;
            // The text is null when the DTO has no activity status or the fragment has no context,
            // and the status label is then set to null.
            String actText = status != null && (context = fragment.getContext()) != null
                    ? fragment.getStatusText(status, context) : null;
            HeapInternal.suppress_android_widget_TextView_setText(statusTextView, actText);
        }
        ActivityStatus actStatus = itpDto.getActivityStatus();
        if (actStatus != null) {
            // The same statusView gets a background resource chosen from the activity status; this
            // is skipped when the status is null.
            int background = fragment.getStatusBackground(actStatus);
            FragmentItpDetailsBinding binding1 = fragment.getBinding();
            View statusBackgroundView = binding1 != null ? binding1.statusView : null;
            if (statusBackgroundView != null) {
                statusBackgroundView.setBackgroundResource(background);
            }
        }
        ActivityStatus status = itpDto.getActivityStatus();
        ActivityStatus actStatus1 = ActivityStatus.IN_PROGRESS;
        // Only IN_PROGRESS shows the progress label, filled with the DTO's progress; every other
        // status, including null, hides it.
        if (status == actStatus1) {
            FragmentItpDetailsBinding binding2 = fragment.getBinding();
            TextView progressTextView = binding2 != null ? binding2.progressView : null;
            if (progressTextView != null) {
                HeapInternal.suppress_android_widget_TextView_setText(progressTextView, itpDto.getProgress());
            }
            FragmentItpDetailsBinding binding3 = fragment.getBinding();
            TextView progressTextView1 = binding3 != null ? binding3.progressView : null;
            if (progressTextView1 != null) {
                progressTextView1.setVisibility(View.VISIBLE);
            }
        } else {
            FragmentItpDetailsBinding binding4 = fragment.getBinding();
            TextView progressTextView2 = binding4 != null ? binding4.progressView : null;
            if (progressTextView2 != null) {
                ViewUtils.hide(progressTextView2);
            }
        }
        // On a tablet with both id and status present, the host activity is told directly if it
        // implements StatusChangeListener. On a phone, or when the id or status is missing, the
        // values go into a RESULT_OK intent instead.
        if (FragmentUtils.isTablet(fragment) && itp.getId() != null && itp.getStatus() != null) {
            ItpDetailsFragment.StatusChangeListener listener = null;
            fragmentActivity = fragment.getActivity();
            if (fragmentActivity instanceof ItpDetailsFragment.StatusChangeListener) {
                listener = (ItpDetailsFragment.StatusChangeListener) fragmentActivity;
            }
            if (listener != null) {
                String id = itp.getId();
                String status1 = itp.getStatus();
                listener.onResult(id, status1);
            }
        } else {
            String id = itp.getId();
            String statusText = itp.getStatus();
            Intent intent = new Intent();
            intent.putExtra("itp_id", id);
            intent.putExtra("itp_status", statusText);
            fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
                // The id and status extras may be null on this path.
                fragmentActivity.setResult(Activity.RESULT_OK, intent);
            }
        }
        String closeStatus = itp.getStatus();
        // The status string is compared with the enum name, so it must match exactly, for example
        // "CLOSED"; a null status matches neither toast.
        if (ActivityStatus.CLOSED.name().equals(closeStatus)) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.itp_status_close_alert),
                    Toast.LENGTH_LONG).show();
        }
        String reopenStatus = itp.getStatus();
        // actStatus1 still holds IN_PROGRESS, so the reopen toast shows when the new status string
        // is "IN_PROGRESS". At most one of the two toasts appears, and requireContext throws if
        // the fragment is detached.
        if (actStatus1.name().equals(reopenStatus)) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.itp_status_reopen_alert),
                    Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
