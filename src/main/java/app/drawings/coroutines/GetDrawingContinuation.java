/*
 * Continuation holding the state of a suspended DrawingTask call; on resume it records the result
 * and re-enters outerTask.getDocumentItem with null, false and itself.
 */
package app.drawings.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask",
        f = "DrawingTask.kt",
        l = 520,
        m = "getDrawingCr"
)
public final class GetDrawingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DrawingTask task;
    public Object result;
    public int label;
    public final DrawingTask outerTask;

    public GetDrawingContinuation(final DrawingTask outerTask, final kotlin.coroutines.Continuation<? super GetDrawingContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outerTask = outerTask;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // label goes negative here, which flags to the re-entered call that it is resuming with
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outerTask.getDocumentItem(null, false, this);
    }
}
