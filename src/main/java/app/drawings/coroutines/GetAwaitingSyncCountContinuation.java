/*
 * Suspend lambda that returns, as a boxed Integer, the fetchCount result for one drawing id from
 * the owning DrawingTask's document repository. It has no suspension point, so a single
 * invokeSuspend call runs it to completion.
 */
package app.drawings.coroutines;

import drawings.repository.DrawingsRepository;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask$getAwaitingSyncCountOfDocuments$2",
        f = "DrawingTask.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAwaitingSyncCountContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingTask task;

    public final String drawingId;

    public GetAwaitingSyncCountContinuation(final DrawingTask task, final String drawingId, final kotlin.coroutines.Continuation<? super GetAwaitingSyncCountContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.task = task;
        this.drawingId = drawingId;
    }

    // Builds a fresh instance holding the same task and drawing id but bound to the new
    // completion; the first argument is ignored.
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) (new GetAwaitingSyncCountContinuation(this.task, this.drawingId, (kotlin.coroutines.Continuation) completion));
    }

    // Entry point for a caller holding a scope and a continuation: it creates a fresh copy and
    // runs it at once, with Unit as the resumed result.
    public final Object invoke(final Object scope, final Object completion) {
        return ((GetAwaitingSyncCountContinuation) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows here if the incoming result carries a failure, before any repository work
        // starts.
        kotlin.ResultKt.throwOnFailure(result);
        DrawingsRepository docFetchRepo = this.task.getDocumentRepository();
        return new Integer(docFetchRepo.fetchCount(this.drawingId));
    }
}
