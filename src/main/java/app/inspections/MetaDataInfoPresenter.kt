/*
 * Loads metadata, project and user for a metadata info fragment, and shows the path of a chosen
 * area. The area path is looked up on an IO coroutine and handed to the attached view on the main
 * thread. The three fetch functions each pass this presenter to a helper and suspend until it
 * finishes.
 */
package app.inspections

import account.model.Area
import app.base.ValueHolder
import app.common.NetworkMonitor
import app.callbacks.AppUtils
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MetaDataInfoPresenter(
    val repository: InspectionListTask,
    val interactor: FieldMetaDataTask,
    val networkMonitor: NetworkMonitor,
) : app.base.BasePresenter<MetaDataInfoFragment>() {
    lateinit var currentUser: User
    lateinit var currentProject: Project
    /**
     * areaId starts as the string "0", not null.
     */
    var areaId: String? = "0"
    var selectedArea: Area? = null

    /**
     * A null area does nothing, and the location text is left unchanged.
     */
    fun getBreadcrumbOfSelectedArea(area: Area?) {
        if (area != null) {
            // Resolve the area path in the background, then show it on the main
            // thread, falling back to the area's description.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                val breadCrumbs = interactor.getAreaPath(area)
                withContext(Dispatchers.Main) {
                    // The view is read on the main thread after the lookup, and the safe calls
                    // skip the update when no view is attached.
                    val view = value
                    breadCrumbs?.let {
                        view?.updateLocationText(breadCrumbs)
                    } ?: view?.updateLocationText(area.description)
                }
            }
        }
    }

    suspend fun fetchMetaData() = MetaDataFetchCoroutine(this).fetch()

    suspend fun fetchCurrentProject() = FetchCurrentProjectCoroutine(this).fetchCurrentProject()

    suspend fun fetchCurrentUser() = FetchCurrentUserTask(this).run()
}
