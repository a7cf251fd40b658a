/*
 * Routes one View.OnClickListener implementation to one of many screen-specific actions, chosen by
 * the integer kind fixed at construction. Each branch casts owner to the type it expects, reports
 * the click through HeapInternal, and then acts on that owner. The actions finish or back out of
 * an activity, return a result Intent, launch another screen, show a dialog, reload data, or focus
 * an input and raise the keyboard. Neither owner nor kind changes after construction, so whoever
 * creates a ClickRouter must pair each kind with an owner of the matching type, or the cast in
 * onClick throws ClassCastException when the click arrives.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.DailyReportUnpublishedListActivity
import com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentPropertiesFragment
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import com.oracle.aconex.issues.IssueDetailPageFragment

import app.activityresult.DRImageDetailFragment
import app.base.BaseActivity
import app.callbacks.KeyboardUtils
import app.ui2.CommentFragment
import androidx.appcompat.app.AppCompatActivity
import app.dailyreports.dialog.DailyReportsUpdateFragment
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.dailyreports.equipment.DailyReportsModuleUpdateFragment
import app.dailyreports.equipment.DialogCallbackListener
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports.equipment.EquipmentUpdateAdapter
import dailyreports.torbebex.ConfirmDialogCallback
import dailyreports.torbebex.DailyReportUpdateFragment
import dailyreports.torbebex.DailyReportsAdapter3
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import app.dailyreports.ui.DailyReportCopyFromFragment
import app.dailyreports.ui.ReportOwnerDialogAdapter
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports3.DailyReportCreationFragment
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports3.EquipmentUpdateAdapter as EquipmentUpdateAdapter3
import app.dailyreports6.DailyReportMapper
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.AlertDialogBuilder
import app.lobby.state.ProjectSelectionFragment
import app.dailyreports.ProgressView
import dailyreports.ui.DailyReportsAdapter2
import app.ui4.ActivityUtils
import androidx.core.content.ContextCompat

// Shared click listener: `kind` selects which action runs against `owner`.
class ClickRouter(val owner: Any?, val kind: Int) : View.OnClickListener {
    /**
     * In every branch the owner cast comes first, then the HeapInternal capture, then the action,
     * so a wrong owner type fails before the click is recorded.
     */
    override fun onClick(v: View) {
        // Non-null casts throw if owner is null; only kinds 4 and 5-style nullable casts (4 and
        // 14) let a null owner quietly do nothing. Any kind without its own branch, such as 0, 1,
        // 9 or anything above 28, reaches the final else and is treated as a
        // DailyReportsAdapter2.TextItemViewHolder.
        when (kind) {
            // Kinds 0 and 1 (library lambdas, no HeapInternal capture) stand in ClickRouterLibraryMembers.
            2 -> { val o = owner as ProjectSelectionFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.requireActivity().finish() }
            // Kind 3 toggles the comments section, with hasPendingUpdate acting as the expanded
            // flag: false means expand now, true means collapse now, and each click flips it.
            3 -> { val o = owner as CommentFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); if (!o.hasPendingUpdate) {
                o.hasPendingUpdate = true
                (o.parentFragment as? IssueDetailPageFragment)?.destroyCommentsInputFragment()
                // The icon and its parent's content description are swapped together so the
                // accessibility text matches the collapse arrow.
                o.fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.expandCollapseIcon?.setImageResource(R.drawable.ic_comments_collapse)
                val expandIcon = o.fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.expandCollapseIcon
                val description = o.getString(R.string.collapse_comments_section_content_description)
                (expandIcon?.parent as View).contentDescription = description
                o.fragmentIssueDetailsPageCommentsBinding?.commentsSection?.visibility = View.VISIBLE
                o.conversationList?.visibility = View.VISIBLE
                // While the presenter still has a user load pending, the fragment's own loading
                // state is toggled; otherwise the section is shown and the unavailable text and
                // action icon are hidden.
                if (o.presenter.pendingUserLoad) { o.toggleLoadingState() } else {
                    o.fragmentIssueDetailsPageCommentsBinding?.commentsSection?.visibility = View.VISIBLE
                    o.fragmentIssueDetailsPageCommentsBinding?.commentsUnavailableText?.visibility = View.GONE
                    o.fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.actionIcon?.visibility = View.GONE
                }
                val presenter = o.presenter
                presenter.selectedIssue?.issueId
                // resetComments runs in both branches, after the views have been put into their
                // new state.
                presenter.resetComments()
            } else {
                // Collapsing clears the flag and hides the section, the unavailable text and the
                // action icon, whatever the loading state is.
                o.hasPendingUpdate = false
                o.fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.expandCollapseIcon?.setImageResource(R.drawable.ic_expand_more)
                val expandIcon = o.fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.expandCollapseIcon
                val description = o.getString(R.string.expand_comments_section_content_description)
                (expandIcon?.parent as View).contentDescription = description
                o.fragmentIssueDetailsPageCommentsBinding?.commentsUnavailableText?.visibility = View.GONE
                o.fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.actionIcon?.visibility = View.GONE
                o.fragmentIssueDetailsPageCommentsBinding?.commentsSection?.visibility = View.GONE
                val presenter = o.presenter
                presenter.selectedIssue?.issueId
                presenter.resetComments()
            }
            }
            // Kind 4 forwards the click to a wrapped listener; a null owner still records the
            // click but runs no action.
            4 -> { val o = owner as View.OnClickListener?; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o?.onClick(v) }
            // owner is typed as Context here but must be an AppCompatActivity for the Intent cast.
            5 -> { val o = owner as Context; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); val intent = Intent(o as AppCompatActivity, SelectDocumentFileFromDeviceActivity::class.java); intent.putExtra("screen_type", "document_upload"); ContextCompat.startActivity(o, intent, null as android.os.Bundle?) }
            // Kind 6 lets the fragment add its extras, returns them with RESULT_OK and finishes;
            // if the fragment has no activity, both calls are skipped.
            6 -> { val o = owner as DRImageDetailFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); val intent = Intent(); o.addResultExtras(intent); o.activity?.setResult(Activity.RESULT_OK, intent); o.activity?.finish() }
            // Launching through filterLauncher sends the unpublished-list result to that
            // launcher's callback.
            7 -> { val o = owner as DailyReportListFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); val intent = Intent(o.requireActivity(), DailyReportUnpublishedListActivity::class.java); o.filterLauncher.launch(intent) }
            // Kind 8 copies sections only when templateId equals targetTemplateId; with matching
            // ids but no selected sections or no activity, nothing happens and no dialog appears,
            // while mismatched ids show the cannot-copy dialog.
            8 -> { val o = owner as DailyReportCopyFromFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); if (o.templateId == o.targetTemplateId) { val sections = o.adapter?.getSelectedSections(); if (!sections.isNullOrEmpty()) { val activity = o.activity; if (activity != null) {
                // The caller reads the selected sections, report id, target date and status back
                // from these keys once the activity finishes with RESULT_OK.
                val intent = Intent()
                intent.putParcelableArrayListExtra("daily_report_sections", sections)
                intent.putExtra("daily_reports_id", o.dailyReportId)
                intent.putExtra("copy_to_date", o.selectedDate)
                intent.putExtra("dr_status", o.dailyReportStatus)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
             } } else { o.showCannotCopyDialog(o.getString(R.string.dr_template_cannot_copy_title), o.getString(R.string.dr_template_cannot_copy_message), o.getString(R.string.dr_template_cannot_copy_button_text)) }
             }
            // prepareExport runs before exportReport, so the export works on the prepared state.
            10 -> { val o = owner as DailyReportsExportActivity; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.prepareExport(); o.exportReport() }
            // The adapter rebinds every row after the listener runs, so the list reflects whatever
            // the listener changed.
            11 -> { val o = owner as ReportOwnerDialogAdapter; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.listener?.onItemClicked(); o.notifyDataSetChanged() }
            12 -> { val o = owner as DRAttachmentTabActivity; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.showPickerFragment() }
            13 -> { val o = owner as DRMediaPlayerFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.activity?.finish() }
            14 -> { val o = owner as androidx.appcompat.app.AlertDialog?; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o?.dismiss() }
            // Kind 15 does nothing when the presenter holds no attachment; otherwise the
            // attachment is mapped to DRAttachments and shown in a properties dialog.
            15 -> { val o = owner as DRAttachmentDetailFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); val attachmentsDto = o.getPresenter().attachment; if (attachmentsDto != null) {
                val mapper = DailyReportMapper()
                val attachments: DRAttachments = mapper.toAttachments(attachmentsDto)
                val propertiesFragment = DRAttachmentPropertiesFragment()
                propertiesFragment.attachments = attachments
                val fragmentManager = o.activity?.supportFragmentManager
                // Without an activity there is no fragment manager, and the properties dialog is
                // not shown.
                if (fragmentManager != null) {
                    propertiesFragment.show(fragmentManager, "DRAttachmentPropertiesFragment")
                }
            }
            }
            // Kinds 16, 19, 20 and 26 all just ask their fragment to reload its data.
            16 -> { val o = owner as EquipmentDetailFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.reloadData() }
            // Kinds 17, 27, 28 and the else branch each raise the keyboard for the holder's own
            // input field.
            17 -> { val o = owner as EquipmentUpdateAdapter.TextViewHolder; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); KeyboardUtils.showKeyboard(o.input) }
            // Kind 18 asks for confirmation before discarding: the positive button reads discard
            // and the negative reads cancel, and DialogCallbackListener receives the choice.
            18 -> { val o = owner as DailyReportsModuleUpdateFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); try { val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                builder.setLayout(R.layout.dialog_issue_save)
                builder.setMessage(o.getString(R.string.issue_save_dialog_message))
                builder.setPositiveText(o.getString(R.string.discard))
                builder.setNegativeText(o.getString(R.string.cancel))
                // The dialog tag is the AlertDialogFragment class name, not this fragment's.
                builder.setListener(DialogCallbackListener(o)); builder.build()?.show(o.childFragmentManager, AlertDialogFragment::class.java.simpleName) } catch (e: IllegalStateException) { e.localizedMessage } }
            19 -> { val o = owner as DailyReportsHeaderFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.reloadData() }
            20 -> { val o = owner as DailyReportsMaterialDetailFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.reloadData() }
            // The cursor is put at the end of the text, so for "abc" setSelection gets 3; the
            // container's context must be a BaseActivity or the cast throws.
            21 -> { val o = owner as DailyReportsAdapter3.TextViewHolder; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); val editText = o.commentsEdit; editText.requestFocus(); editText.setSelection(editText.text.length); ActivityUtils.showKeyboard(o.container.context as BaseActivity, editText) }
            // Kind 22 builds the same discard dialog as kind 18, but reports the choice through
            // ConfirmDialogCallback.
            22 -> { val o = owner as DailyReportUpdateFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); try { val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                builder.setLayout(R.layout.dialog_issue_save)
                builder.setMessage(o.getString(R.string.issue_save_dialog_message))
                builder.setPositiveText(o.getString(R.string.discard))
                builder.setNegativeText(o.getString(R.string.cancel))
                builder.setListener(ConfirmDialogCallback(o)); builder.build()?.show(o.childFragmentManager, AlertDialogFragment::class.java.simpleName) } catch (e: IllegalStateException) { e.localizedMessage } }
            // The clicked view is passed on so the fragment can tell which of its controls fired.
            23 -> { val o = owner as ScheduleDelaysFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.handleClick(v) }
            // The host is notified before back navigation starts, while the fragment is still
            // attached.
            24 -> { val o = owner as DailyReportsUpdateFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.notifyHostBack(); o.activity?.onBackPressed() }
            // Kind 25 navigates back first, then shows progress only if the activity implements
            // ProgressView; the activity is read again after onBackPressed.
            25 -> { val o = owner as DailyReportCreationFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.activity?.onBackPressed()
                if (o.activity is ProgressView) { (o.activity as ProgressView).showProgress() }
            }
            26 -> { val o = owner as DailyReportVisitorDetailFragment; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); o.reloadData() }
            27 -> { val o = owner as EquipmentUpdateAdapter3.TextAreaViewHolder; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); KeyboardUtils.showKeyboard(o.editText) }
            28 -> { val o = owner as DailyReportsAdapter2.TextAreaViewHolder; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); KeyboardUtils.showKeyboard(o.editText) }
            else -> { val o = owner as DailyReportsAdapter2.TextItemViewHolder; HeapInternal.capture_android_view_View_OnClickListener_onClick(v); KeyboardUtils.showKeyboard(o.editText) }
        }
    }
}
