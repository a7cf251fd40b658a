/*
 * Holds the suspended state of the owner's computeDiff call. invokeSuspend stores the resume value
 * and re-enters computeDiff with this object, so computeDiff can read the stored result and label.
 */
package app.issues.viewmodels;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueErrorListViewModel", f = "IssueErrorListViewModel.kt", l = 74, m = "getDiffResults")
public final class GetDiffResultsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final IssueListViewModel owner;
    public int label;

    public GetDiffResultsContinuation(IssueListViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Both lists are passed as null; on this path only this continuation carries the call's
        // state.
        return this.owner.computeDiff(null, null, this);
    }
}
