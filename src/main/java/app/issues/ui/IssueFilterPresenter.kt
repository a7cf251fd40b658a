/*
 * Presenter for the issue filter screen, which turns the user's choices into fields of an
 * IssuesFilter and keeps the screen's labels, colours and checkboxes in step with them. Status
 * checkboxes set private flags, and each change rebuilds one comma-joined status string. Date
 * buttons map to a labelled range of yyyyMMdd dates. Assignee, organisation, type, source,
 * listed-in and custom field selections live in presenter lists that are joined with commas and
 * written into the filter. resetFilter puts every one of these back to its default through the
 * same setters.
 */
package app.issues.ui

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.base.AconexCoroutineScopes
import app.base.ValueHolder
import app.issues.dto.CustomFieldDto
import app.issues2.IssueRemoteSource
import app.issues.customfield.IssueCustomFieldAdapter
import issues.AssigneeSelectionDialog
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter.Source
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import java.util.Calendar
import java.util.Locale

/**
 * Every screen update goes through value, the attached IssueFilterFragment, which may be null.
 * Each access is null-guarded, so calls made while no fragment or activity is attached change only
 * the filter and the presenter's state.
 */
class IssueFilterPresenter(
    val view: IssueRemoteSource,
    val interactor: AconexCoroutineScopes
) : app.base.BasePresenter<IssueFilterFragment>() {

    private val tag = "IssueFilterPresenter"
    /**
     * resetFilter replaces this object, so callers must read the property again instead of keeping
     * a reference to the old filter.
     */
    var filter: IssuesFilter = IssuesFilter()
    /**
     * Status flags. Open, ready-to-inspect and in-dispute start on; closed and work-done start
     * off. resetFilter and its checkbox defaults restore the same set.
     */
    private var closed = false
    private var workDone = false
    private var readyToInspect = true
    private var inDispute = true
    private var open = true

    var assigneeNames: ArrayList<String> = ArrayList()
    var assigneeIds: ArrayList<String> = ArrayList()
    var orgNames: ArrayList<String> = ArrayList()
    var orgIds: ArrayList<String> = ArrayList()
    var issueTypeNames: ArrayList<String> = ArrayList()
    var issueTypeIds: ArrayList<String> = ArrayList()
    private val statuses = ArrayList<String>()
    var sourceList: ArrayList<IssueListingSource> = ArrayList()
    var listedInList: ArrayList<IssueListings> = ArrayList()
    var source = Source.ISSUE
    /**
     * Day offsets for the date buttons. Six gives today plus six, which is seven calendar days
     * counted inclusively. Seven makes "after 7 days" begin on the seventh day from today.
     */
    private val nextWeekDays = 6
    private val afterDays = 7
    private val tomorrowOffset = 1
    private val overdueOffset = -1
    var selectedPosition = -1
    /**
     * Selected values for each custom field, keyed by field key. The custom field adapter receives
     * this same map object.
     */
    val customFields = HashMap<String, ArrayList<IssueCustomFieldValueContent>>()
    val fieldItems = ArrayList<CustomFieldDto>()
    var searchText: String? = null

    // The filter screen this presenter drives.
    val fragment: IssueFilterFragment?
        get() = value

    /**
     * Rebuilds the filter's custom field entries from customFields, clearing them first so that
     * repeated calls do not pile up duplicates. For example, key "Priority" with the value "High"
     * becomes "Priority~~**keyValueSeperator**~~High". If the filter returns null for the
     * collection, nothing is written.
     */
    fun updateCustomFieldsIdMap() {
        filter.getCustomFieldsIdMap()?.clear()
        for ((key, values) in customFields) {
            for (content in values) {
                // User values also carry the user id
                filter.getCustomFieldsIdMap()?.add(
                    if (content.type == IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.User) {
                        "$key~~**keyValueSeperator**~~${content.value}~~**keyValueSeperator**~~${content.id}"
                    } else {
                        "$key~~**keyValueSeperator**~~${content.value}"
                    }
                )
            }
        }
    }

    /**
     * Opens a multi-select dialog that lists the field's options, titled with the field label or
     * an empty string. Selections return through CustomFieldValuesCallback together with the row
     * and the field. The dialog is shown only while an activity is attached.
     */
    fun showCustomFieldValuesDialog(
        row: BindingViewHolder,
        field: CustomFieldDto,
        selectedValues: ArrayList<IssueCustomFieldValueContent>?
    ) {
        val dialog = AssigneeSelectionDialog.newInstance(field.label ?: "", "", true)
        val options = field.type?.specification?.options
        value?.context
        // A null selectedValues gives the adapter a new empty list, which the callback does not
        // receive, because the callback still gets the null.
        dialog.adapter = IssueCustomFieldAdapter(options ?: emptyList(), selectedValues ?: ArrayList(), null)
        dialog.selectionCallback = CustomFieldValuesCallback(row, this, field, selectedValues)
        value?.activity?.let { dialog.show(it.supportFragmentManager, tag) }
    }

    /**
     * Splits on commas and trims each part, so "a, b" gives ["a", "b"]. An empty input gives a
     * one-element list holding an empty string.
     */
    fun splitCommaList(input: String): ArrayList<String> {
        return input.split(",").map { it.trim() }.toMutableList().let {
            ArrayList(it)
        }
    }

    /**
     * Acts only on a selected button. It clears both the due date range and the stored button
     * label, then restores the unselected border and grey text.
     */
    fun deselectDateButton(dateButton: AppCompatButton) {
        if (dateButton.isSelected) {
            filter.setDueDate("")
            dateButton.isSelected = false

            val drawable =
                value?.activity?.getDrawable(R.drawable.segmented_round_border)
            dateButton.background = drawable
            value?.activity?.getColor(R.color.grey)?.let {
                dateButton.setTextColor(it)
            }
            filter.setDueDateButton("")
        }
    }

    /**
     * Deselects all six date buttons found in the activity, so at most one stays highlighted.
     */
    fun resetDateButtons() {
        value?.let {
            it.activity?.let { act ->
                act.findViewById<AppCompatButton>(R.id.no_date)?.let { deselectDateButton(it) }
                act.findViewById<AppCompatButton>(R.id.overdue)?.let { deselectDateButton(it) }
                act.findViewById<AppCompatButton>(R.id.today)?.let { deselectDateButton(it) }
                act.findViewById<AppCompatButton>(R.id.tomorrow)?.let { deselectDateButton(it) }
                act.findViewById<AppCompatButton>(R.id.next_days)?.let { deselectDateButton(it) }
                act.findViewById<AppCompatButton>(R.id.after_days)?.let { deselectDateButton(it) }
                // Clears the due date even when no button was selected.
                filter.setDueDate("")
            }
        }
    }

    /**
     * Returns today's date moved by offsetDays, formatted as yyyyMMdd. Calendar.add rolls the date
     * over month and year boundaries, and negative offsets move back in time.
     */
    fun formatDate(offsetDays: Int): String {
        val now = Calendar.getInstance().timeInMillis
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = now
        cal.add(Calendar.DATE, offsetDays)
        return DateFormat.format("yyyyMMdd", cal).toString()
    }

    @Suppress("ComplexMethod")
    fun selectDateButton(dateButton: AppCompatButton) {

        // Resetting first keeps the buttons exclusive. It also leaves the due date empty if the
        // button matches no known id below.
        resetDateButtons()

        dateButton.isSelected = true
        val drawable =
            value?.activity?.getDrawable(R.drawable.segmented_round_border_selected)
        dateButton.background = drawable
        value?.activity?.getColor(R.color.blue600)?.let {
            dateButton.setTextColor(it)
        }

        // The binding is read before the local value below shadows the presenter's value. From
        // that point on, value in this method means the label string.
        val binding = value?.activityIssueFilterBinding
        var value = ""
        // Picks the label by comparing view ids with the binding's buttons. If nothing matches,
        // the label stays empty.
        when {
            dateButton.isThisButton(binding?.noDate) -> value = "no date"
            dateButton.isThisButton(binding?.overdue) -> value = "overdue"
            dateButton.isThisButton(binding?.afterDays) -> value = "after 7 days"
            dateButton.isThisButton(binding?.nextDays) -> value = "in next 7 days"
            dateButton.isThisButton(binding?.today) -> value = "today"
            dateButton.isThisButton(binding?.tomorrow) -> value = "tomorrow"
        }

        when {
            value.equals("no date", true) -> {
                filter.setDueDate("no-duedate")
            }
            value.equals("today", true) -> {
                filter.setDueDate(formatDate(0).joinDateRange(formatDate(0)))
            }
            value.equals("tomorrow", true) -> {
                filter.setDueDate(formatDate(tomorrowOffset).joinDateRange(formatDate(tomorrowOffset)))
            }
            value.equals("overdue", true) -> {
                // An empty left side leaves the start open, so overdue means any date up to and
                // including yesterday.
                val overdue = "".joinDateRange(formatDate(overdueOffset))
                filter.setDueDate(overdue)
            }
            value.equals("in next 7 days", true) -> {
                // Today through today+6, which covers seven days. "After 7 days" below has an open
                // end instead.
                filter.setDueDate(formatDate(0).joinDateRange(formatDate(nextWeekDays)))
            }
            value.equals("after 7 days", true) -> {
                filter.setDueDate(formatDate(afterDays).joinDateRange(""))
            }
        }

        // Stores the label, such as "tomorrow", alongside the computed range. An unmatched button
        // stores an empty label.
        filter.setDueDateButton(value)
    }

    private fun AppCompatButton.isThisButton(button: View?): Boolean {
        return button != null && this.id == button.id
    }

    private fun String.joinDateRange(rightDate: String): String {
        // Joins two dates as "start-end". Either side may be empty to leave that end of the range
        // open.
        return "$this" + "-" + "$rightDate"
    }

    fun joinValues(values: List<String>): String = values.joinValues()

    /**
     * Joins with commas and no spaces, so ["a", "b"] gives "a,b" and an empty list gives "". The
     * JVM name keeps this extension apart from the public joinValues above.
     */
    @JvmName("joinValuesOf")
    private fun List<String>.joinValues(): String {
        val buf = StringBuffer()
        var separator = ""
        forEach {
            buf.append(separator).append(it)
            separator = ","
        }
        return buf.toString()
    }

    /**
     * The list clears come before the filter is filled again, so every joined field is written
     * back as an empty string. The status setters then restore the default statuses, which gives
     * "open,indispute,readytoinspect".
     */
    fun resetFilter() {
        filter = IssuesFilter()
        resetDateButtons()
        val activity = value?.activityIssueFilterBinding
        activity?.openCheckBox?.isChecked = true
        activity?.closedCheckBox?.isChecked = false
        activity?.readyToInspectCheckBox?.isChecked = true
        activity?.inDisputeCheckBox?.isChecked = true
        activity?.workDoneCheckBox?.isChecked = false

        activity?.assignedToMeSwitch?.isChecked = false
        activity?.capturedByMeSwitch?.isChecked = false
        activity?.sharedIssuesSwitch?.isChecked = false

        assigneeIds.clear()
        assigneeNames.clear()
        issueTypeNames.clear()
        issueTypeIds.clear()
        sourceList.clear()
        listedInList.clear()
        orgIds.clear()
        orgNames.clear()
        statuses.clear()
        customFields.clear()

        // The custom field adapter is rebuilt only while the custom field section is open, so its
        // rows show the now-empty selection map.
        if (activity?.customFieldsButton?.isSelected == true) {
            setupCustomFieldAdapter()
        }

        setOpenFilter(true, false)
        setWorkDoneFilter(false)
        setClosedFilter(false)
        setReadyToInspectFilter(true, false)
        setInDisputeFilter(true, false)
        updateAssigneeFilter()
        updateOrgFilter()
        filter.getSourceList()?.clear()
        filter.getSourceList()?.addAll(sourceList)
        updateSourceText()
        filter.getListedInList()?.clear()
        filter.getListedInList()?.addAll(listedInList)
        updateListedInText()
        filter.setIssueTypeNames(issueTypeNames.joinValues())
        filter.setIssueTypeIds(issueTypeIds.joinValues())
        updateTypeText()

        // Asks the fragment to refresh its summary once, after all fields have been reset.
        value?.updateFilterDescription(true)
    }

    /**
     * Passes the presenter's own fieldItems list and customFields map, not copies, along with a
     * callback that holds a new empty list.
     */
    fun setupCustomFieldAdapter() {
        val applicationContext = value?.activity?.applicationContext
        value?.activityIssueFilterBinding?.customFieldsList?.adapter = CustomFieldFilterAdapter(
            applicationContext,
            fieldItems,
            CustomFieldValueCallback(ArrayList(), this),
            customFields
        )
    }

    /**
     * Organisations share the assignee label, so this method refreshes updateAssigneeText as well.
     */
    fun updateOrgFilter() {
        filter.setOrgNames(orgNames.joinValues())
        filter.setOrgIds(orgIds.joinValues())
        updateAssigneeText()
    }

    fun updateAssigneeFilter() {
        filter.setAssigneeNames(assigneeNames.joinValues())
        filter.setAssigneeIds(assigneeIds.joinValues())
        updateAssigneeText()
    }

    /**
     * Shows assignees first, then organisations. For example, ["A"] and ["Org"] display as "A,
     * Org". When both lists are empty, the prompt text is shown in grey and the names view is
     * hidden.
     */
    fun updateAssigneeText() {
        val arrayList = ArrayList<String>()
        if (assigneeNames.isNotEmpty() || orgNames.isNotEmpty()) {

            //Note - For Assignee filter, give priority to the assignee than the Org
            if (assigneeNames.isNotEmpty()) {
                arrayList.addAll(assigneeNames)
            }
            if (orgNames.isNotEmpty()) {
                arrayList.addAll(orgNames)
            }
        }
        val assigneeTextView =
            value?.activity?.findViewById<TextView>(R.id.assignee_names)

        if (arrayList.isNotEmpty()) {
            (assigneeNames.toString() + orgNames.toString())

            value?.activity?.findViewById<TextView>(R.id.select_assignee_text_view)?.let {
                it.setText(value?.getString(R.string.issue_filter_assigned_to))
            }
            value?.activity?.getColor(R.color.black)?.let {
                value?.activity?.findViewById<TextView>(R.id.select_assignee_text_view)?.setTextColor(
                    it
                )
            }
            val text = arrayList.joinValues().replace(",", ", ")
            assigneeTextView?.text = text

            if (assigneeTextView != null) {
                assigneeTextView.visibility = View.VISIBLE
            }

        } else {
            value?.activity?.findViewById<TextView>(R.id.select_assignee_text_view)?.setText(
                value?.getString(R.string.issue_filter_select_assignees)
            )
            value?.activity?.getColor(R.color.grey050)?.let {
                value?.activity?.findViewById<TextView>(R.id.select_assignee_text_view)?.setTextColor(
                    it
                )
            }
            if (assigneeTextView != null) {
                assigneeTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Each status setter follows the same order: store the flag, rebuild the status string, then
     * let the fragment refresh the status description and announce the change.
     */
    fun setClosedFilter(close: Boolean) {
        this.closed = close
        updateStatusFilter()
        value?.updateStatusDescription()
        value?.announceStatusChange("Closed", close)
    }

    fun setInDisputeFilter(isInDispute: Boolean, intentionallyClear: Boolean) {
        this.inDispute = isInDispute
        updateStatusFilter()
        value?.updateStatusDescription()
        value?.announceStatusChange("InDispute", isInDispute, intentionallyClear)
    }

    /**
     * Rebuilds issueTypeNames from issueTypeIds using the fragment's field list, keeping the order
     * of the ids. Ids with no match get no name. If the fragment or the list is missing, the old
     * names stay as they were.
     */
    fun updateTypeText() {
        value?.let { view ->
            view.fieldMetaDataTask.getMarshalledFieldList().let { list ->
                list?.let {
                    issueTypeNames.clear()
                    issueTypeIds.forEach { id ->
                        list.find { it.issueTypeId == id }?.let {
                            issueTypeNames.add(it.name.orEmpty())
                        }

                    }
                }
            }
        }
        if (issueTypeNames.isNotEmpty()) {
            issueTypeNames.toString()
            val text =
                issueTypeNames.joinValues().replace(",", ", ")
            value?.activity?.findViewById<TextView>(R.id.select_types_text_view)?.text = text
        } else {
            value?.activity?.findViewById<TextView>(R.id.select_types_text_view)?.setText(
                value?.getString(R.string.issue_filter_select_types)
            )
        }
    }

    /**
     * Shows the titles of the listed-in items, with null titles shown as empty, in black text.
     * When the list is empty, the prompt is shown in grey.
     */
    fun updateListedInText() {
        val listedInTextView = value?.activity?.findViewById<TextView>(R.id.select_listedin_text_view)
        if (listedInList.isNotEmpty()) {
            val list = listedInList.map { it.title ?: "" }
            value?.activity?.getColor(R.color.black)?.let {
                value?.activity?.findViewById<TextView>(R.id.select_listedin_text_view)?.setTextColor(
                    it
                )
            }
            val text = list.joinValues().replace(",", ", ")
            listedInTextView?.text = text
        } else {
            val isSourceSelectedTextView = value?.activity?.findViewById<TextView>(R.id.select_listedin_text_view)
            isSourceSelectedTextView?.text = value?.activity?.getString(R.string.issue_filter_listed_in_select)
            value?.activity?.getColor(R.color.grey050)?.let {
                value?.activity?.findViewById<TextView>(R.id.select_listedin_text_view)?.setTextColor(
                    it
                )
            }
        }
    }

    fun setOpenFilter(isOpenSelected: Boolean, intentionallyClear: Boolean) {
        this.open = isOpenSelected
        updateStatusFilter()
        value?.updateStatusDescription()
        value?.announceStatusChange("Open", isOpenSelected, intentionallyClear)
    }

    fun setReadyToInspectFilter(isReadyToInspect: Boolean, intentionallyClear: Boolean) {
        this.readyToInspect = isReadyToInspect
        updateStatusFilter()
        value?.updateStatusDescription()
        value?.announceStatusChange("ReadyToInspect", isReadyToInspect, intentionallyClear)
    }

    /**
     * Checklist sources are shown as number plus title. All other sources show only the title, or
     * nothing when the title is null.
     */
    fun updateSourceText() {
        val sourceTextView = value?.activity?.findViewById<TextView>(R.id.select_source_text_view)
        if (sourceList.isNotEmpty()) {
            val list = sourceList.map {
                if (it.recordType == "CHECKLIST") {
                    ("${it.number} ${it.title}")
                } else {
                    "${it.title ?: ""}"
                }
            }
            value?.activity?.getColor(R.color.black)?.let {
                value?.activity?.findViewById<TextView>(R.id.select_source_text_view)?.setTextColor(
                    it
                )
            }
            val text = list.joinValues().replace(",", ", ")
            sourceTextView?.text = text

        } else {
            val sourceTextView1 =
                value?.activity?.findViewById<TextView>(R.id.select_source_text_view)
            sourceTextView1?.text = value?.activity?.getString(R.string.issue_filter_source_select)
            value?.activity?.getColor(R.color.grey050)?.let {
                value?.activity?.findViewById<TextView>(R.id.select_source_text_view)?.setTextColor(
                    it
                )
            }
        }
    }

    /**
     * Builds the status string in a fixed order (open, workdone, indispute, readytoinspect,
     * closed), whatever order the toggles were set in. With every flag off, the status is an empty
     * string.
     */
    fun updateStatusFilter() {
        statuses.clear()
        if (open) {
            statuses.add("open")
        }
        if (workDone) {
            statuses.add("workdone")
        }
        if (inDispute) {
            statuses.add("indispute")
        }
        if (readyToInspect) {
            statuses.add("readytoinspect")
        }
        if (closed) {
            statuses.add("closed")
        }

        filter.setStatus(statuses.joinValues())
    }

    fun setWorkDoneFilter(workDone: Boolean) {
        this.workDone = workDone
        updateStatusFilter()
        value?.updateStatusDescription()
        value?.announceStatusChange("WorkDone", workDone)
    }
}
