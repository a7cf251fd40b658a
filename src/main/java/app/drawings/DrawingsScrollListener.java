/*
 * Asks DrawingsListFragment to refresh when the list's scroll state changes while it cannot scroll
 * further down; because each state change counts, one gesture that ends at the bottom can trigger
 * several refreshes.
 */
package app.drawings;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawingsScrollListener extends RecyclerView.OnScrollListener {
    public final DrawingsListFragment fragment;

    public DrawingsScrollListener(DrawingsListFragment drawingsListFragment) {
        this.fragment = drawingsListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Reached the bottom of the list.
        if (!recyclerView.canScrollVertically(1)) {
            this.fragment.onRefresh();
        }
    }
}
