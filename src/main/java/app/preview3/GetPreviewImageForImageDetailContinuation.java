package app.preview3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.domain.preview.usecase.PreviewTask", f = "PreviewTask.kt", l = {168}, m = "getPreviewImageForImageDetail")
public final class GetPreviewImageForImageDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreviewTask this$0;

    public GetPreviewImageForImageDetailContinuation(PreviewTask previewTask, Continuation<? super GetPreviewImageForImageDetailContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = previewTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed.
        // getPreviewImageForImageDetail then reuses it instead of starting over with a new one.
        this.label |= Integer.MIN_VALUE;
        // The null, 0 and false arguments are passed as they are. Only this continuation carries
        // the saved state back.
        return this.this$0.getPreviewImageForImageDetail(null, 0, null, false, this);
    }
}
