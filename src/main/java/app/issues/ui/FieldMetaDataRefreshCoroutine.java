/*
 * Coroutine body that switches the presenter's list screen to its no-results state when run.
 * invoke builds a fresh copy bound to the same presenter through create and runs it at once with
 * Unit. There is no suspension point, so invokeSuspend finishes in one pass.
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

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter$fetchFieldMetaData$1$2$2", f = "IssuesListPresenter.kt", l = {}, m = "invokeSuspend")
public final class FieldMetaDataRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IssuesListPresenter this_IssuesListPresenter;

    public FieldMetaDataRefreshCoroutine(IssuesListPresenter issuesListPresenter, Continuation<? super FieldMetaDataRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this_IssuesListPresenter = issuesListPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so one object is never run twice.
        return (Continuation<Unit>) (Continuation) new FieldMetaDataRefreshCoroutine(this.this_IssuesListPresenter, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((FieldMetaDataRefreshCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any UI work runs.
        ResultKt.throwOnFailure(obj);
        // getView can return null once the screen is gone; then nothing is shown and the body
        // returns null instead of Unit.
        IssuesListFragment issuesListFragment = this.this_IssuesListPresenter.getView();
        if (issuesListFragment != null) {
            issuesListFragment.showNoResultsState();
            return Unit.INSTANCE;
        }
        return null;
    }
}
