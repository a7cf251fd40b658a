/*
 * Asks the fragment for more drawings when a scroll state change finds that the list cannot scroll
 * further down.
 */
package app.ondevice.drawings;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final DrawingsListFragment fragment;

    public LoadMoreScrollListener(DrawingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // Direction 1 checks downward, so this can fire on each state change while the list is at
        // the bottom.
        if (!recyclerView.canScrollVertically(1)) {
            fragment.loadMore();
        }
    }
}
