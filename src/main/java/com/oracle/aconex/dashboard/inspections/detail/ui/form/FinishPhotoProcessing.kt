package com.oracle.aconex.dashboard.inspections.detail.ui.form

/** Calls [onPhotoProcessingFinish] and clears the in-flight [file]. */
internal fun ChecklistFormBaseFragment.finishPhotoProcessing() {
    onPhotoProcessingFinish()
    // This is cleared after the callback, so onPhotoProcessingFinish can still read the file.
    file = null
}
