/*
 * Shows inspection attachments in a RecyclerView, binding each row's icon, name, size and
 * accessibility text, and looks up each row's antivirus scan status off the main thread. That
 * result decides, on the main thread, whether the action view shows and whether clicks are
 * ignored; it is shared with the click handler through a BooleanRef. The listener must be set
 * before any row is clicked.
 */
package inspection.attachments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FileExtensions
import app.ui.binding.ItemLayoutBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import com.oracle.aconex.data.utils.extensions.execute
import app.preview2.FindScanStatusQuery
import inspections.InspectionListTask
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.hide
import java.util.Locale

class LorleTiaAdapter(val repository: InspectionListTask?) : RecyclerView.Adapter<LorleTiaAdapter.AttachmentViewHolder>() {
    var attachments: ArrayList<LorleTia> = ArrayList()
    var searchQuery: String? = null

    lateinit var listener: OnAttachmentClickListener
    var selectionEnabled: Boolean = false

    override fun getItemCount(): Int = attachments.size
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) = with(holder.binding) {
        val attachment = attachments[position]
        val isAVInfected = Ref.BooleanRef()
        // With selection on, the row is marked selected only when searchQuery holds this
        // attachment's id.
        if (selectionEnabled) (extra as View).isSelected = searchQuery == attachment.attachmentId

        // Rows are recycled, so any lookup still running for the previous attachment is cancelled
        // before this one starts.
        holder.job?.cancel()
        holder.job = CoroutineScope(Dispatchers.IO).launch {
            // Without a repository no lookup is made and the status stays null, which hides the
            // action view.
            val status = if (repository != null) {
                val attachmentId = attachment.attachmentId.orEmpty()
                val realm = Realm.getDefaultInstance()
                val statusHolder = Ref.ObjectRef<FieldItemAVScanStatus?>()
                // The query fills statusHolder; a missing record leaves it null, and the row then
                // counts as not infected.
                realm.execute(FindScanStatusQuery(attachmentId, statusHolder, realm))
                statusHolder.element?.avScanStatus
            } else {
                null
            }

            // the action view is shown only for files whose AV scan status is INFECTED
            withContext(Dispatchers.Main) {
                if (status == null || status != AVScanStatus.INFECTED.status) {
                    actionView.hide()
                    // Until this runs the flag is false, so clicks made before the lookup finishes
                    // are not blocked.
                    isAVInfected.element = false
                } else {
                    actionView.visibility = View.VISIBLE
                    isAVInfected.element = true
                }
            }
        }

        // The extension is lowercased with a fixed locale, so the icon lookup does not vary with
        // the device language.
        val extension = attachment.filename?.let { FileExtensions.getExtension(it) }
        (secondView as ImageView).setImageResource(FileExtensions.getFileIcon(extension?.lowercase(Locale.ENGLISH)))
        primaryText.text = attachment.filename
        // A missing or non-numeric size is shown as zero bytes.
        val formattedSize = FileExtensions.formatFileSize(attachment.size?.toLongOrNull() ?: 0L)
        secondaryText.text = formattedSize
        // The spoken description joins the localized labels with the category, name and size,
        // separated by spaces.
        val description = root.context.run {
            getString(R.string.file_type_description) + " " +
                    attachment.category + " " +
                    getString(R.string.file_name) + " " +
                    attachment.filename + " " +
                    getString(R.string.file_size) + " " +
                    formattedSize
        }
        root.contentDescription = description

        // Clicks are ignored while the row is flagged infected; otherwise the listener gets the
        // flag, which is false at that point, and the row's selected state flips.
        root.setOnClickListener { view ->
            //do not select the file if the file AV scan status is - INFECTED
            if (isAVInfected.element) return@setOnClickListener
            // The listener is told whether the file is quarantined (as SwitchingClickListener reports it).
            listener.onAttachmentToggled(attachment, isAVInfected.element)
            view.isSelected = !view.isSelected
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentViewHolder {
        val binding = ItemLayoutBinding.inflateLorleTia(LayoutInflater.from(parent.context), parent)
        return AttachmentViewHolder(binding)
    }

    class AttachmentViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var job: Job? = null
    }

    interface OnAttachmentClickListener {
        fun onAttachmentToggled(attachment: LorleTia, checked: Boolean)
    }
}
