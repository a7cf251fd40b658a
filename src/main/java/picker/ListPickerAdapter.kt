/*
 * Keeps two copies of the options: a fixed full list and the shown list that filters narrow. Each
 * click stores the chosen text in selectedItem before notifying the listener, then redraws every
 * row so that only the matching radio stays checked.
 */
package picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ListPickerItemBinding
import listeners.ItemClickListener

/**
 * Single-choice list of texts for the pickers. items holds the rows shown (the search filters
 * narrow it); allItems gives the full list back. With addNone, a first row offers "none", which
 * reports an empty value at position -1.
 */
class ListPickerAdapter(
    val context: Context?,
    options: List<String>,
    var selectedItem: String?,
    val itemClickListener: ItemClickListener<String>?,
    private val addNone: Boolean = false
) : RecyclerView.Adapter<ListPickerAdapter.ListPickerViewHolder>() {

    /**
     * A separate copy, so that clearing or narrowing items leaves the full list for allItems
     * intact.
     */
    private val allOptions: List<String> = ArrayList(options)
    val items: ArrayList<String> = ArrayList(options)

    fun allItems(): List<String> = allOptions

    private val noneOffset: Int get() = if (addNone) 1 else 0

    /**
     * With addNone and three items, the count is 4. Position 0 is "none" and position 2 binds
     * items[1].
     */
    override fun getItemCount(): Int = items.size + noneOffset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPickerViewHolder =
        ListPickerViewHolder(ListPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ListPickerViewHolder, position: Int) {
        val binding = holder.binding
        val isNone = addNone && position == 0
        val text = if (isNone) binding.root.context.getString(R.string.none) else items[position - noneOffset]
        binding.pickerText.text = text
        // The "none" row counts as checked while nothing is chosen, that is, when selectedItem is
        // null or "".
        binding.pickerRadio.isChecked = if (isNone) selectedItem.isNullOrEmpty() else text == selectedItem
        binding.root.contentDescription = text + binding.root.context.getString(
            if (binding.pickerRadio.isChecked) R.string.selected else R.string.not_selected
        )
        val onClick = android.view.View.OnClickListener {
            if (isNone) {
                selectedItem = ""
                itemClickListener?.onItemClick("", -1)
            } else {
                selectedItem = text
                itemClickListener?.onItemClick(text, position - noneOffset)
            }
            // Rebinding every row is what unchecks the radio that was checked before. Redrawing
            // only the clicked row would leave two rows checked.
            notifyDataSetChanged()
        }
        binding.root.setOnClickListener(onClick)
        // The radio gets the same handler, so a tap on the radio itself also selects the row.
        binding.pickerRadio.setOnClickListener(onClick)
    }

    class ListPickerViewHolder(val binding: ListPickerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
