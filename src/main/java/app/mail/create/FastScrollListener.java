/*
 * Links the fast-scroll indicator bar to the project directory list: selecting an indicator halts
 * the list and scrolls so the chosen item sits at the top.
 */
package app.mail.create;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.FragmentProjectDirectoryBinding;

import com.oracle.indicatorfastscroll.FastScrollerView;
import com.oracle.indicatorfastscroll.FastScrollItemIndicator;

public final class FastScrollListener implements FastScrollerView.ItemIndicatorSelectedCallback {

    public final ProjectDirectoryFragment fragment;

    public FastScrollListener(ProjectDirectoryFragment projectDirectoryFragment) {
        this.fragment = projectDirectoryFragment;
    }

    // stops the list and jumps to the item of the selected indicator
    @Override
    public final void onItemIndicatorSelected(FastScrollItemIndicator indicator, int i, int position) {
        ProjectDirectoryFragment.Companion companion = ProjectDirectoryFragment.Companion;

        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;

        FragmentProjectDirectoryBinding listStateBinding = this.fragment.getBinding();

        RecyclerView recyclerView2;
        // Skipped when the fragment has no binding or no list.
        if (!(listStateBinding == null || (recyclerView2 = listStateBinding.recyclerView) == null)) {
            recyclerView2.stopScroll();
        }

        // Position 0 only halts scrolling. Otherwise the list jumps to position - 1, so position 5
        // puts adapter item 4 at the top with offset 0.
        if (position != 0) {
            FragmentProjectDirectoryBinding listStateBinding2 = this.fragment.getBinding();
            // The list is expected to use a LinearLayoutManager, as the cast that follows
            // requires.
            if (!(listStateBinding2 == null || (recyclerView = listStateBinding2.recyclerView) == null)) {
                layoutManager = recyclerView.getLayoutManager();
            } else {
                layoutManager = null;
            }
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position - 1, 0);
        }
    }
}
