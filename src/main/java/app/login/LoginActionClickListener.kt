/*
 * Handles clicks on the login screen, choosing one behaviour from the integer action passed in at
 * construction: toggling password visibility, opening a help page, going back, showing the app
 * review password dialog, or logging in from that dialog. The dialog is stored in the activity's
 * projectDialog, so the listeners attached to its views can later find its password field and
 * dismiss it. The login branch reads that dialog, so it only gets a password after action 3 has
 * shown it.
 */
package app.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.launch

/**
 * Actions 0 to 3 select their own branches. Any other value, including the 4 attached to the
 * dialog's login text, runs the login branch.
 */
class LoginActionClickListener(
    private val activity: LoginActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Analytics capture runs on every click, before any branch.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        when (action) {
            // Password visibility toggle
            0 -> {
                // The button's tag records which icon is showing. The show icon means the password
                // is hidden, so this branch reveals it and swaps the icon, tag and description to
                // the hide state. The other case is handed to the activity's own focus and toggle
                // setup.
                if (activity.activityLoginBinding.passwordToggleButton.tag == R.drawable.ic_show_password) {
                    activity.activityLoginBinding.loginPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    activity.activityLoginBinding.loginPassword.requestFocus()
                    // Puts the cursor at the end of the text; a null text gives position 0.
                    activity.activityLoginBinding.loginPassword.setSelection(activity.activityLoginBinding.loginPassword.text?.length ?: 0)
                    val iconShowPassword: Drawable? =
                        AppCompatResources.getDrawable(activity, R.drawable.ic_hide_password)
                    activity.activityLoginBinding.passwordToggleButton.setImageDrawable(iconShowPassword)
                    activity.activityLoginBinding.passwordToggleButton.tag = R.drawable.ic_hide_password
                    activity.activityLoginBinding.passwordToggleButton.contentDescription =
                        activity.getString(R.string.password_toggle_content_description_hide)
                } else {
                    activity.focusPasswordField()
                    activity.setupPasswordToggle()
                }

            }

            // Opens the help page about the project location network
            1 -> {
                try {
                    val url = "https://help.example/log-in/project-location/company-network"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Failures to open the link are ignored
                }

            }

            2 -> {
                // Behaves the same as the system back press.
                activity.onBackPressed()

            }

            // Shows the app review password dialog
            3 -> {
                val dialog = MaterialAlertDialogBuilder(activity).setTitle("")
                    .setMessage("")
                    .setView(R.layout.app_review_password_dialog).create()
                activity.projectDialog = dialog
                dialog.show()
                // The lookups come after show() because the dialog's content view is inflated when
                // it is first shown. Safe calls mean a missing view simply gets no listener.
                activity.projectDialog?.findViewById<TextView>(R.id.app_review_dialog_login_text)
                    ?.setOnClickListener(LoginActionClickListener(activity, 4))

                activity.projectDialog?.findViewById<TextView>(R.id.app_review_dialog_cancel_text)
                    ?.setOnClickListener(LoginDialogClickListener3(activity, 3))
                activity.projectDialog?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
                    ?.setOnEditorActionListener(LoginEditorActionListener(activity))

                activity.projectDialog?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
                    ?.let {
                        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(
                            it, LoginButtonTextWatcher(activity)
                        )
                    }

            }

            // Logs in with the app review account and the password typed into the dialog
            else -> {
                activity.lifecycleScope.launch {
                    activity.projectDialog?.dismiss()
                }
                val password =
                    activity.projectDialog?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)?.text.toString()
                // Logs in with a fixed username and region, using whatever password was typed in
                // the dialog.
                activity.attemptLogin(
                        "review.user", password, "au1", true, false
                    )

            }
        }


    }
}
