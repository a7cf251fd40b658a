/*
 * Connects the move-issues search bar to its screen. Clearing the search asks the hosted
 * fragment's view model to reload, and closing the search finishes the activity.
 */
package app.evsaria.ui;

import com.oracle.aconex.R;
import com.oracle.aconex.dalvefen.ui.EvsariaMoveIssuesActivity;
import com.oracle.aconex.search.AconexSearchView;

public final class MoveIssuesSearchCallback implements AconexSearchView.SearchViewListener {
    public final EvsariaMoveIssuesActivity activity;

    public MoveIssuesSearchCallback(EvsariaMoveIssuesActivity evsariaMoveIssuesActivity) {
        this.activity = evsariaMoveIssuesActivity;
    }

    @Override // com.oracle.aconex.search.AconexSearchView.SearchViewListener
    public final void onSearchViewCleared() {
        // The container must hold a MoveIssuesFromEvsariaFragment. If no fragment is there,
        // findFragmentById returns null and the chained call throws a NullPointerException.
        int i = EvsariaMoveIssuesActivity.NO_REQUEST;
        ((MoveIssuesFromEvsariaFragment) this.activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_evsaria_to_move_container)).getViewModel().getEvsariaCR(null, true);
    }

    @Override // com.oracle.aconex.search.AconexSearchView.SearchViewListener
    public final void onSearchViewClosed() {
        this.activity.finish();
    }
}
