/*
 * Runs one local database search and merges it with the cached list. Cached mails awaiting sync
 * are replaced in place by fetched mails whose oldMailId names them. Fetched awaiting mails with
 * unseen ids are appended. The merged list is then sorted with MailLastUpdatedComparator. When the
 * cache is null or empty, no merge or sort happens and the fetched mails are used in search order.
 * The publish runs on the Main dispatcher after resultHolder is set, so callers can read the same
 * result afterwards.
 */
package app.mail3

import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

/**
 * Merges the mails found by the local database search into viewModel.searchState.mails, then
 * stores the result in resultHolder and publishes it.
 */
class PublishAwaitingMailsCoroutine (
    private val viewModel: MailListSearchViewModel,
    private val params: MailListParams,
    private val defaultMailBoxType: String,
    private val resultHolder: Ref.ObjectRef<MailSearchResponseDataDto>,
    private val searchLabel: String,
    private val pageSize: Int)
{
    suspend fun publishAwaitingAsyncMails() {
        // A null projectId returns before any search, leaving resultHolder untouched.
        viewModel.mailRepository.dataSource.dbDataSource.searchMails(
            MailSearchRequestParams(
                params.isOnline ?: false,
                params.projectId ?: return,
                params.mailBoxType ?: defaultMailBoxType,
                params.searchQuery,
                params.isMe,
                params.mailTypeId,
                params.userOrgId,
                params.userId,
                MailMapper.toSoltaLio(params.soltaLio),
                params.shouldFetchAwaitingSyncMails), 0L)
            .let {
                    // An empty result only stores an error result flagged isFromEmptySearch and
                    // publishes nothing on Main.
                    data ->
                if (data.isNotEmpty()) {
                    // Builds a fresh list sized to the search result. It holds the fetched mails
                    // until it is reused below for the merged list.
                    val mapped = data.mapTo(ArrayList<MailDto>(data.size)) { MailMapper.toMailDto(it)!! }
                    // True for a null or empty cache, which skips the whole merge block.
                    val listEmpty = viewModel.searchState.mails.isNullOrEmpty()

                    if (!listEmpty) {
                        val matchingMails = viewModel.searchState.mails
                            ?.filter { it.syncStatus == "mail_awaiting_sync" }
                        val newAwaitingMails = mapped.filter { it.syncStatus == "mail_awaiting_sync" }
                        // Each cached awaiting mail adds to the list the fetched mails that came from it
                        val awaitingMailsToReplaceInCache = ArrayList<MailDto>()
                        // Example: cached awaiting mail A and fetched mail B with oldMailId A puts
                        // B in the replacement list. Several fetched mails naming A are all added.
                        matchingMails?.forEach { cachedMail ->
                            val replacements = mapped.filter { it.oldMailId == cachedMail.mailId }
                            awaitingMailsToReplaceInCache.addAll(replacements)
                        }

                        if (awaitingMailsToReplaceInCache.isNotEmpty()) {
                            awaitingMailsToReplaceInCache.forEach {
                                // Looks up the cached mail named by the replacement's oldMailId.
                                // If there is none, indexOf gives -1 and the takeIf drops it.
                                val mappedMailIndex =
                                    viewModel.searchState.mails?.indexOf(viewModel.searchState.mails?.find { it2 -> it2.mailId == (it.oldMailId) })
                                // Removing and inserting at the same index keeps the list
                                // position. For example, A at index 2 becomes B at index 2 until
                                // the sort below.
                                mappedMailIndex?.takeIf { idx -> idx >= 0 }?.let { it2 ->
                                    viewModel.searchState.mails?.removeAt(it2)
                                    viewModel.searchState.mails?.add(it2, it)
                                }
                            }
                        }

                        // Drops fetched awaiting mails whose mailId equals the oldMailId of any
                        // replacement.
                        val awaitingMailsToNotInCache = newAwaitingMails.filterNot {
                            awaitingMailsToReplaceInCache.any { it1 -> it1.oldMailId == it.mailId }
                        }

                        if (newAwaitingMails.isNotEmpty()) {
                            // Add only awaiting mails that are not cached yet
                            awaitingMailsToNotInCache.forEach { awaitingMail ->
                                if (viewModel.searchState.mails?.none {
                                        // Skips mails already present by mailId, so a replacement
                                        // inserted above is not added twice.
                                        it.mailId == awaitingMail.mailId
                                    } == true) {
                                    viewModel.searchState.mails?.add(awaitingMail)
                                }
                            }
                        } else {
                            viewModel.searchState.mails?.addAll(newAwaitingMails)
                        }

                        // From here on, mapped holds the sorted merged cache rather than the raw
                        // search results.
                        mapped.clear()
                        mapped.addAll(viewModel.searchState.mails?.sortedWith(MailLastUpdatedComparator<MailDto>()) ?: emptyList())
                        viewModel.searchState.mails?.clear()
                        viewModel.searchState.mails?.addAll(mapped)
                    }

                    // The count field is pageSize, or the list size when pageSize is 0. For
                    // example, pageSize 0 with 7 mails gives "7".
                    resultHolder.element = MailSearchResponseDataDto(mapped,
                        null,
                        null,
                        searchLabel,
                        (if (pageSize != 0) pageSize else mapped.size).toString(),
                        false,
                        searchLabel
                    )
                    // After a merge, this rewrites the same sorted list. With an empty cache, this
                    // is the step that loads the search results into it. If mails is null, nothing
                    // is stored.
                    viewModel.searchState.mails?.clear()
                    viewModel.searchState.mails?.addAll(mapped)

                    withContext(Dispatchers.Main) {
                        viewModel.publishAwaitingMailsSuspend(resultHolder.element)
                    }
                } else {
                    resultHolder.element = MailSearchResponseDataDto(null,
                        MailListErrorDto().apply { isFromEmptySearch = true },
                        null,
                        searchLabel,
                        null,
                        false,
                        searchLabel)
                }
            } }
}
