/*
 * Resolves a temporary file URL for one picked URI and, when one resolves, passes it on for
 * processing.
 */
package com.oracle.aconex.dashboard.inspections

import android.net.Uri
import java.util.LinkedList

suspend fun InspectionFormBaseFragment.galleryUriSaveSuspend(
    uri: Uri, filesList: LinkedList<Uri>,
    selectedUris: java.util.ArrayList<Uri>
) {
    val fileUrl = resolveTempFileUrl(uri)
    if (fileUrl != null) {
        // The item is flagged as last only when exactly one URI remains selected.
        val isLast = selectedUris.size == 1
        processSelectedUris(filesList, fileUrl, isLast)
    }
}
