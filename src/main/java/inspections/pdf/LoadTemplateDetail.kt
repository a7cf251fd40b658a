/*
 * Loads template details from the repository, using the presenter's online flag, and starts
 * creating a new checklist from them. A thrown error or null details resets the toolbar on the
 * main thread and stops there. On success, detail fields are copied onto the presenter's template
 * DTO. A new IO scope then runs LoadNewChecklistDto with it.
 */
package inspections.pdf

import app.callbacks.AppUtils
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadTemplateDetail(
    private val presenter: StartInspectionPdfPresenter,
    private val templateId: String
) {

    suspend fun run() {
        val loggedInUserAndProject = presenter.inspectionRepo.loggedInUserAndProject
        val detailsResult = runCatching {
            presenter.repository.getChecklistTemplateDetails(
                loggedInUserAndProject, templateId, presenter.dispatchers.isOnline
            )
        }
        val result = CoroutineResult(detailsResult.exceptionOrNull(), detailsResult.getOrNull(), detailsResult.isSuccess)
        val projectDetails = result.getOrNull()
        // Both a thrown error and a successful call that returns null details count as failure.
        if (!result.isSuccess || projectDetails == null) {
            withContext(Dispatchers.Main) {
                ReportTemplateError(presenter).run()
            }
            return
        }
        // With no template held by the presenter, run stops without reporting an error to the
        // view.
        val templateDto = presenter.checklistTemplate ?: return
        templateDto.syncKey = projectDetails.description
        templateDto.assignee = projectDetails.creator
        templateDto.creator = projectDetails.assignee
        // The same user/project pair read before the repository call is passed on, so both steps
        // use one snapshot.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            LoadNewChecklistDto(loggedInUserAndProject, presenter, templateDto).run()
        }
    }

    internal class ReportTemplateError(
        private val presenter: StartInspectionPdfPresenter
    ) {

        fun run() {
            val view = presenter.view
            if (view is StartPdfInspectionFragment) {
                view.setupNewInspectionToolbar()
            }
        }
    }
}
