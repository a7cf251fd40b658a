/*
 * Chooses an initial area for the metadata presenter once field metadata arrives. It collects the
 * interactor's metadata flow. For a successful config with areas while no area is selected, it
 * launches an IO job that asks for the project's stored selected location. If one exists, it
 * becomes the selection, is posted to the fragment's UI thread and has its breadcrumb requested.
 * Otherwise, the area list is fetched and its first entry becomes the selection.
 */
package app.inspections

import account.model.Area
import account.model.IssueConfig
import app.callbacks.AppUtils
import app.dispatch.DispatchTask
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MetaDataFetchCoroutine(private val presenter: MetaDataInfoPresenter) {

    suspend fun fetch() {
        val channel = presenter.interactor.fetchFieldMetaDataCR(presenter.networkMonitor.isOnline())
        channel.onEach { result ->
            if (result.isSuccess && result.getOrNull() != null) {
                val areas = (result.getOrNull() as IssueConfig).areas
                if (!areas.isNullOrEmpty() && presenter.selectedArea == null) {
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        val selected = presenter.interactor.getSelectedLocation(presenter.currentProject)
                        if (selected != null) {
                            presenter.selectedArea = selected
                            // The UI post is skipped when there is no fragment or it has no
                            // activity; the selection and breadcrumb still update.
                            presenter.value?.let { fragment ->
                                fragment.activity?.runOnUiThread(DispatchTask(17, fragment, selected))
                            }
                            presenter.getBreadcrumbOfSelectedArea(selected)
                        } else {
                            presenter.interactor.fetchAreasToList(presenter.networkMonitor.isOnline()).onEach { fetched ->
                                if (fetched.isSuccess && fetched.getOrNull() != null) {
                                    val list = fetched.getOrNull() as List<Area>
                                    // An empty area list leaves selectedArea null.
                                    if (list.isNotEmpty()) {
                                        val first = list[0]
                                        presenter.selectedArea = first
                                        presenter.getBreadcrumbOfSelectedArea(list[0])
                                    }
                                }
                            }.collect()
                        }
                    }
                }
            }
        }.collect()
    }
}
