/*
 * Drives the issue creation page when an existing issue is cloned: it copies attachment files
 * beside their originals under a "CP" name and hands each copy to the view, and it dispatches a
 * submitted issue by the presenter's `issueSource`. For the issue and evsaria sources,
 * `submitIssue` saves the issue, builds an upload request from the stored issue's photos that have
 * a path, and queues it with the application's upload queue manager. It then records the area and
 * issue type and passes each submitted photo to `deleteOriginalCopy`. The pin and inspection
 * sources only record the area and issue type, and the inspection source also tags the issue with
 * its source. `fileCounter` and `customFieldValues` are state shared across calls, and
 * `loadProject` fills `customFieldValues` in the background.
 */
package app.issues.presenter

import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.issues.IssueCreationPageFragment
import com.oracle.aconex.utils.AppUtils
import app.base.AconexCoroutineScopes
import pins.PinTask
import account.model.Area
import app.issues.dto.IssueTypeDto
import io.realm.RealmList
import com.oracle.aconex.data.issues.issuesmodel.IssueType
import inspections.InspectionListTask
import app.common.NetworkMonitor
import app.common.AconexSharedPreferenceManager
import app.common.IssueField
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import app.currentcontext.CurrentContext
import fieldmetadata2.FieldMetaDataTask
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IssueClonePresenter(
    workManager: IssueRemoteSource,
    networkManager: IssueTaskGateway,
    remoteLocationRepo: InspectionListTask,
    customFieldProvider: PinTask,
    reactiveStore: FieldMetaDataTask,
    settingsStore: CurrentContext,
    issueCloneRepository: PhotoPreviewLoader,
    onlineRepository: AconexSharedPreferenceManager,
    customFieldMapper: AconexCoroutineScopes,
    networkMonitor: NetworkMonitor
) : IssueDetailBasePresenter<IssueCreationPageFragment>(
    workManager,
    networkManager,
    remoteLocationRepo,
    customFieldProvider,
    reactiveStore,
    settingsStore,
    onlineRepository,
    customFieldMapper
) {

    val logTag = IssueClonePresenter::class.java.simpleName
    val networkMonitor = networkMonitor

    var customFieldValues: ArrayList<IssueCustomFieldValue>? = null

    val issueCloneRepository = issueCloneRepository

    var issueArea: IssueArea? = null
    var issueId: String? = null
    /**
     * Incremented on every clone, but it only appears in the name when the source file has an
     * empty name.
     */
    var fileCounter = 0

    var pendingCount: Int = 0

    // Whether the form stays open for the next capture after saving (from the fragment's arguments).
    var isCapturing = false

    /**
     * Each call starts its own IO coroutine that no lifecycle owns, so several attachments may
     * finish copying, and reach the view, in any order.
     */
    fun attachFilesToClonedIssue(file: File, eachItem: PhotosItem? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            cloneAttachment(file, eachItem)
        }
    }

    private suspend fun cloneAttachment(file: File?, eachItem: PhotosItem?) {
        val photoName: String
        fileCounter++
        photoName = if (file?.name.isNullOrEmpty()) "$fileCounter" + "CP" + (eachItem?.name
            ?: "") else "CP" + file?.name

        // The folder is the absolute path with the file name cut off, so "/d/a.jpg" becomes "/d/"
        // and the clone is "/d/CPa.jpg", beside the original.
        val destinationFolder = file!!.absolutePath.removeSuffix(file.name)
        val cloneddir = File(destinationFolder, photoName)
        try {
            // An existing clone is neither recreated nor overwritten, yet the check below still
            // attaches it.
            if (!cloneddir.exists()) {
                cloneddir.createNewFile()
                file.copyTo(cloneddir, true)
            }
        } catch (ex: IOException) {
            // a failed copy is removed, so the existence check below does not attach it
            cloneddir.delete()
        }
        // The view is only told about a file that exists, and the callback is moved to the main
        // thread because it updates the UI.
        if (cloneddir.exists()) {
            withContext(Dispatchers.Main) {
                view?.onPhotoAdded(cloneddir, eachItem)
            }
        }
    }

    override fun getIssue(): Issue? = getRepository().getCurrentIssue()

    override fun getBaseIssue(): Issue? {
        return originalIssue
    }

    /**
     * A null area returns at once. Otherwise the location is stored first, then the custom fields
     * for the current project and that area are loaded, and the callback keeps them in
     * `customFieldValues`.
     */
    suspend fun loadProject(area: Area?) {
        area ?: return
        customFieldProvider.storeSelectedLocationToDb(area) {}
        val project = userSession.getCurrentProject()
        customFieldProvider.loadCustomFields(project, area) { customFieldValues = it }
    }

    /**
     * Only the issue, evsaria, pin and inspection sources are handled. Any other source does
     * nothing.
     */
    fun submitIssue(issue: Issue) {
        when (issueSource) {
            IssueSource.SOURCE_ISSUE, IssueSource.SOURCE_EVSARIA -> {
                onlineRepository.saveIssue(issue)

                val issueId = issue.issueId
                val dbIssue = getIssue()

                val realmListPhotos : RealmList<PhotoRequest> = RealmList()
                // Only photos with a file path are uploaded. Each `PhotoRequest` carries the
                // submitted issue's id, while the request itself takes the stored issue's id.
                dbIssue?.photos?.filter { it.filePath != null }
                    ?.map { PhotoRequest(issueId, it.filePath, comment = it.comment, displayedFileName = it.name) }
                    ?.let { realmListPhotos.addAll(it) }

                // The project comes from `originalIssue`, the request type is derived from the
                // create-issue type together with `lastSearchText`, and the request starts as
                // awaiting sync.
                val issueRequest = IssueRequest(
                    originalIssue?.projectId,
                    dbIssue?.issueId,
                    null,
                    IssueRequest.getIssueRequestTypeFor(
                        IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE,
                        lastSearchText
                    ).type,
                    realmListPhotos,
                    SyncStatus.AWAITING_SYNC.status,
                    lastSearchText
                ).apply {
                    evsariaId = issue.evsariaId
                }

                // The area is rebuilt from the issue's area id and name, with an empty third field
                // and a null fourth.
                val issueArea = Area(issue.area?.id, issue.area?.name, "", null)
                // Evsaria issues keep the stored area, and no project load is started for them.
                if (issueSource != IssueSource.SOURCE_EVSARIA) {
                    persistArea(issueArea)

                    // The project load runs on IO after `persistArea` has already stored the same
                    // area.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadProject(issueArea)
                    }
                }

                    issue.issueType?.let { issueType ->
                        applyIssueType(issueType)
                    }


                (resolveContext()?.applicationContext as? AconexApplication)?.let {
                    // The request is queued only when the context's application is the app's
                    // `AconexApplication`; otherwise nothing is queued.
                    it.applicationComponent.uploadQueueManager()?.addRequest(issueRequest)
                }

                // After queueing, each submitted photo's file goes to `deleteOriginalCopy`, but
                // only while the view has a context; a null path becomes `File("")`.
                issue.photos?.run {
                    isNotEmpty().let {
                        forEach {
                            if (view?.context != null) {
                                view?.requireContext()?.let { context ->
                                    deleteOriginalCopy(context, File(it.filePath ?: ""))
                                }
                            }
                        }
                    }
                }
            }
            IssueSource.SOURCE_PIN -> {
                // For pins, the area and issue type are stored only when the issue's area has both
                // an id and a name.
                issue.area?.id?.let {
                    issue.area?.name?.let { areaName ->
                        persistArea(Area(issue.area?.id, issue.area?.name, "", null))
                        issue.issueType?.let { selectedIssueType ->
                            applyIssueType(selectedIssueType)
                        }
                    }
                }
            }
            IssueSource.SOURCE_INSPECTION -> {
                issue.issueType?.let { issueType ->
                    applyIssueType(issueType)
                }

                // The inspection source value is written onto the issue itself before the area is
                // stored.
                issue.source = IssueSource.SOURCE_INSPECTION.value
                val issueArea = Area(issue.area?.id, issue.area?.name, "", null)
                if (issueSource != IssueSource.SOURCE_EVSARIA) {
                    persistArea(issueArea)
                    CoroutineScope(Dispatchers.IO).launch {
                        loadProject(issueArea)
                    }
                }

                issue.issueType?.let {
                    applyIssueType(it)
                }

                issue.photos?.run {
                    isNotEmpty().let {
                        forEach {
                            if (view?.context != null) {
                                view?.requireContext()?.let { context ->
                                    deleteOriginalCopy(context, File(it.filePath ?: ""))
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

     /**
      * The selected area is saved through `permissionChecker` only when a context resolves, but it
      * is stored in the database either way, with `NoOpAction` as its callback.
      */
     fun persistArea(area: Area) {
         resolveContext()?.let { context ->
            permissionChecker.setSelectedArea(context, IssueArea(area.areaId, area.areaName), issueSource)
        }
        customFieldProvider.storeSelectedLocationToDb(area, NoOpAction)
    }

     /**
      * Without a context nothing is stored. The inspection source keeps the type as JSON in
      * `settingsStore`; other sources go to `permissionChecker`, and a null source is treated as
      * `SOURCE_ISSUE`.
      */
     fun applyIssueType(issueType: IssueTypeDto) {
        val context = resolveContext()
        if (context != null) {
            if (issueSource == IssueSource.SOURCE_INSPECTION) {
                settingsStore.setSelectedIssueType(AppUtils.toJson(issueType))
            } else {
                permissionChecker.setSelectedIssueType(
                    context, issueSource ?: IssueSource.SOURCE_ISSUE, issueType)
            }
        }
    }

    override fun onIssueUpdated(issue: Issue?) {
        getRepository().select(issue)
    }

    /**
     * Messages from the base presenter are shown in the view's location path field.
     */
    override fun showMessage(message: String) {
        view?.updateLocationPath(message)
    }

    /**
     * Returns false when the field maps to no edit permission or the issue has no permissions, and
     * true only when the issue's permissions contain the mapped one.
     */
    override fun canEdit(issue: Issue?, identity: IssueField?): Boolean {
        val permission = toEditPermission(identity) ?: return false
        return issue?.permissions?.contains(permission) == true
    }

    /**
     * A single shared callback for store calls whose completion needs no handling.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
            // Do nothing
        }

    }
}
