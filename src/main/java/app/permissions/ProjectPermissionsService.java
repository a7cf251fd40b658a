package app.permissions;

import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;

import kotlin.coroutines.Continuation;

import app.projects.ProjectItem;

/**
 * Provides Project permissions.
 */
public interface ProjectPermissionsService {

    /**
     * Fetches the project permissions.
     *
     * @param projectId the ID of the project to fetch permissions for.
     * @return the project permissions response.
     */
    ProjectPermissionsResponse fetchProjectPermissions(String projectId);

    /**
     * Delivers its ProjectItem through the supplied Continuation, unlike the synchronous fetch
     * above.
     */
    Object updateSelectedProject(String str, Continuation<? super ProjectItem> continuation);
}
