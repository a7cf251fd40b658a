/*
 * Suspend lambda that looks up one document in a DrawingsRepository by id and returns it without
 * ever suspending. create copies the captured repository, id and retry flag into a new instance
 * bound to the given continuation, and invoke builds such an instance and runs it at once with
 * Unit. When the lookup throws NoSuchElementException, the result falls back to an empty
 * DocumentResponse unless a second lookup is allowed and succeeds.
 */
package drawings.repository;

import com.oracle.aconex.data.documents.model.DocumentResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.NoSuchElementException;

@DebugMetadata(c = "com.oracle.aconex.data.drawings.repository.DrawingsRepository$getDrawingCr$2", f = "DrawingsRepository.kt", l = {}, m = "invokeSuspend")
public final class GetDrawingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawingsRepository repository;
    public final String documentId;
    public final boolean retry;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDrawingSuspendLambda(repository, documentId, retry, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetDrawingSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public GetDrawingSuspendLambda(DrawingsRepository repository, String documentId, boolean retry, Continuation<? super GetDrawingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.documentId = documentId;
        this.retry = retry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String documentId = this.documentId;
        DrawingsRepository repository = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, before any lookup runs.
        ResultKt.throwOnFailure(obj);
        // Returned as is when the first lookup throws NoSuchElementException and no second lookup
        // happens, e.g. when retry is false or the repository already holds documents.
        DocumentResponse document = new DocumentResponse();
        try {
            document = DrawingsRepository.Companion.getDocumentOrDefault(repository, documentId);
        } catch (NoSuchElementException e) {
            // Nothing loaded yet: try the lookup once more if asked to
            if (repository.getDocuments().isEmpty() && retry) {
                // Same call as above; if it throws again, the exception leaves invokeSuspend,
                // because the catch covers only the first call.
                document = DrawingsRepository.Companion.getDocumentOrDefault(repository, documentId);
            }
        }
        return document;
    }
}
