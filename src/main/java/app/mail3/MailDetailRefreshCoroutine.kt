/*
 * Takes the detail from an Opened update and runs DraftDeleteCoroutine with it on the IO
 * dispatcher; any other update type makes the cast throw.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.MailDetailUpdate
import viewmodels.MailThreadViewModel

class MailDetailRefreshCoroutine(
    private val viewModel: MailThreadViewModel,
    private val request: MailDetailUpdate
) {
    suspend fun run() {
        val detail = (request as MailDetailUpdate.Opened).detail
        withContext(Dispatchers.IO) {
            DraftDeleteCoroutine(
                detail, viewModel
            ).run()
        }
    }
}
