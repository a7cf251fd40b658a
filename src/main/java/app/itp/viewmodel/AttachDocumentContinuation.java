/*
 * Keeps the state of a suspended ItpAddAttachmentViewModel call, including the pending upload
 * request, between suspensions. invokeSuspend records the result and re-enters
 * viewModel2.queueDocumentAttachment, passing this continuation and null for the other arguments.
 */
package app.itp.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;

@DebugMetadata(c = "com.oracle.aconex.itp.viewModel.ItpAddAttachmentViewModel", f = "ItpAddAttachmentViewModel.kt", l = 210, m = "attachDocumentToITP")
public final class AttachDocumentContinuation extends ContinuationImpl {
    public ItpAddAttachmentViewModel viewModel;
    public final ItpAddAttachmentViewModel viewModel2;
    public int label;
    public Object result;
    public ItpDocAttachmentUploadRequest request;

    public AttachDocumentContinuation(ItpAddAttachmentViewModel viewModel, Continuation<? super AttachDocumentContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the called suspend function tell a resumption from a
        // fresh call that passes this continuation.
        this.label |= 0x80000000;
        return this.viewModel2.queueDocumentAttachment(null, null, null, this);
    }
}
