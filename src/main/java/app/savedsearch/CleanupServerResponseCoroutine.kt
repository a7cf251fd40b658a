/*
 * Cleans up a saved-search server response by launching eight concurrent tasks in the caller's
 * scope, then suspending until all of them finish. Each of the four search groups gets one
 * normalization task and one task that strips empty project fields. Both tasks for a group work on
 * the same search objects, and no order is set between them.
 */
package app.savedsearch

import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.cleanupServerResponse(
    viewModel: SavedSearchViewModel2,
    response: DSSServerResponse,
    metaData: DocumentMetaDataResponse
) {
    listOf(
        async {
            // Normalization runs only when the response has a project id; the id value itself is
            // not used, only whether it is present.
            response.projectId?.let {
                viewModel.normalizeSearches(response.orgWideSearches?.searches, metaData)
            }
        },
        async {
            response.projectId?.let {
                viewModel.normalizeSearches(response.projectWideSearches?.searches, metaData)
            }
        },
        async {
            response.projectId?.let {
                viewModel.normalizeSearches(response.standardSearches?.searches, metaData)
            }
        },
        async {
            response.projectId?.let {
                viewModel.normalizeSearches(response.userSearches?.searches, metaData)
            }
        },
        async {
            // Field removal does not depend on project id; a null group or null list skips the
            // task.
            response.orgWideSearches?.searches?.forEach { search ->
                viewModel.removeEmptyProjectFields(search.projectFields, search)
            }
        },
        async {
            response.projectWideSearches?.searches?.forEach { search ->
                viewModel.removeEmptyProjectFields(search.projectFields, search)
            }
        },
        async {
            response.standardSearches?.searches?.forEach { search ->
                viewModel.removeEmptyProjectFields(search.projectFields, search)
            }
        },
        async {
            response.userSearches?.searches?.forEach { search ->
                viewModel.removeEmptyProjectFields(search.projectFields, search)
            }
        }
    ).awaitAll()
}
