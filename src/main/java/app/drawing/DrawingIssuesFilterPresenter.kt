/*
 * Loads the saved issue filter from the database on a background coroutine when the presenter is
 * built, keeps it in issuesFilter, then on the main thread copies its flags into the attached
 * filter screen's switch and checkboxes and sets their accessibility descriptions. issuesFilter is
 * shared state: SetUserIdCoroutine writes its onlyMeId and StoreIssuesFilterCoroutine reads it
 * when resetFilter runs. The load is asynchronous, so until it finishes issuesFilter is a default
 * InspectionStatus.
 */
package app.drawing

import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.callbacks.AppUtils
import app.data.realm.InspectionStatus
import app.drawings.coroutines.DrawingSource
import app.drawings.coroutines.IssueFilterFromDbCoroutine
import com.oracle.aconex.R
import com.oracle.aconex.drawing.DrawingIssueFilterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawingIssuesFilterPresenter(val repository: DrawingSource) :
    app.base.BasePresenter<DrawingIssueFilterActivity>() {

    /**
     * Starts as a default InspectionStatus and is replaced by a new object once the init load
     * finishes, so anything holding the old reference or writing to it earlier loses those
     * changes.
     */
    var issuesFilter = InspectionStatus()

    init {

        // The scope is created here rather than tied to the screen, so the block can finish after
        // the screen is gone; the value?.let below skips all UI work when value is null.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            // First check filter from DB
            val inspectionStatus = withContext(Dispatchers.IO) {
                IssueFilterFromDbCoroutine().invoke(this)
            }
            // A null result from the database falls back to a default filter, so later reads never
            // see null.
            issuesFilter = inspectionStatus ?: InspectionStatus()

            val currentIssuesFilter = InspectionStatus(
                issuesFilter.open, issuesFilter.close,
                issuesFilter.workDone, issuesFilter.inDispute,
                issuesFilter.readyToInspect, issuesFilter.onlyMe,
                issuesFilter.onlyMeId
            )

            // switch from IO to UI thread
            withContext(Dispatchers.Main) {
                value?.let { activity ->
                    activity.apply {
                        // Raised only around the isChecked writes below and lowered right after
                        // them, so code that reads the flag can tell these programmatic changes
                        // from user input.
                        suppressListeners = true

                        activityDrawingIssueFilterBinding.let { b ->
                            b.onlyMeSwitch.isChecked = issuesFilter.onlyMe
                            b.openStatusCheckBox.isChecked = issuesFilter.open
                            b.closedStatusCheckBox.isChecked = issuesFilter.close
                            b.readyToInspectStatusCheckBox.isChecked = issuesFilter.readyToInspect
                            b.workDoneStatusCheckBox.isChecked = issuesFilter.workDone
                            b.inDisputeStatusCheckBox.isChecked = issuesFilter.inDispute

                        }

                        suppressListeners = false
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.openStatusCheckBox)
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.workDoneStatusCheckBox)
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.closedStatusCheckBox)
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.readyToInspectStatusCheckBox)
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.inDisputeStatusCheckBox)
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.acrossAllDrawingsSwitch)
                        AccessibilityHelper.setCheckableDescription(this, activityDrawingIssueFilterBinding.onlyMeSwitch)
                        // Builds each header's description by formatting heading_suffix with that
                        // header's current contentDescription.
                        AccessibilityHelper.setViewDescription(
                            activityDrawingIssueFilterBinding.openStatusHeader,
                            getString(
                                R.string.heading_suffix,
                                activityDrawingIssueFilterBinding.openStatusHeader.contentDescription
                            )
                        )
                        AccessibilityHelper.setViewDescription(
                            activityDrawingIssueFilterBinding.openAssigneeHeader,
                            getString(
                                R.string.heading_suffix,
                                activityDrawingIssueFilterBinding.openAssigneeHeader.contentDescription
                            )
                        )
                    }
                }
            }
        }
    }

    /** The filter screen's apply item: stores the filter held here and answers the drawing with it. */
    suspend fun resetFilter() {
        // The store coroutine reads issuesFilter at call time, so calling this before the init
        // load completes stores the default filter.
        StoreIssuesFilterCoroutine(this)()
    }
}
