/*
 * Turns every edit of the watched text into a NavigationAction.OpenName that carries the full
 * current text, and hands it to SoltaLioFragment.onFilterEvent. The before-change and
 * during-change callbacks do nothing.
 */
package soltalio;

import android.text.Editable;
import android.text.TextWatcher;

import app.mail.filter.NavigationAction;

public final class QueryTextWatcher implements TextWatcher {

    public final SoltaLioFragment fragment;

    public QueryTextWatcher(SoltaLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The whole text is sent rather than only the changed range, so each edit produces one
        // action holding the complete query.
        NavigationAction.OpenName openName = new NavigationAction.OpenName(String.valueOf(s));
        fragment.onFilterEvent(openName);
    }


}
