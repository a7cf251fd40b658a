package app.issues.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CustomFieldItemBinding;
import app.ui.viewbinding.ViewBinding;

/**
 * Wraps a custom field item binding; the root of the binding is the item view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(CustomFieldItemBinding b10) {
        super(b10.root);
        this.binding = b10;
    }
}
