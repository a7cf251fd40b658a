/*
 * Suspend lambda that fetches permissions for one project from the presenter's project data
 * provider and returns whatever the provider gives. create makes a new instance with the same
 * presenter and id for each run, and invoke builds it and starts it with Unit. Unlike the template
 * and mail fetches, it passes no connectivity flag.
 */
package app.lobby.discovery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import login.LegacyLoginPresenter;

// Coroutine state backing LegacyLoginPresenter coroutine work.
@DebugMetadata(f = "LegacyLoginPresenter.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.auth.login.legacy.LegacyLoginPresenter$fetchProjectPermissions$2")
public final class ProjectPermissionsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed as is to fetchProjectPermissions.
    public final /* synthetic */ String $projectId;
    public final /* synthetic */ LegacyLoginPresenter this$0;

    public ProjectPermissionsFetch(LegacyLoginPresenter obj, String str, Continuation<? super ProjectPermissionsFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = obj;
        this.$projectId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance for each launch keeps each run's continuation state apart.
        return (Continuation<Unit>) (Continuation) new ProjectPermissionsFetch(this.this$0, this.$projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProjectPermissionsFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the result is rethrown before any fetch.
        ResultKt.throwOnFailure(obj);
        // A single provider call with no suspension, so the result returns in one step.
        return this.this$0.getProjectDataProvider().fetchProjectPermissions(this.$projectId);
    }
}
