/*
 * Shows the documents of one saved search, on tablets next to a document detail pane. onCreate
 * inflates the layout and checks each required child view in turn. It then builds the binding,
 * gets SavedSearchViewModel and calls fetchSearch; fetchSearch's callback copies intent extras
 * into the view model, sets up the search view and filter label, and installs a
 * SearchResultsFragment with an argument bundle. onActivityResult takes results from the filter
 * screen, updates the shared filter map and the count label, and forwards the data to that
 * fragment. onResult animates the right pane, and PaneAnimationListener records the pane state in
 * expanded and resizes the panes.
 */
package com.oracle.aconex.dashboard.documents.saved_search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PostedStepRunnable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.base.ValueHolder
import app.callback.ProgressListener
import app.callback.ResultCallback
import app.clicks.ClickHandler
import app.common.ExpandState
import app.ui.binding.ChecklistSingleSelectItemBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.LabelValueBinding
import attachment.dialog.AppComponent
import app.di.ComponentBuilder
import app.callbacks.ViewFinder
import dailyreports.ui.ClickDispatcher
import app.markup2.MarkupViewerFragment
import app.base.FragmentValueHolder
import app.savedsearch.fetchSearch
import app.versioning.VersioningTask
import com.oracle.aconex.search.AconexSearchView
import app.savedsearch.SavedSearchViewModel
import app.savedsearch.SearchCloseListener
import app.savedsearch.SearchQueryListener
import app.savedsearch.SearchResultsFragment
import search.SearchableFragment
import app.dashboard.documents.SearchCallback
import tasks.TaskRunnable
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import com.oracle.aconex.document.DocumentActivity
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.models.util.AnimationUtil
import app.ui4.ActivityUtils
import kotlinx.coroutines.launch

/**
 * Hosts the saved-search results list and receives callbacks from the documents list, the detail
 * pane and the search view, routing each to whichever fragment currently fills the relevant
 * container.
 */
class DSSDetailActivity : BaseActivity(), DocumentsListFragment.DocumentsListListener, ProgressListener, ResultCallback, SearchCallback {

    private var appDependencies: AppComponent? = null

    /**
     * Written only by PaneAnimationListener when an animation starts, so it reflects the last
     * requested state even while the animation runs; isReady and onConfigurationChanged read it.
     */
    private var expanded: Boolean = false  // is right pane expanded

    /**
     * Assigned in onCreate only after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChecklistSingleSelectItemBinding

    /**
     * Assigned only in setupViews, so setupViews must have run before onCreate asks
     * ViewModelProvider for the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SavedSearchViewModel

    /**
     * Null until the fetchSearch callback takes the text field from the search view's binding.
     */
    var searchEditText: EditText? = null

    /**
     * Null until the fetchSearch callback takes it from the search view's binding; it then gets
     * focus announcements and a click handler.
     */
    var searchButton: ImageButton? = null

    /**
     * After the fetchSearch callback or a non-empty filter result, this points to the same map
     * object as viewModel.filters, so clearing either one clears both.
     */
    var filters: HashMap<String, Any> = HashMap()

    /**
     * Starts at 1, but the fetchSearch callback first overwrites it with the intent extra (default
     * 0) and then with viewModel.computeSortIndex().
     */
    var sortType: Int = 1

    /**
     * Taken first from the intent, then replaced by the first element of viewModel.sortState.
     */
    var sortField: String? = null

    /**
     * Copied into viewModel.search only when a_2.a returns 0 for the search id.
     */
    var contentSearch: Boolean? = false

    /**
     * Read from the userFilterData extra and passed unchanged to the results fragment's arguments.
     */
    var userFilterEnabled: Boolean = false

    /**
     * Copy of viewModel.search.searchQuery made in the fetchSearch callback; a non-empty value is
     * written into the search field.
     */
    var searchQuery: String = ""

    /**
     * When true, a non-empty query adds one to the filter count shown when the intent carries no
     * count.
     */
    var fromSearch: Boolean? = false

    /** Set by the search view's close listener; the next non-empty query submit counts as a filter again. */
    var refreshPending: Boolean = true

    /** The results list the last query was submitted to. */
    var searchableFragment: SearchableFragment? = null

    /**
     * Runs the full-screen or reset animation on holdPointLevelMsg; a new PaneAnimationListener
     * for the same ExpandState updates expanded and pane sizes when it starts and the dividers
     * when it ends.
     */
    override fun onResult(expandState: ExpandState) {
        val rightWidth = TypedValue()
        resources.getValue(R.integer.right_pane_width, rightWidth, true)
        AnimationUtil.doFullScreenAndResetAnimation(
            this,
            binding.holdPointLevelMsg,
            expandState,
            PaneAnimationListener(expandState, this),
        )
    }

    /**
     * True only while the last pane animation started was an EXPAND, because expanded changes at
     * animation start.
     */
    override fun isReady(): Boolean {
        return expanded
    }

    /**
     * Builds a component whose parent is the application component, then takes each dependency
     * from it; most pass through ViewFinder.checkNotNull before being stored.
     */
    override fun setupViews() {
        val builder = ComponentBuilder()
        builder.parentComponent = (application as AconexApplication).applicationComponent
        builder.cacheA = ViewFinder()

        val appComponent = builder.build()
        // Most services come from the parent application component, while the navigator and the
        // view model factory come from the built child component.
        val applicationComponent = appComponent.parent

        val provider = applicationComponent.urlProvider()
        ViewFinder.checkNotNull(provider)
        urlProvider = provider
        appConfigTask = appComponent.createNavigator()
        val login = applicationComponent.loginTask()
        ViewFinder.checkNotNull(login)
        loginTask = login
        val session = applicationComponent.getInstancesTask()
        ViewFinder.checkNotNull(session)
        sessionTask = session

        val appConfigCache = applicationComponent.appConfigCache()
        // The versioning task is built here from the config cache and current context, not taken
        // from the component.
        versioningTask = VersioningTask(appConfigCache, applicationComponent.getCurrentContext())

        val preferences = applicationComponent.sharedPreferenceManager()
        ViewFinder.checkNotNull(preferences)
        preferenceManager = preferences

        // onCreate depends on this assignment when it creates the view model.
        viewModelFactory = appComponent.createViewModelFactory()
    }

    override fun onDeviceSecure() {
    }

    /**
     * Reuses a MarkupViewerFragment already in the markup_view container, or creates one from the
     * saved state.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        val f = supportFragmentManager.findFragmentById(R.id.markup_view)
        var fragment = f as? MarkupViewerFragment
        if (fragment == null) {
            fragment = MarkupViewerFragment.newInstance(savedInstanceState)
        }

        // Only add if not already added.
        val tag = MarkupViewerFragment.TAG
        // The isAdded check keeps a restored fragment from being added a second time; nothing is
        // added when the tag is null.
        if (tag != null && !fragment.isAdded) {
            ActivityUtils.addFragment(supportFragmentManager, R.id.markup_view, fragment, tag)
        }
    }

    /**
     * Reloads the newest DocumentDetailFragment with the given document and version, then pops one
     * back stack entry.
     */
    override fun onUpdate(
        trackingId: String,
        documentId: String,
        versionNumber: Int,
        documentNumber: String?,
    ) {
        // Does nothing when the back stack is empty or no added fragment is a
        // DocumentDetailFragment.
        if(supportFragmentManager.backStackEntryCount > 0){
            // lastOrNull picks the most recently added detail fragment when several are present.
            val fragment = supportFragmentManager.fragments.lastOrNull { it is DocumentDetailFragment }
            when (fragment) {
                is DocumentDetailFragment -> {
                    fragment.loadLocalDocument(trackingId, versionNumber, documentId)
                    fragment.hideMenuFromAccessibility()
                    DocumentDetailFragment.launchDocumentLoad(fragment)
                    // Runs the pop at once, so the back stack is already shorter when this method
                    // returns.
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * Tablets show the document in the detail pane of this activity; phones open DocumentActivity
     * with the ids and an isFromSearch flag.
     */
    override fun onDocumentAttached(
        trackingId: String,
        documentId: String,
        docName: String?,
    ) {
        if (ActivityUtils.isTablet(this)) {
            // Display the provided document details
            ActivityUtils.replaceDetailFragment(
                this,
                DocumentDetailFragment.Factory.newInstance(
                    trackingId,
                    documentId,
                    true,
                ),
                DocumentDetailFragment::class.java.simpleName,
            )
        } else {
            // Open the documents details activity, with details for the passed in document.
            val documentActivityIntent = Intent(this, DocumentActivity::class.java)
            documentActivityIntent.putExtra(
                "trackingId",
                trackingId,
            )
            documentActivityIntent.putExtra(
                "DocumentId",
                documentId,
            )
            documentActivityIntent.putExtra("isFromSearch", true)
            // The new task flag makes DocumentActivity start as a new task rather than on top of
            // this activity's stack.
            documentActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(documentActivityIntent)
        }
    }

    /**
     * Forwards the filter only when fragment_container_view holds a DocumentsListFragment; with
     * any other fragment, or none, nothing happens.
     */
    override fun onFilterApplied(
        documentId: String?,
        fileType: String?,
    ) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment != null) {
            when (fragment) {
                is DocumentsListFragment -> {
                    fragment.updateDocumentId(documentId, fileType)
                }
            }
        }
    }

    /**
     * Passes the query text to removeDocumentById, again only when the container holds a
     * DocumentsListFragment.
     */
    override fun onQueryChanged(query: String?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment != null) {
            when (fragment) {
                is DocumentsListFragment -> {
                    fragment.removeDocumentById(query)
                }
            }
        }
    }

    override fun onResultsCleared() {}

    override fun onReloadRequested() {}

    // Activity lifecycle
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment != null) {
            if (fragment is SearchResultsFragment) {
                val sortDirection = data?.getStringExtra("sort_direction")
                val sortBy = data?.getStringExtra("project_field_selected_sort_type")
                // These flags stay null when data is null, so the reset branch and the
                // content-search update are skipped.
                val isResetClicked = data?.getBooleanExtra("RESET_CLICKED", false)
                val contentSearch = data?.getBooleanExtra("CONTENT_SEARCH", false)
                if(isResetClicked == true){
                    filters.clear()
                    viewModel.filters.clear()
                    ((binding.headingText as ItemViewBinding).thirdView as TextView).setText(
                        getString(R.string.dss_all_filter)
                    )
                    viewModel.applyFilterCount(0)
                }
                // viewModel.search.contentSearch is left unchanged when no result data came back.
                if (contentSearch != null) viewModel.search.contentSearch = contentSearch

                val searchObject = data?.getSerializableExtra("document_filter_object_req_code")
                var filterCount = data?.getIntExtra("changed_filter_count_key", DEFAULT_INDEX) ?: DEFAULT_INDEX // TO detect applied filters are changed
                // A count equal to DEFAULT_INDEX switches the filter icon back to the blue one.
                if(filterCount == DEFAULT_INDEX){
                    ((binding.headingText as ItemViewBinding).firstView as ImageView).setImageResource(R.drawable.ic_filter_blue_32)
                }
                val query = viewModel.search.searchQuery
                if(query.orEmpty().isNotEmpty()) {
                    // Count the search query as an applied filter
                    filterCount += 1
                }
                val searchResultFragment: SearchResultsFragment = fragment

                when {
                    // A non-empty filter map replaces the view model's filters, and filters then
                    // refers to the same map.
                    searchObject != null && (searchObject as HashMap<String, Any>).isNotEmpty() -> {
                        viewModel.filters.clear()
                        viewModel.filters.putAll(searchObject)
                        filters = viewModel.filters
                        // The results fragment resets its search before it receives the forwarded
                        // result.
                        searchResultFragment.resetSearch()
                        // Pass the filters on to the child fragment
                        data?.putExtra("document_filter_object_req_code", searchObject)
                        ((binding.headingText as ItemViewBinding).thirdView as TextView).setText(
                            getString(R.string.dss_all_filter) + " (" + filterCount + ")"
                        )
                        // The count passed here includes the extra one for a non-empty query.
                        viewModel.applyFilterCount(filterCount)

                    }
                    // Reached only when no non-empty filter map came back; a result other than
                    // RESULT_CANCELED then clears the filters and shows " (0)", while a cancel
                    // leaves filters and label unchanged.
                    resultCode != Activity.RESULT_CANCELED -> {
                        filters.clear()
                        viewModel.applyFilterCount(0)
                        ((binding.headingText as ItemViewBinding).thirdView as TextView).setText(
                            getString(R.string.dss_all_filter) + " (0)"
                        )
                    }
                }
                // An empty or missing sort field keeps the current sortBy.
                if (!sortBy.isNullOrEmpty()) viewModel.search.sortBy = sortBy

                // These fields are set before the result is forwarded, so the fragment handles it
                // with the view model's sort index and content-search flag; fileContentSearch
                // stores the flag as the string "true" or "false".
                searchResultFragment.apply {
                    useCachedFilter = viewModel.search.contentSearch ?: false
                    sortType = viewModel.sortIndex
                    sourceType = "from_saved_search"
                    data?.let {
                        documentsListViewModel.fileContentSearch = it.getBooleanExtra(
                            "CONTENT_SEARCH",
                            false
                        ).toString()
                    }
                    documentsListViewModel.isSearchMode = true
                }
                // The result goes to the fragment only when data is non-null.
                data?.let {
                    searchResultFragment.onActivityResult(
                        requestCode,
                        resultCode,
                        it
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * On tablets, replays the current pane state so the pane widths are set again after the
     * configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (ActivityUtils.isTablet(this)) {
            onResult(if (this.expanded) ExpandState.EXPAND else ExpandState.COLLAPSE)
        }
    }

    // Heap Analytics is initialized before super.onCreate().
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState)

        // Inflated with no parent; setContentView attaches it only after every required view is
        // found.
        val rootView = LayoutInflater.from(this).inflate(
            R.layout.layout_fragment_detail_dss,
            null,
            false
        )
        // viewId always holds the id being checked, so when a lookup fails the exception at the
        // end names that view; for example, a missing saved_search_count leaves viewId at
        // R.id.saved_search_count.
        var viewId = R.id.detail_view
        val detailView = ViewFinder.findChildViewById(rootView, R.id.detail_view) as FrameLayout?
        if (detailView != null) {
            viewId = R.id.document_header_layout
            val documentHeaderLayout: View? = ViewFinder.findChildViewById(rootView, R.id.document_header_layout)
            if (documentHeaderLayout != null) {
                val documentHeaderBinding = LabelValueBinding.bindSavedSearch(documentHeaderLayout)
                viewId = R.id.document_saved_search_toolbar
                val documentSavedSearchToolbar: View? =
                    ViewFinder.findChildViewById(rootView, R.id.document_saved_search_toolbar)
                if (documentSavedSearchToolbar != null) {
                    val documentSavedSearchToolbarBinding =
                        ItemViewBinding.bindFilterToolbar(
                            documentSavedSearchToolbar,
                        )

                    viewId = R.id.fragment_container_view
                    val fragmentContainerView = ViewFinder.findChildViewById(rootView, R.id.fragment_container_view) as FrameLayout?
                    if (fragmentContainerView != null) {
                        // left_pane, markup_view, tab_fragment_container and toolbar_container are
                        // optional; they may be null and never stop setup.
                        val leftPane = ViewFinder.findChildViewById(rootView, R.id.left_pane) as RelativeLayout?

                        val markupView = ViewFinder.findChildViewById(rootView, R.id.markup_view) as FrameLayout?

                        viewId = R.id.saved_search_count
                        val savedSearchCountText = ViewFinder.findChildViewById(rootView, R.id.saved_search_count) as TextView?
                        if (savedSearchCountText != null) {
                            val tabFragmentContainer = ViewFinder.findChildViewById(rootView, R.id.tab_fragment_container) as LinearLayout?
                            val toolbarContainer = ViewFinder.findChildViewById(rootView, R.id.toolbar_container) as FrameLayout?

                            binding = ChecklistSingleSelectItemBinding(rootView,
                                detailView,
                                documentHeaderBinding,
                                documentSavedSearchToolbarBinding,
                                fragmentContainerView,
                                leftPane,
                                markupView,
                                savedSearchCountText,
                                tabFragmentContainer,
                                toolbarContainer)

                            // A missing search id becomes the empty string, which later counts as
                            // no saved search.
                            val searchId = intent.getStringExtra("dss_search_id_param") ?: ""
                            setContentView(binding.root)
                            // Requires viewModelFactory from setupViews; the view model is scoped
                            // to this activity.
                            viewModel = ViewModelProvider(
                                this,
                                viewModelFactory,
                            ).get(SavedSearchViewModel::class.java)

                            // Tablets get an empty DocumentDetailFragment in the detail pane
                            // before the search is fetched.
                            if (ActivityUtils.isTablet(this)) {
                                // Configure the detail fragment on tablets
                                ActivityUtils.replaceDetailFragment(
                                    this,
                                    DocumentDetailFragment(),
                                    "DocumentDetailFragment",
                                )
                            }

                            viewModel.searchText = searchId
                            // Everything after this point runs in the callback passed to
                            // fetchSearch, so the search view and the results fragment are only
                            // set up when fetchSearch invokes it.
                            viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { fetchSearch(
                                    searchId,
                                    viewModel,
                                    {
                                        // A query from the intent replaces the fetched query only
                                        // when it is non-empty.
                                        val searchQueryExtra = intent.getStringExtra("dss_search_query_key")
                                        if (!searchQueryExtra.isNullOrEmpty()) {
                                            viewModel.search.searchQuery = searchQueryExtra
                                        }
                                        val selectedFilterType = intent?.getSerializableExtra("documents_list_selected_filter_type")

                                        // A missing sort extra gives index 0.
                                        sortType =
                                            intent.getIntExtra("documents_list_selected_sort_type", 0) // Default sort index
                                        sortField = intent?.getStringExtra(
                                            "project_field_selected_sort_type"
                                        )

                                        contentSearch = intent?.getBooleanExtra("CONTENT_SEARCH", false)
                                        userFilterEnabled =
                                            intent.getBooleanExtra("userFilterData", false)
                                        fromSearch =
                                            intent?.getBooleanExtra("is_from_search_key", false)

                                        // An intent filter map replaces the view model's map
                                        // entirely, without merging.
                                        if (selectedFilterType != null) {
                                            viewModel.filters = selectedFilterType as HashMap<String, Any>
                                        }
                                        // Only when com.soldebex.pdf.tools.a_2.a returns 0 for the
                                        // search id do the intent's sort direction, sort field,
                                        // sort index and content-search flag override the fetched
                                        // values.
                                        if (com.soldebex.pdf.tools.a_2.a(searchId) == 0) {
                                            viewModel.search.sortDirection = sortType.toString()
                                            if (!sortField.isNullOrEmpty()) viewModel.search.sortBy = sortField!!
                                            viewModel.sortIndex = sortType
                                            viewModel.search.contentSearch = contentSearch
                                        }
                                        // From here filters and viewModel.filters refer to the
                                        // same map.
                                        filters = viewModel.filters
                                        viewModel.search.sortBy
                                        val sort = "ASC" == (viewModel.search.sortDirection ?: "")
                                        // The sort field and index are taken again from the view
                                        // model, replacing the values read from the intent.
                                        sortField = viewModel.sortState.first
                                        sortType = viewModel.computeSortIndex()

                                        viewModel.search.sortDirection
                                        val isSearchIdEmpty = searchId.isEmpty()
                                        // The blue icon shows only when there is neither a saved
                                        // search id nor any filter; any id or filter selects the
                                        // other icon.
                                        if (isSearchIdEmpty && filters.isEmpty()){
                                            ((binding.headingText as ItemViewBinding).firstView as ImageView).setImageResource(R.drawable.ic_filter_blue_32)
                                        } else
                                        {
                                            ((binding.headingText as ItemViewBinding).firstView as ImageView).setImageResource(R.drawable.ic_filter_dss_redwood)
                                        }

                                        // Both listeners get this activity, so closing the search
                                        // view and submitting text are routed back here.
                                        val searchView = ((binding.headingText as ItemViewBinding).secondView as AconexSearchView)
                                        searchView.setOnSearchViewListener(
                                            SearchCloseListener(
                                                this@DSSDetailActivity,
                                            ),
                                        )
                                        searchView.setOnQueryTextListener(SearchQueryListener(this@DSSDetailActivity))

                                        val searchName = intent.getStringExtra("dss_search_name_key")
                                        val labelName = intent.getStringExtra("dss_search_label_name_key")

                                        // Filters, sort index and the (sortField, sortType) pair
                                        // go into the arguments only when there is neither an id
                                        // nor a filter, or when sortType is non-zero. For example,
                                        // id "abc" with filters and sortType 0 sends none of them.
                                        val bundlePassedToChildFragment = Bundle()
                                        val isFilterEmpty = viewModel.filters.isNullOrEmpty()
                                        if ((isSearchIdEmpty && isFilterEmpty) || sortType != 0){
                                            bundlePassedToChildFragment.putSerializable(
                                                "document_filter_object_req_code",
                                                filters,
                                            )
                                            bundlePassedToChildFragment.putInt(
                                                "documents_list_selected_sort_type",
                                                sortType,
                                            )

                                            // kotlin.Pair is Serializable, so it can be stored
                                            // with putSerializable.
                                            bundlePassedToChildFragment.putSerializable(
                                                "project_field_selected_sort_type",
                                                Pair(sortField, sortType),
                                            )
                                        }
                                        bundlePassedToChildFragment.putInt(
                                            "source_type",
                                            1006,
                                        )
                                        bundlePassedToChildFragment.putString("dss_search_name_key", searchName)
                                        bundlePassedToChildFragment.putString("dss_search_label_name_key", labelName)
                                        bundlePassedToChildFragment.putString("dss_search_id_param", searchId)
                                        // searchQueryExtra may be null here, and a null string is
                                        // stored as null.
                                        bundlePassedToChildFragment.putString("dss_search_query_key", searchQueryExtra)
                                        bundlePassedToChildFragment.putBoolean(
                                            "userFilterData",
                                            userFilterEnabled,
                                        )

                                        val nextFragment =
                                            SearchResultsFragment().apply {
                                                // A missing label or search name marks the results
                                                // as coming from the search screen rather than a
                                                // saved search.
                                                sourceType =
                                                    if (labelName.isNullOrEmpty() || searchName.isNullOrEmpty()) {
                                                        "fromSearchScreen"
                                                    } else {
                                                        "from_saved_search"
                                                    }
                                                arguments = bundlePassedToChildFragment
                                            }
                                        // The tag lets the fragment be found later by tag, while
                                        // onActivityResult finds it by container id.
                                        ActivityUtils.replaceFragmentWithTag(
                                            this@DSSDetailActivity,
                                            R.id.fragment_container_view,
                                            nextFragment,
                                            "dss_tag",
                                        )
                                        searchEditText = ((
                                            binding.headingText as ItemViewBinding
                                        ).secondView as AconexSearchView).searchViewBinding.searchTextView
                                        searchButton = ((
                                            binding.headingText as ItemViewBinding
                                        ).secondView as AconexSearchView).searchViewBinding.backButton
                                        // Moves accessibility focus to the search view's back
                                        // button once the view is ready.
                                        searchButton?.sendAccessibilityEvent(
                                            AccessibilityEvent.TYPE_VIEW_FOCUSED,
                                        )
                                        // The same string serves as hint and as content
                                        // description, so screen readers announce the field's
                                        // purpose even when it has text.
                                        searchEditText?.hint = getString(R.string.dss_search_hint)
                                        searchEditText?.contentDescription =
                                            getString(
                                                R.string.dss_search_hint,
                                            )

                                        val mSearchView =
                                            ((binding.headingText as ItemViewBinding).secondView as AconexSearchView)
                                        if (mSearchView != null) {
                                            // Opens the search view so the field is visible at
                                            // once.
                                            mSearchView.showSearch()
                                        }
                                        // A non-empty query is written into the field with the
                                        // cursor placed after its last character.
                                        searchQuery = viewModel.search.searchQuery.orEmpty()
                                        if (searchQuery
                                                .isNotEmpty()
                                        ) {
                                            ((binding.headingText as ItemViewBinding).secondView as AconexSearchView).searchViewBinding.searchTextView.setText(
                                                searchQuery,
                                            )
                                            ((binding.headingText as ItemViewBinding).secondView as AconexSearchView).searchViewBinding.searchTextView.setSelection(
                                                searchQuery.length,
                                            )
                                        }

                                        // The default of -1 means the extra is absent; when the
                                        // extra is present, its count is shown as it stands.
                                        val filterCount =
                                            intent.getIntExtra("changed_filter_count_key", -1)
                                        if (filterCount != -1) {
                                            ((binding.headingText as ItemViewBinding).thirdView as TextView).post(
                                                TaskRunnable(
                                                    18,
                                                    this@DSSDetailActivity,
                                                    getString(R.string.dss_all_filter) + " (" + filterCount + ")",
                                                ),
                                            )
                                        } else {
                                            // Without that extra the count comes from the view
                                            // model, and -1 becomes 0 when a query exists. For
                                            // example, -1 with query "pump" and fromSearch true
                                            // gives 0, then 1, shown as " (1)"; with fromSearch
                                            // false it shows " (0)".
                                            val currentQuery = viewModel.search.searchQuery
                                            var count = viewModel.search.filterCount
                                            if (count == -1 && !currentQuery.isNullOrEmpty()) {
                                                count = 0
                                            }
                                            // The two branches post the same label; the only
                                            // difference is the extra one for a query when
                                            // fromSearch is true.
                                            if (fromSearch == true) {
                                                if (!currentQuery.isNullOrEmpty()) {
                                                    count += 1
                                                }
                                                ((binding.headingText as ItemViewBinding).thirdView as TextView).post(
                                                    TaskRunnable(
                                                        18,
                                                        this@DSSDetailActivity,
                                                        getString(R.string.dss_all_filter) + " (" + count + ")",
                                                    ),
                                                )
                                            } else {
                                                ((binding.headingText as ItemViewBinding).thirdView as TextView).post(
                                                    TaskRunnable(
                                                        18,
                                                        this@DSSDetailActivity,
                                                        getString(R.string.dss_all_filter) + " (" + count + ")",
                                                    ),
                                                )
                                            }
                                        }
                                        ((binding.headingText as ItemViewBinding).thirdView as TextView).setOnClickListener(
                                            ClickHandler(
                                                this@DSSDetailActivity,
                                                28,
                                            ),
                                        )
                                        // Only tablets post this step onto holdPointLevelMsg.
                                        if (ActivityUtils.isTablet(this@DSSDetailActivity)) {
                                            binding.holdPointLevelMsg?.post(
                                                PostedStepRunnable(
                                                    this@DSSDetailActivity,
                                                    16,
                                                ),
                                            )
                                        }
                                        searchButton?.setOnClickListener(ClickDispatcher(this@DSSDetailActivity, 4))
                                        viewModel.search.filterCount
                                        Unit
                                    },
                                ) }
                            // Returning here skips the exception, which is reached only when a
                            // required view is missing.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(viewId)))
    }

    companion object {
        /**
         * Default for changed_filter_count_key in onActivityResult; receiving this value restores
         * the blue filter icon.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each call returns a new FragmentValueHolder.
     */
    override fun createPresenter(): ValueHolder{
        return FragmentValueHolder()
    }

    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    /**
     * Bound to one ExpandState: on start it records the state in expanded and resizes the panes,
     * on end it sets the divider mode; other states do nothing.
     */
    class PaneAnimationListener(
        private val expandState: ExpandState,
        private val activity: DSSDetailActivity
    ) : AnimatorListenerAdapter() {
        /**
         * Layout changes happen at the start, so the panes already have their final sizes while
         * the animation runs.
         */
        override fun onAnimationStart(animation: Animator) {
            when (expandState) {
                ExpandState.EXPAND -> {
                    activity.expanded = true
                    // When the pane has no layout params, params is null and the resize steps do
                    // nothing except requestLayout.
                    val params = activity.binding.holdPointLevelMsg?.layoutParams
                    params?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.binding.holdPointLevelMsg?.let {
                        it.layoutParams = params
                    }
                    activity.binding.holdPointLevelMsg?.requestLayout()
                }

                ExpandState.COLLAPSE -> {
                    activity.expanded = false

                    val rightWidth = TypedValue()
                    activity.resources.getValue(R.integer.right_pane_width, rightWidth, true)
                    val leftWidth = TypedValue()
                    activity.resources.getValue(R.integer.left_pane_width, leftWidth, true)
                    // Width 0 with a weight makes the parent LinearLayout divide the space by
                    // weight; if the resources held 2 and 1, the detail pane would get two thirds
                    // of the width.
                    val detailParam = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, rightWidth.data.toFloat())
                    activity.binding.holdPointLevelMsg.layoutParams = detailParam
                    activity.binding.holdPointLevelMsg.requestLayout()
                    // The list side gets the left weight; it is applied only when binding.extras
                    // is non-null.
                    val listParam =  LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftWidth.data.toFloat())
                    (activity.binding.extras as RelativeLayout?)?.let {
                        it.layoutParams = listParam
                    }
                    (activity.binding.extras as RelativeLayout?)?.requestLayout()
                }

                else -> {}
            }
        }

        /**
         * The framework calls this two-argument form from API 26 on; earlier versions call only
         * onAnimationEnd(animation), which this class does not override.
         */
        override fun onAnimationEnd(
            animation: Animator,
            isReverse: Boolean,
        ) {
            when (expandState) {
                // A full-screen pane has no divider, and a collapsed split shows one divider
                // between the panes.
                ExpandState.EXPAND -> activity.binding.layout?.showDividers =
                    LinearLayout.SHOW_DIVIDER_NONE

                ExpandState.COLLAPSE -> activity.binding.layout?.showDividers =
                    LinearLayout.SHOW_DIVIDER_MIDDLE

                else -> {}
            }
        }
    }
}
