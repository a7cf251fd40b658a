/*
 * Handles the keyboard Done action on login text fields, branching on the kind given at
 * construction. Kind 0 submits the form with the trimmed username, the password and the project
 * location, and passes whether the password layout currently shows no error. Any other kind first
 * starts a compliance-dialog coroutine in the activity's view-model scope, then submits with that
 * flag forced to true, and then dismisses and clears the reauth dialog. Both branches return false
 * for every action.
 */
package app.lobby.discovery

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.di20.ViewModelScopes
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.launch

class LoginEditorActionListener(private val activity: LegacyLoginActivity, private val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity.activityLoginBinding.apply {
                        this@LoginEditorActionListener.activity.performLogin(
                            loginUsername.text?.toString()?.trim().toString(),
                            loginPassword.text.toString(),
                            projectLocation.text.toString(),
                            !loginPasswordInputLayout.isErrorEnabled,
                            true
                        )
                    }
                }

                // Returning false leaves the action unconsumed, so the field's default handling of
                // the action still runs.
                false
            }

            else -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // launch returns at once, so the login below is submitted without waiting for
                    // the compliance coroutine to finish.
                    ViewModelScopes.of(activity).launch { complianceDialogCoroutine(activity) }

                    activity.activityLoginBinding.apply {
                        activity.performLogin(
                            loginUsername.text.toString().trim(),
                            loginPassword.text.toString(),
                            projectLocation.text.toString(),
                            true,
                            true
                        )
                    }

                    activity.reauthDialog?.dismiss()
                    // Clearing the field means a later Done finds no dialog, and the safe call
                    // above then does nothing.
                    activity.reauthDialog = null
                }
                false
            }
        }
    }

}
