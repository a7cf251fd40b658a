/*
 * Displays and edits an inspection's properties in a dialog: title, status, due date, location,
 * assignee and completion percentage. The inspection, percentage and editability are set on the
 * fragment from outside, and onActivityCreated binds them to the view, wires the click listeners
 * and starts the presenter's fetches. User edits are collected in changedFields, which
 * configureToolbar reads to decide whether the toolbar offers a done action or a plain close.
 * Due-date changes go through updateDueDate, which writes the inspection and rebinds both the date
 * text and the shortcut buttons. The companion functions update the assignment list and the status
 * view from outside the instance.
 */
package com.oracle.aconex.dashboard.inspections

import dagger.internal.Preconditions
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.inspection.ui.AssigneeSelectionDialog
import app.base.BaseReAuthDialogFragment
import app.base.ClickHandler
import app.base.MediaDrmProvider
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment.DetailField
import com.oracle.aconex.databinding.FragmentInspectionListBinding
import com.oracle.aconex.databinding.FragmentMetaDataInfoBinding
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.DatePickers
import app.common.FilterLabels
import app.common.DateUtils as CommonDateUtils
import androidx.core.content.ContextCompat
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import dailyreports.ui.ClickDispatcher
import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.dto.Status
import app.di14.EvsariaRepositoryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import account.model.Area
import app.dailyreports.ui.MenuActionDispatcher
import app.dailyreports.ui.MenuItemClickHandler
import app.inspections.AssignmentInfoFragment
import app.inspections.InspectionActionClickListener3
import app.inspections.InspectionDateClickListener
import app.inspections.InspectionDateClickListener2
import app.inspections.ItemOrderComparator
import app.inspections.ItemSortComparator
import app.inspections.MenuItemClickListener
import app.inspections.MetaDataInfoPresenter
import app.projects.InspectionProjectDto
import app.di22.ServiceModuleBuilder
import app.ui4.DateUtils
import app.ui4.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * The presenter is reached through the presenter property, which reads the lateinit
 * metaDataInfoPresenter. initialiseInjector must therefore run before any code that touches
 * presenter.
 */
open class MetaDataInfoFragment : BaseReAuthDialogFragment<MetaDataInfoPresenter>() {

    var listener: InspectionChangeListener? = null
    /**
     * The inspection being shown. The due-date, status, assignment and location edits write
     * straight into this object.
     */
    var inspection: ChecklistDto? = null
    var isEditable = true
    /**
     * The completion percentage as text. It is shown with a "%" suffix. onActivityCreated also
     * compares it to the exact string "0" to pick the status of an inspection that is not closed.
     */
    var percentage = "0"

    /**
     * Builds the service component from the application component, checks that its login task is
     * non-null, and stores that task as the component. It then takes the presenter from
     * component.loggerLazy. The cast to AconexApplication assumes the application context is that
     * class.
     */
    override fun initialiseInjector() {
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        val serviceModuleBuilder = ServiceModuleBuilder()
        serviceModuleBuilder.appComponent = (activity?.applicationContext as AconexApplication).applicationComponent
        serviceModuleBuilder.networkModule = EvsariaRepositoryBuilder().converter(appComponent).build()
        val component = serviceModuleBuilder.build()
        val sessionManager = component.component.loginTask
        // This fails fast if the component produced no login task, so a missing dependency shows
        // up here rather than at a later call.
        Preconditions.checkNotNullFromComponent(sessionManager)
        this.component = sessionManager
        // After this assignment, presenter is usable. Every later presenter access depends on it.
        metaDataInfoPresenter = component.loggerLazy.get()
    }

    override fun initialiseView() {
    }

    override val layout: Int
        get() = R.layout.fragment_meta_data_info

    /**
     * Inflates the layout without attaching it to the container and keeps its binding in
     * fragmentMetaDataInfoBinding. The returned root is that binding's root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_meta_data_info, container, false)

        val inspectionDetailBinding = FragmentMetaDataInfoBinding.bind(view)
        fragmentMetaDataInfoBinding = inspectionDetailBinding
        fragmentInspectionListBinding = FragmentInspectionListBinding.inflate(inflater, container, false)
        return fragmentMetaDataInfoBinding?.root
    }

    companion object {


        /**
         * Applies an assignee choice to the inspection's assignment list, then refreshes the
         * assignee text on the UI thread. A non-null item becomes the active entry, and a null
         * item is replaced by a flagged placeholder numbered 1. An unflagged first entry is kept
         * and renumbered to 2 beside the new one, while a flagged first entry is overwritten.
         * Example: [A unflagged] plus X gives [A(2), X], and [A flagged] plus X gives [X].
         */
        fun updateAssignment(metaDataInfoFragment: MetaDataInfoFragment, checklistItemDto: ChecklistItemDto?) {

            var assignments: MutableList<ChecklistItemDto>? = null
            if (checklistItemDto != null) {

                assignments = metaDataInfoFragment.inspection?.assignments
                // With no existing assignments, the list becomes just the new item.
                if (assignments == null || assignments.isNullOrEmpty()) {
                    assignments = mutableListOf(checklistItemDto)
                } else if (assignments.size == 1) {

                    // An unflagged existing entry is kept as entry number 2, and the new item is
                    // appended. A flagged entry is replaced in place, so the list keeps one
                    // element.
                    if (!assignments[0].flagged) {
                        assignments[0].number = 2
                        assignments.add(checklistItemDto)
                    } else {
                        assignments[0] = checklistItemDto
                    }
                } else if (assignments.size > 1) {

                    if (assignments.size > 1) {
                        // The list is sorted first so that indexes 0 and 1 are positions under
                        // ItemOrderComparator.
                        assignments.sortWith(ItemOrderComparator<ChecklistItemDto>())
                    }
                    if (!assignments[0].flagged) {
                        // Removing index 1 before appending keeps the size unchanged. Example: [A,
                        // B, C] with A unflagged becomes [A(2), C, X].
                        assignments.removeAt(1)
                        assignments[0].number = 2
                        assignments.add(checklistItemDto)
                    } else {
                        assignments[0] = checklistItemDto
                    }
                }
                // Stores the edited or newly built list back on the inspection. This is a no-op
                // when the inspection is null.
                metaDataInfoFragment.inspection?.assignments = assignments
            } else {
                // The placeholder used when the dialog was cleared: mandatory, number 1, flagged.
                val item = ChecklistItemDto()
                item.mandatory = true
                item.number = 1
                item.flagged = true
                assignments = metaDataInfoFragment.inspection?.assignments

                // When the list is null or empty, the placeholder is not added, and the list is
                // written back unchanged.
                if (assignments != null && !assignments.isNullOrEmpty()) {
                    if (assignments.size == 1) {

                        if (!assignments[0].flagged) {
                            assignments[0].number = 2
                            assignments.add(item)
                        } else {
                            assignments[0] = item
                        }
                    } else if (assignments.size > 1) {

                        if (assignments.size > 1) {
                            // This branch sorts with ItemSortComparator, not with the
                            // ItemOrderComparator used for a non-null item.
                            assignments.sortWith(ItemSortComparator<ChecklistItemDto>())
                        }
                        if (!assignments[0].flagged) {
                            assignments.removeAt(1)
                            assignments[0].number = 2
                            assignments.add(item)
                        } else {
                            assignments[0] = item
                        }
                    }
                }
                metaDataInfoFragment.inspection?.assignments = assignments
            }

            // The list may change off the UI thread, so the view text is refreshed through
            // runOnUiThread. That call runs at once when already on the UI thread.
            metaDataInfoFragment.activity?.runOnUiThread {
                metaDataInfoFragment.inspection?.let { metaDataInfoFragment.updateAssigneeText(it) }
            }
        }

        /**
         * Records a status change and restyles the status label to match. It then rebuilds the
         * toolbar and re-enables the title, due-date and location inputs. Those are the inputs
         * that onActivityCreated disables for a closed inspection.
         */
        fun updateStatusView(inspectionDetailsFragment: MetaDataInfoFragment, status: Status) {

            // The entry goes into changedFields before configureToolbar runs, so the toolbar sees
            // a pending change and can show the done action.
            inspectionDetailsFragment.changedFields[DetailField.STATUS] = status
            `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionStatus?.text =
                `inspectionDetailsFragment`.getString(when (status) {
                    Status.CLOSED -> R.string.closed
                    Status.OPEN -> R.string.open
                    Status.NOT_STARTED -> R.string.dr_not_started
                    Status.IN_PROGRESS -> R.string.dr_status_in_progress
                })
            `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.statusContainer?.contentDescription =
                    `inspectionDetailsFragment`.getString(R.string.status) + " " +
                    `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionStatus?.text
            // The background and text style come from the same status-to-resource mappings used in
            // onActivityCreated, so both paths render a status the same way.
            val status_Bkg:Int = `inspectionDetailsFragment`.getStatusBackground(status)
            `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionStatus?.setBackgroundResource(status_Bkg)
            val textStyleId : Int = `inspectionDetailsFragment`.getStatusTextStyle(status)
            `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionStatus?.setTextAppearance(textStyleId)

            // When changedFields is non-empty and the title has text, this swaps the toolbar to
            // its done-enabled menu.
            `inspectionDetailsFragment`.configureToolbar()
            val titleValue = `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionTitleValue
            // Makes the title editable as single-line text, with the keyboard showing a done
            // action.
            if (titleValue != null) {
                titleValue.isEnabled = true
                titleValue.isClickable = true
                titleValue.imeOptions = EditorInfo.IME_ACTION_DONE
                titleValue.setRawInputType(InputType.TYPE_CLASS_TEXT)
            }

            // Each container's child views are enabled recursively. This undoes the disabling
            // applied to closed inspections.
            `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionDuedateContainer?.let {
                ViewUtils.setEnabledRecursive(it, true)
            }
            `inspectionDetailsFragment`.fragmentMetaDataInfoBinding?.inspectionLocationContainer?.let {
                ViewUtils.setEnabledRecursive(it, true)
            }
        }

    }

    /**
     * Does nothing unless the fragment is attached, added and visible, which avoids showing a
     * dialog on a detached fragment. With unSet, the due date is cleared without opening a picker.
     */
    fun showDueDatePicker(dueDate: Date?, unSet: Boolean) {
        var selectedDate: Date? = null
        if (activity == null|| !isAdded || !isVisible)
                return
        if(unSet) {
            selectedDate = null
            updateDueDate(null)
        } else {
            // The picked date is built from Calendar.getInstance(). Setting only year, month and
            // day keeps the current time of day in the result. The month index is zero-based in
            // both the picker and Calendar, so it passes through unchanged.
            DatePickers.showDatePicker(activity, dueDate, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                selectedDate = calendar.time
                updateDueDate(selectedDate)
            }, -1L, Date().time)
        }

    }

    /**
     * Writes the due date into the inspection, then rebinds the due-date views on the UI thread.
     * It does not add an entry to changedFields.
     */
    fun updateDueDate(date: Date?) {
        inspection?.dueDate = date
        activity?.runOnUiThread { bindDueDate(date) }
    }

    /**
     * Refreshes the shortcut button states first, then the date text and the cross mark. It then
     * re-registers every shortcut listener with the current dueDate. The listeners capture the
     * date at bind time, so rebinding after each change keeps the +1 day and +7 day shortcuts
     * relative to the latest date.
     */
    fun bindDueDate(dueDate: Date?) {
        updateDueDateState(dueDate)
        if (dueDate != null) {
            val dueDateValue = fragmentMetaDataInfoBinding?.inspectionDuedateValue
            // The date is shown in the "EEE, dd MMM yyyy" pattern, for example "Mon, 03 Jun 2024".
            // The cross mark that clears the date is shown only while a date is set.
            if (dueDateValue != null && null != presenter)
                dueDateValue.text =
                        DateUtils.formatWithPattern(dueDate, context, "EEE, dd MMM yyyy")
            fragmentMetaDataInfoBinding?.inspectionDueDateCrossMark?.visibility = View.VISIBLE
        } else {
            fragmentMetaDataInfoBinding?.inspectionDuedateValue?.text = (getString(R.string.select))
            fragmentMetaDataInfoBinding?.inspectionDuedateValue?.contentDescription = getString(R.string.select)
            fragmentMetaDataInfoBinding?.inspectionDueDateCrossMark?.visibility = View.GONE
        }

        // The today and cross-mark buttons use InspectionDateClickListener2, the due-date value
        // and one-week buttons use InspectionDateClickListener, and the one-day button calls
        // onDueDateShortcutSelected directly. Each is passed the captured dueDate and a mode
        // value.
        if (null != presenter) {
            fragmentMetaDataInfoBinding?.inspectionDuedateValue?.setOnClickListener(InspectionDateClickListener(this, dueDate, 0))
            /*
              For today shortcut button
             */
            fragmentMetaDataInfoBinding?.inspectionDuedateToday?.setOnClickListener(InspectionDateClickListener2(this, dueDate, 0))
            /*
              For one day shortcut button
             */
            fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.setOnClickListener { onDueDateShortcutSelected(R.id.inspection_duedate_oneday, dueDate) }
            /*
              For a week shortcut button
             */
            fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.setOnClickListener(InspectionDateClickListener(this, dueDate, 1))

            fragmentMetaDataInfoBinding?.inspectionDueDateCrossMark?.setOnClickListener(InspectionDateClickListener2(this, dueDate, 1))
        }
    }

    /**
     * Maps a shortcut button id to a new due date. Today gives the current time, one day gives the
     * given date plus 1 day, and one week gives it plus 7 days. An id that matches none of these
     * leaves the due date untouched. updateDueDate then rebinds everything with the new date.
     */
    fun onDueDateShortcutSelected(buttonId: Int?, selectedDate: Date?) {

        var dueDate: Date? = null
        if (buttonId == R.id.inspection_duedate_today) {
            updateDueDateState(selectedDate)
            dueDate = CommonDateUtils.now()
        } else if (buttonId == R.id.inspection_duedate_oneday) {
            updateDueDateState(selectedDate)
            dueDate = CommonDateUtils.addDays(selectedDate, 1)
        } else if (buttonId == R.id.inspection_duedate_oneweek) {
            updateDueDateState(selectedDate)
            dueDate = CommonDateUtils.addDays(selectedDate, 7)
        }
        if (dueDate != null) {
            updateDueDate(dueDate)
        }
    }

    /**
     * Formats the date's calendar day in the local time zone, then parses it back as local midnight. The
     * difference to now is divided by 86400000 ms (one day) and truncated toward zero, so it is
     * positive for past due dates. Example: a due day 3 days back gives 3, and a due day 2 days
     * ahead gives about -1.x, which truncates to -1.
     */
    fun updateDueDateState(date: Date?) {
        // With no date, every shortcut is reset to enabled.
        if (date != null) {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val formatter1 = SimpleDateFormat("yyyy-MM-dd")
            formatter1.timeZone = TimeZone.getDefault()
            val  selectedDueDate = formatter.parse(formatter1.format(date))

            // Whole days between the selected due date and now
            val differenceDays = ((MediaDrmProvider.currentTimeMillis() - selectedDueDate.time) / 86400000).toInt()
            // The day difference chooses the shortcut states. A value of 2 to 7 disables the
            // one-day button, and 0 or 1 enables all three. Above 7, only today stays enabled. A
            // negative value, meaning the date is still ahead, enables all three. Example: a due
            // date 5 days back gives 5, so the one-day button is greyed out.
            if (differenceDays > 1 && differenceDays <= 7) {
                resetTodayShortcut()
                resetOneWeekShortcut()
                disableOneDayShortcut()

            } else if (differenceDays == 1 || differenceDays == 0) {
                resetTodayShortcut()
                resetOneWeekShortcut()
                enableOneDayShortcut()

            } else if (differenceDays > 7) {
                // Past a week, the one-week button is disabled and greyed with gray_a5 inline,
                // because no helper exists for that state.
                resetTodayShortcut()
                disableOneDayShortcut()
                fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.isEnabled = false
                fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.setClickable(false)
                val context1 = context
                if (context1 != null)
                    fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.setTextColor(ContextCompat.getColor(context1, R.color.gray_a5))

            } else
                resetDueDateShortcuts()
        } else {
            // No date means no offset to constrain, so all shortcuts return to their default
            // enabled state.
            resetDueDateShortcuts()
        }

    }

    /**
     * Enables the one-day button and colors it blue500. It runs only behind the presenter check,
     * and the color is set only while a context is attached.
     */
    fun enableOneDayShortcut() {
        if (null != presenter) {
            val context1 = context
            if (context1 != null) {
                fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.setTextColor(ContextCompat.getColor(context1, R.color.blue500))
            }
            fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.isEnabled = true

            fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.setClickable(true)
        }
    }

    /**
     * Makes the one-day button unclickable and greys it with gray_a5. Unlike the enable and reset
     * helpers, it has no presenter check.
     */
    fun disableOneDayShortcut() {
            fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.setClickable(false)
            fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.isEnabled = false
            val context1 = context
            if (context1 != null) {
                fragmentMetaDataInfoBinding?.inspectionDuedateOneday?.setTextColor(ContextCompat.getColor(context1, R.color.gray_a5))

            }


    }

    /**
     * Re-enables the today button with the blue500 color, behind the same presenter and context
     * checks as the other enable helpers.
     */
    fun resetTodayShortcut() {
        if (null != presenter) {
            fragmentMetaDataInfoBinding?.inspectionDuedateToday?.isEnabled = true

            val context1 = context
            if (context1 != null) {
                fragmentMetaDataInfoBinding?.inspectionDuedateToday?.setTextColor(ContextCompat.getColor(context1, R.color.blue500))

            }
            fragmentMetaDataInfoBinding?.inspectionDuedateToday?.setClickable(true)
        }
    }

    /**
     * Returns all three shortcut buttons to their enabled, blue state.
     */
    fun resetDueDateShortcuts() {
        resetTodayShortcut()
        enableOneDayShortcut()
        resetOneWeekShortcut()
    }

    /**
     * Re-enables the one-week button, reversing the disabled, grey state set when the due date is
     * more than 7 days back.
     */
    fun resetOneWeekShortcut() {
        if (null != presenter) {
            fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.isEnabled = true

            val context1 = context
            if (context1 != null) {
                fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.setTextColor(ContextCompat.getColor(context1, R.color.blue500))

            }
            fragmentMetaDataInfoBinding?.inspectionDuedateOneweek?.setClickable(true)
        }
    }

    /**
     * Watches the title field. Each edit rebuilds the toolbar, toggles the required marker and the
     * done action on whether the trimmed title is empty, and records the title in changedFields.
     */
    inner class TitleTextWatcher(editText: EditText?) : TextWatcher {

        val editText: View? = editText

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {

            // configureToolbar may clear and re-inflate the menu. It therefore runs before the
            // done item's enabled flag is set, so that setting applies to the menu that stays
            // visible.
            configureToolbar()
            val title = "" + editable
            // A title of only whitespace counts as empty. It shows the required marker and
            // disables done.
            if (TextUtils.isEmpty(if (!title.isBlank()) title.trim() else "")) {
                fragmentMetaDataInfoBinding?.requiredImage?.setVisibility(View.VISIBLE)
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = false
            } else {
                fragmentMetaDataInfoBinding?.requiredImage?.setVisibility(View.GONE)
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true

            }
            // The title is recorded only when this watcher is attached to the title field. The raw
            // text is stored, untrimmed.
            if (editText == fragmentMetaDataInfoBinding?.inspectionTitleValue)
                `changedFields`[`DetailField`.TITLE] = "" + editable

        }
    }
    /**
     * Opens the assignee picker for the current inspection with a clear option. The selection is
     * routed through updateAssignment.
     */
    fun showAssigneeDialog() {
        val assigneeSelectionDialog = AssigneeSelectionDialog()
        assigneeSelectionDialog.title = getString(R.string.assigned_to)
        assigneeSelectionDialog.setFieldData(inspection)
        assigneeSelectionDialog.showClear = true
        // A null user and null organization mean the selection was cleared. The item then stays
        // null, and updateAssignment inserts its flagged placeholder.
        assigneeSelectionDialog.onAssigneeSelected = { userDto: UserDto?, orgDto: OrganizationDto?, selectedText: String? ->
            var item: ChecklistItemDto? = null
            if (userDto != null || orgDto != null) {
                // The new assignment is tagged with the current project from the presenter. A
                // chosen user also gets the current user's organization attached.
                val currentProject = presenter.currentProject
                val currentUser = presenter.currentUser
                item = ChecklistItemDto()
                // Each new assignment gets a fresh random UUID as its name, and the selected
                // display text as its description. An absent text becomes "".
                item.name = AppUtils.DeviceInfo.randomUuid()
                item.description = selectedText ?: ""
                item.number = 1

                item.category=InspectionProjectDto(currentProject.projectId,
                        currentProject.projectName,
                        currentProject.projectShortName)

                if (userDto != null) {

                    item.reviewer = userDto
                    userDto.organization = OrganizationDto(currentUser.organizationId,
                            currentUser.organizationName,
                            currentUser.organizationName ?: "")
                } else if (orgDto != null)
                item.assignee = orgDto
                // The flag is set for both a user and an organization choice, so the new item is
                // treated as the active assignment by later updates.
                item.flagged = true
            }
            updateAssignment(this, item)
        }
        assigneeSelectionDialog.show(childFragmentManager, "DialogFragment")

    }
    /**
     * Chooses between two toolbar modes. When a field has changed and the title is non-empty, the
     * menu is rebuilt with a visible done action. Otherwise, the toolbar is a plain close toolbar
     * with its own navigation and done handlers.
     */
    fun configureToolbar() {
        // Both a recorded change and a non-empty title are required. An empty title therefore
        // keeps the plain toolbar even with other edits pending.
        val isFieldsChanged = !changedFields.isEmpty() &&
                (fragmentMetaDataInfoBinding?.inspectionTitleValue?.text?.length ?: 0) > 0
        if(isFieldsChanged){
            activity?.invalidateOptionsMenu()
            val toolbar = fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar
            if (toolbar != null) {
                // The menu is cleared before inflating so that repeated calls do not stack
                // duplicate items.
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.menu?.clear()
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.inflateMenu(R.menu.disciplines_filter)
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.menu?.findItem(R.id.action_done)?.isVisible = true
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setTitle(getString(R.string.properties))
                // The done and navigation handlers here take different mode values from those set
                // in the plain branch, so the same buttons act differently once changes exist.
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.menu?.findItem(R.id.action_done)?.setOnMenuItemClickListener(MenuItemClickHandler(this, 5))
                val toolbarContext = toolbar.context
                if (toolbarContext != null) {
                    ContentDescriptionHelper.setToolbarDescription(toolbar
                            .context, fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar, toolbarContext
                            .getString(R.string.back_content_description))
                }
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
                fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setNavigationOnClickListener(InspectionActionClickListener3(this, 1))

            }
        }else{

            // In the plain mode, the navigation icon is described with the close description
            // rather than the back description used in the changed mode.
            fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            ContentDescriptionHelper.setToolbarDescription(context, fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar, getString(R.string.close_content_description))
            fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setTitle(getString(R.string.properties))
            fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setOnMenuItemClickListener(MenuItemClickListener())
            fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.setNavigationOnClickListener(InspectionActionClickListener3(this, 0))
            fragmentMetaDataInfoBinding?.metaDataToolbar?.toolbar?.menu?.findItem(R.id.action_done)?.setOnMenuItemClickListener(MenuActionDispatcher(
                    this, 4))

        }
    }

    /**
     * The view bindings are held through viewBindingLifecycleNullable. Every access uses safe
     * calls, so updates made with no view in place have no effect.
     */
    var fragmentMetaDataInfoBinding: FragmentMetaDataInfoBinding? by viewBindingLifecycleNullable()

    var fragmentInspectionListBinding: FragmentInspectionListBinding? by viewBindingLifecycleNullable()

    /**
     * Shows the active assignment's name. It takes the entry numbered 1, otherwise the first entry
     * with no number, otherwise an empty item. A reviewer's full name is used when both names are
     * set, then the reviewer's user name, then the assignee's display name. Otherwise, "not
     * assigned" is shown.
     */
    fun updateAssigneeText(inspection: ChecklistDto) {

        if (!inspection.assignments.isNullOrEmpty()) {
            var item = inspection.assignments?.firstOrNull { it.number == 1 }
            if (item == null) {
                val filter = inspection.assignments?.firstOrNull { it2 -> it2.number == null }
                item = filter
            }
            // An empty placeholder item makes every name check below fail, so the "not assigned"
            // text is shown.
            if (item == null)
                       item = ChecklistItemDto()
            // Example: a reviewer with a first name, an empty last name and the user name "u1"
            // skips this branch because the user name is set, and the else branch displays "u1".
            val assigneeName: String?
            if ((item.reviewer?.firstName.isNullOrEmpty() || item.reviewer?.lastName.isNullOrEmpty())
                            && item.reviewer?.userName.isNullOrEmpty()) {
                if (item.assignee?.displayName.isNullOrEmpty()) {
                    fragmentMetaDataInfoBinding?.inspectionAssigneeValue?.setText(getString(R.string.not_assigned))
                    val assigneeContainer = fragmentMetaDataInfoBinding?.inspectionAssigneeContainer ?: return
                    assigneeContainer.contentDescription = getString(R.string.assigned_to) + " " +
                            fragmentMetaDataInfoBinding?.inspectionAssigneeValue?.text
                    return
                }
                // The display name was just checked to be non-empty, which also proves the
                // assignee is non-null.
                assigneeName = item.assignee!!.displayName
            } else {
                assigneeName = if (!item.reviewer?.firstName.isNullOrEmpty() && !item.reviewer?.lastName.isNullOrEmpty())
                    "${item.reviewer?.firstName} ${item.reviewer?.lastName}"
                else if (item.reviewer?.userName.isNullOrEmpty()) "" else item.reviewer?.userName ?: ""
            }
            fragmentMetaDataInfoBinding?.inspectionAssigneeValue?.text = assigneeName
            val assigneeContainer = fragmentMetaDataInfoBinding?.inspectionAssigneeContainer ?: return
            assigneeContainer.contentDescription = getString(R.string.assigned_to) + " " + assigneeName

        } else {
            // With no assignments, "not assigned" is shown, and the description is set on the
            // value view rather than on the container.
            fragmentMetaDataInfoBinding?.inspectionAssigneeValue?.text = getString(R.string.not_assigned)
            fragmentMetaDataInfoBinding?.inspectionAssigneeValue?.contentDescription = getString(R.string.assigned_to) + " " +
                    (fragmentMetaDataInfoBinding?.inspectionAssigneeValue?.text)


        }

    }

    lateinit var metaDataInfoPresenter: MetaDataInfoPresenter

    override val presenter: MetaDataInfoPresenter
        get() = metaDataInfoPresenter

    var changed :Boolean? = false
    /**
     * Maps each changed DetailField to its new value. A LinkedHashMap keeps the entries in edit
     * order, and a non-empty map is what enables the toolbar's done mode.
     */
    val changedFields = LinkedHashMap<Any,Any>()

    /** The id of the inspection's area, null while the inspection or its area is missing. */
    val areaId: String?
        get() = inspection?.area?.areaId

    /**
     * Handles the result of area selection. Extras default to "", and an empty area id is ignored.
     * A real area becomes the presenter's selected area and is shown at once, and its breadcrumb
     * is then requested. The area counts as a change only when its id differs from the
     * inspection's current one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 995) {
            val areaName = data?.getStringExtra("areaName")?:""
            val areaId = data?.getStringExtra("areaId")?:""
            val areaPath = data?.getStringExtra("areaPath")?:""
            if (!TextUtils.isEmpty(areaId)) {
                val area = Area(areaId, areaName, areaPath, null)
                presenter.selectedArea = area
                // Picking the area already on the inspection adds no LOCATION entry, so it does
                // not enable done by itself.
                if (inspection?.area?.areaId != area.areaId) {
                    `changedFields`[`DetailField`.LOCATION] = area
                    configureToolbar()
                }
                // The shown name is updated even when the area is unchanged.
                activity?.runOnUiThread {
                    fragmentMetaDataInfoBinding?.inspectionLocationValue?.text = area.areaName
                }
                /* Get the breadcrumb of the selected area */
                presenter.getBreadcrumbOfSelectedArea(area)
            }
        }
    }

    /**
     * Holds the coroutine scope for the presenter fetches started in onActivityCreated. It is null
     * before that call and after the view is destroyed.
     */
    private var fetchScope: CoroutineScope? = null

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView stops fetches in progress before the base class
        // tears down the view.
        fetchScope?.cancel()
        fetchScope = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment is attached to the presenter before any fetch is launched below.
        this.presenter.value = this

        configureToolbar()

        // The watcher is added before setText fills in the title. That first fill therefore
        // records a TITLE change and runs configureToolbar.
        fragmentMetaDataInfoBinding?.inspectionTitleValue?.addTextChangedListener(
                `TitleTextWatcher`(fragmentMetaDataInfoBinding?.inspectionTitleValue))

            val inspection = inspection
            if (inspection != null) {
                fragmentMetaDataInfoBinding?.inspectionTitleValue?.setText(inspection.checklistTitle)

                // A status other than closed is recomputed from percentage. Exactly "0" gives
                // NOT_STARTED, and any other string gives IN_PROGRESS. Example: "0" gives
                // NOT_STARTED, while "40" or "0.0" gives IN_PROGRESS.
                if (inspection.checklistStatus != Status.CLOSED) {
                    inspection.checklistStatus = if (percentage == "0") Status.NOT_STARTED else Status.IN_PROGRESS
                }

                val status = inspection.checklistStatus
                if (status != null) {
                    // Looked up by the status key; a missing label leaves the text null.
                    fragmentMetaDataInfoBinding?.inspectionStatus?.text =
                                    FilterLabels.issueFilterLabels[status.status]?.let { getString(it) }

                    fragmentMetaDataInfoBinding?.statusContainer?.contentDescription = getString(R.string.status) + " " +
                            fragmentMetaDataInfoBinding?.inspectionStatus?.text

                    val status_Bkg:Int = getStatusBackground(status)
                    fragmentMetaDataInfoBinding?.inspectionStatus?.setBackgroundResource(status_Bkg)

                    val textStyleId : Int = getStatusTextStyle(status)
                    fragmentMetaDataInfoBinding?.inspectionStatus?.setTextAppearance(textStyleId)
                }
                // The location click handler receives the inspection, and the percentage text is
                // set only when the layout has a percentage container.
                fragmentMetaDataInfoBinding?.inspectionLocationContainer?.setOnClickListener(ClickHandler(7, this, inspection))
                if (fragmentMetaDataInfoBinding?.inspectionPercentageContainer != null)
                    fragmentMetaDataInfoBinding?.ispectionPercentValue?.text = percentage + "%"

                updateAssigneeText(inspection)

            }
            // The status and assignee click listeners are attached even when no inspection is set.
            fragmentMetaDataInfoBinding?.statusContainer?.isClickable = true
        fragmentMetaDataInfoBinding?.statusContainer?.isEnabled = true
        fragmentMetaDataInfoBinding?.statusContainer?.setOnClickListener(ClickDispatcher(this, 12))
        fragmentMetaDataInfoBinding?.inspectionAssigneeContainer?.setOnClickListener(InspectionActionClickListener3(this, 2))
            // Binds the due date last, so the shortcut states reflect the inspection's stored
            // date.
            bindDueDate(this.inspection?.dueDate)

        val dispatcher = Dispatchers.IO
        val metaDataPresenter = presenter
        // The fetches share one scope on p0_2.b that is cancelled when the view is destroyed. The
        // three run independently and may finish in any order.
        fetchScope?.cancel()
        // Any earlier scope is cancelled first, so repeated calls never leave two sets of fetches
        // running. The fetches run on Dispatchers.IO. Because of the SupervisorJob, a failure in
        // one fetch does not cancel the other two.
        val scope = CoroutineScope(dispatcher + SupervisorJob())
        fetchScope = scope
        scope.launch { metaDataPresenter.fetchMetaData() }
        val projectPresenter = presenter
        scope.launch { projectPresenter.fetchCurrentProject() }
        val userPresenter = presenter
        scope.launch { userPresenter.fetchCurrentUser() }
          // A closed inspection has its due-date and location inputs disabled recursively.
          // updateStatusView re-enables them when the status changes.
          if (this.inspection?.checklistStatus ==  Status.CLOSED) {
                fragmentMetaDataInfoBinding?.inspectionDuedateContainer?.let { ViewUtils.setEnabledRecursive(it, false) }
                fragmentMetaDataInfoBinding?.inspectionLocationContainer?.let { ViewUtils.setEnabledRecursive(it, false) }
            } else {
                fragmentMetaDataInfoBinding?.inspectionDuedateContainer?.let { ViewUtils.setEnabledRecursive(it, true) }
                fragmentMetaDataInfoBinding?.inspectionLocationContainer?.let { ViewUtils.setEnabledRecursive(it, true) }
            }



    }

    /**
     * OPEN and IN_PROGRESS share the blue background, and only the text style tells them apart.
     */
    fun getStatusBackground(status: Status) = when (status) {
        Status.CLOSED -> R.drawable.status_background_neutral
        Status.OPEN -> R.drawable.status_background_blue
        Status.NOT_STARTED -> R.drawable.status_background_orange
        Status.IN_PROGRESS -> R.drawable.status_background_blue
    }

    /**
     * Returns a distinct label text style for each of the four statuses.
     */
    fun getStatusTextStyle(status: Status) = when (status) {
        Status.CLOSED -> R.style.ClosedStatusLabel
        Status.OPEN -> R.style.ReadyToInspectStatusLabel
        Status.NOT_STARTED -> R.style.NotStartedStatusLabel
        Status.IN_PROGRESS -> R.style.InProgressStatusLabel
    }

    /**
     * When the inspection has an area, the path is stored as that area's description and then
     * displayed. Without an area, the path is only displayed and is not stored anywhere.
     */
    fun updateLocationText(selectedPath: String) {
        if (inspection?.area != null) {
            inspection?.area?.description=(selectedPath)
            fragmentMetaDataInfoBinding?.inspectionLocationValue?.setText(if (inspection != null && inspection!!.area != null)
                inspection!!.area?.description
            else
                null)
        } else
            fragmentMetaDataInfoBinding?.inspectionLocationValue?.setText(selectedPath)
    }
    /**
     * Opens the assignment details with the current user. When the list is null, no fragment is
     * created and nothing is shown, but the current user is still read from the presenter.
     */
    fun handleViewAssignment(assignmentList: MutableList<ChecklistItemDto>?) {
        var assignmentInfoFragment: AssignmentInfoFragment? = null
        if (assignmentList != null)
            assignmentInfoFragment = AssignmentInfoFragment()
        val currentUser = presenter.currentUser
        assignmentInfoFragment?.currentUser = currentUser
        assignmentInfoFragment?.assignments = assignmentList
        assignmentInfoFragment?.show(childFragmentManager, "DialogFragment")

    }
}
