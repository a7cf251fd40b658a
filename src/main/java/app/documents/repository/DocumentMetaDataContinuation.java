/*
 * Holds the suspended state of the document metadata flow so that the flow can continue after a
 * suspension point. When the coroutine resumes, invokeSuspend stores the incoming result and calls
 * getDocumentMetaDataFlow again on the repository captured at construction, passing this object as
 * the continuation.
 */
package app.documents.repository;

import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;

import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentMetaDataRepository", f = "DocumentMetaDataRepository.kt", l = {54, 55, 62, 62}, m = "getDocumentsMetaDataCr")
public final class DocumentMetaDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public DocumentMetaDataResponse[] L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DocumentMetaDataRepository this$0;

    public DocumentMetaDataContinuation(DocumentMetaDataRepository documentMetaDataRepository, kotlin.coroutines.Continuation<? super DocumentMetaDataContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = documentMetaDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on this path. The call gets its state from this
        // continuation, which carries the stored result and the flagged label.
        return this.this$0.getDocumentMetaDataFlow(null, this);
    }
}
