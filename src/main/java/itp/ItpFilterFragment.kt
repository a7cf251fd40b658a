/*
 * Runs the filter screen for ITP lists. It keeps the chosen managers, types, statuses and two
 * switch flags in ItpFilterViewModel2, and mirrors them into the bound views' text, check boxes
 * and accessibility descriptions. Injection must fill viewModelFactory before the view model is
 * first read. onViewCreated then seeds the view model, either with all six statuses or from a
 * preset ItpFilter. Switch changes and clicks go through onCheckedChanged and onClick, which edit
 * the view-model collections and then refresh the "all" box and the spoken descriptions.
 * showManagers and showTypes take lists picked elsewhere and replace the matching selections.
 */
package itp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpManager
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary
import com.oracle.aconex.data.itp.itpModels.ItpType
import app.ui.binding.FragmentItpFilterBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper
import app.currentcontext.CurrentContext
import app.di14.EvsariaRepositoryBuilder
import app.ui4.FragmentUtils
import app.ui4.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.itp.viewmodel.ItpFilterViewModel2
import app.itp.ui.setCurrentUser
import app.itp.ui.SelectManagerClickCoroutine
import app.itp.ui.SelectTypeClickCoroutine

/**
 * The fragment is its own listener for both switches and every clickable filter control, so the
 * two callbacks below tell views apart only by view id.
 */
class ItpFilterFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * The simple class name, handed back unchanged by getTrackingName.
     */
    private val trackingName: String? = ItpFilterFragment::class.simpleName
    private var fragmentItpFilterBinding: FragmentItpFilterBinding? by viewBindingLifecycleNullable()

    /**
     * Filled only by initialiseInjector. The viewModels delegate below reads it lazily, so any
     * access to viewModel before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dataRepository: CurrentContext

    /**
     * Holds the selection state (selectedIds, selectedKeys, selectedTypeIds, selectedStatuses,
     * isInitialLoad, isRefreshing) that every handler in this class reads and writes.
     */
    val viewModel by viewModels<ItpFilterViewModel2> { viewModelFactory }

    val binding: FragmentItpFilterBinding? get() = fragmentItpFilterBinding
    /**
     * A filter set before the view is created: when non-null, onViewCreated copies its types,
     * managers, flags and statuses into the view model instead of applying the defaults.
     */
    var itpFilter: ItpFilter? = null
    var itpLookups: Triple<List<ItpType>, List<ItpManager>, List<ItpMetaDataSummary>>? = null
    /**
     * Per-status item counts keyed by the same status strings as selectedStatuses.
     * updateStatusDescription speaks them, and the closed entry adds the "complete" and "closed"
     * counts together.
     */
    var statusCounts: HashMap<String, Int>? = null

    override fun getLayout(): Int {
        return R.layout.fragment_itp_filter
    }

    /**
     * A new FragmentValueHolder is built on each call; nothing is cached here.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }


    override fun getTrackingName(): String? {
        return trackingName
    }


    /**
     * Builds the repository component from the application's component and copies the tracking,
     * login, network and current-context services out of its parent component. The cast assumes
     * the application context is an AconexApplication and throws ClassCastException otherwise.
     */
    override fun initialiseInjector() {
        val applicationComponent =
            (context?.applicationContext as AconexApplication).applicationComponent
        val evsariaComponent = EvsariaRepositoryBuilder()
        evsariaComponent.converter = applicationComponent
        val evsariaBuild = evsariaComponent.build()
        val baseFragmentComponent = evsariaBuild.parentComponent
        screenViewTrackingTask = baseFragmentComponent.screenViewTrackingTask
        loginTask = baseFragmentComponent.loginTask
        networkChecker = baseFragmentComponent.networkMonitor
        // This assignment is what makes the lazy viewModel delegate usable.
        viewModelFactory = evsariaBuild.createViewModelFactory()
        dataRepository = baseFragmentComponent.currentContext
    }

    override fun initialiseView() {

    }





    /**
     * Turning the current-user switch on narrows the manager selection to the signed-in user
     * alone. Turning it off empties that selection. Every other switch (the include-child-areas
     * switch in this layout) just copies its state into isRefreshing.
     */
    override fun onCheckedChanged(switch: CompoundButton?, isChecked: Boolean) {
        when (switch?.id) {

            R.id.current_user_switch -> {
                viewModel.apply {
                    if (isChecked) {
                        // Any managers picked earlier are dropped. With a user id of 42,
                        // selectedIds becomes ["42"] and selectedKeys becomes ["USER:42"], the
                        // same TYPE:id form that showManagers builds.
                        viewModel.selectedIds.apply {
                            clear()
                            add(viewModel.getUserId())
                        }
                        // isInitialLoad is the flag that onViewCreated loads from
                        // itpFilter.managedByMe, so here it records the "managed by me" choice.
                        isInitialLoad = true
                        viewModel.selectedKeys.apply {
                            clear()
                            add("USER:${viewModel.getUserId()}")
                        }
                        // The manager label goes back to its placeholder text and default colour,
                        // and the names line is hidden, because the explicit manager list no
                        // longer applies.
                        binding?.selectManagerTextView?.setText(getString(R.string.more_managers))
                        binding?.selectManagerTextView?.setTextColor(
                            FragmentUtils.getColor(
                                this@ItpFilterFragment,
                                R.color.itp_more_manager_label_default_color
                            )
                        )
                        binding?.managersNames?.hide()

                    } else {
                        // Switching off clears both manager collections, leaving no manager filter
                        // at all.
                        isInitialLoad = false
                        viewModel.selectedIds.clear()
                        viewModel.selectedKeys.clear()
                    }
                }
            }

            else -> {
                viewModel.isRefreshing = isChecked
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that getLayout names and binds it by hand. The binding is kept
        // in a lifecycle-aware delegate so the rest of the class can reach views through the
        // nullable binding property.
        val viewRoot = inflater.inflate(R.layout.fragment_itp_filter, container, false)
        fragmentItpFilterBinding = FragmentItpFilterBinding.bind(viewRoot)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setCurrentUser is a suspend extension on this fragment, so it runs in a main-thread
        // coroutine while the listener wiring below continues at once.
        CoroutineScope(Dispatchers.Main).launch { this@ItpFilterFragment.setCurrentUser() }

        // Setting isChecked in code on either switch also fires onCheckedChanged, which the reset
        // branch of onClick relies on.
        binding?.currentUserSwitch?.setOnCheckedChangeListener(this)
        binding?.includeChildAreasSwitch?.setOnCheckedChangeListener(this)
        binding?.resetFiltersButton?.setOnClickListener(this)
        binding?.currentUserSwitch?.setOnCheckedChangeListener(this)
        binding?.includeChildAreasSwitch?.setOnCheckedChangeListener(this)

        binding?.assigneeContainer?.setOnClickListener(this)
        binding?.notStartedStatusCheckBox?.setOnClickListener(this)
        binding?.closedStatusCheckBox?.setOnClickListener(this)
        binding?.allStatusCheckBox?.setOnClickListener(this)
        binding?.submittedStatusCheckBox?.setOnClickListener(this)
        binding?.readyToSubmitStatusCheckBox?.setOnClickListener(this)
        binding?.selectAssignee?.setOnClickListener(this)
        binding?.selectTypes?.setOnClickListener(this)
        binding?.inProgressStatusCheckBox?.setOnClickListener(this)
        // Without a preset filter, all six statuses start selected. "complete" has no check box of
        // its own and travels with "closed".
        if (itpFilter ==null){
            viewModel.selectedStatuses.apply {
                clear()
                add("not_started")
                add("in_progress")
                add("submitted")
                add("readytosubmit")
                add("complete")
                add("closed")
            }
        }else {
            // The preset values are added with addAll and nothing is cleared first, so they are
            // joined to whatever the view model already holds.
            itpFilter?.typeIds?.apply {
                viewModel.selectedTypeIds.addAll(this)
            }
            itpFilter?.managerIds?.apply {
                viewModel.selectedIds.addAll(this)

            }
            // The !! on managedByMe and includeChildAreas means a preset filter must carry both
            // flags, or a NullPointerException is thrown here.
            viewModel.isInitialLoad= itpFilter?.managedByMe!!

            viewModel.isRefreshing = itpFilter?.includeChildAreas!!

            itpFilter?.status?.apply {
                viewModel.selectedStatuses.addAll(this)

            }
        }
    }

    /**
     * Replaces the manager selection with the given list and shows the names as one
     * comma-separated line. For example, a USER whose firstName is "F" and tradingName "T",
     * followed by a group named "G", gives "F - T, G".
     */
    fun showManagers(itpManagerList: ArrayList<ItpManager>) {
        viewModel.selectedIds.clear()
        viewModel.selectedKeys.clear()
        var managerNames = ""
        var size = 0
        itpManagerList.forEach { itpManager ->
            size++
            val managerId = getManagerId(itpManager)
            // Each key has the form TYPE:id, such as "USER:42". A null type leaves just ":42".
            val separator = "${itpManager?.type ?: ""}:$managerId"
            // Duplicate ids are stored once, and their keys are skipped too, so selectedIds and
            // selectedKeys stay the same length.
            if (!viewModel.selectedIds.contains(managerId)) {
                viewModel.selectedIds.add(managerId)
                viewModel.selectedKeys.add(separator)
            }
            // The match is case-sensitive, so only the exact text "USER" takes the first-name
            // path. Every other type shows details.name instead.
            if (itpManager?.type.equals("USER", ignoreCase = false)) {
                // toString on a null first name yields the text "null" rather than failing.
                var name = itpManager?.details?.firstName.toString()
                val tradingName = itpManager?.details?.tradingName ?: ""
                if (tradingName.isNotEmpty())
                    name = "$name - $tradingName"
                managerNames = "$managerNames$name"
            } else {
                managerNames = "$managerNames${itpManager?.details?.name.toString()}"
            }
            // The counter adds a separator after every entry except the last, so there is no
            // trailing ", ".
            if (size != itpManagerList.size)
                managerNames = "$managerNames, "
        }

        // Only when no text was produced at all, as with an empty list, does the label fall back
        // to the placeholder and the names line hide.
        if (managerNames.isEmpty()) {
            managerNames = getString(R.string.more_managers)
            binding?.managersNames?.hide()
            binding?.selectManagerTextView?.setText(managerNames)
        } else {
            binding?.managersNames?.text = managerNames
            binding?.managersNames?.visibility = View.VISIBLE
            // Once names are shown, the label switches to the non-default colour that the reset
            // branch and the current-user switch change back.
            binding?.selectManagerTextView?.setTextColor(
                FragmentUtils.getColor(
                    this@ItpFilterFragment,
                    R.color.itp_more_manager_label_color
                )
            )
        }

    }

    /**
     * Replaces the selected type ids with those in the list and shows the type names joined with
     * ", ". Types without an id still add their name to the text but add nothing to the selection.
     */
    fun showTypes(itpTypeList: java.util.ArrayList<ItpType>) {
        viewModel.selectedTypeIds.clear()
        var typeNames = ""
        var size = 0
        itpTypeList.forEach { type ->
            size++
            type?.id?.let { idOfIssueType ->

                if (!viewModel.selectedTypeIds.contains(idOfIssueType))
                    viewModel.selectedTypeIds.add(idOfIssueType)
            }
            val typeName = type?.name

            // A null name is written as "null", so the label text is empty only when the list is
            // empty.
            typeNames = "$typeNames$typeName"
            if (size != itpTypeList.size)
                typeNames = "$typeNames, "

        }
        if (typeNames.isEmpty()) {
            binding?.selectTypesTextView?.setText(getString(R.string.select))
        } else {
            binding?.selectTypesTextView?.setText(typeNames)
        }
        // The label is made visible in both cases, even if it was hidden before.
        binding?.selectTypesTextView?.visibility = View.VISIBLE
    }

    /**
     * Returns the details id as text. A null manager, null details or null id all give "null".
     */
    fun getManagerId(manager: ItpManager?): String {
        return "${manager?.details?.id}"
    }

    /**
     * After the matching branch runs, every click ends with updateAllStatusCheckBox, so the "all"
     * box always reflects the five status boxes.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.reset_filters_button -> {
                binding?.apply {
                    // These two assignments fire onCheckedChanged. That clears the manager
                    // selection and sets isRefreshing to true before the explicit view-model reset
                    // below repeats the same values.
                    currentUserSwitch.isChecked = false
                    includeChildAreasSwitch.isChecked = true
                    selectManagerTextView.setText(getString(R.string.more_managers))
                    selectManagerTextView.setTextColor(
                        FragmentUtils.getColor(
                            this@ItpFilterFragment,
                            R.color.itp_more_manager_label_default_color
                        )
                    )

                    binding?.managersNames?.hide()
                    selectTypesTextView.setText(getString(R.string.select))
                }
                // The reset restores the defaults used by onViewCreated when there is no preset
                // filter: no types or managers, not managed by me, child areas included, all six
                // statuses.
                viewModel.apply {
                    selectedTypeIds.clear()
                    selectedIds.clear()
                    isInitialLoad = false
                    isRefreshing = true
                    selectedKeys.clear()
                    selectedStatuses.apply {
                        clear()
                        add("not_started")
                        add("in_progress")
                        add("submitted")
                        add("readytosubmit")
                        add("complete")
                        add("closed")
                    }
                    // The "all" box is disabled while every status is selected, so it can't be
                    // unchecked directly. updateAllStatusCheckBox re-enables it once any single
                    // status is cleared.
                    binding?.allStatusCheckBox?.isEnabled = false
                    binding?.notStartedStatusCheckBox?.isChecked = true
                    binding?.inProgressStatusCheckBox?.isChecked = true
                    binding?.submittedStatusCheckBox?.isChecked = true
                    binding?.readyToSubmitStatusCheckBox?.isChecked = true
                    binding?.closedStatusCheckBox?.isChecked = true
                }
            }
            R.id.all_status_check_box -> {
                // Either branch below leaves the same six statuses selected, so tapping "all"
                // always selects every status in the view model.
                val areItpsStatusAreChecked = binding?.allStatusCheckBox?.isChecked == true

                viewModel.apply {
                    selectedStatuses.clear()
                    selectedStatuses.add("not_started")
                    selectedStatuses.add("in_progress")
                    selectedStatuses.add("submitted")

                    if (areItpsStatusAreChecked) {
                        selectedStatuses.add("closed")
                        selectedStatuses.add("readytosubmit")
                        selectedStatuses.add("complete")
                    } else {
                        selectedStatuses.add("readytosubmit")
                        selectedStatuses.add("complete")
                        selectedStatuses.add("closed")
                    }

                }

                // The boxes are ticked only when "all" is now checked. Because "all" is disabled
                // whenever it is checked, a tap normally reaches here from the unchecked state.
                if (binding?.allStatusCheckBox?.isChecked == true){
                    binding?.allStatusCheckBox?.isEnabled = false
                    binding?.notStartedStatusCheckBox?.isChecked = true
                    binding?.inProgressStatusCheckBox?.isChecked = true

                    binding?.submittedStatusCheckBox?.isChecked = true

                    binding?.readyToSubmitStatusCheckBox?.isChecked = true

                    binding?.closedStatusCheckBox?.isChecked = true

                }

                updateStatusDescription("all", binding?.allStatusCheckBox?.isChecked == true, shouldAnnounce = true)
            }

            R.id.not_started_status_check_box -> {
                // The checked state is read after the click has toggled the box. applyStatusFilter
                // may flip it back, so the description below reads the box again while announcing
                // with the captured value.
                val isNotStartCheckBoxChecked = binding?.notStartedStatusCheckBox?.isChecked == true

                applyStatusFilter(view, isNotStartCheckBoxChecked)
                // If applyStatusFilter reverted an uncheck, the description is rebuilt as
                // selected. The captured false suppresses the spoken announcement.
                updateStatusDescription("not_started", binding?.notStartedStatusCheckBox?.isChecked == true, isNotStartCheckBoxChecked)
            }
            R.id.in_progress_status_check_box -> {
                val isInProgressCheckBoxChecked =
                    binding?.inProgressStatusCheckBox?.isChecked == true

                applyStatusFilter(view, isInProgressCheckBoxChecked)
                updateStatusDescription("in_progress", binding?.inProgressStatusCheckBox?.isChecked == true, isInProgressCheckBoxChecked)
            }

            R.id.closed_status_check_box -> {
                val isClosedCheckBoxChecked = binding?.closedStatusCheckBox?.isChecked == true

                applyStatusFilter(view, isClosedCheckBoxChecked)
                updateStatusDescription("closed", binding?.closedStatusCheckBox?.isChecked == true, isClosedCheckBoxChecked)
            }
            R.id.submitted_status_check_box -> {
                val isSubmittedCheckBoxChecked =
                    binding?.submittedStatusCheckBox?.isChecked == true

                applyStatusFilter(view, isSubmittedCheckBoxChecked)
                updateStatusDescription("submitted", binding?.submittedStatusCheckBox?.isChecked == true, isSubmittedCheckBoxChecked)
            }

            R.id.ready_to_submit_status_check_box -> {
                val isReadyToSubmitCheckBoxChecked =
                    binding?.readyToSubmitStatusCheckBox?.isChecked == true

                applyStatusFilter(view, isReadyToSubmitCheckBoxChecked)
                updateStatusDescription("readytosubmit", binding?.readyToSubmitStatusCheckBox?.isChecked == true, isReadyToSubmitCheckBoxChecked)
            }
            R.id.select_assignee -> {
                // Disabling the control before the coroutine starts blocks a second tap from
                // opening another picker. It stays disabled until something enables it again.
                binding?.selectAssignee?.isEnabled = false
                CoroutineScope(Dispatchers.Main).launch { SelectManagerClickCoroutine(this@ItpFilterFragment).invoke() }


            }
            R.id.select_types -> {
                // Same guard as the assignee picker, for the type picker.
                binding?.selectTypes?.isEnabled = false
                CoroutineScope(Dispatchers.Main).launch { SelectTypeClickCoroutine(this@ItpFilterFragment).invokeSuspend() }

            }

        }

        updateAllStatusCheckBox()
    }

    /**
     * "all" is checked exactly when all five status boxes are checked, and is enabled only when it
     * is not. The refreshed description is never announced from here.
     */
    fun updateAllStatusCheckBox() {
        val allCheckBoxChecked =
            binding?.notStartedStatusCheckBox?.isChecked == true
                    && binding?.closedStatusCheckBox?.isChecked == true
                    && binding?.inProgressStatusCheckBox?.isChecked == true
                    && binding?.submittedStatusCheckBox?.isChecked == true
                    && binding?.readyToSubmitStatusCheckBox?.isChecked == true

        binding?.allStatusCheckBox?.isChecked = allCheckBoxChecked
        binding?.allStatusCheckBox?.isEnabled = !allCheckBoxChecked

        val allCheckBox = binding?.allStatusCheckBox?.isChecked == true
        updateStatusDescription("all", allCheckBox, shouldAnnounce = false)
    }

    /**
     * Stops the user from clearing the last status that has its own box. The view model updates
     * only for a permitted change.
     */
    private fun applyStatusFilter(view: View?, checked: Boolean) {
        val selectedStatuses = viewModel.selectedStatuses

        // Count the selected statuses that have their own check box.
        val statusesToExclude = setOf(
            "closed",
            "in_progress",
            "readytosubmit",
            "submitted",
            "not_started"
        )

        // "complete" is not counted, because it rides with "closed". With selectedStatuses
        // ["not_started", "complete"], the count is 1, so unchecking not_started is undone.
        val statusTypesSize = selectedStatuses.count { status ->
            status in statusesToExclude
        }

        /*
            If the checkbox is being unchecked and the total number of selected status types
            is 1 or less, then keep the checkbox checked.
        */
        if (!checked && statusTypesSize <= 1) {
            if (view is AppCompatCheckBox) {
                // The click has already unchecked the box, so it is set back to checked, and
                // updateStatusFilter is not called.
                view.isChecked = true
            }
        } else if (view != null) {
            // Any check, or any uncheck that leaves at least one other boxed status, is passed to
            // the view model by view id.
            viewModel.updateStatusFilter(view.id, checked)
        }
    }



    /**
     * Builds "<label> <count>" plus a selected or not-selected suffix, sets it as the content
     * description of the matching container, and announces it only when shouldAnnounce is true.
     * For "all", the state comes from the "all" box itself and the isSelected argument is ignored.
     */
    fun updateStatusDescription(status: String, isSelected: Boolean, shouldAnnounce: Boolean) {
        val contentDescription = StringBuilder()

        // context and announcementText are vals assigned once on each branch. Every branch that
        // doesn't assign them returns first, so both are definitely set at the final announcement.
        val context: Context?
        val announcementText: String

        when (status) {
            "all" -> {
                contentDescription.append(getString(R.string.all))
                val allSelected = binding?.allStatusCheckBox?.isChecked == true
                // getOrElse falls back to 0 only for a missing key; a null map leaves the count
                // null.
                val allCount = statusCounts?.getOrElse("all") { 0 }
                contentDescription.append(" $allCount")
                if (allSelected) {
                    // The suffix is added inside let, so with no container the builder keeps just
                    // the label and count. announcementText still supplies the state word.
                    binding?.allStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.selected))
                        container.contentDescription = contentDescription.toString()
                    }

                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.selected)
                    } else return
                } else {
                    binding?.allStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.not_selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.not_selected)
                    } else return
                }
            }
            "closed" -> {
                contentDescription.append(getString(R.string.itp_closed))
                val completeCount = statusCounts?.get("complete") ?: 0
                val closedCount = statusCounts?.get("closed") ?: 0
                // The closed box covers two statuses. With complete 3 and closed 2, the
                // description reads the closed label followed by " 5".
                val totalClosedCount = completeCount + closedCount
                contentDescription.append(" $totalClosedCount")
                if (isSelected) {
                    binding?.closedStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.selected)
                    } else return
                } else {
                    binding?.closedStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.not_selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.not_selected)
                    } else return
                }

            }
            "in_progress" -> {
                contentDescription.append(getString(R.string.itp_in_progress))
                // A status missing from statusCounts, or a null map, reads as 0 here and in the
                // remaining branches.
                val inProgressCount = statusCounts?.get("in_progress") ?: 0
                contentDescription.append(" $inProgressCount")
                if (isSelected) {
                    binding?.inProgressStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.selected))
                        container.contentDescription = contentDescription.toString()
                    }

                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.selected)
                    } else return
                } else {
                    binding?.inProgressStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.not_selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.not_selected)
                    } else return
                }
            }
            "submitted" -> {
                contentDescription.append(getString(R.string.itp_submitted))
                val submittedCount = statusCounts?.get("submitted") ?: 0
                contentDescription.append(" $submittedCount")
                if (isSelected) {
                    binding?.submittedStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.selected)
                    } else return
                } else {
                    binding?.submittedStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.not_selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.not_selected)
                    } else return
                }

            }
            "readytosubmit" -> {
                contentDescription.append(getString(R.string.itp_ready_to_submit))
                val readyToSubmitCount = statusCounts?.get("readytosubmit") ?: 0
                contentDescription.append(" $readyToSubmitCount")
                if (isSelected) {
                    binding?.readyToSubmitStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.selected)
                    } else return
                } else {
                    binding?.readyToSubmitStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.not_selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.not_selected)
                    } else return
                }
            }
            "not_started" -> {
                contentDescription.append(getString(R.string.itp_not_started))
                val notStartedCount = statusCounts?.get("not_started") ?: 0
                contentDescription.append(" $notStartedCount")
                if (isSelected) {
                    binding?.notStartedStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.selected)
                    } else return
                } else {
                    binding?.notStartedStatusContainer?.let { container ->
                        contentDescription.append(getString(R.string.not_selected))
                        container.contentDescription = contentDescription.toString()
                    }
                    if (shouldAnnounce) {
                        context = this.context
                        announcementText = getString(R.string.not_selected)
                    } else return
                }
            }
            else -> return // Return if status is unknown
        }

        // The spoken text is the built description followed by the state word again. For a
        // selected box, that means "selected" is said twice when the container exists.
        AccessibilityHelper.announceEvent(context, "${contentDescription}${announcementText}")
    }
}
