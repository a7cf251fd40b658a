/*
 * Coroutine body that wraps up the issue detail page when it runs. It hides the host's progress
 * dialog when the host is a BaseActivity, records the presenter's current issue as its original
 * issue, and discards user changes. When the fragment is set to finish after saving, it also
 * finishes the activity. It has no suspension points, so each run completes in one pass.
 */
package issues.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import app.base.BaseActivity;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.issues.IssueDetailPageFragment$saveIssueOriginFromIssue$1$1$2", f = "IssueDetailPageFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveIssueOriginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueDetailPageFragment fragment;

    // Arity 2 matches invoke(scope, continuation); the fragment is the only captured state.
    public SaveIssueOriginCoroutine(IssueDetailPageFragment issueDetailPageFragment, Continuation<? super SaveIssueOriginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = issueDetailPageFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance bound to the same fragment, so no run reuses another
        // run's instance.
        return (Continuation<Unit>) (Continuation) new SaveIssueOriginCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveIssueOriginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any UI work happens.
        ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.fragment.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.dismissProgressDialog();
        }
        this.fragment.getPresenter().setOriginalIssue(this.fragment.getPresenter().getIssue());
        this.fragment.discardUserChanges();
        if (this.fragment.getFinishAfterSave()) {
            Activity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
