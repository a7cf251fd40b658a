/*
 * RecyclerView adapter for a single-choice list. Each row shows an item's toString text beside a
 * radio button, which is checked when that text equals selectedValue. Items are copied once at
 * construction. Every click on the row or on its radio button is forwarded to the
 * ItemClickListener with the item and its position. The adapter never changes the selection
 * itself.
 */
package app.dailyreports.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleSelectItemBinding
import com.oracle.aconex.R
import listeners.ItemClickListener

class SelectableListAdapter<T>(
    context: Context?,
    list: List<T?>,
    private val selectedValue: String?,
    private val selectionSource: ItemClickListener<T?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<T?> = ArrayList()
    /**
     * Resolved from R.string.none in init and stays null when the context is null.
     */
    private val noneLabel: String?
    private val matchEmptyAsSelected = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a DRReportViewHolder, so this cast holds.
        val itemViewHolder = holder as DRReportViewHolder
        val singleSelectItemBinding = itemViewHolder.binding
        val textView = singleSelectItemBinding.tertiary as TextView
        val radioButton = singleSelectItemBinding.secondary as CompoundButton

        // A null item renders as the text "null", because Kotlin's toString on a nullable returns
        // that.
        textView.text = items[position].toString()

        // The second clause would also check the localized none row when selectedValue is null or
        // empty, but matchEmptyAsSelected is false, so only an exact text match checks the button.
        radioButton.isChecked =
            items[position].toString() == selectedValue || TextUtils.isEmpty(selectedValue) &&
                    items[position].toString().equals(noneLabel, true) &&
                    matchEmptyAsSelected

        val contentDescriptionText = if (radioButton.isChecked) {
            singleSelectItemBinding.view.context.getString(R.string.selected)
        } else {
            singleSelectItemBinding.view.context.getString(R.string.not_selected)
        }

        // The selected or not-selected word is appended directly after the item text, with no
        // separator.
        singleSelectItemBinding.view.contentDescription =
            textView.text.toString() + contentDescriptionText

        singleSelectItemBinding.view.setOnClickListener {
            // position is captured when the row is bound, so a click reports that bound position.
            selectionSource.onItemClick(items[position], position)
        }

        radioButton.setOnClickListener {
            selectionSource.onItemClick(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DRReportViewHolder(binding)
    }

    init {
        items.addAll(list)
        noneLabel = context?.getString(R.string.none)
    }
}
