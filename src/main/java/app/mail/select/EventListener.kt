package app.mail.select

import app.mail.form.MailSelectionState

/**
 * Receives the selection events of the filter value list.
 */
interface EventListener {
    fun handleEvent(event: MailSelectionState)
}
