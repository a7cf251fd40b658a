/*
 * Shows a two-tab screen for editing and sorting the ITP filter of the current project. onCreate
 * inflates and binds the layout by hand before calling the base class, and setupViews fills the
 * base-class services plus itpTask and currentContext from a component built on the application
 * component. onDeviceSecure then fetches the saved filter on an IO coroutine and switches to the
 * main thread to build the Filter and Sort pager around one shared filter object. The options menu
 * wires the apply action and the close button, and onDestroy cancels the coroutine scope.
 */
package com.oracle.aconex.itp.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import app.base.BaseActivity
import app.base.ValueHolder
import app.base.FragmentValueHolder
import app.currentcontext.CurrentContext
import app.di14.EvsariaRepositoryBuilder
import app.itp2.ItpService
import app.common.AccessibilityHelper
import app.ui.binding.ErredDocumentBinding
import app.ui.binding.FilterTabsBinding
import app.ui.binding.FilterViewPagerBinding
import app.itp.ui.TabPagerAdapter
import app.itp.ui.TabSelectListener
import app.itp.ui.SetFilterResultCoroutine2
import dailyreports.photolist.MenuItemClickHandler
import itp.ItpFilterFragment
import app.itp.ui.ItpSortFragment
import app.ui4.ActivityUtils
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItpFilterAndSortActivity : BaseActivity() {

    private val tag = ItpFilterAndSortActivity::class.simpleName

    lateinit var activityItpFilterAndSortBinding: ErredDocumentBinding
    lateinit var filterToolbarBinding: FilterTabsBinding
    lateinit var itpTask: ItpService
    lateinit var currentContext: CurrentContext
    /**
     * This scope is not tied to the activity's lifecycle, so onDestroy cancels it by hand. That
     * lets a fetch still running be cancelled instead of building the pager for a destroyed
     * activity.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Must run before onDeviceSecure, which reads itpTask and currentContext. Both are lateinit,
     * so reading either one earlier throws UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        val applicationComponent = (applicationContext as AconexApplication).applicationComponent
        val evsariaBuilder = EvsariaRepositoryBuilder()
        evsariaBuilder.converter = applicationComponent
        val evsariaComponent = evsariaBuilder.build()
        val appComponent = evsariaComponent.parentComponent
        urlProvider = appComponent.urlProvider()
        appConfigTask = evsariaComponent.createSessionManager()
        loginTask = appComponent.loginTask()
        sessionTask = appComponent.instancesTask
        versioningTask = evsariaComponent.createEmojiProcessor()
        preferenceManager = appComponent.sharedPreferenceManager()
        itpTask = evsariaComponent.accountProvider.get()
        currentContext = appComponent.currentContext
    }

    override fun onDeviceSecure() {
        setSupportActionBar(filterToolbarBinding.filterTabs as Toolbar)

        scope.launch {
            val project = currentContext.getCurrentProject()
            val filter = itpTask.fetchFilter(ItpFilter.Companion.Source.ITP.value, project?.projectId.orEmpty())
            withContext(Dispatchers.Main) {
                // With no saved filter, a default ITP filter is built and stamped with the current
                // project id, which is null when there is no project. Both fragments get this same
                // instance, so edits made in one tab are seen in the other.
                val currentFilter = filter ?: ItpFilter.getDefaultFilter(ItpFilter.Companion.Source.ITP).apply { projectId = project?.projectId }
                // These casts assume the bound layout's types and throw ClassCastException if the
                // layout changes.
                val viewPager = (activityItpFilterAndSortBinding.editText as FilterViewPagerBinding).contentView as ViewPager
                val adapter = TabPagerAdapter(supportFragmentManager)
                val itpFilterFragment = ItpFilterFragment()
                val itpFilterSortFragment = ItpSortFragment()
                itpFilterFragment.itpFilter = currentFilter
                itpFilterSortFragment.filter = currentFilter
                adapter.addFragment(itpFilterFragment, getString(R.string.filter))
                adapter.addFragment(itpFilterSortFragment, getString(R.string.sort))
                viewPager.adapter = adapter
                // The listener moves the tab indicator when the user swipes pages.
                // setupWithViewPager creates the tabs from the adapter's titles in the order they
                // were added.
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(filterToolbarBinding.toolbar as TabLayout))
                (filterToolbarBinding.toolbar as TabLayout).setupWithViewPager(viewPager)
                (filterToolbarBinding.toolbar as TabLayout).addOnTabSelectedListener(TabSelectListener(viewPager))

                // When the activity is shown as a dialog, a touch outside it does not close it, so
                // edits are only left through the close or apply actions.
                setFinishOnTouchOutside(false)
            }
        }
        // Runs at once, without waiting for the filter fetch launched above.
        ActivityUtils.setStatusBarColor(this, R.color.home_Screen_project_tab_bg_redwood)
    }

    /**
     * The layout is inflated before super.onCreate so the bindings already exist when base-class
     * code reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inflateBinding(LayoutInflater.from(this))
        super.onCreate(savedInstanceState)
    }

    /**
     * Checks each required child in order: toolbar, then app bar, then pager. It records the first
     * id that is missing and throws with that id's resource name. For example, if the toolbar is
     * found but app_bar_issues is not, missingId becomes app_bar_issues. If the toolbar itself is
     * missing, the initial value stays.
     */
    private fun inflateBinding(inflater: LayoutInflater) {
        val view = inflater.inflate(R.layout.activity_itp_filter_and_sort, null, false)
        var missingId = R.id.activity_document_filter_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.activity_document_filter_toolbar)
        if (toolbarView != null) {
            val toolbarBinding = FilterTabsBinding.bind(toolbarView)
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_issues)
            if (appBar != null) {
                val root = view as FrameLayout
                val pagerView = ViewBindings.findChildViewById<View>(view, R.id.view_pager)
                if (pagerView != null) {
                    val pagerBinding = FilterViewPagerBinding.bindFilterPager(pagerView)
                    activityItpFilterAndSortBinding = ErredDocumentBinding(root, toolbarBinding, appBar, root, pagerBinding)
                    filterToolbarBinding = toolbarBinding
                    setContentView(root)
                    return
                }
                missingId = R.id.view_pager
            } else {
                missingId = R.id.app_bar_issues
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The navigation icon is replaced with a cross, and tapping it calls onCloseClicked.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        (filterToolbarBinding.filterTabs as Toolbar).setNavigationIcon(R.drawable.ic_cross_icon_redwood)

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this, filterToolbarBinding.filterTabs, getString(R.string.close))
        menuInflater.inflate(R.menu.issue_toolbar_menu, menu)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this, filterToolbarBinding.filterTabs, getString(R.string.apply_filter))
        // Applying builds the filter from both tabs, stores it and closes with it (action 20).
        menu?.findItem(R.id.action_filter)?.setOnMenuItemClickListener(MenuItemClickHandler(this, 20))
        (filterToolbarBinding.filterTabs as Toolbar).setNavigationOnClickListener(this::onCloseClicked)
        return true
    }

    /**
     * The scope is cancelled before the base teardown runs.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun createPresenter(): ValueHolder = FragmentValueHolder()

    override fun getStateContainer(): ViewGroup? = ActivityUtils.getContentView(this)

    /**
     * Finishes without calling setResult, so the caller receives Android's default RESULT_CANCELED
     * and no filter.
     */
    private fun onCloseClicked(v: View?): Unit {
        finish()
    }

    private fun onFilterClicked(menu: MenuItem?): Boolean {
        setResult(Activity.RESULT_OK)
        finish()
        return true
    }

    /**
     * Stores the applied filter under the current project, then closes with RESULT_OK and the
     * filter as JSON on the main thread. A null filter is not stored; the screen still closes.
     */
    suspend fun setFilterResult(filter: ItpFilter?, filterFragment: ItpFilterFragment?) {
        SetFilterResultCoroutine2(filter, this, filterFragment).execute()
    }

    companion object {
        /**
         * Index 0 is the Filter tab, because it is the first fragment added to the adapter.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
