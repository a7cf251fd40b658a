/*
 * Shows a list of values as rows, each with a checkbox and a text, and keeps the chosen entries in
 * selectedValues. Binding checks a row's box when a selected entry has the same value text, and
 * sets the row's spoken description to the selected or not-selected wording. Checkbox changes go
 * to a SelectionChangeListener built from the adapter, the item, the holder and the context.
 */
package app.document.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dashboard.documents.SupersedeListener
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

class SelectValueAdapter : RecyclerView.Adapter<SelectValueAdapter.SelectValueViewHolder>() {
    val selectedValues = arrayListOf<CreateSelectValue>()
    var values = arrayListOf<CreateSelectValue>()
    var multiSelect = false
    var selectionEnabled = false

    var valueChangeListener: SupersedeListener? = null

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: SelectValueViewHolder, position: Int) {
        val item = values[position]
        val bind = holder.binding
        val context = bind.asRelativeLayout().context

        val valueView = bind.thirdView as TextView
        valueView.text = item.value

        val checkBox = bind.firstView as CheckBox

        checkBox.contentDescription = item.value

        // The listener is attached before isChecked is set below, so assigning the bound state can
        // reach this listener whenever it differs from the box's previous state.
        checkBox.setOnCheckedChangeListener(SelectionChangeListener(this, item, holder, context))

        // Matching compares value text, not identity, so one selected entry checks every row whose
        // text is equal; an empty selection leaves all boxes unchecked.
        val hasItem = selectedValues.any { it.value == item.value }

        checkBox.isChecked = hasItem

        // Both descriptions format the same value text into a string resource, so a row's
        // description always follows the checked state just assigned.
        if (checkBox.isChecked) {
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                holder.itemView,
                String.format(context.getString(R.string.check_selected_contentdesc),
                    item.value
                )
            )
        } else {
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                holder.itemView,
                String.format(
                    context.getString(R.string.check_notselected_contentdesc),
                    item.value
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectValueViewHolder {
        val itemViewBinding = ItemViewBinding.inflateFilterItem(
                LayoutInflater.from(parent.context),
                parent)
        return SelectValueViewHolder(itemViewBinding)
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the checkbox and text views; the item
     * view is the binding's relative layout.
     */
    class SelectValueViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.asRelativeLayout()) {

    }

}
