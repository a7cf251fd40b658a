/*
 * Runs after a photo is compressed: it counts the photo, then on the main thread opens a lone
 * photo in markup or attaches it.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks.ViewFinder

suspend fun ChecklistFormBaseFragment.updateRepoAndNotifyWithSinglePhoto(
    isSinglePhoto: Boolean,
    uri: Uri
) {
    // Counted first, so attaching the last photo hides the progress.
    totalItemProcessed++
    withContext(Dispatchers.Main) {
        if (isSinglePhoto) {
            launchPhotoMarkUpFromGallery(
                ViewFinder.getFileFromUri(uri).absolutePath
            )
        } else {
            proceedAfterImageCompression(ViewFinder.getFileFromUri(uri).absolutePath)
        }
    }
}
