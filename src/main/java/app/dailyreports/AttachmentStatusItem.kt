package app.dailyreports

/**
 * One pending change of a daily report section for the report cache: the entry key, the saved and
 * the new value, and the group the entry belongs to. isAttachment marks attachment entries.
 */
class AttachmentStatusItem(
    val key: String?,
    val saved: Any?,
    val value: Any?,
    val groupId: String?,
    val isAttachment: Boolean = false,
)
