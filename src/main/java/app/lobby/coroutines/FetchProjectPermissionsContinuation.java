/*
 * Coroutine body that asks the view model's projects task for the permissions of one project and
 * hands back that call's value as its own result. Each launch goes through invoke, which builds a
 * fresh copy holding the same view model and project id, then runs the body once with no
 * suspension point in between.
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

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel$fetchProjectPermissions$2", f = "ProjectLobbyUserSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchProjectPermissionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String projectId;
    public final ProjectLobbyUserSelectionViewModel viewModel;
    public FetchProjectPermissionsContinuation(ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel, String projectId, Continuation<? super FetchProjectPermissionsContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = projectLobbyUserSelectionViewModel;
        this.projectId = projectId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the captured view model and project id carry over to
        // the copy.
        return (Continuation<Unit>)(Continuation) new FetchProjectPermissionsContinuation(this.viewModel, this.projectId, (Continuation<? super FetchProjectPermissionsContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs on a fresh instance, so this one keeps no per-run state; a scope that is not a
        // CoroutineScope fails the cast.
        return ((FetchProjectPermissionsContinuation) (Object) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here before any work starts.
        ResultKt.throwOnFailure(result);
        return this.viewModel.getProjectsTask().fetchProjectPermissions(this.projectId);
    }
}
