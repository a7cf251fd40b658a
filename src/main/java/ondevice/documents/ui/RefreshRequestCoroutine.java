/*
 * Hands one refresh worker record to the queue. When run it takes the queue facade from the
 * presenter's getFilterUseCase and the presenter's queue response handler, then adds the record as
 * a request. It does no suspending work, so the request is added in a single step.
 * UpdateDocumentOnRefreshCoroutine starts it on the main dispatcher after looking the record up.
 */
package ondevice.documents.ui;

import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di17.AconexQueueFacade;
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$updateDocumentOnRefresh$1$1$1", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class RefreshRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The record to enqueue, passed unchanged to addRequest.
    public final UpdateDocumentDownloadOnRefreshWorkerData data;
    public final OnDeviceDocumentsListPresenter presenter;

    public RefreshRequestCoroutine(OnDeviceDocumentsListPresenter presenter, UpdateDocumentDownloadOnRefreshWorkerData data, Continuation<? super RefreshRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.data = data;
    }

    // Copies both fields into a new instance, so starting it twice adds the same record twice.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshRequestCoroutine(this.presenter, this.data, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj2) {
        return ((RefreshRequestCoroutine) (Object) create((CoroutineScope) value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AconexQueueFacade queueFacade;
        IAconexQueueResponse emptyQueueHandler;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnDeviceDocumentsListPresenter presenterr = this.presenter;
        // The facade and handler are fetched when this runs, not when it was created, so they
        // reflect the presenter at that moment.
        queueFacade = presenterr.getFilterUseCase();
        emptyQueueHandler = presenterr.getQueueResponseHandler();
        queueFacade.addRequest(this.data, emptyQueueHandler);
        return Unit.INSTANCE;
    }
}
