/*
 * Suspension frame for the issues list presenter's create-permission check, holding two saved
 * presenter slots, the resume label and the last result.
 */
package app.issues.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter", f = "IssuesListPresenter.kt", l = {228}, m = "initCreatePermission")
public final class InitCreatePermissionContinuation extends ContinuationImpl {
    public IssuesListPresenter L$0;
    public IssuesListPresenter L$1;
    public int label;
    public final IssuesListPresenter owner;
    public Object result;

    public InitCreatePermissionContinuation(IssuesListPresenter issuesListPresenter, Continuation<? super InitCreatePermissionContinuation> completion) {
        super((Continuation) completion);
        this.owner = issuesListPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed so the callee reuses it.
        this.label |= Integer.MIN_VALUE;
        // Re-entry goes through the companion's loadCreateIssuePermission, passing the owning
        // presenter explicitly along with this frame.
        return IssuesListPresenter.Companion.loadCreateIssuePermission(this.owner, this);
    }
}
