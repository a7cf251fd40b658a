package app.issues.ui

import android.content.pm.ActivityInfo
import android.net.Uri

class PhotoSelectionHandler(
    private val view: IssuesListFragment,
    private val key: String,
    private val photoUris: ArrayList<Uri>
) : (ArrayList<Uri>) -> Unit {

    /**
     * Photos are stored under the key before the shared temporary list is cleared.
     */
    override fun invoke(selectedPhotos: ArrayList<Uri>) {
        // store selected photos
        view.presenter.setPhotos(key, selectedPhotos)

        // clear temporary list
        photoUris.clear()

        // allow rotation and finish processing
        view.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        // Rotation is returned to full user control before completion is signalled.
        view.onPhotoProcessingFinish()
    }
}
