package app.drawings.coroutines;

import drawings.repository.DrawingsRepository;
import kotlinx.coroutines.d0_2;

/**
 * Coroutine body for the awaiting-sync count. It has no suspension points, so it finishes in a
 * single pass.
 */
@go.e_2(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask$getAwaitingSyncCountOfDocuments$2",
        f = "DrawingTask.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAwaitingSyncCountContinuation extends go.i_2 implements mo.p_2 {
    public final DrawingTask task;

    public final String drawingId;

    public GetAwaitingSyncCountContinuation(final DrawingTask task, final String drawingId, final eo.d<? super GetAwaitingSyncCountContinuation> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.task = task;
        this.drawingId = drawingId;
    }

    public final eo.d<ao.k_2> create(final Object value, final eo.d<?> completion) {
        return (eo.d) (new GetAwaitingSyncCountContinuation(this.task, this.drawingId, (eo.d) completion));
    }

    public final Object invoke(final Object scope, final Object completion) {
        // Each invoke runs a fresh copy that shares only the captured task and drawing id.
        return ((GetAwaitingSyncCountContinuation) this.create((d0_2) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    public final Object invokeSuspend(final Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        DrawingsRepository docFetchRepo = this.task.documentRepository;
        // The count is boxed because the body's return type is Object.
        return new Integer(docFetchRepo.fetchCount(this.drawingId));
    }
}
