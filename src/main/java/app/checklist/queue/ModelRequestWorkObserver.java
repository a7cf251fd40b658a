/*
 * Pairs a work request with a ModelDownloadRequestHandler and runs the lookup as a coroutine body.
 * Each invoke goes through create, so the body runs on a new instance that shares the request and
 * handler but owns its completion. Unlike the field reads used elsewhere, the handler is reached
 * through getResponse and getQueue.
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

/**
 * Coroutine body that gives handler.getQueue().listenResponseById(id) for one work request to
 * handler.response. It never suspends, so one invocation finishes it.
 */
@DebugMetadata(c = "com.oracle.aconex.queue.aconexqueue.requesthandlers.ModelAconexQueueRequestHandler$observeWorkRequest$1", f = "ModelAconexQueueRequestHandler.kt", l = {}, m = "invokeSuspend")
public final class ModelRequestWorkObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    // A null or id-less request makes invokeSuspend return Unit without calling the handler.
    public final OneTimeWorkRequest workRequest;
    // Must be non-null once the request has a UUID, since getResponse is called on it without a
    // check.
    public final ModelDownloadRequestHandler handler;

    public ModelRequestWorkObserver(OneTimeWorkRequest workRequest, ModelDownloadRequestHandler handler, Continuation<? super ModelRequestWorkObserver> continuation) {
        super(2, (Continuation) continuation);
        this.workRequest = workRequest;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ModelRequestWorkObserver(this.workRequest, this.handler, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ModelRequestWorkObserver) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value is a failure, stopping the body before the request is
        // read.
        ResultKt.throwOnFailure(result);
        WorkRequest request = this.workRequest;
        if (request != null) {
            UUID requestId = request.getId();
            if (requestId != null) {
                IAconexQueueResponse response = handler.getResponse();
                // With a null listener the queue is never asked, so listenResponseById runs only
                // when something will receive its result.
                if(response!=null){
                    response.handleResponse(handler.getQueue().listenResponseById(requestId));
                }
            }

        }

        return Unit.INSTANCE;
    }
}
