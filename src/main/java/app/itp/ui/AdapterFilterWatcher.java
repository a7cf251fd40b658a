/*
 * Filters the assignee list as the user types. Each text change reads the fragment's binding,
 * takes its RecyclerView adapter and, when that adapter is an AssigneeAdapter2, runs a fresh
 * AssigneeFilter over it with the current text. The before and after callbacks are empty, so
 * filtering rests on onTextChanged alone.
 */
package app.itp.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ManagerSelectionBinding;

import kotlin.reflect.KProperty;

public final class AdapterFilterWatcher implements TextWatcher {
    public final AssigneeSelectFragment fragment;

    public AdapterFilterWatcher(AssigneeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Does nothing while the binding is absent or the list's adapter is not an
     * AssigneeAdapter2.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        KProperty<Object>[] kProperty = AssigneeSelectFragment.properties;
        ManagerSelectionBinding binding = fragment.getBinding();
        // Each step tolerates null, so text typed before the binding or its list exists is simply
        // ignored.
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        AssigneeAdapter2 assigneeAdapter = adapter instanceof AssigneeAdapter2 ? (AssigneeAdapter2) adapter : null;
        if (assigneeAdapter != null) {
            // A new filter object is built on every change, so none is reused between keystrokes.
            new AssigneeFilter(assigneeAdapter).filter(String.valueOf(charSequence));
        }
    }
}
