/*
 * Shows a document's properties as name and value rows in a RecyclerView. Rows whose identifier is
 * ConfidentialUserAccessList or DocumentId are hidden. A filesize value is read as a byte count
 * and shown with the platform size formatter; any other value is formatted by the view model.
 * viewModel must be set before the first bind.
 */
package app.document.background

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DrawingPropertyBinding
import document.dto.DocumentPropertiesDto
import app.callbacks.ViewFinder as ViewUtils
import app.document.viewmodel.DocumentPropertiesViewModel

class DocumentPropertiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PropertyViewHolder(val binding: DrawingPropertyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list shows zero rows; a null entry gives null title and value, so its row shows empty
     * text.
     */
    var items: List<DocumentPropertiesDto?>? = listOf()
    /**
     * Read in onBindViewHolder for every visible non-filesize row; binding such a row before
     * assignment throws.
     */
    lateinit var viewModel: DocumentPropertiesViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.drawing_property,
            parent,
            false
        )
        // Look up the row's views by hand and fail on the first one that is missing
        var missingId = R.id.property_name
        val propertyName = ViewUtils.findChildViewById(view, R.id.property_name) as TextView?
        if (propertyName != null) {
            missingId = R.id.property_value
            val propertyValue = ViewUtils.findChildViewById(view, R.id.property_value) as TextView?
            if (propertyValue != null) {
                return PropertyViewHolder(
                    binding = DrawingPropertyBinding.bind(view)
                )
            }
        }
        // missingId names the first view not found: property_name when that is absent, otherwise
        // property_value.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PropertyViewHolder.
        val holderAs = holder as PropertyViewHolder
        val title = items?.get(position)?.title
        val value = items?.get(position)?.value
        val dataType = items?.get(position)?.dataType
        val identifier = items?.get(position)?.identifier
        val propertyId = items?.get(position)?.id
        // Matching ignores case, and a null identifier matches neither name.
        val isLinkedUser = "ConfidentialUserAccessList".equals(
            identifier,
            ignoreCase = true
        ) || "DocumentId".equals(identifier, ignoreCase = true)
        // Visibility is set both ways because holders are recycled, so a row hidden earlier is
        // shown again when reused.
        holderAs.binding.propertyName.visibility = if (isLinkedUser) View.GONE else View.VISIBLE
        holderAs.binding.propertyValue.visibility = if (isLinkedUser) View.GONE else View.VISIBLE
        // Hidden rows return before their text is set, so they keep whatever text the recycled
        // holder had.
        if (isLinkedUser) return
        holderAs.binding.propertyName.text = title
        var formattedValue: String?
        formattedValue = if ("filesize".equals(
                identifier,
                ignoreCase = true
            )
        ) {
            // A null or non-numeric value becomes 0, so "abc" is shown as zero bytes, while "2048"
            // is formatted as about two kilobytes.
            val fileSize = if (value != null) {
                try {
                    value.toLong()
                } catch (e: Exception) {
                    0L
                }
            } else {
                0L
            }
            Formatter.formatFileSize(holderAs.itemView.context, fileSize)
        } else {
            viewModel.formatFieldValue(
                context = holderAs.itemView.context,
                value = value,
                dataType = dataType,
                propertyId = propertyId,
                identifier = identifier
            )
        }
        holderAs.binding.propertyValue.text = formattedValue
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
