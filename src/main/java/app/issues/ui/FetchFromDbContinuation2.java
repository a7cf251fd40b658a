/*
 * Carries the state of a suspended loadIssueSummary call on the dialog across its suspension point
 * so the call can be resumed. On resume, invokeSuspend records the incoming result and re-enters
 * loadIssueSummary with this same object.
 */
package app.issues.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssueFilterListedInDialog", f = "IssueFilterListedInDialog.kt", l = {99}, m = "fetchFromDb")
public final class FetchFromDbContinuation2 extends ContinuationImpl {
    public AssigneeSelectionDialog L$0;
    public Object result;
    public int label;
    public final AssigneeSelectionDialog this$0;

    public FetchFromDbContinuation2(AssigneeSelectionDialog assigneeSelectionDialog, Continuation<? super FetchFromDbContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = assigneeSelectionDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks that this object is being resumed rather than freshly passed
        // in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadIssueSummary(this);
    }
}
