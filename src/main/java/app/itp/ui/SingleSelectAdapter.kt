/*
 * RecyclerView adapter that shows each item's toString() next to a radio button. It checks the row
 * whose text equals selectedValue and sets an accessibility description saying whether the row is
 * selected. A tap on the row or on its radio button reports the item and its position to
 * onItemSelected. The adapter works from its own copy of the items.
 */
package app.itp.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyreportSingleSelectItemBinding
import app.assignee.RadioViewHolder
import listeners.ItemClickListener

internal class SingleSelectAdapter<T>(
    items: List<T>,
    private val selectedValue: String,
    @JvmField val onItemSelected: ItemClickListener<Any?>,
    private val multiSelect: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled in init from the constructor list, so later changes to that list do not reach the
     * adapter.
     */
    @JvmField val items = ArrayList<T>()
    private lateinit var dailyReportSingleSelectItemBinding: DailyreportSingleSelectItemBinding

    init {
        this.items.addAll(items)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        with((holder as RadioViewHolder).item) {


            val v = root
            textview.text = items[i].toString()
            // Selection is matched by text, so two items with the same toString() would both show
            // as checked.
            radioBtn.isChecked = (items[i].toString() == selectedValue)
            // The selected or not-selected string is appended to the row text for screen readers.
            v.contentDescription = if (radioBtn.isChecked) {
                "${textview.text}${v.context.getString(R.string.selected)}"
            } else {
                "${textview.text}${v.context.getString(R.string.not_selected)}"
            }
            if (multiSelect) {
                // The click handlers use the position passed at bind time.
                root.setOnClickListener { onItemSelected.onItemClick(items[i], i) }
                holder.radioButton.setOnClickListener() {
                    onItemSelected.onItemClick(items[i], i)
                }
            } else {
                root.setOnClickListener {
                    onItemSelected.onItemClick(items[i], i)
                }
                holder.radioButton.setOnClickListener {
                    onItemSelected.onItemClick(items[i], i)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The field is overwritten on each call, but each RadioViewHolder keeps the binding it was
        // created with.
        dailyReportSingleSelectItemBinding = DailyreportSingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RadioViewHolder(dailyReportSingleSelectItemBinding)
    }

}
