/*
 * Shows a filter screen for tasks and keeps the chosen filter state in an ItpFilterViewModel that
 * all handlers share. After the view is created, the view model gets the current user and loads
 * data for the id read from the host activity's "itp_id" intent extra. Clicks go through onClick:
 * four status boxes and an "all" box edit viewModel.statusFilters, three picker dialogs return
 * lists that become comma-separated summaries and id sets, and a reset button restores defaults.
 * Two switches replace the assignee or reviewer id set with the current user's id. Status changes
 * also rebuild accessibility descriptions and may announce them.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.di14.EvsariaRepositoryBuilder
import app.itp.viewmodel.ItpFilterViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.databinding.FragmentItpTaskFilterBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Status keys held in viewModel.statusFilters. Counts in statusCounts are looked up by the
 * upper-cased key, so "in_progress" is read as "IN_PROGRESS". STATUS_ALL is never added to the
 * filters; it only picks a branch in updateStatusDescription.
 */
private const val STATUS_ALL = "all"
private const val STATUS_NOT_STARTED = "not_started"
private const val STATUS_IN_PROGRESS = "in_progress"
private const val STATUS_REVIEW = "review"
private const val STATUS_COMPLETED = "complete"

class ItpTaskFilterFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Class simple name, returned by getTrackingName for screen-view tracking.
     */
    private val screenName: String = ItpTaskFilterFragment::class.java.simpleName

    /**
     * Nullable, so every use in this class goes through safe calls and does nothing while no
     * binding is held.
     */
    var fragmentBinding: FragmentItpTaskFilterBinding? by viewBindingLifecycleNullable()
    var taskFilter: ItpTaskFilter? = null
    /**
     * Task counts keyed by upper-cased status key, e.g. "NOT_STARTED". Only
     * updateStatusDescription and totalStatusCount read this.
     */
    var statusCounts: HashMap<String, Int>? = null
    /**
     * Current picks for the three pickers: first assignees, second reviewers, third reviewer
     * actions. Each set seeds its dialog, and a null set gives the dialog an empty list.
     */
    var selectedItpItems: Triple<Set<ItpAssignee>?, Set<ItpReviewer>?, Set<ItpReviewerAction>?>? = null

    /**
     * Must be assigned in initialiseInjector before viewModel is first read, because the
     * viewModels delegate calls this factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: ItpFilterViewModel by viewModels { viewModelFactory }

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getLayout(): Int = R.layout.fragment_itp_task_filter

    override fun getTrackingName(): String = screenName

    override fun initialiseInjector() {
        // The cast throws if context is null or the application object is of another type, so this
        // must run while the fragment is attached.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        // Builds an injector from the application component; its factory is what backs viewModel.
        val injector =
            EvsariaRepositoryBuilder().converter(appComponent).build()
        // Fields inherited from BaseFragment are filled from the same component.
        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkMonitor()
        viewModelFactory = injector.createViewModelFactory()
        appComponent.urlProvider()
    }

    override fun initialiseView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout itself and then binds that view, so the returned root is the
        // inflated view.
        val view = inflater.inflate(R.layout.fragment_itp_task_filter, container, false)

        fragmentBinding = FragmentItpTaskFilterBinding.bind(view)
        return fragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers get this fragment so they can call back into it. The id is null when the
        // activity, its intent or the extra is missing, and it is passed on unchanged.
        viewModel.setCurrentUser(UserFilterLabelUpdater(this))
        val id = activity?.intent?.getStringExtra("itp_id")
        viewModel.loadActivityData(id, ItpFilterStateConsumer(this))
    }

    /**
     * Rebuilds viewModel.complete from the picked assignees and shows their labels. A non-empty
     * list clears complete first, then adds each id once; an empty list leaves complete as it was.
     * Example: assignees "A" with detail "X" and "B" with no detail give "A - X, B". When
     * allSelected is true the fixed more_assignee text is shown, while the ids are still stored.
     */
    fun updateAssigneeSummary(assignees: ArrayList<ItpAssignee>) {
        if (assignees.isNotEmpty()) viewModel.complete.clear()
        var summary = ""
        assignees.forEachIndexed { index, assignee ->
            val assigneeId = ItpFilterViewModel.getAssigneeId(assignee)
            if (!viewModel.complete.contains(assigneeId)) {
                viewModel.complete.add(assigneeId)
            }
            val assigneeName = ItpFilterViewModel.getAssigneeDisplayInfo(assignee)
            var label = assigneeName.first
            if (assigneeName.second.isNotEmpty()) {
                label = "$label - ${assigneeName.second}"
            }
            summary += label
            // The separator goes only between items: at the last element index + 1 equals the
            // size.
            if (index + 1 != assignees.size) {
                summary += ", "
            }
        }
        // An empty list, or the current-user switch having set allSelected, falls back to the
        // fixed text.
        if (summary.isEmpty() || viewModel.allSelected) {
            summary = viewModel.app.getString(R.string.more_assignee)
        }
        fragmentBinding?.selectManagerTextView?.text = summary
    }

    /**
     * Unlike the other two summaries, this always clears viewModel.assigneeFilters, so an empty
     * list leaves it empty. Null entries add nothing, and an entry with a null id adds its name to
     * the text but no filter id.
     */
    fun updateReviewerActionSummary(reviewerActions: ArrayList<ItpReviewerAction?>) {
        viewModel.assigneeFilters.clear()
        var summary = ""
        reviewerActions.forEachIndexed { index, action ->
            action?.apply {
                id?.apply {
                    if (!viewModel.assigneeFilters.contains(this)) {
                        viewModel.assigneeFilters.add(this)
                    }
                }
                summary += name
                if (index + 1 != reviewerActions.size) {
                    summary += ", "
                }
            }
        }
        // No usable entries falls back to the reviewer_actions text.
        if (summary.isEmpty()) {
            summary = viewModel.app.getString(R.string.reviewer_actions)
        }
        fragmentBinding?.selectReviewActionTextView?.text = summary
    }

    /**
     * Same scheme as updateAssigneeSummary, but reviewer ids go into viewModel.typeFilters and the
     * fixed more_reviewers text wins when defaultSelected is true.
     */
    fun updateReviewerSummary(reviewers: ArrayList<ItpReviewer>) {
        if (reviewers.isNotEmpty()) viewModel.typeFilters.clear()
        var summary = ""
        reviewers.forEachIndexed { index, reviewer ->
            val reviewerId = ItpFilterViewModel.getAssigneeId(reviewer)
            if (!viewModel.typeFilters.contains(reviewerId)) {
                viewModel.typeFilters.add(reviewerId)
            }
            val assigneeName = ItpFilterViewModel.getAssigneeDisplayInfo(reviewer)
            var label = assigneeName.first
            if (assigneeName.second.isNotEmpty()) {
                label = "$label - ${assigneeName.second}"
            }
            summary += label
            if (index + 1 != reviewers.size) {
                summary += ", "
            }
        }
        if (summary.isEmpty() || viewModel.defaultSelected) {
            summary = viewModel.app.getString(R.string.more_reviewers)
        }
        fragmentBinding?.selectReviewerTextView?.text = summary
    }

    /**
     * Sums the four status counts, read with keys upper-cased under Locale.ROOT. All four keys
     * must be present, since !! throws on a missing one. Example: counts 2, 3, 1 and 4 give 10.
     */
    fun totalStatusCount(statusCount: HashMap<String, Int>): Int {
        var total = 0
        total += statusCount[STATUS_NOT_STARTED.uppercase(Locale.ROOT)]!!
        total += statusCount[STATUS_IN_PROGRESS.uppercase(Locale.ROOT)]!!
        total += statusCount[STATUS_REVIEW.uppercase(Locale.ROOT)]!!
        total += statusCount[STATUS_COMPLETED.uppercase(Locale.ROOT)]!!
        return total
    }

    /**
     * Builds the spoken text for one status row from its label, its count and a selected or
     * not-selected word. It sets that text as the row container's contentDescription and, when
     * announce is true, also announces it. Strings that match no branch change nothing.
     */
    fun updateStatusDescription(status: String, selected: Boolean, announce: Boolean) {
        when (status) {
            STATUS_ALL -> {
                // Null when statusCounts is null; otherwise the total of all four statuses.
                val count: Int? = statusCounts?.let { totalStatusCount(it) }
                val description = StringBuilder()
                description.apply {
                    append(getString(R.string.all))
                    append(" ")
                    append(count)
                    append(" ${getString(R.string.selected)}")
                }
                // The all row gets a description only when it is selected; an unselected all box
                // leaves its old text.
                if (selected) {
                    fragmentBinding?.allStatusContainer?.let {
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString()
                    )
                }
            }
            STATUS_NOT_STARTED -> {
                val count: Int? = statusCounts?.get(STATUS_NOT_STARTED.uppercase())
                val description = StringBuilder()
                description.apply {
                    append(getString(R.string.itp_not_started))
                    append(" ")
                    append(count.toString())
                }
                // The selected word is appended inside let, so the announced text includes it only
                // when a binding is held.
                if (selected) {
                    fragmentBinding?.notStartedStatusContainer?.let {
                        description.append(getString(R.string.selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString()
                    )
                } else {
                    fragmentBinding?.notStartedStatusContainer?.let {
                        description.append(getString(R.string.not_selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString() + getString(R.string.not_selected)
                    )
                }
            }
            // Same flow as the not-started row, using the in-progress container and count.
            STATUS_IN_PROGRESS -> {
                val count: Int? = statusCounts?.get(STATUS_IN_PROGRESS.uppercase())
                val description = StringBuilder()
                description.apply {
                    append(getString(R.string.itp_in_progress))
                    append(" ")
                    append(count.toString())
                }
                if (selected) {
                    fragmentBinding?.inProgressStatusContainer?.let {
                        description.append(getString(R.string.selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString()
                    )
                } else {
                    fragmentBinding?.inProgressStatusContainer?.let {
                        description.append(getString(R.string.not_selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString() + getString(R.string.not_selected)
                    )
                }
            }
            // Same flow as the not-started row, using the in-review container and count.
            STATUS_REVIEW -> {
                val count: Int? = statusCounts?.get(STATUS_REVIEW.uppercase())
                val description = StringBuilder()
                description.apply {
                    append(getString(R.string.itp_in_review))
                    append(" ")
                    append(count.toString())
                }
                if (selected) {
                    fragmentBinding?.inReviewStatusContainer?.let {
                        description.append(getString(R.string.selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString()
                    )
                } else {
                    fragmentBinding?.inReviewStatusContainer?.let {
                        description.append(getString(R.string.not_selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString() + getString(R.string.not_selected)
                    )
                }
            }
            // Same flow as the not-started row, using the complete container and count.
            STATUS_COMPLETED -> {
                val count: Int? = statusCounts?.get(STATUS_COMPLETED.uppercase())
                val description = StringBuilder()
                description.apply {
                    append(getString(R.string.itp_complete))
                    append(" ")
                    append(count.toString())
                }
                if (selected) {
                    fragmentBinding?.completeStatusContainer?.let {
                        description.append(getString(R.string.selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString()
                    )

                } else {
                    fragmentBinding?.completeStatusContainer?.let {
                        description.append(getString(R.string.not_selected))
                        it.contentDescription = description.toString()
                    }
                    if (announce) ContentDescriptionHelper.announceEvent(
                        context, description.toString() + getString(R.string.not_selected)
                    )
                }
            }
        }
    }

    /**
     * Checks the all box only when every status box is checked, and then disables it so it cannot
     * be unchecked directly. Any unchecked box leaves it unchecked and enabled. Without a binding
     * nothing changes.
     */
    fun updateAllStatusCheckbox() {
        val isChecked = fragmentBinding?.notStartedStatusCheckBox?.isChecked == true &&
                fragmentBinding?.inProgressStatusCheckBox?.isChecked == true &&
                fragmentBinding?.inReviewStatusCheckBox?.isChecked == true &&
                fragmentBinding?.completeStatusCheckBox?.isChecked == true
        fragmentBinding?.allStatusCheckBox?.isChecked = isChecked
        fragmentBinding?.allStatusCheckBox?.isEnabled = !isChecked
    }

    // Returns true when the last remaining status would be unchecked, so its box must stay checked.
    fun applyStatusFilter(id: Int, isChecked: Boolean): Boolean {
        // Checking is always recorded. Unchecking is recorded only while more than one filter is
        // held: a size of 2 may drop to 1, but a size of 1 is refused, so at least one status
        // stays selected.
        if (isChecked) {
            viewModel.setStatusFilter(id, isChecked)
            return false
        }
        if (viewModel.statusFilters.size > 1) {
            viewModel.setStatusFilter(id, isChecked)
            return false
        }
        return true
    }

    /**
     * Dispatches on the clicked view id. After any branch, including picker, reset and unmatched
     * ids, it resyncs the all box through updateAllStatusCheckbox.
     */
    override fun onClick(view: View?) {
        val checkboxes = viewModel.statusFilters
        when (view?.id) {
            // statusFilters is refilled with all four keys whatever the box's state. Only a
            // checked box also checks the four row boxes and disables itself.
            R.id.all_status_check_box -> {
                fragmentBinding?.allStatusCheckBox?.isChecked?.let {}
                checkboxes.clear()
                checkboxes.add(STATUS_NOT_STARTED)
                checkboxes.add(STATUS_IN_PROGRESS)
                checkboxes.add(STATUS_REVIEW)
                checkboxes.add(STATUS_COMPLETED)
                if (fragmentBinding?.allStatusCheckBox?.isChecked == true) {
                    fragmentBinding?.apply {
                        allStatusCheckBox.isEnabled = false
                        notStartedStatusCheckBox.isChecked = true
                        inProgressStatusCheckBox.isChecked = true
                        inReviewStatusCheckBox.isChecked = true
                        completeStatusCheckBox.isChecked = true
                    }
                    checkboxes.clear()
                    checkboxes.add(STATUS_NOT_STARTED)
                    checkboxes.add(STATUS_IN_PROGRESS)
                    checkboxes.add(STATUS_REVIEW)
                    checkboxes.add(STATUS_COMPLETED)
                }

                // Announces using the all box's state after the steps above.
                updateStatusDescription(
                    STATUS_ALL, fragmentBinding?.allStatusCheckBox?.isChecked == true, true
                )
            }
            R.id.not_started_status_check_box -> {
                // isChecked is the box's state after the click. If applyStatusFilter refuses, the
                // box is re-checked, so the description follows the final state while announce
                // follows the clicked one. Tracing a refused uncheck: isChecked is false, the box
                // is set back to true, and the call gets selected = true, announce = false, so
                // nothing is spoken.
                val isChecked = fragmentBinding?.notStartedStatusCheckBox?.isChecked == true

                if (applyStatusFilter(view.id, isChecked)) {
                    fragmentBinding?.notStartedStatusCheckBox?.isChecked = true
                }
                updateStatusDescription(
                    STATUS_NOT_STARTED,
                    fragmentBinding?.notStartedStatusCheckBox?.isChecked == true, isChecked
                )
            }
            // Same flow as the not-started box.
            R.id.in_progress_status_check_box -> {
                val isChecked = fragmentBinding?.inProgressStatusCheckBox?.isChecked == true

                if (applyStatusFilter(view.id, isChecked)) {
                    fragmentBinding?.inProgressStatusCheckBox?.isChecked = true
                }
                updateStatusDescription(
                    STATUS_IN_PROGRESS,
                    fragmentBinding?.inProgressStatusCheckBox?.isChecked == true, isChecked
                )
            }
            // Same flow as the not-started box.
            R.id.in_review_status_check_box -> {
                val isChecked = fragmentBinding?.inReviewStatusCheckBox?.isChecked == true

                if (applyStatusFilter(view.id, isChecked)) {
                    fragmentBinding?.inReviewStatusCheckBox?.isChecked = true
                }
                updateStatusDescription(
                    STATUS_REVIEW,
                    fragmentBinding?.inReviewStatusCheckBox?.isChecked == true, isChecked
                )
            }
            // Same flow as the not-started box.
            R.id.complete_status_check_box -> {
                val isChecked = fragmentBinding?.completeStatusCheckBox?.isChecked == true
                if (applyStatusFilter(view.id, isChecked)) {
                    fragmentBinding?.completeStatusCheckBox?.isChecked = true
                }
                updateStatusDescription(
                    STATUS_COMPLETED,
                    fragmentBinding?.completeStatusCheckBox?.isChecked == true, isChecked
                )
            }
            // Restores defaults: both switches off, the three summary texts back to their
            // placeholder strings, all id sets empty with both flags false, and all four statuses
            // held and checked. The all box is enabled here, but updateAllStatusCheckbox at the
            // end checks and disables it again, because all four rows are then checked.
            R.id.reset_filters_button -> {
                fragmentBinding?.currentUserSwitch?.isChecked = false
                fragmentBinding?.currentUserReviewerSwitch?.isChecked = false
                fragmentBinding?.selectManagerTextView?.text = getString(R.string.more_assignee)
                fragmentBinding?.selectReviewerTextView?.text = getString(R.string.more_reviewers)
                fragmentBinding?.selectReviewActionTextView?.text =
                    getString(R.string.itp_reviewer_actions)
                viewModel.assigneeFilters.clear()
                viewModel.complete.clear()
                viewModel.allSelected = false
                viewModel.typeFilters.clear()
                viewModel.defaultSelected = false
                checkboxes.clear()
                checkboxes.add(STATUS_NOT_STARTED)
                checkboxes.add(STATUS_IN_PROGRESS)
                checkboxes.add(STATUS_REVIEW)
                checkboxes.add(STATUS_COMPLETED)
                fragmentBinding?.apply {
                    allStatusCheckBox.isEnabled = true
                    notStartedStatusCheckBox.isChecked = true
                    inProgressStatusCheckBox.isChecked = true
                    inReviewStatusCheckBox.isChecked = true
                    completeStatusCheckBox.isChecked = true
                }
            }

            // Opens the assignee picker seeded from selectedItpItems.first. A null result returns
            // early and changes nothing. A list is only passed to updateAssigneeSummary and is not
            // written back into selectedItpItems.
            R.id.select_assignee -> {
                val assignees = selectedItpItems?.first
                val dialog = AssigneeSelectFragment()
                dialog.setOnItpAssigneeListener(object : AssigneeSelectFragment.OnItpAssigneeListener {
                    override fun onAssigneesSelected(assignees: ArrayList<ItpAssignee>?) {
                        updateAssigneeSummary(assignees ?: return)
                    }
                })
                // The ArrayList constructor copies, so the dialog's list is separate from the
                // stored set.
                dialog.assignees = ArrayList(assignees?.toList() ?: emptyList())
                // All three pickers are shown under the same tag, "itpManager".
                dialog.show(childFragmentManager, "itpManager")
            }
            // Reviewer picker, same flow as the assignee picker, feeding updateReviewerSummary.
            R.id.select_reviewer -> {
                val reviewers = selectedItpItems?.second
                val dialog = ReviewerSelectFragment()
                dialog.setOnItpReviewersListener(object : ReviewerSelectFragment.OnItpReviewersListener {
                    override fun onReviewersSelected(reviewers: java.util.ArrayList<ItpReviewer>?) {
                        updateReviewerSummary(reviewers ?: return)
                    }
                })
                dialog.reviewers = ArrayList(reviewers?.toList() ?: emptyList())
                dialog.show(childFragmentManager, "itpManager")
            }
            // Reviewer action picker, same flow, feeding updateReviewerActionSummary; its list may
            // hold null entries.
            R.id.select_reviewer_action -> {
                val reviewerActions = selectedItpItems?.third
                val dialog = SelectManagerDialogFragment()
                dialog.setOnMultiReviewerSelectListener(object :
                    SelectManagerDialogFragment.OnMultiReviewerSelectListener {
                    override fun onSelectionChanged(reviewerActions: ArrayList<ItpReviewerAction?>?) {
                        updateReviewerActionSummary(reviewerActions ?: return)
                    }
                })
                dialog.reviewerActions = ArrayList(reviewerActions?.toList() ?: emptyList())
                dialog.show(childFragmentManager, "itpManager")
            }
        }
        updateAllStatusCheckbox()
    }

    /**
     * Each switch replaces one id set with only the current user's id, or an empty string when the
     * repository has no current user. It also sets the flag that makes the matching summary show
     * its fixed text. Switching off clears the set and the flag but leaves the summary text as it
     * is.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.current_user_switch -> {
                if (isChecked) {
                    viewModel.apply {
                        complete.clear()
                        // complete holds assignee ids, as updateAssigneeSummary fills it.
                        complete.add(viewModel.repository.getCurrentUser()?.userId ?: "")
                        allSelected = true
                        fragmentBinding?.selectManagerTextView?.text =
                            getString(R.string.more_assignee)
                    }
                } else {
                    viewModel.allSelected = false
                    viewModel.complete.clear()
                }
            }
            R.id.current_user_reviewer_switch -> {
                if (isChecked) {
                    viewModel.apply {
                        typeFilters.clear()
                        // typeFilters holds reviewer ids, as updateReviewerSummary fills it.
                        typeFilters.add(viewModel.repository.getCurrentUser()?.userId ?: "")
                        defaultSelected = true
                        fragmentBinding?.selectReviewerTextView?.text =
                            getString(R.string.more_reviewers)
                    }
                } else {
                    viewModel.defaultSelected = false
                    viewModel.typeFilters.clear()
                }
            }
        }
    }
}
