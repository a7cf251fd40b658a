/*
 * Generates a PDF file from a checklist template on the IO dispatcher and reports the outcome to
 * the presenter's view on the main thread. run catches any error from the template coroutine and
 * wraps the result in a CoroutineResult. A non-null file registers the PDF for pruning and passes
 * it to the form view. Otherwise the new-inspection toolbar is set up again.
 */
package inspections.pdf

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import inspections.TemplatePdfCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchInspectionPdfFile(
    private val presenter: StartInspectionPdfPresenter,
    private val template: ChecklistTemplate,
    private val checklistId: String?
) {

    suspend fun run() {
        val fileResult = runCatching {
            // The template coroutine's block runs on IO; a throw from it becomes a failed Result
            // instead of escaping run.
            withContext(Dispatchers.IO, TemplatePdfCoroutine(template, presenter.repository, null) as suspend CoroutineScope.() -> File)
        }
        val result = CoroutineResult(fileResult.exceptionOrNull(), fileResult.getOrNull(), fileResult.isSuccess)
        val pdfFile = result.getOrNull()
        // Success alone is not enough: a successful result with a null file also takes the failure
        // branch.
        if (result.isSuccess && pdfFile != null) {
            withContext(Dispatchers.Main) {
                OnPdfFileReady(presenter, pdfFile, checklistId).run()
            }
        } else {
            withContext(Dispatchers.Main) {
                OnPdfFileFailed(presenter).run()
            }
        }
    }

    internal class OnPdfFileReady(
        private val presenter: StartInspectionPdfPresenter,
        private val file: File,
        private val checklistId: String?
    ) {

        fun run() {
            // Records the PDF path under the inspections module, so the pruning manager can later
            // clean up the file for this checklist.
            DataPruningManager.getInstance().addOrUpdatePrunableImageData(
                DataPruningManager.PruningModule.INSPECTIONS,
                DataPruningManager.ImageKind.PDF,
                DataPruningManager.StorageType.FILE,
                checklistId ?: "",
                file.absolutePath
            )
            // The view must be null or an InspectionFormBaseFragment; a null view skips the
            // page-control update.
            val view = presenter.view as InspectionFormBaseFragment?
            view?.updatePageControls(file)
        }
    }

    internal class OnPdfFileFailed(
        private val presenter: StartInspectionPdfPresenter
    ) {

        fun run() {
            val view = presenter.view
            // Only a StartPdfInspectionFragment gets its toolbar reset; any other view is left
            // unchanged.
            if (view is StartPdfInspectionFragment) {
                view.setupNewInspectionToolbar()
            }
        }
    }
}
