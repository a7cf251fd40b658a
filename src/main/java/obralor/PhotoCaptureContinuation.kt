/*
 * Finishes a captured photo held in the fragment's tempFile by building its metadata, tagging the
 * file with the last known location, and stopping location updates. It then stores the photo
 * either in the fragment's local lists, when the parent is an IssueStatusDialog, or through the
 * presenter. tempFile must be non-null on entry. The progress runnable is posted whether or not
 * metadata was built.
 */
package obralor

import app.assignee.IssueStatusDialog
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils
import java.io.IOException

internal class PhotoCaptureContinuation(private val fragment: ObraLorFragment) {
	operator fun invoke() {
		val photoMetadata =
			FileUtils.buildPhotoMetadata(fragment.fileUtils, fragment.requireContext(),
				fragment.tempFile!!)
		if (photoMetadata != null) {
			val location = fragment.lastLocation
			if (location != null) {
				// A failed EXIF write is ignored, so the photo is kept without GPS tags.
				try {
					AppUtils.writeGpsExif(
						location.latitude, location.longitude, fragment.tempFile!!.absolutePath
					)
				} catch (ignored: IOException) {
				}
				if (fragment.photoUpdater != null) {
					if (fragment.deviceUtils != null) {
						fragment.deviceUtils!!.stopLocationUpdates(fragment.photoUpdater!!)
						// Clearing the listener and the utility object makes the next
						// TakePhotoContinuation create fresh ones.
						fragment.deviceUtils = null
					}
					fragment.photoUpdater = null
				}
			}
			if (fragment.parentFragment is IssueStatusDialog) {
				if (fragment.inspectionPhotos == null) {
					fragment.inspectionPhotos = ArrayList()
					fragment.capturedFiles = ArrayList()
				}
				fragment.isDashboardParent = true
				val statusName: String? = fragment.getCurrentIssue()?.status?.name
				if (statusName != null) {
					fragment.appendPhotoItem(statusName, photoMetadata)
				}
				val capturedFiles = fragment.capturedFiles
				if (capturedFiles != null) {
					capturedFiles.add(fragment.tempFile!!)
				}
				val photoPaths: MutableList<String>? = fragment.getRepository().getIssueIds()
				// When no ids exist, markSynced is called with an empty list, and the next line
				// then relies on getIssueIds returning a non-null list.
				if (photoPaths == null || photoPaths.isEmpty()) {
					fragment.getRepository().markSynced(ArrayList())
				}
				fragment.getRepository().getIssueIds()!!.addAll(mutableListOf(fragment.tempFile!!.absolutePath))
			} else {
				fragment.obraLorFragmentPresenter.addToRepository(
					fragment.currentIssueId,
					ArrayList(mutableListOf(photoMetadata))
				)
			}
			// tempFile is cleared only when metadata was built; if building failed, it stays set.
			fragment.tempFile = null
		}
		val binding = fragment.layoutObraLorBinding
		if (binding != null && binding.container != null) {
			binding.container.post(PhotoProgressRunnable(fragment, 1))
		}
	}
}
