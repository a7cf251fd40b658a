/*
 * Feeds SearchView text into LinkedDocumentsFragment.filterDocuments after lowercasing it with the
 * default locale, so filtering runs on every keystroke as well as on submit. A submit also hides
 * the soft keyboard when it is accepting text and a view has focus, then clears the search view's
 * focus. Both callbacks return true to mark the event handled.
 */
package app.models.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.oracle.aconex.models.LinkedDocumentsFragment
import java.util.Locale

class SearchQueryListener(private val model: LinkedDocumentsFragment) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        val inputManager =
            model.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focus check guards the currentFocus!! below, since the keyboard is closed through
        // the focused view's window token.
        if (inputManager.isAcceptingText && model.activity?.currentFocus != null) {
            inputManager.hideSoftInputFromWindow(model.activity?.currentFocus!!.windowToken, 0)
        }
        model.mPropertiesSearchView.clearFocus()
        model.filterDocuments(query?.lowercase(Locale.getDefault()).toString())
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        val searchQuery = query?.lowercase(Locale.getDefault()).toString()
        model.filterDocuments(searchQuery)
        return true
    }
}
