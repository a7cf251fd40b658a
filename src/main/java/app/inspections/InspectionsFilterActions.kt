package app.inspections

import com.oracle.aconex.data.inspection.model.InspectionsFilter

/**
 * Loads the project's saved inspections filter (with its selected templates) and applies it to
 * the filter screen.
 */
suspend fun InspectionsFilterPresenter.fetchTemplates() {
    InspectionListFetchCoroutine(this).invoke()
}

/**
 * Puts the filter back to its defaults for the current project: the selected templates,
 * assignees, organisations and due date buttons are cleared and the screen shows the defaults.
 */
fun InspectionsFilterPresenter.resetFilters() {
    val defaults = InspectionsFilter(projName = filter.projName)
    selectedTemplates.clear()
    assigneeNames.clear()
    assigneeIds.clear()
    orgNames.clear()
    orgIds.clear()
    clearDueDateButtons()
    ApplyInspectionsFilterCoroutine(this, defaults).invoke()
    updateTemplateText()
}
