/*
 * Shows one ITP activity as a collapsing app bar above three tabs: overview, records and event
 * log. onCreate inflates and binds the layout by hand and throws with the resource name of the
 * first missing view; only then does it hand over to the base class. setupViews copies services
 * from the dependency graph into base-class fields, and onDeviceSecure builds the toolbar, the
 * pager and the tabs. When onActivityLoaded is called, the title, the status label and the label's
 * styling are filled in. Results for request codes 2001 and 2002 make the records page reload. The
 * page order set in onDeviceSecure is relied on by the tab labels, detailsFragment and
 * selectPageDelayed.
 */
package com.oracle.aconex.itp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.dailyreports.ui.MenuActionDispatcher
import app.ui.binding.ActivityItpDetailsBinding
import app.ui.binding.ImageDetailBinding
import app.di14.EvsariaRepositoryBuilder
import dispatch.DelayedPageSelector
import app.document.filter.ViewClickDispatcher
import app.itp.ui.ActivityPagerAdapter
import app.itp.ui.AppBarOffsetListener
import app.itp.ui.EventLogActivity
import app.itp.ui.ItpRecordsFragment
import app.itp.ui.PagerPageChangeCallback
import dailyreports.photolist.MenuItemClickHandler
import app.itp.attachments.ActivityStatus
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import app.callbacks.CommonUtils
import app.dashboard.documents.DocumentsDownloadState

/**
 * Screen for a single ITP activity. It also acts as the overview fragment's listener, receiving
 * loaded data through onActivityLoaded and onLoadingFinished.
 */
class ItpActivityDetailsActivity : BaseActivity(), ItpActivityOverviewFragment.OverviewListener {

    /**
     * Assigned in onCreate before super.onCreate runs. It is lateinit, so reading it before that
     * assignment throws.
     */
    lateinit var binding: ActivityItpDetailsBinding
    /**
     * Holds the last value passed to onActivityLoaded. It is null until then, and stays null if
     * that call passed null.
     */
    var currentActivity: ItpActivity? = null
    // Told of a documents page's download request; nothing in the tree sets it, so it stays null.
    var activityNotifier: ActivityNotifier? = null

    /**
     * Declared with a single method, so a lambda can implement it.
     */
    fun interface ActivityNotifier {
        fun onFileDownloadStateChanged(state: DocumentsDownloadState)
    }

    companion object {
        /**
         * Index of the first pager page. The records page is addressed as DEFAULT_INDEX + 1, that
         * is 1, which matches the order pages are added in onDeviceSecure.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Phones are locked to portrait; tablets keep free rotation. Each required view is looked up
     * in turn, and the lookups are nested so that any miss falls through to the throw at the end.
     * The content view is set before super.onCreate, so binding is ready when the base class's
     * onCreate runs.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        if (!ActivityUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // Bind the views by hand; id holds the view being looked up for the error message
        val view = LayoutInflater.from(this).inflate(R.layout.activity_itp_details, null, false)
        var id = R.id.activity_status
        val activityStatus = CommonUtils.findChildViewById(view, R.id.activity_status) as TextView?
        if (activityStatus != null) {
            id = R.id.activity_status_change_button
            val activityStatusChangeButton =
                CommonUtils.findChildViewById(view, R.id.activity_status_change_button) as ExtendedFloatingActionButton?
            if (activityStatusChangeButton != null) {
                id = R.id.activity_title
                val activityTitle = CommonUtils.findChildViewById(view, R.id.activity_title) as TextView?
                if (activityTitle != null) {
                    id = R.id.add_records
                    val addRecords = CommonUtils.findChildViewById(view, R.id.add_records) as FloatingActionButton?
                    if (addRecords != null) {
                        id = R.id.app_bar_issues
                        val appBarIssues = CommonUtils.findChildViewById(view, R.id.app_bar_issues) as AppBarLayout?
                        if (appBarIssues != null) {
                            val rootView = view as CoordinatorLayout
                            id = R.id.loader
                            val loader = CommonUtils.findChildViewById(view, R.id.loader) as ProgressBar?
                            if (loader != null) {
                                id = R.id.tab_container
                                // tab_container is only checked for presence. It is not kept in
                                // the binding.
                                if ((CommonUtils.findChildViewById(view, R.id.tab_container) as LinearLayout?) != null) {
                                    id = R.id.tabs
                                    val tabs = CommonUtils.findChildViewById(view, R.id.tabs) as TabLayout?
                                    if (tabs != null) {
                                        id = R.id.toolbar
                                        val toolbar = CommonUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                        if (toolbar != null) {
                                            id = R.id.toolbar_layout
                                            val toolbarLayout =
                                                CommonUtils.findChildViewById(view, R.id.toolbar_layout) as CollapsingToolbarLayout?
                                            if (toolbarLayout != null) {
                                                id = R.id.view_pager
                                                // view_pager is a container whose inner
                                                // filter_viewpager is looked up separately. A miss
                                                // there throws at once, naming filter_viewpager
                                                // rather than the id tracked above.
                                                val viewPagerView = CommonUtils.findChildViewById<android.view.View>(view, R.id.view_pager)
                                                if (viewPagerView != null) {
                                                    val filterViewpager =
                                                        CommonUtils.findChildViewById(viewPagerView, R.id.filter_viewpager) as ViewPager2?
                                                    if (filterViewpager == null) {
                                                        val resourceName = viewPagerView.resources
                                                            .getResourceName(R.id.filter_viewpager)
                                                        throw NullPointerException("Missing required view with ID: $resourceName")
                                                    }
                                                    // The container is cast to RelativeLayout, so
                                                    // changing that view's type in the layout makes this
                                                    // throw ClassCastException.
                                                    val viewPager = ImageDetailBinding(10, filterViewpager, viewPagerView as RelativeLayout)
                                                    // content_container and bottom_tab_menu are passed
                                                    // exactly as found, possibly null, because neither
                                                    // is checked.
                                                    binding = ActivityItpDetailsBinding(
                                                        rootView, activityStatus, activityStatusChangeButton, activityTitle,
                                                        addRecords, appBarIssues, loader, tabs, toolbar, toolbarLayout, viewPager,
                                                        CommonUtils.findChildViewById<android.view.View>(view, R.id.content_container),
                                                        CommonUtils.findChildViewById(view, R.id.bottom_tab_menu)
                                                    )
                                                    setContentView(rootView)
                                                    // Returning here skips the throw below, which is
                                                    // reached only after a failed lookup.
                                                    super.onCreate(savedInstanceState)
                                                    return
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
        }
        // id holds the last ID assigned before the failed lookup. For example, if tabs is missing,
        // the message names R.id.tabs.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Builds a component on top of the application's component and copies its services into
     * base-class fields. The four values read from parentComponent each go through checkNotNull
     * first. Field names and sources do not line up one to one: sessionTask receives
     * instancesTask, appConfigTask the session manager and versioningTask the emoji processor.
     */
    override fun setupViews() {
        // The cast needs the application object to be an AconexApplication; otherwise it throws
        // ClassCastException.
        val wrapper = (this.applicationContext as AconexApplication).applicationComponent
        val builder = EvsariaRepositoryBuilder()
        builder.converter = wrapper
        val component = builder.build()
        val parentComponent = component.parentComponent
        val urlProvider = parentComponent.urlProvider
        CommonUtils.checkNotNull(urlProvider)
        this.urlProvider = urlProvider
        this.appConfigTask = component.createSessionManager()
        val loginTask = parentComponent.loginTask
        CommonUtils.checkNotNull(loginTask)
        this.loginTask = loginTask
        val instancesTask = parentComponent.instancesTask
        CommonUtils.checkNotNull(instancesTask)
        this.sessionTask = instancesTask
        this.versioningTask = component.createEmojiProcessor()
        val sharedPreferenceManager = parentComponent.sharedPreferenceManager()
        CommonUtils.checkNotNull(sharedPreferenceManager)
        this.sharedPreferenceManager = sharedPreferenceManager
    }

    override fun onDeviceSecure() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            // The same menu resource is inflated again in onCreateOptionsMenu.
            inflateMenu(R.menu.itp_activity_detail_toolbar)
            setNavigationOnClickListener(
                ViewClickDispatcher(
                    this@ItpActivityDetailsActivity,
                    13
                )
            )
            setNavigationContentDescription(getString(R.string.back_content_description))
        }

        val pager = binding.viewPager.contentView as ViewPager2
        // Pages are added in a fixed order, overview, records and event log, at positions 0, 1 and
        // 2. The tab labels, detailsFragment and selectPageDelayed all depend on this order.
        val adapter = ActivityPagerAdapter(this)
        adapter.fragments.add(ItpActivityOverviewFragment())
        adapter.fragments.add(ItpRecordsFragment())
        adapter.fragments.add(EventLogActivity())

        pager.apply {
            this.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // Swiping is off, so the page changes only through tab taps or setCurrentItem calls.
            this.isUserInputEnabled = false
            this.adapter = adapter
        }
        // Labels are chosen by position. A fourth page would get no text. attach() links the tabs
        // to the pager and has to run after the adapter is set, since ViewPager2 must already have
        // an adapter.
        TabLayoutMediator(binding.tabs, pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.overview)
                }
                1 -> {
                    tab.text = getString(R.string.itp_records)
                }
                2 -> {
                    tab.text = getString(R.string.event_log)
                }
            }
        }.attach()

        ActivityUtils.setStatusBarColor(this, R.color.itp_activity_bg_color)
        // Registered with an empty title. onActivityLoaded later adds another listener carrying
        // the activity number, and this one stays registered alongside it.
        binding.appBarIssues.addOnOffsetChangedListener(
            AppBarOffsetListener(
                0,
                "",
                this
            )
        )
        // The add-records button starts hidden, and no method in this class shows it again.
        ViewUtils.hide(binding.addRecords)
    }

    /**
     * Reads the page at position 1 of the adapter's list. The cast throws ClassCastException if
     * another page is moved there. The getter works only after onDeviceSecure has set the adapter.
     */
    val detailsFragment: ItpRecordsFragment
        get()  {
            return ((binding.viewPager.contentView as ViewPager2).adapter as ActivityPagerAdapter)
                .fragments[DEFAULT_INDEX + 1] as ItpRecordsFragment
        }

    /**
     * Moves to the records page with a smooth scroll, then posts a DelayedPageSelector carrying
     * page. A zero delay still runs it on a later pass of the main thread's message queue, after
     * this call returns. The page argument does not itself move the pager here.
     */
    fun selectPageDelayed(page: Int) {
        (binding.viewPager.contentView as ViewPager2).setCurrentItem(DEFAULT_INDEX + 1, true)
        val runnable = DelayedPageSelector(page, 3, this)
        binding.rootView.postDelayed(runnable, 0L)
    }

    /**
     * The status is resolved from activityId three separate times: for the label text, the
     * background and the text appearance. Worked case: IN_PROGRESS gives the itp_in_progress text,
     * the in-progress drawable and ItpActivityInProgressStatusStyle. NOT_STARTED gets its text
     * through the else branch. If fromStatus returns null, the text is set to null and cleared,
     * while the background and appearance keep their earlier values.
     */
    override fun onActivityLoaded(
        activityId: String,
        currentActivity: ItpActivity?,
        scrollTo: Boolean
    ) {
        this.currentActivity = currentActivity
        val number = currentActivity?.number
        // A null number shows an empty title.
        binding.activityTitle.text = number

        binding.activityStatus.text = ActivityStatus.fromStatus(activityId)?.let {
            when (it) {
                ActivityStatus.CLOSED -> getString(R.string.itp_closed)
                ActivityStatus.IN_PROGRESS -> getString(R.string.itp_in_progress)
                ActivityStatus.READY_TO_SUBMIT -> getString(R.string.itp_ready_to_submit)
                ActivityStatus.COMPLETE -> getString(R.string.itp_complete)
                ActivityStatus.DRAFT -> getString(R.string.itp_draft)
                else -> getString(R.string.itp_not_started)
            }
        }
        // Built after the text is set, so it reads the new label, giving the status word, a space,
        // then the label.
        binding.activityStatus.contentDescription = "${getString(R.string.status)} ${binding.activityStatus.text}"
        ActivityStatus.fromStatus(activityId)?.let {
            binding.activityStatus.setBackgroundResource(
                when (it) {
                    ActivityStatus.CLOSED -> R.drawable.status_background_green
                    ActivityStatus.NOT_STARTED -> R.drawable.itp_acitivty_status_not_started
                    ActivityStatus.IN_PROGRESS -> R.drawable.itp_activity_status_in_progress
                    ActivityStatus.READY_TO_SUBMIT -> R.drawable.status_background_orange
                    ActivityStatus.COMPLETE -> R.drawable.itp_activity_status_complete
                    ActivityStatus.DRAFT -> R.drawable.status_background_blue
                    else -> R.drawable.status_background_grey
                }
            )
        }
        ActivityStatus.fromStatus(activityId)?.let {
            when (it) {
                ActivityStatus.CLOSED -> R.style.ItpActivityClosedStatusStyle
                ActivityStatus.NOT_STARTED -> R.style.ItpActivityNotStartedStatusStyle
                // READY_TO_SUBMIT shares the not-started text style but has its own orange
                // background.
                ActivityStatus.READY_TO_SUBMIT -> R.style.ItpActivityNotStartedStatusStyle
                ActivityStatus.IN_PROGRESS -> R.style.ItpActivityInProgressStatusStyle
                ActivityStatus.COMPLETE -> R.style.ItpActivityCompleteStatusStyle
                ActivityStatus.DRAFT -> R.style.ReadyToInspectStatusLabel
                else -> R.style.ClosedStatusLabel
            }
        }?.let {
            binding.activityStatus.setTextAppearance(it)
        }
        if (number != null) {
            // Each call with a number adds one more listener; earlier ones are not removed.
            binding.appBarIssues.addOnOffsetChangedListener(
                AppBarOffsetListener(
                    0,
                    number,
                    this
                )
            )
        }

        // Each call with scrollTo true registers another callback on the same pager.
        if (scrollTo) {
            (binding.viewPager.contentView as ViewPager2).registerOnPageChangeCallback(
                    PagerPageChangeCallback(
                        this,
                        binding.viewPager.contentView as ViewPager2
                    )
            )
        }
    }

    /**
     * Hides the progress bar.
     */
    override fun onLoadingFinished() {
        ViewUtils.hide(binding.loader)
    }

    /**
     * Both request codes scan the adapter's fragments from index 0 and reload the first
     * ItpRecordsFragment found: 2001 passes true and 2002 passes false. With the current page
     * order the match is at index 1, so the loop stops on its second pass. Any other code reaches
     * only super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2001 -> {
                with((binding.viewPager.contentView as ViewPager2).adapter as ActivityPagerAdapter) {
                    for (index in DEFAULT_INDEX..this.itemCount) {
                        val fragment = ((binding.viewPager.contentView as ViewPager2).adapter as ActivityPagerAdapter)
                            .fragments[index]

                        if (fragment is ItpRecordsFragment) {
                            val detailsFragment = fragment
                            detailsFragment.loadRecords(true)
                            break;
                        }
                    }
                }
            }
            2002 -> {
                with((binding.viewPager.contentView as ViewPager2).adapter as ActivityPagerAdapter) {
                    for (index in DEFAULT_INDEX..this.itemCount) {
                        val fragment = ((binding.viewPager.contentView as ViewPager2).adapter as ActivityPagerAdapter)
                            .fragments[index]

                        if (fragment is ItpRecordsFragment) {
                            val detailsFragment = fragment
                            detailsFragment.loadRecords(false)
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The state container is the activity's content view, as returned by ActivityUtils.
     */
    override fun getStateContainer(): ViewGroup? = ActivityUtils.getContentView(this)

    /**
     * Returns a new FragmentValueHolder on every call.
     */
    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    /**
     * Inflates the same menu as the toolbar, then gives the home and test-plans items handlers
     * built with this activity and fixed codes. If findItem returns null, that item is left
     * without a listener. Returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.itp_activity_detail_toolbar, menu)
        menu?.findItem(R.id.action_home)
            ?.setOnMenuItemClickListener(MenuItemClickHandler(this, 18))
        menu?.findItem(R.id.action_testplans)
            ?.setOnMenuItemClickListener(MenuActionDispatcher(this, 14))
        return true
    }
}
