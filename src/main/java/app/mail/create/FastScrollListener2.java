/*
 * Connects the fast-scroll indicator bar to the global directory list. When an indicator is
 * picked, any running scroll stops and the list jumps so that the item just before the given
 * position sits at the top.
 */
package app.mail.create;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.RecipientListLayoutBinding;

import com.oracle.indicatorfastscroll.FastScrollerView;
import com.oracle.indicatorfastscroll.FastScrollItemIndicator;

public final class FastScrollListener2 implements FastScrollerView.ItemIndicatorSelectedCallback {
    public final GlobalDirectoryFragment fragment;

    public FastScrollListener2(GlobalDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemIndicatorSelected(FastScrollItemIndicator itemIndicator, int indicatorCenterY, int itemPosition) {
        GlobalDirectoryFragment.Companion companion = GlobalDirectoryFragment.Companion;
        GlobalDirectoryFragment fragment = this.fragment;
        RecyclerView recyclerView = null;
        RecipientListLayoutBinding binding = fragment.getFragmentGlobalDirectoryBinding().recipientListLayout;
        if (binding != null) {
            recyclerView = binding.globalDirectoryRecyclerView;
        }
        if (recyclerView != null) {
            // Stopping the fling first keeps an ongoing scroll from carrying the list away from
            // the jump below.
            recyclerView.stopScroll();
        }
        // Position 0 only stops scrolling. For other positions the target is shifted back by one:
        // for example, itemPosition 5 scrolls row 4 to offset 0, the top edge of the list.
        if (itemPosition != 0) {
            RecipientListLayoutBinding binding2 = fragment.getFragmentGlobalDirectoryBinding().recipientListLayout;
            RecyclerView recyclerView2 = null;
            RecyclerView.LayoutManager layoutManager = null;
            if (binding2 != null && (recyclerView2 = binding2.globalDirectoryRecyclerView) != null) {
                layoutManager = recyclerView2.getLayoutManager();
            }
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(itemPosition - 1, 0);
        }
    }
}
