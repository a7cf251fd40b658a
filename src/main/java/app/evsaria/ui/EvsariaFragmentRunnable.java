/*
 * Deferred task for the list fragment, chosen by action code. Action 0 handles paging: while more
 * pages exist and no load is running, it appends one loading row, refreshes the adapter, requests
 * the next page and marks the view model loading. Once no pages remain, it removes the loading row
 * and refreshes. Any other code shows the retry snackbar.
 */
package app.evsaria.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

import java.util.List;

public final class EvsariaFragmentRunnable implements Runnable {
    public final int action;
    public final EvsariaListFragment fragment;

    public EvsariaFragmentRunnable(EvsariaListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int which = action;
        final EvsariaListFragment fragment = this.fragment;
        EvsariaListAdapter adapter;
        RecyclerView.Adapter recyclerAdapter;
        switch (which) {
            case 0:
                // isLoading blocks duplicate page loads. While it is true and more pages
                // exist, neither branch runs.
                if (fragment.hasMorePages() && !fragment.getEvsariaViewModel().isLoading()) {
                    adapter = fragment.getEvsariaAdapter();
                    if (adapter != null) {
                        EvsariaDisplayDto loadingItem = EvsariaListAdapter.LOADING_ITEM;
                        List<EvsariaDisplayDto> items = adapter.getItems();
                        // The contains check keeps a single loading row even when this task runs
                        // several times before the page arrives.
                        if (!items.contains(loadingItem)) items.add(EvsariaListAdapter.LOADING_ITEM);
                    }

                    // The same adapter is read again as a plain RecyclerView.Adapter and notified;
                    // both steps are skipped when the fragment has no adapter.
                    recyclerAdapter = fragment.getEvsariaAdapter();
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }

                    fragment.getEvsariaViewModel().loadEvsariaData(fragment.getCurrentContext(), false);
                    // The flag is set right after the request is issued, so the next run of this
                    // task takes neither branch until the view model clears it.
                    fragment.getEvsariaViewModel().setLoading(true);
                } else if (!fragment.hasMorePages()) {
                    adapter = fragment.getEvsariaAdapter();
                    if (adapter != null) {
                        adapter.removeLoader();
                    }

                    recyclerAdapter = fragment.getEvsariaAdapter();
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            break;

            default:
                fragment.showRetrySnackbar();
        }
    }
}
