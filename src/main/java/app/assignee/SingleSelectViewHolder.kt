package app.assignee

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleSelectItemBinding
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Holds one single-choice row; the row's radio button sits in the binding's second slot.
 */
class SingleSelectViewHolder(val item: SingleSelectItemBinding) : RecyclerView.ViewHolder(item.root) {
    val radioButton = item.secondary as MaterialRadioButton
}
