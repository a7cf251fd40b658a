package app.preview3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.domain.preview.usecase.PreviewTask", f = "PreviewTask.kt", l = {47}, m = "getImageForIssueDetailCR")
public final class GetImageForIssueDetailCRContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PhotoPreviewLoader this$0;

    public GetImageForIssueDetailCRContinuation(PhotoPreviewLoader previewTask, Continuation<? super GetImageForIssueDetailCRContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = previewTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed. The loader's
        // loadSampledBitmap keeps its own continuation, so it does not reuse this one.
        this.label |= Integer.MIN_VALUE;
        // The loader's parameters are non-null, so the null arguments make this call throw
        // NullPointerException; nothing in the app creates this continuation.
        return this.this$0.loadSampledBitmap(null, null, false, false, this);
    }
}
