/*
 * Shows a two-tab screen, filter and sort, for ITP tasks in the current project. onCreate binds
 * the layout by hand and calls super.onCreate only after every required view is found. setupViews
 * fills the service fields from the application's dependency components. onDeviceSecure fetches
 * the stored task filter on an IO coroutine, falls back to a default filter, and then on the main
 * thread gives it to both fragments and links the pager with the tab layout.
 */
package com.oracle.aconex.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.common.AccessibilityHelper
import app.currentcontext.CurrentContext
import app.dailyreports.ui.MenuActionDispatcher
import app.di14.EvsariaRepositoryBuilder
import app.document.filter.ViewClickDispatcher
import app.itp.ui.ItpTaskFilterFragment
import app.itp.ui.ItpTaskSortFragment
import app.itp.ui.TabPageSelectListener
import app.itp.ui.TabPagerAdapter
import app.itp2.ItpService
import app.ui.binding.ExportPdfBinding
import app.ui.binding.FilterTabsBinding
import app.ui.binding.FilterViewPagerBinding
import app.ui4.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItpTaskFilterAndSortActivity : BaseActivity() {
    lateinit var activityBinding: ExportPdfBinding
    lateinit var filterToolbarBinding: FilterTabsBinding
    lateinit var itpTask: ItpService
    lateinit var currentContext: CurrentContext
    /**
     * Holds the running filter fetch so that a repeated onDeviceSecure or onDestroy can cancel it.
     * It is null until the first launch.
     */
    private var filterJob: Job? = null


    /**
     * Builds an EvsariaRepositoryBuilder component from the application component and then takes
     * services from either component. itpTask and currentContext are lateinit and read in
     * onDeviceSecure, so this must run first or that read throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        val application = applicationContext as AconexApplication
        val parentComponent = application.getApplicationComponent()
        val objEvsariaRepositoryBuilder = EvsariaRepositoryBuilder()
        objEvsariaRepositoryBuilder.converter(parentComponent)
        val evsariaComponent = objEvsariaRepositoryBuilder.build()
        urlProvider = parentComponent.urlProvider()
        appConfigTask = evsariaComponent.createSessionManager()
        loginTask = parentComponent.loginTask()
        sessionTask = parentComponent.getInstancesTask()
        versioningTask = evsariaComponent.createEmojiProcessor()
        sharedPreferenceManager = parentComponent.sharedPreferenceManager()
        itpTask = evsariaComponent.accountProvider.get()
        currentContext = parentComponent.currentContext()
    }


    override fun onDeviceSecure() {
        setSupportActionBar(filterToolbarBinding.filterTabs as Toolbar)
        // Cancels any earlier fetch so two coroutines cannot both set up the pager.
        filterJob?.cancel()
        filterJob = AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            val currentProject = currentContext.getCurrentProject()
            // When there is no current project, the empty string is passed as the project id.
            val filter = itpTask.fetchTaskFilter(ItpTaskFilter.Companion.Source.ITP.value, currentProject?.projectId ?: "")
            // The fetch stays on IO, and views and fragments are touched only on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                var fetchedFilter = filter
                // When nothing stored comes back, a default ITP filter is built and stamped with
                // the current project id, which may itself be null.
                if (fetchedFilter == null) {
                    fetchedFilter = ItpTaskFilter.getDefaultFilter(ItpTaskFilter.Companion.Source.ITP)
                    fetchedFilter?.projectId = currentProject?.projectId
                }
                val filterViewPager =
                    activityBinding.child4 as FilterViewPagerBinding
                val viewPager = filterViewPager.contentView as ViewPager
                val pagerAdapter = TabPagerAdapter(supportFragmentManager)
                val taskFilterFragment = ItpTaskFilterFragment()
                val itpTaskSortFragment = ItpTaskSortFragment()
                // If even the default is null, both fragments keep whatever filter they already
                // hold.
                fetchedFilter?.let { taskFilterFragment.taskFilter = it }
                fetchedFilter?.let { itpTaskSortFragment.filter = it }
                // Pages follow the order they are added, so filter is page 0 and sort is page 1.
                pagerAdapter.addFragment(
                    taskFilterFragment,
                    getString(R.string.filter)
                )
                pagerAdapter.addFragment(
                    itpTaskSortFragment,
                    getString(R.string.sort)
                )
                viewPager.adapter = pagerAdapter
                // Swiping pages moves the selected tab, and the tab listener added below moves the
                // pager when a tab is tapped, which keeps the two in step.
                viewPager.addOnPageChangeListener(
                    TabLayout.TabLayoutOnPageChangeListener(
                        filterToolbarBinding.toolbar as TabLayout
                    )
                )
                val tab = filterToolbarBinding.toolbar as TabLayout
                // Fills the tab layout from the pager's adapter.
                tab.setupWithViewPager(
                    (activityBinding.child4 as FilterViewPagerBinding).contentView as ViewPager?
                )
                val tabLayout = filterToolbarBinding.toolbar as TabLayout
                tabLayout.addOnTabSelectedListener(
                    TabPageSelectListener(
                        (activityBinding.child4 as FilterViewPagerBinding).contentView as ViewPager)
                )
                // Touches outside the window do not close the activity.
                setFinishOnTouchOutside(false)
            }
        }


        // Runs as soon as the coroutine is launched, so the status bar colour is set before the
        // fetch finishes.
        ActivityUtils.setStatusBarColor(this, R.color.home_Screen_project_tab_bg_redwood)
    }

    /**
     * Looks up each required view in turn, and missingId records the one being sought so the
     * exception names the first absent id. For example, if the toolbar exists but app_bar_issues
     * does not, the message names app_bar_issues.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val inflater = LayoutInflater.from(this)
        val inflateActivity = inflater.inflate(R.layout.activity_itp_task_filter_and_sort, null, false)
        // Id of the next required view; reported if it is missing from the layout
        var missingId = R.id.activity_task_filter_toolbar
        val toolbarView = inflateActivity.findViewById<View>(R.id.activity_task_filter_toolbar)
        if (toolbarView != null) {
            val binding = FilterTabsBinding.bind(toolbarView)
            missingId = R.id.app_bar_issues
            val appBarLayout = inflateActivity.findViewById<AppBarLayout>(R.id.app_bar_issues)
            if (appBarLayout != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                // The same root fills two slots of the binding.
                val itpTaskFilterAndSortActivity = inflateActivity as LinearLayout
                missingId = R.id.view_pager
                val viewPagerView = inflateActivity.findViewById<View>(R.id.view_pager)
                if (viewPagerView != null) {
                    activityBinding = ExportPdfBinding(itpTaskFilterAndSortActivity,
                        binding,
                        appBarLayout,
                        itpTaskFilterAndSortActivity,
                        FilterViewPagerBinding.bindFilterPager(viewPagerView))
                    filterToolbarBinding = binding


                    // The content view is set before super.onCreate, so it already exists when the
                    // base class runs.
                    setContentView(activityBinding.asLinearLayout())

                    super.onCreate(savedInstanceState)
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = inflateActivity.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Relies on filterToolbarBinding, which is bound in onCreate. Sets a cross icon on the
     * navigation button and attaches dispatcher objects, built from this activity and a numeric
     * code, to the action_filter item and the navigation button.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        (filterToolbarBinding.filterTabs as Toolbar).setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this@ItpTaskFilterAndSortActivity,
            filterToolbarBinding.filterTabs as Toolbar,
            getString(R.string.close)
        )
        menuInflater.inflate(R.menu.issue_toolbar_menu, menu)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this@ItpTaskFilterAndSortActivity,
            filterToolbarBinding.filterTabs as Toolbar,
            getString(R.string.apply_filter)
        )
        // If the menu is null, no click listener is attached to the filter item.
        val applyFilter = menu?.findItem(R.id.action_filter)
        applyFilter?.setOnMenuItemClickListener(MenuActionDispatcher(this, 15))
        (filterToolbarBinding.filterTabs as Toolbar).setNavigationOnClickListener(
            ViewClickDispatcher(
                this,
                28
            )
        )
        return true
    }

    /**
     * Cancels a fetch still in progress so it does not go on to set up the pager after the
     * activity is gone.
     */
    override fun onDestroy() {
        filterJob?.cancel()
        super.onDestroy()
    }

    /**
     * The base class reads its state container from the activity's content view.
     */
    override fun getStateContainer(): ViewGroup? {
        return ActivityUtils.getContentView(this)
    }

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    companion object {
        /**
         * Index of the filter tab, the first page added to the pager.
         */
        const val defaultPosition = 0
    }
}
