/*
 * Loads one checklist's detail through the task's repository and copies it into a new
 * ChecklistDto. The given checklist supplies only the area and checklist ids for the request, and
 * the project comes from the task's project manager. The task's checklist marshaller converts
 * items and groups, ChecklistMapper2 converts template files and assignees, and the result is
 * renumbered before it is returned.
 */
package inspections

import account.model.Area
import app.checklist.mapper.ChecklistMapper2
import app.dto.ChecklistDto
import app.dto.CreatedByDto
import app.dto.Status
import app.dto.UpdatedByDto
import app.issues.dto.OrganizationDto
import app.projects.InspectionProjectDto
import com.oracle.aconex.data.auth.model.ChecklistAssignee

class FetchInspectionDetailTask(val task: InspectionListTask,
                                val checklist: ChecklistDto,
                                val forceRefresh: Boolean) {

    suspend fun execute(): ChecklistDto? {
        // Returns null as soon as the repository yields no detail, so no DTO is built for a
        // missing checklist.
        val inspection = task.repository.getInspectionDetail(task.projectManager.currentProject?.projectId, checklist.area?.id, checklist.id, forceRefresh) ?: return null

        return task.checklistMarshaller.let { tx ->
            ChecklistDto().apply {

                this.id = inspection.id ?: ""
                this.checklistNumber = inspection.checklistNumber
                this.checklistTitle = inspection.checklistTitle
                // The raw status string is mapped through Status.findByStatus, and a null status
                // stays null.
                this.checklistStatus = inspection.checklistStatus?.let { Status.findByStatus(it) }
                this.isChecklistShared = inspection.isChecklistShared
                this.isChecklistReadOnly = inspection.isChecklistReadOnly
                this.checklistPercentageCompleted = inspection.checklistPercentageCompleted
                this.itemDtos = tx.fromItems(inspection.items)?.toMutableList()
                this.groupDtos = tx.fromGroups(inspection.groups)?.toMutableList()
                // An Area is always created; when the detail has no area, its id and name are
                // null.
                this.area = Area(inspection.area?.id, inspection.area?.name, 12)
                inspection.project?.run {
                    // this@apply points at the DTO, since the receiver inside run is the project.
                    // projectDto stays unset when the detail has no project.
                    this@apply.projectDto = InspectionProjectDto(projectId, projectName, projectShortName)
                }
                // The organization and the created-by and updated-by wrappers are always created,
                // and they hold nulls where the source parts are missing.
                this.organization = OrganizationDto(inspection.organization?.id, inspection.organization?.organizationName, inspection.organization?.tradingName)
                this.templatedUrl = inspection.templatedUrl
                this.createdByDto = CreatedByDto(inspection.createdBy?.id, inspection.createdBy?.name, OrganizationDto(inspection.createdBy?.organization?.id, inspection.createdBy?.organization?.organizationName, inspection.createdBy?.organization?.tradingName))
                this.updatedByDto = UpdatedByDto(inspection.updatedBy?.id, inspection.updatedBy?.name, OrganizationDto(inspection.updatedBy?.organization?.id, inspection.updatedBy?.organization?.organizationName, inspection.updatedBy?.organization?.tradingName))
                this.updatedAt = inspection.updatedAt
                this.createdAt = inspection.createdAt
                this.templateTitle = inspection.templateTitle
                this.templateId = inspection.templateId
                this.checklistDescription = inspection.checklistDescription
                this.formData = inspection.formData
                // A PDF form is inferred from the form data: null or empty formData gives false.
                this.isPDFForm = !inspection.formData.isNullOrEmpty()
                this.diffData = inspection.diffData
                this.baseTemplateFile = ChecklistMapper2.toTemplateFileRef(inspection.baseTemplateFile)
                this.sourceTemplateFile = ChecklistMapper2.toTemplateFileRef(inspection.sourceTemplateFile)
                this.attachmentCount = inspection.attachmentCount
                // Assignees are mapped only when the list is non-empty and its first entry is
                // non-null. Otherwise, assignments is not set here.
                if (!inspection.assignments.isNullOrEmpty() && inspection.assignments!![0] != null) {
                    this.assignments = ArrayList()
                    for (ass: ChecklistAssignee in inspection.assignments!!) {
                        assignments?.add(with(ChecklistMapper2) { ass.toAssigneeItem() })
                    }
                }
                this.canUnassign = inspection.canUnassign
                this.canAssign = inspection.canAssign
                this.dueDate = inspection.dueDate
                // Runs last, after every field, including items and groups, has been set.
                this.renumberItems()
            }
        }
    }

}
