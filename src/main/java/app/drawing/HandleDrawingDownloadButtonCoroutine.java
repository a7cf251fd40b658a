/*
 * Hands a tapped download menu item to the screen by posting a ShowDownloadMenuAction on the view
 * model's pin list state. It never suspends, so invokeSuspend finishes in one call. create copies
 * the view model and item into a new instance per start, and invoke runs create and then
 * invokeSuspend with Unit.
 */
package app.drawing;

import com.oracle.aconex.mvviewer.MVMenuItem;

/**
 * Coroutine: handleDrawingDownloadButton without suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$handleDrawingDownloadButton$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleDrawingDownloadButtonCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MVMenuItem item;
    public final DrawingPdfViewModel viewModel;

    public HandleDrawingDownloadButtonCoroutine(DrawingPdfViewModel receiver, MVMenuItem item, kotlin.coroutines.Continuation<? super HandleDrawingDownloadButtonCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = receiver;
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in $result before posting, so no event goes out for a
        // failed resumption.
        kotlin.ResultKt.throwOnFailure($result);

        // postValue hands the value to the main thread, so this can run on any dispatcher. If
        // several values are posted before the main thread runs, observers see only the last one.
        this.viewModel.getPinListState().postValue(new DrawingPdfEvent.ShowDownloadMenuAction(this.item));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $receiver, kotlin.coroutines.Continuation<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        MVMenuItem mVMenuItem = this.item;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleDrawingDownloadButtonCoroutine(drawingPdfViewModel, mVMenuItem, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HandleDrawingDownloadButtonCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
