/*
 * Handles close and clear events from the ITP search view. Closing tells a host activity that
 * implements IssueFormListener that the user cancelled; clearing resets the view model's paging to
 * page 1 with zero total results.
 */
package app.itp.ui;

import androidx.fragment.app.Fragment;

import app.issues.IssueFormListener;
import app.itp.viewmodel.ItpSearchViewModel;

import com.oracle.aconex.search.AconexSearchView;

public final class SearchListener implements AconexSearchView.SearchViewListener {
    public final ItpListSearchFragment owner;

    public SearchListener(ItpListSearchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSearchViewClosed() {
        Fragment fragment = owner;
        // Hosts that do not implement IssueFormListener get no callback when the search closes.
        if (fragment.getActivity() instanceof IssueFormListener) {
            ((IssueFormListener) fragment.getActivity()).onCancelClicked();
        }
    }

    @Override
    public void onSearchViewCleared() {
        ItpSearchViewModel viewModel = owner.getViewModel();
        // Resets paging only; no new search starts here.
        viewModel.setPage(1);
        viewModel.setTotalResults(0);
    }
}
