/*
 * Shows a list of checklist templates for adding records. It inflates its layout by hand, checks
 * that each required child view is there, and wraps those views in binding objects held in
 * nullable properties. Once the view exists, it sets up the toolbar and installs an adapter whose
 * item clicks launch work on the IO dispatcher. It then observes the view model's items through a
 * state handler and starts loading templates using ids from the host activity's intent.
 * initialiseInjector must run before viewModel is first read, because the view model factory is
 * assigned there.
 */
package com.oracle.aconex.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ComponentEmptyScreenBinding
import app.ui.binding.ImageDetailBinding
import app.ui.binding.ItpAddRecordsTemplateListLayoutBinding
import com.oracle.aconex.databinding.ItpListNoNetworkScreenBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.Navigator
import app.di14.EvsariaRepositoryBuilder
import app.itp.ui.ItpListStateHandler2
import app.itp.ui.ItpSearchQueryHandler
import app.itp.ui.OpenChecklistTemplatesAction
import app.itp.ui.TemplateListAdapter
import app.itp.viewmodel.ItpTemplateListLoader
import app.itp.viewmodel.ItpTemplateListViewModel
import app.itp.viewmodel.ProcessTemplateAction
import app.itp.attachments.TemplateType
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

class ItpAddRecordsTemplateListFragment : BaseFragment(), Navigator, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initialiseInjector; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily by viewModelFactory on first access, so the first access must come after
     * initialiseInjector.
     */
    val viewModel: ItpTemplateListViewModel by viewModels { viewModelFactory }
    var itpAddRecordsTemplateListLayoutBinding: ItpAddRecordsTemplateListLayoutBinding? by viewBindingLifecycleNullable()
    /**
     * Taken from the layout binding in onCreateView rather than bound separately.
     */
    var emptyEmptyMsg: ComponentEmptyScreenBinding? by viewBindingLifecycleNullable()
    var noNetworkMsg: ItpListNoNetworkScreenBinding? by viewBindingLifecycleNullable()

    companion object{

    }
    override fun getLayout(): Int = R.layout.fragment_itp_list_layout
    override fun getTrackingName(): String = ItpAddRecordsTemplateListFragment::class.simpleName ?: ""
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    /**
     * Does nothing; onViewCreated also clears the refresh listener, so a swipe never reaches this
     * method.
     */
    override fun onRefresh() {
    }

    override fun initialiseInjector() {
        // A null context makes the cast throw, so this must run while the fragment is attached.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        val builder = EvsariaRepositoryBuilder()
        builder.converter = appComponent
        val itpTemplateComponent = builder.build()
        val applicationComponent = itpTemplateComponent.parentComponent

        // checkNotNull throws IllegalStateException if a dependency is null, so setup fails at
        // once instead of on first use.
        screenViewTrackingTask = checkNotNull(applicationComponent.screenViewTrackingTask())
        loginTask = checkNotNull(applicationComponent.loginTask())
        networkChecker = checkNotNull(applicationComponent.networkChecker())
        viewModelFactory = itpTemplateComponent.createViewModelFactory()
    }

    override fun initialiseView() {
    }

    /**
     * Before each lookup, missingId is set to the id being searched. If that view is absent, the
     * nested checks fall through with missingId still naming it. For example, if itp_recycler_view
     * is missing, the exception text holds that resource's name.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.itp_add_records_template_list_layout, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.empty_empty_msg
        val emptyMsg = view.findViewById<View>(R.id.empty_empty_msg)
        if (emptyMsg != null) {
            val emptyMsg1 = ComponentEmptyScreenBinding.bind(emptyMsg)
            missingId = R.id.itp_list_swipe_container
            val itpListSwipeContainer = view.findViewById<SwipeRefreshLayout>(R.id.itp_list_swipe_container)
            if (itpListSwipeContainer != null) {
                missingId = R.id.itp_list_toolbar
                val itpListToolbar = view.findViewById<View>(R.id.itp_list_toolbar)
                if (itpListToolbar != null) {
                    // Throws ClassCastException if the toolbar id belongs to a view that is not a
                    // MaterialToolbar.
                    val toolbar = itpListToolbar as MaterialToolbar
                    val header = ImageDetailBinding(0, toolbar, toolbar)
                    missingId = R.id.itp_recycler_view
                    val itpRecyclerView = view.findViewById<RecyclerView>(R.id.itp_recycler_view)
                    if (itpRecyclerView != null) {
                        missingId = R.id.no_network_msg
                        val noNetworkMsgView = view.findViewById<View>(R.id.no_network_msg)
                        if (noNetworkMsgView != null) {
                            val footer = ItpListNoNetworkScreenBinding.bind(noNetworkMsgView)
                            missingId = R.id.progress_bar
                            // The progress bar is only checked for presence and is not stored; the
                            // click handler looks it up again by id.
                            if (view.findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                // The root view must be a RelativeLayout, or this cast throws.
                                val layoutBinding = ItpAddRecordsTemplateListLayoutBinding(
                                    view as RelativeLayout,
                                    emptyMsg1,
                                    itpListSwipeContainer,
                                    header,
                                    itpRecyclerView,
                                    footer
                                )
                                itpAddRecordsTemplateListLayoutBinding = layoutBinding
                                emptyEmptyMsg = itpAddRecordsTemplateListLayoutBinding?.emptyMsgBinding
                                noNetworkMsg = itpAddRecordsTemplateListLayoutBinding?.footerBinding
                                return itpAddRecordsTemplateListLayoutBinding?.rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the bindings are set, so the toolbar can be found through the header
        // binding.
        navigateTo(Navigator.Screen.ITP_TEMPLATE_LIST, false)
        // No adapter is set if the fragment has no activity. The adapter starts with an empty
        // list, which is filled later through the observed items.
        itpAddRecordsTemplateListLayoutBinding?.recyclerView?.adapter =
            activity?.let { TemplateListAdapter(ArrayList(), it) { _, item ->
                when (item.type) {
                    TemplateType.ITEM -> {
                        // ITEM and RECENTITEM both show the progress bar and run the same search
                        // action; MORETEMPLATEITEM opens the template action without showing it.
                        this.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
                        // The work is tied to the view's lifecycle scope, so it is cancelled when
                        // the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                            block = ProcessTemplateAction(viewModel, ItpSearchQueryHandler(this, item), null)
                        )
                    }
                    TemplateType.RECENTITEM-> {
                        this.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                            block = ProcessTemplateAction(viewModel, ItpSearchQueryHandler(this, item), null)
                        )
                    }
                    TemplateType.MORETEMPLATEITEM-> {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                            block = ProcessTemplateAction(viewModel, OpenChecklistTemplatesAction(this, item), null)
                        )
                    }
                    else -> {}
                }
            }
            }
        // Clearing the listener and the refreshing flag turns swipe-to-refresh off for this
        // screen.
        itpAddRecordsTemplateListLayoutBinding?.refreshLayout?.setOnRefreshListener(null)
        itpAddRecordsTemplateListLayoutBinding?.refreshLayout?.isRefreshing = false
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a new view.
        viewModel.items.observe(
            viewLifecycleOwner,
            ItpListStateHandler2(this)
        )
        // A missing activityId is passed to the loader as an empty string, while itpId is passed
        // as-is and may be null.
        val activityId = activity?.intent?.extras?.getString("activityId")

        val itpId = activity?.intent?.extras?.getString("itp_id")
        // The loader is invoked on the IO dispatcher and reports its results through the view
        // model's observed items.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ItpTemplateListLoader(itpId, viewModel, activityId ?: "")()
        }
    }


    /**
     * Both arguments are ignored; every call applies the same back-arrow, title and empty-menu
     * setup.
     */
    override fun navigateTo(screen: Navigator.Screen, animated: Boolean) {
        // The nullable cast yields null when the binding or header is gone, and the let block then
        // skips all changes.
        val toolbar = itpAddRecordsTemplateListLayoutBinding?.headerBinding?.contentView as MaterialToolbar?
        toolbar?.let {
            toolbar.navigationIcon = AppCompatResources.getDrawable(
                toolbar.context,
                R.drawable.ic_arrow_back_redwood
            )
            toolbar.setNavigationContentDescription(getString(R.string.back_content_description))
            toolbar.title = toolbar.context.getString(R.string.templates_toolBar_title)
            // The back arrow delegates to the activity's back handling, and does nothing once the
            // fragment is detached.
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            // Clears any menu items so the toolbar shows only the back arrow and title.
            toolbar.menu?.clear()
        }
    }
}
