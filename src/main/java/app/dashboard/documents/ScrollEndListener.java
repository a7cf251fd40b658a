/*
 * Asks the documents fragment for the next page once the list reaches its bottom.
 */
package app.dashboard.documents;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

public final class ScrollEndListener extends RecyclerView.OnScrollListener {
    public final DocumentsListFragment fragment;

    public ScrollEndListener(DocumentsListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Loads the next page once the list can no longer scroll down.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // This check runs on every scroll state change, so while the list sits at the bottom
        // loadMore may fire more than once and must tolerate that.
        if (!recyclerView.canScrollVertically(1)) {
            fragment.loadMore();
        }
    }
}
