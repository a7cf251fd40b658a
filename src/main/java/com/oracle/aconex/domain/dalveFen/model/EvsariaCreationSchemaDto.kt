/*
 * Holds the fields gathered to create an item and compares two instances by value across all seven
 * properties. Equality and hashing read the same seven fields, so they agree as long as the field
 * types' own equals and hashCode agree; a null field only matches null and adds 0 to the hash.
 */
package com.oracle.aconex.domain.dalveFen.model

import account.model.Area
import account.model.Organization
import com.oracle.aconex.data.projects.model.Project
import java.util.Date

open class EvsariaCreationSchemaDto {
    var id: String? = null
    var title: String? = null
    var organization: Organization? = null
    var project: Project? = null
    var status: String? = null
    var area: Area? = null
    var dueDate: Date? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses is rather than an exact class check, so a subclass of this open class can equal a
        // base instance with the same field values.
        if (other !is EvsariaCreationSchemaDto) return false

        val evsariaDisplayDto = other
        if (if (id != null) id != evsariaDisplayDto.id else evsariaDisplayDto.id != null) return false
        if (if (title != null) title != evsariaDisplayDto.title else evsariaDisplayDto.title != null) return false
        if (if (organization != null) organization != evsariaDisplayDto.organization else evsariaDisplayDto.organization != null) return false
        if (if (project != null) project != evsariaDisplayDto.project else evsariaDisplayDto.project != null) return false
        if (if (status != null) status != evsariaDisplayDto.status else evsariaDisplayDto.status != null) return false
        if (if (area != null) area != evsariaDisplayDto.area else evsariaDisplayDto.area != null) return false
        return if (dueDate != null) dueDate == evsariaDisplayDto.dueDate else evsariaDisplayDto.dueDate == null
    }

    override fun hashCode(): Int {
        // Folds each field in with a multiplier of 31, wrapping silently on Int overflow; for
        // example, with only id set to a string hashing to 5, the result is 5 * 31^6.
        var result = if (id != null) id.hashCode() else 0
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (organization != null) organization.hashCode() else 0
        result = 31 * result + if (project != null) project.hashCode() else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        result = 31 * result + if (area != null) area.hashCode() else 0
        result = 31 * result + if (dueDate != null) dueDate.hashCode() else 0
        return result
    }
}
