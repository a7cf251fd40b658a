/*
 * Function object that clears focus from the wrapped TextView on every invocation.
 */
package dailyreports.ui

import android.widget.TextView

class ClearFocusTask(
    private val textView: TextView
) : () -> Unit {

    override fun invoke() {
        textView.clearFocus()
    }
}
