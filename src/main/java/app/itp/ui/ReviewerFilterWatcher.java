/*
 * Filters the reviewer list as the user types. Each text change reads the fragment's binding,
 * takes its RecyclerView adapter and, when that adapter is a ReviewerAdapter2, runs a fresh
 * ReviewerFilter over it with the current text. The before and after callbacks are empty, so
 * filtering rests on onTextChanged alone.
 */
package app.itp.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ManagerSelectionBinding;

import kotlin.reflect.KProperty;

public final class ReviewerFilterWatcher implements TextWatcher {
    public final ReviewerSelectFragment fragment;

    public ReviewerFilterWatcher(ReviewerSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Does nothing while the binding is absent or the list's adapter is not a
     * ReviewerAdapter2.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        KProperty<Object>[] kProperty = ReviewerSelectFragment.propertyDelegates;
        ManagerSelectionBinding binding = fragment.getBinding();
        // Each step tolerates null, so text typed before the binding or its list exists is simply
        // ignored.
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        ReviewerAdapter2 reviewerAdapter = adapter instanceof ReviewerAdapter2 ? (ReviewerAdapter2) adapter : null;
        if (reviewerAdapter != null) {
            // A new filter object is built on every change, so none is reused between keystrokes.
            new ReviewerFilter(reviewerAdapter).filter(String.valueOf(charSequence));
        }
    }
}
