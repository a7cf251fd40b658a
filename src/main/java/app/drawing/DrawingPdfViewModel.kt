/*
 * Holds the state of a drawing viewer screen and turns repository, Realm and WorkManager results
 * into DrawingPdfEvent values on pinListState. Loading a drawing sets drawing first; helper
 * coroutines and extension functions then receive this view model and read or write its fields.
 * Pins flow from pinRepository through getPinList into renderPinList, which stores them in
 * pinList; containsPin, matchesFilters and the filter methods read that list, the repository's
 * in-memory pin store, or the statusFilter and assigneeFilter strings. networkChecker is lateinit
 * and must be assigned before getPinList or renderPinList runs.
 */
package app.drawing

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.mail.realm.RealmDeleteTransaction
import app.pin.queue.UploadQueueManager
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.mvviewer.MVMenuItem
import io.realm.Realm
import java.util.UUID
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.common.StorageMonitor
import app.currentcontext.CurrentContext
import app.dashboard.documents.QueueResponseHandler
import app.data.realm.InspectionStatus
import app.di17.AconexQueueFacade
import app.drawings.coroutines.DrawingSource
import app.drawings.coroutines.DrawingTask
import app.drawings.coroutines.IssueFilterFromDbCoroutine
import com.oracle.aconex.data.pins.repository.dto.PinList
import app.drawings2.DrawingMenuState
import app.pin.Pin2
import app.pin.PinList2
import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import document.dto.DocumentDto
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pins.PinTask
import java.util.Locale

class DrawingPdfViewModel(val drawingRepository: DrawingTask, val pinRepository: PinTask, val pinLocalSource: DrawingSource, val preferences: CurrentContext, val analytics: AconexQueueFacade, private val application: Application, val uiState: QueueResponseHandler) : BaseAndroidViewModel(application) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; getPinList and
     * renderPinList both read it.
     */
    lateinit var networkChecker: NetworkMonitor
    /**
     * When false, getPinList skips the repository and renders an empty list with source BLANK.
     */
    var fetchEnabled = true
    var canCreateIssues = true
    /**
     * Comma-separated status names, spaces ignored, matched ignoring case by matchesFilters; null
     * or empty turns the status check off.
     */
    var statusFilter: String? = null
    /**
     * A user id compared ignoring case with the issue's assigned user id; null or empty turns the
     * assignee check off.
     */
    var assigneeFilter: String? = null
    var loaded = true
    /**
     * Set by selectDocument, loadDrawingDetails and getUpdatedDocumentFromMemoryList; any read
     * before one of them runs throws.
     */
    lateinit var drawing: DocumentDto
    /**
     * Last list accepted by renderPinList; while null, containsPin returns false.
     */
    var pinList: PinList2? = null
    private val storageMonitor = StorageMonitor()
    /**
     * Single event stream for the view: set through value on the main thread and through postValue
     * from other threads.
     */
    val pinListState = MutableLiveData<DrawingPdfEvent>()
    /**
     * Read once at construction from uiState, like errorState below.
     */
    val loadingState = uiState.responses
    val errorState = uiState.statuses
    val tag = DrawingPdfViewModel::class.simpleName

    // Records the access time of the drawing that was just opened.
    suspend fun markDocumentOpened(document: DocumentDto) = withContext(Dispatchers.IO) {
        drawingRepository.updateLastAccessedTime(document.trackingId, System.currentTimeMillis())
    }

    // The download item shows its loader while the drawing details load.
    fun refreshDownloadStatus() {
        pinListState.postValue(DrawingPdfEvent.UpdateStatusAction(DrawingMenuState.IDLE))
    }

    // The document picked from the drawing number list becomes the view model's drawing.
    fun selectDocument(document: DocumentDto) {
        drawing = document
    }

    // Shows the erred banner of the drawing and its stored download status, then fetches its file for the viewer.
    suspend fun loadDrawingDetails(document: DocumentDto) {
        // Assigned first so drawing is already set when the helpers, which receive this view
        // model, run.
        drawing = document
        // The three steps run one after another in this coroutine: banner, then status icon, then
        // download.
        ErredBannerLayoutCoroutine(this, document.trackingId).handleErredBannerLayout()
        SetDownloadStatusIconCoroutine(document, this).run()
        downloadDrawing(this, document)
    }

    // Loads the drawing again, checking the server for a newer revision.
    suspend fun fetchDocument(trackingId: String?) {
        // A null id does nothing; otherwise getDrawingCr always checks the remote revision.
        if (trackingId != null) {
            getDrawingCr(this, trackingId, true)
        }
    }

    suspend fun loadDocument(trackingId: String, checkRemoteRevision: Boolean) {
        getDrawingCr(this, trackingId, checkRemoteRevision)
    }

    suspend fun updateDocumentReviewStatus(documentId: String, path: String) {
        DocumentReviewStatusCoroutine(this).run()
    }

    // Posts true when the drawing's download work is queued and waiting to run.
    fun checkDrawingAvailability(document: DocumentDto, liveData: MutableLiveData<Boolean>, context: Context) {
        // The document id is used as the WorkManager request id; an id that is not a UUID makes
        // fromString throw, which runCatching turns into null.
        val workId = runCatching { UUID.fromString(document.documentId) }.getOrNull()
        // get() blocks the calling thread until the work info future completes.
        val workInfo = if (workId != null) WorkManager.getInstance(context).getWorkInfoById(workId).get() else null
        // False when the id is not a UUID, no work exists, or the work is in any other state, e.g.
        // RUNNING or SUCCEEDED.
        liveData.postValue(workInfo != null && workInfo.state == WorkInfo.State.ENQUEUED)
    }

    suspend fun observeUploadQueue(uploadQueue: UploadQueueManager) {
        subscribeForUploadQueue(uploadQueue, this)
    }

    fun showMoreOptions(item: MVMenuItem) {
        // setValue is used, so this must be called on the main thread.
        pinListState.value = DrawingPdfEvent.ShowDownloadMenuAction(item)
    }

    // Deletes the stored data of the drawing whose download is cancelled, then offers the download again.
    suspend fun cancelDownload(document: DocumentDto) {
        // The instance is closed in finally even when the delete transaction throws; the removal
        // coroutine below runs only if it does not throw.
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmDeleteTransaction(document.documentId, 4))
        } finally {
            realm.refreshAndClose()
        }
        // Invoked as a function, so it runs inside this coroutine after the Realm is closed.
        RemoveDocumentFromDeviceCoroutine(document, this)()
    }

    // A finished download worker of the drawing: its queued request is removed by the document id tag.
    fun cancelWorkerTaskAndDeleteData(documentId: String) {
        analytics.removeRequestByTag(documentId)
    }

    fun downloadDocument(document: DocumentDto) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            KeepDrawingOnDeviceCoroutine(document, this@DrawingPdfViewModel)()
        }
    }

    suspend fun loadPermissions() {
        InitViewsPermissionCoroutine(this).initViewsWithPermission()
    }

    fun refreshDrawing(a: DocumentDto) {
        // Dispatchers.Main dispatches this launch, so startDownLoad runs after this method
        // returns; an observer therefore sees DOWNLOADING, then IDLE, set synchronously below,
        // before startDownLoad's UpdateStatusAction.
        viewModelScope.launch (Dispatchers.Main) {
            startDownLoad()
        }
        pinListState.value = DrawingPdfEvent.UpdateDownloadStateAction(DrawingMenuState.DOWNLOADING)
        pinListState.value = DrawingPdfEvent.UpdateDownloadStateAction(DrawingMenuState.IDLE)
        // The download runs on IO, concurrently with the state updates above.
        viewModelScope.launch(Dispatchers.IO) {
            downloadDrawing(this@DrawingPdfViewModel, a)
        }
    }

    fun containsPin(a: Pin2): Boolean {
        // Matches by pinId only, against the list last rendered.
        return pinList?.pinList?.find { a.pinId == it?.pinId } != null
    }

    // True when the pin passes the current status and assignee filters.
    fun matchesFilters(a: Pin2): Boolean {
        // Local copies allow smart casts of the var properties and keep one value for the whole
        // check.
        val statusFilter = statusFilter
        val assigneeFilter = assigneeFilter
        // With both filters null or empty every pin passes.
        if (!statusFilter.isNullOrEmpty() || !assigneeFilter.isNullOrEmpty()) {
            // E.g. "Open, Closed" becomes [Open, Closed].
            val accepatbleStatuses = statusFilter.orEmpty().replace(" ", "").split(",")
            // A missing status stays null and matches no entry, since split never yields null.
            val statusName = a.issue.status?.status?.lowercase(Locale.getDefault())
            val assignedUser = a.issue.assignedToUser?.id
            // A set assignee filter rejects unassigned pins and pins whose user id differs
            // ignoring case.
            val assigneeMismatch = !TextUtils.isEmpty(assigneeFilter) && (assignedUser == null || !assignedUser.equals(assigneeFilter, ignoreCase = true))
            // Only the set filters apply; with both set a pin must pass both, e.g. status open
            // under filter "open,closed" but with another assignee is excluded.
            val excluded = if (statusFilter.isNullOrEmpty()) {
                assigneeMismatch
            } else if (assigneeFilter.isNullOrEmpty()) {
                !containsIgnoreCase(statusName, accepatbleStatuses)
            } else {
                !containsIgnoreCase(statusName, accepatbleStatuses) || assigneeMismatch
            }
            if (excluded) {
                return false
            }
        }
        return true
    }

    /**
     * Gathers three kinds of photo requests into one RealmList, in this order: the issue's stored
     * photos, the encoded links in list, then the removed photos in list1; the list is wrapped
     * with the request type's ordinal.
     */
    fun createPinRequest(b: PinRequest.PinRequestType, a: Pin2, list: ArrayList<String>?, list1: ArrayList<PhotosItem>?): PinRequest {

        val photoRequestList: RealmList<PhotoRequest> = RealmList<PhotoRequest>()
        val photos = a.issue.photos
        if (photos != null) {
            // Photos without a file path are dropped; these requests carry only the pin id and
            // file uri.
            val photoRequests: List<PhotoRequest> = photos.filter { it.filePath != null }.map {
                PhotoRequest(
                    issueId = a.pinId,
                    fileUri = it.filePath
                )
            }
            photoRequestList.addAll(photoRequests)
        }

        if (!list.isNullOrEmpty()) {
            val photoString = list.iterator()
            photoString.forEach {
                // photo id, file path, current pin id, old pin id, photo name
                val splitedPhotoLink = it.split("~~~Splitter~~~")

                val photoId = splitedPhotoLink[0]
                val filepath = splitedPhotoLink[1]
                val currentpinId = splitedPhotoLink[2]
                val oldpinId = splitedPhotoLink[3]
                val photoName = splitedPhotoLink[4]
                // Links the photo id to the pin's project, the issue's area and the issue.
                val photoRequestDto = AttachmentUpdateRequestDto(a.projectId, a.issue.area?.id, a.issue.issueId, photoId)
                // An empty old pin id queues the photo as UPLOAD_PHOTO, otherwise as UPDATE_PHOTO;
                // both start as AWAITING_SYNC.
                if (oldpinId.isEmpty()) {
                    photoRequestList.add(PhotoRequest(currentpinId, photoName, SyncStatus.AWAITING_SYNC.ordinal, PhotoRequest.PhotoRequestType.UPLOAD_PHOTO.ordinal, photoRequestDto))
                } else {
                    photoRequestList.add(PhotoRequest(currentpinId, photoName, SyncStatus.AWAITING_SYNC.ordinal, PhotoRequest.PhotoRequestType.UPDATE_PHOTO.ordinal, photoRequestDto))
                }

            }
        }

        if (!list1.isNullOrEmpty()) {
            // list1 entries become UPDATE_PHOTO requests flagged as removed, again skipping those
            // without a file path.
            val photoList = list1.filter { it.filePath != null }.map {
                PhotoRequest(
                    issueId = a.pinId,
                    fileUri = it.filePath,
                    photoRequestType = PhotoRequest.PhotoRequestType.UPDATE_PHOTO.ordinal,
                    isRemoved = true
                )
            }
            photoRequestList.addAll(photoList)
        }


        // Enum values are stored as ordinals, so reordering PinRequestType or SyncStatus changes
        // what the stored numbers mean.
        val p = PinRequest(a.projectId, a.pinId, null, null, b.ordinal, photoRequestList)
        return p
    }

    /**
     * Maps each set flag to a lowercase status name without spaces, in fixed order; e.g. open and
     * workDone set give [open, workdone], and no flags give an empty list.
     */
    fun getStatusFilters(b: InspectionStatus): ArrayList<String> {
        val accepatbleStatuses = ArrayList<String>()
        if (b.open) {
            accepatbleStatuses.add("open")
        }
        if (b.close) {
            accepatbleStatuses.add("closed")
        }
        if (b.readyToInspect) {
            accepatbleStatuses.add("readytoinspect")
        }
        if (b.inDispute) {
            accepatbleStatuses.add("indispute")
        }
        if (b.workDone) {
            accepatbleStatuses.add("workdone")
        }
        return accepatbleStatuses
    }

    /**
     * The repository call runs on IO with the current online state; a null result renders nothing,
     * and any exception is caught and dropped, leaving pinList unchanged.
     */
    fun getPinList(a: DocumentDto) {
        if (fetchEnabled) {
            val result = runCatching {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val pinList = pinRepository.getPinList(a, networkChecker.isOnline())
                        pinList?.let {
                            withContext(Dispatchers.Main) {
                                // renderPinList is called back on the main thread.
                                renderPinList(pinList)
                            }
                        }
                    } catch (e: Exception) {
                        val error = e.localizedMessage
                    }
                }
            }
        } else {
            // Rendered at once; BLANK is never skipped by renderPinList's DATABASE check.
            renderPinList(PinList2(emptyList(), DataSourceType.BLANK))
        }
    }

    /**
     * Keeps pins whose assigned user id equals s ignoring case, in a new BLANK list; unassigned
     * pins never match a non-empty s, and an empty s returns the input itself.
     */
    fun filterByAssignee(s: String, pinListData: PinList2): PinList2 {
        if (s.isEmpty()) {
            return pinListData
        }
        val mpinList: MutableList<Pin2> = ArrayList()
        pinListData.pinList.forEachIndexed { _, pin2 ->
            pin2?.let { pin ->
                val assignedUser = pin.issue.assignedToUser?.id
                pin.issue.assignedToUser
                assignedUser.equals(s, ignoreCase = true).let {
                    if (it) {
                        mpinList.add(pin)
                        // Only skips to the next pin; the loop continues.
                        return@forEachIndexed
                    }
                }
            }
        }
        return PinList2(mpinList, DataSourceType.BLANK)
    }

    /**
     * Filters the repository's in-memory pins, not pinList; e.g. "Open, Work Done" becomes [Open,
     * WorkDone], matching statuses open and workdone ignoring case. An empty text returns every
     * cached pin.
     */
    fun getFilteredPinList(statusFilterText: String): PinList2 {
        if (statusFilterText.isEmpty()) {
            return cachedPinList()
        }
        val accepatbleStatuses = statusFilterText.replace(" ", "").split(",")
        val mpinList: MutableList<Pin2> = ArrayList()
        cachedPinList().pinList.forEachIndexed { _, pin2 ->
            if (pin2 != null) {
                val statusName = pin2.issue.status?.status?.lowercase(Locale.getDefault())
                if (containsIgnoreCase(statusName, accepatbleStatuses)) {
                    mpinList.add(pin2)
                }
            }
        }
        return PinList2(mpinList, DataSourceType.BLANK)
    }

    // The pins the repository holds in memory, as models.
    private fun cachedPinList(): PinList2 {
        val cached = PinList()
        cached.pins = pinRepository.pinStore.pins
        return pinRepository.pinMapper.toModelList(cached)
    }

    // The download item shows its loader while the download starts.
    private fun startDownLoad() {
        pinListState.value = DrawingPdfEvent.UpdateStatusAction(DrawingMenuState.IDLE)
    }

    fun renderPinList(b: PinList2) {
        // A DATABASE list is ignored while online, leaving pinList as it was; offline, or from any
        // other source, it replaces pinList.
        if (b.dataSourceType == DataSourceType.DATABASE && networkChecker.isOnline()) {
            return
        }
        pinList = b
        // Reads the inspection status on IO in a scope not tied to the view model, then sets the
        // event through viewModelScope on Main, since value needs the main thread; a null status
        // posts nothing.
        CoroutineScope(Dispatchers.IO).launch {
            val inspectionStatus = pinLocalSource.getInspectionStatus()
            inspectionStatus?.let {
                viewModelScope.launch(Dispatchers.Main) {
                    pinListState.value = DrawingPdfEvent.ShowRevisionAction(it)
                }
            }
        }
    }

    /**
     * Whole-string equality ignoring case, not a substring test; a null str matches only a null
     * entry.
     */
    private fun containsIgnoreCase(str: String?, searchItems: List<String?>): Boolean {
        for (string in searchItems) {
            if (string.equals(str, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

}
