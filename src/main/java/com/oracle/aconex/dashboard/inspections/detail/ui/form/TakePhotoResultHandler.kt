package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.oracle.aconex.AconexApplication

internal fun ChecklistFormBaseFragment.handleTakePhotoResult(
    intent: Intent,
    fileUri: Uri,
    fileExists: Boolean?
) {
    // launches the camera with the output uri once the target file exists
    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
    // Null counts as false, so the camera launches only when the file is confirmed to exist.
    if (true == fileExists) {
        (activity?.application as? AconexApplication)?.setInForeground(true)
        takePhotoResult.launch(intent)
    }
}
