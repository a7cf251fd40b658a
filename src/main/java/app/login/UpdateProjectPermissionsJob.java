/*
 * Coroutine body that stores a project's permission response against its project id. The caller
 * supplies the response and the id. create makes a copy bound to a completion, and invoke runs
 * that copy straight away with no suspension point.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.oracle.aconex.auth.login.LoginPresenter$updateProjectPermissions$2",
        f = "LoginPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateProjectPermissionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProjectPermissionsResponse permissions;
    // Key under which Project stores the permissions, passed on unchanged.
    public final String projectId;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any permission is stored.
        ResultKt.throwOnFailure(result);
        // Nothing to update when no permissions were returned.
        if (this.permissions != null) {
            // Returns Unit once permissions are stored; a null response makes the body return
            // null instead.
            Project.Companion.updateProjectPermissions(this.projectId, this.permissions);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused; only the captured permissions and project id carry over.
        return (Continuation<Unit>) (Continuation) new UpdateProjectPermissionsJob(this.permissions, this.projectId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Resumes the new copy with Unit, so the store runs synchronously within invoke.
        return ((UpdateProjectPermissionsJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateProjectPermissionsJob(ProjectPermissionsResponse permissions, String projectId, Continuation<? super UpdateProjectPermissionsJob> completion) {
        // Arity 2 matches Function2's scope and completion arguments.
        super(2, (Continuation) completion);
        this.permissions = permissions;
        this.projectId = projectId;
    }
}
