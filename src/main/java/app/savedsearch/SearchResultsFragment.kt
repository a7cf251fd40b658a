/*
 * Shows a saved search's document results inside the saved-search detail activity, building on the
 * common documents list. onViewCreated takes the query, filters, sort and cache flag from the
 * activity-scoped SavedSearchViewModel and the search name and label from the arguments, before
 * the parent sets up the list. On phones, a header adapter placed above the documents shows the
 * search and its counts. On tablets, the activity's selectedItemText panel and holdPointLevel text
 * show them instead. onCountChanged keeps the header and count text current, and resetSearch
 * empties the selected search when the search view is cleared.
 */
package app.savedsearch

import base.DocumentsListPresenter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.base.FragmentValueHolder
import app.di.ComponentBuilder
import app.callbacks.ViewFinder
import app.ui.binding.LabelValueBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.document.DocumentDetailFragment
import document.dto.DocumentDto
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils

class SearchResultsFragment : DocumentsListFragment() {
    /**
     * These hold the latest totals from onCountChanged, and bindAdapter reuses them when it
     * rebuilds the header state.
     */
    private var totalCount = 0
    private var resultCount = 0
    private var searchName = ""
    private lateinit var viewModel: SavedSearchViewModel
    private val resultsAdapter: SavedSearchHeaderAdapter = SavedSearchHeaderAdapter()

    /**
     * Set from the userFilterData argument. On tablets, true hides the selected-search panel, and
     * it is null only when the fragment has no arguments.
     */
    private var userFilter: Boolean? = false

    private var searchLabel = ""
    /**
     * The query passed in the arguments. On tablets, a non-empty value hides the selected-search
     * panel on resume.
     */
    private var searchQuery2 = ""

    override fun getPresenter(): DocumentsListPresenter {
        return DocumentsListPresenter()
    }

    override fun onDocumentOpened(position: Int, document: DocumentDto?) {
        document?.let {
            documentsListViewModel.onDocumentSelected(position, document.documentId)
        }
    }

    /**
     * Hides the panel first on both layouts; only the tablet branch may show it again.
     */
    override fun bindAdapter() {
        ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).containerLayout.visibility =
            View.GONE
        val searchState = SelectedSearchDto(searchName, resultCount, totalCount, searchLabel)
        resultsAdapter.filter = searchState
        documentsListAdapter.selectionEnabled = true

        documentsListViewModel.isFilterActive = true
        // On phones, the header adapter sits above the documents in one ConcatAdapter, so the
        // header scrolls with the list.
        if (!FragmentUtils.isTablet(this)) {
            val concatAdapter = ConcatAdapter(
                resultsAdapter,
                documentsListAdapter
            )
            val adapter = if (FragmentUtils.isTablet(this)) {
                documentsListAdapter
            } else {
                concatAdapter
            }
            binding.documentsRecyclerView.adapter = adapter
        } else {
            // Tablets show the search in the activity panel instead, and the panel is hidden when
            // the results come from a user filter.
            if (userFilter == true) {
                ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).containerLayout.visibility =
                    View.GONE
            } else {
                ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).containerLayout.visibility =
                    View.VISIBLE
            }

            // Known English section titles are swapped for their localized strings, and any other
            // label is shown as it is.
            when (searchLabel) {
                "My Organization’s Searches" -> searchLabel = resources.getString(R.string.my_org_search)
                "My Searches" -> searchLabel = resources.getString(R.string.my_search)
                "Standard Searches" -> searchLabel = resources.getString(R.string.standard_search)
                "My Project's Searches" -> searchLabel = resources.getString(R.string.my_project_search)
            }

            ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).labelText.text = searchLabel
            ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).valueText.text = searchName
            (activity as DSSDetailActivity).binding.holdPointLevel.visibility = View.VISIBLE
            binding.documentsRecyclerView.adapter = documentsListAdapter
        }
    }

    override fun showNoSearchResults(message: String?) {
        super.showNoSearchResults(message)
        if (activity is DSSDetailActivity) {
            val activity: DSSDetailActivity = activity as DSSDetailActivity
            // On tablets, the detail pane is told to show its empty state, but only when it holds
            // a DocumentDetailFragment.
            if (ActivityUtils.isTablet(activity)) {
                val fragment: Fragment? =
                    activity.supportFragmentManager.findFragmentById(R.id.detail_view)
                if (fragment != null && fragment is DocumentDetailFragment) {
                    (fragment as DocumentDetailFragment).showEmptyState()
                }
            }
            // The count text is hidden whenever a search has no results, on phones and tablets
            // alike.
            activity.binding.holdPointLevel.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCountChanged(totalCount: Int, resultCount: Int) {
        this.totalCount = totalCount
        this.resultCount = resultCount

        // The header state is rebuilt with the new counts and the whole header adapter is
        // refreshed.
        val searchState = SelectedSearchDto(searchName, resultCount, totalCount, searchLabel)
        resultsAdapter.filter = searchState
        resultsAdapter.notifyDataSetChanged()
        // The format string receives totalCount first and resultCount second.
        val text = resources.getString(
            R.string.dss_header_saved_search_count, totalCount, this
                .resultCount
        )
        (activity as DSSDetailActivity).binding.holdPointLevel.visibility = View.VISIBLE
        (activity as DSSDetailActivity).binding.holdPointLevel.text = text
    }

    // Builds the injection component and assigns its dependencies to this fragment
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.parentComponent = (activity?.application as AconexApplication).applicationComponent
        builder.cacheB = ViewFinder()
        builder.cacheA = ViewFinder()
        val component = builder.build()
        val appComponent = component.parent
        val trackingTask = appComponent.screenViewTrackingTask()
        // Each dependency passes ViewFinder.checkNotNull before it is assigned.
        ViewFinder.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask
        val task = appComponent.loginTask()
        ViewFinder.checkNotNull(task)
        loginTask = task
        val checker = appComponent.networkChecker()
        ViewFinder.checkNotNull(checker)
        networkChecker = checker
        val preferenceManager = appComponent.sharedPreferenceManager()
        ViewFinder.checkNotNull(preferenceManager)
        aconexSharedPreferenceManager = preferenceManager
        // The adapter and view-model factory come from the built component itself, while the other
        // dependencies come from its parent.
        documentsListAdapter = component.documentsListAdapterProvider.get()
        // onViewCreated reads viewModelFactory, so this must have run before it.
        viewModelFactory = component.createViewModelFactory()
    }

    override fun onDownloadRequested(position: Int, document: DocumentDto?) {
        if (document != null) {
            documentsListViewModel.downloadDocument(position, document.documentId)
        }
    }

    /**
     * The counts are kept, so a later bindAdapter rebuilds the header with an empty name and label
     * but the old totals.
     */
    fun resetSearch() {
        searchName = ""
        searchLabel = ""
        resultsAdapter.filter = SelectedSearchDto("", 0, 0, "")
        if (FragmentUtils.isTablet(this)) {
            ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).containerLayout.visibility =
                View.GONE
        }
    }

    override fun onResume() {
        // On tablets, a search query from the arguments hides the selected-search panel before the
        // parent's resume runs.
        if (FragmentUtils.isTablet(this)) {
            if (searchQuery2 != null) {
                if (searchQuery2.length > 0) {
                    ((activity as DSSDetailActivity).binding.selectedItemText as LabelValueBinding).containerLayout.visibility =
                        View.GONE
                }
            }
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        wasResumed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment of this activity that asks for
        // SavedSearchViewModel gets the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SavedSearchViewModel::class.java
        )
        searchName = arguments?.getString("dss_search_name_key", "") ?: ""
        searchLabel = arguments?.getString("dss_search_label_name_key", "") ?: ""
        // Parent state is filled from the saved search before super.onViewCreated below, and a
        // null query or content-search flag falls back to empty or false.
        super.searchQuery = viewModel.search.searchQuery ?: ""
        // The view model's filters must be a HashMap, otherwise this cast throws.
        super.filterParams = viewModel.filters as HashMap<String, Any?>
        super.sortType = viewModel.sortIndex
        super.useCachedFilter = viewModel.search.contentSearch ?: false
        viewModel.search.pageSize
        viewModel.search.pageNo
        searchQuery2 = arguments?.getString("dss_search_query_key", "") ?: ""
        userFilter = arguments?.getBoolean("userFilterData", false)
        super.onViewCreated(view, savedInstanceState)
    }
}
