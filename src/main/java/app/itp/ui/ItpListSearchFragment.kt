/*
 * Shows a searchable, paged list of ITP items and keeps its results, empty state and tabs in step
 * with the view model. onCreateView binds the layout by hand, initialiseInjector supplies the view
 * model factory, and onViewCreated seeds the view model, observes its results and wires the list,
 * search box and tabs. Each search event replaces viewModel.searchResults, and ItpListStateHandler
 * merges each result into the adapter through updateResults. Scrolling calls loadMore, which
 * requests the next page. The view model fields page, isLoading, totalResults and lastSearchKey
 * are shared by these paths.
 */
package app.itp.ui

import app.itp.ui.AdapterUpdateHandler as ItemPickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di14.EvsariaRepositoryBuilder
import app.di14.AppComponent as EvsariaRepositoryComponent
import app.drawings.LoadMoreListener
import app.drawings.ScrollLoadListener
import app.issues.IssueFormListener
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.PagingState
import app.itp3.ItpMapper
import app.itp.viewmodel.ItpSearchViewModel
import app.itp.viewmodel.Result
import app.ui.binding.ItpSearchListBinding
import app.ui.binding.NoResultsScreenBinding
import app.ui.binding.TabHolderBinding
import com.oracle.aconex.databinding.ToolbarBinding
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.search.AconexSearchView
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.util.Locale

/**
 * Passes itself to ScrollLoadListener, so scrolling near the end of the list calls loadMore.
 */
class ItpListSearchFragment : BaseFragment(), LoadMoreListener {
    override fun getLayout(): Int {
        return R.layout.fragment_itp_list_search
    }

    /**
     * The viewModel delegate reads this when the view model is first accessed, so
     * initialiseInjector must set it before then or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchFilter: ItpMapper

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: ItpSearchViewModel by viewModels { viewModelFactory }

    /**
     * Copied into viewModel.selectedArea in onViewCreated, so it must be set before the view is
     * created.
     */
    var issueArea: IssueArea? = null

    /**
     * Every access except those in loadMore uses safe calls, so that code does nothing while this
     * is null.
     */
    var binding: ItpSearchListBinding? by viewBindingLifecycleNullable()

    /**
     * Set from binding.tabHolder in onCreateView. isItpTabSelected and the tab listener read it.
     */
    private var itpSearchTabScreenBinding: TabHolderBinding? by viewBindingLifecycleNullable()

    /**
     * Only loadMore reads this. When it is null, no further page is requested.
     */
    var query: String? = null

    override fun getTrackingName(): String = "ItpListSearchFragment"

    /**
     * Becomes viewModel.lastSearchKey when the view is created.
     */
    var keyword: String = ""

    override fun initialiseView() {
    }

    /**
     * Returns null when the binding or its search view is absent, so callers chain safe calls.
     */
    fun getSearchBinding() = binding?.searchView?.searchViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_itp_list_search, container, false)
        // Binds the layout by hand; missingId holds the view currently looked up.
        var missingId = R.id.itp_list
        // Each step sets missingId before its lookup, so a failure names the first absent view.
        // For example, if itp_list exists but itp_search_results_count does not, the exception
        // names itp_search_results_count.
        val itpList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.itp_list)
        if (itpList != null) {
            missingId = R.id.itp_search_results_count
            // Some views, such as this count, punch_list_empty_layout and tv_recent, must exist
            // but are not kept in the binding.
            if (ViewBindings.findChildViewById<TextView>(rootView, R.id.itp_search_results_count) != null) {
                missingId = R.id.itp_search_screen_tab_area
                val tabArea = ViewBindings.findChildViewById<View>(rootView, R.id.itp_search_screen_tab_area)
                if (tabArea != null) {
                    // The tab area is bound as a nested binding, so its tab layout can be reached
                    // later.
                    val tabHolder = TabHolderBinding.bind(tabArea)
                    missingId = R.id.itp_search_view
                    val searchView =
                        ViewBindings.findChildViewById<AconexSearchView>(rootView, R.id.itp_search_view)
                    if (searchView != null) {
                        missingId = R.id.no_results_found
                        val noResultsView = ViewBindings.findChildViewById<View>(rootView, R.id.no_results_found)
                        if (noResultsView != null) {
                            val noResults = NoResultsScreenBinding.bind(noResultsView)
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress)
                            if (progress != null) {
                                missingId = R.id.punch_list_empty_layout
                                if (ViewBindings.findChildViewById<LinearLayout>(
                                        rootView,
                                        R.id.punch_list_empty_layout
                                    ) != null
                                ) {
                                    missingId = R.id.search_results_count
                                    val searchResultsCount =
                                        ViewBindings.findChildViewById<TextView>(rootView, R.id.search_results_count)
                                    if (searchResultsCount != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                                        if (toolbar != null) {
                                            // The toolbar must be present, but its binding is not
                                            // stored.
                                            ToolbarBinding.bind(toolbar)
                                            missingId = R.id.tv_recent
                                            if (ViewBindings.findChildViewById<TextView>(
                                                    rootView,
                                                    R.id.tv_recent
                                                ) != null
                                            ) {
                                                // The cast throws ClassCastException if the layout's
                                                // root is not a LinearLayout.
                                                binding = ItpSearchListBinding(
                                                    rootView as LinearLayout,
                                                    itpList,
                                                    tabHolder,
                                                    searchView,
                                                    noResults,
                                                    progress,
                                                    searchResultsCount
                                                )
                                                itpSearchTabScreenBinding = binding?.tabHolder
                                                return binding?.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/name of that ID.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initialiseInjector() {
        // The cast throws if the fragment has no context or the application is another class, so
        // this must run while attached.
        val applicationComponent =
            (context?.applicationContext as AconexApplication).applicationComponent

        // The application component is handed to the builder, and the built component exposes the
        // parent component and the factory.
        val builder = EvsariaRepositoryBuilder()
        builder.converter = applicationComponent
        val evsariaRepositoryComponent: EvsariaRepositoryComponent = builder.build()

        val component = evsariaRepositoryComponent.parentComponent

        // checkNotNull throws IllegalStateException if the component returns null for any of
        // these.
        screenViewTrackingTask = checkNotNull(component.getScreenViewTrackingTask())
        loginTask = checkNotNull(component.getLoginTask())
        networkChecker = checkNotNull(component.getNetworkChecker())

        viewModelFactory = evsariaRepositoryComponent.createViewModelFactory()
        searchFilter = ItpMapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the view model before observing, so the first results use this keyword and area.
        viewModel.lastSearchKey = keyword
        viewModel.selectedArea = issueArea

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner, ItpListStateHandler())
        val recyclerView = binding?.itpList
        // The adapter starts empty and exists only if the fragment has an activity. Item picks go
        // to AdapterUpdateHandler.
        binding?.itpList?.adapter =
            activity?.let {
                ItpListAdapter(
                    ArrayList(),
                    it,
                    AdapterUpdateHandler()
                )
            }
        // Keeps up to 10 off-screen item views ready for reuse while scrolling.
        recyclerView?.setItemViewCacheSize(10)
        recyclerView?.setHasFixedSize(true)
        // Throws ClassCastException if the list's layout manager is not a LinearLayoutManager.
        recyclerView?.addOnScrollListener(
            ScrollLoadListener(
                recyclerView.layoutManager as LinearLayoutManager,
                this
            )
        )

        val searchHint = getString(R.string.search_hint)
        val searchContainer = getSearchBinding()?.searchToolbarLinearLayout
        val queryInputOuter = getSearchBinding()?.searchField
        // Sends a focus accessibility event from the back button, so screen readers start there.
        getSearchBinding()?.backButton?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // The hint is the search hint followed by a space and the lowercased ITP title.
        getSearchBinding()?.searchTextView?.hint =
            "$searchHint ${getString(R.string.itp_title).lowercase(Locale.getDefault())}"
        // On tablets the row's weight sum is 10, split 8 for the field and 1 each for the back and
        // clear buttons. Each cast throws if the parent is not a LinearLayout.
        if (FragmentUtils.isTablet(this)) {
            searchContainer?.weightSum = 10f
            val runningParamInner = queryInputOuter?.layoutParams as LinearLayout.LayoutParams
            runningParamInner.weight = 8f
            queryInputOuter.layoutParams = runningParamInner

            val resetFilter = getSearchBinding()?.backButton
            val resetParams = resetFilter?.layoutParams as LinearLayout.LayoutParams
            resetParams.weight = 1f
            resetParams.marginStart = 0
            getSearchBinding()?.backButton?.layoutParams = resetParams

            val closeFilter = binding?.searchView?.searchViewBinding?.clearButton
            val closeParams = closeFilter?.layoutParams as LinearLayout.LayoutParams
            closeParams.weight = 1f
            closeFilter.layoutParams = closeParams
        }
        // Matches the hint text, so screen readers announce the same prompt.
        getSearchBinding()?.searchTextView?.contentDescription =
            searchHint + " " + getString(R.string.itp_title).lowercase(Locale.getDefault())

        binding?.searchView?.apply {
            setOnSearchViewListener(object : AconexSearchView.SearchViewListener {
                override fun onSearchViewCleared() {}

                // With an empty query, lastSearchKey is also reset before searching with "".
                // Otherwise the current query is searched again.
                override fun onSearchViewClosed() {
                    if (viewModel.getQuery().isEmpty()) {
                        viewModel.lastSearchKey = ""
                        viewModel.searchResults =
                            viewModel.deviceSearchItems(
                                query = "",
                                isItpTabSelected = isItpTabSelected()
                            )
                    } else {
                        // exit and clear search result and stay in itp fragment screen
                        viewModel.searchResults =
                            viewModel.deviceSearchItems(
                                viewModel.getQuery(),
                                isItpTabSelected()
                            )
                    }
                }
            })
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Searches again on every keystroke. Returning true marks the event as handled.
                override fun onQueryTextChange(query: String): Boolean {
                    viewModel.searchResults =
                        viewModel.deviceSearchItems(query, isItpTabSelected())
                    return true
                }

                // Submitting also records the query as lastSearchKey.
                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.lastSearchKey = query
                    viewModel.searchResults =
                        viewModel.deviceSearchItems(query, isItpTabSelected())
                    return true
                }
            })
        }
        // Opens the search field as soon as the screen appears.
        binding?.searchView?.showSearch()

        showResultsState()

        itpSearchTabScreenBinding?.searchTabLayout?.addOnTabSelectedListener(
            TabSelectionListener()
        )

        activity?.let {
            ActivityUtils.setStatusBarColor(
                it,
                R.color.home_Screen_project_tab_bg_redwood
            )
        }
    }

    /**
     * The adapter's pick callback. Each call builds a new ItemPickHandler, an alias for the class
     * app.itp.ui.AdapterUpdateHandler rather than this inner class, and passes it this fragment
     * and the item.
     */
    private inner class AdapterUpdateHandler : (ItpListItemDto) -> Unit {
        override fun invoke(item: ItpListItemDto) {
            ItemPickHandler(this@ItpListSearchFragment).invoke(item)
        }
    }

    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Only the first tab triggers a new search, and then isItpTabSelected is true. Other
            // positions and a null tab do nothing.
            when (tab?.position) {
                0 -> {
                    viewModel.searchResults =
                        viewModel.deviceSearchItems(
                            viewModel.getQuery(),
                            isItpTabSelected = isItpTabSelected()
                        )
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private inner class ItpListStateHandler :
        Observer<Result<Pair<List<ItpListItemDto>, Int>, Exception>?> {
        override fun onChanged(event: Result<Pair<List<ItpListItemDto>, Int>, Exception>?) {
            // On success the list is always merged. An empty list with a non-blank query shows the
            // empty state, while an empty list with a blank query leaves visibility as it is.
            if (event is Result.Success<Pair<List<ItpListItemDto>, Int>, Exception>) {
                updateResults(event.data.first)
                if (event.data.first.isEmpty() && viewModel.getQuery().isNotBlank()) {
                    showNoResultsState()
                } else if (event.data.first.isNotEmpty()) {
                    showResultsState()
                }
            }
            // A failure shows the empty state. A null event changes nothing.
            if (event is Result.Failure<Pair<List<ItpListItemDto>, Int>, Exception>) {
                showNoResultsState()
            }
        }
    }

    fun showResultsState() {
        binding?.itpList?.visibility = View.VISIBLE
        binding?.noResults?.titleText?.visibility = View.GONE
        binding?.noResults?.descriptionText?.visibility = View.GONE
    }

    /**
     * Returns false when the tab layout is absent or no tab is selected (position -1).
     */
    fun isItpTabSelected(): Boolean {
        val tab = itpSearchTabScreenBinding?.searchTabLayout?.selectedTabPosition
        return tab != null && (tab == 0)
    }

    fun showNoResultsState() {
        binding?.itpList?.visibility = View.GONE
        binding?.noResults?.titleText?.text = context?.getString(R.string.no_results_for_keyword)
        binding?.noResults?.titleText?.visibility = View.VISIBLE
        binding?.noResults?.descriptionText?.visibility = View.VISIBLE
    }

    /**
     * Clears isLoading, which loadMore set before asking for this page.
     */
    fun updateResults(result: List<ItpListItemDto>) {
        viewModel.isLoading = false

        // Remove the loading item if it exists.
        (binding?.itpList?.adapter as? ItpListAdapter)?.run {
            // Drops the placeholder row that loadMore added while the page was loading.
            if (items.contains(ItpListAdapter.loadingItem)) {
                items.remove(ItpListAdapter.loadingItem)
            }
        }

        // Add new results and assign to the adapter.
        (binding?.itpList?.adapter as? ItpListAdapter)?.run {
            // Page 1 replaces the list. Later pages start from a copy of the current rows, and an
            // ITEM row with the same id is replaced in place rather than added again. For example,
            // on page 2 with rows [A, B] and result [B', C], the list becomes [A, B', C].
            val page = viewModel.page
            val tmpItems = ArrayList<ItpListItemDto>()
            if (page == 1) {
                items.clear()
            } else {
                tmpItems.addAll(items)
            }
            result.forEach { item ->
                val index = items.firstOrNull { it.itemType == PagingState.ITEM && it.id == item.id }
                if (index == null) {
                    tmpItems.add(item)
                } else {
                    tmpItems[tmpItems.indexOf(index)] = item
                }
            }
            // Swaps in the merged rows and redraws the whole list.
            items.clear()
            items.addAll(tmpItems)
            notifyDataSetChanged()
        }

        // On tablets with an IssueFormListener host, the first result is picked automatically and
        // highlighted.
        if (result.isNotEmpty() && FragmentUtils.isTablet(this) && activity is IssueFormListener) {
            (activity as IssueFormListener).onAreaPicked(result[0])
            (binding?.itpList?.adapter as ItpListAdapter).selectedId = result[0].id
            (binding?.itpList?.adapter as ItpListAdapter).notifyDataSetChanged()
        }
    }

    override fun loadMore() {
        // Ignores calls while a page is still loading, so rapid scroll events fetch each page only
        // once.
        if (viewModel.isLoading) {
            return
        }

        // Stops when the adapter already shows every result. For example, 25 item rows with
        // totalResults 25 requests nothing.
        if ((binding?.itpList?.adapter as ItpListAdapter?)!!.countItemRows() >= viewModel.totalResults) {
            // There are no more records to be loaded.
            return
        }

        // Add the loading item to the adapter.
        if (!(binding?.itpList?.adapter as ItpListAdapter?)!!.items.contains(ItpListAdapter.loadingItem)) {
            (binding?.itpList?.adapter as ItpListAdapter?)!!.items.add(ItpListAdapter.loadingItem)
        }
        (binding?.itpList?.adapter as ItpListAdapter?)!!.notifyDataSetChanged()

        // Fetch the next page.
        viewModel.isLoading = true
        // isLoading was set just above, and the page number is raised before the request, so
        // updateResults sees the new page.
        viewModel.page = viewModel.page + 1

        // The page equals 1 here only when it was 0 before, so totalResults is reset on a fresh
        // start.
        if (viewModel.page == 1) {
            viewModel.totalResults = 0
        }

        // Requests the next page with the stored query and the current tab state.
        query?.let {
            viewModel.searchItps(it, isItpTabSelected())
        }
    }

}
