/*
 * Suspend lambda that asks the view model's auth use case for mail metadata for a request key and
 * returns that answer as the coroutine's result. The network status passed along is read when the
 * body runs. Each invoke makes a fresh instance via create, carrying the same view model and key,
 * and runs it once without suspending.
 */
package app.lobby.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for fetching mail metadata.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyDiscoveryViewModel$fetchMailMetaDataWithStorage$2",
        f = "LobbyDiscoveryViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class MailMetaDataFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LobbyDiscoveryViewModel this$0;
    // Request key captured at construction and copied into each instance that create builds.
    public final String $requestKey;

    public MailMetaDataFetch(LobbyDiscoveryViewModel $receiver, String $requestKey, Continuation<? super MailMetaDataFetch> completion) {
        super(2, (Continuation) completion);
        this.this$0 = $receiver;
        this.$requestKey = $requestKey;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new MailMetaDataFetch(this.this$0, $requestKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MailMetaDataFetch) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any fetch starts.
        ResultKt.throwOnFailure($result);
        // isConnected is read at run time, so the use case sees the connection state current when
        // the body executes.
        return this.this$0.getAuthUseCase().getMailMetaDataFor($requestKey, this.this$0.getNetworkStatus().isConnected());
    }
}
