/*
 * Shows one filter field's values, or its date choices, in a list. The adapter's shared state
 * (fieldFilters, selectedValues, dateDisplay, selectedTab, fieldKey) is rewritten only by
 * applyViewState. Results come from a view model scoped to the activity and observed for the
 * view's lifetime. Row events return through handleEvent, which updates the select-all label and
 * the apply item. dismissFilter ends the screen and can publish the selection as a one-shot export
 * event for the opening screen.
 */
package soltalio

import accessibility.StatefulView
import accessibility.ViewState
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import app.base.ValueHolder
import app.di22.AppModule
import app.injection.AppComponentBuilder
import app.mail.filter.FilterExport
import app.mail.filter.SoltaLioViewModel
import app.mail.form.MailDateFilterState
import app.mail.form.MailSelectionState
import app.mail.select.EventListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentSoltaLioParamValuesBinding
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the values of one filter field (or its date choices) with a search box and a select-all
 * toggle. FilterStateHandler2 feeds it the view model's results; the rows report back through
 * SoltaLioParamAdapter.
 */
@SuppressLint("NotifyDataSetChanged")
class SoltaLioParamsFragment2 : BaseFragment(), StatefulView, EventListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var soltaLioParamViewModel: SoltaLioViewModel

    lateinit var binding: FragmentSoltaLioParamValuesBinding

    private val paramAdapter = SoltaLioParamAdapter()

    /**
     * Selections published by this screen; the filter screen that opened it reads them.
     */
    val exportEvents = MutableLiveData<OneShot<FilterExport>>()

    override fun getLayout(): Int = R.layout.fragment_solta_lio_param_values

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String? = SoltaLioParamsFragment2::class.java.name

    /**
     * Needs the fragment to be attached to an activity whose application is an AconexApplication,
     * otherwise the cast throws. viewModelFactory is lateinit, so this must run before
     * onViewCreated reads it.
     */
    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule =
            (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        viewModelFactory = builder.build().createViewModelFactory()
    }

    override fun initialiseView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSoltaLioParamValuesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity that asks for this class
        // gets the same view model and its results.
        soltaLioParamViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SoltaLioViewModel::class.java)
        // The listener is set before the adapter is attached, so no row can report an event to a
        // null listener.
        paramAdapter.listener = this
        binding.filterOptionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.filterOptionsList.adapter = paramAdapter
        binding.searchInput.addTextChangedListener(SoltaLioSearchWatcher(this))
        binding.clearSearch.setOnClickListener(FilterClickListener(this, 1))
        binding.selectAllButton.setOnClickListener(app.itp.ui.ViewClickHandler(this, 5))
        // The loader shows from the start, before any result has been observed.
        setLoaderVisible(true)
        // viewLifecycleOwner stops delivery once the view is destroyed. Each emission is handled
        // by a new FilterStateHandler2.
        soltaLioParamViewModel.results.observe(viewLifecycleOwner, FunctionObserver<OneShot<app.mail.filter.SearchUiState>> {
            FilterStateHandler2(this).invoke(it)
        })
    }

    override fun getStateContainer(): ViewGroup = binding.emptyView

    fun setLoaderVisible(show: Boolean) {
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setRefreshing(refreshing: Boolean, showLoader: Boolean) {
        // The list is disabled while refreshing, but the loader follows showLoader on its own. A
        // refresh can therefore run without a loader.
        binding.filterOptionsList.isEnabled = !refreshing
        setLoaderVisible(showLoader)
    }

    fun showViewState(context: Context?, state: ViewState) {
        showState(context, state, null, null, null, null)
    }

    fun publishEvent(event: FilterExport) {
        // LiveData.setValue has to be called on the main thread. The OneShot wrapper holds each
        // export as a single event.
        exportEvents.value = OneShot(event)
    }

    /**
     * Leaves the screen; with apply the current selection is published first, with reset it is
     * dropped.
     */
    fun dismissFilter(apply: Boolean, reset: Boolean) {
        // Reset runs before apply. With both flags true, the published selection is therefore
        // empty.
        if (reset) {
            applyViewState(MailDateFilterState.Cleared())
        }
        if (apply) {
            publishEvent(
                FilterExport.ExportSelection(
                    ArrayList(paramAdapter.state.selectedValues),
                    binding.searchInput.text.toString()
                )
            )
        }
        // The screen is left in every case, even when both flags are false and nothing is
        // published or cleared.
        parentFragmentManager.popBackStack()
    }

    /**
     * Puts a list, its saved selection or a select-all/clear into the adapter and redraws it.
     */
    fun applyViewState(state: MailDateFilterState) {
        val adapterState = paramAdapter.state
        when (state) {
            is MailDateFilterState.DateSelection -> {
                adapterState.fieldFilters.clear()
                adapterState.fieldFilters.addAll(state.options)
                adapterState.selectedValues.clear()
                // A null choices leaves the selection empty.
                state.choices?.let { adapterState.selectedValues.addAll(it) }
                adapterState.dateDisplay = state.dateDisplay
                adapterState.selectedTab = state.count
                // A null key keeps the previous fieldKey.
                state.key?.let { adapterState.fieldKey = it }
            }
            is MailDateFilterState.Options -> {
                adapterState.fieldFilters.clear()
                // Only the list is replaced. selectedValues is kept, so it may hold values that
                // are no longer listed.
                adapterState.fieldFilters.addAll(state.options)
            }
            is MailDateFilterState.Any -> {
                adapterState.selectedValues.clear()
                for (item in adapterState.fieldFilters) {
                    // Any selects every listed value. This requires each entry of fieldFilters to
                    // be a MailSelectValueDto, otherwise the cast throws.
                    adapterState.selectedValues.add(item as MailSelectValueDto)
                }
            }
            is MailDateFilterState.Cleared -> adapterState.selectedValues.clear()
            is MailDateFilterState.Unset -> adapterState.dateDisplay = null
            else -> return
        }
        paramAdapter.notifyDataSetChanged()
    }

    /**
     * The saved choice of a date field (sentdate, responsedate, closedoutdate) as the date rows
     * show it; other fields start with an empty display.
     */
    fun buildFilterDisplay(
        filterParams: SoltaLioParamsDto?,
        type: String,
        page: Int,
        isSortedByDesc: String?
    ): SoltaLioDateDisplayDto {
        val display = SoltaLioDateDisplayDto()
        display.filterParam = type
        display.typeIdentifier = page
        var startDate: Date? = null
        var endDate: Date? = null
        // Any other type, or a date field whose saved entry is null, leaves both dates null. The
        // display then gets empty type, header and date strings (the type and header stay at the
        // SoltaLioDateDisplayDto defaults).
        when (type) {
            "sentdate" -> filterParams?.filterSelectedSentDateDto?.let {
                display.selectedDateType = it.selectedDateType ?: ""
                display.selectedDateTypeHeader = it.selectedDateHeader ?: ""
                startDate = it.selectedStartDate
                endDate = it.selectedEndDate
            }
            "responsedate" -> filterParams?.filterSelectedDueDateDto?.let {
                display.selectedDateType = it.selectedDateType ?: ""
                display.selectedDateTypeHeader = it.selectedDateHeader ?: ""
                startDate = it.selectedStartDate
                endDate = it.selectedEndDate
            }
            "closedoutdate" -> filterParams?.filterSelectedClosedOutDateDto?.let {
                display.selectedDateType = it.selectedDateType ?: ""
                display.selectedDateTypeHeader = it.selectedDateHeader ?: ""
                startDate = it.selectedStartDate
                endDate = it.selectedEndDate
            }
        }
        // Short weekday, two-digit day, short month name and four-digit year, in the device's
        // default locale.
        val format = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
        // The start date also serves as the selected date.
        display.selectedDate = startDate
        display.startDate = startDate
        display.endDate = endDate
        display.startDateString = startDate?.let { format.format(it) } ?: ""
        display.endDateString = endDate?.let { format.format(it) } ?: ""
        return display
    }

    /**
     * The rows' selection changes: the count flips the select-all label, a toggle enables the
     * apply item.
     */
    override fun handleEvent(event: MailSelectionState) {
        // A count above zero turns the button into "clear selection". Zero turns it back into
        // "select all".
        when (event) {
            is MailSelectionState.Count -> binding.selectAllButton.text = getString(
                if (event.count > 0) R.string.clear_selection else R.string.select_all
            )
            is MailSelectionState.Toggle ->
                binding.toolbarLayout.toolbar.menu.findItem(R.id.mail_type_selection)?.isEnabled = !event.checked
            else -> {}
        }
    }
}
