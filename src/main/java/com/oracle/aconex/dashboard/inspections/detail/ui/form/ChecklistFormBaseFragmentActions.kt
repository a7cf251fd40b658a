/*
 * Extension functions that pass camera, gallery and attachment results back into
 * ChecklistFormBaseFragment's own update methods.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChecklistFormBaseFragment.finishPicFromCamera() {
    // Switches to the main dispatcher, so onPhotoProcessingFinish runs on the UI thread even when
    // it is called from a background coroutine.
    withContext(Dispatchers.Main) {
        onPhotoProcessingFinish()
    }
}

fun ChecklistFormBaseFragment.updateFromGalleryUri(uri: Uri) {
    // A null temp file URL skips the update. The flag passed is true only when totalItems equals
    // 1.
    getTempFileUrl(uri)?.let {
        this.updateRepoAndNotify(it, this.totalItems == 1)
    }
}

fun ChecklistFormBaseFragment.attachSoldeBexResult(
    filePath: String,
    userFileNameWithExtension: String,
    comment: String
) {
    this.updateAttachmentOnUI(filePath, userFileNameWithExtension, comment)
}
