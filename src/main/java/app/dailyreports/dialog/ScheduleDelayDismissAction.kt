package app.dailyreports.dialog

import android.os.Handler
import android.widget.EditText

class ScheduleDelayDismissAction(
    private val adapter: ScheduleDelayAdapter,
    private val editText : EditText
) : () -> Unit {
    /**
     * Like submit, but leaves the text unchanged. B2 runs again 1000 ms later.
     */
    override fun invoke() {
        adapter.dialog?.B2(false, false)
        adapter.submitPending = false
        editText.clearFocus()

        Handler().postDelayed(
            {
                adapter.dialog?.run {
                    B2(false, false)
                }
            },
            1000L
        )
    }
}
