package com.oracle.aconex.utils

import com.oracle.aconex.document.uploadAndSupersede.UploadDocument
import java.io.File

/**
 * Document checks used by the document lists.
 */
class DocumentUtils {

    /** A document counts as downloaded once its file is stored on the device. */
    fun isDownloaded(document: UploadDocument): Boolean {
        val path = document.filePath
        return !path.isNullOrEmpty() && File(path).exists()
    }
}
