/*
 * Builds the home screen: a grid of module tiles, a pager of recently accessed drawings, and a
 * project header that opens a project picker when tapped. initialiseInjector builds a data
 * component, fills the base-class tasks and fetches a HomeScreenViewModel scoped to the host
 * activity. onViewCreated caches the views and subscribes to the view model's LiveData:
 * registersResult drives setupRecyclerViews and then populateItemTypes, and recentDrawings drives
 * onRecentlyAccessedLoaded. User actions and lifecycle events go back to the view model as
 * MigrationAction values through dispatchViewEvent. Every view-model call is a safe call, so none
 * of this happens if initialiseInjector has not set viewModel before onViewCreated.
 */
package com.oracle.aconex.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.document.upload.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.databinding.FragmentHomescreenLandingPageBinding
import com.oracle.aconex.utils.customviews.SwipeLockableViewPager
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.ScreenType
import document.dto.DocumentsListDto
import app.ui4.hide
import app.state.FeaturesEnabled
import app.state.MigrationAction
import app.dailyreports.ui.DailyReportObserver
import app.dailyreports.ui.ViewModelObserver
import app.homescreen.actions.HomeScreenTabAdapter
import app.homescreen.actions.HomeScreenTabListItem
import app.homescreen.actions.HomeStateObserver
import app.homescreen.actions.TabSelectionHandler
import app.homescreen.actions.ThrottledClickListener
import injection.DataComponentFactory
import injectionmodule.HomeScreenModule
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.modules.ModuleType
import app.projects.ProjectItem
import app.dashboard.recent.AssigneeSelectionDialog
import app.dashboard.recent.DocumentPagerAdapter
import homescreen2.HomeScreenViewModel
import com.oracle.aconex.utils.cleanUp.FieldCleanupWorker

class HomeScreenFragment : BaseFragment() {

    override fun getTrackingName() = "Home Screen Fragment"

    override fun getLayout() = R.layout.fragment_homescreen_landing_page
    /**
     * A new FragmentValueHolder is created on every call.
     */
    override fun getPresenter(): BasePresenter<*>? = FragmentValueHolder()
    override fun initialiseView() {}

    /**
     * Assigned by hand in initialiseInjector from the data component. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null until initialiseInjector runs, or if no activity is attached. Because it comes
     * from the activity's ViewModelStore, it outlives this fragment's view.
     */
    var viewModel: HomeScreenViewModel? = null

    /**
     * Recreated in onViewCreated for each new view, and left null when there is no context.
     */
    var adapter: HomeScreenTabAdapter? = null

    /**
     * Set in onCreateView. Every later read uses a safe call, so work on a missing binding is
     * skipped rather than failing.
     */
    var fragmentHomescreenLandingPageBinding: FragmentHomescreenLandingPageBinding? by viewBindingLifecycleNullable()
        private set

    /**
     * Registration has to happen during construction, before the fragment is started, so it is a
     * field initializer. The result callback is empty.
     */
    val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {}

    /**
     * setProjectClickListeners reads the PROJECT list, so taps on the name, city, chevron or
     * enclosing layout all share one throttled listener.
     */
    private val viewIdsByType =
        mapOf(
                ScreenType.PROJECT to
                        listOf(R.id.project_name_tv,
                                R.id.project_city,
                                R.id.project_chevron,
                                R.id.project_parent_layout),
                ScreenType.USERPROFILE to
                        listOf(R.id.user_icon,
                                R.id.user_name,
                                R.id.settings_button)
        )

    /**
     * These view references are looked up again in onViewCreated. They are null before the first
     * view exists.
     */
    private var previousButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    private var noRecentsImage: ImageView? = null
    private var drawingErrorTitle: TextView? = null
    private var recentHeader: TextView? = null
    var recentlyAccessedPager: SwipeLockableViewPager? = null
    private var tabLayout: TabLayout? = null

    override fun initialiseInjector() {
        // Needs an attached activity whose application is AconexApplication. If activity is null,
        // the cast of null to a non-null type throws.
        val handler = (activity?.application as AconexApplication).applicationComponent

        DataComponentFactory.builder()
                .appCompBuilder(handler)
                .workHandler(HomeScreenModule())
                .build().also {
                    screenViewTrackingTask = it.screenViewTrackingTask()
                    loginTask = it.loginTask()
                    networkChecker = it.networkChecker()
                    viewModelFactory = it.viewModelFactory()
                    // Because the store is the host activity's, the same HomeScreenViewModel
                    // instance survives view recreation of this fragment.
                    viewModel = activity?.let { fragmentHostActivity ->
                        ViewModelProvider(fragmentHostActivity, viewModelFactory)
                                .get(HomeScreenViewModel::class.java)
                    }
                }
    }

    override fun onCreateView(layoutInflater: LayoutInflater,
                              viewGroup: ViewGroup?,
                              savedInstance: Bundle?): View? {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        val view = layoutInflater.inflate(R.layout.fragment_homescreen_landing_page, viewGroup, false)

        fragmentHomescreenLandingPageBinding =
                FragmentHomescreenLandingPageBinding.bind(view)

        return fragmentHomescreenLandingPageBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves accessibility focus to the project header as soon as the view exists.
        fragmentHomescreenLandingPageBinding?.projectParentLayout?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val context = context
        previousButton = getView()?.findViewById(R.id.previous_btn)
        nextButton = getView()?.findViewById(R.id.next_btn)
        noRecentsImage = getView()?.findViewById(R.id.no_recents)
        drawingErrorTitle = getView()?.findViewById(R.id.drawing_error_title)
        recentHeader = getView()?.findViewById(R.id.recent_header)
        recentlyAccessedPager = getView()?.findViewById(R.id.recentlyAccessedView)
        tabLayout = getView()?.findViewById(R.id.tab_layout)
        adapter = if (context != null) HomeScreenTabAdapter(context) else null
        // The posted pair is destructured into the project and its feature flags. The grid is
        // wired to the adapter before the tile list is filled.
        viewModel?.registersResult?.observe(viewLifecycleOwner) { (selectedProject, featuresEnabled) ->
            setupRecyclerViews(selectedProject)
            populateItemTypes(selectedProject, featuresEnabled)
        }


        // first is the selected project and second is the recently accessed list.
        viewModel?.recentDrawings?.observe(viewLifecycleOwner) {
            onRecentlyAccessedLoaded(it.first, it.second)
        }
        viewModel?.getContentState()?.observe(viewLifecycleOwner, DailyReportObserver(this))
        // the counts of records waiting to sync or in error that the unsynced records collector posts show in the sync bar
        viewModel?.syncState?.observe(viewLifecycleOwner, ViewModelObserver(this, 19))
        // the project, user and enabled modules that the metadata load posts fill the tiles and header
        viewModel?.getSecondaryState()?.observe(viewLifecycleOwner, HomeStateObserver(this)::invoke)

        // These events go to processRequest in this order. Project click listeners are attached
        // between the first and second event.
        dispatchViewEvent(MigrationAction.Show(false))
        setProjectClickListeners()
        dispatchViewEvent(MigrationAction.Submit.INSTANCE)
        dispatchViewEvent(MigrationAction.Expand.INSTANCE)
    }

    /**
        Sets up the registers grid and the handler for its item clicks.
     */
    @UiThread
    fun setupRecyclerViews(selectedProject: ProjectItem?) {
        fragmentHomescreenLandingPageBinding?.registers?.let {
            // Two spans lay the module tiles out in two columns.
            it.layoutManager = GridLayoutManager(context, TWO_COLUMNS)
            it.adapter = adapter
        }

        fragmentHomescreenLandingPageBinding?.registers?.let {
            it.layoutManager = GridLayoutManager(context, TWO_COLUMNS)
            it.adapter = adapter
        }

        // The listener is replaced on each post, so tile taps always act for the latest selected
        // project.
        adapter?.listener = TabSelectionHandler(this, selectedProject)
    }

    fun onRecentlyAccessedLoaded(selectedProject: ProjectItem?,
                                        recentlyAccessed: DocumentsListDto?,) {
        try {
            // A null list or a null or zero totalResults takes the empty branch. For example,
            // totalResults 3 shows the pager, while 0 shows the empty state.
            if (recentlyAccessed?.totalResults != null && recentlyAccessed.totalResults > 0) {
                // The 500 ms post is dropped if there is no view. showRecentDrawings checks
                // isAdded because the fragment may be detached when the post runs.
                getView()?.postDelayed({
                    recentlyAccessed.let { showRecentDrawings(it) }
                }, 500L)
            } else {
                showEmptyRecents(selectedProject)
                ContentDescriptionHelper.setViewDescription(recentlyAccessedPager,
                        getString(R.string.no_recently_accessed_message))
            }
        } catch (exception: Exception) {
            exception.localizedMessage
        }

    }

    /**
        Updating project name and project location.
     */
    fun updateProjectHeader(selectedProject: ProjectItem?) {
        // Header texts change only for a non-null project. Otherwise the previous name and city
        // stay on screen.
        selectedProject?.let {
            fragmentHomescreenLandingPageBinding?.let {
                it.projectNameTv?.text = selectedProject.getDisplayName()
                it.projectCity?.text = selectedProject.projectCity
            }
        }

        fragmentHomescreenLandingPageBinding?.projectParentLayout?.contentDescription = selectedProject?.getDisplayName() + selectedProject?.projectCity
        fragmentHomescreenLandingPageBinding?.projectParentLayout?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val headerContext = activity
        // The header's spoken label is built from a format string that takes the project name and
        // city as arguments.
        view?.findViewById<View>(R.id.projectHeader)?.contentDescription = headerContext?.getString(R.string.project_header_content_description, selectedProject?.getDisplayName(), selectedProject?.projectCity)
    }

    /**
        Displays list of recent drawings, previous and next buttons.
        Incase of no recent drawings empty view is shown.
     */
    @VisibleForTesting
    fun showRecentDrawings(recentlyAccessedList: DocumentsListDto?) {
        // The isAdded guard is needed because this runs from a delayed post, and
        // childFragmentManager throws once the fragment is detached.
        if (!isAdded) return

        // Pages are child fragments of this fragment, so they follow its lifecycle.
        val pagerAdapter = DocumentPagerAdapter(childFragmentManager, recentlyAccessedList)
        recentlyAccessedPager?.adapter = pagerAdapter
        recentlyAccessedPager?.setSwipePagingEnabled(true)

        // setupWithViewPager creates one tab per adapter page and keeps the tab selection in step
        // with the pager.
        tabLayout?.setupWithViewPager(recentlyAccessedPager)
        tabLayout?.visibility = View.VISIBLE
        tabLayout?.isTabIndicatorFullWidth = false

        if (recentlyAccessedList?.documents?.isNotEmpty() == true) {
            recentlyAccessedPager?.visibility = View.VISIBLE
            tabLayout?.visibility = View.VISIBLE
            noRecentsImage?.hide()
            drawingErrorTitle?.hide()
            // Arrow visibility is based on totalResults rather than on the size of documents.
            recentlyAccessedPager?.let { updateNavigationArrows(it, recentlyAccessedList.totalResults) }
        } else {
            previousButton?.hide()
            nextButton?.hide()
            recentHeader?.visibility = View.VISIBLE
            noRecentsImage?.visibility = View.VISIBLE
            drawingErrorTitle?.visibility = View.VISIBLE
            tabLayout?.hide()
        }

        // Each call replaces the earlier listeners, and the new listeners capture this list's
        // totalResults for the bounds check.
        previousButton?.setOnClickListener {
            recentlyAccessedPager?.let { pager ->
                pager.currentItem = pager.currentItem - 1
                updateNavigationArrows(pager, recentlyAccessedList?.totalResults)
            }
        }
        nextButton?.setOnClickListener {
            recentlyAccessedPager?.let { pager ->
                pager.currentItem = pager.currentItem + 1
                updateNavigationArrows(pager, recentlyAccessedList?.totalResults)
            }
        }
    }

    /**
        Updating visibility of navigation buttons based on current position of drawings.
     */
    fun updateNavigationArrows(recentlyAccessedPager: SwipeLockableViewPager, totalProjectItems: Int?) {
        // Previous is hidden while the pager is not visible or is on page 0.
        if (recentlyAccessedPager.visibility != View.VISIBLE || recentlyAccessedPager.currentItem == 0) {
            previousButton?.visibility = View.GONE
        } else {
            previousButton?.visibility = View.VISIBLE
        }
        // Next is hidden on the last index. With totalProjectItems 5, page 4 hides it and page 2
        // shows it. A null total counts as 1, so the last index becomes 0.
        if (recentlyAccessedPager.visibility != View.VISIBLE || recentlyAccessedPager.currentItem == (totalProjectItems ?: 1) - 1 ) {
            nextButton?.visibility = View.GONE
        } else {
            nextButton?.visibility = View.VISIBLE
        }
    }

    public fun showEmptyRecents(selectedProject: ProjectItem?) {
        // A null project leaves every view untouched.
        if (selectedProject != null) {
            recentlyAccessedPager?.let {
                // Builds an empty list with a total of 0 and DATABASE as its source, so the pager
                // shows no pages.
                val recentlyAccessed = DocumentsListDto(emptyList(), 0, DataSourceType.DATABASE)
                // The pager gets a null adapter when fragmentManager is null.
                it.adapter = fragmentManager?.let {
                    DocumentPagerAdapter(it, recentlyAccessed)
                }
            }
            noRecentsImage?.visibility = View.VISIBLE
            drawingErrorTitle?.visibility = View.VISIBLE
            tabLayout?.visibility = View.GONE
        }
    }

    public fun showSyncDialog() {
        val dialog = AssigneeSelectionDialog()
        dialog.isNavigationEnabled = true
        // The dialog cannot be dismissed by back or outside taps. It is tagged with its simple
        // class name so isDialogShowing and dismissDialogFragments can find it.
        dialog.isCancelable = false
        dialog.show(childFragmentManager,
            AssigneeSelectionDialog::class.java.simpleName)
    }

    fun isDialogShowing(): Boolean {
        val dialogFragment = childFragmentManager.findFragmentByTag(AssigneeSelectionDialog::class.java.simpleName)
        // True only when a fragment with that tag exists, its dialog is visible and it is not
        // being removed.
        return (dialogFragment as? DialogFragment)?.dialog?.isShowing == true && (dialogFragment as? DialogFragment)?.isRemoving == false
    }

    /*
        While the dialog is showing, extra copies of it are removed before it is
        shown again; a single copy that is already showing is left alone.
     */
    fun dismissDialogFragments() {
        // When no copy is showing, control skips straight to showSyncDialog.
        if (isDialogShowing()) {
            val dialogFragment =
                    childFragmentManager.findFragmentByTag(AssigneeSelectionDialog::class.java.simpleName) as? DialogFragment
                            ?: return
            if (dialogFragment.dialog?.isShowing != true || dialogFragment.isRemoving) return
            // With more than one child fragment, every AssigneeSelectionDialog is removed in one
            // transaction. commit is asynchronous, so the removal is queued ahead of the
            // transaction that showSyncDialog then commits.
            if (childFragmentManager.fragments.size > 1) {
                val fragments = childFragmentManager.fragments.filterIsInstance<AssigneeSelectionDialog>()
                if (fragments.isNotEmpty()) {
                    childFragmentManager.beginTransaction().apply {
                        for (cachedDialogFragment in fragments) {
                            remove(cachedDialogFragment)
                        }
                    }.commit()
                }
            } else {
                // A single child fragment, the showing dialog, makes the method return without
                // adding another copy.
                if (childFragmentManager.fragments.isNotEmpty()) return
            }
        }
        showSyncDialog()
    }

    fun dispatchViewEvent(event: MigrationAction) {
        // Nothing is sent while viewModel is null.
        viewModel?.processRequest(event)
    }

    /**
        Updates the project header and sends the project actions to the view model.
     */
    @UiThread
    fun onProjectChanged(project : ProjectItem?) {
        // A null project is ignored completely.
        project?.let {
            updateProjectHeader(project)
            // Only a project with an id hides the error layout and sends Show(false) and Clear.
            // Refresh is sent for any non-null project.
            if (project.projectId != null) {
                fragmentHomescreenLandingPageBinding?.homeScreenErrorContainer?.errorLayout?.hide()
                dispatchViewEvent(MigrationAction.Show(false))
                dispatchViewEvent(MigrationAction.Clear.INSTANCE)
            }

            dispatchViewEvent(MigrationAction.Refresh.INSTANCE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached again and data is refreshed each time the screen resumes.
        setProjectClickListeners()
        dispatchViewEvent(MigrationAction.Refresh.INSTANCE)
        val isWorkScheduled = PeriodicWorkRequest.Builder(FieldCleanupWorker::class.java, 24, TimeUnit.HOURS).build()
        // Because the work is unique and uses KEEP, an already scheduled FieldCleanupWorker is
        // kept and the new 24-hour request is dropped. Repeated resumes therefore do not restart
        // the period.
        context?.let { WorkManager.getInstance(it).enqueueUniquePeriodicWork("FieldCleanupWorker", ExistingPeriodicWorkPolicy.KEEP, isWorkScheduled) }
    }

    private fun setProjectClickListeners() {
        val ids = viewIdsByType[ScreenType.PROJECT]
        // One dispatcher is shared by all the project views, each wrapped in its own
        // ThrottledClickListener. Ids with no matching view are skipped.
        val projectItemClickListener = ClickDispatcher(this, 4)
        if (ids != null) {
            for (id in ids) {
                view?.findViewById<View>(id)?.setOnClickListener(ThrottledClickListener(projectItemClickListener, this))
            }
        }
    }

    fun populateItemTypes(selectedProject: ProjectItem?, featuresEnabled: FeaturesEnabled,) {
        // Insertion order is the grid order: drawings, issues, inspections, ITP, daily reports,
        // documents, models, mail, dalvefen.
        val dynamicItemTypes = mutableListOf<ModuleType>()

        // A null project leaves the adapter's items unchanged.
        selectedProject?.let {

            if (dynamicItemTypes.isEmpty()) {
                val projectItemSd = selectedProject

                if (projectItemSd.viewDrawing) {
                    dynamicItemTypes.add(ModuleType.DRAWING)
                }

                // Every module except DRAWING is added only while viewModel is non-null. For
                // example, with viewDrawing and isIssueEnabled true and every other flag false,
                // the list is DRAWING, ISSUE, DOCUMENTS.
                viewModel?.let {
                    if (featuresEnabled.isIssueEnabled) {
                        dynamicItemTypes.add(ModuleType.ISSUE)
                    }
                    if (featuresEnabled.isInspectionEnabled) {
                        dynamicItemTypes.add(ModuleType.INSPECTION)
                    }
                    if (featuresEnabled.isItpEnabled) {
                        dynamicItemTypes.add(ModuleType.ITP)
                    }
                    if (projectItemSd.viewDailyReports) {
                        dynamicItemTypes.add(ModuleType.DAILY_REPORTS)
                    }
                    // Always show documents
                    dynamicItemTypes.add(ModuleType.DOCUMENTS)

                    if (projectItemSd.enabledForBim) {
                        dynamicItemTypes.add(ModuleType.MODELS)
                    }
                    if (featuresEnabled.isMailEnabled) {
                        dynamicItemTypes.add(ModuleType.MAIL)
                    }
                    // viewDalvefen is nullable, and null counts as false.
                    if (projectItemSd.viewDalvefen ?: false) {
                        dynamicItemTypes.add(ModuleType.DALVEFEN)
                    }
                }

                adapter?.let {
                    // The tile list is replaced by a new list rather than appended to, so tiles
                    // from an earlier project do not remain.
                    it.tabItems = ArrayList()

                    dynamicItemTypes.forEach { identifiedMenuItem ->
                        it.tabItems.add(HomeScreenTabListItem(identifiedMenuItem))
                    }
                }
            }
        }
    }

    /**
     * TWO_COLUMNS sets the span count of the registers grid.
     */
    companion object {


        /* ktlint-disable */
        private const val TWO_COLUMNS =  2
        /* ktlint-enable */
    }
}
