/*
 * Continuation object for DocumentMetaDataRepository's project fields fetch, holding the resumed
 * result and the state label between suspension and resumption.
 */
package app.documents.repository;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentMetaDataRepository", f = "DocumentMetaDataRepository.kt", l = {304}, m = "fetchProjectFieldsCR")
public final class FetchProjectFieldsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DocumentMetaDataRepository this$0;

    public FetchProjectFieldsContinuation(DocumentMetaDataRepository documentMetaDataRepository, kotlin.coroutines.Continuation<? super FetchProjectFieldsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = documentMetaDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object processResult) {
        this.result = processResult;
        // OR with Integer.MIN_VALUE sets bit 31 to flag a resume and leaves the label bits intact.
        // The fetch is then re-entered with this continuation and empty arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProjectFields(0L, null, null, this);
    }
}
