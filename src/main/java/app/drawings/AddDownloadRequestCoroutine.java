package app.drawings;

import app.di17.AconexQueueFacade;

import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the worker data and the view model's document observer to the queue in a single call. It
 * has no suspension point and no result.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$getDrawings$1$1$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddDownloadRequestCoroutine extends go.i_2 implements mo.p_2 {
    public final DrawingsListViewModel viewModel;
    public final UpdateDocumentDownloadOnRefreshWorkerData workerData;

    public AddDownloadRequestCoroutine(DrawingsListViewModel drawingsListViewModel, UpdateDocumentDownloadOnRefreshWorkerData data, eo.d<? super AddDownloadRequestCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = drawingsListViewModel;
        this.workerData = data;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new AddDownloadRequestCoroutine(this.viewModel, this.workerData, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddDownloadRequestCoroutine) (Object) create((CoroutineScope) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        // The queue facade is read from the view model field named preferences.
        AconexQueueFacade queue = drawingsListViewModel.preferences;
        DocumentObserver docObserver = drawingsListViewModel.docObserver;
        queue.addRequest(this.workerData, docObserver);
        return ao.k_2.a;
    }
}
