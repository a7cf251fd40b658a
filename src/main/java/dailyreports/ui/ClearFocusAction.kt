/*
 * Function object that clears focus from the wrapped TextView each time it is invoked.
 */
package dailyreports.ui

import android.widget.TextView

class ClearFocusAction(
    private val textView: TextView
) : () -> Unit {
    override fun invoke() {
        textView.clearFocus()
    }
}
