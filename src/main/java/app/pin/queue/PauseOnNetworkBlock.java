/*
 * Coroutine block launched when the device is offline, which stops the upload queue while the app
 * is active. invoke takes a CoroutineScope receiver, builds a fresh instance with the same manager
 * and runs invokeSuspend, which completes without suspending.
 */
package app.pin.queue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.queue.UploadQueueManager$subscribeForNetworkDiscovery$2$2", f = "UploadQueueManager.kt", l = {}, m = "invokeSuspend")
public final class PauseOnNetworkBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadQueueManager manager;

    public PauseOnNetworkBlock(UploadQueueManager uploadQueueManager, Continuation<? super PauseOnNetworkBlock> continuation) {
        super(2, (Continuation) continuation);
        this.manager = uploadQueueManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PauseOnNetworkBlock(this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PauseOnNetworkBlock) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UploadQueueManager uploadQueueManager = this.manager;
        // When appActive is false, nothing happens and the queue keeps whatever state it had; only
        // the active case calls stopQueue.
        if (uploadQueueManager.appActive) {
            uploadQueueManager.stopQueue();
        }
        return Unit.INSTANCE;
    }
}
