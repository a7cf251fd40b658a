package app.drawings.coroutines;

import com.oracle.aconex.data.documents.model.DocumentResponse;
import drawings.repository.DrawingsRepository;
import kotlinx.coroutines.d0_2;

/**
 * Looks up one drawing by id and maps it. The lookup has no suspension points.
 */
@go.e_2(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask$getDrawingDtoCr$2",
        f = "DrawingTask.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetDrawingDtoContinuation extends go.i_2 implements mo.p_2 {
    public final DrawingTask task;

    public final String drawingId;

    public GetDrawingDtoContinuation(final DrawingTask task, final String drawingId, final eo.d<? super GetDrawingDtoContinuation> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.task = task;
        this.drawingId = drawingId;
    }

    public final eo.d<ao.k_2> create(final Object value, final eo.d<?> completion) {
        return (eo.d) (new GetDrawingDtoContinuation(this.task, this.drawingId, (eo.d) completion));
    }

    public final Object invoke(final Object scope, final Object completion) {
        // Each invoke runs a fresh copy built from the captured task and drawing id.
        return ((GetDrawingDtoContinuation) this.create((d0_2) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    public final Object invokeSuspend(final Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        DrawingTask outer = this.task;
        DocumentResponse response = DrawingsRepository.findDocumentInRealm(this.drawingId);
        // A missing record yields null rather than an error, and only a found response goes
        // through the mapper.
        return response != null ? outer.documentMapper.map(response) : null;
    }
}
