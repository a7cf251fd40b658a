/*
 * Runs paged ITP searches for the current project and publishes each outcome through one live
 * data, either as list rows with a number or as an error. deviceSearchItems resets the paging
 * state and starts page 1. searchItps does the work in an IO coroutine: it chooses a location id,
 * calls the repository's saveActivity with the page and the storage flag, and maps the found ITPs
 * to rows with toListItem. A new non-scroll search cancels the previous job, so that job's result
 * is not posted.
 */
package app.itp.viewmodel

import account.model.Area
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.callbacks.AppUtils
import app.choices.StorageTarget
import app.common.NetworkMonitor
import app.core.SessionRepository
import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.PagingState
import app.itp3.ItpMapper
import app.itp2.ItpService
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ItpSearchViewModel(
    application: Application,
    private val itpRepository: ItpService,
    private val projectManager: SessionRepository,
    private val canEdit: NetworkMonitor
) : BaseAndroidViewModel(application) {

    /**
     * Scroll calls use this as the location id instead of working the location out again.
     */
    var lastSearchKey = ""
    /**
     * Sent with each request and reset to 1 by deviceSearchItems.
     */
    var page = 1

    var isLoading = false
    /**
     * Reset to 0 by a new search. It is set only from a response whose second value is 1 and whose
     * count is positive.
     */
    var totalResults: Int = 0

    /**
     * When set, its id replaces the project's stored location on non-scroll searches.
     */
    var selectedArea: IssueArea? = null

    private val results = MutableLiveData<Result<Pair<List<ItpListItemDto>, Int>, Exception>?>()

    /** The screen observes this; every search posts into the same live data. */
    var searchResults: LiveData<Result<Pair<List<ItpListItemDto>, Int>, Exception>?> = results

    private var query = ""

    /**
     * Holds the latest launched search. Every call replaces it, scroll calls included, so a new
     * search can cancel only that one job.
     */
    private var searchJob: Job? = null

    fun getQuery(): String = query

    /**
     * Starts a search for [query] from page 1 (not a scroll call, so in the selected or stored
     * location); its outcome arrives in the returned live data.
     */
    fun deviceSearchItems(query: String, isItpTabSelected: Boolean): LiveData<Result<Pair<List<ItpListItemDto>, Int>, Exception>?> {
        this.query = query
        page = 1
        totalResults = 0
        searchItps(query, false)
        return results
    }

    fun searchItps(key: String, isScrollCall: Boolean) {
        if (!isScrollCall) searchJob?.cancel()
        searchJob = AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            val currentProject = projectManager.getCurrentProject()
            // An empty project id is sent when no project is current. A missing stored location
            // makes Gson return null, which gives an empty location id.
            val currentProjectId = currentProject?.projectId ?: ""
            // Without a selected area, the project's stored location is used
            val currentLocation = if (isScrollCall) lastSearchKey else if (selectedArea == null) GsonParser.getInstance().retrofit.fromJson<Area>(
                currentProject?.selectedLocation ?: "",
                Area::class.java
            )?.id ?: "" else selectedArea?.id ?: ""

            // Any failure is captured here rather than thrown, including a cancellation raised
            // inside the repository call.
            val itpListResult = runCatching {
                itpRepository.saveActivity(
                    key,
                    currentProjectId,
                    canEdit.isStorageAvailable(),
                    page,
                    currentLocation
                )
            }
            // Rethrows the cancellation that runCatching swallowed, so a job cancelled by a newer
            // search posts nothing.
            ensureActive()
            val responseResult = CoroutineResult(
                itpListResult.exceptionOrNull(),
                itpListResult.getOrNull(),
                itpListResult.isSuccess
            )
            if (responseResult.isSuccess) {
                val response = responseResult.getOrNull()
                // Example: a response (list, 1) whose totalResults is 42 sets totalResults to 42.
                // A second value of 2, or a count of 0, keeps the earlier total.
                if (response?.second == 1) {
                    val total = response.first?.totalResults
                    if (total != null && total > 0) totalResults = total
                }
                val storageTarget = StorageTarget.DATABASE
                // postValue hands the value to the main thread. Null itps give an empty list, and
                // a missing second value posts 0.
                results.postValue(Result.Success(Pair(response?.first?.itps.orEmpty().map { toListItem(it) }, response?.second ?: 0)))
            } else {
                val storageTarget = StorageTarget.DATABASE
                val error = responseResult.exception
                // A throwable that is not an Exception is wrapped, so the failure always carries
                // an Exception.
                results.postValue(Result.Failure(error as? Exception ?: Exception(error)))
            }
        }
    }

    /** The list row for one found ITP: manager and approver shown as person and organisation. */
    private fun toListItem(itp: Itp): ItpListItemDto {
        val manager = ItpMapper.buildManagerDisplay(itp.manager)
        val approver = ItpMapper.buildManagerDisplay(itp.approver)
        return ItpListItemDto().apply {
            id = itp.id
            itpName = itp.name
            itpNumber = itp.number
            // A null status leaves activityStatus null.
            activityStatus = itp.status?.let { ActivityStatus.fromStatus(it) }
            area = itp.areaId
            itpManagerName = manager.first
            approverName = approver.first
            approverOrgName = approver.second
            progress = itp.progress
            orgName = manager.second
            itemType = PagingState.ITEM
        }
    }
}
