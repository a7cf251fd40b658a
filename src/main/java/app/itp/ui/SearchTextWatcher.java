/*
 * Filters the manager list in ItpSelectManagerDialogFragment as the search text changes. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package app.itp.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.databinding.FragmentItpSelectManagerDailogBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final ItpSelectManagerDialogFragment fragment;

    public SearchTextWatcher(ItpSelectManagerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        RecyclerView recyclerView;
        FragmentItpSelectManagerDailogBinding fragmentBinding = this.fragment.getFragmentItpSelectManagerDialogBinding();
        RecyclerView.Adapter adapter = null;
        // The binding, recycler view and adapter are each optional. If any is missing or the
        // adapter is not an ItpManagerAdapter, the change is ignored.
        if (!(fragmentBinding == null || (recyclerView = fragmentBinding.recyclerView) == null)) {
            adapter = recyclerView.getAdapter();
        }
        ItpManagerAdapter itpManagerAdapter = adapter instanceof ItpManagerAdapter ? (ItpManagerAdapter) adapter : null;
        if (itpManagerAdapter != null) {
            // A new ItpManagerFilter is made on each change and given the full current text, not
            // just the changed part.
            itpManagerAdapter.new ItpManagerFilter().filter(String.valueOf(charSequence));
        }
    }
}
