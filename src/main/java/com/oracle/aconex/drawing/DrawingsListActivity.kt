/*
 * Hosts the drawings list screen: a two-page pager (a server drawings list and an on-device
 * drawings list), a toolbar with filter and search actions, and, on tablets, a detail pane that
 * shows the chosen drawing and can switch between full-width and split layouts. The launch extra
 * "source_type" is stored in sourceType, and the two flow checks built on it change the theme, tab
 * colours, toolbar icon and where a picked drawing opens. onCreate must set sourceType and
 * drawingsActivityListBinding before any other method runs, because every later method reads them.
 * Filter, query and activity results reach the pager's fragments by position, 0 for the server
 * list and 1 for the on-device list. isRightPaneExpanded holds the pane state that onResult sets
 * and onConfigurationChanged replays.
 */
package com.oracle.aconex.drawing

import ondevice.documents.ui.OnDeviceFragmentAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.base.ValueHolder
import app.builder.ComponentBuilder
import app.callback.ProgressListener
import app.callback.ResultCallback
import app.drawing.DrawingsListPageChangeCallback
import app.ui.clicks.PlaceholderClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.models.util.AnimationUtil
import com.oracle.aconex.search.AconexSearchView
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.ExpandState
import app.common.Navigator
import app.compat.DefaultActivityDelegate
import app.dashboard.documents.SearchCallback
import app.ui.binding.ItemViewBinding
import app.ui.binding.TabbedPagerBinding
import app.ui.binding.ToolbarBinding2
import app.drawings.DrawingsListFragment
import homescreen2.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.markup2.MarkupViewerFragment
import app.dailyreports.ui.MenuItemClickListener2
import app.util.AppUtils
import app.ondevice.drawings.DrawingsListFragment as OnDeviceDrawingsListFragment
import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import app.ui4.ActivityUtils

/**
 * Acts as host, navigator and callback target for the list fragments, so they drive toolbar,
 * detail pane and pager changes through these overrides.
 */
class DrawingsListActivity :
    BaseActivity(),
    Navigator,
    DrawingsListFragment.DrawingsListHost,
    OnDeviceDrawingsListFragment.Callbacks,
    ResultCallback,
    ProgressListener,
    SearchCallback {
    /**
     * Stays null unless onCreate builds the pager, which it does only when isFromNavMenu is false;
     * every reader uses a safe call, so without a pager those forwards do nothing.
     */
    var pagerAdapter: OnDeviceFragmentAdapter? = null
    /**
     * Assigned only in the same branch as pagerAdapter; reading it after a launch with
     * isFromNavMenu true would throw UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: ViewPager2
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Set true when an EXPAND animation starts and false on COLLAPSE, showProgress and
     * onFilterReset; isReady reports it and onConfigurationChanged replays it.
     */
    var isRightPaneExpanded: Boolean = false
    /**
     * Read from the launch extra "isFromNavMenu", defaulting to false; when true, onCreate leaves
     * the pager without an adapter or tabs mediator.
     */
    var isFromNavMenu = false
    lateinit var drawingsActivityListBinding: TabbedPagerBinding
    /**
     * Set to true only inside the blocks posted by showProgress and onFilterReset.
     */
    var hasFocus: Boolean = false
    /**
     * Stays empty until onCreate reads the launch extra; "InspectionLineItemAttachmentDrawing"
     * selects isLorleTiaFlow, "DrawingAttachment" selects isDocumentAttachmentFlow, and any other
     * value selects neither.
     */
    var sourceType: String = ""

    /**
     * Builds a component from the application component and an AppUtils network module, then
     * copies the providers and tasks it needs into base-class fields.
     */
    override fun setupViews() {
        val builder = ComponentBuilder()
        builder.realmModule = (application as AconexApplication).applicationComponent
        builder.networkModule = AppUtils()
        val component = builder.build()
        val appComponent = component.component
        val provider = appComponent.urlProvider()
        // Preconditions.checkNotNull throws NullPointerException on null, so a missing provider
        // stops setup here rather than leaving a null field; loginTask and appConfigTask are
        // stored without this check.
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        loginTask = appComponent.loginTask()
        val session = appComponent.getInstancesTask()
        Preconditions.checkNotNull(session)
        sessionTask = session
        val versioning = component.createEmojiCompat()
        Preconditions.checkNotNull(versioning)
        versioningTask = versioning
        appConfigTask = component.createFileHelper()
        val dispatcher = appComponent.aconexSharedPreferenceManager()
        Preconditions.checkNotNull(dispatcher)
        preferenceManager = dispatcher
        // The same factory goes to ViewModelProviders next, so the HomeScreenViewModel is built by
        // this component.
        viewModelFactory = component.createViewModelFactory()
        // Asks the provider for the HomeScreenViewModel in this activity's scope, which creates it
        // with the factory on first request.
        ViewModelProviders.of(this, viewModelFactory).get(HomeScreenViewModel::class.java)
    }

    /**
     * The full-screen dialog style applies only to a tablet in one of the two attachment flows;
     * every other case gets the document activity theme. While sourceType is still empty, both
     * flow checks are false, so the document theme applies.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (isLorleTiaFlow()
            ||
            isDocumentAttachmentFlow()
        ) {
            if (ActivityUtils.isTabletFragment(this))
                theme.applyStyle(R.style.FullScreenDialogStyle, true)
            else
                theme.applyStyle(R.style.Document_Activity_Theme, true)
        } else
            theme.applyStyle(R.style.Document_Activity_Theme, true)
        return theme
    }

    /**
     * Reports whether the right pane is currently expanded.
     */
    override fun isReady(): Boolean {
        return isRightPaneExpanded
    }

    /**
     * Extras are read first because every flow check below depends on sourceType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        sourceType = intent.extras?.getString("source_type") ?: ""
        isFromNavMenu = intent.getBooleanExtra("isFromNavMenu", false)
        // Inflated with no parent and no attach, so the root becomes the content view only through
        // setContentView below.
        val view = LayoutInflater.from(this).inflate(R.layout.drawings_activity_list, null, false)

        // A required view that is absent from the inflated layout aborts creation.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views looked up without missing() may be absent from a layout variant and are passed on
        // as null; the ones wrapped in missing() abort creation when absent.
        val dashboardSearchView = ViewBindings.findChildViewById<AconexSearchView>(view, R.id.dashboard_search_view)
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.dashboard_toolbar)
            ?: missing(R.id.dashboard_toolbar)
        val binding = ToolbarBinding2.bind(toolbar)
        val detailView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.detail_view)
            ?: missing(R.id.detail_view)
        val erredDocument = ViewBindings.findChildViewById<View>(view, R.id.erredDocumentBannerLayout)
        val bindErredDocument = erredDocument?.let { ItemViewBinding.bindErredDocument(it) }
        val leftPane = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.left_pane)
        val soltaLioSortContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mail_filter_Sort_container)
            ?: missing(R.id.mail_filter_Sort_container)
        val markupView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.markup_view)
        val tabFragmentContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tab_fragment_container)
        val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
            ?: missing(R.id.tabs)
        val toolbarContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbar_container)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
            ?: missing(R.id.view_pager)
        // Later methods reach views only through this binding, so it must be assigned before
        // setContentView and before any fragment callback arrives.
        drawingsActivityListBinding = TabbedPagerBinding(view, binding, detailView, bindErredDocument, leftPane, soltaLioSortContainer, tabFragmentContainer, tabs, viewPager)
        if (ActivityUtils.isTabletFragment(this) && !isDocumentAttachmentFlow()) {
            isLorleTiaFlow()
        }
        setContentView(drawingsActivityListBinding.rootView)
        // Both attachment flows give the toolbar layout a white background; a layout without that
        // view skips it through the safe call.
        if (isDocumentAttachmentFlow() || isLorleTiaFlow()) {
            drawingsActivityListBinding.toolbarLayout?.background = getDrawable(R.color.white)
        }
        // The two-page pager, its tabs and the page callback are set up only for launches that did
        // not come from the navigation menu.
        if (!isFromNavMenu) {
            val drawingsListFragment = DrawingsListFragment()
            // The server list fragment gets the whole launch bundle, so it sees "source_type",
            // "trackingId" and any other extra.
            drawingsListFragment.arguments = intent.extras
            val viewPager2 = drawingsActivityListBinding.pager
            mViewPager = viewPager2
            viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // The on-device list gets its own bundle: the inspection flow passes its source type
            // on, while every other flow, the DrawingAttachment flow included, passes
            // "FROM_ON_DEVICE_SCREEN".
            val args = Bundle()
            args.putString(
                "source_type",
                if (isLorleTiaFlow()) "InspectionLineItemAttachmentDrawing" else "FROM_ON_DEVICE_SCREEN"
            )
            args.putString("screen_type", "isDrawing")
            val onDeviceDrawingsListFragment = OnDeviceDrawingsListFragment()
            onDeviceDrawingsListFragment.arguments = args
            // Page order is fixed here: index 0 is the server list and index 1 the on-device list,
            // which onFilterApplied, onQueryChanged and onActivityResult rely on.
            val onDeviceDrawingFragments2 = arrayListOf<Fragment>(drawingsListFragment, onDeviceDrawingsListFragment)

            // A limit of 2 keeps both pages alive together, and with swiping turned off, pages
            // change only through the tabs or through code.
            viewPager2.offscreenPageLimit = 2
            viewPager2.isUserInputEnabled = false

            this.pagerAdapter = OnDeviceFragmentAdapter(supportFragmentManager, onDeviceDrawingFragments2, lifecycle)

            viewPager2.adapter = this.pagerAdapter

            // The mediator creates one tab per adapter page, here two, and uses the given
            // dispatcher as the strategy that configures each tab.
            TabLayoutMediator(drawingsActivityListBinding.tabs, viewPager2, app.dispatch.CallbackDispatcher(this, 18)).attach()

            // The page change callback receives this activity, so page switches can call back into
            // it.
            mViewPager.registerOnPageChangeCallback(DrawingsListPageChangeCallback(this))

            drawingsActivityListBinding.overlayFrame.visibility = View.GONE
        }
        // In both attachment flows the tabs sit on white, with black text for the selected tab and
        // translucent black for the others.
        if (isDocumentAttachmentFlow() || isLorleTiaFlow()) {
            val tabLayout = drawingsActivityListBinding.tabs
            val whiteColor = ContextCompat.getColor(this, R.color.white)
            tabLayout.setBackgroundColor(whiteColor)
            val tabSelectColor = ContextCompat.getColor(this, R.color.black)
            val tabUnselectColor = ContextCompat.getColor(this, R.color.black_translucent)
            drawingsActivityListBinding.tabs.setTabTextColors(tabUnselectColor, tabSelectColor)
        }
        // super.onCreate runs only after the content view and pager are in place.
        super.onCreate(savedInstanceState)
    }

    /**
     * Each menu item is looked up by id and skipped through the safe call when the toolbar or the
     * item is absent, so a menu without export changes only the other two items.
     */
    fun setToolbarActionsEnabled(enabled: Boolean) {

        (drawingsActivityListBinding.pagerHost.toolbar as? Toolbar)?.menu?.findItem(R.id.action_filter)?.isEnabled = enabled

        (drawingsActivityListBinding.pagerHost.toolbar as? Toolbar)?.menu?.findItem(R.id.action_export)?.isEnabled = enabled

        (drawingsActivityListBinding.pagerHost.toolbar as? Toolbar)?.menu?.findItem(R.id.action_search)?.isEnabled = enabled

        // The navigation click handler is swapped too: a ClickDispatcher for this activity when
        // enabled, a PlaceholderClickListener when disabled.
        val toolbar = drawingsActivityListBinding.pagerHost.toolbar as? Toolbar ?: return
        val listener: View.OnClickListener =
            if (enabled) app.savedsearch.ClickDispatcher(this@DrawingsListActivity, 27) else PlaceholderClickListener(14)
        toolbar.setNavigationOnClickListener(listener)
    }

    /**
     * The animation runs on frameContainer for the given state; the listener resizes the panes as
     * it starts and sets the dividers when it ends, and any state other than COLLAPSE or EXPAND
     * changes no layout.
     */
    override fun onResult(state: ExpandState) {
        val value = TypedValue()
        val i = R.integer.right_pane_width
        resources.getValue(i, value, true)

        AnimationUtil.doFullScreenAndResetAnimation(this, drawingsActivityListBinding.frameContainer, state, object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                when (state) {
                    // Collapse restores the split layout: both the detail container and the
                    // toolbar layout get width 0 and a weight from resources.
                    ExpandState.COLLAPSE -> {
                        isRightPaneExpanded = false
                        val rightPaneWidth = TypedValue()
                        resources.getValue(R.integer.right_pane_width, rightPaneWidth, true)
                        val leftPaneWidth = TypedValue()
                        resources.getValue(R.integer.left_pane_width, leftPaneWidth, true)
                        // Width 0 with a weight, height MATCH_PARENT. The weights come from
                        // integer resources via TypedValue.data. For example, right 6 and left 4
                        // give the detail container 6/10 of the row.
                        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, rightPaneWidth.data.toFloat())
                        drawingsActivityListBinding.frameContainer.layoutParams = layoutParams
                        drawingsActivityListBinding.frameContainer.requestLayout()
                        val layoutParams2 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftPaneWidth.data.toFloat())
                        drawingsActivityListBinding.toolbarLayout?.layoutParams = layoutParams2
                        drawingsActivityListBinding.toolbarLayout?.requestLayout()
                    }
                    ExpandState.EXPAND -> {
                        isRightPaneExpanded = true
                        // Only width and height change on the current params object; other fields
                        // keep their earlier values.
                        val layoutParams = drawingsActivityListBinding.frameContainer.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        drawingsActivityListBinding.frameContainer.layoutParams = layoutParams
                        drawingsActivityListBinding.frameContainer.requestLayout()
                    }
                    else -> Unit
                }
            }

            // Collapsed panes show a divider between them, while the expanded pane fills the row
            // and shows none.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                when (state) {
                    ExpandState.COLLAPSE ->
                        drawingsActivityListBinding.linearContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    ExpandState.EXPAND ->
                        drawingsActivityListBinding.linearContainer?.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                    else -> Unit
                }
            }
        })
    }

    /**
     * A fresh server list fragment with the launch extras goes into the sort container first.
     */
    override fun onDeviceSecure() {

        val drawingsListFragment = DrawingsListFragment()
        drawingsListFragment.arguments = intent.extras
        ActivityUtils.showFragment(this, R.id.mail_filter_Sort_container, drawingsListFragment)

        // On a tablet outside both attachment flows, the detail pane opens with a null id, so
        // openDrawingDetail falls back to the "trackingId" extra, and showProgress then resets the
        // pane flags.
        if (ActivityUtils.isTablet(this@DrawingsListActivity) && !isDocumentAttachmentFlow() && !isLorleTiaFlow()) {
            openDrawingDetail(null)
            showProgress()
        } else {
            // Otherwise the detail container is hidden and the toolbar layout takes the right
            // pane's weight.
            val value = TypedValue()
            val i = R.integer.right_pane_width
            resources.getValue(i, value, true)
            val layoutParams2 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, value.data.toFloat())
            drawingsActivityListBinding.frameContainer.visibility = View.GONE
            drawingsActivityListBinding.frameContainer.requestLayout()
            drawingsActivityListBinding.toolbarLayout?.layoutParams = layoutParams2
            drawingsActivityListBinding.toolbarLayout?.requestLayout()
        }
    }

    /**
     * Rebuilds the whole toolbar on each call: white title, redwood background, navigation icon
     * and description for the flow, then the menu for the filter state.
     */
    override fun navigateTo(screen: Navigator.Screen, isFilterApplied: Boolean) {
        val dashboardToolbar = drawingsActivityListBinding.pagerHost.toolbar as? Toolbar ?: return
        dashboardToolbar.resources?.let {
            dashboardToolbar.setTitleTextColor(it.getColor(R.color.white, dashboardToolbar.context?.theme))
        }
        dashboardToolbar.background = ColorDrawable(
            dashboardToolbar.resources.getColor(R.color.redwood_color, dashboardToolbar.context?.theme)
        )
        // inflateMenu adds to the existing menu, so clearing first keeps repeated calls from
        // duplicating items.
        dashboardToolbar.menu?.clear()
        // Both attachment flows show a white cross described as "close"; all other flows show a
        // back arrow described as "back".
        val color = if (isDocumentAttachmentFlow() || isLorleTiaFlow()) R.drawable.ic_cross_icon_white else R.drawable.ic_arrow_back_white
        val drawable = getDrawable(color)
        dashboardToolbar.navigationIcon = drawable
        val stringId = if (isDocumentAttachmentFlow() || isLorleTiaFlow()) R.string.close else R.string.back
        val string = getString(stringId)
        dashboardToolbar.navigationContentDescription = string
        val title = getString(R.string.drawings)
        dashboardToolbar.title = title
        val context = dashboardToolbar.context
        val back_content_description = getString(R.string.back_content_description)
        AccessibilityHelper.setToolbarDescription(context, drawingsActivityListBinding.pagerHost.toolbar, back_content_description)
        dashboardToolbar.setNavigationOnClickListener(app.document.upload.ClickDispatcher(this, 3))

        val filterItem: MenuItem?
        val filterDescription: String
        // The filter-applied menu variant marks an active filter; either way the filter item gets
        // a description for screen readers, for example "filter_prefix" formatted with the
        // drawings title when no filter is set.
        if (isFilterApplied) {
            dashboardToolbar.inflateMenu(R.menu.dashboard_filter_applied_toolbar)
            filterItem = dashboardToolbar.menu?.findItem(R.id.action_filter)
            filterDescription = getString(R.string.filter_applied)
        } else {
            dashboardToolbar.inflateMenu(R.menu.dashboard_toolbar)
            filterItem = dashboardToolbar.menu?.findItem(R.id.action_filter)
            filterDescription = getString(R.string.filter_prefix, getString(R.string.drawings))
        }
        AccessibilityHelper.setMenuItemDescription(filterItem, filterDescription)

        val menuItem = drawingsActivityListBinding.pagerHost.toolbar as? Toolbar
        val scopeTitle = dashboardToolbar.resources.getString(R.string.drawings)
        menuItem?.title = scopeTitle

        val context1 = dashboardToolbar.context
        val search_content_description = getString(R.string.search_content_description)
        AccessibilityHelper.setToolbarDescription(context1, drawingsActivityListBinding.pagerHost.toolbar, search_content_description)
        // Toolbar menu clicks go to MenuItemClickListener2 with this activity.
        dashboardToolbar.setOnMenuItemClickListener(MenuItemClickListener2(this, 10))
    }

    /**
     * Reuses the MarkupViewerFragment already in the markup container, or creates one from the
     * saved state, then puts it back into that container under its tag.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        val supportFragmentManager = supportFragmentManager

        val findFragmentById = supportFragmentManager.findFragmentById(R.id.markup_view) as? MarkupViewerFragment
            ?: MarkupViewerFragment.newInstance(savedInstanceState)

        val tag = MarkupViewerFragment.TAG

        // With a null tag, no replacement takes place.
        if (tag != null) {
            ActivityUtils.replaceFragmentWithTag(this, R.id.markup_view, findFragmentById, tag)
        }
    }

    /**
     * Returns null when the toolbar view is not a Toolbar.
     */
    fun getToolbarMenu(): Menu? {
        return (drawingsActivityListBinding.pagerHost.toolbar as? Toolbar)?.menu
    }

    /**
     * An exact, case-sensitive match; an empty sourceType makes both flow checks false.
     */
    fun isLorleTiaFlow(): Boolean {
        return sourceType == "InspectionLineItemAttachmentDrawing"
    }

    fun isDocumentAttachmentFlow(): Boolean {
        return sourceType == "DrawingAttachment"
    }

    /**
     * Only index 1 acts: it swaps in a fresh on-device fragment with the same arguments onCreate
     * used, so that page reloads. Any other index, or a missing adapter, does nothing.
     */
    fun showOnDeviceTab(itemIndex: Int) {
        when (itemIndex) {
            1 -> {
                val onDeviceTabSelected = "On device TAB selected"
                AccessibilityHelper.setToolbarDescription(this@DrawingsListActivity, drawingsActivityListBinding.tabs, onDeviceTabSelected)
                val allTabUnselected = "All TAB unselected"
                AccessibilityHelper.setToolbarDescription(this@DrawingsListActivity, drawingsActivityListBinding.tabs, allTabUnselected)

                val adapter = pagerAdapter
                if (adapter != null) {
                    val args = Bundle()
                    args.putString(
                        "source_type",
                        if (isLorleTiaFlow()) "InspectionLineItemAttachmentDrawing" else "FROM_ON_DEVICE_SCREEN"
                    )
                    args.putString("screen_type", "isDrawing")
                    val onDeviceDrawingsListFragment = OnDeviceDrawingsListFragment()
                    onDeviceDrawingsListFragment.arguments = args
                    adapter.replaceFragment(onDeviceDrawingsListFragment, 1)
                }
            }
            else -> Unit
        }
    }

    /**
     * The count selects the plural form and also fills its placeholder, so 3 gives the "other"
     * form containing 3. A missing section binding or banner view returns early.
     */
    fun updateUnsavedBanner(quantityString: Int, unsavedItemsOffline: Boolean) {
        if (unsavedItemsOffline) {
            // The text is set before the banner check, so the banner shows with its count already
            // filled in.
            val textView = drawingsActivityListBinding.sectionBinding?.secondView as TextView?
            textView?.text = resources.getQuantityString(R.plurals.document_unsaved_items_online_title, quantityString, quantityString)
            val banner = drawingsActivityListBinding.sectionBinding?.firstView as LinearLayout? ?: return
            banner.visibility = View.VISIBLE
        } else {
            val banner = drawingsActivityListBinding.sectionBinding?.firstView as LinearLayout? ?: return
            banner.visibility = View.GONE
        }
    }

    /**
     * On a tablet outside the attachment flows, the drawing opens in the detail pane, and the
     * launch extra "trackingId" is used only when the argument is null. For example, extra "A" with
     * argument "B" opens "B". Otherwise the inspection flow opens nothing, and other flows start
     * DrawingActivity in a new task.
     */
    fun openDrawingDetail(trackingId: String?) {
        if (ActivityUtils.isTabletFragment(this@DrawingsListActivity) && !isDocumentAttachmentFlow() && !isLorleTiaFlow()) {
            // The keyboard is hidden before the detail pane is replaced.
            hideKeyboard()
            val detailTrackingId = trackingId ?: intent.extras?.getString("trackingId")
            val id = R.id.detail_view
            val name = DrawingPdfFragment::class.java.simpleName
            ActivityUtils.replaceFragmentWithTagAllowingStateLoss(this, id, DrawingPdfFragment.newInstance(detailTrackingId), name)
        } else {
            if (isLorleTiaFlow()) {
                return
            }
            val drawingIntent = Intent(this, DrawingActivity::class.java)
            // Unlike the tablet branch, a null trackingId is passed on as is, with no fallback to
            // the launch extra.
            drawingIntent.putExtra("trackingId", trackingId)
            drawingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(drawingIntent)
        }
    }

    /**
     * Starts from the last fragment the manager holds; last() throws NoSuchElementException when
     * it holds none, and an untagged last fragment ends the call.
     */
    override fun onUpdate(projectId: String, drawingId: String, trackingId: Int, blocksCsv: String) {
        val lastFragment = supportFragmentManager.fragments.last()
        val tag = lastFragment.tag ?: return
        var findFragmentById = supportFragmentManager.findFragmentByTag(tag)
        // When markup is on top, the back stack is popped and the lookup moves to the detail
        // container.
        if (findFragmentById is MarkupViewerFragment) {
            supportFragmentManager.popBackStack()
            findFragmentById = supportFragmentManager.findFragmentById(R.id.detail_view)
        }
        // A DrawingPdfFragment loads the given document, moves accessibility focus to its toolbar,
        // fetches the drawing, and then one more back stack entry is popped. For example, a tagged
        // DrawingPdfFragment on top skips the markup step and is updated directly.
        if (findFragmentById is DrawingPdfFragment) {
            val exportingDrawing = findFragmentById
            exportingDrawing.openDocument(projectId, drawingId, trackingId, blocksCsv)
            exportingDrawing.mvToolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            exportingDrawing.fetchDrawing()
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Only a tablet outside both attachment flows changes the flags, and the change is posted so
     * it runs on the main thread after the current message.
     */
    override fun showProgress() {
        if (ActivityUtils.isTabletFragment(this) && !isDocumentAttachmentFlow() && !isLorleTiaFlow()) {
            drawingsActivityListBinding.frameContainer.post {
                hasFocus = true
                isRightPaneExpanded = false
            }
        }
    }

    /**
     * Resets the same flags through a posted block on every device, with no tablet or flow check.
     */
    override fun onFilterReset() {
        drawingsActivityListBinding.frameContainer.post {
            hasFocus = true
            isRightPaneExpanded = false
        }
    }

    /**
     * Forwards to page 0 only; with no adapter or another fragment type there, nothing happens.
     */
    override fun onFilterApplied(sortOption: String, currentStage: String) {
        val drawingsListFragment = pagerAdapter?.fragments?.get(0)
        if (drawingsListFragment is DrawingsListFragment) {
            drawingsListFragment.onFilterApplied(sortOption, currentStage)
        }
    }

    /**
     * Opens the drawing by tracking id alone through openDrawingDetail.
     */
    override fun showDocument(trackingId: String?, label: String?) {
        openDrawingDetail(trackingId)
    }

    /**
     * Clears the query of the layout's search view, when the layout has one (this screen searches on the search
     * screen and sets no search view listener, so none is told).
     */
    override fun clearSearch() {
        findViewById<AconexSearchView>(R.id.dashboard_search_view)?.setQuery(null)
    }

    /**
     * Forwards to page 0 only; with no adapter or another fragment type there, nothing happens.
     */
    override fun onQueryChanged(query: String) {
        val drawingsListFragment = pagerAdapter?.fragments?.get(0)
        if (drawingsListFragment is DrawingsListFragment) {
            drawingsListFragment.onQueryChanged(query)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pages receive the result, and page 1 is then replaced through showOnDeviceTab(1),
        // so the on-device list reloads after handling it.
        if (requestCode == 1) {
            val drawingsListFragment = pagerAdapter?.fragments?.get(0)
            val onDeviceDrawingsListFragment = pagerAdapter?.fragments?.get(1)
            if (drawingsListFragment is DrawingsListFragment) {
                drawingsListFragment.onActivityResult(requestCode, resultCode, data)
            }
            if (onDeviceDrawingsListFragment is OnDeviceDrawingsListFragment) {
                onDeviceDrawingsListFragment.onActivityResult(requestCode, resultCode, data)
                showOnDeviceTab(1)
            }
        }
        // Copies the "selected_document_attachments" list into a new result under
        // "DOCATTACHMENTLIST", tags it with "Source", returns it with result code 1006 and
        // finishes; with null data the list extra is null.
        if (requestCode == 1006) {
            val selectedAttachments = data?.getStringArrayListExtra("selected_document_attachments")
            val resultIntent = Intent()
            resultIntent.putExtra("Source", 1006)
            resultIntent.putStringArrayListExtra("DOCATTACHMENTLIST", selectedAttachments)
            setResult(1006, resultIntent)
            finish()
        }
    }

    override fun onBackPressed() {
        // On a tablet outside both attachment flows, a markup fragment takes priority over the
        // detail pane; with neither present the activity finishes, and otherwise the fragment may
        // consume the press as a BackPressListener before the default handling runs.
        if (ActivityUtils.isTablet(this) && !isDocumentAttachmentFlow() && !isLorleTiaFlow()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.markup_view)
                ?: supportFragmentManager.findFragmentById(R.id.detail_view)
            if (fragment == null) {
                finish()
            } else {
                val backPressListener = fragment as? BackPressListener
                if (backPressListener == null || !backPressListener.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
        // This runs after the back handling, even when finish() was called. The list fragment is
        // searched in three containers in order, and clearSoltaLio runs on the IO dispatcher in
        // that fragment's view scope; viewLifecycleOwner throws when the fragment has no view.
        if (isDocumentAttachmentFlow()) {
            val drawingsListFragment =
                supportFragmentManager.findFragmentById(R.id.list_fragment_container) as? DrawingsListFragment
                    ?: pagerAdapter?.fragments?.get(0) as? DrawingsListFragment
                    ?: supportFragmentManager.findFragmentById(R.id.mail_filter_Sort_container) as? DrawingsListFragment
            if (drawingsListFragment != null) {
                drawingsListFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    drawingsListFragment.clearSoltaLio()
                }
            }
        }
    }

    /**
     * On tablets the current pane state is replayed through onResult, so an expanded pane gets
     * EXPAND again and is laid out for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (ActivityUtils.isTabletFragment(this)) {
            onResult(if (isRightPaneExpanded) ExpandState.EXPAND else ExpandState.COLLAPSE)
        }
    }

    /**
     * Each call returns a new DefaultActivityDelegate.
     */
    override fun createPresenter(): ValueHolder {
        return DefaultActivityDelegate()
    }

    /**
     * The state container is the activity's content view, as found by ActivityUtils.
     */
    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
