/*
 * Handles a second set of login-screen clicks, also chosen by a fixed id: 1 submits the username
 * and password form, 2 toggles password visibility, 3 opens a help page and 0 launches the
 * session-expiry coroutine. Any other id dismisses the reauth dialog built by
 * LegacyLoginClickListener.
 */
package app.lobby.discovery

import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.di20.ViewModelScopes
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.launch

internal class LegacyLoginSecondaryClickListener(
    private val activity: LegacyLoginActivity,
    private val clickId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val loginActivity = activity
        when (clickId) {
            1 -> {
                // The username is trimmed and the password is passed as typed. The fourth argument
                // is true only while the password field shows no error.
                loginActivity.performLogin(
                    loginActivity.activityLoginBinding.loginUsername.text?.trim().toString(),
                    loginActivity.activityLoginBinding.loginPassword.text.toString(),
                    loginActivity.activityLoginBinding.projectLocation.text.toString(),
                    !loginActivity.activityLoginBinding.loginPasswordInputLayout.isErrorEnabled,
                    true,
                )
            }

            2 -> {
                // The button's tag records which icon it shows and so acts as the visibility
                // state. The show icon means this click reveals the password.
                if (loginActivity.activityLoginBinding.passwordToggleButton.tag == R.drawable.ic_show_password) {
                    loginActivity.activityLoginBinding.loginPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    loginActivity.activityLoginBinding.loginPassword.requestFocus()
                    // This puts the cursor after the last character of the now visible text, or at
                    // 0 when the text is null.
                    loginActivity.activityLoginBinding.loginPassword.setSelection(loginActivity.activityLoginBinding.loginPassword.text?.length ?: 0)
                    loginActivity.activityLoginBinding.passwordToggleButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            loginActivity,
                            R.drawable.ic_hide_password
                        )
                    )
                    // The tag has to change with the icon, or the next click would take this
                    // branch again and never mask the password.
                    loginActivity.activityLoginBinding.passwordToggleButton.tag = R.drawable.ic_hide_password
                    val toggleContentDescriptionHide =
                        loginActivity.getString(R.string.password_toggle_content_description_hide)
                    loginActivity.activityLoginBinding.passwordToggleButton.contentDescription =
                        toggleContentDescriptionHide
                } else {
                    loginActivity.showPasswordMasked()
                    loginActivity.setPasswordToggleIcon()
                }
            }

            3 -> {
                loginActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.app.example/login/access-company-network")
                    )
                )
            }

            0 -> {
                ViewModelScopes.of(loginActivity).launch {
                    sessionExpiryFieldsCoroutine(loginActivity)
                }
            }

            else -> {
                // This is reached by id 4 from the reauth dialog's cancel text, and it does
                // nothing when no dialog is stored.
                loginActivity.reauthDialog?.dismiss()
            }
        }
    }
}
