/*
 * Second callback of updateRepoAndNotify: it counts the photo, then attaches it as it stands on
 * the main thread.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks.ViewFinder

suspend fun ChecklistFormBaseFragment.updateRepoAndNotifyWithUri(uri: Uri) {
    // Keeps the count in step so the progress can end.
    totalItemProcessed++
    withContext(Dispatchers.Main) {
        proceedAfterImageCompression(
            ViewFinder.getFileFromUri(uri).absolutePath
        )
    }
}
