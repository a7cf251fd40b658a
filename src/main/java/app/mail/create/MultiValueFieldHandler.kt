/*
 * Acts only on a MappedFields result. It takes the result, dispatches the mapping as
 * PopulateFieldValues and then puts the fragment in its idle state.
 */
package app.mail.create

import app.base.OneShot
import app.mail.form.MailFormEvent
import app.mail3.MailFieldResult

class MultiValueFieldHandler(private val fragment: SolvaTroFragment) :
    (OneShot<MailFieldResult>) -> Unit {

    override fun invoke(mappedFields: OneShot<MailFieldResult>) {

        // Other result types are never taken or acted on.
        if (mappedFields.value is MailFieldResult.MappedFields) {
            (mappedFields.take() as? MailFieldResult.MappedFields)?.mapping
                ?.apply {
                    fragment.dispatchAction(MailFormEvent.PopulateFieldValues(this))
                }

            fragment.showIdleState()
        }
    }
}
