/*
 * RecyclerView row holder for a single-select list item. It keeps the item binding and caches its
 * radio button, so bind code can reach the button without going through the binding again.
 */
package app.assignee;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import com.oracle.aconex.databinding.DailyreportSingleSelectItemBinding;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final DailyreportSingleSelectItemBinding item;
    public final MaterialRadioButton radioButton;

    public RadioViewHolder(DailyreportSingleSelectItemBinding singleSelectItemBinding) {
        super(singleSelectItemBinding.getRoot());
        this.item = singleSelectItemBinding;
        this.radioButton = singleSelectItemBinding.radioBtn;
    }
}
