/*
 * Continuation object for a suspending PreviewRepository method. On resume it saves the incoming
 * result, sets the top bit of label and re-enters getPreviewFileOrDownload with null, null, false,
 * false and itself as arguments.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository", f = "PreviewRepository.kt", l = {227, 232}, m = "getImageCR")
public final class GetImageCrContinuation extends ContinuationImpl
{
    public final PreviewRepository repository;

    public boolean isCached;
    public String imageUrl;
    public Object result;
    public String imageKey;
    public boolean forceRefresh;
    public PreviewRepository viewModel;
    public int label;

    public GetImageCrContinuation(PreviewRepository repository,
                                  Continuation<? super GetImageCrContinuation> completion)
    {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        // The value returned, a result or the coroutine suspension marker, is passed back
        // unchanged to the resumer.
        return repository.getPreviewFileOrDownload(null, null, false, false, this);
    }
}
