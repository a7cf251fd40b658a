/*
 * Dispatches row clicks for several list adapters and one view holder through a single
 * View.OnClickListener. The constructor stores the clicked row's position, an index that picks the
 * case, and the target object. onClick casts target to the type that index expects, then passes
 * the row's item or position to that adapter's listener or handler. The index and the target's
 * type must agree, because a mismatch throws ClassCastException when the row is clicked, and any
 * index outside 0 to 10 falls through to the ItemListAdapter case.
 */
package app.ui.clicks

import android.view.View
import app.assignee.ItemListAdapter
import app.autocomplete.SuggestionsAdapter
import app.dailyreports3.ChevronViewHolder
import app.drawings2.DrawingsListAdapter
import app.mail.ui.MailErrorListAdapter
import app.mail.ui.MailSectionAdapter
import app.ondevice.drawings.OnDeviceDrawingsAdapter
import app.obralor.ObraLorAdapter
import app.evsaria.ui.StatusAdapter
import app.savedsearch.SavedSearchAdapter
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import mail.ui.SelectableItem
import document.dto.DocumentDto

/**
 * Shared click listener for list rows; [index] selects which adapter or holder
 * [target] is, and [position] is the clicked row.
 */
class ListItemClickListener(
    private val position: Int,
    private val index: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * The position is fixed when the listener is built, so if the adapter's list changes before
     * the click, the lookup can hit a different item or run out of range.
     */
    override fun onClick(view: View?) {
        when (index) {
            // The row item is cast to DRAttachmentsDto without a check, so any other item type
            // throws here.
            0 -> (target as DrObraLorAdapter).let { adapter2 ->
                adapter2.listener?.onEvent(
                    DrObraLorAdapter.ObraLorEvent.AttachmentAdded(
                        adapter2.items[position] as DRAttachmentsDto
                    )
                )
            }
            1 -> (target as ChevronViewHolder).listener.onChevronClick(position)
            2 -> (target as SavedSearchAdapter).let { adapter2 ->
                adapter2.onItemClick(adapter2.items[position])
            }
            // The safe cast makes rows that are not a DocumentDto do nothing on click.
            3 -> (target as DrawingsListAdapter).let { adapter2 ->
                (adapter2.items.elementAt(position) as? DocumentDto)?.let { document ->
                    adapter2.listener?.onDrawingMore(document)
                }
            }
            4 -> (target as InspectionItemAdapter).let { adapter2 ->
                val item = adapter2.items[position]

                // If there was no earlier click and the row is not the header, submit and the
                // reject comment are shown with its counter and focus. Otherwise, if there was no
                // earlier click and the status change has a non-empty title, submit and the accept
                // comment are shown and the reject comment is hidden. In every other case, submit
                // and the accept comment are hidden.
                if (!adapter2.itemClicked && item != adapter2.headerText) {
                    adapter2.actionHandler.binding?.txtSubmit?.visibility = View.VISIBLE
                    adapter2.actionHandler.binding?.txtRejectComment?.visibility = View.VISIBLE
                    adapter2.actionHandler.binding?.etRejectedComment?.isCounterEnabled = true
                    adapter2.actionHandler.binding?.txtRejectComment?.requestFocus()
                } else if (!adapter2.itemClicked && adapter2.actionHandler.statusChange?.title?.isNotEmpty() == true) {
                    adapter2.actionHandler.binding?.txtSubmit?.visibility = View.VISIBLE
                    adapter2.actionHandler.binding?.txtRejectComment?.visibility = View.GONE
                    adapter2.actionHandler.binding?.etRejectedComment?.isCounterEnabled = false
                    adapter2.actionHandler.binding?.acceptComment?.visibility = View.VISIBLE

                } else {
                    adapter2.actionHandler.binding?.txtSubmit?.visibility = View.GONE
                    adapter2.actionHandler.binding?.acceptComment?.visibility = View.GONE
                }

                // The listener hears of the item before selectedId moves, and notifyDataSetChanged
                // then rebinds every row so the selection display follows.
                adapter2.selectionListener?.onItemSelected(item)
                adapter2.selectedId = adapter2.items[position]
                adapter2.notifyDataSetChanged()
            }
            // When getItem returns null for this position, the click does nothing.
            5 -> (target as OnDeviceDrawingsAdapter).let { adapter2 ->
                adapter2.source.getItem(position)?.let { document ->
                    adapter2.listener?.onDownloadClick(document.documentId)
                }
            }
            6 -> (target as MailSectionAdapter).let { adapter2 ->
                adapter2.onItemClick(adapter2.items[position])
            }
            7 -> (target as MailErrorListAdapter).let { adapter2 ->
                with(adapter2) {
                    with(mails) {
                        // A mail with a null mailId or mailBoxType is ignored. A mail awaiting
                        // sync is forwarded only while neither the adapter nor the mail is
                        // running, and errored mails are always forwarded.
                        if (this[position].mailId != null && this[position].mailBoxType != null) {
                            if ((this[position].syncStatus == "mail_awaiting_sync" && !isRunning && !this[position].isInRunningState) ||
                                this[position].syncStatus == "mail_error"
                            ) {
                                listener.onMailItemClicked(this[position])
                            }
                        }
                    }
                }
            }
            8 -> (target as ObraLorAdapter).let { adapter2 ->
                with(adapter2) {
                    with(listener) {
                        // Only the row index is passed on, and with a null listener the click does
                        // nothing.
                        this?.onPhotoClicked(position)
                    }
                }
            }
            9 -> (target as StatusAdapter).let { adapter2 ->
                val item = adapter2.items[position]
                // Unlike case 4, selectedValue is updated before the listener is told.
                adapter2.selectedValue = adapter2.items[position]
                adapter2.selectionListener?.onSelected(item)
                adapter2.notifyDataSetChanged()
            }
            10 -> (target as SuggestionsAdapter).let { adapter2 ->
                adapter2.onItemSelected(adapter2.items[position])
            }
            else -> (target as ItemListAdapter<*>).let { adapter2 ->
                with(adapter2) {
                    with(listener) {
                        // The !! throws when items is null, and the row item is cast to
                        // SelectableItem without a check.
                        this?.onItem(items!![position] as SelectableItem)
                    }
                }
            }
        }
    }
}
