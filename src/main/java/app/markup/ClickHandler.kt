/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, choosing the
 * behaviour from kind, which is 0–13 with a fallback. Each branch casts target to the one class
 * that kind expects, reports the click to the analytics hook, then acts on that screen. Those
 * actions include closing the markup editor, confirming a photo deletion, opening pickers and
 * fragments, finishing activities, launching the document filter screen and opening a help page.
 * Whoever creates the handler must pair each kind with a target of the matching class.
 */
package app.markup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.assignee.IssueStatusDialog
import app.assignee.SelectionAdapter
import app.assignee.SelectionDialogFragment
import app.assignee.AssigneeSelectionDialog
import app.callbacks.KeyboardUtils
import app.dialog.AlertDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.imagepreview.ImagePreviewFragment
import app.inspection.ui.AssigneeSearchDialog
import app.photodetail.IssuePhotoConfirmListener
import app.photodetail.ImageDetailFragment2
import obralor.ObraLorFragment
import app.evsaria.ui.EvsariaExportOptionsClickListener
import app.evsaria.ui.EvsariaListFragment
import app.evsaria.ui.EvsariaSelectedIssuesExportFragment
import app.evsaria.ui.EvsariaStatusChangeFragment
import app.evsaria.ui.StartEvsaRiaFragment
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaLoadState
import app.ui4.ViewUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity
import com.oracle.aconex.dalvefen.ui.EvsariaIssuesFragment
import com.oracle.aconex.dalvefen.ui.EvsariaMoveIssuesActivity
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.splash.LobbyMigrationBannerActivity

// Shared click listener; kind selects which screen's click is handled for target.
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * Every branch casts with `as`, so a target of the wrong class for its kind throws
     * ClassCastException before the analytics call runs.
     */
    override fun onClick(v: View) {
        when (kind) {
            // With unsaved markup edits the activity's discard dialog takes over. Otherwise the
            // editor's view controller is told C1() and d2(true), and the activity finishes as
            // cancelled.
            0 -> {
                val activity = target as SoldeBexPhotoMarkupActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                if (activity.isMarkupEdited) {
                    activity.showDiscardDialog()
                } else {
                    activity.annotationHandler?.viewCtrl?.C1()
                    activity.annotationHandler?.viewCtrl?.d2(true)
                    val intent = Intent()
                    intent.putExtra("isMarkupEdited", activity.isMarkupEdited)
                    // The backup path and the edited flag go back to the caller even on cancel.
                    intent.putExtra("backUpFileAbsolutePath", activity.backUpFilePath)
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                    activity.finish()
                }
            }
            1 -> {
                // Nothing happens when the fragment has no issue. The confirmation listener
                // receives both the issue and the fragment.
                val fragment = target as ImageDetailFragment2
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val issue = fragment.issue
                if (issue != null) {
                    val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                    builder.setTitle(fragment.getString(R.string.issue_delete_photo_title))
                    builder.setMessage(fragment.getString(R.string.issue_delete_photo_item_confirmation))
                    builder.setPositiveText(fragment.getString(R.string.delete))
                    builder.setNegativeText(fragment.getString(R.string.cancel))
                    builder.setListener(IssuePhotoConfirmListener(issue, fragment))
                    val dialog = builder.build()
                    // Non-cancelable means the user must pick Delete or Cancel.
                    dialog?.isCancelable = false
                    val fragmentManager = fragment.fragmentManager
                    // build() and fragmentManager can both return null, and the dialog is shown
                    // only when both are present.
                    if (fragmentManager != null && dialog != null) {
                        dialog.show(fragmentManager, fragment.getString(R.string.Alert))
                    }
                }
            }
            2 -> {
                val fragment = target as EvsariaListFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The start fragment is shown through the list fragment's child fragment manager,
                // so its lifecycle is tied to that fragment.
                StartEvsaRiaFragment().show(fragment.childFragmentManager, "StartEvsariaFragment")
            }
            3 -> {
                val fragment = target as EvsariaIssuesFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Opening the editor goes through the view model's navigation state, not straight
                // to a new screen.
                fragment.viewModel.onNavigation(EvsariaNavState.OpenEditor.INSTANCE)
            }
            4 -> {
                val activity = target as EvsariaExportOptionsActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val selectedFormat = activity.exportFormat
                // The picker always offers these three formats, in this order.
                val formats = ArrayList<String>()
                formats.add("PDF")
                formats.add("Excel")
                formats.add("CSV")
                val title = activity.getString(R.string.export_issues_evsaria_format_title)
                val dialog = AssigneeSelectionDialog.newInstance(title)
                dialog.searchEnabled = false
                // The current exportFormat is passed as the selection, with null turned into an
                // empty string. The click listener gets both the activity and the picker dialog.
                dialog.adapter = SelectionAdapter(
                    formats,
                    selectedFormat ?: "",
                    EvsariaExportOptionsClickListener(activity, dialog)
                )
                dialog.show(activity.supportFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
            }
            5 -> {
                val activity = target as EvsariaMoveIssuesActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                activity.finish()
            }
            6 -> {
                val activity = target as EvsariaSelectedIssuesExportActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Selected issue ids are cleared only when list_fragment_container holds the
                // export fragment, and the activity finishes either way.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.list_fragment_container)
                if (fragment is EvsariaSelectedIssuesExportFragment) {
                    fragment.selectedIssueIds.clear()
                }
                activity.finish()
            }
            7 -> {
                val dialog = target as EvsariaStatusChangeFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                dialog.dismiss()
            }
            8 -> {
                val fragment = target as StartEvsaRiaFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The save button is hidden and its disabled copy and the loader shown before
                // SubmitNew is dispatched.
                fragment.startPunchLayoutBinding?.saveEvsaria?.let { ViewUtils.hide(it) }
                fragment.startPunchLayoutBinding?.saveEvsariaDisable?.visibility = View.VISIBLE
                fragment.startPunchLayoutBinding?.loader?.visibility = View.VISIBLE
                fragment.dispatchAction(EvsariaLoadState.SubmitNew())
            }
            9 -> {
                val activity = target as SearchActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The filter screen opens with request code 1 for the search activity's result
                // handling.
                val intent = Intent(activity, DocumentsListFilterAndSortActivity::class.java)
                intent.putExtra("isDrawing", true)
                intent.putExtra("attachment_source", activity.sourceType)
                // The key documents_list_selected_sort_type is put twice, and the intent carries
                // the later value, activity.sortType.
                intent.putExtra("documents_list_selected_sort_type", 3)
                intent.putExtra("Source", "from_saved_search")
                // The same filterMap is sent under both the selected-filter key and the filter
                // request key.
                intent.putExtra("documents_list_selected_filter_type", activity.filterMap)
                intent.putExtra("document_filter_object_req_code", activity.filterMap)
                intent.putExtra("documents_list_selected_sort_type", activity.sortType)
                intent.putExtra("project_field_selected_sort_type", activity.sortField)
                intent.putExtra("CONTENT_SEARCH", activity.contentSearch)
                activity.startActivityForResult(intent, 1)
            }
            10 -> {
                val context: Context = target as LobbyMigrationBannerActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // A generic VIEW intent lets whichever app handles web pages open the help page.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://help.example/DisplayContent/create-an-account")
                context.startActivity(intent)
            }
            11 -> {
                val fragment = target as ImagePreviewFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                fragment.close()
            }
            12 -> {
                val fragment = target as AssigneeSearchDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The toolbar is swapped for the search field, which is emptied and focused with
                // the keyboard. Then the list gets a fresh adapter from createAdapter().
                fragment.layoutDialogAssigneeSelectionBinding?.searchLayout?.visibility = View.VISIBLE
                fragment.layoutDialogAssigneeSelectionBinding?.toolbarBinding?.root?.visibility = View.GONE
                fragment.layoutDialogAssigneeSelectionBinding?.searchEditText?.text?.clear()
                fragment.layoutDialogAssigneeSelectionBinding?.searchEditText?.let { KeyboardUtils.showKeyboard(it) }
                fragment.layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter = fragment.createAdapter()
            }
            13 -> {
                val dialog = target as IssueStatusDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Photos come from the ObraLorFragment in photo_container. When that fragment is
                // missing or has no photos, the dialog just closes.
                val fragment = dialog.childFragmentManager.findFragmentById(R.id.photo_container)
                val obraLor = fragment as? ObraLorFragment
                val photos = obraLor?.photos
                if (!photos.isNullOrEmpty()) {
                    val filePaths = ArrayList<String>()
                    for (item in photos) {
                        // A photo with no path becomes an empty entry, so the list keeps one item
                        // per photo; for example, photos with paths "a" and null give ["a", ""].
                        filePaths.add(item?.filePath ?: "")
                    }
                    // The listed paths replace the session's selection only when it already has one
                    val listingFragment = fragment as ObraLorFragment?
                    val selectedPaths = listingFragment?.getRepository()?.getIssueIds()
                    if (!selectedPaths.isNullOrEmpty()) {
                        // The `!!` holds because a non-empty getIssueIds() result could only come
                        // from a non-null listingFragment.
                        listingFragment!!.getRepository().markSynced(filePaths)
                    }
                }
                // The dialog is dismissed whether or not anything was marked.
                dialog.dismiss()
            }
            else -> {
                // Every kind not listed, including negative values and values above 13, treats
                // target as a SelectionDialogFragment and dismisses it.
                val dialog = target as SelectionDialogFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                dialog.dismiss()
            }
        }
    }
}
