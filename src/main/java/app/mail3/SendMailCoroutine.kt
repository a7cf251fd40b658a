/*
 * Creates or updates a request on the IO dispatcher through the view model. On success it records
 * the recipients' primary keys with the directory manager and posts a success state. Otherwise it
 * posts a failure state carrying any exception message.
 */
package app.mail3

import app.mail.form.FormUiState
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMailCoroutine(
    private val viewModel: SolvaTroViewModel,
    private val title: Ref.ObjectRef<String>,
    private val isForwardedMail: Boolean,
    private val documentID: String,
    private val dynamicFields: ArrayList<MailMultiValueFieldDto>
) {
    suspend fun execute() {
        val result = kotlin.runCatching {
            // The request type is read once, before switching threads.
            val subjectText = title.element
            withContext(Dispatchers.IO) {
                viewModel.createOrUpdateSolvaTroRequest(
                    documentID,
                    isForwardedMail,
                    dynamicFields,
                    subjectText
                )
            }
        }

        when {
            // Both a thrown exception and a false result fall to the failure branch.
            result.getOrDefault(false) -> {

                val state = viewModel.formState
                // Keys are gathered to, cc, then bcc; null keys are skipped and repeats are kept.
                val recipients = ArrayList<String>()

                state.selectedRecipients
                    ?.toRecipients?.forEach {
                        it.primaryKey?.let { key -> recipients.add(key) }
                    }

                state.selectedRecipients
                    ?.ccRecipients?.forEach {
                        it.primaryKey?.let { key -> recipients.add(key) }
                    }

                state.selectedRecipients
                    ?.bccRecipients?.forEach {
                        it.primaryKey?.let { key -> recipients.add(key) }
                    }

                viewModel.directoryManager
                    .updateRecipients(recipients)

                viewModel.postState(
                    FormUiState.Selected(
                        true, null, state.isSending, 2
                    )
                )
            }

            else -> {

                // A request that was not stored, or an exception without a message, posts an
                // empty string. Cancellation is caught here too and posts as a failure.
                val message = result.exceptionOrNull()?.message ?: ""

                // isSending is read again from formState at failure time.
                viewModel.postState(
                    FormUiState.Selected(
                        false, message,
                        viewModel.formState.isSending, 0
                    )
                )
            }
        }


    }

}
