/*
 * Finishes an ITP activity status change on the overview screen. invokeSuspend dismisses the
 * progress dialog and hands the updated activity to the fragment's listener. It shows a toast for
 * COMPLETE, which also reloads data, or for IN_PROGRESS, worded as started or reopened. It then
 * stores the activity on the view model, sets the view model's Itp to IN_PROGRESS, and passes the
 * activity to the fragment's result and status button.
 */
package com.oracle.aconex.itp.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.itp.attachments.ActivityStatus;
import app.itp.viewmodel.ItpActivityViewModel;

import com.oracle.aconex.R;
import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "ItpActivityOverviewFragment.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.itp.ui.ItpActivityOverviewFragment$onStatusChangeSuccess$1")
public final class OverviewStatusChangeCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ItpActivityOverviewFragment fragment;
    public final ItpActivity activity;
    // Picks the reopened toast over the started one when the new status is IN_PROGRESS; it has no
    // effect for other statuses.
    public final boolean reopened;

    public OverviewStatusChangeCoroutine(ItpActivityOverviewFragment fragment, ItpActivity itpActivity, boolean reopened,
                                         Continuation<? super OverviewStatusChangeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.activity = itpActivity;
        this.reopened = reopened;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        // Copies all three captured values into a new instance for each start.
        return (Continuation<Unit>) (Continuation) new OverviewStatusChangeCoroutine(this.fragment, activity, reopened, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object continuation = completion;
        return ((OverviewStatusChangeCoroutine) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes on a failure result before any UI work is done.
        ResultKt.throwOnFailure(obj);
        FragmentActivity fragmentActivity;
        fragmentActivity = fragment.getActivity();
        BaseActivity baseActivity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
        if (baseActivity != null) {
            baseActivity.dismissProgressDialog();
        }
        ItpActivityOverviewFragment.OverviewListener listener = fragment.getListener();
        String actStatus;
        if (listener != null) {
            final ItpActivity activityResult = activity;
            String description = activityResult.getDescription();
            actStatus = activityResult.getStatus();
            // A null status is passed as the empty string, so the listener never gets null;
            // fragment.isVisible() is read at this moment.
            listener.onActivityLoaded(actStatus != null ? actStatus : "",
                    activityResult, fragment.isVisible());
        }
        String actStatus1 = activity.getStatus();
        // valueOf throws IllegalArgumentException for a string that names no ActivityStatus
        // constant, so the status must be an exact enum name such as "COMPLETE".
        if (actStatus1 != null && ActivityStatus.valueOf(actStatus1) == ActivityStatus.COMPLETE) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.itp_activity_complete_alert),
                    Toast.LENGTH_LONG).show();
            // Only the COMPLETE branch reloads activity data, and it passes false.
            fragment.loadActivityData(false);
        } else {
            String actStatus2 = activity.getStatus();
            if (actStatus2 != null && ActivityStatus.valueOf(actStatus2) == ActivityStatus.IN_PROGRESS) {
                if (reopened) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.itp_activity_reopened_alert),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.itp_activity_started_alert),
                            Toast.LENGTH_LONG).show();
                }
            }
        }
        ItpActivityViewModel viewModel = fragment.getViewModel2();
        if (viewModel != null){
            // The view model keeps the updated activity; this is skipped when getViewModel2
            // returns null.
            viewModel.activity = activity;
        }
        ItpActivityViewModel vModel = fragment.getViewModel2();
        Itp itpData = vModel != null ? vModel.itp : null;
        if (itpData != null) {
            // The parent Itp is set to the IN_PROGRESS status value whatever the activity's new
            // status is, COMPLETE included.
            itpData.setStatus(ActivityStatus.IN_PROGRESS.getStatus());
        }
        // Runs after the view model update; setActivityResult and updateStatusButton both get the
        // same updated activity.
        fragment.setActivityResult(activity);
        fragment.updateStatusButton(activity);
        return Unit.INSTANCE;
    }
}
