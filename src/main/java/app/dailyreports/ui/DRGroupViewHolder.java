/*
 * RecyclerView holder that wraps a comment-input binding and uses the binding's root layout as its
 * item view.
 */
package app.dailyreports.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommentInputBinding;

public final class DRGroupViewHolder extends RecyclerView.ViewHolder {
    public final CommentInputBinding binding;

    public DRGroupViewHolder(CommentInputBinding commentInputBinding) {
        super(commentInputBinding.rootLayout);
        this.binding = commentInputBinding;
    }
}
