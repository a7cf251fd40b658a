/*
 * Hosts a daily report list beside a detail container and turns each navigation callback into a
 * fragment placed in the detail container. Each opener builds an argument Bundle keyed by the
 * report id plus values specific to that section, then replaces the detail fragment. Section
 * openers also call setEnabledState, which on tablets widens the detail pane and hides the list.
 * restoreListPane puts back the split layout, and the two flags isDetailShown and keepDetailOpen
 * decide when each of these changes applies. setupViews must run before onDeviceSecure, because
 * onDeviceSecure creates the view model from the factory that setupViews stores. Progress is shown
 * through view model toggle events and a message dialog.
 */
package com.oracle.aconex.dailyReports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.ValueHolder
import app.common.BackPressListener
import app.compat.DefaultActivityDelegate
import app.dailyreports.DailyReportActions
import app.dailyreports.ImageToggleView
import app.dailyreports.ProgressView
import app.dailyreports.ui.DailyReportObserver
import app.di24.ComponentBuilder
import app.ui.binding.ContainerBinding
import app.di20.ViewModelScopes
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.dailyreports.dialog.DailyReportEntryFragment
import app.dailyreports.dialog.DailyReportsUpdateFragment as DelayDetailFragment
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports2.DailyReportsHeaderFragment
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import app.dailyreports.state.DailyReportsViewDataHolder
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports3.DailyReportsModuleUpdateFragment
import app.dailyreports3.DailyReportCreationFragment
import dailyreports.ui.DailyReportsCreationFragment
import dailyreports.ui.DailyReportsUpdateFragment
import dailyreports.ui.WorkforceDetailFragment

/**
 * Implements the navigation, icon-toggle and progress callbacks of its three interfaces. The only
 * state those callbacks share is the view model and the two pane flags below.
 */
class DRListActivity : BaseActivity(), DailyReportActions,
        ImageToggleView, ProgressView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreate. restoreListPane reads its frame, so calling restoreListPane before onCreate
     * throws an uninitialized lateinit error.
     */
    private lateinit var drListActivityBinding : ContainerBinding
    /**
     * Assigned only in setupViews. onDeviceSecure reads it, so onDeviceSecure fails with a
     * lateinit error if setupViews has not run first.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onDeviceSecure runs. The progress and reset methods use safe calls, so before
     * then they silently do nothing.
     */
    var viewModel: DailyReportListViewModel? = null
    /**
     * True while the tablet detail pane is widened to full width by setEnabledState, and cleared
     * by restoreListPane. setIcons also reads it to choose between the maximize and minimize
     * icons.
     */
    private var isDetailShown = false
    /**
     * Changed only when setEnabledState gets a non-null argument. While it is true,
     * restoreListPane keeps the detail pane full width unless changeVisibility is true.
     */
    private var keepDetailOpen = false
    /**
     * Opens the creation fragment for a row index. Unlike the section openers, it does not call
     * setEnabledState, so the pane layout stays as it is.
     */
    override fun openNewEntry(dailyReportsId: String, rowIndex:String,roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportsCreationFragment()
        // The fragment receives these values only under these exact key strings, which also recur
        // in the other openers below.
        val args = bundleOf("daily_reports_id" to dailyReportsId, "row_index" to rowIndex)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
            this@DRListActivity, R.id.item_detail_container, dailyReportsFragment
        )
    }

    /**
     * Builds a component from the application's component and a new ViewModelScopes, then fills
     * fields that are not declared in this class, plus the view model factory. The cast throws if
     * the application is not an AconexApplication.
     */
    override fun setupViews() {
        val builder = ComponentBuilder()
        builder.appModule = (application as AconexApplication).applicationComponent
        builder.viewModelScopes = ViewModelScopes()
        val provider = builder.build()
        val appComponent = provider.component
        urlProvider = appComponent.urlProvider()
        appConfigTask = provider.provideRepositoryFactory()
        loginTask = appComponent.loginTask()
        sessionTask = appComponent.getInstancesTask()
        versioningTask = provider.provideImageLoader()
        preferenceManager = appComponent.sharedPreferenceManager()
        viewModelFactory = provider.provideViewModelFactory()
    }

    /**
     * When the detail pane is widened, maximize is hidden and minimize is shown, unless
     * forceMinimize is set. Otherwise maximize is shown and minimize is hidden. Null icons are
     * skipped. Example: with isDetailShown true and forceMinimize true, maximize is hidden and
     * minimize keeps whatever visibility it had.
     */
    override fun setIcons(
        maximizeIcon: ImageView?,
        minimizeIcon: ImageView?,
        forceMinimize: Boolean
    ) {
        if (isDetailShown) {
            maximizeIcon?.let { ViewUtils.hide(it) }
            if (forceMinimize.not()) {
                minimizeIcon?.visibility = View.VISIBLE
            }
        } else {
            maximizeIcon?.visibility = View.VISIBLE
            minimizeIcon?.let { ViewUtils.hide(it) }
        }
    }
    /**
     * Sends Toggle(true) to the view model. hideProgress sends the matching Toggle(false).
     */
    override fun showProgress() {
        viewModel?.handleAction(ViewEvent.Toggle(true))
    }
    override fun showProgressWithMessage(message: String?) {
        // The dialog carrying the message is closed again by hideProgress.
        showProgressDialog(message, null, null, false)
    }
    override fun createPresenter(): ValueHolder {
        return DefaultActivityDelegate()
    }
    /**
     * ViewModelProvider hands back the same view model instance across a configuration change. The
     * observer is bound to this activity's lifecycle, so it stops receiving states once the
     * activity is destroyed.
     */
    override fun onDeviceSecure() {
        viewModel = ViewModelProvider(this,viewModelFactory)
                .get(DailyReportListViewModel::class.java).apply {
                    // If viewStateLiveData is null, no observer is attached and view states never
                    // reach the activity.
                    this.viewStateLiveData?.observe(
                        this@DRListActivity,
                        DailyReportObserver(this@DRListActivity)
                    )
                }
        val manager = supportFragmentManager
        // Adds the list fragment only when the container is empty. After recreation the fragment
        // manager restores the existing list fragment, and adding another would stack a second
        // list on top of it.
        if (manager.findFragmentById(R.id.dr_list_fragment_container) == null) {
            ActivityUtils.showFragment(
                this@DRListActivity,
                R.id.dr_list_fragment_container,
                DailyReportListFragment()
            )
        }
    }

    /**
     * Opens DailyReportsUpdateFragment with the report id, row id, status and edit flag. The pane
     * layout is left unchanged.
     */
    override fun sendEmail(dailyReportsId:String,id:String,status:String,roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportsUpdateFragment()
        val args =
            bundleOf("daily_reports_id" to dailyReportsId, "row_id" to id)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
            this@DRListActivity, R.id.item_detail_container, dailyReportsFragment
        )

    }

    /**
     * Opens the header fragment for one section and passes the date under the photo date key. It
     * then widens the detail pane on tablets.
     */
    override fun openWeather(dailyReportsId:String,viewId:String,status:String,sectionHeader:String,date:String,itemId:String,roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportsHeaderFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "VIEW_ID" to viewId)
        args.putString("daily_report_date_for_photo", date)
        args.putString("dr_item_id",itemId)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)
        // Null leaves keepDetailOpen at its current value. setEnabledState only acts on a tablet
        // when the pane is not already widened.
        setEnabledState(null)
    }

    /**
     * Opens the fragment imported under the alias DelayDetailFragment. report is stored under
     * delay_type and reportId under template_id. The layout is not changed.
     */
    override fun submitReport(dailyReportsId:String,groupId:String,id:String,report:String,reportId:String,status:String,roleBasedEdit: Boolean) {
        val dailyReportsFragment = DelayDetailFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "group_id" to groupId)
        args.putString("delay_type", report)
        args.putString("row_id", id)
        args.putString("template_id", reportId)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)

    }
    /**
     * Sends a Delete event to the view model. Before onDeviceSecure has run, this has no effect.
     */
    fun dispatchReset() {
        viewModel?.handleAction(ViewEvent.Delete())
    }
    /**
     * Opens the module update fragment with the row id, status and edit flag, without changing the
     * pane layout.
     */
    override fun copyReport(dailyReportsId:String,id:String,status:String,roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportsModuleUpdateFragment()
        val args =
                bundleOf("daily_reports_id" to dailyReportsId,
                        "row_id" to id)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment
        )
    }
    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }
    /**
     * Unlike the other section openers, this one passes no VIEW_ID. The date goes into the initial
     * bundle rather than being added afterwards.
     */
    override fun openVisitors(dailyReportsId: String, status: String,sectionHeader:String, date: String, itemid: String, roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportVisitorDetailFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "daily_report_date_for_photo" to date
        )
        args.putString("dr_item_id",itemid)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment
        )
        setEnabledState(null)
    }
    /**
     * Same arguments as openWeather, but opens the material detail fragment. It widens the detail
     * pane on tablets.
     */
    override fun openMaterial(dailyReportsId: String, viewId: String, status: String, sectionHeader: String, date: String, itemid: String, roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportsMaterialDetailFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "VIEW_ID" to viewId)
        args.putString("daily_report_date_for_photo", date)
        args.putString("dr_item_id",itemid)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)
        setEnabledState(null)
    }

    /**
     * Status is read from holder.status rather than from a separate parameter. Arguments are group
     * id, date, item id and section header.
     */
    override fun openScheduleDelay(dailyReportsId:String,holder: DailyReportsViewDataHolder,groupId:String,id:String,roleBasedEdit: Boolean,sectionHeader: String,date: String,itemid: String) {
        val dailyReportsFragment = ScheduleDelaysFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "group_id" to groupId)
        args.putString("daily_report_status", holder.status)
        args.putString("daily_report_date_for_photo", date)
        args.putString("dr_item_id",itemid)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)
        setEnabledState(null)
    }
    /**
     * Same argument set as openMaterial and openWeather, but opens the workforce detail fragment.
     */
    override fun openWorkforce(dailyReportsId: String, viewId: String, status: String,sectionHeader:String, date: String, itemid: String, roleBasedEdit: Boolean) {
        val dailyReportsFragment = WorkforceDetailFragment()
        val args = bundleOf("daily_reports_id" to dailyReportsId, "VIEW_ID" to viewId)
        args.putString("daily_report_date_for_photo", date)
        args.putString("dr_item_id",itemid)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)
        setEnabledState(null)
    }
    /**
     * Opens the group entry form with group and template ids. It does not call setEnabledState, so
     * on tablets the current layout stays.
     */
    override fun showGroupForm(dailyReportsId: String, groupId: String, status: String, roleBasedEdit: Boolean, templateId: String) {
        val dailyReportsFragment = DailyReportEntryFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "group_id" to groupId)
        args.putString("daily_report_status", status)
        args.putString("template_id", templateId)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)
    }

    // On phones the detail fragment gets the first chance to handle back
    override fun onBackPressed() {
        // On a tablet the list and detail panes can both be on screen, so the back press always
        // goes to the default handling.
        val tabletda  = ActivityUtils.isTabletFragment(this@DRListActivity)
        // The unqualified DailyReportDetailFragment resolves to the class in this package, not the
        // app.issues.ui2 class that openSafetyIncidents creates. Only the first match is taken.
        val backPressListener = supportFragmentManager.fragments.firstOrNull { it is DailyReportDetailFragment }
        // A null match fails the is-check. So does a match that does not implement
        // BackPressListener, and both go to the default back handling.
        if(tabletda.not() && backPressListener is BackPressListener){
            backPressListener.onBackPressed()
        }else {
            super.onBackPressed()
        }
    }
    /**
     * Inflates the layout without a parent, builds the binding around the list container, and sets
     * the content view before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);
        val inflater = LayoutInflater.from(this)
        val content = inflater.inflate(R.layout.activity_daily_report_list_new, null, false) as LinearLayout
             // Fails at once if the layout lacks the list container. The message names the missing
             // resource.
             val dailyReportsContainerContent = content.findViewById<FrameLayout>(R.id.dr_list_fragment_container) ?: run {
                  throw NullPointerException("Missing required view with ID: ${content.resources.getResourceName(R.id.dr_list_fragment_container)}")
              }
               val itemDetailContainer = content.findViewById<FrameLayout>(R.id.item_detail_container)
        // The binding's frame is what restoreListPane makes visible on every call.
        drListActivityBinding = ContainerBinding(content, dailyReportsContainerContent, 0)
        setContentView(content)
        super.onCreate(savedInstanceState)
    }

    /**
     * Refreshing widens the detail pane on tablets in the same way as a section opener, with
     * keepDetailOpen unchanged.
     */
    override fun refreshList(){
        setEnabledState(null)
    }
    /**
     * Opens DailyReportCreationFragment, a different class from the one openNewEntry uses, with
     * the same arguments and no layout change.
     */
    override fun rejectReport(dailyReportsId: String, rowIndex:String, roleBasedEdit: Boolean) {
        val dailyReportsFragment = DailyReportCreationFragment()
        val args = bundleOf(
                "daily_reports_id" to dailyReportsId, "row_index" to rowIndex)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment)
    }

    // On tablets, widens the detail pane to the full width and hides the list
    override fun setEnabledState(visibleDetail: Boolean?) {
        val drListFragmentContainer = findViewById<FrameLayout>(R.id.dr_list_fragment_container)
        val itemDetailContainer = findViewById<FrameLayout>(R.id.item_detail_container)
        // Acts only on tablets and only once per widening. While isDetailShown is true, later
        // calls change nothing, including keepDetailOpen.
        if (ActivityUtils.isTabletFragment(this@DRListActivity) && !isDetailShown) {
            isDetailShown = true
            // A null argument keeps the previous keepDetailOpen value. A true or false argument
            // overwrites it.
            visibleDetail?.let { keepDetailOpen = it }
            val layoutParams = itemDetailContainer?.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            // The detail container has weight 100 and the list has weight 0. Once the list is also
            // GONE, the detail container fills the whole row.
            layoutParams.weight = 100F
            itemDetailContainer?.layoutParams = layoutParams
            val listLayoutParams = drListFragmentContainer?.layoutParams as LinearLayout.LayoutParams
            listLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            listLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            listLayoutParams.weight = 0F
            drListFragmentContainer?.layoutParams = listLayoutParams
            // The list is only hidden, not removed, so restoreListPane can show it again without
            // recreating its fragment.
            drListFragmentContainer?.visibility = View.GONE
        }
    }
    // On tablets, restores the split layout of list and detail panes
    override fun restoreListPane(changeVisibility: Boolean) {
        // This runs on every call, on phones too, before the tablet checks.
        drListActivityBinding.frame.visibility = View.VISIBLE
        val drListFragmentContainer = findViewById<FrameLayout>(R.id.dr_list_fragment_container)
        val itemDetailContainer = findViewById<FrameLayout>(R.id.item_detail_container)
        val tabletMode = ActivityUtils.isTabletFragment(this)
        // The split is restored only when the pane is widened and either the caller forces it or
        // keepDetailOpen is false. Example: with keepDetailOpen true and changeVisibility false,
        // the pane stays full width. The same call with changeVisibility true restores the split
        // and clears both flags.
        if(tabletMode &&  isDetailShown &&(changeVisibility ||  keepDetailOpen. not())){
            isDetailShown = false
            keepDetailOpen = false
            val layoutparams  = itemDetailContainer?.layoutParams as LinearLayout.LayoutParams
            // Both containers get zero width, so the weights decide the split. Detail gets 6 and
            // list gets 4 out of 10, so the detail pane takes 60 percent of the row and the list
            // takes 40 percent.
            layoutparams.width = 0
            layoutparams.height = LinearLayout.LayoutParams.MATCH_PARENT
            layoutparams.weight = 6F
            itemDetailContainer?.layoutParams = layoutparams
            val layoutParams = drListFragmentContainer?.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = 0
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.weight = 4F
            drListFragmentContainer?.layoutParams = layoutParams
            drListFragmentContainer?.visibility = View.VISIBLE
        }
    }
    /**
     * Same argument set as the other section openers, but opens the equipment detail fragment. It
     * widens the detail pane on tablets.
     */
    override fun openEquipment(
        dailyReportsId: String, viewId: String, status: String,
        sectionHeader: String, date: String, itemid: String, roleBasedEdit: Boolean
    ) {
        val dailyReportsFragment = EquipmentDetailFragment()
        val args = bundleOf(
            "daily_reports_id" to dailyReportsId,
            "VIEW_ID" to viewId
        )
        args.putString("daily_report_date_for_photo", date)
        args.putString("dr_item_id", itemid)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
            this@DRListActivity,
            R.id.item_detail_container, dailyReportsFragment
        )
        setEnabledState(null)
    }

    override fun openMaterialEntry(dailyReportsId: String, rowIndex:String,roleBasedEdit: Boolean) {
        // Fully qualified because the imported DailyReportEntryFragment, used by showGroupForm, is
        // a different class.
        val dailyReportsFragment = dailyreports.torbebex.DailyReportEntryFragment()
        val args = bundleOf("daily_reports_id" to dailyReportsId, "row_index" to rowIndex)
        args.putBoolean("role_based_edit", roleBasedEdit)
        dailyReportsFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportsFragment
        )
    }

    /**
     * The only opener that also passes group_id and group_code. It creates the app.issues.ui2
     * fragment, not the one that onBackPressed looks for.
     */
    override fun openSafetyIncidents(dailyReportsId: String, viewId: String, status: String, sectionHeader: String,date: String, itemId: String, groupId:String,groupCode:String, roleBasedEdit: Boolean) {
        val dailyReportDetailFragment = app.issues.ui2.DailyReportDetailFragment()
        val args = bundleOf("daily_reports_id" to dailyReportsId, "VIEW_ID" to viewId)
        args.putString("daily_report_date_for_photo", date)
        args.putString("dr_item_id",itemId)
        args.putString("daily_report_status", status)
        args.putBoolean("role_based_edit", roleBasedEdit)
        args.putString("dr_section_header", sectionHeader)
        args.putString("group_id", groupId)
        args.putString("group_code", groupCode)
        dailyReportDetailFragment.setArguments(args)
        ActivityUtils.replaceFragment(
                this@DRListActivity, R.id.item_detail_container, dailyReportDetailFragment
                )
        setEnabledState(null)
    }
    /**
     * Clears the view model toggle and also dismisses the dialog from showProgressWithMessage, so
     * one call ends both kinds of progress display.
     */
    override fun hideProgress() {
        viewModel?.handleAction(ViewEvent.Toggle(false))
        dismissProgressDialog()

    }
}
