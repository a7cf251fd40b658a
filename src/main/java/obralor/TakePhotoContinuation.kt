/*
 * Prepares and launches the camera for one photo. It resets the last location, makes sure a
 * location listener and utility object exist, starts location updates when location services are
 * on, creates a temp JPEG file and hands its content URI to the camera. When location is off and
 * ObraLorFragment.hasShownHintGlobally is still false, it shows a GPS prompt and stops there;
 * later calls take the photo without location. invoke runs off the main thread and switches to
 * Dispatchers.Main for each UI step through the nested continuation classes.
 */
package obralor

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.base.DialogClickListener
import app.login.ChecklistDialogClickListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.utils.AppUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TakePhotoContinuation(private val fragment: ObraLorFragment) {
    class CameraIntentContinuation(private val fragment: ObraLorFragment, private val intent: Intent) {
        operator fun invoke() {
            fragment.startActivityForResult(intent, 998)
        }
    }
    class GpsDisabledDialogContinuation(private val fragment: ObraLorFragment) {
        /**
         * Nothing is shown when the fragment has no activity, and the shown flag has already been
         * set by then, so the prompt is skipped for good in that case.
         */
        operator fun invoke() {
            if (fragment.activity != null) {
                val builder = AlertDialog.Builder(fragment.context)
                builder.setMessage(fragment.getString(R.string.turn_on_gps))
                builder.setPositiveButton(
                    fragment.getString(R.string.ok),
                    DialogClickListener(fragment, 9)
                )
                builder.setNegativeButton(
                    R.string.cancel_camel_case,
                    ChecklistDialogClickListener(8)
                )
                val alert = builder.create()
                alert.show()
            }
        }
    }
    class LocationLookupContinuation(private val fragment: ObraLorFragment) {
        /**
         * Starts updates only when the context, listener and utility object all exist, returning
         * whatever startLocationUpdates returns, and null otherwise.
         */
        operator fun invoke(): Any? {
            val context = fragment.context
            if (context != null && fragment.photoUpdater != null && fragment.deviceUtils != null) {
                return fragment.deviceUtils!!.startLocationUpdates(context, fragment.photoUpdater!!)
            }
            return null
        }
    }

    suspend operator fun invoke() {
        // Clearing the old fix keeps a stale location from being written into this photo's EXIF.
        fragment.lastLocation = null
        if (fragment.photoUpdater == null) {
            fragment.photoUpdater = PhotoLocationListener(fragment)
        }
        if (fragment.deviceUtils == null) {
            fragment.deviceUtils = AppUtils()
        }
        val context: Context? = fragment.getContext()
        if (context != null && AppUtils.isLocationEnabled(context)) {
            withContext(Dispatchers.Main) {
                LocationLookupContinuation(fragment).invoke()
            }
        } else if (!ObraLorFragment.hasShownHintGlobally) {
            // The GPS prompt is shown only once; later photos are taken without location
            ObraLorFragment.hasShownHintGlobally = true
            withContext(Dispatchers.Main) {
                GpsDisabledDialogContinuation(fragment).invoke()
            }
            return
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // createTempFile inserts random characters between this timestamped prefix and ".jpg", so
        // names stay unique even when two photos are taken within the same second.
        val imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_"
        fragment.tempFile = File.createTempFile(
            imageFileName,
            ".jpg",
            fragment.context?.filesDir
        )
        if (fragment.tempFile == null || fragment.context == null) {
            return
        }
        // The authority is the app's package name plus ".provider". Through EXTRA_OUTPUT, the
        // camera writes the full image to this URI, which is the same file that tempFile points
        // to.
        val photoUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            fragment.context?.getApplicationContext()?.getPackageName() + ".provider",
            fragment.tempFile!!
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        if (fragment.tempFile?.exists() == true) {
            (fragment.activity?.application as? AconexApplication)?.setInForeground(true)
            if (fragment.activity != null) {
                withContext(Dispatchers.Main) {
                    CameraIntentContinuation(fragment, takePictureIntent).invoke()
                }
            }
        }
    }
}
