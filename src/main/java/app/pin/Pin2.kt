package app.pin

import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue

/**
 * Data class that defines Pin configuration.
 * Containing necessary attributes.
 */
data class Pin2(@JvmField var projectId: String,
        @JvmField val pinId: String,
        @JvmField val id: Int = 0,
        @JvmField var x: Float,
        @JvmField var y: Float,
        @JvmField val recordId: String = "",
        @JvmField val recordType: String,
        @JvmField var issue: Issue,
        @JvmField var entityId: String,
        @JvmField val entityType: String,
        @JvmField var entityVersionId: String = "",
        @JvmField var syncStatus: Int = SyncStatus.SYNCED.status,
        @JvmField var originalIssueAsJson: String? = null,
        @JvmField var errorMessage: String? = null,
        @JvmField var isNewPin: Boolean? = null)
