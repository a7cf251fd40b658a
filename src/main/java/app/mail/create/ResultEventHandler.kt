/*
 * Handles only Loaded results: dispatches a ShowPair event, stores the value's third, second and
 * first parts as a restricted field value, then returns to idle.
 */
package app.mail.create

import app.mail.form.MailFormEvent
import mail.ui.state.TripleResult

class ResultEventHandler(
    val presenter: SolvaTroFragment
) : (TripleResult) -> Any? {
    override fun invoke(p1: TripleResult) {
        if (p1 is TripleResult.Loaded) {
            MailFormEvent.ShowPair(p1.value).also { event ->
                presenter.dispatchAction(event)
                // Each part is cast to String, so a non-String part throws ClassCastException.
                event.pair.let { pair ->
                    presenter.addRestrictedFieldValue(
                        pair.third as String,
                        pair.second as String,
                        pair.first as String
                    )
                }
            }
            presenter.showIdleState()
        }
    }
}
