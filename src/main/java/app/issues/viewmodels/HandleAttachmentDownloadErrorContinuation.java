/*
 * Keeps the suspended state of the owner's handleDownloadError call, with fields for an exception
 * and a view model to hold across suspension. When the awaited work completes, it resumes that
 * call with itself.
 */
package app.issues.viewmodels;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentDetailViewModel", f = "IssueAttachmentDetailViewModel.kt", l = 145, m = "handleExceptionOnIssueAttachmentDownload")
public final class HandleAttachmentDownloadErrorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Exception exception;
    public int label;
    public Object result;
    public final IssueAttachmentDetailViewModel owner;
    public IssueAttachmentDetailViewModel repository;

    public HandleAttachmentDownloadErrorContinuation(IssueAttachmentDetailViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed on resume, so on this path the call's state lives in
        // this object's fields.
        return this.owner.handleDownloadError(null, this);
    }
}
