/*
 * RecyclerView row holder that keeps an ExportPdfBinding and uses its RelativeLayout root as the
 * item view.
 */
package app.assignee;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExportPdfBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ExportPdfBinding binding;

    public ItemViewHolder(ExportPdfBinding exportPdfBinding) {
        super(exportPdfBinding.asRelativeLayout());
        this.binding = exportPdfBinding;
    }
}
