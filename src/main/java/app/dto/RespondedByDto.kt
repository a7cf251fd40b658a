/*
 * Mutable holder for who responded: an id, a name and an organization, compared by value over all
 * three fields, so ResponseDto equality depends on it.
 */
package app.dto

import app.issues.dto.OrganizationDto

class RespondedByDto {
    var respondedById: String? = null
    var name: String? = null
    var organization: OrganizationDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RespondedByDto) return false
        if (respondedById != other.respondedById) return false
        if (name != other.name) return false
        if (organization != other.organization) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, with null counted as 0, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = respondedById?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RespondedByDto(id=$respondedById, name=$name, organization=$organization)"
    }
}
