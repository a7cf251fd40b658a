/*
 * Handles dialog buttons on the login screen by kind. Kind 0 leaves SSO for the password form.
 * Kind 1 dismisses the SSO alert and resets the shared check flag. Any other kind logs out and
 * returns to the lobby.
 */
package app.login

import android.content.DialogInterface
import android.view.View
import app.base.BaseActivity
import app.di20.ViewModelScopes
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.launch

class LoginDialogClickListener2(private val activity: LoginActivity, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                dialog?.dismiss()
                // Clears the instance config, shows the password form and hides the SSO fields.
                // The work email text is copied into the username field through the HeapInternal
                // setText helper.
                activity.clearInstanceConfig()
                activity.formVisible = true
                activity.activityLoginBinding.seperator01?.visibility = View.VISIBLE
                activity.activityLoginBinding.loginUsernameInputLayout.visibility = View.VISIBLE
                activity.activityLoginBinding.loginPasswordInputLayout.visibility = View.VISIBLE
                activity.activityLoginBinding.passwordActionLayouts.visibility = View.VISIBLE
                activity.updateClearButtonVisibility()
                activity.activityLoginBinding.loginButton.visibility = View.VISIBLE
                activity.setupPasswordToggle()
                activity.focusPasswordField()
                activity.activityLoginBinding.ssoContinueButtonLayout.visibility = View.GONE
                activity.activityLoginBinding.ssoWorkEmailInputLayout.visibility = View.GONE
                val text = activity.activityLoginBinding.ssoWorkEmail.text
                HeapInternal.suppress_android_widget_TextView_setText(
                    activity.activityLoginBinding.loginUsername,
                    text
                )
                activity.loading = false
                // Focus ends on the username field, because this call runs after
                // focusPasswordField.
                activity.activityLoginBinding.loginUsername.requestFocus()
                activity.clearUsernameError()
                // Dropping the reference lets a later SSO-disable dialog be built anew.
                activity.ssoDisableDialog = null
            }

            1 -> {
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // Clearing the flag lets SyncItemsObserver show the next alert. ssoDialog stays
                // assigned, so that alert reuses this dialog.
                BaseActivity.checkInProgress = false
                activity.ssoDialog?.dismiss()
            }

            else -> {
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // launch returns at once, so the network checker is unregistered and goToLobby
                // runs without waiting for the logout to finish.
                ViewModelScopes.lifecycleScope(activity).launch {
                    LogoutDialogErroredCoroutine(activity).invokeSuspend()
                }
                val networkChecker = (activity.applicationContext as AconexApplication)
                    .applicationComponent
                    .networkChecker()
                activity.applicationContext
                networkChecker.unregister()
                activity.goToLobby()
            }
        }
    }
}
