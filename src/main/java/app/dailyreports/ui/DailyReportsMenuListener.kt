/*
 * Turns toolbar taps on the daily report detail screen into coroutine launches, activity starts,
 * local saves and queued status-change requests, all acting through the fragment passed in. In
 * mode 0, the done action marks cached attachments as saved and copies the view model's cache
 * entries before clearing the cache. It then rebuilds an offline-created report whose sync failed,
 * hands an existing report to the offline status update, or builds a new report from the template;
 * after the rebuild or the new-report build it moves the screen to in_progress. Items mode 0 does
 * not handle go to a fresh mode-1 listener, which returns false for anything it also does not
 * know. Marking as not required saves locally, queues a status request and updates the screen in
 * one pass.
 */
package app.dailyreports.ui

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.DateUtils
import app.dailyreports.util.AttachmentCache
import app.dailyReports.photos.ImageAttachmentDateComparator as AttachmentComparator
import app.dailyreports.util.ReportCache
import app.ui.ViewModelHelper as BundleUtils
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DRListActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity
import com.oracle.aconex.dailyReports.ui.ViewEvent
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveNotStartedToNotRequiredRequest
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsQueueConfigurator as MoveNotStartedRequestCallback
import dailyreports.viewmodel.DailyReportsResponseHandler2 as MoveNotStartedViewModelCallback
import dailyreports.viewmodel.DailyReportsListenerConfigurator as MoveToNotRequiredRequestCallback
import dailyreports.viewmodel.DailyReportsTagResponseHandler as MoveToNotRequiredViewModelCallback
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.ui4.FragmentUtils

/**
 * Toolbar listener for the daily report detail screen. Mode 0 handles copy-from and done and hands
 * the other items on to mode 1; any other mode handles copy-from, copy-to, export, mark-not-required
 * and reopen.
 */
class DailyReportsMenuListener(
    val mode: Int,
    val fragment: DailyReportDetailFragment,
) : Toolbar.OnMenuItemClickListener {
    /**
     * Returns true for every item a branch matches, including export when nothing happens. Returns
     * false only from the mode-1 fallback, which mode 0 also reaches by forwarding. The item is
     * asserted non-null, so a null item throws.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (mode == 0) {
            when (item!!.itemId) {
                R.id.action_copy_from -> {
                    // Runs in the fragment's lifecycleScope, so the copy coroutine is cancelled
                    // when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        EditToolbarCoroutine(fragment).invoke()
                    }
                }
                R.id.action_done -> {
                    // On tablets the list activity is reset first; the as? cast skips this when
                    // the host is some other activity.
                    if (FragmentUtils.isTablet(fragment)) {
                        (fragment.activity as? DRListActivity)?.dispatchReset()
                    }
                    // Collects attachments from every key of AttachmentCache and leaves out those
                    // flagged deleted.
                    val cachedEntries = mutableListOf<DRAttachmentsDto>()
                    AttachmentCache.attachments.forEach { entry ->
                        val attachments = entry.value.filter { !it.isDeleted }
                        cachedEntries.addAll(attachments)
                    }
                    // mark the cached, non-deleted attachments as saved
                    val sortedEntries = cachedEntries.sortedWith(AttachmentComparator<DRAttachmentsDto>())
                    sortedEntries.forEach { it.isSaved = true }

                    // Copies the entries into a new map before clearCache below, so the later save
                    // and update steps still have them; only the map is new, and the entries are
                    // shared.
                    val attachments = HashMap<String, ReportCache.CacheEntry>()
                    attachments.putAll(fragment.dailyReportsViewModel.cacheManager.entries)

                    fragment.dailyReportsViewModel.clearCache()
                    // A report with createdAt set already exists locally; a null createdAt takes
                    // the new-report path further down.
                    if (fragment.dailyReport?.createdAt != null) {
                        // Inner case: an offline-created report whose last sync ended in a
                        // non-transient error is rebuilt and saved again as new.
                        if (fragment.dailyReport?.createdAt != null &&
                            fragment.dailyReport?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status &&
                            fragment.dailyReport?.isCreatedInOfflineMode == true
                        ) {
                            val viewModel = fragment.dailyReportsViewModel
                            val reportId = fragment.dailyReport?.id ?: fragment.getReportId()
                            val reportDate = fragment.dailyReport?.dailyReportDate ?: fragment.getReportDate()
                            val reportOwner = fragment.dailyReport?.reportOwner
                            val isOnline = fragment.networkChecker.isOnline
                            val saveReport = fragment.dailyReport
                            val projectId = fragment.getProjectId()

                            // Restamps creation time to now and records whether the device is
                            // offline at this save.
                            saveReport!!.createdAt = Date()
                            saveReport.isCreatedInOfflineMode = !isOnline

                            // The repository converts the fragment's report into the model that is
                            // filled in and saved below.
                            val report = viewModel.repository.toDailyReport(
                                saveReport)

                            val cacheEntries = attachments.values
                            var uploadedFileName = ""
                            // The upload runs in viewModelScope, so it follows the view model's
                            // lifetime rather than the fragment's, and its result is assigned only
                            // when the coroutine completes.
                            viewModel.viewModelScope.launch {
                                uploadedFileName = viewModel.uploadCacheEntries(cacheEntries)
                            }
                            // Builds a map from item id to response value out of the edited data
                            // and the attachment snapshot; a null project id is passed as an empty
                            // string.
                            val responses = DailyReportsDetailViewModel.buildCommentEditMap(
                                viewModel.buildEditedData(report, attachments, projectId ?: "")
                            )
                            // copy the collected values into the item responses
                            if (!report.items.isNullOrEmpty()) {
                                // Only items whose id appears in the responses map are touched; an
                                // item with no response object gets a new empty one first.
                                for (reportItem in report.items!!) {
                                    if (responses.containsKey(reportItem.id)) {
                                        // Timestamps are written in UTC with a literal Z, so
                                        // 14:30:05.123 UTC renders with the time part
                                        // T14:30:05.123Z.
                                        val format: Format = SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                            Locale.US
                                        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                                        if (reportItem.response == null) {
                                            reportItem.response = DailyReportResponse()
                                        }
                                        reportItem.response!!.value = responses[reportItem.id]
                                        reportItem.response!!.respondedAt = format.format(Date().time)
                                    }
                                }
                                // Group items get the same treatment, but this loop sits inside
                                // the non-empty check, so groups are visited only when the
                                // top-level item list has entries.
                                for (group in report.groups) {
                                    for (groupItem in group.items) {
                                        if (responses.containsKey(groupItem.id)) {
                                            val format: Format = SimpleDateFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                Locale.US
                                            ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                                            if (groupItem.response == null) {
                                                groupItem.response = DailyReportResponse()
                                            }
                                            groupItem.response!!.value = responses[groupItem.id]
                                            groupItem.response!!.respondedAt = format.format(Date().time)
                                        }
                                    }
                                }
                            }
                            // Saves the rebuilt report, sets owner permission in a coroutine, then
                            // queues the create request.
                            viewModel.repository.saveNewDailyReport(report)
                            viewModel.viewModelScope.launch {
                                viewModel.repository.setOwnerPermission(report)
                            }
                            // The request id comes from the fragment's report, not from the
                            // converted one, and no request is queued when it is null.
                            val savedReportId = saveReport.id
                            if (savedReportId != null) {
                                viewModel.createDailyReportRequest(savedReportId)
                            }
                            // Moves the detail row to in_progress, falling back to SYNCED as the
                            // sync status when the report has none.
                            fragment.detailsAdapter?.updateDetailValue(
                                "in_progress",
                                true,
                                fragment.dailyReport?.syncStatus ?: SyncStatus.SYNCED.status
                            )

                            fragment.setSubmitButtonStatus("in_progress")

                            fragment.updateSubmitButton()

                            fragment.updateExportMenu()

                            // Drops pending edits now that they have been written into the saved
                            // report.
                            fragment.discardEdits(true)

                            // Sets createdAt again after the screen updates, so the fragment's
                            // report keeps a non-null creation time.
                            fragment.dailyReport?.createdAt = Date()

                            if (FragmentUtils.isTablet(fragment)) {
                                (fragment.activity as? DRListActivity)?.viewModel?.handleAction(ViewEvent.Back())
                            }
                        } else {
                            // Existing report: the offline status update gets the attachment
                            // snapshot, a processing callback built on the fragment, and the true
                            // flag.
                            val dailyReportsViewModel = fragment.dailyReportsViewModel
                            val reportId = fragment.getReportId()
                            val updateFunction = ProceedWithProcessingFunction(fragment)
                            val projectId = fragment.getProjectId()
                            dailyReportsViewModel.viewModelScope.launch {
                                dailyReportsViewModel.updateReportStatusOffline(
                                    attachments,
                                    projectId,
                                    reportId,
                                    updateFunction,
                                    true,
                                    fragment
                                )
                            }
                            // Runs as soon as the coroutine is launched, not after it finishes;
                            // the update works from the copy taken before the first clear.
                            fragment.dailyReportsViewModel.clearCache()
                        }
                    } else {
                        // New report: with no template nothing is saved or queued, yet the
                        // in_progress screen updates below still run.
                        val dailyReportsViewModel = fragment.dailyReportsViewModel
                        val template = dailyReportsViewModel.template
                        val reportId = fragment.getReportId()
                        val reportDate = fragment.getReportDate()
                        val reportOwner = fragment.dailyReport?.reportOwner
                        val isOnline = fragment.networkChecker.isOnline
                        if (template != null) {
                            // The data mapper builds the report from the template, the attachment
                            // snapshot, and the fragment's id, date and owner.
                            val createReport = dailyReportsViewModel.dataMapper.createReport(template, attachments, reportId, reportDate, reportOwner)

                            // add client side fields
                            createReport.createdAt = Date()
                            createReport.isCreatedInOfflineMode = !isOnline

                            // Saved synchronously before the owner permission is set in a
                            // coroutine.
                            dailyReportsViewModel.repository.saveNewDailyReport(createReport)
                            dailyReportsViewModel.viewModelScope.launch {
                                dailyReportsViewModel.repository.setOwnerPermission(createReport)
                            }

                            // Shadows the outer reportId with the created report's id; the create
                            // request is queued only when that id is non-null.
                            val reportId = createReport.id

                            if (reportId != null) {
                                dailyReportsViewModel.createDailyReportRequest(reportId)
                            }
                        }
                        // Same in_progress screen refresh as the offline-error path, applied
                        // whether or not a template existed.
                        fragment.detailsAdapter?.updateDetailValue(
                            "in_progress",
                            true,
                            fragment.dailyReport?.syncStatus ?: SyncStatus.SYNCED.status
                        )

                        fragment.setSubmitButtonStatus("in_progress")

                        fragment.updateSubmitButton()

                        fragment.updateExportMenu()

                        fragment.discardEdits(true)

                        fragment.dailyReport?.createdAt = Date()

                        // for tablet mode
                        if (FragmentUtils.isTablet(fragment)) {
                            (fragment.activity as? DRListActivity)?.viewModel?.handleAction(ViewEvent.Back())
                        }
                    }

                    // Clears focus from whichever view has it in the host activity, then closes
                    // the detail view and restores the read toolbar.
                    val activity = fragment.activity
                    activity?.apply {
                        currentFocus?.apply { clearFocus() }
                    }
                    fragment.onDetailClosed()
                    fragment.restoreToolbar(false)
                }
                // The read menu's other items (copy-to, export, not required, reopen) go to mode 1.
                else -> {
                    // Forwarding returns mode 1's result, so an item neither mode handles yields
                    // false.
                    return DailyReportsMenuListener(1, fragment).onMenuItemClick(item)
                }
            }
        } else {
            when (item!!.itemId) {
                R.id.action_copy_from -> {
                    fragment.lifecycleScope.launch {
                        // Outside mode 0, copy-from uses the read-mode coroutine rather than the
                        // edit-mode one.
                        NonEditToolbarCoroutine(fragment).invoke()
                    }
                }
                R.id.action_copy_to -> {
                    fragment.lifecycleScope.launch {
                        NonEditToolbarCopyToCoroutine(fragment).invoke()
                    }
                }
                R.id.action_export -> {
                    // Export starts only for a submitted report; other statuses do nothing but
                    // still return true.
                    if (fragment.dailyReport?.dailyReportStatus == "submitted") {
                        val reportId = fragment.getReportId()
                        val intent = Intent(fragment.context, DailyReportsExportActivity::class.java)
                        // The title turns the yyyyMMdd report date into weekday, day, short month
                        // and year in the device locale; a null report date throws at the
                        // assertion.
                        val intentExtra = BundleUtils.makeBundle("daily_reports_id", reportId)
                        val record = fragment.getReportDate()
                        intentExtra.putString(
                            "title",
                            SimpleDateFormat(
                                "EEEE, dd MMM yyyy",
                                Locale.getDefault()
                            ).format(DateUtils.parseDate(
                                record!!, "yyyyMMdd"))
                        )

                        val projectName =
                            fragment.currentContext.currentProject?.projectShortName

                        // The file name joins the creation date in ddMMMMyyyy form, the localized
                        // export name and the project short name with underscores; a null project
                        // name appears as the text null.
                        val dateFormat = SimpleDateFormat("ddMMMMyyyy")
                        val fileName = dateFormat.format(fragment.dailyReport?.createdAt) + "_" + fragment.getString(R.string.dr_export_name) + "_" + projectName

                        intentExtra.putString("file_name", fileName)
                        intentExtra.putString("project_id", fragment.getProjectId())

                        // All export details travel as one bundle under the ProjectTitle extra,
                        // and the activity is started for a result with request code 13001.
                        intent.putExtra("ProjectTitle", intentExtra)
                        fragment.startActivityForResult(intent, 13001)
                    }
                }
                R.id.action_mark_not_required -> {
                    // The banner is shown before either branch runs, whatever the current status.
                    fragment.showNotRequiredBanner()
                    // A report that has not started is first created locally from the template,
                    // since it may not exist yet, and only then queued for the status move.
                    if (fragment.dailyReport?.dailyReportStatus == "not_started") {
                        if (fragment.dailyReport?.createdAt == null)
                            fragment.dailyReport?.createdAt = Date()
                        // Same copy-then-clear order as in the done action, so the template build
                        // still sees the cached entries.
                        val attachments = HashMap<String, ReportCache.CacheEntry>()
                        attachments.putAll(fragment.dailyReportsViewModel.cacheManager.entries)

                        fragment.dailyReportsViewModel.clearCache()
                        val dailyReportsViewModel = fragment.dailyReportsViewModel
                        val template = dailyReportsViewModel.template
                        val reportId = fragment.getReportId()
                        val reportDate = fragment.getReportDate()
                        val reportOwner = fragment.dailyReport?.reportOwner
                        if (template != null) {
                            val createReport = dailyReportsViewModel.dataMapper.createReport(template, attachments, reportId, reportDate, reportOwner)
                            // add client side fields
                            createReport.createdAt = Date()
                            dailyReportsViewModel.repository.saveNewDailyReport(createReport)
                        }
                        val queueViewModel = fragment.dailyReportsViewModel
                        val requestReportId = fragment.getReportId()
                        val request = DailyReportMoveNotStartedToNotRequiredRequest()
                        request.status = "not_started_to_not_req"
                        request.dailyReportId = requestReportId
                        // The request goes on the queue with a callback built from the report id
                        // and a view model callback.
                        queueViewModel.requestQueue.addRequest(
                            request,
                            MoveNotStartedRequestCallback(requestReportId),
                            MoveNotStartedViewModelCallback(queueViewModel)
                        )

                        // Only this branch cancels pending uploads for the report before saving
                        // the not-required edit.
                        fragment.dailyReportsViewModel.repository.cancelUpload(fragment.getReportId())
                        val edit = fragment.buildNotRequiredEdit(fragment.getReportId())
                        fragment.dailyReportsViewModel.repository.saveDailyReportEdits(edit)

                        // The status is updated both in the view model and on the fragment's
                        // report fields, including the temporary status, so later checks agree.
                        fragment.dailyReportsViewModel.updateDailyReportStatus(
                            fragment.getReportId(), "not_required"
                        )
                        fragment.disableSubmitButton()
                        fragment.detailsAdapter?.updateDetailValue("not_required", true)
                        // The adapter becomes read-only and the submit button is disabled before
                        // the menu is rebuilt.
                        fragment.detailsAdapter?.editable = false
                        fragment.setSubmitButtonStatus("not_required")

                        fragment.dailyReport?.dailyReportStatus = "not_required"
                        fragment.dailyReport?.tempDailyReportStatus = "not_required"

                        // Rebuilds the menu for the new status; on tablets the list activity is
                        // told to refresh.
                        fragment.updateToolbarMenu()
                        if (FragmentUtils.isTablet(fragment)) {
                            (fragment.activity as? DRListActivity)?.viewModel?.handleAction(ViewEvent.Refresh())
                        }
                    } else {
                        // Any other status queues an in-progress-to-not-required move, whose view
                        // model callback also receives the fragment.
                        val queueViewModel = fragment.dailyReportsViewModel
                        val requestReportId = fragment.getReportId()
                        val request = DailyReportMoveToNotRequiredRequest()
                        request.status = "in_progress_to_not_req"
                        request.dailyReportId = requestReportId
                        queueViewModel.requestQueue.addRequest(
                            request,
                            MoveToNotRequiredRequestCallback(requestReportId),
                            MoveToNotRequiredViewModelCallback(queueViewModel, fragment)
                        )

                        val edit = fragment.buildNotRequiredEdit(fragment.getReportId())
                        fragment.dailyReportsViewModel.repository.saveDailyReportEdits(edit)

                        fragment.dailyReportsViewModel.updateDailyReportStatus(
                            fragment.getReportId(), "not_required"
                        )
                        fragment.disableSubmitButton()
                        fragment.detailsAdapter?.updateDetailValue("not_required", true)
                        fragment.detailsAdapter?.editable = false
                        fragment.setSubmitButtonStatus("not_required")
                        fragment.dailyReport?.dailyReportStatus = "not_required"
                        fragment.dailyReport?.tempDailyReportStatus = "not_required"

                        // Only this branch also sets the fragment's own status field.
                        fragment.status = "not_required"

                        fragment.updateToolbarMenu()
                        if (FragmentUtils.isTablet(fragment)) {
                            (fragment.activity as? DRListActivity)?.viewModel?.handleAction(ViewEvent.Refresh())
                        }
                    }
                    // Runs after either branch so the submit button reflects not_required.
                    fragment.updateSubmitButton()
                }
                // Only shows the dialog; reopening itself happens from the dialog.
                R.id.action_reopen_dr -> fragment.showReopenDialog()
                else -> {
                    // Reports the item as not handled.
                    return false
                }
            }
        }

        // Reached by every matched branch in either mode.
        return true
    }
}
