/*
 * Holds what is needed to show an item: title, status, owner, project, progress and sync state.
 * Identity is only id plus itemType, so two instances with the same id but different titles or
 * statuses are equal and share a hash code.
 */
package com.oracle.aconex.domain.dalveFen.model

import account.model.Organization
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.queue.SyncStatus
import java.util.Date

class EvsariaDisplayDto(var itemType: EvsariaItemType? = EvsariaItemType.ITEM) {

    var id: String? = null
    var title = ""
    var status = ""
    var organization: Organization? = null
    var projectId: String? = null
    var project: Project? = null
    var percentCompleted = 0
    var dueDate: Date? = null
    var isNewEvsaria: Boolean = false
    /**
     * Set to the construction time rather than left null, until a caller overwrites it.
     */
    var updatedAt = Date()
    /**
     * Stored as the Int from SyncStatus rather than the enum, starting at the SYNCED value.
     */
    var syncStatus: Int = SyncStatus.SYNCED.status
    var isUnsaved: Boolean? = false // this field is used for to represent that unsaved evsaria
    var isShared: Boolean = false
    var lastAccessedViaSearch: Long = -1L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EvsariaDisplayDto

        if (id != other.id) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (itemType?.hashCode() ?: 0)
        return result
    }

}
