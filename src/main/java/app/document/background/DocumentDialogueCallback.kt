/*
 * Resumes the document-picking action that was waiting on a runtime permission request. Three
 * flags on the dialog mark the pending action. When results arrive, any denied permission clears
 * every flag and stops. Otherwise the first set flag is cleared and acted on, checked in the order
 * photo taken, photo selected, file selected. The action is the image picker, the file chooser, or
 * a camera capture. The capture writes into a temp file under the cache directory, and its path is
 * stored on SelectDocumentFileFromDeviceActivity.
 */
package app.document.background

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.callbacks.ViewFinder
import app.common.PermissionData
import com.oracle.aconex.document.DocumentFileChooserDialog
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Handles the permission result of DocumentFileChooserDialog and resumes the pending action.
class DocumentDialogueCallback(private val document: DocumentFileChooserDialog) : Function1<PermissionData, Unit> {

        override fun invoke(data: PermissionData) {
            val permissions = data.permissions
            var allGranted = true
            // indexOf finds the first match, so a permission listed twice is judged by its first
            // grant result; one denial is enough to clear all three flags.
            data.permissions.forEach { perm ->
                val permissionDenied =
                    data.grantResults[permissions.indexOf(perm)] == PackageManager.PERMISSION_DENIED

                if (permissionDenied) {
                    document.isPhotoTaken = false
                    document.isPhotoSelected = false
                    document.isFileSelected = false
                    allGranted = false
                }
            }
            // After a denial every flag is already false, so no action resumes.
            if (!allGranted) return
            // Each flag is cleared before acting, so a repeated permission result cannot start the
            // same action twice.
            if (document.isPhotoTaken) {
                document.isPhotoTaken = false
                if (document.dialog != null) {
                    if (document.dialog!!.isShowing) {
                        document.dialog?.dismiss()
                    }
                }
                // Without a context there is nowhere to create the cache file, so the capture is
                // silently dropped.
                val context = document.context
                if (context != null) {
                    val presenter = document.selectDocumentFileFromDeviceDialoguePresenter
                    val view = presenter.value
                    if (view != null) {
                        // File creation runs on Dispatchers.IO within the scope obtained from the
                        // view's lifecycle.
                        ViewFinder.lifecycleScope(view.lifecycle).launch(Dispatchers.IO) {
                            FileUtils()
                            val userId = presenter.userId
                            val projectId = presenter.projectId
                            // Names look like JPEG_<yyyyMMdd_HHmmss>_ in the default locale;
                            // createTempFile then adds a unique part and the .jpg suffix.
                            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                            val imageFileName = "JPEG_${timeStamp}_"
                            // Photos go into a per-user, per-project folder,
                            // cache/<userId>/<projectId>, which is created on first use.
                            val cacheDir = File(context.cacheDir, "$userId${File.separator}$projectId")
                            if (!cacheDir.exists()) {
                                cacheDir.mkdirs()
                            }
                            val photoFile = File.createTempFile(imageFileName, ".jpg", cacheDir)
                            // getUriForFile needs a FileProvider registered under the package name
                            // plus ".provider"; the camera app writes through this content URI
                            // instead of the raw path.
                            val photoURI: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", photoFile)

                            if (photoFile.exists()) {
                                // Back on the main thread to touch the fragment and start an
                                // activity.
                                withContext(Dispatchers.Main)
                                {
                                    // The fragment is read again because it may have gone while
                                    // the file was being created.
                                    val fragment = presenter.value
                                    if (fragment != null) {
                                        val cameraFilePath = photoFile.absolutePath
                                        try {
                                            // EXTRA_OUTPUT makes the camera write the full image
                                            // into the prepared file, and the absolute path is
                                            // kept on the activity alongside it.
                                            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                                (fragment.activity as SelectDocumentFileFromDeviceActivity).cameraFilePath = cameraFilePath.orEmpty()
                                                if (fragment.activity != null) {
                                                    // 998 is the request code of the camera capture result
                                                    fragment.activity?.startActivityForResult(takePictureIntent, 998)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // Failures here, such as the activity cast or no app
                                            // handling the capture intent, are only logged.
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } else if (document.isPhotoSelected) {
                // Photo selection and file selection each resume directly on the dialog, without
                // any file setup.
                document.isPhotoSelected = false
                document.openImagePicker()
            } else if (document.isFileSelected) {
                document.isFileSelected = false
                document.openFileChooser()
            }
   }
}
