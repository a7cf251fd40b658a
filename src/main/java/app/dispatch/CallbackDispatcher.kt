/*
 * Adapts one object to three callback interfaces, so a single instance can act as a tab-title
 * strategy, an analytics bail handler or an activity-result callback for many screens. The
 * constructor stores an untyped target and an integer type. onActivityResult switches on the type
 * and casts target to the screen class that branch expects, so a mismatched pair throws
 * ClassCastException only when a result arrives. onConfigureTab and onBail ignore type and always
 * cast target to one fixed class. Several result branches rewrite companion-level group state
 * shared by every instance of a detail fragment, then refresh that fragment's UI.
 */
package app.dispatch

import android.app.Activity
import android.net.Uri
import android.view.View
import app.dailyreports.util.AttachmentCache
import com.google.android.material.tabs.TabLayout
import com.heapanalytics.android.config.InjectedValues
import com.heapanalytics.android.core.HeapBailer
import com.heapanalytics.android.internal.HeapImpl
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.ViewEvent
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.issues.handleFileAttachmentResult
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment
import app.error.DocumentHelper
import app.issues.ui.IssueFileAttachmentFragment
import kotlinx.coroutines.launch
import app.lobby.state.ProjectSelectionFragment
import app.mail.create.MailAttachmentDetailFragment
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import app.activityresult2.DrPhotoListFragment
import app.dalvefen.EvsariaNavState
import app.di20.ViewModelScopes
import app.scp.selection.SessionEvent
import app.dailyreports3.DailyReportVisitorDetailFragment
import dailyreports.ui.WorkforceDetailFragment
import java.util.Locale

/**
 * Routes each callback to the [target] object, picking the handling branch by [type].
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val type: Int) :
    HeapBailer.OnBailCallback,
    androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Position 0 gets tab_text_1 and every other position gets tab_text_2, lowercased with the
     * device's default locale. With three tabs, positions 1 and 2 therefore show the same label.
     */
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.setText(
            (target as DrawingsListActivity).getString(if (position == 0) com.oracle.aconex.R.string.tab_text_1 else com.oracle.aconex.R.string.tab_text_2)
                .lowercase(Locale.getDefault())
        )
    }

    /**
     * Passes the error to HeapImpl.b together with the target, which must implement InjectedValues
     * or the cast throws.
     */
    override fun onBail(error: Throwable) {
        HeapImpl.b((target as InjectedValues), error)
    }

    override fun onActivityResult(callbackData: androidx.activity.result.ActivityResult) {
        // Each type value selects one branch and fixes the concrete class that target must be. The
        // casts are not checked until that branch runs.
        when (type) {
            11 -> {
                val fragment = target as ProjectSelectionFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                // The views change only for an OK result. An OK result with the URI extra shows
                // the progress bar and mask and submits the URI as a session event. An OK result
                // without it hides the views. Any other result code changes nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intentResultvalue =
                        activityResult.data?.getParcelableExtra<Uri>("intent_key_scp_auth_callback_uri")
                    if (intentResultvalue != null) {
                        fragment.binding.progressBar.setVisibility(View.VISIBLE)
                        fragment.binding.maskLayout.setVisibility(View.VISIBLE)
                        fragment.projectViewModel?.submit(SessionEvent.SessionEventWithUri(intentResultvalue))
                    } else fragment.hideViews()
                }
            }

            12 -> {
                val fragment = target as DailyReportListFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val returnedReportId =
                        activityResult.data?.getStringExtra("selected_dr_unpublished")

                    // The returned report id is mapped to an adapter index. A missing extra, a
                    // missing adapter or an unknown id leaves position null, and the rest of the
                    // branch is skipped.
                    val position = returnedReportId?.let { fragment.adapter?.indexOfReport(it) }
                    if (position != null) {
                        if (fragment.adapter != null) fragment.networkChecker.isOnline()

                        // The old selection is captured before it is overwritten, so both rows are
                        // redrawn. For example, moving from 2 to 5 notifies row 5 and then row 2.
                        val previousIndex = fragment.adapter?.selectedPosition
                        fragment.adapter?.selectedPosition = position
                        fragment.adapter?.notifyItemChanged(position)
                        previousIndex?.let { fragment.adapter?.notifyItemChanged(it) }

                        val report = fragment.adapter?.getReportAt(position)

                        // The report at the new position goes to the shared view model as a Submit
                        // event. Nothing is sent if the report or the view model is null.
                        report?.let { fragment.sharedViewModel?.handleAction(ViewEvent.Submit(it)) }
                    }
                }
            }

            13 -> {
                val fragment = target as DrPhotoListFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                (fragment.activity as DRAttachmentTabActivity).updateTabTitles()
                // The result code is passed through unfiltered with the fixed request code 999, so
                // cancelled results also reach onCameraActivityResult.
                fragment.onCameraActivityResult(999, activityResult.resultCode, activityResult.data)
            }

            14 -> {
                val fragment = target as DailyReportsMaterialDetailFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The group is rebuilt from savedGroup only when editedGroup is missing.
                    // Both are companion fields, so every fragment instance shares them.
                    if (DailyReportsMaterialDetailFragment.editedGroup == null && DailyReportsMaterialDetailFragment.savedGroup != null) {
                        DailyReportsMaterialDetailFragment.editedGroup =
                            fragment.copyGroup(DailyReportsMaterialDetailFragment.savedGroup!!)
                    }
                    // Reads the cached attachments for this fragment's item id. The detail's
                    // attachment item is refilled from this list.
                    val result = AttachmentCache.getAttachments(fragment.getItemId(fragment.arguments))
                    // The MATERIAL_ATTACHMENTS item is looked up by itemCode at each step. If the
                    // group or the item is absent, every later step on it does nothing.
                    DailyReportsMaterialDetailFragment.editedGroup?.itemDtos?.find {
                        it.itemCode == "MATERIAL_ATTACHMENTS"
                    }?.attachments?.clear()
                    val attachments =
                        DailyReportsMaterialDetailFragment.editedGroup?.itemDtos?.find {
                            it.itemCode == "MATERIAL_ATTACHMENTS"
                        }?.attachments
                    // attachments is null when the group, the item or its list is missing. In that
                    // case clearAttachments is called on the item, if an item was found.
                    if (attachments == null) {
                        val itemDto = DailyReportsMaterialDetailFragment.editedGroup?.itemDtos?.find { it.itemCode == "MATERIAL_ATTACHMENTS" }
                        itemDto?.let { DocumentHelper.clearAttachments(it) }
                    }
                    // When the list exists it was emptied above, so it ends up holding exactly the
                    // cached attachments rather than old plus new.
                    DailyReportsMaterialDetailFragment.editedGroup?.itemDtos?.find {
                        it.itemCode == "MATERIAL_ATTACHMENTS"
                    }?.attachments?.addAll(result)
                    // The summary uses the group's first table and the cached count.
                    // tableDtos.get(0) throws if the group has an empty table list.
                    fragment.showSummary(
                        DailyReportsMaterialDetailFragment.editedGroup?.tableDtos?.get(0),
                        result.size
                    )
                    fragment.setUpToolbar()
                }
            }

            15 -> {
                val fragment = target as DailyReportVisitorDetailFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Same rebuild rule as type 14, here through convertGroup. currentGroup is
                    // filled from savedGroup only when it is null, so an edit already in progress
                    // is kept.
                    if (DailyReportVisitorDetailFragment.currentGroup == null && DailyReportVisitorDetailFragment.savedGroup != null) {
                        DailyReportVisitorDetailFragment.currentGroup =
                            fragment.convertGroup(DailyReportVisitorDetailFragment.savedGroup!!)
                    }
                    val result =
                        AttachmentCache.getAttachments(fragment.getItemIdFromBundle(fragment.arguments))
                    DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.find {
                        it.itemCode == "VISITORS_ATTACHMENTS"
                    }?.attachments?.clear()
                    val attachments =
                        DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.find {
                            it.itemCode == "VISITORS_ATTACHMENTS"
                        }?.attachments
                    if (attachments == null) {
                        val itemDto = DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.find { it.itemCode == "VISITORS_ATTACHMENTS" }
                        itemDto?.let { DocumentHelper.clearAttachments(it) }
                    }
                    DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.find {
                        it.itemCode == "VISITORS_ATTACHMENTS"
                    }?.attachments?.addAll(result)
                    // The count comes from the cache result, not from the group. It is shown even
                    // if the group has no VISITORS_ATTACHMENTS item.
                    fragment.updateCountAndArrow(result.size)
                    fragment.updateMenuItems()

                }
            }

            16 -> {
                val fragment = target as WorkforceDetailFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Same sequence as types 14 and 15, applied to the companion-level currentGroup.
                    if (WorkforceDetailFragment.currentGroup == null && WorkforceDetailFragment.savedGroup != null)
                        WorkforceDetailFragment.currentGroup =
                            fragment.copyGroup(WorkforceDetailFragment.savedGroup!!)
                    // auto is the cached attachment list for this fragment's item id.
                    val auto = AttachmentCache.getAttachments(fragment.resolveItemId(fragment.arguments))

                    WorkforceDetailFragment.currentGroup?.itemDtos?.find {
                        it.itemCode == "WORKFORCE_ATTACHMENTS"
                    }?.attachments?.clear()
                    val attachments =
                        WorkforceDetailFragment.currentGroup?.itemDtos?.find {
                            it.itemCode == "WORKFORCE_ATTACHMENTS"
                        }?.attachments
                    if (attachments == null) {
                        val itemDto = WorkforceDetailFragment.currentGroup?.itemDtos?.find { it.itemCode == "WORKFORCE_ATTACHMENTS" }
                        itemDto?.let { DocumentHelper.clearAttachments(it) }
                    }

                    WorkforceDetailFragment.currentGroup?.itemDtos?.find {
                        it.itemCode == "WORKFORCE_ATTACHMENTS"
                    }?.attachments?.addAll(auto)

                    // The list state uses the first table and the cached count, then the toolbar
                    // is refreshed.
                    fragment.showListState(
                        WorkforceDetailFragment.currentGroup?.tableDtos?.get(0),
                        auto.size
                    )
                    fragment.updateToolbarState()

                }
            }

            17 -> {
                val fragment = target as IssueFileAttachmentFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                // This branch runs for any result code. When the id extra is missing, the find
                // matches only an attachment whose attachmentId is also null.
                val quarantinedId = activityResult.data?.getStringExtra("quarantinedFileAttachmentId")

                val quarantinedAttachment =
                    fragment.viewModel.photoFilter?.find { it.attachmentId == quarantinedId }
                // The whole adapter is refreshed only when the id names an attachment in the view
                // model's photoFilter list.
                if (quarantinedAttachment != null) fragment.attachmentAdapter?.notifyDataSetChanged()

            }

            19 -> {
                val activity = target as HomeScreenActivity
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing intent and a missing extra both yield 0, and only a positive count
                    // is shown. For example, ASYNC_COUNT=3 calls showAsyncCount(3).
                    val count = activityResult.data?.getIntExtra("ASYNC_COUNT", 0) ?: 0
                    if (count > 0) {
                        activity.showAsyncCount(count)
                    }
                }
            }

            20 -> {
                val fragment = target as IssueDetailBaseFragment<*>
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The suspending handler is launched in the scope that ViewModelScopes returns
                    // for the fragment's view lifecycle owner. Reading viewLifecycleOwner requires
                    // the fragment's view to exist when the result arrives.
                    ViewModelScopes.lifecycleScope(fragment.viewLifecycleOwner).launch {
                        fragment.handleFileAttachmentResult(activityResult)
                    }
                }
            }

            21 -> {
                val activity = target as IssuesListActivity
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intentResultvalue =
                        activityResult.data?.getIntExtra("evsaria_edit_start_activity_result_key", -1)

                    if (intentResultvalue != null) {
                        // 1002 finishes the list activity. 1003 submits an edit request for the
                        // list fragment's evsariaId, which is null if listFragment is unset. Any
                        // other value does nothing.
                        if (intentResultvalue == 1002) activity.finish()
                        if (intentResultvalue == 1003) {
                            activity.evsaRiaEditViewModel.processViewRequest(
                                EvsariaNavState.EvsaRiaRequestKind.EvsaRiaEditRequest(
                                    activity.listFragment?.evsariaId
                                )
                            )
                        }
                    }
                }
            }

            22 -> {
                val fragment = target as ItpViewEditAttachmentFragment
                callbackData as androidx.activity.result.ActivityResult
                // The markup display is refreshed whatever the result code.
                fragment.displayFileOnMarkupResult()
            }

            else -> {
                // Every type without its own branch, including 18 and any value outside 11 to 22,
                // lands here and requires a MailAttachmentDetailFragment target.
                val fragment = target as MailAttachmentDetailFragment
                val activityResult = callbackData as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // An OK result closes the host activity. If the fragment has no activity,
                    // nothing happens.
                    fragment.activity?.finish()
                }
            }
        }
    }
}
