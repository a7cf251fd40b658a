package app.drawings;

import androidx.recyclerview.widget.RecyclerView;
import app.ondevice.drawings.DrawingsListFragment;

public final class DrawingsScrollListener extends RecyclerView.s_2 {
    public final DrawingsListFragment fragment;

    public DrawingsScrollListener(DrawingsListFragment drawingsListFragment) {
        this.fragment = drawingsListFragment;
    }

    /**
     * onRefresh runs again on every call while the list is at the bottom. Nothing guards against
     * repeats.
     */
    public final void a(int i, RecyclerView recyclerView) {
        // Reached the bottom of the list.
        if (!recyclerView.canScrollVertically(1)) {
            this.fragment.onRefresh();
        }
    }
}
