/*
 * Runs an area search away from the main thread and sends the results to the linked
 * LocationSearchFragment. The fragment first shows a loading state; once results come back on the
 * main thread it shows a loaded state and a new adapter list. A SearchActivity host is also given
 * the result count.
 */
package app.location

import accessibility.ViewState
import app.base.AconexCoroutineScopes
import app.base.BasePresenter
import app.issues.dto.ProjectSummary
import com.oracle.aconex.search.SearchActivity
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationSearchPresenter(
    private val locationsRepository: FieldMetaDataTask,
    val dispatchers: AconexCoroutineScopes
) : BasePresenter<LocationSearchFragment>() {

    fun getLocations(query: String) {
        // With no fragment linked, no loading state is shown.
        value?.run { showState(context, viewState = ViewState.LOADING) }
        dispatchers.database.launch {
            val areas = withContext(Dispatchers.IO) {
                getAreas(repository = locationsRepository, name = query)
            }
            withContext(Dispatchers.Main) {
                // A null result is shown as an empty list, so the host gets a count of 0.
                if (areas.isNullOrEmpty()) {
                    showLocations(emptyList(), query)
                }else {
                    showLocations(areas, query)
                }
            }
        }
    }

    private fun showLocations(projects: List<ProjectSummary>, query: String) {
        value?.apply {
            showState(context, viewState = ViewState.LOADED)
            locationsAdapter.items = projects
            locationsAdapter.notifyDataSetChanged()
        }
        // For example, three matching areas give a count of 3, which is reported along with the
        // query that found them.
        val resultCount = projects.size
        value?.run {
            if (activity is SearchActivity) {
                (activity as SearchActivity).updateResultsCount(resultCount, query)
            }
        }
    }
}
