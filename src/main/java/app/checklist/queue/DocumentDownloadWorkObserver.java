/*
 * Reports the result of one background work request to a listener from inside a coroutine. invoke
 * passes the scope and completion to create, which builds a fresh instance holding the same
 * request and handler, and then drives that instance's invokeSuspend with Unit. The body reads the
 * request's UUID, asks handler.queue.listenResponseById for it and hands the return value to
 * handler.response. With no suspension point, one invocation runs it to the end.
 */
package app.checklist.queue;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.UUID;

@DebugMetadata(c = "com.oracle.aconex.queue.aconexqueue.requesthandlers.DocumentDownloadQueueRequestHandler$observeWorkRequest$1", f = "DocumentDownloadQueueRequestHandler.kt", l = {}, m = "invokeSuspend")
public final class DocumentDownloadWorkObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    // Source of the UUID used as the queue key; a null request makes invokeSuspend a no-op that
    // still returns Unit.
    public final OneTimeWorkRequest workRequest;
    public final DocumentDownloadHandler handler;

    public DocumentDownloadWorkObserver(OneTimeWorkRequest workRequest, DocumentDownloadHandler handler, Continuation<? super DocumentDownloadWorkObserver> continuation) {
        super(2, (Continuation) continuation);
        this.workRequest = workRequest;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DocumentDownloadWorkObserver(workRequest, handler, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a CoroutineScope fails this cast with ClassCastException
        // before any lookup happens.
        return ((DocumentDownloadWorkObserver) (Object) create((CoroutineScope) value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkRequest req = this.workRequest;
        if (req != null) {
            UUID requestId = req.getId();
            if (requestId != null) {
                IAconexQueueResponse response = handler.response;
                if (response != null) {
                    response.handleResponse(handler.queue.listenResponseById(requestId));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
