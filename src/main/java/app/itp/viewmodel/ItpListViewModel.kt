/*
 * Loads a paged ITP list for the current project and publishes each outcome to `uiState` as an
 * `ItpListUiState`. `getItpListTask` works out four inputs: the project (cached in
 * `currentProject`), the filter, the site id and the page. It then collects the repository flow
 * and posts either a fetched state or an error state for each emission. The other public methods
 * launch helper coroutines in `viewModelScope` and pass this model to them, so they share
 * `currentProject`, `selectedArea` and the other mutable fields. `onCleared` cancels the current
 * list job.
 */
package app.itp.viewmodel

import android.app.Application
import app.base.BaseAndroidViewModel
import app.callbacks.AppUtils
import app.core.SessionRepository
import app.common.StorageStateSource
import viewmodel.ItpListUiState
import app.choices.StorageTarget
import account.model.Area
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import fieldmetadata2.FieldMetaDataTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.itp2.ItpService
import app.itp.attachments.ItpListItemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ItpListViewModel(
    application: Application,
    val projectRepository: SessionRepository,
    val itpRepository: ItpService,
    val rootAreaRepository: FieldMetaDataTask,
    val featureFlags: StorageStateSource
) : BaseAndroidViewModel(application) {

    private val tag = "ItpListViewModel"
    val uiState: MutableLiveData<ItpListUiState> = MutableLiveData()

    var hasMoreItems: Boolean = false
    var pageSize: Int = 1
    var job: Job
    var pendingAttachments: ItpListItemDto? = null

    var currentProject: Project? = null
    var selectedArea: IssueArea? = null
    var totalResults: Int = 0

    init {
        job = AppUtils.createJob()
        AppUtils.newCoroutineScope(job + Dispatchers.IO)
    }

    fun getItpListTask(
        itpFilter: ItpFilter? = null,
    ) {
        // Cancelling the previous job before replacing it lets only the latest request post
        // states, so an older, slower collection cannot overwrite a newer list.
        if (job.isActive) {
            job.cancel()
        }
        job = AppUtils.createJob()
        val scope = AppUtils.newCoroutineScope(job + Dispatchers.IO)

        scope.launch {

            // The project is looked up once and then reused, so a different project is only picked
            // up if something sets `currentProject` back to null.
            if (currentProject == null) {
                currentProject = projectRepository.getCurrentProject()
            }

            val project = currentProject

            // The filter is chosen in this order: the explicit argument, then the filter stored
            // for this project, then the default ITP filter.
            val filter = itpFilter ?: itpRepository.fetchFilter(
                filterSource = ItpFilter.Companion.Source.ITP.value,
                projectId = project?.projectId.orEmpty()
            ) ?: ItpFilter.getDefaultFilter(ItpFilter.Companion.Source.ITP)


            // A selected area wins over the project's stored location, which is parsed from JSON
            // into an `Area`; if neither gives an id, `siteId` is an empty string.
            val siteId = if (selectedArea != null) {
                selectedArea?.id.orEmpty()
            } else {
                GsonParser.getInstance().retrofit.fromJson(project?.selectedLocation.orEmpty(), Area::class.java)?.areaId.orEmpty()
            }

            // Without a project id no request is made and no state is posted.
            project?.projectId?.let {  projectId ->

                val isOnline = featureFlags.isStorageAvailable()
                val isRefresh = isOnline

                val itps = itpRepository.getItpList(
                    projectId = projectId,
                    filter = filter,
                    siteId = siteId,
                    pageNo = pageSize,
                    isRefresh = isRefresh

                ).onStart {
                }.catch {
                    // An exception from the flow ends collection and posts a server error state.
                    uiState.postValue(ItpListUiState.ErrorUiState(StorageTarget.SERVER))
                }.onCompletion {
                }.flowOn(Dispatchers.IO) // Done on IO thread
                    .cancellable()

                itps.collect { result ->

                    val (data, responseCode) = result.getOrNull() ?: Pair(null, null)
                    val totalPageSize = data?.totalPages ?: 0
                    // `totalResults` is only overwritten when `responseCode` is 1 and the count is
                    // positive, so a later empty or zero-count response keeps the earlier total.
                    val isFirstResponse = responseCode == 1
                    if (isFirstResponse && data?.totalResults != null && data.totalResults > 0) {
                        totalResults = data.totalResults ?: 0
                    }
                    val currentPageNo = data?.pageNumber
                    val totalPage = data?.totalPages
                    // A `responseCode` of 0 maps to `DATABASE`; any other value, including null
                    // after a failure, maps to `SERVER`.
                    val dataSource = if (responseCode == 0) StorageTarget.DATABASE else StorageTarget.SERVER

                    // An empty item list posts `ErrorUiState` just as a failure does, so observers
                    // cannot tell the two apart.
                    if (result.isSuccess && result.getOrNull() != null && result.getOrNull()?.first?.itps?.isNotEmpty() == true) {
                        uiState.postValue(
                            ItpListUiState.ItpListFetched(
                                items = result.getOrNull()?.first?.itps,
                                source = dataSource
                            )
                        )
                    } else {
                        uiState.postValue(ItpListUiState.ErrorUiState(dataSource))
                    }
                }
            }
        }
    }

    /** Loads the field metadata and the project's locations; the screen then asks for the list. */
    fun fetchMetaDataCoroutine() {
        // These helpers run in `viewModelScope` on IO, separate from `job`, so a new list request
        // does not cancel them.
        viewModelScope.launch(Dispatchers.IO) { FetchMetaDataCoroutine(this@ItpListViewModel)() }
    }

    fun initFieldMetadataLocationCoroutine() {
        viewModelScope.launch(Dispatchers.IO) { InitFieldMetadataLocationCoroutine(this@ItpListViewModel).run() }
    }

    /** The location the list is scoped to: the user's stored choice or the root area. */
    fun initSelectedArea() {
        viewModelScope.launch(Dispatchers.IO) { InitSelectedAreaCoroutine(this@ItpListViewModel).run() }
    }

    override fun onCleared() {
        // This cancels only the list job; coroutines in `viewModelScope` are cancelled by the
        // framework when the model is cleared.
        job.cancel()
        super.onCleared()
    }

    fun pickAreaById(areaId: String) {
        // Assigning only when the id differs keeps the existing `IssueArea` instance if the same
        // area is picked again.
        if (selectedArea?.id != areaId) {
            selectedArea = IssueArea(areaId, null)
        }
    }

    fun fetchItpMetaDataCoroutine() {
        viewModelScope.launch(Dispatchers.IO) { fetchAndStoreItpMetaData(this@ItpListViewModel) }
    }

    fun getSavedFilterCoroutine(onFilterResult: (ItpFilter?, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { GetSavedFilterCoroutine(this@ItpListViewModel, onFilterResult).run() }
    }

    fun matchesFilterCoroutine(statusToCheck: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { doesITPMatchesFilter(this@ItpListViewModel, statusToCheck, callback) }
    }

    /**
     * If no root area is stored, the returned `Area` has a null id and a null name.
     */
    suspend fun getRootArea(): Area {
        val projectLocationName = rootAreaRepository.fetchRootAreaFromDbCR()
        return Area(
            projectLocationName?.areaId,
            projectLocationName?.areaName,
            12
        )
    }
}
