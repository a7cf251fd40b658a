/*
 * Runs a drawing search for one page of a project: it reads the stored drawings filter for
 * sorting, builds search parameters and a templated URL, then fetches on Dispatchers.Default and
 * maps the response to a DTO list. When search text is given, a search event with the total result
 * count is published after mapping.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import app.offline.DocumentQueries
import drawings.repository.DrawingsRepository
import drawings.repository.getDrawingsCr
import document.dto.DocumentsListDto
import app.analytics.events.DrawingSearchEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class DrawingListObservableCoroutine(
    private val drawingTask: DrawingTask,
    private val projectUser: Pair<User, Project>,
    private val searchText: String?,
    private val pageRefresh: Boolean,
    private val page: Int,
    private val categories: List<String>,
    private val documentIds: HashMap<String, Any>,
    private val isReViewFlow: Int,
    private val isFavourites: Boolean,
    private val isShare: Boolean,
    private val isDataHide: Boolean
) : suspend (CoroutineScope) -> DocumentsListDto {

    override suspend fun invoke(coroutineScope: CoroutineScope): DocumentsListDto {
        val repo = drawingTask.documentRepository
        val drawingsSearch = Link(repo.urlProvider.getURL("drawings"), true)
        // A null project id is searched as an empty id for both the filter lookup and the
        // parameters.
        val projectId = projectUser.second.projectId ?: ""
        val drawingsFilter = DocumentQueries.getDrawingsFilter(projectId)

        val sortDirection = drawingsFilter?.sortDirection
        val sortField = drawingsFilter?.sortIdentifier

        // Only a stored direction of exactly 1 sorts ascending; a missing filter or any other
        // value gives DESC, and the field stays null without a filter.
        val sortDirectionField: Pair<String?, String> =
            if (sortDirection != null && 1 == sortDirection) {
                Pair(sortField, "ASC")
            } else {
                Pair(sortField, "DESC")
            }

        val scopeValues = DocumentQueries.getProjectFieldNames(projectId)
        val searchParams = DrawingsRepository.buildSearchParams(
            searchText,
            projectId,
            page,
            isReViewFlow,
            sortDirectionField,
            isFavourites
        )
        val searchDrawingsUrl = drawingsSearch.templatedUrl(searchParams as Map<String, Any?>)

        // If templating yields no URL, the network is skipped and an empty response is mapped
        // instead.
        val documentsSearch : DocumentsListResponse = if (searchDrawingsUrl == null) {
            DocumentsListResponse()
        } else {
            withContext(Dispatchers.Default) {
                getDrawingsCr(isDataHide, isShare, repo, searchParams, projectId, categories, documentIds as HashMap<String?, Any?>, isReViewFlow, true, page, pageRefresh, searchDrawingsUrl, searchText, projectUser, drawingsFilter, scopeValues)
            }
        }
        return drawingTask.documentMapper.toDomainDocumentsList(documentsSearch).apply {
            searchText?.also {
                // Published only for non-null search text, using totalResults of the mapped list.
                drawingTask.eventBus.publish(DrawingSearchEvent(it, totalResults))
            }
        }
    }
}
