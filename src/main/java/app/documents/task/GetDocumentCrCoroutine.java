/*
 * Coroutine body that loads a document by id and maps it to a DocumentDto. The lookup goes through
 * DocumentTask's repository, optionally forcing a refresh. It then publishes an OpenDocumentEvent
 * and returns the DTO. create() copies the task, flag and id into a fresh instance, and invoke()
 * builds that instance and runs invokeSuspend with Unit. The body has no suspension point, so it
 * completes in a single pass.
 */
package app.documents.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.events.OpenDocumentEvent;
import document.dto.DocumentDto;

@DebugMetadata(c = "com.oracle.aconex.domain.documents.usecase.DocumentTask$getDocumentCR$2", f = "DocumentTask.kt", l = {}, m = "invokeSuspend")
public final class GetDocumentCrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String documentId;
    public final boolean forceRefresh;
    public final DocumentTask task;

    // forceRefresh and documentId are fixed here. They are passed unchanged to getDocumentById on
    // each run.
    public GetDocumentCrCoroutine(DocumentTask this$0, boolean z, String str, Continuation<? super GetDocumentCrCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = this$0;
        this.forceRefresh = z;
        this.documentId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance bound to the given continuation, so each start gets its own
        // state. The scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new GetDocumentCrCoroutine(this.task, this.forceRefresh, this.documentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GetDocumentCrCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedOrNull = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any repository work.
        ResultKt.throwOnFailure(obj);
        DocumentTask documentTask = this.task;
        documentTask.getClass();
        // Fetches first, then maps with getDocumentMapper(). A failure in either call propagates
        // out and skips the event.
        DocumentDto dto = documentTask.getDocumentMapper().toDocumentModel(documentTask.getDocumentsRepository().getDocumentById(this.documentId, this.forceRefresh));
        String str = dto.getTitle();
        String str2 = dto.getDocumentNumber();
        // Publishes an OpenDocumentEvent with the document number first and the title second,
        // taken from the mapped DTO. It is sent only after mapping succeeds.
        documentTask.getEventPublisher().publish(new OpenDocumentEvent(str2, str));
        return dto;
    }
}
