/*
 * Orders objects by the cellIndex of each one taken as a DailyReportsRowDto; any other type fails
 * the cast.
 */
package app.dailyreports3

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import java.util.Comparator

class CellIndexComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as DailyReportsRowDto).cellIndex, (o2 as DailyReportsRowDto).cellIndex)
    }
}
