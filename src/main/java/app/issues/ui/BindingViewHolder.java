/*
 * View holder that wraps a custom field item binding, passing the binding's root view to
 * RecyclerView and keeping the binding for access to child views.
 */
package app.issues.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CustomFieldItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CustomFieldItemBinding binding;

    public BindingViewHolder(CustomFieldItemBinding b10) {
        super(b10.getRoot());
        this.binding = b10;
    }
}
