/*
 * Coroutine block launched when the device is online, which restarts the upload queue. invoke
 * takes a CoroutineScope receiver, creates a fresh instance with the same manager and runs
 * invokeSuspend, which completes without suspending.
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

@DebugMetadata(c = "com.oracle.aconex.queue.UploadQueueManager$subscribeForNetworkDiscovery$2$1", f = "UploadQueueManager.kt", l = {}, m = "invokeSuspend")
public final class ResumeOnNetworkBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadQueueManager manager;

    public ResumeOnNetworkBlock(UploadQueueManager uploadQueueManager, Continuation<? super ResumeOnNetworkBlock> continuation) {
        super(2, (Continuation) continuation);
        this.manager = uploadQueueManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResumeOnNetworkBlock(this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ResumeOnNetworkBlock) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UploadQueueManager uploadQueueManager = this.manager;
        // Both checks guard the restart: an inactive app does nothing, and a queue that is not
        // STOPPED is left running instead of being started a second time.
        if (uploadQueueManager.appActive && uploadQueueManager.status == QueueState.STOPPED) {
            uploadQueueManager.launchStartTheQueue();
        }
        return Unit.INSTANCE;
    }
}
