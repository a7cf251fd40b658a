/*
 * Binds a RecyclerView of document rows plus loading-status footer rows. It keeps one set of views
 * for tablet layouts and another for phone layouts, and switches to reduced attachment-list
 * behaviour when parentType or attachmentMode asks for it. refresh runs when the adapter is
 * attached: it builds a component from the application component and takes the presenter and
 * FileUtils from it. Binding then relies on that presenter for documents, image fetching,
 * supersede navigation and the download repository. onBindViewHolder fills each row, wires its
 * click listeners, sets its checkbox from the shared selectedIds list and records the holder in
 * holdersByTag under the document id. updateDownloadState and updateStatusUi find rows through
 * that map after binding, so they do nothing for documents not currently bound; onViewRecycled and
 * onDetachedFromRecyclerView keep the map pruned.
 */
package app.documents.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.base.ActionClickListener
import app.base.ClickDispatcher
import app.base.DataSourceAdapter
import app.component.ComponentFactory
import app.dashboard.documents.DocumentsDownloadState
import app.di4.SubcomponentBuilder
import app.ui.binding.DocumentItemBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ProgressViewHolder
import app.ui.clicks.PlaceholderClickListener
import app.common.AccessibilityHelper
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.utils.FileUtils
import document.dto.DocumentDto
import listeners.BindingClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import app.ui4.ViewUtils

/**
 * Rows are read from the local items set, while isTablet, parentType and attachmentMode choose
 * among the binding paths. The same flags steer the later update methods, and a row that is
 * already bound keeps the path chosen for it until it is rebound.
 */
class DocumentsListAdapter(context: Context) : DataSourceAdapter<DocumentsListAdapterPresenter, RecyclerView.ViewHolder>(context) {

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder tests only for
     * VIEW_TYPE_DOCUMENT, so the status and unknown types both get the footer view as their root.
     */
    val VIEW_TYPE_STATUS = 100
    val VIEW_TYPE_DOCUMENT = 101
    val VIEW_TYPE_UNKNOWN = 103

    /**
     * Selects the tablet binding (documentBinding) over the phone binding (attachmentBinding) in
     * every bind and update method. It is separate from the R.bool.isTablet resource, which is
     * checked only for the row background.
     */
    var isTablet: Boolean = false

    /**
     * When true, rows behave as an attachment list even if parentType is empty: isAttachmentList
     * returns true and the checkbox branch of onBindViewHolder is taken.
     */
    var attachmentMode = false;

    // set by the list screen before the adapter is attached
    var isReadOnly = false
    var isOffline = false
    /**
     * Assigned only by refresh. Reading it earlier, directly or through getSource, throws because
     * it is lateinit; getItemCount checks isInitialized first to avoid that.
     */
    lateinit var documentsListAdapterPresenter:DocumentsListAdapterPresenter

    internal lateinit var fileUtils: FileUtils

    /**
     * Footer row states stored in items alongside documents. getItemViewType maps each of them to
     * VIEW_TYPE_STATUS, and onBindViewHolder shows a spinner for LOADING, an image for END and
     * collapses the row for INVISIBLE.
     */
    enum class LoadingState {
        LOADING,
        END,
        INVISIBLE
    }

    var loadingState = LoadingState.LOADING

    val mainHandler = Handler(context.mainLooper)

    /**
     * Set in onAttachedToRecyclerView after refresh has run.
     */
    var recyclerView: RecyclerView? = null

    var selectionEnabled = false

    // click listeners
    var listener: Listener? = null

    /**
     * Read only by the phone attachment branch of onBindViewHolder. There its avScanStatus, not
     * the bound row's own, decides whether the row is masked; null leaves rows unmasked.
     */
    var pendingDocument: DocumentDto? = null

    // hashmap of active documentItem view holders
    val holdersByTag = HashMap<String?, ViewHolder?>()

    /**
     * Background drawables created once and shared by every row. onBindViewHolder picks grey only
     * when the tablet resource flag is set and itemsEnabled is false, and the white one otherwise.
     */
    val greyBackground: ColorDrawable = ColorDrawable(context.getColor(R.color.grey030))
    val transparentBackground = ColorDrawable(Color.WHITE)

    // list of documents to be rendered in the document listing
    var items: MutableSet<Any> = mutableSetOf()

    // used to differentiate between list of documents in different parent views (inspections, documents attachments, etc.)
    var parentType: String = ""

    // list of selected documentIds from documents list
    val selectedIds = ArrayList<String>()

    // list of selected documents from documents list
    val selectedDocuments = ArrayList<DocumentDto>()

    /**
     * Applied to itemView.isEnabled in the regular (non-attachment, non-inspection) branches and
     * consulted for the row background.
     */
    val itemsEnabled = true
    var lastPosition = -1

    /**
     * Callbacks from the list to its screen. The adapter itself calls onListRefreshed and
     * onSelectionChanged when a "422" status forces a row out of the selection, and calls
     * onDocumentAction through notifyListener.
     */
    interface Listener {
        fun onDocumentOpened(position: Int, cursor: DocumentDto?);
        fun onDocumentSelected(document: DocumentDto?);
        fun onDownloadRequested(position: Int, cursor: DocumentDto?);
        fun onRemoveFromDevice(position: Int, cursor: DocumentDto?);
        fun onSelectionChanged(selectedItems: Int);
        /**
         * Has an empty default body, so implementations may omit it.
         */
        fun onListRefreshed() {}
        fun onDocumentAction(
            documentId: String,
            trackingId: String,
            transmittaId: String?,
            revision: String,
            type: String
        );

    }

    /**
     * Every holder carries all three bindings, but only the binding whose root is passed as root
     * becomes the holder's itemView. Code must use the binding that matches isTablet for document
     * rows and statusBinding for footer rows.
     */
    class ViewHolder(val documentBinding: ProgressViewHolder,
                     val attachmentBinding: DocumentItemBinding,
                     val statusBinding: ItemViewBinding,
                     root: ViewGroup) : RecyclerView.ViewHolder(root)

    /**
     * Builds the dependencies for this adapter and must run before any binding, because
     * onBindViewHolder and getSource use the lateinit presenter. onAttachedToRecyclerView calls
     * it, and each reattach replaces the presenter and FileUtils with whatever a newly built
     * component provides.
     */
    override fun refresh() {

        /**
         * The builder takes the application component as its dependency before the settings
         * component is built, and both the presenter and FileUtils come from that one component.
         */
        val mServiceProviderComponent = SubcomponentBuilder()
        mServiceProviderComponent.dependencies = (context.applicationContext as AconexApplication).applicationComponent
        val componentFactory: ComponentFactory = mServiceProviderComponent.buildSettingsComponent()
        documentsListAdapterPresenter = componentFactory.documentsListPresenterProvider.get()

        /**
         * requireNonNull turns a null FileUtils from the component into an immediate
         * NullPointerException here rather than a later failure.
         */
        fileUtils =Objects.requireNonNull(
                componentFactory.component.getFileUtils())


        /**
         * Hands this adapter to the presenter through its value property; getItemCount later reads
         * the row count back through source.value.items.
         */
        source!!.value = this

    }

    /**
     * Renders a date as two-digit day, abbreviated month and four-digit year, so 5 March 2021
     * becomes 05 Mar 2021. The locale is fixed to English so month names do not follow the device
     * language. A new formatter is built on each call, so no SimpleDateFormat instance is shared
     * between calls. Any exception returns an empty string, which bindDetails treats as no date.
     */
    fun formatDate(date: Date?): String {
        return try {
            val originalFormat = "dd MMM yyyy"
            val newFormat = SimpleDateFormat(originalFormat, Locale.ENGLISH)
            newFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Satisfies DataSourceAdapter; the source and source!! uses in this class resolve to the
     * presenter set by refresh.
     */
    override fun getSource(): DocumentsListAdapterPresenter {
        return documentsListAdapterPresenter
    }

    /**
     * True for the two attachment parent types or when attachmentMode is set. In attachment lists
     * updateDownloadState hides every download control, and the "700" status case leaves the
     * download button alone.
     */
    fun isAttachmentList(): Boolean {
        return parentType == "DocumentAttachment" ||
                parentType == "InspectionLineItemAttachment" ||
                attachmentMode
    }


    /**
     * Replaces the preview with a file-type icon chosen from the file name's extension and hides
     * whichever progress bar binding is supplied. Callers pass either the tablet holder or the
     * phone binding, with null for the other, and the safe calls skip the null one.
     */
    fun showFileIcon(previewImage: ImageView, documentId: String?, fileName: String,
                     bitmapImg: ImageView, docListViewHolder: ProgressViewHolder?,
                     documentItem: DocumentItemBinding?) {
        // Acts only while the icon view is still tagged with this document id, so an update for
        // one document does not draw into a row that now shows another. onBindViewHolder sets that
        // tag just before calling here.
        if (bitmapImg.tag == documentId) {
            docListViewHolder?.progressBar?.visibility = View.GONE
            documentItem?.progressBar?.visibility = View.GONE
            previewImage.visibility = View.GONE
            bitmapImg.visibility = View.VISIBLE
            val fileExt = FileUtils.getFileExtension(fileName)
            val res = FileUtils.getFileIconRes(fileExt)
            bitmapImg.setImageResource(res)
        }
    }

    /**
     * Applies a_2.a to the size and, when the name is present, to the name, and reports content
     * when either result is above zero. onBindViewHolder repeats the same test inline for the
     * button layout.
     */
    private fun hasContent(fileSize: String?, fileName: String?): Boolean {
        return com.soldebex.pdf.tools.a_2.a(fileSize) > 0 || (fileName != null && com.soldebex.pdf.tools.a_2.a(fileName) > 0)
    }

    /**
     * Shows at most one of four controls for a bound row: DOWNLOAD shows the download button, IDLE
     * the idle layout, DOWNLOADING the progress bar and MORE the more button, and the rest are
     * hidden. In attachment lists all four are hidden whatever the state. Nothing happens when no
     * holder is registered for documentId, for example after the row was recycled or the adapter
     * detached.
     */
    fun updateDownloadState(documentId: String, downloadState: DocumentsDownloadState) {
        downloadState.toString()
        val holder = holdersByTag[documentId]
        val moreButton: View
        val downloadButton: View
        val idleStateLayout: View
        val downloadProgress: ContentLoadingProgressBar

        // Tablet and phone bindings name the same controls differently, so they are gathered into
        // common locals first; a missing holder returns before any view is touched.
        if (isTablet) {
            val binding = holder?.documentBinding ?: return
            moreButton = binding.actionView
            downloadButton = binding.downloadButton
            idleStateLayout = binding.idleState
            // The tablet binding's progress bar is cast, so the layout must use a
            // ContentLoadingProgressBar there or this line throws ClassCastException.
            downloadProgress = binding.downloadProgressBar as ContentLoadingProgressBar
        } else {
            val binding = holder?.attachmentBinding ?: return
            moreButton = binding.moreButton
            downloadButton = binding.downloadButton
            idleStateLayout = binding.idleStateLayout
            downloadProgress = binding.downloadProgress
        }

        val isList = isAttachmentList()
        when (downloadState) {
            DocumentsDownloadState.DOWNLOAD -> if (!isList) {
                downloadButton.visibility = View.VISIBLE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
            } else {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
            }
            DocumentsDownloadState.IDLE -> if (!isList) {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.VISIBLE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
                // Focus and announcement events are sent once, then focusable is cleared so that
                // repeated IDLE updates stay silent. The flag stays cleared on that view,
                // including for later rows that reuse the holder, until it is made focusable
                // again.
                if (idleStateLayout.isFocusable) {
                    idleStateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    idleStateLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    idleStateLayout.isFocusable = false
                }
            } else {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
            }
            DocumentsDownloadState.DOWNLOADING -> if (!isList) {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.VISIBLE
                // show() and hide() let ContentLoadingProgressBar apply its own short delay and
                // minimum display time, on top of the visibility set directly.
                downloadProgress.show()
                if (downloadProgress.isFocusable) {
                    downloadProgress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    downloadProgress.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    downloadProgress.isFocusable = false
                }
            } else {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
                downloadProgress.hide()
            }
            DocumentsDownloadState.MORE -> if (!isList) {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.VISIBLE
                downloadProgress.visibility = View.GONE
                downloadProgress.hide()
            } else {
                downloadButton.visibility = View.GONE
                idleStateLayout.visibility = View.GONE
                moreButton.visibility = View.GONE
                downloadProgress.visibility = View.GONE
                downloadProgress.hide()
            }
            else -> {
            }
        }
    }

    /**
     * Phone-layout reaction to a scan status string for one row. "422" shows the error image and
     * hides preview, buttons and progress. "409" and null show the placeholder preview with its
     * progress bar, and "700" shows the file icon. Any other string only hides the progress bar
     * and error image and leaves the rest as it was bound.
     */
    private fun updateAttachmentStatus(documentItem: DocumentItemBinding, documentId: String?,
                                       avScanStatus: String?, fileName: String?, fileSize: String?) {
        val bitmapImg = documentItem.bitmapImg
        val previewImage = documentItem.previewImage
        val progressBar = documentItem.progressBar
        val avScanErrorImg = documentItem.avScanErrorImg
        val downloadButton = documentItem.downloadButton
        val buttonLayout = documentItem.buttonLayout

        when (avScanStatus) {
            "422" -> {
                previewImage.setImageDrawable(null)
                buttonLayout.visibility = View.GONE
                downloadButton.visibility = View.GONE
                progressBar.visibility = View.GONE
                avScanErrorImg.visibility = View.VISIBLE
                // Only DocumentAttachment parents mask a "422" row and drop it from the selection.
                // Other parents get the mask hidden, which also clears a mask left on a reused
                // holder.
                if (parentType == "DocumentAttachment") {
                    val docItemMaskLayout = documentItem.docItemMaskLayout
                    docItemMaskLayout.visibility = View.VISIBLE
                    var clickListener: View.OnClickListener = PlaceholderClickListener(4)
                    docItemMaskLayout.setOnClickListener(clickListener)
                    // Called for every "422" update on such a row, whether or not the row was
                    // selected.
                    listener?.onListRefreshed()
                    val chkDocument = documentItem.chkDocument
                    // A checked row is unchecked and removed from both selection lists so they
                    // stay in step, and the listener gets the new count. For example, with ids a
                    // and b selected and b receiving "422", the count reported is 1.
                    if (chkDocument.isChecked) {
                        chkDocument.setChecked(false)
                        var docAtIndexToDeselect:DocumentDto? = null
                        // Finds the first selected DocumentDto with this id, because
                        // selectedDocuments holds objects and removal goes through the matching
                        // object rather than the id.
                        for(sd in selectedDocuments)  {
                            if(sd.documentId== documentId)  {
                                docAtIndexToDeselect = sd
                                break
                            }
                        }
                        if (docAtIndexToDeselect != null) selectedDocuments.remove(docAtIndexToDeselect)
                        selectedIds.remove(documentId)
                        listener?.onSelectionChanged(selectedIds.size)

                    }
                } else {
                    ViewUtils.hide(documentItem.docItemMaskLayout)
                }
                // Runs after the other visibility changes. When the tag still matches, it also
                // hides the preview and the file icon.
                hidePreviewViews(previewImage, documentId, bitmapImg, null, documentItem)
            }
            "409" -> {
                previewImage.setImageDrawable(null)
                buttonLayout.visibility = View.GONE
                downloadButton.visibility = View.GONE
                bitmapImg.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                avScanErrorImg.visibility = View.GONE
                previewImage.setImageResource(R.drawable.ic_rectangle_preview)
            }
            // No status yet: the download controls appear only when hasContent passes, and the
            // placeholder preview shows with a progress bar.
            null -> {
                if (!hasContent(fileSize, fileName)) {
                    buttonLayout.visibility = View.GONE
                    downloadButton.visibility = View.GONE
                } else {
                    buttonLayout.visibility = View.VISIBLE
                    downloadButton.visibility = View.VISIBLE
                }
                previewImage.setImageDrawable(null)
                bitmapImg.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                avScanErrorImg.visibility = View.GONE
                previewImage.setImageResource(R.drawable.ic_rectangle_preview)
            }
            "700" -> {
                if (!hasContent(fileSize, fileName)) {
                    buttonLayout.visibility = View.GONE
                    downloadButton.visibility = View.GONE
                } else {
                    buttonLayout.visibility = View.VISIBLE
                    if (!isAttachmentList()) {
                        downloadButton.visibility = View.VISIBLE
                    }
                }
                ViewUtils.hide(avScanErrorImg)
                // A null name is passed as an empty string, so showFileIcon still hides the
                // preview when the tag matches.
                showFileIcon(previewImage, documentId, fileName ?: "", bitmapImg, null, documentItem)
            }
            else -> {
                progressBar.visibility = View.GONE
                avScanErrorImg.visibility = View.GONE
            }
        }
    }


    /**
     * Tablet counterpart of updateAttachmentStatus with fewer cases. "422" does no masking or
     * deselection, and null shows the button layout unconditionally with the download button
     * hidden. "700" has no case of its own, so it falls to the else branch.
     */
    private fun updateTabletStatus(docListViewHolder: ProgressViewHolder, documentId: String?, avScanStatus: String?, fileName: String?, fileSize: String?)
    {
        val previewImage = docListViewHolder.previewImage
        val bitmapImg = docListViewHolder.bitmapImg
        val buttonLayout = docListViewHolder.buttonLayout
        val downloadButton = docListViewHolder.downloadButton
        val progressBar = docListViewHolder.progressBar
        val avScanErrorImg = docListViewHolder.avScanErrorImg
        when (avScanStatus) {
            "422" -> {
                previewImage.setImageDrawable(null)
                buttonLayout.visibility = View.GONE
                downloadButton.visibility = View.GONE
                progressBar.visibility = View.GONE
                avScanErrorImg.visibility = View.VISIBLE
                hidePreviewViews(previewImage, documentId, bitmapImg, docListViewHolder, null)
            }
            "409" -> {
                previewImage.setImageDrawable(null)
                buttonLayout.visibility = View.GONE
                downloadButton.visibility = View.GONE
                bitmapImg.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                avScanErrorImg.visibility = View.GONE
                previewImage.setImageResource(R.drawable.ic_rectangle_preview)
            }
            null -> {
                previewImage.setImageDrawable(null)
                buttonLayout.visibility = View.VISIBLE
                downloadButton.visibility = View.GONE
                bitmapImg.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                avScanErrorImg.visibility = View.GONE
                previewImage.setImageResource(R.drawable.ic_rectangle_preview)
            }
            else -> {
                progressBar.visibility = View.GONE
                avScanErrorImg.visibility = View.GONE
            }
        }
    }

    /**
     * Entry point for scan status changes; onBindViewHolder calls it at the end of each regular
     * document bind with the DTO's own values. It routes to the phone or tablet handler by
     * isTablet and returns quietly when no holder is registered for documentId.
     */
    fun updateStatusUi(documentId: String?, avScanStatus: String?,
                       fileName: String?, fileSize: String?) {
        val holder = holdersByTag[documentId] ?: return
        if (!isTablet) {
            holder.attachmentBinding.apply {
                updateAttachmentStatus(
                    this,
                    documentId,
                    avScanStatus,
                    fileName,
                    fileSize
                )
            }
        } else {
            holder.documentBinding.apply {
                updateTabletStatus(
                    this,
                    documentId,
                    avScanStatus,
                    fileName,
                    fileSize
                )
            }
        }
    }

    /**
     * Fills the five text fields shared by both layouts, hiding each field whose value is empty so
     * no blank line remains. When truncate is set (tablet rows), number and title become
     * single-line, capped at 12 ems and ellipsized at the end. Nothing here resets those settings,
     * so a view keeps them once they are applied.
     */
    private fun bindDetails(itemView: View, documentBean: DocumentDto, documentNumber: TextView, title: TextView,
                            discipline: TextView, revision: TextView, modifiedOn: TextView, truncate: Boolean) {
        val rawDocNumber = documentBean.documentNumber
        if (!rawDocNumber.isNullOrEmpty()) {
            documentNumber.visibility = View.VISIBLE
            documentNumber.text = rawDocNumber
            if (truncate) {
                documentNumber.setSingleLine(true)
                documentNumber.maxEms = 12
                documentNumber.ellipsize = TextUtils.TruncateAt.END
            }
        } else {
            documentNumber.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(documentBean.title)) {
            title.visibility = View.VISIBLE
            title.text = documentBean.title
            if (truncate) {
                title.setSingleLine(true)
                title.maxEms = 12
                title.ellipsize = TextUtils.TruncateAt.END
            }
        } else {
            title.visibility = View.GONE
        }

        val rawDiscipline = documentBean.discipline
        if (!rawDiscipline.isNullOrEmpty()) {
            discipline.visibility = View.VISIBLE
            discipline.text = rawDiscipline
        } else {
            discipline.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(documentBean.revision)) {
            revision.visibility = View.VISIBLE
            // The revision string resource receives the revision as its format argument, so the
            // surrounding text comes from resources rather than code.
            val revisionWithPrefix = String.format(itemView.context.getString(R.string.revision), documentBean.revision)
            revision.text = revisionWithPrefix
        } else {
            revision.visibility = View.GONE
        }

        // Visibility depends on the formatted string, so whenever formatDate returns an empty
        // string the modified line is hidden.
        val rawDate = documentBean.dateModified
        val formattedDate = formatDate(rawDate)
        if (!TextUtils.isEmpty(formattedDate)) {
            modifiedOn.visibility = View.VISIBLE
            // The label and the date get separate colour spans and are joined with a space through
            // setText then append, for example the label followed by 05 Mar 2021.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each colour to its own text.
            val modifiedString = SpannableString(itemView.context.getString(R.string.modified))
            val colorSpan = ForegroundColorSpan(itemView.resources.getColor(R.color.app_primary_dark_color, itemView.context.theme))
            modifiedString.setSpan(colorSpan, 0, modifiedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            modifiedOn.setText(modifiedString)
            modifiedOn.append(" ")
            val dateString = SpannableString(formattedDate)
            val dateSpan = ForegroundColorSpan(itemView.resources.getColor(R.color.auigrey060, itemView.context.theme))
            dateString.setSpan(dateSpan, 0, dateString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            modifiedOn.append(dateString)
        } else {
            modifiedOn.visibility = View.GONE
        }
    }

    /**
     * Passes the layout-specific text views to bindDetails, with truncation for tablet rows and
     * none for phone rows. A null document leaves the row's text as it was.
     */
    fun bindDocumentDetails(holder: ViewHolder, documentBean: DocumentDto?) {
        if (documentBean == null) return

        val context = holder.itemView

        if (isTablet) {
            holder.documentBinding.apply {
                bindDetails(context, documentBean, this.numberText, this.titleText, this.disciplineText, this.revisionText,
                    this.modifiedDateText, true)
            }
        } else {
            holder.attachmentBinding.apply {
                bindDetails(context, documentBean, this.documentNumber, this.title, this.discipline, this.revision,
                    this.modifiedOn, false)
            }
        }
    }

    /**
     * Builds a spoken description from the document fields and stores it on the item view through
     * AccessibilityHelper. Rows in any of four unsynced states get the unsyn_document string as a
     * prefix. Other rows start with an empty prefix, so their text begins with a space.
     */
    fun setAccessibilityDescription(holder: ViewHolder, documentBean: DocumentDto?) {
        if (documentBean == null) return

        val context = holder.itemView
        val syncedString = documentBean.syncedToServer
        var unsynchronized =""
        if ((syncedString == DocSyncStatus.UploadOffline.dbVal) ||
            (syncedString == DocSyncStatus.ServerError.dbVal) ||
            (syncedString == DocSyncStatus.SupersedeOfflineCopy.dbVal) ||
            (syncedString == DocSyncStatus.ServerErrorForSupersede.dbVal)) {
            unsynchronized = context.context.getString(R.string.unsyn_document)
        } else {
            unsynchronized = ""
        }
        val rawDocNumber = documentBean.documentNumber
        val rev = documentBean.revision
        val title = documentBean.title
        val discipline = documentBean.discipline
        val lastModifiedOn = documentBean.dateModified
        // Plain concatenation, so null fields appear as the word null and the date is rendered by
        // Date.toString rather than formatDate. For example, revision B, number D-100, title Plan
        // and discipline Civil give " Revision B of document D-100 and title Plan , discipline
        // Civil was last modified on " followed by the date.
        val descString = unsynchronized + " Revision "+rev+" of document "+rawDocNumber+" and title "+title+" , discipline "+discipline+" was last modified on "+lastModifiedOn
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(context, descString)
    }

    /**
     * Forwards a document action to the listener; a null listener makes this a no-op.
     */
    fun notifyListener(documentId: String, trackingId:String, transmittalId:String?, revision: String, type: String) {
        listener?.onDocumentAction(documentId, trackingId, transmittalId, revision, type)
    }

    /**
     * Before refresh has set the presenter the count is 1. Afterwards it is the size of
     * source.value.items, or 0 when value or items is null.
     */
    override fun getItemCount(): Int {
        if (!this::documentsListAdapterPresenter.isInitialized) return 1
        return source?.value?.items?.size ?: 0
    }

    /**
     * Uses the local items set: DocumentDto entries are document rows and LoadingState entries are
     * status rows. Anything else, or a position past the end, is VIEW_TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < items.size) {
            // items is a set, so position means iteration order, and the default mutableSetOf
            // keeps insertion order. elementAt walks from the start, so its cost grows with
            // position, and adding an equal item twice still yields one row.
            val item = items.elementAt(position)
            when (item) {
                is DocumentDto -> {
                    return VIEW_TYPE_DOCUMENT
                }
                is LoadingState -> {
                    return VIEW_TYPE_STATUS
                }
            }
        }
        return VIEW_TYPE_UNKNOWN
    }

    /**
     * refresh runs before the adapter records the RecyclerView, so the presenter exists before the
     * first bind.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        refresh()
        this.recyclerView = recyclerView
    }

    /**
     * Binds one row by position from the local items set; positions past its end bind nothing.
     * Document rows take one of three paths per layout: attachment (checkbox, early return),
     * inspection line item (row click only, early return) or regular (actions and sync icon, then
     * updateStatusUi). Footer rows set their visibility from their LoadingState.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns this adapter's ViewHolder, so the cast holds for every
        // holder it created.
        holder as ViewHolder

        if (position < items.size) {
            val item = items.elementAt(position)
            when (item) {
                is DocumentDto -> {

                    val rootView = holder.itemView
                    val context = holder.itemView.context
                    var res: Drawable? = if (context.resources.getBoolean(R.bool.isTablet) && !itemsEnabled) {
                        greyBackground
                    } else {
                        transparentBackground
                    }
                    rootView.background = res

                    val documentBean: DocumentDto = item

                    // If the navigator holds a supersede tracking id that matches this document,
                    // the copy from the download repository supplies id, title and revision to the
                    // DTO before anything is tagged or shown. The tracking id is then cleared, so
                    // only that first matching bind applies the copy.
                    val selectedTrackingId = source!!.navigator.getTrackingIdForSupersede(holder.itemView.context)
                    if (!selectedTrackingId.isNullOrEmpty()) {
                        if (documentBean.trackingId == selectedTrackingId) {
                            val docByTrackingId = source!!.downloadRepository.getDocumentByTrackingId(selectedTrackingId)
                            documentBean.documentId = docByTrackingId.documentId
                            documentBean.title = docByTrackingId.title
                            documentBean.revision = docByTrackingId.revision
                            source!!.navigator.clearTrackingIdForSupersede(holder.itemView.context)
                        }
                    }

                    // The item view tag and the holdersByTag entry use the possibly updated id.
                    // onViewRecycled relies on the String tag to find the entry, and the update
                    // methods use the map to reach this row later. A second row with the same id
                    // replaces the earlier entry.
                    holder.itemView.tag = documentBean.documentId
                    holdersByTag[documentBean.documentId] = holder

                    if (isTablet) {
                        val tablet = holder.documentBinding

                        // Tablet attachment lists hide the download controls up front, matching
                        // what updateDownloadState does for attachment lists.
                        if (isAttachmentList()) {
                            tablet.apply {
                                downloadButton.visibility = View.GONE
                                idleState.visibility = View.GONE
                                actionView.visibility = View.GONE
                                downloadProgressBar.visibility = View.GONE
                            }
                        }
                        val previewImage = tablet.previewImage
                        // Both image views are tagged with the id before showFileIcon and
                        // fetchDocumentItem run, so the tag guards in showFileIcon and
                        // hidePreviewViews match this document.
                        previewImage.tag = documentBean.documentId
                        val bitmapImg = tablet.bitmapImg
                        bitmapImg.tag = documentBean.documentId
                        showFileIcon(previewImage, documentBean.documentId, documentBean.fileName, bitmapImg, tablet, null)
                        // Details and the accessibility text come from the presenter's
                        // getDocumentAt(position), not from the DTO taken from items.
                        bindDocumentDetails(holder, source!!.getDocumentAt(position))
                        setAccessibilityDescription(holder, source!!.getDocumentAt(position))
                        source!!.fetchDocumentItem(previewImage, position, bitmapImg, null, tablet)
                        val chkDocument = tablet.chkDocument
                        // The checkbox reflects whether the id is in selectedIds, which also
                        // resets the check state of a reused holder.
                        if (selectedIds != null) {
                            chkDocument.setChecked(selectedIds.contains(documentBean.documentId))
                        } else {
                            chkDocument.setChecked(false)
                        }
                        chkDocument.setOnClickListener(DocumentSelectionListener(this, position, tablet))
                        val buttonLayout = tablet.buttonLayout
                        // Same test as hasContent written inline: the button layout shows when
                        // a_2.a of the size or of the name is above zero.
                        if ((documentBean.fileSize?.let { com.soldebex.pdf.tools.a_2.a(it) }?:0 > 0) || (documentBean.fileName?.let { com.soldebex.pdf.tools.a_2.a(it) }?:0 > 0)) {
                            buttonLayout.visibility = View.VISIBLE
                        } else {
                            buttonLayout.visibility = View.GONE
                        }
                        // Attachment parents, or attachmentMode, show the checkbox and return.
                        // They skip the sync icon, the action listeners and the final
                        // updateStatusUi, so their status views change only through separate
                        // updateStatusUi calls.
                        if (parentType == "DocumentAttachment" ||
                                attachmentMode) {
                            chkDocument.visibility = View.VISIBLE
                            return
                        } else {
                            // Inspection line items get a single row click and no checkbox, and
                            // also return before updateStatusUi.
                            if (parentType == "InspectionLineItemAttachment") {
                                holder.itemView.setOnClickListener(ClickDispatcher(7, this, documentBean))
                                chkDocument.visibility = View.GONE
                                return
                            } else {
                                chkDocument.visibility = View.GONE
                                holder.itemView.isEnabled = itemsEnabled
                                holder.itemView.setOnClickListener(DocumentActionClickListener(this, position, 2))
                                tablet.downloadButton.setOnClickListener(BindingClickListener(this, position, tablet, 4))
                                // syncedToServer "0" or "3" shows the awaiting-sync icon, and "2"
                                // or the ServerErrorForSupersede value shows the error icon. Each
                                // of these hides the button layout, overriding the content check
                                // above; any other value hides the icon.
                                if (documentBean.syncedToServer == "0") {
                                    tablet.syncStatusImg.visibility = View.VISIBLE
                                    tablet.buttonLayout.visibility = View.GONE
                                    tablet.syncStatusImg.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_status_awaiting_sync))
                                } else if (documentBean.syncedToServer == "2" || documentBean.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal) {
                                    tablet.syncStatusImg.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_error_outline))
                                    tablet.syncStatusImg.visibility = View.VISIBLE
                                    tablet.buttonLayout.visibility = View.GONE
                                } else if (documentBean.syncedToServer == "3") {
                                    tablet.syncStatusImg.visibility = View.VISIBLE
                                    tablet.buttonLayout.visibility = View.GONE
                                    tablet.syncStatusImg.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_status_awaiting_sync))
                                } else {
                                    tablet.syncStatusImg.visibility = View.GONE
                                }
                                tablet.actionView.setOnClickListener(DocumentSelectionListener(this, tablet, position))
                                tablet.crossBtn.setOnClickListener(DocumentActionClickListener(this, position, 3))
                                tablet.idleState.setOnClickListener(DocumentClickListener(this, position, 1))
                            }
                        }
                    } else {
                        val mobile = holder.attachmentBinding

                        // The error image is hidden at the start of every phone bind so a reused
                        // holder does not keep it; updateStatusUi at the end shows it again for
                        // "422".
                        ViewUtils.hide(mobile.avScanErrorImg)
                        val isDocumentAttachment = parentType == "DocumentAttachment"
                        val moreButton = mobile.moreButton
                        val idleStateLayout = mobile.idleStateLayout
                        val downloadButton = mobile.downloadButton
                        // Only the two attachment parent types hide these controls here;
                        // attachmentMode alone does not.
                        if (isDocumentAttachment || parentType == "InspectionLineItemAttachment") {
                            downloadButton.visibility = View.GONE
                            idleStateLayout.visibility = View.GONE
                            moreButton.visibility = View.GONE
                            mobile.downloadProgress.visibility = View.GONE
                        }
                        val previewImage = mobile.previewImage
                        previewImage.tag = documentBean.documentId
                        val bitmapImg = mobile.bitmapImg
                        bitmapImg.tag = documentBean.documentId
                        showFileIcon(previewImage, documentBean.documentId, documentBean.fileName, bitmapImg, null, mobile)
                        bindDocumentDetails(holder, source!!.getDocumentAt(position))
                        setAccessibilityDescription(holder, source!!.getDocumentAt(position))
                        source!!.fetchDocumentItem(previewImage, position, bitmapImg, mobile, null)
                        val chkDocument = mobile.chkDocument
                        if (selectedIds != null) {
                            chkDocument.setChecked(selectedIds.contains(documentBean.documentId))
                        } else {
                            chkDocument.setChecked(false)
                        }
                        chkDocument.setOnClickListener(CheckBoxSelectionListener(this, mobile, position, 1))
                        val buttonLayout = mobile.buttonLayout
                        if ((documentBean.fileSize?.let { com.soldebex.pdf.tools.a_2.a(it) }?:0 > 0) || (documentBean.fileName?.let { com.soldebex.pdf.tools.a_2.a(it) }?:0 > 0))  {
                            buttonLayout.visibility = View.VISIBLE
                        } else {
                            buttonLayout.visibility = View.GONE
                        }
                        if (parentType == "DocumentAttachment" ||
                                attachmentMode) {
                            chkDocument.visibility = View.VISIBLE
                            val avScanStatus = pendingDocument?.avScanStatus
                            val isAvScanRejected = avScanStatus == "422"
                            val docItemMaskLayout = mobile.docItemMaskLayout
                            if (isAvScanRejected) {
                                docItemMaskLayout.visibility = View.VISIBLE
                                val clickListener: View.OnClickListener = PlaceholderClickListener(3)
                                docItemMaskLayout.setOnClickListener(clickListener)
                                // A masked row that was checked is unchecked and the listener
                                // refreshed. If its id is selected, it is removed from selectedIds
                                // and selectedDocuments and the new count is reported, as
                                // updateAttachmentStatus does for "422".
                                if (chkDocument.isChecked) {
                                    chkDocument.setChecked(false)
                                    listener?.onListRefreshed()
                                    if (selectedIds.contains(documentBean.documentId)) {
                                        chkDocument.setChecked(false)
                                        var docAtIndexToDeselect:DocumentDto? = null
                                        for(sd in selectedDocuments)  {
                                            if(sd.documentId== documentBean.documentId)  {
                                                docAtIndexToDeselect = sd
                                                break
                                            }
                                        }
                                        if (docAtIndexToDeselect != null) selectedDocuments.remove(docAtIndexToDeselect)
                                        selectedIds.remove(documentBean.documentId)
                                        listener?.onSelectionChanged(selectedIds.size)
                                    }
                                }
                            } else {
                                ViewUtils.hide(docItemMaskLayout)
                            }
                            // Returns before updateStatusUi, like the tablet attachment path.
                            return
                        } else {
                            // Inspection line items take only a row click through
                            // ActionClickListener and return early.
                            if (parentType == "InspectionLineItemAttachment") {
                                chkDocument.visibility = View.GONE
                                holder.itemView.setOnClickListener(ActionClickListener(4, this, documentBean))
                                return
                            } else {
                                chkDocument.visibility = View.GONE
                                holder.itemView.isEnabled = itemsEnabled
                                // On regular phone rows, the row, download button, more button,
                                // cross button and idle layout each get a listener created with
                                // this position.
                                holder.itemView.setOnClickListener(DocumentActionClickListener(this, position, 0))
                                downloadButton.setOnClickListener(BindingClickListener(this, position, mobile, 3))
                                if (documentBean.syncedToServer == "0") {
                                    mobile.syncStatusImg.visibility = View.VISIBLE
                                    buttonLayout.visibility = View.GONE
                                    mobile.syncStatusImg.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_status_awaiting_sync))
                                } else if (documentBean.syncedToServer == "2" || documentBean.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal) {
                                    mobile.syncStatusImg.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_error_outline))
                                    mobile.syncStatusImg.visibility = View.VISIBLE
                                    buttonLayout.visibility = View.GONE
                                } else if (documentBean.syncedToServer == "3") {
                                    mobile.syncStatusImg.visibility = View.VISIBLE
                                    buttonLayout.visibility = View.GONE
                                    mobile.syncStatusImg.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_status_awaiting_sync))
                                } else {
                                    mobile.syncStatusImg.visibility = View.GONE
                                }
                                moreButton.setOnClickListener(CheckBoxSelectionListener(this, mobile, position, 0))
                                mobile.crossButton.setOnClickListener(DocumentActionClickListener(this, position, 1))
                                idleStateLayout.setOnClickListener(DocumentClickListener(this, position, 0))
                            }
                        }
                    }
                    // Reached only by regular document rows on either layout; it applies the DTO's
                    // scan status through the map entry registered above.
                    updateStatusUi(documentBean.documentId, documentBean.avScanStatus, documentBean.fileName, documentBean.fileSize)
                }
                is LoadingState -> {
                    // An Int tag marks status rows, so onViewRecycled's String check skips them
                    // and holdersByTag never holds footer rows.
                    holder.itemView.tag = -1
                    var loading = false
                    var end = false
                    val statusBinding = holder.statusBinding
                    when (item) {
                        LoadingState.LOADING -> {
                            loading = true
                            statusBinding.apply {
                                (statusBinding.secondView as RelativeLayout).visibility = View.VISIBLE
                                (statusBinding.thirdView as ProgressBar).visibility = View.VISIBLE
                                (statusBinding.firstView as ImageView).visibility = View.GONE
                            }

                        }
                        LoadingState.END -> {
                            end = true
                            statusBinding.apply {
                                (statusBinding.secondView as RelativeLayout).visibility = View.VISIBLE
                                (statusBinding.firstView as ImageView).visibility = View.VISIBLE
                                (statusBinding.thirdView as ProgressBar).visibility = View.GONE
                            }

                        }
                        LoadingState.INVISIBLE -> {
                            statusBinding.apply {
                                (statusBinding.secondView as RelativeLayout).visibility = View.GONE
                            }

                        }
                    }
                    // INVISIBLE hides the row and shrinks it to zero size so it takes no space.
                    // LOADING and END restore full width and wrapped height, which is needed
                    // because a reused holder may arrive collapsed.
                    if (loading or end) {
                        holder.itemView.visibility = View.VISIBLE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    } else {
                        holder.itemView.visibility = View.GONE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    }
                }
            }
        }
    }

    /**
     * Every holder is built with all three layouts. The tablet layout is inflated and its views
     * are looked up by id, the phone binding and the footer binding are inflated as well, and
     * viewType together with isTablet decides which root becomes itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_document_recents, parent, false)

        // the item layout container is required but not kept in the binding
        view.findViewById<LinearLayout>(R.id.doc_item_layout) ?: throw missingView(view, R.id.doc_item_layout)
        // Each required child is looked up by id, and a missing one stops creation through
        // missingView. The inflated root must be a LinearLayout, or the cast throws.
        val progressViewHolder: ProgressViewHolder = ProgressViewHolder(
            view as LinearLayout,
            view.findViewById(R.id.chk_document) ?: throw missingView(view, R.id.chk_document),
            view.findViewById(R.id.cross_btn)?: throw missingView(view, R.id.cross_btn),
            view.findViewById(R.id.document_list_item_av_scan_error_img) ?: throw missingView(view, R.id.document_list_item_av_scan_error_img),
            view.findViewById(R.id.document_list_item_bitmap_img) ?: throw missingView(view, R.id.document_list_item_bitmap_img),
            view.findViewById(R.id.document_list_item_button_download) ?: throw missingView(view, R.id.document_list_item_button_download),
            view.findViewById(R.id.document_list_item_button_ll) ?: throw missingView(view, R.id.document_list_item_button_ll),
            view.findViewById(R.id.document_list_item_button_more) ?: throw missingView(view, R.id.document_list_item_button_more),
            view.findViewById(R.id.document_list_item_idle_state) ?: throw missingView(view, R.id.document_list_item_idle_state),
            view.findViewById(R.id.document_list_item_imageview_preview) ?: throw missingView(view, R.id.document_list_item_imageview_preview),
            view.findViewById(R.id.document_list_item_progressbar_download) ?: throw missingView(view, R.id.document_list_item_progressbar_download),
            view.findViewById(R.id.document_list_item_textview_document_discipline) ?: throw missingView(view, R.id.document_list_item_textview_document_discipline),
            view.findViewById(R.id.document_list_item_textview_document_modifiedon_date) ?: throw missingView(view, R.id.document_list_item_textview_document_modifiedon_date),
            view.findViewById(R.id.document_list_item_textview_document_number) ?: throw missingView(view, R.id.document_list_item_textview_document_number),
            view.findViewById(R.id.document_list_item_textview_document_revision) ?: throw missingView(view, R.id.document_list_item_textview_document_revision),
            view.findViewById(R.id.document_list_item_textview_document_title) ?: throw missingView(view, R.id.document_list_item_textview_document_title),
            view.findViewById(R.id.progressBar) ?: throw missingView(view, R.id.progressBar),
            view.findViewById(R.id.uploadAndSupersedeSyncStatusImg) ?: throw missingView(view, R.id.uploadAndSupersedeSyncStatusImg)
        )

        val documentItemBinding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val viewBinding = ItemViewBinding.inflateFooter(LayoutInflater.from(parent.context), parent)

        // Document rows use the tablet or phone root according to isTablet. Status and unknown
        // view types use the footer root, and their document bindings stay unused.
        return if (viewType == VIEW_TYPE_DOCUMENT) {
            if (isTablet) {
                ViewHolder(progressViewHolder, documentItemBinding, viewBinding, progressViewHolder.rootView)
            } else {
                ViewHolder(progressViewHolder, documentItemBinding, viewBinding, documentItemBinding.rootView)
            }
        } else {
            ViewHolder(progressViewHolder, documentItemBinding, viewBinding, viewBinding.asRelativeLayout())
        }

    }

    /**
     * Raises a NullPointerException whose message carries the full resource name in
     * package:type/entry form, so a layout lacking a child fails with that id named.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Clearing the map drops the references to holders of the detached list, so later
     * updateDownloadState or updateStatusUi calls become no-ops.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        holdersByTag.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        val itemTag = holder.itemView.tag
        if (itemTag is String) { // document items are tagged with their document id
            // Removes the entry only if it still points at this holder. If the same id has since
            // been bound to another holder, that newer entry stays in place.
            if (holdersByTag[itemTag] == holder) {
                holdersByTag.remove(itemTag)
            }
        }
        super.onViewRecycled(holder)
    }

    companion object {

        /**
         * Hides the preview, the file icon and any supplied progress bar for a row, but only while
         * the icon view's tag still equals documentId, the same guard showFileIcon uses. It needs
         * no adapter state, so it lives in the companion object.
         */
        fun hidePreviewViews(previewImage: ImageView, documentId: String?, bitmapImg: ImageView, docListViewHolder: ProgressViewHolder?,
                             documentItem: DocumentItemBinding?) {
            if (bitmapImg.tag == documentId) {
                docListViewHolder?.progressBar?.visibility = View.GONE
                documentItem?.progressBar?.visibility = View.GONE
                previewImage.visibility = View.GONE
                bitmapImg.visibility = View.GONE
            }
        }
    }

}
