/*
 * Shows a list of attachment records in a RecyclerView, one row per record, with a type icon,
 * name, formatted size and a spoken description. onCreateViewHolder inflates each row's binding
 * and onBindViewHolder fills it in. Each bind starts a coroutine that checks the record's status
 * off the main thread and writes into a flag, which the row's click handler passes on to the
 * listener. findAttachmentById looks records up in the same list the rows are drawn from.
 */
package com.oracle.aconex.dashboard.inspections

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.AppUtils
import app.callbacks.FileExtensions
import app.model2.AttachmentRecord
import app.preview3.PhotoPreviewLoader
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.ui.binding.ItemLayoutBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AttachmentListAdapter(
    val attachments: ArrayList<AttachmentRecord>,
    val formatter: PhotoPreviewLoader?,
    val listener: AttachmentClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    open interface AttachmentClickListener {
        fun onAttachmentSelected(
            attachment: AttachmentRecord,
            showDialog: Boolean
        )
    }

    /**
     * Scans the whole list and keeps the last match, so with duplicate uuids the later record
     * wins. With no match it returns a new empty AttachmentRecord, not null, and a null id matches
     * records whose uuid is null.
     */
    fun findAttachmentById(id: String?): AttachmentRecord {
        var foundAttach: AttachmentRecord = AttachmentRecord()
        for (attachment in attachments) {
            if (attachment.uuid == id) {
                foundAttach = attachment
            }
        }
        return foundAttach
    }

    override fun getItemCount(): Int = attachments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds AttachmentViewHolder.
        val attachmentHolder = holder as AttachmentViewHolder
        val item = attachments[position]
        val localFile = attachments[position]
        // A fresh flag is made on every bind, so a recycled row does not carry the previous
        // record's result.
        val showDialog = Ref.BooleanRef()
        val binding = attachmentHolder.binding
        // The scan status loads on IO. showDialog is read when the row is clicked, so it stays false
        // until the status check has returned.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            RentaNiaStatusBinding(this@AttachmentListAdapter, localFile, binding, showDialog).run()
        }
        // A null file name leaves extension null, and iconFor then receives null.
        val extension = item.fileName?.let { FileExtensions.extensionOf(it) }
        (binding.secondView as ImageView).setImageResource(
            FileExtensions.iconFor(extension?.lowercase(Locale.getDefault()))
        )
        HeapInternal.suppress_android_widget_TextView_setText(
            binding.primaryText,
            item.fileName
        )
        // remoteUrl is parsed as a Long; null or non-numeric text gives 0 before formatting.
        val fileSize = FileExtensions.formatSize(item.remoteUrl?.toLongOrNull() ?: 0L)


        HeapInternal.suppress_android_widget_TextView_setText(binding.secondaryText, fileSize)
        val context = binding.relativeRoot.context
        val fileTypeDescription = context.getString(R.string.file_type_description)
        val fileNameLabel = context.getString(R.string.file_name)
        val fileSizeLabel = context.getString(R.string.file_size)
        // A null mimeType or fileName appears as the text null in this description.
        binding.relativeRoot.contentDescription =
            "$fileTypeDescription ${item.mimeType} $fileNameLabel ${item.fileName} $fileSizeLabel $fileSize"
        binding.relativeRoot.setOnClickListener {
            // The flag is read at click time, not bind time, so a click made before the status job
            // finishes passes false.
            listener.onAttachmentSelected(localFile, showDialog.element)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, because every row uses the same layout.
        val binding = ItemLayoutBinding.inflateLorleTia(LayoutInflater.from(parent.context), parent)

        return AttachmentViewHolder(binding)

    }

    class AttachmentViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.relativeRoot) {

    }
}
