/*
 * Dispatches clicks on the legacy login screen by a click id fixed at construction: 0 opens the
 * reviewer password dialog, 1 goes back, 2 opens lobby discovery, 3 starts SSO login, 4 opens a
 * help page, and any other id runs the reviewer login. The dialog built for id 0 wires its buttons
 * back into this class (id 5) and into LegacyLoginSecondaryClickListener (id 4). That ties both
 * classes to the activity's reauthDialog field.
 */
package app.lobby.discovery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.di20.ViewModelScopes
import app.scp.selection.ReauthSource
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import com.oracle.aconex.auth.login.lobby.activities.LegacyLobbyDiscoveryActivity
import kotlinx.coroutines.launch

internal class LegacyLoginClickListener(
    private val activity: LegacyLoginActivity,
    private val clickId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val loginActivity = activity
        when (clickId) {
            0 -> {
                val dialog = AlertDialog.Builder(loginActivity)
                    .setTitle("")
                    .setMessage("")
                    .setView(R.layout.app_review_password_dialog)
                    .create()
                // The dialog is kept on the activity because the lookups below, the reviewer-login
                // branch and the secondary listener's dismiss branch all read it from there.
                loginActivity.reauthDialog = dialog
                // The views are looked up only after show(), because the dialog's custom layout is
                // inflated when the dialog is first shown. Before that, the safe calls would find
                // nothing and attach no listeners.
                dialog.show()

                // Id 5 matches no named branch, so a tap on the login text reaches the else branch
                // and performs the reviewer login.
                loginActivity.reauthDialog
                    ?.findViewById<TextView>(R.id.app_review_dialog_login_text)
                    ?.setOnClickListener(LegacyLoginClickListener(loginActivity, 5))

                // In the secondary listener, id 4 falls to its else branch, which dismisses this
                // dialog.
                loginActivity.reauthDialog
                    ?.findViewById<TextView>(R.id.app_review_dialog_cancel_text)
                    ?.setOnClickListener(LegacyLoginSecondaryClickListener(loginActivity, 4))

                loginActivity.reauthDialog
                    ?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
                    ?.setOnEditorActionListener(LoginEditorActionListener(loginActivity, 1))

                loginActivity.reauthDialog
                    ?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
                    ?.addTextChangedListener(LoginEmailWatcher(loginActivity))
            }

            1 -> {
                loginActivity.onBackPressed()
            }

            2 -> {
                // The Serializable extra under a fixed key marks the discovery screen as opened
                // from login.
                loginActivity.startActivity(
                    Intent(loginActivity, LegacyLobbyDiscoveryActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putSerializable(
                                "lobby_discovery_source_key",
                                ReauthSource.FROM_LOGIN
                            )
                        })
                    })
            }

            3 -> {
                // Both checks only show an error and never stop the flow; canLogin below decides
                // whether a login starts.
                if (loginActivity.activityLoginBinding.ssoWorkEmail.text?.length == 0) {
                    loginActivity.showSsoEmailError(loginActivity.getString(R.string.lobby_email_required))
                }
                if (loginActivity.activityLoginBinding.projectLocation.text.isEmpty()) {
                    loginActivity.showSsoEmailError(loginActivity.getString(R.string.lobby_email_required))
                }
                // canLogin is true only when the activity reports an SSO work email and the field
                // text is non-empty. For example, an empty field gives false, so nothing starts
                // after the error is shown.
                val canLogin = if (loginActivity.hasSsoWorkEmail()) {
                    loginActivity.loginPresenter
                    loginActivity.activityLoginBinding.ssoWorkEmail.text.toString().isNotEmpty()
                } else {
                    false
                }

                if (canLogin && loginActivity.hasSsoWorkEmail()) {
                    loginActivity.disableLoginForm()
                    loginActivity.startLogin(
                        loginActivity.activityLoginBinding.ssoWorkEmail.text.toString(),
                        loginActivity.activityLoginBinding.projectLocation.text.toString(),
                        false,
                    )
                }
            }

            4 -> {
                // Which help page opens depends on whether the login form is currently shown.
                if (loginActivity.isLoginFormShown)
                    loginActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.app.example/account/troubleshoot-account-access-problems")
                        )
                    )
                else
                    loginActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.app.example/login/access-company-network")
                        )
                    )
            }

            else -> {
                // launch returns at once, so performLogin below runs without waiting for the
                // high-compliance coroutine to finish.
                ViewModelScopes.of(loginActivity).launch {
                    highComplianceStateCoroutine(loginActivity)
                }
                // The password comes from the reauth dialog's field, while the username and region
                // string are fixed.
                val password = loginActivity.reauthDialog
                    ?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
                    ?.text
                loginActivity.performLogin(
                    "reviewer",
                    password.toString(),
                    "au1",
                    true,
                    false
                )
            }
        }
    }
}
