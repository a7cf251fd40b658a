/*
 * Handles one scanned code. It parses the code through the activity. If the parsed result contains
 * "invalid", it shows an error dialog whose close action is a BarcodeBackAction. Otherwise it asks
 * the activity's view model to look the result up as a location id, then reads locationFound to
 * choose between a shortcut options dialog and a toast followed by going back. All UI work is
 * switched to Dispatchers.Main, so the caller may run compute on any dispatcher.
 */
package app.locations

import android.widget.Toast
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.locations.ShortcutBarcodeScanningActivity
import com.oracle.aconex.dashboard.locations.ShortcutOptionsDialog
import com.oracle.aconex.dashboard.locations.ShortcutOptionsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BarcodeResultComputation(
        private val activity: ShortcutBarcodeScanningActivity,
        private val scannedCode: String) {

    suspend fun compute() {
        // The match ignores case, so a parsed result such as "INVALID-12" also takes the error
        // path.
        if (ShortcutBarcodeScanningActivity.parseScanResult(activity, scannedCode).contains("invalid", true)) {
            withContext(Dispatchers.Main) {
                val builder = AlertDialogBuilder(OneActionDialogBuilder())
                builder.setTitle(activity.getString(R.string.qr_scan_error_title))
                builder.setMessage(activity.getString(R.string.qr_scan_error_message))
                builder.setPositiveText(activity.getString(R.string.close))
                builder.setListener(BarcodeBackAction(activity))
                val dialogFragment: AlertDialogFragment? = builder.build()
                dialogFragment?.title = activity.getString(R.string.qr_scan_error_title)
                dialogFragment?.show(activity.supportFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            // Returning here keeps an invalid code from reaching the location lookup.
            return
        }
        // The scan is parsed a second time here rather than reusing the value from the check
        // above.
        activity.viewModel?.findLocationById(ShortcutBarcodeScanningActivity.parseScanResult(activity, scannedCode))
        // locationFound is read only after the lookup call, so the order of these two statements
        // matters; a null view model or flag shows nothing at all.
        activity.viewModel?.locationFound?.let {
            withContext(Dispatchers.Main) {
                if (it) {
                    val dialogFragment = ShortcutOptionsDialog()
                    dialogFragment.locationAdapter =
                        ShortcutOptionsHandler(activity)
                    dialogFragment.show(activity.supportFragmentManager, ShortcutOptionsDialog::class.java.name)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.scan_invalid_code), Toast.LENGTH_LONG).show()
                    activity.onBackPressed()
                }
            }
        }
    }
}
