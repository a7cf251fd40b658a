/*
 * Sends clicks from many unrelated screens through one View.OnClickListener: caseIndex picks a
 * branch of the when, and that branch casts target to the one type it expects and runs its action
 * inside apply, so member names resolve on the cast target. Every branch first hands the view to
 * HeapInternal's click capture and then acts; index 24 does only that, and any index above 28
 * falls to the multi-select filter branch. Pairing an index with the wrong target type throws
 * ClassCastException only at click time, so index and target must change together.
 */
package dailyreports.ui

import app.attachments.AboutFragment
import app.inspection.photo.deleteImageClickCoroutine
import app.inspections.ChangeAssigneeInfoFragment
import app.inspections.ChecklistTemplateFragment
import app.inspections.ExportItemLoader
import app.inspections.InspectionExportPdfLoader
import app.callbacks.AppUtils
import app.callbacks.KeyboardUtils
import app.dto.ChecklistDto
import app.dto.Status
import app.issues.ui.AssigneeSelectionDialog
import app.assignee.AssigneeSelectionDialog2
import app.issues.ui.AssigneeSelectionDialogFragment
import app.issues.ui.AttachmentActivity
import app.issues.ui.IssueSourceAdapter
import app.issues.ui.SourceSelectionListener
import app.issues.ui.SourceSelectorDialog
import app.document.background.DocumentPropertiesFragment
import app.document.filter.DocumentFilterAdapter
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.button.MaterialButton
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.documents.FilterActivity
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.inspections.AttachmentChooserListener
import com.oracle.aconex.dashboard.inspections.AttachmentOptionsDialog
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.LorleTiaTabActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity
import com.oracle.aconex.dashboard.inspections.SignatureEditFragment
import com.oracle.aconex.dashboard.inspections.StatusSaveListener
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaListFragment
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment as LorleTiaDetailFragmentInspections
import com.oracle.aconex.dashboard.issues.ExportOptionsActivity
import com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.issues.IssuesExportActivity
import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment
import com.oracle.aconex.document.filterAndSort.DocumentsAllMetadataFilterFragment
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.document.filterAndSort.DocumentsMultiSelectFilterFragment
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity
import kotlinx.coroutines.Dispatchers
import app.ui4.ViewUtils
import kotlinx.coroutines.launch

/** Click listener shared by several screens; [caseIndex] selects the action run on [target]. */
class ClickDispatcher(
    val target: Any,
    val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // caseIndex is fixed per instance, so one listener object always performs the same single
        // action.
        when (caseIndex) {
            0 -> {
                (target as DailyReportsUpdateFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Making the adapter editable and refreshing the whole data set rebinds every
                    // row at once, since every row's editability changes together.
                    adapter?.apply {
                        editable = true
                        notifyDataSetChanged()
                    }
                    // After that the menu state is updated with false, the done item is hidden and
                    // the tapped view itself goes GONE, so this button cannot be pressed again
                    // until other code shows it.
                    updateMenuState(false)
                    doneMenuItem?.isVisible = false
                    view.visibility = View.GONE
                }
            }
            1 -> {
                (target as AboutFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    onBackPressed()
                }
            }
            2 -> {
                (target as DocumentsListActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Opens the offline upload and supersede error screen with a scene transition;
                    // its result comes back to this activity's onActivityResult under request code
                    // 1002.
                    val intent = Intent(this, DocumentOfflineUploadAndSupersedeErrorActivity::class.java)
                    startActivityForResult(intent, 1002, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
                }
            }
            3 -> {
                (target as FilterActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Finishes as cancelled but still puts the current filterCategory under the
                    // "filter" extra, so the caller receives it even on cancel.
                    setResult(
                        Activity.RESULT_CANCELED,
                        Intent().also {
                            it.putExtra("filter", filterCategory)
                        },
                    )
                    // setResult has to run before finish for the result to reach the calling
                    // activity.
                    finish()
                }
            }
            4 -> {
                (target as DSSDetailActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    finish()
                }
            }
            5 -> {
                (target as ChangeAssigneeInfoFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    dismiss()
                }
            }
            6 -> {
                (target as ChecklistTemplateFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Closes the whole host activity, not only this fragment; a detached fragment
                    // (activity null) does nothing.
                    activity?.finish()
                }
            }
            7 -> {
                (target as HoldPointCommentFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Only when a cancel listener is set, saveDataFlag is raised before it is
                    // invoked, so the callback already sees it true; the dialog is dismissed in
                    // either case.
                    cancelListener?.let {
                        saveDataFlag = true
                        it.invoke()
                    }
                    dismiss()
                }
            }
            8 -> {
                (target as LorleTiaTabActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    val listener = AttachmentChooserListener(this)
                    val dialog = AttachmentOptionsDialog()
                    dialog.listener = listener
                    // These flags live on the dialog class, not the instance, and are set before
                    // show so it opens in files mode; they stay set for any later
                    // AttachmentOptionsDialog until other code changes them.
                    AttachmentOptionsDialog.isDocumentMode = false
                    AttachmentOptionsDialog.isFilesMode = true
                    dialog.show(supportFragmentManager, AttachmentOptionsDialog::class.java.simpleName)
                }
            }
            9 -> {
                (target as ExportItemLoader).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    (value as InspectionExportActivity?)?.apply {
                        showLoading()
                        inspectionId?.let {
                            // The checklist is loaded on the click thread and only PDF generation
                            // moves to IO; a null inspectionId or a null checklist ends the branch
                            // after showLoading has run.
                            val inspection: ChecklistDto? = inspectionexportPresenter.loadItem(it)
                            if (inspection != null) {
                                // Each click gets a fresh scope from AppUtils.newCoroutineScope,
                                // so repeated taps launch independent PDF loads.
                                AppUtils.newCoroutineScope(Dispatchers.IO).launch { InspectionExportPdfLoader(inspectionexportPresenter, inspection).loadInspectionPdfFormCR() }
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as InspectionListActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    onBackPressed()
                }
            }
            11 -> {
                (target as InspectionStatusFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    dismiss()
                }
            }
            12 -> {
                (target as MetaDataInfoFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // The status picker opens only when changed is not true; null counts as
                    // unchanged, so the picker still opens.
                    if (changed != true) {
                        val instance = InspectionStatusFragment.newInstance(getString(R.string.issue_status), true)
                        val inspectionItem = inspection
                        instance.listener = StatusSaveListener(this, instance)
                        // The saved checklist status is the default, but a pending edit stored in
                        // changedFields under STATUS overrides it, so the picker starts from the
                        // latest choice.
                        var value = inspectionItem?.checklistStatus?.status
                        if (changedFields.containsKey(InspectionFormBaseFragment.DetailField.STATUS)) {
                            value = changedFields[InspectionFormBaseFragment.DetailField.STATUS].toString()
                        }
                        // areaId is copied onto the presenter first because the next line reads it
                        // back from there.
                        presenter.areaId = areaId
                        // Exactly two choices are offered: for areaId "0" they are NOT_STARTED and
                        // CLOSED, for any other id, say "12", they are IN_PROGRESS and CLOSED.
                        val inspectionStatusToDisplay = if (presenter.areaId == "0") Status.NOT_STARTED else Status.IN_PROGRESS
                        instance.adapter = InspectionItemAdapter(arrayListOf(inspectionStatusToDisplay.status, Status.CLOSED.status), value, value, instance)
                        // Shown through childFragmentManager, so the picker belongs to this
                        // fragment rather than the activity.
                        instance.show(childFragmentManager, "DialogFragment")
                    }
                }
            }
            13 -> {
                (target as PhotoDialogActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Only the page the pager currently shows is deleted; with no adapter or no
                    // primary item the click does nothing.
                    pagerAdapter?.primaryItem?.let { photoPage ->
                        val presenter = photoPage.getPresenter()
                        val secondaryId = presenter.photoItemToDisplay.secondaryId ?: ""
                        // Deletion runs in a new IO coroutine and gets two fresh BooleanRef flags,
                        // each starting false; nothing here reads them afterwards.
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch { presenter.deleteImageClickCoroutine(secondaryId, kotlin.jvm.internal.Ref.BooleanRef(), kotlin.jvm.internal.Ref.BooleanRef()) }
                    }
                }
            }
            14 -> {
                (target as SignatureEditFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    dismiss()
                }
            }
            15 -> {
                (target as LorleTiaListFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Opens the system Wi-Fi settings screen through its action string.
                    startActivity(Intent("android.settings.WIFI_SETTINGS"))
                }
            }
            16 -> {
                (target as LorleTiaDetailFragmentInspections).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Opens a fixed help page through ACTION_VIEW, in whatever app handles that
                    // link.
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file")))
                }
            }
            17 -> {
                (target as AttachmentActivity<*>).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    onBackPressed()
                }
            }
            18 -> {
                (target as ExportOptionsActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    onBackPressed()
                }
            }
            19 -> {
                (target as LorleTiaDetailFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Back is delegated to the host activity, so its back stack decides what
                    // closes; a detached fragment does nothing.
                    activity?.onBackPressed()
                }
            }
            20 -> {
                (target as AssigneeSelectionDialogFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    resetSearchViews()
                }
            }
            21 -> {
                (target as AssigneeSelectionDialog).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    dismiss()
                }
            }
            22 -> {
                (target as SourceSelectorDialog).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Leaves search mode: the normal toolbar returns and the search toolbar, back
                    // and clear buttons are hidden; each binding access is null-safe, so a missing
                    // binding just skips that step.
                    toolbarBinding?.toolbar?.visibility = View.VISIBLE
                    getDialogBinding()?.searchToolbar?.visibility = View.GONE
                    getDialogBinding()?.backButton?.visibility = View.GONE
                    getDialogBinding()?.clearButton?.visibility = View.GONE
                    // The query is emptied and the keyboard hidden before the list is rebuilt.
                    getDialogBinding()?.searchEditText?.text?.clear()
                    getDialogBinding()?.searchEditText?.let {
                        KeyboardUtils.hideKeyboard(it)
                    }
                    // A new adapter is built from checklistItems, otherItems and selectedListings,
                    // so the list after search is rebuilt from those collections with the current
                    // selections kept.
                    getDialogBinding()?.recyclerView?.adapter =
                        IssueSourceAdapter(context, checklistItems, otherItems, selectedListings, SourceSelectionListener(this))
                }
            }
            23 -> {
                (target as IssuesExportActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    startExport()
                }
            }
            24 -> {
                // Index 24 only records the click and never casts target, so any object can be
                // passed with it.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            }
            25 -> {
                (target as DocumentPropertiesFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Finishes the host activity; nothing happens when the fragment is detached.
                    activity?.finish()
                }
            }
            26 -> {
                (target as DocumentsAllMetadataFilterFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // The dirty flag is set only when the host is the filter-and-sort activity,
                    // but clearAllFilters runs in any host.
                    if (activity is DocumentsListFilterAndSortActivity) {
                        (activity as DocumentsListFilterAndSortActivity).isDirty = true
                    }
                    clearAllFilters()
                }
            }
            27 -> {
                (target as DocumentSpecificDateFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // filterSelected is reset before the date screen is backed out of, so leaving
                    // this way does not count as a selection.
                    if (view != null) {
                        filterSelected = false
                    }
                    activity?.onBackPressed()
                }
            }
            28 -> {
                (target as DocumentFilterAdapter.ShowMoreViewHolder).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Select-all is switched off through the listener first, then the two buttons
                    // swap.
                    selectListener.onSelectAllChanged(false)
                    binding.run {
                        // Swap the show-less button back for the show-more one.
                        ViewUtils.hide(showLessFilter as MaterialButton)
                        (showMoreFilter as MaterialButton).visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                (target as DocumentsMultiSelectFilterFragment).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                    // Toggles by comparing the button label with the select_all string: if it
                    // matches, every adapter item is selected and the label becomes
                    // clear_selection, otherwise all selections are dropped and the label reverts;
                    // with 5 items, one click selects 5 and the next selects 0.
                    if (selectAllButton.text == requireContext().getString(R.string.select_all)) {
                        documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.clear()
                        // selectedValues is emptied in both branches and not refilled here, so
                        // after select-all only the adapter's selectedItems holds the selection.
                        selectedValues.clear()
                        documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.addAll(documentsFilterDrillDownOptionSelectionSelectListAdapter.items)
                        HeapInternal.suppress_android_widget_TextView_setText(selectAllButton, requireContext().getString(R.string.clear_selection))
                    } else {
                        documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.clear()
                        selectedValues.clear()
                        HeapInternal.suppress_android_widget_TextView_setText(selectAllButton, requireContext().getString(R.string.select_all))
                    }
                    // One full refresh redraws every row's check state after either branch.
                    documentsFilterDrillDownOptionSelectionSelectListAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
