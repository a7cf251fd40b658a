/*
 * Routes a click to one of many screens, chosen by an integer action code fixed when the listener
 * is built. A ClickRouter2 pairs an untyped target with that code. onClick switches on the code,
 * casts the target to the type that code expects, records the click through HeapInternal, then
 * calls into the target: it shows dialogs, dispatches events to view models, returns results,
 * shows the keyboard or navigates back. No state is shared between branches. The one contract is
 * that each code is paired with a target of the matching type, or the unchecked cast throws
 * ClassCastException.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.assignee.AssigneeSelectionDialog
import app.assignee.ItemListAdapter
import app.base.DialogClickListener
import app.base.DialogShowListener
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.DailyReportCreationFragment
import app.dailyreports.equipment.EquipmentUpdateAdapter
import app.dailyreports.state2.ReportEvent
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports3.DailyReportsModuleUpdateFragment as DRVisitorCreateFragment
import app.dashboard.recent.RecentDrawingFragment
import app.dashboard.recent.SelectionListener
import app.issues.dto.OrganizationDto
import app.issues.ui2.DailyReportDetailFragment
import app.issues.ui2.DailyReportsCreationFragment
import app.lobby.discovery.LobbyDiscoveryFragment
import app.login.DismissClickListener
import app.scp.selection.SessionEvent
import app.tasks.SettingsHostActivity
import app.ui2.CommentFragment
import app.ui2.ItemTitleBinder
import app.attachments.AboutFragment
import app.attachments.EulaFragment
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.SsoActivity
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.DailyReportState
import com.oracle.aconex.dailyReports.ui.DailyReportsDetailActivity
import com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity
import com.oracle.aconex.dailyReports.ui.DailyReportsFilterActivity
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentPropertiesFragment
import com.oracle.aconex.homescreen.HomeScreenActivity
import androidx.core.app.ActivityCompat
import app.dailyreports.dialog.ScheduleDelaysFragment
import dailyreports.torbebex.DailyReportEntryFragment
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import dailyreports.ui.DailyReportsAdapter2
import app.callbacks.KeyboardUtils as ActivityNavigator
import app.callbacks.ViewFinder
import kotlinx.coroutines.launch

/**
 * Holds the object the click acts on and the code that picks the branch. Both are fixed at
 * construction, so one instance always does the same thing on every click.
 */
class ClickRouter2(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts before calling HeapInternal, so a mismatched target throws before the
        // click is recorded.
        when (action) {
            // Kinds 0 and 1 (library lambdas, no HeapInternal capture) stand in ClickRouterLibraryMembers.
            2 -> {
                val activity = target as SsoActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Builds a logout confirmation. Because it is not cancelable, back or an outside
                // tap cannot dismiss it, and the user must press cancel or logout.
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(R.string.logout_prompt)
                builder
                    .setNegativeButton(R.string.cancel_button_text, DismissClickListener(1))
                    .setPositiveButton(R.string.logout, DialogClickListener(activity, 1))
                    .setCancelable(false).create().apply {
                        // The show listener is set after create() and before show(), so it runs
                        // when the dialog first appears.
                        setOnShowListener(DialogShowListener(this, activity, 1))
                    }.show()
            }

            3 -> {
                val fragment = target as LobbyDiscoveryFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Sends the same singleton event on every click, so the fragment sees no
                // difference between repeated taps.
                fragment.dispatchEvent(
                    SessionEvent.SessionEventSingletonB.INSTANCE
                )
            }

            4 -> {
                val fragment = target as CommentFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val presenter = fragment.getPresenter()
                // Collects the organizations offered in the comments picker. The HashSet keeps one
                // entry per equal OrganizationDto, so a participant matched by several rules below
                // appears once.
                val result = HashSet<OrganizationDto>()
                val assignee = presenter.assignee
                val strings = presenter.comments?.participants
                // With no comments or no participants the list stays empty, and the dialog is
                // still shown with nothing to choose.
                if (strings != null) {
                    for (id in strings) {
                        // The user's own organization is always offered when it is among the
                        // participants.
                        if (id.id == presenter.userOrganization?.id) {
                            result.add(id)
                        }
                        if (id.id == assignee?.id) {
                            result.add(id)
                        }
                        // A participant qualifies when some conversation of theirs has comments
                        // that are not known to be empty. The test is "isEmpty() != true", so a
                        // null comments list also counts. For example, comments = null gives null
                        // != true, which is true.
                        val hasComments =
                            presenter.comments?.conversations?.firstOrNull {
                                it.participant?.id == id.id && it.comments?.isEmpty() != true
                            } != null
                        // The assignee check here only skips a second add, since the assignee was
                        // already added above.
                        if (hasComments && id.id != assignee?.id) {
                            result.add(id)
                        }
                    }
                }
                val data = result.toList()
                val dialog = AssigneeSelectionDialog.newInstance(
                    fragment.getString(R.string.comments_with_title)
                )
                dialog.singleChoice = true
                // The current conversation's participant id is passed as the preselected entry. It
                // may be null when there is no conversation.
                dialog.adapter = ItemListAdapter(
                    data,
                    fragment.getPresenter().conversation?.participant?.id,
                    ItemTitleBinder(
                        dialog,
                        fragment
                    )
                )
                dialog.show(fragment.childFragmentManager, "DialogFragment")
            }

            5 -> {
                val context = target as Context
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Opens the system settings screen. NEW_TASK with CLEAR_TASK starts it in a fresh
                // task.
                val intent = Intent("android.settings.SETTINGS")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // This second cast needs the context to be a SettingsHostActivity as well, and it
                // happens after the click is recorded.
                val activity = context as SettingsHostActivity
                ActivityCompat.startActivityForResult(activity, intent, 1, null)
            }

            6 -> {
                val fragment = target as DailyReportListFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val dailyReportState = DailyReportState.Closed.INSTANCE
                // Asks the list to move to the closed state. Nothing happens if the view model is
                // not yet set.
                fragment.viewModel?.handleAction(dailyReportState)
            }

            7 -> {
                val activity = target as DailyReportsDetailActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                activity.onBackPressed()
            }

            8 -> {
                val activity = target as DailyReportsExportActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // RESULT_OK is set before leaving so the caller receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.onBackPressed()
            }

            9 -> {
                val activity = target as DailyReportsFilterActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The filters come from the embedded filter fragment. When they are null the
                // screen just finishes (see below).
                val currentFilters = activity.filterFragment.viewModel?.currentFilters()
                if (currentFilters != null) {
                    // True only when the activity's filters equal the default filter and
                    // hasSelectAll is set. With a null viewModel both sides compare null to null,
                    // but the "?: false" still makes the result false.
                    val hasSelectAll =
                        activity.viewModel?.currentFilters() == activity.viewModel?.createDefaultFilter() && activity.viewModel?.hasSelectAll ?: false
                    if (hasSelectAll) {
                        // Resetting runs in a coroutine tied to the activity lifecycle, so it
                        // stops if the activity is destroyed first.
                        ViewFinder.coroutineScope(activity.lifecycle).launch {
                            activity.resetFilterData()
                        }
                    } else {
                        val viewModel = activity.viewModel
                        // Changed when any section flag is set or the owner selection differs from the current filters
                        val hasChanges = viewModel != null && (
                            viewModel.selectionFlags.let { flags ->
                                flags[0] ||
                                    flags[viewModel.inProgressIndex] ||
                                    flags[viewModel.submittedIndex] ||
                                    flags[viewModel.startDateIndex] ||
                                    flags[viewModel.endDateIndex] ||
                                    flags[viewModel.selectAllIndex] ||
                                    flags[viewModel.weatherIndex] ||
                                    flags[viewModel.workforceIndex] ||
                                    flags[viewModel.materialIndex] ||
                                    flags[viewModel.equipmentIndex] ||
                                    flags[viewModel.safetyIndex] ||
                                    flags[viewModel.visitorIndex] ||
                                    flags[viewModel.allOtherDelaysIndex] ||
                                    flags[viewModel.notRequiredIndex]
                            } || viewModel.currentFilters().let { filters ->
                                filters != null && (filters.onlyMe != viewModel.onlyMine ||
                                    filters.selectedReportOwnersIds != viewModel.selectedReportOwnersIds)
                            })

                        // Only changed filters are stored. Storing also runs on the lifecycle
                        // scope, with the fragment's filters, not the activity's.
                        if (hasChanges) {
                            ViewFinder.coroutineScope(activity.lifecycle).launch {
                                activity.storeFilterData(currentFilters)
                            }
                        } else {
                            activity.finish()
                        }
                    }
                }
                // Covers the branch above that has no else, so a missing filter set still closes
                // the screen.
                if (currentFilters == null) {
                    activity.finish()
                }
            }

            10 -> {
                val activity = target as DRAttachmentTabActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Hands the activity's own launching intent back as the result data along with
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            11 -> {
                val fragment = target as DRAttachmentPropertiesFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.dismiss()
            }

            12 -> {
                val fragment = target as DailyReportCreationFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Back is pressed first, and the progress indicator is shown afterwards if the
                // host implements ProgressView. The fragment is expected to still reach its
                // activity after the back press.
                fragment.activity?.onBackPressed()
                if (fragment.activity is ProgressView) {
                    (fragment.activity as ProgressView).showProgress()
                }
            }

            13 -> {
                val holder = target as EquipmentUpdateAdapter.TextAreaViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Focuses the holder's input and opens the keyboard for it. Code 14 does the same
                // for the single-line holder.
                ActivityNavigator.showKeyboard(holder.input)
            }

            14 -> {
                val holder = target as EquipmentUpdateAdapter.TextViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                ActivityNavigator.showKeyboard(holder.input)
            }

            15 -> {
                val fragment = target as DailyReportsCreationFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.activity?.onBackPressed()
            }

            16 -> {
                val fragment = target as DailyReportDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Creates a new Submit event per click rather than reusing one.
                fragment.dispatchAction(ReportEvent.Submit())
            }

            17 -> {
                val fragment = target as DailyReportsHeaderFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Progress is shown before either path, so it appears whether the fragment reloads
                // or leaves.
                if (fragment.activity is ProgressView) {
                    (fragment.activity as ProgressView).showProgress()
                }
                // With pending changes the fragment stays and reloads. Otherwise its pending state
                // is cleared before navigating back.
                if (fragment.hasPendingChanges()) {
                    fragment.reloadData()
                } else {
                    fragment.clearPendingState()
                    fragment.activity?.onBackPressed()
                }
            }

            18 -> {
                val fragment = target as DailyReportEntryFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                (if (fragment.activity is ToolbarHost) (fragment.activity as ToolbarHost).getToolbar() else null)?.setVisibility(View.VISIBLE)
                if (fragment.activity is ProgressView) {
                    (fragment.activity as ProgressView).showProgress()
                }
                fragment.activity?.onBackPressed()
            }

            19 -> {
                val fragment = target as DailyReportsMaterialDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.openCreateScreen()
            }

            20 -> {
                val fragment = target as ScheduleDelaysFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // When the fragment can submit it reloads and stays. Otherwise the click acts as
                // back.
                if (fragment.canSubmit()) {
                    fragment.reloadData()
                } else {
                    fragment.activity?.onBackPressed()
                }
            }

            21 -> {
                val fragment = target as ScheduleDelaysFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Passes the fragment's read-only state so the attachments screen opens in the
                // matching mode.
                fragment.openAttachments(fragment.isReadOnly())
            }

            22 -> {
                val holder = target as app.dailyreports3.EquipmentUpdateAdapter.TextViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Same keyboard behaviour as codes 13 and 14, but for the holders of the other
                // EquipmentUpdateAdapter, which expose editText.
                ActivityNavigator.showKeyboard(holder.editText)
            }

            23 -> {
                val holder = target as app.dailyreports3.EquipmentUpdateAdapter.TextAreaViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                ActivityNavigator.showKeyboard(holder.editText)
            }

            24 -> {
                val fragment = target as DRVisitorCreateFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.activity?.onBackPressed()
            }

            25 -> {
                val holder = target as DailyReportsAdapter2.TextAreaViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                ActivityNavigator.showKeyboard(holder.editText)
            }

            26 -> {
                // This AssigneeSelectionDialog is the one from the dashboard package, not the one
                // imported at the top.
                val fragment = target as app.dashboard.recent.AssigneeSelectionDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.closeSearch()
            }

            27 -> {
                val fragment = target as RecentDrawingFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Does nothing when no drawing is set or the host activity is not a
                // SelectionListener.
                fragment.drawing?.let { selected ->
                    fragment.activity?.let { (it as? SelectionListener)?.onSelected(selected) }
                }
            }

            28 -> {
                val fragment = target as AboutFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The EULA screen replaces the home container only when the host is a
                // HomeScreenActivity. Any other host ignores the click.
                val activity = fragment.activity as? HomeScreenActivity
                if (activity != null) {
                    val eulaFragment = EulaFragment()
                    val ft = activity.getSupportFragmentManager().beginTransaction()
                    ft.replace(R.id.home_screen_container, eulaFragment, null)
                    ft.commit()
                    ft.addToBackStack(null)
                }
            }

            else -> {
                // Every code not listed above, including 0, 1 and negatives, ends here and needs
                // an EulaFragment target.
                val fragment = target as EulaFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.onBackPressed()
            }
        }
    }
}
