package app.lobby

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView

/**
 * Rows of the SCP instance dropdown: each shows its instance name, the row at [selectedPosition]
 * is checked. Picking another row makes it the selected one and tells the listener; picking the
 * selected row again only closes the dropdown.
 */
class ScpInstanceAdapter(
    context: Context,
    val items: Array<ScpInstanceDto>,
    val listener: InstanceSelectionListener
) : ArrayAdapter<ScpInstanceDto>(context, android.R.layout.simple_list_item_single_choice, items) {

    var selectedPosition: Int = 0

    /**
     * The same position under the name the project-selection screen uses.
     */
    var selectionPosition: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val item = items[position]
        (view as? TextView)?.text = item.instanceString
        (view as? CheckedTextView)?.isChecked = position == selectedPosition
        view.setOnClickListener {
            if (position == selectedPosition) {
                listener.onDismiss()
            } else {
                selectedPosition = position
                items.forEachIndexed { index, instance -> instance.selected = index == position }
                notifyDataSetChanged()
                listener.onInstanceSelected(position, item)
            }
        }
        return view
    }
}
