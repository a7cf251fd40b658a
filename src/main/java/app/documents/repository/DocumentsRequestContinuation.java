/*
 * Continuation object for a suspending documents request in DocumentsRepository. The L$, I$ and Z$
 * fields hold values kept across its suspension. invokeSuspend resumes the request by calling
 * fetchAndMergeDocuments again with this continuation.
 */
package app.documents.repository;

import java.util.HashMap;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentsRepository", f = "DocumentsRepository.kt", l = {2974}, m = "callDocumentsRequestCr")
public final class DocumentsRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DocumentsRepository L$0;
    public Map L$1;
    public HashMap L$2;
    public kotlin.Pair L$3;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int state;
    public final DocumentsRepository this$0;

    public DocumentsRequestContinuation(DocumentsRepository documentsRepository, kotlin.coroutines.Continuation<? super DocumentsRequestContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = documentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object processResult) {
        this.result = processResult;
        // Setting only bit 31 marks the call as a resume and keeps the lower bits that hold the
        // saved label. The null, 0 and false arguments carry no request data.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchAndMergeDocuments(null, null, null, null, 0, null, null, null, false, null, this);
    }
}
