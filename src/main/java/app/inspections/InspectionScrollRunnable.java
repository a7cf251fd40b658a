package app.inspections;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InspectionListBinding;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

/**
 * Runnable for the inspection list fragment. Action 0 shows the last-updated snackbar. Any other
 * value moves the list to the current search term.
 */
public final class InspectionScrollRunnable implements Runnable {
    public final int action;
    public final InspectionListFragment fragment;

    public InspectionScrollRunnable(InspectionListFragment inspectionListFragment, int i) {
        this.action = i;
        this.fragment = inspectionListFragment;
    }

    @Override
    public final void run() {
        InspectionListFragment inspectionListFragment;
        switch (this.action) {
            case 0:
                inspectionListFragment = this.fragment;
                InspectionListFragment.Companion companion = InspectionListFragment.Companion;
                inspectionListFragment.showLastUpdatedSnackbar();
                return;
            default:
                inspectionListFragment = this.fragment;
                InspectionListFragment.Companion companion2 = InspectionListFragment.Companion;
                // Nothing happens when there is no search term, no binding or recycler, or when
                // the layout manager is not a LinearLayoutManager.
                String searchTerm = inspectionListFragment.getAdapter().searchTerm;
                if (searchTerm != null) {
                    InspectionListBinding binding = inspectionListFragment.getFragmentBinding();
                    RecyclerView recyclerView;
                    RecyclerView.LayoutManager layoutManager;
                    if (binding != null && (recyclerView = binding.inspectionsRecycler) != null) {
                        layoutManager = recyclerView.getLayoutManager();
                    } else {
                        layoutManager = null;
                    }
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // The adapter's index of the search term is passed to t0.
                        linearLayoutManager.scrollToPosition(inspectionListFragment.getAdapter().indexOf(searchTerm));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
