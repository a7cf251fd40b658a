/*
 * Predicate matching any DRGroupDto whose id equals the captured group's id.
 */
package app.dailyreports.ui

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto

internal class GroupIdPredicate(private val groupDto: DRGroupDto) : (Any?) -> Boolean {
  override fun invoke(groupDto: Any?) = (groupDto as DRGroupDto).id == this.groupDto.id
}
