package app.itp.viewmodel

import account.model.Area
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.callbacks.AppUtils
import app.choices.StorageTarget
import app.common.NetworkMonitor
import app.core.SessionRepository
import app.documents2.ItpFailureState
import app.documents2.ItpItemsLoaded
import app.documents2.ItpState
import app.itp2.ItpService
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItpSearchViewModel(
    application: Application,
    private val itpRepository: ItpService,
    private val projectManager: SessionRepository,
    private val canEdit: NetworkMonitor
) : BaseAndroidViewModel(application) {

    var lastSearchKey = ""
    var page = 1

    var isLoading = false
    var totalResults: Int? = null

    var selectedArea: IssueArea? = null

    val searchResults: MutableLiveData<ItpState> = MutableLiveData<ItpState>()

    /**
     * On a scroll call the location comes from lastSearchKey, not from the selected area or the
     * stored location.
     */
    fun searchItps(key: String, isScrollCall: Boolean) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            val currentProject = projectManager.getCurrentProject()
            // Without a current project, the search runs with an empty project id.
            val currentProjectId = currentProject?.projectId ?: ""
            // Without a selected area, the project's stored location is used
            val currentLocation = if (isScrollCall) lastSearchKey else if (selectedArea == null) GsonParser.getInstance().retrofit.parse<Area>(
                Area::class.java,
                currentProject?.selectedLocation ?: ""
            )?.id ?: "" else selectedArea?.id ?: ""

            // Any exception from saveActivity is captured here and reported as ItpFailureState
            // instead of ending the coroutine.
            val itpListResult = runCatching {
                itpRepository.saveActivity(
                    key,
                    currentProjectId,
                    canEdit.isStorageAvailable(),
                    page,
                    currentLocation
                )
            }
            val responseResult = CoroutineResult(
                itpListResult.exceptionOrNull(),
                itpListResult.getOrNull(),
                itpListResult.isSuccess
            )
            if (responseResult.isSuccess) {
                val response = responseResult.getOrNull()
                if (response?.second == 1) {
                    val total = response.first?.totalResults
                    if (total != null && total > 0) totalResults = total
                }
                totalResults = response?.first?.totalResults
                val storageTarget = StorageTarget.DATABASE
                // postValue is needed because this runs on the IO dispatcher; if several values
                // are posted before the main thread handles them, observers see only the last.
                searchResults.postValue(ItpItemsLoaded(response?.first?.itps))
            } else {
                val storageTarget = StorageTarget.DATABASE
                // The failure state carries the captured exception so observers can show what went
                // wrong.
                searchResults.postValue(ItpFailureState(responseResult.exception))
            }
        }
    }

}
