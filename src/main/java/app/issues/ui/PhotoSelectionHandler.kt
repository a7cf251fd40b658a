/*
 * Runs once photos for a key have been processed. It saves the photo metadata to the presenter's
 * repository under that key and empties the shared URI list. It then restores user-controlled
 * rotation and tells the fragment that processing is finished.
 */
package app.issues.ui

import android.content.pm.ActivityInfo
import android.net.Uri
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata

class PhotoSelectionHandler(
    private val view: IssuesListFragment,
    private val key: String,
    private val photoUris: ArrayList<Uri>
) : (ArrayList<PhotoMetadata>) -> Unit {

    override fun invoke(selectedPhotos: ArrayList<PhotoMetadata>) {
        // store selected photos
        view.presenter.addToRepository(key, selectedPhotos)

        // clear temporary list
        photoUris.clear()

        // allow rotation and finish processing
        view.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        // If the fragment's activity is null, the orientation step above is skipped, but this
        // notification still runs.
        view.onPhotoProcessingFinish()
    }
}
