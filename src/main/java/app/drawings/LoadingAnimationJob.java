package app.drawings;

/**
 * Posts OpenEvent to uiState and does nothing else, so isLoading and hasLoaded stay as they were.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$showLoadingAnimation$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingAnimationJob extends go.i_2 implements mo.p_2 {
    public final DrawingsListViewModel viewModel;
    public LoadingAnimationJob(DrawingsListViewModel viewModel, eo.d<? super LoadingAnimationJob> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<ao.k_2>) (eo.d) new LoadingAnimationJob(this.viewModel, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadingAnimationJob) (Object) create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        this.viewModel.uiState.i(DrawingsListEvent.OpenEvent.INSTANCE);
        return ao.k_2.a;
    }
}
