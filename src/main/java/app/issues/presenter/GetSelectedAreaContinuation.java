/*
 * Continuation object used while the issue-creation presenter's fetchIssueArea suspends. When
 * resumed, it stores the delivered result and calls fetchIssueArea again, passing itself so the
 * call can pick up where it stopped.
 */
package app.issues.presenter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.presenter.IssueCreationFragmentPresenter", f = "IssueCreationFragmentPresenter.kt", l = 264, m = "getSelectedAreaCR")
public final class GetSelectedAreaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public IssueCreationPresenter presenter;
    public int label;
    public final IssueCreationPresenter owner;

    // Wraps the presenter reference so the continuation can invoke getSelectedArea
    public GetSelectedAreaContinuation(IssueCreationPresenter issueCreationPresenter, kotlin.coroutines.Continuation<? super GetSelectedAreaContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = issueCreationPresenter;
    }

    // Forwards execution to getSelectedArea and tracks result/state
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption under the Kotlin coroutine
        // convention, so fetchIssueArea can reuse this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchIssueArea(this);
    }
}
