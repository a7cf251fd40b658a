/*
 * Shows saved searches in one list and mail results in a second list, and drives both from the
 * state LiveData of MailSavedSearchViewModel. onCreate builds the view-model factory and the mail
 * adapter. onViewCreated then gets the fragment-scoped view model and the activity-scoped pager
 * and filter-sort view models, and attaches observers. onResume sends the first requests. Requests
 * go out as MailSearchActionState through sendRequest, and results come back as MailListState to
 * one observer, which updates both adapters and the progress, refresh and error views. Clicks on
 * expand (type 2) and collapse (type 3) rows rewrite the view model's resultCache in place and
 * emit its items again.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accessibility.StatefulView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di22.AppModule
import app.common.BackPressListener
import app.documents.constants.SoltaLioType
import app.injection.AppComponentBuilder
import app.mail.filter.SoltaLioSortViewModel
import app.mail.ui.MailListAdapter
import app.mail.ui.MailSectionAdapter
import app.mail.ui.MailSelectionListener
import app.mail3.MailListState
import app.mail3.MailPagerViewModel
import app.mail3.MailSavedSearchViewModel
import app.mail3.MailSearchActionState
import app.mail3.SavedSearchItem
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.FragmentMailSavedSearchBinding
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.mail.activities.MailListSearchActivity
import com.oracle.aconex.search.AconexSearchView
import com.oracle.aconex.utils.viewBindingLifecycle
import kotlinx.coroutines.launch
import mail.ui.state.MailComposeEvent
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import app.ui4.hide
import com.oracle.aconex.data.appconfig.model.show

class MailSavedSearchFragment :
    Fragment(), StatefulView, MailSelectionListener, BackPressListener {

    /**
     * Assigned in onViewCreated, so anything that reads it, such as onResume or the search
     * listeners, must run after the view exists.
     */
    lateinit var mailSavedSearchViewModel: MailSavedSearchViewModel
    private lateinit var filterSortViewModel: SoltaLioSortViewModel
    private lateinit var savedSearchAdapter: MailSectionAdapter

    private lateinit var mailSharedViewModel: MailPagerViewModel
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mailSearchListAdapter: MailListAdapter

    /**
     * The fragment's own copy of the loaded mails. Each MailListMailLoaded state copies it into
     * mailSearchListAdapter.mails, and every reset or reload path clears it.
     */
    private val mails = arrayListOf<MailDto>()

    /**
     * The binding is kept by the viewBindingLifecycle delegate, and binding reads it back with no
     * null check.
     */
    private var _binding: FragmentMailSavedSearchBinding by viewBindingLifecycle()
    val binding: FragmentMailSavedSearchBinding
        get() = _binding

    /**
     * errorLayout is the container the StatefulView contract uses for error and empty states.
     */
    override fun getStateContainer(): ViewGroup {
        return binding.errorLayout
    }

    /**
     * Clears the result list, hides the recent section and asks the view model to start loading.
     */
    private fun showRecentState() {
        mailSearchListAdapter.clearMails()
        binding.recentLayout.hide()
        mailSavedSearchViewModel.sendRequest(MailSearchActionState.MailSearchLoading.instance)
    }

    /**
     * Makes the progress bar and saved-search list visible and hides the error layout before it
     * sends its request.
     */
    fun showSearchState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.mailListSearchRecyclerView.visibility = View.VISIBLE
        binding.errorLayout.hide()
        mailSavedSearchViewModel.sendRequest(MailSearchActionState.MailSearchFailed.instance)
    }

    private fun showEmptyState() {
        binding.progressBar.hide()
        binding.mailListSearchRecyclerView.hide()
        binding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Finishes the whole host activity and returns true, so the press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = AppComponentBuilder()
        // Needs the fragment to be attached to an activity whose application is an
        // AconexApplication, or the cast fails.
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val appComponent = builder.build()
        viewModelFactory = appComponent.createViewModelFactory()
        mailSearchListAdapter = appComponent.mailListAdapterProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMailSavedSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so the start-up requests and the listeners below are set up again each
     * time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        // showSearchState sends its request first and showRecentState sends MailSearchLoading
        // second, so the view model gets them in that order.
        showSearchState()
        showRecentState()

        // Sets the same navigation to the filter screen as onViewCreated and replaces that
        // listener.
        binding.layoutMssFilter.setOnClickListener {
            findNavController().navigate(
                MailSavedSearchFragmentDirections.actionMailSavedSearchToFilter()
            )
        }

        // Pull-to-refresh clears the selection and loaded mails, then asks for a fresh load.
        binding.mailSavedSearchRefreshLayout.setOnRefreshListener {
            resetList()
            loadList()
        }
    }

    /** Clears the selected search status and the loaded mails before a reload. */
    fun resetList() {
        mailSearchListAdapter.onStatusChanged(null)
        mails.clear()
    }

    /**
     * Sends MailSearchLoading, then MailSearchRefresh with the current filter and the text now in
     * the search view.
     */
    fun loadList() {
        mailSavedSearchViewModel.sendRequest(MailSearchActionState.MailSearchLoading.instance)
        mailSavedSearchViewModel.sendRequest(
            MailSearchActionState.MailSearchRefresh(
                filterSortViewModel.state.filter,
                (binding.mailSearchView as AconexSearchView).queryText
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A row click reads the clicked SavedSearchItem, stores it as the cache's current item and
        // branches on its type.
        savedSearchAdapter = MailSectionAdapter { item ->
            val selected = item as SavedSearchItem
            val searchCache = mailSavedSearchViewModel.resultCache
            searchCache.currentItem = selected
            val section = selected.searchId
            when (selected.type) {
                2 -> {
                    // Expand: swap the type 2 row for the rest of the group and a type 3 row
                    val i1 =
                        searchCache.items.indexOfFirst { it.searchId == section }
                    // i2 is the expand row of this section. The offsets below assume one row for
                    // the section at i1 and then its entries.
                    val i2 =
                        searchCache.items.indexOfFirst {
                            it.searchId == section && it.type == 2
                        }
                    if (i2 != -1) {
                        searchCache.items.removeAt(i2)
                    }
                    // size is the total count of the section's group, and subList(5, size) needs
                    // it to be at least five.
                    val size = searchCache.groups[section]?.size
                    if (size != null) {
                        // Example with a group of 8: i1 = 0, entries at 1–5 and the expand row at
                        // i2 = 6. Removing row 6 and inserting entries 5..7 there puts all eight
                        // entries at 1–8.
                        searchCache.groups[section]?.subList(5, size)
                            ?.let { searchCache.items.addAll(i2, it) }
                    }
                    // The collapse row goes after the last entry: 0 + 8 + 1 = 9 in the example.
                    searchCache.items.add(
                        i1 + size!! + 1,
                        SavedSearchItem(3, section)
                    )
                    // The observer hands a copy of the whole list to savedSearchAdapter.setItems;
                    // the index is not read there.
                    mailSavedSearchViewModel.emitState(
                        MailListState.MailListLoaded(
                            i2,
                            searchCache.items
                        )
                    )
                }
                3 -> {
                    // Collapse: keep the first five entries of the group and a type 2 row
                    val saved = searchCache.items
                        .indexOfFirst {
                            it.searchId == section
                        }
                    val sub = searchCache.items
                        .indexOfFirst {
                            it.searchId == section
                                    && it.type == 3
                        }
                    if (sub != -1) {
                        searchCache.items.removeAt(sub)
                    }
                    // Example from the expanded layout: saved = 0, entries at 1–8 and the collapse
                    // row at sub = 9. Once that row is removed, the range is 6 until 9, and
                    // clearing items 6–8 leaves entries 1–5.
                    val range = saved + 1 + 5 until sub
                    searchCache.items.subList(range.first, range.last + 1).clear()
                    // The expand row goes back right after the fifth kept entry, at index 6 in the
                    // example.
                    searchCache.items.add(
                        saved + 1 + 5,
                        SavedSearchItem(2, selected.searchId)
                    )
                    mailSavedSearchViewModel.emitState(
                        MailListState.MailListLoaded(
                            saved,
                            searchCache.items
                        )
                    )
                }
                else -> {
                    // Any other row type loads that saved search in a coroutine tied to the view
                    // model's lifetime.
                    mailSavedSearchViewModel.viewModelScope.launch {
                        mailSavedSearchViewModel.loadSavedSearch(selected)
                    }
                }
            }
        }
        binding.mailListSearchRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mailListSearchRecyclerView.adapter = savedSearchAdapter
        binding.searchResults.layoutManager = LinearLayoutManager(context)
        binding.searchResults.adapter = mailSearchListAdapter
        (binding.mailSearchView as AconexSearchView).apply {
            setOnSearchViewListener(getSearchViewListener())
            setOnQueryTextListener(getSearchViewQueryListener())
        }
        (binding.mailSearchView as AconexSearchView).showSearch()
        // This view model is scoped to the fragment. The two below are scoped to the activity, so
        // they are shared with other screens of the same activity.
        mailSavedSearchViewModel =
            ViewModelProvider(this, viewModelFactory).get(MailSavedSearchViewModel::class.java)
        // With no activity, the two shared view models stay unassigned, and using them later
        // throws.
        activity?.let {
            mailSharedViewModel =
                ViewModelProvider(it, viewModelFactory).get(MailPagerViewModel::class.java)
            filterSortViewModel =
                ViewModelProvider(it, viewModelFactory).get(SoltaLioSortViewModel::class.java)
        }
        mailSavedSearchViewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is MailListState.MailListLoading -> {
                        // A new load clears both adapters and the local mail copy, whether or not
                        // a loader is shown.
                        mailSearchListAdapter.clearMails()
                        savedSearchAdapter.clearItems()
                        mails.clear()
                        // The progress bar shows only when the state asks for it, and only then is
                        // the error layout hidden.
                        if (it.showLoader) {
                            binding.progressBar.show()
                            binding.errorLayout.hide()
                        }
                    }
                    is MailListState.MailListLoaded -> {
                        binding.errorLayout.hide()
                        binding.progressBar.hide()
                        binding.mailSavedSearchRefreshLayout.isRefreshing = false
                        // The adapter gets a copy of the list, so later in-place edits of
                        // resultCache.items don't change what it holds until the list is emitted
                        // again.
                        savedSearchAdapter.setItems(it.items.toMutableList())
                        if (it.items.isEmpty()) {
                            showEmptyState()
                        }
                    }
                    is MailListState.MailListEmpty, is MailListState.MailListCancelled -> {
                        // Empty, cancelled, retry and refreshing states are all handled alike
                        // here: the progress bar and refresh spinner stop, and the empty state
                        // shows.
                        binding.progressBar.hide()
                        binding.mailSavedSearchRefreshLayout.isRefreshing = false
                        showEmptyState()
                    }
                    is MailListState.MailListRetry -> {
                        binding.progressBar.hide()
                        binding.mailSavedSearchRefreshLayout.isRefreshing = false
                        showEmptyState()
                    }
                    is MailListState.MailListRefreshing -> {
                        binding.progressBar.hide()
                        binding.mailSavedSearchRefreshLayout.isRefreshing = false
                        showEmptyState()
                    }
                    is MailListState.MailListMailLoaded -> {
                        // The recent or searched mails, in the results list under the saved searches.
                        binding.progressBar.hide()
                        mails.clear()
                        mails.addAll(it.mails)
                        mailSearchListAdapter.mails.clear()
                        mailSearchListAdapter.mails.addAll(mails)
                        mailSearchListAdapter.loadingMore = false
                        mailSearchListAdapter.notifyDataSetChanged()
                        binding.searchResults.visibility = View.VISIBLE
                    }
                    is MailListState.MailSimpleAction -> {
                        // Marks the row at selectedMail as selected and redraws only that row.
                        savedSearchAdapter.selectedItemIndex = it.selectedMail
                        savedSearchAdapter.notifyItemChanged(it.selectedMail)
                    }
                    is MailListState.MailListRefresh -> {
                        // A refresh state clears the view and feeds a new MailSearchRefresh
                        // request back to the view model. It uses the current filter and the query
                        // carried in the state.
                        mails.clear()
                        binding.mailSavedSearchRefreshLayout.isRefreshing = false
                        savedSearchAdapter.clearItems()
                        filterSortViewModel.state.filter.let { soltaLio ->
                            mailSavedSearchViewModel.sendRequest(
                                MailSearchActionState.MailSearchRefresh(
                                    soltaLio,
                                    it.searchQuery
                                )
                            )
                        }
                    }
                    is MailListState.MailListSavedSearch -> {
                        // A picked saved search opens its results in the host, in the search's mailbox.
                        (activity as? MailListSearchActivity)?.showSearchResults(it.search, it.index, it.source, it.search.mailBox)
                    }
                    is MailListState.SearchCacheEnabled -> {
                        // Cache toggles replace the saved-search rows only when stateIndex is -1;
                        // any other index leaves the list as it is.
                        if (it.stateIndex == -1) {
                            savedSearchAdapter.setItems(it.stateItems)
                        }
                    }
                    is MailListState.SearchCacheDisabled -> {
                        if (it.stateIndex == -1) {
                            savedSearchAdapter.setItems(it.stateItems)
                        }
                    }
                }
            }
        )
        // Watches the shared filter view model, so a filter changed elsewhere in the activity
        // reloads this list.
        filterSortViewModel.savedSearchLiveData.observe(
            viewLifecycleOwner,
            {
                // Only an event not yet consumed triggers a reload with the current filter and
                // search text; a consumed one is ignored.
                if (!it.consumed) {
                    mails.clear()
                    val filter = filterSortViewModel.state.filter
                    mailSavedSearchViewModel.sendRequest(
                        MailSearchActionState.MailSearchRefresh(
                            filter,
                            (binding.mailSearchView as AconexSearchView).queryText
                        )
                    )
                }
            }
        )

        // Tapping the filter row goes to the filter screen through the navigation graph.
        binding.layoutMssFilter.setOnClickListener {
            findNavController().navigate(
                MailSavedSearchFragmentDirections.actionMailSavedSearchToFilter()
            )
        }
    }

    private fun getSearchViewQueryListener(): android.widget.SearchView.OnQueryTextListener {
        return object : android.widget.SearchView.OnQueryTextListener {
            /**
             * Submit reads the query from the search view, not from the query parameter, and uses
             * it with the current filter.
             */
            override fun onQueryTextSubmit(query: String?): Boolean {
                mailSearchListAdapter.onStatusChanged(null)
                mails.clear()
                mailSavedSearchViewModel.sendRequest(
                    MailSearchActionState.MailSearchRefresh(
                        filterSortViewModel.state.filter,
                        (binding.mailSearchView as AconexSearchView).queryText
                    )
                )
                // Returning true marks the submit as handled by this listener.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only a change to empty text resets the results, and it shows the progress bar.
                // Other edits do nothing until submit.
                if (newText?.isEmpty() == true) {
                    binding.progressBar.visibility = View.VISIBLE
                    mailSearchListAdapter.onStatusChanged(null)
                    mails.clear()
                }
                // Returning false leaves further handling of the text change to the search view.
                return false
            }
        }
    }

    private fun getSearchViewListener(): AconexSearchView.SearchViewListener {
        // Closing the search view acts as a back press of the host activity.
        return SearchViewListener(this)
    }

    /**
     * Opens the clicked mail. Tablets use the activity's layout and phones use a search fragment;
     * neither path opens anything when the Source argument is "from_attachment".
     */
    override fun onMailItemClicked(position: Int, mail: MailDto) {
        activity?.let { ActivityUtils.hideKeyboard(it) }
        // Sends the clicked position to the shared pager view model before any detail screen is
        // shown.
        mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Count(position))
        // On a tablet, nothing happens unless the host is a MailListSearchActivity.
        if (FragmentUtils.isTablet(this)) {
            val act = activity
            if (act is MailListSearchActivity) {
                // A missing mailBoxKey becomes an empty string here. The phone path below passes
                // the nullable value as it is.
                val mailBoxKey = arguments?.getString("mailBoxKey").orEmpty()
                if (arguments?.getString("Source") != "from_attachment") {
                    if (ActivityUtils.isTabletFragment(act)) {
                        val mailId = mail.mailId
                        val syncStatus = mail.syncStatus
                        // Reuses a detail container that is already added, if there is one, so a
                        // second click updates it instead of stacking another.
                        val detailFragment = act.supportFragmentManager
                            ?.fragments
                            ?.firstOrNull {
                                it is MailDetailContainerFragment
                            } as? MailDetailContainerFragment
                        if (detailFragment == null) {
                            // The type passed is the first SoltaLioType whose value equals LIST's
                            // value.
                            ActivityUtils.showFragment(
                                act,
                                R.id.detail_view,
                                MailDetailContainerFragment.newInstance(
                                    mailId,
                                    SoltaLioType.values().filter { it.value == SoltaLioType.LIST.value }[0],
                                    mailBoxKey,
                                    syncStatus
                                )
                            )
                        } else {
                            detailFragment.showDetailFragment(
                                mailId,
                                syncStatus,
                                mailBoxKey
                            )
                        }
                    } else {
                        // On a tablet layout that isn't a tablet fragment, a new detail container
                        // of type SEARCH is added on top of the search container each time.
                        val detailFragment =
                            MailDetailContainerFragment.newInstance(
                                mail.mailId,
                                SoltaLioType.SEARCH,
                                mailBoxKey,
                                null
                            )
                        act.supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.mail_search_fragment_container,
                                detailFragment
                            )
                            .commit()
                    }
                }
            }
        } else {
            // On a phone, the detail opens through FragmentUtils.addSearchFragment with type
            // SEARCH and no sync status.
            if (arguments?.getString("Source") != "from_attachment") {
                FragmentUtils.addSearchFragment(
                    this,
                    MailDetailContainerFragment.newInstance(
                        mail.mailId,
                        SoltaLioType.SEARCH,
                        arguments?.getString("mailBoxKey"),
                        null
                    )
                )
            }
        }
    }

    override fun onMailListChanged(mails: ArrayList<*>?) {
        TODO()
    }

    companion object
}
