/*
 * Coroutine body that hands a captured IssuesFilter to the filter presenter's view so the view
 * stores it. invoke creates a fresh instance through create and runs it with Unit at once. Nothing
 * suspends, so the store happens in one pass.
 */
package app.issues.ui;

import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesFilterPresenter$storeIssuesFilterFromIssueListFragment$1", f = "IssuesFilterPresenter.kt", l = {}, m = "invokeSuspend")
public final class StoreIssuesFilterCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Filter captured at creation and passed on unchanged to each new instance that create makes.
    public final IssuesFilter $filter;
    public final IssueFilterPresenter this_IssuesFilterPresenter;

    public StoreIssuesFilterCoroutine(IssueFilterPresenter issueFilterPresenter, IssuesFilter issuesFilter, Continuation<? super StoreIssuesFilterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this_IssuesFilterPresenter = issueFilterPresenter;
        this.$filter = issuesFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StoreIssuesFilterCoroutine(this.this_IssuesFilterPresenter, this.$filter, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StoreIssuesFilterCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered on resume is rethrown before the filter is stored.
        ResultKt.throwOnFailure(obj);
        // getView must be non-null when this runs, or the call throws NullPointerException.
        this.this_IssuesFilterPresenter.getView().storeFilter(this.$filter);
        return Unit.INSTANCE;
    }
}
