/*
 * Shows mail select values in a RecyclerView and marks the one whose primaryKey equals
 * selectedDto's. onCreateViewHolder inflates each row and wraps its child views in a
 * DocumentFilterBinding, throwing when one is absent. All binding runs in the payloads overload,
 * which sets the label, the click handler and the check mark. Callers fill items and set
 * selectedDto, then must notify the adapter, since neither change is observed.
 */
package app.mail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewFinder
import app.mail.listeners.MailTypeSelectListener
import app.ui.binding.DocumentFilterBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

class MailTypeAdapter(val listener: MailTypeSelectListener,
                      val context: Context) :
    RecyclerView.Adapter<MailTypeAdapter.MailTypeViewHolder>() {

    val items = ArrayList<MailSelectValueDto>()
    var selectedDto: MailSelectValueDto? = null

    /**
     * Kept empty: RecyclerView binds through the payloads overload below, which does the work.
     */
    override fun onBindViewHolder(holder: MailTypeViewHolder, position: Int) {
        /** Do nothing **/
    }

    override fun onBindViewHolder(
        holder: MailTypeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base call forwards to the empty overload above, so it changes nothing on the row.
        super.onBindViewHolder(holder, position, payloads)
        val item = items[position]
        with(holder.binding) {
            (toolbarBinding as TextView).text = item.value.toString()
            containerView.setOnClickListener {
                // The row only reports the pick; updating selectedDto is up to the listener.
                listener.onMailTypeSelected(item)
            }
            // The null check keeps the mark hidden while nothing is selected, even for an item
            // with a null primaryKey, where null == null would be true.
            val hasSelection = selectedDto != null && selectedDto?.primaryKey == item.primaryKey
            accessoryView.isVisible = hasSelection
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailTypeViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_mail_type, parent, false)

        // Tracks the id of the child looked up last, reported if it is missing
        var missingId = R.id.mail_type_layout
        // Each lookup runs only if the one before succeeded, so missingId ends as the first absent
        // child.
        val layout = ViewFinder.findChildViewById(rootView, R.id.mail_type_layout) as RelativeLayout?
        if (layout != null) {
            missingId = R.id.mail_type_name
            val nameText = ViewFinder.findChildViewById(rootView, R.id.mail_type_name) as TextView?
            if (nameText != null) {
                missingId = R.id.mail_type_selection_icon
                val selectionIcon = ViewFinder.findChildViewById(rootView, R.id.mail_type_selection_icon) as ImageView?
                if (selectionIcon != null) {
                    missingId = R.id.view
                    val divider = ViewFinder.findChildViewById<View>(rootView, R.id.view)
                    if (divider != null) {
                        val binding = DocumentFilterBinding(
                            rootView as RelativeLayout,
                            layout,
                            nameText,
                            selectionIcon,
                            divider,
                            4
                        )
                        return MailTypeViewHolder(binding)
                    }
                }
            }
        }
        // For example, a row lacking the name text leaves missingId at R.id.mail_type_name, which
        // the message then names.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The item view is the binding's root layout, the inflated row.
     */
    class MailTypeViewHolder(val binding: DocumentFilterBinding) : RecyclerView.ViewHolder(binding.getRootLayout())
}
