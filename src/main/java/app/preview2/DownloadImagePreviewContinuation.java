/*
 * Continuation object for a suspending PreviewRepository method. When resumed it stores the
 * incoming value in result2, not in result, sets the top bit of label and calls
 * downloadDrawingWithFallback again with null, null, false and itself.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository", f = "PreviewRepository.kt", l = {300, 301, 305, 311}, m = "downloadImagePreviewFromApi")
public final class DownloadImagePreviewContinuation extends ContinuationImpl
{
    public final PreviewRepository repository;

    public Object result;

    public String imageUrl;

    public Object result2;

    public int label;

    public Object imageResult;

    public DownloadImagePreviewContinuation(PreviewRepository repository,
                                            Continuation<? super DownloadImagePreviewContinuation> completion)
    {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result2)
    {
        this.result2 = result2;
        label |= 0x80000000;
        // Its return value, a result or the suspension marker, goes back unchanged to whoever
        // resumed this object.
        return repository.downloadDrawingWithFallback(null, null, false, this);
    }
}
