/*
 * Resets the drawing menu status by posting UpdateStatusAction with DrawingMenuState.IDLE on the
 * view model's pin list state. It holds only the view model, never suspends and returns Unit right
 * after the post. create builds a new instance per start, and invoke runs it at once.
 */
package app.drawing;

import app.drawings2.DrawingMenuState;

/**
 * Coroutine: handleIconAndKod without suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$handleIconAndKod$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleIconAndKodCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingPdfViewModel viewModel;

    public HandleIconAndKodCoroutine(DrawingPdfViewModel receiver, kotlin.coroutines.Continuation<? super HandleIconAndKodCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);

        // Posted rather than set, so it works off the main thread. A later post before delivery
        // replaces this IDLE update, and this post replaces any earlier value still pending.
        this.viewModel.getPinListState().postValue(new DrawingPdfEvent.UpdateStatusAction(DrawingMenuState.IDLE));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $receiver, kotlin.coroutines.Continuation<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleIconAndKodCoroutine(drawingPdfViewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HandleIconAndKodCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
