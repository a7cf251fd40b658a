/*
 * Routes clicks on the login screen by kind. Kind 0 starts a password login, kind 1 starts an SSO
 * login, and kind 2 opens a help page. Any other kind opens the project location picker. Every
 * branch first reports the click through HeapInternal and then reads or changes state held on the
 * LoginActivity and its binding.
 */
package app.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import app.instance2.InstanceListFragment
import app.ui4.ActivityUtils
import java.util.ArrayList

class LoginButtonClickListener(private val activity: LoginActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The same field-to-argument mapping as the keyboard done action, so the button
                // and the done key start identical logins.
                val rawFullUrl = activity.activityLoginBinding.loginUsername.text?.trim().toString()
                val username = activity.activityLoginBinding.loginPassword.text.toString()
                val password = activity.activityLoginBinding.projectLocation.text.toString()
                val likelyProject = !activity.activityLoginBinding.loginPasswordInputLayout.isErrorEnabled
                activity.attemptLogin(rawFullUrl, username, password, likelyProject, true)
            }

            1 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Both empty checks run independently, so an empty email and an empty project
                // location show both errors on one click.
                if (activity.activityLoginBinding.ssoWorkEmail.text?.isEmpty() == true) {
                    activity.showWorkEmailError(activity.getString(R.string.lobby_email_required))
                }
                if (activity.activityLoginBinding.projectLocation.text.isEmpty()) {
                    activity.getString(R.string.lobby_email_required)
                    activity.showUsernameError()
                }
                // A login starts only with a project location, a presenter and a non-empty work
                // email. The email text becomes the first argument to startLogin and the project
                // location text the second.
                val shouldAttemptLogin = activity.hasProjectLocation() &&
                        activity.loginPresenter != null &&
                        activity.activityLoginBinding.ssoWorkEmail.text.toString().isNotEmpty()
                if (shouldAttemptLogin && activity.hasProjectLocation()) {
                    activity.showLoadingState()
                    val rawFullUrl = activity.activityLoginBinding.ssoWorkEmail.text.toString()
                    val username = activity.activityLoginBinding.projectLocation.text.toString()
                    activity.startLogin(rawFullUrl, username, false)
                }
            }

            2 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val formVisible = activity.formVisible
                // The form's visibility picks which help page to open. If no app can handle the
                // VIEW intent, startActivity throws and the empty catch turns the click into a
                // no-op.
                try {
                    if (formVisible) {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data =
                            Uri.parse("https://help.example/account/troubleshoot-account-access-problems")
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data =
                            Uri.parse("https://help.example/login/access-company-network")
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                ActivityUtils.hideKeyboard(activity)
                val fragmentManager = activity.supportFragmentManager
                // Creates the name list on first use so the bundle never receives a null list from
                // the activity.
                if (activity.instanceNames == null) {
                    activity.instanceNames = ArrayList()
                }
                // The tag lookup stops a second picker from stacking on top of an open one after
                // repeated taps.
                if (fragmentManager.findFragmentByTag("ProjectLocationSelectionFragment_tag") == null) {
                    val instanceNames = activity.instanceNames
                    val isNetworkAvailable = activity.networkChecker.isConnected()
                    val fragment = InstanceListFragment()
                    val bundle = Bundle()
                    bundle.putStringArrayList(
                        fragment.argumentKey,
                        instanceNames as ArrayList<String>?
                    )
                    fragment.arguments = bundle
                    // Picking is enabled only when the network checker reports a connection. The
                    // activity's current selectedIndex is passed so the picker opens on the
                    // existing choice.
                    fragment.selectionEnabled = isNetworkAvailable
                    fragment.selectedIndex = activity.selectedIndex
                    fragment.show(fragmentManager, "ProjectLocationSelectionFragment_tag")
                }
            }
        }
    }
}
