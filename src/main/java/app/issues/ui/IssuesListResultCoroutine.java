/*
 * Applies one issues-list result to the presenter on whatever scope runs it. A failure goes to
 * handleLoadError. A success goes to handleIssuesLoaded unless it came from the database after a
 * server result was already taken. The AtomicBoolean is passed in by the caller and copied by
 * reference in create, so every lambda built with the same flag shares one serverLoaded state.
 */
package app.issues.ui;

import com.oracle.aconex.data.utils.DataSourceType;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.domain.issues.issuesmodel.IssueList;

import java.util.concurrent.atomic.AtomicBoolean;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter$getIssuesList$2$1$1$1", f = "IssuesListPresenter.kt", l = {}, m = "invokeSuspend")
public final class IssuesListResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean forceRefresh;
    public final CoroutineResult<IssueList> result;
    // Set to true by a server result; later database results read it to decide whether to drop
    // themselves.
    public final AtomicBoolean serverLoaded;
    public final IssuesListPresenter presenter;

    public IssuesListResultCoroutine(CoroutineResult<IssueList> coroutineResult, IssuesListPresenter issuesListPresenter, AtomicBoolean atomicBoolean, boolean z, kotlin.coroutines.Continuation<? super IssuesListResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.result = coroutineResult;
        this.presenter = issuesListPresenter;
        this.serverLoaded = atomicBoolean;
        this.forceRefresh = z;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new IssuesListResultCoroutine(this.result, this.presenter, this.serverLoaded, this.forceRefresh, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IssuesListResultCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineResult<IssueList> coroutineResult = this.result;
        // The exception from getAconexException is passed on as is, and no issue list is delivered
        // on failure.
        if (coroutineResult.isFailure()) {
            this.presenter.handleLoadError(coroutineResult.getAconexException());
        } else {
            IssueList issueList = coroutineResult.getOrNull();
            // A success with no value is replaced by an empty list marked SERVER, so it also sets
            // serverLoaded and is delivered like an empty server response.
            if (issueList == null) {
                issueList = new IssueList(kotlin.collections.CollectionsKt.emptyList(), null, null, null, com.oracle.aconex.data.utils.DataSourceType.SERVER, false);
            }
            if (issueList.getDataSourceType() == DataSourceType.SERVER) {
                this.serverLoaded.set(true);
                String logTag = this.presenter.getLogTag();
            } else if (issueList.getDataSourceType() == DataSourceType.DATABASE) {
                // Example: a server result arriving first sets the flag, so a later database
                // result returns here without touching the presenter; if the database result comes
                // first it is delivered, and the later server result is delivered too.
                if (this.serverLoaded.get()) {
                    String logTag = this.presenter.getLogTag();
                    return kotlin.Unit.INSTANCE;
                }
                String logTag = this.presenter.getLogTag();
            }
            // Source types other than SERVER and DATABASE reach this call without touching the
            // flag; forceRefresh is passed through and the two trailing flags are always false
            // from here.
            this.presenter.handleIssuesLoaded(issueList, this.forceRefresh, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
