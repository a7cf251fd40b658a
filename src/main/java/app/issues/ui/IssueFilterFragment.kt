/*
 * Wires the filter screen's controls to IssueFilterPresenter and answers the presenter's
 * accessibility callbacks. initialiseInjector must run before initialiseView, because it fills the
 * lateinit presenter and task that the view setup and the presenter's type-name lookup read.
 * initialiseView picks the filter source from the launching intent and hands it to the presenter.
 * It then routes each checkbox, switch and button to the presenter, and finally loads the saved
 * filter and the summary on the IO dispatcher. The presenter calls updateStatusDescription,
 * updateFilterDescription and announceStatusChange as the filter changes.
 */
package app.issues.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.di4.SubcomponentBuilder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.databinding.FragmentIssueFilterBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The filter tab of the issue filter and sort screen: status, assignment, due date and custom
 * field filters, held by IssueFilterPresenter and read back by the host when the filter is applied.
 */
class IssueFilterFragment : BaseFragment() {

    /**
     * Assigned only in initialiseInjector; reading it earlier throws, so callers can check
     * isIssuesFilterPresenterInitialized first.
     */
    lateinit var issuesFilterPresenter: IssueFilterPresenter
    lateinit var fieldMetaDataTask: FieldMetaDataTask
    /**
     * Null outside the view's lifetime; each method here that needs it returns early when it is
     * null.
     */
    var activityIssueFilterBinding: FragmentIssueFilterBinding? by viewBindingLifecycleNullable()

    // Set while a loaded filter is written into the controls, so their listeners do not announce it.
    var ignoreUserEvents = false

    override fun getLayout(): Int = R.layout.fragment_issue_filter

    override fun getPresenter(): ValueHolder = issuesFilterPresenter

    override fun getTrackingName(): String = "IssueFilterFragment"

    @JvmName("issuesFilterPresenterOf")
    fun getIssuesFilterPresenter(): IssueFilterPresenter = issuesFilterPresenter

    fun isIssuesFilterPresenterInitialized(): Boolean = this::issuesFilterPresenter.isInitialized

    override fun initialiseInjector() {
        val builder = SubcomponentBuilder()
        // The cast throws when the fragment has no context or the application is not
        // AconexApplication.
        builder.dependencies =
            (context?.applicationContext as AconexApplication).applicationComponent
        val viewComponent = builder.buildViewComponent()
        val appComponent = viewComponent.dependencies
        screenViewTrackingTask = appComponent.screenViewTrackingTask
        loginTask = appComponent.loginTask
        networkChecker = appComponent.networkMonitor
        fieldMetaDataTask = appComponent.fieldMetaDataTask
        issuesFilterPresenter = viewComponent.viewProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityIssueFilterBinding = FragmentIssueFilterBinding.inflate(inflater, container, false)
        return activityIssueFilterBinding?.root
    }

    override fun initialiseView() {
        val binding = activityIssueFilterBinding ?: return
        val presenter = issuesFilterPresenter
        // Set before the loader below reads presenter.source, so the filter of the matching screen
        // is loaded.
        presenter.source = filterSource()

        // These three pass true, so a tap is announced; the work done and closed setters announce
        // by default.
        binding.openCheckBox.setOnCheckedChangeListener { _, checked -> presenter.setOpenFilter(checked, true) }
        binding.readyToInspectCheckBox.setOnCheckedChangeListener { _, checked -> presenter.setReadyToInspectFilter(checked, true) }
        binding.inDisputeCheckBox.setOnCheckedChangeListener { _, checked -> presenter.setInDisputeFilter(checked, true) }
        binding.workDoneCheckBox.setOnCheckedChangeListener { _, checked -> presenter.setWorkDoneFilter(checked) }
        binding.closedCheckBox.setOnCheckedChangeListener { _, checked -> presenter.setClosedFilter(checked) }

        binding.assignedToMeSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.filter.setAssignedToMe(checked)
            // Only turning the switch on starts the background user lookup; turning it off just
            // clears the flag.
            if (checked) lifecycleScope.launch(Dispatchers.IO) { FetchUserIdCoroutine(presenter).invokeSuspend() }
        }
        binding.capturedByMeSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.filter.setCapturedByMe(checked)
            if (checked) lifecycleScope.launch(Dispatchers.IO) { loadCreatedByUser(presenter) }
        }
        binding.sharedIssuesSwitch.setOnCheckedChangeListener { _, checked -> presenter.filter.setSharedIssues(checked) }

        // A selected date button is cleared by a second tap.
        for (button in arrayOf(binding.noDate, binding.overdue, binding.today, binding.tomorrow, binding.nextDays, binding.afterDays)) {
            // selectDateButton first clears all six date buttons, so at most one stays selected.
            button.setOnClickListener { view ->
                val dateButton = view as AppCompatButton
                if (dateButton.isSelected) presenter.deselectDateButton(dateButton) else presenter.selectDateButton(dateButton)
            }
        }
        binding.customFieldsButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { CustomFieldsLoadJob(presenter).load() }
        }
        binding.resetFiltersButton.setOnClickListener { presenter.resetFilter() }

        // Both run in one coroutine on the IO dispatcher, the filter loader first and then the
        // summary.
        lifecycleScope.launch(Dispatchers.IO) {
            IssueFilterLoader(presenter, presenter.source).load()
            IssuesSummaryLoader(presenter, false).load()
        }
    }

    // The punch-list screens keep their own filters.
    private fun filterSource(): IssuesFilter.Source {
        val extras = activity?.intent?.getBundleExtra("Extras")
        return when {
            // The extras are checked in order, so when both flags are true, EVSARIA wins; a
            // missing activity, intent or bundle gives ISSUE.
            extras?.getBoolean("isFromDalveFen") == true -> IssuesFilter.Source.EVSARIA
            extras?.getBoolean("isFromRemoveIssues") == true -> IssuesFilter.Source.REMOVE_ISSUE
            else -> IssuesFilter.Source.ISSUE
        }
    }

    /** Describes the status checkboxes to the screen reader as selected or not. */
    fun updateStatusDescription() {
        val binding = activityIssueFilterBinding ?: return
        for (checkBox in arrayOf(binding.openCheckBox, binding.readyToInspectCheckBox, binding.inDisputeCheckBox,
                binding.workDoneCheckBox, binding.closedCheckBox)) {
            // Each checkbox's description is set from its own checked state.
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(context, checkBox)
        }
    }

    /** Tells the screen reader that the filters were reset. */
    fun updateFilterDescription(reset: Boolean) {
        // A false value announces nothing.
        if (reset) view?.announceForAccessibility(getString(R.string.reset))
    }

    /** Announces a status the user turned on or off; changes made while loading are not announced. */
    fun announceStatusChange(status: String, selected: Boolean, intentionallyClear: Boolean = true) {
        // resetFilter passes false for open, ready to inspect and in dispute, so resetting those
        // stays silent.
        if (ignoreUserEvents || !intentionallyClear) return
        // For example, "Closed" with selected true is announced as "Closed " followed by the
        // selected string.
        view?.announceForAccessibility(
            "$status " + getString(if (selected) R.string.selected else R.string.not_selected)
        )
    }
}
