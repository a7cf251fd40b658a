package app.lormetro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.dalvefen.data.EvsariaRepository
import app.dalvefen.data.EvsariaMapper
import app.common.NetworkMonitor
import app.obleria.EvsariaFilter
import app.obleria.EvsariaStateSource
import app.obleria.EvsariaResponseMetadata
import app.cydelio.UnsavedEvsariaData
import app.currentcontext.CurrentContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import com.oracle.aconex.data.utils.queue.SyncStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import dailyreports.wiring.DisabledFeatureFlag
import javax.inject.Inject

@HiltViewModel
class EvsariaSyncViewModel @Inject
internal constructor(
        application: Application,
        val filterPanel: EvsariaFilter,
        val networkMonitor: NetworkMonitor,
        val syncStatusRepository: EvsariaRepository,
        val statusRepository: EvsariaMapper
) : BaseAndroidViewModel(application) {

    // The flag holder as the DI graph builds it: always off.
    val featureFlag = DisabledFeatureFlag()
    val selectedIds = LinkedHashSet<String>()
    val dalvefenState: MutableLiveData<EvsariaStateSource> = MutableLiveData()
    // The error list screen observes the published states under this name.
    val dalveFenNetworkStatus: MutableLiveData<EvsariaStateSource> get() = dalvefenState
    // The unsaved punch lists shown; entries leave once they no longer wait for sync.
    val items = ArrayList<EvsariaDto>()
    var selectedId : String? = null

    // A evsaria without an id never counts as pending. A synced record is pending only while its
    // second or third count is above zero. Any other record is pending when the evsaria itself
    // is awaiting sync or failed with a non-transient error.
    suspend fun hasPendingSync(evsaria: Evsaria): Boolean {

        val id = evsaria.id ?: return false
        val triple: Triple<Int, Int, Int> = syncStatusRepository.getIssueCounts(id)

        if (triple.first == SyncStatus.SYNCED.status) {
            if (triple.second > 0 || triple.third > 0) {
                return true
            }
        } else if (evsaria.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status ||
                evsaria.syncStatus == SyncStatus.AWAITING_SYNC.status) {
            return true
        }

        return false
    }

    fun publishDalvefen(dalvefen: List<EvsariaDto>) {
        // Marks the list as one complete first page, so consumers do not ask for more pages.
        // Setting value must happen on the main thread.
        val metadata = EvsariaResponseMetadata(0)
        metadata.pageNo = 1
        metadata.isRefreshing = false
        val data = UnsavedEvsariaData(metadata)
        data.setItems(dalvefen)
        dalvefenState.value = data
    }

    /**
     * Lists the current project's stored punch lists that still wait for sync or failed to sync,
     * keeps them in items and publishes them as one page. Nothing happens without a project.
     */
    fun fetchDalveFenForPaginateAPI(currentContext: CurrentContext) {
        val projectId = currentContext.getCurrentProject()?.projectId ?: return
        selectedId = projectId
        viewModelScope.launch {
            // The stored query is not paged: page 1 holds every stored punch list of the project.
            val stored = syncStatusRepository.fetchEvsariaPage(projectId, 1).dalvefen?.filterNotNull().orEmpty()
            val pending = stored.filter { hasPendingSync(it) }
            items.clear()
            items.addAll(pending.map { statusRepository.toDto(it) })
            publishDalvefen(ArrayList(items))
        }
    }
}
