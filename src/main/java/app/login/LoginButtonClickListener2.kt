/*
 * On a click, records it for analytics and queues selectAustraliaInstance on the main dispatcher.
 * It then logs in with the password from the activity's project dialog and closes that dialog.
 */
package app.login

import android.view.View
import app.di20.ViewModelScopes
import com.google.android.material.textfield.TextInputEditText
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginButtonClickListener2(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

        // launch returns at once, so the login below is not guaranteed to run after the selection
        // completes.
        ViewModelScopes.scopeOf(activity).launch {
            withContext(Dispatchers.Main) {
                LoginActivity.selectAustraliaInstance(activity)
            }
        }

        // Signs in to the review account with the password typed into the dialog
        val value =
            activity.projectDialog?.findViewById<TextInputEditText>(R.id.app_review_dialog_password)
                ?.text
        activity.attemptLogin("demo.reviewer", value.toString(), "au1", true, false)

        activity.projectDialog?.dismiss()
        // Cleared after dismissing so that a repeat click finds no dialog and its safe calls do
        // nothing.
        activity.projectDialog = null
    }
}
