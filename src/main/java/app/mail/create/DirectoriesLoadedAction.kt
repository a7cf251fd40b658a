/*
 * Handles a one-shot event that carries loaded mail directories. It takes the value and reports a
 * lists-loaded state to the host fragment. It then merges the three lists into the adapter's to,
 * cc and bcc recipients, removing duplicates, and notifies the adapter's listener.
 */
package app.mail.create

import app.base.OneShot
import app.mail3.MailDirectoryState
import app.mail3.MailDirectoryUpdate

class DirectoriesLoadedAction(private val host: ProjectDirectoryFragment): (OneShot<*>) -> Unit {

    override fun invoke(oneShot: OneShot<*>) {
        // take() is only called when the peeked value is a directories update, so other updates
        // are not taken by this action.
        if (oneShot.value is MailDirectoryUpdate.MailDirectoriesUpdated) {
            val dto = oneShot.take()
            if (dto is MailDirectoryUpdate.MailDirectoriesUpdated) {
                host.handleDirectoryAction(MailDirectoryState.MailDirectoryListsLoaded(
                    dto.directories,
                    dto.otherDirectories,
                    dto.projectDirectories))
                // New directories are appended after the existing recipients, so when a primary
                // key repeats the existing entry wins; existing A(key 1) plus loaded A'(key 1) and
                // B(key 2) gives A, B.
                host.adapter.toRecipients.addAll(dto.directories)
                host.adapter.ccRecipients.addAll(dto.otherDirectories)
                host.adapter.bccRecipients.addAll(dto.projectDirectories)

                // Drop recipients that share a primary key, keeping the first one
                host.adapter.toRecipients  = ArrayList(host.adapter.toRecipients.distinctBy { it.primaryKey })
                host.adapter.ccRecipients  = ArrayList(host.adapter.ccRecipients.distinctBy { it.primaryKey })
                host.adapter.bccRecipients = ArrayList(host.adapter.bccRecipients.distinctBy { it.primaryKey })
                host.adapter.run {
                    listener?.onRecipientsChanged(toRecipients,
                        ccRecipients,
                        bccRecipients)
                }
            }
        }
    }
}
