/*
 * Coroutine body that posts DrawingsListEvent.OpenEvent to the view model's uiState and returns at
 * once. create clones it for each completion and invoke runs the clone.
 */
package app.drawings;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$showLoadingAnimation$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingAnimationJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;
    public LoadingAnimationJob(DrawingsListViewModel viewModel, kotlin.coroutines.Continuation<? super LoadingAnimationJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadingAnimationJob(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadingAnimationJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // postValue hands the event to the main thread, so this can run on any dispatcher. If
        // several posts land before the main thread handles them, observers see only the last one.
        this.viewModel.uiState.postValue(DrawingsListEvent.OpenEvent.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
