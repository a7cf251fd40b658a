/*
 * Runs the view model's processRequests for the mail form event on the IO dispatcher, within a
 * switch to the main dispatcher, and suspends until it finishes.
 */
package app.mail3

import app.mail.form.MailFormEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the create mail request in a coroutine
 */
class SolvaTroRequestCoroutine(
    private val request: MailFormEvent,
    private val viewModel: SolvaTroViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            withContext(Dispatchers.IO) { viewModel.processRequests(request) }
        }
    }
}
