package app.base;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for BaseActivity's proceed; it runs splash navigation once started.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.BaseActivity$proceed$1",
        f = "BaseActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProceedContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final BaseActivity activity;

    public ProceedContinuation(BaseActivity activity, kotlin.coroutines.Continuation<? super ProceedContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ProceedContinuation(this.activity, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProceedContinuation) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The activity stays referenced until this body has run.
        this.activity.handleSplashNavigation();
        return kotlin.Unit.INSTANCE;
    }
}
