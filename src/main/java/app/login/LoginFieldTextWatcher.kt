/*
 * Clears the username field's error whenever the watched field's text changes, so a stale
 * validation message goes away while the user edits.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher
import com.oracle.aconex.auth.login.LoginActivity

class LoginFieldTextWatcher(
    private val activity: LoginActivity
) : TextWatcher {

    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Only the username layout is reset, whichever field this watcher is attached to.
        activity.activityLoginBinding.loginUsernameInputLayout.error = ""
        activity.activityLoginBinding.loginUsernameInputLayout.isErrorEnabled = false
    }
}
