/*
 * Suspend lambda that applies a permissions response for one project through
 * Project.Companion.updateProjectPermissions. It captures only the response and the project id,
 * with no view model. After an update it returns Unit; when the response is null it returns null
 * and changes nothing. Each invoke runs a fresh instance built by create.
 */
package app.lobby.coroutines;

import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for updating project permissions.
 * Generated from ProjectLobbyUserSelectionViewModel.kt - updateProjectPermissions method (inner suspend lambda).
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel$updateProjectPermissions$2",
        f = "ProjectLobbyUserSelectionViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class ProjectPermissionsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Project whose permissions are updated; passed through unchanged.
    public final String $projectId;
    // Permissions response captured at launch; may be null, which the body checks.
    public final ProjectPermissionsResponse $response;

    public ProjectPermissionsUpdate(ProjectPermissionsResponse response, String projectId, Continuation<? super ProjectPermissionsUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$response = response;
        this.$projectId = projectId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The response and project id are copied into the new instance; the scope argument is not
        // used.
        return (Continuation) new ProjectPermissionsUpdate($response, $projectId, (Continuation<? super ProjectPermissionsUpdate>) (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ProjectPermissionsUpdate) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, before any permissions are touched.
        ResultKt.throwOnFailure(result);
        // Read into a local once so the null check and the update use the same reference.
        ProjectPermissionsResponse response = $response;
        if (response != null) {
            Project.Companion.updateProjectPermissions($projectId, response);
            return Unit.INSTANCE;
        }
        // A null response skips the update and yields null rather than Unit as the coroutine's
        // result.
        return null;
    }
}
