package app.base;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for the view model's network-change subscription, carrying the owner and the
 * connected flag.
 */
@go.e_2(
        c = "com.oracle.aconex.BaseAndroidViewModel$subscribeForNetworkChange$1$1$1$1",
        f = "BaseAndroidViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NetworkChangeContinuation extends go.i_2 implements mo.p_2 {
    public final BaseAndroidViewModel owner;
    public final boolean connected;

    public NetworkChangeContinuation(BaseAndroidViewModel owner, boolean connected, eo.d<? super NetworkChangeContinuation> completion) {
        super(2, (eo.d) completion);
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<ao.k_2>) (eo.d) new NetworkChangeContinuation(this.owner, this.connected, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NetworkChangeContinuation) (Object) this.create((CoroutineScope) scope, (eo.d) completion))
                .invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ao.g_2.a(result);
        return ao.k_2.a;
    }
}
