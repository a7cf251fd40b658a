/*
 * Exports the chosen issues to a PDF through the view model's evsaria repository, naming it after
 * the current project plus a timestamp, then posts the outcome to the view model's exportResult;
 * exportIssueList builds one from its arguments and runs it.
 */
package app.evsaria.ui

import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class ExportEvsariaCoroutine(
    private val viewModel: EvsariaExportViewModel,
    private val exportTitle: String,
    private val exportAll: Boolean,
    private val issueIds: ArrayList<String>,
    private val sortOrder: String
) {

    suspend fun run() {
        // Exceptions from the project lookup or the export are caught here and reported in the
        // posted result, not thrown to the caller.
        val result = runCatching {
            val project = viewModel.currentContext.getCurrentProject()
            val filename = project?.projectShortName ?: "EvsariaExport"
            // For short name "PRJ" this gives "PRJ_<millis>"; with no project or short name it
            // falls back to "EvsariaExport".
            val evsariaName = "${filename}_${System.currentTimeMillis()}"
            val evsariaId = project?.projectId ?: ""
            viewModel.evsariaRepository.exportEvsariaPdf(
                evsariaId,
                evsariaName,
                exportTitle,
                exportAll,
                issueIds,
                sortOrder
            )
        }
        // postValue lets this run off the main thread; on success data holds the export's return
        // value, and on failure exception holds the error.
        viewModel.exportResult.postValue(
            CoroutineResult(
                exception = result.exceptionOrNull(),
                data = result.getOrNull(),
                isSuccess = result.isSuccess
            )
        )
    }
}

/**
 * The issue-list export of the export screen, run by ExportEvsariaCoroutine.
 */
suspend fun EvsariaExportViewModel.exportIssueList(evsariaId: String, includeComments: Boolean, issueIds: ArrayList<String>, format: String) =
    ExportEvsariaCoroutine(this, evsariaId, includeComments, issueIds, format).run()
