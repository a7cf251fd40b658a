/*
 * Continuation for an upload in the attachment view model. It keeps the owner it resumes, the
 * resume label and result, and fields for a view model and an upload request.
 */
package app.itp.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;

@DebugMetadata(c = "com.oracle.aconex.itp.viewModel.ItpAddAttachmentViewModel", f = "ItpAddAttachmentViewModel.kt", l = {255}, m = "uploadFile")
public final class UploadFileContinuation extends ContinuationImpl {
    public ItpAddAttachmentViewModel attachmentViewModel;
    public int label;
    public Object result;
    public final ItpAddAttachmentViewModel owner;
    public ItpFileAttachmentUploadRequest uploadRequest;

    public UploadFileContinuation(ItpAddAttachmentViewModel itpAddAttachmentViewModel, Continuation<? super UploadFileContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = itpAddAttachmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks, by Kotlin's suspend-function convention, that
        // queueFileAttachment is being re-entered with this existing continuation rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queueFileAttachment(null, null, null, (Continuation) this);
    }
}
