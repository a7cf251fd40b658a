/*
 * Defines a Runnable that holds an untyped target and an integer case id, and on run casts the
 * target to the type that case expects and performs one step on it, such as invalidating a menu,
 * refreshing an adapter, switching a dialog into search mode or launching an attachment picker.
 * The caller must pair each case id with a target of the matching type, because every branch casts
 * target with as and a mismatch throws ClassCastException. Case 7 is the only branch that takes a
 * lock, updating a PendingWorkTracker's counter under it. Any id without its own branch, such as 2
 * or 27, falls through to the attachment-picker branch.
 */
package androidx.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.DialogClickListener
import app.callbacks.KeyboardUtils as ActivityNavigator
import com.heapanalytics.android.internal.HeapActivityTransitionHandler
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.itp.ui.DocumentsListActivityForItpAttachments
import app.ondevice.drawings.DrawingsListFragment
import ondevice.documents.ui.OnDeviceDocumentsListAdapter
import ondevice.documents.ui.OnDeviceDocumentsListFragment
import obralor.ObraLorFragment
import tracking.PendingWorkTracker

/** Runs one of several deferred actions on [target], chosen by [caseId]. */
class ActionRunnable(@JvmField val target: Any, @JvmField val caseId: Int) : Runnable {

    /** Counts down the tracker's pending work; a negative count is recorded as a failure. */
    private fun decrementPendingCount() {
        // The cast runs before the lock is taken, so a target that is not a tracker throws without
        // locking anything.
        val tracker = target as PendingWorkTracker
        synchronized(tracker.lock) {
            // Once the tracker is finished, later calls leave the count untouched.
            if (!tracker.finished) {
                // The decrement happens inside the lock, so concurrent runs each see a distinct
                // value; a count of 2 gives 1 on the first run and 0 on the second.
                val remaining = --tracker.pendingCount
                // Zero means the last expected unit has completed, while below zero means there
                // were more decrements than units.
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        val error = IllegalStateException()
                        // Re-entering the same lock does not block, because JVM monitors are
                        // reentrant.
                        synchronized(tracker.lock) {
                            tracker.failure = error
                        }
                    } else {
                        // Runs while the lock is still held, and only when remaining is exactly
                        // zero.
                        tracker.onAllDone()
                    }
                }
            }
        }
    }

    override fun run() {
        when (caseId) {
            0 -> (target as androidx.activity.ComponentActivity).invalidateOptionsMenu()
            1 -> (target as androidx.appcompat.widget.Toolbar).collapseActionView()
            7 -> decrementPendingCount()
            11 -> HeapActivityTransitionHandler.a(target as HeapActivityTransitionHandler)
            13 -> (target as com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter).notifyDataSetChanged()
            14 -> (target as com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment).detailsAdapter?.bindingInProgress=true
            15 -> (target as app.dailyreports.dialog.ScheduleDelayAdapter).submitPending=true
            16 -> (target as TextView).setTextIsSelectable(true)
            17-> {
                (target as app.dashboard.recent.AssigneeSelectionDialog).let {
                    it.layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar?.visibility = View.GONE

                    it.layoutDialogAssigneeSelectionBinding.searchToolbar?.visibility = View.VISIBLE

                    it.searchActive = true

                    // Focus is requested before the keyboard is shown, so the keyboard has a
                    // focused field to type into.
                    it.layoutDialogAssigneeSelectionBinding.searchEditText?.requestFocus()

                    it.layoutDialogAssigneeSelectionBinding.searchEditText?.let { editText ->
                        ActivityNavigator.showKeyboard(editText)
                    }

                    it.layoutDialogAssigneeSelectionBinding.recyclerView?.adapter = it.getOrCreateAdapter()
                }
            }
            18 ->{
                (target as com.oracle.aconex.dashboard.documents.DocumentsListActivity).getSupportFragmentManager().findFragmentById(R.id.detail_view).let { documentDetailFragment ->
                    val detailFragment = documentDetailFragment as? DocumentDetailFragment ?: DocumentDetailFragment()
                    detailFragment.run { showEmptyState() }
                }
            }
            19 ->{
                (target as com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment).let {
                    com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment.Companion.run {
                        // Both fields are reset to their label strings, and a missing context
                        // leaves them with empty text.
                        it.fragmentLorleTiaDetailsBinding?.filenameTextView?.let { editText ->
                            HeapInternal.suppress_android_widget_TextView_setText(editText, it.context?.getString(R.string.file_name) ?: "")
                        }
                        it.fragmentLorleTiaDetailsBinding?.commentTextView?.let { editText ->
                            HeapInternal.suppress_android_widget_TextView_setText(editText, it.context?.getString(R.string.comment) ?: "")
                        }
                        // The dialog is built and shown only while the fragment still has a
                        // context, and setCancelable(false) stops back or outside taps from
                        // dismissing it.
                        it.context?.let { context ->
                            AlertDialog.Builder(context).run {
                                setMessage(R.string.no_associated_file_message)
                                setCancelable(false)
                                setTitle(R.string.no_associated_file)
                                setPositiveButton(R.string.inspection_file_size_positive_action, DialogClickListener(it,6))
                                create()
                            }
                        }?.show()
                    }
                }
            }
            20 -> (target as app.inspections.InspectionListAdapter).notifyDataSetChanged()
            21 -> (target as com.oracle.aconex.dashboard.inspections.LineItemIssueListFragment).let {
                    com.oracle.aconex.dashboard.inspections.LineItemIssueListFragment.Companion.run {
                        // Scrolling happens only when the adapter has a selected issue id, so a
                        // null id leaves the list where it is.
                        it.adapter.selectedIssueId?.let { id ->
                            scrollToIssue(it, id)
                        }
                    }
            }
            22 -> {
                (target as PhotoDialogActivity).run {
                    // Guards the position against the page count: with no adapter the count is 0
                    // and nothing happens, and with 5 pages a position of 4 is applied while 5 is
                    // skipped.
                    if((pagerAdapter?.count ?: 0) > selectedPosition) {
                        binding?.pager?.setCurrentItem(selectedPosition)
                        // The page-selection handling is called directly with the same position,
                        // without waiting for any pager callback.
                        onPageSelected(selectedPosition)
                    }
                }
            }
            23 -> {
                (target as com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity).let {
                    ((it.getSupportFragmentManager().findFragmentById(R.id.container) as ObraLorFragment).apply {
                        // isPending is set before setUpForUpdates runs. The cast throws if the
                        // container holds a different fragment.
                        isPending = true
                    }).run {
                        setUpForUpdates()
                    }
                }
            }
            // Stops any animation still running on the row's view.
            24 -> (target as androidx.recyclerview.widget.RecyclerView.ViewHolder).itemView.clearAnimation()
            25 -> {
                (target as DrawingsListFragment).let { drawingsListFragment ->
                    DrawingsListFragment.Companion.run {
                        drawingsListFragment.showLastUpdatedSnackbar()
                    }
                }
            }
            // The adapter cast throws if the list holds a different adapter or none at all.
            26 -> (target as androidx.recyclerview.widget.RecyclerView).let {
                OnDeviceDocumentsListFragment.run {
                    (it.adapter as OnDeviceDocumentsListAdapter).notifyDataSetChanged()
                }
            }
            // Unlike case 18, a missing or different fragment is left alone, because as? yields
            // null and the call is skipped.
            28->{
                ((target as com.oracle.aconex.drawing.DrawingsListActivity).getSupportFragmentManager().findFragmentById(R.id.detail_view)).let { fragment ->
                    (fragment as? DrawingPdfFragment)?.run { onIssueDetailEmpty() }
                }
            }
            else -> {
                (target as com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment).apply {
                    // A limit that is already set is kept. Otherwise the fragment argument is
                    // read, falling back to 0, so a null limit with an argument of 3 becomes 3.
                    remainingAllowedAttachments = remainingAllowedAttachments ?: arguments?.getInt("max_allowed_attachments") ?: 0
                }.let {
                    // Launching through mediaPickerResult sends the picker's result back to that
                    // registered launcher.
                    Intent(it.context, DocumentsListActivityForItpAttachments::class.java).let { intent ->
                        intent.putExtras(Bundle().apply {
                            // The same key is passed on, so the list activity receives the
                            // remaining limit, which is 0 when none is known.
                            putInt("max_allowed_attachments", it.remainingAllowedAttachments?:0)
                        })
                        (target as com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment).mediaPickerResult.launch(intent)
                    }

                }
            }
        }
    }
}
