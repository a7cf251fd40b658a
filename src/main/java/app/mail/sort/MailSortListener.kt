package app.mail.sort

import app.mail.form.SortAction

/**
 * Told about a sort choice made in the mail sort list (sort field, radio button, reset or sort
 * carried by a filter).
 */
interface MailSortListener {
    fun onSortEvent(action: SortAction)
}
