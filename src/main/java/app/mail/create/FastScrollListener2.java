package app.mail.create;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MaterialUpdateTextFieldBinding;

import com.oracle.indicatorfastscroll.FastScrollerView;
import com.oracle.indicatorfastscroll.FastScrollItemIndicator;

public final class FastScrollListener2 implements FastScrollerView.ItemIndicatorSelectedCallback {
    public final GlobalDirectoryFragment fragment;

    public FastScrollListener2(GlobalDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any running fling is stopped first so it cannot carry the list past the jump.
     */
    @Override
    public void onItemIndicatorSelected(FastScrollItemIndicator itemIndicator, int indicatorCenterY, int itemPosition) {
        GlobalDirectoryFragment.Companion companion = GlobalDirectoryFragment.Companion;
        GlobalDirectoryFragment fragment = this.fragment;
        RecyclerView recyclerView = null;
        MaterialUpdateTextFieldBinding binding = fragment.getBinding().directoryList;
        if (binding != null) {
            recyclerView = (RecyclerView) binding.headerText;
        }
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        // Indicator positions are one ahead of list rows: itemPosition 3 puts row 2 at the top
        // with offset 0. Position 0 only stops scrolling. The list needs a LinearLayoutManager.
        if (itemPosition != 0) {
            MaterialUpdateTextFieldBinding binding2 = fragment.getBinding().directoryList;
            RecyclerView recyclerView2 = null;
            RecyclerView.LayoutManager layoutManager = null;
            if (binding2 != null && (recyclerView2 = (RecyclerView) binding2.headerText) != null) {
                layoutManager = recyclerView2.getLayoutManager();
            }
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(itemPosition - 1, 0);
        }
    }
}
