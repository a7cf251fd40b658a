/*
 * Stores the state of a suspended isCheckListInProgress call, with fields for the ids and the view
 * model to keep across its suspension points. When resumed, it re-enters the static
 * isCheckListInProgress with itself.
 */
package app.issues.viewmodels;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentViewModel", f = "IssueAttachmentViewModel.kt", l = {125, 134, 150, 159}, m = "isCheckListInProgress")
public final class IsCheckListInProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String attachmentId;
    public Object result;
    public final IssueAttachmentViewModel owner;
    public String issueId;
    public IssueAttachmentViewModel viewModel;
    public int label;

    public IsCheckListInProgressContinuation(IssueAttachmentViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Both id arguments are null here, so on this path the ids are available only through this
        // object's fields.
        return IssueAttachmentViewModel.isCheckListInProgress(this.owner, null, null, this);
    }
}
