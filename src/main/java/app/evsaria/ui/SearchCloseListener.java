package app.evsaria.ui;

import android.app.Activity;

import com.oracle.aconex.search.AconexSearchView;

/**
 * Search view listener that finishes the hosting activity
 * when the search view is closed.
 */
public final class SearchCloseListener implements AconexSearchView.SearchViewListener {
    public final EvsariaSearchFragment fragment;

    public SearchCloseListener(EvsariaSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchViewClosed() {
        // getActivity() is null once the fragment is detached; nothing is finished then.
        Activity parentActivity = fragment.getActivity();
        if (parentActivity != null) {
            parentActivity.finish();
        }
    }

    @Override
    public void onSearchViewCleared() {
        // Nothing
    }
}
