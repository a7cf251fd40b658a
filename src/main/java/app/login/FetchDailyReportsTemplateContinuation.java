/*
 * A coroutine body, run through Function2.invoke, that asks the presenter's DailyReportsTask for a
 * template keyed by storageKey. invoke builds a fresh copy with create, bound to the given
 * completion, and runs invokeSuspend on it with Unit. The body never suspends. It returns
 * loadTemplate's value directly, together with the session manager's connection state.
 */
package app.login;

import dailyreports.DailyReportsTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter$fetchDailyReportsTemplateWithStorage$2", f = "LoginPresenter.kt", l = {}, m = "invokeSuspend")
public final class FetchDailyReportsTemplateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginPresenter presenter;
    public final String storageKey;

    public FetchDailyReportsTemplateContinuation(LoginPresenter loginPresenter, String storageKey, Continuation<? super FetchDailyReportsTemplateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = loginPresenter;
        this.storageKey = storageKey;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here before any
        // work starts.
        ResultKt.throwOnFailure(result);
        LoginPresenter loginPresenter = this.presenter;
        // Despite the getter's name, the object used here is a DailyReportsTask.
        DailyReportsTask dailyReportsTask = loginPresenter.getAnalyticsTracker();
        // The flag is read on each run, so it reflects the connection state at that moment.
        boolean enabled = loginPresenter.getSessionManager().isConnected();
        return dailyReportsTask.loadTemplate(this.storageKey, enabled);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies presenter and storageKey into a new instance and ignores value, so each
        // invocation starts from a fresh lambda.
        return (Continuation<Unit>) (Continuation) new FetchDailyReportsTemplateContinuation(this.presenter, this.storageKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchDailyReportsTemplateContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
