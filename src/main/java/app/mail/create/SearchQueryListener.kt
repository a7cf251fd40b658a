/*
 * Runs a mail search when a query is submitted in a SearchView: it hides the keyboard, resets the
 * fragment's results and views, and sends a PageRequest for the query. A null submission is
 * ignored, as is one made while offline that matches the last query; typing alone does nothing.
 */
package app.mail.create

import android.view.View
import android.widget.SearchView
import com.oracle.aconex.mail.activities.MailListSearchActivity
import app.mail3.MailListAction
import app.ui4.hide
import app.callbacks.hideKeyboard

class SearchQueryListener(private val fragment: MailSearchFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(data: String?): Boolean {
        if (data != null) {
            (fragment.activity as MailListSearchActivity?)!!.hideKeyboard()
            if (fragment.networkChecker.isOnline() || (fragment.searchQuery != data)) {
                fragment.arguments?.putString("mail_ss_search_key_name", "")
                fragment.searchQuery = data
                fragment.mailSearchListAdapter.clearMails()
                fragment.mails.clear()
                fragment.binding.progressView?.visibility = View.VISIBLE
                fragment.binding.countView.hide()
                fragment.binding.emptyView.hide()
                fragment.binding.placeholderView.hide()
                // The request carries the query, the Source argument or an empty string, and the
                // fixed values 4 and 0.
                fragment.sendEvent(
                    MailListAction.PageRequest(
                        data,
                        fragment.arguments?.getString("Source")
                            ?: "",
                        4,
                        0,
                    )
                )
            }
        }

        // Returns true whether or not a search ran.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }
}
