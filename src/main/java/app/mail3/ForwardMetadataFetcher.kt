/*
 * Loads forward metadata for one mail in a thread and passes the resulting callback to the thread
 * view model for the given position. If anything throws, it falls back to reading from the
 * database, but only when that item is synced.
 */
package app.mail3

import viewmodels.MailThreadViewModel

internal class ForwardMetadataFetcher(
    private val threadViewModel: MailThreadViewModel,
    private val position: Int,
    private val mailId: String
) {
    suspend fun fetch() {
        runCatching {
            // A null repository result skips this block, so no callback is delivered and the
            // database fallback is not used.
            threadViewModel.mailRepository.fetchForwardMetadata(mailId)?.let { metadata ->
                MailThreadViewModel.setForwardMetadata(threadViewModel, mailId, metadata)
                val isValidCorrType = MailThreadViewModel.isSupportedCorrType(threadViewModel.threadState.filters[position].mailDetail?.corrTypeId)
                threadViewModel.mailRepository.buildForwardCallback(metadata, isValidCorrType)
            }
        }.onSuccess { listener ->
            listener?.let { MailThreadViewModel.onForwardFetched(threadViewModel, it, position) }
        }.onFailure {
            if (threadViewModel.isItemSynced(position))
                threadViewModel.fetchForwardMetadataFromDb(mailId, position, true, false)
        }
    }
}
