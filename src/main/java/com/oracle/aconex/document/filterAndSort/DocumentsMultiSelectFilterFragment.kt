/*
 * Shows the options of one document filter field as a searchable list, lets the user select
 * several or all of them, and saves the chosen set back onto that field. initialiseInjector builds
 * the adapter and the view model factory. onViewCreated takes the field from the activity-scoped
 * DocumentsAllFilterViewModel and loads its drill-down options into the adapter. initialiseView
 * then seeds the adapter's selection from the field's saved options and wires up the toolbar,
 * search box and select-all button, so it needs both earlier steps to have set their lateinit
 * fields. Typing in the search box narrows the shown options, and the toolbar check mark writes
 * the adapter's selection into the field and goes back.
 */
package com.oracle.aconex.document.filterAndSort

import dagger.internal.Preconditions
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDocUploadSingleOrMultiSelectPropertiesBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import com.oracle.aconex.utils.viewBindingLifecycle
import com.soldebex.pdf.tools.a_2
import app.common.AccessibilityHelper
import app.viewmodel4.ViewModelFactory
import app.document.filter.SearchSelectAdapter
import app.di23.ComponentArgs
import app.di23.FeatureComponent2
import app.dashboard.documents.SupersedeListener
import dailyreports.wiring.HiddenFlag
import com.google.common.collect.ImmutableMap

class DocumentsMultiSelectFilterFragment : BaseFragment(),
    SupersedeListener {

    /**
     * Bound through the viewBindingLifecycle delegate and assigned in onCreateView before any view
     * code reads it.
     */
    private var binding: FragmentDocUploadSingleOrMultiSelectPropertiesBinding by viewBindingLifecycle()

    /**
     * Provided by the feature component in initialiseInjector; holds the shown items and the
     * selection that confirmSelection saves.
     */
    lateinit var documentsFilterDrillDownOptionSelectionSelectListAdapter: SearchSelectAdapter

    private val trackingTag: String = DocumentsMultiSelectFilterFragment::class.java.simpleName

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var documentsAllFilterViewModel: DocumentsAllFilterViewModel
    /**
     * The filter field being edited, taken from the view model's selectedItem in onViewCreated;
     * its selectedFilterOptions seed the selection and receive the result.
     */
    private lateinit var createMultiValueField: DocumentsFilterAdapterListItem
    lateinit var toolbar: Toolbar
    lateinit var selectAllButton: AppCompatButton
    /**
     * Set in onAttach only when the host is a DocumentsListFilterAndSortActivity, and cleared in
     * onDetach.
     */
    private var activity: DocumentsListFilterAndSortActivity? = null
    private lateinit var metaDataSearchView: SearchView
    /**
     * Full option list; filterByQuery always searches this rather than the adapter's items, so a
     * shorter query brings back options that a longer one hid.
     */
    private var allOptions: List<SearchSelectValue> = mutableListOf()
    /**
     * Highlight text handed to the adapter; filterByQuery keeps a query here only when its trimmed
     * length is at least 2.
     */
    private var searchText: String = ""

    /**
     * Collects the field's saved selections in initialiseView before they are copied into the
     * adapter.
     */
    val selectedValues = ArrayList<SearchSelectValue>()

    override fun getTrackingName(): String {
        return trackingTag
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_doc_upload_single_or_multi_select_properties
    }

    /**
     * Builds FeatureComponent2 under the application component and takes the tracking, login and
     * network dependencies from the parent; each checkNotNull throws a NullPointerException if the
     * parent returns null.
     */
    override fun initialiseInjector() {
        val args = ComponentArgs()
        args.parent = (getActivity()?.application as AconexApplication).applicationComponent
        args.module = HiddenFlag()
        val parent = args.parent

        val component = FeatureComponent2(args.module, parent)
        val scrTask = parent.screenViewTrackingTask
        Preconditions.checkNotNull(scrTask)
        screenViewTrackingTask = scrTask
        val login = parent.loginTask
        Preconditions.checkNotNull(login)
        loginTask = login
        val netTracker = parent.networkMonitor
        Preconditions.checkNotNull(netTracker)
        networkChecker = netTracker

        documentsFilterDrillDownOptionSelectionSelectListAdapter = component.modelProvider.get()
        component.attachmentProvider.get()
        // The factory knows only DocumentsAllFilterViewModel, which is the single class
        // onViewCreated asks it for.
        viewModelFactory =
            ViewModelFactory(ImmutableMap.of(DocumentsAllFilterViewModel::class.java, component.featureFactory))
    }

    override fun initialiseView() {
        view?.let { selectAllButton = it.findViewById<AppCompatButton>(R.id.select_all_button)!! }
        view?.let { metaDataSearchView = it.findViewById<SearchView>(R.id.metaDataSearchView)!! }
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // The field identifier picks the empty-state texts and the select-all description; any
        // other identifier keeps the layout's defaults.
        when (createMultiValueField.identifier) {
            "discipline" -> {
                binding.emptyHeader.text = getText(R.string.document_filter_no_disciplines_heading)
                binding.emptyText.text =
                    getString(R.string.document_filter_no_disciplines_empty_message)
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                    selectAllButton,
                    getString(R.string.select_all_prefix, createMultiValueField.title)
                )
            }
            "doctype" -> {
                binding.emptyHeader.text = getString(R.string.document_filter_no_types_heading)
                binding.emptyText.text =
                    getString(R.string.document_filter_no_types_empty_message)
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                    selectAllButton,
                    getString(R.string.select_all_prefix, createMultiValueField.title)
                )
            }
            "statusid" -> {
                binding.emptyHeader.text = getString(R.string.document_filter_no_statuses_heading)
                binding.emptyText.text =
                    getString(R.string.document_filter_no_statuses_empty_message)
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                    selectAllButton,
                    getString(R.string.select_all_prefix, createMultiValueField.title)
                )
            }
        }

        if (createMultiValueField.selectedFilterOptions != null && !createMultiValueField.selectedFilterOptions.isNullOrEmpty()) {
            createMultiValueField.selectedFilterOptions?.let { selectedValues.addAll(it) }
        }
        // Clearing before adding keeps the adapter's selection equal to the field's saved options
        // rather than adding them to what it already held.
        documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.clear()
        documentsFilterDrillDownOptionSelectionSelectListAdapter.notifyDataSetChanged()
        documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.addAll(selectedValues)
        // With at least one saved option the button starts out offering to clear the selection.
        if (documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.size > 0) {
            selectAllButton.text = requireContext().getString(R.string.clear_selection)
        }

        binding.filterList.layoutManager =
            LinearLayoutManager(binding.filterList.context)
        binding.filterList.adapter = documentsFilterDrillDownOptionSelectionSelectListAdapter
        documentsFilterDrillDownOptionSelectionSelectListAdapter.selectionListener = this
        // The toolbar lives in the activity layout, so its menu is cleared before inflating;
        // inflating again without clearing would add a second set of items.
        toolbar = requireActivity().findViewById<Toolbar>(R.id.doc_single_or_multi_select_toolbar)!!
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.document_metadata_single_select_menu)

        // The check mark's spoken description names the field when it has a title, otherwise a
        // generic save label is used.
        if (createMultiValueField.title.isNotEmpty()) {
            toolbar.title = createMultiValueField.title
            AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                toolbar.menu?.findItem(R.id.metadata_single_select_check_mark),
                getString(R.string.save_filter_options, createMultiValueField.title)
            )
        } else
            AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                toolbar.menu?.findItem(R.id.metadata_single_select_check_mark),
                getString(R.string.save_filter)
            )
        toolbar.setTitleTextColor(
            resources.getColor(
                R.color.white,
                context?.theme
            )
        )
        toolbar.background = ColorDrawable(
            resources.getColor(
                R.color.redwood_color,
                context?.theme
            )
        )
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        // If the inflated menu has no doc_upload_skip item, the chain stops at findItem and
        // nothing changes.
        toolbar.menu?.findItem(R.id.doc_upload_skip)?.setIcon(R.drawable.ic_check_mark_white)?.isEnabled =
            true
        toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        metaDataSearchView.setIconifiedByDefault(false)

        // Submit returns false so the SearchView keeps its default handling; every text change
        // refilters the list at once.
        metaDataSearchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterByQuery(newText ?: "")
                return true
            }
        })
        // Tapping the check mark saves and navigates back through confirmSelection.
        toolbar.menu?.findItem(R.id.metadata_single_select_check_mark)
            ?.setOnMenuItemClickListener {
                confirmSelection()
                false
            }
        // Selects only the items the adapter currently shows, so with a query that narrows ten
        // options to three, just those three are added; contains prevents duplicates in
        // selectedItems.
        selectAllButton.setOnClickListener {
            for (item in documentsFilterDrillDownOptionSelectionSelectListAdapter.items) {
                item.isSelected = true
                if (!documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.contains(item))
                    documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.add(item)
            }
            // Re-showing the same list refreshes the rows so they display as selected.
            showFilteredOptions(documentsFilterDrillDownOptionSelectionSelectListAdapter.items)
            if (documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.size > 0) {
                selectAllButton.text = requireContext().getString(R.string.clear_selection)
            }
        }
        toolbar.setNavigationOnClickListener {
            activity!!.onBackPressed()
        }

        // onViewCreated turns selection on only when the field has options, so the button is shown
        // only when there is something to select.
        if (!documentsFilterDrillDownOptionSelectionSelectListAdapter.selectionEnabled) {
            selectAllButton.visibility = View.GONE
        } else {
            selectAllButton.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDetach() {
        // Dropping the host reference on detach keeps the fragment from holding the activity
        // afterwards.
        activity = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocUploadSingleOrMultiSelectPropertiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type makes the cast fail, the exception is caught, and activity
        // stays null.
        try {
            activity = context as DocumentsListFilterAndSortActivity
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onSupersedeConfirmed(
        attachmentId: Long,
        attachmentName: String?,
        documentRevision: DocumentsUploadSupersedeListItem?,
        isNewDocument: Boolean?
    ) {
    }


    /**
     * Called by the adapter, which has this fragment as its selectionListener; the flag decides
     * which label the select-all button shows.
     */
    override fun onUploadStateChanged(confirmed: Boolean) {
        if (confirmed) {
            // When selection is turned off, a confirmed change saves and closes immediately.
            if (!documentsFilterDrillDownOptionSelectionSelectListAdapter.selectionEnabled) {
                confirmSelection()
            }
            selectAllButton.setText(getContext()?.getString(R.string.clear_selection))
        } else selectAllButton.setText(requireContext().getString(R.string.select_all))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        view.requestFocus()
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Scoping the view model to the activity gives this fragment the same instance, and so the
        // same selectedItem, that the activity's other screens use.
        getActivity()?.apply {
            documentsAllFilterViewModel = ViewModelProvider(this, viewModelFactory).get(DocumentsAllFilterViewModel::class.java)
        }
        documentsAllFilterViewModel.let {

            createMultiValueField = it.selectedItem
            // A field with options fills both allOptions and the adapter from one list; a field
            // without options shows the empty-state container instead of the list.
            if (createMultiValueField.drillDownOptions != null && createMultiValueField.drillDownOptions!!.isNotEmpty()) {
                val options: MutableList<SearchSelectValue> =
                    createMultiValueField.drillDownOptions as MutableList<SearchSelectValue>
                documentsFilterDrillDownOptionSelectionSelectListAdapter.selectionEnabled = true

                allOptions = options

                documentsFilterDrillDownOptionSelectionSelectListAdapter.items = options
                documentsFilterDrillDownOptionSelectionSelectListAdapter.notifyDataSetChanged()
            } else {
                binding.dropDownContainer.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Refreshes the host first, then stores the adapter's selected items on the field and pops
     * back to the previous screen.
     */
    fun confirmSelection() {
        activity?.refreshCurrentFragment()
        createMultiValueField.selectedFilterOptions = documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems
        getActivity()?.onBackPressed()
    }

    /**
     * Matching is a case-insensitive substring test on each option's value, and options whose
     * value is null or empty never match.
     */
    fun filterByQuery(query: String) {
        // The filtering branch is taken only when a_2.a returns a value above zero for the query;
        // otherwise the full list comes back and the highlight is cleared.
        if (a_2.a(query) > 0) {
            val results = ArrayList<SearchSelectValue>()
            for (searchSelectValue in allOptions) {
                if (searchSelectValue.value != null && searchSelectValue.value!!.isNotEmpty()) {
                    // Example: with values Civil, Electrical and Mechanical, query "c" matches all
                    // three and leaves searchText empty, while "ci" matches only Civil and sets
                    // searchText to "ci".
                    if (searchSelectValue.value!!.contains(query, true)) {
                        results.add(searchSelectValue)
                        if (query.trim().length >= 2)
                            searchText = query
                        else searchText = ""
                    }
                }
            }
            showFilteredOptions(results)
        } else {
            searchText = ""
            showFilteredOptions(allOptions)
        }
    }

    /**
     * An empty result hides the list, and the adapter's query is updated only when there is
     * something to show; the items are still replaced, so the adapter holds the empty list.
     */
    private fun showFilteredOptions(results: List<SearchSelectValue>) {
        if (results.isNotEmpty()) {
            binding.filterList.visibility = View.VISIBLE
            documentsFilterDrillDownOptionSelectionSelectListAdapter.query = searchText
        } else {
            binding.filterList.visibility = View.GONE
        }

        documentsFilterDrillDownOptionSelectionSelectListAdapter.items = results
        documentsFilterDrillDownOptionSelectionSelectListAdapter.notifyDataSetChanged()
    }

    companion object
}
