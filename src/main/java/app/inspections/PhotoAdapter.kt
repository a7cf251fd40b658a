/*
 * Binds inspection photo attachments to thumbnail rows in a RecyclerView. Each bind first resets
 * the row to a placeholder, then starts an IO coroutine that fills it in. A path not starting with
 * "http" goes to FetchPhotoForChecklistItem. A remote path is fetched when online, or rebuilt from
 * the stored scan status when offline. Fetch failures come back through handleAvScanError, which
 * saves the scan status through callbacks and rebinds the row as quarantined or scan-in-progress.
 * The listener supplies edit permission and the user name that decide whether the delete button
 * shows, and it receives clicks on status icons.
 */
package app.inspections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.AppUtils
import app.clicks.PositionClickListener
import app.common.NetworkMonitor
import app.dailyreports.ui.ItemClickListener
import app.model2.AttachmentRecord
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.InspectionPhotoListItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.ViewUtils

class PhotoAdapter(
    val context: Context,
    val items: ArrayList<AttachmentRecord>,
    val callbacks: PhotoPreviewLoader,
    val listener: PhotoAdapterListener,
    val networkConnectivity: NetworkMonitor
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    /**
     * The placeholder and visibility reset runs before any load because holders are recycled and
     * the async load completes later, so a reused row must not keep the previous photo or status
     * icon.
     */
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        listener.onBindComplete()
        val thumbnail = holder.thumbnail
        thumbnail.setImageDrawable(ContextCompat.getDrawable(thumbnail.context, R.drawable.ic_no_image_with_bg))
        val item = items[position]
        val icon = holder.quarantineIcon
        val progress = holder.progressBar
        thumbnail.visibility = View.VISIBLE
        ViewUtils.hide(icon)
        // A null localPath also fails the "http" test, so it takes the local fetch path rather
        // than the network one.
        if (item.localPath?.startsWith("http") != true) {
            val path = item.localPath ?: ""
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                FetchPhotoForChecklistItem(this@PhotoAdapter, path, thumbnail)()
            }
        } else {
            val localPath = item.localPath
            val key: String? = item.uuid?.let { "PhotoAttachmentThumbnail".plus(it) }
            // Connectivity is checked once at bind time, so a row bound offline keeps its
            // stored-status image until it is bound again.
            if (NetworkMonitor(thumbnail.context).isOnline) {
                AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    photoFetchCoroutine(item, thumbnail, icon, progress, key, localPath)
                }
            } else {
                AppUtils.newCoroutineScope(Dispatchers.IO)
                    .launch { photoScanStatusHandler(item, thumbnail, icon, progress) }
            }
        }
        // Delete is offered outright when the file path still equals the original path and the
        // listener allows editing. Since canEdit defaults to false, a listener that does not
        // override it never shows delete.
        val allowTeamDelete = item.filePath == item.originalPath && listener.canEdit()
        var showDeleteOption = allowTeamDelete
        if (!showDeleteOption) {
            // For an unsynced attachment on an editable form, delete depends on the owner instead.
            // Example: an owner with an id but a null name gives a null ownerString, so the button
            // stays hidden.
            if (item.syncStatus?.status != SyncStatus.SYNCED.status && listener.canEdit()) {
                val owner = item.owner
                var ownerString: String?

                val attachmentCreator =
                    AttachmentCreator().apply {
                        this.id = owner?.id
                        this.name = owner?.name
                        this.organization =
                            AttachmentCreatorOrganization().apply {
                                this.id = owner?.organizationDto?.id
                                this.name = owner?.organizationDto?.name
                                this.tradingName = owner?.organizationDto?.tradingName
                            }
                    }

                ownerString =
                    if (attachmentCreator?.id == null || attachmentCreator?.name == null) {
                        null
                    } else {
                        // The organization's trading name is preferred, and its plain name is used
                        // only when the trading name is null.
                        listener.getCurrentUserName() +
                            " : " +
                            attachmentCreator?.name +
                            " , " +
                            (attachmentCreator?.organization?.tradingName
                                ?: attachmentCreator?.organization?.name)
                    }

                showDeleteOption = ownerString != null
            }
        }
        if (showDeleteOption) {
            holder.itemView.findViewById<View>(R.id.delete_line_item_photo)!!.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(holder.itemView.findViewById(R.id.delete_line_item_photo))
        }
        // Both click listeners capture the position at bind time and are replaced on every rebind.
        thumbnail.setOnClickListener(ItemClickListener(this, position, item, 7))
        holder.itemView.findViewById<ImageView>(R.id.delete_line_item_photo)!!
            .setOnClickListener(PositionClickListener(position, this))
    }
    /**
     * Online path: loads localPath under the cache key; scan errors bind the row as quarantined or
     * in progress. The body stands in PhotoFetchCoroutine.kt.
     */
    private suspend fun photoFetchCoroutine(
        item: AttachmentRecord,
        thumbnail: ImageView,
        icon: ImageView,
        progress: ProgressBar,
        key: String?,
        localPath: String?
    ) {
        app.inspections.photoFetchCoroutine(this, item, thumbnail, icon, progress, key, localPath ?: "")
    }

    /**
     * Offline path: binds the row from the stored scan status of the item's uuid. The body stands
     * in PhotoScanStatusHandler.
     */
    private suspend fun photoScanStatusHandler(
        item: AttachmentRecord,
        thumbnail: ImageView,
        icon: ImageView,
        progress: ProgressBar
    ) {
        PhotoScanStatusHandler(this, item, thumbnail, icon, progress)()
    }


    /**
     * Shows only the quarantine icon, hiding the thumbnail and spinner. A tap reports the given id
     * to the listener.
     */
    fun bindQuarantined(
        uuid: String?,
        thumbnail: ImageView,
        icon: ImageView,
        progress: ProgressBar
    ) {
        ViewUtils.hide(thumbnail)
        icon.visibility = View.VISIBLE
        ViewUtils.hide(progress)
        icon.contentDescription = context.getString(R.string.file_quarantined_title)
        icon.setOnClickListener { listener.onQuarantinedImageClicked(uuid) }
    }

    /**
     * Hides both the thumbnail and the quarantine icon, leaving the progress view to show the scan
     * state. A tap on it reports the given id to the listener.
     */
    fun bindInProgress(
        uuid: String?,
        thumbnail: ImageView,
        icon: ImageView,
        progress: ProgressBar
    ) {
        ViewUtils.hide(thumbnail)
        ViewUtils.hide(icon)
        progress.contentDescription = context.getString(R.string.scan_in_progress_title)
        progress.setOnClickListener { listener.onScanInProgressImageClicked(uuid) }
    }


    /**
     * Scan error code from a photo load: 409 stores the status and binds the row as in progress,
     * 422 stores it and binds the row as quarantined. Any other code changes nothing.
     */
    fun handleAvScanError(
        httpCode: Int,
        attachment: AttachmentRecord?,
        imageView: ImageView,
        statusIcon: ImageView,
        progressBar: ProgressBar
    ) {
        val uuid = attachment?.uuid ?: ""
        if (httpCode == 409) {
            // The status save is launched without being awaited, so the row is rebound before the
            // status is stored.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch { callbacks.saveAvScanStatus(409, uuid) }
            bindInProgress(attachment?.fileName, imageView, statusIcon, progressBar)
        } else if (httpCode == 422) {
            AppUtils.newCoroutineScope(Dispatchers.IO).launch { callbacks.saveAvScanStatus(422, uuid) }
            bindQuarantined(attachment?.fileName, imageView, statusIcon, progressBar)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * New rows start with the delete button and error indicator gone, and onBindViewHolder then
     * decides whether delete becomes visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            InspectionPhotoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                deleteLineItemPhoto.visibility = View.GONE
                errorIndicator.visibility = View.GONE
            }
        )
    }


    /**
     * Caches the thumbnail, quarantine icon and loader views from the binding so each bind avoids
     * repeated lookups.
     */
    class PhotoViewHolder(binding: InspectionPhotoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val thumbnail = binding.inspectionPhotoItem
        val quarantineIcon = binding.photoViewQuarantined
        val progressBar = binding.imgLoader
    }

    /**
     * Only the scan clicks, setItemChecked, getCapturedByLabel, confirmDeletePhoto and
     * showEmptyState have no default body, so an implementer must supply those.
     */
    interface PhotoAdapterListener {
        fun onBindComplete() {}
        fun canEdit(): Boolean {
            return false
        }

        fun onRetry() {}
        fun onScanInProgressImageClicked(imagePath: String?)
        fun onQuarantinedImageClicked(imagePath: String?)
        fun onItemChanged(attachment: AttachmentRecord?) {}
        fun setItemChecked(position: Int, isNewPhoto: Boolean)
        fun getCurrentUserName(): String {
            return ""
        }
        fun getCapturedByLabel(): String
        fun confirmDeletePhoto(photo: AttachmentRecord)
        fun showEmptyState()

        /** The photo click handler's name for [setItemChecked]. */
        fun onPhotoChecked(position: Int, isNewPhoto: Boolean) = setItemChecked(position, isNewPhoto)

        /** The photo click handler's name for [canEdit]. */
        fun canSelect(): Boolean = canEdit()
    }
}
