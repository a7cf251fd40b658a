/*
 * Loads a mail thread through the repository and fills in each mail's status text from the
 * returned select values. It then sorts the mails by sent date and rebuilds the thread state's
 * list items. Next it marks the requested mail as expanded and, if that item is synced, either
 * emits the items or asks for expansion before fetching its metadata. If loading throws and
 * storage is available, it reloads offline thread details, refetches select values and posts a
 * search event when a hint is set.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import app.mail.form.MailListItem
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import mail.ui.state.MailAction
import kotlin.coroutines.cancellation.CancellationException

internal class FetchMailThreadJob(
    private val viewModel: MailThreadViewModel,
    private val params: MailThreadParams,
    private val mailId: String,
    private val projectId: String
) {
    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.mailRepository.loadMailThread(params)
        }.onFailure { if (it is CancellationException) throw it }
        if (result.isSuccess) {
            val res = result.getOrNull()
            if (res != null) {
                val data = res.first
                val selectValues = res.second
                if (data != null && data.isNotEmpty()) {
                    // The label comes from the first mail as returned, before sorting.
                    viewModel.threadState.label = data[0].threadId
                    data.forEach { dto ->
                        dto.status = selectValues?.firstOrNull { v -> v.id == dto.toStatusId }?.value
                        if (dto.mailBoxType == "draftbox") {
                            // A draftbox mail whose number contains "DRAFT", ignoring case, has
                            // the lookup result replaced by the localized draft text and status id
                            // "9".
                            if (dto.mailNo?.contains("DRAFT", true) == true) {
                                dto.status =
                                    viewModel.app.baseContext
                                        .getString(R.string.mail_draft_text)
                                dto.toStatusId = "9"
                            }
                        }
                    }
                    // Clearing first keeps a reload from adding the thread's items twice.
                    viewModel.threadState.filters.clear()
                    data.sortedWith(MailDetailSentDateComparator<MailDetailDto>()).forEach { dto ->
                        viewModel.threadState.filters.add(
                            MailListItem.MailListItemFactory.fromDetail(
                                dto,
                                viewModel.threadState.values
                            ).also {
                                // Each item is enabled only while storage is available.
                                it.isEnabled = viewModel.connectivity.isStorageAvailable
                            }
                        )
                    }
                    // The pair's first value is used as an index into filters and stored as count.
                    // Its second value is expanded and set as that item's mailDetail.
                    MailThreadViewModel.findItemByMailId(mailId, viewModel.threadState.filters)?.let {
                        viewModel.threadState.count = it.first
                        it.second.isExpanded = true
                        viewModel.threadState.filters[it.first].mailDetail = it.second
                    }
                    val detailRec =
                        MailThreadViewModel.findItemByMailId(mailId, viewModel.threadState.filters)
                    // The mail is looked up again after the update above. If it is not found,
                    // position 0 is used.
                    val pos = detailRec?.first ?: 0
                    if (viewModel.isItemSynced(pos)) {
                        val readByMe = detailRec?.second?.isReadByMe == true
                        viewModel.mailRepository.setMailFlag(mailId, readByMe)
                        // Expansion is skipped when the mail is read by the user or its mailbox
                        // type is null or contains "draftbox", case-sensitive. For example, an
                        // unread inbox mail goes to requestMailExpansion. A missing record gives a
                        // null type and so skips expansion.
                        val notAllowExpand = readByMe || detailRec?.second?.mailBoxType.let {
                            it == null || it.contains(
                                "draftbox",
                                false
                            )
                        }
                        if (notAllowExpand) {
                            // Items are emitted only when the mail was found.
                            detailRec?.let { viewModel.emitThreadItems(pos, true) }
                        } else {
                            viewModel.requestMailExpansion(mailId, pos, true)
                        }
                        viewModel.fetchMetadataForMail(pos, mailId)
                    } else {
                        viewModel.emitThreadItems(pos, true)
                    }
                }
            }
            // Returning here keeps a successful load, even one with no mails, out of the offline
            // fallback.
            return
        } else if (viewModel.connectivity.isStorageAvailable) {
            // Online fetch failed: retry with the offline thread data
            params.setOnline(false)
            viewModel.mailRepository.loadMailThreadDetails(
                params
            )
            viewModel.mailRepository.fetchSelectValues()
            viewModel.threadState.hint?.let {
                viewModel.postEvent(
                    MailAction.Search2(
                        it,
                        mailId,
                        projectId
                    )
                )
            }
        }
    }
}
