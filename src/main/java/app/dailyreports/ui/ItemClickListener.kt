/*
 * A single click listener shared by many lists and screens. Each instance holds a type code, an
 * owner, a position and an item, and onClick casts the owner and item to the classes that code
 * expects before acting. Most branches pass the click on to the owner's listener, and some first
 * toggle selection state or change row views. Every branch records the click with the analytics
 * capture call. A type code that does not match its owner and item throws ClassCastException only
 * when the row is clicked.
 */
package app.dailyreports.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mail.ui.MailThreadViewHolder
import document.dto.DocumentDto
import app.issues.ui.BindingViewHolder
import app.issues.ui.CustomFieldFilterAdapter
import app.issues.dto.CustomFieldDto
import app.itp.ui.IssueListFragment
import app.issues.ui.SelectableItemsAdapter
import app.ui.binding.ExportPdfBinding
import mail.ui.SelectableItem
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto
import com.oracle.aconex.utils.AppUtils
import app.ondevice.drawings.OnDeviceDrawingsAdapter
import app.activityresult2.AttachmentListAdapter
import kotlin.jvm.internal.Ref
import app.drawings2.DrawingsListAdapter
import app.evsaria.ui.MoveEvsariaAdapter
import app.model2.AttachmentRecord
import app.inspections.InspectionListAdapter
import app.inspections.PhotoAdapter
import app.inspections.UnpublishedInspectionAdapter
import app.inspections.InspectionItemAdapter
import dailyreports.torbebex.DailyReportsAdapter3
import app.ui.binding.DrawingItemBinding
import app.ui.binding.InspectionRowBinding
import app.ui.binding.InspectionListItemBinding
import app.ui.binding.SelectableItemBinding
import app.ui.binding.UnpublishedInspectionItemBinding
import app.itp.ui.TemplateListAdapter
import app.itp.ui.ItpDetailAdapter
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ItpTemplateListDto
import app.events2.ReportItemClick
import yk.SelectionAdapter

class ItemClickListener : View.OnClickListener {
    /**
     * type picks the onClick branch. Codes 0 to 15 are named below, and any other value falls to
     * the SelectionAdapter branch.
     */
    val type: Int
    val owner: Any
    val position: Int
    val item: Any

    /**
     * Both constructors fill the same four fields. This one requires a RecyclerView adapter as
     * owner and takes position before item.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, item: Any, type: Int) {
        this.type = type
        this.owner = adapter
        this.position = position
        this.item = item
    }

    /**
     * This form accepts any owner, such as a fragment, a view holder or a column DTO, and takes
     * item before position.
     */
    constructor(owner: Any, item: Any, position: Int, type: Int) {
        this.type = type
        this.owner = owner
        this.item = item
        this.position = position
    }

    override fun onClick(view: View) {
        when (type) {
            ITEM_TYPE_DAILY_REPORT -> {
                // Clicks are ignored while the list is selectable or inactive. Otherwise the
                // clicked row becomes selectedPosition, the whole list is redrawn to move the
                // highlight, and the navigator gets a Clicked event with the view and report.
                val adapter = owner as DailyReportsListAdapter
                val report = item as DailyReportListDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                if (!adapter.selectable && adapter.active) {
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                    adapter.navigator.onResult(ReportItemClick.Clicked(view, report))
                }
            }
            ITEM_TYPE_ATTACHMENT_LIST -> {
                val adapter = owner as AttachmentListAdapter
                val attachment = item as DRAttachmentsDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                attachment.filePath == attachment.fileLink
                adapter.listener.onAttachmentClick(attachment)
            }
            // Here owner is the column and item is the adapter, the reverse of most branches. A
            // column with no code sends nothing to the listener.
            ITEM_TYPE_SEGMENTED_LIST -> {
                val column = owner as DailyReportsColumnDto
                val adapter = item as DailyReportsAdapter3
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                column.code?.let { currentTag ->
                    val options = column.responseOptions
                    val description = column.description
                    adapter.listener.onSelectChanged(currentTag, position, options, description)
                }
            }
            ITEM_TYPE_DRAWINGS_LIST -> {
                val adapter = owner as DrawingsListAdapter
                val binding = item as DrawingItemBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // When getItem returns null for the position no drawing is opened, but both row
                // states are still made focusable.
                val doc = adapter.source.getItem(position)
                doc?.let {
                    adapter.listener?.onDrawingOpened(doc)
                }
                binding.drawingListItemProgressbarDownload.isFocusable = true
                binding.drawingListItemIdleState.isFocusable = true
            }
            ITEM_TYPE_CHECKLIST_UNPUBLISHED_INSPECTIONS_LIST -> {
                val adapter = owner as UnpublishedInspectionAdapter
                val binding = item as UnpublishedInspectionItemBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The item is attached only when the adapter uses the grey background and the row
                // has a checklist item; any other tap does nothing past the capture.
                val checklistItem = adapter.items[position].checklistItem
                if (adapter.useGreyBackground && checklistItem != null) {
                    adapter.listener?.attachItem(checklistItem)
                }
            }
            ITEM_TYPE_CHECKLIST_ITEM-> {
                val adapter = owner as InspectionItemAdapter
                val binding = item as SelectableItemBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // invert is read before any change, so the bar shows when the item is not yet in
                // selectedItems. This branch leaves selectedItems unchanged and gives the listener
                // the item with its current membership.
                val current = adapter.items[position]
                val invert = !adapter.selectedItems.contains(current)
                (binding.indeterminateBar as ImageView).visibility = if (invert) View.VISIBLE else View.GONE
                adapter.listener?.onItemSelected(
                    adapter.items[position],
                    adapter.selectedItems.contains(adapter.items[position])
                )
            }
            ITEM_TYPE_CHECKLIST -> {
                val adapter = owner as InspectionListAdapter
                val binding = item as InspectionListItemBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)

                // The bounds check skips a position that is out of range, for example position 5
                // with 5 items. The row root is cast to LinearLayout, and uuid is null when the
                // row has no checklist item.
                if (adapter.enabled && position >= 0 && position < adapter.items.size) {
                    val act = adapter.activityProvider
                    if (act != null) {
                        val rowView = binding.root as LinearLayout
                        val checklistItem = adapter.items[position].checklistItem
                        val uuid = checklistItem?.id
                        act.onRowClick(rowView, position, uuid)
                    }
                }
            }
            ITEM_TYPE_QUEUED_ATTACHMENT_LIST -> {
                val adapter = owner as PhotoAdapter
                val record = item as AttachmentRecord
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The checked flag is true only when the record's uuid equals its remoteId and the
                // listener allows selection.
                adapter.listener.onPhotoChecked(
                    position,
                    record.uuid == record.remoteId && adapter.listener.canSelect()
                )
            }
            ITEM_TYPE_ATTACHMENT_FILE_LIST -> {
                val adapter = owner as CustomFieldFilterAdapter<CustomFieldDto>
                val holder = item as BindingViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The listener gets the item at position together with the view holder itself.
                adapter.listener?.handleItem(adapter.items[position], holder)
            }
            ITEM_TYPE_ISSUE_LIST -> {
                val adapter = owner as SelectableItemsAdapter<SelectableItem>
                val binding = item as ExportPdfBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                (binding.child1 as ImageView).visibility =
                        if (adapter.isItemSelected(position)) View.GONE else View.VISIBLE
                // The icon was hidden when the item is already selected and shown otherwise. The
                // listener then gets the item and isItemSelected, and this branch does not change
                // the adapter's selection.
                adapter.listener?.onItemChecked(
                    adapter.items[position],
                    adapter.isItemSelected(position)
                )
            }
            ITEM_TYPE_ISSUE_ITEM -> {
                val fragment = owner as IssueListFragment
                val issueRef = item as Ref.ObjectRef<Issue?>
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // If the ref holds a null issue, an empty id is sent with the position.
                fragment.listener?.onIssueClicked(
                    Pair(
                        position,
                        issueRef.element?.issueId.orEmpty()
                    )
                )
            }
            ITEM_TYPE_ON_DEVICE_Drawing_List -> {
                val adapter = owner as OnDeviceDrawingsAdapter
                val drawing = item as DocumentDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // In selection mode the tap only reports the drawing. Otherwise the record at
                // position is selected in the source, with multi-select when inspectionMode is on,
                // and the source's current value gets a download request by document id. A null
                // record does nothing.
                if (adapter.selectionMode) {
                    adapter.listener?.onDrawingClick(drawing)
                } else {
                    val source = adapter.source
                    val multiSelect = adapter.inspectionMode
                    val record = source.getItem(position)
                    if (record != null) {
                        source.selectItem(position, record, multiSelect)
                        // Both outcomes notify the same adapter
                        val host = if (AppUtils.hasCoordinates(record)) source.value else source.value
                        host?.listener?.onDownloadClick(record.documentId)
                    }
                }
            }
            ITEM_TYPE_ACTION_LIST -> {
                val adapter = owner as ItpDetailAdapter
                val detail = item as ItpDetailsItemDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The two ITP branches hand the whole click to the adapter's onItemClick with the
                // position and the DTO.
                adapter.onItemClick(position, detail)
            }
            ITEM_TYPE_ACTION_DETAILS -> {
                val adapter = owner as TemplateListAdapter
                val template = item as ItpTemplateListDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.onItemClick(position, template)
            }
            ITEM_TYPE_MAIL_THREAD -> {
                // The owner here is the view holder rather than an adapter.
                val holder = owner as MailThreadViewHolder
                val mail = item as MailDetailDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                holder.listener.onMailClick(position, mail)
            }
            ITEM_TYPE_EVSARIA -> {
                val adapter = owner as MoveEvsariaAdapter
                val evsaria = item as MoveEvsariaDisplayDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val listener = adapter.listener
                evsaria.id
                // Only the position is reported; the evsaria itself is not passed on.
                listener.onCountChanged(position)
            }
            else -> {
                // The default branch expects a SelectionAdapter, so every unnamed type code lands
                // here. The listener's onItemClick runs before the selection changes.
                val adapter = owner as SelectionAdapter
                val binding = item as SelectableItemBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.listener?.onItemClick(adapter.items[position], position)
                val items = adapter.items
                val selected = adapter.selected
                // This is a toggle. A selected item leaves selected and is added to selectedIds,
                // and an unselected item is removed from selectedIds if present and added to
                // selected. For example, tapping a selected "A" leaves selected without it and
                // selectedIds with it.
                if (selected.contains(items[position])) {
                    selected.remove(items[position])
                    adapter.selectedIds.add(items[position])
                    if (selected.isEmpty()) {
                        selected.clear()
                    }
                } else {
                    if (adapter.selectedIds.contains(items[position])) {
                        adapter.selectedIds.remove(items[position])
                    }
                    selected.add(items[position])
                }

                // The row text is set to the item and the bar follows the new selection.
                // notifyDataSetChanged then redraws every row.
                HeapInternal.suppress_android_widget_TextView_setText(binding.rootGroup as TextView, items[position])
                (binding.indeterminateBar as ImageView).visibility =
                        if (selected.contains(items[position])) View.VISIBLE else View.GONE
                adapter.notifyDataSetChanged()
                // unchanged compares selected with titles by mutual containment, so order and
                // duplicates are ignored. For example, titles [A, B] with selected [B, A] gives
                // onChangeMade(false), and dropping B gives onChangeMade(true).
                val unchanged = selected.containsAll(adapter.titles) && adapter.titles.containsAll(selected)
                adapter.listener?.onChangeMade(!unchanged)
            }
        }

    }

    /**
     * The codes are private, so callers must pass raw ints matching these values. 15 is the
     * highest named code.
     */
    companion object {
        private const val ITEM_TYPE_DAILY_REPORT = 0
        private const val ITEM_TYPE_ATTACHMENT_LIST = 1
        private const val ITEM_TYPE_SEGMENTED_LIST = 2
        private const val ITEM_TYPE_DRAWINGS_LIST = 3
        private const val ITEM_TYPE_CHECKLIST_UNPUBLISHED_INSPECTIONS_LIST = 4
        private const val ITEM_TYPE_CHECKLIST_ITEM = 5
        private const val ITEM_TYPE_CHECKLIST = 6
        private const val ITEM_TYPE_QUEUED_ATTACHMENT_LIST = 7
        private const val ITEM_TYPE_ATTACHMENT_FILE_LIST = 8
        private const val ITEM_TYPE_ISSUE_LIST = 9
        private const val ITEM_TYPE_ISSUE_ITEM = 10
        private const val ITEM_TYPE_ON_DEVICE_Drawing_List = 11
        private const val ITEM_TYPE_ACTION_LIST = 12
        private const val ITEM_TYPE_ACTION_DETAILS = 13
        private const val ITEM_TYPE_MAIL_THREAD = 14
        private const val ITEM_TYPE_EVSARIA = 15
    }
}
