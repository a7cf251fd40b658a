/*
 * On tap, dispatches a Reload form event to the owner, only when both shouldLeaveDraftMode and
 * firstAction were true at construction.
 */
package app.mail.create

import app.mail.form.MailFormEvent
import app.mail.ui2.MailTypeListener

class PostActionCallback(
    private val shouldLeaveDraftMode: Boolean,
    private val firstAction: Boolean,
    private val owner: SolvaTroFragment
) : MailTypeListener {
    override fun onTap() {
        if (shouldLeaveDraftMode && firstAction) {
            owner.dispatchAction(MailFormEvent.Reload())
        }
    }

}
