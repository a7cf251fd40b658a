package app.mail.realm

import app.callbacks.ViewFinder
import com.oracle.aconex.data.mail.models.Mail

/**
 * Orders the whole emitted list: most recently updated first, by lastUpdatedTime, as the
 * tree's MailLastUpdatedComparator orders mail dtos.
 */
class MailLastUpdatedComparator : Comparator<Mail> {
    override fun compare(first: Mail, second: Mail): Int {
        return ViewFinder.compareValues(second.lastUpdatedTime, first.lastUpdatedTime)
    }
}
