package app.mail.realm

import app.callbacks.ViewFinder
import com.oracle.aconex.data.mail.models.Mail

/**
 * Orders mails awaiting sync: most recently updated first, by lastUpdatedTime, as the
 * tree's MailLastUpdatedComparator orders mail dtos.
 */
class MailUpdatedTimeComparator : Comparator<Mail> {
    override fun compare(first: Mail, second: Mail): Int {
        return ViewFinder.compareValues(second.lastUpdatedTime, first.lastUpdatedTime)
    }
}
