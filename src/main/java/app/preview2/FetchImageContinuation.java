/*
 * Continuation object for a suspending PreviewRepository method. Resuming it stores the result,
 * sets the top bit of label and calls getPreviewFileForDisplay again with null, null, false, false
 * and itself, returning whatever that call returns.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository", f = "PreviewRepository.kt", l = {255, 264}, m = "fetchImage")
public final class FetchImageContinuation extends ContinuationImpl
{
    public final PreviewRepository repository;
    public boolean isCached;
    public String imageUrl;
    public Object result;
    // imageKey is typed Serializable, so any serializable key object can be held here; this class
    // itself never reads it.
    public Serializable imageKey;
    public boolean forceRefresh;
    public Object imageResult;
    public int label;

    public FetchImageContinuation(PreviewRepository repository,
                                  Continuation<? super FetchImageContinuation> completion)
    {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        return repository.getPreviewFileForDisplay(null, null, false, false, this);
    }
}
