/*
 * Applies daily-report events from an Observer to the detail screen held in fragment, keeping no
 * state of its own: everything it reads or changes lives on the fragment or its
 * dailyReportsViewModel. A single-report result stores the report and then does one of three
 * things: it shows the report's rows, fetches a template for an empty not-started report, or hands
 * off to loadDelayed when a copy is pending. A template result builds rows from that template. A
 * copy result merges the copied report's groups into the sections the user picked, gives the
 * copied rows new ids marked as ADD, and then resets the fragment's copy fields. The copy merge
 * reads the report and template that the earlier results stored, so the order in which events
 * arrive matters.
 */
package app.dailyreports.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.dailyreports.util.AttachmentCache
import com.oracle.aconex.dailyReports.ui.DRListActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.ViewEvent
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DRResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import app.dailyreports.DailyReportEvent
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.EventResult
import app.common.DateUtils
import app.dailyreports.state.DailyReportCopyResponse
import app.dailyreports.state.DailyReportSingleResponse
import app.dailyreports.state.TemplateResponse
import tasks.TaskRunnable
import app.ui4.FragmentUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shares the fragment's mutable fields (dailyReport, copiedReportId, copyToDate, isDataLoaded,
 * reportSections) with the fragment itself, so handlers here and fragment code both change them.
 */
class DailyReportsStateObserver(
    val fragment: com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
) : Observer<Any?> {

    /**
     * Every emitted value is cast to EventResult before the when runs, so only EventResult values
     * may be posted; a null or any other type throws here.
     */
    override fun onChanged(response: Any?) {
        val eventResult = response as EventResult
        when (eventResult.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                DailyReportDetailFragment.Companion
                // Only a DailyReportSingleResponse payload is handled; any other type with this
                // event type is ignored.
                if (eventResult is DailyReportSingleResponse) {
                    val targetResponse: DailyReportSingleResponse = eventResult
                    // data is cast to DailyReportDto without a check, so a payload of another type
                    // throws at this point.
                    val reportData = targetResponse.data as DailyReportDto
                    fragment.showSyncErrorView(reportData)
                    // The report is stored on the fragment first, because the template and copy
                    // handlers below read fragment.dailyReport rather than their own payload.
                    fragment.dailyReport = reportData
                    val attachments = reportData.attachments
                    AttachmentCache.setAttachments(reportData.id ?: "", attachments)
                    AttachmentCache.setAttachments(reportData.id ?: "", attachments)
                    fragment.cacheGroupAttachments(reportData)
                    fragment.cacheGroupAttachmentsAlt(reportData)
                    // An empty not-started report has nothing to render without a template. groups
                    // is asserted non-null here, so a null groups list throws.
                    if (reportData.dailyReportStatus == "not_started" &&
                        reportData.groups!!.isEmpty()
                    ) {
                        // On phones, a report that already has createdAt neither fetches the
                        // template nor hides the loader in this branch.
                        if (FragmentUtils.isTablet(fragment) || reportData.createdAt == null) {
                            // The loaded flag splits the work: a response with loaded false shows
                            // the progress bar and asks the view model for the template, whose
                            // result comes back as DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS; a
                            // response with loaded true only hides the loader.
                            if (!targetResponse.loaded) {
                                val reportsViewModel = fragment.dailyReportsViewModel
                                fragment.showProgressBar()
                                reportsViewModel.fetchTemplate()
                            }
                            if (targetResponse.loaded) {
                                fragment.hideLoader()
                            }
                        }
                    } else {
                        // An in-progress report with a pending copy is passed to loadDelayed with
                        // the copied id instead of having its rows built here.
                        val copiedReportId2 = fragment.copiedReportId
                        if (reportData.dailyReportStatus == "in_progress" && copiedReportId2 != null) {
                            fragment.loadDelayed(copiedReportId2)
                        } else {
                            // In every other case, rows are built directly from the report
                            // together with the view model's savedValues.
                            val rows = fragment.uiHelper.buildRow(
                                reportData,
                                fragment.dailyReportsViewModel,
                                fragment.dailyReportsViewModel.savedValues
                            )
                            fragment.setDetailItems(rows, fragment.canBeSubmitted())
                            if (reportData.dailyReportStatus == "submitted") {
                                val binding = fragment.dailyReportsDetailBinding
                                // Submitted reports show their
                                // content straight away.
                                binding?.contentLayout?.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                    // A submitted report that is still waiting to sync is shown as
                    // pending_submission. For example, status submitted with syncStatus equal to
                    // AWAITING_SYNC.status gives pending_submission, while status submitted with
                    // any other syncStatus stays submitted.
                    val statusString =
                        if (reportData.dailyReportStatus == "submitted" &&
                            reportData.syncStatus == SyncStatus.AWAITING_SYNC.status
                        ) {
                            "pending_submission"
                        } else {
                            reportData.dailyReportStatus
                        }
                    // A null status leaves the submit button as it was.
                    if (statusString != null) {
                        fragment.setSubmitButtonStatus(statusString)
                    }
                    // Report dates arrive in the yyyyMMdd pattern and are shown as dd MMM yyyy in
                    // the device locale. A null date, or one that DateUtils cannot parse into a
                    // value, leaves the title unchanged.
                    val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    val dailyReportDate = reportData.dailyReportDate
                    val parsedReportDate =
                        if (dailyReportDate != null) DateUtils.parseDate(dailyReportDate, "yyyyMMdd") else null
                    if (parsedReportDate != null) {
                        fragment.setTitleText(
                            format.format(parsedReportDate)
                        )
                    }
                    fragment.updateToolbarMenu()
                    // The export item follows the status just set (the screen hid it before the report loaded).
                    fragment.updateExportMenu()
                    // After a copy-to result, today's report is looked up (`DailyReportsTask` 1) to receive the copy.
                    if (fragment.copyToDate != null && fragment.copiedReportId != null && !fragment.isDataLoaded) {
                        DailyReportsTask(fragment, 1).run()
                    }
                }
            }

            // A failed load only hides the loader; fragment.dailyReport and the rows already on
            // screen are left untouched.
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                DailyReportDetailFragment.Companion
                fragment.tag
                eventResult.data.toString()
                fragment.hideLoader()
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // This handler acts only while the stored report has an empty groups list. A null
                // report or null groups makes the comparison false, so the template is ignored and
                // the loader is not hidden either.
                if (fragment.dailyReport?.groups?.isEmpty() == true) {
                    if (eventResult is TemplateResponse &&
                        fragment.dailyReport != null
                    ) {
                        // The template is kept on the view model because the copy handler later
                        // maps template groups onto the copied groups through template?.groups.
                        fragment.dailyReportsViewModel.template =
                            eventResult.data as DailyReportsTemplate?
                        if (fragment.getContext() != null) {
                            val items: java.util.ArrayList<DailyReportDetailDto> = if (fragment.dailyReportsViewModel.template != null) {
                                fragment.uiHelper.buildReportFromTemplate(
                                    fragment.dailyReportsViewModel.template,
                                    fragment.dailyReportsViewModel,
                                    fragment.dailyReportsViewModel.savedValues,
                                    fragment.dailyReport?.reportOwner
                                )
                            } else {
                                java.util.ArrayList<DailyReportDetailDto>()
                            }
                            fragment.setDetailItems(items, fragment.canBeSubmitted())
                        }
                    }
                    fragment.hideLoader()
                    // When a copy is pending, loadDelayed is called only at this point, after the
                    // template has been stored, because the not-started copy merge reads
                    // template?.groups.
                    val copiedReportId = fragment.copiedReportId
                    if (copiedReportId != null) {
                        fragment.loadDelayed(copiedReportId)
                    }
                }
            }

            // Handled like the single-report failure: only the loader is hidden.
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                DailyReportDetailFragment.Companion
                fragment.tag
                eventResult.data.toString()
                fragment.hideLoader()
            }

            // Attachment fetch results cause no change on this screen.
            DailyReportEvent.DAILY_REPORTS_ATTACHMENT_FETCH_SUCCESS -> {
                DailyReportDetailFragment.Companion
            }

            DailyReportEvent.DAILY_REPORTS_ATTACHMENT_FETCH_FAIL -> {
                DailyReportDetailFragment.Companion
            }

            DailyReportEvent.DAILY_REPORTS_COPY_RESPONSE_SUCCESS -> {
                // While copyToDate is set, copy results are ignored until isDataLoaded becomes
                // true.
                val copyToDate = fragment.copyToDate
                if (copyToDate != null && !fragment.isDataLoaded) {
                    return
                }
                if (eventResult !is DailyReportCopyResponse) {
                    return
                }
                val copyResponse = eventResult
                val responsedailyreport = copyResponse.report
                // Results for any other report are dropped. The match is case-sensitive, and a
                // null report id matches only when copiedReportId is also null.
                if (!responsedailyreport.id.equals(fragment.copiedReportId, false)) {
                    return
                }
                // Merges the copied report's groups into the sections chosen for copying
                if (fragment.reportSections.isNotEmpty()) {
                    // Each chosen section is merged by groupCode. The method depends on the
                    // report's state: a not_started report takes over the copied groups whole,
                    // while any other status merges the copied content into its existing groups.
                    for (pragesdailyreport in fragment.reportSections) {
                        if (fragment.dailyReport?.dailyReportStatus == "not_started") {
                            // In the not-started case, a template group whose code matches the
                            // section lends its id, number, description, mandatory flag and owner
                            // to the copied group with the same code, and the result is registered
                            // with addItem.
                            val templateGroups = fragment.dailyReportsViewModel.template?.groups
                            if (templateGroups != null) {
                                for (group in templateGroups) {
                                    if (group.groupCode != pragesdailyreport.groupCode) {
                                        continue
                                    }
                                    val responseGroups = responsedailyreport.groups ?: continue
                                    for (responseGroup in responseGroups) {
                                        if (responseGroup.groupCode != group.groupCode) {
                                            continue
                                        }
                                        responseGroup.idWithTemplate = group.id
                                        responseGroup.groupNumber = group.groupNumber
                                        responseGroup.description = group.description
                                        responseGroup.isMandatory = group.isMandatory
                                        responseGroup.reportOwner = group.reportOwner
                                        responseGroup.id = group.id
                                        DailyReportItemAdder.addItem(
                                            fragment.dailyReportsViewModel,
                                            group.id,
                                            null,
                                            responseGroup,
                                            group.id
                                        )
                                        // Copied rows get new ids so they are stored as added rows
                                        if (!responseGroup.tableDtos.isNullOrEmpty()) {
                                            // Only the first table is renumbered. Each row gets a
                                            // fresh id, eventType ADD and rowSyncStatus 1, and
                                            // every cell's rowId is rewritten to its row's new id
                                            // so that cells still point at their row.
                                            val table = responseGroup.tableDtos?.get(0)
                                            if (table != null) {
                                                table.rows?.forEach { trows ->
                                                    trows.id = CommonUtils.getRandomUUIDInLowerCase()
                                                    trows.eventType = "ADD"
                                                    trows.rowSyncStatus = 1
                                                    trows.rows?.forEach { crows ->
                                                        crows.rowId = trows.id
                                                        crows.id = CommonUtils.getRandomUUIDInLowerCase()
                                                    }
                                                }
                                            }
                                        }
                                        // Items whose code contains ATTACHMENTS (case-sensitive)
                                        // have their attachment lists cleared, so the copy carries
                                        // no files from the source report.
                                        val attachmentItems = responseGroup.itemDtos?.filter {
                                            val itemCode = it.itemCode
                                            itemCode != null && itemCode.contains("ATTACHMENTS", false)
                                        }
                                        attachmentItems?.forEach { it.attachments?.clear() }
                                        // itemDtos is asserted non-null here, and only the first
                                        // item receives a new id.
                                        if (responseGroup.itemDtos!!.isNotEmpty()) {
                                            responseGroup.itemDtos?.get(0)?.id =
                                                CommonUtils.getRandomUUIDInLowerCase()
                                        }
                                        // Any groups that already carry this id are removed before
                                        // the copied group is added, so a repeated merge replaces
                                        // the group instead of duplicating it. For example, two
                                        // existing matches are both removed and one group is
                                        // appended.
                                        val existingCount = fragment.dailyReport?.groups
                                            ?.filter { it.id == responseGroup.id }?.size ?: 0
                                        if (existingCount > 0) {
                                            fragment.dailyReport?.groups?.removeIf { it.id == responseGroup.id }
                                        }
                                        fragment.dailyReport?.groups?.add(responseGroup)
                                    }
                                }
                            }
                            val reportGroups = fragment.dailyReport?.groups
                            // Copied groups are appended at the end, so a list with more than one
                            // group is re-sorted with GroupNumberComparator after each section.
                            if (reportGroups != null && reportGroups.size > 1) {
                                reportGroups.sortWith(GroupNumberComparator<Any>())
                            }
                        } else {
                            // For a report that is already started, the copied content is merged
                            // into the report's existing groups with matching groupCode, and the
                            // groups themselves are kept.
                            if (fragment.dailyReport?.groups == null) {
                                continue
                            }
                            for (servergroups in fragment.dailyReport?.groups!!) {
                                if (servergroups.groupCode != pragesdailyreport.groupCode) {
                                    continue
                                }
                                val answerResponse = fragment.dailyReportsViewModel.loadGroupDto(servergroups)
                                val responseGroups = responsedailyreport.groups ?: continue
                                for (responseGroup in responseGroups) {
                                    if (responseGroup.groupCode != servergroups.groupCode) {
                                        continue
                                    }
                                    val groupLoaded = fragment.dailyReportsViewModel.loadGroupDto(servergroups)
                                    if (!responseGroup.tableDtos.isNullOrEmpty()) {
                                        // Only the first table on each side is used. groupLoaded
                                        // and its tableDtos are required to be non-null, and the
                                        // local table's rows must be non-null for the copy two
                                        // lines below.
                                        val localtable = groupLoaded?.tableDtos!![0]
                                        val groupTable = responseGroup.tableDtos!![0]
                                        servergroups.groupCode
                                        // Previously added rows are dropped, the rest are marked for deletion
                                        val localRows = java.util.ArrayList<DailyReportsRowsDto>()
                                        localRows.addAll(localtable.rows!!)
                                        val iterator = localRows.iterator()
                                        while (iterator.hasNext()) {
                                            val next = iterator.next()
                                            if (next.eventType != null &&
                                                next.eventType == "ADD"
                                            ) {
                                                iterator.remove()
                                            }
                                        }
                                        // Example: local rows A (ADD), B (no eventType) and C
                                        // (UPDATE) become B and C, both marked DELETE, and the
                                        // copied rows are then appended after them as ADD.
                                        localtable.rows = localRows
                                        localtable.rows?.forEach { rows ->
                                            rows.eventType = "DELETE"
                                        }
                                        // Copied rows are attached to the local table through
                                        // tableId and get fresh ids, and each cell's rowId follows
                                        // its row's new id.
                                        groupTable.rows?.forEach { trows ->
                                            trows.id = CommonUtils.getRandomUUIDInLowerCase()
                                            trows.eventType = "ADD"
                                            trows.rowSyncStatus = 1
                                            trows.tableId = localtable.id
                                            trows.rows?.forEach { crows ->
                                                crows.id = CommonUtils.getRandomUUIDInLowerCase()
                                                crows.rowId = trows.id
                                            }
                                        }
                                        // localtable.rows was just set to an ArrayList, so the
                                        // cast holds and the copied rows are appended to that same
                                        // list.
                                        val list4 = groupTable.rows
                                        if (list4 != null) {
                                            (localtable.rows as java.util.ArrayList<DailyReportsRowsDto>).addAll(list4)
                                        }
                                        DailyReportItemAdder.addItem(
                                            fragment.dailyReportsViewModel,
                                            servergroups.id,
                                            answerResponse,
                                            groupLoaded,
                                            servergroups.id
                                        )
                                    }
                                    // Only the first item's response value is copied. If the local
                                    // first item has no response, it first gets a new id and an
                                    // empty DRResponseDto to hold the value.
                                    if (!responseGroup.itemDtos.isNullOrEmpty()) {
                                        val itemGroup = if (groupLoaded != null) {
                                            fragment.dailyReportsViewModel.loadGroupDto(groupLoaded)
                                        } else {
                                            null
                                        }
                                        if (itemGroup?.itemDtos?.get(0)?.response == null) {
                                            itemGroup?.itemDtos?.get(0)?.id =
                                                CommonUtils.getRandomUUIDInLowerCase()
                                            itemGroup?.itemDtos?.get(0)?.response = DRResponseDto()
                                        }
                                        val itemResponse = itemGroup?.itemDtos?.get(0)?.response
                                        if (itemResponse != null) {
                                            itemResponse.value =
                                                responseGroup.itemDtos?.get(0)?.response?.value
                                        }
                                        DailyReportItemAdder.addItem(
                                            fragment.dailyReportsViewModel,
                                            servergroups.id,
                                            answerResponse,
                                            itemGroup,
                                            servergroups.id
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Template groups missing from the report are added empty
                val templateGroups = fragment.dailyReportsViewModel.template?.groups
                // Groups are matched by groupCode, so a template group whose code is already
                // present is skipped. This step runs for every accepted copy result, even when no
                // sections were chosen.
                if (templateGroups != null) {
                    for (group in templateGroups) {
                        val existingGroup = fragment.dailyReport?.groups?.firstOrNull {
                            group.groupCode == it.groupCode
                        }
                        if (existingGroup == null) {
                            val tapOperation =
                                fragment.dailyReportsViewModel.dailyReportMapper.toDrGroupDtoFromGroup(group)
                            fragment.dailyReport?.groups?.add(tapOperation)
                        }
                    }
                }
                // Rows are rebuilt and the adapter is made editable only when sections were
                // chosen; otherwise the rows on screen stay as they are.
                if (fragment.reportSections.isNotEmpty()) {
                    val contents = fragment.dailyReport?.let { rep ->
                        fragment.uiHelper.buildRow(
                            rep,
                            fragment.dailyReportsViewModel,
                            fragment.dailyReportsViewModel.savedValues
                        )
                    }
                    contents?.let { fragment.setDetailItems(it, fragment.canBeSubmitted()) }
                    fragment.detailsAdapter?.editable = true
                }
                // After the merge, the copy fields are reset. Because copiedReportId becomes null,
                // a repeat of the same copy result with a non-null report id fails the id check
                // above.
                fragment.updateVisibility()
                fragment.reportSections.clear()
                fragment.isDataLoaded = false
                fragment.copiedReportId = null
                fragment.hideLoader()
                val binding = fragment.dailyReportsDetailBinding
                binding?.contentLayout?.setVisibility(View.VISIBLE)
                fragment.updateSubmitButton()
                fragment.updateExportMenu()
                fragment.isCopyResultReceived = false
                // On tablets with no copy-to date, the list activity's view model receives a
                // Dismiss event. The as? cast yields null under any other host activity, and then
                // no event is sent.
                if (FragmentUtils.isTablet(fragment) && fragment.copyToDate == null) {
                    val listActivity = fragment.getActivity() as? DRListActivity
                    val viewModel = listActivity?.viewModel
                    viewModel?.handleAction(ViewEvent.Dismiss())
                }
            }

            DailyReportEvent.DAILY_REPORTS_RESPONSE_SUCCESS -> {
                DailyReportDetailFragment.Companion
                // The result is not handled inside this callback: it is posted with the fragment
                // to TaskRunnable on the main looper and runs 100 ms later.
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        TaskRunnable(16, eventResult, fragment),
                        100L
                    )
            }

            DailyReportEvent.UPDATE_ATTACHMENTS_DATA -> {
                DailyReportDetailFragment.Companion
            }

            // A failed attachment update changes nothing on screen.
            DailyReportEvent.UPDATE_ATTACHMENTS_DATA_FAIL -> {
                DailyReportDetailFragment.Companion
                fragment.tag
                eventResult.data.toString()
            }

            else -> {
                // Event types not listed above cause no change.
                val logTag = fragment.logTag
            }
        }
    }
}
