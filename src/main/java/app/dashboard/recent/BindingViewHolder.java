/*
 * RecyclerView holder that uses the binding's header layout as its item view and keeps the whole
 * binding public so its views can be reached.
 */
package app.dashboard.recent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConfigurableItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ConfigurableItemBinding binding;

    public BindingViewHolder(ConfigurableItemBinding binding) {
        super(binding.headerLayout);
        this.binding = binding;
    }
}
