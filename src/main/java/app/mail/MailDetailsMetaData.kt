package app.mail

/**
 * Metadata of a thread response: the sort key of each mail, by mail id.
 */
class MailDetailsMetaData(var longTitles: Map<String, Long>? = null) {

    /** The sort key given for the mail with this id, or null when none was given. */
    fun getLongTitle(mailId: String?): Long? = longTitles?.get(mailId)
}
