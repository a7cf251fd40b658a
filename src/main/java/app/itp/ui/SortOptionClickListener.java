/*
 * Handles a choice in the task sort dialog. The clicked item is taken as the label text and shown
 * in selectTypesTextView. Positions 0 and 1 set the fragment's sort key to the same number and
 * hide both the sort-order layout and its label. Any other position changes nothing in the
 * fragment, and every click ends by dismissing the dialog.
 */
package app.itp.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui4.ViewUtils;
import listeners.ItemClickListener;
import app.ui.binding.ItpTaskSortBinding;
import app.assignee.AssigneeSelectionDialog;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.reflect.KProperty;

public final class SortOptionClickListener implements ItemClickListener<Object> {
    public final ItpTaskSortFragment fragment;
    /**
     * Dismissed after every click, whatever the position.
     */
    public final AssigneeSelectionDialog dialog;

    public SortOptionClickListener(ItpTaskSortFragment fragment, AssigneeSelectionDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // The cast needs every clicked item to be a String; anything else throws
        // ClassCastException.
        String sortValue = (String) item;
        ItpTaskSortFragment fragment = this.fragment;
        switch (position) {
            case 0:
                {
                    KProperty<Object>[] kProperty = ItpTaskSortFragment.delegatedProperties;
                    ItpTaskSortBinding binding = fragment.getBinding();
                    TextView textView = binding != null ? binding.selectTypesTextView : null;
                    if (textView != null) {
                        // Sets the label to the chosen option's text through the Heap helper
                        // instead of calling setText directly.
                        HeapInternal.suppress_android_widget_TextView_setText(textView, sortValue);
                    }
                    // Position and sort key match: picking the first option, for example, stores
                    // 0.
                    fragment.setSortBy(0);
                    ItpTaskSortBinding binding2 = fragment.getBinding();
                    if (binding2 != null) {
                        // The binding is fetched again and null-checked before each view change,
                        // so a binding that is gone means that change is skipped rather than
                        // failing.
                        LinearLayout linearLayout = binding2.sortOrderLayout;
                        if (linearLayout != null) {
                            ViewUtils.hide(linearLayout);
                        }
                    }
                    ItpTaskSortBinding binding3 = fragment.getBinding();
                    if (binding3 != null) {
                        TextView textView2 = binding3.itpOrderLabel;
                        if (textView2 != null) {
                            ViewUtils.hide(textView2);
                        }
                    }
                    break;
                }
            case 1:
                {
                    KProperty<Object>[] kProperty = ItpTaskSortFragment.delegatedProperties;
                    ItpTaskSortBinding binding = fragment.getBinding();
                    TextView textView = binding != null ? binding.selectTypesTextView : null;
                    if (textView != null) {
                        HeapInternal.suppress_android_widget_TextView_setText(textView, sortValue);
                    }
                    // The second option stores 1 and then hides the same two order views as
                    // position 0.
                    fragment.setSortBy(1);
                    ItpTaskSortBinding binding4 = fragment.getBinding();
                    if (binding4 != null) {
                        LinearLayout linearLayout = binding4.sortOrderLayout;
                        if (linearLayout != null) {
                            ViewUtils.hide(linearLayout);
                        }
                    }
                    ItpTaskSortBinding binding5 = fragment.getBinding();
                    if (binding5 != null) {
                        TextView textView2 = binding5.itpOrderLabel;
                        if (textView2 != null) {
                            ViewUtils.hide(textView2);
                        }
                    }
                    break;
                }
        }
        // Runs for every position, including any outside 0 and 1.
        this.dialog.dismiss();
    }
}
