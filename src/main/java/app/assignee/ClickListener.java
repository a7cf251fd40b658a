/*
 * Handles clicks for AssigneeSelectionDialog2, choosing the behaviour from the action code given
 * at construction. Code 0 dismisses the dialog. Any other value clears the adapter's selection and
 * reports whether that differs from the initial selection. Each click is first passed to the Heap
 * capture hook.
 */
package app.assignee;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import java.util.AbstractCollection;
import java.util.ArrayList;

import listeners.ItemClickListener;
import yk.SelectableListAdapter;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final AssigneeSelectionDialog2 owner;

    public ClickListener(AssigneeSelectionDialog2 assigneeSelectionDialog2, int i) {
        this.action = i;
        this.owner = assigneeSelectionDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AssigneeSelectionDialog2 owner = this.owner;
        boolean z = false;
        switch (i) {
            case 0: {
                AssigneeSelectionDialog2.Companion companion = AssigneeSelectionDialog2.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.dismiss();
                return;
            }
            default: {
                AssigneeSelectionDialog2.Companion companion = AssigneeSelectionDialog2.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                SelectableListAdapter<?> selectionAdapter = owner.getAdapter();
                // Without an adapter, the click does nothing beyond the capture.
                if (selectionAdapter != null) {
                    ArrayList selectedItems = selectionAdapter.getMSelected();
                    // After clear the selection is empty, so the check below is true only when the
                    // initial items are not empty. With two initially selected entries
                    // onChangeMade(true) is sent; with none it is false.
                    selectedItems.clear();
                    // Refreshes the rows so the cleared state is drawn.
                    selectionAdapter.notifyDataSetChanged();
                    AbstractCollection initialItems = selectionAdapter.getInitialItems();
                    // A change was made when the cleared selection differs from the initial one
                    if (!selectedItems.containsAll(initialItems) || !initialItems.containsAll(selectedItems)) {
                        z = true;
                    }
                    ItemClickListener changeListener = selectionAdapter.getListener();
                    if (changeListener != null) {
                        changeListener.onChangeMade(z);
                    }
                }
                return;
            }
        }
    }
}
