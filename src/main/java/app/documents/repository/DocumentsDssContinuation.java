/*
 * Keeps the suspended state of a database document search, so that the search can continue after
 * it suspends. On each resumption the result is recorded and control goes back to
 * DocumentsRepositoryKt.searchDocumentsInDb, along with the captured repository and this
 * continuation.
 */
package app.documents.repository;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentsRepository", f = "DocumentsRepository.kt", l = 2884, m = "getDocumentsFromDBDSSCr")
public final class DocumentsDssContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DocumentsRepository L$0;
    public Object result;
    public int label;
    public final DocumentsRepository this$0;

    public DocumentsDssContinuation(DocumentsRepository documentsRepository, kotlin.coroutines.Continuation<? super DocumentsDssContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = documentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Both query arguments are null here. Only the repository and this continuation are passed
        // on.
        return DocumentsRepositoryKt.searchDocumentsInDb(this.this$0, null, null, this);
    }
}
