package app.base;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for BaseActivity's proceed; it runs splash navigation once started.
 */
@go.e_2(
        c = "com.oracle.aconex.BaseActivity$proceed$1",
        f = "BaseActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProceedContinuation extends go.i_2 implements mo.p_2 {
    public final BaseActivity<BasePresenter<?>> activity;

    public ProceedContinuation(BaseActivity<BasePresenter<?>> activity, eo.d<? super ProceedContinuation> completion) {
        super(2, (eo.d) completion);
        this.activity = activity;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<ao.k_2>) (eo.d) new ProceedContinuation(this.activity, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProceedContinuation) (Object) this.create((CoroutineScope) scope, (eo.d) completion))
                .invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ao.g_2.a(result);
        // The activity stays referenced until this body has run.
        this.activity.handleSplashNavigation();
        return ao.k_2.a;
    }
}
