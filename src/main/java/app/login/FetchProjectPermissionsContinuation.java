/*
 * A coroutine body that asks the presenter's config repository for the permissions of one project
 * id. invoke creates a new instance bound to the caller's completion and starts it with Unit.
 * invokeSuspend checks for a failure result and returns fetchProjectPermissions's value without
 * suspending. Unlike the other fetch bodies, it passes no connection flag.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter$fetchProjectPermissions$2", f = "LoginPresenter.kt", l = {}, m = "invokeSuspend")
public final class FetchProjectPermissionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginPresenter presenter;
    public final String projectId;

    public FetchProjectPermissionsContinuation(LoginPresenter loginPresenter, String projectId, Continuation<? super FetchProjectPermissionsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = loginPresenter;
        this.projectId = projectId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // projectId is passed through unchanged, and a null id is not checked here.
        return this.presenter.getConfigRepository().fetchProjectPermissions(this.projectId);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only presenter and projectId are copied; the scope argument is discarded.
        return (Continuation<Unit>) (Continuation) new FetchProjectPermissionsContinuation(this.presenter, this.projectId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchProjectPermissionsContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
