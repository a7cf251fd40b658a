/*
 * Shows a list of values in a RecyclerView and reports clicks on them to a MailSelectListener.
 * onCreateViewHolder inflates the row layout and looks up each required child view in turn,
 * building the binding only when all are found. Binding happens in the payload overload of
 * onBindViewHolder, which fills the value text, wires the click handlers and shows the body layout
 * only for the entry equal to selectedDto.
 */
package app.mail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MaterialUpdateTextFieldBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import listener.MailSelectListener
import app.ui4.ViewUtils
import app.callbacks.ViewFinder

class MailResponseRequiredAdapter(
        val listener: MailSelectListener
) : RecyclerView.Adapter<MailResponseRequiredAdapter.ViewHolder>() {

    /**
     * Read by position on every bind and for the item count.
     */
    val items = ArrayList<MailSelectValueDto>()

    /**
     * Compared with equals against each item, so equality, not identity, decides which row shows
     * its body layout.
     */
    var selectedDto: MailSelectValueDto? = null

    class ViewHolder(val binding: MaterialUpdateTextFieldBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mail_response_required, parent, false)
        val rootLayout = view as RelativeLayout
        // Binds the item views; the id of the first missing view is reported.
        var missingId = R.id.mail_response_required_generic_layout
        val genericLayout = ViewFinder.findChildViewById(view, R.id.mail_response_required_generic_layout) as RelativeLayout?
        if (genericLayout != null) {
            missingId = R.id.mail_response_required_icon_container
            val iconContainer = ViewFinder.findChildViewById(view, R.id.mail_response_required_icon_container) as RelativeLayout?
            if (iconContainer != null) {
                missingId = R.id.mail_response_required_selection_checkbox
                val selectionCheckBox = ViewFinder.findChildViewById(view, R.id.mail_response_required_selection_checkbox) as AppCompatCheckBox?
                if (selectionCheckBox != null) {
                    missingId = R.id.mail_response_required_selection_icon
                    val selectionIcon = ViewFinder.findChildViewById(view, R.id.mail_response_required_selection_icon) as ImageView?
                    if (selectionIcon != null) {
                        missingId = R.id.mail_response_required_value
                        val valueText = ViewFinder.findChildViewById(view, R.id.mail_response_required_value) as TextView?
                        if (valueText != null) {
                            missingId = R.id.view
                            val divider = ViewFinder.findChildViewById<View>(view, R.id.view)
                            if (divider != null) {
                                // rootLayout fills both the root and the first layout slot of the
                                // binding.
                                val binding = MaterialUpdateTextFieldBinding(rootLayout, rootLayout, genericLayout,
                                        iconContainer, selectionCheckBox, selectionIcon, valueText, divider)
                                return ViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        /**
         * Reached only when one of the lookups returned null.
         */
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Left empty because all binding is done in the payload overload below.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // super delegates to the two-argument overload, which does nothing here.
        super.onBindViewHolder(holder, position, payloads)

        val itemDto = items[position]
        val binding = holder.binding

        (binding.headerText as TextView).text = itemDto.value.toString()

        // Header clicks report the value as chosen; comments clicks are reported separately below.
        binding.headerContainer.setOnClickListener {
            listener.onSelectValue(itemDto)
        }
        ViewUtils.hide(binding.headerContainer)


        // Only the selected entry shows its body layout; all others are hidden.
        val isSelected = itemDto == selectedDto
        if (isSelected) {
            (binding.bodyLayout as View).visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.bodyLayout as View)
        }

        binding.commentsContainer.setOnClickListener {
            listener.onCommentsClicked(itemDto)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
