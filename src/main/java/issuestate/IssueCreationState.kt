package issuestate

/**
 * Whether an issue is being created from a new pin on a drawing; the drawing screen clears it
 * when the creation fails.
 */
object IssueCreationState {
    @JvmField
    var isCreatingIssue: Boolean = false
}
