/*
 * Finishes a camera capture for the issues list. It builds metadata from the fragment's export
 * file, tags that file with GPS EXIF when a location is known, and adds the metadata to the
 * repository under the current search query or "". It then deletes a file named from the pictures
 * folder, "/Original_" and the export name, if that file exists. The fragment is told processing
 * finished either way, but the export file is cleared only on the success path.
 */
package app.issues.ui

import android.os.Environment
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils
import java.io.File
import java.io.IOException

internal class CameraPhotoHandler(private val fragment: IssuesListFragment) {
    fun run() {
        // exportFile must be set before run is called, or the non-null assertions throw.
        val photoMetadata = fragment.fileUtils.buildPhotoMetadata(FileUtils(), fragment.requireContext(), fragment.exportFile!!)
        if (photoMetadata != null) {
            if (fragment.currentLocation != null) {
                try {
                    // Only an IOException is ignored here; the metadata was built before these
                    // tags were written.
                    AppUtils.writeGpsExif(fragment.currentLocation!!.latitude, fragment.currentLocation!!.longitude, fragment.exportFile!!.absolutePath)
                } catch (e: IOException) {
                    // ignored
                }
            }
            fragment.presenter.addToRepository(fragment.searchQuery.orEmpty(), arrayListOf(photoMetadata))
            val originalExportedFile = fragment.exportFile
            val cameraRepo = fragment.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Aconex")
            if (cameraRepo != null && !cameraRepo.exists()) {
                cameraRepo.mkdirs()
            }

            if (originalExportedFile!!.exists()
                && File(com.soldebex.pdf.tools.a_2.c(cameraRepo, "/Original_", originalExportedFile.name)).exists()
            ) {
                val originalPhoto = File(com.soldebex.pdf.tools.a_2.c(cameraRepo,"/Original_", originalExportedFile.name))
                try {
                    originalPhoto.delete()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            fragment.onPhotoProcessingFinish()
            fragment.exportFile = null
        } else {
            fragment.onPhotoProcessingFinish()
        }
    }
}
