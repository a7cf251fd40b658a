/*
 * Closes the adapter's open dialog, clears submitPending and removes focus from the field. One
 * second later it dismisses whatever dialog the adapter holds at that time.
 */
package app.dailyreports.dialog

import android.os.Handler
import android.widget.EditText

class ScheduleDelayDismissAction(
    private val adapter: ScheduleDelayAdapter,
    private val editText : EditText
) : () -> Unit {
    override fun invoke() {
        adapter.dialog?.dismiss()
        adapter.submitPending = false
        editText.clearFocus()

        Handler().postDelayed(
            {
                adapter.dialog?.run {
                    dismiss()
                }
            },
            1000L
        )
    }
}
