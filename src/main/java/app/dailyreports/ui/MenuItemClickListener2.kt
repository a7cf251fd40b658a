package app.dailyreports.ui

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.callbacks.KeyboardUtils
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.itp.ui.AssigneeSelectFragment
import app.itp.ui.SelectManagerDialogFragment
import app.photodetail.ImageDetailFragment
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.mail.activities.MailListSearchActivity
import com.oracle.aconex.search.SearchActivity
import dailyreports.ui.DailyReportsCreationFragment
import dailyreports.viewmodel.DailyReportsViewState
import issues.AssigneeSelectionDialog
import search.SearchType

/**
 * Second shared toolbar menu click handler; [kind] selects which screen [target] is, and each
 * kind runs that screen's own done, save, search or markup action.
 */
class MenuItemClickListener2(
    val target: Any,
    val kind: Int,
) : Toolbar.OnMenuItemClickListener {

    /**
     * Each kind fixes the exact type of target, and a mismatch throws ClassCastException at the
     * cast. Returns whether the item was handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                val fragment = target as ScheduleDelaysFragment
                if (item.itemId != R.id.action_done) return false
                // Done keeps the pending group: it replaces the cached group, the edit state is
                // dropped and the screen is rebuilt from the cache.
                val group = ScheduleDelaysFragment.pendingState?.value as? DRGroupDto
                if (group != null) {
                    val groupId = fragment.getGroupId()
                    // as the other sections save theirs: the group as loaded, then the edited group the report's Done reads
                    app.dailyreports.DailyReportItemAdder.addItem(fragment.sharedDailyReportsViewModel, groupId, ScheduleDelaysFragment.pendingEdit, group, groupId)
                }
                ScheduleDelaysFragment.pendingState = null
                ScheduleDelaysFragment.pendingEdit = null
                fragment.setupToolbar()
                fragment.initViews()
                return true
            }

            6 -> {
                val fragment = target as DailyReportsCreationFragment
                // A disabled Done does nothing; otherwise the entry is built from the form.
                if (item.itemId != R.id.action_done || !item.isEnabled) return false
                fragment.dispatchEvent(DailyReportsViewState.EmptyState())
                return true
            }

            10 -> {
                val activity = target as DrawingsListActivity
                // The filter item opens the filter and sort screen on drawings; its result (1) goes to both pages.
                if (item.itemId == R.id.action_filter) {
                    val filter = Intent(activity, DocumentsListFilterAndSortActivity::class.java)
                    filter.putExtra("isDrawing", true)
                    filter.putExtra("attachment_source", activity.sourceType)
                    activity.startActivityForResult(filter, 1)
                    return true
                }
                if (item.itemId != R.id.action_search) return false
                val intent = Intent(activity, SearchActivity::class.java)
                // The attachment flow's search result (1006) is passed back by onActivityResult.
                if (activity.isDocumentAttachmentFlow()) {
                    intent.putExtra("searchType", SearchType.DRAWINGATTACHMENT)
                    activity.startActivityForResult(intent, 1006)
                } else {
                    intent.putExtra("searchType", SearchType.DRAWINGS)
                    activity.startActivity(intent)
                }
                return true
            }

            11 -> {
                val dialog = target as AssigneeSelectionDialog
                if (item.itemId != R.id.action_done) return false
                val selected = dialog.adapter?.selectedItems ?: ArrayList()
                dialog.selectionCallback?.onAssigneesSelected(ArrayList(selected))
                dialog.dismiss()
                return true
            }

            13 -> {
                val fragment = target as AssigneeSelectFragment
                when (item.itemId) {
                    R.id.action_done -> {
                        // The opener's listener receives the picked assignees.
                        fragment.onSelected?.invoke(ArrayList(fragment.selectedAssignees))
                        fragment.dismiss()
                    }

                    R.id.action_search -> {
                        // The reverse of resetSearch: the search bar takes the toolbar's place.
                        fragment.toolbarBinding?.toolbar?.visibility = View.GONE
                        fragment.binding?.searchToolbar?.visibility = View.VISIBLE
                        fragment.binding?.actionBack?.visibility = View.VISIBLE
                        fragment.binding?.actionClear?.visibility = View.VISIBLE
                        fragment.binding?.searchEditText?.let {
                            it.requestFocus()
                            KeyboardUtils.showKeyboard(it)
                        }
                    }

                    else -> return false
                }
                return true
            }

            14 -> {
                val fragment = target as SelectManagerDialogFragment
                if (item.itemId != R.id.action_done) return false
                fragment.onSelectionChanged?.invoke(ArrayList(fragment.selectedActions ?: ArrayList()))
                fragment.dismiss()
                return true
            }

            16 -> {
                val fragment = target as ItpViewEditAttachmentFragment
                if (item.itemId != R.id.action_save) return false
                fragment.save()
                return true
            }

            17 -> {
                val activity = target as MailListActivity
                if (item.itemId != R.id.mail_action_search) return false
                // Request 1005 brings picked attachments back through onActivityResult.
                val intent = Intent(activity, MailListSearchActivity::class.java)
                intent.putExtra("mailBoxKey", activity.mailBoxKey)
                intent.putExtra("Source", activity.source)
                activity.startActivityForResult(intent, 1005)
                return true
            }

            18 -> {
                val fragment = target as ImageDetailFragment
                if (item.itemId != R.id.action_markup_apply) return false
                // Markup starts on the photo of the page being shown.
                val photo = fragment.presenter.getPhotoAt(fragment.pageIndex, fragment.issueId)
                fragment.attachmentId = photo?.attachmentId
                fragment.startMarkup(photo?.filePath, photo?.thumbnail)
                return true
            }

            else -> return false
        }
    }
}
