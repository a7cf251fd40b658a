/*
 * Runs a search when a query is submitted and then tidies the search screen; typed text alone
 * triggers nothing.
 */
package app.evsaria.ui;

import android.view.View;
import android.widget.SearchView;

import app.base.BaseActivity;
import app.ui.binding.PunchlistSearchFragmentBinding;

/**
 * Query listener that runs the search when a query is submitted.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final EvsariaSearchFragment owner;

    public SearchQueryListener(EvsariaSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        owner.setSearchKeyword(query);

        owner.setLoadRequested(false);
        owner.getViewModel().loadEvsariaDataForSearch(query, owner.getCurrentContext(), true);
        // Only a BaseActivity host can hide the keyboard; other hosts leave it open.
        if (owner.getActivity() instanceof BaseActivity) {
            ((BaseActivity) owner.getActivity()).hideKeyboard();
        }

        PunchlistSearchFragmentBinding binding = owner.getEvsariaSearchFragmentBinding();
        View searchBarLayout;
        // The layout comes from the binding, so nothing is shown when the binding is null.
        if (binding != null) {
            searchBarLayout = binding.evsaRiaEmptyLayout;
        } else {
            searchBarLayout = null;
        }
        if (searchBarLayout != null) {
            searchBarLayout.setVisibility(View.VISIBLE);
        }
        View searchEditText = owner.getSearchEditText();
        if (searchEditText != null) {
            searchEditText.clearFocus();
        }
        // Returning true marks the submit as handled by this listener, so SearchView takes no
        // default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes are consumed without doing anything; searching happens only on submit.
        return true;
    }
}
