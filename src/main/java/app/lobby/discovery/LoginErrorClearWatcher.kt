/*
 * Clears the username field's error whenever the watched text changes, so an old login error goes
 * away while the user edits.
 */
package app.lobby.discovery

import android.text.Editable
import android.text.TextWatcher
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

class LoginErrorClearWatcher(
    private val activity: LegacyLoginActivity
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, n: Int, n2: Int, n3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, n: Int, n2: Int, n3: Int) {
        val activityLoginBinding = activity.activityLoginBinding
        // Both the message and the error state are reset, so the field loses its error styling as
        // well as the text.
        activityLoginBinding.loginUsernameInputLayout.error = ""
        activityLoginBinding.loginUsernameInputLayout.isErrorEnabled = false
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
