/*
 * TextWatcher for the assignee selection dialog that filters its list as the user types. On every
 * text change it looks up the dialog's RecyclerView adapter and, when that adapter is Filterable,
 * passes the whole current text to its filter.
 */
package app.issues.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final AssigneeSelectionDialog fragment;

    public SearchTextWatcher(AssigneeSelectionDialog assigneeSelectionDialog) {
        this.fragment = assigneeSelectionDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        RecyclerView.Adapter adapter;
        RecyclerView recyclerView;

        kotlin.reflect.KProperty<Object>[] kPropertyArr = AssigneeSelectionDialog.bindingDelegates;
        LayoutDialogAssigneeSelectionBinding binding = this.fragment.getDialogBinding();

        // A missing binding or recycler view leaves the adapter null, so the change is ignored.
        if (binding != null && (recyclerView = binding.recyclerView) != null) {
            adapter = recyclerView.getAdapter();
        } else {
            adapter = null;
        }

        // Only a Filterable adapter is filtered. With any other adapter, typing has no effect.
        android.widget.Filterable onDeviceDocumentsHolder = adapter instanceof android.widget.Filterable ? (android.widget.Filterable) adapter : null;

        if (onDeviceDocumentsHolder != null) {
            android.widget.Filter documentFilter = onDeviceDocumentsHolder.getFilter();
            String str = String.valueOf(s);
            // Filtering runs asynchronously, and its results reach the adapter later through the
            // filter's publish step.
            documentFilter.filter(str);
        }
    }
}
