/*
 * Loads the saved issue filter on an IO coroutine as soon as the presenter is built, keeps it in
 * filterState, and then copies it onto the attached filter screen on the main thread. Copying onto
 * the screen raises the screen's ignoreEvents flag while six controls get their checked state,
 * then refreshes accessibility descriptions. storeFilter writes filterState back to Realm as the
 * only stored InspectionStatus row.
 */
package app.document.background

import app.common.AccessibilityHelper
import app.base.ValueHolder
import com.oracle.aconex.document.DocumentIssueFilterActivity
import app.drawings.coroutines.DrawingSource
import app.drawings.coroutines.IssueFilterFromDbCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.realm.InspectionStatus
import app.callbacks.AppUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm

class DocumentIssuesFilterPresenter(
    val repository: DrawingSource
) : app.base.BasePresenter<DocumentIssueFilterActivity>() {

    val tag = "DocumentIssueFilterPres"

    /**
     * Holds defaults until the load in init finishes; the load replaces this object rather than
     * changing its fields, so anything keeping the old reference keeps the defaults.
     */
    var filterState: InspectionStatus = InspectionStatus()

    init {
        AppUtils.newCoroutineScope(context = Dispatchers.IO).launch {
            // A null result, meaning no stored filter was found, falls back to a default
            // InspectionStatus on the next line.
            val deferredFilterState: InspectionStatus? = IssueFilterFromDbCoroutine().invoke(this)

            filterState = deferredFilterState ?: InspectionStatus()
            val filterStateCopy = InspectionStatus(
                open = filterState.open,
                close = filterState.close,
                workDone = filterState.workDone,
                inDispute = filterState.inDispute,
                readyToInspect = filterState.readyToInspect,
                onlyMe = filterState.onlyMe,
                onlyMeId = filterState.onlyMeId
            )
            // The screen's controls are touched only on the main thread, and value?.run skips the
            // update when no screen is attached when the load completes.
            withContext(Dispatchers.Main) {
                value?.run {
                    // The this@ label is needed because inside run the receiver is the activity,
                    // not the presenter.
                    updateFilterListFromUiState(uiState = this@DocumentIssuesFilterPresenter.filterState)
                }
            }
        }
    }


    /**
     * Saves filterState as the single stored row that IssueFilterFromDbCoroutine reads back.
     */
    fun storeFilter() {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Deleting every stored InspectionStatus before inserting leaves exactly one row;
                // both steps share one transaction, so a failure keeps the old row.
                it.delete(InspectionStatus::class.java)
                it.insert(filterState)
            }
        } finally {
            // Runs even when the transaction throws, so the Realm instance opened above is always
            // released.
            realm.refreshAndClose()
        }
    }

    private fun DocumentIssueFilterActivity.updateFilterListFromUiState(uiState: InspectionStatus) {
        // ignoreEvents stays true only while these six controls are set; acrossAllDrawingsSwitch
        // is not set here.
        ignoreEvents = true
        activityDrawingIssueFilterBinding.onlyMeSwitch.isChecked = uiState.onlyMe
        activityDrawingIssueFilterBinding.openStatusCheckBox.isChecked = uiState.open
        activityDrawingIssueFilterBinding.closedStatusCheckBox.isChecked = uiState.close
        activityDrawingIssueFilterBinding.readyToInspectStatusCheckBox.isChecked = uiState.readyToInspect
        activityDrawingIssueFilterBinding.workDoneStatusCheckBox.isChecked = uiState.workDone
        activityDrawingIssueFilterBinding.inDisputeStatusCheckBox.isChecked = uiState.inDispute
        ignoreEvents = false

        // Runs after the checked states change so each description matches the new state.
        updateFilterContentDescription()
    }

    private fun DocumentIssueFilterActivity.updateFilterContentDescription() {
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.openStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.workDoneStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.closedStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.readyToInspectStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.inDisputeStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.acrossAllDrawingsSwitch
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            this,
            activityDrawingIssueFilterBinding.onlyMeSwitch
        )
    }
}
