/*
 * Coroutine block called with a Boolean connectivity value, which routes the upload queue to a
 * resume path or a pause path. invokeSuspend checks connectivityChecker.isOnline afresh instead of
 * reading the passed value. It launches ResumeOnNetworkBlock when online, or PauseOnNetworkBlock
 * when offline, in a new scope on the IO dispatcher. launch returns at once, so the chosen block
 * runs apart from this one.
 */
package app.pin.queue;

import app.callbacks.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.oracle.aconex.queue.UploadQueueManager$subscribeForNetworkDiscovery$2", f = "UploadQueueManager.kt", l = {}, m = "invokeSuspend")
public final class NetworkDiscoveryBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadQueueManager manager;

    public NetworkDiscoveryBlock(UploadQueueManager uploadQueueManager, Continuation<? super NetworkDiscoveryBlock> continuation) {
        super(2, (Continuation) continuation);
        this.manager = uploadQueueManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NetworkDiscoveryBlock(this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Unboxing the receiver means a null value throws here; the boolean is passed on to
        // create, which ignores it.
        boolean booleanValue = (Boolean) receiver;
        Continuation continuation = (Continuation) completion;
        return ((NetworkDiscoveryBlock) (Object) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UploadQueueManager uploadQueueManager = this.manager;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            CoroutineScope scope;
            Function2 block;
            // Each branch builds its own new scope on Dispatchers.IO. The inner block gets a null
            // continuation because launch later calls invoke, which creates a fresh instance with
            // a real one.
            if (uploadQueueManager.connectivityChecker.isOnline()) {
                scope = AppUtils.newCoroutineScope(Dispatchers.getIO());
                block = new ResumeOnNetworkBlock(uploadQueueManager, null);
            } else {
                scope = AppUtils.newCoroutineScope(Dispatchers.getIO());
                block = new PauseOnNetworkBlock(uploadQueueManager, null);
            }
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
