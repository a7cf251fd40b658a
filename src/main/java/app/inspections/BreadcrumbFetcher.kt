/*
 * Sets the inspection list's toolbar title for the selected area: it looks up the area's path
 * through the presenter's field metadata task, then switches to the main dispatcher to update the
 * fragment, falling back to the area's own name.
 */
package app.inspections

import account.model.Area
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreadcrumbFetcher (
    private val area: Area?,
    private val presenter: InspectionListPresenter
) {
    suspend fun getBreadcrumbOfSelectedArea() {
        // With no area selected, nothing is looked up and the title is left as it is.
        area ?: return
        val areaNameFromMap = presenter.fieldMetaDataTask.getAreaPath(area)

        withContext(Dispatchers.Main) {
            val view = presenter.value as InspectionListFragment?
            when {
                areaNameFromMap != null -> areaNameFromMap.let { view?.setToolbarTitle(it) }
                else -> area.name.let { view?.setToolbarTitle(it) }
            }
        }
    }
}
