package app.dailyreports.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportAction
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.DailyReportState
import com.oracle.aconex.dailyReports.ui.DailyReportSubmitFragment
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.splash.LobbyMigrationBannerActivity
import app.base.OneShot
import app.clicks.SimpleClickListener
import app.common.SubmissionStatus
import app.di20.ViewModelScopes
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports.scheduledelay.ScheduleDelayFragment
import app.dailyreports.state.ScheduleDelaySummaryResponseFail
import app.dailyreports.state.TemplateResponse
import app.dailyreports.util.AttachmentCache
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports.visitors.DailyReportVisitorsFragment
import app.dailyreports.visitors.VisitorClickListener
import app.dialog.AlertDialogBuilder
import app.dialog.config.DialogConfig
import app.document.background.DocumentPropertiesFragment
import app.document.viewmodel.DocumentPropertiesState
import app.home.HomeEvent
import app.inspections.DismissAction
import app.inspections.attachment.AttachmentEvent
import app.items.ItemAttachments
import app.observers.FragmentObserver
import app.settings.SettingsFragment
import app.text.StringUtils
import app.text.SubstringUtils
import app.ui.base.ErrorState
import app.ui.clicks.FragmentClickListener
import app.work.WorkStatus
import kotlinx.coroutines.launch
import app.ui4.ViewUtils

/**
 * Observer that routes each observed value to the handling code selected by [handlerType],
 * with [fragment] as the screen that receives the result.
 */
class ViewModelObserver(
    val handlerType: Int,
    val fragment: Any
) : Observer<Any?> {

    /**
     * handlerType picks the branch, and each branch casts fragment and state to the types it
     * expects. A mismatched pair throws ClassCastException.
     */
    override fun onChanged(state: Any?) {
        val target = fragment
        when (handlerType) {
            0 -> {
                val detailFragment = target as DailyReportDetailFragment
                val screenState = state as DailyReportState
                // Reset moves the selection back to position 0 only when the adapter has a
                // selection that is not already 0. It then redraws the list.
                if (screenState is DailyReportState.Reset) {
                    if (detailFragment.adapter?.selectedPosition != null) {
                        val adapter = detailFragment.adapter
                        if (!(adapter != null && adapter.selectedPosition == 0)) {
                            if (adapter != null) {
                                adapter.selectedPosition = 0
                            }
                            if (adapter != null) {
                                detailFragment.networkChecker.isConnected()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else if (screenState !is DailyReportState.Idle) {
                    if (screenState is DailyReportState.ReportOpened) {
                        // The report is only shown when the state asks for it to be opened.
                        if (screenState.shouldOpen) {
                            detailFragment.actionHandler?.handle(
                                DailyReportAction.ShowReport(screenState.reportId, false)
                            )
                        }
                    } else if (screenState is DailyReportState.EditModeChanged) {
                        // The adapter's edit mode is set before the toolbar navigation listener is
                        // swapped.
                        detailFragment.adapter?.isEditMode = screenState.isEditing
                        val toolbar: Toolbar?
                        val listener: View.OnClickListener
                        // In edit mode, navigation clicks go to FragmentClickListener with code 6.
                        // Otherwise they go to SimpleClickListener with code 1.
                        if (screenState.isEditing) {
                            toolbar = detailFragment.getBinding()?.toolbarLayout?.toolbar as Toolbar?
                            listener = FragmentClickListener(detailFragment, 6)
                        } else {
                            toolbar = detailFragment.getBinding()?.toolbarLayout?.toolbar as Toolbar?
                            listener = SimpleClickListener(1)
                        }
                        // The !! throws if the binding or its toolbar is null.
                        toolbar!!.setNavigationOnClickListener(listener)
                    }
                }
            }

            1 -> {
                val submitFragment = target as DailyReportSubmitFragment
                @Suppress("UNCHECKED_CAST")
                val list = state as List<WorkStatus>
                if (list.isNotEmpty()) {
                    for (workStatus in list) {
                        if (workStatus.tags.isNotEmpty()) {
                            val tags = workStatus.tags
                            for (tag in tags) {
                                // Work tags are the prefix followed by a report id, so
                                // "DR_PRE_SUBMIT_42" matches the report whose id is "42".
                                if (StringUtils.startsWith(tag, "DR_PRE_SUBMIT_") && tags.isNotEmpty()) {
                                    // The work tag carries the id of the report being submitted.
                                    if (submitFragment.getReportId() == SubstringUtils.substringAfter(tag, "DR_PRE_SUBMIT_")) {
                                        submitFragment.getStatusBinding()?.statusView?.tag = SubmissionStatus.SUBMITTED.value
                                        submitFragment.getStatusBinding()?.statusView?.tag = SubmissionStatus.SUBMITTED.value
                                        val workState = workStatus.state
                                        // SUCCEEDED marks the report synced, and ENQUEUED or
                                        // RUNNING marks it awaiting sync. Any other state leaves
                                        // the stored field unchanged.
                                        if (workState == WorkStatus.State.SUCCEEDED) {
                                            submitFragment.viewModel?.updateField("submitted", true, SyncStatus.SYNCED.status)
                                        } else if (workState == WorkStatus.State.ENQUEUED || workState == WorkStatus.State.RUNNING) {
                                            submitFragment.viewModel?.updateField("submitted", true, SyncStatus.AWAITING_SYNC.status)
                                        }
                                    }
                                    // The state is refreshed for every tag with the prefix,
                                    // including tags that carry another report's id.
                                    submitFragment.refreshState()
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val equipmentFragment = target as EquipmentDetailFragment
                val result = state as EventResult
                when (result.event) {
                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                        val report = result.data as DailyReportDto
                        val checklistId = equipmentFragment.getChecklistId(equipmentFragment.arguments)
                        val attachments: ArrayList<DRAttachmentsDto>
                        // Equipment data comes from two sources: a group held in the companion's
                        // pendingGroup, or the groups in the fetched report. Both paths end by
                        // caching the checklist's attachments.
                        if (EquipmentDetailFragment.pendingGroup != null) {
                            val changes = equipmentFragment.sharedDailyReportsViewModel.changeTracker.changes
                            val equipmentGroup = report.groups?.firstOrNull {
                                StringUtils.matches(it.groupCode, "EQUIPMENT")
                            }
                            // Tracked changes whose updated value is an attachment for this
                            // checklist are merged into the pending group's matching item. The
                            // contains check keeps repeated emissions from adding the same
                            // attachment twice.
                            for (entry in changes.entries) {
                                if (entry.value?.updated is DRAttachmentsDto) {
                                    val attachment = entry.value?.updated as DRAttachmentsDto
                                    if (attachment.checklistId == checklistId) {
                                        // currentGroup is only filled when unset. It stays null if
                                        // the report has no group matching "EQUIPMENT".
                                        if (EquipmentDetailFragment.currentGroup == null) {
                                            EquipmentDetailFragment.currentGroup = equipmentGroup
                                        }
                                        val itemAttachments = EquipmentDetailFragment.pendingGroup?.itemDtos
                                            ?.firstOrNull { it.id == checklistId }?.attachments
                                        // A null attachment list is handed to
                                        // ItemAttachments.initialize first. If the list is still
                                        // null afterwards, the safe calls below skip the contains
                                        // and add steps.
                                        if (itemAttachments == null) {
                                            val item = EquipmentDetailFragment.pendingGroup?.itemDtos
                                                ?.firstOrNull { it.id == checklistId }
                                            if (item != null) {
                                                ItemAttachments.initialize(item)
                                            }
                                        }
                                        val isMissing = EquipmentDetailFragment.pendingGroup?.itemDtos
                                            ?.firstOrNull { it.id == checklistId }
                                            ?.attachments?.contains(attachment) == false
                                        if (isMissing) {
                                            EquipmentDetailFragment.pendingGroup?.itemDtos
                                                ?.firstOrNull { it.id == checklistId }
                                                ?.attachments?.add(attachment)
                                        }
                                    }
                                }
                            }
                            // pendingGroup is a mutable companion field and is read again here.
                            // The !! depends on it still being non-null since the check above.
                            val tableDtos = EquipmentDetailFragment.pendingGroup!!.tableDtos
                            // The pending group is only bound when it has tables. Without tables
                            // the view is left as it was, but the attachments are still cached
                            // below.
                            if (!tableDtos.isNullOrEmpty()) {
                                equipmentFragment.showContent()
                                equipmentFragment.bindGroup(EquipmentDetailFragment.pendingGroup)
                            }
                            attachments = EquipmentDetailFragment.pendingGroup?.itemDtos
                                ?.firstOrNull { it.id == checklistId }?.attachments ?: ArrayList()
                        } else {
                            // A report with no groups is reported as empty and returns early, so
                            // AttachmentCache is not updated.
                            if (report.groups.isNullOrEmpty()) {
                                equipmentFragment.hostViewModel?.onReportEmpty()
                                return
                            }
                            var hasTables = false
                            var equipmentGroup: DRGroupDto? = null
                            for (group in report.groups!!) {
                                val changes = equipmentFragment.sharedDailyReportsViewModel.changeTracker.changes
                                // A tracked change for an equipment group takes precedence over
                                // the server copy. It is only adopted when the updated group has
                                // tables, and continue skips the attachment merge for that group.
                                if (changes.containsKey(group.id) && StringUtils.matches(group.groupCode, "EQUIPMENT")) {
                                    val updated = changes[group.id]?.updated
                                    val original = changes[group.id]?.original
                                    if (updated is DRGroupDto) {
                                        if (!updated.tableDtos.isNullOrEmpty()) {
                                            equipmentFragment.originalGroup = original
                                            EquipmentDetailFragment.currentGroup = updated
                                            hasTables = true
                                            equipmentGroup = updated
                                        }
                                    }
                                    continue
                                }
                                // With several equipment groups, the last one that has tables
                                // becomes currentGroup and is bound.
                                if (StringUtils.matches(group.groupCode, "EQUIPMENT")) {
                                    if (!group.tableDtos.isNullOrEmpty()) {
                                        equipmentFragment.originalGroup = group
                                        EquipmentDetailFragment.currentGroup = group
                                        equipmentGroup = group
                                        hasTables = true
                                    }
                                    for (entry in changes.entries) {
                                        if (entry.value?.updated is DRAttachmentsDto) {
                                            val attachment = entry.value?.updated as DRAttachmentsDto
                                            if (attachment.checklistId == checklistId) {
                                                if (EquipmentDetailFragment.currentGroup == null) {
                                                    EquipmentDetailFragment.currentGroup = group
                                                }
                                                val itemAttachments = EquipmentDetailFragment.currentGroup?.itemDtos
                                                    ?.firstOrNull { it.id == checklistId }?.attachments
                                                if (itemAttachments == null) {
                                                    val item = EquipmentDetailFragment.currentGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }
                                                    if (item != null) {
                                                        ItemAttachments.initialize(item)
                                                    }
                                                }
                                                val isMissing = EquipmentDetailFragment.currentGroup?.itemDtos
                                                    ?.firstOrNull { it.id == checklistId }
                                                    ?.attachments?.contains(attachment) == false
                                                if (isMissing) {
                                                    EquipmentDetailFragment.currentGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }
                                                        ?.attachments?.add(attachment)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            val itemCount = equipmentFragment.getEquipmentCount()
                            // The empty view shows only when no tables were found and the count is
                            // zero or less. A positive count with no tables still binds, possibly
                            // with a null group.
                            if (!hasTables && itemCount <= 0) {
                                equipmentFragment.showEmpty()
                            } else {
                                equipmentFragment.showContent()
                                equipmentFragment.bindGroup(equipmentGroup)
                                equipmentFragment.showCount(itemCount)
                            }
                            attachments = EquipmentDetailFragment.currentGroup?.itemDtos
                                ?.firstOrNull { it.id == checklistId }?.attachments ?: ArrayList()
                        }
                        // The cache is written on both paths, with an empty list when no item
                        // matches checklistId.
                        AttachmentCache.setAttachments(checklistId, attachments)
                    }

                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                        equipmentFragment.setLoading(false)
                        equipmentFragment.setRefreshing(false)
                        ViewUtils.hide(equipmentFragment.getBinding().progressView)
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                        // This event must arrive as a TemplateResponse, otherwise the cast throws
                        // ClassCastException.
                        val template = (result as TemplateResponse).template
                        val pendingGroup = EquipmentDetailFragment.pendingGroup
                        val groups = template.groups
                        // With a pending group, the template only refreshes originalGroup. That
                        // branch compares groupCode with == rather than StringUtils.matches.
                        if (pendingGroup == null) {
                            if (groups != null) {
                                var firstTable: DailyReportTableDto? = null
                                var found = false
                                for (group in groups) {
                                    if (StringUtils.matches(group.groupCode, "EQUIPMENT")) {
                                        val changes = equipmentFragment.sharedDailyReportsViewModel.changeTracker.changes
                                        if (changes.containsKey(group.id)) {
                                            val updated = changes[group.id]?.updated
                                            val original = changes[group.id]?.original
                                            if (updated is DRGroupDto) {
                                                if (!updated.tableDtos.isNullOrEmpty()) {
                                                    EquipmentDetailFragment.currentGroup = updated
                                                    equipmentFragment.originalGroup = original
                                                    // Only the first table of the updated group is kept.
                                                    // A later equipment group with tracked changes
                                                    // replaces it.
                                                    firstTable = updated.tableDtos!![0]
                                                    found = true
                                                }
                                            }
                                        }
                                        for (entry in changes.entries) {
                                            if (entry.value?.updated is DRAttachmentsDto) {
                                                val attachment = entry.value?.updated as DRAttachmentsDto
                                                val checklistId = equipmentFragment.getChecklistId(equipmentFragment.arguments)
                                                if (attachment.checklistId == checklistId) {
                                                    if (EquipmentDetailFragment.currentGroup == null) {
                                                        EquipmentDetailFragment.currentGroup = equipmentFragment.getGroupMapper().toDto(group)
                                                    }
                                                    val itemAttachments = EquipmentDetailFragment.currentGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }?.attachments
                                                    if (itemAttachments == null) {
                                                        val item = EquipmentDetailFragment.currentGroup?.itemDtos
                                                            ?.firstOrNull { it.id == checklistId }
                                                        if (item != null) {
                                                            ItemAttachments.initialize(item)
                                                        }
                                                    }
                                                    val isMissing = EquipmentDetailFragment.currentGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }
                                                        ?.attachments?.contains(attachment) == false
                                                    if (isMissing) {
                                                        EquipmentDetailFragment.currentGroup?.itemDtos
                                                            ?.firstOrNull { it.id == checklistId }
                                                            ?.attachments?.add(attachment)
                                                    }
                                                    // found is also set by a matching attachment alone,
                                                    // so showTable may receive a null firstTable.
                                                    found = true
                                                }
                                            }
                                        }
                                        // When no tracked change supplied a group, currentGroup
                                        // falls back to the template group mapped to a DTO.
                                        if (EquipmentDetailFragment.currentGroup == null) {
                                            EquipmentDetailFragment.currentGroup = equipmentFragment.getGroupMapper().toDto(group)
                                        }
                                    }
                                }
                                val itemCount = equipmentFragment.getEquipmentCount()
                                // There are three outcomes: table content, an empty view that
                                // still shows the count when it is positive, or a plain empty
                                // view.
                                if (found) {
                                    equipmentFragment.showContent()
                                    equipmentFragment.showTable(firstTable, itemCount)
                                } else if (itemCount > 0) {
                                    equipmentFragment.showEmpty()
                                    equipmentFragment.getBinding().countLayout.root.visibility = View.VISIBLE
                                    equipmentFragment.showCount(itemCount)
                                } else {
                                    equipmentFragment.showEmpty()
                                }
                            }
                        } else if (groups != null) {
                            for (group in groups) {
                                if (group.groupCode == "EQUIPMENT") {
                                    equipmentFragment.originalGroup = equipmentFragment.getGroupMapper().toDto(group)
                                }
                            }
                        }
                        // The progress view is hidden in every template-success case, including
                        // when the template has no groups.
                        ViewUtils.hide(equipmentFragment.getBinding().progressView)
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                        equipmentFragment.setLoading(false)
                        equipmentFragment.setRefreshing(false)
                        ViewUtils.hide(equipmentFragment.getBinding().progressView)
                    }

                    else -> {}
                }
            }

            3 -> handleDailyReportsResult(state)

            4 -> {
                val scheduleFragment = target as ScheduleDelayFragment
                val result = state as EventResult
                when (result.event) {
                    DailyReportEvent.SCHEDULE_DELAY_SUMMARY_RESPONSE_SUCCESS -> scheduleFragment.showSummary(result)

                    DailyReportEvent.SCHEDULE_DELAY_SUMMARY_RESPONSE_FAIL -> {
                        scheduleFragment.showSummaryError()
                        if (result is ScheduleDelaySummaryResponseFail) {
                            result.error.toString()
                        }
                    }

                    DailyReportEvent.SCHEDULE_DELAY_TEMPLATE_FETCH_SUCCESS -> scheduleFragment.applyTemplate(result)

                    DailyReportEvent.SCHEDULE_DELAY_TEMPLATE_FETCH_FAIL -> {
                        scheduleFragment.tag
                    }

                    else -> {}
                }
            }

            5 -> {
                val visitorFragment = target as DailyReportVisitorDetailFragment
                val result = state as EventResult
                when (result.event) {
                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                        val report = result.data as DailyReportDto
                        // Read-only reports clear the toolbar menu. Editable ones wire the add
                        // button to VisitorClickListener with code 1.
                        if (!visitorFragment.isReadOnly()) {
                            val binding = visitorFragment.getBinding()
                            val listener = VisitorClickListener(visitorFragment, 1)
                            binding.addButton.setOnClickListener(listener)
                        } else {
                            visitorFragment.toolbar?.menu?.clear()
                        }
                        val selectedGroup = DailyReportVisitorsFragment.selectedGroup
                        var table: DailyReportTableDto? = null
                        var found = false
                        // A group chosen on the visitors list screen takes precedence over
                        // scanning the report's groups.
                        if (selectedGroup == null) {
                            if (!report.groups.isNullOrEmpty()) {
                                for (group in report.groups!!) {
                                    val changes = visitorFragment.sharedDailyReportsViewModel.changeTracker.changes
                                    var visitorGroup = group
                                    // Only the first visitors group decides. If it has no tables
                                    // the loop breaks with found false, which leads to the
                                    // template load below.
                                    if (changes.containsKey(group.id) && StringUtils.matches(group.groupCode, "VISITORS")) {
                                        val updated = changes[group.id]?.updated
                                        // A tracked change whose updated value is not a group is
                                        // skipped, and the scan moves on to the next group.
                                        if (updated !is DRGroupDto) {
                                            continue
                                        }
                                        visitorGroup = updated
                                        if (visitorGroup.tableDtos.isNullOrEmpty()) {
                                            break
                                        }
                                    } else {
                                        if (!StringUtils.matches(group.groupCode, "VISITORS")) {
                                            continue
                                        }
                                        if (group.tableDtos.isNullOrEmpty()) {
                                            break
                                        }
                                    }
                                    // The first table of the chosen group is the one shown.
                                    table = visitorGroup.tableDtos!![0]
                                    visitorFragment.visitorGroup = visitorGroup
                                    found = true
                                    break
                                }
                            }
                        } else {
                            val tableDtos = selectedGroup.tableDtos
                            if (tableDtos != null) {
                                // When tableDtos is non-null it is expected to hold at least one
                                // table, since index 0 is read without a size check.
                                table = tableDtos[0]
                                visitorFragment.visitorGroup = DailyReportVisitorsFragment.selectedGroup
                                // groupId is only replaced when the selected group has an
                                // idWithTemplate. Otherwise the earlier value stays.
                                if (DailyReportVisitorsFragment.selectedGroup!!.idWithTemplate != null) {
                                    visitorFragment.groupId = DailyReportVisitorsFragment.selectedGroup!!.idWithTemplate
                                }
                                found = true
                            }
                        }
                        // Returning here keeps the template from loading when a visitors table was
                        // found.
                        if (found) {
                            if (table != null) {
                                visitorFragment.showTable(table)
                            }
                            return
                        }
                        // No visitors table in the report: fall back to loading the template.
                        val viewModel = visitorFragment.visitorViewModel
                        if (viewModel != null) {
                            // The template load runs in the scope tied to this view model.
                            ViewModelScopes.scopeOf(viewModel).launch {
                                viewModel.loadTemplate()
                            }
                        }
                    }

                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                        visitorFragment.getTrackingName()
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                        val template = (result as TemplateResponse).template
                        // Without a selected group, template groups are shown only through tracked
                        // changes that have tables. An untouched template group shows nothing.
                        if (DailyReportVisitorsFragment.selectedGroup == null) {
                            if (!visitorFragment.isReadOnly()) {
                                val binding = visitorFragment.getBinding()
                                val listener = VisitorClickListener(visitorFragment, 1)
                                binding.addButton.setOnClickListener(listener)
                            } else {
                                visitorFragment.toolbar?.menu?.clear()
                            }
                            val groups = template.groups
                            if (groups != null) {
                                var table: DailyReportTableDto? = null
                                var found = false
                                for (group in groups) {
                                    if (StringUtils.matches(group.groupCode, "VISITORS")) {
                                        val changes = visitorFragment.sharedDailyReportsViewModel.changeTracker.changes
                                        if (changes.containsKey(group.id)) {
                                            val updated = changes[group.id]?.updated
                                            if (updated is DRGroupDto) {
                                                if (!updated.tableDtos.isNullOrEmpty()) {
                                                    // groupId comes from the template group, not from
                                                    // the updated copy.
                                                    visitorFragment.groupId = group.id
                                                    visitorFragment.visitorGroup = updated
                                                    table = updated.tableDtos!![0]
                                                    found = true
                                                }
                                            }
                                        }
                                    }
                                }
                                if (found) {
                                    if (table != null) {
                                        visitorFragment.showTable(table)
                                    }
                                }
                            }
                            // Returning here keeps the selected-group handling below from running,
                            // because it would dereference a null selectedGroup.
                            return
                        }
                        if (!visitorFragment.isReadOnly()) {
                            val binding = visitorFragment.getBinding()
                            val listener = VisitorClickListener(visitorFragment, 1)
                            binding.addButton.setOnClickListener(listener)
                        } else {
                            visitorFragment.toolbar?.menu?.clear()
                        }
                        var table: DailyReportTableDto? = null
                        var found = false
                        // selectedGroup was checked non-null above. The !! depends on it not being
                        // cleared in between.
                        val tableDtos = DailyReportVisitorsFragment.selectedGroup!!.tableDtos
                        if (tableDtos != null) {
                            table = tableDtos[0]
                            visitorFragment.visitorGroup = DailyReportVisitorsFragment.selectedGroup
                            if (DailyReportVisitorsFragment.selectedGroup!!.idWithTemplate != null) {
                                visitorFragment.groupId = DailyReportVisitorsFragment.selectedGroup!!.idWithTemplate
                            }
                            found = true
                        }
                        if (found) {
                            if (table != null) {
                                visitorFragment.showTable(table)
                            }
                        }
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                        visitorFragment.getTrackingName()
                    }

                    else -> {
                        visitorFragment.getTrackingName()
                    }
                }
            }

            6 -> handleDailyReportsEvent(state)

            7 -> handleTypeSevenChange(state)

            8 -> {
                // The observed list is not used.
            }

            9 -> handleAssigneeState(state)

            10 -> {
                // The observed list is not used.
            }

            11 -> handleDrawingsEvent(state)

            12 -> {
                val fileListFragment = target as InspectionFileListFragment
                val event = state as AttachmentEvent
                var remaining: Int? = null
                // Deleted carries a success flag. A failed delete shows an alert and leaves the
                // list untouched.
                if (event is AttachmentEvent.Deleted) {
                    if (!event.success) {
                        val builder = AlertDialogBuilder(DialogConfig())
                        builder.setTitle(fileListFragment.getString(R.string.Alert))
                        builder.setMessage(fileListFragment.getString(R.string.cannot_delete_photo_attachment))
                        builder.setPositiveButton(fileListFragment.getString(R.string.ok))
                        builder.setPositiveAction(DismissAction())
                        val dialog = builder.build()
                        if (dialog != null) {
                            // With isCancelable false, the alert can only be closed through its
                            // positive button.
                            dialog.isCancelable = false
                        }
                        val childFragmentManager = fileListFragment.childFragmentManager
                        dialog?.show(childFragmentManager, fileListFragment.getString(R.string.Alert))
                        return
                    }
                    val adapter = fileListFragment.adapter
                    if (adapter != null) {
                        val attachmentId = event.attachmentId
                        // A null id passes null to remove, which leaves the list unchanged.
                        val attachment = if (attachmentId != null) adapter.findAttachment(attachmentId) else null
                        val attachments = adapter.attachments
                        attachments.remove(attachment)
                        adapter.notifyDataSetChanged()
                        remaining = attachments.size
                    }
                    // onAttachmentsEmpty runs only when an adapter exists and the list is now
                    // empty. For example, deleting the last of one attachment gives remaining 0.
                    if (remaining == null || remaining != 0) {
                        return
                    }
                } else {
                    // Events other than Deleted and Removed are ignored.
                    if (event !is AttachmentEvent.Removed) {
                        return
                    }
                    val record = fileListFragment.adapter?.findAttachment(event.attachmentId)
                    // Synced attachments stay in the list.
                    if (record?.syncStatus?.status == SyncStatus.SYNCED.status) {
                        return
                    }
                    val adapter = fileListFragment.adapter
                    if (adapter != null) {
                        // The attachment is looked up again by the record's own id. A missing
                        // record means nothing is removed.
                        val attachmentId = record?.id
                        val attachment = if (attachmentId != null) adapter.findAttachment(attachmentId) else null
                        val attachments = adapter.attachments
                        attachments.remove(attachment)
                        adapter.notifyDataSetChanged()
                        remaining = attachments.size
                    }
                    if (remaining == null || remaining != 0) {
                        return
                    }
                }
                fileListFragment.onAttachmentsEmpty()
            }

            13 -> {
                val documentFragment = target as DocumentDetailFragment
                val data = state as LiveData<*>
                // Every emission of the outer LiveData registers another observer tied to
                // viewLifecycleOwner. LiveData removes these observers when that view lifecycle is
                // destroyed.
                data.observe(documentFragment.viewLifecycleOwner, FragmentObserver(documentFragment, 5))
            }

            14 -> {
                val propertiesFragment = target as DocumentPropertiesFragment
                val propertiesState = state as DocumentPropertiesState
                // An empty state hides the content layout before showing the error state, so the
                // two are never visible together.
                if (propertiesState is DocumentPropertiesState.Empty) {
                    propertiesFragment.getBinding().contentLayout.visibility = View.GONE
                    propertiesFragment.showErrorState(
                        propertiesFragment.context,
                        ErrorState.NO_DOCUMENT_PROPERTIES,
                        SimpleClickListener(11)
                    )
                } else if (propertiesState is DocumentPropertiesState.Loaded) {
                    propertiesFragment.showProperties(propertiesState.properties)
                } else if (propertiesState is DocumentPropertiesState.Failed) {
                    propertiesFragment.showError(propertiesState.error)
                }
            }

            15 -> applySavedSearch(state)

            16 -> applyPdfViewerState(state)

            17 -> applyUploadState(state)

            18 -> {
                val activity = target as HomeScreenActivity
                val event = state as OneShot<*>
                // A null result, or any HomeEvent other than ShowLobbyMigration, does nothing.
                val homeEvent = event.consume() as HomeEvent?
                if (homeEvent != null && homeEvent is HomeEvent.ShowLobbyMigration) {
                    val intent = Intent(activity, LobbyMigrationBannerActivity::class.java)
                    // Launching through the activity's result launcher delivers the banner's
                    // result to that launcher's callback.
                    activity.lobbyMigrationLauncher.launch(intent)
                }
            }

            19 -> applyHomeSyncState(state)

            20 -> applyAccountState(state)

            21 -> renderIssueState(state)

            22 -> renderAttachmentState(state)

            23 -> handleAttachmentEvent(state)

            24 -> {
                val settingsFragment = target as SettingsFragment
                // A null value is passed through to updateSwitch unchanged.
                val enabled = state as Boolean?
                settingsFragment.updateSwitch(enabled)
            }

            25 -> handleFileListEvent(state)

            26 -> handleMailState(state)

            27 -> handleMailListEvent(state)

            28 -> handleModelDetailEvent(state)

            else -> handleModelListState(state)
        }
    }
}
