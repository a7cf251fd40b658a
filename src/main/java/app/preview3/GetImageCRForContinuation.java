package app.preview3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.domain.preview.usecase.PreviewTask", f = "PreviewTask.kt", l = {68}, m = "getImageCRFor")
public final class GetImageCRForContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreviewTask this$0;

    public GetImageCRForContinuation(PreviewTask previewTask, Continuation<? super GetImageCRForContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = previewTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed. getImageCRFor then
        // reuses it rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed as they are. The continuation is the one
        // argument that carries state back in.
        return this.this$0.getImageCRFor(null, null, this, false, false);
    }
}
