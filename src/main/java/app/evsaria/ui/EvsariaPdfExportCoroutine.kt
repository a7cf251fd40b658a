/*
 * Starts a PDF export for the current project and posts the outcome to the view model's
 * exportResult; exportEvsaria passes the evsaria id as fileName and includeComments as
 * withAttachment.
 */
package app.evsaria.ui

import com.oracle.aconex.data.utils.coroutine.CoroutineResult

suspend fun evsariaPdfExportCoroutine(viewModel: EvsariaExportViewModel, fileName: String, withAttachment: Boolean) {
    // runCatching wraps the project lookup and the download, so any exception becomes a failed
    // CoroutineResult instead of escaping the coroutine.
    val result = runCatching {
        val project = viewModel.currentContext.getCurrentProject()
        val path = project?.projectShortName ?: "EvsariaExport"
        // With no current project the prefix falls back to "EvsariaExport" and the project id to
        // an empty string, giving for example "EvsariaExport_1700000000000".
        val timeStamp = "${path}_${System.currentTimeMillis()}"
        viewModel.evsariaRepository.downloadAttachment(
            project?.projectId ?: "",
            timeStamp, fileName, withAttachment)
    }
    // postValue is used so the result can be set from whatever thread the coroutine runs on.
    viewModel.exportResult.postValue(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
}

/**
 * The whole-evsaria export of the export screen.
 */
suspend fun EvsariaExportViewModel.exportEvsaria(evsariaId: String, includeComments: Boolean) =
    evsariaPdfExportCoroutine(this, evsariaId, includeComments)
