/*
 * Continuation used while the clone presenter's loadProject suspends. On resume it saves the
 * delivered result and calls loadProject again, passing null and itself.
 */
package app.issues.presenter;

import account.model.Area;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.presenter.IssueClonePresenter", f = "IssueClonePresenter.kt", l = 394, m = "setSelectedLocationInDBCR")
public final class SetSelectedLocationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public IssueClonePresenter presenter;
    public Area location;
    public int label;
    public final IssueClonePresenter owner;

    // Wraps owner state for the setSelected location continuation invocation
    public SetSelectedLocationContinuation(IssueClonePresenter issueClonePresenter, kotlin.coroutines.Continuation<? super SetSelectedLocationContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = issueClonePresenter;
    }

    // Handles continuation invocation and routes result/state
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells loadProject it is being resumed with this object rather than
        // called afresh. Null is the only first argument this path supplies.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProject(null, this);
    }
}
