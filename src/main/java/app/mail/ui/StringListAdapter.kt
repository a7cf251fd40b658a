/*
 * Offers a fixed Yes/No choice in a RecyclerView, with a check icon on the row equal to
 * selectedValue. onCreateViewHolder inflates each row and wraps it in a StringListItemBinding,
 * throwing an error that names the first absent child. Binding happens only in the payloads
 * overload. A tap goes to the listener, and the adapter neither updates selectedValue nor
 * refreshes rows, so the caller must do both.
 */
package app.mail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewFinder
import app.mail.select.StringSelectListener
import app.ui.binding.StringListItemBinding
import com.oracle.aconex.R

class StringListAdapter(val listener: StringSelectListener) :
    RecyclerView.Adapter<StringListAdapter.StringListViewHolder>() {
    /**
     * The row count and order come straight from this list.
     */
    val options: ArrayList<String> = arrayListOf("Yes", "No")
    var selectedValue: String = ""

    /**
     * Kept empty; the payloads overload below does all the binding.
     */
    override fun onBindViewHolder(holder: StringListViewHolder, position: Int) {
        /** Do nothing **/
    }

    override fun onBindViewHolder(
        holder: StringListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Forwards to the empty overload above, so it has no effect.
        super.onBindViewHolder(holder, position, payloads)
        val itemValue = options[position]
        with(holder.binding) {
            valueText.text = itemValue
            // The match is exact and case-sensitive, so "yes" would leave both rows unmarked.
            val isSelected = itemValue == selectedValue
            selectionIcon.isVisible = isSelected
            // Each bind sets a fresh listener capturing this position's value, so recycled rows
            // report their current option.
            layout.setOnClickListener {
                listener.setSelectedString(itemValue)
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringListViewHolder {
        val rowView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_string_list, parent, false)

        // Throws ClassCastException if the layout's root is not a RelativeLayout, before any child
        // lookup.
        val rootLayout = rowView as RelativeLayout
        // Tracks the id of the child looked up last, reported if it is missing
        var missingId = R.id.mail_string_list_icon_container
        // Lookups nest so missingId ends as the first child not found; for example, a row without
        // the value text reports R.id.mail_string_list_value.
        val iconContainer = ViewFinder.findChildViewById(rowView, R.id.mail_string_list_icon_container) as RelativeLayout?
        if (iconContainer != null) {
            missingId = R.id.mail_string_list_layout
            val layout = ViewFinder.findChildViewById(rowView, R.id.mail_string_list_layout) as RelativeLayout?
            if (layout != null) {
                missingId = R.id.mail_string_list_selection_icon
                val selectionIcon = ViewFinder.findChildViewById(rowView, R.id.mail_string_list_selection_icon) as ImageView?
                if (selectionIcon != null) {
                    missingId = R.id.mail_string_list_value
                    val valueText = ViewFinder.findChildViewById(rowView, R.id.mail_string_list_value) as TextView?
                    if (valueText != null) {
                        missingId = R.id.view
                        val divider = ViewFinder.findChildViewById<View>(rowView, R.id.view)
                        if (divider != null) {
                            // The root layout fills both of the first two slots.
                            val binding = StringListItemBinding(
                                rootLayout,
                                rootLayout,
                                iconContainer,
                                layout,
                                selectionIcon,
                                valueText,
                                divider
                            )
                            return StringListViewHolder(binding)
                        }
                    }
                }
            }
        }
        val resourceName = rowView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class StringListViewHolder(val binding: StringListItemBinding) : RecyclerView.ViewHolder(binding.rowView)
}
