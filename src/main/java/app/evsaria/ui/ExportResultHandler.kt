/*
 * Decides what EvsariaExportActivity does once an export finishes, given a CoroutineResult holding
 * the exported file. Whether the request is an issue-list export, and its format, are read from
 * the activity's intent extras on every call. A file in hand is shown in the activity, with its
 * trimmed name as the toolbar title, and kept as exportFile; a success without a file shows the
 * loaded state and a one-button dialog, and a failure goes to showExportError.
 */
package app.evsaria.ui

import app.dialog.AlertDialogBuilder
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import accessibility.ViewState
import java.io.File

/**
 * Handles the export outcome for EvsariaExportActivity. Issue-list exports that are not PDF end
 * the activity with result 13001 on success and on failure.
 */
internal class ExportResultHandler(private val activity: EvsariaExportActivity) :
    Function1<CoroutineResult<File>, Unit> {

    override operator fun invoke(result: CoroutineResult<File>) {
        // True only when the extra key exists, whatever its value; with no extras this is null and
        // the export is handled as not an issue-list export.
        val isIssueListExport = activity.intent.extras?.containsKey("issueListExport")
        val exportFormat = activity.intent.extras?.getString("exportFormat")
        if (result.isSuccess) {
            if (isIssueListExport == true) {
                // The ignore-case equals on a nullable string returns false for a missing format,
                // so a missing format counts as not PDF and ends the activity, while "pdf" counts
                // as PDF.
                if (!exportFormat.equals("PDF", true)) {
                    activity.setResult(13001)
                    activity.finish()
                    return
                } else {
                    val file = result.getOrNull()
                    if (file != null) {
                        activity.loadPdf(file)
                        activity.setToolbarTitle(
                            activity.trimAfterLastUnderscore(file.nameWithoutExtension)
                        )
                        activity.exportFile = file
                        return
                    }
                }
            } else {
                val file = result.getOrNull()
                if (file != null) {
                    activity.loadPdf(file)
                    activity.setToolbarTitle(
                        activity.trimAfterLastUnderscore(file.nameWithoutExtension)
                    )
                    activity.exportFile = file
                    return
                }
            }
            // Reached only on success with no file: the loading state ends and a dialog opens
            // whose single button runs ExportDismissAction.
            try {
                activity.showState(activity, ViewState.LOADED)
                val builder = AlertDialogBuilder(OneActionDialogBuilder())
                builder.setTitle(activity.getString(R.string.issue_export_async_dialog_title) ?: "")
                builder.setMessage(activity.getString(R.string.issue_export_async_dialog_description) ?: "")
                builder.setSingleActionText(activity.getString(R.string.ok) ?: "")
                builder.setListener(ExportDismissAction(activity))
                builder.build()?.show(
                    activity.supportFragmentManager,
                    AlertDialogFragment::class.java.simpleName
                )
            } catch (e: IllegalStateException) {
                // An IllegalStateException from building or showing the dialog is caught, and the
                // dialog is then not shown.
                e.localizedMessage
            }
        } else {
            if (isIssueListExport == true) {
                if (!exportFormat.equals("PDF", true)) {
                    activity.setResult(13001)
                    activity.finish()
                } else {
                    // A failure whose exception is null shows nothing.
                    val errorException = result.exception
                    if (errorException != null) {
                        activity.showExportError(errorException)
                    }
                }
            } else {
                val errorException = result.exception
                if (errorException != null) {
                    activity.showExportError(errorException)
                }
            }
        }
    }
}
