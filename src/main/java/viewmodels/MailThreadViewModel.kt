/*
 * Keeps the items of one mail thread in threadState.filters and reports every change to the screen
 * as a MailAction posted to eventLiveData. Loading runs from loadMailThread or
 * getMailDetailForExpandedMail through the repository into the items, then into emitThreadItems or
 * requestMailExpansion, which sort and post them. Reply and forward metadata are fetched per mail
 * once its detail is shown: remotely when connectivity.isStorageAvailable is true, and from the
 * local store otherwise. The results update flags in threadState that decide whether a pending
 * Resolved action is posted. Most companion functions take the view model as a parameter and work
 * on the same threadState, so any position they receive must still be a valid index into filters.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.base.BaseAndroidViewModel
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueue
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailForwardFetchCallBackDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailReplyFetchCallBackDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import com.oracle.aconex.domain.mail.dtos.RecipientDto
import app.mail.MailDraftDeleteTask
import app.mail.MailFormDbTask
import app.mail.MailThreadTask
import mail.ui.state.MailAction
import mail.ui.state.MailDetailUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mail.form.FilterState
import app.mail.form.MailListItem
import app.common.NetworkMonitor
import app.common.StorageStateSource
import app.di17.AconexQueueFacade
import app.mail.repository.DeleteDraftService
import app.mail.repository.MailDraftStore
import app.mail.repository.MailDetailSource
import java.util.ArrayList
import app.mail3.MarkMailReadCoroutine

/**
 * UI state holder for rendering the mail thread screen.
 */
class MailThreadViewModel(
    mailRepository: MailThreadTask,
    application: Application,
    connectivity: NetworkMonitor,
    mailLocalSource: MailFormDbTask,
    mailSyncSource: MailDraftDeleteTask,
    aconexQueue: AconexQueueFacade
) : BaseAndroidViewModel(application) {

    /**
     * Holds the constructor's MailThreadTask under the MailDetailSource type. All thread, detail,
     * metadata and draft calls in this class go through it.
     */
    val mailRepository: MailDetailSource = mailRepository
    /**
     * Its isStorageAvailable flag acts as the online switch throughout. It chooses remote or local
     * loading and sets each item's isEnabled.
     */
    val connectivity: StorageStateSource = connectivity
    val mailLocalSource: MailDraftStore = mailLocalSource
    val mailSyncSource: DeleteDraftService = mailSyncSource
    val aconexQueue: IAconexQueue = aconexQueue
    /**
     * The single channel for screen updates. In this class it is written only by postEvent, on the
     * main dispatcher.
     */
    val eventLiveData = MutableLiveData<MailAction>()
    /**
     * Shared mutable state. filters holds the thread items; flagA, flagB, flagE, text and
     * detailErrored are read and cleared by the metadata callbacks in the companion.
     */
    val threadState = FilterState()


    /**
     * Refreshes the enabled state of synced items and posts the thread items sorted by sent date.
     */
    fun emitThreadItems(
        source: Int,
        openThread: Boolean
    ) {
        // Everything below runs synchronously on the caller's thread. Only the final post is
        // dispatched.
        threadState.run {

            // Only synced items follow connectivity, so a change in storage availability shows
            // before the post. Unsynced items keep their current isEnabled.
            filters.forEach {
                if (it.mailDetail?.syncStatus == "mail_synced" && it.isEnabled != connectivity.isStorageAvailable) {
                    it.isEnabled = connectivity.isStorageAvailable
                }
            }
            // A source at or beyond the end posts nothing, which also covers an empty thread.
            if (filters.size > source) {
                total = filters.size
                // A selected mail whose full detail never arrived is marked as errored, so the
                // posted item carries the error state.
                if (filters[source].mailDetail?.isCompleteDetailFetched == false) {
                    filters[source].mailDetail?.hasMailDetailErrored = true
                }

                // sortedWith returns a new list and filters keeps its order, so source still
                // indexes the unsorted list; that is why filters[source] is sent alongside.
                // compareValues ranks null lowest, so mails without a sent date come first.
                val list = filters.sortedWith(SentDateComparator())
                postEvent(
                    MailAction.ItemsChanged(
                        list, hasErroredMail(), filters[source],
                        source, openThread
                    )
                )
            }
        }
    }

    /**
     * Loads the stored forward metadata of a mail and publishes the forward options.
     */
    fun fetchForwardMetadataFromDb(
        mailId: String,
        source: Int,
        showRefresh: Boolean,
        showReload: Boolean
    ) {
        if (!hasReplyMetadata(mailId)) {
            viewModelScope.launch {
                // Any Throwable from the load or from building the callback becomes null. The
                // fallback branch then runs instead of the coroutine failing.
                val callback = try {
                    val metadata = mailRepository.fetchForwardMetadata(mailId)
                    // The metadata is stored on the matching item before the callback is built, so
                    // later hasForwardMetadata checks see it even if building fails.
                    metadata?.let {
                        setForwardMetadata(this@MailThreadViewModel, mailId, it)
                        // Read after the suspending load, so source must still index filters when
                        // the result arrives.
                        val mail = this@MailThreadViewModel.threadState.filters[source]
                        val isSupported = isSupportedCorrType(mail.mailDetail?.corrTypeId)
                        mailRepository.buildForwardCallback(
                            it,
                            isSupported
                        )
                    }
                } catch (e: Throwable) {
                    null
                }
                when {
                    // A null callback, from absent metadata or any error, falls back to
                    // onForwardMetadataReady with the caller's refresh and reload choices.
                    callback != null -> onForwardFetched(this@MailThreadViewModel, callback, source)
                    else -> onForwardMetadataReady(this@MailThreadViewModel, source, showRefresh, showReload)
                }
            }
        }
    }

    /**
     * Loads the mail thread, or re-posts the cached items when they are already present.
     */
    fun loadMailThread(mailId: String, mailSyncStatus: String, forceRefresh: Boolean) {
        threadState.run {
            // The cached items are reused unless the thread is empty or forceRefresh is set.
            if (filters.isEmpty() || forceRefresh) {
                val params = MailThreadParams().apply {
                    this.mailId = mailId
                    isOnline = connectivity.isStorageAvailable
                    syncStatus = mailSyncStatus
                }
                viewModelScope.launch {
                    // The thread load is awaited before fetching select values. Search2 is posted
                    // only after both finish, carrying the id, the given sync status and the
                    // synced marker.
                    mailRepository.loadMailThreadDetails(params)
                    mailRepository.fetchSelectValues()
                    postEvent(
                        MailAction.Search2(
                            mailId,
                            mailSyncStatus, "mail_synced"
                        )
                    )
                }
            } else {
                // The cached branch refreshes total from the current list before posting, so total
                // always matches filters here.
                total = filters.size
                postEvent(MailAction.ItemsLoaded(total, filters, hasErroredMail()))
            }
        }
    }

    /**
     * Loads reply and forward metadata, remotely when online and from the local store otherwise.
     */
    fun fetchMetadataForMail(source: Int, mailId: String) {
        when {
            // Online, each metadata kind is fetched from the API only when the item lacks it.
            // Offline, both are read from the local store, asking for reload rather than refresh.
            connectivity.isStorageAvailable -> {
                fetchReplyMetadataIfMissing(source, mailId)
                if (!hasForwardMetadata(mailId)) {
                    viewModelScope.launch {
                        fetchForwardMetadataFromApi(
                            this@MailThreadViewModel,
                            source,
                            mailId
                        )
                    }
                }
            }

            else -> {
                fetchReplyMetadataFromDb(mailId, source, false, true)
                fetchForwardMetadataFromDb(mailId, source, false, true)
            }
        }
    }

    /**
     * Loads the reply metadata of a mail when it is not present yet.
     */
    fun fetchReplyMetadataIfMissing(source: Int, mailId: String) {
        // Metadata is stored only when a fetch succeeds, so two calls made before the first
        // finishes both start a fetch.
        if (!hasReplyMetadata(mailId)) {
            viewModelScope.launch {
                fetchReplyMetadataFromApi(this@MailThreadViewModel, source, mailId)
            }
        }
    }

    /**
     * Loads the stored reply metadata of a mail and publishes the reply options.
     */
    fun fetchReplyMetadataFromDb(
        mailId: String,
        source: Int,
        showRefresh: Boolean,
        showReload: Boolean
    ) {
        if (!hasForwardMetadata(mailId)) {
            viewModelScope.launch {
                // Same shape as the forward path: errors and missing metadata give a null
                // callback, and that selects onReplyDisplayReady.
                val callback = try {
                    val metadata = mailRepository.loadReplyMetadata(mailId)
                    metadata?.let {
                        setReplyMetadata(this@MailThreadViewModel, mailId, it)
                        mailRepository.buildReplyCallback(it)
                    }
                } catch (e: Throwable) {
                    null
                }
                when {
                    callback != null -> onReplyFetched(this@MailThreadViewModel, callback, source)
                    else -> onReplyDisplayReady(this@MailThreadViewModel, source, showRefresh, showReload)
                }
            }
        }
    }

    /**
     * Formats the recipients into a summary that fits the given width.
     */
    fun buildRecipientSummary(
        maxChars: Int,
        recipients: List<RecipientDto>?
    ): String {
        // Budget example: a formatted string of 12 characters with maxChars 1 gives 12 / 1 * 2 -
        // 13 = 11. When formatting gives null, the budget is -13 and the function returns an empty
        // string. maxChars must be non-zero whenever there is text, because integer division by
        // zero throws.
        val recipientsStr = MailListItem.formatRecipients(recipients)
        val len = (recipientsStr?.let { it.length / maxChars }
            ?: 0) * 2 - 13
        // A single entry is returned as it is; an empty formatted string splits into one empty
        // entry and returns "". The null-list case falls through to the run block below.
        recipientsStr?.split(",")?.run {
            return when {
                this.size == 1 -> this[0]
                this.size >= 2 -> {
                    // The first recipient is always kept, whatever the budget. A negative budget
                    // therefore yields the first name plus a count of the rest.
                    var recipients = this[0] + ", "
                    this.drop(1).forEach {
                        it.trim()
                        val newUser = it.trimStart()
                        // Example with "Ann, Bob, Cy" and budget 11: "Ann, " has length 5 and
                        // adding "Bob" gives 8, so it fits. At length 10, adding "Cy" would give
                        // 12, so it does not fit.
                        if (recipients.length <= len && (recipients.length + newUser.length <= len)) {
                            recipients += newUser + ", "
                        } else {

                            // The remaining count includes the recipient that did not fit. For
                            // "Cy" at index 2 of 3 it is 1, giving "Ann, Bob... & 1 " followed by
                            // the localized more text.
                            recipients = when (this.size - (this.indexOf(it))) {
                                0 -> {
                                    recipients.removeSuffix(", ")
                                }

                                else -> {
                                    val remainingRecipents = this.size - this.indexOf(it)
                                    recipients.removeSuffix(", ") + "... & $remainingRecipents ${
                                        app.applicationContext.resources.getString(
                                            R.string.more
                                        )
                                    }"
                                }
                            }
                            // Stops at the first recipient that overflows; later, shorter names
                            // are not tried.
                            return recipients
                        }
                    }
                    return recipients
                }

                else -> ""
            }
        } ?: run {
            return ""
        }
    }

    /**
     * Same as filters.size, since the empty branch also gives 0.
     */
    fun getItemCount() = threadState.run {
        if (filters.isNotEmpty()) filters.size else 0
    }

    /**
     * Shows an expanded mail, loading its full detail first when needed.
     */
    fun getMailDetailForExpandedMail(
        source: Int,
        mailDetail: MailDetailDto,
        showRefresh: Boolean
    ) {
        // A fully fetched, synced mail is shown from the cache without a repository call.
        if (mailDetail.isCompleteDetailFetched && mailDetail.syncStatus == "mail_synced") {
            if (!mailDetail.isReadByMe) {
                when {
                    // Only unread mails whose box type is known and is not a draft box go through
                    // requestMailExpansion so the read flag is set. A null mailBoxType makes the
                    // check null, not false, so such mails take the emit branch.
                    mailDetail.mailBoxType?.contains("draftbox") == false -> requestMailExpansion(mailDetail.mailId, source, true)

                    else -> emitThreadItems(source, true)
                }
            } else {
                emitThreadItems(source, true)
            }
            // Throws if the cached detail has no mail id.
            fetchMetadataForMail(source, mailDetail.mailId!!)
        } else {
            val params = MailDetailParams().apply {
                this.mailId = mailDetail.mailId
                isOnline = connectivity.isStorageAvailable
            }

            viewModelScope.launch {
                val result = try {
                    val mailDetailFetched = mailRepository.fetchMailDetail(params)
                    mailDetailFetched
                }
                // When Online but Network call failed
                catch (e: Throwable) {
                    // Only an online failure retries from the local store, with isOnline switched
                    // off. An offline failure, or a failing local read, ends the coroutine without
                    // posting anything.
                    if (connectivity.isStorageAvailable) {
                        params.isOnline = false
                        try {
                            val localDetail = mailRepository.loadMailDetail(params)
                            localDetail
                        } catch (e: Throwable) {
                            return@launch
                        }
                    } else return@launch
                }

                val fetchedMailDetail = result
                when {
                    // Errors are shown only when offline with an incomplete detail. showRefresh
                    // decides whether the screen-level detailErrored flag is raised as well.
                    !connectivity.isStorageAvailable && fetchedMailDetail != null && !fetchedMailDetail.isCompleteDetailFetched -> {
                        // show error
                        if (showRefresh) threadState.detailErrored = true
                        fetchedMailDetail.hasMailDetailErrored = true
                    }

                    else -> {
                        // for error icon
                        threadState.detailErrored = false
                        // Any other outcome clears both error flags, including an online load that
                        // returned incomplete data.
                        fetchedMailDetail?.hasMailDetailErrored = false
                    }
                }
                // Written after the suspending load, so source must still be a valid index. A null
                // result also replaces the item's detail.
                threadState.filters[source].mailDetail = fetchedMailDetail

                threadState.filters[source].isEnabled = connectivity.isStorageAvailable

                fetchedMailDetail?.let {

                    // Draft-box mails whose number contains DRAFT, in any letter case, get the
                    // localized draft status text and status id "9".
                    if (it.mailBoxType == "draftbox" && it.mailNo?.contains(
                            "DRAFT",
                            true
                        ) == true
                    ) {
                        it.status = app.baseContext.getString(R.string.mail_draft_text)
                        it.toStatusId = "9"
                    }

                    // A fresh item is built from the detail and threadState.values for the posted
                    // action only. filters[source] keeps the item whose detail was set above.
                    val item =
                        MailListItem.fromDetail(it, threadState.values).apply {
                            isEnabled = connectivity.isStorageAvailable
                        }
                    it.isExpanded = true
                    // showRefresh selects DetailChanged, which carries the screen error flag.
                    // Otherwise ItemMoved carries the whole rebuilt item.
                    val state = when {
                        showRefresh -> MailAction.DetailChanged(
                            item.mailDetail,
                            hasErroredMail(),
                            source,
                            threadState.detailErrored
                        )

                        else -> MailAction.ItemMoved(
                            item, source,
                            hasErroredMail()
                        )
                    }
                    postEvent(state)

                    // Metadata is requested only for synced mails that lack either the forward or
                    // the reply kind.
                    if ((threadState.filters[source].forwardMetadata == null || threadState.filters[source].replyMetadata == null)
                        && it.syncStatus == "mail_synced"
                    ) {
                        fetchMetadataForMail(source, it.mailId!!)
                    }

                    threadState.let { list ->
                        with(list) {
                            // An incomplete detail posts nothing more here; the DetailChanged or
                            // ItemMoved above is its only update.
                            if (filters[source].mailDetail?.isCompleteDetailFetched == true) {
                                val shouldAutoOpen = filters[source].mailDetail?.let { detail ->
                                    !detail.isReadByMe && detail.mailBoxType?.contains("draftbox") == false
                                } ?: false

                                // Unread non-draft mails are handed to requestMailExpansion, which
                                // marks them read and posts the items itself, so the emit below is
                                // skipped.
                                if (shouldAutoOpen) {
                                    requestMailExpansion(
                                        it.mailId,
                                        source,
                                        true
                                    )
                                    return@launch
                                }
                                emitThreadItems(
                                    source,
                                    true
                                )
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Checks only the first item with that id. It is false when no item matches.
     */
    fun hasForwardMetadata(mailId: String) =
        threadState.filters.firstOrNull { it.mailDetail?.mailId == mailId }?.forwardMetadata != null

    /**
     * A position at or beyond the end gives false rather than throwing.
     */
    fun isItemSynced(position: Int): Boolean = threadState.run {
        if (filters.size > position) {
            filters[position].mailDetail?.syncStatus == "mail_synced"
        } else {
            false
        }
    }


    fun hasReplyMetadata(mailId: String) =
        threadState.filters.firstOrNull { it.mailDetail?.mailId == mailId }?.replyMetadata != null

    /**
     * Checks whether the thread has more than one mail and one of them failed to sync.
     */
    fun hasErroredMail(): Boolean = threadState.run {
        // A single-mail thread never counts as having an errored mail, even when its one mail
        // failed.
        filters.firstOrNull { it.mailDetail?.syncStatus == "mail_error" } != null && filters.size > 1
    }

    /**
     * Expands a mail: loads its detail when online, otherwise updates the thread from the cached items.
     */
    fun requestMailExpansion(
        mailId: String?,
        source: Int,
        openThread: Boolean
    ) {
        threadState.run {

            when {
                // Online, the read flag is set on the server, then the item is updated as offline below.
                connectivity.isStorageAvailable && mailId != null -> viewModelScope.launch { MarkMailReadCoroutine(openThread, this@MailThreadViewModel, source, mailId)() }

                connectivity.isStorageAvailable -> {
                    mailId?.let {
                        viewModelScope.launch {
                            try {
                                val params = MailDetailParams().apply {
                                    this.mailId = it
                                    isOnline = connectivity.isStorageAvailable
                                }

                                val mailDetailWithAttachment = mailRepository.fetchMailDetail(params)
                                mailDetailWithAttachment?.let { detail ->
                                    onMailDetailLoaded(detail, MailDetailUpdate.Closed(detail))
                                }

                            } catch (e: Exception) {
                                try {
                                    val params = MailDetailParams().apply {
                                        this.mailId = it
                                        isOnline = connectivity.isStorageAvailable
                                    }
                                    val mailDetail = mailRepository.loadMailDetail(params)
                                    mailDetail?.let { detail ->
                                        onMailDetailLoaded(detail, MailDetailUpdate.Closed(detail))
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

                // Offline with openThread, the items are re-sorted and posted only when an id was
                // given.
                openThread -> {
                    mailId?.let { emitThreadItems(source, openThread) }
                }

                else -> {
                    // Offline without openThread, the cached item is re-posted in place. A source
                    // of -1 or one beyond the end posts nothing.
                    if (source > -1 && filters.size > source) {
                        postEvent(MailAction.ItemMoved(filters[source], source, openThread))
                    }
                }
            }
        }

    }

    /**
     * Replaces the detail of the item that has the same mail id and then decides what to post
     * next. A null detail, or an id not in the thread, returns without posting.
     */
    fun onMailDetailLoaded(
        fetchedTempMailDetail: MailDetailDto?,
        closed: MailDetailUpdate.Closed
    ) {
        fetchedTempMailDetail?.let { incomingMail ->
            threadState.run {
                val result = filters.withIndex().firstOrNull {
                    it.value.mailDetail?.mailId == incomingMail.mailId
                }

                result ?: return
                val position: Int = result.index

                val oldItem: MailListItem = result.value
                if (position > -1) {
                    // ItemSelected refers to the same item object that is mutated just below, not
                    // to a copy.
                    postEvent(MailAction.ItemSelected(oldItem, hasErroredMail(), position))

                    oldItem.mailDetail = incomingMail
                    incomingMail.isExpanded = true
                    // Removing and re-adding at the same index keeps the thread's order and size.
                    filters.removeAt(position)
                    filters.add(position, oldItem)

                    // The metadata check uses closed.detail's sync status and id, not the incoming
                    // detail's.
                    if ((oldItem.forwardMetadata == null || oldItem.replyMetadata == null)
                        && closed.detail.syncStatus == "mail_synced"
                    ) {
                        fetchMetadataForMail(position, closed.detail.mailId!!)
                    }

                    if (oldItem.mailDetail?.isCompleteDetailFetched == true) {
                        val updatedMailDetailList = ArrayList<MailDetailDto>().apply {
                            add(incomingMail)
                        }

                        // Same auto-open rule as in getMailDetailForExpandedMail: unread and in a
                        // known, non-draft box.
                        val shouldAutoOpen = oldItem.mailDetail?.let { detail ->
                            !detail.isReadByMe &&
                                    detail.mailBoxType?.contains("draftbox") == false
                        } ?: false

                        if (shouldAutoOpen) {
                            requestMailExpansion(
                                closed.detail.mailId,
                                position,
                                true
                            )
                            // requestMailExpansion posts the items itself, so returning avoids a
                            // second post.
                            return
                        }
                        emitThreadItems(position, true)
                    }

                }
            }
        }
    }


    /**
     * Removes a draft from the local store.
     */
    fun deleteDraftMail(mailDetail: MailDetailDto) {
        // A mail without an id is ignored.
        mailDetail.mailId?.let { mailRepository.removeDraft(it) }
    }

    /**
     * Removes the mail from the local store and the thread, then returns it with the thread's
     * read-or-expanded and errored-mail flags.
     */
    fun deleteMailAndFetchFlags(mailDetail: MailDetailDto): Triple<MailDetailDto, Boolean, Boolean> {
        // The repository removal and the removal from filters both use the mail id; a null id
        // skips only the repository call.
        mailDetail.mailId?.let { mailRepository.removeDraft(it) }
        removeMailById(this, mailDetail.mailId)
        // Both flags are computed after the removal, so they describe the remaining thread.
        return Triple(mailDetail, allMailsReadOrExpanded(), hasErroredMail())
    }

    /** Set on the main thread, in the order posted: the thread and its reply metadata load side by side, and no action may take another's place. */
    fun postEvent(mailAction: MailAction) {
        // Each event is set in its own coroutine on the main dispatcher, because LiveData.value
        // may only be set from the main thread.
        viewModelScope.launch(Dispatchers.Main) { eventLiveData.value = mailAction }
    }

    /**
     * Returns false when the thread holds read or expanded mails together with drafts.
     */
    fun allMailsReadOrExpanded() = threadState.run {
        // Elvis binds tighter than ||, so an item without a detail counts as neither expanded nor
        // read.
        val readOrExpandedMails = filters.filter {
            it.mailDetail?.isExpanded ?: false || it.mailDetail?.isReadByMe ?: false
        }
        val draftMails = filters.filter {
            it.mailDetail?.mailBoxType == "draftbox"
        }

        when {
            // Example: one read mail plus one draft gives false. A thread without drafts, or
            // without read or expanded mails, gives true.
            readOrExpandedMails.isNotEmpty() && draftMails.isNotEmpty() -> false
            else -> true
        }
    }


    /**
     * Declared over Any and cast inside, so comparing anything other than a MailListItem throws
     * ClassCastException.
     */
    class SentDateComparator : Comparator<Any> {
        override fun compare(listA: Any, listB: Any): Int {
            return compareValues(
                (listA as MailListItem).mailDetail?.sentDate,
                (listB as MailListItem).mailDetail?.sentDate
            )
        }
    }

    companion object  {

        // Returns the trimmed text after the attachment metadata delimiter, if any entry has one
        fun extractAfterDelimiter(step: WorkInfo): String? {
            // Uses the first tag that contains the delimiter. The value is the trimmed text after
            // its first occurrence, up to any second one.
            val token = step.tags.firstOrNull { it.contains("%$#@!#") } ?: return null
            return token.split("%$#@!#")[1]?.trim()
        }

        fun emitMailDetailUpdate(vm: MailThreadViewModel, mailDetail: MailDetailDto) {
            val unreadMail = vm.allMailsReadOrExpanded()
            val totalMails = vm.getItemCount()
            val forwardId = vm.threadState.hint
            // The forwardId read above is not used. The action carries the read-or-expanded flag
            // and the item count, with false as its last argument.
            vm.postEvent(MailAction.DetailChanged(mailDetail, unreadMail, totalMails, false))
        }

        fun removeMailById(vm: MailThreadViewModel, mailId: String?): MailListItem? =
            vm.threadState.run {
                // Removes only the first match and returns it, or null. A null mailId also matches
                // items whose detail or id is null.
                filters.indexOfFirst { it.mailDetail?.mailId == mailId }
                    .takeIf { it >= 0 }?.let { filters.removeAt(it) }
            }

        fun setReplyMetadata(vm: MailThreadViewModel, mailId: String, metadata: MailReplyMetadataDto) {
            // Updates only the first matching item; it does nothing when none matches.
            vm.threadState.filters.find { it.mailDetail?.mailId == mailId }?.replyMetadata = metadata
        }

        fun setForwardMetadata(vm: MailThreadViewModel, mailId: String, metadata: MailForwardMetadataDto) {
            vm.threadState.filters.find { it.mailDetail?.mailId == mailId }?.forwardMetadata =
                metadata
        }

        fun onForwardMetadataReady(
            vm: MailThreadViewModel,
            position: Int,
            showRefresh: Boolean,
            showReload: Boolean
        ) {
            val list = vm.threadState
            // Unlike onReplyDisplayReady, position is not range-checked here.
            val mailItem = list.filters[position]
            mailItem.isRead = true
            mailItem.mailDetail?.let {
                // Refresh or Reload is posted only while flagE is set, and only for a mail with an
                // id. When both booleans are true, Refresh wins.
                if (it.mailId != null && list.flagE) {
                    when {
                        showRefresh -> vm.postEvent(MailAction.Refresh.INSTANCE)
                        showReload -> vm.postEvent(MailAction.Reload.INSTANCE)
                    }
                }
            }
        }

        fun onReplyDisplayReady(
            vm: MailThreadViewModel,
            position: Int,
            showRefresh: Boolean,
            showReload: Boolean
        ) {
            vm.threadState.run {
                // An out-of-range position does nothing at all, not even the row refresh.
                if (position < filters.size) {
                    val mailItem = filters[position]
                    mailItem.isFlagged = true
                    // The row is redrawn, as on a fetched reply, so a draft shows its delete button.
                    vm.postEvent(MailAction.ItemRefreshed(position))
                    mailItem.mailDetail?.let {
                        // Cancel or Done follows only while a reply choice is pending, that is,
                        // while flagA or flagB is set.
                        if (it.mailId != null && (flagA || flagB)) {
                            when {
                                showRefresh -> vm.postEvent(MailAction.Cancel.INSTANCE)
                                showReload -> vm.postEvent(MailAction.Done.INSTANCE)
                            }
                        }
                    }
                }
            }
        }

        fun onForwardFetched(
            vm: MailThreadViewModel,
            fwdCallback: MailForwardFetchCallBackDto,
            post: Int,
        ) {
            val temp = fwdCallback.shouldDisplayForward
            val list = vm.threadState

            // A hidden forward option removes the row action and clears flagE, so the Resolved
            // branch below cannot run.
            if (!temp) {
                vm.postEvent(MailAction.Remove(post))
                list.flagE = false
            }

            if (list.flagE) {
                // With a null text the flags stay set, so a later callback can still resolve.
                list.text?.let { text ->
                    list.flagA = false
                    list.flagB = false
                    list.flagE = false

                    vm.postEvent(MailAction.Resolved(Pair(SolvaTroSource.FORWARD_MAIL, text)))
                }
                return
            }

        }

        fun onReplyFetched(
            vm: MailThreadViewModel,
            replyCallback: MailReplyFetchCallBackDto,
            post: Int
        ) {
            val isReply = replyCallback.shouldDisplayReply
            val isReplyAll = replyCallback.shouldDisplayReplyAll
            val parm = vm.threadState

            // When both reply options are shown, nothing is refreshed and the flags are kept. If
            // either is hidden, the row is refreshed and flagA and flagB are cleared, so no reply
            // Resolved follows.
            if (isReply && isReplyAll) {

            } else {
                vm.postEvent(MailAction.ItemRefreshed(post))
                parm.flagA = false
                parm.flagB = false
            }

            when {
                // flagA is checked before flagB, so if both are set the pending action resolves as
                // a plain reply and all three flags are cleared.
                parm.flagA -> parm.text?.let { r ->
                    parm.flagA = false
                    parm.flagB = false
                    parm.flagE = false
                    vm.postEvent(
                        MailAction.Resolved(
                            Pair(
                                SolvaTroSource.REPLY_MAIL,
                                r
                            )
                        )
                    )
                }

                parm.flagB -> parm.text?.let { r ->
                    parm.flagA = false
                    parm.flagB = false
                    parm.flagE = false
                    vm.postEvent(
                        MailAction.Resolved(
                            Pair(
                                SolvaTroSource.REPLY_ALL_MAIL,
                                r
                            )
                        )
                    )
                }

            }
        }

        suspend fun loadMailThreadAndEmit(
            vm: MailThreadViewModel,
            inbox: MailThreadParams,
            mid: String,
            token: MailDetailUpdate.Renamed
        ) {
            // Returns at once when storage is not available. Otherwise the thread is loaded with
            // isOnline forced to false.
            if (!vm.connectivity.isStorageAvailable) return
            inbox.isOnline = false

            val drafts = vm.mailRepository.loadMailThreadDetails(inbox)
            vm.mailRepository.fetchSelectValues()
            // token.name is sent as the sync status of the Search2 action.
            vm.postEvent(MailAction.Search2(mid, token.name, "mail_synced"))
        }

        /**
         * Finds the mail with the given id and returns its position together with its detail.
         */
        fun findItemByMailId(
            mailId: String,
            filters: ArrayList<MailListItem>
        ): Pair<Int, MailDetailDto>? {
            // Returns null both when no item has that id and when the match has no detail.
            val mailItem = filters.withIndex().firstOrNull {
                it.value.mailDetail?.mailId == mailId
            } ?: return null

            val mailDetail = mailItem.value.mailDetail ?: return null

            return Pair(mailItem.index, mailDetail)
        }

        suspend fun syncMailThread(vm: MailThreadViewModel, mailId: String) {
            withContext(Dispatchers.IO) {
            }
        }

        /**
         * Checks whether the correspondence type supports forwarding.
         */
        fun isSupportedCorrType(corrTypeId: String?): Boolean =
            when (corrTypeId) {
                "23", "256", "400" -> true
                else -> false
            }

        /**
         * Catches Exception rather than Throwable, so an Error escapes. An exception thrown inside
         * onForwardFetched also lands in the catch and triggers onForwardMetadataReady.
         */
        private suspend fun fetchForwardMetadataFromApi(
            vm: MailThreadViewModel,
            source: Int,
            mailId: String
        ) {
            try {
                val metadata = vm.mailRepository.fetchForwardMetadata(mailId)
                val callback = metadata?.let {
                    setForwardMetadata(vm, mailId, it)
                    // Read after the suspending fetch, so source must still index filters.
                    val mail = vm.threadState.filters[source]
                    val isSupported = isSupportedCorrType(mail.mailDetail?.corrTypeId)
                    vm.mailRepository.buildForwardCallback(it, isSupported)
                }
                when {
                    // A null callback, from absent metadata, asks for reload rather than refresh,
                    // as the catch branch does.
                    callback != null -> onForwardFetched(vm, callback, source)
                    else -> onForwardMetadataReady(vm, source, false, true)
                }
            } catch (e: Exception) {
                onForwardMetadataReady(vm, source, false, true)
            }

        }

        /**
         * Mirrors the forward version. Failures and absent metadata both end in
         * onReplyDisplayReady with reload requested.
         */
        private suspend fun fetchReplyMetadataFromApi(
            vm: MailThreadViewModel,
            source: Int,
            mailId: String
        ) {
            try {
                val metadata = vm.mailRepository.fetchReplyMetadata(mailId)
                val callback = metadata?.let { s ->
                    s.run {
                        // The metadata is stored on the matching item before the callback is
                        // built, so it stays even if building throws.
                        setReplyMetadata(vm, mailId, this)
                        val buildCallback =
                            vm.mailRepository.buildReplyCallback(this)
                        buildCallback
                    }
                }
                when {
                    callback != null -> onReplyFetched(vm, callback, source)
                    else -> onReplyDisplayReady(vm, source, false, true)
                }

            } catch (e: Exception) {
                onReplyDisplayReady(vm, source, false, true)
            }

        }
    }
}
