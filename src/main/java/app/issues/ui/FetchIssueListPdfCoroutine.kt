/*
 * Exports the issue list for the current filter, project and location as a file, then updates the
 * export screen with the outcome. fetchIssueListAsPdf loads its inputs from the presenter and runs
 * the search inside runCatching. It then switches to the main dispatcher and either shows the
 * file, shows a dialog for a 202 response, or reports an error through handleExportError. Nothing
 * is shown when the presenter's value is not an IssuesExportActivity.
 */
package app.issues.ui

import accessibility.ViewState
import account.model.Area
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.IssuesExportActivity
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FetchIssueListPdfCoroutine(
    private val presenter: IssuesFilterLoader,
    private val query: String
) {
    suspend fun fetchIssueListAsPdf() {

        val filter: IssuesFilter? = presenter.loadFilter()
        val project: Project? = presenter.appDispatcher.fetchUser()
        val location: Area? = presenter.filterRepository.getSelectedLocation(project)

        // A null filter skips the search and yields a successful null result. A null project
        // throws inside runCatching and so becomes a failure. A missing project id, area id or
        // short name also yields a successful null.
        val result = runCatching {
            filter?.let {
                val projectId: String? = project!!.projectId
                val areaId: String? = location?.id
                val projectShortName: String? = project.projectShortName

                if (projectId != null && areaId != null && projectShortName != null) {
                    presenter.filterService.searchIssues(
                        projectId,
                        areaId,
                        projectShortName,
                        query,
                        filter
                    )
                } else {
                    null
                }
            }
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        // A failed result skips the branches below and is reported through handleExportError.
        if (result.isSuccess) {
            // The search value is read as a file paired with a response code, and a null value
            // gives a null file and a null code. For example, a null filter reaches the final else
            // branch below with no exception, so handleExportError receives an empty Throwable.
            val pair = result.getOrNull() as Pair<File?, Int?>?
            val file: File? = pair?.first
            val responseCode: Int? = pair?.second
            // File existence is checked before switching to the main dispatcher, so the main block
            // only reads the result.
            val fileExists: Boolean? = file?.exists()

            withContext(Dispatchers.Main) {
                val activity = presenter.value as? IssuesExportActivity ?: return@withContext
                // Branches are checked in order. The last branch covers a returned file that does
                // not exist and a null file with any code other than 202.
                when {
                    file != null && fileExists == true -> {
                        activity.loadPdf(file)
                        activity.exportFile = file
                        // The toolbar shows the file name without its extension, so report.pdf
                        // becomes report.
                        activity.setToolbarTitle(file.nameWithoutExtension)
                    }
                    // 202: the export is prepared asynchronously, so only inform the user
                    (file == null) && (responseCode != null && responseCode == 202) -> {
                        // Showing a dialog fragment after the activity has saved its state throws
                        // IllegalStateException. It is caught here so the coroutine still
                        // completes.
                        try {
                            activity.showState(activity, ViewState.LOADED)
                            val dialogBuilder = AlertDialogBuilder(OneActionDialogBuilder())
                            dialogBuilder.setTitle(activity.getString(R.string.issue_export_async_dialog_title).orEmpty())
                            dialogBuilder.setMessage(activity.getString(R.string.issue_export_async_dialog_description).orEmpty())
                            dialogBuilder.setPositiveText(activity.getString(R.string.ok).orEmpty())
                            dialogBuilder.setListener(DismissAndBackListener(activity))
                            dialogBuilder.build()
                                ?.show(activity.supportFragmentManager,
                                    AlertDialogFragment::class.java.simpleName)
                        } catch (ex: IllegalStateException) {
                            ex.localizedMessage
                        }
                    }
                    else -> activity.handleExportError(
                        result.exceptionOrNull() ?: Throwable("", null)
                    )
                }

            }
        } else {
            withContext(Dispatchers.Main) {
                (presenter.value as? IssuesExportActivity)?.handleExportError(
                    result.exceptionOrNull() ?: Throwable("", null)
                )
            }
        }
    }
}
