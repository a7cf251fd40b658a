/*
 * A continuation that holds the saved locals of ModelRepository.downloadModelPropertyFile
 * (repository2, fileName, result) while that method is suspended. On resume, invokeSuspend records
 * the incoming value, sets the sign bit of label, and calls the method again with null arguments
 * and this object. The call therefore takes its state from these fields rather than from its
 * parameters.
 */
package app.model.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository", f = "ModelRepository.kt", l = {415, 416, 418}, m = "downloadPropertyFile")
public final class DownloadPropertyFileContinuation extends ContinuationImpl {
    public final ModelRepository repository;
    public ModelRepository repository2;
    public Object result;
    public String fileName;
    public Object result2;
    public int label;

    public DownloadPropertyFileContinuation(ModelRepository repository, Continuation<? super DownloadPropertyFileContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= 0x80000000;
        return this.repository.downloadModelPropertyFile(null, null, null, this);
    }
}
