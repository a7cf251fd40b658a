/*
 * Reacts to one-shot DailyReportState events by changing DailyReportDetailFragment: its views, its
 * toolbar, its adapter, its child fragments and its launched activities. A ResultState drives the
 * screen. It chooses between a filter mode, a plain content mode, a populated summary mode and an
 * empty state, then optionally attaches swipe-to-delete and toggles the filter button. A
 * GroupLoaded or GroupEdit state opens DailyReportsCreationFragment in the detail container.
 * Cleared shows the attach options dialog, ReportParams starts the attachment activity, and
 * ItemsLoaded copies items into the shared view model before navigating back. Any other state is
 * ignored.
 */
package app.issues.ui2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.OneShot
import app.clicks.ClickRouter2
import app.dailyreports.equipment.MenuItemClickListener
import app.dailyreports.state2.DailyReportState
import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment
import app.dailyreports4.SwipeDeleteCallback
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import java.util.Locale

/**
 * Implements the function type directly, so an instance can be passed wherever a
 * `(OneShot<DailyReportState>) -> Unit` callback is expected. Its only state is the fragment it
 * updates.
 */
class SummaryStateObserver(private val fragment: DailyReportDetailFragment) : (OneShot<DailyReportState>) -> Unit {

    override fun invoke(event: OneShot<DailyReportState>) {
        // A null from take() ends the call without touching the UI.
        val s = event.take() ?: return
        when (s) {
            is DailyReportState.ResultState -> {
                // A null flag counts as false. In that case the add button is hidden; otherwise
                // taps go through ClickRouter2 with code 0x10.
                s.report?.let { report ->
                    val clickable = report.value ?: false
                    if (clickable) fragment.uiBinding2.addEntryButton.root.setOnClickListener(ClickRouter2(fragment, 0x10)) else ViewUtils.hide(fragment.uiBinding2.addEntryButton.root)
                }
                s.table?.let { t ->
                    if (t.filterable == true) {
                        fragment.setSectionVisible(false)
                        fragment.setOrganizationsVisible(false)
                    } else {
                        // The table flags are nullable Booleans, so null matches neither `true`
                        // nor `false`. Content without the summary header needs dirty == false and
                        // visible == true. A populated summary needs dirty == true. Every other
                        // combination, such as dirty null, falls through to the empty state.
                        if (t.dirty == false && t.visible == true) {
                            fragment.setupToolbar(t.loading == true)
                            ViewUtils.hide(fragment.uiBinding2.emptyStateContainer)
                            ViewUtils.hide(fragment.uiBinding2.loadingIndicator)
                            fragment.uiBinding2.contentContainer.visibility = View.VISIBLE
                            ViewUtils.hide(fragment.uiBinding2.summaryHeader.rootLayout)
                            fragment.setOrganizationsVisible(false)
                            fragment.uiBinding2.addEntryButton.root.visibility = View.VISIBLE
                            fragment.updateExpandIcon(t.pageIndex)
                        } else {
                            if (t.dirty == true) {
                                fragment.setupToolbar(t.loading == true)
                                fragment.uiBinding2.addEntryButton.root.visibility = View.VISIBLE
                                ViewUtils.hide(fragment.uiBinding2.loadingIndicator)
                                ViewUtils.hide(fragment.uiBinding2.emptyStateContainer)
                                fragment.uiBinding2.contentContainer.visibility = View.VISIBLE
                                fragment.setOrganizationsVisible(true)
                                fragment.updateExpandIcon(t.pageIndex)

                                // Null rows become an empty list, which leaves the summary header
                                // untouched while still clearing the adapter.
                                val rows = t.rows ?: arrayListOf()
                                fragment.adapter?.let { adapter ->
                                    val cols = t.table?.header?.columns as ArrayList<DailyReportsColumnDto>?
                                    if (adapter.columns.isNullOrEmpty()) adapter.columns = arrayListOf()

                                    if (adapter.sections.isNullOrEmpty()) adapter.sections = arrayListOf()

                                    adapter.columns?.clear()
                                    adapter.columns?.addAll(cols!!)

                                    adapter.sections?.clear()
                                    adapter.sections?.addAll(rows)

                                    adapter.sections?.let { sections ->
                                        if (sections.size > 1) {
                                            sections.sortWith(RowValueComparator(adapter))
                                        }
                                    }
                                    // Notifying after the sort ensures that bound rows appear in
                                    // sorted order.
                                    adapter.notifyDataSetChanged()
                                }

                                // The page count is shown as the organization count, and null
                                // counts as 0.
                                val pageCount = t.pageCount ?: 0
                                if (rows.isNotEmpty()) {
                                    fragment.setSectionVisible(true)
                                    // The title is uppercased with the device's default locale.
                                    fragment.uiBinding2.summaryHeader.titleText.text = fragment.getString(R.string.equipment_summary_title).uppercase(Locale.getDefault())
                                    fragment.uiBinding2.summaryHeader.incidentCount.text = rows.size.toString()
                                    fragment.uiBinding2.summaryHeader.incidentLabel.text = fragment.getString(R.string.safety_summary_incidents)
                                    fragment.uiBinding2.summaryHeader.incidentDivider.visibility = View.GONE

                                    val orgLabel = fragment.getString(R.string.safety_summary_organizations)
                                    val orgCount = pageCount.toString()
                                    if (orgCount.isNotEmpty()) {
                                        fragment.uiBinding2.summaryHeader.organizationsLabel.text = orgLabel
                                        fragment.uiBinding2.summaryHeader.organizationsCount.text = orgCount
                                    } else {
                                        ViewUtils.hide(fragment.uiBinding2.summaryHeader.organizationsIcon)
                                        ViewUtils.hide(fragment.uiBinding2.summaryHeader.organizationsLabel)
                                        ViewUtils.hide(fragment.uiBinding2.summaryHeader.organizationsCount)
                                    }
                                    ViewUtils.hide(fragment.uiBinding2.summaryHeader.bottomDivider)
                                    ViewUtils.hide(fragment.uiBinding2.summaryHeader.organizationsDivider)
                                }

                                val organizationCount = t.pageCount ?: 0
                                fragment.uiBinding2.summaryHeader.titleText.contentDescription = fragment.getString(R.string.summary_label) + fragment.getString(R.string.heading)
                                fragment.uiBinding2.summaryHeader.titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                                // Label and number are joined with no separator. For example, 3
                                // rows give the label text followed directly by "3".
                                val one = fragment.getString(R.string.accessblity_total_no_incidents) + rows.size
                                val two = fragment.getString(R.string.accessblity_no_of_organizations) + organizationCount.toString()
                                fragment.uiBinding2.summaryHeader.summaryContainer.contentDescription = one + two
                            } else {
                                // This is the empty state: an info banner when expanded, a rebuilt
                                // toolbar, and an empty-state image and text.
                                if (t.expanded == true) {
                                    fragment.uiBinding2.infoBanner.visibility = View.VISIBLE
                                } else {
                                    ViewUtils.hide(fragment.uiBinding2.infoBanner)
                                }
                                val loading = (t.loading == true)
                                // The loading flag picks the navigation: back when not loading,
                                // cancel while loading.
                                fragment.toolbar = fragment.configureHeaderToolbar()
                                if (!loading) {
                                    fragment.showBackNavigation()
                                } else {
                                    fragment.showCancelNavigation()
                                }

                                // Clearing before inflating keeps repeated events from stacking
                                // duplicate menu items.
                                fragment.toolbar?.menu?.clear()
                                fragment.toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)

                                fragment.toolbar?.menu?.findItem(R.id.action_done)?.apply {
                                    // The done action is shown and enabled only while loading.
                                    isVisible = loading
                                    isEnabled = loading
                                }

                                // Menu taps are routed through MenuItemClickListener with code 3.
                                fragment.toolbar?.setOnMenuItemClickListener(
                                    MenuItemClickListener(fragment, 3)
                                )

                                ViewUtils.hide(fragment.uiBinding2.loadingIndicator)
                                fragment.uiBinding2.emptyStateContainer.visibility = View.VISIBLE
                                ViewUtils.hide(fragment.uiBinding2.contentContainer)

                                fragment.uiBinding2.emptyStateTitle.text = fragment.getString(R.string.no_safety_entry)
                                fragment.uiBinding2.emptyStateDescription.text = fragment.getString(R.string.no_safety_entry_description)
                                fragment.context?.let { ctx ->
                                    val d = androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.ic_dailyreports_emptystate_safety_android)
                                    fragment.uiBinding2.emptyStateImage.setImageDrawable(d)
                                }

                                val s1 = fragment.getString(R.string.no_safety_entry)
                                val s2 = fragment.getString(R.string.no_safety_entry_description)
                                // The combined title and description become one content
                                // description, so accessibility services read the empty state as a
                                // single item.
                                val joined = androidx.activity.ConcatAndRowHelper.concat(s1, s2)
                                fragment.uiBinding2.emptyStateContainer.contentDescription = joined
                            }
                        }

                        // Swipe-to-delete is only attached when the table states whether rows can be deleted
                        val swipeConfigured = t.sortable != null
                        if (swipeConfigured) {
                            val deletable = (t.sortable == true)
                            // The second argument comes from `t.sortable`, so `sortable == false`
                            // attaches a helper with that flag off. The swipe background uses
                            // red500 and the delete label.
                            val swipeCallback = SwipeDeleteCallback(
                                false,
                                deletable,
                                FragmentUtils.getColor(fragment, R.color.red500),
                                fragment.getString(R.string.delete),
                                fragment
                            )
                            val touchHelper = ItemTouchHelper(swipeCallback)
                            // The entries list root is cast to RecyclerView, and the cast throws
                            // if the view is of another type.
                            touchHelper.attachToRecyclerView(fragment.uiBinding2.entriesList.root as RecyclerView)
                        }
                    }
                }

                s.filter?.let { toggle ->
                    val vis = (toggle.value == true)
                    // A null toggle value hides the filter button, just as false does.
                    if (vis) fragment.uiBinding2.filterButton.visibility = View.VISIBLE else ViewUtils.hide(fragment.uiBinding2.filterButton)
                }
            }

            is DailyReportState.GroupLoaded -> {
                // The group is stored on the view model before the creation fragment is added, so
                // that fragment can read it.
                fragment.dailyReportViewModel?.group = s.group
                val creation = DailyReportsCreationFragment()
                // Cloning copies the detail fragment's arguments, so the creation fragment's later
                // puts do not change the detail fragment's own bundle. If the fragment has no
                // arguments, the creation fragment gets null and the puts below are skipped.
                creation.arguments = fragment.arguments?.clone() as Bundle?
                FragmentUtils.addFragmentWithTrackingName(
                    fragment,
                    R.id.item_detail_container,
                    creation
                )
            }

            is DailyReportState.GroupEdit -> {
                fragment.dailyReportViewModel?.group = s.group
                // A null enabled flag becomes false for "role_based_edit".
                val roleBasedEdit = s.enabled ?: false

                val creationFragment = DailyReportsCreationFragment()
                creationFragment.arguments = fragment.arguments?.clone() as Bundle?

                s.groupName?.let { creationFragment.arguments?.putString("row_id", it) }
                s.groupId?.let { creationFragment.arguments?.putString("title", it) }
                // groupCode is written even when it is null.
                creationFragment.arguments?.putString("daily_report_status", s.groupCode)
                creationFragment.arguments?.putBoolean("role_based_edit", roleBasedEdit)

                FragmentUtils.addFragmentWithTrackingName(fragment, R.id.item_detail_container, creationFragment)
            }

            is DailyReportState.Cleared -> {
                // The dialog is shown only when the fragment is attached to an activity. It is
                // tagged with the dialog class's simple name.
                val dialog = AttachPerSectionOptionsDialogFragment.Factory.create(ActionListener(fragment))
                fragment.activity?.supportFragmentManager?.let { fm ->
                    dialog.show(fm, AttachPerSectionOptionsDialogFragment::class.java.simpleName)
                }
            }

            is DailyReportState.ReportParams -> {
                // Missing description, label or identifier values are sent as empty strings.
                val status = s.description ?: ""
                val dailyReportDate = s.label ?: ""
                val dailyReportItemId = s.identifier ?: ""
                val intent = Intent(fragment.context, DRAttachmentTabActivity::class.java)
                intent.putExtra("save_to_gallery", true)
                // The same name is sent under both report id keys. "role_based_edit" is always
                // true here, and the read-only flag comes from `selected`.
                val id = s.name
                intent.putExtra("dailyReportId", id)
                intent.putExtra("dr_daily_report_id", id)
                intent.putExtra("role_based_edit", true)
                intent.putExtra("daily_report_status", status)
                intent.putExtra("daily_report_date_for_photo", dailyReportDate)
                intent.putExtra("dr_item_id", dailyReportItemId)
                intent.putExtra("is_dr_read_only", s.selected)
                // The activity's result returns through the fragment's activityResultLauncher.
                fragment.activityResultLauncher.launch(intent)
            }

            is DailyReportState.ItemsLoaded -> {
                // Every item is added to the shared view model before a single back navigation
                // closes this screen.
                for (item in s.items) {
                    fragment.sharedDailyReportsViewModel.addItemWithLabel(item.key, item.value, item.extra, item.label, item.enabled)
                }
                fragment.activity?.onBackPressed()
            }

            else -> {}
        }
    }
}
