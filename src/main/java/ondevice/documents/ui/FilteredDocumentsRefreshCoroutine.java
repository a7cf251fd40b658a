/*
 * Coroutine body that adds one refresh-download record as a request to the presenter's filter use
 * case, with the presenter's queue response handler for the reply. It is started by the
 * filtered-documents lookup on the fragment's lifecycle scope and runs to completion without
 * suspending.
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

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$getFilteredDocuments$2$1$1", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class FilteredDocumentsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The record found by the lookup; it is non-null there, because the launch happens only on a
    // non-null result.
    public final UpdateDocumentDownloadOnRefreshWorkerData data;
    public final OnDeviceDocumentsListPresenter presenter;

    public FilteredDocumentsRefreshCoroutine(OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter, UpdateDocumentDownloadOnRefreshWorkerData updateDocumentDownloadOnRefreshWorkerData, Continuation<? super FilteredDocumentsRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = onDeviceDocumentsListPresenter;
        this.data = updateDocumentDownloadOnRefreshWorkerData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Both captured values are copied into the instance that actually runs.
        return (Continuation) new FilteredDocumentsRefreshCoroutine(this.presenter, this.data, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilteredDocumentsRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the request is queued.
        ResultKt.throwOnFailure(obj);
        OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter = this.presenter;
        // The use case and the handler are both fetched from the presenter at run time, so
        // whatever the presenter holds when this runs receives the request and the response.
        onDeviceDocumentsListPresenter.getFilterUseCase().addRequest(this.data, onDeviceDocumentsListPresenter.getQueueResponseHandler());
        return Unit.INSTANCE;
    }
}
