/*
 * Holds the suspended state of FileRepository.downloadDrawingCoroutine: file, result and label are
 * kept here between suspension and resumption. On resume, invokeSuspend stores the incoming
 * result, sets the top bit of label and passes itself back to downloadDrawingCoroutine with null
 * for the other two arguments.
 */
package app.rentania;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.file.repository.FileRepository", f = "FileRepository.kt", l = {423}, m = "downloadFileFromUrl")
public final class DownloadFileFromUrlContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final FileRepository repository;

    public DownloadFileFromUrlContinuation(FileRepository repository, Continuation<? super DownloadFileFromUrlContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.downloadDrawingCoroutine(null, null, this);
    }
}
