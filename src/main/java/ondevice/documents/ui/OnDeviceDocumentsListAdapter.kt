/*
 * Binds document rows and one footer row into a RecyclerView for a documents list, reading data
 * through a presenter that Dagger injects. Each bound row's holder is recorded in viewHolders by
 * document id, so updateDownloadState can later switch that row's download controls in place.
 * Entries are dropped again on recycle and on detach. documentType selects between attachment
 * picking and browsing. Attachment picking shows a checkbox and no download controls. Browsing
 * wires click listeners and shows sync-status icons. refresh must run before anything calls
 * getSource, because the presenter field is lateinit.
 */
package ondevice.documents.ui

import android.content.Context
import android.graphics.Color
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
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.DataSourceAdapter
import app.common.AccessibilityHelper
import app.dailyreports.ui.MultiActionClickListener
import app.di.DaggerSyncComponent
import app.ui.binding.DocumentItemBinding
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.utils.FileUtils
import document.dto.DocumentDto
import app.documents.repository.DocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.PositionClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class OnDeviceDocumentsListAdapter(
    context: Context,
) : DataSourceAdapter<DocumentsListPresenter, RecyclerView.ViewHolder>(context) {

    /**
     * The footer branch of onBindViewHolder switches on ordinal (0, 1, 2), so reordering these
     * constants changes which footer is drawn.
     */
    enum class FooterState {
        LOADING, END, INVISIBLE
    }

    @Inject
    lateinit var onDeviceDocumentsListAdapterPresenter: DocumentsListPresenter

    @Inject
    internal lateinit var fileUtils: FileUtils
    var recyclerView: RecyclerView? = null
    /**
     * Keys are the documentId values set in onBindViewHolder, so lookups must use a document id; a
     * null id is a valid key.
     */
    val viewHolders = HashMap<String?, DocumentViewHolder>()
    var isEnabledFlag: Boolean = false
    var listener: DocumentActionListener? = null
    var pendingDocument: DocumentDto? = null

    override fun getSource(): DocumentsListPresenter {
        return onDeviceDocumentsListAdapterPresenter
    }

    val whiteDrawable = ColorDrawable(Color.WHITE)
    val greyDrawable = ColorDrawable(context.getColor(R.color.grey030))

    override fun refresh() {
        val parent = context.applicationContext
        DaggerSyncComponent.builder()
            .applicationComponent((parent as AconexApplication).applicationComponent)
            .build().inject(this)
    }

    /**
     * Compares exact strings; with the default empty documentType this is false, so rows bind in
     * browse mode.
     */
    fun isAttachmentType(): Boolean {
        return (documentType == "DocumentAttachment" || documentType == "InspectionLineItemAttachment" || documentType == "it_attachments")
    }

    /**
     * mutableSetOf keeps insertion order, which is what lets elementAt(position) map a position to
     * a stable item; a duplicate item is stored only once.
     */
    var items: MutableSet<Any> = mutableSetOf()

    @JvmField
    var documentType = ""
    val selectedIds = arrayListOf<String>()
    val documents = arrayListOf<DocumentDto>()

    /**
     * The tag check skips a view whose tag has since changed to another document, so a stale icon
     * is not written over a rebound row.
     */
    fun setFileIcon(imageView: ImageView, documentId: String?, fileName: String?) {
        if (imageView.tag == documentId) {
            val md = FileUtils.getFileExtension(fileName.orEmpty())
            imageView.setImageResource(FileUtils.getFileIconRes(md))
        }
    }

    /**
     * VIEW_TYPE_DOCUMENT selects the document layout in onCreateViewHolder; every other value,
     * including VIEW_TYPE_UNKNOWN, gets the footer layout.
     */
    val VIEW_TYPE_FOOTER = 100
    val VIEW_TYPE_DOCUMENT = 101
    val VIEW_TYPE_UNKNOWN = 103

    var footerState: FooterState = FooterState.LOADING

    init {
        Handler(context.mainLooper)
    }

    var isSelectable: Boolean = true

    // Set off while the user is editing on a tablet; nothing in the tree reads it yet.
    var navigationBarEnabled: Boolean = true

    var selectedPosition = -1

    /**
     * Works only if a holder for this id is currently bound; otherwise nothing happens. Each state
     * sets all four controls, so the last call alone decides what the row shows. In every state
     * the attachment types keep the download button, idle layout, more button and progress hidden.
     */
    fun updateDownloadState(
        trackingId: String,
        state: DownloadState,
    ) {
        val viewHolder = viewHolders[trackingId]
        viewHolder?.binding?.let {
            when (state) {
                DownloadState.DOWNLOAD -> {
                    it.downloadButton.visibility =
                        if (isAttachmentType()) View.GONE else View.VISIBLE
                    it.idleStateLayout.visibility = View.GONE
                    it.moreButton.visibility = View.GONE
                    it.downloadProgress.visibility = View.GONE
                }
                DownloadState.IDLE -> {
                    it.downloadButton.visibility = View.GONE
                    if (!isAttachmentType()) {
                        it.idleStateLayout.visibility = View.VISIBLE
                        it.moreButton.visibility = View.GONE
                        it.downloadProgress.visibility = View.GONE
                        // The focusable flag acts as a one-shot trigger: the events are sent once
                        // and the flag is cleared, so later IDLE updates stay silent until
                        // something sets it again.
                        if (it.idleStateLayout.isFocusable) {
                            it.idleStateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            it.idleStateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                            it.idleStateLayout.isFocusable = false
                        }
                    } else {
                        it.idleStateLayout.visibility = View.GONE
                        it.moreButton.visibility = View.GONE
                        it.downloadProgress.visibility = View.GONE
                    }
                }
                DownloadState.DOWNLOADING -> {
                    val isAttachment = isAttachmentType()
                    it.downloadButton.visibility = View.GONE
                    it.idleStateLayout.visibility = View.GONE
                    it.moreButton.visibility = View.GONE
                    if (!isAttachment) {
                        it.downloadProgress.visibility = View.VISIBLE
                        it.downloadProgress.show()
                        // Same one-shot pattern as the idle layout: the progress bar is announced
                        // once, then it stops being focusable.
                        if (it.downloadProgress.isFocusable) {
                            it.downloadProgress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            it.downloadProgress.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                            it.downloadProgress.isFocusable = false
                        }
                    } else {
                        it.downloadProgress.visibility = View.GONE
                        it.downloadProgress.hide()
                    }
                }
                DownloadState.MORE -> {
                    val isAttachment = isAttachmentType()
                    it.downloadButton.visibility = View.GONE
                    it.idleStateLayout.visibility = View.GONE
                    it.moreButton.visibility = if (!isAttachment) View.VISIBLE else View.GONE
                    it.downloadProgress.visibility = View.GONE
                    it.downloadProgress.hide()
                }
            }
        }
    }

    /**
     * The count comes from the presenter's value items, while getItemViewType and onBindViewHolder
     * index this adapter's own items set by position.
     */
    override fun getItemCount(): Int {
        return getSource().value?.items?.size ?: 0
    }

    /**
     * elementAt walks the set's iteration order, so each call costs time in proportion to
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = items!!.elementAt(position)
        if (obj is DocumentDto) {
            return VIEW_TYPE_DOCUMENT
        } else if (obj is FooterState) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_UNKNOWN
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always builds a DocumentViewHolder, so this cast holds for every
        // holder this adapter creates.
        viewHolder as DocumentViewHolder
        // Reads the item at the holder's current adapterPosition, while the presenter lookups
        // further down use the position argument.
        val item = items!!.elementAt(viewHolder.adapterPosition)
        when (item) {
            is DocumentDto -> {
                val holder = viewHolder
                val view = holder.itemView
                val itcontext = view.context
                // Only a tablet row with isSelectable off gets the grey background; phones and
                // selectable rows stay white.
                view.background = if (itcontext != null && itcontext.resources.getBoolean(R.bool.isTablet) && !isSelectable) {
                    greyDrawable
                } else {
                    whiteDrawable
                }
                val doc = item

                // When the repository holds a supersede tracking id that matches this row, the
                // title, revision and id are refreshed from the stored document. A null field in
                // the lookup keeps the old value. The tracking id is then cleared, so the copy
                // happens on one bind only.
                val trackingId = getSource().dataRepository.getTrackingIdForSupersede(
                    holder.itemView.context
                )
                if (!TextUtils.isEmpty(trackingId) && doc.trackingId == trackingId) {
                    val response = DocumentsRepository.getDocumentByTrackingId(trackingId)

                    doc.documentId = response?.documentId ?: doc.documentId
                    doc.title = response?.title ?: doc.title
                    doc.revision = response?.revision ?: doc.revision

                    getSource().dataRepository.clearTrackingIdForSupersede(holder.itemView.context)
                }

                // Runs after the supersede update, so the tag and the viewHolders key use the
                // refreshed documentId.
                holder.itemView.tag = doc.documentId
                viewHolders[doc.documentId] = holder
                val isAttachmentType = isAttachmentType()
                val binding = holder.binding
                if (isAttachmentType) {
                    binding.run {
                        downloadButton.visibility = View.GONE
                        idleStateLayout.visibility = View.GONE
                        moreButton.visibility = View.GONE
                        downloadProgress.visibility = View.GONE
                    }
                }
                // The tag must be set before setFileIcon, whose guard compares it with the same
                // documentId.
                binding.previewImage.tag = doc.documentId
                setFileIcon(binding.previewImage, doc.documentId, doc.fileName)

                // The text fields come from the presenter's document at this position. Each field
                // is hidden when empty, so a recycled row never shows text left over from another
                // document.
                getSource().getDocument(position)?.let { doc ->
                    val documentNumber = doc.documentNumber
                    if (!TextUtils.isEmpty(documentNumber)) {
                        binding.documentNumber.visibility = View.VISIBLE
                        binding.documentNumber
                            .setText(documentNumber)
                    } else {
                        binding.documentNumber.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(doc.title)) {
                        binding.title.visibility = View.VISIBLE
                        binding.title
                            .setText(doc.title)
                    } else {
                        binding.title.setVisibility(View.GONE)
                    }
                    if (!TextUtils.isEmpty(doc.discipline)) {
                        binding.discipline.visibility = View.VISIBLE
                        binding.discipline
                            .setText(doc.discipline)
                    } else {
                        binding.discipline.setVisibility(View.GONE)
                    }
                    if (!TextUtils.isEmpty(doc.revision)) {
                        binding.revision.visibility = View.VISIBLE
                        binding.revision
                            .setText(
                                String.format(
                                    holder.itemView.context.getString(R.string.revision),
                                    doc.revision
                                )
                            )
                    } else {
                        binding.revision.setVisibility(View.GONE)
                    }
                    val dateModified = doc.dateModified
                    var time = ""
                    try {
                        // If dateModified is null or not a type that the date format accepts,
                        // format throws. The exception is swallowed, time stays empty and the
                        // modified line is hidden.
                        time = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(dateModified)
                    } catch (e: java.lang.Exception) {
                    }
                    if (!TextUtils.isEmpty(time)) {
                        binding.modifiedOn.visibility = View.VISIBLE

                        // Builds the line as the label in the primary dark colour, then a space,
                        // then the date in grey; setText before the appends replaces earlier
                        // content.
                        val modifiedMsg =
                            holder.itemView.context.getString(R.string.modified)
                        val spannable1 = SpannableString(modifiedMsg)
                        val typedValue = holder.itemView.resources.getColor(
                            R.color.app_primary_dark_color,
                            holder.itemView.context.theme
                        )
                        spannable1.setSpan(
                            ForegroundColorSpan(typedValue),
                            0,
                            spannable1.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.modifiedOn.setText(spannable1)
                        binding.modifiedOn.append(" ")
                        val spannable =
                            SpannableString(time)
                        val typedValedt = holder.itemView.resources.getColor(
                            R.color.auigrey060,
                            holder.itemView.context.theme
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(typedValedt),
                            0,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.modifiedOn.append(spannable)
                    } else {
                        binding.modifiedOn.visibility = View.GONE
                    }
                }
                getSource().getDocument(position)?.let {
                    AccessibilityHelper.setViewDescription(
                        holder.itemView,
                        getContentDescription(document = it, context = holder.itemView.context)
                    )
                }

                val presenter = getSource()
                val document = presenter.getDocument(position)
                // The row is marked selected only when the presenter's lastPosition equals this
                // position; every other bound row is set to not selected. The update goes through
                // the holder stored under the document's id.
                if (document != null) {
                    // Reflect the presenter's selected row on the bound holder
                    val adapter = presenter.value
                    if (adapter != null) {
                        val highlightedPosition = presenter.lastPosition
                        val isSelected = highlightedPosition != null && highlightedPosition == position
                        adapter.viewHolders[document.documentId]?.itemView?.isSelected = isSelected
                    }
                    // The preview image is fetched on the IO dispatcher and the download status on
                    // Main; each bind starts both jobs again.
                    CoroutineScope(Dispatchers.IO).launch {
                        FetchPreviewImageCoroutine(binding.previewImage, presenter, document).run()
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        DownloadStatusCoroutine(presenter, document).run()
                    }
                }
                // The checkbox is checked only when selectedIds contains this row's documentId.
                selectedIds?.let {
                    binding.chkDocument.isChecked = it.contains(doc.documentId)
                } ?: run {
                    binding.chkDocument.isChecked = false
                }
                binding.chkDocument.setOnClickListener(
                    FilterOptionClickListener(this, binding, position)
                )
                // Because && binds tighter than ||, a file-name result of 1 or more shows the
                // layout even when fileSize is null. The sync-status cases below can still hide
                // it.
                if (doc.fileSize != null && com.soldebex.pdf.tools.a_2.a(doc.fileSize) >= 1 || com.soldebex.pdf.tools.a_2.a(doc.fileName) >= 1)
                    binding.buttonLayout.visibility = View.VISIBLE
                else
                    binding.buttonLayout.visibility = View.GONE
                // Only these two types show the checkbox. InspectionLineItemAttachment hides it
                // and sends row clicks to listener.onDocumentStatusChanged instead. All other
                // types get the browse-mode listeners.
                if (documentType == "DocumentAttachment" || documentType == "it_attachments") {
                    // make the check box visible for attachment selection
                    binding.chkDocument.visibility = View.VISIBLE
                } else {
                    binding.chkDocument.visibility = View.GONE

                    if (documentType == "InspectionLineItemAttachment") {
                        (holder.itemView as View).setOnClickListener { listener?.onDocumentStatusChanged(doc) }
                    } else {
                        holder.itemView.isEnabled = isSelectable
                        (holder.itemView as View).setOnClickListener(
                            DocumentsClickListener(this, position, 0)
                        )

                        //Event for download icon button
                        binding.downloadButton.setOnClickListener(FilterOptionClickListener(this, position, binding)
                        )

                        // Statuses "0" and "3" show the awaiting icon; "2" and the supersede
                        // server error show the error icon. All three force buttonLayout hidden.
                        // Any other value only hides the icon and keeps the earlier buttonLayout
                        // decision.
                        val documentSyncStatus = doc.syncedToServer
                        when (documentSyncStatus) {
                            "0" -> {
                                binding.syncStatusImg.visibility = View.VISIBLE
                                binding.buttonLayout.visibility = View.GONE
                                //for awaiting status
                                binding.syncStatusImg.setImageDrawable(
                                    (holder.itemView as View).resources.getDrawable(R.drawable.ic_status_awaiting_sync)
                                )
                            }
                            "2", DocSyncStatus.ServerErrorForSupersede.dbVal -> {
                                //for error status
                                binding.syncStatusImg.setImageDrawable(
                                    (holder.itemView as View).resources.getDrawable(R.drawable.ic_error_outline)
                                )
                                binding.syncStatusImg.visibility = View.VISIBLE

                                binding.buttonLayout.visibility = View.GONE
                            }
                            "3" -> {
                                binding.syncStatusImg.visibility = View.VISIBLE
                                binding.buttonLayout.visibility = View.GONE

                                //for awaiting status
                                binding.syncStatusImg.setImageDrawable(
                                    (holder.itemView as View).resources.getDrawable(R.drawable.ic_status_awaiting_sync)
                                )
                            }
                            else -> {
                                binding.syncStatusImg.visibility = View.GONE
                            }
                        }
                        binding.moreButton.setOnClickListener(MultiActionClickListener(this, binding, position, 6)
                        )
                        //Event for cross button
                        binding.crossButton.setOnClickListener(
                            DocumentsClickListener(this, position, 1)
                        )

                        binding.idleStateLayout.setOnClickListener(PositionClickListener(position, 6, this))
                    }
                }
            }
            is FooterState -> {
                val footerState = item
                // An Int tag keeps footers out of viewHolders, because onViewRecycled removes
                // entries only for String tags.
                viewHolder.itemView.tag = -1
                var showListItem = false
                // LOADING shows the spinner and END shows the image. INVISIBLE hides the inner
                // layout and collapses the item to 0 by 0 layout params, so it takes no space in
                // the list.
                when (footerState.ordinal) {
                    0 -> {
                        (viewHolder.footerBinding.thirdView as ProgressBar).setVisibility(View.VISIBLE)
                        (viewHolder.footerBinding.firstView as ImageView).setVisibility(View.GONE)
                        showListItem = true
                    }
                    1 -> {
                        (viewHolder.footerBinding.firstView as ImageView).setVisibility(View.VISIBLE)
                        (viewHolder.footerBinding.thirdView as ProgressBar).setVisibility(View.GONE)
                        showListItem = true
                    }
                    2 -> (viewHolder.footerBinding.secondView as RelativeLayout).setVisibility(View.GONE)
                }
                if (showListItem) {
                    viewHolder.itemView.visibility = View.VISIBLE
                    viewHolder.itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                } else {
                    viewHolder.itemView.visibility = View.GONE
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    /**
     * Both bindings are inflated for every holder; the view type only chooses which root becomes
     * itemView, so footer holders also carry a document binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val footerBinding = ItemViewBinding.inflateFooter(layoutInflater, parent)
        val binding = DocumentItemBinding.inflate(layoutInflater, parent)

        return if (viewType == VIEW_TYPE_DOCUMENT) {
            DocumentViewHolder(binding, footerBinding, binding.rootView)
        } else {
            DocumentViewHolder(
                binding,
                footerBinding,
                footerBinding.asRelativeLayout()
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the map here stops updateDownloadState from reaching holders of a RecyclerView
        // this adapter has left.
        viewHolders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val documentViewHolder = holder as DocumentViewHolder
        val id = holder.itemView.tag
        if (id is String) {
            // The entry is removed only if it still points to this holder, because the same
            // document may since have been bound into another holder that must stay registered.
            if (viewHolders[id] == documentViewHolder) {
                viewHolders.remove(id)
            }
        }
        super.onViewRecycled(holder)
    }

    interface DocumentActionListener {

        fun onOpenDocument(documentId: String, title: String)

        fun onItemSelected(position: Int)

        fun onItemClicked(position: Int, doc: DocumentDto?)

        fun onFolderOpened(folderId: String)

        fun onDocumentStatusChanged(documentDto: DocumentDto)
    }

    class DocumentViewHolder(val binding: DocumentItemBinding, val footerBinding: ItemViewBinding, view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Rows whose sync status is offline upload, server error, offline supersede copy or supersede
     * server error are prefixed with the unsynced message. Null fields are appended as the text
     * "null". dateModified is appended through its toString, not in the dd MMM yyyy form used on
     * screen.
     */
    private fun getContentDescription(
        document: DocumentDto,
        context: Context,
    ): String {
        val syncStatus = document.syncedToServer

        val message = StringBuilder()
        if (syncStatus == DocSyncStatus.UploadOffline.dbVal || syncStatus == DocSyncStatus.ServerError.dbVal
            || syncStatus == DocSyncStatus.SupersedeOfflineCopy.dbVal || syncStatus == DocSyncStatus.ServerErrorForSupersede.dbVal) {
            message.append(context.getString(R.string.unsyn_document))
        }
        message.append(" Revision ")
            .append(document.revision)
            .append(" of document ")
            .append(document.documentNumber)
            .append(" and title ")
            .append(document.title)
            .append(" , discipline ")
            .append(document.discipline)
            .append(" was last modified on ")
            .append(document.dateModified)
        return message.toString()

    }

}
