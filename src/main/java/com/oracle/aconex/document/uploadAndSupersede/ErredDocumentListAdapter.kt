/*
 * Lists documents whose offline upload or supersede is either still waiting to sync or was
 * rejected by the server. refresh builds a settings subcomponent that supplies the PinListAdapter
 * used as the data source and a FileUtils helper. onBindViewHolder takes each row's DocumentDto
 * from documents and the per-position pin from the source, then fills in the text fields, dates,
 * accessibility text, icons and sync-status views. viewHolderMap links document ids to their bound
 * holders so that selection can be applied by id: an entry is added on bind, removed on recycle if
 * it still points at that holder, and the whole map is cleared on detach. The isSyncing flag
 * decides whether waiting rows show a progress bar.
 */
package com.oracle.aconex.document.uploadAndSupersede

import dagger.internal.Preconditions
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import app.ui.binding.ActivityListBinding
import app.ui.binding.DocumentItemBinding
import com.oracle.aconex.utils.FileUtils

import app.di4.SubcomponentBuilder
import app.base.DataSourceAdapter
import app.common.AccessibilityHelper
import document.dto.DocumentDto
import app.document.upload.PinListAdapter
import app.document.upload.fetchPreviewImage
import app.document.upload.onDocumentChecked
import app.document.upload.onDocumentClicked

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ErredDocumentListAdapter(context: Context) : DataSourceAdapter<PinListAdapter, RecyclerView.ViewHolder>(context) {

    /**
     * Assigned only in refresh and returned by getSource.
     */
    lateinit var documentsListAdapterPresenter: PinListAdapter

    internal lateinit var fileUtils: FileUtils

    /**
     * Background for tablet rows when items are disabled; every other row gets defaultBackground.
     */
    private val tabletSelectedBackground = ColorDrawable(context.getColor(R.color.grey030))
    private val defaultBackground = ColorDrawable(Color.WHITE)
    @JvmField
    val documents = ArrayList<DocumentDto>()
    private val documentIds = ArrayList<String>()
    private val documentItems = ArrayList<DocumentDto>()
    var selectedDocument: DocumentDto? = null
    /**
     * Read only during binding, so a change shows up only after affected rows are rebound.
     */
    var isSyncing : Boolean = false

    val itemsEnabled = true
    var listener : ErredDocumentListener? = null
    private val mainHandler = Handler(context.mainLooper)

    /**
     * Document id to the holder that most recently bound it; used to mark the selected row by id
     * instead of by position.
     */
    val viewHolderMap = HashMap<String, ErredDocumentViewHolder>()

    /**
     * Each call builds a fresh subcomponent from the application component and replaces both the
     * presenter and fileUtils; the cast fails if the application context is not AconexApplication,
     * and checkNotNullFromComponent throws if the component yields null.
     */
    override fun refresh() {
        val builder = SubcomponentBuilder()
        builder.dependencies = (context.applicationContext as AconexApplication).applicationComponent
        val component = builder.buildSettingsComponent()
        documentsListAdapterPresenter = component.pinListAdapterProvider.get()
        fileUtils = Preconditions.checkNotNullFromComponent(component.component.getFileUtils())
    }

    /**
     * Returns the lateinit presenter, so calling this before refresh throws
     * UninitializedPropertyAccessException.
     */
    override fun getSource(): PinListAdapter {
        return documentsListAdapterPresenter
    }

    /**
     * Sets the extension-based icon only while the view's tag still equals docId; a tag of "A"
     * with docId "B" leaves the image unchanged, so a view already rebound to another document
     * keeps its own icon.
     */
    fun loadFileIcon(imageView: ImageView, docId: String?, fileName: String) {
        val currentTag = imageView.tag
        if (currentTag == docId) {
            val extension = FileUtils.getFileExtension(fileName)
            imageView.setImageResource(FileUtils.getFileIconRes(extension))
        }
    }

    override fun getItemCount(): Int {
        // Counts the source value's documents, or 0 when the value or its list is null.
        return source.value?.documents?.let {
            it.size
        } ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ErredDocumentViewHolder
        val document = documents[position]
        holder.apply {
            // Without a context the row is treated as a phone layout.
            val isTablet = itemView.context?.let {
                it.resources.getBoolean(R.bool.isTablet)
            } ?: false
            itemView.background =
                if (isTablet && !itemsEnabled) {
                    tabletSelectedBackground
                } else {
                    defaultBackground
                }

            //Setting the document id, title and revision after offline upload to server.
            val pendingDocumentId = source.resourceProvider.getTrackingIdForSupersede(itemView.context)
            // Runs only when a supersede tracking id is stored and matches this row: the server's
            // id, title and revision are copied into the DTO, then the id is cleared so later
            // binds skip this step.
            if (!TextUtils.isEmpty(pendingDocumentId) && document.trackingId == pendingDocumentId) {
                val response = source.documentStore.getDocumentByTrackingId(pendingDocumentId!!)
                document.documentId = response.documentId
                if (response != null) {
                    document.title = response.title
                    document.revision = response.revision
                }
                source.resourceProvider.clearTrackingIdForSupersede(itemView.context)
            }
            // Set after the tracking-id step so the tag and the map key both use the
            // server-assigned id.
            itemView.tag = document.documentId
            viewHolderMap[document.documentId] = this

            // Load the previewImage icon
            rootBinding.previewImage.apply {
                tag = document.documentId
                loadFileIcon(this, document.documentId, document.fileName)
            }

            source.getPinAt(position).let {
                itemView.run {
                    // Each pin field is shown only when it is non-empty and set to GONE otherwise,
                    // so a recycled row never keeps text from a previous document.
                    if (it != null) {
                        if (!TextUtils.isEmpty(it.documentNumber)) {
                            rootBinding.documentNumber?.run {
                                visibility = View.VISIBLE
                                text = it.documentNumber
                            }
                        } else {
                            rootBinding.documentNumber?.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(it.title)) {
                            rootBinding.title?.run {
                                visibility = View.VISIBLE
                                text = it.title
                            }
                        } else {
                            rootBinding.title?.visibility = View.GONE
                        }

                        if (!TextUtils.isEmpty(it.discipline)) {
                            rootBinding.discipline?.run {
                                visibility = View.VISIBLE
                                text = it.discipline
                            }
                        } else {
                            rootBinding.discipline?.visibility = View.GONE
                        }

                        if (!TextUtils.isEmpty(it.revision)) {
                            rootBinding.revision?.run {
                                visibility = View.VISIBLE
                                // The revision is placed into the localized R.string.revision
                                // format.
                                text = String.format(itemView.context.getString(R.string.revision), it.revision)
                            }
                        } else {
                            rootBinding.revision?.visibility = View.GONE
                        }
                        val modifiedDate = it.dateModified
                        var formattedDate = ""
                        // The pattern gives a two-digit day, a three-letter English month and a
                        // four-digit year. format throws if dateModified is not a Date or Number;
                        // the exception is swallowed and the empty string hides the modified row.
                        try {
                            formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(modifiedDate)
                        } catch (e: Exception) {
                        }
                        if (!TextUtils.isEmpty(formattedDate)) {
                            rootBinding.modifiedOn?.apply {
                                visibility = View.VISIBLE

                                // Set the custom color for "Modified"
                                val modifiedText =
                                    SpannableString(itemView.context.getString(R.string.modified))
                                // The span covers the whole label and is EXCLUSIVE_EXCLUSIVE, so
                                // the space and date appended afterwards do not take on the
                                // primary-dark colour; the date then gets its own grey span.
                                modifiedText.setSpan(
                                    ForegroundColorSpan(
                                        itemView.resources.getColor(
                                            R.color.app_primary_dark_color,
                                            itemView.context.theme
                                        )
                                    ),
                                    0,
                                    modifiedText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                text = modifiedText

                                // Append the date with a different color
                                append(" ")
                                val dateText = SpannableString(formattedDate)
                                dateText.setSpan(
                                    ForegroundColorSpan(
                                        itemView.resources.getColor(
                                            R.color.auigrey060,
                                            itemView.context.theme
                                        )
                                    ),
                                    0,
                                    dateText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                append(dateText)
                            }
                        } else {
                            rootBinding.modifiedOn?.visibility = View.GONE
                        }
                    }
                }
            }

            source.getPinAt(position)?.let {
                // Built by string concatenation, so null pin fields appear as the text "null", and
                // dateModified uses its toString form rather than the formatted date.
                val description = context.getString(R.string.unsyn_document) +
                        " Revision " + it.revision +
                        " of document " + it.documentNumber +
                        " and title " + it.title +
                        " , discipline " + it.discipline +
                        " was last modified on " + it.dateModified
                AccessibilityHelper.setViewDescription(itemView, description)
            }

            //Download file preview.
            val getSourcePin = source.getPinAt(position)

            getSourcePin?.let { pin ->
                run {
                    // Marks a row as selected only when the source's selectedPosition equals this
                    // position, with the holder looked up by the pin's document id; if no holder
                    // is registered under that id, nothing changes.
                    val source = source
                    source.value?.let { adapter ->
                        val docId = pin.documentId
                        val pos = source.selectedPosition
                        val isSelected = pos != null && pos == position
                        val viewHolder = adapter.viewHolderMap.get(docId)
                        viewHolder?.itemView?.let { view ->
                            view.isSelected = isSelected
                        }
                    }
                    // The preview fetch runs on Dispatchers.IO so binding does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        source.fetchPreviewImage(
                            rootBinding.previewImage,
                            pin.documentId, getSourcePin
                        )
                    }
                }
            }

            // The checkbox is hidden but still wired; both listeners capture the position at bind
            // time.
            rootBinding.chkDocument?.run {
                setOnClickListener { source.onDocumentChecked(position, holder) }
                visibility = View.GONE
            }
            itemView?.run {
                isEnabled = itemsEnabled
                setOnClickListener { source.onDocumentClicked(position) }
            }


            // Shows the sync status icon and the progress bar.
            val syncStatus = document.syncedToServer
            // Offline upload and offline supersede copies count as waiting: they show the awaiting
            // icon, plus the progress bar only while isSyncing. The two server-error statuses show
            // the error icon and hide the bar, and any other status hides the icon.
            val  waitingForSync = syncStatus == DocSyncStatus.UploadOffline.dbVal || syncStatus == DocSyncStatus.SupersedeOfflineCopy.dbVal
            val serverError = syncStatus ==  DocSyncStatus.ServerError.dbVal || syncStatus == DocSyncStatus.ServerErrorForSupersede.dbVal
            val syncStatusImg  = rootBinding.syncStatusImg
            val contentLoadingProgressBar = contentBinding.progressBar
            if(waitingForSync) {
                syncStatusImg.visibility = View.VISIBLE
                syncStatusImg.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_status_awaiting_sync))
                if(isSyncing) {
                    contentLoadingProgressBar.show()
                } else {
                    contentLoadingProgressBar.hide()

                }
            } else if(serverError){
                syncStatusImg.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_error_outline))
                syncStatusImg.visibility = View.VISIBLE
                contentLoadingProgressBar.hide()
            } else {
                syncStatusImg.visibility = View.GONE
            }
        }
    }

    /**
     * The item view is rootBinding.root; contentBinding is inflated without being attached and is
     * kept only so its progress bar can be reached.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rootBinding = DocumentItemBinding.inflate(layoutInflater, viewGroup)
        val contentBinding = ActivityListBinding.inflate(layoutInflater, viewGroup, false)
        return ErredDocumentViewHolder(contentBinding, rootBinding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Drops every holder reference so that none outlive the RecyclerView they belonged to.
        viewHolderMap.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ErredDocumentViewHolder
        val documentId = holder.itemView.tag
        // Removes the entry only if it still points to this holder: when id D1 is bound in holder
        // A and then in holder B, recycling A leaves B's entry in place.
        if (documentId is String && viewHolderMap[documentId] == holder) {
            viewHolderMap.remove(documentId)
        }
        super.onViewRecycled(viewHolder)
    }

    class ErredDocumentViewHolder(
        val contentBinding: ActivityListBinding,
        val rootBinding: DocumentItemBinding
    ) :
        RecyclerView.ViewHolder(rootBinding.root)

    /**
     * Callbacks for row actions and removals; ErredDocumentsFragment registers itself as the
     * listener.
     */
    interface ErredDocumentListener {
        fun onDocumentAction(docId: String?, action: String?)

        fun onItemRemoved(position: Int)
    }


}
