/*
 * Bundles the URL provider, task-count repository and mapper shared by the fetch classes, and
 * reports when a project's counts were last updated.
 */
package app.network

import app.callbacks.AppUtils
import com.oracle.aconex.data.tasks.models.TaskCountDbClass
import com.oracle.aconex.data.utils.UrlProvider
import task.service.TaskCountRepository

class TaskCountTask(
    val urlProvider: UrlProvider,
    val taskCountDb: TaskCountRepository,
    val mapper: AppUtils
) {
    suspend fun fetchLastUpdatedTime(projectId: String?): Long {
        val tcdc = taskCountDb.loadTaskCount(projectId ?: "")
        // With no stored record, it saves a new one stamped with the current time and returns that
        // time, so later calls find the record and return its stored time.
        return tcdc?.lastUpdatedTime
            ?: run {
                val currentTimeMillis = System.currentTimeMillis()
                val taskCountDb = TaskCountDbClass()
                taskCountDb.projectId = projectId
                taskCountDb.lastUpdatedTime = System.currentTimeMillis()
                this.taskCountDb.saveTaskCount(taskCountDb)
                currentTimeMillis
            }
    }
}
