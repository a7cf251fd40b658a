/*
 * Continuation object for a suspending PreviewRepository method. When resumed it stores the
 * incoming result, sets the top bit of label and re-enters downloadAndCacheThumbnail with two null
 * arguments and itself.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository", f = "PreviewRepository.kt", l = {214, 215}, m = "downloadFileCR")
public final class DownloadFileCrContinuation extends ContinuationImpl
{
    public final PreviewRepository repository;
    public Object result;
    public Object fileResult;
    public String fileUrl;
    public int label;

    public DownloadFileCrContinuation(PreviewRepository repository,
                                      Continuation<? super DownloadFileCrContinuation> completion)
    {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        // The re-entered call's return value, either a result or the suspension marker, passes
        // straight back to the resumer.
        return repository.downloadAndCacheThumbnail(null, null, this);
    }
}
