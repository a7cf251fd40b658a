/*
 * Holds the users and organizations offered as possible assignees; the lists may be null but their
 * entries may not.
 */
package app.issues.dto

data class PotentialAssigneesDto(val users: List<UserDto>? = null, val organizations: List<OrganizationDto>? = null)
