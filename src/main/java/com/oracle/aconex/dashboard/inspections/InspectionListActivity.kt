/*
 * Shows a list of inspections and, on tablets, a detail pane beside it; on phones, opening an
 * inspection starts InspectionDetailActivity instead. onCreate builds the view binding by hand and
 * reads two intent extras, isFromUnsavedTasks and the inspection variant, before calling the base
 * class. setupViews fills the inherited dependencies and the view model. onDeviceSecure puts an
 * InspectionListFragment in list_fragment_container if needed and starts a background load tied to
 * loadJob, which onDestroy cancels. The two extras also decide the toolbar title, whether a filter
 * menu appears, and how a back press ends the screen.
 */
package com.oracle.aconex.dashboard.inspections

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.IChecklistDetailFragment
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.search.AconexSearchView
import app.base.BaseActivity
import app.base.ValueHolder
import app.ui.binding.InspectionActivityListBinding
import app.ui.binding.ToolbarBinding2
import app.inspection2.InspectionRepository
import dailyreports.ui.ClickDispatcher
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.AconexSharedPreferenceManager
import common.InspectionExtras
import app.common.InspectionStatus
import app.common.Navigator
import homescreen2.HomeScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.builder.ComponentBuilder
import app.util.AppUtils
import app.di18.LoginTask
import app.dailyreports.ui.MenuItemClickListener
import app.state.MigrationAction
import app.base.DefaultPresenter
import app.ui4.ActivityUtils
import app.instances.InstancesTask
import app.callbacks.ViewFinder
import java.util.HashMap

class InspectionListActivity : BaseActivity(), Navigator,
    InspectionListFragment.InspectionListCallbacks,
    InspectionFormFragment.EditStateListener {

    companion object {
        const val initialFlag = 0
    }

    /**
     * Filled only by storeFilter under seven fixed keys. Each call overwrites the same keys, so
     * the map holds the latest filter.
     */
    val filterParams = HashMap<String, Any?>()

    val defaultTag = ""

    var pendingFlag = false

    var viewModel: HomeScreenViewModel? = null

    /**
     * Read from the isFromUnsavedTasks extra in onCreate. When true, the toolbar gets no filter
     * menu, and a back press sets a result code before the default handling.
     */
    var fromUnsavedTasks = false

    /**
     * Set in onCreate and null when the extra is missing or matches no InspectionStatus value.
     * When non-null, it fixes the title, hides the filter menu and, like fromUnsavedTasks, makes a
     * back press set a result code.
     */
    var inspectionVariant: InspectionStatus? = null

    /**
     * Parent of every load coroutine launched in onDeviceSecure, so cancelling it cancels any load
     * still running.
     */
    private val loadJob = Job()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var layoutActivityListBinding: InspectionActivityListBinding

    /**
     * The list fragment is added only when the container is empty, so a restored fragment is kept
     * after recreation. The load and applyFilters still run on every call.
     */
    override fun onDeviceSecure() {
        if (supportFragmentManager.findFragmentById(R.id.list_fragment_container) == null) {
            onLoadingStarted()
            val inspectionListFragment = InspectionListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromUnsavedTasks", fromUnsavedTasks)
                    inspectionVariant?.let { variant ->
                        putString(InspectionExtras.INSPECTION_VARIANT_TYPE.value, variant.value)
                    }
                }
            }
            ActivityUtils.showFragment(
                this,
                R.id.list_fragment_container,
                inspectionListFragment
            )
            // The transaction runs now, so the look-up below finds the fragment just created.
            supportFragmentManager.executePendingTransactions()
        }
        val listFragment = supportFragmentManager.findFragmentById(R.id.list_fragment_container) as? InspectionListFragment
        listFragment?.apply {
            val presenter = inspectionListPresenter
            // The load runs on Dispatchers.IO. applyFilters on the next statement is called at
            // once on this thread and does not wait for the load to finish.
            CoroutineScope(Dispatchers.IO + loadJob).launch {
                presenter.loadInspections(isFromCache = null, isAsyncTask = true)
            }
            listFragment.applyFilters()
        }
    }

    override fun createPresenter(): ValueHolder {
        return DefaultPresenter()
    }

    /**
     * Builds one component over the application component and takes every dependency from it. The
     * values go into fields inherited from BaseActivity.
     */
    override fun setupViews() {
        val builder = ComponentBuilder()
        builder.realmModule = (this.application as AconexApplication).applicationComponent
        builder.networkModule = AppUtils()
        val applicationComponent = builder.build()

        val component = applicationComponent.component

        val provider: UrlProvider = component.urlProvider()
        ViewFinder.requireNonNull(provider)
        urlProvider = provider

        appConfigTask = applicationComponent.createFileHelper()

        val loginTask: LoginTask = component.loginTask()
        ViewFinder.requireNonNull(loginTask)
        this.loginTask = loginTask

        val sessionTask: InstancesTask = component.getInstancesTask()
        ViewFinder.requireNonNull(sessionTask)
        this.sessionTask = sessionTask

        versioningTask = applicationComponent.createEmojiCompat()

        val prefs: AconexSharedPreferenceManager = component.sharedPreferenceManager()
        ViewFinder.requireNonNull(prefs)
        preferenceManager = prefs

        viewModelFactory = applicationComponent.createViewModelFactory()
        // ViewModelProviders.of(this, ...) scopes the view model to this activity, so the same
        // instance comes back after a configuration change.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(HomeScreenViewModel::class.java)
    }

    /**
     * Rebuilds the toolbar on each call. OPEN_INSPECTION and OVERDUE_INSPECTION get their own
     * titles; any other variant, or none, gets the general inspections title. A menu is added only
     * in the plain list mode.
     */
    override fun navigateTo(screen: Navigator.Screen, filterApplied: Boolean) {
        val toolbar: Toolbar? = layoutActivityListBinding.toolbarBinding.toolbar
        toolbar?.run {
            navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_redwood)
            AccessibilityHelper.setToolbarDescription(
                this@InspectionListActivity,
                layoutActivityListBinding.toolbarBinding.toolbar,
                getString(R.string.back_content_description)
            )
            val title = when (inspectionVariant) {
                InspectionStatus.OPEN_INSPECTION -> R.string.task_open_checklist
                InspectionStatus.OVERDUE_INSPECTION -> R.string.task_overdue_checklist
                else -> R.string.inspections
            }
            this.title = getString(title)
            setNavigationOnClickListener(ClickDispatcher(this@InspectionListActivity, 10))

            if (!fromUnsavedTasks && inspectionVariant == null) {
                // Toolbar.inflateMenu adds to the existing items, so clearing first stops repeated
                // calls from doubling the menu.
                menu?.clear()
                // filterApplied picks both the menu resource and the accessibility text. Both
                // branches attach the same listener below.
                if (filterApplied) {
                    inflateMenu(R.menu.inspections_form_filter_applied_toolbar)
                    AccessibilityHelper.setToolbarDescription(
                        this@InspectionListActivity,
                        layoutActivityListBinding.toolbarBinding.toolbar,
                        getString(R.string.default_filter_changed)
                    )
                } else {
                    inflateMenu(R.menu.inspections_form_toolbar)
                    AccessibilityHelper.setToolbarDescription(
                        this@InspectionListActivity,
                        layoutActivityListBinding.toolbarBinding.toolbar,
                        getString(R.string.default_filter_applied)
                    )
                }

                setOnMenuItemClickListener(MenuItemClickListener(this@InspectionListActivity, 6))
            }
        }
    }

    override fun showProgress() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_inspection_activity_list, null as ViewGroup?, false)

        val dashboardSearchView = ViewFinder.findView<AconexSearchView>(view, R.id.dashboard_search_view)

        // The toolbar, detail_view and list_fragment_container views are required; a missing one
        // throws NullPointerException with its resource name. The other views are passed on even
        // when null.
        val dashboardToolbar = ViewFinder.findView<View>(view, R.id.dashboard_toolbar)
        val toolbarLayoutBinding = if (dashboardToolbar != null) {
            ToolbarBinding2.bind(dashboardToolbar)
        } else {
            val resourceName = view.resources.getResourceName(R.id.dashboard_toolbar)
            throw NullPointerException("Missing required view with ID: " + (resourceName))
        }

        val detailView = ViewFinder.findView<FrameLayout>(view, R.id.detail_view)
            ?: throw NullPointerException("Missing required view with ID: " + (
                view.resources.getResourceName(R.id.detail_view)
            ))

        val divider = ViewFinder.findView<View>(view, R.id.divider)
        val leftPane = ViewFinder.findView<RelativeLayout>(view, R.id.left_pane)
        val listContainer = ViewFinder.findView<FrameLayout>(view, R.id.list_fragment_container)
            ?: throw NullPointerException("Missing required view with ID: " + (
                view.resources.getResourceName(R.id.list_fragment_container)
            ))
        val implicitFilterContainer = ViewFinder.findView<FrameLayout>(view, R.id.mail_filter_Sort_container)
        val markupView = ViewFinder.findView<FrameLayout>(view, R.id.markup_view)
        val paneGuideline = ViewFinder.findView<Guideline>(view, R.id.pane_guideline)
        val tabContainer = ViewFinder.findView<ConstraintLayout>(view, R.id.tab_fragment_container)
        val toolbarContainer = ViewFinder.findView<FrameLayout>(view, R.id.toolbar_container)

        layoutActivityListBinding = InspectionActivityListBinding(
            view,
            dashboardSearchView,
            toolbarLayoutBinding,
            detailView,
            divider,
            leftPane,
            listContainer,
            implicitFilterContainer,
            markupView,
            paneGuideline,
            tabContainer,
            toolbarContainer
        )

        setContentView(layoutActivityListBinding.root)
        fromUnsavedTasks = intent.getBooleanExtra("isFromUnsavedTasks", false)
        val extras = intent.extras
        // An unknown variant string yields null, just as if the extra were absent.
        inspectionVariant = extras?.getString(InspectionExtras.INSPECTION_VARIANT_TYPE.value)?.let { value ->
            InspectionStatus.values().firstOrNull { it.value == value }
        }
        // The binding and both intent-derived fields are set before super.onCreate, so any
        // override the base class calls from it can already read them.
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    override fun onInspectionOpened(
        inspectionId: String?,
        inspectionDetails: Boolean,
        isPdfInspection: Boolean
    ) {
        // The click is dropped while either form fragment in the detail pane reports that the user
        // is editing. That way unsaved input is never replaced.
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.detail_view) as? ChecklistFormFragment
        if (currentFragment != null && currentFragment.isUserEditing()) {
            return
        }
        if ((supportFragmentManager.findFragmentById(R.id.detail_view) as? InspectionFormFragment)?.isUserEditing() == true) {
            return
        }
        // Also ignored when the detail pane already shows this inspection, matched either by the
        // given id or by the id InspectionRepository.cachedIds holds for it.
        if (currentFragment?.getOriginalInspectionId() != null &&
            (currentFragment.getOriginalInspectionId() == inspectionId ||
                    currentFragment.getOriginalInspectionId() == InspectionRepository.cachedIds[inspectionId])
        ) {
            return
        }
        // Tablets replace the detail pane in place, and isPdfInspection picks
        // InspectionFormFragment over ChecklistFormFragment. A null id reaches the fragment as an
        // empty string.
        if (ActivityUtils.isTablet(this)) {
            hideKeyboard()
            val fragment = if (isPdfInspection) {
                InspectionFormFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("inspection_id", inspectionId ?: "")
                    bundle.putBoolean("inspection_details", inspectionDetails)
                    bundle.putBoolean("isFromSearch", false)
                    arguments = bundle
                }
            } else {
                ChecklistFormFragment.getNewInstance(inspectionId ?: "", inspectionDetails)
            }
            ActivityUtils.showFragment(this, R.id.detail_view, fragment)
        } else {
            // The extras use the same inspection_id and inspection_details keys as the tablet
            // bundle, plus is_pdf_inspection.
            val intent = Intent(this, InspectionDetailActivity::class.java).apply {
                putExtra("inspection_id", inspectionId)
                putExtra("inspection_details", inspectionDetails)
                putExtra("is_pdf_inspection", isPdfInspection)
            }
            startActivity(intent)
        }
    }

    /**
     * On tablets, an empty list leaves InspectionStateInfoFragment in the detail pane. On phones,
     * nothing happens.
     */
    override fun onEmptyList() {
        if (ActivityUtils.isTablet(this)) {
            ActivityUtils.showFragment(this, R.id.detail_view, InspectionStateInfoFragment())
        }
    }

    /**
     * The return inside each apply exits setFullScreenMode itself, so the full-screen branch never
     * reaches the split-screen code. Full screen moves the guideline to 0% of the layout, and
     * split screen moves it to 40%.
     */
    fun setFullScreenMode(isFullScreen: Boolean) {
        if (isFullScreen) {
            AccessibilityHelper.announceEvent(applicationContext, getString(R.string.full_screen_mode))
            layoutActivityListBinding.apply {
                (guideline as? Guideline)?.setGuidelinePercent(0.0f)
                return
            }
        }
        AccessibilityHelper.announceEvent(applicationContext, getString(R.string.split_screen_mode))
        layoutActivityListBinding.apply {
            (guideline as? Guideline)?.setGuidelinePercent(0.4f)
            return
        }
    }

    /**
     * The keys differ from the property names: for example, close goes under Closed and
     * assigneeIds under assigned_to_user.
     */
    fun storeFilter(inspectionsFilter: InspectionsFilter) {
        val filterParamsMap = filterParams
        filterParamsMap["Closed"] = inspectionsFilter.close
        filterParamsMap["only_me"] = inspectionsFilter.onlyMe
        filterParamsMap["assigned_to_me"] = inspectionsFilter.assignedToMe
        filterParamsMap["assigned_to_user"] = inspectionsFilter.assigneeIds
        filterParamsMap["assigned_to_org"] = inspectionsFilter.orgIds
        filterParamsMap["not_started"] = inspectionsFilter.not_started
        filterParamsMap["in_progress"] = inspectionsFilter.in_progress
    }

    /**
     * Also called from onDeviceSecure before a new list fragment is added, so a tablet detail pane
     * starts from the state fragment.
     */
    override fun onLoadingStarted() {
        if (ActivityUtils.isTablet(this)) {
            ActivityUtils.showFragment(this, R.id.detail_view, InspectionStateInfoFragment())
        }
    }

    override fun onEditStateChanged(isEditing: Boolean) {
    }

    /**
     * Cancelling loadJob first stops a background load from outliving the activity.
     */
    override fun onDestroy() {
        loadJob.cancel()
        super.onDestroy()
    }

    /**
     * True only when the detail pane holds an IChecklistDetailFragment that reports editing. An
     * empty pane or any other fragment gives false.
     */
    override val isUserEditing: Boolean
        get() {
        val detailFragment = supportFragmentManager.findFragmentById(R.id.detail_view) as? IChecklistDetailFragment
        if (detailFragment != null) {
            return detailFragment.isUserEditing()
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val listFragment =
            supportFragmentManager.findFragmentById(R.id.list_fragment_container) as? InspectionListFragment
        listFragment?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005) {
            viewModel?.processRequest(MigrationAction.Cancel.INSTANCE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (fromUnsavedTasks || inspectionVariant != null) {
            setResult(11004)
        } else if (ActivityUtils.isTablet(this)) {
            val inspectionDetail =
                supportFragmentManager.findFragmentById(R.id.detail_view) ?: return finish()
            val backPressListener = inspectionDetail as? BackPressListener
            // A fragment that is not a BackPressListener gives null here, which also falls through
            // to the default handling.
            if (backPressListener?.onBackPressed() != true) {
                super.onBackPressed()
            }
            return
        }
        super.onBackPressed()
    }
}
