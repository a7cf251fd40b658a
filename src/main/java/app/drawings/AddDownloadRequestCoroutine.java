/*
 * Coroutine body that hands one prepared download-refresh job to the drawings view model's request
 * queue, together with its document observer. RefreshDrawingsCoroutine builds the job data and
 * launches this. For each start, create copies the view model and data into a fresh instance, and
 * invoke runs create and then invokeSuspend, which adds the request and finishes.
 */
package app.drawings;

import app.di17.AconexQueueFacade;

import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$getDrawings$1$1$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddDownloadRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;
    public final UpdateDocumentDownloadOnRefreshWorkerData workerData;

    public AddDownloadRequestCoroutine(DrawingsListViewModel drawingsListViewModel, UpdateDocumentDownloadOnRefreshWorkerData data, kotlin.coroutines.Continuation<? super AddDownloadRequestCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of a coroutine block: a scope plus a continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = drawingsListViewModel;
        this.workerData = data;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AddDownloadRequestCoroutine(this.viewModel, this.workerData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddDownloadRequestCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption; since the body has no suspension points, it
        // otherwise runs straight through once.
        kotlin.ResultKt.throwOnFailure(obj);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        AconexQueueFacade queue = drawingsListViewModel.preferences;
        QueueResponseHandler docObserver = drawingsListViewModel.docObserver;
        // The queue facade comes from the view model's preferences field and the observer from
        // docObserver, both read when the body runs rather than when it is created.
        queue.addRequest(this.workerData, docObserver);
        return kotlin.Unit.INSTANCE;
    }
}
