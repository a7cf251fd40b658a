/*
 * Closes the adapter's dialog and writes the submitted value into the field, which runs any
 * attached text watcher. It then clears submitPending and the field's focus, and dismisses the
 * adapter's dialog again one second later.
 */
package app.dailyreports.dialog

import android.os.Handler
import android.widget.EditText

class ScheduleDelaySubmitAction(
    private val adapter: ScheduleDelayAdapter,
    private val editText : EditText
) : (String) -> Unit {
    override fun invoke(fieldValue: String) {
        adapter.dialog?.dismiss()

        editText.setText(fieldValue)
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
