package app.clicks

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dialog.AlertDialogBuilder
import app.base.BaseActivity
import app.attachments.AboutFragment
import app.common.AccessibilityHelper
import app.dailyreports.ProgressView
import app.dailyreports.equipment.EquipmentUpdateAdapter
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports.ui.AssigneeSelectionDialog
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.lobby.state.DismissAction
import app.lobby.state.ProjectSelectionFragment
import app.scp.selection.ReauthSource
import app.scp.selection.SessionEvent
import app.versioning.ReportType
import app.callbacks.KeyboardUtils
import app.dailyreports2.DailyReportCreationFragment
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports3.DailyReportsModuleUpdateFragment
import app.dailyreports3.DailyReportsSaveListener
import app.dailyreports3.EquipmentUpdateAdapter as ModuleUpdateAdapter
import app.ui2.CommentFragment
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.SsoActivity
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.DailyReportStatusFragment
import com.oracle.aconex.dailyReports.ui.DailyReportsFilterActivity
import com.oracle.aconex.dailyReports.ui.UnpublishedDailyReportsFragment
import com.oracle.aconex.dashboard.documents.DocumentFilterFragment
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.documents.saved_search.DSSFragment
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.issues.IssueDetailPageFragment
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import dailyreports.torbebex.DailyReportUpdateFragment
import dailyreports.torbebex.DailyReportEntryFragment
import dailyreports.ui.DailyReportsAdapter2
import dailyreports.ui.DailyReportsCreationFragment
import dailyreports.ui.DailyReportsUpdateFragment
import dailyreports.ui.WorkforceDetailFragment
import dailyreports.viewmodel.DailyReportsListState

/** Shared click listener; [kind] selects which screen action [target] performs. */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 to 2 (media3 player control lambdas) stand in ClickRouterLibraryMembers.
            3 -> {
                val baseActivity = target as BaseActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                baseActivity.openUrl(ReportType.APP_PATH.label())
            }
            4 -> {
                val ssoActivity = target as SsoActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                ssoActivity.setResult(Activity.RESULT_CANCELED)
                ssoActivity.finish()
            }
            5 -> {
                val projectSelectionFragment = target as ProjectSelectionFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                if (projectSelectionFragment.networkChecker.isConnected()) {
                    val bundle = Bundle()
                    bundle.putBoolean("hasSessionExpired", false)
                    bundle.putBoolean("intent_from_broadcast", false)
                    bundle.putSerializable(
                        "lobby_discovery_source_key", ReauthSource.FROM_SCP_HAT_SWITCH
                    )
                    bundle.putInt(
                        SCPAuthSource.SCP_AUTH_SOURCE_INTENT_KEY,
                        SCPAuthSource.HAT_SWITCH.getKeyForSource()
                    )
                    val projectTeamViewModel = projectSelectionFragment.projectViewModel
                    if (projectTeamViewModel != null) {
                        projectTeamViewModel.submit(
                            SessionEvent.SessionEventWithBundle(
                                bundle
                            )
                        )
                    }
                } else {
                    var builder = AlertDialogBuilder(OneActionDialogBuilder())
                    builder.setTitle(projectSelectionFragment.getString(R.string.no_internet_connection))
                    builder.setMessage(projectSelectionFragment.getString(R.string.mail_no_internet_check_message))
                    builder.setSingleActionText(projectSelectionFragment.getString(R.string.ok))
                    builder.setListener(DismissAction())
                    var alertDialogFragment = builder.build()
                    if (alertDialogFragment != null) {
                        alertDialogFragment.show(
                            projectSelectionFragment.getParentFragmentManager(),
                            projectSelectionFragment.getString(R.string.encryption)
                        )
                    }
                }
            }
            6 -> {
                val commentFragment = target as CommentFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val issueDetailsPageCommentsBinding2 =
                    commentFragment.fragmentIssueDetailsPageCommentsBinding
                val obj = issueDetailsPageCommentsBinding2?.addCommentEditText?.getText()
                    .toString()
                if (obj.trim().length > 0) {
                    val issueDetailPageFragment =
                        commentFragment.parentFragment as IssueDetailPageFragment
                    issueDetailPageFragment.hasPendingComment = true
                    val issueCommentsPresenter = commentFragment.presenter
                    val trim = obj.trim().toString()
                    val parentFragment = commentFragment.parentFragment
                    if (parentFragment is IssueDetailPageFragment) {
                        parentFragment.onAddingComments()
                    }
                    val conversationItem = commentFragment.inflateConversationItem(
                        issueCommentsPresenter.addComment(trim)
                    )
                    val commentsContainer = commentFragment.conversationList
                    if (commentsContainer != null) {
                        commentsContainer.addView(conversationItem)
                    }
                    val commentsBinding = commentFragment.fragmentIssueDetailsPageCommentsBinding
                    val addCommentEditText = commentsBinding?.addCommentEditText
                    if (addCommentEditText != null) {
                        HeapInternal.suppress_android_widget_TextView_setText(addCommentEditText, "")
                    }
                    val sendButtonCollapsed = commentFragment.fragmentIssueDetailsPageCommentsBinding?.sendButtonCollapsed
                    if (sendButtonCollapsed != null) {
                        sendButtonCollapsed.setVisibility(View.GONE)
                    }
                    val commentActionListener =
                        commentFragment.parentFragment as? CommentFragment.CommentActionListener
                    if (commentActionListener != null) {
                        commentActionListener.onCommentClicked(obj)
                    }
                }
            }
            7 -> {
                val dailyReportListFragment = target as DailyReportListFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val requireActivity = dailyReportListFragment.requireActivity()
                val intent = Intent("android.settings.SETTINGS")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val activity = requireActivity as androidx.appcompat.app.AppCompatActivity
                androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, 1, null)
            }
            8 -> {
                val dailyReportStatusFragment = target as DailyReportStatusFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dailyReportStatusFragment.dismiss()
            }
            9 -> {
                val assigneeSelectionDialog = target as AssigneeSelectionDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                assigneeSelectionDialog.dismiss()
            }
            10 -> {
                val unpublishedDailyReportsFragment = target as UnpublishedDailyReportsFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                unpublishedDailyReportsFragment.handleEvent(DailyReportsListState.ListErrorState.INSTANCE)
            }
            11 -> {
                val dailyReportsFilterActivity = target as DailyReportsFilterActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dailyReportsFilterActivity.finish()
            }
            12 -> {
                val textAreaViewHolder = target as EquipmentUpdateAdapter.TextAreaViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                KeyboardUtils.showKeyboard(textAreaViewHolder.input)
            }
            13 -> {
                val equipmentUpdateFragment = target as EquipmentDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                equipmentUpdateFragment.activity?.onBackPressed()
            }
            14 -> {
                val dailyReportEntryFragment = target as DailyReportEntryFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dailyReportEntryFragment.activity?.onBackPressed()
            }
            15 -> {
                val dailyReportCreationFragment = target as DailyReportCreationFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val fragmentActivity3: Activity? = dailyReportCreationFragment.activity
                fragmentActivity3?.onBackPressed()
                val progressView = dailyReportCreationFragment.activity as? ProgressView
                progressView?.showProgress()
            }
            16 -> {
                val dailyReportsHeaderFragment = target as DailyReportsHeaderFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dailyReportsHeaderFragment.openCreateEntry()
            }
            17 -> {
                val materialDetailFragment = target as DailyReportsMaterialDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                materialDetailFragment.notifyModuleClosed()
                DailyReportsMaterialDetailFragment.editedGroup = null
                DailyReportsMaterialDetailFragment.savedGroup = null
                materialDetailFragment.activity?.onBackPressed()
            }
            18 -> {
                val dailyReportUpdateFragment = target as DailyReportUpdateFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val progressView2 = dailyReportUpdateFragment.activity as? ProgressView
                progressView2?.showProgress()
                dailyReportUpdateFragment.activity?.onBackPressed()
            }
            19 -> {
                val dailyReportVisitorDetailFragment = target as DailyReportVisitorDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dailyReportVisitorDetailFragment.updateParentCount()
            }
            20 -> {
                val textViewHolder = target as ModuleUpdateAdapter.TextViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                KeyboardUtils.showKeyboard(textViewHolder.editText)
            }
            21 -> {
                val dailyReportsModuleUpdateFragment = target as DailyReportsModuleUpdateFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                try {
                    val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                    builder.setLayout(R.layout.dialog_issue_save)
                    builder.setMessage(dailyReportsModuleUpdateFragment.getString(R.string.issue_save_dialog_message))
                    builder.setPositiveText(dailyReportsModuleUpdateFragment.getString(R.string.discard))
                    builder.setNegativeText(dailyReportsModuleUpdateFragment.getString(R.string.cancel))
                    builder.setListener(DailyReportsSaveListener(dailyReportsModuleUpdateFragment))
                    val alertDialogFragment2 = builder.build()
                    alertDialogFragment2?.show(
                        dailyReportsModuleUpdateFragment.getChildFragmentManager(),
                        AlertDialogFragment::class.java.getSimpleName()
                    )
                } catch (e: IllegalStateException) {
                    e.getLocalizedMessage()
                }
            }
            22 -> {
                val dailyReportsCreationFragment2 = target as DailyReportsCreationFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val fragmentActivity4: Activity? = dailyReportsCreationFragment2.activity
                fragmentActivity4?.onBackPressed()
                val progressView3 = dailyReportsCreationFragment2.activity as? ProgressView
                progressView3?.showProgress()
            }
            23 -> {
                val workforceDetailFragment = target as WorkforceDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                workforceDetailFragment.clearGroups()
                workforceDetailFragment.activity?.onBackPressed()
            }
            24 -> {
                val textItemViewHolder = target as DailyReportsAdapter2.TextItemViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                KeyboardUtils.showKeyboard(textItemViewHolder.editText)
            }
            25 -> {
                val dailyReportsUpdateFragment = target as DailyReportsUpdateFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dailyReportsUpdateFragment.activity?.onBackPressed()
            }
            26 -> {
                val aboutFragment = target as AboutFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val intent2 = Intent("android.intent.action.VIEW")
                intent2.setData(Uri.parse(aboutFragment.policyUrl))
                aboutFragment.startActivity(intent2)
            }
            27 -> {
                val documentFilterFragment = target as DocumentFilterFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                if (documentFilterFragment.fragmentFilterBinding.selectAllButton.text ==
                    documentFilterFragment.requireContext().getString(R.string.select_all)
                ) {
                    documentFilterFragment.filtersAdapter.selected.clear()
                    documentFilterFragment.filtersAdapter.selected.addAll(documentFilterFragment.filtersAdapter.items)
                    val binding = documentFilterFragment.fragmentFilterBinding
                    val clearSelection = documentFilterFragment.requireContext().getString(R.string.clear_selection)
                    HeapInternal.suppress_android_widget_TextView_setText(binding.selectAllButton, clearSelection)
                    val labelBinding = documentFilterFragment.fragmentFilterBinding
                    val label = documentFilterFragment.getString(R.string.clear_all_current_selection)
                    AccessibilityHelper.setViewDescription(labelBinding.selectAllButton, label)
                } else {
                    documentFilterFragment.filtersAdapter.selected.clear()
                    val binding = documentFilterFragment.fragmentFilterBinding
                    val selectAll = documentFilterFragment.requireContext().getString(R.string.select_all)
                    HeapInternal.suppress_android_widget_TextView_setText(binding.selectAllButton, selectAll)
                    when (documentFilterFragment.filterCategory) {
                        "Discipline" -> AccessibilityHelper.setViewDescription(
                            documentFilterFragment.fragmentFilterBinding.selectAllButton,
                            documentFilterFragment.getString(
                                R.string.select_all_prefix,
                                documentFilterFragment.getString(R.string.discipline)
                            )
                        )
                        "Status" -> AccessibilityHelper.setViewDescription(
                            documentFilterFragment.fragmentFilterBinding.selectAllButton,
                            documentFilterFragment.getString(
                                R.string.select_all_prefix,
                                documentFilterFragment.getString(R.string.status)
                            )
                        )
                        "Type" -> AccessibilityHelper.setViewDescription(
                            documentFilterFragment.fragmentFilterBinding.selectAllButton,
                            documentFilterFragment.getString(
                                R.string.select_all_prefix,
                                documentFilterFragment.getString(R.string.type)
                            )
                        )
                    }
                }
                documentFilterFragment.listener.onFilterSelectionChanged()
                documentFilterFragment.filtersAdapter.notifyDataSetChanged()
            }
            28 -> {
                val dssDetailActivity = target as DSSDetailActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                var filters = dssDetailActivity.filters
                if (filters.isEmpty()) {
                    filters = dssDetailActivity.viewModel.filters
                }
                val sortType = dssDetailActivity.sortType
                val bundle = ActivityOptions.makeSceneTransitionAnimation(dssDetailActivity).toBundle()
                val intent = Intent(dssDetailActivity, DocumentsListFilterAndSortActivity::class.java)
                intent.putExtra("documents_list_selected_filter_type", filters)
                intent.putExtra("document_filter_object_req_code", filters)
                intent.putExtra("documents_list_selected_sort_type", sortType)
                intent.putExtra("project_field_selected_sort_type", dssDetailActivity.viewModel.search.sortBy)
                intent.putExtra(
                    "sort_direction",
                    if (dssDetailActivity.viewModel.search.sortDirection == "REVERSE") 2 else 1
                )
                intent.putExtra("CONTENT_SEARCH", dssDetailActivity.viewModel.search.contentSearch)
                intent.putExtra("Source", "from_saved_search")
                dssDetailActivity.startActivityForResult(intent, 1, bundle)
            }
            else -> {
                val dssFragment = target as DSSFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dssFragment.showConnectionAlert()
            }
        }
    }
}
