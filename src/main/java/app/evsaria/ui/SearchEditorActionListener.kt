/*
 * Handles the keyboard search action. Non-empty text triggers updateSelectedIssues with the
 * evsariaId argument, then the keyboard is hidden and the event is consumed; any other action
 * returns false.
 */
package app.evsaria.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base.BaseActivity

class SearchEditorActionListener(private val fragment: EvsariaSelectedIssuesFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val value = v?.text
            // Empty text skips the query, but the keyboard is still hidden and the action
            // consumed.
            if (value != null && value.isNotEmpty()) {
                val evsaRiaId = fragment.arguments?.getString("evsariaId")
                fragment.dalveFenViewModel.updateSelectedIssues(evsaRiaId, 1, value.toString())
            }
            (fragment.activity as? BaseActivity)?.hideKeyboard()
            true
        } else false
    }
}
