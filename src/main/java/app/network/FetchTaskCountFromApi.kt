/*
 * Fetches a project's task counts from the server and copies each non-null section of the response
 * into a new database record. It then stores that record in place of the project's cached counts
 * and returns it converted to a DTO. The shared TaskCountTask supplies the URL provider and the
 * repository used for both the fetch and the save. When the URL cannot be expanded or the fetch
 * yields nothing, it returns null before deleting or saving anything, so the cached counts stay as
 * they were.
 */
package app.network

import app.callbacks.AppUtils
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.tasks.models.TaskCountChecklistAssignedToSelfDbClass
import com.oracle.aconex.data.tasks.models.TaskCountDbClass
import com.oracle.aconex.data.tasks.models.TaskCountIssuesAssignedToSelfDbClass
import com.oracle.aconex.data.tasks.models.TaskCountMailDbClass
import com.oracle.aconex.data.tasks.models.TaskCountOverdueChecklistAssignedToSelfDbClass
import com.oracle.aconex.data.tasks.models.TaskCountOverdueIssuesAssignedToSelfDbClass
import com.oracle.aconex.data.tasks.models.TaskCountSupplierDocsDbClass
import com.oracle.aconex.data.tasks.models.TaskCountTransmittalDbClass
import com.oracle.aconex.domain.tasks.dtos.TaskCountDto
import java.util.HashMap

/**
 * Each instance is bound to one project, area and overdue date, and does its work when invoked.
 */
class FetchTaskCountFromApi(
    private val task: TaskCountTask,
    private val projectId: String,
    private val areaId: String,
    private val overdueDate: String
) {

    /**
     * The steps run in a fixed order: expand the URL, fetch, map the sections, then replace the
     * cache.
     */
    suspend operator fun invoke(): TaskCountDto? {
        // These values fill the templated URL and are passed exactly as given.
        val map = HashMap<String, String>()
        map["projectId"] = projectId
        map["areaId"] = areaId
        map["overdueDate"] = overdueDate

        // The base URL comes from the provider under a fixed key, and templatedUrl fills it from
        // the map; a null expansion ends the call with null.
        val urlTemplate = Link(task.urlProvider.getURL("user_task_count"), true)
        val externalUrl = urlTemplate.templatedUrl(map) ?: return null
        // A null response returns null before any record is built or the cache is touched.
        val response = task.taskCountDb.fetchTaskCount(externalUrl) ?: return null
        // The parent record and every child record it holds are stamped with the same projectId.
        val taskCountDbClass = TaskCountDbClass()
        taskCountDbClass.projectId = projectId

        // Each section is optional. A missing section leaves the parent's field at its default
        // instead of clearing it, so the DTO conversion works only with the sections the server
        // sent.
        response.transmittalResponse?.let {
            val transmittalDbClass = TaskCountTransmittalDbClass()
            transmittalDbClass.projectId = projectId
            transmittalDbClass.responseOutstanding = it.responseOutstanding
            transmittalDbClass.responseOverdue = it.responseOverdue
            transmittalDbClass.unreadCc = it.unreadCc
            transmittalDbClass.unreadShare = it.unreadShare
            transmittalDbClass.unreadTo = it.unreadTo
            transmittalDbClass.waitingReview = it.waitingReview
            taskCountDbClass.transmittalResponse = transmittalDbClass
        }

        // Mail counts have an approvalWaiting field but no unreadShare or waitingReview field,
        // unlike transmittals.
        response.mailResponse?.let {
            val mailResponse = TaskCountMailDbClass()
            mailResponse.projectId = projectId
            mailResponse.approvalWaiting = it.approvalWaiting
            mailResponse.responseOutstanding = it.responseOutstanding
            mailResponse.responseOverdue = it.responseOverdue
            mailResponse.unreadCc = it.unreadCc
            mailResponse.unreadTo = it.unreadTo
            taskCountDbClass.mailResponse = mailResponse
        }

        response.supplierDocumentsResponse?.let {
            val supplierDocumentsDbClass = TaskCountSupplierDocsDbClass()
            supplierDocumentsDbClass.projectId = projectId
            supplierDocumentsDbClass.submissionRequired = it.submissionRequired
            supplierDocumentsDbClass.submitted = it.submitted
            taskCountDbClass.supplierDocumentsResponse = supplierDocumentsDbClass
        }

        // Issues assigned to self carry five counts, from closed through total, and the overdue
        // issues block below copies the same five into its own class.
        response.issuesAssignedToSelf?.let {
            val taskCountIssuesAssignedToSelfDbClass = TaskCountIssuesAssignedToSelfDbClass()
            taskCountIssuesAssignedToSelfDbClass.projectId = projectId
            taskCountIssuesAssignedToSelfDbClass.closed = it.closed
            taskCountIssuesAssignedToSelfDbClass.inDispute = it.inDispute
            taskCountIssuesAssignedToSelfDbClass.open = it.open
            taskCountIssuesAssignedToSelfDbClass.readyToInspect = it.readyToInspect
            taskCountIssuesAssignedToSelfDbClass.total = it.total
            taskCountDbClass.issuesAssignedToSelf = taskCountIssuesAssignedToSelfDbClass
        }

        response.overdueIssuesAssignedToSelf?.let {
            val taskCountIssuesAssignedToSelfDbClass = TaskCountOverdueIssuesAssignedToSelfDbClass()
            taskCountIssuesAssignedToSelfDbClass.projectId = projectId
            taskCountIssuesAssignedToSelfDbClass.closed = it.closed
            taskCountIssuesAssignedToSelfDbClass.inDispute = it.inDispute
            taskCountIssuesAssignedToSelfDbClass.open = it.open
            taskCountIssuesAssignedToSelfDbClass.readyToInspect = it.readyToInspect
            taskCountIssuesAssignedToSelfDbClass.total = it.total
            taskCountDbClass.overdueIssuesAssignedToSelf = taskCountIssuesAssignedToSelfDbClass
        }

        // The response field checklistAssignedToSelfApiResponse is stored under the parent's
        // checklistAssignedToSelfDbClass field, so the source and target names differ here.
        response.checklistAssignedToSelfApiResponse?.let {
            val taskCountChecklistAssignedToSelfDbClass = TaskCountChecklistAssignedToSelfDbClass()
            taskCountChecklistAssignedToSelfDbClass.projectId = projectId
            taskCountChecklistAssignedToSelfDbClass.open = it.open
            taskCountChecklistAssignedToSelfDbClass.closed = it.closed
            taskCountChecklistAssignedToSelfDbClass.total = it.total
            taskCountDbClass.checklistAssignedToSelfDbClass = taskCountChecklistAssignedToSelfDbClass
        }

        // Only open, closed and total are copied for checklists, both regular and overdue.
        response.overdueChecklistAssignedToSelf?.let {
            val taskCountOverdueChecklistAssignedToSelfDbClass = TaskCountOverdueChecklistAssignedToSelfDbClass()
            taskCountOverdueChecklistAssignedToSelfDbClass.projectId = projectId
            taskCountOverdueChecklistAssignedToSelfDbClass.open = it.open
            taskCountOverdueChecklistAssignedToSelfDbClass.closed = it.closed
            taskCountOverdueChecklistAssignedToSelfDbClass.total = it.total
            taskCountDbClass.overdueChecklistAssignedToSelfDbClass = taskCountOverdueChecklistAssignedToSelfDbClass
        }

        // Records when these counts were fetched, and TaskCountTask.fetchLastUpdatedTime reads
        // this value back for the project.
        taskCountDbClass.lastUpdatedTime = System.currentTimeMillis()

        // Replace the cached counts for this project
        task.taskCountDb.deleteTaskCount(projectId)
        // The delete runs first, so only this fetch's record remains stored for the project
        // afterwards.
        task.taskCountDb.saveTaskCount(taskCountDbClass)

        // The DTO is built from the record just saved, so it matches what a later
        // FetchTaskCountFromDb call would load.
        return AppUtils.toTaskCountDto(taskCountDbClass, projectId)
    }
}
