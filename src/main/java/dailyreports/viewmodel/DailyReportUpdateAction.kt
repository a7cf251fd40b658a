/*
 * Loads a daily report by its tag on the IO dispatcher, builds its edited data from the attachment
 * cache, then persists on the main thread. The save step reports completion through onComplete
 * first, then picks a path: open reports with edits get comment responses stamped and are saved as
 * new; other edited reports save their edits and may queue an update request; unedited reports are
 * marked synced once no pending create, edits or photo request remain. Shared state sits in the
 * AttachmentCache singleton, the view model's repository and its request queue, and several view
 * model calls are launched without being awaited.
 */
package dailyreports.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.di20.ViewModelScopes
import app.dailyreports.util.AttachmentCache
import app.dailyReports.photos.ImageAttachmentDateComparator
import app.dailyreports.util.ReportCache
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportUpdateQueueRequest
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the inputs for one update pass; the cache values feed both the org check and
 * buildEditedData, and isSubmit is only passed on to onComplete.
 */
internal class DailyReportUpdateAction(
    private val viewModel: DailyReportsDetailViewModel,
    private val cache: HashMap<String, ReportCache.CacheEntry>,
    private val reportId: String?,
    private val tag: String?,
    private val onComplete: (Boolean) -> Unit,
    private val isSubmit: Boolean,
    private val lifecycleOwner: LifecycleOwner,
) {

    /**
     * The whole pass runs on the IO dispatcher; saveAndSync switches to Main on its own.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) { fetchAndUpdate() }
    }

    private suspend fun fetchAndUpdate() {
        // The lookup uses tag, not reportId, and runCatching captures any thrown exception, so a
        // failed lookup ends in the else branch instead of escaping run().
        val fetched = runCatching<DailyReport?> { viewModel.repository.getDailyReportById(tag) }
        val result = CoroutineResult(fetched.exceptionOrNull(), fetched.getOrNull(), fetched.isSuccess)

        if (result.isSuccess) {
            val report = result.getOrNull()
            val attachmentCache = cache
            val values = attachmentCache.values
            // A mutable holder shared with CustomOrgCheckCoroutine, which is launched in the view
            // model's scope and not awaited, so it runs alongside the steps below.
            val orgName = Ref.ObjectRef<String>()
            orgName.element = ""
            ViewModelScopes.scopeFor(viewModel).launch {
                CustomOrgCheckCoroutine(values, viewModel, orgName).run()
            }
            // A null reportId is passed on as an empty string.
            val editedData = viewModel.buildEditedData(report, attachmentCache, reportId ?: "")
            withContext(Dispatchers.Main) { saveAndSync(report, editedData) }
        } else {
            // the failure is only read, it is not reported any further
            result.exception?.message
        }
    }

    private fun saveAndSync(report: DailyReport?, data: DailyReportsEditedData) {
        // Runs before anything is saved, so the callback fires whichever branch below is taken.
        onComplete(isSubmit)
        val repository = viewModel.repository
        val requestQueue = viewModel.requestQueue
        val attachments = AttachmentCache.attachments
        // A null report or id gives an empty key for every cache lookup below.
        val daiTag = report?.id ?: ""
        val items = AttachmentCache.getAttachments(report?.id ?: "")
        if (items.isEmpty().not()) {
            data.attachmentEditList.removeIf { attachment -> attachment?.id == daiTag }
        }
        // Both deletions are launched without waiting, so they run alongside each other and the
        // rest of this method with the same attachment ids.
        ViewModelScopes.scopeFor(viewModel).launch {
            viewModel.deletePhotoFromEdits(daiTag, items.map { it.attachmentId.orEmpty() })
        }
        ViewModelScopes.scopeFor(viewModel).launch {
            viewModel.deletePhotos(items.map { it.attachmentId.orEmpty() }, daiTag)
        }
        // Only entries flagged isDeleted are then dropped from AttachmentCache; with three cached
        // attachments, one of them deleted, two stay.
        val allAttachments =
            attachments[daiTag].orEmpty().toList().sortedWith(ImageAttachmentDateComparator<DRAttachmentsDto>())
        val mutableList = ArrayList(allAttachments)
        val attachIds =
            mutableList.filter { it.isDeleted }.map { it.attachmentId.orEmpty() }
        if (attachIds.isNotEmpty()) {
            for (attachmentId in attachIds) {
                AttachmentCache.removeAttachment(daiTag, attachmentId)
            }
        }
        // data.isEditsAvailable selects between the edited branch and the unedited branch below.
        var edit: Boolean = ((data.isEditsAvailable))
        var localVisible: Boolean = ((false))
        if (edit) {
            // An open report gets comment responses and is saved as new, then returns before the
            // synced save at the end.
            if (report?.dailyReportStatus == "open") {
                val comments = DailyReportsDetailViewModel.buildCommentEditMap(data)
                if (report != null && report.items?.isEmpty() == false) {
                    localVisible = true
                }
                if (localVisible) {
                    for (item in report!!.items) {
                        // Only items whose id is a key in the comment map are touched; an existing
                        // response is reused, otherwise a new one is created and attached before
                        // its value and time are set.
                        item.takeIf { comments.containsKey(it.id) }?.run {
                            // The timestamp is formatted in UTC with milliseconds and a literal Z
                            // suffix.
                            val date =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale.US
                                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            val rs =
                                response ?: DailyReportResponse().also { response = it }
                            rs.value = comments.get(id)
                            rs.respondedAt = date.format(Date().time)
                        }
                    }
                    // Items inside groups get the same treatment as top-level items.
                    for (group in report.groups) {
                        for (groupItem in group.items) {
                            groupItem.takeIf { comments.containsKey(it.id) }?.run {
                                val date =
                                    SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        Locale.US
                                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                                val rs =
                                    response ?: DailyReportResponse().also { response = it }
                                rs.value = comments.get(id)
                                rs.respondedAt = date.format(Date().time)
                            }
                        }
                    }
                }
                report?.let { repository.saveNewDailyReport(it) }
                return
            } else {
                val addIsEdit = repository.saveDailyReportEdits(data)
                val pos = "DR_PRE_CREATE_" + report?.id
                // With neither edits nor a pending DR_PRE_CREATE_ request, control falls through
                // to the synced save; a pending create without edits returns without queueing
                // anything.
                if (repository.hasEdits(report, addIsEdit) || viewModel.hasPendingCreate(pos)) {
                    if (repository.hasEdits(report, addIsEdit)) {
                        val updateReportTag = data.dailyReportId
                        val updateRequest = DailyReportUpdateQueueRequest()
                        // Attachments from across the cache that are still AWAITING_SYNC go into
                        // the request, and the whole attachment map is cleared afterwards.
                        for (entry in AttachmentCache.getAllAttachments()) {
                            if (entry.syncStatus == SyncStatus.AWAITING_SYNC) {
                                updateRequest.addAttachmentId(entry.attachmentId)
                            }
                        }
                        updateRequest.setDailyReportId(updateReportTag)
                        requestQueue.addRequest(updateRequest)
                        AttachmentCache.attachments.clear()
                    }
                    return
                }
            }
        } else {
            val addItem = "DR_PRE_CREATE_" + report?.id
            val reqTag = "DR_PRE_PHOTO_" + report?.id
            // Remaining edits or a pending create leave the report unsynced.
            if (repository.hasEdits(report, data) || viewModel.hasPendingCreate(addItem)) {
                return
            }
            // stop while any queued request for this report carries a DR_PRE_PHOTO_ tag
            edit =
                requestQueue.getRequestByTag(reqTag).any { request ->
                    request.tags.any { requestTag ->
                        requestTag.startsWith("DR_PRE_PHOTO_")
                    }
                }
            if (edit) {
                return
            }
        }
        // Reached only when no branch returned: the report is stored for its project, marked
        // SYNCED, and its DR_PRE_ queue request is removed.
        if (report != null) {
            val id = report.id
            if (id != null) {
                repository.saveDailyReportForProject(id, report)
                repository.updateSyncStatus(SyncStatus.SYNCED.status, id)
                requestQueue.removeRequestByTag("DR_PRE_" + id)
            }
        }
    }
}
