/*
 * Loads a mail thread, merges the result with the thread items already shown, rebuilds the list in
 * sent-date order, then expands the target mail and marks it. A plain thread load happens only
 * when options are neither locked nor visible and the mail is not a draft edit. Otherwise, the
 * details and the select values are fetched separately, and statuses are resolved from those
 * values. A failed load is handed to loadMailThreadAndEmit.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import app.mail.form.MailListItem.MailListItemFactory
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import mail.ui.state.MailAction
import mail.ui.state.MailDetailUpdate

suspend fun MailThreadViewModel.requestMailThread(
    params: MailThreadParams,
    optionTag: String,
    options: MailDetailUpdate.Renamed
) {
    val result = runCatching {
        // The existing list entry for the requested mail decides whether this is a draft edit.
        // With no matching entry, isDraftEdit is false.
        val filter = threadState.filters.find { it.mailDetail?.mailId == params.mailId }
        val isDraftEdit = when (filter?.mailDetail?.createdMailType) {
            "server_draft_edit_request_type",
            "server_reply_draft_edit_request_type",
            "server_reply_all_draft_edit_request_type",
            "server_forward_draft_edit_request_type" -> true
            else -> false
        }
        if (!options.locked && !options.visible && !isDraftEdit) {
            mailRepository.loadMailThread(params)
        } else {
            // Both branches must yield a pair of details and statuses, because the result is
            // destructured below.
            Pair(mailRepository.loadMailThreadDetails(params), mailRepository.fetchSelectValues())
        }
    }
    result
        .onSuccess { data ->
            if (data == null) {
                postEvent(MailAction.Clear())
            } else {
                val (details, statuses) = data
                if (details.isNullOrEmpty()) {
                    postEvent(MailAction.Clear())
                } else {
                    // The label is taken from the first detail before sorting, so it follows the
                    // order the repository returned.
                    threadState.label = details[0].threadId
                    details.forEachIndexed { index, detail ->
                        detail.status = statuses?.firstOrNull { it.id == detail.toStatusId }?.value
                        // Draftbox mails whose number contains DRAFT, in any case, get the draft
                        // status text and status id "9", which overrides the lookup above.
                        if (detail.mailBoxType == "draftbox" && detail.mailNo?.contains("DRAFT", ignoreCase = true) == true) {
                            detail.status = app.baseContext.getString(R.string.mail_draft_text)
                            detail.toStatusId = "9"
                            val existing = threadState.filters.find { it.mailDetail?.mailId == detail.mailId }
                            if (existing != null) {
                                existing.mailDetail?.let { detail.isExpanded = it.isExpanded }
                                // A draft that was already shown keeps its expansion. Its cached
                                // detail replaces the fresh one only if it was fully fetched and
                                // its sync status is unchanged.
                                if (
                                    existing.mailDetail?.isCompleteDetailFetched == true &&
                                    existing.mailDetail?.syncStatus == (details as ArrayList<MailDetailDto>)[index].syncStatus
                                ) {
                                    (details as ArrayList<MailDetailDto>)[index] = existing.mailDetail!!
                                }
                            }
                        }
                    }
                    // The old items are cleared only after the merge above, because the merge
                    // reads them.
                    threadState.filters.clear()
                    // For example, sent dates B, A, C sort to A, B, C. The sort is stable, so
                    // equal dates keep their fetched order.
                    val sortedDetails = details.sortedWith(compareBy<MailDetailDto> { it.sentDate })
                    val items = sortedDetails.map { detail ->
                            MailListItemFactory.fromDetail(detail, threadState.values).apply {
                                isEnabled = connectivity.isStorageAvailable
                            }
                        }
                    threadState.filters.addAll(items)
                    // The item matching options.name is expanded and its index is stored in count.
                    // If no item matches, nothing changes.
                    MailThreadViewModel.findItemByMailId(options.name, threadState.filters)?.let { indexed ->
                        threadState.count = indexed.first
                        indexed.second.isExpanded = true
                        threadState.filters[indexed.first].mailDetail = indexed.second
                    }
                    val targetId = options.name
                    val itemPair = MailThreadViewModel.findItemByMailId(targetId, threadState.filters)
                    // A missing target falls back to index 0, while targetId stays options.name.
                    val targetIndex = itemPair?.first ?: 0
                    // For a synced item, the read flag is sent. An unread mail is then expanded, a
                    // read mail is only re-emitted, and metadata is fetched in both cases.
                    if (isItemSynced(targetIndex)) {
                        val isRead = itemPair?.second?.isReadByMe == true
                        mailRepository.setMailFlag(targetId, isRead)
                        if (!isRead) {
                            requestMailExpansion(targetId, targetIndex, true)
                        } else {
                            emitThreadItems(targetIndex, true)
                        }
                        fetchMetadataForMail(targetIndex, targetId)
                    } else {
                        // Unsynced items are only re-emitted, with no flag update or metadata
                        // fetch.
                        emitThreadItems(targetIndex, true)
                    }
                }
            }
        }
        .onFailure {
            MailThreadViewModel.loadMailThreadAndEmit(this, params, optionTag, options)
        }
}
