/*
 * Turns a tap on the inspections filter screen into changes on the activity's checkboxes, its
 * filter presenter and its date labels. The reset path writes each filter group back to its
 * default through the activity and presenter, then refreshes the text that shows each group. The
 * listener keeps no state of its own beyond the activity and the action code.
 */
package app.inspections

import android.view.View
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity

/**
 * Click handler for the inspections filter screen.
 * A [clickAction] of 0 toggles the closed filter; any other value resets
 * all filters to their defaults.
 */
class InspectionsFilterClickListener(
    private val activity: InspectionsFilterActivity,
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            // True is passed only when the checkbox tag is not the check-mark drawable, so a box
            // showing the check mark is cleared and any other is set.
            0 -> activity.setClosedFilter(activity.getBinding().closedCheckBox.tag != R.drawable.ic_check_mark)
            else -> {
                activity.getBinding().onlyMe.isChecked = false
                activity.getBinding().assignedToMe.isChecked = false
                // The defaults are in progress and not started on, and closed off.
                activity.setInProgressFilter(true)
                activity.setNotStartedFilter(true)
                activity.setClosedFilter(false)

                // This name and peoplePresenter below refer to the same filterPresenter object, so
                // both resets act on one presenter.
                val templatesPresenter = activity.filterPresenter
                templatesPresenter.selectedTemplates.clear()
                templatesPresenter.filter.selectedTemplates = null
                templatesPresenter.updateTemplateText()

                val peoplePresenter = activity.filterPresenter
                // Fresh empty lists are assigned rather than cleared, and the two update calls
                // that follow redraw the assignee and organisation text from them.
                peoplePresenter.assigneeNames = ArrayList()
                peoplePresenter.assigneeIds = ArrayList()
                peoplePresenter.orgNames = ArrayList()
                peoplePresenter.orgIds = ArrayList()
                peoplePresenter.updateAssignees()
                peoplePresenter.updateOrgs()

                activity.filterPresenter.clearDueDateButtons()

                activity.getBinding().sharedInspections.isChecked = false
                activity.setAccessibilityTitle(true)

                // All four date bounds get -1, and the same -1 pair is then passed to both label
                // updaters, so the stored filter and the shown labels match.
                activity.filterPresenter.apply {
                    filter.modifiedOnToDate = -1
                    filter.modifiedOnFromDate = -1
                    filter.createdOnToDate = -1
                    filter.createdOnFromDate = -1
                }

                activity.updateModifiedOnLabel(-1, -1)
                activity.updateCreatedOnLabel(-1, -1)
            }
        }
    }
}
