package app.document.background

import app.common.AccessibilityHelper
import app.base.ValueHolder
import com.oracle.aconex.document.DocumentIssueFilterActivity
import app.drawings.coroutines.DrawingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.realm.InspectionStatus
import app.callbacks.AppUtils

/**
 * Holds the issue filter for DocumentIssueFilterActivity; the activity is reached through value,
 * which may be null when no activity is attached.
 */
class DocumentIssuesFilterPresenter(
    val repository: DrawingSource
) : app.base.BasePresenter<DocumentIssueFilterActivity>() {

    val tag = "DocumentIssueFilterPres"

    /**
     * Starts as defaults, so filterState is never null before the stored filter finishes loading
     * in init.
     */
    var filterState: InspectionStatus = InspectionStatus()

    init {
        // Loads once per presenter on IO; the checkbox updates below switch to Main because they
        // touch views.
        AppUtils.newCoroutineScope(context = Dispatchers.IO).launch {
            val deferredFilterState: InspectionStatus? = repository.loadIssueFilter()

            // With no stored filter, every option takes its InspectionStatus default.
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
            withContext(Dispatchers.Main) {
                // If no activity is attached when the load finishes, the loaded state is kept but
                // nothing is pushed to the screen.
                value?.run {
                    updateFilterListFromUiState(uiState = this@DocumentIssuesFilterPresenter.filterState)
                }
            }
        }
    }


    private fun DocumentIssueFilterActivity.updateFilterListFromUiState(uiState: InspectionStatus) {
        // isUpdatingFilters is true only while the six controls are being set from uiState, not
        // from taps.
        isUpdatingFilters = true
        filterBinding().onlyMeSwitch.isChecked = uiState.onlyMe
        filterBinding().openStatusCheckBox.isChecked = uiState.open
        filterBinding().closedStatusCheckBox.isChecked = uiState.close
        filterBinding().readyToInspectStatusCheckBox.isChecked = uiState.readyToInspect
        filterBinding().workDoneStatusCheckBox.isChecked = uiState.workDone
        filterBinding().inDisputeStatusCheckBox.isChecked = uiState.inDispute
        isUpdatingFilters = false

        // Runs after the checks are set, so each description reflects the new checked state.
        updateFilterContentDescription()
    }

    /**
     * Covers all seven controls, including acrossAllDrawingsSwitch, which
     * updateFilterListFromUiState never sets.
     */
    private fun DocumentIssueFilterActivity.updateFilterContentDescription() {
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().openStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().workDoneStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().closedStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().readyToInspectStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().inDisputeStatusCheckBox
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().acrossAllDrawingsSwitch
        )
        AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(
            activity = this,
            compoundButton = filterBinding().onlyMeSwitch
        )
    }
}
