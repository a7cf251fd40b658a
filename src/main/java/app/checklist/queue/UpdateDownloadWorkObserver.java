/*
 * Runs the response lookup for one work request held together with a
 * DocumentRefreshRequestHandler. invoke first calls create, which makes a new instance with the
 * same request and handler and the supplied completion. It then calls that instance's
 * invokeSuspend with Unit, so this instance itself never runs the body. The handler's listener and
 * queue are read through getters.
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
 * Coroutine body that hands handler.getQueue().listenResponseById(id) for one work request to
 * handler.response. It has no suspension points, so one call completes it.
 */
@DebugMetadata(c = "com.oracle.aconex.queue.aconexqueue.requesthandlers.UpdateDocumentDownloadOnRefreshHandler$observeWorkRequest$1", f = "UpdateDocumentDownloadOnRefreshHandler.kt", l = {}, m = "invokeSuspend")
public final class UpdateDownloadWorkObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    // Its getId() value is the key passed to listenResponseById; null here ends the body with
    // Unit.
    public final OneTimeWorkRequest workRequest;
    public final DocumentRefreshRequestHandler handler;

    public UpdateDownloadWorkObserver(OneTimeWorkRequest workRequest, DocumentRefreshRequestHandler handler, Continuation<? super UpdateDownloadWorkObserver> continuation) {
        // Arity 2 fits invoke's two arguments, the scope and the completion.
        super(2, (Continuation) continuation);
        this.workRequest = workRequest;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateDownloadWorkObserver(this.workRequest, this.handler, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateDownloadWorkObserver) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the request is touched.
        ResultKt.throwOnFailure(result);
        WorkRequest request = this.workRequest;
        if (request != null) {
            UUID requestId = request.getId();
            if (requestId != null) {
                IAconexQueueResponse response = handler.getResponse();
                // Without a listener the queue is not asked, so nothing is looked up when nobody
                // would get the answer.
                if(response!=null){
                    response.handleResponse(handler.getQueue().listenResponseById(requestId));
                }
            }

        }

        return Unit.INSTANCE;
    }
}
