/*
 * Keeps the suspension state of MailAttachmentViewModel.loadTotalAttachments, its label and last
 * result, so that method can be resumed. On resumption invokeSuspend records the result and calls
 * the method again with this object as its continuation.
 */
package app.mail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.MailAttachmentListViewModel", f = "MailAttachmentListViewModel.kt", l = {293}, m = "fetchAttachments")
public final class FetchAttachmentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MailAttachmentViewModel this$0;
    public MailAttachmentViewModel viewModel;

    public FetchAttachmentsContinuation(MailAttachmentViewModel itpListViewModel, Continuation<? super FetchAttachmentsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = itpListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the re-entered call returns, including the suspension marker if it
        // suspends again.
        return this.this$0.loadTotalAttachments(null, this);
    }
}
