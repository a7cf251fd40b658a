/*
 * Reacts to a start date picked for the component at position by passing it to applyPickedDate and
 * storing it as startDateMillis.
 */
package app.document.filter

import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment
import androidx.core.util.Pair

class FilterStartBoundListener(
    private val filterState: DocumentSpecificDateFragment,
    private val position: Int
) : (Long) -> Unit {
    override fun invoke(startDate: Long) {
        filterState.apply {
            applyPickedDate(
                dayMillis = startDate,
                componentId = position
            )
            startDateMillis = startDate
            // A range is applied only once an end bound is also set.
            endDateMillis?.let { endDate ->
                applyDateRange(Pair(startDate, endDate))
            }
        }
    }
}
