package com.oracle.aconex.dashboard.inspections.detail.ui.form

import androidx.activity.result.ActivityResult

/** Forwards the file picker [result] to the shared file-attachment flow. */
internal fun ChecklistFormBaseFragment.handleFileAttachmentResult(result: ActivityResult) =
    handleFileAttachmentIntentData(result)
