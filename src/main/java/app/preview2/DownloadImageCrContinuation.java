/*
 * Continuation object for a suspending PreviewRepository method. On resume the incoming result is
 * kept in result, label gets its top bit set, and downloadAndSaveDrawingCR is called again with
 * null, null, false and this object.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository", f = "PreviewRepository.kt", l = {280, 282, 286}, m = "downloadImageCR")
public final class DownloadImageCrContinuation extends ContinuationImpl
{
    public final PreviewRepository repository;

    public Object result;

    public Object imageResult;

    public String imageUrl;

    public boolean isPreview;

    public int label;

    public DownloadImageCrContinuation(PreviewRepository repository,
                                       Continuation<? super DownloadImageCrContinuation> completion)
    {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // OR-ing in the top bit leaves the lower bits of label unchanged.
        label |= 0x80000000;
        return repository.downloadAndSaveDrawingCR(null, null, false, this);
    }
}
