/*
 * Shows the searchable document metadata fields as an editable filter list and turns the user's
 * selections into a SavedFilter. The arguments read in onCreate (drawing flag, source,
 * saved-search marker, content-search flag) feed the injector setup and the later query build.
 * onViewCreated gets an activity-scoped view model, starts a fetch on the IO dispatcher, and
 * copies each non-empty Loaded list into both the adapter's list and filterItems. Both lists hold
 * the same item objects, so edits made through the adapter callbacks are what buildSavedFilter
 * later reads. Adapter events come back through the listener methods and are forwarded to the host
 * activity.
 */
package com.oracle.aconex.document.filterAndSort

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.document.filter.DocumentFilterAdapter
import app.base.BaseFragment
import checks.require
import app.common.AconexSharedPreferenceManager
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.di23.SyncBuilder
import app.dashboard.documents.DocumentsFilterListener
import app.di.feature.FilterOptions
import app.base.FragmentValueHolder
import app.base.ValueHolder
import documents.search.FilterQueryBuilder
import androidx.lifecycle.viewModelScope

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocumentConstantsKt
import app.ui.binding.FragmentAllMetadataFilterBinding
import app.dailyreports.ui.ViewModelObserver
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.SavedFilter
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import com.oracle.aconex.utils.viewBindingLifecycle

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The forwarding callbacks reach the host only when it is a DocumentsListFilterAndSortActivity;
 * under any other host, activity stays null and those calls are skipped.
 */
class DocumentsAllMetadataFilterFragment : BaseFragment(),
    DocumentsFilterListener, DatePickerDialog.OnDateSetListener {

    private val tag: String = this.javaClass.simpleName
    var binding: FragmentAllMetadataFilterBinding by viewBindingLifecycle()
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var documentsAllFilterViewModel: DocumentsAllFilterViewModel
    var activity: DocumentsListFilterAndSortActivity? = null
    /**
     * Holds the last non-empty loaded list; unlike the adapter's list it never gets the Show Less
     * row added by onSelectAllChanged, and buildSavedFilter drops any Show More / Show Less rows
     * it does hold by title.
     */
    var filterItems: MutableList<DocumentsFilterAdapterListItem> = mutableListOf()
    var isDrawing = false
    /**
     * Null when the argument is absent; the unchecked cast in onCreate throws if the stored value
     * is not a HashMap.
     */
    var selectedFilters: HashMap<String, Any>? = hashMapOf()
    var savedSearchName: String = ""
    /**
     * getBoolean yields false for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    var contentSearch: Boolean? = false
    private var source = ""
    lateinit var documentsAllMetaDataFilterAdapter: DocumentFilterAdapter
    lateinit var aconexSharedPreferenceManager: AconexSharedPreferenceManager
    var isChecked = false

    /**
     * The attachment flag passed to FilterOptions depends on source, which is set only in
     * onCreate, so it matches the arguments only if this runs after that; each checkNotNull throws
     * IllegalStateException when the component lacks that dependency.
     */
    override fun initialiseInjector() {

        val builder = SyncBuilder()
        val component = getActivity()?.application as AconexApplication
        builder.component = component.applicationComponent
        builder.syncFactory = FilterOptions(
            isDrawing,
            (source == "DocumentAttachment" || source == "DrawingAttachment")
        )
        val appComponent = builder.build()
        val parentComponent = appComponent.parentComponent
        screenViewTrackingTask = checkNotNull(parentComponent.getScreenViewTrackingTask())
        loginTask = checkNotNull(parentComponent.getLoginTask())
        networkChecker = checkNotNull(parentComponent.getNetworkMonitor())
        viewModelFactory = appComponent.createDocumentFactory()
        documentsAllMetaDataFilterAdapter = appComponent.reportsProvider.get()
        aconexSharedPreferenceManager = checkNotNull(parentComponent.getAconexSharedPreferenceManager())
    }

    override fun initialiseView() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host of another type throws ClassCastException here, which is caught, leaving
            // activity null.
            this.activity = context as DocumentsListFilterAndSortActivity
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


    }

    /**
     * Each of the three item callbacks forwards first and then records the item as the view
     * model's selectedItem, so the view model always points at the last touched item.
     */
    override fun onFilterItemClicked(item: DocumentsFilterAdapterListItem) {
        activity?.onFilterItemClicked(item)
        documentsAllFilterViewModel.selectedItem = item
    }

    override fun onFilterItemRemoved(item: DocumentsFilterAdapterListItem) {
        activity?.onFilterItemRemoved(item)
        documentsAllFilterViewModel.selectedItem = item

    }

    override fun onFilterItemChanged(item: DocumentsFilterAdapterListItem) {
        activity?.onFilterItemChanged(item)
        documentsAllFilterViewModel.selectedItem = item

    }


    override fun onFilterValueChanged(item: DocumentsFilterAdapterListItem, value: String) {
        // Free-text fields keep at most one option: "  abc " becomes a single value "abc" with a
        // null id, and a blank string leaves the item with no selection.
        item.selectedFilterOptions.clear()
        val trimmedValue = value.trim()
        if (trimmedValue.length > 0) {
            item.selectedFilterOptions.add(SearchSelectValue(null, trimmedValue))
        }
    }

    /**
     * Expects the collapsed list to hold the Show More row at LIST_SIZE. For example, with
     * LIST_SIZE 5 and 12 real items, Show More sits at index 5 of 13 entries. Expanding removes
     * index 5 and appends Show Less at index 12, and collapsing removes that last row and puts
     * Show More back at 5. removeAt throws IndexOutOfBoundsException if the list is shorter than
     * assumed.
     */
    override fun onSelectAllChanged(selected: Boolean) {

        if(selected) {
            binding.documentFilterHeader
                .visibility = View.GONE
            context?.let { ctx ->
                documentsAllMetaDataFilterAdapter.showAllItems = true
                documentsAllMetaDataFilterAdapter.listItems.removeAt(DocumentConstantsKt.getLIST_SIZE())
                documentsAllMetaDataFilterAdapter.listItems.add(
                    documentsAllMetaDataFilterAdapter.listItems.size,
                    DocumentsFilterAdapterListItem(
                        ctx.resources?.getString(R.string.filter_show_less) ?: "Show Less",
                        ctx.resources?.getString(R.string.filter_show_less)
                            ?: "Show Less",
                        "",
                        ArrayList(),
                        1005
                    )
                )
                documentsAllMetaDataFilterAdapter.notifyDataSetChanged()
            }

        }
        else {
            binding.documentFilterHeader
                .visibility = View.VISIBLE
            context?.let { ctx ->
                documentsAllMetaDataFilterAdapter.showAllItems = false
                documentsAllMetaDataFilterAdapter.listItems.removeAt(documentsAllMetaDataFilterAdapter.listItems.size - 1)
                documentsAllMetaDataFilterAdapter.listItems.add(
                    DocumentConstantsKt.getLIST_SIZE(),
                    DocumentsFilterAdapterListItem(
                        ctx.resources?.getString(R.string.filter_show_more) ?: "Show More",
                        ctx.resources?.getString(R.string.filter_show_more)
                            ?: "Show More",
                        "",
                        ArrayList(),
                        1005
                    )
                )
                documentsAllMetaDataFilterAdapter.notifyDataSetChanged()
            }

        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so anything the base class does during
        // onCreate already sees isDrawing and source.
        isDrawing = arguments?.getBoolean("isDrawing", false) ?: false
        selectedFilters = arguments?.getSerializable("documents_list_selected_filter_type") as HashMap<String, Any>?
        source = arguments?.getString(PARAM_SOURCE) ?: ""
        savedSearchName = arguments?.getString("from_saved_search") ?: ""
        contentSearch = arguments?.getBoolean("CONTENT_SEARCH")
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears the selected options of all filter items, resets their data select type
     * and unchecks the content search switch.
     * */
     fun clearAllFilters() {

        // Updates the reset button's accessibility description whenever a reset happens.
        ContentDescriptionHelper.setViewDescription(
            binding.resetFiltersButton,
            getString(R.string.clear_all_current_selection)
        )

        isChecked = false
        // Clearing filterItems also clears what the adapter shows, because both lists hold the
        // same item objects.
        filterItems.forEach { items ->
            items.selectedFilterOptions.clear()
            items.dataSelectType = null
            documentsAllMetaDataFilterAdapter.notifyDataSetChanged()
        }

        binding.documentFilterContent.isChecked = isChecked
    }

    /**
     * Builds the saved filter from the filter items without the "Show More" / "Show Less" rows
     * and passes the number of current selections to the activity.
     * */
    fun buildSavedFilter(): SavedFilter {

        // The map is replaced wholesale by FilterQueryBuilder below; only the filtered items feed
        // it.
        var searchMap = hashMapOf<String, Any?>()

        val documentFilteredList = mutableListOf<DocumentsFilterAdapterListItem>()

        filterItems.forEach { items ->
            if (items.title != "Show More" && items.title != "Show Less")
                documentFilteredList.add(items)
            else
                documentFilteredList.remove(items)
        }

        var currentFilteredSelectionCount = 0
        // Single-choice style items with uiElementType 1002, 1011 or 1012 count at most once, and
        // others count per option. For example, a 1002 item with three options adds 1, while any
        // other item with three options adds 3.
        documentFilteredList.forEach { item ->
            if (item.uiElementType == 1002 || item.uiElementType == 1011
                || item.uiElementType == 1012
            ) {
                if (item.selectedFilterOptions.isNotEmpty())
                    currentFilteredSelectionCount += 1
            } else {
                currentFilteredSelectionCount += item.selectedFilterOptions.size
            }
        }
        // The count is written into the host's currentPageIndex field, and only when the host is
        // the filter-and-sort activity.
        if (getActivity() is DocumentsListFilterAndSortActivity) {
            (getActivity() as DocumentsListFilterAndSortActivity).currentPageIndex =
                currentFilteredSelectionCount
        }

        aconexSharedPreferenceManager.getConfigServerVersion(getActivity()?.applicationContext)


        searchMap = FilterQueryBuilder.buildSearchMap(
            documentFilteredList,
            false,
            savedSearchName == "from_saved_search"
        )

        val savedSearch = SavedFilter()
        savedSearch.setDocumentFilterFieldList(documentFilteredList)
        savedSearch.setDocumentFilterObject(searchMap)

        return savedSearch
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_all_metadata_filter, container, false)
        binding =
            FragmentAllMetadataFilterBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity lets it outlive this view and be shared with
        // anything else using the same factory. If getActivity() is null, the lateinit stays unset
        // and the next access throws.
        getActivity()?.let {
            documentsAllFilterViewModel = ViewModelProvider(it, viewModelFactory)
                .get(DocumentsAllFilterViewModel::class.java)
        }
        aconexSharedPreferenceManager.getConfigServerVersion(getActivity()?.applicationContext)


        documentsAllFilterViewModel.let {
            // Runs in viewModelScope, so the fetch survives view recreation and is cancelled only
            // when the view model is cleared.
            it.viewModelScope.launch(Dispatchers.IO) {
                FetchAllSearchableMetaDataCoroutine(it, isDrawing, true)()
            }
        }


        documentsAllFilterViewModel.state.observe(
            viewLifecycleOwner
        ) { filterState ->
            val documentsFilterItem = (filterState as? DocumentsAllFilterViewModel.FilterState.Loaded)?.items

            // Loading, error or empty states leave the current list as it is rather than blanking
            // it.
            if (documentsFilterItem != null && documentsFilterItem.isNotEmpty()) {
                documentsAllMetaDataFilterAdapter.listItems.clear()
                documentsAllMetaDataFilterAdapter.listItems.addAll(documentsFilterItem)
                documentsAllMetaDataFilterAdapter.notifyDataSetChanged()
                filterItems.clear()
                filterItems.addAll(documentsFilterItem)
            }
        }
        // A saved search's filters restored onto the loaded items; the screen closes once Apply has stored its choices
        documentsAllFilterViewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 15))



        val adapter = documentsAllMetaDataFilterAdapter

        with(binding.documentAllMetadataFilterRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Routes the adapter's item events back to this fragment's DocumentsFilterListener
            // methods.
            adapter.documentAllMetadataFilterSelectListener = this@DocumentsAllMetadataFilterFragment
        }

        binding.resetFiltersButton.setOnClickListener {
            clearAllFilters()
        }

        // The switch is restored before its listener is attached, so this initial value is not
        // pushed to the host's isDataLoaded.
        contentSearch?.let {
            isChecked = it
            binding.documentFilterContent.isChecked = isChecked
        }

        // Mirrors every later toggle into isChecked and into the host activity's isDataLoaded
        // flag.
        binding.documentFilterContent.setOnCheckedChangeListener { _, isChecked ->

            this.isChecked = isChecked

            if( getActivity() is DocumentsListFilterAndSortActivity) {
                (getActivity() as DocumentsListFilterAndSortActivity).isDataLoaded =
                    this.isChecked
            }
        }

        val listFilterAndSortActivity = getActivity() as DocumentsListFilterAndSortActivity?


    }

    private val trackingName = "Documents Filter"

    override fun getTrackingName(): String {
        return trackingName
    }

    override fun getPresenter(): ValueHolder {
        // A new holder is created on each call; nothing is kept between calls.
        return FragmentValueHolder()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_all_metadata_filter
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {


    }


    companion object {

        /**
         * Argument key for the source string; only the two attachment sources change the
         * injector's filter options.
         */
        const val PARAM_SOURCE = "Source"

    }

}
