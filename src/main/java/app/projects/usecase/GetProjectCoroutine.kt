/*
 * Loads the stored project with the given id through CurrentContext and wraps it as a ProjectItem,
 * or gives null when none is found.
 */
package app.projects.usecase

import app.currentcontext.CurrentContext
import app.projects.ProjectItem
import kotlinx.coroutines.CoroutineScope

class GetProjectCoroutine(private val task: ProjectsTask, private val projectId: String) :
    suspend (CoroutineScope) -> ProjectItem? {
    override suspend fun invoke(scope: CoroutineScope): ProjectItem? {
        return CurrentContext.loadProjectFromRealm(projectId)?.let { ProjectItem(it) }
    }
}
