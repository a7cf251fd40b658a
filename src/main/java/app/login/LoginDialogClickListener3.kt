package app.login

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.launch

/**
 * Action 0 clears the password, 1 opens the policy page, 2 navigates, anything else closes the
 * review dialog.
 */
class LoginDialogClickListener3(
    private val activity: LoginActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        when (action) {
            // Clears the password field
            0 -> {
                activity.activityLoginBinding.loginPassword.text?.clear()
                activity.activityLoginBinding.loginPassword.requestFocus()
                activity.activityLoginBinding.loginPassword.setSelection(activity.activityLoginBinding.loginPassword.text?.length ?: 0)


            }

            // Opens the policy page
            1 -> {
                // Failures such as no app for the link are swallowed, so the click does nothing.
                try {
                    val url = "https://help.example/policy"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Failures to open the link are ignored
                }


            }

            2 -> {
                // Runs in the activity's lifecycle scope, so it is cancelled if the activity is
                // destroyed first.
                activity.lifecycleScope.launch {
                    // As the legacy login's logout: counts unsynced and errored items, then shows the logout prompt.
                    activity.getLoginPresenter().coroutineCheckAsyncAndErrorCount()
                }
            }

            // Closes the app review password dialog
            else -> {
                activity.projectDialog?.dismiss()


            }
        }
    }
}
