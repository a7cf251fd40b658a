/*
 * Data class naming who created an item; generated equals, hashCode and copy use all five fields.
 */
package app.dto

import app.issues.dto.OrganizationDto

data class CreatedByDto(
        var id: String? = null,
        var name: String? = null,
        var organizationDto: OrganizationDto? = null,
        var firstName: String? = null,
        var lastName: String? = null
)
