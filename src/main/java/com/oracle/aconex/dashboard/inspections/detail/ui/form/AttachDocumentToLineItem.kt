/*
 * Turns a picked document or drawing into a line-item file record through the file-list view
 * model, then attaches that record by its file path.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import document.dto.DocumentDto

/** Wraps [documentDto] as a line-item file record and attaches it to the line item via the photo path. */
internal fun ChecklistFormBaseFragment.attachDocumentToLineItem(
    userFileNameWithExtension: String,
    comment: String,
    documentDto: DocumentDto,
    userProvidedFileName: String,
    isFromDrawing: Boolean,
) {
    val inspectionFileListViewModel = inspectionFileListViewModel
    val userEditingInspection = userEditingInspection
    // When no inspection is being edited, the record gets an empty inspection id.
    val inspID = userEditingInspection?.id ?: ""
    // A blank name-with-extension falls back to the user-provided name.
    val fileNameForAttachment = if (!userFileNameWithExtension.isBlank()) userFileNameWithExtension else userProvidedFileName

    val fileRecord = inspectionFileListViewModel.createAttachment(
        inspID, "", null,
        fileNameForAttachment, comment, documentDto.documentId, userProvidedFileName, documentDto.fileSize, isFromDrawing,
    )
    with(fileRecord) {
        // Here a blank name-with-extension falls back to the document's own file name instead.
        this.fileName = if (userFileNameWithExtension.isBlank()) documentDto.fileName
                        else userFileNameWithExtension
        // Nothing is attached when the record has no file path.
        filePath?.let { attachPhotoUrlToLineItem(it, fileRecord) }
    }
}
