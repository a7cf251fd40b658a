/*
 * Handles the keyboard action key for two screens, chosen by kind at construction. Kind 0 casts
 * the target to LoginActivity and, on the done action, starts a password login. Any other kind
 * casts the target to AconexSearchView and submits its query. A target of the wrong type for its
 * kind throws ClassCastException on the first action.
 */
package app.login

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.search.AconexSearchView

class EditorActionListener(private val target: KeyEvent.Callback, private val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val activity = target as LoginActivity
                when (actionId) {
                    // IME "done" action
                    6 -> {
                        // The three text fields are read and passed to attemptLogin in this order.
                        // The fourth argument is true whenever the password layout shows no error.
                        val rawFullUrl =
                            activity.activityLoginBinding.loginUsername.text?.trim().toString()
                        val username = activity.activityLoginBinding.loginPassword.text.toString()
                        val password = activity.activityLoginBinding.projectLocation.text.toString()
                        val likelyPassword = !activity.activityLoginBinding.loginPasswordInputLayout.isErrorEnabled
                        activity.attemptLogin(rawFullUrl, username, password, likelyPassword, true)
                    }
                }
                // Returning false leaves the action unconsumed for every action id, done included,
                // so the text view still does its default handling.
                false
            }

            else -> {
                val view = target as AconexSearchView
                val query = view.searchViewBinding.searchTextView.text
                if (query != null && TextUtils.getTrimmedLength(query) > 0) {
                    // A missing listener gives null, which is not true, so the search closes and
                    // clears just as when the listener declines the submit.
                    if (view.queryTextListener?.onQueryTextSubmit(query.toString()) != true) {
                        view.closeSearch()
                        view.clearQuery()
                    }
                }
                // Always true: a blank query such as three spaces has trimmed length 0, is
                // ignored, and the action is still consumed.
                true
            }
        }
    }
}
