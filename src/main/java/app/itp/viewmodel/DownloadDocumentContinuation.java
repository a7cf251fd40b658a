/*
 * Coroutine body that pushes two list states for one document into the view model's state
 * LiveData: ShowDataSourceError with DOWNLOADING, then with IDLE. It never suspends. invoke builds
 * a fresh copy through create and runs it with Unit, and create keeps the same view model and
 * document id.
 */
package app.itp.viewmodel;

import app.dashboard.documents.DocumentsDownloadState;
import app.document.viewmodel.DocumentsListState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.itp.viewModel.ITPLinkedDocumentViewModel$downloadADocument$1", f = "ITPLinkedDocumentViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadDocumentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String documentId;
    public final StorageViewModel viewModel;

    public DownloadDocumentContinuation(StorageViewModel viewModel, String documentId, Continuation<? super DownloadDocumentContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.documentId = documentId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadDocumentContinuation(this.viewModel, documentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadDocumentContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StorageViewModel storageViewModel = this.viewModel;
        // setValue must be called on the main thread and notifies active observers at once. This
        // body therefore has to run on the main dispatcher. An active observer sees DOWNLOADING
        // and then IDLE, while one that becomes active later only gets IDLE, the last value.
        storageViewModel.state.setValue(new DocumentsListState.ShowDataSourceError(this.documentId, DocumentsDownloadState.DOWNLOADING));
        storageViewModel.state.setValue(new DocumentsListState.ShowDataSourceError(this.documentId, DocumentsDownloadState.IDLE));
        return Unit.INSTANCE;
    }
}
