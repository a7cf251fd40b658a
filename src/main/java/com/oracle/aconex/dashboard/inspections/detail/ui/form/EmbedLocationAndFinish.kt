package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.utils.AppUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tries to write GPS EXIF data from [locationData] (if available), then finishes photo processing on Main. */
internal suspend fun ChecklistFormBaseFragment.embedLocationAndFinish() {
    locationData?.apply {
        // A failed EXIF write is swallowed, so the photo is still finished without a location.
        try {
            AppUtils.writeGpsExif(latitude, longitude, file!!.absolutePath)
        } catch (ignored: IOException) {
        }
    }
    // Completion runs on Main even when there is no location.
    withContext(Dispatchers.Main) {
        finishPhotoProcessing()
    }
}
