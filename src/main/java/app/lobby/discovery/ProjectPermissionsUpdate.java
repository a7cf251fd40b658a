/*
 * Suspend lambda that writes a permissions response into the stored project named by the project
 * id. Unlike the fetch lambdas it holds no presenter, only the response and the id, and it calls
 * the static Project.Companion update. It returns Unit when it applied the response and null when
 * the response was null, so the caller can tell whether anything was written.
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
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;

// Coroutine state backing LegacyLoginPresenter coroutine work.
@DebugMetadata(f = "LegacyLoginPresenter.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.auth.login.legacy.LegacyLoginPresenter$updateProjectPermissions$2")
public final class ProjectPermissionsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $projectId;
    // May be null. A null response makes the block skip the update entirely.
    public final /* synthetic */ ProjectPermissionsResponse $response;

    public ProjectPermissionsUpdate(ProjectPermissionsResponse projectPermissionsResponse, String str, Continuation<? super ProjectPermissionsUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$response = projectPermissionsResponse;
        this.$projectId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the same response reference and id to the new instance for each run.
        return (Continuation<Unit>) (Continuation) new ProjectPermissionsUpdate(this.$response, this.$projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProjectPermissionsUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure arriving as the result is rethrown, so no update is attempted.
        ResultKt.throwOnFailure(obj);
        ProjectPermissionsResponse projectPermissionsResponse = this.$response;
        // Starts as null and becomes Unit only after the update. With a null response the method
        // therefore returns null rather than Unit.
        Unit unit = null;
        if (projectPermissionsResponse != null) {
            // The project id is not checked here, so a null or unknown id goes straight to
            // updateProjectPermissions.
            Project.Companion.updateProjectPermissions(this.$projectId, projectPermissionsResponse);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
