/*
 * Collects field metadata from the presenter's task, passing the current online state, and flowOn
 * moves the upstream fetch to the IO dispatcher. Each emitted result either starts loading
 * metadata, when areas exist and nothing is cached yet, or goes to the empty or failure handler on
 * the main dispatcher. A thrown upstream error clears the loading flag and refreshes inspections
 * only if the task holds no areas.
 */
package app.inspections

import app.common.NetworkMonitor
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class FetchFieldMetaDataCoroutine(
    private val presenter: InspectionListPresenter,
    private val networkMonitor: NetworkMonitor
) {
    suspend fun fetchFieldMetaData() {
        presenter.fieldMetaDataTask.fetchFieldMetaDataCR(networkMonitor.isOnline())
            .catch {
                presenter.isLoading = false
                if (presenter.fieldMetaDataTask.areas.isEmpty()) {
                    presenter.value?.refreshInspections()
                }
            }
            .flowOn(Dispatchers.IO)
            .collect {
                    // A success that carries null is handled the same as a failure.
                    if (it.isSuccess && it.getOrNull() != null) {
                        val issueConfig = it.getOrNull()!!
                        presenter.isLoading = false
                        if (issueConfig.areas?.isNotEmpty() == true) {
                            if (presenter.cachedRoot == null) {
                                presenter.loadFieldMetaData(networkMonitor, false)
                            }
                        } else withContext(Dispatchers.Main) {
                            EmptyFieldMetaDataCoroutine(issueConfig, presenter).handleEmptyFieldMetaData()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            FieldMetaDataFailureCoroutine(presenter).handleFailure()
                        }
                    }
            }
    }
}
