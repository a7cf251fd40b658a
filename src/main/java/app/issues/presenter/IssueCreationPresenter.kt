/*
 * Turns a filled-in issue into stored state according to issueSource, and supplies the area and
 * continue-capture settings that NewIssueCoroutine reads when it builds the next issue.
 * fetchIssueArea picks an area from a stored selection, the project or the remote source.
 * submitIssue saves issue and evsaria submissions, wraps the current issue's photos into one
 * IssueRequest, stores the area and issue type, and hands the request to the application's upload
 * queue. The preference writes in storeIssueArea, storeIssueType and submitIssue are all passed
 * issueSource, so a later read under another source sees other values.
 */
package app.issues.presenter

import android.content.Context
import android.text.TextUtils
import app.common.AconexSharedPreferenceManager
import app.common.IssueField
import app.base.AconexCoroutineScopes
import app.currentcontext.CurrentContext
import app.issues.dto.IssueTypeDto
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import account.model.Area
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_INSPECTION
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_ISSUE
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_PIN
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_EVSARIA
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.utils.AppUtils
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import pins.PinTask
import io.realm.RealmList
import java.io.File

/**
 * Presenter for creating a new issue. What submitIssue saves and what it remembers for the next
 * issue depend on issueSource: issue, evsaria, pin or inspection.
 */
class IssueCreationPresenter(
    onlineRepository: IssueRemoteSource,
    offlineRepository: IssueTaskGateway,
    inspectionListTask: InspectionListTask,
    pinTask: PinTask,
    fieldMetaDataTask: FieldMetaDataTask,
    val currentContext: CurrentContext,
    preferenceManager: AconexSharedPreferenceManager,
    coroutineScopes: AconexCoroutineScopes
) : IssueDetailBasePresenter<IssueCreationFragment>(
    onlineRepository,
    offlineRepository,
    inspectionListTask,
    pinTask,
    fieldMetaDataTask,
    currentContext,
    preferenceManager,
    coroutineScopes
) {

    /**
     * Set by NewIssueCoroutine to the area the newly built issue ended up with.
     */
    var savedArea: IssueArea? = null
    /**
     * When non-null, NewIssueCoroutine gives the new issue this area instead of the one from
     * fetchIssueArea.
     */
    var selectedArea: IssueArea? = null
    /**
     * Copied into the new issue by NewIssueCoroutine.
     */
    var description: String? = null

    // Recent areas; only issue creation from the evsaria source records one.
    val areaRepository = AreaRepository()

    /**
     * The base issue is originalIssue, while getIssue reads the repository's current issue.
     * submitIssue takes projectId from the former and issueId and photos from the latter.
     */
    override fun getBaseIssue(): Issue? = originalIssue

    override fun getIssue(): Issue? = repository.getCurrentIssue()

    override fun canEdit(issue: Issue?, field: IssueField?): Boolean {
        // The field is mapped to a permission, and the result is whether the issue's permission
        // list contains it. A field with no mapped permission, a null issue or null permissions
        // all give false.
        return toEditPermission(field)?.let { permission: IssueEditPermission ->
            issue?.permissions?.let { permissions ->
                permissions.contains(permission)
            }
        } ?: false
    }

    override fun showMessage(location: String) {
        // Does nothing when no view is attached.
        view?.updateLocationPath(location)
    }

    /**
     * The area is resolved in this order: the stored selection for this source, then for
     * dalvefen the current project's area, then the remote list. getIssueArea is the fallback.
     */
    suspend fun fetchIssueArea(): IssueArea? {
        val context: Context? = resolveContext()
        // This local shadows the selectedArea property. The stored selection is only read when a
        // context resolves.
        val selectedArea: IssueArea? = context?.let { permissionChecker.getSelectedArea(it, issueSource) }

        // A stored area is used only when both its id and name are non-empty. An area with an id
        // but a blank name falls through to the lookups below.
        if(selectedArea != null && !TextUtils.isEmpty(selectedArea.id) && !TextUtils.isEmpty(selectedArea.name)) return selectedArea

        // For evsaria the remote area list is never fetched. The area is looked up by the current
        // project's id, and a null result falls back to getIssueArea.
        if(issueSource == SOURCE_EVSARIA) return onlineRepository.getAreaById(currentContext.getCurrentProject()?.projectId) ?: onlineRepository.getIssueArea()

        // Any exception from the remote fetch is swallowed, and getIssueArea is returned instead.
        return try {
            onlineRepository.fetchIssueAreas()
        } catch (e: Exception) {
            onlineRepository.getIssueArea()
        }
    }

    override fun onIssueUpdated(issue: Issue?) {
        // A null issue is ignored.
        issue?.let { repository.deleteIssue(it) }
    }

    /**
     * Submits an issue: for issues and dalvefen the issue is saved and queued for upload,
     * for pins and inspections only the selected area and issue type are stored.
     *
     * @param issue the issue to submit
     */

    @Suppress("NON_EXHAUSTIVE_WHEN")
    fun submitIssue(issue : Issue) {
        // Any other source, including a null one, returns without saving or storing anything.
        when(issueSource) {
            SOURCE_ISSUE, SOURCE_EVSARIA -> {

                onlineRepository.saveIssue(issue)

                val issueId = issue.issueId

                // Photos for the queued request come from the repository's current issue, while
                // the deletion loop at the end walks the submitted issue's photos.
                val currentIssue = getIssue()

                // first build the list of photo requests to be queued
                val photoRequests = RealmList<PhotoRequest>()
                // Photos without a file path are dropped. For example, three photos with one null
                // path yield two requests. A null photo list leaves photoRequests empty.
                currentIssue?.photos?.filter { it.filePath != null }?.map { photoUpload ->
                    // build each photo request
                    PhotoRequest(
                        issueId = issueId,
                        fileUri = photoUpload.filePath,
                        comment = photoUpload.comment,
                        displayedFileName = photoUpload.name
                    ).apply {
                        // keep the non-transient error status of a photo that failed before
                        if(photoUpload.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) status = SyncStatus.NON_TRANSIENT_ERROR.status
                    }
                }?.let { photoRequests.addAll(it) } // add list to the photo-requests-array


                // The two requests differ only in type. Dalvefen are queued as
                // CREATE_ISSUE_EVSARIA.
                val issueRequest = when(issueSource) {
                    SOURCE_ISSUE -> IssueRequest(
                        projectId = originalIssue?.projectId,
                        issueId = currentIssue?.issueId,
                        oldIssueId = null,
                        requestType = IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type,
                        photoList = photoRequests,
                        issueAPIStatus = SyncStatus.AWAITING_SYNC.status,
                        evsariaId = lastSearchText
                    )
                    else -> IssueRequest(
                        projectId = originalIssue?.projectId,
                        issueId = currentIssue?.issueId,
                        oldIssueId = null,
                        requestType = IssueRequest.IssueRequestType.CREATE_ISSUE_EVSARIA.type,
                        photoList = photoRequests,
                        issueAPIStatus = SyncStatus.AWAITING_SYNC.status,
                        evsariaId = lastSearchText
                    )
                }

                // Only the id and name come from the issue's area. The other two arguments are
                // fixed.
                val area = Area(
                    issue.area?.id,
                    issue.area?.name, "", null
                )

                // Dalvefen do not remember the area. The next evsaria issue takes its area
                // from the project in fetchIssueArea.
                if (issueSource != SOURCE_EVSARIA) {
                    storeIssueArea(area)
                    customFieldProvider.storeSelectedLocationToDb(area) {}
                }
                // A null issue type leaves the previously stored type unchanged.
                issue.issueType?.let { storeIssueType(it) }

                // The switch state defaults to true when the view, binding or switch is absent. It
                // is stored per source and read back by shouldContinueCapturing.
                val checked = view?.fragmentIssueCreationPageFragmentBinding?.continueCaptureSwitch?.isChecked ?: true
                resolveContext()?.let { permissionChecker.setShouldContinueCapturingIssue(it, checked, issueSource) }

                // The request is queued only when the application context is an AconexApplication
                // and uploadQueueManager returns a manager. Otherwise nothing is queued, although
                // saveIssue has already been called.
                resolveContext()?.applicationContext?.let { context ->
                    (context as? AconexApplication)?.let {
                        it.applicationComponent.uploadQueueManager()
                            ?.addRequest(issueRequest)
                    }
                }

                // Each submitted photo's file goes to deleteOriginalCopy only while the view has a
                // context. With no view attached, the files are left in place.
                issue.photos?.forEach { photo ->
                    view?.context?.let {
                        deleteOriginalCopy(it, File(photo.filePath ?: ""))
                    }
                }
            }

            // Pins store the area and type but queue nothing, and they leave the continue-capture
            // flag unchanged.
            SOURCE_PIN -> {
                val area = Area(issue.area?.id, issue.area?.name, "", null)
                storeIssueArea(area)
                issue.issueType?.let { storeIssueType(it) } ?: return
            }

            SOURCE_INSPECTION -> {
                // Inspections store only the issue type, which storeIssueType writes to
                // settingsStore rather than to permissionChecker.
                issue.issueType?.let { storeIssueType(it) } ?: return
            }
            else -> return
        }
    }

    fun storeIssueArea(area: Area) {
        // The preference write needs a context, but the database write on the last line runs even
        // when no context resolves.
        resolveContext()?.let { context ->
            val issueArea = IssueArea(
                area.areaId,
                area.areaName
            )
            permissionChecker.setSelectedArea(context, issueArea, issueSource)
        }
        customFieldProvider.storeSelectedLocationToDb(area) {}
    }

    fun storeIssueType(issueTypeDto: IssueTypeDto) {
        // Nothing is stored without a context. Inspection types are serialised to JSON for
        // settingsStore. Other sources go to permissionChecker, with a null source treated as
        // SOURCE_ISSUE.
        resolveContext()?.let { context ->
            if (issueSource == SOURCE_INSPECTION) {
                val json = AppUtils.toJson(issueTypeDto)
                settingsStore.setSelectedIssueType(json)
            } else {
                permissionChecker.setSelectedIssueType(context, issueSource ?: SOURCE_ISSUE, issueTypeDto)
            }
        }
    }

    fun shouldContinueCapturing(): Boolean {
        // Gives true both when no context resolves and when the key was never written.
        val context: Context? = resolveContext()
        return context?.let {
            val preferences = it.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
            // The preferences object is also handed to permissionChecker, so reading the flag has
            // that side effect.
            permissionChecker.sharedPreferences = preferences
            // The source's value is appended to the key, so each source keeps its own flag. A null
            // issueSource appends the text "null".
            preferences.getBoolean("should_continue_capturing_issue" + issueSource?.value, true)
        } ?: true
    }

    fun shouldContinueCapturingInspection(): Boolean {
        // Uses its own key, and a missing key reads as false. When no context resolves, the result
        // is still true.
        val context: Context? = resolveContext()
        return context?.let {
            val preferences = it.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
            permissionChecker.sharedPreferences = preferences
            preferences.getBoolean("should_continue_capturing_issue_inspection" + issueSource?.value, false)
        } ?: true
    }
}
