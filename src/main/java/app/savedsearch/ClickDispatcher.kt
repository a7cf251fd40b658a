/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer kind, and onClick picks the action by matching kind against 0 to 28, with
 * any other value falling to the final branch. Each branch casts target to the type it expects,
 * then dismisses, finishes, navigates, toggles UI state or starts background work on it. All but
 * two branches first report the click to the analytics capture call before acting. Whoever builds
 * the listener fixes the pairing of kind and target.
 */
package app.savedsearch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.Toolbar

import app.callbacks.AppUtils
import app.callbacks.KeyboardUtils

import com.oracle.aconex.dashboard.documents.DocumentsListFragment

import app.di20.ViewModelScopes

import app.document.filter.DocumentFilterAdapter
import app.document.upload.DocumentUploadSelectFragment

import app.document.viewmodel.DocumentsListState
import com.oracle.aconex.dashboard.documents.DocumentsListFragment as DocumentsFragment

import app.inspections.AssignmentInfoFragment
import app.inspections.attachment.FetchAttachmentFromDbCoroutine
import app.inspections.ChangeAssigneeInfoFragment

import app.issues.ui.AssigneeClickListener
import app.issues.ui.AssigneeSelectionAdapter
import app.issues.ui.AssigneeSelectionDialog
import app.issues.ui.AttachmentChooserCallbacks

import app.markup2.AnnotateMenuDialog

import com.oracle.aconex.databinding.ToolbarBinding

import inspections.pdf.StartPdfInspectionFragment

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity
import com.oracle.aconex.dashboard.inspections.AttachmentOptionsDialog
import com.oracle.aconex.dashboard.inspections.LorleTiaTabActivity
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import com.oracle.aconex.dashboard.inspections.LineItemIssueListActivity
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.issues.AttachmentPropertiesFragment
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.document.DocumentFileChooserDialog
import com.oracle.aconex.document.DocumentIssueFilterActivity
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.document.filterAndSort.HandleResetClickedCoroutine
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.issues.IssuesListActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shared click listener; [kind] selects which action runs on [target]. */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The casts are unchecked, so a kind paired with a target of another type throws
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Delegates to a static method on the activity and, unlike most branches, makes no
            // analytics capture call here.
            0 -> DocumentsSavedSearchActivity.onBackClick(target as DocumentsSavedSearchActivity, view)
            1 -> {
                val fragment = target as AssignmentInfoFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Closes the dialog fragment; kinds 2 and 15 do the same on other fragment types.
                fragment.dismiss()
            }

            2 -> {
                val fragment = target as ChangeAssigneeInfoFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.dismiss()
            }

            3 -> {
                val activity = target as LorleTiaTabActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Returns RESULT_OK with the activity's own launching intent as result data, so
                // the caller gets back the extras it sent in; setResult must come before finish to
                // be delivered.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            4 -> {
                val activity = target as InspectionExportActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                activity.onBackPressed()
            }

            5 -> {
                val fragment = target as InspectionFormFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The activity is null once the fragment is detached, and then the click does
                // nothing.
                fragment.activity?.onBackPressed()
            }

            6 -> {
                val activity = target as InspectionsFilterActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // A tag of anything other than the check-mark drawable id, including a null tag,
                // passes true and selects the not-started filter.
                activity.setNotStartedFilter(activity.getBinding().notStartedCheckBox.tag != R.drawable.ic_check_mark)
            }

            7 -> {
                val activity = target as LineItemIssueListActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                activity.onBackPressed()
            }

            8 -> {
                val activity = target as PhotoDialogActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Follows the same pattern as kind 3 but with the custom result code 1003, which
                // the caller must match when it handles the result.
                activity.setResult(1003, activity.intent)
                activity.finish()
            }

            9 -> {
                val activity = target as LorleTiaActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Finishes without setting a result, so a caller waiting for one receives
                // RESULT_CANCELED.
                activity.finish()
            }

            10 -> {
                val fragment = target as LorleTiaDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Opens the help page with an implicit ACTION_VIEW intent and leaves the choice of
                // handler to the system; kind 14 does the same from a different class with the
                // same simple name.
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file"),
                    )
                )
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                onClick()
            }

            12 -> {
                val detailView = target as LorleTiaDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The presenter is read on the main thread, and only the database fetch runs on
                // the IO dispatcher, in a scope created anew for each click.
                val presenter = detailView.getPresenter()
                AppUtils.newCoroutineScope(Dispatchers.IO).launch { FetchAttachmentFromDbCoroutine(presenter).fetchAttachmentFromDb() }
            }

            13 -> {
                val fragment = target as StartPdfInspectionFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.onCancelClick()
            }

            14 -> {
                // Fully qualified because a different LorleTiaDetailFragment, used by kind 10, is
                // imported under the same simple name.
                val fragment = target as com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file"),
                    )
                )
            }

            15 -> {
                val fragment = target as AttachmentPropertiesFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.dismiss()
            }

            16 -> {
                val dialog = target as AssigneeSelectionDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Leaves search mode: restores the toolbar, clears the query and shows the full list again.
                dialog.getDialogBinding()?.toolbarBinding?.toolbarContent?.visibility = View.VISIBLE
                dialog.getDialogBinding()?.searchLayout?.visibility = View.GONE
                dialog.getDialogBinding()?.closeSearchIcon?.visibility = View.GONE
                dialog.getDialogBinding()?.searchDivider?.visibility = View.GONE
                dialog.getDialogBinding()?.searchEditText?.text?.clear()
                dialog.getDialogBinding()?.searchEditText?.let { KeyboardUtils.hideKeyboard(it) }
                // Rebuilding the adapter from all the listings undoes any search filtering, and
                // passing the filtered listings keeps earlier picks checked.
                dialog.getDialogBinding()?.recyclerView?.adapter = AssigneeSelectionAdapter(
                    dialog.context,
                    dialog.listings,
                    dialog.filteredListings,
                    AssigneeClickListener(dialog),
                )
            }

            17 -> {
                val activity = target as IssuesAttachmentTabActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val callbacks = AttachmentChooserCallbacks(activity)
                val dialog = AttachmentOptionsDialog()
                // The listener is set before show so the callbacks are in place when the user
                // picks an option.
                dialog.listener = callbacks
                // isFilesMode and isDocumentMode belong to the class, not this instance, so both
                // are cleared here before showing to stop settings made by other callers from
                // carrying over.
                AttachmentOptionsDialog.isFilesMode = false
                AttachmentOptionsDialog.isDocumentMode = false
                // The class's simple name serves as the fragment tag.
                dialog.show(activity.supportFragmentManager, AttachmentOptionsDialog::class.java.simpleName)
            }

            18 -> {
                val activity = target as DocumentIssueFilterActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                activity.finish()
            }

            19 -> {
                val dialog = target as DocumentFileChooserDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                dialog.openFileChooser()
            }

            20 -> {
                val holder = target as DocumentFilterAdapter.DateFilterViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Kinds 20 and 21 use the same holder type; 20 reports the holder's current item
                // as removed and 21 reports it as changed, both to the same selectListener.
                holder.selectListener.onFilterItemRemoved(holder.listItem)
            }

            21 -> {
                val holder = target as DocumentFilterAdapter.DateFilterViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                holder.selectListener.onFilterItemChanged(holder.listItem)
            }

            22 -> {
                val activity = target as DocumentsListFilterAndSortActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                activity.onBackPressed()
            }

            23 -> {
                val fragment = target as DocumentSortDisplayFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val sortViewModel = fragment.sortViewModel
                // The reset work runs on the IO dispatcher in the scope tied to the view model,
                // and HandleResetClickedCoroutine is built and invoked as a function in one step.
                ViewModelScopes.scopeOf(sortViewModel).launch(Dispatchers.IO) {
                    HandleResetClickedCoroutine(sortViewModel)()
                }
            }

            24 -> {
                val dialog = target as AnnotateMenuDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Sends the fixed string Insert as the result; if callbacks is null, nothing
                // happens.
                dialog.callbacks?.onResult("Insert")
            }

            25 -> {
                val fragment = target as DocumentsFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val viewModel = fragment.documentsListViewModel
                val networkChecker = fragment.networkChecker
                val filterParams = fragment.filterParams
                val preferenceManager = fragment.aconexSharedPreferenceManager
                // This is null when the fragment has no activity, and that null is passed to
                // getConfigServerVersion unchanged.
                val context = fragment.activity?.applicationContext
                // Requests the list again with the fragment's current filter parameters, the
                // literal arguments true, null, false and 0, and the configured server version.
                viewModel.requestDocuments(
                    networkChecker,
                    true,
                    null,
                    false,
                    filterParams,
                    0,
                    preferenceManager.getConfigServerVersion(context),
                )
            }

            26 -> {
                val fragment = target as DocumentUploadSelectFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Toggles between selecting every item and clearing the selection.
                val text: String
                // The label itself holds the toggle state, because the mode is chosen by comparing
                // it with the localized string. For example, with the select-all label and values
                // a, b, c, selectedValues ends as a, b, c and the label switches to
                // clear-selection; pressed again, selectedValues empties and the label returns to
                // select-all.
                if (fragment.selectAllButton.text == fragment.requireContext().getString(R.string.select_all)) {
                    // Clearing before addAll keeps the result equal to values even when some were
                    // already selected.
                    fragment.documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.clear()
                    fragment.documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.addAll(fragment.documentUploadSupersedeDrillDownOptionsSelectionListAdapter.values)
                    text = fragment.requireContext().getString(R.string.clear_selection)
                } else {
                    fragment.documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.clear()
                    text = fragment.requireContext().getString(R.string.select_all)
                }
                HeapInternal.suppress_android_widget_TextView_setText(fragment.selectAllButton, text)
                // A full refresh is needed because every row's checked state may have changed.
                fragment.documentUploadSupersedeDrillDownOptionsSelectionListAdapter.notifyDataSetChanged()
            }

            27 -> {
                val activity = target as DrawingsListActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                activity.onBackPressed()
            }

            28 -> {
                val activity = target as IssuesListActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // as? yields null when the binding's toolbar is not a Toolbar; the comparison
                // below is then false, and the click falls back to onBackPressed.
                val toolbar = (activity.layoutActivityListBinding.toolbarLayout as ToolbarBinding).toolbar as? Toolbar
                // A "close" navigation icon means selection mode is active.
                if (toolbar?.navigationContentDescription == activity.getString(R.string.close_content_description)) {
                    activity.exitSelectionMode()
                } else {
                    activity.onBackPressed()
                }
            }

            else -> {
                // Reached by any kind outside 0 to 28, including negative values.
                val fragment = target as DocumentsListFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Only switches the view state to the filter loader; any loading that follows
                // happens in whatever observes viewState.
                fragment.documentsListViewModel.viewState.value = DocumentsListState.ShowFilterLoader()
            }
        }
    }
}
