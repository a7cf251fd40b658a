package app.inspections

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.data.inspection.model.InspectionsFilter

internal class ApplyInspectionsFilterCoroutine(
    private val presenter: InspectionsFilterPresenter,
    private val filterValue: InspectionsFilter
) {
    operator fun invoke() {
        presenter.filter = filterValue
        // filter2 is a separate InspectionsFilter built from the same field values, so reassigning
        // a field on one does not change the other.
        presenter.filter2 =
            InspectionsFilter(
                onlyMe = filterValue.onlyMe,
                close = filterValue.close,
                isSharedInspection = filterValue.isSharedInspection,
                projName = filterValue.projName,
                selectedTemplates = filterValue.selectedTemplates,
                assignedToMe = filterValue.assignedToMe,
                assigneeNames = filterValue.assigneeNames,
                assigneeIds = filterValue.assigneeIds,
                orgNames = filterValue.orgNames,
                orgIds = filterValue.orgIds,
                dueDate = filterValue.dueDate,
                dueDateButton = filterValue.dueDateButton,
                in_progress = filterValue.in_progress,
                not_started = filterValue.not_started,
                createdOnFromDate = filterValue.createdOnFromDate,
                createdOnToDate = filterValue.createdOnToDate,
                modifiedOnFromDate = filterValue.modifiedOnFromDate,
                modifiedOnToDate = filterValue.modifiedOnToDate
            )
        // With no view attached, only the presenter's two filters are updated.
        val activity = presenter.view ?: return
        val incomingFilter = presenter.filter
        // Stays true while widgets are set from the filter, so these programmatic changes can be
        // told apart from user input.
        activity.ignoreEvents = true
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
            activity.binding.onlyMe,
            incomingFilter.onlyMe
        )
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
            activity.binding.assignedToMe,
            incomingFilter.assignedToMe
        )
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
            activity.binding.sharedInspections,
            incomingFilter.isSharedInspection
        )
        activity.updateSharedInspectionsDescription(incomingFilter.isSharedInspection)
        activity.setClosedFilter(incomingFilter.close)
        activity.setNotStartedFilter(incomingFilter.not_started)
        activity.setInProgressFilter(incomingFilter.in_progress)
        activity.updateModifiedOnLabel(
            incomingFilter.modifiedOnFromDate,
            incomingFilter.modifiedOnToDate
        )
        activity.updateCreatedOnLabel(
            incomingFilter.createdOnFromDate,
            incomingFilter.createdOnToDate
        )
        // Only the button whose label equals dueDateButton is selected; any other value, including
        // null, leaves all six unselected.
        activity.binding.noDate.isSelected = "no date" == incomingFilter.dueDateButton
        activity.binding.overdue.isSelected = "overdue" == incomingFilter.dueDateButton
        activity.binding.today.isSelected = "today" == incomingFilter.dueDateButton
        activity.binding.tomorrow.isSelected = "tomorrow" == incomingFilter.dueDateButton
        activity.binding.next7Days.isSelected =
            "in next 7 days" == incomingFilter.dueDateButton
        activity.binding.after7Days.isSelected =
            "after 7 days" == incomingFilter.dueDateButton
        val selectedTemplates = incomingFilter.selectedTemplates
        // A null or empty template selection keeps the presenter's current templates.
        if (!selectedTemplates.isNullOrEmpty()) {
            // Shadows the outer presenter; from here on the activity's own presenter is used.
            val presenter = activity.presenter
            presenter.templates = presenter.toTemplateItems(selectedTemplates)
            presenter.updateSelectedTemplateLabel()
        }
        activity.ignoreEvents = false
        with(activity.presenter) {
            // Each non-empty comma-separated string replaces its list; an empty string keeps the
            // previous list.
            if (0 < incomingFilter.assigneeNames.length) {
                assigneeNames =
                    splitCommaSeparated(incomingFilter.assigneeNames)
            }
            if (0 < incomingFilter.assigneeIds.length) {
                assigneeIds =
                    splitCommaSeparated(incomingFilter.assigneeIds)
            }
            if (0 < incomingFilter.orgNames.length) {
                orgNames = splitCommaSeparated(incomingFilter.orgNames)
            }
            if (0 < incomingFilter.orgIds.length) {
                orgIds = splitCommaSeparated(incomingFilter.orgIds)
            }
            updateAssigneeLabels()
            // Re-applies the first selected due date button through the presenter's view.
            when {
                // Branches are checked in this order, so if several buttons are selected the
                // earliest one wins.
                view?.binding?.noDate?.isSelected == true -> view?.binding?.noDate?.let {
                    selectDueDateButton(it)
                }

                view?.binding?.overdue?.isSelected == true -> view?.binding?.overdue?.let {
                    selectDueDateButton(it)
                }

                view?.binding?.today?.isSelected == true -> view?.binding?.today?.let {
                    selectDueDateButton(it)
                }

                view?.binding?.tomorrow?.isSelected == true -> view?.binding?.tomorrow?.let {
                    selectDueDateButton(it)
                }

                view?.binding?.next7Days?.isSelected == true -> view?.binding?.next7Days?.let {
                    selectDueDateButton(it)
                }

                view?.binding?.after7Days?.isSelected == true -> view?.binding?.after7Days?.let {
                    selectDueDateButton(it)
                }

                else -> Unit
            }
        }

    }
}
