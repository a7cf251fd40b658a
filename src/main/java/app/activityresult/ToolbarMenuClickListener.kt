/*
 * Handles toolbar menu taps for two screens, choosing the screen by the type given at
 * construction. For the image detail screen it accepts the markup-apply item at most once every
 * two seconds, then opens a photo markup activity for the attachment currently shown. For the
 * issues list screen it turns each item into an action: status changes and save go to the edit
 * view model, and edit, export, filter and search open other activities. Those activities get
 * extras copied from the host activity's launching intent and its stored filter values. Results
 * come back to the host under the request codes set in each branch.
 */
package app.activityresult

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.common.IntentExtra
import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import app.issues.ui.IssuesListFragment
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaView
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.databinding.DrFragmentImageDetailBinding
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.ExportOptionsActivity
import com.oracle.aconex.issues.IssueListFilterAndSortActivity
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.dalvefen.ui.EvsariaEditActivity
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.homescreen.SettingsScreenFragment.DismissDialogAction
import search.SearchType

/**
 * The type picks how target and payload are cast: 0 expects the image detail binding and a
 * DRImageDetailFragment, and any other value expects an IssuesListActivity and a Toolbar. A
 * mismatch throws ClassCastException on the first tap.
 */
class ToolbarMenuClickListener<D, P>(val type: Int, val target: D, val payload: P) : Toolbar.OnMenuItemClickListener {

    /**
     * Returns true for every item in the issues list branch, including items it does not handle.
     * The image branch never returns early, so it always reaches the final return false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (type) {
            0 -> {
                val photoMarkupListener = target as DrFragmentImageDetailBinding
                val fragment = payload as DRImageDetailFragment
                // Only the markup-apply item does anything here; other items fall through to
                // return false.
                if (item.itemId == R.id.action_markup_apply) {
                    // Ignore repeated taps within two seconds of the last accepted one
                    if (photoMarkupListener.imageDetailToolbar.toolbar.getTag(R.id.action_markup_apply) == null ||
                        System.currentTimeMillis() - (photoMarkupListener.imageDetailToolbar.toolbar.getTag(R.id.action_markup_apply) as Long) > 2000L
                    ) {
                        // Saves the tap time as a tag on the toolbar, keyed by the item id, so the
                        // time stays with the view. Ignored taps do not update it. Example: a tap
                        // at 10000 ms is accepted, one at 11500 ms is ignored because 1500 is not
                        // over 2000, and one at 12100 ms is accepted.
                        photoMarkupListener.imageDetailToolbar.toolbar.setTag(
                            R.id.action_markup_apply,
                            System.currentTimeMillis()
                        )
                        fragment.presenter.dailyReport =
                            fragment.presenter.dailyReport
                        val dailyReport = fragment.presenter.dailyReport
                        // Nothing starts if the presenter has no daily report or the report has no
                        // id.
                        if (dailyReport != null) {
                            val position = fragment.currentIndex
                            if (dailyReport.id != null) {
                                // The shown index is used to pick from the sorted image
                                // attachments, so the fragment's current index must follow the
                                // same sort order. The cast throws if that element is not a
                                // DRAttachmentsDto.
                                val imageFilePath =
                                    (fragment.presenter.getSortedImageAttachments()[position] as DRAttachmentsDto).filePath
                                if (imageFilePath != null) {

                                    // The markup activity is started from the fragment held in the
                                    // presenter's value, not from the payload fragment. If that
                                    // value is null, the tap is accepted but nothing opens.
                                    val listener = fragment.presenter.value as DRImageDetailFragment?
                                    listener?.let {
                                        val intent = Intent(
                                            listener.activity,
                                            SoldeBexPhotoMarkupActivity::class.java
                                        )
                                        // The markup screen receives only the file path, under the
                                        // "markup_file" key.
                                        intent.putExtra("markup_file", imageFilePath)
                                        // The result comes back to this fragment under request
                                        // code 1001.
                                        listener.startActivityForResult(
                                            intent,
                                            1001
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {

                val context = target as IssuesListActivity
                val menu = payload as Toolbar
                var exportCount = 0
                // Only the close and reopen branches assign this. Every other branch returns, so
                // the shared call after the when always has a value.
                val action: EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction
                when (item.itemId) {
                    R.id.edit_evsaria_menu_item -> {
                        // The edit screen gets the list fragment's evsariaId, which is null if no
                        // list fragment is set. It is launched through the host's intentLauncher,
                        // so its result goes to that launcher's callback, not to onActivityResult.
                        var intent = Intent(menu.context, EvsariaEditActivity::class.java)
                        intent.putExtra("evsaria_id", context.listFragment?.evsariaId)
                        context.intentLauncher.launch(intent)
                        return true
                    }
                    // Only builds the request. It is sent after the when, together with the reopen
                    // case.
                    R.id.close_evsaria_menu_item -> {
                        action =
                            EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction(
                                context.listFragment?.evsariaId,
                                EvsariaView.EvsariaStatus.CLOSED
                            )
                    }
                    R.id.reopen_evsaria_menu_item -> {
                        action =
                            EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction(
                                context.listFragment?.evsariaId,
                                EvsariaView.EvsariaStatus.OPENED
                            )
                    }
                    // Export behaves differently depending on whether the list was opened from an
                    // evsaria. Only the non-evsaria path checks the feature flag and the issue
                    // count.
                    R.id.action_export -> {
                        if (context.isFromEvsaRia()) {
                            val bundle = Bundle()
                            // The evsariaId is copied from the launching intent's extras, with an
                            // empty string when it is absent.
                            bundle.putString(
                                "evsariaId",
                                context.intent.extras?.getString("evsariaId") ?: ""
                            )
                            val evsaRiaExportScreen = Intent(
                                context,
                                EvsariaExportOptionsActivity::class.java
                            )
                            evsaRiaExportScreen.putExtras(bundle)
                            context.startActivity(evsaRiaExportScreen)
                            return true
                        } else {
                            // When the feature is off, nothing opens, yet the tap still returns
                            // true.
                            if (context.isFeatureEnabled()) {
                                // The cast throws if the container is empty or holds a different
                                // fragment type.
                                val fragment =
                                    context.supportFragmentManager.findFragmentById(R.id.list_fragment_container) as IssuesListFragment
                                exportCount = fragment.presenter.totalCount
                                // Export opens only for 1 to 1000 issues. Example: 1000 opens the
                                // options screen, 1001 shows the limit dialog, and 0 fails both
                                // tests, so nothing happens.
                                if (exportCount in 1..1000) {
                                    val intent =
                                        Intent(context, ExportOptionsActivity::class.java)
                                    val b = Bundle()
                                    // Pass current filter values to Export options screen to perform export operation
                                    val options = context.filterParams

                                    // A missing filter or value gives the text "null", which passes the
                                    // emptiness check and is sent as the value.
                                    if (options?.getStatus().toString().isNotEmpty())
                                        b.putString(
                                            "status",
                                            options?.getStatus().toString()
                                        )
                                    // This flag is always written, unlike the string filters
                                    // before and after it.
                                    b.putBoolean("isFromDalveFen", context.isFromEvsaRia())
                                    if (options?.getSort_by().toString().isNotEmpty())
                                        b.putString(
                                            "sortBy",
                                            options?.getSort_by().toString()
                                        )

                                    if (options?.getAssigneeIds().toString().isNotEmpty())
                                        b.putString(
                                            "assigned_to_user",
                                            options?.getAssigneeIds().toString()
                                        )
                                    if (options?.getCreatedBy().toString().isNotEmpty())
                                        b.putString(
                                            "captured_by",
                                            options?.getCreatedBy().toString()
                                        )
                                    if (options?.getOrgIds().toString().isNotEmpty())
                                        b.putString(
                                            "assigned_to",
                                            options?.getOrgIds().toString()
                                        )
                                    if (options?.getDueDate().toString().isNotEmpty())
                                        b.putString(
                                            "due_by",
                                            options?.getDueDate().toString()
                                        )
                                    if (options?.getIssueTypeIds().toString().isNotEmpty())
                                        b.putString(
                                            "issue_type",
                                            options?.getIssueTypeIds().toString()
                                        )
                                    // Record ids are joined with commas, and null ids are dropped.
                                    // Example: ids 4, null and 9 give "4,9". An empty list gives
                                    // "", which leaves the key out. With no stored filter, the
                                    // text is "null" and is sent.
                                    if (options?.getSourceList()?.mapNotNull { it.recordId }?.joinToString(",").toString().isNotEmpty())
                                        b.putString(
                                            "source",
                                            options?.getSourceList()?.mapNotNull { it.recordId }?.joinToString(",").toString()
                                        )
                                    if (options?.getListedInList()?.mapNotNull { it.recordId }?.joinToString(",").toString().isNotEmpty())
                                        b.putString("listed_in", options?.getListedInList()?.mapNotNull { it.recordId }?.joinToString(",").toString())

                                    // The cast throws if no filter is stored.
                                    b.putBoolean(
                                        "sharedIssues",
                                        options?.getSharedIssues() as Boolean
                                    )

                                    // The filter values go as one nested bundle under
                                    // "ExportExtras", and the result returns under 11002.
                                    intent.putExtra("ExportExtras", b)
                                    context.startActivityForResult(intent, 11002)
                                } else if ((context.supportFragmentManager.findFragmentById(R.id.list_fragment_container) as IssuesListFragment).presenter.totalCount != 0) {
                                    // The fragment is looked up and cast again here, with the same
                                    // throw rule as above.
                                    val oneActionDialogBuilder =
                                        AlertDialogBuilder(OneActionDialogBuilder())

                                    oneActionDialogBuilder.setTitle(context.getString(R.string.export_issues_limit_exceeded_title))
                                    oneActionDialogBuilder.setMessage(context.getString(R.string.export_issues_limit_exceeded_description))
                                    oneActionDialogBuilder.setPositiveText(context.getString(R.string.close))
                                    // The one-button dialog uses DismissDialogAction as its
                                    // listener. If build returns null, the safe call skips showing
                                    // it.
                                    oneActionDialogBuilder.setListener(DismissDialogAction())
                                    val dialogFragment =
                                        oneActionDialogBuilder.build()
                                    dialogFragment?.show(
                                        context.supportFragmentManager,
                                        "LIMIT EXCEEDED"
                                    )
                                }
                            }
                            // Reached whether or not the options screen or the dialog was shown.
                            return true
                        }
                    }
                    R.id.action_save -> {
                        // Save sends a fixed Save request and reads nothing from the toolbar or
                        // the intent.
                        context.evsaRiaEditViewModel.processViewRequest(EvsariaNavState.Save.INSTANCE)
                        return true
                    }
                    R.id.export_issues_from_evsaria_menu_item -> {
                        val fragment =
                            context.supportFragmentManager.findFragmentById(R.id.list_fragment_container)
                        val bundle = Bundle()
                        bundle.putString(
                            "evsariaId",
                            context.intent.extras?.getString("evsariaId") ?: ""
                        )
                        // The "hascreatepermission" key takes its value from the presenter's
                        // isFirstLoad flag. The cast throws if the container does not hold an
                        // IssuesListFragment.
                        bundle.putBoolean(
                            "hascreatepermission",
                            (fragment as IssuesListFragment).presenter.isFirstLoad
                        )
                        bundle.putString(
                            "punch_list_title",
                            context.toolbarTitle
                        )
                        // The shared flag is added only when the edit state has loaded detail with
                        // a non-null value. Otherwise the key is absent.
                        val isShared = context.evsaRiaEditViewModel.editState.detail?.shared
                        if (isShared != null) {
                            bundle.putBoolean(
                                "isEvsariaShared",
                                isShared
                            )
                        }
                        val evsaRiaExportScreen = Intent(
                            context,
                            EvsariaSelectedIssuesExportActivity::class.java
                        )
                        evsaRiaExportScreen.putExtras(bundle)
                        // The selected-issues export result returns under request code 7300.
                        context.startActivityForResult(
                            evsaRiaExportScreen,
                            7300
                        )
                        return true
                    }
                    R.id.action_filter -> {
                        // Defaults to false when the launching intent has no extras.
                        val isFromDalveFen =
                            context.intent.extras?.getBoolean("isFromDalveFen")
                                ?: false
                        var intent =
                            Intent(context, IssueListFilterAndSortActivity::class.java)

                        val b = Bundle()
                        b.putString(
                            "evsariaId",
                            context.intent.extras?.getString("evsariaId") ?: ""
                        )
                        b.putBoolean("isFromDalveFen", isFromDalveFen)
                        val options = context.filterParams
                        // Written without an emptiness check, so a missing filter sends the text
                        // "null".
                        b.putString("status", options?.getStatus().toString())

                        // These casts throw if filterParams is not stored yet.
                        b.putBoolean(
                            "assigned_to_me",
                            options?.getAssignedToMe() as Boolean
                        )
                        b.putBoolean(
                            "captured_by_me",
                            options?.getCapturedByMe() as Boolean
                        )
                        // Maps the stored sort key to a position. Example: "assigned_to" gives 1
                        // and "areas" gives 2. Any other text, including "null", gives 0, the same
                        // as "captured_on".
                        val sortByValue = when (options?.getSort_by().toString()) {
                            "captured_on" -> 0
                            "assigned_to" -> 1
                            "areas" -> 2
                            else -> 0
                        }
                        b.putInt("issue_sort_type", sortByValue)
                        intent.putExtra("Extras", b)
                        // Tells the filter screen whether its earlier filter values should be reset
                        b.putBoolean(
                            "IsIssueResetFilter",
                            context.hasPendingRefresh
                        )
                        // Cleared right after being read, so the next filter opening does not ask
                        // for a reset unless something sets the flag again.
                        context.hasPendingRefresh = false
                        // The filter result returns under request code 11001.
                        context.startActivityForResult(intent, 11001)
                        return true
                    }
                    R.id.action_search -> {
                        val intent = Intent(context, SearchActivity::class.java)
                        // The scene transition options are passed as the third argument, so search
                        // opens with the activity's shared-element animation.
                        val options = ActivityOptions.makeSceneTransitionAnimation(context)
                        intent.putExtra("searchType", SearchType.ISSUES)
                        intent.putExtra(
                            "isFromDalveFen",
                            context.intent.extras?.getBoolean("isFromDalveFen") ?: false
                        )
                        intent.putExtra(
                            "evsariaId",
                            context.intent.extras?.getString("evsariaId") ?: ""
                        )
                        // The closed flag is copied as the "punch_status" string from the
                        // launching intent, and it may be null.
                        intent.putExtra(
                            IntentExtra.IS_EVSARIA_CLOSED.value,
                            context.intent.extras?.getString("punch_status")
                        )
                        context.startActivityForResult(
                            intent,
                            1005,
                            options.toBundle()
                        )
                        return true
                    }
                    else -> return true
                }
                // For Close evsaria or Reopen evsaria
                context.evsaRiaEditViewModel.processViewRequest(action)
                // Only close and reopen reach this point. Each sends its status change request to
                // the same view model as save.
                return true
            }

        }
        // Reached only from the image detail branch, so a markup tap, accepted or not, reports the
        // item as unhandled.
        return false
    }
}
