/*
 * Binds a mutable list of attachment DTOs to RecyclerView rows, picking an icon from the scan
 * status code or the file extension and showing name, formatted size and a spoken description. Row
 * clicks go to the listener. removeAttachmentById looks an item up with findAttachmentById,
 * removes it, rebinds everything and returns the remaining count.
 */
package app.activityresult2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.NetworkMonitor
import app.callbacks.FileExtensions as ActivityNavigator
import com.oracle.aconex.databinding.DrFileAttachmentItemBinding
import app.ui4.hide
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import java.io.File
import java.util.Locale

class AttachmentListAdapter(
    var attachments: ArrayList<DRAttachmentsDto>,
    val listener: OnAttachmentClickListener,
    private val dateFormatter: NetworkMonitor
) :
    RecyclerView.Adapter<AttachmentListAdapter.AttachmentViewHolder>() {

    /**
     * Keeps only the last inflated row binding; binding reads come from each holder instead.
     */
    private lateinit var drFileAttachmentItemBinding: DrFileAttachmentItemBinding

    interface OnAttachmentClickListener {
        fun onAttachmentClick(attachment: DRAttachmentsDto)
    }

    class AttachmentViewHolder(val binding: DrFileAttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val binding = holder.binding
        // This local shadows the list property, so from here on attachments is this row's single
        // DTO.
        val attachments: DRAttachmentsDto = attachments[position]
        // Set the file icon based on the scan status and the file extension
        if (attachments.avScanStatusCode == 422) {
            binding.drAttachmentQuarantined.visibility = View.VISIBLE
            binding.drScanInProgress.hide()
            binding.drFileAttachmentType.setImageResource(R.drawable.ic_file_default)
        } else if (attachments.avScanStatusCode == 409 && dateFormatter.isOnline == true) {
            binding.drAttachmentQuarantined.hide()
            binding.drScanInProgress.visibility = View.VISIBLE
            binding.drFileAttachmentType.setImageResource(R.drawable.ic_file_default)
        } else {
            // For example "Report.PDF" gives "pdf"; a null filename passes null to
            // getIconResource.
            val fileNameExtension = attachments.filename?.let {
                File(
                    it
                ).extension
            }?.lowercase(Locale.getDefault())
            binding.drFileAttachmentType.setImageResource(ActivityNavigator.getIconResource(fileNameExtension))
        }

        //Filename
        (binding.drFileAttachmentName).text = attachments.filename

        //Size
        val size: Long = attachments.size?.toLongOrNull() ?: 0L
        // A missing or non-numeric size becomes 0 before formatting.
        val sizeString = ActivityNavigator.formatSize(size)
        (binding.drFileAttachmentSize).text = sizeString

        // content description
        binding.root.apply {
            // A null category or filename appears as the text "null" through string concatenation.
            contentDescription =
                context.getString(R.string.file_type_description) +
                        " " + attachments.category + " " +
                        context.getString(R.string.file_name) +
                        " " + attachments.filename + " " +
                        context.getString(R.string.file_size) +
                        " " + sizeString
        }

        binding.root.setOnClickListener {
            listener.onAttachmentClick(
                attachments
            )
        }
    }

    /**
     * Keeps the last match, so with duplicate ids the later entry wins; with no match it returns a
     * new default DTO, never null.
     */
    fun findAttachmentById(attachmentId: String): DRAttachmentsDto {
        var attachmentDto = DRAttachmentsDto()
        for (attachment in attachments) {
            if (attachment.attachmentId == attachmentId) {
                attachmentDto = attachment
            }
        }
        return attachmentDto
    }

    /**
     * A null id skips the lookup and removes null. The returned size is what the action callback
     * compares with zero to show the empty state.
     */
    fun removeAttachmentById(attachmentId: String?): Int {
        val attachment: DRAttachmentsDto? = attachmentId?.let { findAttachmentById(it) }
        attachments.remove(attachment)
        notifyDataSetChanged()
        return attachments.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        drFileAttachmentItemBinding = DrFileAttachmentItemBinding.inflate(inflater, parent, false)
        return AttachmentViewHolder(
            drFileAttachmentItemBinding
        )
    }
}
