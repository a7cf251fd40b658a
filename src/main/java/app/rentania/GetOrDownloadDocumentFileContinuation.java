/*
 * Holds the suspended state of the repository call it re-enters, getCachedFileCoroutine. The
 * repository, documentId and forceDownload fields keep the caller's values while that call is
 * suspended, along with result and label. On resume, invokeSuspend stores the result, sets the top
 * bit of label and calls owner.getCachedFileCoroutine, passing this object and null or false for
 * the other arguments.
 */
package app.rentania;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.file.repository.FileRepository", f = "FileRepository.kt", l = {412, 414}, m = "getOrDownloadDocumentFile")
public final class GetOrDownloadDocumentFileContinuation extends ContinuationImpl {
    public FileRepository repository;
    public String documentId;
    public boolean forceDownload;
    public Object result;
    public int label;

    public final FileRepository owner;

    public GetOrDownloadDocumentFileContinuation(FileRepository owner, Continuation<? super GetOrDownloadDocumentFileContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.getCachedFileCoroutine(null, null, null, false, this);
    }
}
