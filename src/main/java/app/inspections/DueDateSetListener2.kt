package app.inspections

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.obleria.EvsariaListenerHost
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaUiEvent
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Mode 0: first is a Ref<Date> and second an InspectionFormBaseFragment. Mode 1: second is a
 * MetaDataInfoFragment. Other modes: a punch list row listener (EvsariaListenerHost) and a Details state. Wrong types throw
 * ClassCastException only when a date is picked.
 */
class DueDateSetListener2(
        private val mode: Int,
        private val first: Any,
        private val second: Any
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                val holder = first as Ref.ObjectRef<Date>
                val owner = second as InspectionFormBaseFragment
                val calendar = Calendar.getInstance()
                // Sets the hour and minute only. Seconds and milliseconds keep the current time's
                // values, and month is 0-based as DatePicker gives it.
                calendar.set(year, month, dayOfMonth, 0, 0)
                val result = calendar.time
                holder.element = result
                owner.updateDueDate(result)
            }
            1 -> {
                val holder = first as Ref.ObjectRef<Date>
                val owner = second as MetaDataInfoFragment
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth, 0, 0)
                val result = calendar.time
                holder.element = result
                owner.updateDueDate(result)
            }
            else -> {
                // The screen whose row asked (the issue list or the edit screen) hears the date as its rows' listener.
                val fragment = first as EvsariaListenerHost
                val state = second as EvsariaNavState.Details
                val calendar = Calendar.getInstance()
                // Also zeroes seconds, though milliseconds still come from the current time.
                calendar.set(year, month, dayOfMonth, 0, 0, 0)
                val result = calendar.time
                fragment.setListener(EvsariaUiEvent.DueDateSelected(state.id, state.name, result, false))
            }
        }
    }
}
