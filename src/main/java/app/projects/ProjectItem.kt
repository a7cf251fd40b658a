/*
 * Wraps a Project for selection lists. It copies the project's fields into properties once, at
 * construction, and exposes the id as the item id and the short name as the display name. Identity
 * rests on the id and short name alone.
 */
package app.projects

import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.data.projects.model.Project
import mail.ui.SelectableItem

data class ProjectItem(val project: Project) : SelectableItem {

    val projectId = project.projectId
    val projectShortName = project.projectShortName
    val projectName = project.projectName
    val caProject = project.isCaProject
    val rfiEnabled = project.isRFIEnabled
    val projectCity = project.projectCity
    /**
     * Mutable copies like this one can be reassigned on the item, and the wrapped project keeps
     * its own value.
     */
    var viewDrawing = project.viewDrawing
    var viewIssues = project.viewIssues
    var viewDailyReports = project.viewDailyReports
    var viewDalvefen = project.viewDalvefen
    var viewInspectionTestPlan = project.viewInspectionTestPlan
    var grantedViewChecklist = project.grantedViewChecklist
    var grantedEditChecklists = project.grantedEditChecklists
    var enabledForBim = project.enabledForBim
    val hidden = project.hidden
    val active = project.active
    val mdmRequired = project.mdmRequired
    val grantedMobileAppAccess = project.grantedMobileAppAccess
    var grantedCreateIssue = project.grantedCreateIssue
    val enableDocumentModule = project.enableDocumentModule
    val eapProject = project.isEapProject
    val logoPath = project.logoPath
    val startDate = project.startDate
    val stopDate = project.stopDate
    val creationDate = project.creationDate
    val grantedEditChecklistTemplates = project.grantedEditChecklistTemplates
    val orgPdfFormEnabled = project.orgPdfFormEnabled
    val projectDescription = project.projectDescription
    val projectOwnerOrgId = project.projectOwnerOrgId
    var createDalvefen = project.createDalvefen
    val disciplines = project.disciplines
    /**
     * Construction throws if the project's defaultFunction is null or does not match the name of a
     * DefaultFunction constant.
     */
    val defaultFunction = DefaultFunction.valueOf(project.defaultFunction!!)
    val documentsListSelectedSortType = project.documentsListSelectedSortType
    val documentSelectedFilter = project.documentSelectedFilter
    val selectedDisciplines = project.selectedDisciplines
    val soltaLio = project.soltaLio

    override fun getItemId(): String? {
        return projectId
    }

    override fun getDisplayName(): String? {
        return project.projectShortName
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ProjectItem)
            return false
        // Two items with the same id and short name are equal even when their permission flags or
        // other fields differ.
        return projectId == other.projectId && projectShortName == other.projectShortName
    }

    override fun hashCode(): Int {
        // Null parts count as 0, so an item with both parts null hashes to 0; otherwise the result
        // is the id hash times 31 plus the short name hash.
        return (projectId?.hashCode() ?: 0) * 31 + (projectShortName?.hashCode() ?: 0)
    }

    /**
     * Prints the wrapped project, so reassigned mutable copies do not show up here.
     */
    override fun toString(): String {
        return "Project(project=$project)"
    }
}
