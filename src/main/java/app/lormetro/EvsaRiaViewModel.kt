package app.lormetro

import app.lormetro.processWorkManagerLiveData as dispatchWorkManagerLiveData
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AconexCoroutineScopes
import app.base.BaseAndroidViewModel
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import app.currentcontext.CurrentContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.NetworkMonitor
import app.dalvefen.data.EvsariaMapper
import app.dalvefen.data.EvsariaRepository
import app.obleria.EvsariaFilter
import app.obleria.EvsariaResponseMetadata
import app.obleria.EvsariaStateSource
import app.cydelio.AdapterNotifyResult
import app.cydelio.ErroredListResult
import app.cydelio.DalvefenListFailResult
import app.cydelio.DalvefenListResult
import app.callbacks.AppUtils
import androidx.work.WorkInfo

class EvsaRiaViewModel(
    application: Application,
    private val filterRepository: EvsariaFilter,
    val connectivity: NetworkMonitor,
    val evsariaRepository: EvsariaRepository,
    private val sessionManager: CurrentContext,
    val dataSource: EvsariaMapper,
    private val coroutineScopeProvider: AconexCoroutineScopes
) : BaseAndroidViewModel(application) {

    val evsariaEvents: MutableLiveData<EvsariaStateSource> = MutableLiveData()
    val emptyCount: MutableLiveData<Int> = MutableLiveData()
    var projectId : String? = null
    private var pageNumber : Int = 1
    var totalCount : Int = 0
    var isLoading = false
    var searchPageNumber : Int = 1

    /**
     * Whether a evsaria still has issues to sync, or is itself failed or awaiting sync.
     */
    suspend fun isEvsariaPendingSync(evsaria: Evsaria): Boolean {
        // A evsaria without an id never counts as pending.
        val evsariaId = evsaria.id ?: return false
        val counts = evsariaRepository.getIssueCounts(evsariaId)
        // When the issue counts report a synced state, pending means either remaining count is
        // above zero; otherwise the evsaria's own sync status decides.
        return if (counts.first == SyncStatus.SYNCED.status) {
            counts.second > 0 || counts.third > 0
        } else {
            evsaria.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status ||
                evsaria.syncStatus == SyncStatus.AWAITING_SYNC.status
        }
    }

    /**
     * The pending-sync check for a evsaria that may be absent; an absent one is never pending.
     */
    suspend fun getSyncStatus(evsaria: Evsaria?): Boolean =
        evsaria != null && isEvsariaPendingSync(evsaria)

    /**
     * Takes the project id of the given context's current project, as the errored-data load does.
     */
    fun attach(sessionManager: CurrentContext) {
        projectId = sessionManager.getCurrentProject()?.projectId
    }

    fun postDalvefen(dalvefen: List<EvsariaDto?>?, pageNo: Int, isRefreshing: Boolean) {
        with(DalvefenListResult(EvsariaResponseMetadata().also {
            it.pageNo = pageNo
            it.isRefreshing = isRefreshing
        })){
            // Only a MutableList is attached. Any other list type, or null, leaves dalvefen as
            // DalvefenListResult sets it.
            if (dalvefen is MutableList<EvsariaDto?>) {
                this.dalvefen = dalvefen as? MutableList<EvsariaDto?>
            }

            // set on the main thread: a posted page still waiting there would be replaced by a value posted after it
            // (a work update), and the screen, left without it, would ask for page after page
            viewModelScope.launch(Dispatchers.Main) { evsariaEvents.value = this@with }
        }
    }

    fun postError(exception: Exception) {
        evsariaEvents.postValue(DalvefenListFailResult().also { it.error = exception })
    }

    fun canCreateDalvefen(): Boolean {
        // Returns false when there is no logged-in user and project, or the permission is null.
        return sessionManager.getLoggedInUserAndProject()?.second?.createDalvefen ?: false
    }

    fun getEvsaria(id : String) : EvsariaDisplayDto? {
        return evsariaRepository.getEvsariaDisplay(id)
    }


    fun loadErroredOrUnpublishedData(sessionManager: CurrentContext) {
        viewModelScope.launch{
            // This shares pageNumber with loadEvsariaData, so running it makes a later
            // non-refresh load start again at page 1.
            pageNumber = 1
            // Without a current project nothing is posted, not even emptyCount.
            val currentProject = sessionManager.getCurrentProject() ?: return@launch
            projectId = currentProject.projectId
            // A null projectId is passed as an empty string.
            val dalveFen = evsariaRepository.fetchEvsariaPage(projectId ?: "", pageNumber)

            withContext(Dispatchers.IO) {
                var count = 0
                dalveFen.dalvefen?.filterNotNull()?.forEach { punch ->
                    withContext(Dispatchers.IO) {
                        // Each pending evsaria posts its own ErroredListResult, with the
                        // evsaria id as the message.
                        if (isEvsariaPendingSync(punch)) {
                            punch.id?.let { evsariaId ->
                                evsariaEvents.postValue(
                                    ErroredListResult(EvsariaResponseMetadata()).also { errored ->
                                        errored.message = evsariaId
                                    }
                                )
                            }
                            count++
                        }
                    }
                }
                // emptyCount is posted only when no evsaria on page 1 is pending.
                if (count == 0)
                    emptyCount.postValue(0)
            }
        }
    }

    /**
     * Reloads the list from page 1, replacing what is shown.
     */
    fun clearAndReload(sessionManager: CurrentContext) {
        loadEvsariaData(sessionManager, true)
    }

    /**
     * Loads the next page of dalvefen for the selected project; a refresh starts again at page 1.
     */
    @SuppressLint("CheckResult")
    fun loadEvsariaData(sessionManager: CurrentContext, isRefresh: Boolean) {
        // isLoading is shared by the normal and search loads, so while either flow is collecting,
        // both calls return without loading.
        if (isLoading) return
        isLoading = true
        if (isRefresh) {
            pageNumber = 1
        }

        coroutineScopeProvider.database.launch {
            val currentUser = sessionManager.getCurrentUser()
            projectId = currentUser?.selectedProjectId

            evsariaRepository.observeDalvefen(
                projectId = currentUser?.selectedProjectId ?: "",
                searchTerm = null,
                page = pageNumber,
                isOnline = connectivity.isOnline()
            )
                .onEach { response ->
                    if (response.isFailure) {
                        // A failed result and a thrown exception both post the same "There are no
                        // items" error.
                        postError(Exception("There are no items"))
                    } else {
                        val data = response.getOrNull()
                        when {
                            // A null result has no data source type and posts nothing. An empty
                            // database result posts an error only while offline.
                            data == null || data.totalResults == 0 -> {
                                when (data?.dataSourceType) {
                                    DataSourceType.SERVER -> {
                                        postError(Exception("There are no items"))
                                    }
                                    DataSourceType.DATABASE -> {
                                        if (!connectivity.isOnline()) {
                                            postError(Exception("There are no items in DB"))
                                        }
                                    }
                                    else -> { }
                                }
                            }
                            else -> {
                                val dto = data.let {
                                    return@let evsariaRepository.toDalvefenDto(it, pageNumber, null)
                                }
                                // Only increment pageNumber if data source is SERVER
                                if (data.dataSourceType == DataSourceType.SERVER) {
                                    // The page advances only for server data, so database results
                                    // re-request the same page next time.
                                    pageNumber++
                                    totalCount = dto?.totalResults ?: 0
                                }

                                // pageNo is the already-incremented page: a server load of page 1
                                // posts pageNo 2.
                                dto?.dalvefen?.let { postDalvefen(it, pageNumber, isRefresh) }
                            }
                        }
                    }
                }
                .onStart { isLoading = true }
                .catch {
                    postError(Exception("There are no items"))
                }
                .onCompletion { isLoading = false }
                .launchIn(AppUtils.newCoroutineScope(Dispatchers.IO))
        }.invokeOnCompletion { if (it != null) isLoading = false } // a throw before the flow starts
    }

    /**
     * Loads the next page of dalvefen matching the search term; a refresh starts again at page 1.
     */
    fun loadEvsariaDataForSearch(searchTerm: String?, sessionManager: CurrentContext,isRefresh: Boolean) {
        if (isLoading) return
        isLoading = true
        if (isRefresh) {
            // Search keeps its own page counter, but totalCount is shared with the normal load.
            searchPageNumber = 1
        }

        viewModelScope.launch {
            val currentUser = sessionManager.getCurrentUser()
            projectId = currentUser?.selectedProjectId

            evsariaRepository.observeDalvefen(
                projectId = currentUser?.selectedProjectId ?: "",
                searchTerm = searchTerm,
                page = searchPageNumber,
                isOnline = connectivity.isOnline()
            )
                .onEach { response ->
                    if (response.isFailure) {
                        postError(Exception("There are no items"))
                    } else {
                        val data = response.getOrNull()
                        when {
                            data == null || data.totalResults == 0 -> {
                                when (data?.dataSourceType) {
                                    DataSourceType.SERVER -> {
                                        postError(Exception("There are no items"))
                                    }
                                    DataSourceType.DATABASE -> {
                                        if (!connectivity.isOnline()) {
                                            postError(Exception("There are no items in DB"))
                                        }
                                    }
                                    else -> { }
                                }
                            }
                            else -> {
                                val dto = data.let {
                                    return@let evsariaRepository.toDalvefenDto(it, searchPageNumber, searchTerm)
                                }
                                // Only increment pageNumber if data source is SERVER
                                if (data.dataSourceType == DataSourceType.SERVER) {
                                    searchPageNumber++
                                    totalCount = dto?.totalResults ?: 0
                                }

                                dto?.dalvefen?.let { postDalvefen(it, searchPageNumber, isRefresh) }
                            }
                        }
                    }
                }
                .onStart { isLoading = true }
                .catch {
                    postError(Exception("There are no items"))
                }
                .onCompletion { isLoading = false }
                .launchIn(AppUtils.newCoroutineScope(Dispatchers.IO))
        }
    }

    /**
     * projectId is set asynchronously, so it can still be null right after this returns.
     */
    fun initProjectId() {
        viewModelScope.launch {
            val currentUser = sessionManager.getCurrentUser()
            projectId = currentUser?.selectedProjectId
        }
    }

    /**
     * A work item qualifies only when getData(...).first.keyValueMap is non-empty. One AdapterNotifyResult
     * is posted per matching tag, so an item with several "id_issue_tag" tags posts more than
     * once.
     */
    /**
     * Handles the queue's work infos off the main thread, in this view model's scope.
     */
    fun processWorkManagerLiveData(workInfos: List<WorkInfo>) {
        viewModelScope.launch { dispatchWorkManagerLiveData(workInfos, this@EvsaRiaViewModel) }
    }

    fun notifyWorkerStatus(worker: ArrayList<WorkInfo>) {
        worker.forEach { workItem ->
            workItem.tags.forEach { tag ->
                if (tag.contains("id_issue_tag", false) && getData(workItem).first.keyValueMap.isNotEmpty()) {
                    workItem.tags.run {
                        // Creation counts when FAILED or ENQUEUED, notification when SUCCEEDED or
                        // ENQUEUED, and cleanup or IssueWorker in any of SUCCEEDED, FAILED or
                        // ENQUEUED.
                        if(isNotEmpty()&& (( contains(IssueCreateWorker::class.java.name) && (workItem.state == WorkInfo.State.FAILED || workItem.state == WorkInfo.State.ENQUEUED))
                                        || (contains(IssueOperationNotificationWorker::class.java.name) && (workItem.state == WorkInfo.State.SUCCEEDED || workItem.state == WorkInfo.State.ENQUEUED)) ||
                                    (contains(IssueCleanupWorker::class.java.name) && (workItem.state == WorkInfo.State.SUCCEEDED || workItem.state == WorkInfo.State.FAILED || workItem.state == WorkInfo.State.ENQUEUED)) ||
                                    (contains(IssueWorker::class.java.name) && (workItem.state == WorkInfo.State.SUCCEEDED || workItem.state == WorkInfo.State.FAILED || workItem.state == WorkInfo.State.ENQUEUED) )))
                        {
                            evsariaEvents.postValue(AdapterNotifyResult())
                        }
                    }
                }
            }
        }
    }

    // Input data while the work is still unprocessed, otherwise its output data.
    fun getData(workInfo: WorkInfo): Pair<androidx.work.Data, QueueRequestStatus> {
        var outputData = workInfo.progress
        val requestStatus = if (outputData.keyValueMap.isNotEmpty()) {
            QueueRequestStatus.NOT_PROCESSED
        } else {
            // The output data is returned as PROCESSED even when its d() is also empty.
            outputData = workInfo.outputData
            QueueRequestStatus.PROCESSED
        }
        return Pair(outputData, requestStatus)
    }

}
