/*
 * Fetches reply metadata for a mail, stores it on the view model and builds a callback object,
 * which is delivered for the given position. If any of these steps throws and the item at that
 * position is synced, metadata is loaded from the database instead.
 */
package app.mail3

import viewmodels.MailThreadViewModel

internal class FetchReplyMetadataJob(
    private val viewModel: MailThreadViewModel,
    private val position: Int,
    private val mailId: String
) {
    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.mailRepository.fetchReplyMetadata(mailId)?.let {
                MailThreadViewModel.setReplyMetadata(viewModel, mailId, it)
                viewModel.mailRepository.buildReplyCallback(it)
            }
        }
        val callBackDto = result.getOrNull()

        if (result.isSuccess) {
            // A null fetch result still counts as success, so nothing is delivered and the
            // database path is not tried.
            callBackDto?.let {
                MailThreadViewModel.onReplyFetched(viewModel, callBackDto, position)
            }
        } else {
            if (viewModel.isItemSynced(position)) {
                viewModel.fetchReplyMetadataFromDb(mailId, position, true, false)
            }
        }
    }
}
