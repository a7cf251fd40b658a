/*
 * Loads a project's cached task counts from the repository and converts them to a DTO, returning
 * null when nothing is stored.
 */
package app.network

import app.callbacks.AppUtils
import com.oracle.aconex.domain.tasks.dtos.TaskCountDto

class FetchTaskCountFromDb(
    private val task: TaskCountTask,
    private val projectId: String,
) {

    suspend operator fun invoke(): TaskCountDto? {
        val collapsed = task.taskCountDb.loadTaskCount(projectId) ?: return null
        return AppUtils.toTaskCountDto(collapsed, projectId);
    }
}
