package app.dailyreports.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.DetailContentBinding;

/**
 * Keeps the binding. Its root becomes the holder's itemView.
 */
public final class DRSummaryViewHolder extends RecyclerView.ViewHolder {
    public final DetailContentBinding binding;

    public DRSummaryViewHolder(DetailContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
