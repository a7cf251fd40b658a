/*
 * RecyclerView view holder whose item view is a LinearLayout, with no extra fields or binding
 * logic.
 */
package app.itp.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public LayoutViewHolder(LinearLayout itemView) {
        super(itemView);
    }
}
