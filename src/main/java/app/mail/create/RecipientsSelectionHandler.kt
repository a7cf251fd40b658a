/*
 * Applies directory group results to the SolvaTro form's recipients; null and any state other than
 * DirectoryGroupsResult are ignored. If the form extras hold "selected_recipients", that dto's to,
 * cc and bcc sets are replaced with empty ones, so groups replace earlier picks; otherwise a new
 * dto is made. The group lists are then added and sent as SetRecipients.
 */
package app.mail.create

import app.mail.form.MailFormEvent
import app.mail3.MailDirectoryGroupState
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto

internal class RecipientsSelectionHandler(
    private val owner: SolvaTroFragment,
) : Function1<MailDirectoryGroupState?, Unit> {

    override fun invoke(directoryGroupsResultState: MailDirectoryGroupState?) {
        when (directoryGroupsResultState) {
            is MailDirectoryGroupState.DirectoryGroupsResult -> {
                val recipientsDto = when {
                    // The cast throws if the stored extra is not a SelectedRecipientsDto.
                    owner.solvaTroViewModel.formState.extras.containsKey("selected_recipients") -> {
                        (owner.solvaTroViewModel.formState.extras["selected_recipients"]
                                as SelectedRecipientsDto).apply {
                            toRecipients = hashSetOf()
                            ccRecipients = hashSetOf()
                            bccRecipients = hashSetOf()
                        }

                    }

                    else -> {
                        SelectedRecipientsDto()
                    }
                }
                recipientsDto.toRecipients.addAll(directoryGroupsResultState.groupTo)
                recipientsDto.ccRecipients.addAll(directoryGroupsResultState.groupCc)
                recipientsDto.bccRecipients.addAll(directoryGroupsResultState.groupBcc)
                owner.dispatchAction(MailFormEvent.SetRecipients(recipientsDto, false, true))
            }

            else -> Unit
        }
    }
}
