/*
 * Downloads a checklist's PDF through the presenter's repository and hands the outcome to the
 * export activity on the main thread. A file goes to loadPdf. A failure is classified as a network
 * or server error and mapped to a view state. That state is posted as a ShowExportErrorRunnable on
 * the activity reached through the viewer's export presenter. Other error types, a null file or a
 * missing activity leave the screen unchanged.
 */
package app.inspections

import accessibility.ViewState
import app.common.ErrorType
import app.common.NetworkMonitor
import app.dispatch.ShowExportErrorRunnable
import app.dto.ChecklistDto
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import dailyreports.ui.ClickDispatcher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InspectionExportPdfLoader(
    private val presenter: ExportItemLoader,
    private val inspection: ChecklistDto
){
    suspend fun loadInspectionPdfFormCR() {
        // runCatching turns a throwing download into a failed Result instead of letting the
        // exception leave this suspend function.
        val download = runCatching {
            presenter.repository.downloadChecklistPdf(inspection)
        }
        val result = CoroutineResult(download.exceptionOrNull(), download.getOrNull(), download.isSuccess)
        if (result.isSuccess) {
            val file: File? = result.getOrNull()
            // The activity is only touched inside the Dispatchers.Main block, because the download
            // may have completed on another thread.
            withContext(Dispatchers.Main) {
                // A successful download that yields a null file does nothing.
                if (file != null) {
                    (presenter.value as InspectionExportActivity?)?.loadPdf(file)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                val exception = result.exception
                // A failure without an exception shows no error state.
                if (exception != null) {
                    (presenter.value as InspectionExportActivity?)?.let { viewer ->
                        val state = when (NetworkMonitor.classifyException(exception)) {
                            ErrorType.NETWORK_EXCEPTION -> ViewState.NO_NETWORK_WHILE_EXPORT

                            ErrorType.SERVER_EXCEPTION -> ViewState.LOAD_ERROR_EXPORT

                            else -> {
                                // Error types other than network or server leave the view
                                // unchanged; this return exits only the withContext block.
                                return@withContext
                            }
                        }
                        // The error is shown on the view attached to the activity's presenter
                        val exportPresenter = viewer.inspectionexportPresenter
                        (exportPresenter.value as InspectionExportActivity?)?.let { activity ->
                            activity.runOnUiThread(
                                ShowExportErrorRunnable(
                                    activity,
                                    state,
                                    ClickDispatcher(exportPresenter, 9)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
