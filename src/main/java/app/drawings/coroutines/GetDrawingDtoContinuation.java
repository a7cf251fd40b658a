/*
 * Suspend lambda that looks up one document by drawing id in Realm through
 * DrawingsRepository.Companion.findDocumentInRealm, then converts the found DocumentResponse with
 * the task's document mapper. It has no suspension point, so a single invokeSuspend call produces
 * the answer.
 */
package app.drawings.coroutines;

import com.oracle.aconex.data.documents.model.DocumentResponse;
import drawings.repository.DrawingsRepository;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask$getDrawingDtoCr$2",
        f = "DrawingTask.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetDrawingDtoContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingTask task;

    public final String drawingId;

    public GetDrawingDtoContinuation(final DrawingTask task, final String drawingId, final kotlin.coroutines.Continuation<? super GetDrawingDtoContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.task = task;
        this.drawingId = drawingId;
    }

    // Each call yields a new instance carrying the same task and drawing id, tied to the given
    // completion.
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) (new GetDrawingDtoContinuation(this.task, this.drawingId, (kotlin.coroutines.Continuation) completion));
    }

    public final Object invoke(final Object scope, final Object completion) {
        return ((GetDrawingDtoContinuation) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so no Realm read happens.
        kotlin.ResultKt.throwOnFailure(result);
        DrawingTask outer = this.task;
        DocumentResponse response = DrawingsRepository.Companion.findDocumentInRealm(this.drawingId);
        // When no DocumentResponse is stored, the result is null and the mapper is never called.
        return response != null ? outer.getDocumentMapper().toDomainDocument(response) : null;
    }
}
