/*
 * A coroutine body that fetches mail metadata for storageKey through the presenter's
 * SoltaLioRequestBuilder and tells it whether the session is connected. Callers run it through
 * invoke, which makes a new instance with create and calls invokeSuspend with Unit. Each instance
 * holds only the presenter and the key. invokeSuspend has no suspension point of its own and
 * returns getMailMetaDataFor's result as it is.
 */
package app.login;

import app.mail.SoltaLioRequestBuilder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter$fetchMailMetaDataWithStorage$2", f = "LoginPresenter.kt", l = {}, m = "invokeSuspend")
public final class FetchMailMetaDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginPresenter presenter;
    public final String storageKey;

    public FetchMailMetaDataContinuation(LoginPresenter loginPresenter, String storageKey, Continuation<? super FetchMailMetaDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = loginPresenter;
        this.storageKey = storageKey;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so nothing is fetched after an error.
        ResultKt.throwOnFailure(result);
        LoginPresenter loginPresenter = this.presenter;
        // subdomainRepository holds a SoltaLioRequestBuilder despite its name.
        SoltaLioRequestBuilder mailRepository = loginPresenter.getSubdomainRepository();
        // The connection state is read when the body runs, not when the lambda is created.
        boolean enabled = loginPresenter.getSessionManager().isConnected();
        return mailRepository.getMailMetaDataFor(this.storageKey, enabled);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The first argument is not stored; only presenter, storageKey and the completion carry
        // over.
        return (Continuation<Unit>) (Continuation) new FetchMailMetaDataContinuation(this.presenter, this.storageKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Because the body is started with Unit, throwOnFailure has nothing to rethrow on the
        // first run.
        return ((FetchMailMetaDataContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
