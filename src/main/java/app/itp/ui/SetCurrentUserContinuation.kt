/*
 * Loads the current user and the ITP lookups, then on the main thread rebuilds the filter screen
 * from the saved filter. The lookups form a triple: types first, potential managers second,
 * per-status counts third. Status boxes, managers, types and switches are restored from itpFilter.
 * Checked manager and type ids are added to the view model's selection sets. Counts are written to
 * labels and cached in statusCounts, then each status description is refreshed.
 */
package app.itp.ui

import com.oracle.aconex.R
import itp.ItpFilterFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

suspend fun ItpFilterFragment.setCurrentUser() {
    // Both loads run in the caller's context, and itpLookups is assigned before the main-thread
    // block that reads it.
    val me = dataRepository.getUser()
    itpLookups = viewModel.getItpTypeAndPotentialManagers()
    withContext(Dispatchers.Main) {
        // A null user leaves the literal text null before the localized suffix.
        val meName = "${me?.name} (${getString(R.string.itp_filter_me_label)})"
        binding?.currentUserSwitch?.text = meName
        // A box is checked only when the saved filter's statuses contain its key, so a missing
        // filter or status leaves it unchecked.
        binding?.notStartedStatusCheckBox?.isChecked = itpFilter?.status?.contains("not_started") == true
        binding?.inProgressStatusCheckBox?.isChecked = itpFilter?.status?.contains("in_progress") == true
        binding?.submittedStatusCheckBox?.isChecked = itpFilter?.status?.contains("submitted") == true
        binding?.readyToSubmitStatusCheckBox?.isChecked = itpFilter?.status?.contains("readytosubmit") == true
        binding?.closedStatusCheckBox?.isChecked = itpFilter?.status?.contains("closed") == true
        val myManagers = itpLookups?.second
            ?.filter {
                // Only managers whose id is in the saved filter are kept. Each non-empty id is
                // added to selectedIds once, so repeated calls add no duplicates.
                val managerId = getManagerId(it)
                val isChecked = itpFilter?.managerIds?.contains(managerId) == true
                //Select managers by default
                if (isChecked) {
                    if (managerId.isNotEmpty()
                        && !viewModel.selectedIds.contains(managerId)
                    ) viewModel.selectedIds.add(managerId)
                }
                isChecked
            }
            ?.toCollection(ArrayList())

        showManagers(myManagers ?: arrayListOf())

        // Same filtering for types, except that a null type id is never added to selectedTypeIds.
        val myTypes = itpLookups?.first?.filter {
            val isChecked = itpFilter?.typeIds?.contains(it.id) == true
            if (isChecked && !viewModel.selectedTypeIds.contains(it.id)) {
                it.id?.let { itpId -> viewModel.selectedTypeIds.add(itpId) }
            }
            isChecked

        }?.toCollection(ArrayList()) ?: arrayListOf()

        showTypes(myTypes)
        updateAllStatusCheckBox()

        binding?.currentUserSwitch?.isChecked = itpFilter?.managedByMe == true
        binding?.includeChildAreasSwitch?.isChecked = itpFilter?.includeChildAreas == true

        // A new map on each call, so counts from an earlier load don't linger.
        statusCounts = HashMap<String, Int>()
        var notStartedCount = 0
        var inProgressCount = 0
        var needReviewCount = 0
        var submittedCount = 0
        var closedCount = 0

        val itpCount = itpLookups?.third
        // Statuses match case-insensitively. A repeated status overwrites the earlier count, a
        // null count gives 0, and unknown statuses are ignored.
        itpCount?.forEach {
            if (it.status.equals("not_started", ignoreCase = true))
                notStartedCount = it.count?.toInt() ?: 0
            if (it.status.equals("in_progress", ignoreCase = true))
                inProgressCount = it.count?.toInt() ?: 0
            if (it.status.equals("readytosubmit", ignoreCase = true))
                needReviewCount = it.count?.toInt() ?: 0
            if (it.status.equals("submitted", ignoreCase = true))
                submittedCount = it.count?.toInt() ?: 0
            if (it.status.equals("closed", ignoreCase = true))
                closedCount = it.count?.toInt() ?: 0
        }
        // For example, counts 2, 3, 0, 5 and 1 give an all count of 11.
        val allCount =
            notStartedCount + inProgressCount + needReviewCount + submittedCount + closedCount
        binding?.notStartedCount?.text =
            getString(R.string.status_count_label, notStartedCount)
        binding?.inProgressCount?.text =
            getString(R.string.status_count_label, inProgressCount)
        binding?.needsReviewCount?.text =
            getString(R.string.status_count_label, needReviewCount)
        binding?.submittedCount?.text =
            getString(R.string.status_count_label, submittedCount)
        binding?.closedCount?.text =
            getString(R.string.status_count_label, closedCount)
        binding?.allCount?.text =
            getString(R.string.status_count_label, allCount)
        statusCounts?.put("not_started", notStartedCount)
        statusCounts?.put("in_progress", inProgressCount)
        statusCounts?.put("readytosubmit", needReviewCount)
        statusCounts?.put("submitted", submittedCount)
        statusCounts?.put("closed", closedCount)
        statusCounts?.put("all", allCount)
        // Each description is refreshed with its checkbox state as restored above, with false as
        // the third argument.
        updateStatusDescription("not_started",binding?.notStartedStatusCheckBox?.isChecked == true, false)
        updateStatusDescription("in_progress",binding?.inProgressStatusCheckBox?.isChecked == true, false)
        updateStatusDescription("readytosubmit",binding?.readyToSubmitStatusCheckBox?.isChecked == true, false)
        updateStatusDescription("submitted",binding?.submittedStatusCheckBox?.isChecked == true, false)
        updateStatusDescription("readytosubmit",binding?.readyToSubmitStatusCheckBox?.isChecked == true, false)
        updateStatusDescription("closed",binding?.closedStatusCheckBox?.isChecked == true, false)
        updateStatusDescription("all",binding?.allStatusCheckBox?.isChecked == true, false)
    }
}
