/*
 * Drives the project directory search from its input field. On each edit it swaps the search icon
 * between a clear button and a plain search icon, then passes the trimmed query and the network
 * state to the fragment as a MailDirectorySearch.
 */
package app.mail.create

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.oracle.aconex.R
import app.mail3.MailDirectoryState

class SearchInputWatcher(private val fragment: ProjectDirectoryFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var isOnline = false
        val queryString = s.toString()
        // The icon is chosen from the raw text but the query sent is trimmed, so "  " shows the
        // clear button yet searches for an empty string. An empty field reports offline without
        // checking the network.
        if (queryString != "") {
            isOnline = fragment.networkChecker.isOnline()
            fragment.binding.searchIcon?.setImageResource(R.drawable.ic_cross_icon_blue)
            fragment.binding.searchIcon?.contentDescription = fragment.getString(R.string.clear_search_text)
            fragment.binding.searchIcon?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            fragment.binding.searchIcon?.setOnClickListener {
                // Clearing the text fires this watcher again with an empty string, which puts the
                // search icon back.
                fragment.binding.searchInput?.text?.clear()
            }
        } else {
            fragment.binding.searchIcon?.setImageResource(R.drawable.ic_search_gray)
            fragment.binding.searchIcon?.setOnClickListener { }
            fragment.binding.searchIcon?.contentDescription = null
            fragment.binding.searchIcon?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        fragment.handleDirectoryAction(MailDirectoryState.MailDirectorySearch(queryString.trim(), isOnline))
    }
}
