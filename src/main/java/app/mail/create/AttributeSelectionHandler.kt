/*
 * Turns one-shot directory-change events into mail form actions for the owning fragment. Loaded
 * directories become To, Cc and Bcc recipients. A chosen project directory becomes a project
 * selection.
 */
package app.mail.create

import app.base.OneShot
import app.mail.form.MailFormEvent
import app.mail3.MailDirectoryChange
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto

class AttributeSelectionHandler(private val owner: SolvaTroFragment) : Function1<OneShot<Any?>, Unit> {
    override fun invoke(change: OneShot<Any?>){
        // The value is read here only to pick a branch; the hard cast throws if the payload is
        // null or not a MailDirectoryChange.
        val event = change.value as MailDirectoryChange
        when (event){
            is MailDirectoryChange.MailDirectoriesLoaded -> {
                // take() supplies the value that is dispatched; when it returns null, nothing is
                // dispatched.
                change.take()?.let { directoryChangeEvent ->
                    val directoryChangeEventState = directoryChangeEvent as? MailDirectoryChange.MailDirectoriesLoaded
                    directoryChangeEventState?.let {
                        // Maps directories to To, otherDirectories to Cc and projectDirectories to
                        // Bcc.
                        val selectedRecipientsDto = SelectedRecipientsDto().apply {
                            toRecipients.addAll(it.directories)
                            ccRecipients.addAll(it.otherDirectories)
                            bccRecipients.addAll(it.projectDirectories)
                        }
                        owner.dispatchAction(MailFormEvent.SetRecipients(selectedRecipientsDto, false, false))
                    }
                }
            }
            is MailDirectoryChange.MailProjectDirectoryChosen -> {
                change.take()?.let { directoryChangeEvent ->
                    val directoryChangeEventState = directoryChangeEvent as? MailDirectoryChange.MailProjectDirectoryChosen
                    directoryChangeEventState?.let {
                        owner.dispatchAction(MailFormEvent.SelectProject(it.projectDirectory))
                    }
                }
            }
        }
    }
}
