/*
 * Builds the document filter list by merging stored filter values with searchable metadata items.
 * Two loads run concurrently inside one coroutineScope: the filter values, which come from the
 * current project's drawings filter or from the general values, and the metadata items. Once both
 * finish, each metadata item is replaced by the first filter value with the same identifier, which
 * takes over the item's drill-down options and title. The merged list becomes filterList of the
 * returned values.
 */
package document.filter

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import app.offline.DocumentQueries
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FetchSearchableMetaDataLambda(
    val dataSource: DocumentFilterRepository,
    val useCurrentProject: Boolean,
    val isAllDocs: Boolean
) {
    suspend operator fun invoke(): DocumentFilterValuesListDto = coroutineScope {
        val dependencies = dataSource

        val documentSearchableFilterValuesDeferred = this.async {
            val localStore = dependencies.dependencies
            if (useCurrentProject) {
                val projectId = localStore.projectSession.getCurrentProject()?.projectId ?: ""
                localStore.mapDrawingsFilter(DocumentQueries.findDrawingsFilter(projectId))
            } else {
                localStore.getFilterValues()
            }
        }
        val metadataSearchableObjDeferred = async {
            dependencies.dependencies.getSearchFilterItems(useCurrentProject, isAllDocs)
        }
        val filterValues = documentSearchableFilterValuesDeferred.await()
        val metaData = metadataSearchableObjDeferred.await()
        val drillList = ArrayList<DocumentsFilterAdapterListItem>()
        try {
            for (ele in metaData) {
                // A saved filter with the same identifier replaces the metadata item
                val matches = filterValues.filterList?.filter { it.identifier == ele.identifier }
                if (!matches.isNullOrEmpty()) {
                    // Only the first match is used, so any later filter values with the same
                    // identifier are ignored.
                    val documentItem = matches[0]
                    documentItem.drillDownOptions = ele.drillDownOptions
                    documentItem.title = ele.title
                    drillList.add(documentItem)
                    continue
                }
                drillList.add(ele)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filterValues.filterList = drillList
        filterValues
    }
}
