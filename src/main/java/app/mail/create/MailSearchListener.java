/*
 * Search view callbacks for the mail search fragment. Closing sends a SearchQuery event with the
 * Source argument and then goes back in the host activity. Clearing empties the stored
 * searchQuery.
 */
package app.mail.create;

import android.os.BaseBundle;

import app.mail3.MailListAction;
import com.oracle.aconex.mail.activities.MailListSearchActivity;
import com.oracle.aconex.search.AconexSearchView;

public final class MailSearchListener implements AconexSearchView.SearchViewListener {

    public final MailSearchFragment owner;

    public MailSearchListener(MailSearchFragment mailSearchFragment) {
        this.owner = mailSearchFragment;
    }

    @Override
    public final void onSearchViewClosed() {
        String string;
        MailSearchFragment mailSearchFragment = this.owner;
        BaseBundle arguments = mailSearchFragment.getArguments();
        // Without arguments or a Source entry, the event carries an empty string.
        if (arguments == null || (string = arguments.getString("Source")) == null) {
            string = "";
        }
        mailSearchFragment.sendEvent(new MailListAction.SearchQuery(string));
        ((MailListSearchActivity) mailSearchFragment.getActivity()).onBackPressed();
    }

    @Override
    public final void onSearchViewCleared() {
        // Clearing only resets the field, and no event is sent.
        this.owner.searchQuery = "";
    }
}
