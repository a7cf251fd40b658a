/*
 * Predicate matching an OrganizationDto whose id equals the given value exactly.
 */
package app.issues.ui

import app.issues.dto.OrganizationDto

internal class MatchByValue(private val value: String) : (OrganizationDto) -> Boolean {
    override fun invoke(it: OrganizationDto): Boolean {
        return value == it.id
    }
}
