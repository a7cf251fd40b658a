/*
 * Coroutine body that turns a document's download status into the download state shown by the
 * documents list adapter. The caller builds it with the status, presenter and document. The
 * coroutine machinery calls create to get a fresh copy bound to a completion, then invokeSuspend
 * runs the mapping once without suspending. The adapter is read from the presenter's value field
 * at run time, so a missing adapter makes the body return null instead of Unit.
 */
package app.documents.adapter;

import android.util.Log;

import app.dashboard.documents.DocumentsDownloadState;

import kotlin.ResultKt;
import kotlin.Unit;

import com.oracle.aconex.data.utils.queue.DownloadStatus;

import document.dto.DocumentDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.oracle.aconex.dashboard.documents.adapter.DocumentsListAdapterPresenter$getDocumentStatus$2",
        f = "DocumentsListAdapterPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DocumentStatusUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentDto document;
    public final DocumentsListAdapterPresenter presenter;
    public final DownloadStatus status;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any status is read.
        ResultKt.throwOnFailure(result);
        DocumentsListAdapter adapter;
        String documentId;
        DocumentsDownloadState state;
        // Maps the download status to the state shown by the adapter.
        switch(this.status.ordinal()) {
            // Branches follow the declaration order of the DownloadStatus constants, so reordering
            // that enum changes the mapping: ordinals 0 and 3 give DOWNLOAD, 1 gives DOWNLOADING,
            // 2 gives MORE and 4 gives IDLE.
            case 0:
                adapter = this.presenter.value;
                if(adapter != null) {
                    adapter.updateDownloadState(this.document.getDocumentId(), DocumentsDownloadState.DOWNLOAD);
                    return Unit.INSTANCE;
                }

                return null;
            case 1:
                adapter = this.presenter.value;
                if(adapter != null) {
                    documentId = this.document.getDocumentId();
                    state = DocumentsDownloadState.DOWNLOADING;
                    adapter.updateDownloadState(documentId, state);
                    return Unit.INSTANCE;
                }

                return null;
            case 2:
                adapter = this.presenter.value;
                if(adapter != null) {
                    documentId = this.document.getDocumentId();
                    state = DocumentsDownloadState.MORE;
                    adapter.updateDownloadState(documentId, state);
                    return Unit.INSTANCE;
                }

                return null;
            case 3:
                adapter = this.presenter.value;
                if(adapter != null) {
                    documentId = this.document.getDocumentId();
                    state = DocumentsDownloadState.DOWNLOAD;
                    adapter.updateDownloadState(documentId, state);
                    return Unit.INSTANCE;
                }

                return null;
            case 4:
                adapter = this.presenter.value;
                if(adapter != null) {
                    documentId = this.document.getDocumentId();
                    state = DocumentsDownloadState.IDLE;
                    adapter.updateDownloadState(documentId, state);
                    return Unit.INSTANCE;
                }

                return null;
            // Any other ordinal, for example 5, still sets DOWNLOAD when an adapter exists, then
            // returns the boxed int from Log.d instead of Unit.
            default:
                adapter = this.presenter.value;
                if(adapter != null) {
                    adapter.updateDownloadState(this.document.getDocumentId(), DocumentsDownloadState.DOWNLOAD);
                }

                return Log.d(DocumentsListAdapterPresenter.class.getSimpleName(), "not matching to any case getDocumentStatus");
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the three captured values into a new instance; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new DocumentStatusUpdateJob(this.status, this.presenter, this.document, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a copy bound to the given completion and runs its body immediately, with Unit as
        // the resume value.
        return ((DocumentStatusUpdateJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DocumentStatusUpdateJob(DownloadStatus status, DocumentsListAdapterPresenter presenter, DocumentDto document, Continuation<? super DocumentStatusUpdateJob> completion) {
        // The 2 is the lambda's arity, matching Function2's scope and completion arguments.
        super(2, (Continuation) completion);
        this.status = status;
        this.presenter = presenter;
        this.document = document;
    }
}
