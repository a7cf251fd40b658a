/*
 * Coroutine body carrying a view model and a connection flag; when run it only rethrows a failed
 * resume result and then completes with Unit. create builds a fresh copy with the same owner and
 * flag for each start, and invoke creates one and runs it at once.
 */
package app.base;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.BaseAndroidViewModel$subscribeForNetworkChange$1$1$1$1",
        f = "BaseAndroidViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NetworkChangeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseAndroidViewModel owner;
    public final boolean connected;

    public NetworkChangeContinuation(BaseAndroidViewModel owner, boolean connected, kotlin.coroutines.Continuation<? super NetworkChangeContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is not kept; only owner, connected and the new completion reach the
        // copy.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NetworkChangeContinuation(this.owner, this.connected, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NetworkChangeContinuation) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown here instead of being returned as a value.
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
