/*
 * Filters the source selector dialog's result list as the user types. Each text change finds the
 * adapter of the dialog's recycler view and, only when it is a SearchResultAdapter, runs that
 * adapter's inner SearchFilter on the new text. The before and after callbacks do nothing.
 */
package app.issues.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding;

public final class AreaSearchTextWatcher implements TextWatcher {
    public final SourceSelectorDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public AreaSearchTextWatcher(SourceSelectorDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LayoutDialogAssigneeSelectionBinding dialogBinding = this.dialog.getDialogBinding();
        SearchResultAdapter searchResultAdapter = null;
        RecyclerView recyclerView;
        // Null when the dialog has no binding or no recycler view, and then nothing is filtered.
        RecyclerView.Adapter adapter = (dialogBinding == null || (recyclerView = dialogBinding.recyclerView) == null) ? null : recyclerView.getAdapter();
        if (adapter instanceof SearchResultAdapter) {
            searchResultAdapter = (SearchResultAdapter) adapter;
        }
        if (searchResultAdapter != null) {
            // A fresh filter bound to this adapter is built on every change, so typing "ab"
            // filters first with "a" and then with "ab".
            searchResultAdapter.new SearchFilter().filter(String.valueOf(charSequence));
        }
    }
}
