/*
 * Coroutine block that tells the handler of one request that the request was removed, then may
 * stop the manager's queue. invoke casts its receiver to a CoroutineScope, creates a fresh block
 * with the same manager and request, and runs invokeSuspend, which finishes without suspending.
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
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.queue.UploadQueueManager$deleteRequest$1", f = "UploadQueueManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteRequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadQueueManager manager;
    public final IRequest request;

    public DeleteRequestBlock(UploadQueueManager uploadQueueManager, IRequest request, Continuation<? super DeleteRequestBlock> continuation) {
        super(2, (Continuation) continuation);
        this.manager = uploadQueueManager;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteRequestBlock(this.manager, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DeleteRequestBlock) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UploadQueueManager uploadQueueManager = this.manager;
        IRequest request = this.request;
        // handlerFor chooses the observer for this request; when it returns null, the removal goes
        // unreported, but the stop check below still runs.
        RequestObserver<IRequest, SourceAware<IRequest>> handlerFor = uploadQueueManager.handlerFor(request);
        if (handlerFor != null) {
            handlerFor.onIssueRemoved(request);
        }
        // Both conditions must hold: the queue stops only when the device is online and no
        // observers remain. When offline, the queue is left as it is.
        if (uploadQueueManager.connectivityChecker.isOnline() && uploadQueueManager.observers.isEmpty()) {
            uploadQueueManager.stopQueue();
        }
        return Unit.INSTANCE;
    }
}
