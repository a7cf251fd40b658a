/*
 * Coroutine body that stamps a stored document with a last-accessed time and saves it back. It
 * looks the document up by tracking id, sets the time passed at construction and writes the
 * document through the document task's repository. Any Exception is printed and swallowed, so it
 * does not reach the caller. It runs to completion without suspending.
 */
package ondevice.documents.ui;

import app.documents.repository.DocumentsRepository;
import app.documents.task.DocumentTask;
import app.offline.DocumentQueries;

import com.oracle.aconex.data.documents.model.DocumentResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListAdapterPresenter$updateDocumentAccessTime$1", f = "OnDeviceDocumentsListAdapterPresenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateAccessTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // This value is matched against the tracking id in the lookup below.
    public final String documentId;
    public final DocumentsListPresenter presenter;
    // Stored unchanged as the document's last-accessed time.
    public final long timestamp;

    public UpdateAccessTimeCoroutine(DocumentsListPresenter documentsListPresenter, String str, long j, Continuation<? super UpdateAccessTimeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = documentsListPresenter;
        this.documentId = str;
        this.timestamp = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UpdateAccessTimeCoroutine(this.presenter, this.documentId, this.timestamp, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateAccessTimeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            DocumentTask documentTask = this.presenter.documentRepository;
            String str = this.documentId;
            long j = this.timestamp;
            DocumentQueries documentQueries = documentTask.getDocumentsRepository();
            // The lookup is a static call and does not go through the repository fetched on the
            // line above; that repository is used only for the save.
            DocumentResponse documentByTrackingId = DocumentsRepository.getDocumentByTrackingId(str);
            // An unknown tracking id leaves storage untouched.
            if (documentByTrackingId != null) {
                documentByTrackingId.setLastAccessedTime(j);
                documentQueries.saveRealmObject(documentByTrackingId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
