/*
 * Function object that clears the given EditText's focus when invoked.
 */
package app.dailyreports.dialog

import android.widget.EditText

class ClearFocusAction(val editText: EditText) : () -> Unit {
    override fun invoke() {
        editText.clearFocus()
    }
}
