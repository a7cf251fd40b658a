/*
 * Fetches a drawing's file from the repository, passing whether the device is online, and posts
 * the result to pinListState on the main thread. A file yields a message event carrying its
 * absolute path, a 409 or 422 status yields a download-error event with the file name, and any
 * other outcome yields an empty event. A thrown exception also records the document id and status
 * in uiState.errors. The last-accessed time is updated in both the success and the caught-failure
 * paths.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun downloadDrawing(viewModel: DrawingPdfViewModel, drawing: DocumentDto) {
    try {
        // A null file is handled as a soft failure in the launched block below, not as an
        // exception.
        val file = viewModel.drawingRepository.getDrawingFile(
            drawing, viewModel.networkChecker.isOnline()
        )
        // This is launched rather than awaited, so the event may be posted after
        // updateLastAccessedTime runs.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (file == null) {
                // The error status is taken from the requested drawing once the view model has loaded one
                viewModel.drawing?.let {
                    drawing.avScanStatus?.let { value ->
                        if (value == "409" || drawing.avScanStatus == "422") {
                            viewModel.pinListState.value = DrawingPdfEvent.ShowDownloadErrorAction(
                                value, drawing.fileName
                            )
                        } else viewModel.pinListState.value = DrawingPdfEvent.EmptyAction.INSTANCE

                    } ?: run {
                        viewModel.pinListState.value = DrawingPdfEvent.EmptyAction.INSTANCE
                    }

                } ?: run {
                    viewModel.pinListState.value = DrawingPdfEvent.EmptyAction.INSTANCE
                }

            } else viewModel.pinListState.value =
                DrawingPdfEvent.ShowMessageAction(file.absolutePath)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            // Setting empty first clears the previous event even when the message is null or has
            // no known code.
            viewModel.pinListState.value = DrawingPdfEvent.EmptyAction.INSTANCE

            // For example, "HTTP 422" gives "422" even if the stored status is "409", and 422 is
            // checked first, so a message containing both codes gives "422".
            e.message?.let {
                // A status code found in the error message takes precedence over the stored one
                val avScanStatus = if (it.contains("422")) {
                    "422"
                } else if (it.contains("409")) {
                    "409"
                } else {
                    drawing.avScanStatus
                }
                if (avScanStatus == "409" || avScanStatus == "422") {
                    viewModel.uiState.errors.value =
                        Pair(drawing.documentId, avScanStatus)
                    viewModel.pinListState.value = DrawingPdfEvent.ShowDownloadErrorAction(
                        avScanStatus, drawing.fileName
                    )
                }
            }
        }
    }
    // This runs in the caller's context after the try or catch block finishes.
    viewModel.drawingRepository.updateLastAccessedTime(
        drawing.trackingId, System.currentTimeMillis()
    )
}
