/*
 * Builds a ChecklistDto for the logged-in user and project, then hands it to the presenter on the
 * main thread. The presenter stores and binds the DTO before PDF generation for the template
 * starts on a new IO scope. The DTO's id goes along to the PDF step as the checklist id.
 */
package inspections.pdf

import account.model.Area
import app.callbacks.AppUtils
import app.dto.ChecklistDto
import app.dto.InspectionSummary
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadNewChecklistDto(
    private val loggedInUserAndProject: Pair<User?, Project?>?,
    private val presenterRef: StartInspectionPdfPresenter,
    private val dtoHolder: InspectionSummary
) {

    suspend fun run() {
        // Without a user/project pair, run ends quietly and no checklist is created.
        val userAndProject = loggedInUserAndProject ?: return
        val project = userAndProject.second
        // The location selected for the project wins; only when it is null is the stored issue
        // area converted into an Area.
        val area = presenterRef.localStore.getSelectedLocation(project)
            ?: presenterRef.localStore.getIssueArea().let { issueArea ->
                Area(issueArea.id, issueArea.name, 12)
            }
        val checklistDto = ChecklistDto.ChecklistFactory.create(
            userAndProject, presenterRef.templateId, area, dtoHolder
        )
        withContext(Dispatchers.Main) {
            StoreNewChecklistDto(presenterRef, checklistDto).run()
        }
    }

    internal class StoreNewChecklistDto(
        private val presenter: StartInspectionPdfPresenter,
        private val dto: ChecklistDto
    ) {

        fun run() {
            presenter.checklist = dto
            // Binding happens before the PDF fetch is launched, so the checklist is in place when
            // the PDF result arrives.
            presenter.bindChecklist(dto)
            val savedId = dto.id
            // Requires presenter.templateId to be set and a matching template in the local
            // database.
            val fetchedTemplate = ChecklistTemplate.getChecklistTemplateFromDb(presenter.templateId!!)
            // The launch uses a fresh scope, so run returns at once without waiting for the PDF.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                FetchInspectionPdfFile(presenter, fetchedTemplate!!, savedId).run()
            }
        }
    }
}
