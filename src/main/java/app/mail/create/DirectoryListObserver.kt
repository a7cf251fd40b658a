/*
 * Handles a one-shot directory result. When it holds DirectoryGroups, the to, cc and bcc lists go
 * to the fragment's recipients adapter, then out as a Loaded event, then into the tab titles, in
 * that order.
 */
package app.mail.create

import app.base.OneShot
import app.mail3.DirectoryTabEvent
import app.mail3.MailDirectoryGroups

internal class DirectoryListObserver(private val fragment: GlobalDirectoryFragment) : (OneShot<MailDirectoryGroups>) -> Unit {
    override fun invoke(shot: OneShot<MailDirectoryGroups>) {
        val groups = shot.value
        // The value is checked before take(), so a result of any other kind is left untaken on the
        // shot.
        if (groups is MailDirectoryGroups.DirectoryGroups) {
            // If take() gives nothing of this type back, nothing is updated.
            val directoryGroups = shot.take() as? MailDirectoryGroups.DirectoryGroups ?: return
            val toGroups = directoryGroups.toGroups
            val ccGroups = directoryGroups.ccGroups
            val bccGroups = directoryGroups.bccGroups

            with(fragment) {
                projectDirectoryAdapter.setRecipients(toGroups, ccGroups, bccGroups)
                dispatchViewAction(DirectoryTabEvent.Loaded(toGroups, ccGroups, bccGroups))
                updateTabTitles(toGroups, ccGroups, bccGroups)
            }
        }

    }
}
