/*
 * Master–detail screen for models: the list fragment lives in list_fragment_container and, on
 * tablets, a ModelDetailFragment sits in detail_view beside it. onModelsStateChanged routes a
 * model event. On tablets it feeds loaded properties to the detail fragment's view model or
 * refreshes its renderer; on phones it opens ModelDetailActivity. onConfigurationChanged sets
 * configChanged, so the next onDeviceSecure reloads the existing list instead of creating one; it
 * also rebuilds a shown detail fragment. navigateTo restyles the toolbar, and onCreate checks the
 * required views in a fixed order before binding.
 */
package com.oracle.aconex.models

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.search.AconexSearchView
import app.base.BaseActivity
import app.base.ValueHolder
import app.builder.ComponentBuilder
import app.callbacks.ViewFinder
import app.common.AccessibilityHelper
import app.common.Navigator
import app.compat.DefaultActivityDelegate
import app.model.viewmodel.ModelPropertyState
import com.oracle.aconex.databinding.LayoutModelActivityListBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.contentView
import app.itp.ui.isTablet
import app.ui4.isTabletFragment
import app.ui4.showFragment
import app.util.AppUtils

class ModelListActivity : BaseActivity(), ModelListFragment.ModelListListener,
    Navigator {
    lateinit var layoutModelActivityListBinding: LayoutModelActivityListBinding
    /**
     * Set by onConfigurationChanged and not cleared in this class, so from then on each
     * onDeviceSecure with an existing list reloads it.
     */
    private var configChanged = false
    var hasActiveFilter: Boolean? = false

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Fills the inherited urlProvider, appConfigTask, loginTask, sessionTask, versioningTask and
     * preferenceManager from a component built on the application component.
     */
    override fun setupViews() {
        // Builds the dependency graph and injects the activity's dependencies.
        val builder = ComponentBuilder()
        builder.realmModule = (application as AconexApplication).applicationComponent
        builder.networkModule = AppUtils()
        val component = builder.build()
        val appComponent = component.component
        val provider = appComponent.urlProvider()
        ViewFinder.checkNotNull(provider)
        urlProvider = provider
        appConfigTask = component.createFileHelper()
        val login = appComponent.loginTask()
        ViewFinder.checkNotNull(login)
        loginTask = login
        val session = appComponent.getInstancesTask()
        ViewFinder.checkNotNull(session)
        sessionTask = session
        versioningTask = component.createEmojiCompat()
        val preferences = appComponent.sharedPreferenceManager()
        ViewFinder.checkNotNull(preferences)
        preferenceManager = preferences
    }

    /**
     * Each call returns a new DefaultActivityDelegate.
     */
    override fun createPresenter(): ValueHolder = DefaultActivityDelegate()

    override fun onDeviceSecure() {

        // Acts while the list container is empty or after a configuration change.
        if (supportFragmentManager.findFragmentById(layoutModelActivityListBinding.listFragmentContainer.id) == null || configChanged) {
            // Splits the two cases: an empty container gets a new list, plus a detail pane on
            // tablets, while an existing list after a configuration change only reloads its
            // models.
            if (supportFragmentManager.findFragmentById(layoutModelActivityListBinding.listFragmentContainer.id) == null) {
                val fragment = ModelListFragment()
                showFragment(layoutModelActivityListBinding.listFragmentContainer.id, fragment)
                if (isTablet()) {
                    showDetailFragment()
                }
            } else {
                // The safe cast skips the reload when the container holds a fragment of another
                // type.
                val fragment =
                    supportFragmentManager.findFragmentById(layoutModelActivityListBinding.listFragmentContainer.id) as? ModelListFragment
                fragment?.let {
                    it.loadModels()
                }
            }
        }
    }

    override fun getStateContainer(): ViewGroup {
        return contentView
    }

    /**
     * Restyles the toolbar with a redwood_color background, white title, the title Models and a
     * white back arrow that finishes the activity.
     */
    override fun navigateTo(screen: Navigator.Screen, hasAppliedFilters: Boolean) {
        val toolbar = layoutModelActivityListBinding.dashboardToolbar.toolbar as? Toolbar
        toolbar?.apply {
            setTitleTextColor(resources.getColor(R.color.white))
            background = ColorDrawable(resources.getColor(R.color.redwood_color, context?.theme))
            setNavigationIcon(getDrawable(R.drawable.ic_arrow_back_white))
            AccessibilityHelper.setToolbarDescription(
                context,
                layoutModelActivityListBinding.dashboardToolbar.accessibilityView,
                getString(R.string.back_content_description)
            )
            setNavigationOnClickListener {
                finish()
            }

            // Clearing first keeps repeated calls from stacking menu items.
            menu?.clear()

            // Without applied filters the dashboard menu is inflated and the accessibility
            // description becomes the default-filter text. With filters the menu stays empty and
            // the back description stays.
            if (hasAppliedFilters.not()) {
                inflateMenu(R.menu.dashboard_toolbar)
                AccessibilityHelper.setToolbarDescription(
                    context,
                    layoutModelActivityListBinding.dashboardToolbar.accessibilityView,
                    getString(R.string.default_filter_applied)
                )
            }


            title = resources.getString(R.string.models)
            // Search and filter are hidden even when the menu has just been inflated.
            menu.findItem(R.id.action_search).apply {
                isVisible = false
            }
            menu.findItem(R.id.action_filter).apply {
                isVisible = false
            }
        }
    }

    override fun onModelsStateChanged(
        visibleToast: Boolean,
        orgId: String,
        modelId: Int,
        fileNameWithoutExt: String,
        userId: String
    ) {
        // On tablets the event goes to the detail pane. With visibleToast the cached model file is
        // handed to its view model as loaded properties; otherwise its renderer is refreshed for
        // modelId.
        if (isTabletFragment()) {
            if (visibleToast) {
                val fragment = getDetailFragment()
                // Nothing happens when no detail fragment is shown, since getDetailFragment then
                // returns null.
                fragment?.let {
                    val file =
                        it.viewModel.modelTask.getCacheFile(
                            orgId,
                            fileNameWithoutExt,
                            true
                        )
                    it.viewModel.events.setValue(
                        ModelPropertyState.PropertiesLoaded(
                            modelId,
                            1,
                            orgId,
                            fileNameWithoutExt,
                            file.absolutePath,
                            userId
                        )
                    )
                }

            } else {
                getDetailFragment()?.refreshRenderer(modelId)
            }
        } else {
            // On phones only visibleToast opens the detail screen; otherwise the event is ignored.
            if (visibleToast) {
                val intent = Intent(this, ModelDetailActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Forwards the position to the detail pane's renderer; does nothing when detail_view holds no
     * ModelDetailFragment.
     */
    override fun onModelCountChanged(position: Int) {
        getDetailFragment()?.refreshRenderer(position)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        configChanged = true
        // A shown detail fragment is swapped for a new instance; showDetailFragment returns early
        // when isTabletFragment is false.
        if (supportFragmentManager.findFragmentById(R.id.detail_view) is ModelDetailFragment) {
            showDetailFragment()
        }
    }

    /**
     * Null when detail_view is empty or holds a fragment of another type.
     */
    fun getDetailFragment(): ModelDetailFragment? {
        return supportFragmentManager.findFragmentById(R.id.detail_view) as? ModelDetailFragment

    }

    fun showDetailFragment() {

        if (isTabletFragment().not()) return

        // replace leaves at most one fragment in the detail pane; a second call swaps the first
        // fragment out.
        val id = layoutModelActivityListBinding.detailView.id
        val fragment = ModelDetailFragment()
        supportFragmentManager.commit {
            replace(id, fragment)
        }
    }

    /**
     * Called on phones when a downloaded model is selected, before onModelsStateChanged opens
     * ModelDetailActivity. The tree holds no phone more-files screen: the tablet's detail
     * fragment can't stand here on a phone (it casts its host to ModelDetailActivity there), and
     * the detail screen itself is opened by onModelsStateChanged, so nothing is switched here.
     */
    fun openMoreFiles() {
    }

    /**
     * Empties the detail pane: the shown detail fragment, if any, is removed.
     */
    fun closeModelView() {
        // Returns without a transaction when the pane is already empty.
        val fragment = getDetailFragment() ?: return
        supportFragmentManager.commit {
            remove(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_model_activity_list, null, false)
        val searchView = ViewFinder.findChildViewById(view, R.id.dashboard_search_view) as AconexSearchView?
        // Tracks the first required view that is missing from the layout.
        var missingId = R.id.dashboard_toolbar
        val toolbarView = ViewFinder.findChildViewById<android.view.View>(view, R.id.dashboard_toolbar)
        if (toolbarView != null) {
            val toolbarBinding = ToolbarBinding2.bind(toolbarView)
            // Each check first moves missingId to the view it is about to test, so the exception
            // names the first one absent. For example, a present toolbar with no detail_view
            // reports detail_view.
            missingId = R.id.detail_view
            val detailView = ViewFinder.findChildViewById(view, R.id.detail_view) as FrameLayout?
            if (detailView != null) {
                val leftPane = ViewFinder.findChildViewById(view, R.id.left_pane) as RelativeLayout?
                missingId = R.id.list_fragment_container
                val listContainer = ViewFinder.findChildViewById(view, R.id.list_fragment_container) as FrameLayout?
                if (listContainer != null) {
                    val tabContainer = ViewFinder.findChildViewById(view, R.id.tab_fragment_container) as LinearLayout?
                    val toolbarContainer = ViewFinder.findChildViewById(view, R.id.toolbar_container) as FrameLayout?
                    layoutModelActivityListBinding = LayoutModelActivityListBinding.bind(view)

                    // Only after the three required views are found is the binding set as content,
                    // and this happens before super.onCreate.
                    setContentView(layoutModelActivityListBinding.root)

                    super.onCreate(savedInstanceState)
                    // Returning here skips the exception below.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
