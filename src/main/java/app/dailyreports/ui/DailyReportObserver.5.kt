package app.dailyreports.ui

import android.view.View
import androidx.lifecycle.Observer
import app.dailyreports.state.DailyReportsTemplateState
import app.dailyreports.util.AttachmentCache
import app.dailyreports3.DailyReportVisitorDetailFragment
import dailyreports.viewmodel.DailyReportsTemplateCoroutine3
import app.error.DocumentHelper
import app.di20.ViewModelScopes
import app.text.StringUtils
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import kotlinx.coroutines.launch

// Handles daily report responses and events by updating the visitor detail screen.
class DailyReportObserver(val fragment: Any) : Observer<Any> {

    /**
     * resp must be an EventResult, otherwise the cast throws before any branch runs.
     */
    private fun handleResponse2(resp: Any) {
        when ((resp as EventResult).getEventType()) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val dailyReportDto = resp.data as DailyReportDto
                // The item id comes from the fragment arguments. Cached attachments and
                // AttachmentCache entries are keyed by it.
                val currentItemId = (fragment as DailyReportVisitorDetailFragment).getItemIdFromBundle(
                    (fragment as DailyReportVisitorDetailFragment).arguments
                )
                if (!dailyReportDto.groups.isNullOrEmpty()) {
                    // This starts as an empty table rather than null, so the summary and list get
                    // an empty table when no VISITORS table is found.
                    var tableDtoChild: DailyReportTableDto? = DailyReportTableDto()
                    // currentGroup, savedGroup and pendingItem live on the fragment class. Once
                    // currentGroup is set, later responses reuse its first table instead of
                    // reading the report's groups.
                    if (DailyReportVisitorDetailFragment.currentGroup == null) {
                        val groups = dailyReportDto.groups
                        if (groups != null) {
                            for (dRGroupDto in groups) {
                                val cachedEntries =
                                    (fragment as DailyReportVisitorDetailFragment).getSharedViewModel().getCachedEntries()
                                // The first branch takes every group that is not cached or not
                                // VISITORS, and the else branch takes only a cached VISITORS
                                // group. A non-VISITORS group therefore always goes through the
                                // first branch and changes nothing there.
                                if (!cachedEntries.containsKey(dRGroupDto.id) || !StringUtils.matches(
                                        dRGroupDto.groupCode,
                                        "VISITORS",
                                        false
                                    )
                                ) {
                                    // Only an uncached VISITORS group reaches this point. It
                                    // becomes both savedGroup and pendingItem, and cached
                                    // attachments for the current item are merged into it.
                                    if (StringUtils.matches(dRGroupDto.groupCode, "VISITORS", false)) {
                                        DailyReportVisitorDetailFragment.savedGroup =
                                            dRGroupDto
                                        DailyReportVisitorDetailFragment.pendingItem = dRGroupDto
                                        // tableDtos[0] throws if the list is empty. A null list
                                        // leaves the empty DailyReportTableDto created above.
                                        dRGroupDto.tableDtos?.let { tableDtos ->
                                            tableDtoChild = tableDtos[0]
                                        }
                                        cachedEntries.forEach { entry ->
                                            val dRAttachmentsDto = entry.value?.current as? DRAttachmentsDto
                                            if (dRAttachmentsDto != null && dRAttachmentsDto.checklistId == currentItemId) {
                                                if (DailyReportVisitorDetailFragment.savedGroup == null) {
                                                    DailyReportVisitorDetailFragment.savedGroup = dRGroupDto
                                                }
                                                val existingAttachments =
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.attachments
                                                // When the matching item has no attachments list,
                                                // DocumentHelper.clearAttachments is applied to it
                                                // first. Without a list, the contains check below
                                                // yields null and nothing would be added.
                                                if (existingAttachments == null) {
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.let { drItemDto ->
                                                        DocumentHelper.clearAttachments(drItemDto)
                                                    }
                                                }
                                                // The `== false` test means no saved group, no
                                                // matching item or a null list all count as "don't
                                                // add". It also keeps an attachment already in the
                                                // list from being added twice.
                                                val shouldAddAttachment =
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.attachments?.contains(dRAttachmentsDto) == false
                                                if (shouldAddAttachment) {
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.let { drItemDto ->
                                                        drItemDto.attachments?.add(
                                                            dRAttachmentsDto
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val entry =
                                        cachedEntries[dRGroupDto.id]
                                    val dRGroupDto2 = entry?.current as? DRGroupDto
                                    val attachmentDto = entry?.original
                                    if (dRGroupDto2 != null) {
                                        DailyReportVisitorDetailFragment.currentGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(dRGroupDto2)
                                        DailyReportVisitorDetailFragment.savedGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(
                                                dRGroupDto2
                                            )
                                        // pendingItem keeps the cached original, while
                                        // currentGroup and savedGroup hold two separate
                                        // conversions of the cached current value.
                                        DailyReportVisitorDetailFragment.pendingItem = attachmentDto
                                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.let { tableDtos ->
                                            tableDtoChild = tableDtos[0]
                                        }
                                        // selectedId keeps its previous value when the converted
                                        // group has no idWithTemplate.
                                        if (DailyReportVisitorDetailFragment.currentGroup?.idWithTemplate != null) {
                                            (fragment as DailyReportVisitorDetailFragment).selectedId =
                                                DailyReportVisitorDetailFragment.currentGroup?.idWithTemplate
                                        }
                                        // The loop stops at the first cached VISITORS group whose
                                        // cached value is a DRGroupDto. If the cast fails, the
                                        // search goes on to the next group.
                                        break
                                    }
                                }
                            }
                        }
                    } else if (DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0) != null) {
                        tableDtoChild = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                    }
                    // The cache entry for this item is replaced, not merged. Without a matching
                    // saved item it becomes an empty list, so the count below is 0.
                    AttachmentCache.putAttachments(
                        currentItemId,
                        DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.firstOrNull { dRItemDto -> dRItemDto.id == currentItemId }?.attachments
                            ?: ArrayList()
                    )
                    val attachmentCount =
                        AttachmentCache.getAttachments(currentItemId).size
                    (fragment as DailyReportVisitorDetailFragment).updateSummary(tableDtoChild, attachmentCount)
                    (fragment as DailyReportVisitorDetailFragment).updateVisitorList(tableDtoChild)
                    (fragment as DailyReportVisitorDetailFragment).getBinding().errorView
                        .setVisibility(View.GONE)
                    // In read-only mode both action buttons are hidden once the content is shown.
                    if ((fragment as DailyReportVisitorDetailFragment).isReadOnly()) {
                        (fragment as DailyReportVisitorDetailFragment).getBinding().primaryButton
                            .setVisibility(View.GONE)
                        (fragment as DailyReportVisitorDetailFragment).getBinding().secondaryButton
                            .setVisibility(View.GONE)
                    }
                } else {
                    // The report has no groups: fall back to the locally cached visitors group.
                    val listViewModel = (fragment as DailyReportVisitorDetailFragment).listViewModel
                    if (listViewModel != null) {
                        // This reloads the template in the list view model's scope. Nothing is
                        // launched when the fragment has no list view model.
                        ViewModelScopes.getScope(listViewModel)
                            .launch(block = DailyReportsTemplateCoroutine3(listViewModel, null))
                    }
                    if ((fragment as DailyReportVisitorDetailFragment).isReadOnly()) {
                        (fragment as DailyReportVisitorDetailFragment).getBinding().primaryButton
                            .setVisibility(View.GONE)
                        (fragment as DailyReportVisitorDetailFragment).getBinding().secondaryButton
                            .setVisibility(View.GONE)
                    }
                    // The cached fallback runs only when no group has been selected yet. Otherwise
                    // the refresh below uses the existing currentGroup.
                    if (DailyReportVisitorDetailFragment.currentGroup == null) {
                        val cachedEntries =
                            (fragment as DailyReportVisitorDetailFragment).getSharedViewModel().getCachedEntries()
                        if (cachedEntries.isNotEmpty()) {
                            var visitorsTableDto: DailyReportTableDto? = DailyReportTableDto()
                            for (entry in cachedEntries.entries) {
                                // Cached entries that hold attachments or other values are skipped
                                // here. Only a DRGroupDto can supply the visitors group.
                                if (entry.value?.current !is DRGroupDto) {
                                    continue
                                }
                                // This is an exact string comparison, unlike the
                                // StringUtils.matches calls elsewhere. Cached groups are taken
                                // only when groupCode is exactly "VISITORS".
                                if ((entry.value?.current as DRGroupDto).groupCode != "VISITORS") {
                                    continue
                                }
                                DailyReportVisitorDetailFragment.currentGroup =
                                    (fragment as DailyReportVisitorDetailFragment).convertGroup(entry.value?.current as DRGroupDto)
                                DailyReportVisitorDetailFragment.savedGroup =
                                    (fragment as DailyReportVisitorDetailFragment).convertGroup(entry.value?.current as DRGroupDto)
                                // get(0) needs the converted group to have at least one table.
                                visitorsTableDto = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                                break
                            }
                            // A missing group, item or attachment list counts as 0 attachments.
                            val visitorsAttachmentsCount =
                                DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.find { dRItemDto ->
                                    dRItemDto.itemCode == "VISITORS_ATTACHMENTS"
                                }?.attachments?.size ?: 0
                            (fragment as DailyReportVisitorDetailFragment).updateSummary(
                                DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0),
                                visitorsAttachmentsCount
                            )
                            (fragment as DailyReportVisitorDetailFragment).updateVisitorList(
                                DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                            )
                        } else {
                            (fragment as DailyReportVisitorDetailFragment).getBinding().emptyLayout
                                .setVisibility(View.VISIBLE)
                            (fragment as DailyReportVisitorDetailFragment).getBinding().contentLayout
                                .setVisibility(View.GONE)
                            (fragment as DailyReportVisitorDetailFragment).showEmptyState()
                        }
                        (fragment as DailyReportVisitorDetailFragment).getBinding().errorView
                            .setVisibility(View.GONE)
                    }
                    // This runs on every response without groups, even after the fallback above.
                    // The summary therefore ends with the cache count for the current item, not
                    // the VISITORS_ATTACHMENTS count.
                    val attachmentCount =
                        AttachmentCache.getAttachments(currentItemId).size
                    (fragment as DailyReportVisitorDetailFragment).updateSummary(
                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0),
                        attachmentCount
                    )
                    (fragment as DailyReportVisitorDetailFragment).updateVisitorList(
                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                    )
                }
            }

            // A failed load hides the content and the primary button and shows the error view. The
            // secondary button is left as it is.
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                (fragment as DailyReportVisitorDetailFragment).getBinding().contentLayout
                    .setVisibility(View.GONE)
                (fragment as DailyReportVisitorDetailFragment).getBinding().primaryButton
                    .setVisibility(View.GONE)
                (fragment as DailyReportVisitorDetailFragment).getBinding().errorView
                    .setVisibility(View.VISIBLE)
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // The template success event must carry a DailyReportsTemplateState, otherwise
                // this cast throws.
                val dailyReportsTemplate = (resp as DailyReportsTemplateState).template
                var tableDtoChild3: DailyReportTableDto? = DailyReportTableDto()
                val groups = dailyReportsTemplate.groups
                if (groups != null) {
                    for (dRGroup in groups) {
                        if (StringUtils.matches(
                                dRGroup.groupCode,
                                "VISITORS",
                                false
                            )
                        ) {
                            // Cache lookup and merging happen only until a group is selected.
                            // After that, only the table and pendingItem are refreshed.
                            if (DailyReportVisitorDetailFragment.currentGroup == null) {
                                val cachedEntries =
                                    (fragment as DailyReportVisitorDetailFragment).getSharedViewModel().getCachedEntries()
                                // An entry is used only when its current value is a DRGroupDto. A
                                // cached attachments entry under the group id falls through to the
                                // merge below.
                                if (cachedEntries.containsKey(dRGroup.id) && StringUtils.matches(
                                        dRGroup.groupCode,
                                        "VISITORS",
                                        false
                                    )
                                ) {
                                    val entry =
                                        cachedEntries[dRGroup.id]
                                    val dRGroupDto3 = entry?.current as? DRGroupDto
                                    val attachmentDto2 = entry?.original
                                    if (dRGroupDto3 != null) {
                                        DailyReportVisitorDetailFragment.currentGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(dRGroupDto3)
                                        (fragment as DailyReportVisitorDetailFragment).selectedId =
                                            dRGroup.id
                                        DailyReportVisitorDetailFragment.savedGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(
                                                dRGroupDto3
                                            )
                                        DailyReportVisitorDetailFragment.pendingItem = attachmentDto2
                                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.let { tableDtos ->
                                            tableDtoChild3 = tableDtos[0]
                                        }
                                        // Breaking here leaves the group loop, so the attachment
                                        // merge and the template fallback below are skipped for
                                        // this response.
                                        break
                                    }
                                }
                                cachedEntries.forEach { entry2 ->
                                    val dRAttachmentsDto =
                                        entry2.value?.current as? DRAttachmentsDto
                                    if (dRAttachmentsDto != null) {
                                        val currentItemId =
                                            (fragment as DailyReportVisitorDetailFragment).getItemIdFromBundle(
                                                (fragment as DailyReportVisitorDetailFragment).arguments
                                            )
                                        // Only attachments whose checklistId equals the item id
                                        // from the arguments are merged.
                                        if (dRAttachmentsDto.checklistId == currentItemId) {
                                            // The template group is converted here when nothing is
                                            // saved yet, so the merge always has a group to add
                                            // to.
                                            if (DailyReportVisitorDetailFragment.savedGroup == null) {
                                                DailyReportVisitorDetailFragment.savedGroup =
                                                    (fragment as DailyReportVisitorDetailFragment).getMarshaller().toGroupDto(dRGroup)
                                            }
                                            val existingAttachments =
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.attachments
                                            if (existingAttachments == null) {
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.let { drItemDto ->
                                                    DocumentHelper.clearAttachments(drItemDto)
                                                }
                                            }
                                            val shouldAddAttachment =
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.attachments?.contains(dRAttachmentsDto) == false
                                            // Deleted attachments are skipped in the template path
                                            // only. The single-report path adds them regardless of
                                            // isDeleted.
                                            if (shouldAddAttachment && !dRAttachmentsDto.isDeleted) {
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.let { drItemDto ->
                                                    drItemDto.attachments?.add(
                                                        dRAttachmentsDto
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // If neither the cache nor the attachment merge produced a saved
                                // group, both savedGroup and pendingItem are built from the
                                // template. They are two separate toGroupDto results.
                                if (DailyReportVisitorDetailFragment.savedGroup == null && StringUtils.matches(
                                        dRGroup.groupCode,
                                        "VISITORS",
                                        false
                                    )
                                ) {
                                    DailyReportVisitorDetailFragment.savedGroup =
                                        (fragment as DailyReportVisitorDetailFragment).getMarshaller().toGroupDto(dRGroup)
                                    DailyReportVisitorDetailFragment.pendingItem =
                                        (fragment as DailyReportVisitorDetailFragment).getMarshaller().toGroupDto(dRGroup)
                                }
                            } else {
                                // pendingItem is rebuilt from the template on every template
                                // response while currentGroup is set, but only when the code
                                // equals "VISITORS" exactly.
                                if (dRGroup.groupCode == "VISITORS") {
                                    DailyReportVisitorDetailFragment.pendingItem =
                                        (fragment as DailyReportVisitorDetailFragment).getMarshaller().toGroupDto(dRGroup)
                                }
                                val tableDtoChild5 =
                                    DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                                if (tableDtoChild5 != null) {
                                    tableDtoChild3 = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                                }
                            }
                        }
                    }
                }
                // The template path counts attachments on the saved group's VISITORS_ATTACHMENTS
                // item, not from AttachmentCache. A missing group, item or list gives 0.
                val visitorsAttachmentsItem = DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { dRItemDto ->
                    dRItemDto.itemCode == "VISITORS_ATTACHMENTS"
                }
                val attachmentsCount = visitorsAttachmentsItem?.attachments?.size ?: 0
                (fragment as DailyReportVisitorDetailFragment).updateSummary(
                    tableDtoChild3,
                    attachmentsCount
                )
                (fragment as DailyReportVisitorDetailFragment).updateVisitorList(tableDtoChild3)
            }

            // The template failure changes no views. It only reads the tracking name.
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                (fragment as DailyReportVisitorDetailFragment).getTrackingName()
            }

            else -> (fragment as DailyReportVisitorDetailFragment).getTag()
        }
    }
}
