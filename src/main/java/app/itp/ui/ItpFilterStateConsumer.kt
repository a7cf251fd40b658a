/*
 * Restores the task filter screen from the loaded filter options and any saved taskFilter. It
 * stores the assignee, reviewer and reviewer-action sets on the fragment, fills the view model's
 * collections, then syncs the status checkboxes, the selection summaries and the two "by me"
 * switches. After that it registers the fragment as the click and checked-change listener on each
 * control. If the host intent carries an itp_id, it also requests status counts, which
 * StatusCountUpdater later writes into the count labels.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import app.itp.viewmodel.ItpFilterViewModel

class ItpFilterStateConsumer(
  private val binding: ItpTaskFilterFragment
) : (Triple<Set<ItpAssignee>?, Set<ItpReviewer>?, Set<ItpReviewerAction>?>) -> Unit {
  override fun invoke(
    itpFilterOptions: Triple<Set<ItpAssignee>?, Set<ItpReviewer>?, Set<ItpReviewerAction>?>
  ) {
    // Stored first because the manager, reviewer and action loops below read their items back from
    // selectedItpItems.
    binding.selectedItpItems = itpFilterOptions

    val filter = binding.taskFilter
    // With no saved filter, statusFilters is reset to all four statuses and the other collections
    // are left untouched.
    if (filter == null) {

      binding.viewModel.statusFilters.clear()
      binding.viewModel.statusFilters += "not_started"
      binding.viewModel.statusFilters += "in_progress"
      binding.viewModel.statusFilters += "review"
      binding.viewModel.statusFilters += "complete"
    } else {
      // Saved ids are copied in fixed pairs: reviewers into typeFilters, managerIds into complete,
      // reviewerActions into assigneeFilters. The loops below check the same pairs.
      filter.reviewers?.let {
        binding.viewModel.typeFilters.addAll(it)
      }
      filter.managerIds?.let {
        binding.viewModel.complete.addAll(it)
      }
      filter.reviewerActions?.let {
        binding.viewModel.assigneeFilters.addAll(it)
      }
      binding.viewModel.allSelected = filter.managedByMe
      binding.viewModel.defaultSelected = filter.reviewByMe
      filter.status?.let {
        binding.viewModel.statusFilters.addAll(it)
      }
    }

    // status filters
    binding.fragmentBinding?.notStartedStatusCheckBox?.isChecked =
      binding.viewModel.statusFilters.contains("not_started")
    // Like the line above, each box is checked exactly when its status string is in statusFilters,
    // so with no saved filter all four start checked.
    binding.fragmentBinding?.inProgressStatusCheckBox?.isChecked = binding.viewModel.statusFilters.contains("in_progress")
    binding.fragmentBinding?.inReviewStatusCheckBox?.isChecked = binding.viewModel.statusFilters.contains("review")
    binding.fragmentBinding?.completeStatusCheckBox?.isChecked = binding.viewModel.statusFilters.contains("complete")

// managers
    val managersList = arrayListOf<ItpAssignee>()
    // Keeps only assignees whose id is in the saved managerIds, so with no saved filter the list
    // stays empty. The contains check keeps an id that was already copied from managerIds from
    // being added twice.
    binding.selectedItpItems?.first?.forEach {
      val managerId = ItpFilterViewModel.getAssigneeId(it)
      if (filter?.managerIds?.contains(managerId) == true) {
        if (!managerId.isNullOrEmpty() && !binding.viewModel.complete.contains(managerId))
          binding.viewModel.complete.add(managerId)
        managersList.add(it)
      }
    }
    binding.updateAssigneeSummary(managersList)
// reviewers
    val reviewersList = arrayListOf<ItpReviewer>()
    binding.selectedItpItems?.second?.forEach {
      val reviewerId = ItpFilterViewModel.getAssigneeId(it)
      if (filter?.reviewers?.contains(reviewerId) == true) {
        if (!reviewerId.isNullOrEmpty() && !binding.viewModel.typeFilters.contains(reviewerId))
          binding.viewModel.typeFilters.add(reviewerId)
        reviewersList.add(it)
      }
    }
    binding.updateReviewerSummary(reviewersList)

// reviewer actions
    val reviewerActionsList = arrayListOf<ItpReviewerAction?>()
    // Reviewer actions are matched by their own id field rather than through
    // ItpFilterViewModel.getAssigneeId.
    binding.selectedItpItems?.third?.forEach {
      val id = it.id
      if (filter?.reviewerActions?.contains(id) == true) {
        if (!id.isNullOrEmpty() && !binding.viewModel.assigneeFilters.contains(id))
          binding.viewModel.assigneeFilters.add(id)
        reviewerActionsList.add(it)
      }
    }
    binding.updateReviewerActionSummary(reviewerActionsList)
    binding.updateAllStatusCheckbox()

    //For all by me and review by me remember the switch to togggle
    binding.fragmentBinding?.currentUserSwitch?.isChecked = filter?.managedByMe == true
    binding.fragmentBinding?.currentUserReviewerSwitch?.isChecked = filter?.reviewByMe == true

    binding.fragmentBinding?.currentUserSwitch?.setOnCheckedChangeListener(binding)
    binding.fragmentBinding?.currentUserReviewerSwitch?.setOnCheckedChangeListener(binding)
    binding.fragmentBinding?.selectAssignee?.setOnClickListener(binding)
    binding.fragmentBinding?.currentUserSwitch?.setOnCheckedChangeListener(binding)
    binding.fragmentBinding?.selectReviewer?.setOnClickListener(binding)
    binding.fragmentBinding?.notStartedStatusCheckBox?.setOnClickListener(binding)
    binding.fragmentBinding?.allStatusCheckBox?.setOnClickListener(binding)
    binding.fragmentBinding?.inReviewStatusCheckBox?.setOnClickListener(binding)
    binding.fragmentBinding?.selectReviewerAction?.setOnClickListener(binding)
    binding.fragmentBinding?.managedByMeRow?.setOnClickListener(binding)
    binding.fragmentBinding?.reviewByMeRow?.setOnClickListener(binding)
    binding.fragmentBinding?.inProgressStatusCheckBox?.setOnClickListener(binding)
    binding.fragmentBinding?.completeStatusCheckBox?.setOnClickListener(binding)
    // Without an activity, an intent or an itp_id, no counts are requested and the count labels
    // keep their current text.
    binding.activity?.intent?.let {
      it.getStringExtra("itp_id")?.let { itpId ->
        // loads the status counts in the background and refreshes the count labels
        binding.viewModel.loadActivityStatusCount(
          itpId,
          StatusCountUpdater(binding)
        )
      }
    }
  }
}
