/*
 * Reads the saved drawings filter from the local database on the IO dispatcher. From it, the code
 * works out whether a filter, a non-default sort or a file-content search is active, and sets the
 * view's selection mode to match. It then asks the presenter to load drawings with the derived
 * search map and sort type. If any step throws, drawings still load, using the caller's params and
 * sort type 3.
 */
package app.ondevice.drawings

import app.common.AccessibilityHelper
import app.common.NetworkMonitor
import app.documents.metadata.FilterFromDbFetchTask
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.drawing.DrawingsListActivity
import documents.search.FilterQueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDisciplinesCoroutine(
    private val presenter: OnDeviceDrawingsListPresenter,
    private val showAll: Boolean,
    private val filterSettings: NetworkMonitor,
    private val useDefaultSort: Boolean,
    private val isLocal: Boolean,
    private val params: HashMap<String, Any?>,
    private val lastUpdatedTime: Long?
) {
    suspend fun run() {
        var isAnyFilterApplied = false
        var dto: DocumentFilterValuesListDto? = null
        var shouldDefaultSort = false
        var hasFileContentSearch: Boolean? = null

        try {
            dto = withContext(Dispatchers.IO) {
                // The drawings list has no mail mode, so the documents filter is read.
                FilterFromDbFetchTask(
                    presenter.bannerProvider,
                    false
                ).fetch()
            }

            // Sort type 3 counts as the default sort, so a saved value of 5 sets shouldDefaultSort
            // to true, while 3 or null leaves it false.
            val isDefaultSortType = dto?.sortType == 3
            shouldDefaultSort = !isDefaultSortType && dto?.sortType != null

            // A filter counts as applied only when its selected options list is non-empty; a null
            // list is ignored.
            dto?.filterList?.forEach { filter ->
                if (filter.selectedFilterOptions?.isNotEmpty() == true) {
                    isAnyFilterApplied = true
                }
            }

            // searchMap stays null when there is no dto or no filterList, and getDrawings then
            // receives an empty map.
            val searchMap = dto?.filterList?.let { listItems ->
                dto?.let {
                    FilterQueryBuilder.buildSearchMap(
                        listItems,
                        false,
                        false
                    )
                }
            }

            dto?.fileContentSearch?.let {
                hasFileContentSearch = it
            }

            presenter.value?.let { view ->
                val needsToUpdateDocument = isAnyFilterApplied || shouldDefaultSort || (hasFileContentSearch == true)
                val activity = view.activity
                if (activity is DrawingsListActivity) {
                    val message = activity.getString(R.string.default_filter_changed)
                    AccessibilityHelper.DEFAULT_VALUE
                }
                view.isSelectionMode = isAnyFilterApplied || shouldDefaultSort || (hasFileContentSearch == true)
            }

            // With useDefaultSort, the saved filters and sort are dropped in favour of an empty
            // map and sort 3, but the file-content flag is still passed.
            presenter.getDrawings(
                showAll,
                filterSettings,
                if (useDefaultSort) (HashMap<String, Any?>()) else { searchMap ?: HashMap() },
                if (useDefaultSort) 3 else (dto?.sortType ?: 3),
                isLocal,
                hasFileContentSearch == true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // hasFileContentSearch may already have been set before the failure, so the fallback
            // call keeps it.
            presenter.getDrawings(
                showAll,
                filterSettings,
                params,
                3,
                isLocal,
                hasFileContentSearch == true
            )
        }
    }

}
