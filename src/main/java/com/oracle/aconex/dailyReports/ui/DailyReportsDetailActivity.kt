/*
 * Hosts the daily report detail screens inside the single container item_detail_container.
 * onCreate builds the view binding by hand and adds the first detail fragment. setupViews copies
 * dependencies from the component graph into inherited fields. Each DailyReportActions callback
 * builds a fragment, packs ids and flags into a Bundle and replaces whatever the container holds.
 * reload and the back button hand control to the current fragment when it is a RefreshableView,
 * and navigateTo rebuilds the toolbar from scratch on every call.
 */
package com.oracle.aconex.dailyReports.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.callbacks.CommonUtils
import app.clicks.ClickRouter2
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.Navigator
import app.dailyreports.DailyReportActions
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost
import app.dailyreports3.DailyReportCreationFragment
import dailyreports.ui.DailyReportsCreationFragment
import dailyreports.ui.DailyReportsUpdateFragment
import app.dailyreports.dialog.DailyReportEntryFragment
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports.dialog.ScheduleDelaysFragment
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import app.dailyreports.state.DailyReportsViewDataHolder
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports.ui.DailyReportsMenuListener
import dailyreports.viewmodel.DailyReportsSetupViewModel
import app.dailyreports3.DailyReportVisitorDetailFragment
import dailyreports.ui.WorkforceDetailFragment
import app.di24.ComponentBuilder
import app.ui.binding.LobbyOrSectionBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class DailyReportsDetailActivity : BaseActivity(),DailyReportActions,Navigator,ToolbarHost {
    /**
     * Assigned only in onCreate, on the path where both required views are found; reading it
     * earlier throws UninitializedPropertyAccessException, and getToolbar reads it.
     */
    lateinit var activityItemDetailBinding: LobbyOrSectionBinding
    /**
     * Set at the end of setupViews and read in onDeviceSecure, so setupViews must have run before
     * onDeviceSecure.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)
    /**
     * This is null when the binding holds no toolbar binding, so every use goes through a safe call.
     */
    override fun getToolbar(): Toolbar? = (activityItemDetailBinding.extra as? ToolbarBinding2)?.toolbar

    override fun createPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * Builds the component graph from the application's component, then copies each dependency
     * into the activity. Values from getter calls pass through CommonUtils.checkNotNull before
     * assignment, while the graph.provide* results are assigned as they come. The cast to
     * AconexApplication throws ClassCastException if the application is any other type.
     */
    override fun setupViews() {
        val graph = ComponentBuilder().run {
            appModule = (application as AconexApplication).applicationComponent
            sessionModule = AppUtils()
            build()
        }
        // Inside run, `this` is the component, so bare calls such as getUrlProvider go to the
        // component and the activity's fields need the this@DailyReportsDetailActivity label.
        graph.component.run {
            val provider = getUrlProvider()
            CommonUtils.checkNotNull(provider)
            this@DailyReportsDetailActivity.urlProvider = provider
            this@DailyReportsDetailActivity.appConfigTask = graph.provideRepositoryFactory()
            val login = getLoginTask()
            CommonUtils.checkNotNull(login)
            this@DailyReportsDetailActivity.loginTask = login
            val instances = getInstancesTask()
            CommonUtils.checkNotNull(instances)
            this@DailyReportsDetailActivity.sessionTask = instances
            this@DailyReportsDetailActivity.versioningTask = graph.provideImageLoader()
            val preferences = getAconexSharedPreferenceManager()
            CommonUtils.checkNotNull(preferences)
            this@DailyReportsDetailActivity.preferenceManager = preferences
            this@DailyReportsDetailActivity.viewModelFactory = graph.provideViewModelFactory()
        }
    }

    /**
     * Shows the Up arrow, sets up the toolbar without adding to the back stack, and gets the
     * DailyReportsSetupViewModel scoped to this activity. The returned instance is not kept, so
     * the call only creates or fetches it. It relies on viewModelFactory already being set by
     * setupViews.
     */
    override fun onDeviceSecure() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        navigateTo(Navigator.Screen.DAILY_REPORTS_LIST,false)
        ViewModelProvider(this,viewModelFactory).get(DailyReportsSetupViewModel::class.java)
    }

    /**
     * Shows DailyReportsUpdateFragment from dailyreports.ui with the report id, row id, status and
     * edit flag. Like every open method here, it replaces the container's content. The bundle keys
     * are plain string literals that the target fragment must read with exactly the same spelling,
     * or it gets null.
     */
    override fun sendEmail(dailyReportsId: String, rowId: String, dailyReportStatus: String, roleBasedEdit: Boolean) {
        val fragment = DailyReportsUpdateFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "row_id" to rowId
        )
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putBoolean("role_based_edit", roleBasedEdit)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun submitReport(dailyReportsId: String, groupId: String, rowId: String, delayType: String, templateId: String, dailyReportStatus: String, roleBasedEdit: Boolean) {
        // Written with its full package name because the imported DailyReportsUpdateFragment is a
        // different class, from dailyreports.ui, used by sendEmail.
        val fragment = app.dailyreports.dialog.DailyReportsUpdateFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "group_id" to groupId,
            "row_id" to rowId,
            "delay_type" to delayType,
            "template_id" to templateId
        )
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putBoolean("role_based_edit", roleBasedEdit)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun refreshList() {

    }

    /** The detail fragment reloads its data, as on a back press with changes to submit. */
    override fun reload() {
        // Looks up whatever fragment occupies the container right now; an empty container gives
        // null, and both null and fragments that are not RefreshableView are ignored.
        val fragment = supportFragmentManager.findFragmentById(R.id.item_detail_container)
        if (fragment is RefreshableView) {
            fragment.reloadData()
        }
    }

    /**
     * Inflates the layout with no parent and looks up the toolbar, then the container. If both are
     * found, it installs the binding, calls super.onCreate and returns. Otherwise it throws, and
     * missingId names the failed lookup. For example, if the toolbar is found but the container is
     * not, missingId becomes item_detail_container before the throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_item_detail, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.daily_reports_detail_toolbar
        val toolbarView: View? = CommonUtils.findChildViewById(view, R.id.daily_reports_detail_toolbar)
        if (toolbarView != null) {
            val toolbarBinding = ToolbarBinding2.bind(toolbarView)
            val container: FrameLayout? = CommonUtils.findChildViewById(view, R.id.item_detail_container)
            if (container != null) {
                // The layout's root view must be a RelativeLayout, or this cast throws
                // ClassCastException.
                activityItemDetailBinding = LobbyOrSectionBinding(view as RelativeLayout, toolbarBinding, container, 0)
                // The binding and content view are in place before super.onCreate runs, so
                // anything it triggers that reads getToolbar finds the lateinit field assigned.
                setContentView(activityItemDetailBinding.root)
                super.onCreate(savedInstanceState)

                // Only on a fresh start: after recreation the FragmentManager restores the earlier
                // fragment, and adding another would stack a duplicate; the findFragmentById check
                // below guards the same case.
                if (savedInstanceState == null) {
                    val fragment = DailyReportDetailFragment().apply {
                        // The activity's intent extras, which may be null, become the fragment's
                        // arguments unchanged.
                        arguments = intent.extras
                    }

                    if (supportFragmentManager.findFragmentById(R.id.item_detail_container) == null) {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.item_detail_container, fragment)
                            .commit()
                    }
                }
                // Skips the throw below, which runs only when one of the two lookups failed.
                return
            }
            missingId = R.id.item_detail_container
        }
        // Turns the missing view's id into its resource name so the exception message says which
        // view is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Up goes back to DRListActivity through navigateUpTo and returns true to consume the event;
     * every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // This ID represents the Home or Up button.
            navigateUpTo(Intent(this, DRListActivity::class.java))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * If the current fragment is a RefreshableView that can submit, it reloads and the back press
     * is consumed without popping. If it cannot submit and is also a BackPressListener, it is
     * notified and then default back handling runs. Any other fragment, or an empty container,
     * goes straight to the default. A BackPressListener that is not a RefreshableView is never
     * notified.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.item_detail_container)
        if (fragment is RefreshableView) {
            if (fragment.canSubmit()) {
                fragment.reloadData()
                return
            } else if (fragment is BackPressListener) {
                fragment.onBackPressed()
            }
        }
        super.onBackPressed()
    }

    /**
     * Opens EquipmentDetailFragment with the report id, status, edit flag, section header, item id
     * and photo date.
     */
    override fun openEquipment(dailyReportsId: String, viewId: String,dailyReportStatus: String,drSectionHeader: String,dailyReportDateForPhoto: String,drItemId: String,roleBasedEdit: Boolean) {
        val fragment  =  EquipmentDetailFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId
        )
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_section_header",drSectionHeader)
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("daily_report_date_for_photo", dailyReportDateForPhoto)

        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openMaterialEntry(dailyReportsId: String, rowIndex: String, roleBasedEdit: Boolean) {
        // Written with its full package name; this DailyReportEntryFragment from
        // dailyreports.torbebex is a different class from the imported app.dailyreports.dialog one
        // used in showGroupForm.
        val fragment = dailyreports.torbebex.DailyReportEntryFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,

            "row_index" to rowIndex
        )
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openNewEntry(dailyReportsId: String, rowIndex: String, roleBasedEdit: Boolean) {
        // DailyReportsCreationFragment from dailyreports.ui; rejectReport uses
        // DailyReportCreationFragment from app.dailyreports3, a separate class with a
        // near-identical name.
        val fragment = DailyReportsCreationFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,

            "row_index" to rowIndex
        )
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun rejectReport(dailyReportsId: String, rowIndex: String,roleBasedEdit: Boolean) {
        val fragment  =  DailyReportCreationFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,

            "row_index" to rowIndex
        )
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openSafetyIncidents(dailyReportsId: String, viewId: String, dailyReportStatus: String, drSectionHeader: String, dailyReportDateForPhoto: String, drItemId: String, groupId: String, groupCode: String, roleBasedEdit: Boolean) {
        // This app.issues.ui2.DailyReportDetailFragment is not the DailyReportDetailFragment of
        // this package that onCreate adds and navigateTo checks for.
        val fragment  =  app.issues.ui2.DailyReportDetailFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "daily_report_status" to dailyReportStatus)
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_section_header",drSectionHeader)
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("daily_report_date_for_photo", dailyReportDateForPhoto)
        arguments.putString("group_id", groupId)
        arguments.putString("group_code", groupCode)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    /**
     * The status comes from saveReportItem.status rather than a separate argument; templateId may
     * be null, and putString stores the null as is.
     */
    override fun openScheduleDelay(dailyReportsId: String, saveReportItem: DailyReportsViewDataHolder, groupId: String, templateId: String?,roleBasedEdit: Boolean,drSectionHeader:String,dailyReportDateForPhoto:String,drItemId:String) {
        val fragment  =  ScheduleDelaysFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "group_id" to groupId)
        arguments.putString("daily_report_status", saveReportItem.status)
        arguments.putString("template_id", templateId)
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("dr_section_header",drSectionHeader)
        arguments.putString("daily_report_date_for_photo", dailyReportDateForPhoto)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openMaterial(dailyReportsId: String, viewId: String,dailyReportStatus: String,drSectionHeader: String,dailyReportDateForPhoto: String,drItemId: String,roleBasedEdit: Boolean) {
        val fragment  =  DailyReportsMaterialDetailFragment()
        // This method alone puts the view id, under the upper-case key "VIEW_ID", which the
        // material fragment must read with that exact case.
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "VIEW_ID" to viewId
        )
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_section_header",drSectionHeader)
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("daily_report_date_for_photo", dailyReportDateForPhoto)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openWeather(dailyReportsId: String, viewId: String,dailyReportStatus: String,drSectionHeader: String,dailyReportDateForPhoto: String,drItemId: String,roleBasedEdit: Boolean) {
        val fragment  =  DailyReportsHeaderFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "daily_report_status" to dailyReportStatus
        )
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_section_header",drSectionHeader)
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("daily_report_date_for_photo", dailyReportDateForPhoto)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openWorkforce(dailyReportsId: String,viewId: String,dailyReportStatus: String,drSectionHeader: String,dailyReportDateForPhoto: String,drItemId: String,roleBasedEdit: Boolean) {
        val fragment  =  WorkforceDetailFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "daily_report_date_for_photo" to dailyReportDateForPhoto
        )
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_section_header",drSectionHeader)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun openVisitors(dailyReportsId: String,dailyReportStatus: String,drSectionHeader: String,dailyReportDateForPhoto: String,drItemId: String,roleBasedEdit: Boolean){
        val fragment  =  DailyReportVisitorDetailFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "daily_report_status" to dailyReportStatus
        )
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        arguments.putString("dr_section_header",drSectionHeader)
        arguments.putString("dr_item_id",drItemId)
        arguments.putString("daily_report_date_for_photo", dailyReportDateForPhoto)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun copyReport(dailyReportsId: String,rowId: String,dailyReportStatus: String,roleBasedEdit: Boolean) {
        // Written with its full package name, from app.dailyreports3.
        val fragment  =  app.dailyreports3.DailyReportsModuleUpdateFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "row_id" to rowId
        )
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putBoolean("role_based_edit",roleBasedEdit)
        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)
    }

    override fun showGroupForm(dailyReportsId: String, groupId: String, dailyReportStatus: String, roleBasedEdit: Boolean,templateId: String) {

        val fragment = DailyReportEntryFragment()
        val arguments = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "group_id" to groupId
        )
        arguments.putString("daily_report_status", dailyReportStatus)
        arguments.putString("template_id", templateId)
        arguments.putBoolean("role_based_edit",roleBasedEdit)

        fragment.arguments = arguments
        ActivityUtils.replaceFragment(this, R.id.item_detail_container, fragment)

    }

    /**
     * Does nothing when the binding has no toolbar. Otherwise it resets the back icon, the
     * accessibility description, the title, the navigation click handler and the menu on each
     * call.
     */
    override fun navigateTo(screen: Navigator.Screen, addToBackStack: Boolean) {
        getToolbar()?.apply {
            navigationIcon = getDrawable(R.drawable.ic_arrow_back_redwood)
            AccessibilityHelper.setToolbarDescription(context, this, getString(R.string.back_content_description))
            title=context.getString(R.string.daily_reports)
            setNavigationOnClickListener(ClickRouter2(this@DailyReportsDetailActivity, 7))
            // Clearing first stops repeated calls from piling up duplicate menu items when the
            // menu is inflated again.
            menu?.clear()
            // The menu click listener is attached only when the container holds this package's
            // DailyReportDetailFragment; if another fragment or none is showing, the new menu
            // items get no listener from here.
            inflateMenu(R.menu.daily_report_detail_toolbar)
            (supportFragmentManager.findFragmentById(R.id.item_detail_container) as? DailyReportDetailFragment)?.let { setOnMenuItemClickListener(DailyReportsMenuListener(0, it)) }

        }
    }
}
