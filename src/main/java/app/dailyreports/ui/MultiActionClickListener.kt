/*
 * Dispatches a click to one of ten behaviours, chosen by the integer type fixed at construction,
 * so that many list screens can share one OnClickListener class. Each branch casts target and
 * itemData to the concrete adapter, view holder or DTO it expects, so a caller must pair each type
 * code with matching objects or the cast throws ClassCastException. Most branches forward the
 * click to a listener or lambda held by the adapter or holder. Two branches build and show a popup
 * menu, and one edits the owner selection set kept by the adapter. Any type other than 0 to 8
 * falls to the model list branch, and pos is the row position captured when the listener was
 * built.
 */
package app.dailyreports.ui

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewFinder
import app.dailyreports3.ChevronViewHolder
import app.datasource.ModelDto
import app.drawings2.DrawingMenuClickListener
import app.drawings2.DrawingsListAdapter
import app.issues.ui.IssuePhotosAdapter
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ItpTemplateListDto
import app.itp.ui.ItpDetailAdapter
import app.itp.ui.TemplateListAdapter
import app.model.repository.ModelStatus
import app.ondevice.drawings.OnDeviceDrawingsAdapter
import app.ui.binding.DocumentItemBinding
import app.ui.binding.DrawingItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.dailyReports.ui.DailyReportViewHolder
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.models.ModelListAdapter
import com.oracle.aconex.utils.AppUtils
import document.dto.DocumentDto
import ondevice.documents.ui.OnDeviceDocumentsListAdapter
import app.ui4.PopupMenuUtils

/**
 * Click listener shared by several list adapters; [type] selects the action,
 * [target], [itemData] and [pos] are its inputs.
 */
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val itemData: Any,
    @JvmField val pos: Int,
    @JvmField val type: Int,
) : View.OnClickListener {

    /**
     * Adapter-first overload that takes pos before itemData and reorders them for the primary
     * constructor.
     */
    constructor(target: RecyclerView.Adapter<*>, pos: Int, itemData: Any, type: Int) : this(target, itemData, pos, type)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val viewHolder = target as DailyReportViewHolder
                val item = itemData as DailyReportListDto
                // A click is dropped only when the holder is selected and the report is still
                // awaiting sync; either condition alone lets it through.
                if (viewHolder.selected && item.syncStatus == SyncStatus.AWAITING_SYNC.status) return // ignore click events
                viewHolder.listener.onItemClick(pos, item)
            }

            1 -> {
                val adapter = target as ReportOwnerDialogAdapter
                val owner = itemData as DRGroupViewHolder

                val subscriber = adapter.owners[pos]
                // The "NONE" owner excludes every other choice: picking it clears the set so it is
                // the only entry, and picking it again removes it.
                if (subscriber.id == "NONE") {
                    val context = owner.binding.rootLayout.context
                    if (!adapter.isSelected(pos)) {
                        adapter.selectedOwners.clear()
                        adapter.selectedOwners.add(ReportOwnerDialogAdapter.noneOwner(context))
                    } else {
                        adapter.selectedOwners.remove(ReportOwnerDialogAdapter.noneOwner(context))
                    }
                } else {
                    // Picking a real owner that is not yet selected removes the "NONE" entry, so
                    // "NONE" never stays selected next to a real owner.
                    if (!adapter.isSelected(pos)) adapter.selectedOwners.remove(
                        ReportOwnerDialogAdapter.noneOwner(owner.binding.rootLayout.context))
                }
                // Redraws every row, because a "NONE" toggle can change the selected state of rows
                // other than pos.
                adapter.notifyDataSetChanged()
                (owner.binding.containerLayout as ImageView).visibility =
                    if (adapter.isSelected(pos)) View.GONE else View.VISIBLE

                // Reads isSelected after the set has changed, so the assignee adapter gets the
                // row's new state, not the state before the click.
                adapter.assigneeAdapter?.onSelectionChanged(subscriber, adapter.isSelected(pos))
            }

            2 -> {
                val daily = target as DailyReportsColumnDto
                val viewHolder = itemData as ChevronViewHolder

                // Column types are forwarded to the chevron holder's listener instead of being
                // handled here.
                addItem(daily, viewHolder)
            }

            3 ->{
                val itemAdapter = target as DrawingsListAdapter
                val item = itemData as DocumentDto

                // In read-only mode the drawing is only reported as selected; no refresh and no
                // download request happen.
                if(itemAdapter.isReadOnly) {
                    if(itemAdapter.listener != null) {
                        itemAdapter.listener?.onDrawingSelected(item)
                    }
                    return
                }


                val dataSourceHelper = itemAdapter.source
                val refreshParentView = itemAdapter.isRefreshParentView

                // If the data source has no item at pos, the click does nothing.
                val itrText = dataSourceHelper.getItem(pos)
                if (itrText != null) {

                    // The item is refreshed before the download is requested, with the adapter's
                    // flag deciding whether the parent view refreshes too.
                    dataSourceHelper.refreshItem(pos, itrText, refreshParentView)

                    AppUtils()
                    val adapter =
                        (if (AppUtils.hasCoordinates(itrText)) dataSourceHelper.adapter else dataSourceHelper.adapter)
                            ?: return

                    // The download request carries the tracking id, the antivirus scan status and
                    // the file name; it is skipped if the source has no adapter.
                    adapter.listener?.onDownloadRequested(itrText.trackingId, itrText.avScanStatus, itrText.fileName)
                }
            }

            4 ->{
                val adapter = target as IssuePhotosAdapter
                val item = itemData as PhotosItem

                if (item.filePath == item.full) {
                    adapter.listener.onPhotoClicked(item)
                } else {
                    adapter.listener.onPhotoClicked(item)
                }
            }

            5 ->{
                val adapter = target as OnDeviceDrawingsAdapter
                val binding = itemData as DrawingItemBinding
                // With no adapter in the source there is no context to build the menu from, so no
                // menu appears.
                val drawingsAdapter = adapter.source.value
                if (drawingsAdapter != null) {
                    val context = drawingsAdapter.context
                    // Wrapping the context applies the popup style to this menu only, not to the
                    // rest of the screen.
                    val contextThemedPopup = ContextThemeWrapper(context, R.style.AconexTheme_popupstyle)
                    val popupMenu = PopupMenu(contextThemedPopup, binding.drawingListItemImageviewPreview, Gravity.START)
                    popupMenu.inflate(R.menu.drawing_list_item_menu)

                    var text = context.getString(R.string.drawing)
                    // The localized word for drawing fills the argument of the
                    // remove_from_device_prefix format string.
                    text = String.format(context.getString(R.string.remove_from_device_prefix), text)
                    PopupMenuUtils.setMenuItemText(popupMenu, text, R.id.drawing_menu_remove_from_device)

                    text = context.getString(R.string.remove_from_device)
                    // The remove-from-device string is turned into a spannable before it is set as
                    // the title of the same menu item.
                    val spanned = ViewFinder.toSpannableString(text)
                    PopupMenuUtils.setMenuItemTitle(popupMenu, spanned, R.id.drawing_menu_remove_from_device)

                    // Menu selections go to the on-device drawings listener, bound to this adapter
                    // and row position.
                    popupMenu.setOnMenuItemClickListener(
                        app.ondevice.drawings.DrawingMenuClickListener(
                            drawingsAdapter,
                            pos
                        )
                    )
                    popupMenu.show()
                }
            }

            6 -> {
                val adapter = target as OnDeviceDocumentsListAdapter
                val binding = itemData as DocumentItemBinding
                val dataSourceAdapter = adapter.source.value
                if (dataSourceAdapter != null) {
                    val context = dataSourceAdapter.context
                    val contextThemedPopup = ContextThemeWrapper(context, R.style.AconexTheme_popupstyle)
                    // Same flow as type 5, but anchored to the document preview image and using
                    // the document menu.
                    val popupMenu = PopupMenu(contextThemedPopup, binding.previewImage, Gravity.START)
                    popupMenu.inflate(R.menu.document_list_item_menu)

                    var text = context.getString(R.string.document)
                    text = String.format(context.getString(R.string.remove_from_device_prefix), text)
                    PopupMenuUtils.setMenuItemText(popupMenu, text, R.id.document_menu_remove_from_device)

                    text = context.getString(R.string.remove_from_device)
                    val spanned = ViewFinder.toSpannableString(text)
                    PopupMenuUtils.setMenuItemTitle(popupMenu, spanned, R.id.document_menu_remove_from_device)

                    // Documents reuse the drawings2 menu listener, passing 1 as its third
                    // argument.
                    popupMenu.setOnMenuItemClickListener(
                        DrawingMenuClickListener(
                            dataSourceAdapter,
                            pos,
                            1
                        )
                    )
                    popupMenu.show()
                }
            }

            7 -> {
                val adapter = target as ItpDetailAdapter
                val itpItem = itemData as ItpDetailsItemDto


                // ITP detail rows and template rows (type 8) pass the position and item straight
                // to the adapter's click lambda.
                adapter.onItemClick.invoke(pos, itpItem)
            }
            8 -> {
                val adapter = target as TemplateListAdapter
                val item = itemData as ItpTemplateListDto

                adapter.onItemClick.invoke(pos, item)
            }

            else ->{
                val adapter = target as ModelListAdapter
                val item = itemData as ModelDto

                // A disabled adapter ignores every click in this branch.
                if(adapter.enabled) {
                    when (ModelStatus.findByStatus(item.processingStatus)) {
                        // Only a successfully processed model toggles selection, and only when a
                        // view was passed to onClick.
                        ModelStatus.SUCCESS -> view?.let { adapter.onSelectionToggled(pos, it, item) }
                        // In-progress and failed models show a status message through onItemRetry
                        // instead of being selected.
                        ModelStatus.IN_PROGRESS -> {
                            if (adapter.listener != null) {
                                adapter.listener?.onItemRetry(adapter.context.getString(R.string.model_processing_text))
                            }
                        }

                        ModelStatus.FAIL -> {
                            if (adapter.listener != null) {
                                adapter.listener?.onItemRetry(adapter.context.getString(R.string.model_processing_failed_text))
                            }
                        }

                        // All three no-model states share one message, formatted with the item's
                        // display name.
                        ModelStatus.NO_MODEL, ModelStatus.EMPTY_MODEL, ModelStatus.NULL_MODEL -> {
                            if (adapter.listener != null) {
                                adapter.listener?.onItemRetry(String.format(adapter.context.getString(R.string.no_model_available_text),
                                    item.displayName))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires onItemAdded only when the column has a code; a null description becomes "", and the
     * header's content description is passed as text.
     */
    private fun addItem(item: DailyReportsColumnDto, children: ChevronViewHolder) {
        item.code?.let {
            children.listener.onItemAdded(
                it,
                pos,
                item.responseOptions,
                item.description ?: "",
                children.header.contentDescription.toString()
            )
        }
    }
}
