/*
 * Forwards a restriction chosen in a field selection to the owning fragment as a SelectRestriction
 * form event; other selection states do nothing.
 */
package app.mail.create

import app.mail.form.MailFormEvent
import mail.ui.state.RestrictedFieldSelection

class AttachmentEventHandler(
    private val owner: SolvaTroFragment
) : Function1<RestrictedFieldSelection, Unit> {

    override fun invoke(e: RestrictedFieldSelection) {
        if (e is RestrictedFieldSelection.Selected) {
            owner.dispatchAction(MailFormEvent.SelectRestriction(e.selection))
        }
    }
}
