/*
 * Routes toolbar menu clicks from many unrelated screens through one listener. The constructor
 * pairs an untyped target with an integer kind, and onMenuItemClick casts target to the screen
 * type that kind stands for, then runs that screen's action for the clicked item. Kinds 0 through
 * 16 each name one screen, and any other value is treated as an IssueStatusDialog. Kind and target
 * must agree, or the cast throws ClassCastException on the first click. The Boolean each branch
 * returns tells the toolbar whether the click was consumed, and it is fixed per branch no matter
 * which item was clicked.
 */
package app.dailyreports.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.inspection.ui.SearchableUserAdapter
import app.inspection.ui.ShowAssigneeDialogAction
import app.inspection.ui.UpdateEmptyStateAction
import app.base.BaseActivity
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportEvent
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpType
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssueCreationPageFragment
import issues.ui.IssueCloneSaveJob
import issues.ui.IssueCreateSaveJob
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.search.SearchActivity
import app.common.IntentExtra
import app.callbacks.KeyboardUtils
import app.callbacks.CommonUtils
import kotlinx.coroutines.CoroutineScope
import app.issues.ui.ErrorStateUpdater
import app.issues.ui.IssueListAdapter
import app.issues.ui.AssigneeSelectionDialog
import app.issues.ui.ListingsCallback2
import app.assignee.IssueStatusDialog
import app.itp.ui.ItpSelectManagerFragment
import app.itp.ui.LinkedDocumentsFragment
import app.itp.ui.ReopenCommentFragment
import app.itp.viewmodel.SaveAttachmentListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obralor.ObraLorFragment
import app.evsaria.ui.EvsariaStatusChangeFragment
import app.evsaria.ui.StatusAdapter
import reportcolumns.ColumnSelectionEvent
import reportcolumns.ColumnSelectionFragment
import reportedit.ReportEditFragment
import reportform.ReportFormFragment
import reportformstate.ReportFormEvent
import reportsearch.ReportSearchFragment
import search.SearchType

/**
 * Shared toolbar menu click handler; [kind] selects which screen [target] is.
 */
class MenuItemClickListener(
    val target: Any,
    val kind: Int,
) : Toolbar.OnMenuItemClickListener {

    /**
     * The result comes only from the branch chosen by kind. Kinds 0–3, 6, 11, 12 and 14 always
     * return true, and all other kinds always return false, even when the clicked item matched
     * nothing.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Kind is the only thing that selects the branch. For example, kind 4 with a
        // ReportSearchFragment target works, but kind 4 with a ReportFormFragment target throws on
        // the cast below.
        when (kind) {
            0 -> {
                val dailyReportListFragment = target as DailyReportListFragment
                if (item.itemId == R.id.action_filter) {
                    // The filter event is sent only when the list state reports filtering as
                    // enabled. A null listState or viewModel means nothing happens, yet the click
                    // is still reported consumed.
                    if (dailyReportListFragment.listState?.isFilterEnabled == true) {
                        dailyReportListFragment.viewModel?.onEvent(DailyReportEvent.FilterClicked.INSTANCE)
                    }
                }
                return true
            }

            1 -> {
                val reportFormFragment = target as ReportFormFragment
                // The clicked item is not checked here, so any item in this toolbar triggers
                // DoneClicked.
                reportFormFragment.onEvent(ReportFormEvent.DoneClicked())
                return true
            }

            2 -> {
                val reportEditFragment = target as ReportEditFragment
                // Changes are saved before the draft is cleared, and the screen is left with a
                // back press after both. If the fragment has no activity, the last step is
                // skipped.
                reportEditFragment.saveChanges()
                reportEditFragment.clearDraft()
                reportEditFragment.activity?.onBackPressed()
                return true
            }

            3 -> {
                val columnSelectionFragment = target as ColumnSelectionFragment
                // The item is matched by comparing its title with the localized done string, not
                // by its id, and only when the item is enabled. A disabled Done item does nothing,
                // but the click is still reported consumed.
                if (item.title == columnSelectionFragment.getString(R.string.done) && item.isEnabled) {
                    columnSelectionFragment.viewModel?.onEvent(
                        ColumnSelectionEvent.Apply(columnSelectionFragment.adapter?.columns)
                    )
                }
                return true
            }

            4 -> {
                val reportSearchFragment = target as ReportSearchFragment
                if (item.itemId == R.id.action_search) {
                    // expandSearch is posted to the view's message queue, so it runs after the
                    // current click handling finishes. When the fragment has no view, the search
                    // is not expanded.
                    reportSearchFragment.view?.post { reportSearchFragment.expandSearch() }
                }
                return false
            }

            5 -> {
                val inspectionBaseFragment = target as InspectionFormBaseFragment

                if (item.itemId == R.id.action_done) {
                    // Only the done item is acted on, and the fragment does the rest of the work.
                    inspectionBaseFragment.onDoneClick()
                }
                return false
            }

            6 -> {
                val inspectionListActivity = target as InspectionListActivity
                val itemId = item.itemId
                // The project name is read once and used by both the search and filter paths. The
                // as? cast yields null when the entry is missing or is not a String.
                val projectData = inspectionListActivity.filterParams["ProjectName"] as? String
                // Filter clicks go to the else branch and search clicks to the inner if. Any other
                // item id falls through with no action but still returns true.
                if (itemId != R.id.action_filter) {
                    if (itemId == R.id.action_search) {
                        val options =
                            ActivityOptions.makeSceneTransitionAnimation(inspectionListActivity).toBundle()
                        val intent = Intent(inspectionListActivity, SearchActivity::class.java)
                        intent.putExtra("searchType", SearchType.INSPECTION)
                        intent.putExtra("selectedProjectData", projectData)
                        // Search is launched with request code 1005 and a scene transition, and
                        // the filter screen uses request code 1. The activity's result handling
                        // tells the two apart by these codes.
                        inspectionListActivity.startActivityForResult(intent, 1005, options)
                    }
                } else {
                    val intent = Intent(inspectionListActivity, InspectionsFilterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("ProjectName", projectData)
                    val filters = inspectionListActivity.filterParams
                    // toString on a missing map entry gives the text "null" rather than a null
                    // extra, so a filter that was never set arrives as the string "null".
                    bundle.putString("only_me", filters["only_me"].toString())
                    bundle.putString("Closed", filters["Closed"].toString())
                    bundle.putString("assigned_to_me", filters["assigned_to_me"].toString())
                    bundle.putString("not_started", filters["not_started"].toString())
                    bundle.putString("in_progress", filters["in_progress"].toString())
                    // pendingFlag is cleared before the filter screen is started.
                    inspectionListActivity.pendingFlag = false
                    // All filter values travel nested inside one Bundle, stored under the
                    // "ProjectTitle" extra.
                    intent.putExtra("ProjectTitle", bundle)
                    inspectionListActivity.startActivityForResult(intent, 1)
                }
                return true
            }

            7 -> {
                val inspectionStatusFragment = target as InspectionStatusFragment
                if (item.itemId == R.id.action_done) {
                    var comment: String? = inspectionStatusFragment.binding?.commentInput?.text.toString()
                    // A blank comment is sent as no comment
                    if (inspectionStatusFragment.binding?.commentInput?.text?.isBlank() == true) {
                        comment = null
                    }
                    // The adapter must be an InspectionItemAdapter or this cast throws. The save
                    // callback runs only when a status is selected, with comment either the typed
                    // text or null.
                    val selectedStatus =
                        (inspectionStatusFragment.adapter as InspectionItemAdapter).selectedId
                    if (selectedStatus != null) {
                        inspectionStatusFragment.listener?.onSaveClick(selectedStatus, comment)
                    }
                }
                return false
            }

            8 -> {
                // The search item switches the dialog into search mode. It hides the normal
                // toolbar, shows the search bar with its back and clear buttons, empties and
                // focuses the field, opens the keyboard, and then installs a new list adapter.
                with(target as AssigneeSelectionDialog) {
                    if (item.itemId == R.id.action_search) {
                        getDialogBinding()?.toolbarBinding?.toolbar?.visibility = View.GONE
                        getDialogBinding()?.searchToolbar?.visibility = View.VISIBLE
                        getDialogBinding()?.backButton?.visibility = View.VISIBLE
                        getDialogBinding()?.clearButton?.visibility = View.VISIBLE
                        getDialogBinding()?.searchEditText?.text?.clear()
                        getDialogBinding()?.searchEditText?.hint = getString(R.string.search)
                        getDialogBinding()?.searchEditText?.requestFocus()
                        (getDialogBinding()?.searchEditText)?.let { KeyboardUtils.showKeyboard(it) }

                        getDialogBinding()?.recyclerView?.run {
                            // A fresh IssueListAdapter is built on every search click from the
                            // dialog's filteredListings and listings. Its callback and error-state
                            // hooks both wrap the dialog itself.
                            adapter = IssueListAdapter(
                                this@with.requireContext(),
                                filteredListings,
                                listings,
                                ListingsCallback2(this@with),
                                ErrorStateUpdater(this@with)::invoke
                            )
                        }
                    }
                }
                return false
            }

            9 -> {
                with(target as IssueCreationPageFragment) {
                    if (item.itemId == R.id.action_done) {
                        // The local val snapshot lets the null check smart-cast issue. The
                        // description is then saved for the current user only when it is non-null.
                        val issue = issue
                        if (issue != null && issue.issueType != null) {
                            if (this.issue?.description != null) {
                                this.issue?.description?.let { viewModel.saveAsCurrentUser(it) }
                            }
                            // The action depends on issueSource. Issue and pin sources show
                            // progress and run the clone save job in the background; inspection
                            // saves locally and closes the page; evsaria hands the issue to the
                            // parent. Any other source does nothing.
                            when (issueSource) {
                                IssueSource.SOURCE_ISSUE, IssueSource.SOURCE_PIN -> {
                                    (activity as? BaseActivity)?.showProgressDialog()
                                    // The clone job runs in a standalone IO scope rather than a
                                    // scope tied to the fragment's lifecycle.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        IssueCloneSaveJob(issue, this@with)
                                    }
                                }

                                IssueSource.SOURCE_INSPECTION -> {
                                    // The issue is copied into the view model and edit mode is
                                    // turned off before the sync status is set and the issue is
                                    // stored.
                                    viewModel.copyIssue(issue)
                                    viewModel.setEditMode(false)
                                    // The status is stored as its ordinal, so reordering
                                    // SyncStatus changes what is saved. It is set before
                                    // submitIssue so the created issue carries it.
                                    issue.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                                    // When the ITEM_ID argument is missing, an empty string is
                                    // passed as the item id.
                                    viewModel.offlineRepository.updateIssueStatus(
                                        issue,
                                        arguments?.getString(IntentExtra.ITEM_ID.value) ?: ""
                                    )
                                    viewModel.submitIssue(issue)
                                    closePage(false, true)
                                }

                                IssueSource.SOURCE_EVSARIA -> {
                                    viewModel.copyIssue(issue)
                                    viewModel.setEditMode(false)
                                    (parentFragment as? IssueCreationFragment.IssueCreateListener)
                                        ?.onIssueCreate(true, issue)
                                }

                                else -> {}
                            }
                        }
                    }
                }
                return false
            }

            10 -> {
                // Kind 10 follows kind 9 but differs in three ways. It runs IssueCreateSaveJob in
                // a lifecycle-derived scope, and its inspection path submits the issue before
                // setting the sync status. That path also stores the continue-capture choice.
                with(target as IssueCreationFragment) {
                    if (item.itemId == R.id.action_done) {
                        val issue = issue
                        if (issue != null) {
                            issue.issueId
                            if (issue.issueType != null) {
                                if (this.issue?.description != null) {
                                    this.issue?.description?.let { viewModel.saveAsCurrentUser(it) }
                                }

                                when (issueSource) {
                                    IssueSource.SOURCE_ISSUE, IssueSource.SOURCE_PIN -> {
                                        (activity as? BaseActivity)?.showProgressDialog()
                                        // The save job is launched on Dispatchers.IO in the scope
                                        // CommonUtils builds from the fragment's lifecycle.
                                        CommonUtils.coroutineScope(lifecycle).launch(Dispatchers.IO) {
                                            IssueCreateSaveJob(this@with, issue)
                                        }
                                    }

                                    IssueSource.SOURCE_INSPECTION -> {
                                        viewModel.submitIssue(issue)
                                        viewModel.setEditMode(false)
                                        // The status is stored as the enum's ordinal, so here it
                                        // is set after submitIssue has already run.
                                        issue.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                                        viewModel.offlineRepository.updateIssueStatus(
                                            issue,
                                            arguments?.getString(IntentExtra.ITEM_ID.value) ?: ""
                                        )
                                        // The issue's source field is stamped with the inspection
                                        // source value after the status update.
                                        issue.source = IssueSource.SOURCE_INSPECTION.value
                                        val issueViewModel = viewModel
                                        val continueCapture = isContinueCaptureChecked
                                        val context = issueViewModel.resolveContext()
                                        // The continue-capture preference is written only when the
                                        // view model can resolve a context. Without one, the
                                        // preference write is skipped, but the listener, dialog
                                        // dismissal and saveIssue calls below still run.
                                        if (context != null) {
                                            val source = issueViewModel.issueSource
                                            val preferenceManager = issueViewModel.permissionChecker
                                            // The same preferences instance is then handed to the
                                            // preference manager, so both read one file.
                                            val preferences = context.getSharedPreferences(
                                                "aconex_shared_preferences.info",
                                                Context.MODE_PRIVATE
                                            )
                                            preferenceManager.sharedPreferences = preferences
                                            val editor = preferences.edit()
                                            // Remembered per issue source
                                            editor.putBoolean(
                                                "should_continue_capturing_issue_inspection${source?.value}",
                                                continueCapture
                                            )
                                            // apply writes the change to disk in the background
                                            // and does not report failure.
                                            editor.apply()
                                        }
                                        (parentFragment as? IssueCreationFragment.IssueCreateListener)?.onIssueCreate(
                                            isContinueCaptureChecked,
                                            issue
                                        )
                                        (activity as? BaseActivity)?.dismissProgressDialog()
                                        // The first argument is true only when there are unsaved
                                        // changes and continue-capture is checked. For example,
                                        // unsaved changes with the box unchecked pass false.
                                        saveIssue(
                                            viewModel.hasUnsavedChanges && isContinueCaptureChecked,
                                            false
                                        )
                                    }

                                    IssueSource.SOURCE_EVSARIA -> {
                                        viewModel.submitIssue(issue)
                                        viewModel.setEditMode(false)
                                        (parentFragment as? IssueCreationFragment.IssueCreateListener)
                                            ?.onIssueCreate(true, issue)
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
                return false
            }

            11 -> {
                val activityAttachmentFragment =
                    target as ItpAddAttachmentListFragment
                if (item.itemId == R.id.action_save) {
                    // Both ids come from the hosting activity's intent extras and fall back to
                    // empty strings below when absent.
                    val activityId = activityAttachmentFragment.activity?.intent?.extras?.getString("activityId")
                    val itpId = activityAttachmentFragment.activity?.intent?.extras?.getString("itp_id")
                    val viewModel = activityAttachmentFragment.viewModel
                    if (viewModel != null) {
                        val itpIdValue = itpId ?: ""
                        val activityIdValue = activityId ?: ""
                        // onSaved reports RESULT_OK with an empty Intent and then backs out,
                        // closing the screen. It does nothing if the fragment has lost its
                        // activity.
                        val onSaved: () -> Unit = {
                            activityAttachmentFragment.activity?.run {
                                setResult(Activity.RESULT_OK, Intent())
                                onBackPressed()
                            }
                        }
                        val attachments = ArrayList<ItpActivityAttachment>()
                        // The save runs on an IO coroutine. The click handler returns immediately,
                        // before the save finishes.
                        CoroutineScope(Dispatchers.IO).launch {
                            SaveAttachmentListCoroutine(viewModel, attachments, activityIdValue, itpIdValue, onSaved).run()
                        }
                    }
                }
                return true
            }

            12 -> {
                val linkedDocumentsFragment =
                    target as LinkedDocumentsFragment
                when (item.itemId) {
                    R.id.download_itp_doc -> {
                        // The download starts only while the fragment is attached to an activity,
                        // which the applicationContext check stands in for.
                        if (linkedDocumentsFragment.activity?.applicationContext != null) {
                            linkedDocumentsFragment.viewModel.startDownload(
                                linkedDocumentsFragment.document
                            )
                        }
                    }

                    // Properties open by the document's own id and tracking id. Item ids other
                    // than these three are ignored but still reported consumed.
                    R.id.properties_itp_doc -> linkedDocumentsFragment.openDocumentProperties(
                        linkedDocumentsFragment.document.documentId,
                        linkedDocumentsFragment.document.trackingId
                    )

                    R.id.remove_itp_doc_from_device -> linkedDocumentsFragment.viewModel.removeDocumentFromDevice(
                        linkedDocumentsFragment.document
                    )
                }
                return true
            }

            13 -> {
                val itpSelectManagerFragment =
                    target as ItpSelectManagerFragment
                if (item.itemId == R.id.action_done) {
                    // The selection callback runs only when both the selected list and the
                    // callback are non-null. The dialog is dismissed on done either way.
                    itpSelectManagerFragment.selectedItpTypes?.let { selectedItpTypeList: ArrayList<ItpType> ->
                        itpSelectManagerFragment.onItemSelected?.invoke(
                            selectedItpTypeList
                        )
                    }
                    itpSelectManagerFragment.dismiss()
                }
                return false
            }

            14 -> {
                val reopenCommentFragment =
                    target as ReopenCommentFragment
                if (item.itemId == R.id.action_done) {
                    // The justification text is returned through the fragment result API. A
                    // listener registered on the same fragment manager under "requestKey" reads it
                    // from "bundleKey". Blank text is sent as it is, unlike the other comment
                    // fields here.
                    val data = Bundle()
                    data.putString(
                        "bundleKey",
                        reopenCommentFragment.binding?.itemJustificationEdit?.text.toString()
                    )
                    reopenCommentFragment.parentFragmentManager.setFragmentResult(
                        "requestKey",
                        data
                    )
                    reopenCommentFragment.dismiss()
                }
                return true
            }

            15 -> {
                val statusChangeFragment =
                    target as EvsariaStatusChangeFragment
                // The adapter must be a StatusAdapter or the cast throws. The listener is called
                // only when a value is selected, and this branch does not close the fragment.
                if (item.itemId == R.id.action_done) {
                    (statusChangeFragment.adapter as StatusAdapter).selectedValue?.let { status: String ->
                        statusChangeFragment.statusChangeListener?.onStatusSelected(
                            status
                        )
                    }
                }
                return false
            }

            16 -> {
                // The fully qualified name selects the inspection dialog, because the imported
                // AssigneeSelectionDialog used by kind 8 is a different class.
                val assigneeSelectionDialog =
                    target as app.inspection.ui.AssigneeSelectionDialog
                if (item.itemId == R.id.action_search) {
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.visibility = View.GONE
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.searchToolbar?.visibility = View.VISIBLE
                    // The back and clear buttons are looked up by id inside the search toolbar
                    // rather than through the binding.
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_back)?.visibility =
                        View.VISIBLE
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_clear)
                        ?.visibility = View.VISIBLE
                    // Focus goes to the search toolbar, while the keyboard is shown for the search
                    // field.
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.searchToolbar?.requestFocus()
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.searchEditText?.let { KeyboardUtils.showKeyboard(it) }
                    assigneeSelectionDialog.layoutDialogAssigneeSelectionBinding?.recyclerView?.run {
                        // A new SearchableUserAdapter is built on each search click. It is seeded
                        // with the dialog's fieldData as its state before it is attached.
                        adapter = SearchableUserAdapter(
                            assigneeSelectionDialog.fieldMetaData,
                            ShowAssigneeDialogAction(assigneeSelectionDialog),
                            UpdateEmptyStateAction(assigneeSelectionDialog)
                        ).also { it.state = assigneeSelectionDialog.fieldData }
                    }
                }
                return false
            }

            else -> {
                // This branch is the fallback for every kind not listed above, so a mismatched
                // target fails here with a ClassCastException.
                val statusDialog = target as IssueStatusDialog
                if (item.itemId == R.id.action_done) {
                    // The keyboard is hidden before the dialog's data is gathered.
                    statusDialog.layoutIssueStatusBinding?.commentsEdittext?.let { KeyboardUtils.hideKeyboard(it) }
                    // The photo container must hold an ObraLorFragment. The non-null cast throws
                    // if the container is empty or holds another type.
                    val obraLorFragment =
                        statusDialog.childFragmentManager.findFragmentById(R.id.photo_container) as ObraLorFragment
                    val selectedPhotos = obraLorFragment.inspectionPhotos
                    val selectedFiles = obraLorFragment.capturedFiles
                    var commentText: String? = statusDialog.layoutIssueStatusBinding?.commentsEdittext?.text.toString()
                    // A blank comment is sent as no comment
                    if (statusDialog.layoutIssueStatusBinding?.commentsEdittext?.text?.isBlank() == true) {
                        commentText = null
                    }
                    // Each selected photo is tagged as coming from an issue status change before
                    // it is submitted.
                    if (selectedPhotos != null) {
                        for (objects in selectedPhotos) {
                            objects.photoSource = IssuePhotoSource.ISSUE_STATUS
                        }
                    }

                    // The status may be null when nothing is selected. The callback receives it
                    // together with the photos, files and the comment or null.
                    statusDialog.callback?.submit(
                        statusDialog.statusAdapter?.selectedStatus, selectedPhotos, selectedFiles,
                        commentText
                    )
                }
                return false
            }
        }
    }
}
