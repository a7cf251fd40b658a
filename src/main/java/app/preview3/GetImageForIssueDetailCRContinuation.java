package app.preview3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.domain.preview.usecase.PreviewTask", f = "PreviewTask.kt", l = {47}, m = "getImageForIssueDetailCR")
public final class GetImageForIssueDetailCRContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreviewTask this$0;

    public GetImageForIssueDetailCRContinuation(PreviewTask previewTask, Continuation<? super GetImageForIssueDetailCRContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = previewTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed.
        // getImageForIssueDetailCR then reuses it instead of beginning a new call.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed unchanged. Only this continuation carries the
        // saved state into the resumed call.
        return this.this$0.getImageForIssueDetailCR(null, null, this, false, false);
    }
}
