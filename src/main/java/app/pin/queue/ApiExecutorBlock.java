/*
 * Coroutine block bound to an UploadQueueManager that acts on the manager's pending requests. The
 * Kotlin coroutine runtime drives it through create, invoke and invokeSuspend. invoke expects a
 * FlowCollector receiver but never reads it; it builds a fresh instance bound to the same manager
 * and runs invokeSuspend, which finishes without suspending. Each run either stops the queue or
 * hands the head of pendingRequests to the handler that handlerFor picks for it.
 */
package app.pin.queue;

import com.oracle.aconex.data.utils.queue.IRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.oracle.aconex.queue.UploadQueueManager$apiExecutor$1", f = "UploadQueueManager.kt", l = {}, m = "invokeSuspend")
public final class ApiExecutorBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadQueueManager manager;

    public ApiExecutorBlock(UploadQueueManager uploadQueueManager, Continuation<? super ApiExecutorBlock> continuation) {
        super(2, (Continuation) continuation);
        this.manager = uploadQueueManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApiExecutorBlock(this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ApiExecutorBlock) (Object) create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UploadQueueManager uploadQueueManager = this.manager;
        // The test comes down to this: stop the queue when pendingRequests is empty or
        // connectivityChecker reports offline, and go on otherwise.
        if (!(uploadQueueManager.pendingRequests.isEmpty() ^ true) || !(!uploadQueueManager.pendingRequests.isEmpty()) || !uploadQueueManager.connectivityChecker.isOnline()) {
            uploadQueueManager.stopQueue();
        } else {
            // peek leaves the request at the head of the queue. When handlerFor returns null,
            // nothing is notified.
            IRequest request = uploadQueueManager.pendingRequests.peek();
            if (request != null) {
                RequestObserver<IRequest, SourceAware<IRequest>> handlerFor = uploadQueueManager.handlerFor(request);
                if (handlerFor != null) {
                    handlerFor.onIssueSucceeded(request);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
