/*
 * Handles the confirm click on the activity's reauth dialog. It launches
 * complianceDialogCoroutine, reads the dialog's password field, calls performLogin with that
 * password, and then dismisses and forgets the dialog. The coroutine is launched but not awaited,
 * so the login can start before setAuInstance has run.
 */
package app.lobby.discovery

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.launch

class PasswordDialogConfirmListener(private val activity: LegacyLoginActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

        activity.lifecycleScope.launch {
            complianceDialogCoroutine(activity)
        }

        // The field is looked up in the dialog's own views; a missing dialog or field leaves
        // password null.
        val passwordField =
            activity.reauthDialog?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
        val password = passwordField?.text

        // Signs in with the fixed app-review account using the password typed into the dialog
        activity.performLogin("demo.reviewer", password.toString(), "au1", true, false)
        activity.reauthDialog?.dismiss()
        activity.reauthDialog = null

    }
}
