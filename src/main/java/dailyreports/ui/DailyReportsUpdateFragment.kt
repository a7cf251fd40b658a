/*
 * Shows one workforce row of a daily report for editing and tracks whether the user has changed
 * it. initialiseInjector must run before initialiseView, because it sets the lateinit factory,
 * mapper and cache that initialiseView and the later methods read. bindTableDto fills the shared
 * `values` map from the row named by the `row_id` argument, stores a saved snapshot in the
 * ReportCache under the report id, and collects the mandatory column codes. Each adapter callback
 * ends in updateValue, which writes `values`, copies the map into the cache entry, switches the
 * toolbar between back and cancel, and shows or hides the done action.
 */
package dailyreports.ui

import app.common.AccessibilityHelper
import dagger.internal.Preconditions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.DailyReportObserver
import app.dailyreports.ui.SelectableListAdapter
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.clicks.ClickHandler
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.core.SessionRepository
import app.di20.ViewModelScopes
import app.dailyreports.ToolbarHost
import app.di24.ComponentBuilder
import app.di24.AppComponent
import app.dailyreports.equipment.DailyReportsModuleUpdateFragment
import app.dailyreports.equipment.MenuItemClickListener
import app.dailyreports6.DailyReportMapper
import app.dailyreports.state2.RangeRequest
import app.dailyreports.util.ReportCache
import app.di22.AppModule as DailyReportsAppModule
import listeners.ItemClickListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.databinding.DailyReportsModuleUpdateLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportWorkForceViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.WorkForceRequestCoroutine
import kotlinx.coroutines.launch

/**
 * Implements the adapter's ResponseListener; the adapter is built with `this` as its listener, so
 * every answer, selection and stepper event comes back to the overrides at the end of this class.
 */
class DailyReportsUpdateFragment : BaseFragment(), DailyReportsAdapter.ResponseListener {

    var sharedDailyReportsViewModel: DailyReportsDetailViewModel? = null
    var dailyReportsViewModel: DailyReportWorkForceViewModel? = null
    var drGroupDto: DRGroupDto? = null

    var adapter: DailyReportsAdapter2? = null
    /**
     * Working map from item code to its string value; it stays null until initialiseView sets it,
     * so bindTableDto's `values!!` needs initialiseView to have run first.
     */
    var values: HashMap<String, String?>? = null
    var toolbar: Toolbar? = null
    var doneMenuItem: MenuItem? = null

    var rowTitle: String? = null

    /**
     * Filled only in bindTableDto from header columns flagged mandatory; each call appends again,
     * which does not change the `contains` checks in updateMenuState.
     */
    private val mandatoryCodes = arrayListOf<String>()

    var dailyReportsModuleUpdateLayoutBinding: DailyReportsModuleUpdateLayoutBinding by viewBindingLifecycle()

    /**
     * Builds the component from the application's component and a new module, then checks each
     * task with Dagger's checkNotNullFromComponent before storing it, so a missing binding fails
     * here instead of at first use.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        // Needs an attached activity whose application is AconexApplication; otherwise the cast
        // throws.
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.dailyReportsModule = DailyReportsAppModule()
        val drComponent: AppComponent = builder.build()

        val component = drComponent.component
        val trackingTask = component.screenViewTrackingTask()
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = component.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val monitor = component.networkMonitor()
        Preconditions.checkNotNullFromComponent(monitor)
        networkChecker = monitor
        viewModelFactory = drComponent.provideViewModelFactory()
        marshaller = DailyReportMapper()
        // A new cache per fragment; bindTableDto, updateValue and hasChanges all read its entry
        // keyed by getDailyReportsId().
        rowItemValuesChangesTracker = ReportCache()
        val session = component.currentContext()
        Preconditions.checkNotNullFromComponent(session)
        trackingHelper = session
    }

    override fun initialiseView() {
        // Scoped to the activity, so other fragments of the same activity that use this factory
        // get the same view model instances.
        dailyReportsViewModel = activity?.run { ViewModelProviders.of(this, viewModelFactory).get(DailyReportWorkForceViewModel::class.java) }
        sharedDailyReportsViewModel = activity?.run { ViewModelProviders.of(this, viewModelFactory).get(DailyReportsDetailViewModel::class.java) }

        toolbar = view?.findViewById(R.id.daily_reports_module_detail_toolbar)
        toolbar?.title = arguments.takeIf { it?.containsKey("title") == true }?.getString("title") ?: ""

        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)

        ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // This first listener is later replaced by setBackNavigation or setCancelNavigation once
        // updateValue runs.
        toolbar?.setNavigationOnClickListener(BackOrDiscardClickListener(this, 0))

        // Clearing before inflating keeps menu items from being added twice if the view is set up
        // again.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)
        doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
        doneMenuItem?.isVisible = false
        // Passing false disables and hides the done action until updateValue calls this with true.
        updateMenuState(false)
        toolbar?.setOnMenuItemClickListener(MenuItemClickListener(this, 9))

        (activity as? ToolbarHost)?.getToolbar()?.visibility = View.GONE

        // Starts empty; bindTableDto later pushes the row values and columns through updateData.
        adapter = DailyReportsAdapter2(context, HashMap(), ArrayList(), this)
        (dailyReportsModuleUpdateLayoutBinding.recyclerBinding.recyclerView as RecyclerView?)?.adapter = adapter
        dailyReportsModuleUpdateLayoutBinding.recyclerBinding.root.visibility = View.VISIBLE
        (dailyReportsModuleUpdateLayoutBinding.recyclerBinding.emptyView as RelativeLayout).visibility = View.GONE

        // Resets the map for this view, so earlier edits are dropped.
        values = hashMapOf()

        // The result carries the organisation type-ahead's loaded range; the group itself is bound
        // through the state observer below.
        dailyReportsViewModel?.resultLiveData?.observe(viewLifecycleOwner, WorkforceOrganizationPickerAction(this))
        dailyReportsViewModel?.stateLiveData?.observe(viewLifecycleOwner, DailyReportObserver(this, 10))

        // Called after both observers are registered.
        dailyReportsViewModel?.showMessage(getDailyReportsId())
    }

    /**
     * Stores one item's value and refreshes every piece of state that depends on it. For the four
     * workforce codes it also announces title plus value, e.g. title "People" and value "5"
     * announce "People 5". A null work-undertaken value is ignored, so the old value stays, while
     * other codes store null as given.
     */
    fun updateValue(key: String, value: String?, title: String?, shouldRefresh: Boolean) {
        // Update values based on the item code
        when (key) {
            "WORKFORCE_ORGANIZATION" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, title + " " + value)
                values?.set("WORKFORCE_ORGANIZATION", value)
            }
            "WORKFORCE_PEOPLE" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, title + " " + value)
                values?.set("WORKFORCE_PEOPLE", value)
            }
            "WORKFORCE_WORK_UNDERTAKEN" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, title + " " + value)
                if (value != null) {
                    values?.set("WORKFORCE_WORK_UNDERTAKEN", value)
                }
            }

            "WORKFORCE_TOTAL_HOURS" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, title + " " + value)
                values?.set("WORKFORCE_TOTAL_HOURS", value)
            }

            else -> {
                values?.set(key, value)
            }
        }


        // Update adapter with new data if required
        if (shouldRefresh) {
            // onAnswerChanged passes false, so typed answers are not pushed back to the adapter;
            // the selection and stepper callbacks pass true.
            values?.let { adapter?.updateData(it, null) }
        }

        // Update row values changes tracker
        val cache = rowItemValuesChangesTracker.entries
        // If bindTableDto never ran, the cache is empty, nothing is recorded and hasChanges stays
        // false.
        if (!cache.isNullOrEmpty()) {
            val valuesCache = cache.get(getDailyReportsId())
            // Stores a shallow clone, so later writes to `values` do not alter the cached copy
            // until the next call.
            valuesCache?.value = values?.clone()
        }

        // Determine navigation state based on changes
        if (hasChanges()) {
            setCancelNavigation()
        } else {
            setBackNavigation()
        }

        // Update menu state
        updateMenuState(true)
    }


    /**
     * With false, the done action is always hidden. With true, it is shown and enabled only when
     * hasChanges is true and every mandatory code found in `values` holds a non-empty value other
     * than the text "null". Example: mandatory WORKFORCE_PEOPLE with value "" keeps it hidden.
     * Mandatory codes missing from the map are not checked.
     */
    fun updateMenuState(note: Boolean) {
        if (!note) {
            doneMenuItem?.isEnabled = false
            doneMenuItem?.isVisible = false
            return
        }

        // The done action needs every mandatory code to hold a real value
        var noteMandatory = true

        values?.forEach { (key, value) ->
            if (mandatoryCodes.contains(key) && (value.isNullOrEmpty() || value == "null")) {
                noteMandatory = false
            }
        }


        doneMenuItem?.isEnabled = noteMandatory && hasChanges()
        doneMenuItem?.isVisible = noteMandatory && hasChanges()
    }

    /**
     * Compares the cache entry's saved snapshot, set in bindTableDto, with its current value, set
     * in updateValue. Kotlin's != calls equals, so two maps with the same entries count as
     * unchanged, and undoing an edit hides the done action again.
     */
    fun hasChanges(): Boolean {
        val tracker = rowItemValuesChangesTracker.entries

        return if (!tracker.isNullOrEmpty()) {
            tracker[getDailyReportsId()]?.saved != tracker[getDailyReportsId()]?.value
        } else {
            false
        }
    }

    /**
     * Used when there are no unsaved changes.
     */
    fun setBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.setNavigationOnClickListener(ClickHandler(this, 25))
    }

    /**
     * Used while edits differ from the saved snapshot; the listener gets a different argument than
     * the one set in initialiseView.
     */
    fun setCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.cancel_button_text))
        toolbar?.setNavigationOnClickListener(BackOrDiscardClickListener(this, 1))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container.
        dailyReportsModuleUpdateLayoutBinding = DailyReportsModuleUpdateLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleUpdateLayoutBinding.rootLayout
    }

    fun getRowId(): String {
        // Returns "" when the argument is missing; bindTableDto then matches only a row whose id
        // equals "".
        return arguments.takeIf { it?.containsKey("row_id") == true }?.getString("row_id") ?: ""
    }

    fun getDailyReportsId(): String {
        return arguments.takeIf { it?.containsKey("daily_reports_id") == true }?.getString("daily_reports_id") ?: ""
    }

    /**
     * Passes the group through the mapper and back; the mapper's list must have at least one
     * element, and its first element must be a DRGroup, or the index or the cast throws.
     */
    fun convertGroup(group: DRGroupDto): DRGroupDto {
        val list = marshaller.toRealmResults(null, listOf(group))
        val item = marshaller.toDrGroupDtoFromGroup(list[0] as DRGroup)
        return item
    }

    /**
     * Searches only the first table. It returns 0 when there are no tables or rows, when nothing
     * matches, and when the first row matches, so 0 alone does not show that a match was found.
     */
    fun findRowIndex(existingGroup: DRGroupDto, rowId: String?): Int? {
        if (existingGroup.tableDtos.isNullOrEmpty() || existingGroup.tableDtos?.get(0)?.rows.isNullOrEmpty()) {
            return 0
        }
        existingGroup.tableDtos?.get(0)?.rows?.forEach { rowDto ->
            if(rowDto.id == rowId){
                return existingGroup.tableDtos?.get(0)?.rows?.indexOf(rowDto) ?: 0
            }
        }
        return 0
    }

    override fun getLayout(): Int = R.layout.daily_reports_module_update_layout

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = DailyReportsUpdateFragment::class.java.simpleName

    /**
     * Set in initialiseInjector; reading these before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var marshaller: DailyReportMapper
    lateinit var rowItemValuesChangesTracker: ReportCache
    lateinit var trackingHelper: SessionRepository

    /**
     * Loads the row whose id equals the `row_id` argument into `values` and builds its
     * accessibility text. Each cell adds its column description followed by its value. A value
     * such as "7###Crew A" adds only the part after the first "###", so column "Organisation"
     * yields "OrganisationCrew A", with no separator between cells.
     */
    fun bindTableDto(tableDto: DailyReportTableDto) {
        // Accumulates column descriptions and values for the accessibility description
        var title = ""

        // Check if the list of rows is not empty
        if (!tableDto.rows.isNullOrEmpty()) {
            // Find the row with the matching ID
            val item = tableDto.rows?.find { it.id == getRowId() }

            // With no matching row, nothing is stored and the content description is set to an
            // empty string.
            if (item != null) {
                // Iterate over each table row DTO of the found row
                item.rows?.forEachIndexed { index, rowDto ->
                    // Check if the row code is not null and put in values
                    rowDto.code?.let { values!!.put(it, rowDto.value) }

                    if (rowDto.value != null) {
                        // Check for special value formatting (containing "###")
                        if (rowDto.value.toString().contains("###")) {
                            val textPair = rowDto.value.toString().split("###")
                            val columnCount = tableDto.header?.columns?.size ?: 0

                            // Append title with column description and value if available
                            if (columnCount > index) {
                                title += tableDto.header?.columns?.get(index)?.description?.let { columnTitle ->
                                    "$columnTitle${textPair[1]}"
                                } ?: ""
                            }
                        } else {
                            // Append title with column description and raw value
                            title += tableDto.header?.columns?.getOrNull(index)?.description?.let { columnTitle ->
                                "$columnTitle${rowDto.value}"
                            } ?: ""
                        }
                    } else {
                        // Append only the column description when there is no value
                        title += tableDto.header?.columns?.getOrNull(index)?.description ?: ""
                    }
                }

                // Records this report in the cache; the clone stored next as `saved` is the
                // baseline hasChanges compares against.
                rowItemValuesChangesTracker.put(getDailyReportsId(),
                    null, values, getDailyReportsId())
                val cache = rowItemValuesChangesTracker.entries
                if (!cache.isNullOrEmpty()) {
                    val valuesCache = cache.get(getDailyReportsId())
                    valuesCache?.saved = values?.clone()
                }

                // Process mandatory columns if available
                if (!tableDto.header?.columns.isNullOrEmpty()) {
                    // Mandatory codes come from the header, not the row, so they apply even to
                    // columns whose value is absent.
                    tableDto.header?.columns?.forEach {
                        if (it.mandatory) {
                            it.code?.let { code -> mandatoryCodes.add(code) }
                        }
                    }
                }

                // Retrieve organization value if available
                val organizationKey = values!!["WORKFORCE_ORGANIZATION"]
                // Replaces the toolbar title with the name part of the organisation value; a value
                // without "###" leaves the title from the arguments.
                if (!organizationKey.isNullOrEmpty()) {
                    val organization = organizationKey.split("###").getOrNull(1)
                    if (organization != null) {
                        view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)?.title = organization
                    }
                }

                // Update the adapter data with the processed row data
                adapter?.updateData(values, tableDto.header?.columns as ArrayList<DailyReportsColumnDto>?)
            }
        }

        // Set the content description for accessibility
        dailyReportsModuleUpdateLayoutBinding.editModeView.contentDescription = title
    }


    /**
     * Returns false only when role_based_edit is true and the status is neither "submitted" nor
     * "not_required". For example, a "draft" status with the flag set gives false, while
     * "submitted" with the flag set gives true.
     */
    fun canEdit(): Boolean {
        val isSubmitted = (arguments.takeIf { it?.containsKey("daily_report_status") == true }?.getString("daily_report_status") ?: "") == "submitted" ||
                (arguments.takeIf { it?.containsKey("daily_report_status") == true }?.getString("daily_report_status") ?: "") == "not_required"
        val restrictEdit = arguments.takeIf { it?.containsKey("role_based_edit") == true }?.getBoolean("role_based_edit") ?: false

        return if (!isSubmitted && restrictEdit) {
            false
        } else {
            true
        }
    }

    companion object {}

    /**
     * The position is ignored; the value is stored by code without refreshing the adapter.
     */
    override fun onAnswerChanged(
        position: Int?,
        name: String,
        value: String?,
        title: String?
    ) {
        updateValue(name, value, title, false)
    }

    override fun onMultiSelectChanged(
        code: String?,
        value: String,
        items: List<String?>
    ) {
        // Removes newlines and outer spaces before matching, so " Crew A\n" becomes "Crew A".
        val trimmedValue = value?.replace("\n", "")?.trim()
        // Items are "id###name"; match on the name part, or the whole item when there is no separator
        val name = items.find { item -> item.orEmpty().split("###").getOrElse(1) { item.orEmpty().split("###")[0] } == trimmedValue } ?: ""

        // Stores the whole matched item. With items ["3###Crew A"], text "Crew A" stores "3###Crew
        // A", while "New" matches nothing and stores "others###New". The code must not be null.
        updateValue(code!!, if (name.isEmpty()) "others###$trimmedValue" else name, "", true)
    }

    /**
     * Does nothing when items is null. Otherwise it opens a non-searchable picker with the current
     * value preselected and dismisses it after the first pick. The tag is passed as updateValue's
     * title.
     */
    override fun onSelectionChanged(
        code: String,
        position: Int,
        items: List<String>?,
        title: String,
        tag: String
    ) {

        items?.let {
            val selected = values!![code] ?: ""
            val dialog = AssigneeSelectionDialog.newInstance(title)
            dialog.searchEnabled = false
            dialog.adapter = SelectableListAdapter(context, it, selected, object : ItemClickListener<String?> {
                override fun onItemClick(entity: String?, itemId: Int) {
                    val item = entity as String?
                    updateValue(code, item, tag ?: "", true)
                    dialog.dismiss()
                }
            })
            dialog.show(childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
        }
    }

    /**
     * Steps the value down by one. For total hours or people it stops at range min, which defaults
     * to 0, e.g. "5" with min 0 gives "4" and "0" returns unchanged. Other codes have no minimum
     * check, but results below zero become "0". An empty value stores "0", and a non-numeric value
     * makes toInt throw.
     */
    override fun onRangeTextChanged(
        code: String?,
        value: String,
        range: DailyReportsRangeDto?,
        tag: String
    ) {

        (activity as? BaseActivity)?.hideKeyboard()
        var implee = "0"
        if (!value.isNullOrEmpty()) {
            var currentIndex = value.toInt()
            val min = range?.min ?: 0

            if (if (code == "WORKFORCE_TOTAL_HOURS") currentIndex <= min else code == "WORKFORCE_PEOPLE" && currentIndex <= min) {
                // already at the minimum
                return
            }
            currentIndex--
            implee = if (currentIndex >= 0) "$currentIndex" else "0"
        }

        updateValue(code!!, implee, tag, true)
    }

    /**
     * Steps the value up by one. Without a range the cap is 1000 for total hours and 100 for
     * people, so people "99" gives "100" and "100" returns unchanged. Other codes have no cap, and
     * an empty value stores "1".
     */
    override fun onRangeValueChanged(
        code: String?,
        value: String,
        range: DailyReportsRangeDto?,
        tag: String
    ) {
        (activity as? BaseActivity)?.hideKeyboard()

        var implee = "1"
        if (!value.isNullOrEmpty()) {
            var currentIndex = value.toInt()

            val max = range?.max ?: 1000
            val maxPeople = range?.max ?: 100

            if (if (code == "WORKFORCE_TOTAL_HOURS") currentIndex >= max else code == "WORKFORCE_PEOPLE" && currentIndex >= maxPeople) {
                // already at the maximum
                return
            }
            currentIndex++

            implee = "$currentIndex"
        }

        updateValue(code!!, implee, tag, true)
    }

    /**
     * The `values` parameter shadows the fragment's map inside this method. The request is built
     * here and run in the view model's scope; nothing happens before initialiseView has set the
     * view model.
     */
    override fun onTypeAheadSelected(
        parent: TextView,
        code: String?,
        listItems: ArrayList<String>,
        position: Int,
        values: List<String?>,
        range: DailyReportsRangeDto?
    ) {
        dailyReportsViewModel?.let { model->
            RangeRequest.LoadRange(parent, code, listItems, position, values, range).run {
                ViewModelScopes.viewModelScope(model).launch {
                    WorkForceRequestCoroutine(model, this@run).run()
                }
            }
        }
    }
}
