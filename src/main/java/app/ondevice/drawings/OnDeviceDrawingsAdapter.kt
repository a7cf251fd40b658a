/*
 * Binds a RecyclerView of drawings kept on the device, mixing document rows with a loading/end
 * footer row, and keeps each row's download controls in step with a presenter. Rows come from the
 * ordered set items: DocumentDto entries become drawing rows, and a LoadState entry becomes the
 * footer, whose look follows loadState. Each bound row is registered in viewHolders under its
 * document id, so the presenter's updateHolders and later updateDownloadButton calls reach the
 * live row by id rather than by position. refresh must run before any count or bind, because it is
 * the only shown place that sets the presenter and fileUtils. The count is read through the
 * presenter's value while rows are resolved in this adapter's own items, so both must describe the
 * same list; taps and checkbox changes leave through Listener.
 */
package app.ondevice.drawings

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.utils.AconexDateUtils
import com.oracle.aconex.utils.FileUtils

import app.base.DataSourceAdapter
import app.common.AccessibilityHelper
import app.di3.ComponentBuilder
import app.ui.binding.DrawingItemBinding
import app.ui.binding.FooterDrawingBinding
import document.dto.DocumentDto
import app.ui4.ViewUtils

class OnDeviceDrawingsAdapter(context: Context) : DataSourceAdapter<OnDeviceDrawingsPresenter, RecyclerView.ViewHolder>(context) {

    /**
     * Pulls the presenter and file helper out of the application's dependency graph. Until this
     * runs, getSource, getItemCount and every bind throw, because the lateinit presenter is unset.
     * A second call replaces the presenter with whatever the provider returns.
     */
    override fun refresh() {
        val componentBuilder = ComponentBuilder()
        componentBuilder.component = (context.applicationContext as AconexApplication).applicationComponent
        val serviceGraph = componentBuilder.build()
        onDeviceDrawingsListAdapterPresenter = serviceGraph.rxRepoProvider.get()
        fileUtils = serviceGraph.component.fileUtils
    }

    var enabled: Boolean = true
        set(value) {
            field = value
        }
    private val handler = Handler(context.mainLooper)

    /**
     * Footer states. LOADING shows the spinner, END shows the end image and INVISIBLE collapses
     * the footer row to zero size. A LoadState value placed in items is what makes a footer row
     * exist at all.
     */
    enum class LoadState {
        LOADING,
        END,
        INVISIBLE
    }

    /**
     * Read only at bind time by the footer branch and setupFooter, so a change shows only after
     * the footer row is rebound.
     */
    var loadState = LoadState.LOADING

    override fun getSource(): OnDeviceDrawingsPresenter {
        return onDeviceDrawingsListAdapterPresenter
    }

    lateinit var onDeviceDrawingsListAdapterPresenter: OnDeviceDrawingsPresenter
    lateinit var recyclerView: RecyclerView
    lateinit var fileUtils: FileUtils
    var listener: Listener? = null
    // Told of a tap on a file row; nothing in the tree sets it.
    var fileClickListener: FileClickListener? = null
    /**
     * Maps a document id to the holder currently showing it. It is filled on bind, trimmed in
     * onViewRecycled and cleared on detach, and the presenter reads it to mark the selected row.
     */
    val viewHolders = hashMapOf<String, DrawingViewHolder>()
    /**
     * Grey row background, used only on tablets while the adapter is disabled; every other drawing
     * row gets white.
     */
    private val tabletBackground = ColorDrawable(context.getColor(R.color.grey030))
    private val defaultBackground = ColorDrawable(Color.WHITE)

    /**
     * View type ids: 100 for a LoadState footer, 101 for drawing rows and 103 for anything else in
     * items. Both 100 and 103 get the footer layout in onCreateViewHolder.
     */
    val loadingViewType = 100
    val drawingViewType = 101
    val endViewType = 103
    /**
     * While true, selection-mode binding is skipped, so the checkbox and the hidden download
     * button are not applied to rows bound during a refresh.
     */
    var refreshing = false
    var footerDisabled = false
    // Set by the list screen once its first load has been requested.
    var firstLoad = true
    // Set by the list screen when drawings are picked for an inspection line item.
    var inspectionMode = false

    var selectionMode = false

    /**
     * Row source for view types and binding. mutableSetOf keeps insertion order, so
     * elementAt(position) walks the set to the row at that position. Equal entries collapse, so
     * each LoadState constant can appear at most once.
     */
    var items: MutableSet<Any> = mutableSetOf()

    /**
     * Document ids ticked in selection mode, each held once. The same list object is handed to
     * onSelectionChanged, so the listener sees later edits as well.
     */
    var selectedIds = ArrayList<String>()

    /**
     * Sets the file-type icon only while the image view's tag still equals docId, so a view
     * already rebound to another document keeps its own icon. A null fileName is treated as an
     * empty name before the extension is taken.
     */
    fun setDrawingIcon(imageView: ImageView, docId: String, fileName: String?) {
        if (imageView.tag == docId) {
            val ext = FileUtils.getFileExtension(fileName ?: "")
            val drawable = FileUtils.getFileIconRes(ext)
            imageView.setImageResource(drawable)
        }
    }

    /**
     * Changes a row's trailing control by document id. It does nothing in selection mode or when
     * no holder is registered for that id. DISABLEDOWNLOAD and ENABLEDOWNLOAD change only the
     * download button's enabled state and tint. Each of the other four states shows exactly one of
     * the download button, idle layout, more button and progress bar.
     */
    fun updateDownloadButton(docId: String, state: DownloadState) {
        if (selectionMode) return
        viewHolders[docId]?.apply {
            val itemView = itemView ?: return

            val moreButton = itemBinding.drawingListItemButtonMore
            val idleStateLayout = itemBinding.drawingListItemIdleState
            val downloadButton = itemBinding.drawingListItemButtonDownload
            val progressBar = itemBinding.drawingListItemProgressbarDownload
            val resources = itemView.resources

            when (state) {
                DownloadState.DISABLEDOWNLOAD -> {
                    downloadButton.isEnabled = false
                    downloadButton.setColorFilter(
                            resources.getColor(R.color.gray_a5), PorterDuff.Mode.SRC_ATOP
                    )
                }
                DownloadState.ENABLEDOWNLOAD -> {
                    downloadButton.isEnabled = true
                    downloadButton.setColorFilter(
                            resources.getColor(R.color.blue500), PorterDuff.Mode.SRC_ATOP
                    )
                }
                DownloadState.IDLE -> {
                    downloadButton.visibility = View.GONE
                    idleStateLayout.visibility = View.VISIBLE
                    moreButton.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    // The announcement fires only while the idle layout is focusable, and
                    // focusability is then cleared, so repeated IDLE updates stay silent. Binding
                    // also clears it.
                    if (idleStateLayout.isFocusable) {
                        idleStateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        idleStateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                        idleStateLayout.isFocusable = false
                    }
                }
                DownloadState.DOWNLOAD -> {
                    downloadButton.visibility = View.VISIBLE
                    idleStateLayout.visibility = View.GONE
                    moreButton.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
                DownloadState.DOWNLOADING -> {
                    downloadButton.visibility = View.GONE
                    idleStateLayout.visibility = View.GONE
                    moreButton.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    // Same one-shot announcement as IDLE: it is sent only while the progress bar
                    // is focusable, which is then switched off.
                    if (progressBar.isFocusable) {
                        progressBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        progressBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                        progressBar.isFocusable = false
                    }
                    progressBar.show()
                }
                DownloadState.MORE -> {
                    downloadButton.visibility = View.GONE
                    idleStateLayout.visibility = View.GONE
                    moreButton.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    progressBar.hide()
                }
            }
        }
    }

    /**
     * Counts the presenter-side list and returns 0 when there is no value or no items.
     */
    override fun getItemCount(): Int {
        return getSource().value?.items?.size ?: 0
    }

    /**
     * Example: with items = [doc A, doc B, LOADING], positions 0 and 1 give 101 and position 2
     * gives 100.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.elementAt(position)
        return when (item) {
            is DocumentDto -> drawingViewType
            is LoadState -> loadingViewType
            else -> endViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemPosition = items.elementAt(position)
        when (itemPosition) {
            is DocumentDto -> {
                with(holder as DrawingViewHolder) {
                    val itemView = itemView
                    // The tablet grey applies only when the adapter is disabled; phones and
                    // enabled lists get white.
                    val bgColor = if (itemView?.context?.getResources()?.getBoolean(R.bool.isTablet) == true && !enabled) tabletBackground else defaultBackground
                    itemView.background = bgColor

                    val document = itemPosition as DocumentDto

                    // The holder's position at bind time. Every click listener below captures it,
                    // so a tap acts on the row that held this position at the last bind.
                    val adapterPos = adapterPosition

                    // The String tag lets onViewRecycled find and unregister this holder.
                    itemView.tag = document.documentId
                    viewHolders[document.documentId] = this
                    itemBinding.apply {
                        drawingListItemImageviewPreview.tag = document.documentId
                        setDrawingIcon(
                                drawingListItemImageviewPreview, document.documentId, document.fileName
                        )
                        // Text comes from the presenter's item at this position. getItem returns
                        // null when the position is past its list or the entry is not a
                        // DocumentDto, and then the text views keep whatever they showed before.
                        val detailDoc = getSource().getItem(adapterPos)

                        if (detailDoc != null) {
                            with(itemView) {
                                drawingListItemTextviewDrawingNumber.text = detailDoc.documentNumber
                                drawingListItemTextviewDrawingTitle.text = detailDoc.title
                                drawingListItemTextviewDrawingDiscipline.text = detailDoc.discipline
                                drawingListItemTextviewDrawingRevision.text = String.format(
                                        itemView.context.getString(R.string.revision),
                                        detailDoc.revision
                                )
                                val modifiedOn = detailDoc.dateModified
                                // The modified line shows only when a date exists and formats to
                                // non-empty text. It is built as a grey label, a space, then the
                                // date in the primary dark colour.
                                if (modifiedOn != null && !TextUtils.isEmpty(AconexDateUtils.getFormattedDate(modifiedOn))) {
                                    drawingListItemTextviewDrawingModifiedonDate.visibility = View.VISIBLE
                                    val modifiedText = SpannableString(itemView.context.getString(R.string.modified))

                                    modifiedText.setSpan(
                                            ForegroundColorSpan(
                                                    itemView.resources.getColor(
                                                            R.color.auigrey060, itemView.context.theme
                                                    )
                                            ), 0, modifiedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    drawingListItemTextviewDrawingModifiedonDate.text = modifiedText
                                    drawingListItemTextviewDrawingModifiedonDate.append(" ")

                                    val modifiedOnValue = SpannableString(AconexDateUtils.getFormattedDate(modifiedOn))
                                    modifiedOnValue.setSpan(
                                            ForegroundColorSpan(
                                                    itemView.resources.getColor(
                                                            R.color.app_primary_dark_color, itemView.context.theme
                                                    )
                                            ), 0, modifiedOnValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    drawingListItemTextviewDrawingModifiedonDate.append(modifiedOnValue)
                                } else {
                                    drawingListItemTextviewDrawingModifiedonDate.visibility = View.GONE
                                }
                            }
                            // The action area shows when either the file size or the file name is
                            // present. The sync-status check below may hide it again.
                            drawingListItemButtonLl.visibility = if (!detailDoc.fileSize.isNullOrEmpty() || !detailDoc.fileName.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                        val documentItem = getSource().getItem(adapterPos)
                        documentItem?.run {
                            // Spoken row summary. Revision B of number D-100 titled Plan reads as
                            // "Revision B of drawing D-100 and title Plan , discipline …".
                            val text = "Revision $revision of drawing $documentNumber and title $title , discipline $discipline"
                            AccessibilityHelper.setViewDescription(itemView, text)
                        }
                        // Sets the row's selected state, starts the preview load and picks the
                        // visible control from the download status. The enable/disable call just
                        // after touches only the download button's enabled state and tint, not
                        // visibility.
                        getSource().updateHolders(adapterPos, drawingListItemImageviewPreview)
                        itemView.isEnabled = enabled
                        // Clearing focusability here means the one-off accessibility announcements
                        // in updateDownloadButton are not sent for bind-driven updates.
                        drawingListItemIdleState.isFocusable = false
                        drawingListItemProgressbarDownload.isFocusable = false
                        if (!enabled) updateDownloadButton(document.documentId, DownloadState.DISABLEDOWNLOAD)
                        else updateDownloadButton(document.documentId, DownloadState.ENABLEDOWNLOAD)

                        // A plain tap on the row is forwarded as onItemLongClick, with the
                        // bind-time position.
                        val itemClickListener = View.OnClickListener {
                            listener?.onItemLongClick(adapterPos, document)
                        }
                        itemView.setOnClickListener(itemClickListener)

                        // Each button fetches its item again at tap time, and a missing item makes
                        // the tap do nothing. Download reports documentId, the more button and
                        // idle layout report trackingId through onOpenClick, and crossBtn passes
                        // the whole DocumentDto.
                        val downloadButtonclickListener = View.OnClickListener {
                            getSource().getItem(adapterPos)?.let { listener?.onDownloadClick(it.documentId) }
                        }
                        drawingListItemButtonDownload.setOnClickListener(downloadButtonclickListener)

                        val openClickListener = View.OnClickListener {
                            getSource().getItem(adapterPos)?.let { listener?.onOpenClick(it.trackingId) }
                        }
                        drawingListItemButtonMore.setOnClickListener(openClickListener)

                        val downloadClickListener = View.OnClickListener {
                            getSource().getItem(adapterPos)?.let { listener?.onDrawingClick(it) }
                        }
                        crossBtn.setOnClickListener(downloadClickListener)

                        val openClickListener2 = View.OnClickListener {
                            getSource().getItem(adapterPos)?.let { listener?.onOpenClick(it.trackingId) }
                        }
                        drawingListItemIdleState.setOnClickListener(openClickListener2)
                        val labelDoc = getSource().getItem(adapterPos)
                        labelDoc?.apply {
                            // Supersede sync status overrides the action area. A server error
                            // shows the error icon and an offline copy awaiting sync shows the
                            // pending icon, and both hide the buttons. Any other status hides the
                            // status icon.
                            if (syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal) {
                                uploadAndSupersedeSyncStatusImg.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_error_outline))
                                uploadAndSupersedeSyncStatusImg.visibility = View.VISIBLE
                                drawingListItemButtonLl.visibility = View.GONE
                            } else if (syncedToServer == DocSyncStatus.SupersedeOfflineCopy.dbVal) {
                                uploadAndSupersedeSyncStatusImg.visibility = View.VISIBLE
                                drawingListItemButtonLl.visibility = View.GONE
                                uploadAndSupersedeSyncStatusImg.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_status_awaiting_sync))
                            } else {
                                uploadAndSupersedeSyncStatusImg.visibility = View.GONE
                            }
                        }

                        // Selection UI is applied only outside a refresh. The checkbox starts
                        // checked when this document's id is in selectedIds.
                        if (selectionMode && !refreshing) {
                            ViewUtils.hide(drawingListItemButtonDownload)
                            attachmentSelectionCheckBox.visibility = View.VISIBLE
                            var checked = false
                            for (sel in selectedIds) {
                                if (sel == document.documentId) {
                                    checked = true
                                }
                            }
                            attachmentSelectionCheckBox.isChecked = checked

                            // Ticking adds the id once and unticking removes it; either way the
                            // whole list is then reported.
                            attachmentSelectionCheckBox.setOnClickListener {
                                if (attachmentSelectionCheckBox.isChecked) {
                                    if (!selectedIds.contains(document.documentId)) {
                                        selectedIds.add(document.documentId)
                                    }
                                } else {
                                    selectedIds.remove(document.documentId)
                                }
                                listener?.onSelectionChanged(selectedIds)
                            }
                        }
                    }
                }
            }
            is LoadState -> with(holder as DrawingViewHolder) {
                // A non-String tag keeps onViewRecycled from treating the footer as a document
                // row.
                holder.itemView.tag = -1
                setupFooter(holder)
                // INVISIBLE both hides the footer and gives it zero-size layout params, so it
                // takes no space. Other states restore full width and content height.
                if (loadState == LoadState.INVISIBLE) {
                    with(holder.itemView) {
                        visibility = View.GONE
                        layoutParams = RecyclerView.LayoutParams(0, 0)
                    }
                } else {
                    with(holder.itemView) {
                        visibility = View.VISIBLE
                        layoutParams = RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }
        }
    }

    /**
     * Both bindings are inflated for every holder. The drawing type uses the item layout as its
     * root and every other type uses the footer's root layout, so each holder also carries a
     * binding it does not display.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val footerBinding = FooterDrawingBinding.inflate(LayoutInflater.from(parent.context), parent)
        val itemBinding = DrawingItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = if (viewType == drawingViewType) DrawingViewHolder(itemBinding, footerBinding, itemBinding.rootView)
        else DrawingViewHolder(itemBinding, footerBinding, footerBinding.rootLayout)
        return holder
    }

    fun interface FileClickListener {
        fun onFileClick(position: Int, item: DocumentDto?)
    }

    /**
     * Callbacks for row actions. onOpenClick receives tracking ids, while onDownloadClick receives
     * document ids.
     */
    interface Listener {
        fun onOpenClick(item: String)
        fun onDrawingClick(item: DocumentDto)
        fun onDownloadClick(item: String)
        fun onSelectionChanged(selectedIds: ArrayList<String>)
        fun onItemLongClick(itemPosition: Int, document: DocumentDto)
    }

    /**
     * Holds the drawing item and footer bindings
     */
    class DrawingViewHolder(val itemBinding: DrawingItemBinding, val footerBinding: FooterDrawingBinding, itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

    /**
     * Switches footer parts by loadState. END swaps the spinner for the end image, LOADING does
     * the reverse, and INVISIBLE hides the whole footer layout.
     */
    private fun setupFooter(holder: DrawingViewHolder) {
        val footerBinding = holder.footerBinding
        if (loadState == LoadState.END) {
            footerBinding.loadingProgress.visibility = View.GONE
            footerBinding.endImage.visibility = View.VISIBLE
        } else if (loadState == LoadState.INVISIBLE) {
            holder.footerBinding.footerLayout.visibility = View.GONE
        } else {
            footerBinding.loadingProgress.visibility = View.VISIBLE
            footerBinding.endImage.visibility = View.GONE
        }
    }

    /**
     * Dropping every holder on detach stops updateDownloadButton from touching rows of a list that
     * is no longer shown.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewHolders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Unregisters only when the map still points at this holder, because the same id may already
     * be bound to a newer holder. Removing it unconditionally would cut that live row off from
     * download updates.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val docId = holder.itemView.tag
        if (docId is String && viewHolders[docId] == holder) {
            viewHolders.remove(docId)
        }
        super.onViewRecycled(holder)
    }
}
