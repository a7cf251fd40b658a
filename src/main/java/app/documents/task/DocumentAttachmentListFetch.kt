/*
 * Loads one page of synced documents for a folder view by passing the constructor's paging, sort
 * and filter settings on to the task's getSyncedDocuments. The only choice is the field id list:
 * with no folder name, the caller's list is sent; with one, the project's searchable identifiers
 * are read on the IO dispatcher first and sent instead.
 */
package app.documents.task

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import document.dto.DocumentsListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentAttachmentListFetch(
    private val folderName: String?,
    private val task: DocumentTask,
    private val projectHolder: Pair<User?, Project?>?,
    private val ascending: Boolean,
    private val pageSize: Int,
    private val recursive: Boolean,
    private val includeDeleted: Boolean,
    private val categoryFilter: DocumentFilterCategoryDto?,
    private val offset: Int,
    private val filters: HashMap<String, Any?>?,
    private val isFavorite: Boolean,
    private val searchText: String?,
    private val fieldIdsHolder: List<String>
    ) {

    suspend fun fetch(): DocumentsListDto {
        var documentsPage: DocumentsListDto?= null

        // isNullOrEmpty counts both null and an empty string as no folder, so an empty name takes
        // this branch and is forwarded unchanged.
        if (folderName.isNullOrEmpty()) {
            documentsPage = task.getSyncedDocuments(
                folderName,
                ascending,
                pageSize,
                recursive,
                includeDeleted,
                offset,
                projectHolder,
                fieldIdsHolder,
                filters,
                isFavorite
            )
        } else {
            // with a folder given, the field ids come from the project's searchable identifiers
            val projectId = projectHolder?.second?.projectId ?: ""
            val repo = task.projectRepository
            // The lookup runs on Dispatchers.IO; if the holder, its project or the project id is
            // null, it is asked with an empty string id.
            val attachmentIdentifiers = withContext(Dispatchers.IO) {
                repo.getSearchableIdentifiers(projectId)
            }

            // Apart from the field id list, both branches pass the same arguments in the same
            // order.
            documentsPage = task.getSyncedDocuments(
                folderName,
                ascending,
                pageSize,
                recursive,
                includeDeleted,
                offset,
                projectHolder,
                attachmentIdentifiers,
                filters,
                isFavorite
            )

        }

        return documentsPage
    }

}
