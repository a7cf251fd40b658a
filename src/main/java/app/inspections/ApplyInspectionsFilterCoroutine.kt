/*
 * Applies a saved inspections filter to the presenter and then to its screen. The filter is
 * stored, a separate snapshot goes into previousFilter, and, if a view is attached, each control
 * is set from the filter's fields. Checkboxes, status filters, date labels, due-date buttons and
 * templates are set while the activity's ignoreEvents flag is raised. Assignee and organisation
 * lists are then parsed from their delimited strings, and the due-date button that ended up
 * selected is selected again through the presenter.
 */
package app.inspections

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.data.inspection.model.InspectionsFilter

internal class ApplyInspectionsFilterCoroutine(
    private val presenter: InspectionsFilterPresenter,
    private val filterValue: InspectionsFilter
) {
    operator fun invoke() {
        presenter.filter = filterValue
        // The snapshot is a new InspectionsFilter built from the same field values, so later
        // reassignments on the stored filter leave previousFilter unchanged, such as
        // FetchUserIdCoroutine setting filter.assigneeIds.
        presenter.previousFilter =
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
        // Without an attached view, only filter and previousFilter change and the screen is not
        // touched.
        val activity = presenter.value ?: return
        val incomingFilter = presenter.filter
        // The flag stays raised from here to the reset below, covering every programmatic widget
        // change up to the template update; the assignee parsing and selectButton calls run after
        // it is lowered.
        activity.ignoreEvents = true
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
            activity.getBinding().onlyMe,
            incomingFilter.onlyMe
        )
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
            activity.getBinding().assignedToMe,
            incomingFilter.assignedToMe
        )
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
            activity.getBinding().sharedInspections,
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
        // dueDateButton is one string compared against six distinct labels, so at most one button
        // is selected. For example, "today" selects only today, while null or any other text
        // clears all six.
        activity.getBinding().noDate.isSelected = "no date" == incomingFilter.dueDateButton
        activity.getBinding().overdue.isSelected = "overdue" == incomingFilter.dueDateButton
        activity.getBinding().today.isSelected = "today" == incomingFilter.dueDateButton
        activity.getBinding().tomorrow.isSelected = "tomorrow" == incomingFilter.dueDateButton
        activity.getBinding().nextDays.isSelected =
            "in next 7 days" == incomingFilter.dueDateButton
        activity.getBinding().afterDays.isSelected =
            "after 7 days" == incomingFilter.dueDateButton
        val selectedTemplates = incomingFilter.selectedTemplates
        // A null or empty template list keeps whatever templates the filter presenter already
        // holds.
        if (!selectedTemplates.isNullOrEmpty()) {
            val presenter = activity.filterPresenter
            presenter.selectedTemplates = presenter.toTemplates(selectedTemplates)
            presenter.updateTemplateText()
        }
        activity.ignoreEvents = false
        with(activity.filterPresenter) {
            // Each list is replaced only for a non-empty string. For example, a null or ""
            // assigneeNames keeps the presenter's current names instead of clearing them.
            if (0 < (incomingFilter.assigneeNames?.length ?: 0)) {
                assigneeNames =
                    splitList(incomingFilter.assigneeNames)
            }
            if (0 < (incomingFilter.assigneeIds?.length ?: 0)) {
                assigneeIds =
                    splitList(incomingFilter.assigneeIds)
            }
            if (0 < (incomingFilter.orgNames?.length ?: 0)) {
                orgNames = splitList(incomingFilter.orgNames)
            }
            if (0 < (incomingFilter.orgIds?.length ?: 0)) {
                orgIds = splitList(incomingFilter.orgIds)
            }
            updateAssigneeViews()
            // Re-applies the first selected due date button through the presenter's view.
            when {
                value?.getBinding()?.noDate?.isSelected == true -> value?.getBinding()?.noDate?.let {
                    selectButton(it)
                }

                value?.getBinding()?.overdue?.isSelected == true -> value?.getBinding()?.overdue?.let {
                    selectButton(it)
                }

                value?.getBinding()?.today?.isSelected == true -> value?.getBinding()?.today?.let {
                    selectButton(it)
                }

                value?.getBinding()?.tomorrow?.isSelected == true -> value?.getBinding()?.tomorrow?.let {
                    selectButton(it)
                }

                value?.getBinding()?.nextDays?.isSelected == true -> value?.getBinding()?.nextDays?.let {
                    selectButton(it)
                }

                value?.getBinding()?.afterDays?.isSelected == true -> value?.getBinding()?.afterDays?.let {
                    selectButton(it)
                }

                else -> Unit
            }
        }

    }
}
