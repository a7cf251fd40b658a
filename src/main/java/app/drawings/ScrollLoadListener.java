/*
 * Scroll listener that calls loadMore whenever the last visible item is within six positions of
 * the end of the list.
 */
package app.drawings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final LoadMoreListener listener;
    public final int threshold = 5;
    public ScrollLoadListener(LinearLayoutManager linearLayoutManager, LoadMoreListener loadMoreListener) {
        this.layoutManager = linearLayoutManager;
        this.listener = loadMoreListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // With 50 items the bound is 50 - (5 + 1) = 44, so loadMore fires once the last visible
        // position reaches 44, and again on every scroll while it stays there. With no items, -1
        // >= 0 - 6 is true, so loadMore is called on an empty list too.
        if (linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - (this.threshold + 1)) {
            LoadMoreListener loadMoreListener = this.listener;
            // A null listener skips the call instead of throwing.
            if (loadMoreListener != null) {
                loadMoreListener.loadMore();
            }
        }
    }
}
