/*
 * Handles a pick in the sort options dialog of ItpSortFragment. The picked item is the option's
 * label text, and its position decides which sort controls show. Positions 0, 1 and 2 write the
 * label and store the index on the owner. Because each binding lookup is null-checked, a fragment
 * without a view still gets its index stored.
 */
package app.itp.ui;

import android.view.View;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;

import app.assignee.AssigneeSelectionDialog;
import listeners.ItemClickListener;
import app.ui.binding.FragmentItpSortBinding;
import app.ui4.ViewUtils;

public final class SelectionItemClickListener implements ItemClickListener {
    public final ItpSortFragment owner;
    public final AssigneeSelectionDialog callback;

    public SelectionItemClickListener(ItpSortFragment owner, AssigneeSelectionDialog callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onItemClick(Object item, int position) {
        // The item must be a String, or the cast throws ClassCastException.
        String label = (String) item;
        FragmentItpSortBinding buttonBinding = this.owner.getFragmentItpSortBinding();
        View applyButton = buttonBinding != null ? buttonBinding.applyButton : null;
        if (applyButton != null) {
            applyButton.setEnabled(true);
        }
        // Position 0 also calls showAscendingOrder, then shows the reset and descending layouts
        // and hides the ascending one.
        if (position == 0) {
            FragmentItpSortBinding labelBinding = this.owner.getFragmentItpSortBinding();
            TextView textView = labelBinding != null ? labelBinding.selectedSortLabel : null;
            if (textView != null) {
                HeapInternal.suppress_android_widget_TextView_setText(textView, label);
            }
            // The stored index is the raw position, so it follows the order of the option list.
            this.owner.setSelectedSortIndex(position);
            this.owner.showAscendingOrder();
            FragmentItpSortBinding layoutBinding = this.owner.getFragmentItpSortBinding();
            // Each layout is checked on its own, since the binding or any layout field may be
            // null.
            if (layoutBinding != null && layoutBinding.resetLayout != null) {
                layoutBinding.resetLayout.setVisibility(View.VISIBLE);
            }
            if (layoutBinding != null && layoutBinding.ascendingLayout != null) {
                ViewUtils.hide(layoutBinding.ascendingLayout);
            }
            if (layoutBinding != null && layoutBinding.descendingLayout != null) {
                layoutBinding.descendingLayout.setVisibility(View.VISIBLE);
            }
        } else if (position == 1) {
            // Position 1 hides all three layouts and, unlike positions 0 and 2, calls neither
            // showAscendingOrder nor showResetState.
            FragmentItpSortBinding labelBinding = this.owner.getFragmentItpSortBinding();
            TextView textView2 = labelBinding != null ? labelBinding.selectedSortLabel : null;
            if (textView2 != null) {
                HeapInternal.suppress_android_widget_TextView_setText(textView2, label);
            }
            this.owner.setSelectedSortIndex(position);
            FragmentItpSortBinding layoutBinding = this.owner.getFragmentItpSortBinding();
            if (layoutBinding != null && layoutBinding.resetLayout != null) {
                ViewUtils.hide(layoutBinding.resetLayout);
            }
            if (layoutBinding != null && layoutBinding.ascendingLayout != null) {
                ViewUtils.hide(layoutBinding.ascendingLayout);
            }
            if (layoutBinding != null && layoutBinding.descendingLayout != null) {
                ViewUtils.hide(layoutBinding.descendingLayout);
            }
        } else if (position == 2) {
            // showResetState runs before the label and index are set here; all three layouts are
            // then hidden.
            this.owner.showResetState();
            FragmentItpSortBinding labelBinding = this.owner.getFragmentItpSortBinding();
            TextView textView3 = labelBinding != null ? labelBinding.selectedSortLabel : null;
            if (textView3 != null) {
                HeapInternal.suppress_android_widget_TextView_setText(textView3, label);
            }
            this.owner.setSelectedSortIndex(position);
            FragmentItpSortBinding layoutBinding = this.owner.getFragmentItpSortBinding();
            if (layoutBinding != null && layoutBinding.resetLayout != null) {
                ViewUtils.hide(layoutBinding.resetLayout);
            }
            if (layoutBinding != null && layoutBinding.ascendingLayout != null) {
                ViewUtils.hide(layoutBinding.ascendingLayout);
            }
            if (layoutBinding != null && layoutBinding.descendingLayout != null) {
                ViewUtils.hide(layoutBinding.descendingLayout);
            }
        }
        // Closes the dialog for every position; ones outside 0 to 2 only enable Apply.
        this.callback.dismiss();
    }
}
