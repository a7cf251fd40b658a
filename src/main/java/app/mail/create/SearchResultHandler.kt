/*
 * Takes a one-shot search result only when its value is a MailSelectMapState.ResultMap, and
 * dispatches that map to the fragment as MailFormEvent.PopulateValues. Any other value is left
 * untaken.
 */
package app.mail.create

import app.base.OneShot
import app.mail.form.MailFormEvent
import app.mail3.MailSelectMapState

class SearchResultHandler(val viewModel: SolvaTroFragment) :
    (OneShot<*>) -> Unit {
    override fun invoke(oneShot: OneShot<*>) {
        if (oneShot.value is MailSelectMapState.ResultMap) {
            (oneShot.take() as? MailSelectMapState.ResultMap)?.let { state ->
                viewModel.dispatchAction(MailFormEvent.PopulateValues(state.resultMap))
            }
        }
    }
}
