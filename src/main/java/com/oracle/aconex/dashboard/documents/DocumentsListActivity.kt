/*
 * Runs the documents screen. It shows a two-page pager, with the project document list on one page
 * and the on-device document list on the other, and on tablets a detail pane that can expand over
 * the list. onCreate reads the source type and inflates the layout, setupViews builds the
 * dependency graph, and onDeviceSecure opens the first detail and builds the pager. navigateTo
 * styles the toolbar and routes its menu to filter or search. Screens started for a result report
 * back through onActivityResult, which hands the result to both pages.
 */
package com.oracle.aconex.dashboard.documents

import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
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
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseActivity
import app.base.ValueHolder
import app.callback.ProgressListener
import app.callback.ResultCallback
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.ExpandState
import app.common.Navigator
import app.compat.DefaultActivityDelegate
import app.ui.binding.DocumentActivityBinding
import app.ui.binding.ExportPdfBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ToolbarBinding2
import app.builder.ComponentBuilder
import document.dto.DocumentDto
import search.SearchType
import homescreen2.HomeScreenViewModel
import app.dashboard.documents.SearchCallback
import app.markup2.MarkupViewerFragment
import app.util.AppUtils
import dailyreports.ui.ClickDispatcher
import ondevice.documents.ui.OnDeviceDocumentsListFragment
import ondevice.documents.ui.OnDeviceFragmentAdapter
import androidx.core.content.ContextCompat
import app.ui4.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity
import com.oracle.aconex.document.DocumentActivity
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.itp.ui.DocumentsListActivityForItpAttachments
import com.oracle.aconex.models.util.AnimationUtil
import com.oracle.aconex.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open, so subclasses such as the ITP attachment activity can override the fragment factories,
 * openFilterAndSort, openSearch and openDocument. The source type read in onCreate picks the
 * normal mode or one of the two attachment modes, and the mode changes navigation icons, theme,
 * search target and whether a detail pane is used.
 */
open class DocumentsListActivity : BaseActivity(), Navigator, DocumentsListFragment.DocumentsListListener,
    OnDeviceDocumentsListFragment.DocumentsListHost, ResultCallback,
    ProgressListener, SearchCallback {

    /**
     * Filter selections sent to the filter-and-sort screen, but only in the two attachment modes.
     */
    var selectedFilters: HashMap<String, Any?> = hashMapOf()
    /**
     * Stays null until setupViewPager runs, so every reader goes through ?. and skips its work
     * before the pager exists.
     */
    var pagerAdapter: OnDeviceFragmentAdapter? = null
    /**
     * Set only in setupViewPager; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewPager: ViewPager2
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the "source_type" intent extra in onCreate, or "" when the extra is missing. With
     * "" both attachment checks are false, so the screen runs in the normal mode.
     */
    var sourceType: String = ""
    /**
     * Sort choice sent with selectedFilters, again only in the attachment modes.
     */
    var sortType: Int = 0
    /**
     * Set by ExpandCollapseListener when an animation starts, not when it ends. isReady and
     * onConfigurationChanged read it to learn the current pane state.
     */
    var isExpanded = false
    /**
     * Both bindings are inflated in onCreate, but only this one becomes the content view.
     */
    lateinit var documentActivityListBinding: DocumentActivityBinding
    lateinit var documentAttachmentActivityLayoutBinding: ExportPdfBinding

    /**
     * Starts the pane animation through AnimationUtil. ExpandCollapseListener changes pane sizes
     * and isExpanded when the animation starts, and changes the divider when it ends.
     */
    final override fun onResult(expandState: ExpandState) {
        val rightTypedValue = TypedValue()
        resources.getValue(R.integer.right_pane_width, rightTypedValue, true)
        AnimationUtil.doFullScreenAndResetAnimation(this, documentActivityListBinding.detailView, expandState,
            ExpandCollapseListener(expandState, this))
    }

    final override fun isReady(): Boolean = isExpanded

    /**
     * Builds the component graph from the application's component and assigns the helpers the base
     * activity uses: URL provider, login, session, preferences and the view-model factory. The
     * view-model lookup at the end keeps no reference; its effect is that a HomeScreenViewModel is
     * created for this activity if one does not exist yet.
     */
    final override fun setupViews() {
        val builder = ComponentBuilder()
        builder.realmModule = (application as AconexApplication).applicationComponent
        builder.networkModule = AppUtils()
        val appGraph = builder.build()
        val appComponent = appGraph.component
        urlProvider = appComponent.urlProvider()
        appConfigTask = appGraph.createFileHelper()
        loginTask = appComponent.loginTask()
        sessionTask = appComponent.getInstancesTask()
        versioningTask = appGraph.createEmojiCompat()
        preferenceManager = appComponent.aconexSharedPreferenceManager()
        viewModelFactory = appGraph.createViewModelFactory()
        ViewModelProviders.of(this, viewModelFactory)[HomeScreenViewModel::class.java]
    }

    /**
     * On tablets the right pane is prepared before the pager exists. In the attachment modes the
     * detail pane is hidden; otherwise an empty detail is opened with null ids. In both cases
     * onReloadRequested then queues a collapse, which runs only in the normal two-pane mode.
     */
    override fun onDeviceSecure() {
        if (ActivityUtils.isTablet(this)) {
            if (isInspectionLineItemAttachment() || isDocumentAttachment()) {
                updateRightPaneLayout()
            } else {
                openDocument()
            }
            onReloadRequested()
        }

        setupViewPager(documentActivityListBinding.viewPager as ViewPager2)
        val fragment = pagerAdapter?.fragments?.get(0)
        // Second check after the pager is built: a detail is opened again only if the adapter
        // holds no fragment at position 0 and the device is a tablet in the normal mode.
        if (fragment == null && ActivityUtils.isTablet(this) && !isDocumentAttachment() && !isInspectionLineItemAttachment()) {
            openDocument()
            onReloadRequested()
        }
    }

    @Suppress("DEPRECATION")
    override fun navigateTo(screen: Navigator.Screen, filterApplied: Boolean) {
        (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.let {
            val toolbarResources = it.resources
            if (toolbarResources != null) {
                it.setTitleTextColor(toolbarResources.getColor(R.color.white, it.context?.theme))
            }
            it.background =
                (ColorDrawable(it.resources.getColor(R.color.redwood_color, it.context?.theme)))

            // In the attachment modes the screen acts as a dialog, so it shows a close cross; in
            // the normal mode it shows a back arrow. Either way the click goes to onBackPressed.
            it.navigationIcon =
                ContextCompat.getDrawable(it.context, if (isDocumentAttachment() || isInspectionLineItemAttachment()) R.drawable.ic_cross_icon_white else R.drawable.ic_arrow_back_white)
            it.navigationContentDescription =
                getString(if (isDocumentAttachment() || isInspectionLineItemAttachment()) R.string.close else R.string.back)
            it.title = getString(R.string.documents)
            it.setNavigationOnClickListener { onBackPressed() }
            it.menu?.clear()
            val filterItem: MenuItem?
            val filterDescription: String
            if (filterApplied) {
                it.inflateMenu(R.menu.dashboard_filter_applied_toolbar)
                filterItem = it.menu?.findItem(R.id.action_filter)
                filterDescription = getString(R.string.filter_applied)
            } else {
                it.inflateMenu(R.menu.dashboard_toolbar)
                filterItem = it.menu?.findItem(R.id.action_filter)
                // Builds the filter description from the documents string through a format string,
                // so screen readers name the list being filtered.
                filterDescription = getString(R.string.filter_prefix, getString(R.string.documents))
            }
            AccessibilityHelper.setMenuItemDescription(filterItem, filterDescription)

            AccessibilityHelper.setToolbarDescription(
                it.context,
                (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar,
                getString(R.string.search_content_description)
            )
            // Handles filter and search here. Returning false for any other id leaves that item,
            // export for example, to other handlers.
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_filter -> {
                        openFilterAndSort()
                        true
                    }
                    R.id.action_search -> {
                        openSearch()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Handles the detail pane animation. At the start it sets the pane sizes and isExpanded; at
     * the end it sets the divider between the two panes. Other ExpandState values do nothing.
     */
    class ExpandCollapseListener(private val expandState: ExpandState, private val activity: DocumentsListActivity) :
        AnimatorListenerAdapter() {

        /**
         * Uses the overload that also takes isReverse (API 26 and up); the single-argument
         * onAnimationEnd is not overridden here.
         */
        override fun onAnimationEnd(
            animation: Animator,
            isReverse: Boolean
        ) {
            when (expandState) {
                ExpandState.COLLAPSE -> {
                    (activity.documentActivityListBinding.detailView.parent as? LinearLayout)?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                }
                ExpandState.EXPAND -> {
                    (activity.documentActivityListBinding.detailView.parent as? LinearLayout)?.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                }
                else -> {
                }
            }
        }

        override fun onAnimationStart(animation: Animator) {
            when (expandState) {
                ExpandState.COLLAPSE -> {
                    activity.isExpanded = false
                    // Each pane weight comes from an integer resource read through
                    // TypedValue.data. With width 0 the LinearLayout splits its width by weight,
                    // so for example left 1 and right 2 give the list one third of the width and
                    // the detail two thirds.
                    val rightTypedValue = TypedValue()
                    activity.resources.getValue(R.integer.right_pane_width, rightTypedValue, true)
                    val leftTypedValue = TypedValue()
                    activity.resources.getValue(R.integer.left_pane_width, leftTypedValue, true)
                    val layoutParams1: ViewGroup.LayoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, rightTypedValue.data.toFloat())
                    activity.documentActivityListBinding.detailView.layoutParams = layoutParams1
                    activity.documentActivityListBinding.detailView.requestLayout()
                    val leftPaneParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftTypedValue.data.toFloat())
                    activity.documentActivityListBinding.leftPane?.layoutParams = leftPaneParams
                    activity.documentActivityListBinding.leftPane?.requestLayout()
                }
                ExpandState.EXPAND -> {
                    activity.isExpanded = true
                    // On expand, the detail view's existing params are changed in place to
                    // MATCH_PARENT in both directions; the left pane's params are not touched.
                    val layoutParams: ViewGroup.LayoutParams = activity.documentActivityListBinding.detailView.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.documentActivityListBinding.detailView.layoutParams = layoutParams
                    activity.documentActivityListBinding.detailView.requestLayout()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Reuses a MarkupViewerFragment already in the markup_view container, or makes a new one from
     * the saved state. When TAG is null no fragment transaction runs.
     */
    final override fun onRestoreState(savedInstanceState: Bundle?) {
        val markupFragment = supportFragmentManager.findFragmentById(R.id.markup_view) as? MarkupViewerFragment
            ?: MarkupViewerFragment.newInstance(savedInstanceState)
        MarkupViewerFragment.TAG?.let { tag ->
            ActivityUtils.replaceFragmentWithTag(this, R.id.markup_view, markupFragment, tag)
        }
    }

    /**
     * Turns the filter, export and search items on or off. findItem returns null for an item
     * missing from the menu, so each line skips it.
     */
    fun setToolbarActionsEnabled(isEnable: Boolean) {

        (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.menu?.findItem(R.id.action_filter)?.isEnabled = isEnable
        (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.menu?.findItem(R.id.action_export)?.isEnabled = isEnable
        (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.menu?.findItem(R.id.action_search)?.isEnabled = isEnable
        if (isEnable) {
            (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.setNavigationOnClickListener { onBackPressed() }
        } else {
            // Navigation is blocked while the actions are disabled
            (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.setNavigationOnClickListener { }
        }
    }

    /** While the list loads a further page the toolbar actions are off, as setToolbarActionsEnabled does. */
    fun updatePaginationProgress(isPaging: Boolean) {
        setToolbarActionsEnabled(!isPaging)
    }

    /**
     * Each call builds a new instance, because the page-change callback replaces page 0 with a
     * fresh fragment every time it is selected.
     */
    open fun createListFragment(): DocumentsListFragment {
        val fragment = DocumentsListFragment()
        fragment.arguments = Bundle().apply {
            putString("source_type", sourceType)
        }
        return fragment
    }

    /**
     * The list page binds this to the toolbar title outside the attachment modes and offline, after
     * asking for the erred-documents banner status; it opens the erred documents screen as the
     * banner's button does.
     */
    fun onToolbarTitleClick() {
        // Returns early when the toolbar binding or its title view is null.
        val title = (documentActivityListBinding.dashboardToolbar as ToolbarBinding2?)?.titleText ?: return
        ClickDispatcher(this, 2).onClick(title)
    }

    /**
     * Null when the toolbar is missing.
     */
    fun getToolbarMenu(): Menu? {
        return (documentActivityListBinding.dashboardToolbar as ToolbarBinding2).toolbar?.menu
    }

    /**
     * Picks the most recently added fragment and looks it up again by its tag; fragments with no
     * tag are ignored. A detail fragment reloads the local version and then pops the back stack. A
     * markup viewer is popped first, and then the detail fragment below it reloads and pops again.
     */
    final override fun onUpdate(trackingId: String, documentId: String, version: Int, title: String) {
        val manager = supportFragmentManager
        val firstFragment = manager.fragments.last()
        if (firstFragment.tag != null) {
            when (val fragment = manager.findFragmentByTag(firstFragment.tag)) {
                is DocumentDetailFragment -> {
                    fragment.loadLocalDocument(trackingId, version, documentId)
                    fragment.hideMenuFromAccessibility()
                    DocumentDetailFragment.launchDocumentLoad(fragment)
                    manager.popBackStackImmediate()
                }
                is MarkupViewerFragment -> {
                    manager.popBackStackImmediate()
                    val detailFragment = manager.findFragmentById(R.id.detail_view)
                    if (detailFragment is DocumentDetailFragment) {
                        detailFragment.loadLocalDocument(trackingId, version, documentId)
                        detailFragment.hideMenuFromAccessibility()
                        DocumentDetailFragment.launchDocumentLoad(detailFragment)
                        manager.popBackStackImmediate()
                    }
                }
            }
        }
    }

    /**
     * Gives the on-device page the same source type, and false under "screen_type".
     */
    open fun createSecondFragment(): OnDeviceDocumentsListFragment {
        val fragment = OnDeviceDocumentsListFragment()
        fragment.arguments = Bundle().apply {
            putString("source_type", sourceType)
            putBoolean("screen_type", false)
        }
        return fragment
    }

    /**
     * Used in the attachment modes on tablets. The detail pane is set to GONE and the left pane
     * takes the right pane's weight; as the only visible weighted child, it fills the row.
     */
    fun updateRightPaneLayout() {
        val rightTypedValue = TypedValue()
        resources.getValue(R.integer.right_pane_width, rightTypedValue, true)
        val layoutParams1: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, rightTypedValue.data.toFloat())
        documentActivityListBinding.detailView.visibility = View.GONE
        documentActivityListBinding.detailView.requestLayout()
        documentActivityListBinding.leftPane?.layoutParams = layoutParams1
        documentActivityListBinding.leftPane?.requestLayout()
    }

    /**
     * Exact string match against sourceType, so "" or any other value is not an attachment mode.
     */
    fun isInspectionLineItemAttachment(): Boolean = sourceType == "InspectionLineItemAttachment"

    fun isDocumentAttachment(): Boolean = sourceType == "DocumentAttachment"

    /**
     * Sends the source type in every mode, and the current filters and sort only in the attachment
     * modes. The result arrives with request code 1 in onActivityResult, which passes it to the
     * list fragment.
     */
    open fun openFilterAndSort() {

        val intent = Intent(this@DocumentsListActivity, DocumentsListFilterAndSortActivity::class.java).apply {
            putExtra("attachment_source", sourceType)
            if (isDocumentAttachment() || isInspectionLineItemAttachment()) {
                putExtra("documents_list_selected_filter_type", selectedFilters)
                putExtra("documents_list_selected_sort_type", sortType)
            }
        }
        startActivityForResult(intent, 1)
    }

    /** Opens the device file chooser for a new document upload, as the upload button elsewhere does. */
    fun showUploadOptions() {
        val intent = Intent(this@DocumentsListActivity, SelectDocumentFileFromDeviceActivity::class.java)
        intent.putExtra("screen_type", "document_upload")
        startActivity(intent)
    }

    /**
     * In the normal mode this opens saved searches and expects no result. In the attachment modes
     * and in the ITP subclass it opens the document search, whose result (request code 1006)
     * reaches the pages through onActivityResult.
     */
    open fun openSearch() {
        if (!isDocumentAttachment() && !isInspectionLineItemAttachment() && !(this is DocumentsListActivityForItpAttachments)) {
            val saveSearchIntent = Intent(this@DocumentsListActivity, DocumentsSavedSearchActivity::class.java)
            startActivity(saveSearchIntent)
        } else {
            val intent = Intent(this@DocumentsListActivity, SearchActivity::class.java).apply {
                putExtra("Source", sourceType)
                putExtra("searchType", SearchType.DOCUMENTS)
            }
            startActivityForResult(intent, 1006)
        }

    }

    /**
     * newVersionStatus is not used; only the ids are passed on.
     */
    final override fun onDocumentAttached(
        trackingId: String,
        documentId: String,
        newVersionStatus: String?
    ) {
        openDocument(trackingId, documentId)
    }

    /**
     * Builds both pages, attaches the tabs and registers the page callback. onDeviceSecure calls
     * it after the layout is inflated, because it reads documentActivityListBinding.tabs.
     */
    fun setupViewPager(viewPager: ViewPager2) {
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewPager = viewPager

        val fragments = arrayListOf<Fragment>(
            createListFragment(),
            createSecondFragment()
        )

        // A limit of 2 keeps both pages alive off screen. Swiping is turned off, so only the tabs
        // change pages.
        viewPager.offscreenPageLimit = 2
        viewPager.isUserInputEnabled = false
        pagerAdapter = OnDeviceFragmentAdapter(supportFragmentManager, fragments, lifecycle)
        viewPager.adapter = pagerAdapter
        (documentActivityListBinding.tabs as TabLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        val activeTextColor: Int = ContextCompat.getColor(this, R.color.black)
        val inactiveTextColor: Int = ContextCompat.getColor(this, R.color.black_translucent)
        (documentActivityListBinding.tabs as TabLayout).setTabTextColors(inactiveTextColor, activeTextColor)

        TabLayoutMediator(documentActivityListBinding.tabs as TabLayout,
            viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.documents)
                1 -> getString(R.string.local_documents)
                else -> ""
            }
        }.attach()

        // Selecting a page swaps in a newly built fragment for that position, so its contents are
        // loaded again on every tab change.
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        pagerAdapter?.replaceFragment(createListFragment(), 0)
                    }
                    1 -> {
                        pagerAdapter?.replaceFragment(createSecondFragment(), 1)
                    }
                }
            }
        })

    }

    /**
     * Acts only when page 0 is the document list; otherwise the ids are dropped.
     */
    final override fun onFilterApplied(trackingId: String, documentId: String) {
        val firstFragment = pagerAdapter?.fragments?.get(0)
        if (firstFragment != null && firstFragment is DocumentsListFragment) {
            firstFragment.updateDocumentId(trackingId, documentId)
        }
    }

    /**
     * Null ids, the defaults, open an empty detail. Only a tablet two-pane layout in the normal
     * mode puts the detail in the right pane, tagged with the fragment's simple class name;
     * everywhere else DocumentActivity starts for request code 1001.
     */
    open fun openDocument(trackingId: String? = null, documentId: String? = null) {
        if (ActivityUtils.isTabletFragment(this) && !isDocumentAttachment() &&
            !isInspectionLineItemAttachment()
        ) {

            ActivityUtils.replaceDetailFragment(this, DocumentDetailFragment.newInstance(trackingId, documentId, false), DocumentDetailFragment::class.java.simpleName)

        } else {
            val intent = Intent(this, DocumentActivity::class.java)
            intent.putExtra("trackingId", trackingId)
            intent.putExtra("DocumentId", documentId)
            startActivityForResult(intent, 1001)
        }
    }

    final override fun onResultsCleared() {
        // Posting defers the rebuild of the graph until the current message on the main thread has
        // finished.
        documentAttachmentActivityLayoutBinding.rootGroup.post {
            setupViews()
        }
    }

    /**
     * The plural string takes the count twice: once to pick the quantity form and once as the
     * format argument, so 3 gives the plural form showing 3. The title is left unchanged in the
     * document attachment mode. With no banner binding this does nothing.
     */
    open fun updateUnsavedItems(unsavedFilesCount: Int, visible: Boolean) {
        val unsavedItemsBinding: ItemViewBinding? = documentActivityListBinding.erredBanner as ItemViewBinding?
        if (visible) {
            unsavedItemsBinding?.container?.visibility = View.VISIBLE
            if (!isDocumentAttachment()) {
                unsavedItemsBinding?.title?.text =
                    resources.getQuantityString(
                        R.plurals.document_unsaved_items_online_title,
                        unsavedFilesCount,
                        unsavedFilesCount
                    )
            }
        } else {
            unsavedItemsBinding?.container?.visibility = View.GONE
        }
    }

    final override fun openDocumentFromLink(trackingId: String?, documentId: String?) {
        openDocument(trackingId, documentId)
    }

    /**
     * Reads sourceType, so the result depends on whether onCreate has set it yet; with "" it
     * applies Document_Activity_Theme. The force flag lets the chosen style override attributes
     * already in the theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        theme.applyStyle(
            if ((isDocumentAttachment() || isInspectionLineItemAttachment()) &&
                ActivityUtils.isTabletFragment(this)) R.style.FullScreenDialogStyle
            else R.style.Document_Activity_Theme,
            true
        )
        return theme
    }

    /**
     * Posted to the root view so the collapse runs after the current message, once the panes
     * exist. It acts only in the normal two-pane mode.
     */
    override fun onReloadRequested() {
        if (ActivityUtils.isTabletFragment(this) && !isDocumentAttachment() && !isInspectionLineItemAttachment()) {
            documentActivityListBinding.root.post {
                onResult(ExpandState.COLLAPSE)
            }
        }
    }

    @Suppress("DEPRECATION")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val listFragment = pagerAdapter?.fragments?.get(0)
        val onDeviceFragment = pagerAdapter?.fragments?.get(1)
        if (listFragment != null && listFragment is DocumentsListFragment && data != null) {
            if (isInspectionLineItemAttachment()) {
                if (data.getSerializableExtra("InspectionDocAttach") != null) {
                    val document =
                        data.getSerializableExtra("InspectionDocAttach") as DocumentDto
                    listFragment.onDocumentSelected(document)
                }
            } else {
                listFragment.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
        if (onDeviceFragment != null && onDeviceFragment is OnDeviceDocumentsListFragment) {
            if (data != null) {
                if (isInspectionLineItemAttachment()) {
                    if (data.getSerializableExtra("InspectionDocAttach") != null) {
                        val document =
                            data.getSerializableExtra("InspectionDocAttach") as DocumentDto
                        onDeviceFragment.onDocumentStatusChanged(document)
                    }
                } else {
                    onDeviceFragment.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            }
            // The on-device page is replaced after every result so it reloads its list, even when
            // nothing was forwarded to it.
            pagerAdapter?.replaceFragment(createSecondFragment(), 1)
        }
    }

    /**
     * On tablets a fragment in markup_view comes before one in detail_view. With neither, the
     * activity finishes; if the fragment's BackPressListener returns true the press is consumed
     * there. The attachment cleanup below runs in every branch, including after finish.
     */
    final override fun onBackPressed() {
        if (ActivityUtils.isTablet(this)) {
            val fragment = supportFragmentManager.findFragmentById(R.id.markup_view)
                ?: supportFragmentManager.findFragmentById(R.id.detail_view)
            if (fragment == null) finish()
            else if ((fragment as? BackPressListener)?.onBackPressed() != true) super.onBackPressed()
        } else {
            super.onBackPressed()
        }

        if (isDocumentAttachment())
            (supportFragmentManager.findFragmentById(R.id.list_fragment_container) as? DocumentsListFragment)?.let { listFragment ->
                listFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    listFragment.clearSoltaLio()
                }
            }
    }

    /**
     * Applies the current expand state again, because a new configuration can load different pane
     * weights from resources.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (ActivityUtils.isTabletFragment(this)) {
            onResult(if (isExpanded) ExpandState.EXPAND else ExpandState.COLLAPSE)
        }
    }

    /**
     * Returns a new delegate on every call.
     */
    final override fun createPresenter(): ValueHolder {
        val res = DefaultActivityDelegate()
        return res
    }

    /**
     * sourceType must be set first because isDocumentAttachment reads it. Both branches set the
     * same content view; the document attachment mode also gives the left pane a white background.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        sourceType = intent.extras?.getString("source_type") ?: ""
        documentActivityListBinding = DocumentActivityBinding.inflate(LayoutInflater.from(this))
        documentAttachmentActivityLayoutBinding = ExportPdfBinding.inflateAttachments(LayoutInflater.from(this))
        if (isDocumentAttachment()) {
            setContentView(documentActivityListBinding.root)
            documentActivityListBinding.leftPane?.background = getDrawable(R.color.white)
        } else {
            setContentView(documentActivityListBinding.root)
        }
        setTheme(R.style.AconexActivityDialogTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * Passes the query string to the list fragment's removeDocumentById, and only when page 0 is a
     * DocumentsListFragment.
     */
    final override fun onQueryChanged(query: String) {
        val firstFragment = pagerAdapter?.fragments?.get(0)
        if (firstFragment != null && firstFragment is DocumentsListFragment) {
            firstFragment.removeDocumentById(query)
        }
    }

    final override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    companion object {
        /** No flags: the value the list's back buttons read (BackClickListener). */
        const val DEFAULT_FLAGS = 0
    }
}
