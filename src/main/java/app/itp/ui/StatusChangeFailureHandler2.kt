/*
 * Handles a failed ITP status change by closing the progress dialog and showing an error dialog,
 * built from the server message for error code 412 and from a fixed string otherwise.
 */
package app.itp.ui

import app.base.BaseActivity
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class StatusChangeFailureHandler2(
    private val fragment: ItpDetailsFragment,
    private val errorBody: HttpErrorBody
) {

    fun handle(){
        (fragment.activity as? BaseActivity)?.dismissProgressDialog()

        if(errorBody.errorCode == "412") {
            // Keeps only the text after the first .ApiException: marker, empty when absent;
            // "x.ApiException: Item <uuid> locked" ends as "Item  locked".
            val messageBody = errorBody.errorMessage.split(".ApiException:")
            val preconditionFailureMessage = if(messageBody.size > 1) messageBody[1] else ""
            // strips UUIDs from the server message
            val reg2 =
                Regex("[a-f0-9]{8}-([a-f0-9]{4}-){3}[a-f0-9]{12}")
            val sp = preconditionFailureMessage.replace(reg2, "").trim()
            ItpDetailsFragment.showDialog(fragment, fragment.getString(R.string.error), sp.replace(": ", "").trim())
        } else {
            ItpDetailsFragment.showDialog(fragment, fragment.getString(R.string.error), fragment.getString(R.string.itp_status_change_fail_message))
        }

    }
}
