/*
 * Reacts to an end date picked for the component at position by passing it to applyPickedDate and
 * storing it as endDateMillis.
 */
package app.document.filter

import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment
import androidx.core.util.Pair

class FilterEndBoundListener(
    private val filterState: DocumentSpecificDateFragment,
    private val position: Int
) : (Long) -> Unit {
    override fun invoke(endDate: Long) {
        filterState.apply {
            applyPickedDate(
                dayMillis = endDate,
                componentId = position
            )
            endDateMillis = endDate
            // A range is applied only once a start bound is also set.
            startDateMillis?.let { startDate ->
                applyDateRange(Pair(startDate, endDate))
            }
        }
    }
}
