package app.inspections;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.FragmentInspectionListBinding;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

/**
 * Runnable for the inspection list fragment. Action 0 shows the last-updated snackbar. Any other
 * value moves the list to the selected inspection.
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
                // Nothing happens when no inspection is selected, no binding or recycler, or when
                // the layout manager is not a LinearLayoutManager.
                String searchTerm = inspectionListFragment.getInspectionListAdapter().getSelectedItemId();
                if (searchTerm != null) {
                    FragmentInspectionListBinding binding = inspectionListFragment.getFragmentInspectionListBinding();
                    RecyclerView recyclerView;
                    RecyclerView.LayoutManager layoutManager;
                    if (binding != null && (recyclerView = binding.recyclerView) != null) {
                        layoutManager = recyclerView.getLayoutManager();
                    } else {
                        layoutManager = null;
                    }
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // The adapter's index of the selected inspection is scrolled to.
                        linearLayoutManager.scrollToPosition(inspectionListFragment.getInspectionListAdapter().indexOfId(searchTerm));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
