/*
 * Asks the fragment for the next page whenever the scroll state changes while the list is at its
 * bottom.
 */
package ondevice.documents.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final OnDeviceDocumentsListFragment fragment;


    public LoadMoreScrollListener(OnDeviceDocumentsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The new state value is ignored, so a drag, its settling and the final idle at the bottom can
     * each call loadMore.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // The list cannot scroll further down: load the next page
        if (!recyclerView.canScrollVertically(1))
            fragment.loadMore();
    }
}
