/*
 * Adds processed photos to the repository under the fragment's search query, or an empty query
 * when it is null. It then sets the activity to full user rotation and notifies the fragment that
 * processing is finished.
 */
package app.issues.ui

import android.content.pm.ActivityInfo
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import java.util.ArrayList

internal class PhotoResultCallback(private val fragment : IssuesListFragment) : Function1<ArrayList<PhotoMetadata>, Unit> {

    override fun invoke(photos: ArrayList<PhotoMetadata>) {
        fragment.presenter.addToRepository(fragment.searchQuery ?: "", photos)
        fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        fragment.onPhotoProcessingFinish()

    }
}
