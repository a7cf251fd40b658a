package app.drawing;

import app.drawings2.DrawingMenuState;

/**
 * Coroutine: handleIconAndKod without suspension points.
 */
@go.e_2(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$handleIconAndKod$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleIconAndKodCoroutine extends go.i_2 implements mo.p_2 {
    public final DrawingPdfViewModel viewModel;

    public HandleIconAndKodCoroutine(DrawingPdfViewModel receiver, eo.d<? super HandleIconAndKodCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = receiver;
    }

    // Always sends UpdateStatusAction with DrawingMenuState.IDLE, whatever the current state. No
    // other view model field is read.
    @Override
    public final Object invokeSuspend(Object $result) {
        fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a($result);

        this.viewModel.pinListState.i(new DrawingPdfEvent.UpdateStatusAction(DrawingMenuState.IDLE));
        return ao.k_2.a;
    }

    @Override
    public final eo.d<ao.k_2> create(Object $receiver, eo.d<?> completion) {
        // Only the view model is carried into the new instance, because no other state exists.
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        return (eo.d<ao.k_2>) (eo.d) new HandleIconAndKodCoroutine(drawingPdfViewModel, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HandleIconAndKodCoroutine) (Object) create(p1, (eo.d) p2)).invokeSuspend(ao.k_2.a);
    }
}
