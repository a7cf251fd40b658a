/*
 * Coroutine body that marks one document as IDLE in the documents list by setting a
 * DocumentDownloadStateEvent on the view model's viewState, then returns Unit without suspending.
 * The view model, document id and position are fixed at construction, and create copies them into
 * a new instance for each start. invoke runs create and then invokeSuspend with Unit.
 */
package app.document.viewmodel;

import app.dashboard.documents.DocumentsDownloadState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$downloadADocument$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadDocumentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String documentId;
    public final int position;
    public final DocumentsListViewModel viewModel;

    public DownloadDocumentContinuation(DocumentsListViewModel viewModel, String documentId, int position, Continuation<? super DownloadDocumentContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.documentId = documentId;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DownloadDocumentContinuation continuation = new DownloadDocumentContinuation(this.viewModel, this.documentId, this.position, (Continuation) completion);
        return (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadDocumentContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result, so no state is set in that case.
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<DocumentsListState> viewState = this.viewModel.getViewState();
        DocumentsDownloadState state = DocumentsDownloadState.IDLE;
        String documentId = this.documentId;
        // setValue, unlike postValue, must be called on the main thread and notifies observers at
        // once. This block therefore has to be launched on a main-thread dispatcher, since
        // setValue throws on any other thread.
        viewState.setValue(new DocumentsListState.DocumentDownloadStateEvent(documentId, state));
        return Unit.INSTANCE;
    }
}
