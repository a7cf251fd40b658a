/*
 * Coroutine body run for a page request of the issues list: when the requested page is the first
 * one, it resets the list screen's loading state. It keeps the presenter and the page index.
 * invoke builds a new instance via create and runs it with Unit, and the body finishes without
 * suspending.
 */
package app.issues.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.EvsariaItemsPresenter$getIssuesList$1", f = "EvsariaItemsPresenter.kt", l = {}, m = "invokeSuspend")
public final class GetIssuesListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Page being requested; it may be null, and whether null counts as the first page is decided
    // by isFirstPage.
    public final Integer $pageIndex;
    public final EvsariaItemsPresenter this_EvsariaItemsPresenter;

    public GetIssuesListCoroutine(EvsariaItemsPresenter evsariaItemsPresenter, Integer num, Continuation<? super GetIssuesListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this_EvsariaItemsPresenter = evsariaItemsPresenter;
        this.$pageIndex = num;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetIssuesListCoroutine(this.this_EvsariaItemsPresenter, this.$pageIndex, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GetIssuesListCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Later pages leave the loading state alone, so only a fresh listing resets it.
        if (this.this_EvsariaItemsPresenter.isFirstPage(this.$pageIndex)) {
            IssuesListFragment issuesListFragment = this.this_EvsariaItemsPresenter.getView();
            // A null view means the screen is gone; the check avoids a null call, and the body
            // still completes with Unit.
            if (issuesListFragment != null) {
                issuesListFragment.resetLoadingState();
            }
        }
        return Unit.INSTANCE;
    }
}
