/*
 * Forwards an image path, name and extension to createPhotoAttachment.
 */
package com.oracle.aconex.dashboard.inspections

private suspend fun InspectionFormBaseFragment.soldeBexMarkupSuspend(
    mImageFile: String, fileName: String, fileExtension: String
) {
    createPhotoAttachment(mImageFile, fileName, fileExtension)
}
