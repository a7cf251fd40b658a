/*
 * Shows attachments as RecyclerView rows. Each row gets a category, a file name and a formatted
 * size, plus either a thumbnail decoded from a local image file or a file-type icon picked by
 * extension. Taps on the row's edit icon, thumbnail or details area all go to the single
 * onItemClick callback with the bound item. The companion formatFileSize builds both the visible
 * size line and the spoken row description, so the two show the same text.
 */
package app.itp.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.AttachmentItemBinding
import app.callbacks.AppUtils
import app.callbacks.FileExtensions
import app.common.BitmapUtils
import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.R
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Holds the list by reference and reads items by position on each bind, so the caller must notify
 * the adapter after changing the list.
 */
class AttachmentListAdapter(
    val items: ArrayList<AttachmentItemDto>,
    val context: Context,
    val onItemClick: (AttachmentItemDto) -> Unit
) : RecyclerView.Adapter<AttachmentListAdapter.AttachmentViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val cellContent = items[position]
        with(holder.binding) {
            type.text = cellContent.category
            name.text =
                cellContent.fileName
            // The size line is cleared when the item has no size.
            addedDate.text = cellContent.size?.let {
                formatFileSize(
                    it.toLong()
                )
            } ?: ""

            val fileExt = cellContent.fileName?.let { FileExtensions.getFileExtension(it) }
            // The extension is compared as returned, without lowercasing, so a name ending in JPG
            // goes to the icon branch below, where it is lowercased and gets the image icon.
            val isImage = fileExt == "jpg" || fileExt == "bmp" || fileExt == "gif" || fileExt == "png" || fileExt == "jpeg"
            if (isImage) {
                // The thumbnail link is preferred over the file link; when neither is set, the
                // path is empty.
                val file = File(cellContent.thumbnailLink ?: cellContent.fileLink ?: "")

                // The file is decoded at 128x128 and then cropped square. If either step yields
                // null, the thumbnail view is left empty.
                thumbnail.setImageDrawable(null)
                BitmapUtils.extractThumbnailFromFile(file, 128, 128)?.let {
                    AppUtils.cropToSquare(it)
                }?.let { bitmap: Bitmap? ->
                    thumbnail.apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        setImageBitmap(bitmap)
                        contentDescription = this@AttachmentListAdapter.context.getString(R.string.issue_contentdescription)
                    }
                }
            } else {
                val fileName = cellContent.fileName
                var ext = fileName?.let { FileExtensions.getFileExtension(it) }
                ext = ext?.lowercase(Locale.ENGLISH)
                ext = ext?.lowercase(Locale.ENGLISH)

                // An extension that is not listed, or null because the file name is null, falls
                // back to the default file icon.
                val resourceId = when (ext) {
                    "bcfzip" -> R.drawable.ic_attachment_zip
                    "ifczip" -> R.drawable.ic_file_ifczip
                    "bimx" -> R.drawable.ic_file_bimx
                    "bmp" -> R.drawable.ic_attachment_img
                    "csv" -> R.drawable.ic_attachment_csv
                    "docx", "doc", "dot" -> R.drawable.ic_attachment_word
                    "dwf" -> R.drawable.ic_file_dwf
                    "dwg" -> R.drawable.ic_file_dwg
                    "eps" -> R.drawable.ic_file_eps
                    "gif" -> R.drawable.ic_file_gif
                    "ifc" -> R.drawable.ic_attachment_ifc
                    "jpg", "png" -> R.drawable.ic_attachment_img
                    "mp3" -> R.drawable.ic_attachment_audio
                    "mp4", "mov" -> R.drawable.ic_attachment_vid
                    "nwd" -> R.drawable.ic_attachment_nwd
                    "nwc" -> R.drawable.ic_attachment_nwc
                    "pdf" -> R.drawable.ic_attachment_pdf
                    "ppt" -> R.drawable.ic_attachment_pp
                    "skp" -> R.drawable.ic_file_skp
                    "rtf" -> R.drawable.ic_file_rtf
                    "plt" -> R.drawable.ic_file_plt
                    "rvt" -> R.drawable.ic_attachment_rvt
                    "tiff" -> R.drawable.ic_file_tiff
                    "txt" -> R.drawable.ic_attachment_txt
                    "xls" -> R.drawable.ic_attachment_excel
                    "xml" -> R.drawable.ic_attachment_xml
                    "zip" -> R.drawable.ic_attachment_zip
                    else -> R.drawable.ic_file_default
                }

                thumbnail.setImageResource(resourceId)
                val doclistIconColor =
                    ContextCompat.getColor(context, R.color.redwood_white)
                thumbnail.setBackgroundColor(doclistIconColor)
            }

            // Each bind replaces these listeners, so every one captures the item now at this
            // position rather than one from an earlier bind of a recycled holder.
            editIcon.setOnClickListener {
                onItemClick(cellContent)
            }

            thumbnail.setOnClickListener {
                onItemClick(cellContent)
            }

            details.setOnClickListener {
                onItemClick(cellContent)
            }

            val type = "${context.getString(R.string.attachment_type_content_description)} ${cellContent.category}"
            val fileName = "${context.getString(R.string.attachment_name_content_description)} ${cellContent.fileName}"
            val fileSize = "${context.getString(R.string.attachment_size_content_description)} ${cellContent.size?.let { formatFileSize(it.toLong()) } ?: ""}"
            // Screen readers announce type, name, size and the activation hint as one phrase; when
            // there is no size, the size label is followed by an empty value.
            item.contentDescription = "$type $fileName $fileSize ${context.getString(R.string.double_tap_to_activate)}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        val binding = AttachmentItemBinding.inflate(layoutInflater, parent, false)
        return AttachmentViewHolder(
            binding
        )
    }

    class AttachmentViewHolder(val binding: AttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    companion object {
        @JvmStatic
        fun formatFileSize(size: Long): String {
            return if (size < 1024L) {
                "$size B"
            } else if (size < 1048576L) {
                "${BigDecimal(size.toDouble() / 1024L).setScale(2, RoundingMode.HALF_EVEN)} KB"
            } else {
                "${BigDecimal(size.toDouble() / 1048576L).setScale(2, RoundingMode.HALF_EVEN)} MB"
            }
        }
    }
}
