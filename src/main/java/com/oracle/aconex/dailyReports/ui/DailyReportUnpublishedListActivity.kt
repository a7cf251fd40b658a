/*
 * Hosts a list of unpublished daily reports alongside a detail pane and opens the chosen report
 * section or form in that pane. onCreate builds the layout, and onDeviceSecure puts the list
 * fragment into the list container if none is there yet. Each open or edit override builds a
 * fragment with argument keys, then replaces whatever is in the detail container with it. On
 * tablets, setEnabledState and restoreListPane switch between a detail-only layout and a shared
 * list and detail layout, tracked by two flags. setIcons reads the same flags.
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
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.dailyreports.DailyReportActions
import app.dailyreports.ImageToggleView
import app.dailyreports.dialog.DailyReportEntryFragment
import app.dailyreports.dialog.DailyReportsUpdateFragment as DelayEntryFragment
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports.state.DailyReportsViewDataHolder
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports3.DailyReportCreationFragment
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports3.DailyReportsModuleUpdateFragment
import app.issues.ui2.DailyReportDetailFragment
import app.ui.binding.ItemViewBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import dailyreports.ui.DailyReportsCreationFragment
import dailyreports.ui.DailyReportsUpdateFragment
import dailyreports.ui.WorkforceDetailFragment
import app.ui4.ActivityUtils
import app.ui4.ViewUtils

/**
 * Everything here is an override of BaseActivity, DailyReportActions or ImageToggleView, so the
 * fragment shown, its argument keys and whether the tablet layout expands are all decided by which
 * override runs.
 */
class DailyReportUnpublishedListActivity : BaseActivity(), DailyReportActions, ImageToggleView {

    /**
     * Built in onCreate from the root layout and the two pane containers. Being lateinit, any read
     * before onCreate (getStateContainer, restoreListPane) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var acivityDailyReportUnPublishedListBinding: ItemViewBinding
    /**
     * True while the tablet detail pane fills the screen and the list is GONE. setEnabledState
     * sets it, restoreListPane clears it, and setIcons reads it to choose which icon shows.
     */
    private var isDetailExpanded = false
    /**
     * Stores the hasFocusNow value given when the detail pane expanded. While true,
     * restoreListPane only brings the list back if its caller passes true.
     */
    private var keepListHidden = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Heap is initialised before super.onCreate, so it is set up before any base-class startup
        // runs.
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its list and detail containers
        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_daily_report_unpublished_list, null, false)
        // The list container is required. If it is missing, a NullPointerException names its
        // resource id instead of failing later on a null cast.
        val listContainer = ViewFinder.findChildViewById(view, R.id.dr_unpubished_list_fragment_container) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.dr_unpubished_list_fragment_container)
                )
            )
        val rootLayout = view as LinearLayout
        // The detail container is looked up as nullable, so a layout without it still builds the
        // binding here.
        val detailContainer = ViewFinder.findChildViewById(view, R.id.item_detail_container) as FrameLayout?
        acivityDailyReportUnPublishedListBinding = ItemViewBinding(rootLayout, listContainer, rootLayout, detailContainer)
        // The root LinearLayout from the binding becomes the content view, and getStateContainer
        // returns the same view.
        setContentView(acivityDailyReportUnPublishedListBinding.asLinearLayout())
    }

    override fun setupViews() {
    }

    override fun restoreListPane(isVisibleTrue: Boolean) {
        (acivityDailyReportUnPublishedListBinding.secondView as View).visibility = View.VISIBLE
        val primaryPane = findViewById<FrameLayout>(R.id.dr_unpubished_list_fragment_container)
        val secondaryPane = findViewById<FrameLayout?>(R.id.item_detail_container)
        // Only a tablet that is currently expanded is changed. A second call after restoring does
        // nothing because isDetailExpanded is already false.
        if (ActivityUtils.isTabletFragment(this) && isDetailExpanded) {
            // Example: after setEnabledState(true), restoreListPane(false) leaves the list hidden
            // and the flags unchanged, while restoreListPane(true) restores it. If the expansion
            // had keepListHidden false, any call restores it.
            if (isVisibleTrue || !keepListHidden) {
                isDetailExpanded = false
                keepListHidden = false
                // Show two pages only on tabs
                (secondaryPane?.layoutParams as LinearLayout.LayoutParams).apply {
                    // With zero widths, weights alone size the panes, so detail 6 and list 4 split
                    // the space 60% to 40%.
                    width = 0
                    height =
                        LinearLayout.LayoutParams.MATCH_PARENT
                    weight = 6.0f
                    secondaryPane?.setLayoutParams(
                        this
                    )
                }
                (primaryPane?.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    height =
                        LinearLayout.LayoutParams.MATCH_PARENT
                    weight = 4.0f
                    primaryPane?.setLayoutParams(
                        this
                    )
                }
                // Undoes the GONE set by setEnabledState. Without it the list would stay invisible
                // even with weight 4.
                primaryPane?.visibility = View.VISIBLE
            }
        }
    }

    override fun setEnabledState(hasFocusNow: Boolean?) {
        val primaryPane = findViewById<FrameLayout>(R.id.dr_unpubished_list_fragment_container)
        val secondaryPane = findViewById<FrameLayout?>(R.id.item_detail_container)
        // Acts only on the change from shared to expanded. Further calls while expanded, such as
        // opening a second section, leave keepListHidden and the layout as they are.
        if (ActivityUtils.isTabletFragment(this) && !isDetailExpanded) {
            isDetailExpanded = true
            // A null argument keeps the previous keepListHidden. Every call inside this class
            // passes null.
            if (hasFocusNow != null) {
                keepListHidden = hasFocusNow
            }
            // Currently on tablets two pages are shown so the second
            // page should take full width of the screen.
            (secondaryPane?.layoutParams as LinearLayout.LayoutParams).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
                // The detail pane gets weight 100 and the list gets 0, so all the space goes to
                // the detail pane.
                weight = 100.0f
                secondaryPane?.setLayoutParams(
                    this
                )
            }

            (primaryPane?.layoutParams as LinearLayout.LayoutParams).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
                weight = 0.0f
                primaryPane?.setLayoutParams(
                    this
                )
            }

            // GONE rather than INVISIBLE, so the list takes no room in the layout.
            primaryPane?.visibility = View.GONE
        }
    }

    override fun onDeviceSecure() {
        // The fragment manager may already hold a list fragment, for example after the activity is
        // recreated. Adding only when the container is empty avoids stacking a second list.
        if (supportFragmentManager.findFragmentById(R.id.dr_unpubished_list_fragment_container) == null) {
            val unpublishedDailyReportsFragment = UnpublishedDailyReportsFragment()
            val bundle = Bundle()
            // The intent's is_from_home_task flag is passed on to the list fragment, and false is
            // used when the extra is absent.
            val isFromHomeTasks = intent.getBooleanExtra("is_from_home_task", false)
            bundle.putBoolean("is_from_home_task", isFromHomeTasks)
            unpublishedDailyReportsFragment.arguments = bundle
            ActivityUtils.showFragment(
                this,
                R.id.dr_unpubished_list_fragment_container,
                unpublishedDailyReportsFragment
            )
        }
    }

    override fun refreshList() {
        // Refreshing means expanding the detail pane on tablets while keeping the stored
        // keepListHidden value.
        setEnabledState(null)
    }
    override fun sendEmail(
        reportId: String,
        rowId: String,
        reportStatus: String,
        roleBasedEdit: Boolean
    ) {
        // This is dailyreports.ui.DailyReportsUpdateFragment, not the DelayEntryFragment alias
        // used in submitReport, which is a different class with the same simple name.
        val fragment = DailyReportsUpdateFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "row_id" to rowId).apply {
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)

        }
        // The new fragment replaces the current detail fragment, but setEnabledState is not
        // called, so the pane layout stays as it is.
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
    }

    override fun openVisitors(
        reportId: String,
        reportStatus: String,
        sectionHeader: String,
        fDate: String,
        itemId: String,
        roleBasedEdit: Boolean,
    ) {
        // The report date goes under daily_report_date_for_photo, next to the item id, status,
        // edit flag and section header.
        val fragment = DailyReportVisitorDetailFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "daily_report_date_for_photo" to fDate).apply {
            putString("dr_item_id", itemId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        // After the detail fragment is swapped, the tablet layout expands it to full width. On
        // phones this call changes nothing.
        setEnabledState(null)

    }

    override fun openMaterial(
        reportId: String,
        viewId: String,
        reportStatus: String,
        sectionHeader: String,
        fDate: String,
        itemId: String,
        roleBasedEdit: Boolean
    ) {
        // This uses the same key set as openEquipment, openWorkforce and openWeather: report id,
        // VIEW_ID, photo date, item id, status, role_based_edit and section header. Only the
        // fragment class differs.
        val fragment = DailyReportsMaterialDetailFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "VIEW_ID" to viewId).apply {
            putString("daily_report_date_for_photo", fDate)
            putString("dr_item_id", itemId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        setEnabledState(null)
    }

    override fun openEquipment(reportId: String, viewId: String, reportStatus: String, sectionHeader: String, fDate: String, itemId: String, roleBasedEdit: Boolean) {
        // Equipment details open with the same keys as openMaterial and then expand the detail
        // pane.
        val fragment = EquipmentDetailFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "VIEW_ID" to viewId).apply {
            putString("daily_report_date_for_photo", fDate)
            putString("dr_item_id", itemId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        setEnabledState(null)
    }

    override fun openSafetyIncidents(reportId: String, viewId: String, reportStatus: String, sectionHeader: String, fDate: String, itemId: String, groupId: String, group: String, roleBasedEdit: Boolean) {
        // In addition to the common section keys, this passes group_id and group_code, the last
        // taken from the group parameter.
        val fragment = DailyReportDetailFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "VIEW_ID" to viewId).apply {
            putString("daily_report_date_for_photo", fDate)
            putString("dr_item_id", itemId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
            putString("group_id", groupId)
            putString("group_code", group)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        setEnabledState(null)
    }

    override fun openScheduleDelay(reportId: String, holder: DailyReportsViewDataHolder, groupId: String, drId: String, roleBasedEdit: Boolean, sectionHeader: String, fDate: String, itemId: String) {
        // The status comes from holder.status rather than a parameter, and group_id takes the
        // second initial slot where other sections use VIEW_ID.
        val fragment = ScheduleDelaysFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "group_id" to groupId).apply {
            putString("daily_report_status", holder.status)
            putString("daily_report_date_for_photo", fDate)
            putString("dr_item_id", itemId)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        setEnabledState(null)
    }

    override fun openWorkforce(
        reportId: String,
        viewId: String,
        reportStatus: String,
        sectionHeader: String,
        fDate: String,
        itemId: String,
        roleBasedEdit: Boolean
    ) {
        // Workforce details use the common section keys and then expand the detail pane.
        val fragment = WorkforceDetailFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "VIEW_ID" to viewId).apply {
            putString("daily_report_date_for_photo", fDate)
            putString("dr_item_id", itemId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        setEnabledState(null)
    }

    override fun copyReport(reportId: String, rowId: String, reportStatus: String, roleBasedEdit: Boolean) {
        // This takes the same keys as sendEmail (report id, row_id, status, edit flag) but opens
        // DailyReportsModuleUpdateFragment, and it does not expand the pane.
        val fragment = DailyReportsModuleUpdateFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "row_id" to rowId).apply {
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
    }

    override fun rejectReport(reportId: String, rowIndex: String, roleBasedEdit: Boolean) {
        val fragment = DailyReportCreationFragment()
        // The row is passed under "row_index". openMaterialEntry and openNewEntry use the same key
        // for their row and details ids.
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "row_index" to rowIndex).apply {
            putBoolean("role_based_edit", roleBasedEdit)
        }

        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
    }

    override fun openMaterialEntry(reportId: String, rowId: String, roleBasedEdit: Boolean) {
        // The fully qualified name selects dailyreports.torbebex.DailyReportEntryFragment, which
        // is not the imported app.dailyreports.dialog.DailyReportEntryFragment used by
        // showGroupForm.
        val fragment = dailyreports.torbebex.DailyReportEntryFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "row_index" to rowId).apply {
            putBoolean("role_based_edit", roleBasedEdit)
        }

        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )

    }

    override fun openWeather(
        reportId: String,
        viewId: String,
        reportStatus: String,
        sectionHeader: String,
        fDate: String,
        itemId: String,
        roleBasedEdit: Boolean
    ) {
        // Weather opens DailyReportsHeaderFragment with the common section keys, followed by the
        // expansion.
        val fragment = DailyReportsHeaderFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "VIEW_ID" to viewId).apply {
            putString("daily_report_date_for_photo", fDate)
            putString("dr_item_id", itemId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
            putString("dr_section_header", sectionHeader)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
        setEnabledState(null)

    }

    override fun openNewEntry(reportId: String, detailsId: String, roleBasedEdit: Boolean) {
        val fragment = DailyReportsCreationFragment()
        // The details id goes under row_index, and the layout is not expanded.
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "row_index" to detailsId).apply {
            putBoolean("role_based_edit", roleBasedEdit)
        }

        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )

    }

    override fun showGroupForm(reportId: String, groupId: String, status: String, roleBasedEdit: Boolean, dailyReportDetailsTemplateId: String) {
        // This is the imported app.dailyreports.dialog.DailyReportEntryFragment. It gets the group
        // and the details template id under template_id.
        val fragment = DailyReportEntryFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "group_id" to groupId).apply {
            putString("daily_report_status", status)
            putString("template_id", dailyReportDetailsTemplateId)
            putBoolean("role_based_edit", roleBasedEdit)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
    }

    override fun submitReport(
        reportId: String,
        groupId: String,
        rowId: String,
        delayType: String,
        templateId: String,
        reportStatus: String,
        roleBasedEdit: Boolean
    ) {
        // DelayEntryFragment is the import alias of
        // app.dailyreports.dialog.DailyReportsUpdateFragment. It gets delay_type, row_id and
        // template_id along with the group and status.
        val fragment = DelayEntryFragment()
        fragment.arguments = bundleOf("daily_reports_id" to reportId, "group_id" to groupId).apply {
            putString("delay_type", delayType)
            putString("row_id", rowId)
            putString("template_id", templateId)
            putString("daily_report_status", reportStatus)
            putBoolean("role_based_edit", roleBasedEdit)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.item_detail_container,
            fragment
        )
    }

    override fun setIcons(imageView: ImageView?, imageViewVisit: ImageView?, hideAux: Boolean) {
        // When expanded, the main icon hides and the visit icon shows. Otherwise the main icon
        // shows and the visit icon hides, and a null view is skipped in either case.
        if (isDetailExpanded) {
            imageView?.let { ViewUtils.hide(it) }
            // With hideAux true, the visit icon's visibility is left unchanged rather than forced
            // hidden.
            if (!hideAux) {
                imageViewVisit?.visibility = View.VISIBLE
            }
        } else {
            imageView?.visibility = View.VISIBLE
            imageViewVisit?.let { ViewUtils.hide(it) }
        }
    }

    override fun getStateContainer(): ViewGroup {
        // The root LinearLayout built in onCreate is returned, so this must not be called before
        // onCreate.
        return acivityDailyReportUnPublishedListBinding.asLinearLayout()
    }

    override fun createPresenter(): ValueHolder {
        // Each call returns a new FragmentValueHolder.
        return FragmentValueHolder()
    }


}
