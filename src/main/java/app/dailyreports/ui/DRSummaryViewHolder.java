package app.dailyreports.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FilterTabsBinding;

/**
 * Keeps the binding. The result of asRelativeLayout() becomes the holder's itemView.
 */
public final class DRSummaryViewHolder extends RecyclerView.ViewHolder {
    public final FilterTabsBinding binding;

    public DRSummaryViewHolder(FilterTabsBinding binding) {
        super(binding.asRelativeLayout());
        this.binding = binding;
    }
}
