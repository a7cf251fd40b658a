/*
 * Shows a paged, swipe-refreshable list of evsaria items with loading, empty, offline and error
 * states, a banner counting unsaved items, and a toolbar whose menu depends on whether a filter is
 * set. initialiseInjector fills the lateinit dependencies, onCreateView builds the view binding by
 * hand, and onViewCreated wires the observers, adapter, scroll paging, queue listeners and the
 * first load. Data flows from EvsaRiaViewModel through LiveData observers and a flow collector
 * back into the adapter and the state methods here. Picking an item opens IssuesListActivity, and
 * returning from it always triggers a refresh.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.IssueListErrorBannerBinding
import app.ui.binding.PunchlistListFragmentBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.common.Navigator
import app.currentcontext.CurrentContext
import app.dailyreports.equipment.MenuItemClickListener
import app.di10.AppComponent2
import app.di10.DataComponentBuilder
import app.di17.AconexQueueFacade
import app.drawings.LoadMoreListener
import app.drawings.ScrollLoadListener
import injector.InjectorModule
import app.markup.ClickHandler
import app.obleria.EvsariaFilter
import app.obleria.EvsariaPositionListener
import app.lormetro.EvsaRiaStateViewModel
import app.lormetro.EvsaRiaViewModel
import app.lormetro.StartEvsaRiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.DateUtils
import app.ui4.ViewUtils

@SuppressLint(value = ["NotifyDataSetChanged"])
class EvsariaListFragment : BaseFragment(),
    EvsariaPositionListener, Navigator, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, StatefulView {
    companion object {}

    /**
     * Resolved lazily on first access, so viewModelFactory must already be set by
     * initialiseInjector; touching this property earlier throws for an uninitialised lateinit.
     */
    val evsariaViewModel: EvsaRiaViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Set in initialiseInjector and shared by both fragment-scoped view models and the
     * activity-scoped one built in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var currentContext: CurrentContext

    var analyticsRecorder: EvsariaFilter? = null

    /**
     * Set in onViewCreated and cleared in onDestroy; while null, hasMorePages reports false and
     * the paging and selection calls do nothing or pass nulls along.
     */
    var evsariaAdapter: EvsariaListAdapter? = null
    private val evsaRiaStateViewModel: EvsaRiaStateViewModel by viewModels {
        viewModelFactory
    }

    lateinit var aconexQueue: AconexQueueFacade
    /**
     * Created in onViewCreated on the current looper; it carries the delayed retry posted by
     * showRetrySnackbar and is emptied in onDestroy.
     */
    lateinit var handler: Handler

    /**
     * Only its size is read here: any element shows the unsaved banner, and the count picks the
     * plural text.
     */
    val selectionImagesIds: MutableSet<Any?> = mutableSetOf()
    private var evsariaListFragmentBinding: PunchlistListFragmentBinding? by viewBindingLifecycleNullable()

    private var issueListErrorBannerBinding: IssueListErrorBannerBinding? by viewBindingLifecycleNullable()

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as the result API requires. Any result, whatever its code, reloads the list as
     * a refresh.
     */
    private val issuesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            evsariaViewModel.loadEvsariaData(currentContext, isRefresh = true)
        }

    override fun onRefresh() {
        // The forced unwrap assumes initialiseInjector has already set networkChecker. When
        // offline, only the swipe indicator is stopped, so the spinner does not hang with no load
        // behind it.
        if (networkChecker?.isOnline!!) {
            showLoader()
            showState(context, ViewState.LOADING, null, null, null, null)
            evsariaViewModel.loadEvsariaData(currentContext, isRefresh = true)
        } else {
            getEvsariaListBinding()?.dalveFenListSwipeContainer?.isRefreshing = false
        }
    }

    override fun showState(
        context: Context?, state: ViewState, listener: View.OnClickListener?,
        message: String?, actionLabel: String?, showAction: Boolean?
    ) {
        // The interface default runs first. After that, the empty layout is hidden only for
        // LOADED; every other state, LOADING included, keeps it visible because it is also the
        // state container returned by getStateContainer.
        super<StatefulView>.showState(context, state, listener, message, actionLabel, showAction)
        when (state) {
            ViewState.LOADED -> getEvsariaListBinding()?.evsaRiaEmptyLayout?.visibility =
                View.GONE

            else -> getEvsariaListBinding()?.evsaRiaEmptyLayout?.visibility = View.VISIBLE
        }
    }

    fun getEvsariaListBinding() = evsariaListFragmentBinding

    /**
     * To check if there are any more items to load
     * @return true, if the adapter holds fewer items than the total count else false
     */
    fun hasMorePages(): Boolean {
        val totalCount = evsariaViewModel.totalCount
        return if (evsariaAdapter != null) {
            evsariaAdapter!!.itemCount < totalCount
        } else {
            false
        }
    }

    override fun loadMore() {
        // Does nothing while offline. The runnable is posted to the list view so it runs from the
        // view's message queue instead of inside the current scroll callback. The list then
        // scrolls back to the item last recorded by onPositionChanged, or to position 0 when no
        // index is found.
        if (networkChecker?.isOnline!!)
        {
            getEvsariaListBinding()?.dalveFenItemList?.post(EvsariaFragmentRunnable(this, 0))
            evsariaAdapter?.currentId?.let {
                val layoutManager =
                    getEvsariaListBinding()?.dalveFenItemList?.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPosition(evsariaAdapter?.indexOfId(it) ?: 0)
            }
        }
    }

    fun hideLoader() {
        getEvsariaListBinding()?.evsaRiaLoader?.visibility = View.GONE
    }

    override fun onPositionChanged(position: Int) {
        // Records the id, not the position, so loadMore can find the same item again after the
        // adapter's contents change; a missing item leaves currentId unchanged.
        val evsaria = evsariaAdapter?.getItem(position)
        if (evsaria != null) {
            evsariaAdapter?.currentId = evsaria.id
        }
    }

    fun showContent() {
        // The create button follows the view model's permission check, and LOADED then hides the
        // empty layout.
        if (evsariaViewModel.canCreateDalvefen()) {
            getEvsariaListBinding()?.createEvsaria?.run { visibility = View.VISIBLE }
        } else
            getEvsariaListBinding()?.createEvsaria?.run { ViewUtils.hide(this) }
        showState(context, ViewState.LOADED, null, null, null, null)
    }

    private fun showLoader() {
        getEvsariaListBinding()?.evsaRiaLoader?.visibility = View.VISIBLE
    }

    fun updateEmptyState() {
        // Offline and creatable cases each return early after showing their own state with a click
        // listener. Only when the user is online and cannot create does the code fall through to
        // show EVSARIA_EMPTY with no listener and the create button hidden.
        var state = if (!networkChecker?.isOnline!!) {
            showState(
                context,
                ViewState.EVSARIA_NO_INTERNET,
                EvsariaFragmentClickListener(this, 2),
                null,
                null,
                null
            )
            // Offline, the create button is shown when creation is allowed but is not hidden
            // otherwise, so it keeps whatever visibility it had before.
            if (evsariaViewModel.canCreateDalvefen()) {
                getEvsariaListBinding()?.createEvsaria?.run { visibility = View.VISIBLE }
            }
            return
        } else if (evsariaViewModel.canCreateDalvefen()) {
            getEvsariaListBinding()?.createEvsaria?.run { visibility = View.VISIBLE }
            showState(
                context,
                ViewState.EVSARIA_ERROR_CAN_ADD,
                soltalio.ClickHandler(this, 27),
                null,
                null,
                null
            )

            return
        } else if (!evsariaViewModel.canCreateDalvefen()) {
            getEvsariaListBinding()?.createEvsaria?.run { ViewUtils.hide(this) }
            ViewState.EVSARIA_EMPTY
        } else {
            getEvsariaListBinding()?.createEvsaria?.run { ViewUtils.hide(this) }
            ViewState.EVSARIA_ERROR

        }
        showState(context, state, null, null, null, null)
    }

    fun showRetrySnackbar() {
        // Only while online: the snackbar is attached to the state container and is skipped if the
        // binding is gone, but the delayed retry is posted either way.
        if (networkChecker?.isOnline!!) {
            val message = DateUtils.getUpdatedAtText(context, null)
            getStateContainer()?.let {
                Snackbar.make(
                    it,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // retry after three minutes
            handler.postDelayed(EvsariaFragmentRunnable(this, 1), 180000L)
        }
    }


    fun updateUnsavedBanner() {
        // Example: three ids in the set show the banner with the plural text for a quantity of 3;
        // an empty set hides the banner.
        if (selectionImagesIds.any()) {
            getEvsariaListBinding()?.evsaRiaErrorBanner?.root?.visibility = View.VISIBLE
            val count = selectionImagesIds.size
            val error =
                issueListErrorBannerBinding
            error?.errorMessage?.text = String.format(
                resources.getQuantityString(
                    R.plurals.punch_list_unsaved_banner_text,
                    count,
                    count
                )
            )
        } else {
            getEvsariaListBinding()?.evsaRiaErrorBanner?.root?.visibility = View.GONE
        }
    }

    /**
     * Resets the toolbar on every call: back icon, title and navigation listener are set again,
     * and the menu is cleared before inflating so repeated calls do not stack menu items. Only the
     * default (no filter) menu gets an item click listener; both branches update the toolbar's
     * accessibility description to match.
     */
    override fun navigateTo(screen: Navigator.Screen?, filterSet: Boolean) {
        val toolbarBinding = getEvsariaListBinding()?.evsaRiaToolbar
        getEvsariaListBinding()?.evsaRiaToolbar?.toolbar?.let { toolbar ->
            toolbarBinding?.toolbar?.navigationIcon =
                AppCompatResources.getDrawable(toolbar.context, R.drawable.ic_arrow_back_redwood)
            toolbarBinding?.toolbar?.navigationContentDescription =
                getString(R.string.back_content_description)
            toolbarBinding?.toolbar?.title = toolbar.context.getString(R.string.dalvefen)
            toolbar.setNavigationOnClickListener(EvsariaFragmentClickListener(this, 1))
            toolbar.menu?.clear()
            if (!filterSet) {
                toolbar.inflateMenu(R.menu.evsaria_list_toolbar_menu)
                toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, 20))
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                    toolbar.context,
                    getEvsariaListBinding()?.evsaRiaToolbar?.toolbar,
                    getString(R.string.default_filter_applied),
                )
            } else {
                toolbar.inflateMenu(R.menu.evsaria_toolbar_filter_set)
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                    toolbar.context,
                    getEvsariaListBinding()?.evsaRiaToolbar?.toolbar,
                    getString(R.string.default_filter_changed),
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.evsaria_list_fragment
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return EvsariaListFragment::class.java.simpleName
    }

    override fun initialiseInjector() {
        val builder = DataComponentBuilder()
        // The cast expects the hosting activity's application to be AconexApplication and requires
        // the fragment to be attached, since a null activity fails the cast.
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.storeBuilder = InjectorModule()
        // Every lateinit dependency used by this fragment, apart from handler, is assigned from
        // this component or its source, so this must run before onViewCreated.
        val component: AppComponent2 = builder.build()
        val applicationComponent = component.source
        screenViewTrackingTask = applicationComponent.screenViewTrackingTask

        loginTask = applicationComponent.loginTask
        networkChecker = applicationComponent.networkMonitor
        viewModelFactory = component.getViewModelFactory()
        currentContext = applicationComponent.currentContext
        analyticsRecorder = component.provideDtoMapper()
        aconexQueue = component.getQueueFacade()
    }

    override fun initialiseView() {
        // Takes effect only after onCreateView has stored the banner binding; before that the safe
        // call does nothing.
        issueListErrorBannerBinding?.resolveButton?.setOnClickListener(
            EvsariaFragmentClickListener(this, 0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up in a fixed order: create button, empty layout, error
        // banner, loader, toolbar, item list, then swipe container. The first one missing throws a
        // NullPointerException naming its resource, and the binding is stored only when all are
        // present.
        val view = inflater.inflate(R.layout.evsaria_list_fragment, container, false)
        val punchLayout =
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.create_evsaria)

        if (punchLayout != null) {
            val punchEmptyLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.punch_list_empty_layout)

            if (punchEmptyLayout != null) {
                ViewBindings.findChildViewById<View>(view, R.id.punch_list_error_banner)
                    ?.let { IssueListErrorBannerBinding.bind(it) }?.let { errorBanner ->

                        val punchLoader =
                            ViewBindings.findChildViewById<ProgressBar>(view, R.id.punch_list_loader)

                        if (punchLoader != null) {
                            ViewBindings.findChildViewById<View>(view, R.id.punch_list_toolbar)
                                ?.let { ToolbarBinding2.bind(it) }?.let { toolbarBinding ->

                                    val evsariaItemList =
                                        ViewBindings.findChildViewById<RecyclerView>(
                                            view, R.id.punch_lists_item_list
                                        )

                                    if (evsariaItemList != null) {
                                        val swipeContainer =
                                            ViewBindings.findChildViewById<SwipeRefreshLayout>(
                                                view, R.id.punch_lists_list_swipe_container
                                            )
                                        if (swipeContainer != null) {
                                            val binding =
                                                PunchlistListFragmentBinding(
                                                    view as RelativeLayout,
                                                    punchLayout, punchEmptyLayout, errorBanner,
                                                    punchLoader, toolbarBinding, evsariaItemList, swipeContainer)
                                            evsariaListFragmentBinding = binding
                                            // The banner binding is kept in its own field so
                                            // initialiseView and updateUnsavedBanner can reach the
                                            // error views directly.
                                            issueListErrorBannerBinding =
                                                getEvsariaListBinding()?.evsaRiaErrorBanner

                                            return getEvsariaListBinding()?.root
                                        } else {
                                            val missingId =
                                                R.id.punch_lists_list_swipe_container
                                            val missingResourceName =
                                                view.resources.getResourceName(missingId)
                                            throw NullPointerException("Missing required view with ID: $missingResourceName")
                                        }
                                    } else {
                                        val missingId = R.id.punch_lists_item_list
                                        val missingResourceName = view.resources.getResourceName(missingId)
                                        throw NullPointerException("Missing required view with ID: $missingResourceName")
                                    }
                                } ?: run {
                                val missingId = R.id.punch_list_toolbar
                                val missingResourceName = view.resources.getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: $missingResourceName")
                            }
                        } else {
                            val missingId = R.id.punch_list_loader
                            val missingResourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $missingResourceName")
                        }
                    } ?: run {
                    val missingId = R.id.punch_list_error_banner
                    val missingResourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $missingResourceName")
                }
            } else {
                val missingId = R.id.punch_list_empty_layout
                val missingResourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingResourceName")
            }
        } else {
            val missingId = R.id.create_evsaria
            val missingResourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingResourceName")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending callback on handler, including the three-minute retry, so nothing
        // runs against the fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null)
        evsariaAdapter = null
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The forced unwrap needs a thread with a looper, which the main thread where view
        // callbacks run provides; the handler is created before the superclass setup runs.
        handler = Handler(Looper.myLooper()!!)
        super.onViewCreated(view, savedInstanceState)

        evsariaViewModel.initProjectId()
        // Scoped to the activity rather than to this fragment, so the state LiveData is shared
        // with other fragments in the same activity.
        val shareEvsaria = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[EvsaRiaStateViewModel::class.java].evsariaState
        // This observer is tied to this fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        shareEvsaria?.observe(viewLifecycleOwner, EvsariaStateObserver(this, 1))
        evsariaViewModel.initProjectId()
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // and a recreated view registers new ones.
        evsariaViewModel.evsariaEvents.observe(
            viewLifecycleOwner, EvsariaStateObserver(this, 0)
        )
        // The value is a flag stored as 0 (false) or 1 (true): set, it shows the empty state and
        // hides the create button; clear (no punch list on page 1 pending), the list reloads.
        evsariaViewModel.emptyCount.observe(
            viewLifecycleOwner) {
            if (it != 0)
            {
                showState(context, ViewState.EVSARIA_EMPTY, null, null, null, null)
                getEvsariaListBinding()?.createEvsaria?.run {
                    ViewUtils.hide(
                        this
                    )
                }
            }
            else
            evsariaViewModel.clearAndReload(currentContext)
        }
        // The flow is collected on the IO dispatcher, but each emission switches to Main before
        // touching views; the collection is cancelled with the view lifecycle. Every event hides
        // the loader and offers a retry.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            (activity as? BaseActivity)?.aconexApp?.mainPresenter?.eventFlow
                ?.collect {
                    withContext(Dispatchers.Main) {
                        hideLoader()
                        showRetrySnackbar()
                    }
                }
        }
        getEvsariaListBinding()?.dalveFenItemList?.let {
            // The adapter starts with an empty list and is filled later by the observers. It runs
            // its work in the view model's scope, which outlives the view and ends only when the
            // view model is cleared.
            evsariaAdapter = EvsariaListAdapter(mutableListOf(), this)
            evsariaAdapter?.scope = evsariaViewModel.viewModelScope
            it.adapter = evsariaAdapter
            it.setItemViewCacheSize(10)
            it.setHasFixedSize(true)
            val layoutManager1 = it.layoutManager as LinearLayoutManager?
            it.addOnScrollListener(ScrollLoadListener(layoutManager1, this))
        }

        // Starts with the default, no-filter toolbar and a loading state until the first data
        // arrives.
        navigateTo(Navigator.Screen.DALVEFEN_LIST, false)
        showLoader()
        showState(context, ViewState.LOADING, null, null, null, null)
        getEvsariaListBinding()?.dalveFenListSwipeContainer?.setColorSchemeResources(
            R.color.blue500
        )
        // This fragment is the refresh listener, so a swipe goes to onRefresh.
        getEvsariaListBinding()?.dalveFenListSwipeContainer?.setOnRefreshListener(this)

        getEvsariaListBinding()?.createEvsaria?.setOnClickListener(
            ClickHandler(this, 2)
        )
        showLoader()

        // Responses for both the evsaria and issue queue tags go to the same kind of handler.
        aconexQueue.listenQueueResponse(
            QueueListenerConfigurator("id_evsaria_tag"),
            QueueResponseHandler(this)
        )
        aconexQueue.listenQueueResponse(
            QueueListenerConfigurator("id_issue_tag"),
            QueueResponseHandler(this)
        )

        // The first load is a refresh, followed by a separate request for errored or unpublished
        // data.
        evsariaViewModel.loadEvsariaData(currentContext, isRefresh = true)
        evsariaViewModel.loadErroredOrUnpublishedData(currentContext)

    }

    override fun onPositionSelected(position: Int) {
        // With no adapter the item is null, and every extra is then put as null.
        val punch_title = evsariaAdapter?.items?.get(position)

        val intent = Intent(requireContext(), IssuesListActivity::class.java)
        // SINGLE_TOP reuses an IssuesListActivity that is already on top instead of stacking a
        // second one; the result comes back through issuesLauncher.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("isFromDalveFen", true)
        intent.putExtra("evsariaId", punch_title?.id)
        intent.putExtra("punch_list_title", punch_title?.title)
        intent.putExtra("evsaria_sync_status", punch_title?.syncStatus)
        intent.putExtra("is_punch_shared", punch_title?.isShared)
        intent.putExtra("punch_status", punch_title?.status)
        issuesLauncher.launch(intent)
    }

    override fun getStateContainer(): ViewGroup? {
        // The empty layout serves as both the state container for StatefulView and the anchor for
        // the retry snackbar; it is null once the view binding is cleared.
        return getEvsariaListBinding()?.evsaRiaEmptyLayout
    }


}
