/*
 * Keeps a search view's clear button and query listener in step with typing. After every change it
 * toggles the clear button and notifies the listener only when the text differs from the last
 * recorded query. It then records the new text as queryText.
 */
package search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.oracle.aconex.search.AconexSearchView

class SearchTextWatcher(private val searchView: AconexSearchView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear button is only shown while there is text to clear
        if (!TextUtils.isEmpty(searchView.searchViewBinding.searchTextView.text)) {
            searchView.searchViewBinding.clearButton.visibility = View.VISIBLE
        } else {
            searchView.searchViewBinding.clearButton.visibility = View.GONE
        }

        // Compared before queryText is updated below, so setting "abc" again over "abc" fires no
        // callback.
        if (!TextUtils.equals(text, searchView.queryText)) {
            if (searchView.queryTextListener != null) {
                searchView.queryTextListener!!.onQueryTextChange(text.toString())
            }
        }

        // Must follow the listener check, or every change would compare equal; a null text is
        // stored as "null".
        searchView.queryText = text.toString()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
