/*
 * Turns background work updates for mail into changes to an open mail thread list and the actions
 * the UI should react to. processQueueResponseSuspend filters the work items by state and hands
 * each one to processItem. processItem reads the mail's cached detail from the repository and
 * edits threadState.filters in place, replacing or appending entries. It returns a MailAction or
 * null, and the caller posts any non-null action. addReplyForMissingMail appends a reply or
 * forward that is not yet in the list when it matches the thread of a synced entry.
 */
package app.mail3

import android.text.TextUtils
import app.mail.form.FilterState
import app.mail.form.MailListItem
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import mail.ui.state.MailAction
import mail.ui.state.MailDetailUpdate
import androidx.work.WorkInfo
import viewmodels.MailThreadViewModel

/**
 * Processes the queue response.
 * Iterates through the work items and processes each item based on its state.
 *
 * @param viewModel The view model context to access threadState, mailRepository, and event posting.
 * @param queueResult The queue result containing list of attachments to process.
 */
fun processQueueResponseSuspend(
    viewModel: MailThreadViewModel,
    queueResult: MailDetailUpdate.AttachmentsLoaded
) {
    // With no list entries there is nothing to update or compare against, so no work item is
    // examined.
    if (viewModel.threadState.filters.isEmpty()) return
    // The five states listed leave out only CANCELLED, so cancelled work never changes the list or
    // posts an event.
    queueResult.attachments.filter { item ->
        item.state == WorkInfo.State.ENQUEUED ||
            item.state == WorkInfo.State.SUCCEEDED ||
            item.state == WorkInfo.State.BLOCKED ||
            item.state == WorkInfo.State.FAILED ||
            item.state == WorkInfo.State.RUNNING
    }.forEach { item ->
        processItem(viewModel, item)?.let { viewModel.postEvent(it) }
    }
}

/**
 * Processes a single attachment item and returns the updated event to post.
 *
 * @param viewModel The view model context to access threadState and mailRepository.
 * @param item The attachment item to process.
 * @return The updated event to post, or null if no event should be posted.
 */
private fun processItem(viewModel: MailThreadViewModel, item: WorkInfo): MailAction? {
    val mailRepository = viewModel.mailRepository
    val threadState = viewModel.threadState
    val adapterResponse = threadState.filters
    // Each branch finds the list entry by the mail id taken from the work item, then compares it
    // with the cached detail. Every branch either edits threadState.filters and returns an action,
    // or returns null.
    return when (item.state) {
        WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED -> {
            // A tag containing "edit_draft_tag" marks work on an edited draft. In that case a
            // change is detected by the sent date rather than by the sync status.
            val tagId = item.tags.firstOrNull {
                val hasEditDraftTag = it.contains("edit_draft_tag")
                hasEditDraftTag
            } ?: ""
            if (tagId.isNotEmpty()) {
                // Without a mail id the work item cannot be matched to any mail, so nothing is
                // posted.
                val mailId = MailThreadViewModel.extractAfterDelimiter(item) ?: return null
                val result = mailRepository.getMailDetailCached(mailId)
                // This takes the first synced entry, whose thread id addReplyForMissingMail uses
                // to decide whether a missing mail belongs to this thread.
                val item = adapterResponse.firstOrNull { it.mailDetail?.syncStatus == "mail_synced" }
                val itemInList = adapterResponse.firstOrNull {
                    it.mailDetail?.mailId == mailId
                }
                if (itemInList == null) {
                    addReplyForMissingMail(viewModel, threadState, result, item)
                } else {
                    // This holds only when the list has a single entry, the cached mail has a
                    // known mailbox type without "draftbox", and the list was opened from the
                    // draftbox. A null result or mailbox type makes the comparison false, so Clear
                    // is not returned in that case.
                    if (adapterResponse.size == 1
                        && result?.mailBoxType?.contains("draftbox") == false
                        && threadState.hint == "draftbox"
                    ) {
                        return MailAction.Clear()
                    }
                    // Dates are trimmed so that differences only in surrounding whitespace do not
                    // count as a change.
                    val dateInList = itemInList.mailDetail?.sentDate?.trim()
                    val dateInResult = result?.sentDate?.trim()
                    if (dateInList != dateInResult) {
                        // The entry is found again by the cached mail id to get its position. For
                        // example, with three entries where the mail sits at index 1, entry 1 is
                        // replaced by a freshly built expanded item and Flag carries index 1.
                        val indexItem = adapterResponse.withIndex().find { it.value.mailDetail?.mailId == result?.mailId }
                        val index = indexItem?.index
                        if (index != null && index > -1 && result != null) {
                            result.isExpanded = true
                            val updatedMail = MailListItem.MailListItemFactory.fromDetail(result, threadState.values)
                            threadState.filters.removeAt(index)
                            threadState.filters.add(index, updatedMail)
                            MailAction.Flag(updatedMail, viewModel.hasErroredMail(), index)
                        } else null
                    } else null
                }
            } else {
                val mailId = MailThreadViewModel.extractAfterDelimiter(item) ?: return null
                val result = mailRepository.getMailDetailCached(mailId)
                val item = adapterResponse.firstOrNull { it.mailDetail?.syncStatus == "mail_synced" }
                val itemInList = adapterResponse.firstOrNull {
                    it.mailDetail?.mailId == mailId
                }
                if (itemInList == null) {
                    addReplyForMissingMail(viewModel, threadState, result, item)
                } else {
                    // For ordinary work items, a change is detected by comparing the sync status
                    // in the list with the cached one. The single-entry draftbox Clear check is
                    // not applied here.
                    val syncStatusInList = itemInList.mailDetail?.syncStatus
                    val syncStatusInResult = result?.syncStatus
                    if (syncStatusInList != syncStatusInResult) {
                        val indexItem = adapterResponse.withIndex().find { it.value.mailDetail?.mailId == result?.mailId }
                        val index = indexItem?.index
                        if (index != null && index > -1 && result != null) {
                            result.isExpanded = true
                            val updatedMail = MailListItem.MailListItemFactory.fromDetail(result, threadState.values)
                            threadState.filters.removeAt(index)
                            threadState.filters.add(index, updatedMail)
                            MailAction.Flag(updatedMail, viewModel.hasErroredMail(), index)
                        } else null
                    } else null
                }
            }
        }
        WorkInfo.State.RUNNING -> {
            val mailId = MailThreadViewModel.extractAfterDelimiter(item)
            val adapterIndexed = adapterResponse.withIndex().find { it.value.mailDetail?.mailId == mailId }
            // The mail id may be null here, and it is passed to the repository as it is.
            val result = mailRepository.getMailDetailCached(mailId)
            val actionToPost: MailAction? = when {
                // The mail is already listed and cached, so the listed item is kept and only its
                // detail is swapped.
                adapterIndexed != null && result != null -> {
                    val item = adapterIndexed.value
                    if (adapterResponse.size == 1 &&
                        result.mailBoxType?.contains("draftbox") == false
                        && threadState.hint == "draftbox"
                    ) {
                        return MailAction.Clear()
                    }
                    // The previous expanded or collapsed state is copied onto the new detail so
                    // the user's view of that mail is kept.
                    item.mailDetail?.let { existingDetail ->
                        result.isExpanded = existingDetail.isExpanded
                    }
                    item.mailDetail = result
                    item.mailDetail = result
                    val index = adapterIndexed.index
                    // The same item object is removed and reinserted at its index, so the list
                    // order does not change.
                    threadState.filters.removeAt(index)
                    threadState.filters.add(index, item)
                    MailAction.Flag(item, viewModel.hasErroredMail(), index)
                }
                // The mail is cached but not listed. It is appended only if the work output names
                // a thread that some listed mail belongs to, and ItemUpdated reports the new item
                // count.
                result != null -> {
                    val threadId = item.outputData.getString("thread_id")
                    if (threadId != null) {
                        val adapterItem = adapterResponse.firstOrNull { it.mailDetail?.threadId == threadId }
                        if (adapterItem != null) {
                            result.isExpanded = true
                            val updatedMail = MailListItem.MailListItemFactory.fromDetail(result, threadState.values)
                            threadState.filters.add(updatedMail)
                            MailAction.ItemUpdated(updatedMail, viewModel.hasErroredMail(), viewModel.getItemCount())
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

                else -> null
            }

            return actionToPost
        }
        WorkInfo.State.FAILED -> {
            val mailId = MailThreadViewModel.extractAfterDelimiter(item)
            val adapterIndexed = adapterResponse.withIndex().find { it.value.mailDetail?.mailId == mailId }
            val result = mailRepository.getMailDetailCached(mailId)
            // A listed mail whose work failed gets its cached detail, with expansion kept. If no
            // cached detail exists, nothing happens.
            if (adapterIndexed != null) {
                if (result == null) return null
                val existingItem = adapterIndexed.value
                existingItem.mailDetail?.let { existingDetail ->
                    result.isExpanded = existingDetail.isExpanded
                }
                existingItem.mailDetail = result
                val index = adapterIndexed.index
                threadState.filters.removeAt(index)
                threadState.filters.add(index, existingItem)
                return MailAction.Flag(existingItem, viewModel.hasErroredMail(), index)
            }
            val inputData = item.outputData
            val threadId = item.outputData.getString("thread_id")
            // For an unlisted mail, the only outcome is a Reply action. It requires a failed draft
            // deletion in the thread matching threadState.label while that state's total is above
            // one.
            val isDraftDelete = inputData.getBoolean("mail_is_draft_delete", false)
            val stateThreadId = threadState.label

            if (isDraftDelete && threadId == stateThreadId && threadState.total > 1) {
                MailAction.Reply(false, null, null)
            }else{
                null
            }
        }

        WorkInfo.State.SUCCEEDED -> {
            val mailId = MailThreadViewModel.extractAfterDelimiter(item)
            val adapterIndexed = adapterResponse.withIndex().find { it.value.mailDetail?.mailId == mailId }
            val result = mailRepository.getMailDetailCached(mailId)
            // Unlike the other branches, this one builds a new list item from the cached detail
            // instead of reusing the old object.
            if (adapterIndexed != null && result != null) {
                val item = adapterIndexed.value
                item.mailDetail?.let { existingDetail ->
                    result.isExpanded = existingDetail.isExpanded
                }
                item.mailDetail = result
                item.mailDetail = result
                val index = adapterIndexed.index
                threadState.filters.removeAt(index)
                val updatedItem = MailListItem.MailListItemFactory.fromDetail(result, threadState.values)
                threadState.filters.add(index, updatedItem)
                // The Flag event is posted directly here and the branch returns null, so the
                // caller posts nothing more for this item. Metadata is then requested for the same
                // index when the mail id is known.
                viewModel.postEvent(MailAction.Flag(updatedItem, viewModel.hasErroredMail(), index))
                result.mailId?.let { viewModel.fetchMetadataForMail(index, it) }
            }
            null
        }
        else -> null
    }
}

/**
 * Adds a reply/forward mail that is not yet in the list when it belongs to the same thread as the synced mail.
 */
private fun addReplyForMissingMail(viewModel: MailThreadViewModel, threadState: FilterState, result: MailDetailDto?, item: MailListItem?): MailAction? {
    // TextUtils.isEmpty treats both null and "" as empty, so only mails with a reply or forward
    // source id go on.
    if (result != null && !TextUtils.isEmpty(result.mailIdForReplyForward)) {
        val threadIdInResult = item?.mailDetail?.threadId
        val threadIdInDto = result.threadId
        // The mail is added only when its thread id equals that of the synced list entry. When
        // that entry is absent its thread id is null, so only a result with a null thread id
        // matches.
        if (threadIdInResult != threadIdInDto) {
            return null
        }

        result.isExpanded = true
        val processedItem = MailListItem.MailListItemFactory.fromDetail(result, threadState.values)
        processedItem.mailDetail?.isExpanded = true

        // The new mail is appended at the end of the list rather than at a sorted position.
        threadState.filters.add(processedItem)

        return MailAction.ItemUpdated(processedItem, viewModel.hasErroredMail(), viewModel.getItemCount())
    }
    return null
}
