/*
 * After an activity status change fails, closes the host activity's progress dialog and shows an
 * error alert; only error code 412 gets a message taken from the server text.
 */
package app.itp.ui

import app.base.BaseActivity
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

class StatusChangeFailureCoroutine(
    val fragment: ItpActivityOverviewFragment,
    val body: HttpErrorBody
) {
    // activity status change failed, show a descriptive message if precondition failed
    operator fun invoke() {
        (fragment.getActivity() as? BaseActivity)?.dismissProgressDialog()
        if (body.errorCode == "412") {
            val parts = body.errorMessage.split(".ApiException:")
            // Without the .ApiException: marker the alert body is empty; otherwise each UUID
            // followed by a space is removed, then every colon, and the result is trimmed.
            val json = if (parts.size > 1) parts[1] else ""
            val jsonWithoutUUID = Regex("[a-f0-9]{8}-([a-f0-9]{4}-){3}[a-f0-9]{12} ").replace(json, "")
            val parsed = jsonWithoutUUID.replace(":", "", false)
            fragment.showAlert(fragment.getString(R.string.error), parsed.trim())
        } else {
            fragment.showAlert(
                fragment.getString(R.string.error),
                fragment.getString(R.string.itp_activity_status_change_fail_message)
            )
        }
    }
}
