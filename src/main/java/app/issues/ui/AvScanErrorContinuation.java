/*
 * Coroutine body that asks the issues list adapter held by the presenter to show an image error
 * for one issue's image view. It passes the issue id, a position index and an error code, all
 * captured at construction. create copies every captured value into a new instance bound to the
 * given continuation, and invoke creates that instance and runs it at once. The body has no
 * suspension points.
 */
package app.issues.ui;

import android.widget.ImageView;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListAdapterPresenter$verifyAndHandleAvScanErrorCodes$3", f = "IssuesListAdapterPresenter.kt", l = {}, m = "invokeSuspend")
public final class AvScanErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // presenter.value is read only when the body runs, so it gives the adapter set at that moment,
    // not the one set at construction.
    public final IssueListAdapter2 presenter;
    public final ImageView imageView;
    public final Issue issue;
    public final int index;
    public final String errorCode;

    public AvScanErrorContinuation(int i, ImageView imageView, IssueListAdapter2 issueListAdapterPresenter, Issue issue, String str, Continuation continuation) {
        super(2, continuation);
        this.presenter = issueListAdapterPresenter;
        this.imageView = imageView;
        this.issue = issue;
        this.index = i;
        this.errorCode = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvScanErrorContinuation(this.index, this.imageView, this.presenter, this.issue, this.errorCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvScanErrorContinuation) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        IssuesListAdapter issuesListAdapter = this.presenter.value;
        // With no adapter set, no error is shown and null is returned in place of Unit.
        if (issuesListAdapter != null) {
            issuesListAdapter.showImageError(this.imageView, this.issue.getIssueId(), this.index, this.errorCode);
            return Unit.INSTANCE;
        }
        return null;
    }
}
