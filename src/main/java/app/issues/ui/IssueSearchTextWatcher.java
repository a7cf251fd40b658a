/*
 * Filters the assignee dialog's list as the user types. Each text change looks up the adapter of
 * the dialog's recycler view and, only when it is a SearchableIssueAdapter, runs a new
 * SearchFilter built around it on the current text. The before and after text callbacks are empty.
 */
package app.issues.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding;

public final class IssueSearchTextWatcher implements TextWatcher {
    public final AssigneeSelectionDialogFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public IssueSearchTextWatcher(AssigneeSelectionDialogFragment assigneeSelectionDialogFragment) {
        this.fragment = assigneeSelectionDialogFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LayoutDialogAssigneeSelectionBinding assigneeDialogBinding = this.fragment.getAssigneeDialogBinding();
        SearchableIssueAdapter searchableIssueAdapter = null;
        RecyclerView recyclerView;
        // Null when getAssigneeDialogBinding returns null or the binding has no recycler view, and
        // then no filtering happens.
        RecyclerView.Adapter adapter = (assigneeDialogBinding == null || (recyclerView = assigneeDialogBinding.recyclerView) == null) ? null : recyclerView.getAdapter();
        if (adapter instanceof SearchableIssueAdapter) {
            searchableIssueAdapter = (SearchableIssueAdapter) adapter;
        }
        if (searchableIssueAdapter != null) {
            // A new filter object is made on every change. For example, deleting back to an empty
            // field filters with an empty string.
            new SearchFilter(searchableIssueAdapter).filter(String.valueOf(charSequence));
        }
    }
}
