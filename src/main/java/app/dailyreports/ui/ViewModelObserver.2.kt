package app.dailyreports.ui

import android.view.View
import androidx.lifecycle.Observer
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.error.DocumentHelper
import app.dailyreports.state.TemplateResponse
import app.text.StringUtils
import dailyreports.ui.WorkforceDetailFragment
import dailyreports.ui.WorkforceDetailFragment.Companion.cachedSelection
import dailyreports.ui.WorkforceDetailFragment.Companion.pendingGroup
import dailyreports.ui.WorkforceDetailFragment.Companion.savedGroup
import app.dailyreports.util.AttachmentCache

// Turns the results of the daily reports view model into updates of the workforce
// detail screen. Members of WorkforceDetailFragment used here:
//   WorkforceDetailFragment.savedGroup: DRGroupDto?
//   WorkforceDetailFragment.pendingGroup: DRGroupDto?
//   WorkforceDetailFragment.cachedSelection: Any?
//   WorkforceDetailFragment.Companion
//   WorkforceDetailFragment.selectedId: String?
//   WorkforceDetailFragment.dailyReportsViewModel: ExportStateView?
//   WorkforceDetailFragment.resolveItemId(Bundle?): String
//   WorkforceDetailFragment.getBinding(): a binding with views loadingView, actionButton,
//       contentView and footerView
//   WorkforceDetailFragment.getMarshaller(): maps a DRGroup to a DRGroupDto with toDto
//   WorkforceDetailFragment.getSharedViewModel()
//   WorkforceDetailFragment.normalizeGroup(DRGroupDto): DRGroupDto
//   WorkforceDetailFragment.updateSummary(DailyReportTableDto?, Int)
//   WorkforceDetailFragment.bindRows(DailyReportTableDto?)
//   WorkforceDetailFragment.updateSaveButtonVisibility()
//   WorkforceDetailFragment.isReadOnly(): Boolean
class ViewModelObserver(private val fragment: WorkforceDetailFragment)
    : Observer<EventResult> {

    /**
     * savedGroup, pendingGroup and cachedSelection live on the fragment's companion, so values set
     * by one event are still there for later events and for other fragment instances.
     */
    override fun onChanged(eventResult: EventResult) {

        when (eventResult.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                // The single-report success event must carry a DailyReportDto in data.
                val eachResponse = eventResult.data as DailyReportDto
                val groupId = fragment.resolveItemId(fragment.arguments)
                // A null or empty group list binds no table and leaves the loading view to follow
                // connectivity.
                if (eachResponse.groups != null && eachResponse.groups.isNotEmpty()) {
                    // This empty table is used only when no workforce group supplies a first
                    // table.
                    var table: DailyReportTableDto? = DailyReportTableDto()
                    var attachmentsSize = 0
                    if (savedGroup != null) {
                        val cache = fragment.sharedViewModel.getCache()
                        val workforceGroup = eachResponse.groups.firstOrNull {
                            // Workforce groups are found by StringUtils.contains on the group
                            // code, not by equality.
                            StringUtils.contains(it.groupCode, "WORKFORCE", false)
                        }
                        for (cacheEntry in cache) {
                            if (cacheEntry.value?.item is DRAttachmentsDto) {
                                val attachAttachment = cacheEntry.value?.item as DRAttachmentsDto
                                if (attachAttachment.checklistId == groupId) {
                                    // The response group is taken only when no pending edit exists
                                    // yet.
                                    if (pendingGroup == null) {
                                        pendingGroup = workforceGroup
                                    }
                                    // The add below is skipped while the item's attachments list
                                    // is null, so clearAttachments runs first for that case.
                                    if ((savedGroup?.itemDtos
                                            ?.firstOrNull { it.id == groupId }
                                            ?.attachments) == null) {
                                        savedGroup?.itemDtos?.firstOrNull { it.id == groupId }
                                            ?.let { DocumentHelper.clearAttachments(it) }
                                    }
                                    // The contains check keeps a cached attachment from being
                                    // added twice when the same success event arrives again.
                                    if (savedGroup?.itemDtos?.firstOrNull { it.id == groupId }
                                            ?.attachments?.contains(attachAttachment) == false) {
                                        savedGroup
                                            ?.itemDtos?.
                                                firstOrNull { it.id == groupId }?.
                                                    attachments?.add(attachAttachment)
                                    }
                                }
                            }
                        }
                        // Replaces the default table with the saved group's first table. It is
                        // null when savedGroup has no tables.
                        table = savedGroup?.tableDtos?.get(0)
                        val attachments =
                                savedGroup?.itemDtos?.firstOrNull { it.id == groupId }?.attachments
                                        ?: arrayListOf()
                        // When no item matches groupId, an empty list is saved for that id.
                        AttachmentCache.save(groupId, attachments)
                    } else {
                        // With several workforce groups in the response, each one overwrites the
                        // shared state, so the last one wins.
                        eachResponse.groups?.forEach { group ->
                            val cache = fragment.sharedViewModel.getCache()
                            if (cache.containsKey(group.id)
                                    && StringUtils.contains(group.groupCode, "WORKFORCE", false)) {
                                val eachResult = cache[group.id]
                                val eachGroup = eachResult?.item
                                val customSelection = cache[group.id]?.extra
                                // Groups whose cached entry is not a DRGroupDto are skipped.
                                if (eachGroup is DRGroupDto) {
                                    savedGroup = fragment.normalizeGroup(eachGroup)
                                    pendingGroup = fragment.normalizeGroup(eachGroup)

                                    cachedSelection = customSelection

                                    savedGroup?.tableDtos?.let { table = it[0] }

                                    // selectedId keeps its previous value when the saved group has
                                    // no idWithTemplate.
                                    if (savedGroup?.idWithTemplate != null) {
                                        fragment.selectedId = savedGroup?.idWithTemplate
                                    }
                                    val attachments =
                                            savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?: arrayListOf()
                                    AttachmentCache.save(groupId, attachments)
                                }
                            } else if (StringUtils.contains(group.groupCode, "WORKFORCE", false)) {
                                // With no cached entry, the response group becomes the pending
                                // state and savedGroup stays null, so the attachment count later
                                // reads pendingGroup.
                                pendingGroup = group
                                cachedSelection = group

                                group.tableDtos?.let { table = it[0] }

                                for (cacheEntry in cache) {
                                    if (cacheEntry.value?.item is DRAttachmentsDto) {
                                        val attachAttachment =
                                                cacheEntry.value?.item as DRAttachmentsDto
                                        if (attachAttachment.checklistId == groupId) {
                                            if (pendingGroup == null) {
                                                pendingGroup = group
                                            }
                                            if ((pendingGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments) == null) {
                                                pendingGroup?.itemDtos
                                                        ?.firstOrNull { it.id == groupId }
                                                        ?.let { DocumentHelper.clearAttachments(it) }
                                            }
                                            if (pendingGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?.contains(attachAttachment) == false) {
                                                pendingGroup
                                                        ?.itemDtos
                                                        ?.firstOrNull { it.id == groupId }
                                                        ?.attachments
                                                        ?.add(attachAttachment)
                                            }
                                        }
                                    }
                                }

                                val attachments =
                                    (pendingGroup?.itemDtos
                                        ?.firstOrNull { it.id == groupId }
                                        ?.attachments
                                            ?: arrayListOf())
                                AttachmentCache.save(groupId, attachments)
                            }
                        }

                    }
                    // Prefers the saved group and falls back to the pending one. An item coded
                    // WORKFORCE_ATTACHMENTS with 3 attachments gives a count of 3, and no such
                    // item gives 0.
                    val attachmentItem =
                            (savedGroup ?: pendingGroup)?.itemDtos
                                    ?.firstOrNull { it.itemCode == "WORKFORCE_ATTACHMENTS" }
                    if (attachmentItem != null) {
                        attachmentsSize += attachmentItem.attachments?.size ?: 0
                    }
                    fragment.updateSummary(table, attachmentsSize)
                    fragment.bindRows(table)
                    // The loading view is hidden only on this path.
                    fragment.binding.loadingView.visibility = View.GONE
                    fragment.updateSaveButtonVisibility()
                    // Runs after updateSaveButtonVisibility, so read-only always ends with the
                    // action button hidden whatever that call set.
                    if (fragment.isReadOnly()) {
                        fragment.binding.actionButton.visibility = View.GONE
                    }
                } else {
                    fragment.updateSaveButtonVisibility()
                    if (fragment.isReadOnly()) {
                        fragment.binding.actionButton.visibility = View.GONE
                    }
                    // On an empty response, loading stays on only while the device reports a
                    // connection.
                    fragment.dailyReportsViewModel?.setLoading(fragment.networkChecker.isConnected())
                }
            }
            // Failure hides content and footer but leaves the loading view as it was.
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                fragment.binding.contentView.visibility = View.GONE
                fragment.binding.footerView.visibility = View.GONE
            }
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // If the event is not a TemplateResponse or holds no DailyReportsTemplate, the
                // group loop is skipped. The summary and rows are still refreshed from the default
                // table and savedGroup.
                val eachTemplate = (eventResult as? TemplateResponse)?.template as? DailyReportsTemplate
                var table: DailyReportTableDto? = DailyReportTableDto()
                var attachmentsSize = 0
                eachTemplate?.groups?.let { groups ->
                    groups.forEach { group ->

                        if (savedGroup == null) {
                            if (StringUtils.contains(group.groupCode, "WORKFORCE", false)) {

                                val cache = fragment.sharedViewModel.getCache()

                                if(cache.containsKey(group.id)) {
                                    val eachResult = cache[group.id]
                                    val eachGroup = eachResult?.item
                                    val customSelection = cache[group.id]?.extra
                                    if (eachGroup is DRGroupDto) {
                                        savedGroup = fragment.normalizeGroup(eachGroup)
                                        // Here selectedId takes the template group's id, whereas
                                        // the single-report path uses idWithTemplate.
                                        fragment.selectedId = group.id

                                        pendingGroup = fragment.normalizeGroup(eachGroup)

                                        cachedSelection = customSelection

                                        savedGroup?.tableDtos?.let { table = it[0] }
                                    }
                                }

                                for(cacheEntry in cache){
                                    if(cacheEntry.value?.item is DRAttachmentsDto){
                                        val attachAttachment = cacheEntry.value?.item as DRAttachmentsDto
                                        // The id comes from the fragment arguments, the same key
                                        // the single-report path matches attachments against.
                                        val groupId: String = fragment.resolveItemId(fragment.arguments)
                                        if(attachAttachment.checklistId == groupId) {
                                            if (pendingGroup == null) {
                                                // Built from the template group only when nothing
                                                // cached or earlier has set the pending state.
                                                pendingGroup =
                                                    fragment.marshaller
                                                        .toDto(group)
                                            }
                                            if ((pendingGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments) == null) {
                                                pendingGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.let { DocumentHelper.clearAttachments(it) }
                                            }
                                            if (pendingGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?.contains(attachAttachment) == false) {
                                                pendingGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?.add(attachAttachment)
                                            }
                                        }
                                    }
                                }

                                // Makes pendingGroup non-null even when no cached attachment
                                // matched, so the line below can derive savedGroup from it when
                                // the cache held no group.
                                if (pendingGroup == null) {
                                    pendingGroup =
                                        fragment.marshaller
                                            .toDto(group)
                                }

                                if (savedGroup == null) {
                                    savedGroup = pendingGroup?.let { fragment.normalizeGroup(it) }
                                }
                            }

                        } else {
                            // This test is exact string equality, while the other workforce checks
                            // go through StringUtils.contains.
                            if (group.groupCode == "WORKFORCE") {
                                cachedSelection = fragment.marshaller.toDto(group)
                            }

                            // The table is replaced only when the saved group has a first table.
                            val table2 = savedGroup?.tableDtos?.get(0)
                            if (table2 != null) {
                                table = savedGroup?.tableDtos?.get(0)
                            }
                        }
                    }
                }
                // Unlike the single-report path, this count reads only savedGroup, with no
                // fallback to pendingGroup.
                val attachmentItem =
                    savedGroup?.itemDtos?.firstOrNull { it.itemCode == "WORKFORCE_ATTACHMENTS" }
                if (attachmentItem != null) {
                    attachmentsSize += attachmentItem.attachments?.size ?: 0
                }
                fragment.updateSummary(table, attachmentsSize)
                fragment.bindRows(table)
            }
            // A failed template load changes nothing on screen.
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
            }
            else -> {
                fragment.tag
            }
        }
    }
}
