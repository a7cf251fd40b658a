/*
 * Reacts to search submissions on the ITP search screen. It hides the keyboard, switches to the
 * results state and shows the list. For a non-blank query it also stores the query and asks the
 * view model to search, passing whether the ITP tab is selected. Text changes are reported as
 * handled and do nothing else.
 */
package app.itp.ui;

import android.view.View;
import android.widget.SearchView;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.ui.binding.ItpSearchListBinding;
import app.ui.binding.SearchViewBinding;

import kotlin.text.StringsKt;

public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final ItpListSearchFragment owner;

    public QueryTextListener(ItpListSearchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ItpListSearchFragment fragment = this.owner;
        BaseActivity baseAct = null;
        FragmentActivity rawAct = fragment.getActivity();
        // The keyboard is hidden only when the host activity is a BaseActivity.
        if (rawAct instanceof BaseActivity) {
            baseAct = (BaseActivity) rawAct;
        }
        if (baseAct != null) {
            baseAct.hideKeyboard();
        }

        // Show results container and switch state
        fragment.showResultsState();
        ItpSearchListBinding binding = fragment.getBinding();
        View resultsContainer = binding != null ? binding.itpList : null;
        if (resultsContainer != null) {
            resultsContainer.setVisibility(View.VISIBLE);
        }

        // Null, empty or whitespace-only queries still reveal the results area but start no search
        // and leave the stored query unchanged.
        boolean notEmptyQuery = (query != null && !StringsKt.isBlank(query));
        if (notEmptyQuery) {
            // Remember the query and run the search
            fragment.setQuery(query);
            fragment.getViewModel().searchItps(query, fragment.isItpTabSelected());
        }

        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).hideKeyboard();
        }
        SearchViewBinding searchViewBinding = fragment.getSearchBinding();
        View searchField = searchViewBinding != null ? searchViewBinding.searchField : null;
        if (searchField != null) {
            // Focus leaves the search field once the submit has been handled.
            searchField.clearFocus();
        }
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return true;
    }
}
