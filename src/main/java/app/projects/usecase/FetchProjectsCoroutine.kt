/*
 * Fetches the projects at the given URL through the task's API service and wraps each one as a
 * ProjectItem.
 */
package app.projects.usecase

import app.projects.ProjectItem
import kotlinx.coroutines.CoroutineScope

class FetchProjectsCoroutine(private val task: ProjectsTask, private val projectUrl: String) :
    suspend (CoroutineScope) -> ArrayList<ProjectItem> {

    override suspend fun invoke(scope: CoroutineScope): ArrayList<ProjectItem> {
        val response = task.apiService.getProjectsData(projectUrl)
        val projectItems = arrayListOf<ProjectItem>()
        val projects = response.projects
        // A response with no project list gives an empty list, not null.
        projects?.forEach { projectItems.add(ProjectItem(it)) }
        return projectItems
    }
}
