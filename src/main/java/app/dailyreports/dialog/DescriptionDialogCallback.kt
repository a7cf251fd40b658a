/*
 * Takes a chosen result, dismisses the adapter's actionHandler dialog, puts the result in the
 * EditText and clears its focus.
 */
package app.dailyreports.dialog

import android.widget.EditText

class DescriptionDialogCallback(val adapter: DailyReportItemAdapter,
                                val editText: EditText
) : (String) -> Unit {
    override fun invoke(result: String) {
        adapter.actionHandler?.dismiss()
        editText.setText(result)
        editText.clearFocus()
    }
}
