/*
 * A date picker callback that stores the chosen date in a shared reference and passes it to the
 * property fragment.
 */
package app.inspections

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class DueDateSetListener(
    private val dueDateHolder: Ref.ObjectRef<Date?>,
    private val presenter: InspectionPropertyFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Sets the hour of day and minute to zero; seconds and milliseconds keep the values from
        // the current time. monthOfYear is zero-based, as Calendar expects.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0)
        val dueDate = calendar.time
        // The holder is set before updateDueDate runs.
        dueDateHolder.element = dueDate
        presenter.updateDueDate(dueDate)
    }
}
