/*
 * Matches any group whose id equals the id of the group given at construction.
 */
package app.dailyreports.util

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto

class GroupIdPredicate(private val group: DRGroupDto) : (DRGroupDto) -> Boolean {
    override fun invoke(groupDto: DRGroupDto) = groupDto.id == this.group.id
}
