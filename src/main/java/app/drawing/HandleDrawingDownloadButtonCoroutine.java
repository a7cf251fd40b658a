package app.drawing;

import com.oracle.aconex.mvviewer.MVMenuItem;

/**
 * Coroutine: handleDrawingDownloadButton without suspension points.
 */
@go.e_2(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$handleDrawingDownloadButton$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleDrawingDownloadButtonCoroutine extends go.i_2 implements mo.p_2 {
    public final MVMenuItem item;
    public final DrawingPdfViewModel viewModel;

    public HandleDrawingDownloadButtonCoroutine(DrawingPdfViewModel receiver, MVMenuItem item, eo.d<? super HandleDrawingDownloadButtonCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = receiver;
        this.item = item;
    }

    // Wraps the given item, unchecked, in a ShowDownloadMenuAction for pinListState. Nothing else
    // in the view model is read or changed.
    @Override
    public final Object invokeSuspend(Object $result) {
        fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a($result);

        this.viewModel.pinListState.i(new DrawingPdfEvent.ShowDownloadMenuAction(this.item));
        return ao.k_2.a;
    }

    // Rebuilds the coroutine with the same view model and item, so every run sees the values
    // captured at construction.
    @Override
    public final eo.d<ao.k_2> create(Object $receiver, eo.d<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        MVMenuItem mVMenuItem = this.item;
        return (eo.d<ao.k_2>) (eo.d) new HandleDrawingDownloadButtonCoroutine(drawingPdfViewModel, mVMenuItem, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HandleDrawingDownloadButtonCoroutine) (Object) create(p1, (eo.d) p2)).invokeSuspend(ao.k_2.a);
    }
}
