package com.oracle.aconex.dashboard.inspections.detail.ui.form

import androidx.activity.result.ActivityResult
import document.dto.DocumentDto

/** Pulls a drawing-attachment [DocumentDto] from [result] and hands off to the shared attachment flow. */
internal fun ChecklistFormBaseFragment.handleDrawingAttachmentResult(result: ActivityResult) {
    // Missing result data or a missing extra gives null rather than throwing; the shared flow
    // receives it unchanged.
    val documentDto = result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?
    handleDocumentAndDrawingAttachment(documentDto, true)
}
