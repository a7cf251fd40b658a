package com.oracle.aconex.issues

/**
 * The marked-up output is attached the same way as a non-PDF pick.
 */
internal fun IssueDetailBaseFragment<*>.handlePdfMarkupResult(outputPath: String, uid: String, mime: String) {
    attachPhotoFile(outputPath, uid, mime)
}
