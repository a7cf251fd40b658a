/*
 * Loads issues and, after each issue upload, syncs the checklist and pin linked to that issue,
 * guided by mode and filter fields that its owner sets. The lateinit task and scope fields must be
 * assigned before loadIssue, onIssueEvent or the sync methods run. onIssueEvent first adjusts
 * filterKey according to retainFilter. It then launches one job on the database scope that syncs
 * the checklist, then the pin, then calls handleIssueQueueResponseCoroutine. Exceptions inside the
 * checklist and pin lookups are swallowed, so a failure there does not stop the later steps.
 */
package app.issues.ui

import app.base.AconexCoroutineScopes
import app.util.AppUtils
import android.text.TextUtils
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.AppUtils.DeviceInfo
import pins.PinTask
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import inspections.InspectionListTask
import com.oracle.aconex.data.inspection.model.Checklist
import kotlinx.coroutines.CoroutineScope
import app.inspections.HandleChecklistResponseCoroutine
import app.inspections.InspectionSyncState
import app.pin.queue.IssueUpload
import app.pin.queue.PinUpload
import app.pin.queue.ResponseSource
import app.pin.queue.SourceAware
import app.issues2.InspectionIssuesTask
import app.issues2.IssueDataSource
import app.issues2.IssuesTask
import app.issue.sync.ChecklistSaveResult

class IssueSyncHelper {
    /**
     * In list mode, delegates to the active task with the current filter key, sort, listed and
     * search fields. In inspection mode, returns the single issue for issueId, using an empty id
     * when issueId is null, and returns an empty successful result when none is found.
     */
    suspend fun loadIssue(searchQuery: String): CoroutineResult<List<Issue>> {
        return if (!inspectionMode) {
            activeIssueTask().createIssue(
                    searchQuery,
                    filterKey,
                    sortFlag,
                    listedFlag,
                    searchKey
            )
        } else {
            val issue = inspectionIssueTask.saveDraft(issueId
                    ?: "").getOrNull()
            if (issue != null) {
                return CoroutineResult(data = listOf(issue), isSuccess = true)
            }
            return CoroutineResult(data = emptyList(), isSuccess = true)
        }
    }

    /**
     * The checklist id comes from the issue's first listing of type CHECKLIST; when there is no
     * such listing, the id is empty.
     */
    fun syncChecklistForIssue(
            issue: Issue?,
            finalSource: ResponseSource
    ) {
        var inspection: Checklist? = null
        if (issue != null) {
            try {
                // Resolve the id of the checklist the issue belongs to
                var checklistId = ""
                try {
                    runBlocking {
                        checklistId = issue.issueListings?.firstOrNull { it.recordType == "CHECKLIST" }?.recordId ?: ""
                    }
                } catch (e: Exception) {
                }
                val checklist = checklistTask.findChecklistInDb(checklistId)
                inspection = checklist
                if (checklist != null) {
                    // The issue's sync status is copied to the stored and cached checklist only
                    // when no queued request exists for that checklist or the issue is still
                    // awaiting sync.
                    if (!ChecklistQueueRequest.hasChecklistRequestFor(checklistId)
                            || issue.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                        checklist.syncStatus = issue.syncStatus
                        checklistTask.storeChecklist(checklist)
                        checklistTask.findCachedChecklist(checklistId)
                                ?.syncStatus = issue.syncStatus
                    }
                }
            } catch (e: Exception) {
            }
        }
        // A response is handled for any checklist found in the database, even when its status was
        // not copied, but only while inspectionSyncState is set. The handler runs in a new
        // IO-scope coroutine that this method does not wait for.
        inspection?.let { checklist ->
            val saveResult = ChecklistSaveResult(checklist.id, responseSource = finalSource)
            inspectionSyncState?.let { syncState ->
                val savedChecklistId = saveResult.checklistId
                CoroutineScope(Dispatchers.IO).launch {
                    HandleChecklistResponseCoroutine(syncState, savedChecklistId ?: "", saveResult).invoke(this)
                }
            }
        }
    }

    fun syncPinForIssue(issue: Issue?) {
        if (issue == null) {
            return
        }
        try {
            // Resolve the id of the pin attached to the issue
            var pinId: String? = null
            runBlocking {
                // pinId is whatever element the Ref holds after PinIssueLookup runs with it and
                // the issue; a null element skips the pin store lookup.
                pinId = Ref.ObjectRef<String>().also { PinIssueLookup(it, issue).invoke() }.element
            }
            val pin = pinId?.let {
                pinTask.pinStore.findPinById(it)
                        ?.let { pinTask.pinMapper.toModel(it) }
            }
            if (pin != null) {
                // The status is set on the mapped model, while updatePinForIssue receives the
                // issue and null.
                pin.syncStatus = issue.syncStatus
                pinTask.updatePinForIssue(issue, null)
            }
        } catch (e: Exception) {
        }
    }

    fun onIssueEvent(event: IssueUpload) {
        val currentIssue = event.issue
        // Events with no issue or no issue id are ignored before any filter state changes.
        if (currentIssue == null || currentIssue.issueId == null){
            return
        }
        // Without retainFilter, the filter key and changed flag reset on each event. With it, a
        // key is created only when empty; for example, a null filterKey gets a random UUID that
        // later events reuse.
        if (!retainFilter) {
            filterChanged = false
            filterKey = null
        }

        if (retainFilter && TextUtils.isEmpty(filterKey)) {
            filterKey = DeviceInfo.randomUuid()
        }
        // The checklist sync runs before the pin sync, within the same database-scope job; then the uploaded issue
        // is merged into the cached list and the event goes out to the screens that collect eventFlow.
        aconexCoroutineScope.database
                .launch {
                    syncChecklistForIssue(currentIssue, event.getResponseSource())
                    syncPinForIssue(currentIssue)
                    handleIssueQueueResponseCoroutine(event)
                }

    }

    /**
     * Returns true for a PinUpload whose request is an update, or a create that was processed as
     * ON_ITEM_PROCESSED with a SYNCED pin API status. Returns false for every other event and for
     * a null request.
     */
    fun isPinSyncEvent(event: SourceAware<*>): Boolean {
        return if (event is PinUpload) {
            (event.request?.requestType == PinRequest.PinRequestType.UPDATE_PIN.ordinal) || (event.request?.requestType == PinRequest.PinRequestType.CREATE_PIN.ordinal && event.getResponseSource() == ResponseSource.ON_ITEM_PROCESSED && event.request?.pinAPIStatus == SyncStatus.SYNCED.status)
        } else false
    }

    /**
     * Inspection mode selects inspectionIssueTask; otherwise issuesTask is used, matching the
     * branch in loadIssue.
     */
    fun activeIssueTask(): IssueDataSource = if (inspectionMode) inspectionIssueTask else issuesTask

    var retainFilter: Boolean = false
    var filterChanged: Boolean = false
    var inspectionMode: Boolean = false
    var searchKey: String? = null
    var issueId: String? = null
    var sortFlag: Boolean = false
    var filterKey: String? = null
    var inspectionSyncState: InspectionSyncState? = null
    /**
     * Emits pairs of an event and an optional string map to the flow's collectors.
     */
    val eventFlow = AppUtils.createDefaultSharedFlow<Pair<SourceAware<*>, HashMap<String, String>?>?>()
    lateinit var issuesTask: IssuesTask
    lateinit var inspectionIssueTask: InspectionIssuesTask
    var listedFlag: Boolean = false
    lateinit var checklistTask: InspectionListTask
    lateinit var pinTask: PinTask
    lateinit var aconexCoroutineScope: AconexCoroutineScopes
    val keyValueCache = HashMap<String, String?>()
}
