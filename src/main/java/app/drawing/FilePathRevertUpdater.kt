/*
 * Points a drawing's file path at the stored file resolved for a revert id.
 */
package app.drawing

import document.dto.DocumentDto

internal suspend fun DrawingPdfViewModel.updateFilePathAfterRevert(
    revertUuid: String,
    drawing: DocumentDto,
) {
    drawingRepository.fileStore.storage.getFile(revertUuid).let { resolvedFile ->
        drawing.filePath = resolvedFile.absolutePath
    }
}
