/*
 * Attaches the file written by the PDF markup screen through the fragment's attachPhotoFile.
 */
package com.oracle.aconex.issues

internal fun IssueDetailBaseFragment<*>.handlePdfMarkupResult(outputPath: String, uid: String, mime: String) {
    IssueDetailBaseFragment.attachPhotoFile(this, outputPath, uid, mime)
}
