/*
 * Search view callbacks for the saved search screen: closing the search view runs the back
 * handling of the host MailListSearchActivity, and clearing it does nothing.
 */
package app.mail.create;

import com.oracle.aconex.mail.activities.MailListSearchActivity;
import com.oracle.aconex.search.AconexSearchView;

public final class SearchViewListener implements AconexSearchView.SearchViewListener {
    public final MailSavedSearchFragment fragment;

    public SearchViewListener(MailSavedSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchViewClosed() {
        ((MailListSearchActivity) fragment.getActivity()).onBackPressed();
    }

    @Override
    public void onSearchViewCleared() {
    }
}
