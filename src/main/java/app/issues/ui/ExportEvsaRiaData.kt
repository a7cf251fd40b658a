package app.issues.ui

/**
 * The export choices made on the export options screen: the list filters it was opened with,
 * whether comments are included and whether shared issues are exported.
 */
data class ExportEvsaRiaData(
    val evsaRiaStatus: String,
    val sortBy: String,
    val includeComments: Boolean,
    val assignedTo: String,
    val assignedToUser: String,
    val dueBy: String,
    val issueType: String,
    val capturedBy: String,
    val source: String,
    val listedIn: String,
    val committed: Boolean
)
