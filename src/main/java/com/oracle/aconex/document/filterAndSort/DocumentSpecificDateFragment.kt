/*
 * Lets the user set a document date filter, either as a range with a start and an end date or as a
 * single date qualified as on, before or after. Each of the five date labels opens a
 * MaterialDatePicker. The chosen epoch millis come back through applyPickedDate or applyDateRange,
 * which store a machine-format string in the ISO fields and put a readable date on the label,
 * blanking the labels of the other mode. Single-date picks rebuild singleDateValues with one
 * SearchSelectValue that carries the qualifier. onViewCreated needs viewModelFactory from
 * initialiseInjector; it loads the filter item from the activity-scoped view model and refills the
 * labels and value lists from its first option's qualifier.
 */
package com.oracle.aconex.document.filterAndSort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.DefaultPresenter
import dailyreports.ui.ClickDispatcher
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DocumentSpecificDateBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import com.oracle.aconex.utils.viewBindingLifecycle
import app.common.AccessibilityHelper.ContentDescriptionHelper
import dagger.internal.Preconditions
import app.document.filter.CallbackAdapter
import app.document.filter.FilterEndBoundListener
import app.document.filter.FilterStartBoundListener
import app.document.filter.ForwardingCallback
import app.ui4.DateUtils
import app.di23.ReportComponent
import app.di23.ReportModuleHolder
import dailyreports.wiring.DisabledFeatureFlag
import app.dailyreports.ui.MenuActionDispatcher
import app.inspections.DatePickerCallback
import app.viewmodel4.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so one onClick serves all five date labels, which it
 * tells apart by view id.
 */
class DocumentSpecificDateFragment : BaseFragment(), View.OnClickListener {

    /**
     * Looked up in the host activity's view hierarchy in initialiseView, not taken from this
     * fragment's binding.
     */
    lateinit var toolbar: Toolbar

    /**
     * Holds only the most recently built picker; each label click builds and shows a new one and
     * overwrites this reference.
     */
    var datePicker: MaterialDatePicker<Long>? = null

    /**
     * Set to true on any label click, or when the loaded filter item already has options; nothing
     * in this class sets it back to false.
     */
    var filterSelected = false

    /**
     * Upper bound for the start-date picker; while null, that picker is shown with no validator.
     */
    var startDateMillis: Long? = null

    /**
     * Lower bound and first shown month for the end-date picker; while null, that picker is
     * unconstrained.
     */
    var endDateMillis: Long? = null

    /**
     * Assigned in initialiseInjector and used in onViewCreated, so injection has to happen first.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained through the activity's ViewModelProvider, so its state is shared with the host
     * activity rather than owned by this fragment.
     */
    lateinit var documentsAllFilterViewModel: DocumentsAllFilterViewModel

    /**
     * initialiseView reads this lateinit for the toolbar title, so it must run after onViewCreated
     * assigns it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var createMultiValueField: DocumentsFilterAdapterListItem

    /**
     * Non-null only while attached to a DocumentsListFilterAndSortActivity; set in onAttach and
     * cleared in onDetach.
     */
    var listActivity: DocumentsListFilterAndSortActivity? = null

    /**
     * Assigned in onCreateView; its lifetime is managed by the viewBindingLifecycle delegate.
     */
    var documentSpecificDateBinding: DocumentSpecificDateBinding by viewBindingLifecycle()

    /**
     * Starts empty, but becomes null when a picked value is -1, because toDate returns null and
     * the formatting lambda is skipped.
     */
    var startDateIso: String? = ""

    var endDateIso: String? = ""

    var singleDateIso: String? = ""

    init {
        ArrayList<SearchSelectValue>()
        System.currentTimeMillis()
        System.currentTimeMillis()
    }

    /**
     * After any single-date pick this holds exactly one entry, because each single-date branch
     * clears it before adding.
     */
    val singleDateValues = ArrayList<SearchSelectValue>()

    /**
     * Filled only when a saved BETWEEN filter is loaded, giving start, end and the combined range
     * at indexes 0 to 2; every single-date pick clears it.
     */
    val rangeDateValues = ArrayList<SearchSelectValue>()

    /**
     * Takes start and end epoch millis and formats each twice: a timestamp pattern ending in a
     * literal Z for startDateIso and endDateIso, and a weekday-day-month-year pattern for the
     * labels. If either end is -1, toDate gives null, so that ISO field becomes null and its label
     * gets null text. rangeDateValues is not updated here.
     */
    fun applyDateRange(range: Pair<Long, Long>) {
        val start: Long = range.first
        val end: Long = range.second
        val startIso = toDate(start)?.let {
            DateUtils.formatWithPattern(it, context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        val startReadable = toDate(start)?.let {
            DateUtils.formatWithPattern(it, context, "EEE, dd MMM yyyy")
        }
        startDateIso = startIso
        val endIso = toDate(end)?.let {
            DateUtils.formatWithPattern(it, context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        val endReadable = toDate(end)?.let {
            DateUtils.formatWithPattern(it, context, "EEE, dd MMM yyyy")
        }
        endDateIso = endIso
        HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.documentStartDateValue, startReadable)
        HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.docEndDateValue, endReadable)
        // A range and a single date are exclusive on screen, so the three single-date labels are
        // blanked; singleDateValues is left as it was.
        HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, "")
        HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, "")
        HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, "")
    }

    /**
     * Called with the picker's selection and the id of the label that opened it; the id picks the
     * branch. The ISO string here uses the plain year-month-day pattern, so startDateIso and
     * endDateIso take a different format than when set by applyDateRange.
     */
    fun applyPickedDate(dayMillis: Long, componentId: Int?) {
        System.currentTimeMillis()
        System.currentTimeMillis()
        val iso = toDate(dayMillis)?.let { DateUtils.formatWithPattern(it, context, "yyyy-MM-dd") }
        val readable = toDate(dayMillis)?.let { DateUtils.formatWithPattern(it, context, "EEE, dd MMM yyyy") }
        when (componentId) {
            // The start and end branches update only their own bound and keep the other, so a
            // range can be built one side at a time; the single-date labels are blanked because
            // the modes exclude each other.
            R.id.document_start_date_value -> {
                startDateIso = iso
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.documentStartDateValue, readable)
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, "")
            }
            R.id.doc_end_date_value -> {
                endDateIso = iso
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.docEndDateValue, readable)
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, "")
            }
            // Each single-date branch clears both value lists, then adds one entry with id -1 and
            // the qualifier in both name slots. For example, a pick on the after label leaves
            // singleDateValues holding one AFTER entry, and the other four labels blank.
            R.id.on_date_value -> {
                singleDateValues.clear()
                rangeDateValues.clear()
                singleDateIso = iso
                singleDateValues.add(SearchSelectValue(-1L, iso, "ON", "ON"))
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, readable)
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.documentStartDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.docEndDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, "")
            }
            R.id.before_date_value -> {
                singleDateValues.clear()
                rangeDateValues.clear()
                singleDateIso = iso
                singleDateValues.add(SearchSelectValue(-1L, iso, "BEFORE", "BEFORE"))
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, readable)
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.documentStartDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.docEndDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, "")
            }
            R.id.after_date_value -> {
                singleDateValues.clear()
                rangeDateValues.clear()
                singleDateIso = iso
                singleDateValues.add(SearchSelectValue(-1L, iso, "AFTER", "AFTER"))
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, readable)
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.documentStartDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.docEndDateValue, "")
                HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, "")
            }
            else -> return
        }
    }

    // -1 marks an unset date
    fun toDate(millis: Long?): Date? {
        // Accepts null as well as -1 and maps both to null, so callers chain the formatting with
        // ?.let.
        return if (millis != null && millis != -1L) Date(millis) else null
    }

    /**
     * Used only for the three single-date labels. The picker has no constraints and preselects the
     * current time. The listener lambda captures componentId, so the confirmed day goes back to
     * the matching branch in applyPickedDate.
     */
    fun showDatePicker(componentId: Int) {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(System.currentTimeMillis())
        datePicker = builder.build()
        datePicker?.let { it.show(childFragmentManager, it.toString()) }
        datePicker?.addOnPositiveButtonClickListener(
            DatePickerCallback({ selection: Long -> applyPickedDate(selection, componentId) }, 1)
        )
    }

    override fun getLayout(): Int {
        throw NotImplementedError()
    }

    override fun getPresenter(): BasePresenter<*> {
        return DefaultPresenter()
    }

    /**
     * Reports the class's simple name, DocumentSpecificDateFragment, to screen tracking.
     */
    override fun getTrackingName(): String {
        return DocumentSpecificDateFragment::class.java.simpleName
    }

    /**
     * The cast throws if there is no activity or its application is not an AconexApplication.
     */
    override fun initialiseInjector() {
        val componentBuilder = ReportModuleHolder()
        componentBuilder.component = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.reportFactory = DisabledFeatureFlag()
        val appComponent = componentBuilder.component
        // A ReportComponent is built from the holder's flag and the application component; the
        // view-model factory below uses it.
        val reportComponent = ReportComponent(componentBuilder.reportFactory, appComponent)
        // These assignments fill fields of the base fragment; each value must be non-null. The
        // documents repository is only checked and then dropped.
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appComponent.getScreenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.getLoginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(appComponent.getNetworkMonitor())
        Preconditions.checkNotNullFromComponent(appComponent.getDocumentsRepository())
        // The factory knows only DocumentsAllFilterViewModel, so asking it for any other view
        // model class cannot be served from this map.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                DocumentsAllFilterViewModel::class.java,
                reportComponent.reportComponent
            )
        )
    }

    override fun initialiseView() {
        // The !! fails if the host activity has no view with this toolbar id.
        toolbar = requireActivity().findViewById<Toolbar>(R.id.doc_specific_date_toolbar)!!
        // Clearing first stops items from piling up if the view is initialised again on the same
        // activity toolbar.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.document_metadata_single_select_menu)
        toolbar.title = createMultiValueField.title
        val color = resources.getColor(R.color.white, context?.theme)
        toolbar.setTitleTextColor(color)
        toolbar.background = ColorDrawable(resources.getColor(R.color.redwood_color, context?.theme))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        // Only the doc_upload_skip item gets the check-mark icon; the click listener below is
        // attached to a different item id.
        val menuItem = toolbar.menu?.findItem(R.id.doc_upload_skip)?.setIcon(R.drawable.ic_check_mark_white)
        menuItem?.isEnabled = true
        // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
        toolbar.importantForAccessibility = 1
        ContentDescriptionHelper.setToolbarDescription(
            context,
            documentSpecificDateBinding.docSpecificDateToolbar.root,
            getString(R.string.back_content_description)
        )
        // All five labels route to onClick, which tells them apart by view id.
        documentSpecificDateBinding.documentStartDateValue.setOnClickListener(this)
        documentSpecificDateBinding.docEndDateValue.setOnClickListener(this)
        documentSpecificDateBinding.beforeDateValue.setOnClickListener(this)
        documentSpecificDateBinding.onDateValue.setOnClickListener(this)
        documentSpecificDateBinding.afterDateValue.setOnClickListener(this)
        toolbar.menu?.findItem(R.id.metadata_single_select_check_mark)
            ?.setOnMenuItemClickListener(MenuActionDispatcher(this, 10))
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 27))
    }

    /**
     * If the context is not a DocumentsListFilterAndSortActivity, the exception is caught and
     * dropped, and listActivity stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listActivity = context as DocumentsListFilterAndSortActivity
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * filterSelected is set before the id check, so a click on any view routed here marks the
     * filter as chosen.
     */
    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        filterSelected = true
        val id = view?.id
        if (id == R.id.document_start_date_value) {
            val componentId = view!!.id
            // the start date may not be later than the chosen end date
            val constraintsBuilder = CalendarConstraints.Builder()
            // before(end) allows only days before the end bound; without an end bound, any day can
            // be chosen.
            endDateMillis?.let { constraintsBuilder.setValidator(DateValidatorPointBackward.before(it)) }
            val constraints = constraintsBuilder.build()
            val builder = MaterialDatePicker.Builder.datePicker()
            // Preselects the end bound, so the picker opens on the month of the current end date
            // when one exists.
            builder.setSelection(endDateMillis)
            builder.setCalendarConstraints(constraints)
            datePicker = builder.build()
            datePicker?.let { it.show(childFragmentManager, it.toString()) }
            datePicker?.addOnPositiveButtonClickListener(
                ForwardingCallback(FilterStartBoundListener(this, componentId), 0)
            )
        } else if (id == R.id.doc_end_date_value) {
            val componentId = view!!.id
            // the end date may not be earlier than the chosen start date
            val constraintsBuilder = CalendarConstraints.Builder()
            // from(start) allows days from the start bound onward, and setStart keeps months
            // before it out of the calendar.
            startDateMillis?.let { constraintsBuilder.setValidator(DateValidatorPointForward.from(it)) }
            startDateMillis?.let { constraintsBuilder.setStart(it) }
            val constraints = constraintsBuilder.build()
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setCalendarConstraints(constraints)
            datePicker = builder.build()
            datePicker?.let { it.show(childFragmentManager, it.toString()) }
            datePicker?.addOnPositiveButtonClickListener(
                CallbackAdapter(FilterEndBoundListener(this, componentId))
            )
        } else if (id == R.id.on_date_value || id == R.id.after_date_value || id == R.id.before_date_value) {
            showDatePicker(view!!.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Uses LayoutInflater.from(context) rather than the inflater passed in; attachToRoot is
        // false because the fragment manager adds the returned root.
        documentSpecificDateBinding = DocumentSpecificDateBinding.inflate(LayoutInflater.from(context), group, false)
        return documentSpecificDateBinding.root
    }

    override fun onDetach() {
        // The activity reference is dropped before super.onDetach, so nothing here reads a
        // detached host.
        listActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val activity = activity
        if (activity != null) {
            // If there is no activity, the view model stays unassigned and the next statement
            // throws on the lateinit access.
            documentsAllFilterViewModel =
                ViewModelProvider(activity, viewModelFactory).get(DocumentsAllFilterViewModel::class.java)
        }
        createMultiValueField = documentsAllFilterViewModel.selectedItem
        if (createMultiValueField.selectedFilterOptions.isNotEmpty()) {
            filterSelected = true
        }
        val filterItem = createMultiValueField
        if (filterItem.selectedFilterOptions.isNotEmpty()) {
            // Only the first option's qualifier is read. An unknown qualifier matches no branch,
            // so every label stays blank. Stored single dates are year-month-day strings; a value
            // that does not parse makes SimpleDateFormat throw ParseException.
            when (filterItem.selectedFilterOptions[0].dateQualifier) {
                "ON" -> {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(filterItem.selectedFilterOptions[0].value)
                    val readable = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(date)
                    val value = filterItem.selectedFilterOptions[0].value
                    // Unlike applyPickedDate, the stored value is put in both text slots and the
                    // qualifier goes only in the last one.
                    singleDateValues.add(0, SearchSelectValue(-1L, value, value, "ON"))
                    HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.onDateValue, readable)
                }
                "AFTER" -> {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(filterItem.selectedFilterOptions[0].value)
                    val readable = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(date)
                    val value = filterItem.selectedFilterOptions[0].value
                    singleDateValues.add(0, SearchSelectValue(-1L, value, value, "AFTER"))
                    HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.afterDateValue, readable)
                }
                "BETWEEN" -> {
                    // the third option holds the whole range as "start TO end"
                    val value = filterItem.selectedFilterOptions[2].value
                    // The string is split on TO and each part trimmed, so the value "A TO B" gives
                    // start A and end B; a value without TO leaves one part, and get(1) then
                    // fails.
                    val list = value?.split("TO")?.map { it.trim() }
                    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(list?.get(0))
                    val startReadable = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(startDate)
                    rangeDateValues.add(0, SearchSelectValue(1L, list?.get(0), list?.get(0), "BETWEEN"))
                    HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.documentStartDateValue, startReadable)
                    val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(list?.get(1))
                    val endReadable = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(endDate)
                    rangeDateValues.add(1, SearchSelectValue(1L, list?.get(1), list?.get(1), "BETWEEN"))
                    // The combined entry is rebuilt from the trimmed parts, so the list holds
                    // start, end and the range at indexes 0 to 2, each with id 1 rather than the
                    // -1 used for single dates.
                    val range = "${rangeDateValues[0].value} TO ${rangeDateValues[1].value}"
                    rangeDateValues.add(2, SearchSelectValue(1L, range, range, "BETWEEN"))
                    HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.docEndDateValue, endReadable)
                }
                "BEFORE" -> {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(filterItem.selectedFilterOptions[0].value)
                    val readable = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(date)
                    val value = filterItem.selectedFilterOptions[0].value
                    singleDateValues.add(0, SearchSelectValue(-1L, value, value, "BEFORE"))
                    HeapInternal.suppress_android_widget_TextView_setText(documentSpecificDateBinding.beforeDateValue, readable)
                }
            }
        }
    }

    companion object
}
