package app.dailyreports.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.state.TemplateResponse
import app.dailyreports.util.AttachmentCache
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports2.DailyReportsHeaderFragment.Companion.editedGroup
import app.dailyreports2.DailyReportsHeaderFragment.Companion.originalGroup
import app.error.DocumentHelper
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import io.realm.RealmList

/**
 * Receives every event as Any, and each result assumes the fragment is a
 * DailyReportsHeaderFragment, so any other fragment type throws ClassCastException.
 */
class DailyReportObserver(val fragment: Any) : Observer<Any> {

    // Applies a loaded daily report or template to the weather header of the fragment
    private fun handleDailyReportResult(result: Any) {
        val headerFragment = fragment as DailyReportsHeaderFragment
        val event = result as DailyReportEvent
        when (event.status) {
            EventResult.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val newDailyReport = event.data as DailyReportDto
                headerFragment.dailyReport = newDailyReport

                val itemId = headerFragment.getItemIdFromArgs(headerFragment.arguments)

                // editedGroup and originalGroup are companion values, shared by every header
                // fragment instance. While an edited group exists, the loaded report is only
                // stored, and the edited group is what gets rendered.
                if (editedGroup != null) {
                    val attachmentsList = AttachmentCache.getAttachments(itemId)
                    val group = newDailyReport.groups.firstOrNull { uo.j_2.g0(it.groupCode, "WEATHER", false) }

                    attachmentsList.forEach { attachment ->
                        if (attachment.checklistId == itemId) {
                            // Only the first group seen becomes the baseline, and later passes
                            // keep it.
                            if (originalGroup == null) {
                                originalGroup = group
                            }

                            val attachments = editedGroup
                                ?.itemDtos
                                ?.firstOrNull { it.id == itemId }
                                ?.attachments

                            // The matching item has no attachment list yet
                            if (attachments == null) {
                                editedGroup
                                    ?.itemDtos
                                    ?.firstOrNull { it.id == itemId }
                                    ?.let { DocumentHelper.clearAttachments(it) }
                            }
                            // Adds an attachment only if the item's list does not already contain
                            // it and it is not marked deleted, so repeated deliveries of the same
                            // cached attachments do not create duplicates.
                            if (editedGroup?.itemDtos != null && editedGroup
                                ?.itemDtos
                                ?.firstOrNull { it.id == itemId }
                                ?.attachments
                                ?.contains(attachment) == false && !attachment.isDeleted
                            ) {
                                editedGroup
                                    ?.itemDtos
                                    ?.firstOrNull { it.id == itemId }
                                    ?.attachments
                                    ?.add(attachment)
                            }
                        }
                    }

                    val rows = editedGroup?.tableDtos
                    val noWeather = rows.isNullOrEmpty()

                    // Nothing is rendered and no empty view is shown when the edited group has no
                    // table rows, so the header keeps its previous state.
                    if (!noWeather) {
                        headerFragment.showEntriesLayout()
                        // editedGroup is non-null here because the non-empty row list was read
                        // from it.
                        headerFragment.renderDetails(editedGroup!!)
                    }
                } else {
                    // If the report has no groups at all, the template is requested instead. Its
                    // result comes back through the TEMPLATE_RESPONSE_SUCCESS branch.
                    val noWeather = newDailyReport.groups.isNullOrEmpty()

                    if (!noWeather) {
                        // Try to match a weather group from the shared view-model entries
                        var weatherGroup: DRGroupDto? = null
                        var shown = false
                        newDailyReport.groups.forEach {
                            val sharedCache = headerFragment.sharedDailyReportsViewModel.cacheManager.cache
                            // A cached entry for the group id takes priority over the copy in the
                            // freshly loaded report.
                            if (sharedCache.containsKey(it.id) &&
                                uo.j_2.g0(it.groupCode, "WEATHER", false)
                            ) {
                                val cachedGroup = sharedCache[it.id]?.value
                                val cachedKey = sharedCache[it.id]?.key

                                if (cachedGroup is DRGroupDto) {
                                    val rows = cachedGroup.tableDtos
                                    // Skips only this group, and the loop continues with the next
                                    // one.
                                    if (rows.isNullOrEmpty()) return@forEach

                                    headerFragment.pendingGroup = cachedKey
                                    originalGroup = cachedGroup
                                    // Seeds the attachment cache with the item's attachments, or
                                    // an empty list, so a later edited pass starts from this set.
                                    AttachmentCache.putAttachments(
                                        itemId,
                                        originalGroup
                                            ?.itemDtos
                                            ?.firstOrNull { col -> col.id == itemId }
                                            ?.attachments
                                            ?: arrayListOf()
                                    )

                                    shown = true
                                    weatherGroup = cachedGroup
                                }
                            } else {
                                // The else branch also runs for groups that are not cached or not
                                // weather groups, so the weather check is repeated here.
                                if (uo.j_2.g0(it.groupCode, "WEATHER", false)) {
                                    val rows = it.tableDtos

                                    if (!rows.isNullOrEmpty()) {
                                        headerFragment.pendingGroup = it
                                        originalGroup = it
                                        shown = true
                                        weatherGroup = it
                                    }

                                    // Merges every cached attachment whose checklistId matches
                                    // this item into originalGroup.
                                    sharedCache.entries.forEach { cache ->
                                        if (cache.value?.value is DRAttachmentsDto) {
                                            val attachment = cache.value!!.value as DRAttachmentsDto
                                            if (attachment.checklistId == itemId) {
                                                if (originalGroup == null) {
                                                    originalGroup = it
                                                }

                                                val attachments = originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.attachments

                                                // The matching item has no attachment list yet
                                                if (attachments == null) {
                                                    originalGroup
                                                        ?.itemDtos
                                                        ?.firstOrNull { col -> col.id == itemId }
                                                        ?.let { col -> DocumentHelper.clearAttachments(col) }
                                                }
                                                if (originalGroup?.itemDtos != null && originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.attachments
                                                    ?.contains(attachment) == false && !attachment.isDeleted
                                                ) {
                                                    originalGroup
                                                        ?.itemDtos
                                                        ?.firstOrNull { col -> col.id == itemId }
                                                        ?.attachments
                                                        ?.add(attachment)
                                                }

                                                // A matching attachment is enough to show the
                                                // entries layout, even when the group had no table
                                                // rows.
                                                shown = true
                                            }
                                        }
                                    }

                                    AttachmentCache.putAttachments(
                                        itemId,
                                        originalGroup
                                            ?.itemDtos
                                            ?.firstOrNull { col -> col.id == itemId }
                                            ?.attachments
                                            ?: arrayListOf()
                                    )
                                }
                            }
                        }

                        if (shown) {
                            headerFragment.showEntriesLayout()
                            headerFragment.renderDetails(weatherGroup)
                        } else {
                            // Reached when no weather group had rows and no attachment matched
                            // this item.
                            headerFragment.showEmptyView(
                                headerFragment.hasItemIdArgument(headerFragment.arguments),
                                headerFragment.isReadOnly
                            )
                        }
                    } else {
                        headerFragment.viewModel?.loadTemplate()
                    }
                }
            }

            EventResult.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                // The failure path only hides progress and entries, and no empty view is shown.
                headerFragment.binding.progressLayout.progressBar.visibility = View.GONE
                headerFragment.binding.entriesLayout.root.visibility = View.GONE
            }

            EventResult.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                val response = event as TemplateResponse
                val template: DailyReportsTemplate = response.template

                val groups: RealmList<DRGroup>? = template.groups

                // The template fills the header only when there is no edited group. Otherwise only
                // pendingGroup is refreshed in the else branch below.
                if (editedGroup == null) {
                    var shown = false
                    var weatherRow: DailyReportTableDto? = null

                    if (groups != null) {
                        groups.forEach { group ->
                            if (uo.j_2.g0(group.groupCode, "WEATHER", false)) {
                                val sharedCache = headerFragment.sharedDailyReportsViewModel.cacheManager.cache

                                if (sharedCache.containsKey(group.id)) {
                                    val cachedGroup = sharedCache[group.id]?.value
                                    val cachedKey = sharedCache[group.id]?.key

                                    if (cachedGroup is DRGroupDto) {
                                        val rows = cachedGroup.tableDtos

                                        if (!rows.isNullOrEmpty()) {
                                            headerFragment.group = cachedGroup
                                            headerFragment.pendingGroup = cachedKey
                                            originalGroup = cachedGroup
                                            // Only the first table of the cached group is used to
                                            // populate the entries.
                                            weatherRow = rows[0]
                                            shown = true
                                        }
                                    }
                                }

                                sharedCache.entries.forEach { cache ->
                                    if (cache.value?.value is DRAttachmentsDto) {
                                        val attachment = cache.value!!.value as DRAttachmentsDto
                                        val itemId = headerFragment.getItemIdFromArgs(headerFragment.arguments)
                                        if (attachment.checklistId == itemId) {
                                            if (originalGroup == null) {
                                                // Converts the template group so that cached
                                                // attachments have an item list to merge into.
                                                originalGroup = headerFragment.marshaller.toGroupDto(group)
                                            }

                                            val attachments = originalGroup
                                                ?.itemDtos
                                                ?.firstOrNull { col -> col.id == itemId }
                                                ?.attachments

                                            // The matching item has no attachment list yet
                                            if (attachments == null) {
                                                originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.let { col -> DocumentHelper.clearAttachments(col) }
                                            }
                                            if (originalGroup?.itemDtos != null && originalGroup
                                                ?.itemDtos
                                                ?.firstOrNull { col -> col.id == itemId }
                                                ?.attachments
                                                ?.contains(attachment) == false && !attachment.isDeleted
                                            ) {
                                                originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.attachments
                                                    ?.add(attachment)
                                            }

                                            shown = true
                                        }
                                    }
                                }

                                // The first weather group that sets originalGroup is kept, and
                                // later weather groups do not replace it.
                                if (originalGroup == null) {
                                    originalGroup = headerFragment.marshaller.toGroupDto(group)
                                }
                            }
                        }
                        // Counts the attachments on the WEATHER_ATTACHMENTS item. For example,
                        // three attachments give entries = 3, and a missing item gives 0.
                        var entries = 0

                        // Do any attachments exist?
                        if (originalGroup?.itemDtos != null && originalGroup
                                ?.itemDtos
                                ?.firstOrNull { col -> col.itemCode == "WEATHER_ATTACHMENTS" }
                                ?.attachments
                                ?.isNotEmpty() == true
                        ) {
                            entries = originalGroup
                                ?.itemDtos
                                ?.firstOrNull { col -> col.itemCode == "WEATHER_ATTACHMENTS" }
                                ?.attachments
                                ?.size ?: 0
                        }

                        if (shown) {
                            headerFragment.showEntriesLayout()
                            headerFragment.updateEntryCount(entries)
                            // Clears the refresh flag once cached data has been shown.
                            headerFragment.flags?.needsRefresh = false
                            // weatherRow is set only from a cached group with rows, so a display
                            // driven only by attachments updates the count without populating
                            // entries.
                            weatherRow?.let {
                                headerFragment.populateEntries(it, headerFragment.group, entries)
                            }
                        } else {
                            val rows = headerFragment.dailyReport
                                ?.groups
                                ?.firstOrNull { col -> col.groupCode == "WEATHER" }
                                ?.tableDtos
                                ?.get(0)
                                ?.rows

                            // Neither report rows nor attachments leads to the empty view. If rows
                            // exist but there are no attachments, neither view is changed.
                            if ((rows.isNullOrEmpty()) && entries <= 0) {
                                headerFragment.showEmptyView(
                                    headerFragment.hasItemIdArgument(headerFragment.arguments),
                                    headerFragment.isReadOnly
                                )
                            } else if (entries > 0) {
                                headerFragment.showListView()
                                headerFragment.updateEntryCount(entries)
                            }
                        }
                    }
                } else {
                    if (groups != null) {
                        groups.forEach { group ->
                            if (group.groupCode == "WEATHER") {
                                // Every WEATHER group overwrites pendingGroup, so the last one in
                                // the template wins.
                                headerFragment.pendingGroup = headerFragment.marshaller.toGroupDto(group)
                            }
                        }
                    }
                }
            }

            EventResult.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                // Template failure hides progress and the entries list, and the rest of the layout
                // stays as it was.
                headerFragment.binding.progressLayout.progressBar.visibility = View.GONE
                (headerFragment.binding.entriesLayout.entriesList as RecyclerView).visibility = View.GONE
            }

            else -> return
        }
    }
}
