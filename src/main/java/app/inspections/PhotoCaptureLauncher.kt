/*
 * Acts on a permission result and then starts the action that the fragment flagged, either taking
 * a photo or picking images. Flags and location objects live on the fragment, and this callback
 * reads and clears them. Any denied permission other than coarse or fine location clears both
 * flags and stops here. Taking a photo first checks location services, starts location updates
 * when they are on, and writes the capture to a new temporary file.
 */
package app.inspections

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import app.common.PermissionData
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.utils.AppUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles the result of a permission request and, once the required
 * permissions are granted, starts the photo capture or the image picker
 * that [fragment] asked for.
 *
 * A denied location permission does not block either action.
 */
class PhotoCaptureLauncher(
    private val fragment: PhotoAttachmentsFragment,
) : (PermissionData) -> Unit {
    override fun invoke(permissionData: PermissionData) {
        var allPermissionsGranted = true
        for (permission in permissionData.permissions) {
            // indexOf returns the first match, so a permission listed twice is checked against the
            // result for its first entry each time.
            val permissionIndex =
                permissionData.permissions.indexOf(permission)
            if (permissionData.grantResults[permissionIndex] == PackageManager.PERMISSION_DENIED &&
                !(
                    permission == Manifest.permission.ACCESS_COARSE_LOCATION ||
                        permission == Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                // Both requests are dropped, so a later grant will not start either action without
                // a new request.
                fragment.takePhotoRequested = false
                fragment.pickImageRequested = false
                allPermissionsGranted = false
            }
        }
        if (!allPermissionsGranted) {
            return
        }
        // If both flags are set, only the photo runs, and pickImageRequested stays true.
        if (fragment.takePhotoRequested) {
            fragment.takePhotoRequested = false
            // Any earlier fix is dropped so the new photo does not reuse an old location.
            fragment.location = null
            if (fragment.locationListener == null) {
                fragment.locationListener = LocationUpdateListener2(fragment)
            }
            if (fragment.appUtils == null) {
                fragment.appUtils = AppUtils()
            }
            val currentActivity = fragment.activity
            // A missing activity or disabled location takes this branch, and no location updates
            // are started.
            if (currentActivity == null || fragment.appUtils == null || !AppUtils.isLocationEnabled(currentActivity)) {
                // Ask once to turn on GPS; the photo is not taken this time.
                if (!fragment.gpsDialogShown) {
                    // Once the flag is set, later calls skip the dialog and go on to take the
                    // photo without location updates.
                    fragment.gpsDialogShown = true
                    val dialog = AlertDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.turn_on_gps))
                        .setPositiveButton(
                            fragment.getString(R.string.ok),
                        ) { _, _ ->
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            fragment.startActivity(intent)
                        }
                        .setNegativeButton(
                            R.string.cancel_camel_case,
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .create()
                    dialog.show()
                    // This return means the photo is not taken on the call that shows the dialog.
                    return
                }
            } else {
                fragment.locationListener?.let { listener ->
                    fragment.activity?.let { activity ->
                        fragment.appUtils?.startLocationUpdates(
                            activity,
                            listener,
                        )
                    }
                }
            }

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // The name is "JPEG_", the yyyyMMdd_HHmmss time and "_"; createTempFile adds a unique
            // part and ".jpg".
            val imageFilename = "JPEG_" + timeStamp + "_"

            @Suppress("DEPRECATION")
            val photoFile =
                File.createTempFile(imageFilename, ".jpg", fragment.activity?.filesDir)
            fragment.cameraFile = photoFile

            // The authority is the package name plus ".provider", and the camera writes through
            // this content URI.
            val photoURI = FileProvider.getUriForFile(
                fragment.requireContext(),
                "${fragment.requireContext().applicationContext?.packageName}.provider",
                photoFile,
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            if (photoFile.exists()) {
                val aconexApplication = fragment.activity?.application as? AconexApplication
                // The app is marked as in the foreground before the camera or picker activity
                // takes over.
                aconexApplication?.setInForeground(true)
                // Request code 998 marks a camera result and 999 a picker result for the
                // fragment's result handling.
                fragment.startActivityForResult(takePictureIntent, 998)
            }
        } else if (fragment.pickImageRequested) {
            fragment.pickImageRequested = false
            val intent = Intent()
            intent.type = "image/*"
            // More than one image may be chosen in the picker.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            val aconexApplication = fragment.activity?.application as? AconexApplication
            aconexApplication?.setInForeground(true)
            fragment.startActivityForResult(
                Intent.createChooser(intent, fragment.getString(R.string.select_picture)),
                999,
            )
        }
    }
}
