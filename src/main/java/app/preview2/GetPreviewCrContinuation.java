/*
 * Continuation object for a suspending PreviewRepository method. Resuming it stores the result,
 * sets the top bit of label and calls getPreviewCookies again with a null argument and itself,
 * returning that call's value unchanged.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository", f = "PreviewRepository.kt", l = {140}, m = "getPreviewCR")
public final class GetPreviewCrContinuation extends ContinuationImpl
{
    public final PreviewRepository repository;

    public Object result;

    public int label;

    public GetPreviewCrContinuation(PreviewRepository repository, Continuation<? super GetPreviewCrContinuation> completion)
    {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        return repository.getPreviewCookies(null, this);
    }
}
