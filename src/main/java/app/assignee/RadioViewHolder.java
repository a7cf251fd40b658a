package app.assignee;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.binding.SingleSelectItemBinding;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final SingleSelectItemBinding item;
    public final MaterialRadioButton radioButton;

    public RadioViewHolder(SingleSelectItemBinding singleSelectItemBinding) {
        super(singleSelectItemBinding.getView());
        this.item = singleSelectItemBinding;
        // The binding's primary view must be a MaterialRadioButton; any other type makes this cast
        // throw ClassCastException.
        this.radioButton = (MaterialRadioButton) singleSelectItemBinding.primary;
    }
}
