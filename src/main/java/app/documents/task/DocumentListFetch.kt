/*
 * Runs a document search as one page of results. The repository's fetchFilteredDocuments does the
 * query, the task's mapper turns the result into a page model, and its parts are packed into a
 * DocumentsListDto. When search text is given, a DocumentSearchEvent with the keyword and total
 * count is published through the task's event publisher after the query.
 */
package app.documents.task

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import app.analytics.events.DocumentSearchEvent
import document.dto.DocumentsListDto

internal class DocumentListFetch(
    private val userProject: Pair<*, *>?,
    private val task: DocumentTask,
    private val pageSize: Int?,
    private val searchText: String?,
    private val ascending: Boolean,
    private val offset: Int,
    private val recursive: Boolean,
    private val fieldIds: List<String>,
    private val filterValues: HashMap<String, Any?>?,
    private val isFavorite: Boolean?,
    private val includeDeleted: Boolean,
    private val fieldToSort: Pair<String, Int?>?,
    private val hasAttachments: Boolean?,
    private val fieldFilters: String?,
    private val fetchCustomFieldProjections: Boolean
) {

    // Fetches a page of documents and reports the search terms, if any.
    suspend fun fetch(): DocumentsListDto {

        // A null page size goes to the repository as 0, and the mapped page model is destructured
        // by position into list, total count and data source type.
        val (projectList, totalCount, dataSourceType) =
            task.documentsRepository.fetchFilteredDocuments(
                userProject,
                queryToken = searchText,
                ascending,
                offset,
                pageSize ?: 0,
                fieldIds,
                filterValues,
                isFavorite,
                includeDeleted,
                "isDocument",
                fieldToSort,
                hasAttachments,
                fieldFilters,
                fetchCustomFieldProjections
            ).let(task.documentMapper::toDocumentsPageModel)

        val projectsData = DocumentsListDto(
            projectList,
            totalCount,
            dataSourceType
        )

        // An empty search text is not null, so it still publishes an event.
        if (searchText != null) {
            val searchEvent = DocumentSearchEvent(keyword = searchText, resultsCount = totalCount)
            task.eventPublisher.publish(searchEvent)
        }

        return projectsData
    }
}
