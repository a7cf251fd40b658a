/*
 * Prepares a camera capture for the issues list fragment. It first either starts location updates
 * or, the first time location is off, shows a GPS prompt and stops. It then creates a JPEG temp
 * file, exposes it through a FileProvider URI and launches the camera for a result on the main
 * dispatcher. The nested helpers hold the main-thread work.
 */
package app.issues.ui

import android.app.AlertDialog
import android.content.Intent
import androidx.core.content.FileProvider
import app.activityresult2.LocationSettingsClickListener
import app.login.InspectionDialogClickListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

internal class TakePhotoContinuation(private val fragment: IssuesListFragment) {
    suspend fun run() {
        // Clears any earlier fix so that a new capture does not carry an old location.
        fragment.currentLocation = null
        if (fragment.issuesState == null) {
            fragment.issuesState = LocationUpdateListener(fragment)
        }
        if (fragment.utilsHelper == null) {
            fragment.utilsHelper = AppUtils()
        }
        val context = fragment.getContext()
        // When location is enabled, updates are started and the method continues to the camera.
        if (context != null && fragment.utilsHelper != null && AppUtils.isLocationEnabled(context)) {
            withContext(Dispatchers.Main) {
                CaptureLocationLoader(fragment).invoke()
            }
        } else if (!IssuesListFragment.sIssuesScreenVisible) {
            // The GPS prompt is shown only once; later attempts go straight to the camera.
            IssuesListFragment.sIssuesScreenVisible = true
            withContext(Dispatchers.Main) {
                GpsDisabledDialog(fragment).invoke()
            }
            return
        }
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        // A null context gives a null directory, and createTempFile then falls back to the default
        // temporary-file directory.
        val createTempFile = File.createTempFile(
            "JPEG_" + com.soldebex.pdf.tools.a_2.e(SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())) + "_",
            ".jpg", fragment.getContext()?.getFilesDir()
        )
        fragment.exportFile = createTempFile
        if (fragment.getContext() != null) {
            val requireContext = fragment.requireContext()
            val context2 = fragment.getContext()
            // The authority is the package name plus ".provider", which must match a provider
            // declared for this app.
            val photoUri = FileProvider.getUriForFile(
                requireContext,
                androidx.activity.ConcatAndRowHelper.concat(context2?.getApplicationContext()?.packageName, ".provider"),
                createTempFile
            )
            // The "output" extra tells the camera app to write the image into the temp file.
            intent.putExtra("output", photoUri)
            val file = fragment.exportFile
            // The camera is launched only if the temp file exists and an activity is attached.
            if (file != null && file.exists()) {
                val activity = fragment.getActivity()
                val application = activity?.application
                if (application is AconexApplication) {
                    application.setInForeground(true)
                }
                if (fragment.getActivity() != null) {
                    withContext(Dispatchers.Main) {
                        LaunchCameraIntent(fragment, intent).invoke()
                    }
                }
            }
        }
    }

    /**
     * Returns null without starting updates when the context, listener or helper is missing;
     * otherwise returns whatever startLocationUpdates returns.
     */
    private class CaptureLocationLoader(private val fragment: IssuesListFragment) {
        fun invoke(): Any? {
            val context = fragment.getContext() ?: return null
            val activity = fragment.issuesState ?: return null
            val activity2 = fragment.utilsHelper ?: return null
            return activity2.startLocationUpdates(context, activity)
        }
    }

    /**
     * The OK button uses LocationSettingsClickListener and the cancel button uses
     * InspectionDialogClickListener, each given a fixed code.
     */
    private class GpsDisabledDialog(private val fragment: IssuesListFragment) {
        fun invoke() {
            val builder = AlertDialog.Builder(fragment.getContext())
            builder.setMessage(fragment.getString(R.string.turn_on_gps))
            builder.setPositiveButton(
                fragment.getString(R.string.ok),
                LocationSettingsClickListener(fragment, 2)
            )
            builder.setNegativeButton(
                R.string.cancel_camel_case,
                InspectionDialogClickListener(6)
            )
            builder.create().show()
        }
    }

    private class LaunchCameraIntent(
        private val fragment: IssuesListFragment,
        private val intent: Intent
        ) {
        fun invoke() {
            // The fragment's result handling must check request code 998 to pick up the captured
            // photo in exportFile.
            fragment.startActivityForResult(intent, 998)
        }
    }
}
