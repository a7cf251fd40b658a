package com.oracle.aconex.dashboard.inspections

import android.net.Uri
import java.util.LinkedList

/**
 * Takes the next image from the queue, if any, and hands it to [InspectionFormBaseFragment.events].
 */
internal suspend fun InspectionFormBaseFragment.uploadNextImage(
    imageUploadQueue: LinkedList<Uri>
) {
    // poll removes the head and returns null when the queue is empty, so nothing is sent.
    imageUploadQueue.poll()?.let { uriToUpload ->
        events.send(uriToUpload)
    }
}
