/*
 * Builds a ProjectItem from the user that CurrentContext fetches, or returns null when no user
 * comes back.
 */
package app.projects.usecase

import app.projects.ProjectItem
import kotlinx.coroutines.CoroutineScope

class SelectedProjectCoroutine(private val task: ProjectsTask) : suspend (CoroutineScope) -> ProjectItem? {
    override suspend fun invoke(scope: CoroutineScope): ProjectItem? = task.repository.fetchUser()?.let { ProjectItem(it) }
}
