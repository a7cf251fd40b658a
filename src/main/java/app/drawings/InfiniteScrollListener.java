/*
 * Scroll listener that reports the first visible position on every scroll event and asks for more
 * data once the visible window comes within three items of the end of the list.
 */
package app.drawings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final LoadMoreListener listener;
    public final int threshold = 3;

    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, LoadMoreListener loadMoreListener) {
        this.layoutManager = linearLayoutManager;
        this.listener = loadMoreListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int childCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        LoadMoreListener loadMoreListener = this.listener;
        // Called before the threshold check, so position updates reach the listener even when no
        // load follows, including -1 when nothing is laid out.
        loadMoreListener.onPositionChanged(firstVisible);
        // Loads when childCount + 3 + firstVisible >= itemCount: with 10 children shown from
        // position 37 of 50, 10 + 3 + 37 = 50, so loadMore fires. A negative firstVisible skips
        // loading. The condition stays true across many scroll events, so loadMore may be called
        // repeatedly for one page.
        if (childCount + this.threshold + firstVisible < itemCount || firstVisible < 0) {
            return;
        }
        loadMoreListener.loadMore();
    }
}
