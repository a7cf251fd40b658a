package app.dailyreports.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.activity.n_2
import androidx.lifecycle.w_2
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DRItemDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.state.ScheduleDelayResponseFail
import app.dailyreports.state.ScheduleDelayTemplateFetchResponse
import app.dailyreports.state.TemplateResponse
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.dailyreports.util.AttachmentCache.AttachmentCacheHelper
import app.error.DocumentHelper
import app.ui4.ViewUtils
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import java.util.ArrayList

// Observes daily report responses and updates the material detail and
// schedule delay screens.
class DailyReportObserver(val fragment: Any) : w_2<Any?> {

    override fun onChanged(event: Any?) {
        when (fragment) {
            is DailyReportsMaterialDetailFragment -> handleDailyReportResponse(event)
            is ScheduleDelaysFragment -> handleScheduleResponse(event)
        }
    }

    private fun handleDailyReportResponse(event: Any?) {
        // Unlike the schedule path, a null or non-EventResult event fails this cast instead of
        // being ignored.
        fragment as DailyReportsMaterialDetailFragment
        event as EventResult
        when (event.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val drModel = event.data as DailyReportDto
                fragment.bindReport(drModel)
            }

            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                fragment.fragmentDailyReportWorkForceDetail.emptyWorkforceView.visibility = View.VISIBLE
                fragment.fragmentDailyReportWorkForceDetail.workforceDetailView.visibility = View.GONE
                val contentDescription = n_2.b(
                    fragment.getString(R.string.no_workforce_entries),
                    fragment.getString(R.string.workforce_entries_have_not_been_created)
                )

                fragment.fragmentDailyReportWorkForceDetail.emptyWorkforceView.contentDescription = contentDescription
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // Starts as an empty table, so updateSummary and updateAdapter still get a
                // non-null table when the template cast fails or no group code contains
                // "MATERIAL".
                var tableDto: DailyReportTableDto? = DailyReportTableDto()
                val template = event.let {
                    (event as? TemplateResponse)?.run {
                        this.template as? DailyReportsTemplate
                    }
                }

                template?.let { template ->
                    template.groups?.forEach { group ->
                        if (group.groupCode?.contains("MATERIAL", ignoreCase = false) == true){

                            // A null groupDto selects the cache path. Otherwise the existing
                            // groupDto's first table is reused and the cache is not read.
                            if (DailyReportsMaterialDetailFragment.groupDto == null) {
                                val cacheManager = fragment.sharedDailyReportsViewModel.reportCache.entryMap

                                if (cacheManager.containsKey(group.id)) {
                                    val cachedTable = cacheManager[group.id]?.model
                                    val cachedSelectedItem = cacheManager[group.id]?.selectedItem
                                    if (cachedTable is DRGroupDto) {
                                        cachedTable.tableDtos?.let {
                                            DailyReportsMaterialDetailFragment.materialGroupDto = fragment.marshalGroup(cachedTable)
                                            DailyReportsMaterialDetailFragment.groupDto = fragment.marshalGroup(cachedTable)
                                            fragment.selectedItem = cachedSelectedItem

                                            // Throws if the cached group has an empty table list.
                                            tableDto = it[0]
                                        }
                                    }
                                }

                                // Cached attachments whose checklistId matches this item's id are
                                // merged into materialGroupDto, which is built from the template
                                // group if it is still null.
                                for (entry in cacheManager) {
                                    if (entry.value?.model is DRAttachmentsDto) {
                                        val itemId = fragment.getDrItemId(fragment.arguments)
                                        val attachmentDto = entry.value?.model as DRAttachmentsDto
                                        if (attachmentDto.checklistId == itemId) {
                                            DailyReportsMaterialDetailFragment.materialGroupDto = DailyReportsMaterialDetailFragment.materialGroupDto ?: fragment.marshaller.toDto(group)

                                            val currentGroup = DailyReportsMaterialDetailFragment.materialGroupDto
                                            val existingItemAttachments = currentGroup?.itemDtos?.find { it.id == itemId }?.attachments

                                            // A null attachment list is passed to
                                            // DocumentHelper.clearAttachments before the add. If
                                            // it stays null, the safe calls below skip the add.
                                            if (existingItemAttachments == null) {
                                                val targetItem = DailyReportsMaterialDetailFragment.materialGroupDto?.itemDtos?.find { it.id == itemId }
                                                if (targetItem != null) {
                                                    DocumentHelper.clearAttachments(targetItem)
                                                }
                                            }

                                            // The contains check keeps an attachment that is
                                            // already in the list from being appended again when
                                            // the same event is delivered twice.
                                            val shouldAdd = DailyReportsMaterialDetailFragment.materialGroupDto?.itemDtos?.find { it.id == itemId }?.attachments?.contains(attachmentDto) == false

                                            if (shouldAdd) {
                                                DailyReportsMaterialDetailFragment.materialGroupDto?.itemDtos?.find { it.id == itemId }?.attachments?.add(attachmentDto)
                                            }
                                        }
                                    }
                                }

                                // Ensures materialGroupDto is set after the first load even when
                                // neither the cache nor any attachment produced it.
                                if (DailyReportsMaterialDetailFragment.materialGroupDto == null) {
                                    DailyReportsMaterialDetailFragment.materialGroupDto = fragment.marshaller.toDto(group)
                                }
                            }
                            else {
                                if (group.groupCode == "MATERIAL") {
                                    fragment.selectedItem = fragment.marshaller.toDto(group)
                                }

                                // Throws if groupDto has an empty table list.
                                val currentTable = DailyReportsMaterialDetailFragment.groupDto?.tableDtos?.get(0)
                                if (currentTable != null) {
                                    tableDto =
                                        DailyReportsMaterialDetailFragment.groupDto?.tableDtos?.get(0)
                                }
                            }
                        }
                    }
                }

                val tableDtos = tableDto
                fragment.updateSummary(tableDtos, fragment.materialAttachmentCount)
                fragment.updateAdapter(tableDtos)
            }
        }
    }

    private fun handleScheduleResponse(event: Any?) {
        fragment as ScheduleDelaysFragment
        event as EventResult?

        event?.let { event ->
            when (event.eventType) {
                DailyReportEvent.SCHEDULE_DELAY_RESPONSE_SUCCESS -> {
                    fragment.binding.g.visibility = View.GONE

                    // Other success event types stop after the visibility change above.
                    if (event is ScheduleDelayTemplateFetchResponse) {
                        val resultData = event.data as DRGroupDto

                        // Merge cached attachments into the matching item of the received group
                        for (entry in fragment.sharedDailyReportsViewModel.reportCache.entryMap) {
                            if (entry.value?.model is DRAttachmentsDto) {
                                val attachmentDto = entry.value?.model as DRAttachmentsDto
                                val itemId = fragment.getItemIdFromBundle(fragment.arguments)
                                if (attachmentDto.checklistId == itemId) {
                                    val existingItemAttachments = resultData.itemDtos?.find { it.id == itemId }?.attachments

                                    if (existingItemAttachments == null) {
                                        val targetItem = resultData.itemDtos?.find { it.id == itemId }
                                        if (targetItem != null) {
                                            DocumentHelper.clearAttachments(targetItem)
                                        }
                                    }

                                    val shouldAdd = resultData.itemDtos?.find { it.id == itemId }?.attachments?.contains(attachmentDto) == false

                                    // Attachments flagged isDeleted are not merged back into the
                                    // item.
                                    if (shouldAdd && !attachmentDto.isDeleted) {
                                        resultData.itemDtos?.find { it.id == itemId }?.attachments?.add(attachmentDto)
                                    }
                                }
                            }
                        }

                        // Set after the merge, so the stored group includes the merged
                        // attachments.
                        ScheduleDelaysFragment.currentGroup =
                            fragment.copyGroupThroughMarshaller(resultData)
                        var attachmentCount: Int =
                            ScheduleDelaysFragment.countScheduleDelayAttachments(resultData)
                        // With no attachments in the response, the count falls back to the cache.
                        // For example, 0 in the response and 2 cached for this item gives
                        // attachmentCount 2, so the first UI branch runs.
                        if (attachmentCount == 0) {
                            // A group id of "-1" resets the view model before the cache is read.
                            if (resultData.id == "-1") {
                                fragment.viewModel.reset()
                            }
                            val attachments = AttachmentCacheHelper
                                .getAttachments(fragment.getItemIdFromBundle(fragment.arguments))
                            attachmentCount = attachments.size

                            for (attachment in attachments) {

                                val escalatedItem: DRItemDto? =
                                    ScheduleDelaysFragment.currentGroup?.itemDtos?.find { isItemDto ->
                                        isItemDto.itemCode?.contains(
                                            "ATTACHMENT",
                                            ignoreCase = false
                                        ) == true
                                    }
                                // A non-null item with a null list goes through clearAttachments
                                // before addAll. The safe call skips addAll if the list is still
                                // null.
                                if (escalatedItem?.attachments == null && escalatedItem != null) {
                                    DocumentHelper.clearAttachments(escalatedItem)
                                }
                                escalatedItem?.attachments?.addAll(attachments)
                                // An empty list is stored when no item code contains "ATTACHMENT".
                                AttachmentCacheHelper
                                    .putAttachments(
                                        fragment.getItemIdFromBundle(fragment.arguments),
                                        escalatedItem?.attachments
                                            ?: ArrayList<DRAttachmentsDto>()
                                    )
                            }

                        } else {
                            // A non-zero count means the response already holds attachments, so
                            // the cache is overwritten from the "ATTACHMENT" item of the current
                            // group.
                            AttachmentCacheHelper
                                .putAttachments(
                                    fragment.getItemIdFromBundle(fragment.arguments),
                                    ScheduleDelaysFragment.currentGroup?.itemDtos?.find { it.itemCode?.contains("ATTACHMENT", ignoreCase = false) == true }?.attachments
                                        ?: ArrayList<DRAttachmentsDto>()
                                )
                        }

                        // For any group id other than "-1", a non-empty first table with deleted
                        // rows only updates the delay count and returns, so none of the visibility
                        // changes below run. An empty tableDtos list throws from get(0).
                        if (resultData.id != "-1") {
                            if (resultData.tableDtos?.get(0)?.rows?.isEmpty() == false && ScheduleDelaysFragment.hasDeletedRows(
                                    resultData
                                )
                            ) {
                                fragment.updateDelayCount(resultData)
                                return
                            }
                        }

                        // Show UI
                        if (attachmentCount > 0) {
                            // The count is passed to showEmptyState only here. The zero case below
                            // uses the no-argument form.
                            ViewUtils.hide(fragment.binding.h.b())
                            ViewUtils.hide(fragment.binding.f.c)
                            ViewUtils.hide(fragment.binding.h.d as RecyclerView)
                            ViewUtils.hide(fragment.binding.h.e as RelativeLayout)
                            fragment.showEmptyState(attachmentCount)
                            // Read-only mode keeps binding.b hidden even when attachments exist.
                            if (fragment.isReadOnly) {
                                fragment.binding.b.visibility = View.GONE
                            } else {
                                fragment.binding.b.visibility = View.VISIBLE
                            }
                        } else {
                            fragment.showEmptyState()
                        }
                    }
                }

                DailyReportEvent.SCHEDULE_DELAY_RESPONSE_FAIL -> {
                    fragment.binding.g.visibility = View.GONE
                    if (event is ScheduleDelayResponseFail) {
                        (event.data as Throwable).toString()
                    }
                }

                else -> {}
            }
        }
    }

}
