/*
 * Sorts daily report material rows by the hour of day in their MATERIAL_TIME cell, using the
 * owning adapter's parseHourOfDay helper. A non-null rows list must hold a MATERIAL_TIME cell,
 * because first throws if none matches. Both arguments must be DailyReportsRowsDto, or the casts
 * throw.
 */
package dailyreports.torbebex

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import java.util.Comparator

/**
 * Orders rows by the hour of day parsed from their MATERIAL_TIME cell. compareValues handles
 * missing values.
 */
class MaterialTimeComparator(private val owner: DailyReportsMaterialDetailAdapter) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val rowTime = (o1 as DailyReportsRowsDto)
                .rows?.first { it.code == "MATERIAL_TIME" }?.value
        val rowHourOfDay = rowTime?.let { DailyReportsMaterialDetailAdapter.parseHourOfDay(owner, it) }

        val otherRowTime = (o2 as DailyReportsRowsDto)
                .rows?.first { it.code == "MATERIAL_TIME" }?.value
        val otherRowHourOfDay = otherRowTime?.let { DailyReportsMaterialDetailAdapter.parseHourOfDay(owner, it) }
        // compareValues puts a null hour before any parsed hour, so rows without a time sort
        // first.
        return compareValues(rowHourOfDay, otherRowHourOfDay)
    }
}
