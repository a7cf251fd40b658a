/*
 * Handles toolbar menu clicks for many screens through one listener, with the integer menuKind
 * choosing the branch in onMenuItemClick. Each branch casts target to the screen type it expects,
 * so a mismatched target throws ClassCastException on the first click. Some branches act inline
 * and others call a private handler. The daily-report branches rebuild the edited row from the
 * screen's value map and swap it into the group that convertGroup or the marshaller returns. They
 * then write that group to static fields on a detail fragment, and only after that call
 * onBackPressed. Other branches open search toolbars or dialogs, dismiss dialogs, or finish
 * activities with a result.
 */
package app.dailyreports.equipment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.callbacks.KeyboardUtils
import app.issues.ui2.ConfirmDialogListener
import app.issues.ui2.DailyReportsCreationFragment
import app.issues.ui2.DailyReportDetailFragment
import dailyreports.torbebex.DailyReportEntryFragment
import dailyreports.torbebex.DailyReportUpdateFragment
import dailyreports.torbebex.ExitDialogCallback
import app.dailyreports.state2.ReportEvent
import dailyreports.viewmodel.DailyReportsDefaultState
import dailyreports.viewmodel.DailyReportsDialogState
import dailyreports.viewmodel.DailyReportsUiEvent
import app.dailyreports3.DRVisitorDeleteConfirmListener
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports2.ViewModelDeleteRowListener
import app.dailyreports2.WeatherUpdateFragment
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.AlertDialogBuilder
import app.inspection.ui.AssigneeListAdapter
import app.inspection.ui.AssigneeSearchDialog
import app.inspection.ui.DismissingSelectionListener
import app.inspection.ui.SearchTextVisibilityHandler
import app.issues.IssueFormListener
import app.issues.ui.AssigneeSelectionDialogFragment
import app.issues.ui.ErrorMessageVisibility
import app.issues.ui.SearchableIssueAdapter
import app.issues.ui.SelectionForwarder
import app.itp.ui.ItpManagerAdapter
import app.itp.ui.ItpManagerNameComparator
import app.itp.ui.ItpReviewerFragment
import app.itp.ui.ItpSelectManagerDialogFragment
import app.itp.ui.ItpStatusViewUpdater
import app.itp.ui.ManagerListHandler
import app.mail.filter.NavigationAction
import app.mail.form.MailDateFilterState
import app.notes.NoteDialogFragment
import app.evsaria.ui.EvsariaListFragment
import app.evsaria.ui.EvsariaSelectedIssuesFragment
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.InspectionCommentDialogFragment
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.itp.ui.DetailPropertyFragment
import com.oracle.aconex.itp.ui.ItpDetailsFragment
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.ModelPropertiesLinkedDocumentFragment
import com.oracle.aconex.dalvefen.ui.EvsaRiaListingActivity
import com.oracle.aconex.dalvefen.ui.EvsariaListingSearchActivity
import java.util.Locale
import soltalio.SoltaLioFragment
import soltalio.SoltaLioParamsFragment2

// menuKind selects which screen's toolbar menu this listener serves; target is that screen.
class MenuItemClickListener(
    val target: Any,
    val menuKind: Int
) : Toolbar.OnMenuItemClickListener {

    /**
     * Serves menu kind 7 and matches items by id, not by title. Done dispatches
     * DailyReportsDefaultState only while the item is enabled, so a disabled Done does nothing.
     * Delete opens a two-button confirmation whose listener is an ExitDialogCallback built around
     * the same fragment.
     */
    private fun handleEntryMenu(item: MenuItem) {
        val fragment = target as DailyReportUpdateFragment
        when (item.itemId) {
            R.id.action_done -> {
                if (item.isEnabled) {
                    fragment.handleEvent(DailyReportsDefaultState())
                }
            }

            R.id.action_delete -> {
                // Building or showing the dialog can throw IllegalStateException. The catch only
                // reads the message, so on failure no dialog appears and the click still returns
                // normally from onMenuItemClick.
                try {
                    val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                    builder.setLayout(R.layout.dialog_issue_save)
                    builder.setMessage(fragment.getString(R.string.daily_report_entry_deletion_confirmation))
                    builder.setPositiveText(fragment.getString(R.string.remove_entry))
                    builder.setNegativeText(fragment.getString(R.string.cancel))
                    builder.setListener(ExitDialogCallback(fragment))
                    val dialog = builder.build()
                    // build() may return null, in which case nothing is shown. The dialog is
                    // attached to the fragment's child FragmentManager, tagged with
                    // AlertDialogFragment's simple name.
                    dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                } catch (exception: IllegalStateException) {
                    exception.localizedMessage
                }
            }
        }
    }

    /**
     * Serves menu kind 8. Items are matched by comparing item.title with localized strings, so a
     * branch runs only when the menu item's title equals the string for R.string.done or
     * R.string.remove_entry exactly.
     */
    private fun handleDailyEntryMenu(item: MenuItem) {
        val fragment = target as app.dailyreports3.DailyReportsModuleUpdateFragment
        when (item.title) {
            fragment.getString(R.string.done) -> {
                // A disabled Done item skips the whole block, including the UI reset and the back
                // navigation.
                if (item.isEnabled) {
                    val group = fragment.groupDto
                    val tableDtos = group?.tableDtos
                    // Only the first table of the group is used. It must exist and hold at least
                    // one row, otherwise no group is published, but the UI reset below still runs.
                    if (group != null && !tableDtos.isNullOrEmpty() && !tableDtos[0].rows.isNullOrEmpty()) {
                        // The edited row is found by comparing each row id with getRowId(). If
                        // nothing matches, nothing is written to the static fields.
                        val row = tableDtos[0].rows?.firstOrNull {
                            it.id == fragment.getRowId()
                        }
                        if (row != null) {
                            val rowsDto = DailyReportsRowsDto().apply {
                                // Keeps "ADD" for a row that was never synced as added, and marks
                                // every other row, including one with a null eventType, as
                                // "MODIFY". For example, "ADD" stays "ADD" and "DELETE" becomes
                                // "MODIFY".
                                eventType = if (row.eventType == "ADD") "ADD" else "MODIFY"
                                id = row.id
                                tableId = row.tableId
                                rowIndex = row.rowIndex
                                // Every row rebuilt in this listener gets rowSyncStatus 1.
                                rowSyncStatus = 1
                                rows = ArrayList()
                            }
                            // Builds one new cell for each existing cell, in the same order. Each
                            // keeps its rowId, code and cellIndex but takes its value from
                            // rowValues by code.
                            row.rows?.forEach { cell ->
                                val cells = rowsDto.rows
                                if (cells != null) {
                                    val code = cell.code
                                    cells.add(DailyReportsRowDto().apply {
                                        // A null or blank cell id is replaced with a fresh
                                        // lowercase UUID. A cell that already has an id keeps it.
                                        id = if (cell.id.isNullOrBlank()) {
                                            CommonUtils.getRandomUUIDInLowerCase()
                                        } else {
                                            cell.id
                                        }
                                        rowId = cell.rowId
                                        this.code = code
                                        cellIndex = cell.cellIndex
                                        // A code missing from rowValues, or a null rowValues,
                                        // gives an empty string. For example, for code "X" with
                                        // rowValues {"Y":"5"}, the value is "".
                                        value = fragment.rowValues?.get(code) ?: ""
                                    })
                                }
                            }

                            // The rebuilt row is placed into the group that convertGroup returns,
                            // and that returned group is what gets published.
                            val draftGroup = fragment.convertGroup(group)
                            // If rowsDto.id is null, or findRowIndex returns null, the group is
                            // published without the rebuilt row.
                            val index = rowsDto.id?.let { rowId ->
                                fragment.findRowIndex(draftGroup, rowId)
                            }
                            // The cast requires the first table's rows to be an ArrayList. Any
                            // other list type, or a null rows list, throws here.
                            if (index != null) {
                                (draftGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index] = rowsDto
                            }

                            // Hands the result to DailyReportVisitorDetailFragment through
                            // static fields. currentGroupId falls back to the group id when the
                            // fragment has no title.
                            DailyReportVisitorDetailFragment.currentGroup = draftGroup
                            DailyReportVisitorDetailFragment.currentGroupId = fragment.title ?: group.id
                            DailyReportVisitorDetailFragment.pendingRefresh = true
                        }
                    }

                    // The adapter is switched to read-only and fully redrawn, so the list leaves
                    // edit mode.
                    fragment.equipmentChoosingAdapter?.run {
                        editable = false
                        notifyDataSetChanged()
                    }
                    // Hiding Done and showing the footer returns the screen to its view state
                    // before it navigates back.
                    fragment.doneMenuItem?.isVisible = false

                    fragment.dailyReportsModuleUpdateLayoutBinding.footer.visibility = View.VISIBLE

                    // Stores a clone of rowValues under this report's id, so later edits to
                    // rowValues do not reach the stored entry. Nothing is stored when the tracker
                    // has no entry for that id.
                    val entries = fragment.getRowValuesChangesTracker().entries
                    if (!entries.isNullOrEmpty()) {
                        entries[fragment.getDailyReportsId()]?.value = fragment.rowValues?.clone()
                    }

                    // In this kind, unsaved changes select the cancel navigation icon and no
                    // changes select the back icon.
                    if (fragment.hasUnsavedChanges()) {
                        fragment.showCancelNavigation()
                    } else {
                        fragment.showBackNavigation()
                    }

                    // Back navigation comes last, after the static fields have been written.
                    fragment.activity?.onBackPressed()
                }
            }

            // Uses the same confirmation dialog as Done's sibling kinds, with
            // DRVisitorDeleteConfirmListener built around this fragment.
            fragment.getString(R.string.remove_entry) -> {
                try {
                    val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                    builder.setLayout(R.layout.dialog_issue_save)
                    builder.setMessage(fragment.getString(R.string.daily_report_entry_deletion_confirmation))
                    builder.setPositiveText(fragment.getString(R.string.remove_entry))
                    builder.setNegativeText(fragment.getString(R.string.cancel))
                    builder.setListener(DRVisitorDeleteConfirmListener(fragment))
                    val dialog = builder.build()
                    dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                } catch (exception: IllegalStateException) {
                    exception.localizedMessage
                }
            }
        }
    }

    /**
     * Serves menu kind 9. It follows the same steps as kind 8, but reads drGroupDto and values
     * from dailyreports.ui.DailyReportsUpdateFragment and publishes to WorkforceDetailFragment.
     */
    private fun handleSaveMenu(item: MenuItem) {
        val fragment = target as dailyreports.ui.DailyReportsUpdateFragment
        when (item.title) {
            fragment.getString(R.string.done) -> {
                if (item.isEnabled) {
                    val group = fragment.drGroupDto
                    val tableDtos = group?.tableDtos
                    if (group != null && !tableDtos.isNullOrEmpty() && !tableDtos[0].rows.isNullOrEmpty()) {
                        val row = tableDtos[0].rows?.firstOrNull {
                            it.id == fragment.getRowId()
                        }
                        if (row != null) {
                            val rowsDto = DailyReportsRowsDto().apply {
                                eventType = if (row.eventType == "ADD") "ADD" else "MODIFY"
                                id = row.id
                                tableId = row.tableId
                                rowIndex = row.rowIndex
                                rowSyncStatus = 1
                                rows = ArrayList()
                            }
                            row.rows?.forEach { cell ->
                                val cells = rowsDto.rows
                                if (cells != null) {
                                    val code = cell.code
                                    cells.add(DailyReportsRowDto().apply {
                                        id = if (cell.id.isNullOrBlank()) {
                                            CommonUtils.getRandomUUIDInLowerCase()
                                        } else {
                                            cell.id
                                        }
                                        rowId = cell.rowId
                                        this.code = code
                                        cellIndex = cell.cellIndex
                                        value = fragment.values?.get(code) ?: ""
                                    })
                                }
                            }

                            // The group returned by convertGroup receives the rebuilt row at the
                            // index that findRowIndex reports for the row id.
                            val draftGroup = fragment.convertGroup(group)
                            val index = rowsDto.id?.let { rowId ->
                                fragment.findRowIndex(draftGroup, rowId)
                            }
                            if (index != null) {
                                (draftGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index] = rowsDto
                            }

                            dailyreports.ui.WorkforceDetailFragment.currentGroup = draftGroup
                            // The fallback chain is rowTitle, then group.id, then "", so
                            // pendingItemId is never null.
                            dailyreports.ui.WorkforceDetailFragment.pendingItemId = fragment.rowTitle ?: group.id ?: ""
                        }
                    }

                    fragment.adapter?.run {
                        editable = false
                        notifyDataSetChanged()
                    }
                    fragment.doneMenuItem?.isVisible = false

                    fragment.dailyReportsModuleUpdateLayoutBinding.footer.visibility = View.VISIBLE

                    // The tracker entry for this report id receives a clone of values, not the
                    // live map.
                    val entries = fragment.rowItemValuesChangesTracker.entries
                    if (!entries.isNullOrEmpty()) {
                        entries[fragment.getDailyReportsId()]?.value = fragment.values?.clone()
                    }

                    // Here hasChanges selects setBackNavigation, and no changes select
                    // setCancelNavigation.
                    if (fragment.hasChanges()) {
                        fragment.setBackNavigation()
                    } else {
                        fragment.setCancelNavigation()
                    }
                    fragment.activity?.onBackPressed()
                }
            }

            fragment.getString(R.string.remove_entry) -> {
                try {
                    val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                    builder.setLayout(R.layout.dialog_issue_save)
                    builder.setMessage(fragment.getString(R.string.daily_report_entry_deletion_confirmation))
                    builder.setPositiveText(fragment.getString(R.string.remove_entry))
                    builder.setNegativeText(fragment.getString(R.string.cancel))
                    // The delete confirmation here uses dailyreports.ui.DeleteRowListener around
                    // this fragment.
                    builder.setListener(dailyreports.ui.DeleteRowListener(fragment))
                    val dialog = builder.build()
                    dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                } catch (exception: IllegalStateException) {
                    exception.localizedMessage
                }
            }
        }
    }

    /**
     * Serves menu kind 11 for any item. The note text is trimmed, and a null or empty result is
     * sent to the listener as null instead of "". For example, "  hi " sends "hi" and "   " sends
     * null. The dialog is always dismissed afterwards.
     */
    private fun emitSearchText() {
        val fragment = target as NoteDialogFragment
        val note = fragment.binding?.noteEditText?.text?.trim()

        if (note.isNullOrEmpty()) fragment.listener.invoke(null)
        else fragment.listener.invoke(note.toString())
        fragment.dismiss()
    }

    /**
     * Serves menu kind 12, where only action_done acts. Nothing happens without an
     * onCommentChanged callback. commentSaved is set before the trimmed text is passed to the
     * callback, and the dialog is not dismissed here.
     */
    private fun handleInspectionDone(item: MenuItem) {
        val fragment = target as InspectionCommentDialogFragment
        if (item.itemId == R.id.action_done) {
            val onCommentChanged = fragment.onCommentChanged
            if (onCommentChanged != null) {
                fragment.commentSaved = true
                onCommentChanged(fragment.binding?.commentEditText?.text.toString().trim())
            }
        }
    }

    /**
     * Serves menu kind 13. The search item swaps the normal toolbar for the search toolbar, clears
     * and focuses the search field, and opens the keyboard. It then installs a new
     * SearchableIssueAdapter on each click.
     */
    private fun showSearchView(item: MenuItem) {
        val fragment = target as AssigneeSelectionDialogFragment

        when (item.itemId) {
            R.id.action_search -> {
                // Hide the toolbar and show the search toolbar
                fragment.toolbarBinding?.toolbar?.visibility = View.GONE
                fragment.issueFilterAssigneeSelectionDialogBinding?.searchToolbar?.visibility = View.VISIBLE
                fragment.issueFilterAssigneeSelectionDialogBinding?.backButton?.visibility = View.VISIBLE
                fragment.issueFilterAssigneeSelectionDialogBinding?.clearButton?.visibility = View.VISIBLE
                fragment.issueFilterAssigneeSelectionDialogBinding?.searchEditText?.text?.clear()
                fragment.issueFilterAssigneeSelectionDialogBinding?.searchEditText?.requestFocus()
                fragment.issueFilterAssigneeSelectionDialogBinding?.searchEditText?.let { searchEditText ->
                    KeyboardUtils.showKeyboard(searchEditText)
                }

                val recyclerView = fragment.issueFilterAssigneeSelectionDialogBinding?.recyclerView
                // Without a RecyclerView in the binding, the search toolbar is shown but the
                // adapter is left as it was.
                if (recyclerView != null) {
                    val adapter = SearchableIssueAdapter(
                        fragment.context,
                        fragment.assigneeFilter,
                        fragment.assigneeSource,
                        fragment.selectedAssignees,
                        fragment.assigneeIds,
                        fragment.shouldFetchRemote,
                        SelectionForwarder(fragment),
                        ErrorMessageVisibility(fragment)
                    ).apply {
                        // The new adapter starts with no selected issue.
                        selectedIssue = null
                    }

                    recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * Serves menu kind 15. The bar-graph item shows the legend dialog, properties opens
     * DetailPropertyFragment, and filter passes the ITP id to the hosting activity.
     */
    private fun handleItpMenu(item: MenuItem) {
        val fragment = target as ItpDetailsFragment

        when (item.itemId) {
            R.id.action_bar_graph -> {
                val dialogView =
                    LayoutInflater.from(fragment.context).inflate(R.layout.dialog_itp_legend, null)
                val builder = fragment.context?.let { AlertDialog.Builder(it) }
                builder?.setView(dialogView)
                builder?.setCancelable(true)
                val dialog = builder?.create()
                dialog?.show()
            }

            R.id.action_properties -> {
                val propertyFragment = DetailPropertyFragment()
                val bundle = Bundle()
                // The properties sheet gets the ITP id read from the fragment's arguments and an
                // empty activity_id.
                bundle.putString(
                    "itp_id",
                    fragment.createItpFromArguments().id
                )
                bundle.putString("activity_id", "")
                propertyFragment.arguments = bundle

                propertyFragment.show(
                    fragment.childFragmentManager,
                    "ItpProperty"
                )
            }

            R.id.action_filter -> {
                val itpId = fragment.createItpFromArguments().id
                // Nothing happens when the ITP has no id, or when the hosting activity does not
                // implement IssueFormListener.
                if (itpId != null) {
                    (fragment.activity as? IssueFormListener)
                        ?.onTitleChanged(itpId)
                }
            }
        }
    }

    /**
     * Serves menu kind 16. Done sends the current selection to the listener only when it is
     * non-null, and always dismisses. Search swaps in the search toolbar, then filters, names,
     * sorts and rebinds the managers.
     */
    private fun handleItpDoneSearch(item: MenuItem) {
        val fragment = target as ItpSelectManagerDialogFragment

        when (item.itemId) {
            R.id.action_done -> {
                val selected = fragment.selectedManagers
                if (selected != null) {
                    fragment.managersChangedListener?.invoke(selected)
                }
                fragment.dismiss()
            }

            R.id.action_search -> {
                // Hide the toolbar and show the search toolbar
                fragment.toolbarBinding?.toolbar?.visibility = View.GONE
                fragment.fragmentItpSelectManagerDialogBinding?.searchToolbar?.visibility = View.VISIBLE
                fragment.fragmentItpSelectManagerDialogBinding?.actionBack?.visibility = View.VISIBLE
                fragment.fragmentItpSelectManagerDialogBinding?.actionClear?.visibility = View.VISIBLE
                fragment.fragmentItpSelectManagerDialogBinding?.searchEditText?.text?.clear()
                fragment.fragmentItpSelectManagerDialogBinding?.searchEditText?.let { searchEditText ->
                    KeyboardUtils.focusAndShowKeyboard(searchEditText)
                }

                val recyclerView = fragment.fragmentItpSelectManagerDialogBinding?.recyclerView
                if (recyclerView != null) {
                    // filterManagersWithDetails runs on the fragment's managers, and the result
                    // replaces fragment.managers. A later search therefore starts from the already
                    // filtered list.
                    val filteredManagers = fragment.managers?.let { managers ->
                        ItpSelectManagerDialogFragment.filterManagersWithDetails(managers)
                    }
                    fragment.managers = filteredManagers
                    var adapter: ItpManagerAdapter? = null
                    if (filteredManagers != null) {
                        // Each manager's managernameWithOrg is set from buildManagerName before
                        // sorting, so the comparator sees the combined names.
                        for (manager in filteredManagers) {
                            val name = ItpSelectManagerDialogFragment.buildManagerName(manager)
                            manager.managernameWithOrg = name
                        }
                        // Sorting runs only with two or more managers, because a single entry
                        // needs no ordering.
                        if (filteredManagers.size > 1) {
                            filteredManagers.sortWith(ItpManagerNameComparator<Any>())
                        }
                        adapter = ItpManagerAdapter(
                            filteredManagers,
                            fragment.getPreselectedManagers(),
                            ManagerListHandler(fragment),
                            ItpStatusViewUpdater(fragment)
                        )
                    }
                    // When managers was null, the adapter stays null and the list is left with no
                    // adapter.
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * Serves menu kind 18. Only mail_filter_sort_selection acts: it sends a Back navigation action
     * to the fragment and then dismisses it.
     */
    private fun handleMailSortSelection(item: MenuItem) {
        val fragment = target as SoltaLioFragment
        if (item.itemId == R.id.mail_filter_sort_selection) {
            fragment.onFilterEvent(NavigationAction.Back())
            fragment.dismiss()
        }
    }

    /**
     * Serves menu kind 19. The parent fragment must be a ModelDetailFragment. A null parent or
     * another type throws on the cast.
     */
    private fun handleModelClose(item: MenuItem) {
        val fragment = target as ModelPropertiesLinkedDocumentFragment
        if (item.itemId == R.id.action_close) {
            (fragment.parentFragment as ModelDetailFragment).collapseAndResetSections()
        }
    }

    /**
     * Serves menu kind 20. Whatever item was clicked, it starts EvsariaListingSearchActivity from
     * the hosting activity.
     */
    private fun openEvsariaSearch() {
        val fragment = target as EvsariaListFragment
        // The hosting activity must be a EvsaRiaListingActivity. A detached fragment or another
        // activity type throws.
        val activity = (fragment.activity as EvsaRiaListingActivity)
        activity.startActivity(
            Intent(
                activity,
                EvsariaListingSearchActivity::class.java
            )
        )
    }

    /**
     * Serves menu kind 21, the only kind whose return value depends on the item. Done finishes the
     * activity with result code 7300 and the selected ids under "selectedissues", and returns
     * true. Any other item returns false. The extra is null when there is no issue adapter.
     */
    private fun finishWithSelectedIssues(item: MenuItem): Boolean {
        val fragment = target as EvsariaSelectedIssuesFragment
        return if (item.itemId == R.id.action_done) {
            val intent = Intent()
            intent.putStringArrayListExtra(
                "selectedissues",
                fragment.issueAdapter?.selectedIssueIds
            )
            fragment.activity?.setResult(7300, intent)
            fragment.activity?.finish()
            true
        } else {
            false
        }
    }

    /**
     * Serves any menuKind that no other branch matches, including negative values. The back and
     * clear buttons are found by id inside the search toolbar. The search text is not cleared
     * here, unlike kind 13.
     */
    private fun showAssigneeSearchBar(item: MenuItem) {
        val fragment = target as AssigneeSearchDialog

        when (item.itemId) {
            R.id.action_search -> {
                // Hide the toolbar and show the search toolbar
                fragment.layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.visibility = View.GONE
                fragment.layoutDialogAssigneeSelectionBinding?.searchToolbar?.visibility = View.VISIBLE
                fragment.layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_back)?.visibility = View.VISIBLE
                fragment.layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_clear)?.visibility = View.VISIBLE
                fragment.layoutDialogAssigneeSelectionBinding?.searchEditText?.requestFocus()
                fragment.layoutDialogAssigneeSelectionBinding?.searchEditText?.let { searchEditText ->
                    KeyboardUtils.showKeyboard(searchEditText)
                }

                val recyclerView = fragment.layoutDialogAssigneeSelectionBinding?.recyclerView
                if (recyclerView != null) {
                    // A new AssigneeListAdapter is built on each search click from the fragment's
                    // potential assignees, and the fragment's issue is set on it.
                    val adapter = AssigneeListAdapter(
                        fragment.potentialAssignees,
                        DismissingSelectionListener(fragment),
                        SearchTextVisibilityHandler(fragment)
                    ).apply {
                        issue = fragment.issue
                    }

                    recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * Dispatches on menuKind and returns whether the click counts as consumed. Kinds 12, 13, 14,
     * 16 and 19, and the fallback branch, always return false. Kind 21 returns its handler's
     * result, and every other kind returns true.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (menuKind) {
            0 -> {
                // Kind 0: Done is handled only when enabled. Empty custom values are removed
                // first, then a new equipment row is built from columnValues and appended to a
                // draft of the equipment group.
                val fragment = target as DailyReportCreationFragment
                if (item.title == fragment.getString(R.string.done) && item.isEnabled) {
                    fragment.removeEmptyCustomValues()
                    // Equipment group to add the row to: the one being edited, else the first
                    // equipment group of the report (cached copy preferred), else of the template
                    val group: DRGroupDto? = if (fragment.isEditing) {
                        // While editing, the group comes from the static
                        // EquipmentDetailFragment.currentGroup, not from the report.
                        EquipmentDetailFragment.currentGroup
                    } else run findGroup@{
                        // A report group with a cache entry is used only through its saved copy,
                        // which must be a DRGroupDto coded exactly "EQUIPMENT" with a non-null
                        // first-table rows list. If that copy fails, the loop moves on; it does
                        // not fall back to the uncached group.
                        val reportGroups = fragment.dailyReport?.groups
                        if (reportGroups != null) {
                            for (reportGroup in reportGroups) {
                                val entries = fragment.sharedDailyReportsViewModel.cacheManager.entries
                                if (entries.containsKey(reportGroup.id)) {
                                    val cached = entries[reportGroup.id]?.saved
                                    if (cached is DRGroupDto) {
                                        val rows = cached.tableDtos?.get(0)?.rows
                                        // With ignoreCase = false the match is exact, so
                                        // "equipment" does not count.
                                        if (rows != null && cached.groupCode.equals("EQUIPMENT", ignoreCase = false)) {
                                            return@findGroup cached
                                        }
                                    }
                                } else if (reportGroup.groupCode == "EQUIPMENT") {
                                    return@findGroup reportGroup
                                }
                            }
                        }
                        // Template groups are searched only when no report group matched. An
                        // uncached template equipment group is converted by the marshaller and
                        // given an empty itemDtos list if it had none.
                        val templateGroups = fragment.template?.groups
                        if (templateGroups != null) {
                            for (templateGroup in templateGroups) {
                                val entries = fragment.sharedDailyReportsViewModel.cacheManager.entries
                                if (entries.containsKey(templateGroup.id)) {
                                    val cached = entries[templateGroup.id]?.saved
                                    if (cached is DRGroupDto && cached.groupCode.equals("EQUIPMENT", ignoreCase = false)) {
                                        if (cached.tableDtos?.get(0)?.rows != null) {
                                            return@findGroup cached
                                        }
                                    }
                                } else if (templateGroup.groupCode.equals("EQUIPMENT", ignoreCase = false)) {
                                    val newGroup = fragment.marshaller.toDrGroupDtoFromGroup(templateGroup)
                                    if (newGroup.itemDtos.isNullOrEmpty()) {
                                        newGroup.itemDtos = ArrayList()
                                    }
                                    return@findGroup newGroup
                                }
                            }
                        }
                        // With no equipment group found, nothing is published, but back navigation
                        // still happens.
                        null
                    }

                    val tableDtos = group?.tableDtos
                    // Unlike kinds 1, 8 and 9, an empty rows list is accepted here. The rows list
                    // only has to be non-null.
                    if (group != null && !tableDtos.isNullOrEmpty() && tableDtos[0].rows != null) {
                        val tableId = tableDtos[0].id
                        // The new row is marked ADD with a fresh UUID and the first table's id.
                        // rowIndex "1" is replaced below.
                        val newRow = DailyReportsRowsDto().apply {
                            eventType = "ADD"
                            id = CommonUtils.getRandomUUIDInLowerCase()
                            this.tableId = tableId
                            rowIndex = "1"
                            rows = ArrayList()
                        }
                        // Each columnValues entry becomes one cell. Type maps to cellIndex 1,
                        // quantity to 2, runtime to 3, comments to 4, and any other key to 0. A
                        // null value becomes "".
                        fragment.columnValues?.forEach { (key, value) ->
                            val rowId = newRow.id
                            val dailyReportsRowDto = if (rowId != null) {
                                val uuid = CommonUtils.getRandomUUIDInLowerCase()
                                val cellIndex = when (key) {
                                    "EQUIPMENT_QUANTITY" -> 2
                                    "EQUIPMENT_TYPE" -> 1
                                    "EQUIPMENT_COMMENTS" -> 4
                                    "EQUIPMENT_RUNTIME" -> 3
                                    else -> 0
                                }
                                DailyReportsRowDto().apply {
                                    id = uuid
                                    this.rowId = rowId
                                    code = key
                                    this.cellIndex = cellIndex
                                    this.value = value ?: ""
                                }
                            } else {
                                null
                            }
                            if (dailyReportsRowDto != null) {
                                newRow.rows?.add(dailyReportsRowDto)
                            }
                        }
                        newRow.rowSyncStatus = 1
                        // The row index is one past the current row count, so a table with 3 rows
                        // gives "4" and an empty table gives "1".
                        newRow.rowIndex = "${tableDtos[0].rows?.size?.plus(1)}"

                        // The group goes through toRealmResults and back through
                        // toDrGroupDtoFromGroup. The new row is appended to that converted result
                        // at index 0, not to the group that was found.
                        val realmGroups = fragment.marshaller.toRealmResults(null, listOf(group))
                        val draftGroup = fragment.marshaller.toDrGroupDtoFromGroup(realmGroups[0])
                        (draftGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).add(newRow)

                        // Equipment group already present in the report, judged by the edited cache copies
                        val existingGroup: DRGroupDto? = run findExisting@{
                            val reportGroups = fragment.dailyReport?.groups
                            if (reportGroups != null) {
                                for (reportGroup in reportGroups) {
                                    val entries = fragment.sharedDailyReportsViewModel.cacheManager.entries
                                    if (entries.containsKey(reportGroup.id)) {
                                        // This search reads the cache entry's value, while the
                                        // group search above reads saved.
                                        val edited = entries[reportGroup.id]?.value
                                        if (edited is DRGroupDto) {
                                            val rows = edited.tableDtos?.get(0)?.rows
                                            if (rows != null && edited.groupCode.equals("EQUIPMENT", ignoreCase = false)) {
                                                return@findExisting edited
                                            }
                                        }
                                    } else if (reportGroup.groupCode == "EQUIPMENT") {
                                        return@findExisting reportGroup
                                    }
                                }
                            }
                            null
                        }
                        // idWithTemplate is set, to the draft's own id, only when the report has
                        // no equipment group yet.
                        if (existingGroup == null) {
                            draftGroup.idWithTemplate = draftGroup.id
                        }

                        // Id of the equipment group the new row belongs to
                        var sourceGroupId = group.id
                        // Without a template, the found group's id is used. With a template, the
                        // search repeats the report-then-template order but yields the matching
                        // group's id, and returns null when none matches.
                        if (fragment.template != null) {
                            sourceGroupId = run findId@{
                                val reportGroups = fragment.dailyReport?.groups
                                if (reportGroups != null) {
                                    for (reportGroup in reportGroups) {
                                        val entries = fragment.sharedDailyReportsViewModel.cacheManager.entries
                                        if (entries.containsKey(reportGroup.id)) {
                                            val cached = entries[reportGroup.id]?.saved
                                            // A cached report group qualifies only as a DRGroupDto
                                            // coded "EQUIPMENT" whose first table has a non-null
                                            // rows list. Otherwise the loop moves to the next
                                            // group.
                                            if (cached !is DRGroupDto) continue
                                            if (!cached.groupCode.equals("EQUIPMENT", ignoreCase = false)) continue
                                            if (cached.tableDtos?.get(0)?.rows == null) continue
                                        } else if (reportGroup.groupCode != "EQUIPMENT") {
                                            continue
                                        }
                                        return@findId reportGroup.id
                                    }
                                }
                                val templateGroups = fragment.template?.groups
                                if (templateGroups != null) {
                                    for (templateGroup in templateGroups) {
                                        val entries = fragment.sharedDailyReportsViewModel.cacheManager.entries
                                        if (entries.containsKey(templateGroup.id)) {
                                            val cached = entries[templateGroup.id]?.saved
                                            if (cached !is DRGroupDto) continue
                                            if (!cached.groupCode.equals("EQUIPMENT", ignoreCase = false)) continue
                                            if (cached.tableDtos?.get(0)?.rows == null) continue
                                        } else {
                                            if (!templateGroup.groupCode.equals("EQUIPMENT", ignoreCase = false)) continue
                                            val templateDto = fragment.marshaller.toDrGroupDtoFromGroup(templateGroup)
                                            if (!templateDto.itemDtos.isNullOrEmpty()) {
                                                templateDto.itemDtos = ArrayList()
                                            }
                                        }
                                        return@findId templateGroup.id
                                    }
                                }
                                null
                            }
                        }

                        // All three static fields are written before onBackPressed below.
                        EquipmentDetailFragment.currentGroup = draftGroup
                        EquipmentDetailFragment.draftRowId = sourceGroupId
                        EquipmentDetailFragment.draftReportId = draftGroup.id
                    }

                    fragment.activity?.onBackPressed()
                }
                true
            }

            1 -> {
                // Kind 1 follows the same steps as kind 8, but reads reportCacheGroup, locates the
                // row with indexOfRow, and publishes to EquipmentDetailFragment.
                val fragment = target as DailyReportsModuleUpdateFragment

                when (item.title) {
                    fragment.getString(R.string.done) -> {
                        if (item.isEnabled) {
                            val group = fragment.reportCacheGroup
                            val tableDtos = group?.tableDtos
                            if (group != null && !tableDtos.isNullOrEmpty() && !tableDtos[0].rows.isNullOrEmpty()) {
                                val row = tableDtos[0].rows?.firstOrNull {
                                    it.id == fragment.getRowId()
                                }
                                if (row != null) {
                                    val rowsDto = DailyReportsRowsDto().apply {
                                        eventType = if (row.eventType == "ADD") "ADD" else "MODIFY"
                                        id = row.id
                                        tableId = row.tableId
                                        rowIndex = row.rowIndex
                                        rows = ArrayList()
                                        rowSyncStatus = 1
                                    }
                                    row.rows?.forEach { cell ->
                                        val cells = rowsDto.rows
                                        if (cells != null) {
                                            val code = cell.code
                                            cells.add(
                                                DailyReportsRowDto().apply {
                                                    id = if (cell.id.isNullOrBlank()) CommonUtils.getRandomUUIDInLowerCase() else cell.id
                                                    rowId = cell.rowId
                                                    this.code = code
                                                    cellIndex = cell.cellIndex
                                                    value = fragment.rowValues?.get(code) ?: ""
                                                }
                                            )
                                        }
                                    }
                                    val groupCopy = fragment.convertGroup(group)
                                    val index = rowsDto.id?.let { rowId ->
                                        fragment.indexOfRow(groupCopy, rowId)
                                    }
                                    if (index != null) {
                                        (groupCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index] = rowsDto
                                    }

                                    EquipmentDetailFragment.currentGroup = groupCopy
                                    // draftRowId falls back to the group id when the fragment has
                                    // no title. draftReportId is the id of the group returned by
                                    // convertGroup.
                                    EquipmentDetailFragment.draftRowId = fragment.title ?: group.id
                                    EquipmentDetailFragment.draftReportId = groupCopy.id
                                }
                            }
                            fragment.adapter?.run {
                                editable = false
                                notifyDataSetChanged()
                            }
                            fragment.doneMenuItem?.isVisible = false

                            fragment.dailyReportsModuleUpdateLayoutBinding.footer.visibility = View.VISIBLE

                            // Stores a clone of rowValues under this report id, and only when the
                            // tracker already holds that id.
                            val entries = fragment.rowItemValuesChangesTracker.entries
                            if (!entries.isNullOrEmpty()) {
                                entries[fragment.getDailyReportsId()]?.value = fragment.rowValues?.clone()
                            }

                            // Unsaved changes select the cancel navigation, and no changes select
                            // the back navigation.
                            if (fragment.hasUnsavedChanges()) fragment.showCancelNavigation()
                            else
                                fragment.showBackNavigation()

                            fragment.activity?.onBackPressed()
                        }
                    }

                    fragment.getString(R.string.remove_entry) -> {
                        try {
                            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                            builder.setLayout(R.layout.dialog_issue_save)
                            builder.setMessage(fragment.getString(R.string.daily_report_entry_deletion_confirmation))
                            builder.setPositiveText(fragment.getString(R.string.remove_entry))
                            builder.setNegativeText(fragment.getString(R.string.cancel))
                            // Removal is confirmed through DeleteRowDialogListener built around
                            // this fragment.
                            builder.setListener(DeleteRowDialogListener(fragment))
                            val dialog = builder.build()
                            dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                        } catch (exception: IllegalStateException) {
                            exception.localizedMessage
                        }
                    }
                }
                true
            }

            2 -> {
                // Kind 2: an enabled Done dispatches a filter dialog state carrying the shared
                // view model's cache entries. Remove entry opens the confirmation with
                // ConfirmDialogListener.
                val fragment = target as DailyReportsCreationFragment
                when (item.title) {
                    fragment.getString(R.string.done) -> {
                        if (item.isEnabled) {
                            val cache = fragment.sharedDailyReportsViewModel.cacheManager.entries
                            fragment.dispatchAction(
                                DailyReportsDialogState.DialogFilterState(
                                    cache
                                )
                            )
                        }
                    }

                    fragment.getString(R.string.remove_entry) -> {
                        try {
                            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                            builder.setLayout(R.layout.dialog_issue_save)
                            builder.setMessage(fragment.getString(R.string.daily_report_entry_deletion_confirmation))
                            builder.setPositiveText(fragment.getString(R.string.remove_entry))
                            builder.setNegativeText(fragment.getString(R.string.cancel))
                            builder.setListener(ConfirmDialogListener(fragment))
                            val dialog = builder.build()
                            dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                        } catch (exception: IllegalStateException) {
                            exception.localizedMessage
                        }
                    }
                }
                true
            }

            3 -> {
                // Kind 3 dispatches ReportEvent.Back for any item that is clicked.
                val fragment = target as DailyReportDetailFragment
                fragment.dispatchAction(ReportEvent.Back())
                true
            }

            4 -> {
                // Kind 4, for any item, calls saveResponse, then savePendingChanges, then
                // navigates back, in that order.
                val fragment = target as DailyReportsHeaderFragment
                fragment.saveResponse()
                fragment.savePendingChanges()
                fragment.activity?.onBackPressed()
                true
            }

            5 -> {
                // Kind 5 picks the weather group from one of three sources, in this order: the
                // static edited group when changes are pending, the cache entry keyed by
                // pendingTime while saving, and findWeatherGroup otherwise.
                val fragment = target as WeatherUpdateFragment
                when (item.title) {
                    fragment.getString(R.string.done) -> {
                        if (item.isEnabled) {
                            if (fragment.hasPendingChanges) {
                                val group = DailyReportsHeaderFragment.editedGroup
                                val tableDtos = group?.tableDtos
                                if (group != null && !tableDtos.isNullOrEmpty() && !tableDtos[0].rows.isNullOrEmpty()) {
                                    val row = tableDtos[0].rows?.firstOrNull {
                                        // The weather row is found by comparing each row id with
                                        // getWeatherRowIndex().
                                        it.id == fragment.getWeatherRowIndex()
                                    }
                                    if (row != null) {
                                        val dto = fragment.buildRowDto(row)
                                        val copy = fragment.convertGroup(group)
                                        // findRowIndex has to locate the rebuilt row's id in the
                                        // converted group, because the !! throws on a null index.
                                        val index = fragment.findRowIndex(copy, dto.id)
                                        (copy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index!!] = dto
                                        DailyReportsHeaderFragment.editedGroup = copy
                                        // savedReportId takes the source group's id, and
                                        // savedTableId takes the converted group's id.
                                        DailyReportsHeaderFragment.savedReportId = group.id
                                        DailyReportsHeaderFragment.savedTableId = copy.id
                                    }
                                }
                            } else if (fragment.isSaving) {
                                // The saving path requires sharedDailyReportsViewModel to be
                                // non-null.
                                val entries = fragment.sharedDailyReportsViewModel!!.cacheManager.entries
                                if (entries.containsKey(fragment.pendingTime)) {
                                    // A saved cache value of a type other than DRGroupDto throws
                                    // ClassCastException here.
                                    val group = entries[fragment.pendingTime]?.saved as DRGroupDto?
                                    val tableDtos = group?.tableDtos
                                    if (group != null && !tableDtos.isNullOrEmpty() && !tableDtos[0].rows.isNullOrEmpty()) {
                                        val row = tableDtos[0].rows?.firstOrNull {
                                            it.id == fragment.getWeatherRowIndex()
                                        }
                                        if (row != null) {
                                            val dto = fragment.buildRowDto(row)
                                            val copy = fragment.convertGroup(group)
                                            val index = fragment.findRowIndex(copy, dto.id)
                                            (copy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index!!] = dto
                                            DailyReportsHeaderFragment.editedGroup = copy
                                            // In the saving path, savedReportId is pendingTime,
                                            // the key the group was found under, instead of
                                            // group.id.
                                            DailyReportsHeaderFragment.savedReportId = fragment.pendingTime
                                            DailyReportsHeaderFragment.savedTableId = copy.id
                                        }
                                    }
                                }
                            } else {
                                val group = fragment.findWeatherGroup()
                                val tableDtos = group?.tableDtos
                                if (group != null && !tableDtos.isNullOrEmpty() && !tableDtos[0].rows.isNullOrEmpty()) {
                                    val row = tableDtos[0].rows?.firstOrNull {
                                        it.id == fragment.getWeatherRowIndex()
                                    }
                                    if (row != null) {
                                        val dto = fragment.buildRowDto(row)
                                        val copy = fragment.convertGroup(group)
                                        val index = fragment.findRowIndex(copy, dto.id)
                                        (copy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index!!] = dto
                                        DailyReportsHeaderFragment.editedGroup = copy
                                        DailyReportsHeaderFragment.savedReportId = group.id
                                        DailyReportsHeaderFragment.savedTableId = copy.id
                                    }
                                }
                            }
                            fragment.adapter?.run {
                                editable = false
                                notifyDataSetChanged()
                            }
                            fragment.doneMenuItem?.isVisible = false

                            fragment.dailyReportsModuleUpdateLayoutBinding.footer.visibility = View.VISIBLE

                            // The tracker entry for this report id gets a clone of values, and
                            // only when the tracker holds that id.
                            val cache = fragment.getValuesChangesTracker().entries
                            if (!cache.isNullOrEmpty()) {
                                cache[fragment.getDailyReportsId()]?.value = fragment.values?.clone()
                            }

                            // In this kind, changes select setCancelNavigation and no changes
                            // select setBackNavigation.
                            if (fragment.hasChanges()) {
                                fragment.setCancelNavigation()
                            } else {
                                fragment.setBackNavigation()
                            }

                            val toolbar = fragment.toolbar
                            if (toolbar != null) {
                                // Title shows the weather time on a 12-hour clock, e.g. "2:05 PM"
                                var toolbarTitle = ""
                                // WEATHER_TIME must be present in values. Its first character is
                                // dropped and the rest is split on ":", so a value whose first
                                // character is followed by "14:05" gives parts "14" and "05".
                                val timeParts = fragment.values!!["WEATHER_TIME"]!!
                                    .substring(1)
                                    .split(":")
                                // With fewer than two parts, the title becomes an empty string.
                                // Parts that are not digits make parseInt throw
                                // NumberFormatException.
                                if (timeParts.isNotEmpty() && timeParts.size > 1) {
                                    val hourOfDay = Integer.parseInt(timeParts[0])
                                    val minute = Integer.parseInt(timeParts[1])
                                    val s1 = StringBuilder()
                                    // Hours 13 to 23 wrap to 1 to 11. Hour 12 stays 12 with PM,
                                    // and hour 0 shows as 12 with AM, e.g. hour 0, minute 7 gives
                                    // "12:07 AM".
                                    if (hourOfDay > 12) {
                                        s1.append(hourOfDay % 12)
                                    } else {
                                        s1.append(if (hourOfDay == 0) 12 else hourOfDay)
                                    }
                                    s1.append(":")

                                    // Minutes below 10 get a leading zero, so minute 5 is written
                                    // as "05".
                                    if (minute < 10) s1.append("0$minute") else s1.append(
                                        minute
                                    )
                                    s1.append(" ")
                                    val context = fragment.context
                                    // The suffix is PM from hour 12 upward and AM below that,
                                    // uppercased with the default locale. For example, hour 23,
                                    // minute 59 gives "11:59 PM".
                                    val suffix = if (hourOfDay >= 12) {
                                        context?.getString(R.string.time_extension_pm)
                                            ?.uppercase(Locale.getDefault())
                                    } else {
                                        context?.getString(R.string.time_extension_am)
                                            ?.uppercase(Locale.getDefault())
                                    }
                                    toolbarTitle = s1.append(suffix).toString()
                                }
                                // The title is replaced even when it is empty, which clears any
                                // earlier title.
                                toolbar.title = toolbarTitle
                            }
                            fragment.activity?.onBackPressed()
                        }
                    }

                    fragment.getString(R.string.remove_entry) -> {
                        try {
                            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                            builder.setLayout(R.layout.dialog_issue_save)
                            builder.setMessage(fragment.getString(R.string.daily_report_entry_deletion_confirmation))
                            builder.setPositiveText(fragment.getString(R.string.remove_entry))
                            builder.setNegativeText(fragment.getString(R.string.cancel))
                            // Removal is confirmed through ViewModelDeleteRowListener built around
                            // this fragment.
                            builder.setListener(ViewModelDeleteRowListener(fragment))
                            val dialog = builder.build()
                            dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                        } catch (exception: IllegalStateException) {
                            exception.localizedMessage
                        }
                    }
                }
                true
            }

            6 -> {
                // Kind 6 requires sharedViewModel to be non-null. For any item, it dispatches a
                // SelectionChanged event carrying the cache entries.
                val fragment = target as DailyReportEntryFragment
                val cache = fragment.sharedViewModel!!.cacheManager.entries
                fragment.dispatchEvent(
                    DailyReportsUiEvent.SelectionChanged(
                        cache
                    )
                )
                true
            }

            7 -> {
                handleEntryMenu(item)
                true
            }

            8 -> {
                handleDailyEntryMenu(item)
                true
            }

            9 -> {
                handleSaveMenu(item)
                true
            }

            10 -> {
                // Kind 10 targets an activity. Filter and search open their screens, and any other
                // item id is ignored but still reported as consumed.
                val activity = target as DocumentsListActivity
                when (item.itemId) {
                    R.id.action_filter -> activity.openFilterAndSort()
                    R.id.action_search -> activity.openSearch()
                }
                true
            }

            11 -> {
                emitSearchText()
                true
            }

            // This kind, like several below, returns false even after handling the click, so
            // Toolbar treats the click as not consumed.
            12 -> {
                handleInspectionDone(item)
                false
            }

            13 -> {
                showSearchView(item)
                false
            }

            14 -> {
                // Kind 14 dismisses the reviewer dialog on Done only. Other items do nothing.
                val fragment = target as ItpReviewerFragment
                if (item.itemId == R.id.action_done) {
                    fragment.dismiss()
                }
                false
            }

            15 -> {
                handleItpMenu(item)
                true
            }

            16 -> {
                handleItpDoneSearch(item)
                false
            }

            17 -> {
                // Kind 17 resets the date filter to Unset only when mail_type_selection is
                // clicked.
                val fragment = target as SoltaLioParamsFragment2
                if (item.itemId == R.id.mail_type_selection) {
                    fragment.applyViewState(MailDateFilterState.Unset())
                }
                true
            }

            18 -> {
                handleMailSortSelection(item)
                true
            }

            19 -> {
                handleModelClose(item)
                false
            }

            20 -> {
                openEvsariaSearch()
                true
            }

            // Returns the handler's own result: true for Done and false for anything else.
            21 -> finishWithSelectedIssues(item)

            else -> {
                showAssigneeSearchBar(item)
                false
            }
        }
    }
}
