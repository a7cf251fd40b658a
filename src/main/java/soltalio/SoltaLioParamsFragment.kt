/*
 * Shows a mailbox's filter fields in a RecyclerView and turns the user's choices into edits of the
 * filter state held by an activity-scoped SoltaLioSortViewModel. onCreateView builds the binding,
 * then onActivityCreated obtains the view models, subscribes to their LiveData, wires the buttons
 * and the adapter, and asks for the first field list. Adapter events arrive in onFilterItemEvent,
 * which maps them to MailLoadState actions for dispatchFilterAction; that method edits the view
 * model's state in place (fieldFilters, filterParams, hasSearched) and usually posts a
 * FilterParamsChange. FieldsDescending and FieldsAscending changes come back through
 * filterLiveData to onFilterParamsLoaded, which rebuilds the adapter's items through
 * applyAdapterAction. The injector must run before onActivityCreated, since the view model factory
 * and adapter are lateinit fields it fills.
 */
package soltalio

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import app.base.ValueHolder
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailCustomMultiFieldsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailCustomSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailRestrictedMultiFieldsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailRestrictedSingleVlaueFieldDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectedClosedOutDateDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectedDueDateDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectedSentDateDto
import app.ui.binding.FilterParamsByMetadataBinding
import app.documents.constants.CustomDateOperator
import app.mail.form.MailFieldSelectionState
import app.mail.form.SoltaLioState as MailFilterState
import app.injection.AppComponentBuilder
import app.mail.listener.FilterEventListener
import listeners.MailFilterFragmentCallback
import app.mail.filter.FilterParamsChange
import app.mail.filter.SoltaLioSortViewModel
import app.mail.filter.MailLoadState
import app.mail.filter.SearchResultsViewModel
import app.mail.filter.SearchResultState
import app.di22.AppModule
import app.mail.toDefaultFunction
import app.common.DateUtils
import app.ui4.hide
import java.util.Date

/**
 * Lint's notifyDataSetChanged warning is silenced because the Reset case of applyAdapterAction
 * redraws the whole list that way after each rebuild.
 */
@SuppressLint("NotifyDataSetChanged")
class SoltaLioParamsFragment :
    BaseFragment(), FilterEventListener,
    DatePickerDialog.OnDateSetListener {
    /**
     * The date range picker is kept so that onConfigurationChanged can dismiss it and drop the
     * reference; null means no picker is tracked.
     */
    var datePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>? =
        null
    companion object {
        /**
         * Index used to take the first matching single-value DTO in the NameLabel branch of
         * dispatchFilterAction.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Filled by initialiseInjector and read in onActivityCreated; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the mutable filter state that dispatchFilterAction edits and the filterLiveData this
     * fragment observes; it is scoped to the activity, so other fragments of that activity get the
     * same instance.
     */
    lateinit var soltaLioSortViewModel: SoltaLioSortViewModel
    /**
     * Also activity-scoped; only its searchResults LiveData is used here, and each event goes to a
     * new FilterStateHandler.
     */
    lateinit var soltaLioSortSharedViewModel: SearchResultsViewModel

    /**
     * Set in onCreateView; every method touching the buttons, loader or list needs onCreateView to
     * have run first.
     */
    lateinit var fragmentFilterParamsByMetadataLayoutBinding: FilterParamsByMetadataBinding

    /**
     * Injected adapter whose items, expandedAll, collapsed and presenter fields are changed by
     * applyAdapterAction and onActivityCreated.
     */
    lateinit var soltaLioAdapter: FilterParamsAdapter

    /**
     * Same layout that onCreateView inflates directly, since onCreateView is overridden here.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_filter_params_by_metadata_layout
    }

    /**
     * Needs the fragment attached: with a null activity, the cast of the application to the app's
     * application class fails. Each task taken from the application component is passed to
     * ViewFinder.checkNotNull before it is stored in the base class field.
     */
    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule =
            (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val appComponent = builder.build()
        val applicationComponent = appComponent.appModule
        val trackingTask = applicationComponent.screenViewTrackingTask()
        app.callbacks.ViewFinder.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = applicationComponent.loginTask()
        app.callbacks.ViewFinder.checkNotNull(login)
        loginTask = login
        val checker = applicationComponent.networkChecker()
        app.callbacks.ViewFinder.checkNotNull(checker)
        networkChecker = checker
        // The adapter and the factory come from the built component, so both exist before
        // onActivityCreated uses them.
        soltaLioAdapter = appComponent.filterParamsAdapterProvider.get()
        viewModelFactory = appComponent.createViewModelFactory()
    }

    override fun initialiseView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment framework. The layout root must be a LinearLayout, since the binding
        // constructor below casts it.
        val view = inflater.inflate(R.layout.fragment_filter_params_by_metadata_layout, container, false)
        // Id of the first view that could not be found, reported in the exception below
        var missingId = R.id.loader
        // Views are looked up one at a time, nested so that each lookup runs only if the previous
        // one succeeded; missingId moves to the next id before each lookup. Example: if the loader
        // and the list are found but the list layout is absent, missingId stays at
        // mail_filter_params_rv_layout.
        val loader = app.callbacks.ViewFinder.findChildViewById<RelativeLayout>(view, R.id.loader)
        if (loader != null) {
            missingId = R.id.mail_filter_params_rv
            val soltaLioParamsRv = app.callbacks.ViewFinder.findChildViewById<RecyclerView>(view, R.id.mail_filter_params_rv)
            if (soltaLioParamsRv != null) {
                missingId = R.id.mail_filter_params_rv_layout
                val soltaLioParamsRvLayout =
                    app.callbacks.ViewFinder.findChildViewById<LinearLayout>(view, R.id.mail_filter_params_rv_layout)
                if (soltaLioParamsRvLayout != null) {
                    missingId = R.id.reset_filter_inspection
                    val resetFilterInspection = app.callbacks.ViewFinder.findChildViewById<Button>(view, R.id.reset_filter_inspection)
                    if (resetFilterInspection != null) {
                        missingId = R.id.show_less_filter
                        val showLessFilter = app.callbacks.ViewFinder.findChildViewById<Button>(view, R.id.show_less_filter)
                        if (showLessFilter != null) {
                            missingId = R.id.show_more_filter
                            val showMoreFilter = app.callbacks.ViewFinder.findChildViewById<Button>(view, R.id.show_more_filter)
                            if (showMoreFilter != null) {
                                fragmentFilterParamsByMetadataLayoutBinding = FilterParamsByMetadataBinding(
                                    view as LinearLayout,
                                    loader,
                                    soltaLioParamsRv,
                                    soltaLioParamsRvLayout,
                                    resetFilterInspection,
                                    showLessFilter,
                                    showMoreFilter
                                )
                                // All six views exist only at this point, so this is the sole
                                // normal return.
                                return fragmentFilterParamsByMetadataLayoutBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the thrown message carries the full resource
        // name of that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Order matters: the view models must exist before the observers and dispatchFilterAction use
     * them. If the activity is null, the lateinit view model stays unset and the next statement
     * throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity != null) {
            soltaLioSortViewModel = ViewModelProvider(
                activity,
                viewModelFactory
            ).get(SoltaLioSortViewModel::class.java)
            soltaLioSortSharedViewModel = ViewModelProvider(
                activity,
                viewModelFactory
            ).get(SearchResultsViewModel::class.java)
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Only the
        // two Fields changes rebuild the list; ParamsWithDto and ParamsOnly, which
        // dispatchFilterAction posts on the same LiveData, fall to the empty else here.
        soltaLioSortViewModel.filterLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver<OneShot<FilterParamsChange>> { event ->
                when (val change = event.take()) {
                    is FilterParamsChange.FieldsDescending -> onFilterParamsLoaded(
                        change.enabled,
                        change.fields
                    )
                    is FilterParamsChange.FieldsAscending -> onFilterParamsLoaded(
                        change.enabled,
                        change.fields
                    )
                    else -> {}
                }
            }
        )
        // Each search result event becomes a load action on this screen (FilterStateHandler).
        soltaLioSortSharedViewModel.searchResults.observe(
            viewLifecycleOwner,
            FunctionObserver<OneShot<SearchResultState>> {
                FilterStateHandler(this).invoke(it)
            }
        )

        // The loader stays visible until onFilterParamsLoaded gets a non-empty list; only that
        // branch hides it.
        setLoaderVisible(true)
        // LoadFilterParams posts the state's current fieldFilters as FieldsDescending, which the
        // observer above passes to onFilterParamsLoaded.
        dispatchFilterAction(MailLoadState.LoadFilterParams())
        // Show more sets the adapter's expandedAll and collapsed flags to true, and show less sets
        // both to false; neither click redraws the list.
        fragmentFilterParamsByMetadataLayoutBinding.showMoreFilter.setOnClickListener {
            applyAdapterAction(MailFilterState.Enabled(true))
            applyAdapterAction(MailFilterState.Expanded(true))
        }
        fragmentFilterParamsByMetadataLayoutBinding.showLessFilter.setOnClickListener {
            applyAdapterAction(MailFilterState.Enabled(false))
            applyAdapterAction(MailFilterState.Expanded(false))
        }

        // Setting the presenter routes the adapter's events to onFilterItemEvent; the view models
        // those handlers rely on were obtained above.
        val recyclerView = fragmentFilterParamsByMetadataLayoutBinding.soltaLioParamsRv
        recyclerView.apply {
            layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = soltaLioAdapter
            soltaLioAdapter.presenter = this@SoltaLioParamsFragment
        }
        // Reset empties every field value and the selected params, then posts FieldsAscending so
        // the list is rebuilt.
        fragmentFilterParamsByMetadataLayoutBinding.resetFilterInspection.setOnClickListener {
            dispatchFilterAction(MailLoadState.ResetFilters())
        }

    }

    /**
     * A tracked picker is dismissed and forgotten when the new orientation is landscape or
     * portrait. Any other orientation value leaves it alone, and without a picker the method
     * returns early.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE ||
            orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            val picker = datePicker ?: return
            picker.dismiss()
            datePicker = null
        }
    }

    /**
     * A null list changes nothing, leaving the loader and the items as they were. Otherwise the
     * adapter is rebuilt in a fixed order: Expanded sets collapsed, Idle clears the items, Applied
     * appends the new list, and Reset redraws once. Applied only appends, so skipping Idle would
     * duplicate rows.
     */
    fun onFilterParamsLoaded(descending: Boolean, list: ArrayList<FieldSoltaLioParamsDto>?) {
        if (list == null) return
        if (list.isNotEmpty()) {
            setLoaderVisible(false)
            applyAdapterAction(MailFilterState.Expanded(descending))
            applyAdapterAction(MailFilterState.Idle())
            // Params that already hold a value
            val filledParams = list.filterTo(ArrayList<FieldSoltaLioParamsDto>()) {
                it.fieldValue.isNotEmpty()
            }
            if (filledParams.isNotEmpty()) {
                for (param in filledParams) {
                }
            }
            // A missing mailBoxKey argument falls back to an empty string before it is mapped to a
            // DefaultFunction.
            val mailBoxKey = arguments?.getString("mailBoxKey") ?: ""
            // In the RFI mailbox the first filter param is not shown
            if (mailBoxKey.toDefaultFunction() == DefaultFunction.RFIs) {
                // The list is copied so that removeAt touches only the copy; the list is non-empty
                // here, so index 0 exists. Example: five params in the RFI mailbox give four
                // adapter rows.
                val newList = ArrayList<FieldSoltaLioParamsDto>()
                newList.addAll(list)
                newList.removeAt(0)
                applyAdapterAction(MailFilterState.Applied(newList))
            } else {
                applyAdapterAction(MailFilterState.Applied(list))
            }
            applyAdapterAction(MailFilterState.Reset())
            // Sized by the incoming list, so every row view stays cached; in the RFI case this is
            // one more than the number of rows shown.
            fragmentFilterParamsByMetadataLayoutBinding.soltaLioParamsRv.setItemViewCacheSize(list.size)
            // Returns so that the empty-list placeholder below does not also run.
            return
        }
        // An empty list still rebuilds the adapter, with one default FieldSoltaLioParamsDto as its
        // only row.
        applyAdapterAction(MailFilterState.Expanded(descending))
        applyAdapterAction(MailFilterState.Idle())
        val emptyParams = ArrayList<FieldSoltaLioParamsDto>()
        emptyParams.add(FieldSoltaLioParamsDto())
        applyAdapterAction(MailFilterState.Applied(emptyParams))
        applyAdapterAction(MailFilterState.Reset())
    }

    /**
     * True hides both buttons. False goes through Loading, which calls
     * onFilterItemEvent(Enabled(expandedAll)) on the adapter's presenter. Example: expandedAll
     * false makes showMoreFilter visible, and expandedAll true makes showLessFilter visible.
     */
    fun updateButtonsState(visible: Boolean) {
        when {
            visible -> {
                fragmentFilterParamsByMetadataLayoutBinding.showMoreFilter.hide()
                fragmentFilterParamsByMetadataLayoutBinding.showLessFilter.hide()
            }
            else -> applyAdapterAction(MailFilterState.Loading())
        }
    }

    /**
     * Translates each MailFilterState into one change on the adapter. Applied adds to the existing
     * items rather than replacing them, Loading does nothing when the presenter is null, Expanded
     * writes its flag into collapsed, and Reset is the only case that redraws.
     */
    fun applyAdapterAction(state: MailFilterState) {
        soltaLioAdapter.apply {
            when (state) {
                is MailFilterState.Applied -> items.addAll(state.filterParams)
                is MailFilterState.Idle -> items.clear()
                is MailFilterState.Enabled -> expandedAll = state.enabled
                is MailFilterState.Loading -> presenter?.onFilterItemEvent(
                    MailFieldSelectionState.Enabled(
                        expandedAll
                    )
                )
                is MailFilterState.Expanded -> {
                    collapsed = state.expanded
                }
                is MailFilterState.Reset -> notifyDataSetChanged()
            }
        }
    }

    /**
     * Each branch reads the view model's current state and edits its objects in place. Branches
     * that change fields end by posting FieldsAscending, which reaches onFilterParamsLoaded
     * through filterLiveData; NameLabel, ClearSelection, Refresh and BatchDetails post nothing
     * here.
     */
    fun dispatchFilterAction(loadState: MailLoadState) {
        val viewModel = soltaLioSortViewModel
        val state = viewModel.state
        when (loadState) {
            is MailLoadState.LoadFilterParams -> viewModel.postFilterResult(
                OneShot(
                    FilterParamsChange.FieldsDescending(
                        state.fieldFilters,
                        state.hasSearched
                    )
                )
            )
            is MailLoadState.NameLabel -> {
                // A missing params object is replaced by a new one, which is written back to state
                // at the end, so after this branch state.filterParams is never null.
                val filterParams = state.filterParams ?: SoltaLioParamsDto()
                val fieldFilters = state.fieldFilters
                val name = loadState.name
                val label = loadState.label
                // docno, inreftomailno and subject each fill a dedicated DTO. Any other name goes
                // to a per-field list chosen by the field's typeIdentifier, 1 or 2, and other type
                // values change nothing. If no field has that identifier, neither the field nor
                // the DTO is touched. Unlike most branches, nothing is posted, so the list is not
                // rebuilt here.
                when (name) {
                    "docno" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "docno" }
                            ?.let { item ->
                                item.fieldValue = label
                                // Every edit in this method sets reset on the touched field
                                // alongside its fieldValue.
                                item.reset = true
                                filterParams.filterSelectedMailNumberDto.filterSelectedMailNumberValue =
                                    label
                                filterParams.filterSelectedMailNumberDto.mailBox =
                                    state.function?.name
                                filterParams.filterSelectedMailNumberDto.mailMetaDataTypeMailNumberIdentifier =
                                    "docno"
                            }
                    }
                    "inreftomailno" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "inreftomailno" }
                            ?.let { item ->
                                item.fieldValue = label
                                item.reset = true
                                filterParams.filterSelectedMailReferenceNumberDto.filterSelectedMailReferenceNumberValue =
                                    label
                                filterParams.filterSelectedMailReferenceNumberDto.mailBox =
                                    state.function?.name
                                filterParams.filterSelectedMailReferenceNumberDto.mailMetaDataTypeMailReferenceNumberIdentifier =
                                    "inreftomailno"
                            }
                    }
                    "subject" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "subject" }
                            ?.let { item ->
                                item.fieldValue = label
                                item.reset = true
                                filterParams.filterSelectedSubjectDto.filterSelectedSubjectValue = label
                                filterParams.filterSelectedSubjectDto.mailBox = state.function?.name
                                filterParams.filterSelectedSubjectDto.mailMetaDataTypeSubjectIdentifier =
                                    "subject"
                            }
                    }
                    else -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == name }
                            ?.let { item ->
                                when {
                                    item.typeIdentifier == 1 -> {
                                        // Null when the list is empty; otherwise it holds every
                                        // entry whose identifier equals name. Each entry is cast,
                                        // so the list must hold only
                                        // MailSelectMailCustomSingleValueFieldDto; with several
                                        // matches, only the first is updated.
                                        val mailCustomSingleFilterParam =
                                            if (filterParams.filterSelectedSingleValueFieldDto.size >= 1) {
                                                filterParams.filterSelectedSingleValueFieldDto.filter {
                                                    (it as MailSelectMailCustomSingleValueFieldDto).mailMetaDataTypeSingleFieldIdentifier == name
                                                }
                                            } else {
                                                null
                                            }
                                        when {
                                            // Example: if a DTO for field x already exists and the
                                            // label is A, that DTO's value becomes A and nothing
                                            // is added; without one, a new DTO with value A is
                                            // appended.
                                            !mailCustomSingleFilterParam.isNullOrEmpty() -> {
                                                item.fieldValue = label
                                                item.reset = true
                                                (mailCustomSingleFilterParam[ZERO_VALUE] as MailSelectMailCustomSingleValueFieldDto).apply {
                                                    this.filterSelectedSingleFieldValue =
                                                        ""
                                                    this.filterSelectedSingleFieldValue =
                                                        label
                                                    this.mailBox = state.function?.name
                                                    this.mailMetaDataTypeSingleFieldIdentifier =
                                                        item.fieldIdentifier
                                                    this.dataType =
                                                        item.dataType
                                                }
                                            }
                                            else -> {
                                                val dto =
                                                    MailSelectMailCustomSingleValueFieldDto()
                                                item.fieldValue = label
                                                item.reset = true
                                                dto.apply {
                                                    this.filterSelectedSingleFieldValue =
                                                        label
                                                    this.mailBox =
                                                        state.function?.name
                                                    this.mailMetaDataTypeSingleFieldIdentifier =
                                                        item.fieldIdentifier
                                                    this.dataType =
                                                        item.dataType
                                                }
                                                filterParams.filterSelectedSingleValueFieldDto.add(
                                                    dto
                                                )
                                            }
                                        }
                                    }
                                    // Same as type 1, but for the restricted single-value list and
                                    // its DTO type.
                                    item.typeIdentifier == 2 -> {

                                        val a =
                                            if (filterParams.filterSelectMailRestrictedSingleValueFieldDto.size >= 1) {
                                                filterParams.filterSelectMailRestrictedSingleValueFieldDto.filter {
                                                    (it as MailSelectMailRestrictedSingleVlaueFieldDto).mailMetaDataTypeRestrictedSingleFieldIdentifier == name
                                                }
                                            } else {
                                                null
                                            }
                                        when {
                                            !a.isNullOrEmpty() -> {
                                                item.fieldValue = label
                                                item.reset = true
                                                (a[0] as MailSelectMailRestrictedSingleVlaueFieldDto).apply {
                                                    this.filterSelectedSingleFieldValue =
                                                        ""
                                                    this.filterSelectedSingleFieldValue =
                                                        label
                                                    this.mailBox = state.function?.name
                                                    this.mailMetaDataTypeRestrictedSingleFieldIdentifier =
                                                        item.fieldIdentifier
                                                    this.dataType =
                                                        item.dataType
                                                }
                                            }
                                            else -> {
                                                val dto =
                                                    MailSelectMailRestrictedSingleVlaueFieldDto()
                                                item.fieldValue = label
                                                item.reset = true
                                                dto.apply {
                                                    this.filterSelectedSingleFieldValue =
                                                        label
                                                    this.mailBox =
                                                        state.function?.name
                                                    this.mailMetaDataTypeRestrictedSingleFieldIdentifier =
                                                        item.fieldIdentifier
                                                    this.dataType =
                                                        item.dataType
                                                }
                                                filterParams.filterSelectMailRestrictedSingleValueFieldDto.add(
                                                    dto
                                                )
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                    }
                }
                // Set on every NameLabel, even when no field matched.
                filterParams.mailBox = state.function?.name
                state.filterParams = filterParams
            }
            is MailLoadState.DateSelected -> {
                // Dates come straight from the load state; the label shown for the field is built
                // by formatDateRange from the operator and the two range bounds.
                val filterType = loadState.filterType
                val dateOption = loadState.dateOption
                val fromDate = loadState.fromDate
                val toDate = loadState.toDate
                val typeIdentifier = loadState.typeIdentifier
                val fieldIdentifier = loadState.fieldIdentifier
                // Each custom operator becomes a closed range. "Before" D becomes (fixed early
                // date, D), "after" D becomes (D, fixed late date), "on" D becomes (D, D), and
                // "between" is (from, to). An unrecognised operator updates nothing, but
                // FieldsAscending is still posted below.
                if (filterType == "filter_custom_date") {
                    when (dateOption) {
                        CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value -> {
                            // If parsing fails, the current time is used as the bound instead. A
                            // null fieldIdentifier is passed as an empty string in every call.
                            val startDate = DateUtils.parseDate("1800-01-01") ?: Date()
                            val label =
                                SoltaLioSortViewModel.formatDateRange(dateOption, startDate, fromDate)
                            viewModel.updateDateFilter(
                                typeIdentifier,
                                state.function?.name,
                                fieldIdentifier ?: "",
                                filterType,
                                dateOption,
                                label,
                                startDate,
                                fromDate
                            )
                        }
                        CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value -> {
                            val endDate = DateUtils.parseDate("2100-12-31") ?: Date()
                            val label =
                                SoltaLioSortViewModel.formatDateRange(dateOption, fromDate, endDate)
                            viewModel.updateDateFilter(
                                typeIdentifier,
                                state.function?.name,
                                fieldIdentifier ?: "",
                                filterType,
                                dateOption,
                                label,
                                fromDate,
                                endDate
                            )
                        }
                        CustomDateOperator.FILTER_CUSTOM_DATE_ON.value -> {
                            val label =
                                SoltaLioSortViewModel.formatDateRange(dateOption, fromDate, fromDate)
                            viewModel.updateDateFilter(
                                typeIdentifier,
                                state.function?.name,
                                fieldIdentifier ?: "",
                                filterType,
                                dateOption,
                                label,
                                fromDate,
                                fromDate
                            )
                        }
                        CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value -> {
                            val label =
                                SoltaLioSortViewModel.formatDateRange(dateOption, fromDate, toDate)
                            viewModel.updateDateFilter(
                                typeIdentifier,
                                state.function?.name,
                                fieldIdentifier ?: "",
                                filterType,
                                dateOption,
                                label,
                                fromDate,
                                toDate
                            )
                        }
                    }
                }
                // Checked separately from the custom case, but one filterType cannot equal both
                // strings, so at most one update runs. Here the operator string itself serves as
                // the label.
                if (filterType == "filter_specific_date") {
                    viewModel.updateDateFilter(
                        typeIdentifier,
                        state.function?.name,
                        fieldIdentifier ?: "",
                        filterType,
                        dateOption,
                        dateOption,
                        fromDate,
                        toDate
                    )
                }
                // Posted for any filterType, including one that matched neither case, so the list
                // is rebuilt even when nothing changed.
                viewModel.postFilterResult(
                    OneShot(FilterParamsChange.FieldsAscending(state.fieldFilters, state.hasSearched))
                )
            }
            is MailLoadState.OpenFieldOptions -> {
                // This fragment's observer ignores ParamsWithDto, so posting it does not rebuild
                // the list here.
                viewModel.postFilterResult(
                    OneShot(
                        FilterParamsChange.ParamsWithDto(
                            loadState.fieldIdentifier,
                            state.filterParams,
                            state.filter,
                            loadState.typeIdentifier
                        )
                    )
                )
            }
            is MailLoadState.ApplyFilters -> {
                // Posts the state's params and filter; like ParamsWithDto, it falls to the else
                // case of this fragment's observer.
                viewModel.postFilterResult(
                    OneShot(FilterParamsChange.ParamsOnly(state.filterParams, state.filter))
                )
            }
            is MailLoadState.ClearField -> {
                // With no field list, nothing is cleared or posted. Unlike NameLabel, every field
                // with the identifier is blanked, not just the first.
                val fieldFilters = state.fieldFilters ?: return
                val fieldIdentifier = loadState.fieldIdentifier
                for (item in fieldFilters) {
                    if (item.fieldIdentifier == fieldIdentifier) {
                        item.fieldValue = ""
                        item.reset = true
                    }
                }
                state.fieldFilters = fieldFilters
                // The three date fields get fresh date DTOs. For other fields, the load state's
                // typeIdentifier picks the list, 1 or 2, from which a matching DTO is removed. Any
                // other type value leaves the params alone, and a null params object makes each ?.
                // call do nothing.
                when (fieldIdentifier) {
                    "responsedate" -> state.filterParams?.filterSelectedDueDateDto =
                        MailSelectedDueDateDto()
                    "sentdate" -> state.filterParams?.filterSelectedSentDateDto =
                        MailSelectedSentDateDto()
                    "closedoutdate" -> state.filterParams?.filterSelectedClosedOutDateDto =
                        MailSelectedClosedOutDateDto()
                    else -> when (loadState.typeIdentifier) {
                        1 -> {
                            val matching = state.filterParams?.filterSelectedSingleValueFieldDto?.filter {
                                (it as MailSelectMailCustomSingleValueFieldDto).mailMetaDataTypeSingleFieldIdentifier == fieldIdentifier
                            }
                            if (!matching.isNullOrEmpty()) {
                                // Only the first matching DTO is removed; any later entries with
                                // the same identifier stay in the list.
                                state.filterParams?.filterSelectedSingleValueFieldDto?.remove(matching[0])
                            }
                        }
                        2 -> {
                            val matching = state.filterParams?.filterSelectMailRestrictedSingleValueFieldDto?.filter {
                                (it as MailSelectMailRestrictedSingleVlaueFieldDto).mailMetaDataTypeRestrictedSingleFieldIdentifier == fieldIdentifier
                            }
                            if (!matching.isNullOrEmpty()) {
                                state.filterParams?.filterSelectMailRestrictedSingleValueFieldDto?.remove(matching[0])
                            }
                        }
                    }
                }
                viewModel.postFilterResult(
                    OneShot(FilterParamsChange.FieldsAscending(state.fieldFilters, state.hasSearched))
                )
            }
            is MailLoadState.ClearSelection -> {
                // Only drops the selected value; nothing is posted.
                state.selectedValue = null
            }
            is MailLoadState.ResetFilters -> {
                // Example: fields x=A and y=B end with empty values, the params become a new empty
                // DTO, and FieldsAscending is posted with hasSearched false.
                val fieldFilters = state.fieldFilters
                state.filterParams = SoltaLioParamsDto()
                if (fieldFilters != null) {
                    for (item in fieldFilters) {
                        item.fieldValue = ""
                        item.reset = true
                    }
                }
                state.hasSearched = false
                state.fieldFilters = fieldFilters
                viewModel.postFilterResult(
                    OneShot(FilterParamsChange.FieldsAscending(fieldFilters, false))
                )
            }
            is MailLoadState.Refresh -> {
                // Reloading is left to the view model; this branch posts nothing itself.
                viewModel.reloadFilterParams()
            }
            is MailLoadState.ValuesSelected -> {
                // Seven identifiers each fill a dedicated DTO, taking its identifier from element
                // 0 of one state list: userFilters, textFilters, listFilters, numberFilters,
                // companyFilters, groupFilters or dateFilters. All but groupFilters are indexed
                // without a size check, so they must hold at least one element. Other identifiers
                // go to the custom or restricted multi-field lists according to the field's
                // typeIdentifier.
                val values = loadState.values
                val filterParams = state.filterParams ?: SoltaLioParamsDto()
                val fieldFilters = state.fieldFilters
                val fieldIdentifier = loadState.fieldIdentifier
                when (fieldIdentifier) {
                    "fourthattribute" -> {
                        // The field's shown value is built by joinValues from the raw values; only
                        // the DTO list below is deduplicated with distinct.
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "fourthattribute" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        // The old selection in state is cleared before the distinct new values are
                        // added, so the list is replaced, not merged. Example: previous a and b
                        // with values b, b and c give b and c. When state had no params, the new
                        // DTO's list is filled without a clear.
                        state.filterParams?.filterSelectedAttribute4Dto?.selectedAttributeList?.clear()
                        filterParams.filterSelectedAttribute4Dto.attributeType = "fourthattribute"
                        filterParams.filterSelectedAttribute4Dto.selectedAttributeList?.addAll(values.distinct())
                        filterParams.filterSelectedAttribute4Dto.mailMetaDataTypeattributeIdentifier =
                            state.userFilters[0].parentIdentifier
                    }
                    "attribute" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "attribute" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        state.filterParams?.filterSelectedAttribute1Dto?.selectedAttributeList?.clear()
                        filterParams.filterSelectedAttribute1Dto.attributeType = "attribute"
                        filterParams.filterSelectedAttribute1Dto.selectedAttributeList?.addAll(values.distinct())
                        filterParams.filterSelectedAttribute1Dto.mailMetaDataTypeattributeIdentifier =
                            state.textFilters[0].parentIdentifier
                    }
                    "thirdattribute" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "thirdattribute" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        state.filterParams?.filterSelectedAttribute3Dto?.selectedAttributeList?.clear()
                        filterParams.filterSelectedAttribute3Dto.attributeType = "thirdattribute"
                        filterParams.filterSelectedAttribute3Dto.selectedAttributeList?.addAll(values.distinct())
                        filterParams.filterSelectedAttribute3Dto.mailMetaDataTypeattributeIdentifier =
                            state.listFilters[0].parentIdentifier
                    }
                    "secondaryattribute" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "secondaryattribute" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        state.filterParams?.filterSelectedAttribute2Dto?.selectedAttributeList?.clear()
                        filterParams.filterSelectedAttribute2Dto.attributeType = "secondaryattribute"
                        filterParams.filterSelectedAttribute2Dto.selectedAttributeList?.addAll(values.distinct())
                        filterParams.filterSelectedAttribute2Dto.mailMetaDataTypeattributeIdentifier =
                            state.numberFilters[0].parentIdentifier
                    }
                    "tostatusid" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "tostatusid" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        state.filterParams?.filterSelectedstatusDto?.selectedStatusList?.clear()
                        filterParams.filterSelectedstatusDto.selectedStatusList.addAll(values.distinct())
                        filterParams.filterSelectedstatusDto.mailMetaDataTypeStatusIdentifier =
                            state.companyFilters[0].parentIdentifier
                    }
                    "reasonforissueid" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "reasonforissueid" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        state.filterParams?.filterSelectedresonForIssueDto?.selectedReasonForIssueList?.clear()
                        filterParams.filterSelectedresonForIssueDto.selectedReasonForIssueList
                            .addAll(values.distinct())
                        val reasonForIssueValues = state.groupFilters
                        // Only this list is size-checked; when it is empty, the identifier keeps
                        // whatever value it had.
                        if (reasonForIssueValues.size > 0) {
                            filterParams.filterSelectedresonForIssueDto.mailMetaDataTypeReasonForIssueIdentifier =
                                reasonForIssueValues[0].parentIdentifier
                        }
                    }
                    "corrtypeid" -> {
                        fieldFilters?.firstOrNull { it.fieldIdentifier == "corrtypeid" }
                            ?.let { item ->
                                item.fieldValue = viewModel.joinValues(values, null, null)
                                item.reset = true
                            }
                        state.filterParams?.filterSelectedMailTypeDto?.mailTypes?.clear()
                        filterParams.filterSelectedMailTypeDto.mailTypes.addAll(values.distinct())
                        filterParams.filterSelectedMailTypeDto.mailMetaDataMailTypeIdentifier =
                            state.dateFilters[0].parentIdentifier
                    }
                    else -> {
                        // Type 1 fields use the custom multi-field list and type 2 fields the
                        // restricted one; a null list or any other type leaves the params
                        // unchanged, though the field's shown value is still set. The first DTO
                        // matching the identifier gets the distinct values; otherwise a new DTO is
                        // appended.
                        val item = fieldFilters?.firstOrNull { it.fieldIdentifier == fieldIdentifier }
                        if (item != null) {
                            item.fieldValue = viewModel.joinValues(values, null, null)
                            item.reset = true
                            if (item.typeIdentifier == 1) {
                                val customMultiFields = filterParams.filterCustomMultiFieldDtos
                                if (customMultiFields != null) {
                                    // Every entry is cast, so the list must hold only
                                    // MailSelectMailCustomMultiFieldsDto.
                                    val matching = if (customMultiFields.size >= 1) {
                                        customMultiFields.filter {
                                            (it as MailSelectMailCustomMultiFieldsDto).mailMetaDataTypeIdentifier == fieldIdentifier
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    if (matching.isNotEmpty()) {
                                        val existing = matching[0] as MailSelectMailCustomMultiFieldsDto
                                        existing.selectedList?.clear()
                                        existing.selectedList?.addAll(values.distinct())
                                        existing.mailMetaDataTypeIdentifier = fieldIdentifier
                                        existing.dataType = item.dataType
                                    } else {
                                        val dto = MailSelectMailCustomMultiFieldsDto()
                                        dto.selectedList?.clear()
                                        dto.selectedList?.addAll(values.distinct())
                                        dto.mailMetaDataTypeIdentifier = fieldIdentifier
                                        dto.dataType = item.dataType
                                        customMultiFields.add(dto)
                                    }
                                }
                            } else if (item.typeIdentifier == 2) {
                                val restrictedMultiFields = filterParams.filterRestrictedMultiFieldDtos
                                if (restrictedMultiFields != null) {
                                    val matching = if (restrictedMultiFields.isNotEmpty()) {
                                        restrictedMultiFields.filter {
                                            (it as MailSelectMailRestrictedMultiFieldsDto).mailMetaDataTypeIdentifier == fieldIdentifier
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    if (matching.isNotEmpty()) {
                                        val existing = matching[0] as MailSelectMailRestrictedMultiFieldsDto
                                        existing.selectedList?.clear()
                                        existing.selectedList?.addAll(values.distinct())
                                        existing.mailMetaDataTypeIdentifier = fieldIdentifier
                                        existing.dataType = item.dataType
                                    } else {
                                        val dto = MailSelectMailRestrictedMultiFieldsDto()
                                        dto.selectedList?.clear()
                                        dto.selectedList?.addAll(values.distinct())
                                        dto.mailMetaDataTypeIdentifier = fieldIdentifier
                                        dto.dataType = item.dataType
                                        restrictedMultiFields.add(dto)
                                    }
                                }
                            }
                        }
                    }
                }
                // Written back and posted even when no field matched, so the list is always
                // rebuilt after a selection.
                filterParams.mailBox = state.function?.name
                state.fieldFilters = fieldFilters
                state.filterParams = filterParams
                viewModel.postFilterResult(
                    OneShot(FilterParamsChange.FieldsAscending(fieldFilters, state.hasSearched))
                )
            }
            is MailLoadState.BatchDetails -> {
                // Forwarded unchanged to the view model's onFilterSelected.
                viewModel.onFilterSelected(loadState)
            }
        }
    }


    /**
     * GONE removes the loader from the layout rather than only making it invisible.
     */
    fun setLoaderVisible(show: Boolean) {
        fragmentFilterParamsByMetadataLayoutBinding.loader.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Turns adapter events into MailLoadState actions for dispatchFilterAction. KeyValue, Selected
     * and Cleared dispatch at once, FieldSelection may dispatch now, later or not at all, and
     * Enabled only shows a button.
     */
    override fun onFilterItemEvent(state: MailFieldSelectionState) {
        when (state) {
            is MailFieldSelectionState.FieldSelection -> {
                val name = state.name
                val value = state.value
                // Date fields are opened with their full details
                val isDateField = when (name) {
                    "closedoutdate", "sentdate", "responsedate" -> true
                    else -> (state.position == 1 || state.position == 2) && value == "DATE"
                }
                // Example: a field named sentdate counts as a date whatever its value, and a
                // custom field at position 2 with value DATE does too, but at position 3 it does
                // not.
                val batchDetails = if (isDateField) {
                    MailLoadState.BatchDetails(
                        state.name,
                        null,
                        state.value,
                        state.position,
                        state.key,
                        state.required,
                        state.hint,
                        state.placeholder,
                        2
                    )
                } else {
                    // Non-date fields continue only for the four listed value types; any other
                    // value returns with nothing dispatched.
                    when (value) {
                        "MULTISELECT", "MULTI_SELECT", "BOOLEAN", "multivaluetextfield" -> {}
                        else -> return
                    }
                    // Example: tostatusid with MULTISELECT dispatches at once below, a custom
                    // field with BOOLEAN dispatches after the delay, and any field with another
                    // value type dispatches nothing.
                    when (name) {
                        "fourthattribute",
                        "attribute",
                        "thirdattribute",
                        "secondaryattribute",
                        "tostatusid",
                        "reasonforissueid",
                        "corrtypeid" -> {}
                        else -> {
                            // When the fragment has no view, nothing is scheduled; the delayed
                            // dispatch builds the same BatchDetails as the immediate path.
                            view?.postDelayed({
                                dispatchFilterAction(
                                    MailLoadState.BatchDetails(
                                        state.name, null, null, 0, "", state.required, "", "",
                                        // options, value, position, key, hint and placeholder take their defaults
                                        0xDE
                                    )
                                )
                            }, 500L)
                            return
                        }
                    }
                    MailLoadState.BatchDetails(
                        state.name, null, null, 0, "", state.required, "", "",
                        // options, value, position, key, hint and placeholder take their defaults
                        0xDE
                    )
                }

                dispatchFilterAction(batchDetails)
            }
            is MailFieldSelectionState.Selected -> {
                dispatchFilterAction(MailLoadState.OpenFieldOptions())
            }
            is MailFieldSelectionState.Cleared -> {
                dispatchFilterAction(MailLoadState.ClearField())
            }
            is MailFieldSelectionState.KeyValue -> {
                val key = state.key
                // The trim only decides whether the parent's toolbar is set up; the untrimmed key
                // is passed on to NameLabel. The parent fragment must exist and implement
                // MailFilterFragmentCallback, or the cast throws.
                val trimmedKey = key.trim().toString()
                if (trimmedKey.isNotEmpty()) {
                    (parentFragment as MailFilterFragmentCallback).setupFilterToolbar()
                }
                dispatchFilterAction(MailLoadState.NameLabel(state.value, key))
            }
            is MailFieldSelectionState.Enabled -> when {
                state.enabled -> {
                    fragmentFilterParamsByMetadataLayoutBinding.showLessFilter.run {
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                    fragmentFilterParamsByMetadataLayoutBinding.showMoreFilter.run {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        DateUtils.dateOf(year, monthOfYear, dayOfMonth)
    }


    /**
     * Accepts a date that lies between start and end, with both ends included. Example: start 100
     * and end 200 accept 100 and 200 but reject 201. MaterialDatePicker passes dates as epoch
     * milliseconds in UTC, so the bounds must use the same unit.
     */
    class DateRangeValidator(val start: Long, val end: Long) :
        CalendarConstraints.DateValidator {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written start then end, matching the read order in createFromParcel; Kotlin evaluates
         * arguments left to right, so the first readLong gets start.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(start)
            dest.writeLong(end)
        }

        override fun isValid(date: Long): Boolean {
            return (date >= start && date <= end)
        }

        class DateRangeValidatorCreator : Parcelable.Creator<DateRangeValidator> {
            override fun createFromParcel(source: Parcel): DateRangeValidator {
                return DateRangeValidator(source.readLong(), source.readLong())
            }

            override fun newArray(size: Int) = arrayOfNulls<DateRangeValidator>(size)

        }

        companion object {
            @JvmField
            val CREATOR = DateRangeValidatorCreator()
        }
    }


    /**
     * The class is final, so this is always this fragment's fully qualified class name.
     */
    override fun getTrackingName(): String {
        return this::class.java.name
    }

    /**
     * Returns a new holder on every call; no instance is kept.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

}
