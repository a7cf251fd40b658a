/*
 * Shows issue photo attachments as rows with a file-type icon, name, size and a spoken
 * description, and passes row clicks to a PhotoActionListener. Each bind starts a scan-status
 * update on a background scope that can mark the file as blocked. The row's details are filled
 * only when the blocked flag is still false. The adapter reads the given photos list directly, so
 * changes to that list need a matching notify call.
 */
package app.issues.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.AppUtils
import app.callbacks.FileExtensions
import app.preview3.PhotoPreviewLoader
import app.ui.binding.ItemLayoutBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.ViewUtils
import java.util.Locale

class IssuePhotosAdapter(
    val photos: ArrayList<PhotosItem>,
    val listener: PhotoActionListener,
    val photoLoader: PhotoPreviewLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Scans the whole list, so the last matching item wins; with no match it returns a placeholder
     * item that carries the id and awaiting-sync status, never null.
     */
    fun getPhotoByAttachmentId(attachmentId: String): PhotosItem {
        var photosItem = PhotosItem(
            "", "", "", null, null, null,
            attachmentId, null, SyncStatus.AWAITING_SYNC.status,
            IssuePhotoSource.ISSUE_DETAIL, "", 0L, "", "", null
        )
        photos.forEach {
            if (it.attachmentId == attachmentId) {
                photosItem = it
            }
        }
        return photosItem
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int,
    ) {
        // The cast holds because onCreateViewHolder only creates PhotoViewHolder.
        val photoViewHolder = holder as PhotoViewHolder
        val photosItem = photos[pos]

        val photoView = photoViewHolder.binding

        // Hidden on every bind, since recycled holders keep their earlier view state.
        ViewUtils.hide(photoView.actionView)
        ViewUtils.hide(photoView.footer)

        // Shared with the update coroutine, which may set it from another thread.
        val isBlockedFile = Ref.BooleanRef()

        // The check runs on IO; the scan-status update posts its view changes on the main thread.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            // Sets the blocked flag from the attachment's scan status
            RentaNiaStatusUpdate(photosItem, isBlockedFile, this@IssuePhotosAdapter, photoViewHolder).update()
        }

        if (!isBlockedFile.element) {
            val photoName = photosItem.name
            val extension = photoName?.let { FileExtensions.getExtension(it) }
            (photoView.secondView as ImageView).setImageResource(
                FileExtensions.getIconResource(extension?.lowercase(Locale.ENGLISH)),
            )
            photoView.primaryText.setText(photoName)

            // A missing size is formatted as zero.
            val fileSize = FileExtensions.formatFileSize(photosItem.size ?: 0L)
            photoView.secondaryText.setText(fileSize)
            photoView.root.contentDescription = photoView.root.context.run {
                // For a MIME type like image/jpeg this gives jpeg; a type with no slash is used
                // whole, and a null type stays null.
                val fileType = photosItem.type?.split("/")?.let {
                    if (it.size > 1) it[1] else photosItem.type
                }
                val accFileType = getString(R.string.file_type_description)
                val accFileName = getString(R.string.file_name)
                val accFileSize = getString(R.string.file_size)
                // Built as type label, type, name label, name, size label and size, joined by
                // spaces; StringBuilder appends a null value as the text null.
                StringBuilder()
                    .append(accFileType).append(" ").append(fileType).append(" ").append(accFileName).append(" ")
                    .append(photoName).append(" ").append(accFileSize).append(" ").append(fileSize).toString()
            }
            photoView.root.setOnClickListener {
                listener.onPhotoClicked(photosItem)
            }
        }
    }


    /**
     * The view type argument, named pos here, is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        pos: Int,
    ): RecyclerView.ViewHolder {
        val photosLayout = ItemLayoutBinding.inflateLorleTia(
            LayoutInflater.from(parent.context),
            parent
        )

        return PhotoViewHolder(photosLayout)
    }

    class PhotoViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    interface PhotoActionListener {
        fun onPhotoClicked(photosItem: PhotosItem)
        fun onPhotoIdClicked(photoId: String)
    }
}
