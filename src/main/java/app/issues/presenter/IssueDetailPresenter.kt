/*
 * Drives the issue detail page. It exposes the shared issue repository and upload queue to the
 * page, and it keeps a per-path record of photos edited during the visit. It builds `PhotosItem`
 * lists from photo sources or metadata, giving the photos in one batch distinct timestamps, and it
 * appends new photos to a pin both in Realm and in the in-memory `pinStore` list. Issues that are
 * set or updated are first merged through `onlineRepository`, and `cancel` drops the edit state
 * and the comments not yet sent.
 */
package app.issues.presenter

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.issues.IssueDetailPageFragment
import util.AppUtils
import common.AppClock
import app.base.AconexCoroutineScopes
import pins.PinTask
import account.model.Organization
import account.model.User2
import io.realm.Realm
import kotlin.jvm.internal.Ref
import inspections.InspectionListTask
import app.common.NetworkMonitor
import app.common.AconexSharedPreferenceManager
import app.pins.FetchPinByIdAction
import app.pins.SavePinAction
import app.di17.AconexQueueFacade
import app.pin.queue.UploadQueueManager
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import app.currentcontext.CurrentContext
import fieldmetadata2.FieldMetaDataTask
import java.util.Date
import java.util.Locale
import app.issues2.IssueDataSource

class IssueDetailPresenter(
    workManager: IssueRemoteSource,
    networkManager: IssueTaskGateway,
    remoteLocationRepo: InspectionListTask,
    customFieldProvider: PinTask,
    reactiveStore: FieldMetaDataTask,
    settingsStore: CurrentContext,
    onlineRepository: AconexSharedPreferenceManager,
    queueFacade: AconexQueueFacade,
    customFieldMapper: AconexCoroutineScopes,
    networkMonitor: NetworkMonitor
) : IssueDetailBasePresenter<IssueDetailPageFragment>(
    workManager,
    networkManager,
    remoteLocationRepo,
    customFieldProvider,
    reactiveStore,
    settingsStore,
    onlineRepository,
    customFieldMapper
) {

    val forbiddenStatusCode = "403"

    var customFields: ArrayList<IssueCustomFieldValue>? = null

    private val aconexQueueFacade = queueFacade
    val networkMonitor = networkMonitor

    private val logTag = "IssueDetailPageFragmentPresenter"

    // Comments typed on the page and not sent yet (the base's attachmentPaths, which the save adds to the issue);
    // dropped when the edits are discarded.
    var pendingComments: ArrayList<String>?
        get() = attachmentPaths
        set(value) { attachmentPaths = value }

    // The queue whose responses the page listens to for the issue's uploads.
    val uploadQueue: AconexQueueFacade
        get() = aconexQueueFacade

    /**
     * `issueStore`, `photoStore()` and `issueRepository()` all return the same `getRepository()`
     * object.
     */
    val issueStore: IssueDataSource
        get() = getRepository()

    // The store holding the photo paths pending upload and the photos removed while editing.
    fun photoStore(): IssueDataSource = getRepository()

    fun issueRepository(): IssueDataSource = getRepository()

    fun removedPhotos(): ArrayList<com.oracle.aconex.domain.issues.issuesmodel.PhotosItem>? = getRepository().getPhotos()

    fun locale(): Locale = Locale.getDefault()

    // Photos edited during this visit, by path: index 4 the destination path, 5 its backup path,
    // 6 the edited copy.
    private val photoEdits = LinkedHashMap<String, Array<Any?>>()

    fun editedPhotoPaths(): MutableSet<String> = photoEdits.keys

    /**
     * An unknown path yields a new array of seven nulls that is not stored in the map, so writes
     * to it are not kept.
     */
    fun photoEditInfo(path: String): Array<Any?> = photoEdits[path] ?: arrayOfNulls(7)

    /** Follows the queue's events for the issue; runs until the queue's event flow ends. */
    suspend fun loadIssueDetails() {
        UploadQueueSubscription(this).subscribe()
    }

    /** Reads the signed-in user and project kept by the session and prepares the media picker. */
    suspend fun loadFromCache() {
        initMediaPicker()
    }

    suspend fun loadPin(pinId: String, networkMonitor: NetworkMonitor) {
        getPinThumbnail(this, pinId, networkMonitor)
    }

    suspend fun refreshIssueDetails(issueId: String, itemId: String) {
        refreshIssueDetailsCoroutine(issueId, this, itemId)
    }

    /** Leaves the page without saving: the edit state and the comments not sent are dropped. */
    fun cancel() {
        // Ends edit mode, clears the unsaved flag and drops the comments not yet sent, so nothing
        // typed during the edit is saved later.
        setEditing(false)
        hasUnsavedChanges = false
        pendingComments = null
    }

    fun updatePinPhotos(pinId: String, photoSourceList: List<String>) {
        val photoItemList = ArrayList<PhotosItem>()
        photoSourceList.forEachIndexed { index, photoSource ->
            val timeStamp = Date(AppClock.now() + index)
            // Each photo is typed "image/jpg", takes the original issue's status in the source
            // slot, the mapped current user, a new generated id and the source path.
            val photo = PhotosItem(
                null,
                null,
                null,
                null,
                "image/jpg",
                null,
                originalIssue?.status?.status,
                timeStamp,
                timeStamp,
                mapUser(currentUser),
                null,
                AppUtils.generateId(),
                photoSource
            )
            photoItemList.add(photo)
        }
        // update pin
        pinRepository.run {
            val pinRef = Ref.ObjectRef<Pin?>()
            // The pin is read into a `Ref` by a Realm action; if no pin has this id, nothing below
            // runs.
            Realm.getDefaultInstance().execute(FetchPinByIdAction(pinId, pinRef))
            pinRef.element?.let {
                it.record?.photos?.addAll(photoItemList)
                // Both the pin and its record are marked awaiting sync before they are saved, so
                // the added photos get uploaded.
                it.syncStatus = SyncStatus.AWAITING_SYNC.status
                it.record?.syncStatus = SyncStatus.AWAITING_SYNC.status
                Realm.getDefaultInstance().execute(SavePinAction(it))
                // The in-memory list entry is replaced by the fetched pin so the list matches the
                // database; a pin not in the list is left out.
                pinStore.pins.indexOfFirst { pinItem ->
                    pinItem.pinId == pinId
                }.let { pinIndex ->
                    if (pinIndex >= 0) {
                        pinRef.element?.let { pinItem -> pinStore.pins[pinIndex] = pinItem }
                    }
                }
            }
        }
    }

    /**
     * A null user gives null; any null name or organization field becomes an empty string, and an
     * `Organization` is created when none is set.
     */
    private fun mapUser(user: User?): User2? {
        return user?.let {
            User2().apply {
                name = it.name ?: ""
                firstName = user.firstName ?: ""
                lastName = user.lastName ?: ""
                orgTradingName = user.organizationName ?: ""
                if (organization == null)
                    organization = Organization()
                organization?.let {
                    it.tradingName = user.organizationName ?: ""
                }
                organization?.let {
                    it.id = user.organizationId ?: ""
                }
            }
        }
    }

    /**
     * Works like `updatePinPhotos`, but takes each photo's name, size, comment, type (defaulting
     * to "image/jpg"), path and status from its metadata, and sets `syncStatus` from the metadata
     * status, which may be null.
     */
    fun buildPhotoItems(
        po_user: User?,
        attachments_source: String,
        photoList: ArrayList<PhotoMetadata>
    ): ArrayList<PhotosItem> {

        val list = ArrayList<PhotosItem>()
        photoList.forEachIndexed { index, photoMetadata ->
            val timeStamp = Date(AppClock.now() + index)
            val photo = PhotosItem(
                null,
                photoMetadata.fileName,
                photoMetadata.filesize,
                photoMetadata.comment,
                photoMetadata.type ?: "image/jpg",
                null,
                attachments_source,
                timeStamp,
                timeStamp,
                mapUser(po_user),
                null,
                AppUtils.generateId(),
                photoMetadata.path,
                photoMetadata.status?.status
            )
            photo.syncStatus = photoMetadata.status?.status

            list.add(photo)
        }
        return list
    }

    /**
     * Returns the application's upload queue manager, or null when no context resolves or its
     * application is not `AconexApplication`.
     */
    fun getRepository2(): UploadQueueManager? {
        var context: Any? = resolveContext()?.applicationContext
        context = context as? AconexApplication
        context?.let {
            return context.applicationComponent.uploadQueueManager()
        }
        return null
    }

    fun setIssue(issue: Issue?) {
        // Keeps the merged issue as the original; a null issue clears it.
        originalIssue = issue?.let { onlineRepository.mergeIssue(it) }
    }

    override fun getIssue(): Issue? = getRepository().getCurrentIssue()

    override fun getBaseIssue(): Issue? {
        return originalIssue
    }

    override fun onIssueUpdated(issue: Issue? ) {
        // The issue is merged before it is selected, so the repository always holds the merged
        // form, or null.
        getRepository().select(issue?.let { onlineRepository.mergeIssue(it) })
    }

    override fun showMessage(message: String) {
        view?.updateLocationPath(message)
    }
}
