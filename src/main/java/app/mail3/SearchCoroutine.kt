/*
 * Runs a version-1 search with the shared params. On success it puts the returned mails into
 * searchState.mailList and then passes the response to SearchTotalCoroutine on the main
 * dispatcher. A failed search leaves the list as it was and fetches no page.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchCoroutine(
    private val viewModel: MailListSearchViewModel
) {
    suspend fun run() {
        val data = kotlin.runCatching {
            viewModel.mailRepository.searchMailsWithVersion(
                viewModel.searchState.params, 1
            )
        }
        if (data.isSuccess) {
            val mailDataDto = data.getOrNull()
            // A response without a mailList keeps the previous results, but the total is still
            // reported below.
            mailDataDto?.mailList?.run {
                viewModel.searchState.mailList.apply {
                    clear()
                    addAll(this@run)
                }
            }
            withContext(Dispatchers.Main) {
                SearchTotalCoroutine(viewModel, mailDataDto).run()
            }
        }
    }
}
