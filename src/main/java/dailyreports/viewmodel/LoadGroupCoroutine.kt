/*
 * Fetches one section's group on the calling thread and merges it into the view model's shared
 * state before the UI is built. On success a cached group with tables takes precedence, savedGroup
 * and originalGroup are filled only where still null, and cached attachments for itemId are merged
 * into originalGroup's matching item and published to AttachmentCache. group is then set from
 * originalGroup. On failure a filterable default table state is posted.
 */
package dailyreports.viewmodel

import app.dailyreports.util.AttachmentCache
import app.error.DocumentHelper
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import app.dailyreports.state2.DailyReportState
import app.dailyreports.state2.ReportTableState

class LoadGroupCoroutine(
    private val viewModel: SafetyDetailViewModel,
    private val projectId: String,
    private val dailyReportId: String,
    private val sectionId: String
) {

    /**
     * Each refreshGroup call below is a repository save, so one run saves between one and four
     * times.
     */
    fun run() {
        val result = runCatching {
            viewModel.repository.getDrGroupDtoForSection(projectId, dailyReportId, sectionId)
        }
        // The exception, the value and the success flag come from the runCatching result, so a
        // repository error leads to the else branch rather than escaping.
        val coroutineResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)

        if (coroutineResult.isSuccess) {
            // A successful call that returns null leaves the state alone and posts nothing.
            coroutineResult.getOrNull()?.let {
                viewModel.state.run {
                    // A cached copy of this group takes the place of the original one
                    if (attachments != null && attachments!!.containsKey(it.id)) {
                        val value = attachments!![it.id]?.value
                        val extra = attachments!![it.id]?.saved

                        // A cached entry is used only if it is a group with at least one table;
                        // its extra becomes savedGroup.
                        if (value is DRGroupDto && !value.tableDtos.isNullOrEmpty()) {
                            // extra is taken even when null; savedGroup is then filled from the
                            // fetched group below.
                            savedGroup = extra
                            originalGroup = viewModel.refreshGroup(value)
                        }
                    }
                    // These only fill gaps, so groups already held in the state are not replaced
                    // by the fetched one.
                    if (savedGroup == null) {
                        savedGroup = viewModel.refreshGroup(it)
                    }
                    if (originalGroup == null) {
                        originalGroup = viewModel.refreshGroup(it)
                    }
                    attachments?.forEach { entry ->
                        val attachments = if (entry.value?.value is DRAttachmentsDto) {
                            entry.value?.value as DRAttachmentsDto
                        } else {
                            null
                        }

                        attachments?.let { value ->
                            if (value.checklistId == itemId) {
                                val attachmentDtos = originalGroup?.itemDtos?.firstOrNull { drItemDto ->
                                    drItemDto.id == itemId
                                }?.attachments

                                if (attachmentDtos == null) {
                                    originalGroup?.itemDtos?.firstOrNull { drItemDto ->
                                        drItemDto.id == itemId
                                    }?.let {
                                        DocumentHelper.clearAttachments(it)
                                    }
                                }

                                // If clearAttachments left the list null, this compares null with
                                // false and nothing is added; contains stops a dto from being
                                // added twice.
                                if (originalGroup?.itemDtos?.firstOrNull { drItemDto ->
                                        drItemDto.id == itemId
                                    }?.attachments?.contains(value) == false) {
                                    originalGroup?.itemDtos?.firstOrNull { drItemDto ->
                                        drItemDto.id == itemId
                                    }?.attachments?.add(value)
                                }
                            }
                        }
                    }

                    itemId?.let {
                        // Gets the merged list, or an empty list when the item or its attachments
                        // are missing; skipped when itemId is null.
                        AttachmentCache.setAttachments(it, originalGroup?.itemDtos?.firstOrNull { drItemDto ->
                            drItemDto.id == itemId
                        }?.attachments ?: arrayListOf())
                    }
                    // group stays null when originalGroup is null, and buildUiState then posts
                    // nothing.
                    group = originalGroup?.let { viewModel.refreshGroup(it) }
                    viewModel.buildUiState(group)
                }
            }
        }
        else {
            val state2: DailyReportState.ResultState = DailyReportState.ResultState()
            val tableState: ReportTableState = ReportTableState()

            tableState.filterable = true
            state2.table = tableState

            viewModel.postUiState(state2)
        }
    }
}
