/*
 * Handles the keyboard Done action on the login form. It starts HighComplianceDelayCoroutine in
 * the activity's view model scope, submits the entered credentials through attemptLogin and then
 * clears the project dialog.
 */
package app.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.di20.ViewModelScopes
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.launch

internal class LoginEditorActionListener(
    private val activity: LoginActivity,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // launch does not wait, so attemptLogin runs before this coroutine body has finished.
            ViewModelScopes.scopeOf(activity).launch {
                HighComplianceDelayCoroutine(activity)
            }
            with(activity.activityLoginBinding) {
                activity.attemptLogin(
                    loginUsername.text.toString().trim(),
                    loginPassword.text.toString(),
                    projectLocation.text.toString(),
                    true,
                    true,
                )
                activity.projectDialog?.dismiss()
                activity.projectDialog = null
            }
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false
    }
}
