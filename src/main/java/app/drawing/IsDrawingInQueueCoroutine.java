package app.drawing;

import android.content.Context;

import java.util.UUID;

import androidx.lifecycle.v_2;
import app.util.StringExtensions;
import document.dto.DocumentDto;

/**
 * Coroutine: isDrawingInQueue without suspension points.
 */
@go.e_2(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$isDrawingInQueue$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsDrawingInQueueCoroutine extends go.i_2 implements mo.p_2 {
    public final Context context;
    public final DocumentDto document;
    public final v_2<Boolean> liveData;
    public final DrawingPdfViewModel viewModel;

    public IsDrawingInQueueCoroutine(DrawingPdfViewModel receiver, DocumentDto document, v_2<Boolean> liveData, Context context, eo.d<? super IsDrawingInQueueCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = receiver;
        this.document = document;
        this.liveData = liveData;
        this.context = context;
    }

    // liveData gets true only when documentId parses to a UUID and the record found for it has
    // ENQUEUED in its b field. A missing record, any other state or a non-UUID id gives false.
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
            ao.g_2.a($result);

            String documentId = this.document.documentId;
            // An id that does not parse yields null and skips the lookup entirely.
            UUID workId = StringExtensions.toUuidOrNull(documentId);
            j4.w_2 workInfo;
            if (workId != null) {
                workInfo = (j4.w_2) k4.l_2.p(this.context).i(workId).get();
            } else {
                workInfo = null;
            }
            // A null record counts as not enqueued rather than as an error.
            boolean enqueued = workInfo != null && workInfo.b == j4.w_2.a_2.ENQUEUED;
            Boolean boolValue = enqueued;
            this.liveData.i(boolValue);
            return ao.k_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the work lookup without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final eo.d<ao.k_2> create(Object $receiver, eo.d<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        DocumentDto documentDto = this.document;
        v_2<Boolean> data = this.liveData;
        Context context = this.context;
        return (eo.d<ao.k_2>) (eo.d) new IsDrawingInQueueCoroutine(drawingPdfViewModel, documentDto, data, context, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IsDrawingInQueueCoroutine) (Object) create(p1, (eo.d) p2)).invokeSuspend(ao.k_2.a);
    }
}
