package app.pin

import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue

/**
 * Data class that defines Pin configuration.
 * Containing necessary attributes.
 */
data class Pin(var projectId: String,
        val pinId: String,
        val id: Int = 0,
        var x: Float,
        var y: Float,
        val recordId: String = "",
        val recordType: String,
        var record: Issue,
        var entityId: String,
        val entityType: String,
        var entityVersionId: String = "",
        var syncStatus: Int = SyncStatus.SYNCED.status,
        var originalIssueAsJson: String? = null,
        var errorMessage: String? = null,
        var isNewPin: Boolean? = null)
