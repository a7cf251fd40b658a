package app.login;

import ao.g_2;
import ao.k_2;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import coroutines.context.d;
import fo.a_2;
import app.coroutines.e_2;
import app.coroutines.i_2;
import kotlinx.coroutines.d0_2;
import mo.p_2;

/**
 * Coroutine body that stores the returned permissions against the given project id.
 */
@e_2(
        c = "com.oracle.aconex.auth.login.LoginPresenter$updateProjectPermissions$2",
        f = "LoginPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateProjectPermissionsJob extends i_2 implements p_2 {
    public final ProjectPermissionsResponse permissions;
    public final String projectId;

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        g_2.a(result);
        // Nothing to update when no permissions were returned.
        if (this.permissions != null) {
            // Returns k_2.a once permissions are stored; a null response makes the body return
            // null instead.
            Project.Companion.updateProjectPermissions(this.projectId, this.permissions);
            return k_2.a;
        }
        return null;
    }

    @Override
    public final d<k_2> create(Object value, d<?> completion) {
        return (d<k_2>) (d) new UpdateProjectPermissionsJob(this.permissions, this.projectId, (d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a fresh copy made by create, carrying the same permissions and project
        // id.
        return ((UpdateProjectPermissionsJob) (Object) create((d0_2) scope, (d) completion)).invokeSuspend(k_2.a);
    }

    public UpdateProjectPermissionsJob(ProjectPermissionsResponse permissions, String projectId, d<? super UpdateProjectPermissionsJob> completion) {
        super(2, (d) completion);
        this.permissions = permissions;
        this.projectId = projectId;
    }
}
