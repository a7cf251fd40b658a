/*
 * Shows items as single-choice rows, each with a radio button checked when the item's text equals
 * selectedValue. Taps on either the row or the radio button are forwarded to the listener with the
 * item and its position. The items passed in are copied into the adapter's own list, so later
 * changes to the caller's list do not reach it.
 */
package app.assignee

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.oracle.aconex.R
import app.evsaria.ui.EvsariaExportOptionsClickListener
import app.ui.binding.SingleSelectItemBinding
import listeners.ItemClickListener
import java.util.ArrayList

class SelectionAdapter<T>(
    items: ArrayList<T>,
    private val selectedValue: String,
    listener: EvsariaExportOptionsClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The passed listener must also implement ItemClickListener, or this cast throws when the
     * adapter is built.
     */
    val listener: ItemClickListener<T> = listener as ItemClickListener<T>
    private val items: ArrayList<T> = arrayListOf()
    private val filterText: String = ""
    lateinit var dailyReportSingleSelectItemBinding: SingleSelectItemBinding
    private val matchEmpty: Boolean = false

    init {
        this.items.addAll(items)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SingleSelectViewHolder
        val binding = holder.item
        val root = binding.view
        val textView = binding.tertiary as TextView
        textView.text = items[position].toString()
        val radioButton = binding.secondary as MaterialRadioButton
        // With filterText empty and matchEmpty false, the second clause is always false, so only
        // an exact text match is checked; for example selectedValue "B" with items A and B checks
        // row 1.
        radioButton.isChecked =
            items[position].toString() == selectedValue || (TextUtils.isEmpty(selectedValue) && items[position].toString().equals(
                filterText,
                true
            ) && matchEmpty)
        // Screen readers hear the item text followed by the selected or not-selected string.
        root.contentDescription =
            textView.text.toString() + if (radioButton.isChecked) root.context.getString(
                R.string.selected
            ) else root.context.getString(
                R.string.not_selected
            )
        // The position is captured when the row is bound, so the listener gets the index the row
        // had at bind time.
        binding.view.setOnClickListener {
            listener.onItemClick(items[position], position)
        }
        holder.radioButton.setOnClickListener {
            listener.onItemClick(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // Each inflated row binding overwrites this field, so it holds only the most recently
        // created row.
        dailyReportSingleSelectItemBinding =
            SingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return SingleSelectViewHolder(dailyReportSingleSelectItemBinding)
    }
}
