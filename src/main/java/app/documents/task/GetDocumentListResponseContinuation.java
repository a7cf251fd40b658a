/*
 * Continuation object that holds the saved state of getDocumentListResponseForDocumentAttachmentCr
 * while it is suspended. documentId and task2 keep values between resumptions, and label records
 * the resume point.
 */
package app.documents.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.domain.documents.usecase.DocumentTask", f = "DocumentTask.kt", l = 2423, m = "getDocumentListResponseForDocumentAttachmentCr")
public final class GetDocumentListResponseContinuation extends ContinuationImpl {
    public String documentId;
    public int label;
    public Object result;
    public final DocumentTask task;
    public DocumentTask task2;

    public GetDocumentListResponseContinuation(DocumentTask documentTask, Continuation<? super GetDocumentListResponseContinuation> continuation) {
        super((Continuation) continuation);
        this.task = documentTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DocumentTask.Companion.fetchDocumentList(this.task, null, false, 0, false, false, null, 0, null, false, this);
    }
}
