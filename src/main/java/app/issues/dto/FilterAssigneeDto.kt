/*
 * Groups the users and organizations chosen as assignee filters; the lists and their entries may
 * be null.
 */
package app.issues.dto

data class FilterAssigneeDto(val users: List<UserDto?>? = null, val organizations: List<OrganizationDto?>? = null)
