package app.dailyreports.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleSelectItemBinding;

/**
 * Keeps the binding. The result of its getRoot() becomes the holder's itemView.
 */
public final class DRReportViewHolder extends RecyclerView.ViewHolder {
    public final SingleSelectItemBinding binding;

    public DRReportViewHolder(SingleSelectItemBinding singleSelectItemBinding) {
        super(singleSelectItemBinding.getRoot());
        this.binding = singleSelectItemBinding;
    }
}
