/*
 * Coroutine body that decides whether the document detail screen may open a file. It looks up the
 * document's download status by id, then posts either an OpenFile event with the captured file or
 * the NoAction singleton to the view model's uiState. The view model, document and file are fixed
 * at construction, and create copies them into a new instance for each start.
 */
package app.document.viewmodel;

import app.documents.repository.DocumentsRepository;
import com.oracle.aconex.data.utils.queue.DownloadStatus;
import document.dto.DocumentDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

@DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentDetailViewModel$onOpenInScreenClick$2", f = "DocumentDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenInScreenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final DocumentDetailViewModel viewModel;
    public final DocumentDto document;

    public OpenInScreenContinuation(DocumentDetailViewModel viewModel, DocumentDto document, File file, Continuation<? super OpenInScreenContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.document = document;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DocumentDto document = this.document;
        File file = this.file;
        OpenInScreenContinuation continuation = new OpenInScreenContinuation(this.viewModel, document, file, (Continuation) completion);
        return (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenInScreenContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null document makes this line throw NullPointerException before any event is posted.
        String documentId = this.document.getDocumentId();
        DownloadStatus downloadStatus = DocumentsRepository.getDownloadStatus(documentId);
        DownloadStatus downloaded = DownloadStatus.DOWNLOADED;
        // The check is by reference against the DOWNLOADED constant, so every other status, and a
        // null status, leads to NoAction. For example, a document whose lookup gives any
        // non-DOWNLOADED value makes the screen receive NoAction.
        if (downloadStatus == downloaded) {
            // postValue can be called from any thread. The file is sent as given, with no check
            // here that it exists.
            viewModel.getUiState().postValue(new DocumentEvent.OpenFile(file));
        } else {
            viewModel.getUiState().postValue(DocumentEvent.NoAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
