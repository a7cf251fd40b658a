/*
 * Delivers the queue's answer for one work request to the handler's response listener as a
 * single-step coroutine body. create copies the request and handler into a new instance bound to a
 * fresh completion, and invoke calls create and runs the copy, so each launch uses its own
 * instance. invokeSuspend returns Unit at once in every path, since nothing in it suspends.
 */
package app.checklist.queue;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.UUID;

@DebugMetadata(c = "com.oracle.aconex.queue.aconexqueue.requesthandlers.DocumentRequestHandler$observeWorkRequest$1", f = "DocumentRequestHandler.kt", l = {}, m = "invokeSuspend")
public final class DocumentRequestWorkObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OneTimeWorkRequest workRequest;
    // Read directly through its response and queue fields; it is dereferenced without a null check
    // once the request has a UUID.
    public final DocumentUploadHandler handler;

    public DocumentRequestWorkObserver(OneTimeWorkRequest workRequest, DocumentUploadHandler handler, Continuation<? super DocumentRequestWorkObserver> continuation) {
        super(2, (Continuation) continuation);
        this.workRequest = workRequest;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DocumentRequestWorkObserver(this.workRequest, this.handler, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DocumentRequestWorkObserver) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so the lookup below runs only after a normal
        // resume.
        ResultKt.throwOnFailure(result);
        WorkRequest request = this.workRequest;
        if (request != null) {
            UUID requestId = request.getId();
            if (requestId != null) {
                IAconexQueueResponse response = handler.response;
                if(response!=null){
                    response.handleResponse(handler.queue.listenResponseById(requestId));
                }
            }

        }

        return Unit.INSTANCE;
    }
}
