/*
 * Holds the optional id, name and organization of an updater.
 */
package app.dto

import app.issues.dto.OrganizationDto

data class UpdatedByDto(
    var id: String? = null,
    var name: String? = null,
    var organizationDto: OrganizationDto? = null
)
