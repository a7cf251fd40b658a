/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The constructor pairs
 * an untyped target with an integer action, and onClick casts the target to the type that action
 * expects, then calls that type's own members. The dispatcher keeps no state beyond those two
 * constructor values. A target and action that do not match are only caught by the cast when the
 * view is tapped, as a ClassCastException, not when the listener is built. Several branches pass
 * work on to coroutines, status callbacks or fragment result listeners instead of finishing it
 * inside the click.
 */
package app.document.upload

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.document.viewmodel.DocumentsListState
import app.document.viewmodel.SupersedeAdapter
import app.base.BaseActivity
import app.dashboard.documents.DocumentsDownloadState
import soltalio.SoltaLioParamsFragment
import app.issues.IssueSelectionListener
import issues.AssigneeSelectionDialog
import app.issues2.IssuesTask
import app.itp.ui.AssigneeSelectFragment
import app.itp.ui.IssueRecordsSummaryFragment
import app.itp.ui.ItpRecordsFragment
import app.itp.ui.ItpSelectManagerDialogFragment
import app.itp.ui.ItpSelectManagerFragment
import app.itp.ui.LinkedDocumentsFragment
import app.itp.ui.ReopenCommentFragment
import app.itp.ui.ReviewerSelectFragment
import app.itp.ui.SelectManagerDialogFragment
import app.itp.ui.StatusChangeFailureHandler
import app.itp.ui.StatusChangeFailureHandler4
import app.itp.ui.StatusChangeFailureRef
import app.itp.ui.StatusChangeFailureReference
import app.itp.ui.StatusChangeHandler
import app.itp.ui.StatusChangeSuccessFunction
import app.itp.ui.StatusChangeSuccessRef
import app.itp.ui.StatusChangeSuccessReference2
import app.itp.ui.StatusChangeFailureHandler3
import app.itp.attachments.ActivityStatus
import app.itp.viewmodel.DownloadDocumentContinuation
import app.itp.viewmodel.DownloadDocumentCoroutine
import app.lobby.discovery.ClickRouter
import app.license.LicenseAgreementFragment
import app.mail.form.SoltaLioState
import app.mail.ui.RecipientAdapter
import app.state.MigrationAction
import app.ui.eula.EulaIntermediateScreen
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import app.util3.ResultListener
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssueErrorListFragment
import com.oracle.aconex.issues.IssueListFilterAndSortActivity
import com.oracle.aconex.issues.IssuePinDetailFragment
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment
import com.oracle.aconex.itp.ui.ItpDetailsFragment
import com.oracle.aconex.itp.ui.ItpFilterAndSortActivity
import com.oracle.aconex.itp.ui.ItpItemsAdapter
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment as ItpLinkedDocumentsFragment
import com.oracle.aconex.licensemanagment.LicenseAgreementActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shared click listener; the action index selects which screen's handler runs on the target.
class ClickDispatcher(private val target: Any, private val action: Int) : View.OnClickListener {

    /**
     * Any action outside 0 to 28, negative values included, falls to the last branch, which
     * expects a SoltaLioParamsFragment.
     */
    override fun onClick(v: View) {
        // The action is fixed at construction, so an instance keeps running the same branch unless
        // its view's listener is replaced, as branch 4 does.
        when (action) {
            0 -> {
                val fragment = target as DocumentUploadSelectFragment
                with(fragment) {
                    // The direction of the toggle comes from comparing the button's current label
                    // with the localized select-all string. The label is the only record of which
                    // mode the list is in, so setting that text elsewhere changes what the next
                    // click does.
                    val isSelectAllText = selectAllButton.text == requireContext().getString(R.string.select_all)
                    val selected = initialSelection
                    if (isSelectAllText) {
                        // Both the adapter's selected set and initialSelection are emptied before
                        // refilling, so nothing stale is left. For example, with values A, B, C
                        // and only A selected, the result is A, B, C selected and initialSelection
                        // empty.
                        documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.clear()
                        selected.clear()
                        documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.addAll(documentUploadSupersedeDrillDownOptionsSelectionListAdapter.values)
                        selectAllButton.text = requireContext().getString(R.string.clear_selection)
                    } else {
                        // The clear path empties the same two collections and restores the
                        // select-all label, so two taps return the button to its starting text.
                        documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.clear()
                        selected.clear()
                        selectAllButton.text = requireContext().getString(R.string.select_all)
                    }
                    // The whole selection changed at once, so a full rebind is requested; rows
                    // keep their old checked state until this call.
                    documentUploadSupersedeDrillDownOptionsSelectionListAdapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val holder = target as SupersedeAdapter.DateViewHolder
                with(holder) {
                    // listItem is read at click time, so a recycled holder reports the item it is
                    // bound to now, not the one it held when the listener was set.
                    val item = listItem
                    holder.listener.onItemSelected(item)
                }
            }
            2 -> {
                val fragment = target as DrawingPdfFragment
                with(fragment) {
                    // activity is null once the fragment is detached, and the safe call then makes
                    // the click do nothing. Branches 8 and 16 behave the same way.
                    activity?.onBackPressed()
                }
            }
            3 -> {
                val activity = target as DrawingsListActivity
                with(activity) {
                    onBackPressed()
                }
            }
            4 -> {
                val fragment = target as HomeScreenFragment
                with(fragment) {
                    // The clicked view's listener is swapped for ClickRouter(9) before the confirm
                    // event is sent, so later taps on this view no longer reach this dispatcher.
                    v.setOnClickListener(ClickRouter(9))
                    dispatchViewEvent(MigrationAction.Confirm.INSTANCE)
                }
            }
            5 -> {
                val fragment = target as IssueCreationFragment
                with(fragment) {
                    // The flag is cleared before either path runs, so it is false even when the
                    // discard dialog appears and the user then cancels.
                    IssuesTask.isProcessing = false
                    // With unsaved changes, only the discard dialog appears. Otherwise the dialog
                    // is dismissed and saveIssue runs with both flags false.
                    if (hasUnsavedChanges()) {
                        showDiscardDialog()
                    } else {
                        dialog?.dismiss()
                        saveIssue(resetForm = false, continueCapturing = false)
                    }
                    // This runs whichever path was taken above. When the parent is a
                    // DrawingPdfFragment whose overlay is visible, the overlay is marked important
                    // for accessibility again.
                    if (parentFragment is DrawingPdfFragment) {
                        val drawingPdfFragment = parentFragment as DrawingPdfFragment
                        if (drawingPdfFragment.fragmentDrawingPdfBinding.overlay.visibility == android.view.View.VISIBLE) {
                            drawingPdfFragment.fragmentDrawingPdfBinding.overlay.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as IssueErrorListFragment
                with(fragment) {
                    closeErrorList()
                }
            }
            7 -> {
                val activity = target as IssueListFilterAndSortActivity
                with(activity) {
                    // Order matters here: reset, then apply, then finish. finish comes last so the
                    // activity is still active while applyFilter(0) runs.
                    issuesFilterPresenter.filter = IssuesFilter()
                    this.applyFilter(0)
                    finish()
                }
            }
            8 -> {
                val fragment = target as IssuePinDetailFragment
                with(fragment) {
                    activity?.onBackPressed()
                }
            }
            9 -> {
                val activity = target as IssuesListActivity
                with(activity) {
                    showDiscardDialog()
                }
            }
            10 -> {
                // Branches 10, 23, 24 and 25 only dismiss a dialog target; they differ only in the
                // type the target is cast to.
                val dialog = target as AssigneeSelectionDialog
                with(dialog) {
                    dismiss()
                }
            }
            11 -> {
                val fragment = target as DocumentsListFragment
                with(fragment) {
                    // The fragment is not closed directly. Dismiss replaces the current value of
                    // the view model's viewState instead.
                    documentsListViewModel.viewState.value = DocumentsListState.Dismiss.INSTANCE
                }
            }
            12 -> {
                val fragment = target as ItpLinkedDocumentsFragment
                with(fragment) {
                    val linkedDocument = linkedDocument
                    // Without a linked document the click does nothing, and no download state is
                    // posted.
                    if (linkedDocument != null) {
                        val viewModel = fragment.linkedDocumentsViewModel
                        val docId = linkedDocument.documentId
                        // The two steps run one after the other in a single coroutine, the second
                        // on the IO dispatcher.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            // The continuation's invokeSuspend is driven once on Main with a null
                            // completion before the IO step starts.
                            DownloadDocumentContinuation(viewModel, docId, null).invokeSuspend(Unit)
                            withContext(Dispatchers.IO) {
                                DownloadDocumentCoroutine(viewModel, docId).execute()
                            }
                        }
                        // This call is outside the coroutine, so it runs as soon as launch
                        // returns. Because Dispatchers.Main dispatches the body rather than
                        // running it in place, DOWNLOADING is posted before either download step
                        // runs.
                        postDownloadState(DocumentsDownloadState.DOWNLOADING)
                    }
                }
            }
            13 -> {
                val adapter = target as ItpItemsAdapter
                with(adapter) {
                    // expanded is always set to the opposite of the new ready value. For example,
                    // ready going from false to true leaves expanded false. refreshItems runs
                    // before the rebind so the adapter shows the new item set.
                    ready = !ready
                    expanded = !ready
                    refreshItems()
                    notifyDataSetChanged()
                }
            }
            14 -> {
                val fragment = target as ItpActivityOverviewFragment
                with(fragment) {
                    // When offline, only the status alert is shown and no request is made.
                    if (!viewModel.permissionChecker.isOnline()) {
                        showAlert(null, fragment.getString(R.string.itp_status_alert_message))
                    } else {
                        val activity = viewModel.activity
                        val baseActivity = fragment.activity as? BaseActivity
                        // The progress dialog appears only when the host is a BaseActivity; with
                        // any other host the request still goes out, just without it.
                        baseActivity?.showProgressDialog()
                        // The status string selects the action: NOT_STARTED sends "start",
                        // IN_PROGRESS sends "complete" and CLOSED sends "reopen". Each action has
                        // its own success and failure handler pair.
                        when (activity?.status?.let { ActivityStatus.fromStatus(it) }) {
                            ActivityStatus.NOT_STARTED -> {
                                viewModel.fetchActivityDetail(
                                    itpId.orEmpty(),
                                    "start",
                                    fragment.activityId.orEmpty(),
                                    StatusChangeHandler(fragment),
                                    StatusChangeFailureHandler4(fragment)
                                )
                            }
                            ActivityStatus.IN_PROGRESS -> {
                                viewModel.fetchActivityDetail(
                                    itpId.orEmpty(),
                                    "complete",
                                    fragment.activityId.orEmpty(),
                                    StatusChangeSuccessRef(fragment),
                                    StatusChangeFailureRef(fragment)
                                )
                            }
                            ActivityStatus.CLOSED -> {
                                viewModel.fetchActivityDetail(
                                    itpId.orEmpty(),
                                    "reopen",
                                    fragment.activityId.orEmpty(),
                                    StatusChangeHandler(fragment),
                                    StatusChangeFailureHandler(fragment)
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
            15 -> {
                val fragment = target as ItpRecordsFragment
                with(fragment) {
                    // The FAB menu animates only when records can be added and both the binding
                    // and its fab are present. binding is read again for the call after the null
                    // check.
                    if (canAddRecords()) {
                        if (binding?.fab != null) {
                            fragment.animateFabMenu(binding!!.fab)
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as ItpAddRecordsTemplateListFragment
                with(fragment) {
                    activity?.onBackPressed()
                }
            }
            17 -> {
                val fragment = target as ItpDetailsFragment
                with(fragment) {
                    // The ITP is rebuilt from the fragment arguments once, before the online
                    // check. reopenItp builds a separate copy to hand to the comment fragment.
                    val itemDetails = createItpFromArguments()
                    if (!viewModel.sessionStore.isOnline()) {
                        showDialog(null, fragment.getString(R.string.itp_status_alert_message))
                    } else {
                        // These local functions capture itemDetails and fragment. The status
                        // switch below runs only one of them per click.
                        fun startItp() {
                            fragment.showProgressDialog()
                            // Unlike branch 14, this path shows its progress dialog through the
                            // fragment itself and passes a null third argument.
                            viewModel.changeItpStatus(
                                itemDetails.id.orEmpty(),
                                "start",
                                null,
                                StatusChangeSuccessReference2(fragment),
                                StatusChangeFailureReference(fragment)
                            )
                        }

                        fun closeItp() {
                            fragment.showProgressDialog()
                            // A status of IN_PROGRESS sends "close" here, where branch 14 sends
                            // "complete" for an activity.
                            viewModel.changeItpStatus(
                                itemDetails.id.orEmpty(),
                                "close",
                                null,
                                StatusChangeSuccessFunction(fragment),
                                StatusChangeFailureHandler3(fragment)
                            )
                        }

                        fun reopenItp() {
                            val itemId = itemDetails.id.orEmpty()
                            val reopenFragment = ReopenCommentFragment().apply {
                                this.itemDetails = fragment.createItpFromArguments()
                            }
                            // The item id is captured in the ResultListener, which is registered
                            // under "requestKey" before the dialog is shown. Registering again
                            // with the same key on this manager replaces the earlier listener, so
                            // repeated taps do not stack listeners.
                            fragment.childFragmentManager.setFragmentResultListener(
                                "requestKey", fragment, ResultListener(10, fragment, itemId)
                            )
                            reopenFragment.show(fragment.childFragmentManager, "reopen")
                        }

                        // Any other status returns from onClick with no dialog and no request,
                        // since both progress dialogs are shown only inside startItp and closeItp.
                        when (itemDetails.activityStatus) {
                            ActivityStatus.NOT_STARTED -> startItp()
                            ActivityStatus.IN_PROGRESS -> closeItp()
                            ActivityStatus.CLOSED -> reopenItp()
                            else -> return
                        }
                    }
                }
            }
            18 -> {
                val fragment = target as LinkedDocumentsFragment
                with(fragment) {
                    // The host is notified only when it implements IssueSelectionListener, and it
                    // receives the fragment's documentId through onIssueSelected.
                    if (activity is IssueSelectionListener) {
                        (activity as IssueSelectionListener).onIssueSelected(documentId)
                    }
                }
            }
            19 -> {
                // Finishes the filter activity without applying anything, unlike branch 7, which
                // applies a reset filter first.
                val activity = target as ItpFilterAndSortActivity
                with(activity) {
                    finish()
                }
            }
            20 -> {
                val fragment = target as ItpSelectManagerDialogFragment
                with(fragment) {
                    resetViews()
                }
            }
            21 -> {
                val fragment: ItpSelectManagerFragment = target as ItpSelectManagerFragment
                with(fragment) {
                    // A null anywhere in the binding chain makes this a no-op. The existing
                    // Editable is cleared in place rather than replaced.
                    binding?.searchEditText?.text?.clear()
                }
            }
            22 -> {
                val fragment = target as IssueRecordsSummaryFragment
                with(fragment) {
                    // Shows only a short not-supported message; no other state changes.
                    Toast.makeText(fragment.activity, fragment.getText(R.string.not_supported_message), Toast.LENGTH_SHORT).show()
                }
            }
            23 -> {
                val dialog = target as AssigneeSelectFragment
                with(dialog) {
                    dismiss()
                }
            }
            24 -> {
                val dialog = target as SelectManagerDialogFragment
                with(dialog) {
                    dismiss()
                }
            }
            25 -> {
                val dialog = target as ReviewerSelectFragment
                with(dialog) {
                    dismiss()
                }
            }
            26 -> {
                val licenseAgreementFragment: LicenseAgreementFragment? = target as LicenseAgreementFragment
                with(licenseAgreementFragment!!) {
                    // Acceptance is stored only while a context is available. RESULT_OK is set
                    // before finish so the calling activity receives it.
                    context?.let { component.setLicenseAgreementAccepted(it, true) }
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
            27 -> {
                val fragment = target as EulaIntermediateScreen
                with(fragment) {
                    // The host must be a LicenseAgreementActivity, or the cast throws. That
                    // activity's own licenseAgreementFragment is swapped into
                    // license_fragment_container.
                    val activity = fragment.activity as LicenseAgreementActivity
                    ActivityUtils.showFragment(activity, R.id.license_fragment_container, activity.licenseAgreementFragment)
                }
            }
            28 -> {
                val adapter = target as RecipientAdapter
                with(adapter) {
                    // listener is nullable, so the click does nothing when none is set.
                    listener?.onDataCleared()
                }
            }
            else -> {
                val fragment = target as SoltaLioParamsFragment
                with(fragment) {
                    // The two filter buttons are switched before the adapter actions run, so the
                    // layout change does not depend on what those actions do.
                    fragmentFilterParamsByMetadataLayoutBinding.showMoreFilter.visibility = View.VISIBLE
                    ViewUtils.hide(fragmentFilterParamsByMetadataLayoutBinding.showLessFilter)
                    // Switching off comes before the reset; show-more stays visible while
                    // show-less is hidden.
                    applyAdapterAction(SoltaLioState.Enabled(false))
                    applyAdapterAction(SoltaLioState.Reset())
                }
            }
        }
    }
}
