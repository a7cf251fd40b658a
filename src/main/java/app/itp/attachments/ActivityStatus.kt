/*
 * Defines the states an activity can be in, each paired with the text that status strings are
 * matched against.
 */
package app.itp.attachments

enum class ActivityStatus(val status: String) {
    CLOSED("CLOSED"),
    IN_PROGRESS("IN_PROGRESS"),
    DRAFT("DRAFT"),
    NOT_STARTED("NOT_STARTED"),
    COMPLETE("COMPLETE"),
    READY_TO_SUBMIT("READY_TO_SUBMIT"),
    INVALID(""),
    IN_REVIEW("IN_REVIEW");

    companion object {
        // Case-insensitive lookup; null when no status matches.
        fun fromStatus(status: String): ActivityStatus? {
            // Both sides are lowercased on each comparison, so "in_review" resolves to IN_REVIEW,
            // and the first entry in declaration order wins.
            return entries.firstOrNull { it.status.lowercase() == status.lowercase() }
        }
    }
}
