package com.oracle.aconex.dashboard.inspections.detail.ui.form

import androidx.activity.result.ActivityResult
import document.dto.DocumentDto

/** Pulls a document-attachment [DocumentDto] from [result] and hands off to the shared attachment flow. */
internal fun ChecklistFormBaseFragment.handleDocumentAttachmentResult(result: ActivityResult) {
    // Same extra key as the drawing result; only the false flag marks this as a document
    // attachment.
    val documentDto = result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?
    handleDocumentAndDrawingAttachment(documentDto, false)
}
