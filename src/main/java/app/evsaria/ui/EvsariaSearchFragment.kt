/*
 * Drives a search list screen: onCreateView checks and binds the required child views, and
 * onViewCreated wires the adapter, scroll listener, search view listeners and queue response
 * handlers before triggering the first load. With no keyword, loadDalvefen launches a recent-items
 * fetch in the view model's scope, and onResume repeats it. Search, event and queue results come
 * back through listener and handler objects that each receive this fragment. onPositionChanged
 * keeps the adapter's currentId up to date so loadMore can scroll back to it, and hasMoreResults
 * compares the adapter's item count with the view model's total.
 */
package app.evsaria.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.PunchlistSearchFragmentBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.search.AconexSearchView
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import app.obleria.EvsariaFilter
import app.obleria.EvsariaPositionListener
import app.lormetro.EvsaRiaViewModel
import app.lormetro.RecentEvsariaSearchLambda
import app.di10.DataComponentBuilder
import injector.InjectorModule
import app.common.Navigator
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import app.drawings.LoadMoreListener
import app.drawings.ScrollLoadListener
import app.ui4.hide
import app.itp.ui.isTablet
import app.listeners.UiActionRunnable
import app.currentcontext.CurrentContext
import app.di17.AconexQueueFacade
import accessibility.StatefulView
import accessibility.ViewState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Evsaria search screen. It shows recent dalvefen when there is no keyword and search results
 * otherwise, and loads further pages as the list scrolls.
 */
class EvsariaSearchFragment :
    BaseFragment(), EvsariaPositionListener, Navigator, LoadMoreListener, StatefulView {
    companion object {}

    /**
     * Assigned from component.getViewModelFactory() in initialiseInjector.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var currentContext: CurrentContext

    /**
     * Set from the component's provideDtoMapper in initialiseInjector.
     */
    @Inject
    lateinit var dataHelper: EvsariaFilter

    /**
     * Created in onViewCreated and set to null in onDestroy; every use here goes through a safe
     * call or null check, so calls outside that span do nothing.
     */
    var evsariaAdapter: EvsariaListAdapter? = null

    /**
     * Both views come from the search view's inner binding in onViewCreated; the edit text
     * receives the hint and content description, and on tablets the button gets a layout weight.
     */
    var searchEditText: EditText? = null
    var clearButton: ImageButton? = null

    /**
     * Set from component.getQueueFacade(); onViewCreated registers two tagged response handlers on
     * it.
     */
    @Inject
    lateinit var aconexQueue: AconexQueueFacade

    /**
     * Created in onViewCreated on the calling thread's looper; onDestroy clears everything still
     * queued on it.
     */
    lateinit var handler: Handler
    /**
     * Set on every loadDalvefen call, even when the load is skipped because one is already
     * running.
     */
    var loadRequested: Boolean = false

    /**
     * Null or empty means there is no search: onResume then reloads the recent list and
     * showSearchResultCount hides the count view.
     */
    var searchKeyword: String? = null

    /**
     * Assigned in onCreateView; every access in this class uses safe calls, so UI updates are
     * skipped while it is null.
     */
    var evsariaSearchFragmentBinding: PunchlistSearchFragmentBinding? by viewBindingLifecycleNullable()

    /**
     * Built by viewModelFactory on first access, so initialiseInjector has to run before anything
     * reads this property.
     */
    val viewModel: EvsaRiaViewModel by viewModels { viewModelFactory }


    override fun showState(
        context: Context?,
        state: ViewState,
        action: View.OnClickListener?,
        errorMessage: String?,
        title: String?,
        showDrawable: Boolean?
    ) {
        // After the base handling, the empty layout is toggled: LOADED hides it, and every other
        // state, such as NO_SEARCH_RESULTS_ISSUES from showNoResults, shows it.
        super.showState(context, state, action, errorMessage, title, showDrawable)
        if (state == ViewState.LOADED) {
            evsariaSearchFragmentBinding?.evsaRiaEmptyLayout?.visibility = View.GONE
        } else {
            evsariaSearchFragmentBinding?.evsaRiaEmptyLayout?.visibility = View.VISIBLE
        }
    }

    override fun onPositionChanged(position: Int) {

        // Records the id of the item at the new position so loadMore can scroll back to it; a null
        // item leaves the previous id in place.
        val issue = evsariaAdapter?.getItem(position)
        if (issue != null) {
            evsariaAdapter?.currentId = issue.id
        }
    }

    fun hasMoreResults(): Boolean {
        val viewModel = viewModel
        // Example: 20 items in the adapter and a totalCount of 45 gives true; with no adapter the
        // result is false.
        return evsariaAdapter != null && evsariaAdapter!!.itemCount < viewModel.totalCount
    }

    fun hideProgress() {
        evsariaSearchFragmentBinding?.progress?.visibility = View.GONE
    }

    fun loadDalvefen() {
        // Set before the isLoading check, so a request made while a load is running is still
        // recorded.
        loadRequested = true
        val viewModel = viewModel
        val currentContext = this.currentContext
        // Skips launching a second fetch while the view model reports that a load is in progress.
        if (viewModel.isLoading.not()) {
            // No search text yet: the recent list is fetched with an empty query.
            viewModel.viewModelScope.launch {
                // The lambda object is built and invoked at once inside a coroutine in the view
                // model's scope, so the fetch is tied to the view model rather than to the
                // fragment's view.
                RecentEvsariaSearchLambda(viewModel, "", currentContext, true)()
            }
        }
    }

    fun showNoResults() {
        // Switches to the no-results state, which also makes the empty layout visible through
        // showState, then hides both the recent header and the count line.
        showState(context, ViewState.NO_SEARCH_RESULTS_ISSUES)
        evsariaSearchFragmentBinding?.tvRecent?.hide()
        evsariaSearchFragmentBinding?.searchResultsCount?.hide()
    }

    fun showSearchResultCount(count: Int) {
        // The count text quotes the keyword, so it is shown only when one exists; example: 3 hits
        // for pump picks the plural form for 3 and fills in 3 and pump.
        if (!searchKeyword.isNullOrEmpty()) {
            evsariaSearchFragmentBinding?.searchResultsCount?.visibility = View.VISIBLE
            evsariaSearchFragmentBinding?.searchResultsCount?.text = resources.getQuantityString(
                R.plurals.showing_results_for_search_keyword_field,
                count,
                count,
                searchKeyword
            )
        } else {
            evsariaSearchFragmentBinding?.searchResultsCount?.hide()
        }
    }

    /**
     * Left empty, so navigation requests made through the Navigator interface have no effect on
     * this screen.
     */
    override fun navigateTo(screen: Navigator.Screen?, includePreviousState: Boolean) {

    }

    override fun getLayout(): Int {
        return R.layout.evsaria_search_fragment
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadMore() {
        // While offline the method returns before posting the action and before restoring the
        // scroll position.
        if (!networkChecker.isOnline) return
        // Queued on the list's message queue instead of running inline.
        evsariaSearchFragmentBinding?.dalveFenItemList?.post(UiActionRunnable(this, 8))
        // Restore scroll position to the stored item.
        val scrollToId = evsariaAdapter?.currentId
        if (scrollToId != null) {
            (evsariaSearchFragmentBinding?.dalveFenItemList?.layoutManager as? LinearLayoutManager)?.scrollToPosition(
                evsariaAdapter?.indexOfId(
                    scrollToId
                ) ?: 0
            )
        }
    }

    override fun getPresenter(): ValueHolder? {
        // A new FragmentValueHolder is created on each call.
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return EvsariaSearchFragment::class.java.simpleName
    }

    override fun initialiseInjector() {

        val builder = DataComponentBuilder()
        // The cast throws if the fragment has no activity or its application is not an
        // AconexApplication.
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.storeBuilder = InjectorModule()
        val component = builder.build()
        val source = component.source
        val screenViewTrackingTask = source.screenViewTrackingTask
        // Each value taken from source is checked for null before it is stored, so a missing one
        // fails here instead of at first use; the factory, mapper and queue facade come straight
        // from the component without that check.
        Preconditions.checkNotNullFromComponent(screenViewTrackingTask)
        this.screenViewTrackingTask = screenViewTrackingTask
        val loginTask = source.loginTask
        Preconditions.checkNotNullFromComponent(loginTask)
        this.loginTask = loginTask
        val networkMonitor = source.networkMonitor
        Preconditions.checkNotNullFromComponent(networkMonitor)
        networkChecker = networkMonitor
        viewModelFactory = component.getViewModelFactory()
        val currentContext = source.currentContext
        Preconditions.checkNotNullFromComponent(currentContext)
        this.currentContext = currentContext
        dataHelper = component.provideDtoMapper()
        aconexQueue = component.getQueueFacade()
    }

    override fun initialiseView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.evsaria_search_fragment, container, false)
        // Each required child is looked up in turn, and missingId always holds the id currently
        // being checked, so the thrown message names the first view not found.
        var missingId = R.id.progress
        val progress = ViewBindings.findChildViewById(layout, R.id.progress) as ProgressBar?
        if (progress != null) {
            missingId = R.id.punch_list_empty_layout
            val emptyLayout = ViewBindings.findChildViewById(layout, R.id.punch_list_empty_layout) as LinearLayout?
            if (emptyLayout != null) {
                missingId = R.id.punch_lists_item_list
                val itemList = ViewBindings.findChildViewById(layout, R.id.punch_lists_item_list) as RecyclerView?
                if (itemList != null) {
                    missingId = R.id.evsaria_search_results_count
                    // This view must exist, but it is not passed to the binding.
                    if ((ViewBindings.findChildViewById(layout, R.id.evsaria_search_results_count) as TextView?) != null) {
                        missingId = R.id.evsaria_search_view
                        val searchView = ViewBindings.findChildViewById(layout, R.id.evsaria_search_view) as AconexSearchView?
                        if (searchView != null) {
                            missingId = R.id.search_results_count
                            val searchResultsCount = ViewBindings.findChildViewById(layout, R.id.search_results_count) as TextView?
                            if (searchResultsCount != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(layout, R.id.toolbar)
                                if (toolbar != null) {
                                    // Binding the toolbar checks its own children; the result is
                                    // not kept.
                                    ToolbarBinding.bind(toolbar)
                                    missingId = R.id.tv_recent
                                    val tvRecent = ViewBindings.findChildViewById(layout, R.id.tv_recent) as TextView?
                                    if (tvRecent != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // view must be one.
                                        evsariaSearchFragmentBinding = PunchlistSearchFragmentBinding(
                                            layout as LinearLayout,
                                            progress,
                                            emptyLayout,
                                            itemList,
                                            searchView,
                                            searchResultsCount,
                                            tvRecent
                                        )
                                        return evsariaSearchFragmentBinding?.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_recent is absent, missingId is R.id.tv_recent and the message carries
        // that id's full resource name.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, whatever its token.
        handler.removeCallbacksAndMessages(null)
        evsariaAdapter = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Coming back with no keyword refreshes the recent list; with a keyword the current
        // results stay as they are.
        if (searchKeyword.isNullOrEmpty()) {
            loadDalvefen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The non-null assertion requires a looper on the calling thread, which the main thread
        // has.
        handler = Handler(Looper.myLooper()!!)
        super.onViewCreated(view, savedInstanceState)

        // Runs before any observer is attached or load is started, so the loadDalvefen call below
        // comes after the project id is initialised.
        viewModel.initProjectId()

        // Observed with the view lifecycle owner, so events stop being delivered once the view is
        // destroyed.
        viewModel.evsariaEvents.observe(viewLifecycleOwner, EvsariaEventHandler(this))
        // This collector runs on Dispatchers.IO in the view lifecycle's scope rather than one taken
        // from the view model.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { UploadQueueCollector(this@EvsariaSearchFragment).collect() }

        val issueList: RecyclerView? = evsariaSearchFragmentBinding?.dalveFenItemList
        // The adapter starts with an empty list and is given the view model's scope.
        evsariaAdapter = EvsariaListAdapter(arrayListOf(), this)
        val dataScope = viewModel.viewModelScope
        evsariaAdapter?.scope = dataScope
        issueList?.adapter = evsariaAdapter
        // Keeps up to 10 off-screen item views for reuse, and the fixed-size flag tells the list
        // that adapter changes do not alter its own size.
        issueList?.setItemViewCacheSize(10)
        issueList?.setHasFixedSize(true)
        // The scroll listener receives this fragment as its LoadMoreListener, which is how
        // loadMore gets called.
        issueList?.addOnScrollListener(
            ScrollLoadListener(issueList.layoutManager as LinearLayoutManager?, this)
        )

        val screenType: Navigator.Screen = Navigator.Screen.DRAWING_LIST
        val search_hint = getString(R.string.search_hint)
        val searchWeight: LinearLayout? =
            evsariaSearchFragmentBinding?.evsariaSearchView?.searchViewBinding?.searchToolbarLinearLayout
        val viewSearch: View? =
            evsariaSearchFragmentBinding?.evsariaSearchView?.searchViewBinding?.searchField
        searchEditText = evsariaSearchFragmentBinding?.evsariaSearchView?.searchViewBinding?.searchTextView
        clearButton = evsariaSearchFragmentBinding?.evsariaSearchView?.searchViewBinding?.clearButton

        clearButton?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // The hint is the search hint, a space, then the dalvefen word lower-cased in the device
        // locale.
        searchEditText?.hint = "$search_hint ".plus(getString(R.string.dalvefen)
            .lowercase(Locale.getDefault()))

        // Tablet row split: with weightSum 10 the field takes 8 and the clear and back buttons 1
        // each, so the field gets 80% of the width.
        if (isTablet(this)) {
            searchWeight?.weightSum = 10f
            val params = viewSearch?.layoutParams as LinearLayout.LayoutParams
            params.weight = 8.0f
            viewSearch?.layoutParams = params

            val weightButton = clearButton?.layoutParams as LinearLayout.LayoutParams
            weightButton.weight = 1.0f
            clearButton?.layoutParams = weightButton

            val weightIcon: View? =
                evsariaSearchFragmentBinding?.evsariaSearchView?.searchViewBinding?.backButton
            val paramsIcon = weightIcon?.layoutParams as LinearLayout.LayoutParams
            paramsIcon.weight = 1.0f
            weightIcon?.layoutParams = paramsIcon
        }

        // The same text as the hint is set as the field's spoken description.
        searchEditText?.contentDescription = "$search_hint ".plus(getString(R.string.dalvefen)
            .lowercase(Locale.getDefault()))

        evsariaSearchFragmentBinding?.evsariaSearchView?.apply {
            // Both listeners hold this fragment and call back into it on close and on query
            // changes.
            setOnSearchViewListener(SearchCloseListener(this@EvsariaSearchFragment))
            setOnQueryTextListener(SearchQueryListener(this@EvsariaSearchFragment))
        }

        // Opens the search view as soon as the screen is created.
        evsariaSearchFragmentBinding?.evsariaSearchView?.showSearch()

        // Evsaria-tagged and issue-tagged queue responses each get their own handler on this
        // fragment.
        aconexQueue.listenQueueResponse(
            QueueTagConfiguratorAlt("id_evsaria_tag"),
            WorkflowResponseHandler(this)
        )
        // Same handler type as above, registered a second time for the issue tag.
        aconexQueue.listenQueueResponse(
            QueueTagConfiguratorAlt("id_issue_tag"),
            WorkflowResponseHandler(this)
        )

        // First load of the recent list; onResume also calls loadDalvefen, and if isLoading is
        // true by then that second call only sets loadRequested.
        loadDalvefen()
    }

    override fun onPositionSelected(position: Int) {
        val issue = evsariaAdapter?.items?.get(position)
        // The repository selection happens only for an item with a non-null id.
        if (issue != null && issue.id != null) {
            viewModel.evsariaRepository.select(issue.id!!)
        }
        // The same item is read again to fill the intent extras; with a null item every extra is
        // put as null.
        val issuePos = evsariaAdapter?.items?.get(position)
        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, IssuesListActivity::class.java).apply {
                // SINGLE_TOP reuses an issues activity already at the top of the task instead of
                // stacking a new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("isFromDalveFen", true)
                putExtra("evsariaId", issuePos?.id)
                putExtra("punch_list_title", issuePos?.title)
                putExtra("evsaria_sync_status", issuePos?.syncStatus)
                putExtra("is_punch_shared", issuePos?.isShared)
                putExtra("punch_status", issuePos?.status)
            }
            activity.startActivity(intent)
        }
    }

    override fun getStateContainer(): ViewGroup? {
        // Returns the same empty layout that showState toggles.
        return evsariaSearchFragmentBinding?.evsaRiaEmptyLayout
    }

}
