/*
 * Drives the inspection filter screen, where the user picks three status toggles, created-by-me,
 * assigned-to-me and shared switches, assignees, templates, due-date buttons and created-on and
 * modified-on date ranges. Each handler writes the choice straight into the presenter's filter
 * object, then updates the matching view and its accessibility text. The toolbar's apply item and
 * the reset button hand control to the presenter. onCreate binds the layout before calling
 * super.onCreate, setupViews assigns the presenter that every handler needs, and onDeviceSecure
 * wires the listeners and restores the starting state from the launching intent. Date bounds use
 * -1 for unset, and each status toggle keeps its state in its image view's tag.
 */
package com.oracle.aconex.dashboard.inspections

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.TextView

import androidx.core.util.Pair

import app.base.BaseActivity
import app.base.BasePresenter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.common.AccessibilityHelper
import app.ui.binding.InspectionsFilterBinding
import app.ui.binding.ToolbarBinding2
import app.callbacks.FileExtensions
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.inspections.InspectionsFilterPresenter
import app.inspections.fetchTemplates
import app.inspections.resetFilters
import app.inspections.FetchUserIdCoroutine
import app.inspections.TemplateClickCoroutine
import app.inspections.FilterSelectionHandler
import app.issues.ui.AssigneeSelectionDialogFragment
import kotlinx.coroutines.launch
import app.ui4.ActivityUtils
import app.ui4.DateUtils

import java.util.Date
import javax.inject.Inject

/**
 * The activity is its own listener for clicks and switch changes, so one onClick and one
 * onCheckedChanged dispatch on view id for the controls wired in onDeviceSecure.
 */
class InspectionsFilterActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener {
    /**
     * The presenter is assigned by hand in setupViews. Because the property is lateinit, any read
     * before that assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var inspectionsFilterPresenter: InspectionsFilterPresenter
    /**
     * While true, both onClick and onCheckedChanged return without acting, so views can be changed
     * in code without writing into the presenter's filter.
     */
    var ignoreEvents = false

    private lateinit var inspectionsScreenBinding: InspectionsFilterBinding
    private lateinit var inspectionsFilterToolbar: ToolbarBinding2
    /**
     * Read-only alias of the presenter, used by every handler below.
     */
    val filterPresenter: InspectionsFilterPresenter get() = inspectionsFilterPresenter
    fun getBinding(): InspectionsFilterBinding = inspectionsScreenBinding

    /**
     * Builds the dependency graph from the application component. EvsariaRepositoryBuilder builds
     * the network module, and a ServiceModuleBuilder is given the app component, a FileExtensions
     * service module and that network module. The presenter is taken from the component's
     * analyticsLazy, so this must run before createPresenter or any handler reads filterPresenter.
     */
    override fun setupViews() {
        val appComponent = (applicationContext as AconexApplication).applicationComponent
        val networkBuilder = EvsariaRepositoryBuilder()
        networkBuilder.converter = appComponent
        val builder = ServiceModuleBuilder()
        builder.appComponent = (applicationContext as AconexApplication).applicationComponent
        builder.serviceModule = FileExtensions()
        builder.networkModule = networkBuilder.build()
        val component = builder.build()
        inspectionsFilterPresenter = component.analyticsLazy.get()

    }

    /** The screen's state views go over its content. */
    override fun getStateContainer(): ViewGroup? = ActivityUtils.getContentView(this)

    /**
     * Sets the calendar theme, configures the toolbar, registers listeners and then restores the
     * starting filter state. Listeners are registered before the state is restored. So setting
     * onlyMe or assignedToMe here also runs onCheckedChanged and writes the presenter's filter, as
     * long as ignoreEvents is false and the value actually changes.
     */
    override fun onDeviceSecure() {

        setTheme(R.style.AconexTheme_CalendarTheme)
        with(getBinding()) {
            // Specifies the title in the ActionBar
            this@InspectionsFilterActivity.inspectionsFilterToolbar.apply {
                // Set toolbar title
                toolbar.apply {
                    setNavigationIcon(R.drawable.ic_cross_icon_redwood)
                    title = toolbar.resources.getString(R.string.filters)
                    // The toolbar description is set twice: first with the close text for the
                    // cross icon, then, after the menu is inflated, with the apply text.
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                        this@InspectionsFilterActivity, toolbar, getString(R.string.close_content_description)
                    )
                    inflateMenu(R.menu.disciplines_filter)
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                        this@InspectionsFilterActivity, toolbar, getString(R.string.apply_filter)
                    )
                    // The apply item is looked up as nullable in case the inflated menu lacks it.
                    // Its click handler returns true to consume the event after the presenter
                    // applies the filter.
                    val applyMenuItem: MenuItem? = toolbar.menu?.findItem(R.id.action_done)
                    applyMenuItem?.apply {
                        setOnMenuItemClickListener {
                            filterPresenter.onApplyButtonClicked()
                            true
                        }
                    }
                }
            }
            // The cross icon acts like the back button.
            this@InspectionsFilterActivity.inspectionsFilterToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

            onlyMe.setOnCheckedChangeListener(this@InspectionsFilterActivity)
            assignedToMe.setOnCheckedChangeListener(this@InspectionsFilterActivity)
            sharedInspections.setOnCheckedChangeListener(this@InspectionsFilterActivity)
            selectAssignee.setOnClickListener(this@InspectionsFilterActivity)
            noDate.setOnClickListener(this@InspectionsFilterActivity)
            overdue.setOnClickListener(this@InspectionsFilterActivity)
            today.setOnClickListener(this@InspectionsFilterActivity)
            tomorrow.setOnClickListener(this@InspectionsFilterActivity)
            nextDays.setOnClickListener(this@InspectionsFilterActivity)
            afterDays.setOnClickListener(this@InspectionsFilterActivity)
            modifiedOnValueCancel.setOnClickListener(this@InspectionsFilterActivity)
            createdOnValueCancel.setOnClickListener(this@InspectionsFilterActivity)
            modifiedOnLayout.setOnClickListener(this@InspectionsFilterActivity)
            createdOnLayout.setOnClickListener(this@InspectionsFilterActivity)

            // Toggles by reading the tag that setClosedFilter keeps on the check image. A tag of
            // ic_check_mark means selected, so a tap calls setClosedFilter(false). Any other tag,
            // including null before the first set, selects it.
            closeContainer.setOnClickListener {
                val currentTag = closedCheckBox.tag

                if (currentTag == R.drawable.ic_check_mark) {
                    setClosedFilter(false)
                } else {
                    setClosedFilter(true)
                }
            }
            // The same tag test as the close container, written as one expression: any tag other
            // than ic_check_mark selects.
            notStartedContainer.setOnClickListener {
                setNotStartedFilter(notStartedCheckBox.tag != R.drawable.ic_check_mark)
            }
            inProgressContainer.setOnClickListener {
                setInProgressFilter(inProgressCheckBox.tag != R.drawable.ic_check_mark)
            }
            resetFilterInspection.setOnClickListener { filterPresenter.resetFilters() }
            templateContainer.setOnClickListener(this@InspectionsFilterActivity)


            // Starting values come as strings inside the "ProjectTitle" bundle extra, and a
            // missing bundle or key leaves the option false. The two switches need the exact text
            // "true". The statuses go through toBoolean, which ignores case, so "TRUE" turns on a
            // status but leaves onlyMe off.
            val intent =
                (getIntent().getBundleExtra("ProjectTitle"))

            // Set the accessibility title for the screen
            setAccessibilityTitle(false)
            getBinding().onlyMe.isChecked = intent?.getString("only_me") == "true"
            getBinding().assignedToMe.isChecked = intent?.getString("assigned_to_me") == "true"
            // Called directly because setting isChecked to its current value fires no change
            // event, so the description would otherwise stay unset in that case.
            updateCreatedByMeDescription(getBinding().onlyMe.isChecked)

            setClosedFilter((intent?.getString("Closed") ?: "false").toBoolean())
            setNotStartedFilter((intent?.getString("not_started") ?: "false").toBoolean())
            setInProgressFilter((intent?.getString("in_progress") ?: "false").toBoolean())
            // Templates load in a coroutine on the presenter's main scope, so setup finishes
            // without waiting for them.
            filterPresenter.coroutineScopes.main.launch { filterPresenter.fetchTemplates() }
            setFinishOnTouchOutside(false)
        }
    }

    /**
     * Both lateinit bindings are assigned, and the content view is set, before super.onCreate.
     * Base-class code reached from there that calls getBinding therefore finds them ready. The
     * toolbar binding is bound from the included toolbar view on the screen binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inspectionsScreenBinding = InspectionsFilterBinding.bind(
            layoutInflater.inflate(R.layout.inspections_screen, null, false)
        )
        inspectionsFilterToolbar = ToolbarBinding2.bind(getBinding().inspectionsFilterToolbar)
        setContentView(getBinding().root)
        super.onCreate(savedInstanceState)
    }

    // Function to set accessibility title dynamically
    fun setAccessibilityTitle(isFilterApplied: Boolean) {
        // Joins four resource strings with spaces and, when isFilterApplied is true, appends the
        // applied text. The result is announced as an accessibility event, not set on any title
        // view.
        val title = this.getString(R.string.default_inspection_filter)
        val status = this.getString(R.string.status)

        val closedString = this.getString(R.string.dr_not_started)
        val inProgressString = this.getString(R.string.dr_status_in_progress)


        var updatedTitle =
            "$title $status $closedString $inProgressString"

        if (isFilterApplied) updatedTitle += " ${this.getString(R.string.applied)}"

        AccessibilityHelper.ContentDescriptionHelper.announceEvent(this, updatedTitle)
    }

    /**
     * Joins the status, close and selected or not-selected strings with single spaces.
     * updateSelectionDescriptions uses the result as the close container's content description.
     */
    private fun buildCloseStatusDescription(isSelected: Boolean): String {
        return if (isSelected) {
            this.getString(R.string.status) +
                    " " +
                    this.getString(R.string.close) +
                    " " +
                    this.getString(R.string.selected)
        } else {
            this.getString(R.string.status) +
                    " " +
                    this.getString(R.string.close) +
                    " " +
                    this.getString(R.string.item_not_selected_content_description)
        }
    }

    /**
     * Formats with the fixed pattern "EEE, dd MMM yyyy" through DateUtils. A null date gives null,
     * and both label updaters only pass non-null dates.
     */
    fun formatDate(date: Date?): String? {
        if (date != null) {
            return DateUtils.formatWithPattern(date, applicationContext, "EEE, dd MMM yyyy")
        }
        return null
    }

    /**
     * Same shape as the close description, using the in-progress status name.
     */
    private fun buildInProgressStatusDescription(isSelected: Boolean): String {
        return if (isSelected) {
            this.getString(R.string.status) +
                    " " +
                    this.getString(R.string.dr_status_in_progress) +
                    " " +
                    this.getString(R.string.selected)
        } else {
            this.getString(R.string.status) +
                    " " +
                    this.getString(R.string.dr_status_in_progress) +
                    " " +
                    this.getString(R.string.item_not_selected_content_description)
        }
    }

    /**
     * Same shape as the close description, using the not-started status name.
     */
    private fun buildNotStartedStatusDescription(isSelected: Boolean): String {
        return if (isSelected) {
            this.getString(R.string.status) +
                    " " +
                    this.getString(R.string.dr_not_started) +
                    " " +
                    this.getString(R.string.selected)
        } else {
            this.getString(R.string.status) +
                    " " +
                    this.getString(R.string.dr_not_started) +
                    " " +
                    this.getString(R.string.item_not_selected_content_description)
        }
    }


    /**
     * Sets the switch's content description and also announces the new state on the filter layout,
     * so a screen-reader user hears the change at once.
     */
    private fun updateCreatedByMeDescription(checked: Boolean) {
        if (checked) {
            getBinding().onlyMe.contentDescription =
                getString(R.string.created_by_me) + getString(R.string.selected)

        } else {
            getBinding().onlyMe.contentDescription =
                getString(R.string.created_by_me) + " " +
                        getString(R.string.item_not_selected_content_description)

        }
        getBinding().layoutInspectionFilter.announceForAccessibility(
            getString(R.string.created_by_me) +
                    getString(if (checked) R.string.selected else R.string.item_not_selected_content_description)
        )
    }

    /**
     * Unlike updateCreatedByMeDescription, this only sets the content description and makes no
     * announcement.
     */
    fun updateSharedInspectionsDescription(checked: Boolean) {
        if (checked) {
            getBinding().sharedInspections.contentDescription =
                getString(R.string.shared_inspections) +
                        getString(R.string.selected)

        } else {
            getBinding().sharedInspections.contentDescription = getString(
                R.string.shared_inspections
            ) + getString(R.string.item_not_selected_content_description)
        }
    }

    /**
     * Rebuilds the content descriptions of the three status containers from the check images'
     * tags. It runs after every set*Filter call and after status changes in onCheckedChanged,
     * which keeps the descriptions in step with the filter flags. For example, with only not
     * started selected the tags read check, uncheck, uncheck. That matches the fourth branch: not
     * started is described as selected and the other two as not selected.
     */
    private fun updateSelectionDescriptions() {
        val closedStatus = R.drawable.ic_check_mark
        val inProgressStatus = R.drawable.ic_check_mark
        val notStartedStatus = R.drawable.ic_check_mark
        val statusNSelected = R.drawable.ic_uncheck_mark_inspection_filter

        // Each status checkbox keeps its state as a drawable id in its tag, and all three
        // "selected" locals hold the same id. The combinations only in-progress and only closed
        // reach the last branch, which reads each tag on its own.
        if (getBinding().notStartedCheckBox.tag == notStartedStatus &&
            getBinding().inProgressCheckBox.tag == inProgressStatus &&
            getBinding().closedCheckBox.tag == closedStatus
        ) {
            //If all three statuses are selected.
            getBinding().closeContainer.contentDescription = buildCloseStatusDescription(true)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(true)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(true)
        } else if (getBinding().notStartedCheckBox.tag == statusNSelected &&
            getBinding().inProgressCheckBox.tag == statusNSelected &&
            getBinding().closedCheckBox.tag == statusNSelected
        ) {
            //If none of the three statuses are selected.
            getBinding().closeContainer.contentDescription = buildCloseStatusDescription(false)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(false)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(false)
        } else if (getBinding().notStartedCheckBox.tag == notStartedStatus &&
            getBinding().inProgressCheckBox.tag == inProgressStatus &&
            getBinding().closedCheckBox.tag == statusNSelected) {
            // If closed status is not selected and not started and in progress statuses are selected.
            getBinding().closeContainer.contentDescription = buildCloseStatusDescription(false)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(true)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(true)
        } else if(getBinding().notStartedCheckBox.tag == notStartedStatus &&
            getBinding().inProgressCheckBox.tag == statusNSelected &&
            getBinding().closedCheckBox.tag == statusNSelected) {
            // If in Progress status and closed status are  not selected and not started status is selected
            getBinding().closeContainer.contentDescription = buildCloseStatusDescription(false)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(true)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(false)
        } else if(getBinding().notStartedCheckBox.tag == statusNSelected &&
            getBinding().inProgressCheckBox.tag == inProgressStatus &&
            getBinding().closedCheckBox.tag == closedStatus
        ){
            // If in Progress status and closed status are selected and not started status is not selected
            getBinding().closeContainer.contentDescription =
                buildCloseStatusDescription(true)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(false)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(true)
        } else if(getBinding().notStartedCheckBox.tag == notStartedStatus &&
            getBinding().inProgressCheckBox.tag == statusNSelected &&
            getBinding().closedCheckBox.tag == closedStatus
        ){
            // If in progress status is not selected and closed and not started statuses are selected
            getBinding().closeContainer.contentDescription =
                buildCloseStatusDescription(true)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(true)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(false)
        } else {
            // Any other combination, such as only closed or only in progress selected.
            getBinding().closeContainer.contentDescription =
                buildCloseStatusDescription(getBinding().closedCheckBox.tag == closedStatus)
            getBinding().notStartedContainer.contentDescription =
                buildNotStartedStatusDescription(getBinding().notStartedCheckBox.tag == notStartedStatus)
            getBinding().inProgressContainer.contentDescription =
                buildInProgressStatusDescription(getBinding().inProgressCheckBox.tag == inProgressStatus)
        }
    }

    /**
     * Writes the flag into the presenter's filter, then sets the tag and the image to the same
     * drawable. The tag is the state that the container click and updateSelectionDescriptions
     * read, so tag and image must change together.
     */
    fun setClosedFilter(isSelected: Boolean) {
        if (isSelected) {
            filterPresenter.filter.close = true
            getBinding().closedCheckBox.tag = R.drawable.ic_check_mark
            getBinding().closedCheckBox.setImageResource(R.drawable.ic_check_mark)
        } else {
            filterPresenter.filter.close = false
            getBinding().closedCheckBox.tag = R.drawable.ic_uncheck_mark_inspection_filter
            getBinding().closedCheckBox.setImageResource(R.drawable.ic_uncheck_mark_inspection_filter)
        }
        updateSelectionDescriptions()
    }

    /**
     * If either bound is -1, shows the grey placeholder with the calendar icon and hides the
     * cancel button. Otherwise it formats both dates, joins them with " - " in black, and shows
     * cancel in place of the calendar icon. For example, fromDate -1 with a real toDate still
     * shows the placeholder.
     */
    fun updateCreatedOnLabel(fromDate: Long, toDate: Long) {
        if (fromDate == -1L || toDate == -1L) {
            getBinding().createdOnValueCancel.visibility = View.GONE
            getBinding().createdOnValue.setTextColor(getColor(R.color.grey))
            getBinding().createdOnValue.text =
                getString(R.string.inspection_filter_start_end_date)
            getBinding().createdOnValueCalender.visibility = View.VISIBLE
        } else {
            getBinding().createdOnValueCancel.visibility = View.VISIBLE
            getBinding().createdOnValueCalender.visibility = View.GONE
            getBinding().createdOnValue.setTextColor(getColor(R.color.black))
            getBinding().createdOnValue.text =
                "${formatDate(Date(fromDate))} - ${formatDate(Date(toDate))}"

        }
    }

    /**
     * Same flag, tag and image update as setClosedFilter, for the in-progress status.
     */
    fun setInProgressFilter(isSelected: Boolean) {
        if (isSelected) {
            filterPresenter.filter.in_progress = true
            getBinding().inProgressCheckBox.tag = R.drawable.ic_check_mark
            getBinding().inProgressCheckBox.setImageResource(R.drawable.ic_check_mark)
        } else {
            filterPresenter.filter.in_progress = false
            getBinding().inProgressCheckBox.tag = R.drawable.ic_uncheck_mark_inspection_filter
            getBinding().inProgressCheckBox.setImageResource(R.drawable.ic_uncheck_mark_inspection_filter)
        }
        updateSelectionDescriptions()
    }

    /**
     * Same as updateCreatedOnLabel, for the modified-on range and its views.
     */
    fun updateModifiedOnLabel(fromDate: Long, toDate: Long) {
        if (fromDate == -1L || toDate == -1L) {
            getBinding().modifiedOnValueCancel.visibility = View.GONE
            getBinding().modifiedOnValue.setTextColor(getColor(R.color.grey))
            getBinding().modifiedOnValue.text =
                getString(R.string.inspection_filter_start_end_date)
            getBinding().modifiedOnValueCalender.visibility = View.VISIBLE
        } else {
            getBinding().modifiedOnValueCancel.visibility = View.VISIBLE
            getBinding().modifiedOnValueCalender.visibility = View.GONE
            getBinding().modifiedOnValue.setTextColor(getColor(R.color.black))
            getBinding().modifiedOnValue.text =
                "${formatDate(Date(fromDate))} - ${formatDate(Date(toDate))}"
        }
    }

    /**
     * Same flag, tag and image update as setClosedFilter, for the not-started status.
     */
    fun setNotStartedFilter(isSelected: Boolean) {
        if (isSelected) {
            filterPresenter.filter.not_started = true
            getBinding().notStartedCheckBox.tag = R.drawable.ic_check_mark
            getBinding().notStartedCheckBox.setImageResource(R.drawable.ic_check_mark)
        } else {
            filterPresenter.filter.not_started = false
            getBinding().notStartedCheckBox.tag = R.drawable.ic_uncheck_mark_inspection_filter
            getBinding().notStartedCheckBox.setImageResource(R.drawable.ic_uncheck_mark_inspection_filter)
        }
        updateSelectionDescriptions()
    }


    /**
     * Opens a Material range picker with a DateValidatorPointBackward constraint at today's UTC
     * start, so days after today cannot be picked. It preselects defaultFrom to defaultTo, and
     * both callers pass today. Only a positive-button press reaches the callback, so dismissing
     * the picker leaves the filter untouched.
     */
    private fun showDateRangePicker(
        defaultFrom: Date,
        defaultTo: Date,
        callback: (start: Date?, end: Date?) -> Unit
    ) {
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        val constraints = constraintsBuilder.build()
        val pickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        pickerBuilder.setCalendarConstraints(constraints)
        pickerBuilder.setTheme(R.style.InspectionCalendarTheme)
        pickerBuilder.setSelection(Pair(defaultFrom.time, defaultTo.time))
        val materialDatePicker =
            pickerBuilder.build()
        // The fragment tag is the picker's own toString value.
        materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            // -1 marks a date that was not picked
            val startDateMillis: Long? = selection.first
            // A null or -1 bound becomes null, and both callers turn null back into -1, the unset
            // marker.
            val start = if (startDateMillis != null && startDateMillis != -1L)
                Date(startDateMillis) else null

            val endDateMillis: Long? = selection.second
            val end = if (endDateMillis != null && endDateMillis != -1L)
                Date(endDateMillis) else null
            callback(start, end)
        }
    }



    /**
     * Dispatches switch changes by view id. The created-by-me and shared branches return early and
     * skip updateSelectionDescriptions. The status and assigned-to-me branches fall through to it,
     * and unknown ids return.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (!ignoreEvents) {
            when (button?.id) {
                R.id.onlyMe -> {
                    filterPresenter.filter.onlyMe = isChecked
                    updateCreatedByMeDescription(isChecked)
                    return
                }

                R.id.shared_inspections -> {
                    updateSharedInspectionsDescription(isChecked)
                    filterPresenter.filter.isSharedInspection = isChecked
                    return
                }

                R.id.closed_check_box -> filterPresenter.filter.close = isChecked
                R.id.assigned_to_me -> {
                    // Turning assigned-to-me on or off drops any picked assignees and
                    // organisations and refreshes their displays, so the switch and a manual
                    // assignee pick never combine.
                    filterPresenter.filter.assignedToMe = isChecked

                    filterPresenter.assigneeIds.clear()
                    filterPresenter.assigneeNames.clear()
                    filterPresenter.orgIds.clear()
                    filterPresenter.orgNames.clear()
                    filterPresenter.updateAssignees()
                    filterPresenter.updateOrgs()
                    if(isChecked){

                        // When the switch is on, the assignee names line is hidden and the user id
                        // is fetched in a coroutine on the main scope.
                        val view: TextView? = filterPresenter.value?.findViewById(R.id.assignee_names)
                        view?.visibility = View.GONE
                        filterPresenter.coroutineScopes.main.launch { FetchUserIdCoroutine(filterPresenter)() }

                    }
                }

                R.id.not_started_check_box -> filterPresenter.filter.not_started = isChecked
                R.id.in_progress_check_box -> filterPresenter.filter.in_progress = isChecked

                else -> return
            }
            updateSelectionDescriptions()

        }

    }


    /**
     * Dispatches clicks by view id for the date ranges, template, assignee and due-date controls.
     * Unknown ids do nothing.
     */
    override fun onClick(view: View?) {


        if (!ignoreEvents) {
            when (view?.id) {
                // Resets both bounds to -1 and restores the same placeholder views as the -1
                // branch of updateModifiedOnLabel, so the two must change together.
                R.id.modified_on_value_cancel -> {
                    filterPresenter.filter.modifiedOnToDate = -1
                    filterPresenter.filter.modifiedOnFromDate = -1
                    getBinding().modifiedOnValue.text = getString(R.string.inspection_filter_start_end_date)
                    getBinding().modifiedOnValue.setTextColor(getColor(R.color.grey))
                    getBinding().modifiedOnValueCancel.visibility = View.GONE
                    getBinding().modifiedOnValueCalender.visibility = View.VISIBLE
                }

                // Same reset as the modified-on cancel, for the created-on range and its views.
                R.id.created_on_value_cancel -> {
                    filterPresenter.filter.createdOnToDate = -1
                    filterPresenter.filter.createdOnFromDate = -1
                    getBinding().createdOnValue.text = getString(R.string.inspection_filter_start_end_date)
                    getBinding().createdOnValue.setTextColor(getColor(R.color.grey))
                    getBinding().createdOnValueCancel.visibility = View.GONE
                    getBinding().createdOnValueCalender.visibility = View.VISIBLE
                }

                // The focus event is sent first so a screen reader lands on the row before the
                // picker opens. A confirmed pick writes both bounds, a missing one as -1, then
                // redraws the label from the filter.
                R.id.modified_on_layout -> {
                    getBinding().modifiedOnLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    showDateRangePicker(Date(), Date()) { startDate, endDate ->
                        filterPresenter.filter.apply {
                            modifiedOnFromDate = startDate?.time ?: -1L
                            modifiedOnToDate = endDate?.time ?: -1L
                        }
                        updateModifiedOnLabel(
                            filterPresenter.filter.modifiedOnFromDate,
                            filterPresenter.filter.modifiedOnToDate
                        )
                    }
                }

                // Same flow as the modified-on row, writing the created-on bounds and label.
                R.id.created_on_layout -> {
                    getBinding().createdOnLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    showDateRangePicker(Date(), Date()) { startDate, endDate ->
                        filterPresenter.filter.apply {
                            createdOnFromDate = startDate?.time ?: -1L
                            createdOnToDate = endDate?.time ?: -1L
                        }
                        updateCreatedOnLabel(
                            filterPresenter.filter.createdOnFromDate,
                            filterPresenter.filter.createdOnToDate
                        )
                    }
                }

                // Template selection is handed to a coroutine on the presenter's main scope.
                R.id.template_container -> { filterPresenter.coroutineScopes.main.launch { TemplateClickCoroutine(filterPresenter)() } }

                // The screen is read through the presenter's nullable value. When it is null, both
                // the switch reset and the dialog are skipped.
                R.id.select_assignee -> {
                    val activity: InspectionsFilterActivity? = filterPresenter.value
                    val assignMe = activity?.getBinding()?.assignedToMe
                    val isAssignMeOn = (activity != null && assignMe != null && assignMe.isChecked)

                    // Uncheck the assigned-to-me switch before picking assignees.
                    if (isAssignMeOn) {
                        // Unchecking fires onCheckedChanged for assigned_to_me unless ignoreEvents
                        // is set. That clears the presenter's assignee and organisation lists
                        // before they are handed to the dialog below.
                        val assignedToMeSwitch = filterPresenter.value?.getBinding()?.assignedToMe
                        assignedToMeSwitch?.isChecked = false
                    }

                    val assigneeSelectionDialogFragment = AssigneeSelectionDialogFragment()
                    assigneeSelectionDialogFragment.apply {
                        selectedAssignees = filterPresenter.assigneeNames
                        assigneeIds = filterPresenter.assigneeIds
                        allowMultiple = true
                        toolbarTitle = filterPresenter.value?.applicationContext?.resources?.getString(R.string.issue_filter_assignee).orEmpty()
                        // The dialog is told loading is done only when the network monitor reports
                        // a connection.
                        isLoadingDone = filterPresenter.networkMonitor.isConnected()
                        shouldFetchRemote = true

                        listener = FilterSelectionHandler(filterPresenter, assigneeSelectionDialogFragment)
                    }
                    // The dialog is shown under the "ASSIGNEE" tag only while the presenter's view
                    // exists. The chosen users are passed to the FilterSelectionHandler.
                    filterPresenter.value?.supportFragmentManager?.let {
                        assigneeSelectionDialogFragment.show(
                            it,
                            "ASSIGNEE"
                        )
                    }
                }

                // The presenter toggles the clicked due-date button's state.
                R.id.no_date -> { filterPresenter.toggleButton(getBinding().noDate) }
                R.id.overdue -> { filterPresenter.toggleButton(getBinding().overdue) }
                R.id.tomorrow -> { filterPresenter.toggleButton(getBinding().tomorrow) }
                R.id.today -> { filterPresenter.toggleButton(getBinding().today) }
                R.id.next_days -> { filterPresenter.toggleButton(getBinding().nextDays) }
                R.id.after_days -> { filterPresenter.toggleButton(getBinding().afterDays) }

                else -> return
            }
        }
    }


    override fun onDateSet(
        picker: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {

    }

    /**
     * Returns the same container that getStateContainer returns.
     */
    val contentView: ViewGroup
        get() = ActivityUtils.getContentView(this)


    /**
     * Returns the presenter assigned in setupViews. Called before that, the lateinit read throws.
     */
    override fun createPresenter(): BasePresenter<*> {
        return filterPresenter
    }

    companion object {
        /** A date bound of -1 means any date: the range is unset. */
        const val ANY_DATE_MARKER = -1
    }
}
